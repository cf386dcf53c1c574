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

public final class IcingSearchEngineMarkerProto
        extends GeneratedMessageLite<
        IcingSearchEngineMarkerProto, IcingSearchEngineMarkerProto.Builder>
        implements IcingSearchEngineMarkerProtoOrBuilder {
    private static final IcingSearchEngineMarkerProto DEFAULT_INSTANCE;
    private static volatile Parser<IcingSearchEngineMarkerProto> PARSER;
    public static final int OPERATION_TYPE_FIELD_NUMBER = 1;

    private int bitField0_;
    private int operationType_;

    private IcingSearchEngineMarkerProto() {
    }

    private void clearOperationType() {
        bitField0_ &= -2;
        operationType_ = 0;
    }

    @Override
    public OperationType.Code getOperationType() {
        OperationType.Code code = OperationType.Code.forNumber(operationType_);
        return code == null ? OperationType.Code.UNKNOWN : code;
    }

    @Override
    public boolean hasOperationType() {
        return (bitField0_ & 0x1) != 0;
    }

    private void setOperationType(OperationType.Code code) {
        operationType_ = code.getNumber();
        bitField0_ |= 0x1;
    }

    public static final class OperationType
            extends GeneratedMessageLite<OperationType, OperationType.Builder>
            implements OperationTypeOrBuilder {
        private static final OperationType DEFAULT_INSTANCE;
        private static volatile Parser<OperationType> PARSER;

        private OperationType() {
        }

        public enum Code implements Internal.EnumLite {
            UNKNOWN(0),
            SET_SCHEMA(1),
            OPTIMIZE(2);

            public static final int UNKNOWN_VALUE = 0;

            public static final int SET_SCHEMA_VALUE = 1;

            public static final int OPTIMIZE_VALUE = 2;

            private static final Internal.EnumLiteMap<Code> internalValueMap =
                    new Internal.EnumLiteMap<Code>() {
                        public Code findValueByNumber(int number) {
                            return Code.forNumber(number);
                        }
                    };

            private final int value;

            private Code(int value) {
                this.value = value;
            }

            public static Code forNumber(int value) {
                if (value == 0) {
                    return UNKNOWN;
                } else if (value == 1) {
                    return SET_SCHEMA;
                } else if (value == 2) {
                    return OPTIMIZE;
                } else {
                    return null;
                }
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Code valueOf(int value) {
                return forNumber(value);
            }

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OperationType();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0001\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<OperationType> parser = PARSER;
                    if (parser == null) {
                        synchronized (OperationType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OperationType>(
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

        public static OperationType parseFrom(
                ByteBuffer data)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OperationType parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OperationType parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OperationType parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OperationType parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OperationType parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OperationType parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OperationType parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OperationType parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OperationType parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OperationType parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OperationType parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OperationType prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.google.android.icing.proto.IcingSearchEngineMarkerProto.OperationType, Builder>
                implements
                OperationTypeOrBuilder {
            // Construct using com.google.android.icing.proto.IcingSearchEngineMarkerProto.OperationType.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        static {
            OperationType defaultInstance = new OperationType();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(OperationType.class, defaultInstance);
        }

        public static OperationType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OperationType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OperationTypeOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IcingSearchEngineMarkerProto parseFrom(
            ByteBuffer data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IcingSearchEngineMarkerProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(com.google.android.icing.proto.IcingSearchEngineMarkerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.google.android.icing.proto.IcingSearchEngineMarkerProto, Builder>
            implements
            com.google.android.icing.proto.IcingSearchEngineMarkerProtoOrBuilder {
        // Construct using com.google.android.icing.proto.IcingSearchEngineMarkerProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public OperationType.Code getOperationType() {
            return instance.getOperationType();
        }

        @Override
        public boolean hasOperationType() {
            return instance.hasOperationType();
        }

        public Builder clearOperationType() {
            copyOnWrite();
            instance.clearOperationType();
            return this;
        }

        public Builder setOperationType(OperationType.Code code) {
            copyOnWrite();
            instance.setOperationType(code);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IcingSearchEngineMarkerProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "operationType_",
                        OperationType.Code.internalGetVerifier(),
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IcingSearchEngineMarkerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (IcingSearchEngineMarkerProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IcingSearchEngineMarkerProto>(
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

    static {
        IcingSearchEngineMarkerProto defaultInstance = new IcingSearchEngineMarkerProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IcingSearchEngineMarkerProto.class, defaultInstance);
    }

    public static IcingSearchEngineMarkerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IcingSearchEngineMarkerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(ByteString data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(byte[] data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.android.icing.proto.IcingSearchEngineMarkerProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
