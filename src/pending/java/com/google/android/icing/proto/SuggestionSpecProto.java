package com.google.android.icing.proto;

public final class SuggestionSpecProto extends com.google.android.icing.protobuf.GeneratedMessageLite<
        SuggestionSpecProto, SuggestionSpecProto.Builder> implements
        SuggestionSpecProtoOrBuilder {
    private SuggestionSpecProto() {
        prefix_ = "";
        namespaceFilters_ = emptyProtobufList();
        documentUriFilters_ = emptyProtobufList();
        schemaTypeFilters_ = emptyProtobufList();
        typePropertyFilters_ = emptyProtobufList();
        embeddingQueryVectors_ = emptyProtobufList();
        queryParameterStrings_ = emptyProtobufList();
        enabledFeatures_ =
                emptyProtobufList();
    }

    private int bitField0_;
    public static final int PREFIX_FIELD_NUMBER = 1;
    private java.lang.String prefix_;

    @java.lang.Override
    public boolean hasPrefix() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public java.lang.String getPrefix() {
        return prefix_;
    }

    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString getPrefixBytes() {
        return com.google.android.icing.protobuf.ByteString.copyFromUtf8(prefix_);
    }

    private void setPrefix(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        prefix_ = value;
    }

    private void clearPrefix() {
        bitField0_ = (bitField0_ & ~0x00000001);
        prefix_ = getDefaultInstance().getPrefix();
    }

    private void setPrefixBytes(
            com.google.android.icing.protobuf.ByteString value) {
        prefix_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int NAMESPACE_FILTERS_FIELD_NUMBER = 2;
    private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> namespaceFilters_;

    @java.lang.Override
    public java.util.List<java.lang.String>
        getNamespaceFiltersList() {
        return namespaceFilters_;
    }

    @java.lang.Override
    public int getNamespaceFiltersCount() {
        return namespaceFilters_.size();
    }

    @java.lang.Override
    public java.lang.String getNamespaceFilters(int index) {
        return namespaceFilters_.get(index);
    }

    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNamespaceFiltersBytes(int index) {
        return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
                namespaceFilters_.get(index));
    }

    private void ensureNamespaceFiltersIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = namespaceFilters_;
        if (!tmp.isModifiable()) {
            namespaceFilters_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNamespaceFilters(
            int index, java.lang.String value) {
        value.getClass();
        ensureNamespaceFiltersIsMutable();
        namespaceFilters_.set(index, value);
    }

    private void addNamespaceFilters(
            java.lang.String value) {
        value.getClass();
        ensureNamespaceFiltersIsMutable();
        namespaceFilters_.add(value);
    }

    private void addAllNamespaceFilters(
            java.lang.Iterable<java.lang.String> values) {
        ensureNamespaceFiltersIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, namespaceFilters_);
    }

    private void clearNamespaceFilters() {
        namespaceFilters_ = emptyProtobufList();
    }

    private void addNamespaceFiltersBytes(
            com.google.android.icing.protobuf.ByteString value) {
        ensureNamespaceFiltersIsMutable();
        namespaceFilters_.add(value.toStringUtf8());
    }

    public static final int NUM_TO_RETURN_FIELD_NUMBER = 3;
    private int numToReturn_;

    @java.lang.Override
    public boolean hasNumToReturn() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public int getNumToReturn() {
        return numToReturn_;
    }

    private void setNumToReturn(int value) {
        bitField0_ |= 0x00000002;
        numToReturn_ = value;
    }

    private void clearNumToReturn() {
        bitField0_ = (bitField0_ & ~0x00000002);
        numToReturn_ = 0;
    }

    public static final int SCORING_SPEC_FIELD_NUMBER = 4;
    private com.google.android.icing.proto.SuggestionScoringSpecProto scoringSpec_;

    @java.lang.Override
    public boolean hasScoringSpec() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public com.google.android.icing.proto.SuggestionScoringSpecProto getScoringSpec() {
        return scoringSpec_ == null ? com.google.android.icing.proto.SuggestionScoringSpecProto.getDefaultInstance() : scoringSpec_;
    }

    private void setScoringSpec(com.google.android.icing.proto.SuggestionScoringSpecProto value) {
        value.getClass();
        scoringSpec_ = value;
        bitField0_ |= 0x00000004;
    }

    private void mergeScoringSpec(com.google.android.icing.proto.SuggestionScoringSpecProto value) {
        value.getClass();
        if (scoringSpec_ != null &&
                scoringSpec_ != com.google.android.icing.proto.SuggestionScoringSpecProto.getDefaultInstance()) {
            scoringSpec_ =
                    com.google.android.icing.proto.SuggestionScoringSpecProto.newBuilder(scoringSpec_).mergeFrom(value).buildPartial();
        } else {
            scoringSpec_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    private void clearScoringSpec() {
        scoringSpec_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DOCUMENT_URI_FILTERS_FIELD_NUMBER = 5;
    private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.NamespaceDocumentUriGroup> documentUriFilters_;

    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.NamespaceDocumentUriGroup> getDocumentUriFiltersList() {
        return documentUriFilters_;
    }

    public java.util.List<? extends com.google.android.icing.proto.NamespaceDocumentUriGroupOrBuilder> getDocumentUriFiltersOrBuilderList() {
        return documentUriFilters_;
    }

    @java.lang.Override
    public int getDocumentUriFiltersCount() {
        return documentUriFilters_.size();
    }

    @java.lang.Override
    public com.google.android.icing.proto.NamespaceDocumentUriGroup getDocumentUriFilters(int index) {
        return documentUriFilters_.get(index);
    }

    public com.google.android.icing.proto.NamespaceDocumentUriGroupOrBuilder getDocumentUriFiltersOrBuilder(
            int index) {
        return documentUriFilters_.get(index);
    }

    private void ensureDocumentUriFiltersIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.NamespaceDocumentUriGroup> tmp = documentUriFilters_;
        if (!tmp.isModifiable()) {
            documentUriFilters_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDocumentUriFilters(
            int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
        value.getClass();
        ensureDocumentUriFiltersIsMutable();
        documentUriFilters_.set(index, value);
    }

    private void addDocumentUriFilters(com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
        value.getClass();
        ensureDocumentUriFiltersIsMutable();
        documentUriFilters_.add(value);
    }

    private void addDocumentUriFilters(
            int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
        value.getClass();
        ensureDocumentUriFiltersIsMutable();
        documentUriFilters_.add(index, value);
    }

    private void addAllDocumentUriFilters(
            java.lang.Iterable<? extends com.google.android.icing.proto.NamespaceDocumentUriGroup> values) {
        ensureDocumentUriFiltersIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, documentUriFilters_);
    }

    private void clearDocumentUriFilters() {
        documentUriFilters_ = emptyProtobufList();
    }

    private void removeDocumentUriFilters(int index) {
        ensureDocumentUriFiltersIsMutable();
        documentUriFilters_.remove(index);
    }

    public static final int SCHEMA_TYPE_FILTERS_FIELD_NUMBER = 6;
    private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> schemaTypeFilters_;

    @java.lang.Override
    public java.util.List<java.lang.String>
        getSchemaTypeFiltersList() {
        return schemaTypeFilters_;
    }

    @java.lang.Override
    public int getSchemaTypeFiltersCount() {
        return schemaTypeFilters_.size();
    }

    @java.lang.Override
    public java.lang.String getSchemaTypeFilters(int index) {
        return schemaTypeFilters_.get(index);
    }

    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getSchemaTypeFiltersBytes(int index) {
        return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
                schemaTypeFilters_.get(index));
    }

    private void ensureSchemaTypeFiltersIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = schemaTypeFilters_;
        if (!tmp.isModifiable()) {
            schemaTypeFilters_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSchemaTypeFilters(
            int index, java.lang.String value) {
        value.getClass();
        ensureSchemaTypeFiltersIsMutable();
        schemaTypeFilters_.set(index, value);
    }

    private void addSchemaTypeFilters(
            java.lang.String value) {
        value.getClass();
        ensureSchemaTypeFiltersIsMutable();
        schemaTypeFilters_.add(value);
    }

    private void addAllSchemaTypeFilters(
            java.lang.Iterable<java.lang.String> values) {
        ensureSchemaTypeFiltersIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, schemaTypeFilters_);
    }

    private void clearSchemaTypeFilters() {
        schemaTypeFilters_ = emptyProtobufList();
    }

    private void addSchemaTypeFiltersBytes(
            com.google.android.icing.protobuf.ByteString value) {
        ensureSchemaTypeFiltersIsMutable();
        schemaTypeFilters_.add(value.toStringUtf8());
    }

    public static final int TYPE_PROPERTY_FILTERS_FIELD_NUMBER = 7;
    private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.TypePropertyMask> typePropertyFilters_;

    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.TypePropertyMask> getTypePropertyFiltersList() {
        return typePropertyFilters_;
    }

    public java.util.List<? extends com.google.android.icing.proto.TypePropertyMaskOrBuilder> getTypePropertyFiltersOrBuilderList() {
        return typePropertyFilters_;
    }

    @java.lang.Override
    public int getTypePropertyFiltersCount() {
        return typePropertyFilters_.size();
    }

    @java.lang.Override
    public com.google.android.icing.proto.TypePropertyMask getTypePropertyFilters(int index) {
        return typePropertyFilters_.get(index);
    }

    public com.google.android.icing.proto.TypePropertyMaskOrBuilder getTypePropertyFiltersOrBuilder(
            int index) {
        return typePropertyFilters_.get(index);
    }

    private void ensureTypePropertyFiltersIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.TypePropertyMask> tmp = typePropertyFilters_;
        if (!tmp.isModifiable()) {
            typePropertyFilters_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTypePropertyFilters(
            int index, com.google.android.icing.proto.TypePropertyMask value) {
        value.getClass();
        ensureTypePropertyFiltersIsMutable();
        typePropertyFilters_.set(index, value);
    }

    private void addTypePropertyFilters(com.google.android.icing.proto.TypePropertyMask value) {
        value.getClass();
        ensureTypePropertyFiltersIsMutable();
        typePropertyFilters_.add(value);
    }

    private void addTypePropertyFilters(
            int index, com.google.android.icing.proto.TypePropertyMask value) {
        value.getClass();
        ensureTypePropertyFiltersIsMutable();
        typePropertyFilters_.add(index, value);
    }

    private void addAllTypePropertyFilters(
            java.lang.Iterable<? extends com.google.android.icing.proto.TypePropertyMask> values) {
        ensureTypePropertyFiltersIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, typePropertyFilters_);
    }

    private void clearTypePropertyFilters() {
        typePropertyFilters_ = emptyProtobufList();
    }

    private void removeTypePropertyFilters(int index) {
        ensureTypePropertyFiltersIsMutable();
        typePropertyFilters_.remove(index);
    }

    public static final int EMBEDDING_QUERY_VECTORS_FIELD_NUMBER = 8;
    private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.VectorProto> embeddingQueryVectors_;

    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getEmbeddingQueryVectorsList() {
        return embeddingQueryVectors_;
    }

    public java.util.List<? extends com.google.android.icing.proto.PropertyProto.VectorProtoOrBuilder> getEmbeddingQueryVectorsOrBuilderList() {
        return embeddingQueryVectors_;
    }

    @java.lang.Override
    public int getEmbeddingQueryVectorsCount() {
        return embeddingQueryVectors_.size();
    }

    @java.lang.Override
    public com.google.android.icing.proto.PropertyProto.VectorProto getEmbeddingQueryVectors(int index) {
        return embeddingQueryVectors_.get(index);
    }

    public com.google.android.icing.proto.PropertyProto.VectorProtoOrBuilder getEmbeddingQueryVectorsOrBuilder(
            int index) {
        return embeddingQueryVectors_.get(index);
    }

    private void ensureEmbeddingQueryVectorsIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.VectorProto> tmp = embeddingQueryVectors_;
        if (!tmp.isModifiable()) {
            embeddingQueryVectors_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEmbeddingQueryVectors(
            int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
        value.getClass();
        ensureEmbeddingQueryVectorsIsMutable();
        embeddingQueryVectors_.set(index, value);
    }

    private void addEmbeddingQueryVectors(com.google.android.icing.proto.PropertyProto.VectorProto value) {
        value.getClass();
        ensureEmbeddingQueryVectorsIsMutable();
        embeddingQueryVectors_.add(value);
    }

    private void addEmbeddingQueryVectors(
            int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
        value.getClass();
        ensureEmbeddingQueryVectorsIsMutable();
        embeddingQueryVectors_.add(index, value);
    }

    private void addAllEmbeddingQueryVectors(
            java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
        ensureEmbeddingQueryVectorsIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, embeddingQueryVectors_);
    }

    private void clearEmbeddingQueryVectors() {
        embeddingQueryVectors_ = emptyProtobufList();
    }

    private void removeEmbeddingQueryVectors(int index) {
        ensureEmbeddingQueryVectorsIsMutable();
        embeddingQueryVectors_.remove(index);
    }

    public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 9;
    private int embeddingQueryMetricType_;

    @java.lang.Override
    public boolean hasEmbeddingQueryMetricType() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
        com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code result = com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.forNumber(embeddingQueryMetricType_);
        return result == null ? com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.UNKNOWN : result;
    }

    private void setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
        embeddingQueryMetricType_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }

    private void clearEmbeddingQueryMetricType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        embeddingQueryMetricType_ = 0;
    }

    public static final int QUERY_PARAMETER_STRINGS_FIELD_NUMBER = 10;
    private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> queryParameterStrings_;

    @java.lang.Override
    public java.util.List<java.lang.String>
        getQueryParameterStringsList() {
        return queryParameterStrings_;
    }

    @java.lang.Override
    public int getQueryParameterStringsCount() {
        return queryParameterStrings_.size();
    }

    @java.lang.Override
    public java.lang.String getQueryParameterStrings(int index) {
        return queryParameterStrings_.get(index);
    }

    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getQueryParameterStringsBytes(int index) {
        return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
                queryParameterStrings_.get(index));
    }

    private void ensureQueryParameterStringsIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = queryParameterStrings_;
        if (!tmp.isModifiable()) {
            queryParameterStrings_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setQueryParameterStrings(
            int index, java.lang.String value) {
        value.getClass();
        ensureQueryParameterStringsIsMutable();
        queryParameterStrings_.set(index, value);
    }

    private void addQueryParameterStrings(
            java.lang.String value) {
        value.getClass();
        ensureQueryParameterStringsIsMutable();
        queryParameterStrings_.add(value);
    }

    private void addAllQueryParameterStrings(
            java.lang.Iterable<java.lang.String> values) {
        ensureQueryParameterStringsIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, queryParameterStrings_);
    }

    private void clearQueryParameterStrings() {
        queryParameterStrings_ = emptyProtobufList();
    }

    private void addQueryParameterStringsBytes(
            com.google.android.icing.protobuf.ByteString value) {
        ensureQueryParameterStringsIsMutable();
        queryParameterStrings_.add(value.toStringUtf8());
    }

    public static final int ENABLED_FEATURES_FIELD_NUMBER = 11;
    private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> enabledFeatures_;

    @java.lang.Override
    public java.util.List<java.lang.String>
        getEnabledFeaturesList() {
        return enabledFeatures_;
    }

    @java.lang.Override
    public int getEnabledFeaturesCount() {
        return enabledFeatures_.size();
    }

    @java.lang.Override
    public java.lang.String getEnabledFeatures(int index) {
        return enabledFeatures_.get(index);
    }

    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getEnabledFeaturesBytes(int index) {
        return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
                enabledFeatures_.get(index));
    }

    private void ensureEnabledFeaturesIsMutable() {
        com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = enabledFeatures_;
        if (!tmp.isModifiable()) {
            enabledFeatures_ =
                    com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEnabledFeatures(
            int index, java.lang.String value) {
        value.getClass();
        ensureEnabledFeaturesIsMutable();
        enabledFeatures_.set(index, value);
    }

    private void addEnabledFeatures(
            java.lang.String value) {
        value.getClass();
        ensureEnabledFeaturesIsMutable();
        enabledFeatures_.add(value);
    }

    private void addAllEnabledFeatures(
            java.lang.Iterable<java.lang.String> values) {
        ensureEnabledFeaturesIsMutable();
        com.google.android.icing.protobuf.AbstractMessageLite.addAll(
                values, enabledFeatures_);
    }

    private void clearEnabledFeatures() {
        enabledFeatures_ = emptyProtobufList();
    }

    private void addEnabledFeaturesBytes(
            com.google.android.icing.protobuf.ByteString value) {
        ensureEnabledFeaturesIsMutable();
        enabledFeatures_.add(value.toStringUtf8());
    }

    public static SuggestionSpecProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SuggestionSpecProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SuggestionSpecProto parseFrom(
            com.google.android.icing.protobuf.ByteString data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SuggestionSpecProto parseFrom(
            com.google.android.icing.protobuf.ByteString data,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SuggestionSpecProto parseFrom(byte[] data)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SuggestionSpecProto parseFrom(
            byte[] data,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SuggestionSpecProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SuggestionSpecProto parseFrom(
            java.io.InputStream input,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SuggestionSpecProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SuggestionSpecProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SuggestionSpecProto parseFrom(
            com.google.android.icing.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SuggestionSpecProto parseFrom(
            com.google.android.icing.protobuf.CodedInputStream input,
            com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SuggestionSpecProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
                    SuggestionSpecProto, Builder> implements
            SuggestionSpecProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasPrefix() {
            return instance.hasPrefix();
        }

        @java.lang.Override
        public java.lang.String getPrefix() {
            return instance.getPrefix();
        }

        @java.lang.Override
        public com.google.android.icing.protobuf.ByteString
            getPrefixBytes() {
            return instance.getPrefixBytes();
        }

        public Builder setPrefix(
                java.lang.String value) {
            copyOnWrite();
            instance.setPrefix(value);
            return this;
        }

        public Builder clearPrefix() {
            copyOnWrite();
            instance.clearPrefix();
            return this;
        }

        public Builder setPrefixBytes(
                com.google.android.icing.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPrefixBytes(value);
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
            getNamespaceFiltersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getNamespaceFiltersList());
        }

        @java.lang.Override
        public int getNamespaceFiltersCount() {
            return instance.getNamespaceFiltersCount();
        }

        @java.lang.Override
        public java.lang.String getNamespaceFilters(int index) {
            return instance.getNamespaceFilters(index);
        }

        @java.lang.Override
        public com.google.android.icing.protobuf.ByteString
            getNamespaceFiltersBytes(int index) {
            return instance.getNamespaceFiltersBytes(index);
        }

        public Builder setNamespaceFilters(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setNamespaceFilters(index, value);
            return this;
        }

        public Builder addNamespaceFilters(
                java.lang.String value) {
            copyOnWrite();
            instance.addNamespaceFilters(value);
            return this;
        }

        public Builder addAllNamespaceFilters(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllNamespaceFilters(values);
            return this;
        }

        public Builder clearNamespaceFilters() {
            copyOnWrite();
            instance.clearNamespaceFilters();
            return this;
        }

        public Builder addNamespaceFiltersBytes(
                com.google.android.icing.protobuf.ByteString value) {
            copyOnWrite();
            instance.addNamespaceFiltersBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean hasNumToReturn() {
            return instance.hasNumToReturn();
        }

        @java.lang.Override
        public int getNumToReturn() {
            return instance.getNumToReturn();
        }

        public Builder setNumToReturn(int value) {
            copyOnWrite();
            instance.setNumToReturn(value);
            return this;
        }

        public Builder clearNumToReturn() {
            copyOnWrite();
            instance.clearNumToReturn();
            return this;
        }

        @java.lang.Override
        public boolean hasScoringSpec() {
            return instance.hasScoringSpec();
        }

        @java.lang.Override
        public com.google.android.icing.proto.SuggestionScoringSpecProto getScoringSpec() {
            return instance.getScoringSpec();
        }

        public Builder setScoringSpec(com.google.android.icing.proto.SuggestionScoringSpecProto value) {
            copyOnWrite();
            instance.setScoringSpec(value);
            return this;
        }

        public Builder setScoringSpec(
                com.google.android.icing.proto.SuggestionScoringSpecProto.Builder builderForValue) {
            copyOnWrite();
            instance.setScoringSpec(builderForValue.build());
            return this;
        }

        public Builder mergeScoringSpec(com.google.android.icing.proto.SuggestionScoringSpecProto value) {
            copyOnWrite();
            instance.mergeScoringSpec(value);
            return this;
        }

        public Builder clearScoringSpec() {
            copyOnWrite();
            instance.clearScoringSpec();
            return this;
        }

        @java.lang.Override
        public java.util.List<com.google.android.icing.proto.NamespaceDocumentUriGroup> getDocumentUriFiltersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDocumentUriFiltersList());
        }

        @java.lang.Override
        public int getDocumentUriFiltersCount() {
            return instance.getDocumentUriFiltersCount();
        }
        @java.lang.Override
        public com.google.android.icing.proto.NamespaceDocumentUriGroup getDocumentUriFilters(int index) {
            return instance.getDocumentUriFilters(index);
        }

        public Builder setDocumentUriFilters(
                int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
            copyOnWrite();
            instance.setDocumentUriFilters(index, value);
            return this;
        }

        public Builder setDocumentUriFilters(
                int index, com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
            copyOnWrite();
            instance.setDocumentUriFilters(index, builderForValue.build());
            return this;
        }

        public Builder addDocumentUriFilters(com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
            copyOnWrite();
            instance.addDocumentUriFilters(value);
            return this;
        }

        public Builder addDocumentUriFilters(
                int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
            copyOnWrite();
            instance.addDocumentUriFilters(index, value);
            return this;
        }

        public Builder addDocumentUriFilters(
                com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
            copyOnWrite();
            instance.addDocumentUriFilters(builderForValue.build());
            return this;
        }

        public Builder addDocumentUriFilters(
                int index, com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
            copyOnWrite();
            instance.addDocumentUriFilters(index, builderForValue.build());
            return this;
        }

        public Builder addAllDocumentUriFilters(
                java.lang.Iterable<? extends com.google.android.icing.proto.NamespaceDocumentUriGroup> values) {
            copyOnWrite();
            instance.addAllDocumentUriFilters(values);
            return this;
        }

        public Builder clearDocumentUriFilters() {
            copyOnWrite();
            instance.clearDocumentUriFilters();
            return this;
        }

        public Builder removeDocumentUriFilters(int index) {
            copyOnWrite();
            instance.removeDocumentUriFilters(index);
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
            getSchemaTypeFiltersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getSchemaTypeFiltersList());
        }

        @java.lang.Override
        public int getSchemaTypeFiltersCount() {
            return instance.getSchemaTypeFiltersCount();
        }

        @java.lang.Override
        public java.lang.String getSchemaTypeFilters(int index) {
            return instance.getSchemaTypeFilters(index);
        }

        @java.lang.Override
        public com.google.android.icing.protobuf.ByteString
            getSchemaTypeFiltersBytes(int index) {
            return instance.getSchemaTypeFiltersBytes(index);
        }

        public Builder setSchemaTypeFilters(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setSchemaTypeFilters(index, value);
            return this;
        }

        public Builder addSchemaTypeFilters(
                java.lang.String value) {
            copyOnWrite();
            instance.addSchemaTypeFilters(value);
            return this;
        }

        public Builder addAllSchemaTypeFilters(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllSchemaTypeFilters(values);
            return this;
        }

        public Builder clearSchemaTypeFilters() {
            copyOnWrite();
            instance.clearSchemaTypeFilters();
            return this;
        }

        public Builder addSchemaTypeFiltersBytes(
                com.google.android.icing.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSchemaTypeFiltersBytes(value);
            return this;
        }

        @java.lang.Override
        public java.util.List<com.google.android.icing.proto.TypePropertyMask> getTypePropertyFiltersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getTypePropertyFiltersList());
        }

        @java.lang.Override
        public int getTypePropertyFiltersCount() {
            return instance.getTypePropertyFiltersCount();
        }
        @java.lang.Override
        public com.google.android.icing.proto.TypePropertyMask getTypePropertyFilters(int index) {
            return instance.getTypePropertyFilters(index);
        }

        public Builder setTypePropertyFilters(
                int index, com.google.android.icing.proto.TypePropertyMask value) {
            copyOnWrite();
            instance.setTypePropertyFilters(index, value);
            return this;
        }

        public Builder setTypePropertyFilters(
                int index, com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
            copyOnWrite();
            instance.setTypePropertyFilters(index, builderForValue.build());
            return this;
        }

        public Builder addTypePropertyFilters(com.google.android.icing.proto.TypePropertyMask value) {
            copyOnWrite();
            instance.addTypePropertyFilters(value);
            return this;
        }

        public Builder addTypePropertyFilters(
                int index, com.google.android.icing.proto.TypePropertyMask value) {
            copyOnWrite();
            instance.addTypePropertyFilters(index, value);
            return this;
        }

        public Builder addTypePropertyFilters(
                com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
            copyOnWrite();
            instance.addTypePropertyFilters(builderForValue.build());
            return this;
        }

        public Builder addTypePropertyFilters(
                int index, com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
            copyOnWrite();
            instance.addTypePropertyFilters(index, builderForValue.build());
            return this;
        }

        public Builder addAllTypePropertyFilters(
                java.lang.Iterable<? extends com.google.android.icing.proto.TypePropertyMask> values) {
            copyOnWrite();
            instance.addAllTypePropertyFilters(values);
            return this;
        }

        public Builder clearTypePropertyFilters() {
            copyOnWrite();
            instance.clearTypePropertyFilters();
            return this;
        }

        public Builder removeTypePropertyFilters(int index) {
            copyOnWrite();
            instance.removeTypePropertyFilters(index);
            return this;
        }

        @java.lang.Override
        public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getEmbeddingQueryVectorsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getEmbeddingQueryVectorsList());
        }

        @java.lang.Override
        public int getEmbeddingQueryVectorsCount() {
            return instance.getEmbeddingQueryVectorsCount();
        }
        @java.lang.Override
        public com.google.android.icing.proto.PropertyProto.VectorProto getEmbeddingQueryVectors(int index) {
            return instance.getEmbeddingQueryVectors(index);
        }

        public Builder setEmbeddingQueryVectors(
                int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
            copyOnWrite();
            instance.setEmbeddingQueryVectors(index, value);
            return this;
        }

        public Builder setEmbeddingQueryVectors(
                int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
            copyOnWrite();
            instance.setEmbeddingQueryVectors(index, builderForValue.build());
            return this;
        }

        public Builder addEmbeddingQueryVectors(com.google.android.icing.proto.PropertyProto.VectorProto value) {
            copyOnWrite();
            instance.addEmbeddingQueryVectors(value);
            return this;
        }

        public Builder addEmbeddingQueryVectors(
                int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
            copyOnWrite();
            instance.addEmbeddingQueryVectors(index, value);
            return this;
        }

        public Builder addEmbeddingQueryVectors(
                com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
            copyOnWrite();
            instance.addEmbeddingQueryVectors(builderForValue.build());
            return this;
        }

        public Builder addEmbeddingQueryVectors(
                int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
            copyOnWrite();
            instance.addEmbeddingQueryVectors(index, builderForValue.build());
            return this;
        }

        public Builder addAllEmbeddingQueryVectors(
                java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
            copyOnWrite();
            instance.addAllEmbeddingQueryVectors(values);
            return this;
        }

        public Builder clearEmbeddingQueryVectors() {
            copyOnWrite();
            instance.clearEmbeddingQueryVectors();
            return this;
        }

        public Builder removeEmbeddingQueryVectors(int index) {
            copyOnWrite();
            instance.removeEmbeddingQueryVectors(index);
            return this;
        }

        @java.lang.Override
        public boolean hasEmbeddingQueryMetricType() {
            return instance.hasEmbeddingQueryMetricType();
        }

        @java.lang.Override
        public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
            return instance.getEmbeddingQueryMetricType();
        }

        public Builder setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
            copyOnWrite();
            instance.setEmbeddingQueryMetricType(value);
            return this;
        }

        public Builder clearEmbeddingQueryMetricType() {
            copyOnWrite();
            instance.clearEmbeddingQueryMetricType();
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
            getQueryParameterStringsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getQueryParameterStringsList());
        }

        @java.lang.Override
        public int getQueryParameterStringsCount() {
            return instance.getQueryParameterStringsCount();
        }

        @java.lang.Override
        public java.lang.String getQueryParameterStrings(int index) {
            return instance.getQueryParameterStrings(index);
        }

        @java.lang.Override
        public com.google.android.icing.protobuf.ByteString
            getQueryParameterStringsBytes(int index) {
            return instance.getQueryParameterStringsBytes(index);
        }

        public Builder setQueryParameterStrings(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setQueryParameterStrings(index, value);
            return this;
        }

        public Builder addQueryParameterStrings(
                java.lang.String value) {
            copyOnWrite();
            instance.addQueryParameterStrings(value);
            return this;
        }

        public Builder addAllQueryParameterStrings(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllQueryParameterStrings(values);
            return this;
        }

        public Builder clearQueryParameterStrings() {
            copyOnWrite();
            instance.clearQueryParameterStrings();
            return this;
        }

        public Builder addQueryParameterStringsBytes(
                com.google.android.icing.protobuf.ByteString value) {
            copyOnWrite();
            instance.addQueryParameterStringsBytes(value);
            return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
            getEnabledFeaturesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getEnabledFeaturesList());
        }

        @java.lang.Override
        public int getEnabledFeaturesCount() {
            return instance.getEnabledFeaturesCount();
        }

        @java.lang.Override
        public java.lang.String getEnabledFeatures(int index) {
            return instance.getEnabledFeatures(index);
        }

        @java.lang.Override
        public com.google.android.icing.protobuf.ByteString
            getEnabledFeaturesBytes(int index) {
            return instance.getEnabledFeaturesBytes(index);
        }

        public Builder setEnabledFeatures(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setEnabledFeatures(index, value);
            return this;
        }

        public Builder addEnabledFeatures(
                java.lang.String value) {
            copyOnWrite();
            instance.addEnabledFeatures(value);
            return this;
        }

        public Builder addAllEnabledFeatures(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllEnabledFeatures(values);
            return this;
        }

        public Builder clearEnabledFeatures() {
            copyOnWrite();
            instance.clearEnabledFeatures();
            return this;
        }

        public Builder addEnabledFeaturesBytes(
                com.google.android.icing.protobuf.ByteString value) {
            copyOnWrite();
            instance.addEnabledFeaturesBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.google.android.icing.proto.SuggestionSpecProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "prefix_",
                        "namespaceFilters_",
                        "numToReturn_",
                        "scoringSpec_",
                        "documentUriFilters_",
                        com.google.android.icing.proto.NamespaceDocumentUriGroup.class,
                        "schemaTypeFilters_",
                        "typePropertyFilters_",
                        com.google.android.icing.proto.TypePropertyMask.class,
                        "embeddingQueryVectors_",
                        com.google.android.icing.proto.PropertyProto.VectorProto.class,
                        "embeddingQueryMetricType_",
                        com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.internalGetVerifier(),
                        "queryParameterStrings_",
                        "enabledFeatures_",
                    };
                    java.lang.String info =
                        "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0007\u0000\u0001\u1008\u0000" +
                        "\u0002\u001a\u0003\u1004\u0001\u0004\u1009\u0002\u0005\u001b\u0006\u001a\u0007\u001b" +
                        "\b\u001b\t\u180c\u0003\n\u001a\u000b\u001a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SuggestionSpecProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.google.android.icing.proto.SuggestionSpecProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<com.google.android.icing.proto.SuggestionSpecProto>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final SuggestionSpecProto DEFAULT_INSTANCE;
    static {
        SuggestionSpecProto defaultInstance = new SuggestionSpecProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SuggestionSpecProto.class, defaultInstance);
    }

    public static SuggestionSpecProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<SuggestionSpecProto> PARSER;

    public static com.google.android.icing.protobuf.Parser<SuggestionSpecProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
