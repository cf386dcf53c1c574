package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.Internal;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IntegerIndexingConfig
        extends GeneratedMessageLite<IntegerIndexingConfig, IntegerIndexingConfig.Builder>
        implements IntegerIndexingConfigOrBuilder {

    private IntegerIndexingConfig() {}

    public static final class Builder extends
            com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
                    IntegerIndexingConfig, Builder> implements
            IntegerIndexingConfigOrBuilder {
        // Construct using com.google.android.icing.proto.IntegerIndexingConfig.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasNumericMatchType() {
            return instance.hasNumericMatchType();
        }

        @Override
        public NumericMatchType.Code getNumericMatchType() {
            return instance.getNumericMatchType();
        }

        public Builder setNumericMatchType(NumericMatchType.Code value) {
            copyOnWrite();
            instance.setNumericMatchType(value);
            return this;
        }

        public Builder clearNumericMatchType() {
            copyOnWrite();
            instance.clearNumericMatchType();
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
                return new IntegerIndexingConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "numericMatchType_",
                        NumericMatchType.Code.internalGetVerifier(),
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.android.icing.protobuf.Parser<IntegerIndexingConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (IntegerIndexingConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IntegerIndexingConfig>(DEFAULT_INSTANCE);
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


    public static final class NumericMatchType extends
            GeneratedMessageLite<NumericMatchType, NumericMatchType.Builder>
            implements NumericMatchTypeOrBuilder {
        private static final NumericMatchType DEFAULT_INSTANCE;
        static {
            NumericMatchType defaultInstance = new NumericMatchType();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    NumericMatchType.class, defaultInstance);
        }

        private static volatile Parser<NumericMatchType> PARSER;

        private NumericMatchType() {}

        public static NumericMatchType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NumericMatchType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(NumericMatchType prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public enum Code
                implements com.google.android.icing.protobuf.Internal.EnumLite {
            UNKNOWN(0),
            RANGE(1),
            ;

            public static final int UNKNOWN_VALUE = 0;
            public static final int RANGE_VALUE = 1;


            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Code valueOf(int value) {
                return forNumber(value);
            }

            public static Code forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return RANGE;
                    default: return null;
                }
            }

            public static com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>
                    internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
                    Code> internalValueMap =
                    new com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>() {
                        @Override
                        public Code findValueByNumber(int number) {
                            return Code.forNumber(number);
                        }
                    };

            public static com.google.android.icing.protobuf.Internal.EnumVerifier
                    internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            public static final class CodeVerifier implements
                    com.google.android.icing.protobuf.Internal.EnumVerifier {
                static final com.google.android.icing.protobuf.Internal.EnumVerifier
                        INSTANCE = new CodeVerifier();

                private CodeVerifier() {}

                @Override
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }

            private final int value;

            Code(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends
                com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
                        NumericMatchType, Builder> implements
                NumericMatchTypeOrBuilder {
            // Construct using
            // com.google.android.icing.proto.IntegerIndexingConfig.NumericMatchType.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NumericMatchType();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    // Encoded layout of a message without fields
                    String info =
                            "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.android.icing
                            .protobuf.Parser<NumericMatchType> parser = PARSER;
                    if (parser == null) {
                        synchronized (NumericMatchType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<NumericMatchType>(DEFAULT_INSTANCE);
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


        public static NumericMatchType parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NumericMatchType parseFrom(
                java.nio.ByteBuffer data,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NumericMatchType parseFrom(
                com.google.android.icing.protobuf.ByteString data)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NumericMatchType parseFrom(
                com.google.android.icing.protobuf.ByteString data,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NumericMatchType parseFrom(byte[] data)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NumericMatchType parseFrom(
                byte[] data,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NumericMatchType parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NumericMatchType parseFrom(
                java.io.InputStream input,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NumericMatchType parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static NumericMatchType parseDelimitedFrom(
                java.io.InputStream input,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NumericMatchType parseFrom(
                com.google.android.icing.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static NumericMatchType parseFrom(
                com.google.android.icing.protobuf.CodedInputStream input,
                com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
    public interface NumericMatchTypeOrBuilder extends
            MessageLiteOrBuilder {
    }

    private int bitField0_;
    public static final int NUMERIC_MATCH_TYPE_FIELD_NUMBER = 1;
    private int numericMatchType_;

    @Override
    public boolean hasNumericMatchType() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public NumericMatchType.Code getNumericMatchType() {
        NumericMatchType.Code result = NumericMatchType.Code.forNumber(numericMatchType_);
        return result == null ? NumericMatchType.Code.UNKNOWN : result;
    }

    private void setNumericMatchType(NumericMatchType.Code value) {
        numericMatchType_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearNumericMatchType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        numericMatchType_ = 0;
    }

    public static IntegerIndexingConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IntegerIndexingConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IntegerIndexingConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IntegerIndexingConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IntegerIndexingConfig parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IntegerIndexingConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IntegerIndexingConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IntegerIndexingConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IntegerIndexingConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IntegerIndexingConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IntegerIndexingConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IntegerIndexingConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IntegerIndexingConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final IntegerIndexingConfig DEFAULT_INSTANCE = new IntegerIndexingConfig();
    static {
        GeneratedMessageLite.registerDefaultInstance(
                IntegerIndexingConfig.class, DEFAULT_INSTANCE);
    }

    public static IntegerIndexingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IntegerIndexingConfig> PARSER;

    public static Parser<IntegerIndexingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
