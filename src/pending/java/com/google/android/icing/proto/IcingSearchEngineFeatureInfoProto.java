package com.google.android.icing.proto;

public final class IcingSearchEngineFeatureInfoProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        IcingSearchEngineFeatureInfoProto, IcingSearchEngineFeatureInfoProto.Builder> implements
    IcingSearchEngineFeatureInfoProtoOrBuilder {
  private IcingSearchEngineFeatureInfoProto() {
  }

  public enum FlaggedFeatureType
      implements com.google.android.icing.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    FEATURE_HAS_PROPERTY_OPERATOR(1),
    FEATURE_EMBEDDING_INDEX(2),
    FEATURE_SCORABLE_PROPERTIES(3),
    FEATURE_EMBEDDING_QUANTIZATION(4),
    FEATURE_SCHEMA_DATABASE(5),
    FEATURE_QUALIFIED_ID_JOIN_INDEX_V3(6),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int FEATURE_HAS_PROPERTY_OPERATOR_VALUE = 1;
    public static final int FEATURE_EMBEDDING_INDEX_VALUE = 2;
    public static final int FEATURE_SCORABLE_PROPERTIES_VALUE = 3;
    public static final int FEATURE_EMBEDDING_QUANTIZATION_VALUE = 4;
    public static final int FEATURE_SCHEMA_DATABASE_VALUE = 5;
    public static final int FEATURE_QUALIFIED_ID_JOIN_INDEX_V3_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static FlaggedFeatureType valueOf(int value) {
      return forNumber(value);
    }

    public static FlaggedFeatureType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return FEATURE_HAS_PROPERTY_OPERATOR;
        case 2: return FEATURE_EMBEDDING_INDEX;
        case 3: return FEATURE_SCORABLE_PROPERTIES;
        case 4: return FEATURE_EMBEDDING_QUANTIZATION;
        case 5: return FEATURE_SCHEMA_DATABASE;
        case 6: return FEATURE_QUALIFIED_ID_JOIN_INDEX_V3;
        default: return null;
      }
    }

    public static com.google.android.icing.protobuf.Internal.EnumLiteMap<FlaggedFeatureType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
        FlaggedFeatureType> internalValueMap =
          new com.google.android.icing.protobuf.Internal.EnumLiteMap<FlaggedFeatureType>() {
            @Override
            public FlaggedFeatureType findValueByNumber(int number) {
              return FlaggedFeatureType.forNumber(number);
            }
          };

    public static com.google.android.icing.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return FlaggedFeatureTypeVerifier.INSTANCE;
    }

    public static final class FlaggedFeatureTypeVerifier implements
         com.google.android.icing.protobuf.Internal.EnumVerifier {
            static final com.google.android.icing.protobuf.Internal.EnumVerifier
                INSTANCE = new FlaggedFeatureTypeVerifier();
            private FlaggedFeatureTypeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return FlaggedFeatureType.forNumber(number) != null;
            }
          };

    private final int value;

    private FlaggedFeatureType(int value) {
      this.value = value;
    }

  }

  private int bitField0_;
  public static final int FEATURE_TYPE_FIELD_NUMBER = 1;
  private int featureType_;
  /**
   * <code>optional FlaggedFeatureType feature_type = 1;</code>
   * @return Whether the featureType field is set.
   */
  @Override
  public boolean hasFeatureType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional FlaggedFeatureType feature_type = 1;</code>
   * @return The featureType.
   */
  @Override
  public FlaggedFeatureType getFeatureType() {
    FlaggedFeatureType result = FlaggedFeatureType.forNumber(featureType_);
    return result == null ? FlaggedFeatureType.UNKNOWN : result;
  }
  /**
   * <code>optional FlaggedFeatureType feature_type = 1;</code>
   * @param value The featureType to set.
   */
  private void setFeatureType(FlaggedFeatureType value) {
    featureType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional FlaggedFeatureType feature_type = 1;</code>
   */
  private void clearFeatureType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    featureType_ = 0;
  }

  public static final int NEEDS_DOCUMENT_STORE_REBUILD_FIELD_NUMBER = 2;
  private boolean needsDocumentStoreRebuild_;
  /**
   * <code>optional bool needs_document_store_rebuild = 2;</code>
   * @return Whether the needsDocumentStoreRebuild field is set.
   */
  @Override
  public boolean hasNeedsDocumentStoreRebuild() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool needs_document_store_rebuild = 2;</code>
   * @return The needsDocumentStoreRebuild.
   */
  @Override
  public boolean getNeedsDocumentStoreRebuild() {
    return needsDocumentStoreRebuild_;
  }
  /**
   * <code>optional bool needs_document_store_rebuild = 2;</code>
   * @param value The needsDocumentStoreRebuild to set.
   */
  private void setNeedsDocumentStoreRebuild(boolean value) {
    bitField0_ |= 0x00000002;
    needsDocumentStoreRebuild_ = value;
  }
  /**
   * <code>optional bool needs_document_store_rebuild = 2;</code>
   */
  private void clearNeedsDocumentStoreRebuild() {
    bitField0_ = (bitField0_ & ~0x00000002);
    needsDocumentStoreRebuild_ = false;
  }

  public static final int NEEDS_SCHEMA_STORE_REBUILD_FIELD_NUMBER = 3;
  private boolean needsSchemaStoreRebuild_;
  /**
   * <code>optional bool needs_schema_store_rebuild = 3;</code>
   * @return Whether the needsSchemaStoreRebuild field is set.
   */
  @Override
  public boolean hasNeedsSchemaStoreRebuild() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool needs_schema_store_rebuild = 3;</code>
   * @return The needsSchemaStoreRebuild.
   */
  @Override
  public boolean getNeedsSchemaStoreRebuild() {
    return needsSchemaStoreRebuild_;
  }
  /**
   * <code>optional bool needs_schema_store_rebuild = 3;</code>
   * @param value The needsSchemaStoreRebuild to set.
   */
  private void setNeedsSchemaStoreRebuild(boolean value) {
    bitField0_ |= 0x00000004;
    needsSchemaStoreRebuild_ = value;
  }
  /**
   * <code>optional bool needs_schema_store_rebuild = 3;</code>
   */
  private void clearNeedsSchemaStoreRebuild() {
    bitField0_ = (bitField0_ & ~0x00000004);
    needsSchemaStoreRebuild_ = false;
  }

  public static final int NEEDS_TERM_INDEX_REBUILD_FIELD_NUMBER = 4;
  private boolean needsTermIndexRebuild_;
  /**
   * <code>optional bool needs_term_index_rebuild = 4;</code>
   * @return Whether the needsTermIndexRebuild field is set.
   */
  @Override
  public boolean hasNeedsTermIndexRebuild() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional bool needs_term_index_rebuild = 4;</code>
   * @return The needsTermIndexRebuild.
   */
  @Override
  public boolean getNeedsTermIndexRebuild() {
    return needsTermIndexRebuild_;
  }
  /**
   * <code>optional bool needs_term_index_rebuild = 4;</code>
   * @param value The needsTermIndexRebuild to set.
   */
  private void setNeedsTermIndexRebuild(boolean value) {
    bitField0_ |= 0x00000008;
    needsTermIndexRebuild_ = value;
  }
  /**
   * <code>optional bool needs_term_index_rebuild = 4;</code>
   */
  private void clearNeedsTermIndexRebuild() {
    bitField0_ = (bitField0_ & ~0x00000008);
    needsTermIndexRebuild_ = false;
  }

  public static final int NEEDS_INTEGER_INDEX_REBUILD_FIELD_NUMBER = 5;
  private boolean needsIntegerIndexRebuild_;
  /**
   * <code>optional bool needs_integer_index_rebuild = 5;</code>
   * @return Whether the needsIntegerIndexRebuild field is set.
   */
  @Override
  public boolean hasNeedsIntegerIndexRebuild() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional bool needs_integer_index_rebuild = 5;</code>
   * @return The needsIntegerIndexRebuild.
   */
  @Override
  public boolean getNeedsIntegerIndexRebuild() {
    return needsIntegerIndexRebuild_;
  }
  /**
   * <code>optional bool needs_integer_index_rebuild = 5;</code>
   * @param value The needsIntegerIndexRebuild to set.
   */
  private void setNeedsIntegerIndexRebuild(boolean value) {
    bitField0_ |= 0x00000010;
    needsIntegerIndexRebuild_ = value;
  }
  /**
   * <code>optional bool needs_integer_index_rebuild = 5;</code>
   */
  private void clearNeedsIntegerIndexRebuild() {
    bitField0_ = (bitField0_ & ~0x00000010);
    needsIntegerIndexRebuild_ = false;
  }

  public static final int NEEDS_QUALIFIED_ID_JOIN_INDEX_REBUILD_FIELD_NUMBER = 6;
  private boolean needsQualifiedIdJoinIndexRebuild_;
  /**
   * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
   * @return Whether the needsQualifiedIdJoinIndexRebuild field is set.
   */
  @Override
  public boolean hasNeedsQualifiedIdJoinIndexRebuild() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
   * @return The needsQualifiedIdJoinIndexRebuild.
   */
  @Override
  public boolean getNeedsQualifiedIdJoinIndexRebuild() {
    return needsQualifiedIdJoinIndexRebuild_;
  }
  /**
   * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
   * @param value The needsQualifiedIdJoinIndexRebuild to set.
   */
  private void setNeedsQualifiedIdJoinIndexRebuild(boolean value) {
    bitField0_ |= 0x00000020;
    needsQualifiedIdJoinIndexRebuild_ = value;
  }
  /**
   * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
   */
  private void clearNeedsQualifiedIdJoinIndexRebuild() {
    bitField0_ = (bitField0_ & ~0x00000020);
    needsQualifiedIdJoinIndexRebuild_ = false;
  }

  public static final int NEEDS_EMBEDDING_INDEX_REBUILD_FIELD_NUMBER = 7;
  private boolean needsEmbeddingIndexRebuild_;
  /**
   * <code>optional bool needs_embedding_index_rebuild = 7;</code>
   * @return Whether the needsEmbeddingIndexRebuild field is set.
   */
  @Override
  public boolean hasNeedsEmbeddingIndexRebuild() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional bool needs_embedding_index_rebuild = 7;</code>
   * @return The needsEmbeddingIndexRebuild.
   */
  @Override
  public boolean getNeedsEmbeddingIndexRebuild() {
    return needsEmbeddingIndexRebuild_;
  }
  /**
   * <code>optional bool needs_embedding_index_rebuild = 7;</code>
   * @param value The needsEmbeddingIndexRebuild to set.
   */
  private void setNeedsEmbeddingIndexRebuild(boolean value) {
    bitField0_ |= 0x00000040;
    needsEmbeddingIndexRebuild_ = value;
  }
  /**
   * <code>optional bool needs_embedding_index_rebuild = 7;</code>
   */
  private void clearNeedsEmbeddingIndexRebuild() {
    bitField0_ = (bitField0_ & ~0x00000040);
    needsEmbeddingIndexRebuild_ = false;
  }

  public static IcingSearchEngineFeatureInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IcingSearchEngineFeatureInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IcingSearchEngineFeatureInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IcingSearchEngineFeatureInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IcingSearchEngineFeatureInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        IcingSearchEngineFeatureInfoProto, Builder> implements
      IcingSearchEngineFeatureInfoProtoOrBuilder {
    // Construct using com.google.android.icing.proto.IcingSearchEngineFeatureInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional FlaggedFeatureType feature_type = 1;</code>
     * @return Whether the featureType field is set.
     */
    @Override
    public boolean hasFeatureType() {
      return instance.hasFeatureType();
    }
    /**
     * <code>optional FlaggedFeatureType feature_type = 1;</code>
     * @return The featureType.
     */
    @Override
    public FlaggedFeatureType getFeatureType() {
      return instance.getFeatureType();
    }
    /**
     * <code>optional FlaggedFeatureType feature_type = 1;</code>
     * @param value The featureType to set.
     * @return This builder for chaining.
     */
    public Builder setFeatureType(FlaggedFeatureType value) {
      copyOnWrite();
      instance.setFeatureType(value);
      return this;
    }
    /**
     * <code>optional FlaggedFeatureType feature_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeatureType() {
      copyOnWrite();
      instance.clearFeatureType();
      return this;
    }

    /**
     * <code>optional bool needs_document_store_rebuild = 2;</code>
     * @return Whether the needsDocumentStoreRebuild field is set.
     */
    @Override
    public boolean hasNeedsDocumentStoreRebuild() {
      return instance.hasNeedsDocumentStoreRebuild();
    }
    /**
     * <code>optional bool needs_document_store_rebuild = 2;</code>
     * @return The needsDocumentStoreRebuild.
     */
    @Override
    public boolean getNeedsDocumentStoreRebuild() {
      return instance.getNeedsDocumentStoreRebuild();
    }
    /**
     * <code>optional bool needs_document_store_rebuild = 2;</code>
     * @param value The needsDocumentStoreRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsDocumentStoreRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsDocumentStoreRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_document_store_rebuild = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsDocumentStoreRebuild() {
      copyOnWrite();
      instance.clearNeedsDocumentStoreRebuild();
      return this;
    }

    /**
     * <code>optional bool needs_schema_store_rebuild = 3;</code>
     * @return Whether the needsSchemaStoreRebuild field is set.
     */
    @Override
    public boolean hasNeedsSchemaStoreRebuild() {
      return instance.hasNeedsSchemaStoreRebuild();
    }
    /**
     * <code>optional bool needs_schema_store_rebuild = 3;</code>
     * @return The needsSchemaStoreRebuild.
     */
    @Override
    public boolean getNeedsSchemaStoreRebuild() {
      return instance.getNeedsSchemaStoreRebuild();
    }
    /**
     * <code>optional bool needs_schema_store_rebuild = 3;</code>
     * @param value The needsSchemaStoreRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsSchemaStoreRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsSchemaStoreRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_schema_store_rebuild = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsSchemaStoreRebuild() {
      copyOnWrite();
      instance.clearNeedsSchemaStoreRebuild();
      return this;
    }

    /**
     * <code>optional bool needs_term_index_rebuild = 4;</code>
     * @return Whether the needsTermIndexRebuild field is set.
     */
    @Override
    public boolean hasNeedsTermIndexRebuild() {
      return instance.hasNeedsTermIndexRebuild();
    }
    /**
     * <code>optional bool needs_term_index_rebuild = 4;</code>
     * @return The needsTermIndexRebuild.
     */
    @Override
    public boolean getNeedsTermIndexRebuild() {
      return instance.getNeedsTermIndexRebuild();
    }
    /**
     * <code>optional bool needs_term_index_rebuild = 4;</code>
     * @param value The needsTermIndexRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsTermIndexRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsTermIndexRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_term_index_rebuild = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsTermIndexRebuild() {
      copyOnWrite();
      instance.clearNeedsTermIndexRebuild();
      return this;
    }

    /**
     * <code>optional bool needs_integer_index_rebuild = 5;</code>
     * @return Whether the needsIntegerIndexRebuild field is set.
     */
    @Override
    public boolean hasNeedsIntegerIndexRebuild() {
      return instance.hasNeedsIntegerIndexRebuild();
    }
    /**
     * <code>optional bool needs_integer_index_rebuild = 5;</code>
     * @return The needsIntegerIndexRebuild.
     */
    @Override
    public boolean getNeedsIntegerIndexRebuild() {
      return instance.getNeedsIntegerIndexRebuild();
    }
    /**
     * <code>optional bool needs_integer_index_rebuild = 5;</code>
     * @param value The needsIntegerIndexRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsIntegerIndexRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsIntegerIndexRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_integer_index_rebuild = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsIntegerIndexRebuild() {
      copyOnWrite();
      instance.clearNeedsIntegerIndexRebuild();
      return this;
    }

    /**
     * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
     * @return Whether the needsQualifiedIdJoinIndexRebuild field is set.
     */
    @Override
    public boolean hasNeedsQualifiedIdJoinIndexRebuild() {
      return instance.hasNeedsQualifiedIdJoinIndexRebuild();
    }
    /**
     * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
     * @return The needsQualifiedIdJoinIndexRebuild.
     */
    @Override
    public boolean getNeedsQualifiedIdJoinIndexRebuild() {
      return instance.getNeedsQualifiedIdJoinIndexRebuild();
    }
    /**
     * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
     * @param value The needsQualifiedIdJoinIndexRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsQualifiedIdJoinIndexRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsQualifiedIdJoinIndexRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_qualified_id_join_index_rebuild = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsQualifiedIdJoinIndexRebuild() {
      copyOnWrite();
      instance.clearNeedsQualifiedIdJoinIndexRebuild();
      return this;
    }

    /**
     * <code>optional bool needs_embedding_index_rebuild = 7;</code>
     * @return Whether the needsEmbeddingIndexRebuild field is set.
     */
    @Override
    public boolean hasNeedsEmbeddingIndexRebuild() {
      return instance.hasNeedsEmbeddingIndexRebuild();
    }
    /**
     * <code>optional bool needs_embedding_index_rebuild = 7;</code>
     * @return The needsEmbeddingIndexRebuild.
     */
    @Override
    public boolean getNeedsEmbeddingIndexRebuild() {
      return instance.getNeedsEmbeddingIndexRebuild();
    }
    /**
     * <code>optional bool needs_embedding_index_rebuild = 7;</code>
     * @param value The needsEmbeddingIndexRebuild to set.
     * @return This builder for chaining.
     */
    public Builder setNeedsEmbeddingIndexRebuild(boolean value) {
      copyOnWrite();
      instance.setNeedsEmbeddingIndexRebuild(value);
      return this;
    }
    /**
     * <code>optional bool needs_embedding_index_rebuild = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedsEmbeddingIndexRebuild() {
      copyOnWrite();
      instance.clearNeedsEmbeddingIndexRebuild();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IcingSearchEngineFeatureInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "featureType_",
            FlaggedFeatureType.internalGetVerifier(),
            "needsDocumentStoreRebuild_",
            "needsSchemaStoreRebuild_",
            "needsTermIndexRebuild_",
            "needsIntegerIndexRebuild_",
            "needsQualifiedIdJoinIndexRebuild_",
            "needsEmbeddingIndexRebuild_",
          };
          String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005" +
              "\u0007\u1007\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<IcingSearchEngineFeatureInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (IcingSearchEngineFeatureInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IcingSearchEngineFeatureInfoProto>(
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


  private static final IcingSearchEngineFeatureInfoProto DEFAULT_INSTANCE;
  static {
    IcingSearchEngineFeatureInfoProto defaultInstance = new IcingSearchEngineFeatureInfoProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IcingSearchEngineFeatureInfoProto.class, defaultInstance);
  }

  public static IcingSearchEngineFeatureInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<IcingSearchEngineFeatureInfoProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<IcingSearchEngineFeatureInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
