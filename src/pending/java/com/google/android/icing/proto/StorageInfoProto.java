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

public final class StorageInfoProto extends GeneratedMessageLite<StorageInfoProto, StorageInfoProto.Builder> implements StorageInfoProtoOrBuilder {
    public static final int DOCUMENT_STORAGE_INFO_FIELD_NUMBER = 2;
    public static final int INDEX_STORAGE_INFO_FIELD_NUMBER = 4;
    public static final int NAMESPACE_BLOB_STORAGE_INFO_FIELD_NUMBER = 5;
    private static volatile Parser<StorageInfoProto> PARSER = null;
    public static final int SCHEMA_STORE_STORAGE_INFO_FIELD_NUMBER = 3;
    public static final int TOTAL_STORAGE_SIZE_FIELD_NUMBER = 1;
    private static final StorageInfoProto DEFAULT_INSTANCE = new StorageInfoProto();
    private int bitField0_;
    private DocumentStorageInfoProto documentStorageInfo_;
    private IndexStorageInfoProto indexStorageInfo_;
    private Internal.ProtobufList<NamespaceBlobStorageInfoProto> namespaceBlobStorageInfo_ = emptyProtobufList();
    private SchemaStoreStorageInfoProto schemaStoreStorageInfo_;
    private long totalStorageSize_;

    public static final class Builder extends GeneratedMessageLite.Builder<StorageInfoProto, Builder> implements StorageInfoProtoOrBuilder {
        private Builder() {
            super(StorageInfoProto.DEFAULT_INSTANCE);
        }

        public boolean hasTotalStorageSize() {
            return ((StorageInfoProto) this.instance).hasTotalStorageSize();
        }

        public long getTotalStorageSize() {
            return ((StorageInfoProto) this.instance).getTotalStorageSize();
        }

        public Builder setTotalStorageSize(long value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setTotalStorageSize(value);
            return this;
        }

        public Builder clearTotalStorageSize() {
            copyOnWrite();
            ((StorageInfoProto) this.instance).clearTotalStorageSize();
            return this;
        }

        public boolean hasDocumentStorageInfo() {
            return ((StorageInfoProto) this.instance).hasDocumentStorageInfo();
        }

        public DocumentStorageInfoProto getDocumentStorageInfo() {
            return ((StorageInfoProto) this.instance).getDocumentStorageInfo();
        }

        public Builder setDocumentStorageInfo(DocumentStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setDocumentStorageInfo(value);
            return this;
        }

        public Builder setDocumentStorageInfo(com.google.android.icing.proto.DocumentStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setDocumentStorageInfo(builderForValue.build());
            return this;
        }

        public Builder mergeDocumentStorageInfo(DocumentStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).mergeDocumentStorageInfo(value);
            return this;
        }

        public Builder clearDocumentStorageInfo() {
            copyOnWrite();
            ((StorageInfoProto) this.instance).clearDocumentStorageInfo();
            return this;
        }

        public boolean hasSchemaStoreStorageInfo() {
            return ((StorageInfoProto) this.instance).hasSchemaStoreStorageInfo();
        }

        public SchemaStoreStorageInfoProto getSchemaStoreStorageInfo() {
            return ((StorageInfoProto) this.instance).getSchemaStoreStorageInfo();
        }

        public Builder setSchemaStoreStorageInfo(SchemaStoreStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setSchemaStoreStorageInfo(value);
            return this;
        }

        public Builder setSchemaStoreStorageInfo(com.google.android.icing.proto.SchemaStoreStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setSchemaStoreStorageInfo(builderForValue.build());
            return this;
        }

