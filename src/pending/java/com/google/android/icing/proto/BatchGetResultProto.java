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

public final class BatchGetResultProto extends GeneratedMessageLite<BatchGetResultProto, BatchGetResultProto.Builder> implements BatchGetResultProtoOrBuilder {
    private static final BatchGetResultProto DEFAULT_INSTANCE;
    public static final int GET_RESULT_PROTOS_FIELD_NUMBER = 2;
    private static volatile Parser<BatchGetResultProto> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<GetResultProto> getResultProtos_ = emptyProtobufList();
    private StatusProto status_;

    private BatchGetResultProto() {
    }

    private void addAllGetResultProtos(Iterable<? extends GetResultProto> iterable) {
        ensureGetResultProtosIsMutable();
        AbstractMessageLite.addAll(iterable, this.getResultProtos_);
    }

    private void addGetResultProtos(GetResultProto getResultProto) {
        getResultProto.getClass();
        ensureGetResultProtosIsMutable();
        this.getResultProtos_.add(getResultProto);
    }

    private void addGetResultProtos(int i, GetResultProto getResultProto) {
        getResultProto.getClass();
        ensureGetResultProtosIsMutable();
        this.getResultProtos_.add(i, getResultProto);
    }

    private void clearGetResultProtos() {
        this.getResultProtos_ = emptyProtobufList();
    }

    private void clearStatus() {
        this.status_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureGetResultProtosIsMutable() {
        Internal.ProtobufList<GetResultProto> protobufList = this.getResultProtos_;
        if (!protobufList.isModifiable()) {
            this.getResultProtos_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static BatchGetResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BatchGetResultProto batchGetResultProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(batchGetResultProto);
    }

    public static BatchGetResultProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatchGetResultProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BatchGetResultProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BatchGetResultProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BatchGetResultProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BatchGetResultProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BatchGetResultProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BatchGetResultProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BatchGetResultProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatchGetResultProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BatchGetResultProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BatchGetResultProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<BatchGetResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeGetResultProtos(int i) {
        ensureGetResultProtosIsMutable();
        this.getResultProtos_.remove(i);
    }

    private void setGetResultProtos(int i, GetResultProto getResultProto) {
        getResultProto.getClass();
        ensureGetResultProtosIsMutable();
        this.getResultProtos_.set(i, getResultProto);
    }

    private void setStatus(StatusProto statusProto) {
        statusProto.getClass();
        this.status_ = statusProto;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchGetResultProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "status_", "getResultProtos_", GetResultProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatchGetResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchGetResultProto.class) {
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

    @Override
    public GetResultProto getGetResultProtos(int i) {
        return this.getResultProtos_.get(i);
    }

    @Override
    public int getGetResultProtosCount() {
        return this.getResultProtos_.size();
    }

    @Override
    public List<GetResultProto> getGetResultProtosList() {
        return this.getResultProtos_;
    }

    public GetResultProtoOrBuilder getGetResultProtosOrBuilder(int i) {
        return this.getResultProtos_.get(i);
    }

    public List<? extends GetResultProtoOrBuilder> getGetResultProtosOrBuilderList() {
        return this.getResultProtos_;
    }

    @Override
    public StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        return statusProto == null ? StatusProto.getDefaultInstance() : statusProto;
    }

    @Override
    public boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        BatchGetResultProto batchGetResultProto = new BatchGetResultProto();
        DEFAULT_INSTANCE = batchGetResultProto;
        GeneratedMessageLite.registerDefaultInstance(BatchGetResultProto.class, batchGetResultProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatchGetResultProto, Builder> implements BatchGetResultProtoOrBuilder {
        public Builder addAllGetResultProtos(Iterable<? extends GetResultProto> iterable) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).addAllGetResultProtos(iterable);
            return this;
        }

        public Builder addGetResultProtos(GetResultProto getResultProto) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).addGetResultProtos(getResultProto);
            return this;
        }

        public Builder clearGetResultProtos() {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).clearGetResultProtos();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).clearStatus();
            return this;
        }

        public Builder removeGetResultProtos(int i) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).removeGetResultProtos(i);
            return this;
        }

        public Builder setGetResultProtos(int i, GetResultProto getResultProto) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).setGetResultProtos(i, getResultProto);
            return this;
        }

        public Builder setStatus(StatusProto statusProto) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).setStatus(statusProto);
            return this;
        }

        private Builder() {
            super(BatchGetResultProto.DEFAULT_INSTANCE);
        }

        @Override
        public GetResultProto getGetResultProtos(int i) {
            return ((BatchGetResultProto) this.instance).getGetResultProtos(i);
        }

        @Override
        public int getGetResultProtosCount() {
            return ((BatchGetResultProto) this.instance).getGetResultProtosCount();
        }

        @Override
        public List<GetResultProto> getGetResultProtosList() {
            return Collections.unmodifiableList(((BatchGetResultProto) this.instance).getGetResultProtosList());
        }

        @Override
        public StatusProto getStatus() {
            return ((BatchGetResultProto) this.instance).getStatus();
        }

        @Override
        public boolean hasStatus() {
            return ((BatchGetResultProto) this.instance).hasStatus();
        }

        public Builder addGetResultProtos(int i, GetResultProto getResultProto) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).addGetResultProtos(i, getResultProto);
            return this;
        }

        public Builder mergeStatus(StatusProto statusProto) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).mergeStatus(statusProto);
            return this;
        }

        public Builder setGetResultProtos(int i, GetResultProto.Builder builder) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).setGetResultProtos(i, builder.build());
            return this;
        }

        public Builder setStatus(StatusProto.Builder builder) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).setStatus(builder.build());
            return this;
        }

        public Builder addGetResultProtos(GetResultProto.Builder builder) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).addGetResultProtos(builder.build());
            return this;
        }

        public Builder addGetResultProtos(int i, GetResultProto.Builder builder) {
            copyOnWrite();
            ((BatchGetResultProto) this.instance).addGetResultProtos(i, builder.build());
            return this;
        }
    }

    private void mergeStatus(StatusProto statusProto) {
        statusProto.getClass();
        StatusProto statusProto2 = this.status_;
        if (statusProto2 == null || statusProto2 == StatusProto.getDefaultInstance()) {
            this.status_ = statusProto;
        } else {
            this.status_ = StatusProto.newBuilder(this.status_).mergeFrom(statusProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }
}
