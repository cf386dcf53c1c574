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

public final class GetOptimizeInfoResultProto extends GeneratedMessageLite<GetOptimizeInfoResultProto, GetOptimizeInfoResultProto.Builder> implements GetOptimizeInfoResultProtoOrBuilder {
    public static final int ESTIMATED_OPTIMIZABLE_BYTES_FIELD_NUMBER = 3;
    public static final int OPTIMIZABLE_DOCS_FIELD_NUMBER = 2;
    private static final GetOptimizeInfoResultProto DEFAULT_INSTANCE;
    private static volatile Parser<GetOptimizeInfoResultProto> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int TIME_SINCE_LAST_OPTIMIZE_MS_FIELD_NUMBER = 4;
    private int bitField0_;
    private long estimatedOptimizableBytes_;
    private long optimizableDocs_;
    private StatusProto status_;
    private long timeSinceLastOptimizeMs_;

    private GetOptimizeInfoResultProto() {
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        return statusProto == null ? StatusProto.getDefaultInstance() : statusProto;
    }

    private void setStatus(StatusProto value) {
        value.getClass();
        this.status_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeStatus(StatusProto value) {
        value.getClass();
        StatusProto statusProto = this.status_;
        if (statusProto == null || statusProto == StatusProto.getDefaultInstance()) {
            this.status_ = value;
        } else {
            this.status_ = StatusProto.newBuilder(this.status_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearStatus() {
        this.status_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasOptimizableDocs() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getOptimizableDocs() {
        return this.optimizableDocs_;
    }

    private void setOptimizableDocs(long value) {
        this.bitField0_ |= 2;
        this.optimizableDocs_ = value;
    }

    private void clearOptimizableDocs() {
        this.bitField0_ &= -3;
        this.optimizableDocs_ = 0;
    }

    public boolean hasEstimatedOptimizableBytes() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getEstimatedOptimizableBytes() {
        return this.estimatedOptimizableBytes_;
    }

    private void setEstimatedOptimizableBytes(long value) {
        this.bitField0_ |= 4;
        this.estimatedOptimizableBytes_ = value;
    }

    private void clearEstimatedOptimizableBytes() {
        this.bitField0_ &= -5;
        this.estimatedOptimizableBytes_ = 0;
    }

    public boolean hasTimeSinceLastOptimizeMs() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getTimeSinceLastOptimizeMs() {
        return this.timeSinceLastOptimizeMs_;
    }

    private void setTimeSinceLastOptimizeMs(long value) {
        this.bitField0_ |= 8;
        this.timeSinceLastOptimizeMs_ = value;
    }

    private void clearTimeSinceLastOptimizeMs() {
        this.bitField0_ &= -9;
        this.timeSinceLastOptimizeMs_ = 0;
    }

    public static GetOptimizeInfoResultProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOptimizeInfoResultProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOptimizeInfoResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOptimizeInfoResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOptimizeInfoResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOptimizeInfoResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOptimizeInfoResultProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOptimizeInfoResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOptimizeInfoResultProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOptimizeInfoResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOptimizeInfoResultProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOptimizeInfoResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOptimizeInfoResultProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOptimizeInfoResultProto, Builder> implements GetOptimizeInfoResultProtoOrBuilder {
        private Builder() {
            super(GetOptimizeInfoResultProto.DEFAULT_INSTANCE);
        }

        public boolean hasStatus() {
            return this.instance.hasStatus();
        }

        public StatusProto getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(StatusProto value) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).setStatus(value);
            return this;
        }

        public Builder setStatus(StatusProto.Builder builderForValue) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).setStatus(builderForValue.build());
            return this;
        }

        public Builder mergeStatus(StatusProto value) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).mergeStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).clearStatus();
            return this;
        }

        public boolean hasOptimizableDocs() {
            return this.instance.hasOptimizableDocs();
        }

        public long getOptimizableDocs() {
            return this.instance.getOptimizableDocs();
        }

        public Builder setOptimizableDocs(long value) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).setOptimizableDocs(value);
            return this;
        }

        public Builder clearOptimizableDocs() {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).clearOptimizableDocs();
            return this;
        }

        public boolean hasEstimatedOptimizableBytes() {
            return this.instance.hasEstimatedOptimizableBytes();
        }

        public long getEstimatedOptimizableBytes() {
            return this.instance.getEstimatedOptimizableBytes();
        }

        public Builder setEstimatedOptimizableBytes(long value) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).setEstimatedOptimizableBytes(value);
            return this;
        }

        public Builder clearEstimatedOptimizableBytes() {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).clearEstimatedOptimizableBytes();
            return this;
        }

        public boolean hasTimeSinceLastOptimizeMs() {
            return this.instance.hasTimeSinceLastOptimizeMs();
        }

        public long getTimeSinceLastOptimizeMs() {
            return this.instance.getTimeSinceLastOptimizeMs();
        }

        public Builder setTimeSinceLastOptimizeMs(long value) {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).setTimeSinceLastOptimizeMs(value);
            return this;
        }

        public Builder clearTimeSinceLastOptimizeMs() {
            copyOnWrite();
            ((GetOptimizeInfoResultProto) this.instance).clearTimeSinceLastOptimizeMs();
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOptimizeInfoResultProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003", new Object[]{"bitField0_", "status_", "optimizableDocs_", "estimatedOptimizableBytes_", "timeSinceLastOptimizeMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOptimizeInfoResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOptimizeInfoResultProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetOptimizeInfoResultProto defaultInstance = new GetOptimizeInfoResultProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetOptimizeInfoResultProto.class, defaultInstance);
    }

    public static GetOptimizeInfoResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetOptimizeInfoResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
