package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SchemaDebugInfoProto extends GeneratedMessageLite<SchemaDebugInfoProto, SchemaDebugInfoProto.Builder> implements SchemaDebugInfoProtoOrBuilder {
    public static final int CRC_FIELD_NUMBER = 2;
    private static final SchemaDebugInfoProto DEFAULT_INSTANCE;
    private static volatile Parser<SchemaDebugInfoProto> PARSER = null;
    public static final int SCHEMA_FIELD_NUMBER = 1;
    private int bitField0_;
    private int crc_ = 0;
    private SchemaProto schema_;

    public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<SchemaDebugInfoProto, Builder> implements SchemaDebugInfoProtoOrBuilder {
        private Builder() {
            super(SchemaDebugInfoProto.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasSchema() {
            return ((SchemaDebugInfoProto) this.instance).hasSchema();
        }

        @Override
        public SchemaProto getSchema() {
            return ((SchemaDebugInfoProto) this.instance).getSchema();
        }

        public Builder setSchema(SchemaProto value) {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).setSchema(value);
            return this;
        }

        public Builder setSchema(SchemaProto.Builder builderForValue) {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).setSchema((SchemaProto) builderForValue.build());
            return this;
        }

        public Builder mergeSchema(SchemaProto value) {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).mergeSchema(value);
            return this;
        }

        public Builder clearSchema() {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).clearSchema();
            return this;
        }

        @Override
        public boolean hasCrc() {
            return ((SchemaDebugInfoProto) this.instance).hasCrc();
        }

        @Override
        public int getCrc() {
            return ((SchemaDebugInfoProto) this.instance).getCrc();
        }

        public Builder setCrc(int value) {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).setCrc(value);
            return this;
        }

        public Builder clearCrc() {
            copyOnWrite();
            ((SchemaDebugInfoProto) this.instance).clearCrc();
            return this;
        }
    }

    static {
        SchemaDebugInfoProto defaultInstance = new SchemaDebugInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SchemaDebugInfoProto.class, defaultInstance);
    }

    private SchemaDebugInfoProto() {
    }

    private void setSchema(SchemaProto value) {
        value.getClass();
        this.schema_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeSchema(SchemaProto value) {
        value.getClass();
        SchemaProto schemaProto = this.schema_;
        if (schemaProto == null || schemaProto == SchemaProto.getDefaultInstance()) {
            this.schema_ = value;
        } else {
            this.schema_ = (SchemaProto) ((SchemaProto.Builder) SchemaProto.newBuilder(this.schema_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearSchema() {
        this.schema_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasSchema() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public SchemaProto getSchema() {
        SchemaProto schemaProto = this.schema_;
        return schemaProto == null ? SchemaProto.getDefaultInstance() : schemaProto;
    }

    @Override
    public boolean hasCrc() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getCrc() {
        return this.crc_;
    }

    private void setCrc(int value) {
        this.bitField0_ |= 2;
        this.crc_ = value;
    }

    private void clearCrc() {
        this.bitField0_ &= -3;
        this.crc_ = 0;
    }

    public static SchemaDebugInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaDebugInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaDebugInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaDebugInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaDebugInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaDebugInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaDebugInfoProto parseFrom(InputStream input) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaDebugInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SchemaDebugInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaDebugInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SchemaDebugInfoProto parseFrom(CodedInputStream input) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaDebugInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(SchemaDebugInfoProto prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SchemaDebugInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SchemaDebugInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaDebugInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u100b\u0001", new Object[]{"bitField0_", "schema_", "crc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SchemaDebugInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaDebugInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
