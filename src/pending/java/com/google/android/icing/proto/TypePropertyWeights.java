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

public final class TypePropertyWeights extends
        GeneratedMessageLite<
                TypePropertyWeights, TypePropertyWeights.Builder> implements
        TypePropertyWeightsOrBuilder {
    private TypePropertyWeights() {
        schemaType_ = "";
        propertyWeights_ = emptyProtobufList();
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

    public static final int PROPERTY_WEIGHTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PropertyWeight> propertyWeights_;

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    @Override
    public List<PropertyWeight> getPropertyWeightsList() {
        return propertyWeights_;
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    public List<? extends PropertyWeightOrBuilder>
    getPropertyWeightsOrBuilderList() {
        return propertyWeights_;
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    @Override
    public int getPropertyWeightsCount() {
        return propertyWeights_.size();
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    @Override
    public PropertyWeight getPropertyWeights(int index) {
        return propertyWeights_.get(index);
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    public PropertyWeightOrBuilder getPropertyWeightsOrBuilder(
            int index) {
        return propertyWeights_.get(index);
    }

    private void ensurePropertyWeightsIsMutable() {
        Internal.ProtobufList<PropertyWeight> tmp = propertyWeights_;
        if (!tmp.isModifiable()) {
            propertyWeights_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void setPropertyWeights(
            int index, PropertyWeight value) {
        value.getClass();
        ensurePropertyWeightsIsMutable();
        propertyWeights_.set(index, value);
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void addPropertyWeights(PropertyWeight value) {
        value.getClass();
        ensurePropertyWeightsIsMutable();
        propertyWeights_.add(value);
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void addPropertyWeights(
            int index, PropertyWeight value) {
        value.getClass();
        ensurePropertyWeightsIsMutable();
        propertyWeights_.add(index, value);
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void addAllPropertyWeights(
            Iterable<? extends PropertyWeight> values) {
        ensurePropertyWeightsIsMutable();
        AbstractMessageLite.addAll(
                values, propertyWeights_);
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void clearPropertyWeights() {
        propertyWeights_ = emptyProtobufList();
    }

    /**
     * <code>repeated PropertyWeight property_weights = 2;</code>
     */
    private void removePropertyWeights(int index) {
        ensurePropertyWeightsIsMutable();
        propertyWeights_.remove(index);
    }

    public static TypePropertyWeights parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyWeights parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyWeights parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyWeights parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyWeights parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TypePropertyWeights parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypePropertyWeights parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyWeights parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypePropertyWeights parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyWeights parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypePropertyWeights parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TypePropertyWeights parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TypePropertyWeights prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TypePropertyWeights, Builder> implements
            TypePropertyWeightsOrBuilder {
        // Construct using com.google.android.icing.proto.TypePropertyWeights.newBuilder()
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
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        @Override
        public List<PropertyWeight> getPropertyWeightsList() {
            return Collections.unmodifiableList(
                    instance.getPropertyWeightsList());
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        @Override
        public int getPropertyWeightsCount() {
            return instance.getPropertyWeightsCount();
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        @Override
        public PropertyWeight getPropertyWeights(int index) {
            return instance.getPropertyWeights(index);
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder setPropertyWeights(
                int index, PropertyWeight value) {
            copyOnWrite();
            instance.setPropertyWeights(index, value);
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder setPropertyWeights(
                int index, PropertyWeight.Builder builderForValue) {
            copyOnWrite();
            instance.setPropertyWeights(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder addPropertyWeights(PropertyWeight value) {
            copyOnWrite();
            instance.addPropertyWeights(value);
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder addPropertyWeights(
                int index, PropertyWeight value) {
            copyOnWrite();
            instance.addPropertyWeights(index, value);
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder addPropertyWeights(
                PropertyWeight.Builder builderForValue) {
            copyOnWrite();
            instance.addPropertyWeights(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder addPropertyWeights(
                int index, PropertyWeight.Builder builderForValue) {
            copyOnWrite();
            instance.addPropertyWeights(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder addAllPropertyWeights(
                Iterable<? extends PropertyWeight> values) {
            copyOnWrite();
            instance.addAllPropertyWeights(values);
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder clearPropertyWeights() {
            copyOnWrite();
            instance.clearPropertyWeights();
            return this;
        }

        /**
         * <code>repeated PropertyWeight property_weights = 2;</code>
         */
        public Builder removePropertyWeights(int index) {
            copyOnWrite();
            instance.removePropertyWeights(index);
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
                return new TypePropertyWeights();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "schemaType_",
                        "propertyWeights_",
                        PropertyWeight.class,
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.android.icing.protobuf.Parser<TypePropertyWeights> parser = PARSER;
                if (parser == null) {
                    synchronized (TypePropertyWeights.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TypePropertyWeights>(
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

    private static final TypePropertyWeights DEFAULT_INSTANCE;

    static {
        TypePropertyWeights defaultInstance = new TypePropertyWeights();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TypePropertyWeights.class, defaultInstance);
    }

    public static TypePropertyWeights getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<TypePropertyWeights> PARSER;

    public static com.google.android.icing.protobuf.Parser<TypePropertyWeights> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
