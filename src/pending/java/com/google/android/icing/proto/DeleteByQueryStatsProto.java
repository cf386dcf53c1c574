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

public final class DeleteByQueryStatsProto extends GeneratedMessageLite<DeleteByQueryStatsProto, DeleteByQueryStatsProto.Builder> implements DeleteByQueryStatsProtoOrBuilder {
    public static final int DOCUMENT_REMOVAL_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    public static final int NUM_DOCUMENTS_DELETED_FIELD_NUMBER = 2;
    public static final int NUM_NAMESPACES_FILTERED_FIELD_NUMBER = 5;
    public static final int NUM_SCHEMA_TYPES_FILTERED_FIELD_NUMBER = 6;
    public static final int NUM_TERMS_FIELD_NUMBER = 4;
    public static final int PARSE_QUERY_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int QUERY_LENGTH_FIELD_NUMBER = 3;
    private static final DeleteByQueryStatsProto DEFAULT_INSTANCE = new DeleteByQueryStatsProto();
    private static volatile Parser<DeleteByQueryStatsProto> PARSER;
    private int bitField0_;
    private int documentRemovalLatencyMs_;
    private int latencyMs_;
    private int numDocumentsDeleted_;
    private int numNamespacesFiltered_;
    private int numSchemaTypesFiltered_;
    private int numTerms_;
    private int parseQueryLatencyMs_;
    private int queryLength_;

    public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<DeleteByQueryStatsProto, Builder> implements DeleteByQueryStatsProtoOrBuilder {
        private Builder() {
            super(DeleteByQueryStatsProto.DEFAULT_INSTANCE);
        }

        public Builder clearDocumentRemovalLatencyMs() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearDocumentRemovalLatencyMs();
            return this;
        }

