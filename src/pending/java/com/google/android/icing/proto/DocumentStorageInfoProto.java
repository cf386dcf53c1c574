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

public final class DocumentStorageInfoProto extends GeneratedMessageLite<DocumentStorageInfoProto, Builder> implements DocumentStorageInfoProtoOrBuilder {
    public static final int CORPUS_MAPPER_SIZE_FIELD_NUMBER = 10;
    public static final int CORPUS_SCORE_CACHE_SIZE_FIELD_NUMBER = 11;
    private static final DocumentStorageInfoProto DEFAULT_INSTANCE;
    public static final int DOCUMENT_ID_MAPPER_SIZE_FIELD_NUMBER = 7;
    public static final int DOCUMENT_LOG_SIZE_FIELD_NUMBER = 5;
    public static final int DOCUMENT_STORE_SIZE_FIELD_NUMBER = 4;
    public static final int FILTER_CACHE_SIZE_FIELD_NUMBER = 9;
    public static final int KEY_MAPPER_SIZE_FIELD_NUMBER = 6;
    public static final int NAMESPACE_ID_MAPPER_SIZE_FIELD_NUMBER = 12;
    public static final int NAMESPACE_STORAGE_INFO_FIELD_NUMBER = 14;
    public static final int NUM_ALIVE_DOCUMENTS_FIELD_NUMBER = 1;
    public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 2;
    public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 3;
    public static final int NUM_NAMESPACES_FIELD_NUMBER = 13;
    private static volatile Parser<DocumentStorageInfoProto> PARSER = null;
    public static final int SCORABLE_PROPERTY_CACHE_SIZE_FIELD_NUMBER = 15;
    public static final int SCORE_CACHE_SIZE_FIELD_NUMBER = 8;
    private int bitField0_;
    private long corpusMapperSize_;
    private long corpusScoreCacheSize_;
    private long documentIdMapperSize_;
    private long documentLogSize_;
    private long documentStoreSize_;
    private long filterCacheSize_;
    private long keyMapperSize_;
    private long namespaceIdMapperSize_;
    private int numAliveDocuments_;
    private int numDeletedDocuments_;
    private int numExpiredDocuments_;
    private int numNamespaces_;
    private long scorablePropertyCacheSize_;
    private long scoreCacheSize_;
    private Internal.ProtobufList<NamespaceStorageInfoProto> namespaceStorageInfo_ = emptyProtobufList();

