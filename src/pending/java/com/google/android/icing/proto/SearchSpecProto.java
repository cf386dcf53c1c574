package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class SearchSpecProto extends GeneratedMessageLite<
    SearchSpecProto, SearchSpecProto.Builder> implements
    SearchSpecProtoOrBuilder {
  private SearchSpecProto() {
    query_ = "";
    namespaceFilters_ = emptyProtobufList();
    schemaTypeFilters_ = emptyProtobufList();
    documentUriFilters_ = emptyProtobufList();
    enabledFeatures_ = emptyProtobufList();
    useReadOnlySearch_ = true;
    typePropertyFilters_ = emptyProtobufList();
    embeddingQueryVectors_ = emptyProtobufList();
    queryParameterStrings_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int QUERY_FIELD_NUMBER = 1;
  private java.lang.String query_;
  /**
   * <code>optional string query = 1;</code>
   * @return Whether the query field is set.
   */
  @java.lang.Override
  public boolean hasQuery() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string query = 1;</code>
   * @return The query.
   */
  @java.lang.Override
  public java.lang.String getQuery() {
    return query_;
  }
  /**
   * <code>optional string query = 1;</code>
   * @return The bytes for query.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getQueryBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(query_);
  }
  /**
   * <code>optional string query = 1;</code>
   * @param value The query to set.
   */
  private void setQuery(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    query_ = value;
  }
  /**
   * <code>optional string query = 1;</code>
   */
  private void clearQuery() {
    bitField0_ &= ~0x00000001;
    query_ = getDefaultInstance().getQuery();
  }
  /**
   * <code>optional string query = 1;</code>
   * @param value The bytes for query to set.
   */
  private void setQueryBytes(
      com.google.android.icing.protobuf.ByteString value) {
    query_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 2;
  private int termMatchType_;
  /**
   * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
   * @return Whether the termMatchType field is set.
   */
  @java.lang.Override
  public boolean hasTermMatchType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
   * @return The termMatchType.
   */
  @java.lang.Override
  public com.google.android.icing.proto.TermMatchType.Code getTermMatchType() {
    com.google.android.icing.proto.TermMatchType.Code result = com.google.android.icing.proto.TermMatchType.Code.forNumber(termMatchType_);
    return result == null ? com.google.android.icing.proto.TermMatchType.Code.UNKNOWN : result;
  }
  /**
   * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
   * @param value The termMatchType to set.
   */
  private void setTermMatchType(com.google.android.icing.proto.TermMatchType.Code value) {
    termMatchType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
   */
  private void clearTermMatchType() {
    bitField0_ &= ~0x00000002;
    termMatchType_ = 0;
  }

  public static final int NAMESPACE_FILTERS_FIELD_NUMBER = 3;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> namespaceFilters_;
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @return A list containing the namespaceFilters.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getNamespaceFiltersList() {
    return namespaceFilters_;
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @return The count of namespaceFilters.
   */
  @java.lang.Override
  public int getNamespaceFiltersCount() {
    return namespaceFilters_.size();
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param index The index of the element to return.
   * @return The namespaceFilters at the given index.
   */
  @java.lang.Override
  public java.lang.String getNamespaceFilters(int index) {
    return namespaceFilters_.get(index);
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the namespaceFilters at the given index.
   */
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
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param index The index to set the value at.
   * @param value The namespaceFilters to set.
   */
  private void setNamespaceFilters(
      int index, java.lang.String value) {
    value.getClass();
    ensureNamespaceFiltersIsMutable();
    namespaceFilters_.set(index, value);
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param value The namespaceFilters to add.
   */
  private void addNamespaceFilters(
      java.lang.String value) {
    value.getClass();
    ensureNamespaceFiltersIsMutable();
    namespaceFilters_.add(value);
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param values The namespaceFilters to add.
   */
  private void addAllNamespaceFilters(
      java.lang.Iterable<java.lang.String> values) {
    ensureNamespaceFiltersIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, namespaceFilters_);
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   */
  private void clearNamespaceFilters() {
    namespaceFilters_ = emptyProtobufList();
  }
  /**
   * <code>repeated string namespace_filters = 3;</code>
   * @param value The bytes of the namespaceFilters to add.
   */
  private void addNamespaceFiltersBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureNamespaceFiltersIsMutable();
    namespaceFilters_.add(value.toStringUtf8());
  }

  public static final int SCHEMA_TYPE_FILTERS_FIELD_NUMBER = 4;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> schemaTypeFilters_;
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @return A list containing the schemaTypeFilters.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getSchemaTypeFiltersList() {
    return schemaTypeFilters_;
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @return The count of schemaTypeFilters.
   */
  @java.lang.Override
  public int getSchemaTypeFiltersCount() {
    return schemaTypeFilters_.size();
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param index The index of the element to return.
   * @return The schemaTypeFilters at the given index.
   */
  @java.lang.Override
  public java.lang.String getSchemaTypeFilters(int index) {
    return schemaTypeFilters_.get(index);
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the schemaTypeFilters at the given index.
   */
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
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param index The index to set the value at.
   * @param value The schemaTypeFilters to set.
   */
  private void setSchemaTypeFilters(
      int index, java.lang.String value) {
    value.getClass();
    ensureSchemaTypeFiltersIsMutable();
    schemaTypeFilters_.set(index, value);
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param value The schemaTypeFilters to add.
   */
  private void addSchemaTypeFilters(
      java.lang.String value) {
    value.getClass();
    ensureSchemaTypeFiltersIsMutable();
    schemaTypeFilters_.add(value);
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param values The schemaTypeFilters to add.
   */
  private void addAllSchemaTypeFilters(
      java.lang.Iterable<java.lang.String> values) {
    ensureSchemaTypeFiltersIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, schemaTypeFilters_);
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   */
  private void clearSchemaTypeFilters() {
    schemaTypeFilters_ = emptyProtobufList();
  }
  /**
   * <code>repeated string schema_type_filters = 4;</code>
   * @param value The bytes of the schemaTypeFilters to add.
   */
  private void addSchemaTypeFiltersBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureSchemaTypeFiltersIsMutable();
    schemaTypeFilters_.add(value.toStringUtf8());
  }

  public static final int JAVA_TO_NATIVE_START_TIMESTAMP_MS_FIELD_NUMBER = 5;
  private long javaToNativeStartTimestampMs_;
  /**
   * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
   * @return Whether the javaToNativeStartTimestampMs field is set.
   */
  @java.lang.Override
  public boolean hasJavaToNativeStartTimestampMs() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
   * @return The javaToNativeStartTimestampMs.
   */
  @java.lang.Override
  public long getJavaToNativeStartTimestampMs() {
    return javaToNativeStartTimestampMs_;
  }
  /**
   * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
   * @param value The javaToNativeStartTimestampMs to set.
   */
  private void setJavaToNativeStartTimestampMs(long value) {
    bitField0_ |= 0x00000004;
    javaToNativeStartTimestampMs_ = value;
  }
  /**
   * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
   */
  private void clearJavaToNativeStartTimestampMs() {
    bitField0_ &= ~0x00000004;
    javaToNativeStartTimestampMs_ = 0L;
  }

  public static final int JOIN_SPEC_FIELD_NUMBER = 7;
  private com.google.android.icing.proto.JoinSpecProto joinSpec_;
  /**
   * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
   */
  @java.lang.Override
  public boolean hasJoinSpec() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.JoinSpecProto getJoinSpec() {
    return joinSpec_ == null ? com.google.android.icing.proto.JoinSpecProto.getDefaultInstance() : joinSpec_;
  }
  /**
   * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
   */
  private void setJoinSpec(com.google.android.icing.proto.JoinSpecProto value) {
    value.getClass();
  joinSpec_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeJoinSpec(com.google.android.icing.proto.JoinSpecProto value) {
    value.getClass();
  if (joinSpec_ != null &&
        joinSpec_ != com.google.android.icing.proto.JoinSpecProto.getDefaultInstance()) {
      joinSpec_ =
        com.google.android.icing.proto.JoinSpecProto.newBuilder(joinSpec_).mergeFrom(value).buildPartial();
    } else {
      joinSpec_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
   */
  private void clearJoinSpec() {  joinSpec_ = null;
    bitField0_ &= ~0x00000008;
  }

  public static final int ENABLED_FEATURES_FIELD_NUMBER = 8;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> enabledFeatures_;
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @return A list containing the enabledFeatures.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getEnabledFeaturesList() {
    return enabledFeatures_;
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @return The count of enabledFeatures.
   */
  @java.lang.Override
  public int getEnabledFeaturesCount() {
    return enabledFeatures_.size();
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param index The index of the element to return.
   * @return The enabledFeatures at the given index.
   */
  @java.lang.Override
  public java.lang.String getEnabledFeatures(int index) {
    return enabledFeatures_.get(index);
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the enabledFeatures at the given index.
   */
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
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param index The index to set the value at.
   * @param value The enabledFeatures to set.
   */
  private void setEnabledFeatures(
      int index, java.lang.String value) {
    value.getClass();
    ensureEnabledFeaturesIsMutable();
    enabledFeatures_.set(index, value);
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param value The enabledFeatures to add.
   */
  private void addEnabledFeatures(
      java.lang.String value) {
    value.getClass();
    ensureEnabledFeaturesIsMutable();
    enabledFeatures_.add(value);
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param values The enabledFeatures to add.
   */
  private void addAllEnabledFeatures(
      java.lang.Iterable<java.lang.String> values) {
    ensureEnabledFeaturesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, enabledFeatures_);
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   */
  private void clearEnabledFeatures() {
    enabledFeatures_ = emptyProtobufList();
  }
  /**
   * <code>repeated string enabled_features = 8;</code>
   * @param value The bytes of the enabledFeatures to add.
   */
  private void addEnabledFeaturesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureEnabledFeaturesIsMutable();
    enabledFeatures_.add(value.toStringUtf8());
  }

  public static final int USE_READ_ONLY_SEARCH_FIELD_NUMBER = 9;
  private boolean useReadOnlySearch_;
  /**
   * <code>optional bool use_read_only_search = 9 [default = true];</code>
   * @return Whether the useReadOnlySearch field is set.
   */
  @java.lang.Override
  public boolean hasUseReadOnlySearch() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional bool use_read_only_search = 9 [default = true];</code>
   * @return The useReadOnlySearch.
   */
  @java.lang.Override
  public boolean getUseReadOnlySearch() {
    return useReadOnlySearch_;
  }
  /**
   * <code>optional bool use_read_only_search = 9 [default = true];</code>
   * @param value The useReadOnlySearch to set.
   */
  private void setUseReadOnlySearch(boolean value) {
    bitField0_ |= 0x00000010;
    useReadOnlySearch_ = value;
  }
  /**
   * <code>optional bool use_read_only_search = 9 [default = true];</code>
   */
  private void clearUseReadOnlySearch() {
    bitField0_ &= ~0x00000010;
    useReadOnlySearch_ = true;
  }

  public static final int TYPE_PROPERTY_FILTERS_FIELD_NUMBER = 10;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.TypePropertyMask> typePropertyFilters_;
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.TypePropertyMask> getTypePropertyFiltersList() {
    return typePropertyFilters_;
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.TypePropertyMaskOrBuilder>
      getTypePropertyFiltersOrBuilderList() {
    return typePropertyFilters_;
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  @java.lang.Override
  public int getTypePropertyFiltersCount() {
    return typePropertyFilters_.size();
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.TypePropertyMask getTypePropertyFilters(int index) {
    return typePropertyFilters_.get(index);
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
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
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void setTypePropertyFilters(
      int index, com.google.android.icing.proto.TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyFiltersIsMutable();
    typePropertyFilters_.set(index, value);
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void addTypePropertyFilters(com.google.android.icing.proto.TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyFiltersIsMutable();
    typePropertyFilters_.add(value);
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void addTypePropertyFilters(
      int index, com.google.android.icing.proto.TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyFiltersIsMutable();
    typePropertyFilters_.add(index, value);
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void addAllTypePropertyFilters(
      java.lang.Iterable<? extends com.google.android.icing.proto.TypePropertyMask> values) {
    ensureTypePropertyFiltersIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, typePropertyFilters_);
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void clearTypePropertyFilters() {
    typePropertyFilters_ = emptyProtobufList();
  }
  /**
   * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
   */
  private void removeTypePropertyFilters(int index) {
    ensureTypePropertyFiltersIsMutable();
    typePropertyFilters_.remove(index);
  }

  public static final int EMBEDDING_QUERY_VECTORS_FIELD_NUMBER = 11;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.VectorProto> embeddingQueryVectors_;
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getEmbeddingQueryVectorsList() {
    return embeddingQueryVectors_;
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.PropertyProto.VectorProtoOrBuilder>
      getEmbeddingQueryVectorsOrBuilderList() {
    return embeddingQueryVectors_;
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  @java.lang.Override
  public int getEmbeddingQueryVectorsCount() {
    return embeddingQueryVectors_.size();
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.PropertyProto.VectorProto getEmbeddingQueryVectors(int index) {
    return embeddingQueryVectors_.get(index);
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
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
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void setEmbeddingQueryVectors(
      int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureEmbeddingQueryVectorsIsMutable();
    embeddingQueryVectors_.set(index, value);
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void addEmbeddingQueryVectors(com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureEmbeddingQueryVectorsIsMutable();
    embeddingQueryVectors_.add(value);
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void addEmbeddingQueryVectors(
      int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureEmbeddingQueryVectorsIsMutable();
    embeddingQueryVectors_.add(index, value);
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void addAllEmbeddingQueryVectors(
      java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
    ensureEmbeddingQueryVectorsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, embeddingQueryVectors_);
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void clearEmbeddingQueryVectors() {
    embeddingQueryVectors_ = emptyProtobufList();
  }
  /**
   * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
   */
  private void removeEmbeddingQueryVectors(int index) {
    ensureEmbeddingQueryVectorsIsMutable();
    embeddingQueryVectors_.remove(index);
  }

  public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 12;
  private int embeddingQueryMetricType_;
  /**
   * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
   * @return Whether the embeddingQueryMetricType field is set.
   */
  @java.lang.Override
  public boolean hasEmbeddingQueryMetricType() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
   * @return The embeddingQueryMetricType.
   */
  @java.lang.Override
  public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
    com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code result = com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.forNumber(embeddingQueryMetricType_);
    return result == null ? com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.UNKNOWN : result;
  }
  /**
   * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
   * @param value The embeddingQueryMetricType to set.
   */
  private void setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
    embeddingQueryMetricType_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  /**
   * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
   */
  private void clearEmbeddingQueryMetricType() {
    bitField0_ &= ~0x00000020;
    embeddingQueryMetricType_ = 0;
  }

  public static final int QUERY_PARAMETER_STRINGS_FIELD_NUMBER = 13;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> queryParameterStrings_;
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @return A list containing the queryParameterStrings.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getQueryParameterStringsList() {
    return queryParameterStrings_;
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @return The count of queryParameterStrings.
   */
  @java.lang.Override
  public int getQueryParameterStringsCount() {
    return queryParameterStrings_.size();
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param index The index of the element to return.
   * @return The queryParameterStrings at the given index.
   */
  @java.lang.Override
  public java.lang.String getQueryParameterStrings(int index) {
    return queryParameterStrings_.get(index);
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param index The index of the value to return.
   * @return The bytes of the queryParameterStrings at the given index.
   */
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
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param index The index to set the value at.
   * @param value The queryParameterStrings to set.
   */
  private void setQueryParameterStrings(
      int index, java.lang.String value) {
    value.getClass();
    ensureQueryParameterStringsIsMutable();
    queryParameterStrings_.set(index, value);
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param value The queryParameterStrings to add.
   */
  private void addQueryParameterStrings(
      java.lang.String value) {
    value.getClass();
    ensureQueryParameterStringsIsMutable();
    queryParameterStrings_.add(value);
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param values The queryParameterStrings to add.
   */
  private void addAllQueryParameterStrings(
      java.lang.Iterable<java.lang.String> values) {
    ensureQueryParameterStringsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, queryParameterStrings_);
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   */
  private void clearQueryParameterStrings() {
    queryParameterStrings_ = emptyProtobufList();
  }
  /**
   * <code>repeated string query_parameter_strings = 13;</code>
   * @param value The bytes of the queryParameterStrings to add.
   */
  private void addQueryParameterStringsBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureQueryParameterStringsIsMutable();
    queryParameterStrings_.add(value.toStringUtf8());
  }

  public static final int DOCUMENT_URI_FILTERS_FIELD_NUMBER = 14;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.NamespaceDocumentUriGroup> documentUriFilters_;
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.NamespaceDocumentUriGroup> getDocumentUriFiltersList() {
    return documentUriFilters_;
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.NamespaceDocumentUriGroupOrBuilder>
      getDocumentUriFiltersOrBuilderList() {
    return documentUriFilters_;
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  @java.lang.Override
  public int getDocumentUriFiltersCount() {
    return documentUriFilters_.size();
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.NamespaceDocumentUriGroup getDocumentUriFilters(int index) {
    return documentUriFilters_.get(index);
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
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
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void setDocumentUriFilters(
      int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
    value.getClass();
  ensureDocumentUriFiltersIsMutable();
    documentUriFilters_.set(index, value);
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void addDocumentUriFilters(com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
    value.getClass();
  ensureDocumentUriFiltersIsMutable();
    documentUriFilters_.add(value);
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void addDocumentUriFilters(
      int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
    value.getClass();
  ensureDocumentUriFiltersIsMutable();
    documentUriFilters_.add(index, value);
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void addAllDocumentUriFilters(
      java.lang.Iterable<? extends com.google.android.icing.proto.NamespaceDocumentUriGroup> values) {
    ensureDocumentUriFiltersIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, documentUriFilters_);
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void clearDocumentUriFilters() {
    documentUriFilters_ = emptyProtobufList();
  }
  /**
   * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
   */
  private void removeDocumentUriFilters(int index) {
    ensureDocumentUriFiltersIsMutable();
    documentUriFilters_.remove(index);
  }

  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchSpecProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.SearchSpecProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.google.android.icing.proto.SearchSpecProto}
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.SearchSpecProto, Builder> implements
      com.google.android.icing.proto.SearchSpecProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SearchSpecProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string query = 1;</code>
     * @return Whether the query field is set.
     */
    @java.lang.Override
    public boolean hasQuery() {
      return instance.hasQuery();
    }
    /**
     * <code>optional string query = 1;</code>
     * @return The query.
     */
    @java.lang.Override
    public java.lang.String getQuery() {
      return instance.getQuery();
    }
    /**
     * <code>optional string query = 1;</code>
     * @return The bytes for query.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getQueryBytes() {
      return instance.getQueryBytes();
    }
    /**
     * <code>optional string query = 1;</code>
     * @param value The query to set.
     * @return This builder for chaining.
     */
    public Builder setQuery(
        java.lang.String value) {
      copyOnWrite();
      instance.setQuery(value);
      return this;
    }
    /**
     * <code>optional string query = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearQuery() {
      copyOnWrite();
      instance.clearQuery();
      return this;
    }
    /**
     * <code>optional string query = 1;</code>
     * @param value The bytes for query to set.
     * @return This builder for chaining.
     */
    public Builder setQueryBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setQueryBytes(value);
      return this;
    }

    /**
     * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
     * @return Whether the termMatchType field is set.
     */
    @java.lang.Override
    public boolean hasTermMatchType() {
      return instance.hasTermMatchType();
    }
    /**
     * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
     * @return The termMatchType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.TermMatchType.Code getTermMatchType() {
      return instance.getTermMatchType();
    }
    /**
     * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
     * @param value The termMatchType to set.
     * @return This builder for chaining.
     */
    public Builder setTermMatchType(com.google.android.icing.proto.TermMatchType.Code value) {
      copyOnWrite();
      instance.setTermMatchType(value);
      return this;
    }
    /**
     * <code>optional .icing.lib.TermMatchType.Code term_match_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTermMatchType() {
      copyOnWrite();
      instance.clearTermMatchType();
      return this;
    }

    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @return A list containing the namespaceFilters.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getNamespaceFiltersList() {
      return java.util.Collections.unmodifiableList(
          instance.getNamespaceFiltersList());
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @return The count of namespaceFilters.
     */
    @java.lang.Override
    public int getNamespaceFiltersCount() {
      return instance.getNamespaceFiltersCount();
    }    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param index The index of the element to return.
     * @return The namespaceFilters at the given index.
     */
    @java.lang.Override
    public java.lang.String getNamespaceFilters(int index) {
      return instance.getNamespaceFilters(index);
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the namespaceFilters at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNamespaceFiltersBytes(int index) {
      return instance.getNamespaceFiltersBytes(index);
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param index The index to set the value at.
     * @param value The namespaceFilters to set.
     * @return This builder for chaining.
     */
    public Builder setNamespaceFilters(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setNamespaceFilters(index, value);
      return this;
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param value The namespaceFilters to add.
     * @return This builder for chaining.
     */
    public Builder addNamespaceFilters(
        java.lang.String value) {
      copyOnWrite();
      instance.addNamespaceFilters(value);
      return this;
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param values The namespaceFilters to add.
     * @return This builder for chaining.
     */
    public Builder addAllNamespaceFilters(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllNamespaceFilters(values);
      return this;
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNamespaceFilters() {
      copyOnWrite();
      instance.clearNamespaceFilters();
      return this;
    }
    /**
     * <code>repeated string namespace_filters = 3;</code>
     * @param value The bytes of the namespaceFilters to add.
     * @return This builder for chaining.
     */
    public Builder addNamespaceFiltersBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addNamespaceFiltersBytes(value);
      return this;
    }

    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @return A list containing the schemaTypeFilters.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSchemaTypeFiltersList() {
      return java.util.Collections.unmodifiableList(
          instance.getSchemaTypeFiltersList());
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @return The count of schemaTypeFilters.
     */
    @java.lang.Override
    public int getSchemaTypeFiltersCount() {
      return instance.getSchemaTypeFiltersCount();
    }    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param index The index of the element to return.
     * @return The schemaTypeFilters at the given index.
     */
    @java.lang.Override
    public java.lang.String getSchemaTypeFilters(int index) {
      return instance.getSchemaTypeFilters(index);
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the schemaTypeFilters at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getSchemaTypeFiltersBytes(int index) {
      return instance.getSchemaTypeFiltersBytes(index);
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param index The index to set the value at.
     * @param value The schemaTypeFilters to set.
     * @return This builder for chaining.
     */
    public Builder setSchemaTypeFilters(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setSchemaTypeFilters(index, value);
      return this;
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param value The schemaTypeFilters to add.
     * @return This builder for chaining.
     */
    public Builder addSchemaTypeFilters(
        java.lang.String value) {
      copyOnWrite();
      instance.addSchemaTypeFilters(value);
      return this;
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param values The schemaTypeFilters to add.
     * @return This builder for chaining.
     */
    public Builder addAllSchemaTypeFilters(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllSchemaTypeFilters(values);
      return this;
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSchemaTypeFilters() {
      copyOnWrite();
      instance.clearSchemaTypeFilters();
      return this;
    }
    /**
     * <code>repeated string schema_type_filters = 4;</code>
     * @param value The bytes of the schemaTypeFilters to add.
     * @return This builder for chaining.
     */
    public Builder addSchemaTypeFiltersBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addSchemaTypeFiltersBytes(value);
      return this;
    }

    /**
     * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
     * @return Whether the javaToNativeStartTimestampMs field is set.
     */
    @java.lang.Override
    public boolean hasJavaToNativeStartTimestampMs() {
      return instance.hasJavaToNativeStartTimestampMs();
    }
    /**
     * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
     * @return The javaToNativeStartTimestampMs.
     */
    @java.lang.Override
    public long getJavaToNativeStartTimestampMs() {
      return instance.getJavaToNativeStartTimestampMs();
    }
    /**
     * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
     * @param value The javaToNativeStartTimestampMs to set.
     * @return This builder for chaining.
     */
    public Builder setJavaToNativeStartTimestampMs(long value) {
      copyOnWrite();
      instance.setJavaToNativeStartTimestampMs(value);
      return this;
    }
    /**
     * <code>optional int64 java_to_native_start_timestamp_ms = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearJavaToNativeStartTimestampMs() {
      copyOnWrite();
      instance.clearJavaToNativeStartTimestampMs();
      return this;
    }

    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    @java.lang.Override
    public boolean hasJoinSpec() {
      return instance.hasJoinSpec();
    }
    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.JoinSpecProto getJoinSpec() {
      return instance.getJoinSpec();
    }
    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    public Builder setJoinSpec(com.google.android.icing.proto.JoinSpecProto value) {
      copyOnWrite();
      instance.setJoinSpec(value);
      return this;
      }
    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    public Builder setJoinSpec(
        com.google.android.icing.proto.JoinSpecProto.Builder builderForValue) {
      copyOnWrite();
      instance.setJoinSpec(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    public Builder mergeJoinSpec(com.google.android.icing.proto.JoinSpecProto value) {
      copyOnWrite();
      instance.mergeJoinSpec(value);
      return this;
    }
    /**
     * <code>optional .icing.lib.JoinSpecProto join_spec = 7;</code>
     */
    public Builder clearJoinSpec() {  copyOnWrite();
      instance.clearJoinSpec();
      return this;
    }

    /**
     * <code>repeated string enabled_features = 8;</code>
     * @return A list containing the enabledFeatures.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getEnabledFeaturesList() {
      return java.util.Collections.unmodifiableList(
          instance.getEnabledFeaturesList());
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @return The count of enabledFeatures.
     */
    @java.lang.Override
    public int getEnabledFeaturesCount() {
      return instance.getEnabledFeaturesCount();
    }    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param index The index of the element to return.
     * @return The enabledFeatures at the given index.
     */
    @java.lang.Override
    public java.lang.String getEnabledFeatures(int index) {
      return instance.getEnabledFeatures(index);
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the enabledFeatures at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getEnabledFeaturesBytes(int index) {
      return instance.getEnabledFeaturesBytes(index);
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param index The index to set the value at.
     * @param value The enabledFeatures to set.
     * @return This builder for chaining.
     */
    public Builder setEnabledFeatures(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setEnabledFeatures(index, value);
      return this;
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param value The enabledFeatures to add.
     * @return This builder for chaining.
     */
    public Builder addEnabledFeatures(
        java.lang.String value) {
      copyOnWrite();
      instance.addEnabledFeatures(value);
      return this;
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param values The enabledFeatures to add.
     * @return This builder for chaining.
     */
    public Builder addAllEnabledFeatures(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllEnabledFeatures(values);
      return this;
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabledFeatures() {
      copyOnWrite();
      instance.clearEnabledFeatures();
      return this;
    }
    /**
     * <code>repeated string enabled_features = 8;</code>
     * @param value The bytes of the enabledFeatures to add.
     * @return This builder for chaining.
     */
    public Builder addEnabledFeaturesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addEnabledFeaturesBytes(value);
      return this;
    }

    /**
     * <code>optional bool use_read_only_search = 9 [default = true];</code>
     * @return Whether the useReadOnlySearch field is set.
     */
    @java.lang.Override
    public boolean hasUseReadOnlySearch() {
      return instance.hasUseReadOnlySearch();
    }
    /**
     * <code>optional bool use_read_only_search = 9 [default = true];</code>
     * @return The useReadOnlySearch.
     */
    @java.lang.Override
    public boolean getUseReadOnlySearch() {
      return instance.getUseReadOnlySearch();
    }
    /**
     * <code>optional bool use_read_only_search = 9 [default = true];</code>
     * @param value The useReadOnlySearch to set.
     * @return This builder for chaining.
     */
    public Builder setUseReadOnlySearch(boolean value) {
      copyOnWrite();
      instance.setUseReadOnlySearch(value);
      return this;
    }
    /**
     * <code>optional bool use_read_only_search = 9 [default = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearUseReadOnlySearch() {
      copyOnWrite();
      instance.clearUseReadOnlySearch();
      return this;
    }

    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.TypePropertyMask> getTypePropertyFiltersList() {
      return java.util.Collections.unmodifiableList(
          instance.getTypePropertyFiltersList());
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    @java.lang.Override
    public int getTypePropertyFiltersCount() {
      return instance.getTypePropertyFiltersCount();
    }    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.TypePropertyMask getTypePropertyFilters(int index) {
      return instance.getTypePropertyFilters(index);
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder setTypePropertyFilters(
        int index, com.google.android.icing.proto.TypePropertyMask value) {
      copyOnWrite();
      instance.setTypePropertyFilters(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder setTypePropertyFilters(
        int index, com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.setTypePropertyFilters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder addTypePropertyFilters(com.google.android.icing.proto.TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyFilters(value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder addTypePropertyFilters(
        int index, com.google.android.icing.proto.TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyFilters(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder addTypePropertyFilters(
        com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyFilters(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder addTypePropertyFilters(
        int index, com.google.android.icing.proto.TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyFilters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder addAllTypePropertyFilters(
        java.lang.Iterable<? extends com.google.android.icing.proto.TypePropertyMask> values) {
      copyOnWrite();
      instance.addAllTypePropertyFilters(values);
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder clearTypePropertyFilters() {
      copyOnWrite();
      instance.clearTypePropertyFilters();
      return this;
    }
    /**
     * <code>repeated .icing.lib.TypePropertyMask type_property_filters = 10;</code>
     */
    public Builder removeTypePropertyFilters(int index) {
      copyOnWrite();
      instance.removeTypePropertyFilters(index);
      return this;
    }

    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getEmbeddingQueryVectorsList() {
      return java.util.Collections.unmodifiableList(
          instance.getEmbeddingQueryVectorsList());
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    @java.lang.Override
    public int getEmbeddingQueryVectorsCount() {
      return instance.getEmbeddingQueryVectorsCount();
    }    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.PropertyProto.VectorProto getEmbeddingQueryVectors(int index) {
      return instance.getEmbeddingQueryVectors(index);
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder setEmbeddingQueryVectors(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.setEmbeddingQueryVectors(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder setEmbeddingQueryVectors(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.setEmbeddingQueryVectors(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder addEmbeddingQueryVectors(com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.addEmbeddingQueryVectors(value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder addEmbeddingQueryVectors(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.addEmbeddingQueryVectors(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder addEmbeddingQueryVectors(
        com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.addEmbeddingQueryVectors(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder addEmbeddingQueryVectors(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.addEmbeddingQueryVectors(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder addAllEmbeddingQueryVectors(
        java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
      copyOnWrite();
      instance.addAllEmbeddingQueryVectors(values);
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder clearEmbeddingQueryVectors() {
      copyOnWrite();
      instance.clearEmbeddingQueryVectors();
      return this;
    }
    /**
     * <code>repeated .icing.lib.PropertyProto.VectorProto embedding_query_vectors = 11;</code>
     */
    public Builder removeEmbeddingQueryVectors(int index) {
      copyOnWrite();
      instance.removeEmbeddingQueryVectors(index);
      return this;
    }

    /**
     * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
     * @return Whether the embeddingQueryMetricType field is set.
     */
    @java.lang.Override
    public boolean hasEmbeddingQueryMetricType() {
      return instance.hasEmbeddingQueryMetricType();
    }
    /**
     * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
     * @return The embeddingQueryMetricType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
      return instance.getEmbeddingQueryMetricType();
    }
    /**
     * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
     * @param value The embeddingQueryMetricType to set.
     * @return This builder for chaining.
     */
    public Builder setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
      copyOnWrite();
      instance.setEmbeddingQueryMetricType(value);
      return this;
    }
    /**
     * <code>optional .icing.lib.SearchSpecProto.EmbeddingQueryMetricType.Code embedding_query_metric_type = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmbeddingQueryMetricType() {
      copyOnWrite();
      instance.clearEmbeddingQueryMetricType();
      return this;
    }

    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @return A list containing the queryParameterStrings.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getQueryParameterStringsList() {
      return java.util.Collections.unmodifiableList(
          instance.getQueryParameterStringsList());
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @return The count of queryParameterStrings.
     */
    @java.lang.Override
    public int getQueryParameterStringsCount() {
      return instance.getQueryParameterStringsCount();
    }    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param index The index of the element to return.
     * @return The queryParameterStrings at the given index.
     */
    @java.lang.Override
    public java.lang.String getQueryParameterStrings(int index) {
      return instance.getQueryParameterStrings(index);
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param index The index of the value to return.
     * @return The bytes of the queryParameterStrings at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getQueryParameterStringsBytes(int index) {
      return instance.getQueryParameterStringsBytes(index);
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param index The index to set the value at.
     * @param value The queryParameterStrings to set.
     * @return This builder for chaining.
     */
    public Builder setQueryParameterStrings(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setQueryParameterStrings(index, value);
      return this;
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param value The queryParameterStrings to add.
     * @return This builder for chaining.
     */
    public Builder addQueryParameterStrings(
        java.lang.String value) {
      copyOnWrite();
      instance.addQueryParameterStrings(value);
      return this;
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param values The queryParameterStrings to add.
     * @return This builder for chaining.
     */
    public Builder addAllQueryParameterStrings(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllQueryParameterStrings(values);
      return this;
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearQueryParameterStrings() {
      copyOnWrite();
      instance.clearQueryParameterStrings();
      return this;
    }
    /**
     * <code>repeated string query_parameter_strings = 13;</code>
     * @param value The bytes of the queryParameterStrings to add.
     * @return This builder for chaining.
     */
    public Builder addQueryParameterStringsBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addQueryParameterStringsBytes(value);
      return this;
    }

    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.NamespaceDocumentUriGroup> getDocumentUriFiltersList() {
      return java.util.Collections.unmodifiableList(
          instance.getDocumentUriFiltersList());
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    @java.lang.Override
    public int getDocumentUriFiltersCount() {
      return instance.getDocumentUriFiltersCount();
    }    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.NamespaceDocumentUriGroup getDocumentUriFilters(int index) {
      return instance.getDocumentUriFilters(index);
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder setDocumentUriFilters(
        int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
      copyOnWrite();
      instance.setDocumentUriFilters(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder setDocumentUriFilters(
        int index, com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
      copyOnWrite();
      instance.setDocumentUriFilters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder addDocumentUriFilters(com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
      copyOnWrite();
      instance.addDocumentUriFilters(value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder addDocumentUriFilters(
        int index, com.google.android.icing.proto.NamespaceDocumentUriGroup value) {
      copyOnWrite();
      instance.addDocumentUriFilters(index, value);
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder addDocumentUriFilters(
        com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
      copyOnWrite();
      instance.addDocumentUriFilters(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder addDocumentUriFilters(
        int index, com.google.android.icing.proto.NamespaceDocumentUriGroup.Builder builderForValue) {
      copyOnWrite();
      instance.addDocumentUriFilters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder addAllDocumentUriFilters(
        java.lang.Iterable<? extends com.google.android.icing.proto.NamespaceDocumentUriGroup> values) {
      copyOnWrite();
      instance.addAllDocumentUriFilters(values);
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder clearDocumentUriFilters() {
      copyOnWrite();
      instance.clearDocumentUriFilters();
      return this;
    }
    /**
     * <code>repeated .icing.lib.NamespaceDocumentUriGroup document_uri_filters = 14;</code>
     */
    public Builder removeDocumentUriFilters(int index) {
      copyOnWrite();
      instance.removeDocumentUriFilters(index);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.proto.SearchSpecProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "query_",
            "termMatchType_",
            com.google.android.icing.proto.TermMatchType.Code.internalGetVerifier(),
            "namespaceFilters_",
            "schemaTypeFilters_",
            "javaToNativeStartTimestampMs_",
            "joinSpec_",
            "enabledFeatures_",
            "useReadOnlySearch_",
            "typePropertyFilters_",
            com.google.android.icing.proto.TypePropertyMask.class,
            "embeddingQueryVectors_",
            com.google.android.icing.proto.PropertyProto.VectorProto.class,
            "embeddingQueryMetricType_",
            com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.internalGetVerifier(),
            "queryParameterStrings_",
            "documentUriFilters_",
            com.google.android.icing.proto.NamespaceDocumentUriGroup.class,
          };
          // Encoded field layout read by the protobuf runtime together with the objects above
          java.lang.String info =
              "\u0001\r\u0000\u0001\u0001\u000e\r\u0000\u0007\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u001a\u0004" +
              "\u001a\u0005\u1002\u0002\u0007\u1009\u0003\b\u001a\t\u1007\u0004\n\u001b\u000b\u001b" +
              "\f\u180c\u0005\r\u001a\u000e\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SearchSpecProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.SearchSpecProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.SearchSpecProto>(
                      DEFAULT_INSTANCE);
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


  private static final com.google.android.icing.proto.SearchSpecProto DEFAULT_INSTANCE;
  static {
    SearchSpecProto defaultInstance = new SearchSpecProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchSpecProto.class, defaultInstance);
  }

  public static com.google.android.icing.proto.SearchSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SearchSpecProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SearchSpecProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public interface EmbeddingQueryMetricTypeOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType}
   */
  public static final class EmbeddingQueryMetricType extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
          EmbeddingQueryMetricType, EmbeddingQueryMetricType.Builder> implements
      EmbeddingQueryMetricTypeOrBuilder {
    private EmbeddingQueryMetricType() {
    }
    /**
     * Protobuf enum {@code com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code}
     */
    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>COSINE = 1;</code>
       */
      COSINE(1),
      /**
       * <code>DOT_PRODUCT = 2;</code>
       */
      DOT_PRODUCT(2),
      /**
       * <code>EUCLIDEAN = 3;</code>
       */
      EUCLIDEAN(3),
      ;

      /**
       * <code>UNKNOWN = 0;</code>
       */
      public static final int UNKNOWN_VALUE = 0;
      /**
       * <code>COSINE = 1;</code>
       */
      public static final int COSINE_VALUE = 1;
      /**
       * <code>DOT_PRODUCT = 2;</code>
       */
      public static final int DOT_PRODUCT_VALUE = 2;
      /**
       * <code>EUCLIDEAN = 3;</code>
       */
      public static final int EUCLIDEAN_VALUE = 3;


      @java.lang.Override
      public final int getNumber() { return value; }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      public static Code forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return COSINE;
          case 2: return DOT_PRODUCT;
          case 3: return EUCLIDEAN;
          default: return null;
        }
      }

      public static com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
          Code> internalValueMap =
            new com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>() {
              @java.lang.Override
              public Code findValueByNumber(int number) {
                return Code.forNumber(number);
              }
            };

      public static com.google.android.icing.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return CodeVerifier.INSTANCE;
      }

      public static final class CodeVerifier implements
          com.google.android.icing.protobuf.Internal.EnumVerifier {
         static final com.google.android.icing.protobuf.Internal.EnumVerifier
             INSTANCE = new CodeVerifier();
        private CodeVerifier() {
        }
        @java.lang.Override
        public boolean isInRange(int number) {
          return Code.forNumber(number) != null;
        }
      };

      private final int value;

      private Code(int value) {
        this.value = value;
      }

    }


    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType}
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType, Builder> implements
        com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricTypeOrBuilder {
      // Construct using com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;
            java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType>(
                        DEFAULT_INSTANCE);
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


    private static final com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType DEFAULT_INSTANCE;
    static {
      EmbeddingQueryMetricType defaultInstance = new EmbeddingQueryMetricType();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EmbeddingQueryMetricType.class, defaultInstance);
    }

    public static com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<EmbeddingQueryMetricType> PARSER;

    public static com.google.android.icing.protobuf.Parser<EmbeddingQueryMetricType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