        public int getDocumentRemovalLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).getDocumentRemovalLatencyMs();
        }

        public Builder setDocumentRemovalLatencyMs(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setDocumentRemovalLatencyMs(value);
            return this;
        }

        public boolean hasDocumentRemovalLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).hasDocumentRemovalLatencyMs();
        }

        public Builder clearLatencyMs() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearLatencyMs();
            return this;
        }

        public int getLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).getLatencyMs();
        }

        public Builder setLatencyMs(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setLatencyMs(value);
            return this;
        }

        public boolean hasLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).hasLatencyMs();
        }

        public Builder clearNumDocumentsDeleted() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearNumDocumentsDeleted();
            return this;
        }

        public int getNumDocumentsDeleted() {
            return ((DeleteByQueryStatsProto) this.instance).getNumDocumentsDeleted();
        }

        public Builder setNumDocumentsDeleted(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setNumDocumentsDeleted(value);
            return this;
        }

        public boolean hasNumDocumentsDeleted() {
            return ((DeleteByQueryStatsProto) this.instance).hasNumDocumentsDeleted();
        }

        public Builder clearQueryLength() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearQueryLength();
            return this;
        }

        public int getQueryLength() {
            return ((DeleteByQueryStatsProto) this.instance).getQueryLength();
        }

        public Builder setQueryLength(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setQueryLength(value);
            return this;
        }

        public boolean hasQueryLength() {
            return ((DeleteByQueryStatsProto) this.instance).hasQueryLength();
        }

        public Builder clearNumTerms() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearNumTerms();
            return this;
        }

        public int getNumTerms() {
            return ((DeleteByQueryStatsProto) this.instance).getNumTerms();
        }

        public Builder setNumTerms(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setNumTerms(value);
            return this;
        }

        public boolean hasNumTerms() {
            return ((DeleteByQueryStatsProto) this.instance).hasNumTerms();
        }

        public Builder clearNumNamespacesFiltered() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearNumNamespacesFiltered();
            return this;
        }

        public int getNumNamespacesFiltered() {
            return ((DeleteByQueryStatsProto) this.instance).getNumNamespacesFiltered();
        }

        public Builder setNumNamespacesFiltered(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setNumNamespacesFiltered(value);
            return this;
        }

        public boolean hasNumNamespacesFiltered() {
            return ((DeleteByQueryStatsProto) this.instance).hasNumNamespacesFiltered();
        }

        public Builder clearNumSchemaTypesFiltered() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearNumSchemaTypesFiltered();
            return this;
        }

        public int getNumSchemaTypesFiltered() {
            return ((DeleteByQueryStatsProto) this.instance).getNumSchemaTypesFiltered();
        }

        public Builder setNumSchemaTypesFiltered(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setNumSchemaTypesFiltered(value);
            return this;
        }

        public boolean hasNumSchemaTypesFiltered() {
            return ((DeleteByQueryStatsProto) this.instance).hasNumSchemaTypesFiltered();
        }

        public Builder clearParseQueryLatencyMs() {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).clearParseQueryLatencyMs();
            return this;
        }

        public int getParseQueryLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).getParseQueryLatencyMs();
        }

        public Builder setParseQueryLatencyMs(int value) {
            copyOnWrite();
            ((DeleteByQueryStatsProto) this.instance).setParseQueryLatencyMs(value);
            return this;
        }

        public boolean hasParseQueryLatencyMs() {
            return ((DeleteByQueryStatsProto) this.instance).hasParseQueryLatencyMs();
        }
    }

    private void clearDocumentRemovalLatencyMs() {
        this.bitField0_ &= -129;
        this.documentRemovalLatencyMs_ = 0;
    }

    public int getDocumentRemovalLatencyMs() {
        return this.documentRemovalLatencyMs_;
    }

    private void setDocumentRemovalLatencyMs(int value) {
        this.bitField0_ |= 128;
        this.documentRemovalLatencyMs_ = value;
    }

    public boolean hasDocumentRemovalLatencyMs() {
        return (this.bitField0_ & 128) == 128;
    }

    private void clearLatencyMs() {
        this.bitField0_ &= -2;
        this.latencyMs_ = 0;
    }

    public int getLatencyMs() {
        return this.latencyMs_;
    }

    private void setLatencyMs(int value) {
        this.bitField0_ |= 1;
        this.latencyMs_ = value;
    }

    public boolean hasLatencyMs() {
        return (this.bitField0_ & 1) == 1;
    }

    private void clearNumDocumentsDeleted() {
        this.bitField0_ &= -3;
        this.numDocumentsDeleted_ = 0;
    }

    public int getNumDocumentsDeleted() {
        return this.numDocumentsDeleted_;
    }

    private void setNumDocumentsDeleted(int value) {
        this.bitField0_ |= 2;
        this.numDocumentsDeleted_ = value;
    }

    public boolean hasNumDocumentsDeleted() {
        return (this.bitField0_ & 2) == 2;
    }

    private void clearQueryLength() {
        this.bitField0_ &= -5;
        this.queryLength_ = 0;
    }

    public int getQueryLength() {
        return this.queryLength_;
    }

    private void setQueryLength(int value) {
        this.bitField0_ |= 4;
        this.queryLength_ = value;
    }

    public boolean hasQueryLength() {
        return (this.bitField0_ & 4) == 4;
    }

    private void clearNumTerms() {
        this.bitField0_ &= -9;
        this.numTerms_ = 0;
    }

    public int getNumTerms() {
        return this.numTerms_;
    }

    private void setNumTerms(int value) {
        this.bitField0_ |= 8;
        this.numTerms_ = value;
    }

    public boolean hasNumTerms() {
        return (this.bitField0_ & 8) == 8;
    }

    private void clearNumNamespacesFiltered() {
        this.bitField0_ &= -17;
        this.numNamespacesFiltered_ = 0;
    }

    public int getNumNamespacesFiltered() {
        return this.numNamespacesFiltered_;
    }

    private void setNumNamespacesFiltered(int value) {
        this.bitField0_ |= 16;
        this.numNamespacesFiltered_ = value;
    }

    public boolean hasNumNamespacesFiltered() {
        return (this.bitField0_ & 16) == 16;
    }

    private void clearNumSchemaTypesFiltered() {
        this.bitField0_ &= -33;
        this.numSchemaTypesFiltered_ = 0;
    }

    public int getNumSchemaTypesFiltered() {
        return this.numSchemaTypesFiltered_;
    }

    private void setNumSchemaTypesFiltered(int value) {
        this.bitField0_ |= 32;
        this.numSchemaTypesFiltered_ = value;
    }

    public boolean hasNumSchemaTypesFiltered() {
        return (this.bitField0_ & 32) == 32;
    }

    private void clearParseQueryLatencyMs() {
        this.bitField0_ &= -65;
        this.parseQueryLatencyMs_ = 0;
    }

    public int getParseQueryLatencyMs() {
        return this.parseQueryLatencyMs_;
    }

    private void setParseQueryLatencyMs(int value) {
        this.bitField0_ |= 64;
        this.parseQueryLatencyMs_ = value;
    }

    public boolean hasParseQueryLatencyMs() {
        return (this.bitField0_ & 64) == 64;
    }

    public static DeleteByQueryStatsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteByQueryStatsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteByQueryStatsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteByQueryStatsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteByQueryStatsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteByQueryStatsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteByQueryStatsProto parseFrom(InputStream input) throws IOException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteByQueryStatsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteByQueryStatsProto parseDelimitedFrom(InputStream input) throws IOException {
        return (DeleteByQueryStatsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteByQueryStatsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteByQueryStatsProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteByQueryStatsProto parseFrom(CodedInputStream input) throws IOException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteByQueryStatsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteByQueryStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteByQueryStatsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private DeleteByQueryStatsProto() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteByQueryStatsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007", new Object[]{"bitField0_", "latencyMs_", "numDocumentsDeleted_", "queryLength_", "numTerms_", "numNamespacesFiltered_", "numSchemaTypesFiltered_", "parseQueryLatencyMs_", "documentRemovalLatencyMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteByQueryStatsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteByQueryStatsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(DeleteByQueryStatsProto.class, DEFAULT_INSTANCE);
    }

    public static DeleteByQueryStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteByQueryStatsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
