package com.google.android.icing.proto;

import com.google.android.icing.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class DocumentDebugInfoProto extends GeneratedMessageLite<DocumentDebugInfoProto, DocumentDebugInfoProto.Builder> implements DocumentDebugInfoProtoOrBuilder {
    public static final int CORPUS_INFO_FIELD_NUMBER = 3;
    public static final int CRC_FIELD_NUMBER = 2;
    public static final int DOCUMENT_STORAGE_INFO_FIELD_NUMBER = 1;
    private static final DocumentDebugInfoProto DEFAULT_INSTANCE = new DocumentDebugInfoProto();
    private static volatile Parser<DocumentDebugInfoProto> PARSER = null;
    private int bitField0_;
    private Internal.ProtobufList<CorpusInfo> corpusInfo_ = emptyProtobufList();
    private int crc_;
    private DocumentStorageInfoProto documentStorageInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentDebugInfoProto.class, DEFAULT_INSTANCE);
    }

    public interface CorpusInfoOrBuilder extends MessageLiteOrBuilder {
        String getNamespace();

        ByteString getNamespaceBytes();

        String getSchema();

        ByteString getSchemaBytes();

        int getTotalDocuments();

        int getTotalToken();

        boolean hasNamespace();

        boolean hasSchema();

        boolean hasTotalDocuments();

        boolean hasTotalToken();
    }

    private DocumentDebugInfoProto() {
    }

    public static final class CorpusInfo extends GeneratedMessageLite<CorpusInfo, CorpusInfo.Builder> implements CorpusInfoOrBuilder {
        private static final CorpusInfo DEFAULT_INSTANCE = new CorpusInfo();
        public static final int NAMESPACE_FIELD_NUMBER = 1;
        private static volatile Parser<CorpusInfo> PARSER = null;
        public static final int SCHEMA_FIELD_NUMBER = 2;
        public static final int TOTAL_DOCUMENTS_FIELD_NUMBER = 3;
        public static final int TOTAL_TOKEN_FIELD_NUMBER = 4;
        private int bitField0_;
        private String namespace_ = "";
        private String schema_ = "";
        private int totalDocuments_;
        private int totalToken_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CorpusInfo.class, DEFAULT_INSTANCE);
        }

        private CorpusInfo() {
        }

        public boolean hasNamespace() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getNamespace() {
            return this.namespace_;
        }

        public ByteString getNamespaceBytes() {
            return ByteString.copyFromUtf8(this.namespace_);
        }

        private void setNamespace(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.namespace_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setNamespaceBytes(ByteString value) {
            this.namespace_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void clearNamespace() {
            this.bitField0_ &= -2;
            this.namespace_ = getDefaultInstance().getNamespace();
        }

        public boolean hasSchema() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getSchema() {
            return this.schema_;
        }

        public ByteString getSchemaBytes() {
            return ByteString.copyFromUtf8(this.schema_);
        }

        private void setSchema(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.schema_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setSchemaBytes(ByteString value) {
            this.schema_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void clearSchema() {
            this.bitField0_ &= -3;
            this.schema_ = getDefaultInstance().getSchema();
        }

        public boolean hasTotalDocuments() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getTotalDocuments() {
            return this.totalDocuments_;
        }

        private void setTotalDocuments(int value) {
            this.bitField0_ |= 4;
            this.totalDocuments_ = value;
        }

        private void clearTotalDocuments() {
            this.bitField0_ &= -5;
            this.totalDocuments_ = 0;
        }

        public boolean hasTotalToken() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getTotalToken() {
            return this.totalToken_;
        }

        private void setTotalToken(int value) {
            this.bitField0_ |= 8;
            this.totalToken_ = value;
        }

        private void clearTotalToken() {
            this.bitField0_ &= -9;
            this.totalToken_ = 0;
        }

        public static CorpusInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CorpusInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CorpusInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CorpusInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CorpusInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CorpusInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CorpusInfo parseFrom(InputStream input) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CorpusInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CorpusInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CorpusInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CorpusInfo parseFrom(CodedInputStream input) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CorpusInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CorpusInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CorpusInfo prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static CorpusInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CorpusInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CorpusInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout used by the lite runtime's schema
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003", new Object[]{"bitField0_", "namespace_", "schema_", "totalDocuments_", "totalToken_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CorpusInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (CorpusInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<CorpusInfo, Builder> implements CorpusInfoOrBuilder {
            private Builder() {
                super(CorpusInfo.DEFAULT_INSTANCE);
            }

            public boolean hasNamespace() {
                return ((CorpusInfo) this.instance).hasNamespace();
            }

            public String getNamespace() {
                return ((CorpusInfo) this.instance).getNamespace();
            }

            public ByteString getNamespaceBytes() {
                return ((CorpusInfo) this.instance).getNamespaceBytes();
            }

            public Builder setNamespace(String value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setNamespace(value);
                return this;
            }

            public Builder setNamespaceBytes(ByteString value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setNamespaceBytes(value);
                return this;
            }

            public Builder clearNamespace() {
                copyOnWrite();
                ((CorpusInfo) this.instance).clearNamespace();
                return this;
            }

            public boolean hasSchema() {
                return ((CorpusInfo) this.instance).hasSchema();
            }

            public String getSchema() {
                return ((CorpusInfo) this.instance).getSchema();
            }

            public ByteString getSchemaBytes() {
                return ((CorpusInfo) this.instance).getSchemaBytes();
            }

            public Builder setSchema(String value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setSchema(value);
                return this;
            }

            public Builder setSchemaBytes(ByteString value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setSchemaBytes(value);
                return this;
            }

            public Builder clearSchema() {
                copyOnWrite();
                ((CorpusInfo) this.instance).clearSchema();
                return this;
            }

            public boolean hasTotalDocuments() {
                return ((CorpusInfo) this.instance).hasTotalDocuments();
            }

            public int getTotalDocuments() {
                return ((CorpusInfo) this.instance).getTotalDocuments();
            }

            public Builder setTotalDocuments(int value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setTotalDocuments(value);
                return this;
            }

            public Builder clearTotalDocuments() {
                copyOnWrite();
                ((CorpusInfo) this.instance).clearTotalDocuments();
                return this;
            }

            public boolean hasTotalToken() {
                return ((CorpusInfo) this.instance).hasTotalToken();
            }

            public int getTotalToken() {
                return ((CorpusInfo) this.instance).getTotalToken();
            }

            public Builder setTotalToken(int value) {
                copyOnWrite();
                ((CorpusInfo) this.instance).setTotalToken(value);
                return this;
            }

            public Builder clearTotalToken() {
                copyOnWrite();
                ((CorpusInfo) this.instance).clearTotalToken();
                return this;
            }
        }
    }

    public boolean hasDocumentStorageInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public DocumentStorageInfoProto getDocumentStorageInfo() {
        DocumentStorageInfoProto documentStorageInfoProto = this.documentStorageInfo_;
        return documentStorageInfoProto == null ? DocumentStorageInfoProto.getDefaultInstance() : documentStorageInfoProto;
    }

    private void setDocumentStorageInfo(DocumentStorageInfoProto value) {
        if (value != null) {
            this.documentStorageInfo_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDocumentStorageInfo() {
        this.documentStorageInfo_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeDocumentStorageInfo(DocumentStorageInfoProto value) {
        if (value != null) {
            DocumentStorageInfoProto documentStorageInfoProto = this.documentStorageInfo_;
            if (documentStorageInfoProto == null || documentStorageInfoProto == DocumentStorageInfoProto.getDefaultInstance()) {
                this.documentStorageInfo_ = value;
            } else {
                this.documentStorageInfo_ = (DocumentStorageInfoProto) ((DocumentStorageInfoProto.Builder) DocumentStorageInfoProto.newBuilder(this.documentStorageInfo_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasCrc() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCrc() {
        return this.crc_;
    }

    private void setCrc(int value) {
        this.bitField0_ |= 2;
        this.crc_ = value;
    }

    private void clearCrc() {
        this.bitField0_ &= -3;
        this.crc_ = 0;
    }

    public List<CorpusInfo> getCorpusInfoList() {
        return this.corpusInfo_;
    }

    public List<? extends CorpusInfoOrBuilder> getCorpusInfoOrBuilderList() {
        return this.corpusInfo_;
    }

    public int getCorpusInfoCount() {
        return this.corpusInfo_.size();
    }

    public CorpusInfo getCorpusInfo(int index) {
        return (CorpusInfo) this.corpusInfo_.get(index);
    }

    public CorpusInfoOrBuilder getCorpusInfoOrBuilder(int index) {
        return (CorpusInfoOrBuilder) this.corpusInfo_.get(index);
    }

    // Replaces a shared immutable list with a private mutable copy before writing
    private void ensureCorpusInfoIsMutable() {
        Internal.ProtobufList<CorpusInfo> tmp = this.corpusInfo_;
        if (!tmp.isModifiable()) {
            this.corpusInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCorpusInfo(int index, CorpusInfo value) {
        if (value != null) {
            ensureCorpusInfoIsMutable();
            this.corpusInfo_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCorpusInfo(CorpusInfo value) {
        if (value != null) {
            ensureCorpusInfoIsMutable();
            this.corpusInfo_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCorpusInfo(int index, CorpusInfo value) {
        if (value != null) {
            ensureCorpusInfoIsMutable();
            this.corpusInfo_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllCorpusInfo(Iterable<? extends CorpusInfo> values) {
        ensureCorpusInfoIsMutable();
        AbstractMessageLite.addAll(values, this.corpusInfo_);
    }

    private void clearCorpusInfo() {
        this.corpusInfo_ = emptyProtobufList();
    }

    private void removeCorpusInfo(int index) {
        ensureCorpusInfoIsMutable();
        this.corpusInfo_.remove(index);
    }

    public static DocumentDebugInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDebugInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDebugInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDebugInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDebugInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDebugInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDebugInfoProto parseFrom(InputStream input) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDebugInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentDebugInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDebugInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentDebugInfoProto parseFrom(CodedInputStream input) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDebugInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDebugInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DocumentDebugInfoProto prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static DocumentDebugInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DocumentDebugInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentDebugInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout used by the lite runtime's schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u100b\u0001\u0003\u001b", new Object[]{"bitField0_", "documentStorageInfo_", "crc_", "corpusInfo_", CorpusInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DocumentDebugInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentDebugInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends com.google.android.icing.protobuf.GeneratedMessageLite.Builder<DocumentDebugInfoProto, Builder> implements DocumentDebugInfoProtoOrBuilder {
        private Builder() {
            super(DocumentDebugInfoProto.DEFAULT_INSTANCE);
        }

        public boolean hasDocumentStorageInfo() {
            return ((DocumentDebugInfoProto) this.instance).hasDocumentStorageInfo();
        }

        public DocumentStorageInfoProto getDocumentStorageInfo() {
            return ((DocumentDebugInfoProto) this.instance).getDocumentStorageInfo();
        }

        public Builder setDocumentStorageInfo(DocumentStorageInfoProto value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).setDocumentStorageInfo(value);
            return this;
        }

        public Builder setDocumentStorageInfo(DocumentStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).setDocumentStorageInfo((DocumentStorageInfoProto) builderForValue.build());
            return this;
        }

        public Builder mergeDocumentStorageInfo(DocumentStorageInfoProto value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).mergeDocumentStorageInfo(value);
            return this;
        }

        public Builder clearDocumentStorageInfo() {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).clearDocumentStorageInfo();
            return this;
        }

        public boolean hasCrc() {
            return ((DocumentDebugInfoProto) this.instance).hasCrc();
        }

        public int getCrc() {
            return ((DocumentDebugInfoProto) this.instance).getCrc();
        }

        public Builder setCrc(int value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).setCrc(value);
            return this;
        }

        public Builder clearCrc() {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).clearCrc();
            return this;
        }

        public List<CorpusInfo> getCorpusInfoList() {
            return Collections.unmodifiableList(((DocumentDebugInfoProto) this.instance).getCorpusInfoList());
        }

        public int getCorpusInfoCount() {
            return ((DocumentDebugInfoProto) this.instance).getCorpusInfoCount();
        }

        public CorpusInfo getCorpusInfo(int index) {
            return ((DocumentDebugInfoProto) this.instance).getCorpusInfo(index);
        }

        public Builder setCorpusInfo(int index, CorpusInfo value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).setCorpusInfo(index, value);
            return this;
        }

        public Builder setCorpusInfo(int index, CorpusInfo.Builder builderForValue) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).setCorpusInfo(index, (CorpusInfo) builderForValue.build());
            return this;
        }

        public Builder addCorpusInfo(CorpusInfo value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).addCorpusInfo(value);
            return this;
        }

        public Builder addCorpusInfo(int index, CorpusInfo value) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).addCorpusInfo(index, value);
            return this;
        }

        public Builder addCorpusInfo(CorpusInfo.Builder builderForValue) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).addCorpusInfo((CorpusInfo) builderForValue.build());
            return this;
        }

        public Builder addCorpusInfo(int index, CorpusInfo.Builder builderForValue) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).addCorpusInfo(index, (CorpusInfo) builderForValue.build());
            return this;
        }

        public Builder addAllCorpusInfo(Iterable<? extends CorpusInfo> values) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).addAllCorpusInfo(values);
            return this;
        }

        public Builder clearCorpusInfo() {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).clearCorpusInfo();
            return this;
        }

        public Builder removeCorpusInfo(int index) {
            copyOnWrite();
            ((DocumentDebugInfoProto) this.instance).removeCorpusInfo(index);
            return this;
        }
    }
}
