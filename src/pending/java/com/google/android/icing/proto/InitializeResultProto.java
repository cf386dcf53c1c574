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

public final class InitializeResultProto
        extends GeneratedMessageLite<InitializeResultProto, InitializeResultProto.Builder>
        implements InitializeResultProtoOrBuilder {

    private InitializeResultProto() {}

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InitializeResultProto, Builder> implements
            InitializeResultProtoOrBuilder {
        // Construct using com.google.android.icing.proto.InitializeResultProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasStatus() {
            return instance.hasStatus();
        }

        @Override
        public StatusProto getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(StatusProto value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder setStatus(StatusProto.Builder builderForValue) {
            copyOnWrite();
            instance.setStatus(builderForValue.build());
            return this;
        }

        public Builder mergeStatus(StatusProto value) {
            copyOnWrite();
            instance.mergeStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public boolean hasInitializeStats() {
            return instance.hasInitializeStats();
        }

        @Override
        public InitializeStatsProto getInitializeStats() {
            return instance.getInitializeStats();
        }

        public Builder setInitializeStats(
                InitializeStatsProto value) {
            copyOnWrite();
            instance.setInitializeStats(value);
            return this;
        }

        public Builder setInitializeStats(
                InitializeStatsProto.Builder builderForValue) {
            copyOnWrite();
            instance.setInitializeStats(builderForValue.build());
            return this;
        }

        public Builder mergeInitializeStats(InitializeStatsProto value) {
            copyOnWrite();
            instance.mergeInitializeStats(value);
            return this;
        }

        public Builder clearInitializeStats() {
            copyOnWrite();
            instance.clearInitializeStats();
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
                return new InitializeResultProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "status_",
                        "initializeStats_",
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.android.icing.protobuf.Parser<InitializeResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (InitializeResultProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InitializeResultProto>(DEFAULT_INSTANCE);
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


    private int bitField0_;
    public static final int STATUS_FIELD_NUMBER = 1;
    private StatusProto status_;

    @Override
    public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public StatusProto getStatus() {
        return status_ == null ? StatusProto.getDefaultInstance() : status_;
    }

    private void setStatus(StatusProto value) {
        value.getClass();
        status_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeStatus(StatusProto value) {
        value.getClass();
        if (status_ != null &&
                status_ != StatusProto.getDefaultInstance()) {
            status_ =
                    StatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
        } else {
            status_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearStatus() {  status_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int INITIALIZE_STATS_FIELD_NUMBER = 2;
    private InitializeStatsProto initializeStats_;

    @Override
    public boolean hasInitializeStats() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public InitializeStatsProto getInitializeStats() {
        return initializeStats_ == null ? InitializeStatsProto.getDefaultInstance() : initializeStats_;
    }

    private void setInitializeStats(
            InitializeStatsProto value) {
        value.getClass();
        initializeStats_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeInitializeStats(InitializeStatsProto value) {
        value.getClass();
        if (initializeStats_ != null &&
                initializeStats_ != InitializeStatsProto.getDefaultInstance()) {
            initializeStats_ =
                    InitializeStatsProto.newBuilder(initializeStats_).mergeFrom(value).buildPartial();
        } else {
            initializeStats_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearInitializeStats() {  initializeStats_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static InitializeResultProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InitializeResultProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitializeResultProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InitializeResultProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitializeResultProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InitializeResultProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InitializeResultProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InitializeResultProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitializeResultProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InitializeResultProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InitializeResultProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InitializeResultProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InitializeResultProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final InitializeResultProto DEFAULT_INSTANCE = new InitializeResultProto();
    static {
        GeneratedMessageLite.registerDefaultInstance(
                InitializeResultProto.class, DEFAULT_INSTANCE);
    }

    public static InitializeResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InitializeResultProto> PARSER;

    public static Parser<InitializeResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
