package com.google.android.icing.proto;

import com.google.android.icing.protobuf.AbstractMessageLite;
import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.Internal;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SchemaProto extends GeneratedMessageLite<SchemaProto, SchemaProto.Builder> implements SchemaProtoOrBuilder {
    private static final SchemaProto DEFAULT_INSTANCE;
    private static volatile Parser<SchemaProto> PARSER = null;
    public static final int TYPES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SchemaTypeConfigProto> types_ = emptyProtobufList();

    public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<SchemaProto, Builder> implements SchemaProtoOrBuilder {
        private Builder() {
            super(SchemaProto.DEFAULT_INSTANCE);
        }

        @Override
        public List<SchemaTypeConfigProto> getTypesList() {
            return Collections.unmodifiableList(((SchemaProto) this.instance).getTypesList());
        }

        @Override
        public int getTypesCount() {
            return ((SchemaProto) this.instance).getTypesCount();
        }

        @Override
        public SchemaTypeConfigProto getTypes(int index) {
            return ((SchemaProto) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, SchemaTypeConfigProto value) {
            copyOnWrite();
            ((SchemaProto) this.instance).setTypes(index, value);
            return this;
        }

        public Builder setTypes(int index, SchemaTypeConfigProto.Builder builderForValue) {
            copyOnWrite();
            ((SchemaProto) this.instance).setTypes(index, (SchemaTypeConfigProto) builderForValue.build());
            return this;
        }

        public Builder addTypes(SchemaTypeConfigProto value) {
            copyOnWrite();
            ((SchemaProto) this.instance).addTypes(value);
            return this;
        }

        public Builder addTypes(int index, SchemaTypeConfigProto value) {
            copyOnWrite();
            ((SchemaProto) this.instance).addTypes(index, value);
            return this;
        }

        public Builder addTypes(SchemaTypeConfigProto.Builder builderForValue) {
            copyOnWrite();
            ((SchemaProto) this.instance).addTypes((SchemaTypeConfigProto) builderForValue.build());
            return this;
        }

        public Builder addTypes(int index, SchemaTypeConfigProto.Builder builderForValue) {
            copyOnWrite();
            ((SchemaProto) this.instance).addTypes(index, (SchemaTypeConfigProto) builderForValue.build());
            return this;
        }

        public Builder addAllTypes(Iterable<? extends SchemaTypeConfigProto> values) {
            copyOnWrite();
            ((SchemaProto) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((SchemaProto) this.instance).clearTypes();
            return this;
        }

        public Builder removeTypes(int index) {
            copyOnWrite();
            ((SchemaProto) this.instance).removeTypes(index);
            return this;
        }
    }

    static {
        SchemaProto defaultInstance = new SchemaProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SchemaProto.class, defaultInstance);
    }

    private SchemaProto() {
    }

    @Override
    public List<SchemaTypeConfigProto> getTypesList() {
        return this.types_;
    }

    public List<? extends SchemaTypeConfigProtoOrBuilder> getTypesOrBuilderList() {
        return this.types_;
    }

    @Override
    public int getTypesCount() {
        return this.types_.size();
    }

    @Override
    public SchemaTypeConfigProto getTypes(int index) {
        return (SchemaTypeConfigProto) this.types_.get(index);
    }

    public SchemaTypeConfigProtoOrBuilder getTypesOrBuilder(int index) {
        return (SchemaTypeConfigProtoOrBuilder) this.types_.get(index);
    }

    private void ensureTypesIsMutable() {
        Internal.ProtobufList<SchemaTypeConfigProto> protobufList = this.types_;
        if (!protobufList.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setTypes(int index, SchemaTypeConfigProto value) {
        value.getClass();
        ensureTypesIsMutable();
        this.types_.set(index, value);
    }

    private void addTypes(SchemaTypeConfigProto value) {
        value.getClass();
        ensureTypesIsMutable();
        this.types_.add(value);
    }

    private void addTypes(int index, SchemaTypeConfigProto value) {
        value.getClass();
        ensureTypesIsMutable();
        this.types_.add(index, value);
    }

    private void addAllTypes(Iterable<? extends SchemaTypeConfigProto> values) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(values, this.types_);
    }

    private void clearTypes() {
        this.types_ = emptyProtobufList();
    }

    private void removeTypes(int index) {
        ensureTypesIsMutable();
        this.types_.remove(index);
    }

    public static SchemaProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SchemaProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaProto parseFrom(InputStream input) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SchemaProto parseDelimitedFrom(InputStream input) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SchemaProto parseFrom(CodedInputStream input) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SchemaProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SchemaProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(SchemaProto prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SchemaProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SchemaProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"types_", SchemaTypeConfigProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SchemaProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaProto.class) {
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