        public Builder mergeSchemaStoreStorageInfo(SchemaStoreStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).mergeSchemaStoreStorageInfo(value);
            return this;
        }

        public Builder clearSchemaStoreStorageInfo() {
            copyOnWrite();
            ((StorageInfoProto) this.instance).clearSchemaStoreStorageInfo();
            return this;
        }

        public boolean hasIndexStorageInfo() {
            return ((StorageInfoProto) this.instance).hasIndexStorageInfo();
        }

        public IndexStorageInfoProto getIndexStorageInfo() {
            return ((StorageInfoProto) this.instance).getIndexStorageInfo();
        }

        public Builder setIndexStorageInfo(IndexStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setIndexStorageInfo(value);
            return this;
        }

        public Builder setIndexStorageInfo(com.google.android.icing.proto.IndexStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setIndexStorageInfo(builderForValue.build());
            return this;
        }

        public Builder mergeIndexStorageInfo(IndexStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).mergeIndexStorageInfo(value);
            return this;
        }

        public Builder clearIndexStorageInfo() {
            copyOnWrite();
            ((StorageInfoProto) this.instance).clearIndexStorageInfo();
            return this;
        }

        public List<NamespaceBlobStorageInfoProto> getNamespaceBlobStorageInfoList() {
            return Collections.unmodifiableList(((StorageInfoProto) this.instance).getNamespaceBlobStorageInfoList());
        }

        public int getNamespaceBlobStorageInfoCount() {
            return ((StorageInfoProto) this.instance).getNamespaceBlobStorageInfoCount();
        }

        public NamespaceBlobStorageInfoProto getNamespaceBlobStorageInfo(int index) {
            return ((StorageInfoProto) this.instance).getNamespaceBlobStorageInfo(index);
        }

        public Builder setNamespaceBlobStorageInfo(int index, NamespaceBlobStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setNamespaceBlobStorageInfo(index, value);
            return this;
        }

        public Builder setNamespaceBlobStorageInfo(int index, com.google.android.icing.proto.NamespaceBlobStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).setNamespaceBlobStorageInfo(index, builderForValue.build());
            return this;
        }

        public Builder addNamespaceBlobStorageInfo(NamespaceBlobStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).addNamespaceBlobStorageInfo(value);
            return this;
        }

        public Builder addNamespaceBlobStorageInfo(int index, NamespaceBlobStorageInfoProto value) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).addNamespaceBlobStorageInfo(index, value);
            return this;
        }

        public Builder addNamespaceBlobStorageInfo(com.google.android.icing.proto.NamespaceBlobStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).addNamespaceBlobStorageInfo(builderForValue.build());
            return this;
        }

        public Builder addNamespaceBlobStorageInfo(int index, com.google.android.icing.proto.NamespaceBlobStorageInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).addNamespaceBlobStorageInfo(index, builderForValue.build());
            return this;
        }

        public Builder addAllNamespaceBlobStorageInfo(Iterable<? extends NamespaceBlobStorageInfoProto> values) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).addAllNamespaceBlobStorageInfo(values);
            return this;
        }

        public Builder removeNamespaceBlobStorageInfo(int index) {
            copyOnWrite();
            ((StorageInfoProto) this.instance).removeNamespaceBlobStorageInfo(index);
            return this;
        }

        public Builder clearNamespaceBlobStorageInfo() {
            copyOnWrite();
            ((StorageInfoProto) this.instance).clearNamespaceBlobStorageInfo();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StorageInfoProto.class, DEFAULT_INSTANCE);
    }

    private StorageInfoProto() {
    }

    public boolean hasTotalStorageSize() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTotalStorageSize() {
        return this.totalStorageSize_;
    }

    private void setTotalStorageSize(long value) {
        this.bitField0_ |= 1;
        this.totalStorageSize_ = value;
    }

    private void clearTotalStorageSize() {
        this.bitField0_ &= -2;
        this.totalStorageSize_ = 0;
    }

    public boolean hasDocumentStorageInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public DocumentStorageInfoProto getDocumentStorageInfo() {
        DocumentStorageInfoProto documentStorageInfoProto = this.documentStorageInfo_;
        return documentStorageInfoProto == null ? DocumentStorageInfoProto.getDefaultInstance() : documentStorageInfoProto;
    }

    private void setDocumentStorageInfo(DocumentStorageInfoProto value) {
        value.getClass();
        this.documentStorageInfo_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeDocumentStorageInfo(DocumentStorageInfoProto value) {
        value.getClass();
        DocumentStorageInfoProto documentStorageInfoProto = this.documentStorageInfo_;
        if (documentStorageInfoProto == null || documentStorageInfoProto == DocumentStorageInfoProto.getDefaultInstance()) {
            this.documentStorageInfo_ = value;
        } else {
            this.documentStorageInfo_ = DocumentStorageInfoProto.newBuilder(this.documentStorageInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearDocumentStorageInfo() {
        this.documentStorageInfo_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasSchemaStoreStorageInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public SchemaStoreStorageInfoProto getSchemaStoreStorageInfo() {
        SchemaStoreStorageInfoProto schemaStoreStorageInfoProto = this.schemaStoreStorageInfo_;
        return schemaStoreStorageInfoProto == null ? SchemaStoreStorageInfoProto.getDefaultInstance() : schemaStoreStorageInfoProto;
    }

    private void setSchemaStoreStorageInfo(SchemaStoreStorageInfoProto value) {
        value.getClass();
        this.schemaStoreStorageInfo_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeSchemaStoreStorageInfo(SchemaStoreStorageInfoProto value) {
        value.getClass();
        SchemaStoreStorageInfoProto schemaStoreStorageInfoProto = this.schemaStoreStorageInfo_;
        if (schemaStoreStorageInfoProto == null || schemaStoreStorageInfoProto == SchemaStoreStorageInfoProto.getDefaultInstance()) {
            this.schemaStoreStorageInfo_ = value;
        } else {
            this.schemaStoreStorageInfo_ = SchemaStoreStorageInfoProto.newBuilder(this.schemaStoreStorageInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearSchemaStoreStorageInfo() {
        this.schemaStoreStorageInfo_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasIndexStorageInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public IndexStorageInfoProto getIndexStorageInfo() {
        IndexStorageInfoProto indexStorageInfoProto = this.indexStorageInfo_;
        return indexStorageInfoProto == null ? IndexStorageInfoProto.getDefaultInstance() : indexStorageInfoProto;
    }

    private void setIndexStorageInfo(IndexStorageInfoProto value) {
        value.getClass();
        this.indexStorageInfo_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeIndexStorageInfo(IndexStorageInfoProto value) {
        value.getClass();
        IndexStorageInfoProto indexStorageInfoProto = this.indexStorageInfo_;
        if (indexStorageInfoProto == null || indexStorageInfoProto == IndexStorageInfoProto.getDefaultInstance()) {
            this.indexStorageInfo_ = value;
        } else {
            this.indexStorageInfo_ = IndexStorageInfoProto.newBuilder(this.indexStorageInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearIndexStorageInfo() {
        this.indexStorageInfo_ = null;
        this.bitField0_ &= -9;
    }

    public List<NamespaceBlobStorageInfoProto> getNamespaceBlobStorageInfoList() {
        return this.namespaceBlobStorageInfo_;
    }

    public List<? extends NamespaceBlobStorageInfoProtoOrBuilder> getNamespaceBlobStorageInfoOrBuilderList() {
        return this.namespaceBlobStorageInfo_;
    }

    public int getNamespaceBlobStorageInfoCount() {
        return this.namespaceBlobStorageInfo_.size();
    }

    public NamespaceBlobStorageInfoProto getNamespaceBlobStorageInfo(int index) {
        return this.namespaceBlobStorageInfo_.get(index);
    }

    public NamespaceBlobStorageInfoProtoOrBuilder getNamespaceBlobStorageInfoOrBuilder(int index) {
        return this.namespaceBlobStorageInfo_.get(index);
    }

    private void ensureNamespaceBlobStorageInfoIsMutable() {
        Internal.ProtobufList<NamespaceBlobStorageInfoProto> tmp = this.namespaceBlobStorageInfo_;
        if (!tmp.isModifiable()) {
            this.namespaceBlobStorageInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNamespaceBlobStorageInfo(int index, NamespaceBlobStorageInfoProto value) {
        value.getClass();
        ensureNamespaceBlobStorageInfoIsMutable();
        this.namespaceBlobStorageInfo_.set(index, value);
    }

    private void addNamespaceBlobStorageInfo(NamespaceBlobStorageInfoProto value) {
        value.getClass();
        ensureNamespaceBlobStorageInfoIsMutable();
        this.namespaceBlobStorageInfo_.add(value);
    }

    private void addNamespaceBlobStorageInfo(int index, NamespaceBlobStorageInfoProto value) {
        value.getClass();
        ensureNamespaceBlobStorageInfoIsMutable();
        this.namespaceBlobStorageInfo_.add(index, value);
    }

    private void addAllNamespaceBlobStorageInfo(Iterable<? extends NamespaceBlobStorageInfoProto> values) {
        ensureNamespaceBlobStorageInfoIsMutable();
        AbstractMessageLite.addAll(values, this.namespaceBlobStorageInfo_);
    }

    private void removeNamespaceBlobStorageInfo(int index) {
        ensureNamespaceBlobStorageInfoIsMutable();
        this.namespaceBlobStorageInfo_.remove(index);
    }

    private void clearNamespaceBlobStorageInfo() {
        this.namespaceBlobStorageInfo_ = emptyProtobufList();
    }

    public static StorageInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageInfoProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageInfoProto parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StorageInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StorageInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StorageInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "totalStorageSize_", "documentStorageInfo_", "schemaStoreStorageInfo_", "indexStorageInfo_", "namespaceBlobStorageInfo_", NamespaceBlobStorageInfoProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser
                Parser<StorageInfoProto> tmp = PARSER;
                if (tmp == null) {
                    synchronized (StorageInfoProto.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
