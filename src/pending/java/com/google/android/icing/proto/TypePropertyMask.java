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

public final class TypePropertyMask extends
        GeneratedMessageLite<
                TypePropertyMask, TypePropertyMask.Builder> implements
        TypePropertyMaskOrBuilder {
    private TypePropertyMask() {
        schemaType_ = "";
        paths_ =
                emptyProtobufList();
    }

    private int bitField0_;
    public static final int SCHEMA_TYPE_FIELD_NUMBER = 1;
    private String schemaType_;

    /**
     * <code>optional string schema_type = 1;</code>
     */
    @Override
    public boolean hasSchemaType() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string schema_type = 1;</code>
     */
    @Override
    public String getSchemaType() {
        return schemaType_;
    }

    /**
     * <code>optional string schema_type = 1;</code>
     */
    @Override
    public ByteString getSchemaTypeBytes() {
        return ByteString.copyFromUtf8(schemaType_);
    }

    /**
     * <code>optional string schema_type = 1;</code>
     */
    private void setSchemaType(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        schemaType_ = value;
    }

    /**
     * <code>optional string schema_type = 1;</code>
     */
    private void clearSchemaType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        schemaType_ = getDefaultInstance().getSchemaType();
    }

    /**
     * <code>optional string schema_type = 1;</code>
     */
    private void setSchemaTypeBytes(
            ByteString value) {
        schemaType_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int PATHS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> paths_;

    /**
     * <code>repeated string paths = 2;</code>
     */
    @Override
    public List<String>
    getPathsList() {
        return paths_;
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    @Override
    public int getPathsCount() {
        return paths_.size();
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    @Override
    public String getPaths(int index) {
        return paths_.get(index);
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    @Override
    public ByteString getPathsBytes(int index) {
        return ByteString.copyFromUtf8(paths_.get(index));
    }

    private void ensurePathsIsMutable() {
        Internal.ProtobufList<String> tmp = paths_;
        if (!tmp.isModifiable()) {
            paths_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    private void setPaths(
            int index, String value) {
        value.getClass();
        ensurePathsIsMutable();
        paths_.set(index, value);
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    private void addPaths(
            String value) {
        value.getClass();
        ensurePathsIsMutable();
        paths_.add(value);
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    private void addAllPaths(
            Iterable<String> values) {
        ensurePathsIsMutable();
        AbstractMessageLite.addAll(
                values, paths_);
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    private void clearPaths() {
        paths_ = emptyProtobufList();
    }

    /**
     * <code>repeated string paths = 2;</code>
     */
    private void addPathsBytes(
            ByteString value) {
        ensurePathsIsMutable();
        paths_.add(value.toStringUtf8());
    }

    public static TypePropertyMask parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyMask parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyMask parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyMask parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyMask parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyMask parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyMask parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyMask parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypePropertyMask parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyMask parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypePropertyMask parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyMask parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TypePropertyMask prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TypePropertyMask, Builder> implements
            TypePropertyMaskOrBuilder {
        // Construct using com.google.android.icing.proto.TypePropertyMask.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        @Override
        public boolean hasSchemaType() {
            return instance.hasSchemaType();
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        @Override
        public String getSchemaType() {
            return instance.getSchemaType();
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        @Override
        public ByteString getSchemaTypeBytes() {
            return instance.getSchemaTypeBytes();
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        public Builder setSchemaType(
                String value) {
            copyOnWrite();
            instance.setSchemaType(value);
            return this;
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        public Builder clearSchemaType() {
            copyOnWrite();
            instance.clearSchemaType();
            return this;
        }

        /**
         * <code>optional string schema_type = 1;</code>
         */
        public Builder setSchemaTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSchemaTypeBytes(value);
            return this;
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        @Override
        public List<String>
        getPathsList() {
            return Collections.unmodifiableList(
                    instance.getPathsList());
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        @Override
        public int getPathsCount() {
            return instance.getPathsCount();
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        @Override
        public String getPaths(int index) {
            return instance.getPaths(index);
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        @Override
        public ByteString getPathsBytes(int index) {
            return instance.getPathsBytes(index);
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        public Builder setPaths(
                int index, String value) {
            copyOnWrite();
            instance.setPaths(index, value);
            return this;
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        public Builder addPaths(
                String value) {
            copyOnWrite();
            instance.addPaths(value);
            return this;
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        public Builder addAllPaths(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllPaths(values);
            return this;
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        public Builder clearPaths() {
            copyOnWrite();
            instance.clearPaths();
            return this;
        }

        /**
         * <code>repeated string paths = 2;</code>
         */
        public Builder addPathsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addPathsBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TypePropertyMask();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "schemaType_",
                        "paths_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000" +
                                "\u0002\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.android.icing.protobuf.Parser<TypePropertyMask> parser = PARSER;
                if (parser == null) {
                    synchronized (TypePropertyMask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TypePropertyMask>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TypePropertyMask DEFAULT_INSTANCE;

    static {
        TypePropertyMask defaultInstance = new TypePropertyMask();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TypePropertyMask.class, defaultInstance);
    }

    public static TypePropertyMask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<TypePropertyMask> PARSER;

    public static com.google.android.icing.protobuf.Parser<TypePropertyMask> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
