package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PutDocumentStatsProto extends GeneratedMessageLite<PutDocumentStatsProto, PutDocumentStatsProto.Builder> implements PutDocumentStatsProtoOrBuilder {
    public static final int DOCUMENT_SIZE_FIELD_NUMBER = 5;
    public static final int DOCUMENT_STORE_LATENCY_MS_FIELD_NUMBER = 2;
    private static final PutDocumentStatsProto DEFAULT_INSTANCE;
    public static final int EMBEDDING_INDEX_LATENCY_MS_FIELD_NUMBER = 12;
    public static final int INDEX_LATENCY_MS_FIELD_NUMBER = 3;
    public static final int INDEX_MERGE_LATENCY_MS_FIELD_NUMBER = 4;
    public static final int INTEGER_INDEX_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    public static final int LITE_INDEX_SORT_LATENCY_MS_FIELD_NUMBER = 10;
    public static final int METADATA_TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 11;
    private static volatile Parser<PutDocumentStatsProto> PARSER = null;
    public static final int QUALIFIED_ID_JOIN_INDEX_LATENCY_MS_FIELD_NUMBER = 9;
    public static final int TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int TOKENIZATION_STATS_FIELD_NUMBER = 6;
    private int bitField0_;
    private int documentSize_;
    private int documentStoreLatencyMs_;
    private int embeddingIndexLatencyMs_;
    private int indexLatencyMs_;
    private int indexMergeLatencyMs_;
    private int integerIndexLatencyMs_;
    private int latencyMs_;
    private int liteIndexSortLatencyMs_;
    private int metadataTermIndexLatencyMs_;
    private int qualifiedIdJoinIndexLatencyMs_;
    private int termIndexLatencyMs_;
    private TokenizationStats tokenizationStats_;

    public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<PutDocumentStatsProto, Builder> implements PutDocumentStatsProtoOrBuilder {
        private Builder() {
            super(PutDocumentStatsProto.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasLatencyMs();
        }

        @Override
        public int getLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getLatencyMs();
        }

        public Builder setLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setLatencyMs(value);
            return this;
        }

        public Builder clearLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearLatencyMs();
            return this;
        }

        @Override
        public boolean hasIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasIndexLatencyMs();
        }

        @Override
        public int getIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getIndexLatencyMs();
        }

        public Builder setIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setIndexLatencyMs(value);
            return this;
        }

        public Builder clearIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearIndexLatencyMs();
            return this;
        }

        @Override
        public boolean hasDocumentStoreLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasDocumentStoreLatencyMs();
        }

        @Override
        public int getDocumentStoreLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getDocumentStoreLatencyMs();
        }

        public Builder setDocumentStoreLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setDocumentStoreLatencyMs(value);
            return this;
        }

        public Builder clearDocumentStoreLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearDocumentStoreLatencyMs();
            return this;
        }

        @Override
        public boolean hasIndexMergeLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasIndexMergeLatencyMs();
        }

        @Override
        public int getIndexMergeLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getIndexMergeLatencyMs();
        }

        public Builder setIndexMergeLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setIndexMergeLatencyMs(value);
            return this;
        }

        public Builder clearIndexMergeLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearIndexMergeLatencyMs();
            return this;
        }

        @Override
        public boolean hasDocumentSize() {
            return ((PutDocumentStatsProto) this.instance).hasDocumentSize();
        }

        @Override
        public int getDocumentSize() {
            return ((PutDocumentStatsProto) this.instance).getDocumentSize();
        }

        public Builder setDocumentSize(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setDocumentSize(value);
            return this;
        }

        public Builder clearDocumentSize() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearDocumentSize();
            return this;
        }

        @Override
        public boolean hasTokenizationStats() {
            return ((PutDocumentStatsProto) this.instance).hasTokenizationStats();
        }

        @Override
        public TokenizationStats getTokenizationStats() {
            return ((PutDocumentStatsProto) this.instance).getTokenizationStats();
        }

        public Builder setTokenizationStats(TokenizationStats value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setTokenizationStats(value);
            return this;
        }

        public Builder setTokenizationStats(com.google.android.icing.proto.PutDocumentStatsProto.TokenizationStats.Builder builderForValue) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setTokenizationStats((TokenizationStats) builderForValue.build());
            return this;
        }

        public Builder mergeTokenizationStats(TokenizationStats value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).mergeTokenizationStats(value);
            return this;
        }

        public Builder clearTokenizationStats() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearTokenizationStats();
            return this;
        }

        @Override
        public boolean hasTermIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasTermIndexLatencyMs();
        }

        @Override
        public int getTermIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getTermIndexLatencyMs();
        }

        public Builder setTermIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setTermIndexLatencyMs(value);
            return this;
        }

        public Builder clearTermIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearTermIndexLatencyMs();
            return this;
        }

        @Override
        public boolean hasIntegerIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasIntegerIndexLatencyMs();
        }

        @Override
        public int getIntegerIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getIntegerIndexLatencyMs();
        }

        public Builder setIntegerIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setIntegerIndexLatencyMs(value);
            return this;
        }

        public Builder clearIntegerIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearIntegerIndexLatencyMs();
            return this;
        }

        @Override
        public boolean hasQualifiedIdJoinIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasQualifiedIdJoinIndexLatencyMs();
        }

        @Override
        public int getQualifiedIdJoinIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getQualifiedIdJoinIndexLatencyMs();
        }

        public Builder setQualifiedIdJoinIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setQualifiedIdJoinIndexLatencyMs(value);
            return this;
        }

        public Builder clearQualifiedIdJoinIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearQualifiedIdJoinIndexLatencyMs();
            return this;
        }

        @Override
        public boolean hasLiteIndexSortLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasLiteIndexSortLatencyMs();
        }

        @Override
        public int getLiteIndexSortLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getLiteIndexSortLatencyMs();
        }

        public Builder setLiteIndexSortLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setLiteIndexSortLatencyMs(value);
            return this;
        }

        public Builder clearLiteIndexSortLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearLiteIndexSortLatencyMs();
            return this;
        }

        @Override
        public boolean hasMetadataTermIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasMetadataTermIndexLatencyMs();
        }

        @Override
        public int getMetadataTermIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getMetadataTermIndexLatencyMs();
        }

        public Builder setMetadataTermIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setMetadataTermIndexLatencyMs(value);
            return this;
        }

        public Builder clearMetadataTermIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearMetadataTermIndexLatencyMs();
            return this;
        }

        @Override
        public boolean hasEmbeddingIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).hasEmbeddingIndexLatencyMs();
        }

        @Override
        public int getEmbeddingIndexLatencyMs() {
            return ((PutDocumentStatsProto) this.instance).getEmbeddingIndexLatencyMs();
        }

        public Builder setEmbeddingIndexLatencyMs(int value) {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).setEmbeddingIndexLatencyMs(value);
            return this;
        }

        public Builder clearEmbeddingIndexLatencyMs() {
            copyOnWrite();
            ((PutDocumentStatsProto) this.instance).clearEmbeddingIndexLatencyMs();
            return this;
        }
    }

    public static final class TokenizationStats extends GeneratedMessageLite<TokenizationStats, TokenizationStats.Builder> implements TokenizationStatsOrBuilder {
        public static final int NUM_METADATA_TOKENS_INDEXED_FIELD_NUMBER = 3;
        public static final int NUM_TOKENS_INDEXED_FIELD_NUMBER = 1;
        private static volatile Parser<TokenizationStats> PARSER = null;
        private static final TokenizationStats DEFAULT_INSTANCE = new TokenizationStats();
        private int bitField0_;
        private int numMetadataTokensIndexed_;
        private int numTokensIndexed_;

        public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<TokenizationStats, Builder> implements TokenizationStatsOrBuilder {
            private Builder() {
                super(TokenizationStats.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasNumTokensIndexed() {
                return ((TokenizationStats) this.instance).hasNumTokensIndexed();
            }

            @Override
            public int getNumTokensIndexed() {
                return ((TokenizationStats) this.instance).getNumTokensIndexed();
            }

            public Builder setNumTokensIndexed(int value) {
                copyOnWrite();
                ((TokenizationStats) this.instance).setNumTokensIndexed(value);
                return this;
            }

            public Builder clearNumTokensIndexed() {
                copyOnWrite();
                ((TokenizationStats) this.instance).clearNumTokensIndexed();
                return this;
            }

            @Override
            public boolean hasNumMetadataTokensIndexed() {
                return ((TokenizationStats) this.instance).hasNumMetadataTokensIndexed();
            }

            @Override
            public int getNumMetadataTokensIndexed() {
                return ((TokenizationStats) this.instance).getNumMetadataTokensIndexed();
            }

            public Builder setNumMetadataTokensIndexed(int value) {
                copyOnWrite();
                ((TokenizationStats) this.instance).setNumMetadataTokensIndexed(value);
                return this;
            }

            public Builder clearNumMetadataTokensIndexed() {
                copyOnWrite();
                ((TokenizationStats) this.instance).clearNumMetadataTokensIndexed();
                return this;
            }
        }

        private TokenizationStats() {
        }

        @Override
        public boolean hasNumTokensIndexed() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getNumTokensIndexed() {
            return this.numTokensIndexed_;
        }

        private void setNumTokensIndexed(int value) {
            this.bitField0_ |= 1;
            this.numTokensIndexed_ = value;
        }

        private void clearNumTokensIndexed() {
            this.bitField0_ &= -2;
            this.numTokensIndexed_ = 0;
        }

        @Override
        public boolean hasNumMetadataTokensIndexed() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getNumMetadataTokensIndexed() {
            return this.numMetadataTokensIndexed_;
        }

        private void setNumMetadataTokensIndexed(int value) {
            this.bitField0_ |= 2;
            this.numMetadataTokensIndexed_ = value;
        }

        private void clearNumMetadataTokensIndexed() {
            this.bitField0_ &= -3;
            this.numMetadataTokensIndexed_ = 0;
        }

        public static TokenizationStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenizationStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenizationStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenizationStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenizationStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TokenizationStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TokenizationStats parseFrom(InputStream input) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenizationStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenizationStats parseDelimitedFrom(InputStream input) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenizationStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TokenizationStats parseFrom(CodedInputStream input) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TokenizationStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TokenizationStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TokenizationStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TokenizationStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1004\0\u0003\u1004\u0001", new Object[]{"bitField0_", "numTokensIndexed_", "numMetadataTokensIndexed_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TokenizationStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (TokenizationStats.class) {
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
            GeneratedMessageLite.registerDefaultInstance(TokenizationStats.class, DEFAULT_INSTANCE);
        }

        public static TokenizationStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TokenizationStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TokenizationStatsOrBuilder extends MessageLiteOrBuilder {
        int getNumMetadataTokensIndexed();

        int getNumTokensIndexed();

        boolean hasNumMetadataTokensIndexed();

        boolean hasNumTokensIndexed();
    }

    private PutDocumentStatsProto() {
    }

    @Override
    public boolean hasLatencyMs() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public int getLatencyMs() {
        return this.latencyMs_;
    }

    private void setLatencyMs(int value) {
        this.bitField0_ |= 1;
        this.latencyMs_ = value;
    }

    private void clearLatencyMs() {
        this.bitField0_ &= -2;
        this.latencyMs_ = 0;
    }

    @Override
    public boolean hasIndexLatencyMs() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getIndexLatencyMs() {
        return this.indexLatencyMs_;
    }

    private void setIndexLatencyMs(int value) {
        this.bitField0_ |= 4;
        this.indexLatencyMs_ = value;
    }

    private void clearIndexLatencyMs() {
        this.bitField0_ &= -5;
        this.indexLatencyMs_ = 0;
    }

    @Override
    public boolean hasDocumentStoreLatencyMs() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getDocumentStoreLatencyMs() {
        return this.documentStoreLatencyMs_;
    }

    private void setDocumentStoreLatencyMs(int value) {
        this.bitField0_ |= 2;
        this.documentStoreLatencyMs_ = value;
    }

    private void clearDocumentStoreLatencyMs() {
        this.bitField0_ &= -3;
        this.documentStoreLatencyMs_ = 0;
    }

    @Override
    public boolean hasIndexMergeLatencyMs() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public int getIndexMergeLatencyMs() {
        return this.indexMergeLatencyMs_;
    }

    private void setIndexMergeLatencyMs(int value) {
        this.bitField0_ |= 8;
        this.indexMergeLatencyMs_ = value;
    }

    private void clearIndexMergeLatencyMs() {
        this.bitField0_ &= -9;
        this.indexMergeLatencyMs_ = 0;
    }

    @Override
    public boolean hasDocumentSize() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public int getDocumentSize() {
        return this.documentSize_;
    }

    private void setDocumentSize(int value) {
        this.bitField0_ |= 16;
        this.documentSize_ = value;
    }

    private void clearDocumentSize() {
        this.bitField0_ &= -17;
        this.documentSize_ = 0;
    }

    @Override
    public boolean hasTokenizationStats() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public TokenizationStats getTokenizationStats() {
        TokenizationStats tokenizationStats = this.tokenizationStats_;
        return tokenizationStats == null ? TokenizationStats.getDefaultInstance() : tokenizationStats;
    }

    private void setTokenizationStats(TokenizationStats value) {
        value.getClass();
        this.tokenizationStats_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeTokenizationStats(TokenizationStats value) {
        value.getClass();
        TokenizationStats tokenizationStats = this.tokenizationStats_;
        if (tokenizationStats == null || tokenizationStats == TokenizationStats.getDefaultInstance()) {
            this.tokenizationStats_ = value;
        } else {
            this.tokenizationStats_ = (TokenizationStats) ((com.google.android.icing.proto.PutDocumentStatsProto.TokenizationStats.Builder) TokenizationStats.newBuilder(this.tokenizationStats_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearTokenizationStats() {
        this.tokenizationStats_ = null;
        this.bitField0_ &= -33;
    }

    @Override
    public boolean hasTermIndexLatencyMs() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public int getTermIndexLatencyMs() {
        return this.termIndexLatencyMs_;
    }

    private void setTermIndexLatencyMs(int value) {
        this.bitField0_ |= 64;
        this.termIndexLatencyMs_ = value;
    }

    private void clearTermIndexLatencyMs() {
        this.bitField0_ &= -65;
        this.termIndexLatencyMs_ = 0;
    }

    @Override
    public boolean hasIntegerIndexLatencyMs() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public int getIntegerIndexLatencyMs() {
        return this.integerIndexLatencyMs_;
    }

    private void setIntegerIndexLatencyMs(int value) {
        this.bitField0_ |= 128;
        this.integerIndexLatencyMs_ = value;
    }

    private void clearIntegerIndexLatencyMs() {
        this.bitField0_ &= -129;
        this.integerIndexLatencyMs_ = 0;
    }

    @Override
    public boolean hasQualifiedIdJoinIndexLatencyMs() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public int getQualifiedIdJoinIndexLatencyMs() {
        return this.qualifiedIdJoinIndexLatencyMs_;
    }

    private void setQualifiedIdJoinIndexLatencyMs(int value) {
        this.bitField0_ |= 256;
        this.qualifiedIdJoinIndexLatencyMs_ = value;
    }

    private void clearQualifiedIdJoinIndexLatencyMs() {
        this.bitField0_ &= -257;
        this.qualifiedIdJoinIndexLatencyMs_ = 0;
    }

    @Override
    public boolean hasLiteIndexSortLatencyMs() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public int getLiteIndexSortLatencyMs() {
        return this.liteIndexSortLatencyMs_;
    }

    private void setLiteIndexSortLatencyMs(int value) {
        this.bitField0_ |= 512;
        this.liteIndexSortLatencyMs_ = value;
    }

    private void clearLiteIndexSortLatencyMs() {
        this.bitField0_ &= -513;
        this.liteIndexSortLatencyMs_ = 0;
    }

    @Override
    public boolean hasMetadataTermIndexLatencyMs() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public int getMetadataTermIndexLatencyMs() {
        return this.metadataTermIndexLatencyMs_;
    }

    private void setMetadataTermIndexLatencyMs(int value) {
        this.bitField0_ |= 1024;
        this.metadataTermIndexLatencyMs_ = value;
    }

    private void clearMetadataTermIndexLatencyMs() {
        this.bitField0_ &= -1025;
        this.metadataTermIndexLatencyMs_ = 0;
    }

    @Override
    public boolean hasEmbeddingIndexLatencyMs() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public int getEmbeddingIndexLatencyMs() {
        return this.embeddingIndexLatencyMs_;
    }

    private void setEmbeddingIndexLatencyMs(int value) {
        this.bitField0_ |= 2048;
        this.embeddingIndexLatencyMs_ = value;
    }

    private void clearEmbeddingIndexLatencyMs() {
        this.bitField0_ &= -2049;
        this.embeddingIndexLatencyMs_ = 0;
    }

    public static PutDocumentStatsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PutDocumentStatsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PutDocumentStatsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PutDocumentStatsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PutDocumentStatsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PutDocumentStatsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PutDocumentStatsProto parseFrom(InputStream input) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PutDocumentStatsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PutDocumentStatsProto parseDelimitedFrom(InputStream input) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PutDocumentStatsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PutDocumentStatsProto parseFrom(CodedInputStream input) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PutDocumentStatsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PutDocumentStatsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PutDocumentStatsProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PutDocumentStatsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b", new Object[]{"bitField0_", "latencyMs_", "documentStoreLatencyMs_", "indexLatencyMs_", "indexMergeLatencyMs_", "documentSize_", "tokenizationStats_", "termIndexLatencyMs_", "integerIndexLatencyMs_", "qualifiedIdJoinIndexLatencyMs_", "liteIndexSortLatencyMs_", "metadataTermIndexLatencyMs_", "embeddingIndexLatencyMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PutDocumentStatsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PutDocumentStatsProto.class) {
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
        PutDocumentStatsProto defaultInstance = new PutDocumentStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PutDocumentStatsProto.class, defaultInstance);
    }

    public static PutDocumentStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PutDocumentStatsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
