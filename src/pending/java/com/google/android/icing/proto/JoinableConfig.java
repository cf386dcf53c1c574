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

public final class JoinableConfig extends GeneratedMessageLite<JoinableConfig, JoinableConfig.Builder>
        implements JoinableConfigOrBuilder {
    public static final int DELETE_PROPAGATION_TYPE_FIELD_NUMBER = 3;
    private static final JoinableConfig DEFAULT_INSTANCE = new JoinableConfig();
    private static volatile Parser<JoinableConfig> PARSER;
    public static final int VALUE_TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int deletePropagationType_;
    private int valueType_;

    public static final class Builder extends GeneratedMessageLite.Builder<JoinableConfig, JoinableConfig.Builder>
            implements JoinableConfigOrBuilder {
        private Builder() {
            super(JoinableConfig.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasValueType() {
            return ((JoinableConfig) this.instance).hasValueType();
        }

        @Override
        public ValueType.Code getValueType() {
            return ((JoinableConfig) this.instance).getValueType();
        }

        public JoinableConfig.Builder setValueType(ValueType.Code value) {
            copyOnWrite();
            ((JoinableConfig) this.instance).setValueType(value);
            return this;
        }

        public JoinableConfig.Builder clearValueType() {
            copyOnWrite();
            ((JoinableConfig) this.instance).clearValueType();
            return this;
        }

        @Override
        public boolean hasDeletePropagationType() {
            return ((JoinableConfig) this.instance).hasDeletePropagationType();
        }

        @Override
        public DeletePropagationType.Code getDeletePropagationType() {
            return ((JoinableConfig) this.instance).getDeletePropagationType();
        }

        public JoinableConfig.Builder setDeletePropagationType(DeletePropagationType.Code value) {
            copyOnWrite();
            ((JoinableConfig) this.instance).setDeletePropagationType(value);
            return this;
        }

        public JoinableConfig.Builder clearDeletePropagationType() {
            copyOnWrite();
            ((JoinableConfig) this.instance).clearDeletePropagationType();
            return this;
        }
    }

    public interface DeletePropagationTypeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DeletePropagationType
            extends GeneratedMessageLite<DeletePropagationType, DeletePropagationType.Builder>
            implements DeletePropagationTypeOrBuilder {
        private static final DeletePropagationType DEFAULT_INSTANCE = new DeletePropagationType();
        private static volatile Parser<DeletePropagationType> PARSER;

        public static final class Builder
                extends GeneratedMessageLite.Builder<DeletePropagationType, DeletePropagationType.Builder>
                implements DeletePropagationTypeOrBuilder {
            private Builder() {
                super(DeletePropagationType.DEFAULT_INSTANCE);
            }
        }

        public enum Code implements Internal.EnumLite {
            NONE(0),
            PROPAGATE_FROM(1);

            public static final int NONE_VALUE = 0;
            public static final int PROPAGATE_FROM_VALUE = 1;
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                @Override
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            private final int value;

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }

            @Deprecated
            public static Code valueOf(int value) {
                return forNumber(value);
            }

            public static Code forNumber(int value) {
                if (value == 0) {
                    return NONE;
                }
                if (value != 1) {
                    return null;
                }
                return PROPAGATE_FROM;
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            private Code(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(DeletePropagationType.class, DEFAULT_INSTANCE);
        }

        public static DeletePropagationType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeletePropagationType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeletePropagationType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeletePropagationType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeletePropagationType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeletePropagationType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeletePropagationType parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeletePropagationType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeletePropagationType parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeletePropagationType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeletePropagationType.Builder newBuilder() {
            return (DeletePropagationType.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeletePropagationType.Builder newBuilder(DeletePropagationType prototype) {
            return (DeletePropagationType.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DeletePropagationType parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeletePropagationType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private DeletePropagationType() {
        }

        public static DeletePropagationType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeletePropagationType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeletePropagationType();
                case NEW_BUILDER:
                    return new DeletePropagationType.Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeletePropagationType> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeletePropagationType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public interface ValueTypeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ValueType extends GeneratedMessageLite<ValueType, ValueType.Builder>
            implements ValueTypeOrBuilder {
        private static final ValueType DEFAULT_INSTANCE = new ValueType();
        private static volatile Parser<ValueType> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<ValueType, ValueType.Builder>
                implements ValueTypeOrBuilder {
            private Builder() {
                super(ValueType.DEFAULT_INSTANCE);
            }
        }

        public enum Code implements Internal.EnumLite {
            NONE(0),
            QUALIFIED_ID(1);

            public static final int NONE_VALUE = 0;
            public static final int QUALIFIED_ID_VALUE = 1;
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                @Override
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            private final int value;

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }

            @Deprecated
            public static Code valueOf(int value) {
                return forNumber(value);
            }

            public static Code forNumber(int value) {
                if (value == 0) {
                    return NONE;
                }
                if (value != 1) {
                    return null;
                }
                return QUALIFIED_ID;
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            private Code(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ValueType.class, DEFAULT_INSTANCE);
        }

        public static ValueType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValueType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValueType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValueType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValueType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValueType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ValueType parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValueType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ValueType parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValueType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ValueType.Builder newBuilder() {
            return (ValueType.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ValueType.Builder newBuilder(ValueType prototype) {
            return (ValueType.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ValueType parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ValueType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ValueType() {
        }

        public static ValueType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ValueType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ValueType();
                case NEW_BUILDER:
                    return new ValueType.Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ValueType> parser = PARSER;
                    if (parser == null) {
                        synchronized (ValueType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private JoinableConfig() {
    }

    @Override
    public boolean hasValueType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ValueType.Code getValueType() {
        ValueType.Code result = ValueType.Code.forNumber(this.valueType_);
        return result == null ? ValueType.Code.NONE : result;
    }

    private void setValueType(ValueType.Code value) {
        this.valueType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearValueType() {
        this.bitField0_ &= -2;
        this.valueType_ = 0;
    }

    @Override
    public boolean hasDeletePropagationType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public DeletePropagationType.Code getDeletePropagationType() {
        DeletePropagationType.Code result = DeletePropagationType.Code.forNumber(this.deletePropagationType_);
        return result == null ? DeletePropagationType.Code.NONE : result;
    }

    private void setDeletePropagationType(DeletePropagationType.Code value) {
        this.deletePropagationType_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearDeletePropagationType() {
        this.bitField0_ &= -3;
        this.deletePropagationType_ = 0;
    }

    public static JoinableConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinableConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinableConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinableConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinableConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinableConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinableConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinableConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinableConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinableConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinableConfig.Builder newBuilder() {
        return (JoinableConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static JoinableConfig.Builder newBuilder(JoinableConfig prototype) {
        return (JoinableConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JoinableConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinableConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinableConfig();
            case NEW_BUILDER:
                return new JoinableConfig.Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout, followed by the field names and enum verifiers it refers to
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0003\u180c\u0001", new Object[]{"bitField0_", "valueType_", ValueType.Code.internalGetVerifier(), "deletePropagationType_", DeletePropagationType.Code.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<JoinableConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (JoinableConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(JoinableConfig.class, DEFAULT_INSTANCE);
    }

    public static JoinableConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinableConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