    private DocumentStorageInfoProto() {
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasNumAliveDocuments() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setNumAliveDocuments(int value) {
        this.bitField0_ |= 1;
        this.numAliveDocuments_ = value;
    }

    private void clearNumAliveDocuments() {
        this.bitField0_ &= -2;
        this.numAliveDocuments_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public int getNumAliveDocuments() {
        return this.numAliveDocuments_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasNumDeletedDocuments() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setNumDeletedDocuments(int value) {
        this.bitField0_ |= 2;
        this.numDeletedDocuments_ = value;
    }

    private void clearNumDeletedDocuments() {
        this.bitField0_ &= -3;
        this.numDeletedDocuments_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public int getNumDeletedDocuments() {
        return this.numDeletedDocuments_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasNumExpiredDocuments() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setNumExpiredDocuments(int value) {
        this.bitField0_ |= 4;
        this.numExpiredDocuments_ = value;
    }

    private void clearNumExpiredDocuments() {
        this.bitField0_ &= -5;
        this.numExpiredDocuments_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public int getNumExpiredDocuments() {
        return this.numExpiredDocuments_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasDocumentStoreSize() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setDocumentStoreSize(long value) {
        this.bitField0_ |= 8;
        this.documentStoreSize_ = value;
    }

    private void clearDocumentStoreSize() {
        this.bitField0_ &= -9;
        this.documentStoreSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getDocumentStoreSize() {
        return this.documentStoreSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasDocumentLogSize() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setDocumentLogSize(long value) {
        this.bitField0_ |= 16;
        this.documentLogSize_ = value;
    }

    private void clearDocumentLogSize() {
        this.bitField0_ &= -17;
        this.documentLogSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getDocumentLogSize() {
        return this.documentLogSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasKeyMapperSize() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setKeyMapperSize(long value) {
        this.bitField0_ |= 32;
        this.keyMapperSize_ = value;
    }

    private void clearKeyMapperSize() {
        this.bitField0_ &= -33;
        this.keyMapperSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getKeyMapperSize() {
        return this.keyMapperSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasDocumentIdMapperSize() {
        return (this.bitField0_ & 64) != 0;
    }

    private void setDocumentIdMapperSize(long value) {
        this.bitField0_ |= 64;
        this.documentIdMapperSize_ = value;
    }

    private void clearDocumentIdMapperSize() {
        this.bitField0_ &= -65;
        this.documentIdMapperSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getDocumentIdMapperSize() {
        return this.documentIdMapperSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasScoreCacheSize() {
        return (this.bitField0_ & 128) != 0;
    }

    private void setScoreCacheSize(long value) {
        this.bitField0_ |= 128;
        this.scoreCacheSize_ = value;
    }

    private void clearScoreCacheSize() {
        this.bitField0_ &= -129;
        this.scoreCacheSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getScoreCacheSize() {
        return this.scoreCacheSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasFilterCacheSize() {
        return (this.bitField0_ & 256) != 0;
    }

    private void setFilterCacheSize(long value) {
        this.bitField0_ |= 256;
        this.filterCacheSize_ = value;
    }

    private void clearFilterCacheSize() {
        this.bitField0_ &= -257;
        this.filterCacheSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getFilterCacheSize() {
        return this.filterCacheSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasCorpusMapperSize() {
        return (this.bitField0_ & 512) != 0;
    }

    private void setCorpusMapperSize(long value) {
        this.bitField0_ |= 512;
        this.corpusMapperSize_ = value;
    }

    private void clearCorpusMapperSize() {
        this.bitField0_ &= -513;
        this.corpusMapperSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getCorpusMapperSize() {
        return this.corpusMapperSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasCorpusScoreCacheSize() {
        return (this.bitField0_ & 1024) != 0;
    }

    private void setCorpusScoreCacheSize(long value) {
        this.bitField0_ |= 1024;
        this.corpusScoreCacheSize_ = value;
    }

    private void clearCorpusScoreCacheSize() {
        this.bitField0_ &= -1025;
        this.corpusScoreCacheSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getCorpusScoreCacheSize() {
        return this.corpusScoreCacheSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasNamespaceIdMapperSize() {
        return (this.bitField0_ & 2048) != 0;
    }

    private void setNamespaceIdMapperSize(long value) {
        this.bitField0_ |= 2048;
        this.namespaceIdMapperSize_ = value;
    }

    private void clearNamespaceIdMapperSize() {
        this.bitField0_ &= -2049;
        this.namespaceIdMapperSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getNamespaceIdMapperSize() {
        return this.namespaceIdMapperSize_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasNumNamespaces() {
        return (this.bitField0_ & 8192) != 0;
    }

    private void setNumNamespaces(int value) {
        this.bitField0_ |= 8192;
        this.numNamespaces_ = value;
    }

    private void clearNumNamespaces() {
        this.bitField0_ &= -8193;
        this.numNamespaces_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public int getNumNamespaces() {
        return this.numNamespaces_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public List<NamespaceStorageInfoProto> getNamespaceStorageInfoList() {
        return this.namespaceStorageInfo_;
    }

    public List<? extends NamespaceStorageInfoProtoOrBuilder> getNamespaceStorageInfoOrBuilderList() {
        return this.namespaceStorageInfo_;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public int getNamespaceStorageInfoCount() {
        return this.namespaceStorageInfo_.size();
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public NamespaceStorageInfoProto getNamespaceStorageInfo(int index) {
        return this.namespaceStorageInfo_.get(index);
    }

    public NamespaceStorageInfoProtoOrBuilder getNamespaceStorageInfoOrBuilder(int index) {
        return this.namespaceStorageInfo_.get(index);
    }

    private void ensureNamespaceStorageInfoIsMutable() {
        Internal.ProtobufList<NamespaceStorageInfoProto> tmp = this.namespaceStorageInfo_;
        if (!tmp.isModifiable()) {
            this.namespaceStorageInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNamespaceStorageInfo(int index, NamespaceStorageInfoProto value) {
        value.getClass();
        ensureNamespaceStorageInfoIsMutable();
        this.namespaceStorageInfo_.set(index, value);
    }

    private void addNamespaceStorageInfo(NamespaceStorageInfoProto value) {
        value.getClass();
        ensureNamespaceStorageInfoIsMutable();
        this.namespaceStorageInfo_.add(value);
    }

    private void addNamespaceStorageInfo(int index, NamespaceStorageInfoProto value) {
        value.getClass();
        ensureNamespaceStorageInfoIsMutable();
        this.namespaceStorageInfo_.add(index, value);
    }

    private void addAllNamespaceStorageInfo(Iterable<? extends NamespaceStorageInfoProto> values) {
        ensureNamespaceStorageInfoIsMutable();
        AbstractMessageLite.addAll(values, this.namespaceStorageInfo_);
    }

    private void clearNamespaceStorageInfo() {
        this.namespaceStorageInfo_ = emptyProtobufList();
    }

    private void removeNamespaceStorageInfo(int index) {
        ensureNamespaceStorageInfoIsMutable();
        this.namespaceStorageInfo_.remove(index);
    }

    public static DocumentStorageInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public boolean hasScorablePropertyCacheSize() {
        return (this.bitField0_ & 4096) != 0;
    }

    private void setScorablePropertyCacheSize(long value) {
        this.bitField0_ |= 4096;
        this.scorablePropertyCacheSize_ = value;
    }

    private void clearScorablePropertyCacheSize() {
        this.bitField0_ &= -4097;
        this.scorablePropertyCacheSize_ = 0;
    }

    @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
    public long getScorablePropertyCacheSize() {
        return this.scorablePropertyCacheSize_;
    }

    @Override // com.google.android.icing.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentStorageInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[17];
                objects[0] = "bitField0_";
                objects[1] = "numAliveDocuments_";
                objects[2] = "numDeletedDocuments_";
                objects[3] = "numExpiredDocuments_";
                objects[4] = "documentStoreSize_";
                objects[5] = "documentLogSize_";
                objects[6] = "keyMapperSize_";
                objects[7] = "documentIdMapperSize_";
                objects[8] = "scoreCacheSize_";
                objects[9] = "filterCacheSize_";
                objects[10] = "corpusMapperSize_";
                objects[11] = "corpusScoreCacheSize_";
                objects[12] = "namespaceIdMapperSize_";
                objects[13] = "numNamespaces_";
                objects[14] = "namespaceStorageInfo_";
                objects[15] = NamespaceStorageInfoProto.class;
                objects[16] = "scorablePropertyCacheSize_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1002\t\u000b\u1002\n\f\u1002\u000b\r\u1004\r\u000e\u001b\u000f\u1002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DocumentStorageInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentStorageInfoProto.class) {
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
        DocumentStorageInfoProto defaultInstance = new DocumentStorageInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DocumentStorageInfoProto.class, defaultInstance);
    }

    public static DocumentStorageInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DocumentStorageInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DocumentStorageInfoProto, Builder> implements DocumentStorageInfoProtoOrBuilder {
        private Builder() {
            super(DocumentStorageInfoProto.DEFAULT_INSTANCE);
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasNumAliveDocuments() {
            return ((DocumentStorageInfoProto) this.instance).hasNumAliveDocuments();
        }

        public Builder setNumAliveDocuments(int value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNumAliveDocuments(value);
            return this;
        }

        public Builder clearNumAliveDocuments() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNumAliveDocuments();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public int getNumAliveDocuments() {
            return ((DocumentStorageInfoProto) this.instance).getNumAliveDocuments();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasNumDeletedDocuments() {
            return ((DocumentStorageInfoProto) this.instance).hasNumDeletedDocuments();
        }

        public Builder setNumDeletedDocuments(int value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNumDeletedDocuments(value);
            return this;
        }

        public Builder clearNumDeletedDocuments() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNumDeletedDocuments();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public int getNumDeletedDocuments() {
            return ((DocumentStorageInfoProto) this.instance).getNumDeletedDocuments();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasNumExpiredDocuments() {
            return ((DocumentStorageInfoProto) this.instance).hasNumExpiredDocuments();
        }

        public Builder setNumExpiredDocuments(int value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNumExpiredDocuments(value);
            return this;
        }

        public Builder clearNumExpiredDocuments() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNumExpiredDocuments();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public int getNumExpiredDocuments() {
            return ((DocumentStorageInfoProto) this.instance).getNumExpiredDocuments();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasDocumentStoreSize() {
            return ((DocumentStorageInfoProto) this.instance).hasDocumentStoreSize();
        }

        public Builder setDocumentStoreSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setDocumentStoreSize(value);
            return this;
        }

        public Builder clearDocumentStoreSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearDocumentStoreSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getDocumentStoreSize() {
            return ((DocumentStorageInfoProto) this.instance).getDocumentStoreSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasDocumentLogSize() {
            return ((DocumentStorageInfoProto) this.instance).hasDocumentLogSize();
        }

        public Builder setDocumentLogSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setDocumentLogSize(value);
            return this;
        }

        public Builder clearDocumentLogSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearDocumentLogSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getDocumentLogSize() {
            return ((DocumentStorageInfoProto) this.instance).getDocumentLogSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasKeyMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).hasKeyMapperSize();
        }

        public Builder setKeyMapperSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setKeyMapperSize(value);
            return this;
        }

        public Builder clearKeyMapperSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearKeyMapperSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getKeyMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).getKeyMapperSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasDocumentIdMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).hasDocumentIdMapperSize();
        }

        public Builder setDocumentIdMapperSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setDocumentIdMapperSize(value);
            return this;
        }

        public Builder clearDocumentIdMapperSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearDocumentIdMapperSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getDocumentIdMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).getDocumentIdMapperSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasScoreCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).hasScoreCacheSize();
        }

        public Builder setScoreCacheSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setScoreCacheSize(value);
            return this;
        }

        public Builder clearScoreCacheSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearScoreCacheSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getScoreCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).getScoreCacheSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasFilterCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).hasFilterCacheSize();
        }

        public Builder setFilterCacheSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setFilterCacheSize(value);
            return this;
        }

        public Builder clearFilterCacheSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearFilterCacheSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getFilterCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).getFilterCacheSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasCorpusMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).hasCorpusMapperSize();
        }

        public Builder setCorpusMapperSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setCorpusMapperSize(value);
            return this;
        }

        public Builder clearCorpusMapperSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearCorpusMapperSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getCorpusMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).getCorpusMapperSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasCorpusScoreCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).hasCorpusScoreCacheSize();
        }

        public Builder setCorpusScoreCacheSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setCorpusScoreCacheSize(value);
            return this;
        }

        public Builder clearCorpusScoreCacheSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearCorpusScoreCacheSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getCorpusScoreCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).getCorpusScoreCacheSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasNamespaceIdMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).hasNamespaceIdMapperSize();
        }

        public Builder setNamespaceIdMapperSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNamespaceIdMapperSize(value);
            return this;
        }

        public Builder clearNamespaceIdMapperSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNamespaceIdMapperSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getNamespaceIdMapperSize() {
            return ((DocumentStorageInfoProto) this.instance).getNamespaceIdMapperSize();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasNumNamespaces() {
            return ((DocumentStorageInfoProto) this.instance).hasNumNamespaces();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public int getNumNamespaces() {
            return ((DocumentStorageInfoProto) this.instance).getNumNamespaces();
        }

        public Builder setNumNamespaces(int value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNumNamespaces(value);
            return this;
        }

        public Builder clearNumNamespaces() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNumNamespaces();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public List<NamespaceStorageInfoProto> getNamespaceStorageInfoList() {
            return Collections.unmodifiableList(((DocumentStorageInfoProto) this.instance).getNamespaceStorageInfoList());
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public int getNamespaceStorageInfoCount() {
            return ((DocumentStorageInfoProto) this.instance).getNamespaceStorageInfoCount();
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public NamespaceStorageInfoProto getNamespaceStorageInfo(int index) {
            return ((DocumentStorageInfoProto) this.instance).getNamespaceStorageInfo(index);
        }

        public Builder setNamespaceStorageInfo(int index, NamespaceStorageInfoProto value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNamespaceStorageInfo(index, value);
            return this;
        }

        public Builder setNamespaceStorageInfo(int index, NamespaceStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setNamespaceStorageInfo(index, (NamespaceStorageInfoProto) builderForValue.build());
            return this;
        }

        public Builder addNamespaceStorageInfo(NamespaceStorageInfoProto value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).addNamespaceStorageInfo(value);
            return this;
        }

        public Builder addNamespaceStorageInfo(int index, NamespaceStorageInfoProto value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).addNamespaceStorageInfo(index, value);
            return this;
        }

        public Builder addNamespaceStorageInfo(NamespaceStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).addNamespaceStorageInfo((NamespaceStorageInfoProto) builderForValue.build());
            return this;
        }

        public Builder addNamespaceStorageInfo(int index, NamespaceStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).addNamespaceStorageInfo(index, (NamespaceStorageInfoProto) builderForValue.build());
            return this;
        }

        public Builder addAllNamespaceStorageInfo(Iterable<? extends NamespaceStorageInfoProto> values) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).addAllNamespaceStorageInfo(values);
            return this;
        }

        public Builder clearNamespaceStorageInfo() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearNamespaceStorageInfo();
            return this;
        }

        public Builder removeNamespaceStorageInfo(int index) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).removeNamespaceStorageInfo(index);
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public boolean hasScorablePropertyCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).hasScorablePropertyCacheSize();
        }

        public Builder setScorablePropertyCacheSize(long value) {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).setScorablePropertyCacheSize(value);
            return this;
        }

        public Builder clearScorablePropertyCacheSize() {
            copyOnWrite();
            ((DocumentStorageInfoProto) this.instance).clearScorablePropertyCacheSize();
            return this;
        }

        @Override // com.google.android.icing.proto.DocumentStorageInfoProtoOrBuilder
        public long getScorablePropertyCacheSize() {
            return ((DocumentStorageInfoProto) this.instance).getScorablePropertyCacheSize();
        }
    }

    public static DocumentStorageInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentStorageInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentStorageInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentStorageInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentStorageInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentStorageInfoProto parseFrom(InputStream input) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentStorageInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentStorageInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentStorageInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentStorageInfoProto parseFrom(CodedInputStream input) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentStorageInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentStorageInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DocumentStorageInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
