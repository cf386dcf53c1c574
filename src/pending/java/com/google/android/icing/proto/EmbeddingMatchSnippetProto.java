package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class EmbeddingMatchSnippetProto extends
    GeneratedMessageLite<
        EmbeddingMatchSnippetProto, EmbeddingMatchSnippetProto.Builder> implements
    EmbeddingMatchSnippetProtoOrBuilder {
  private EmbeddingMatchSnippetProto() {
  }
  private int bitField0_;
  public static final int SEMANTIC_SCORE_FIELD_NUMBER = 1;
  private double semanticScore_;
  /**
   * @return Whether the semanticScore field is set.
   */
  @java.lang.Override
  public boolean hasSemanticScore() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * @return The semanticScore.
   */
  @java.lang.Override
  public double getSemanticScore() {
    return semanticScore_;
  }
  /**
   * @param value The semanticScore to set.
   */
  private void setSemanticScore(double value) {
    bitField0_ |= 1;
    semanticScore_ = value;
  }
  private void clearSemanticScore() {
    bitField0_ = (bitField0_ & ~1);
    semanticScore_ = 0D;
  }

  public static final int EMBEDDING_QUERY_VECTOR_INDEX_FIELD_NUMBER = 2;
  private int embeddingQueryVectorIndex_;
  /**
   * @return Whether the embeddingQueryVectorIndex field is set.
   */
  @java.lang.Override
  public boolean hasEmbeddingQueryVectorIndex() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * @return The embeddingQueryVectorIndex.
   */
  @java.lang.Override
  public int getEmbeddingQueryVectorIndex() {
    return embeddingQueryVectorIndex_;
  }
  /**
   * @param value The embeddingQueryVectorIndex to set.
   */
  private void setEmbeddingQueryVectorIndex(int value) {
    bitField0_ |= 2;
    embeddingQueryVectorIndex_ = value;
  }
  private void clearEmbeddingQueryVectorIndex() {
    bitField0_ = (bitField0_ & ~2);
    embeddingQueryVectorIndex_ = 0;
  }

  public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 3;
  private int embeddingQueryMetricType_;
  /**
   * @return Whether the embeddingQueryMetricType field is set.
   */
  @java.lang.Override
  public boolean hasEmbeddingQueryMetricType() {
    return ((bitField0_ & 4) != 0);
  }
  /**
   * @return The embeddingQueryMetricType, or UNKNOWN if the stored number has no matching code.
   */
  @java.lang.Override
  public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
    com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code result = com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.forNumber(embeddingQueryMetricType_);
    return result == null ? com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.UNKNOWN : result;
  }
  /**
   * @param value The embeddingQueryMetricType to set.
   */
  private void setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
    embeddingQueryMetricType_ = value.getNumber();
    bitField0_ |= 4;
  }
  private void clearEmbeddingQueryMetricType() {
    bitField0_ = (bitField0_ & ~4);
    embeddingQueryMetricType_ = 0;
  }

  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.EmbeddingMatchSnippetProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.EmbeddingMatchSnippetProto, Builder> implements
      com.google.android.icing.proto.EmbeddingMatchSnippetProtoOrBuilder {
    // Construct using com.google.android.icing.proto.EmbeddingMatchSnippetProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the semanticScore field is set.
     */
    @java.lang.Override
    public boolean hasSemanticScore() {
      return instance.hasSemanticScore();
    }
    /**
     * @return The semanticScore.
     */
    @java.lang.Override
    public double getSemanticScore() {
      return instance.getSemanticScore();
    }
    /**
     * @param value The semanticScore to set.
     * @return This builder for chaining.
     */
    public Builder setSemanticScore(double value) {
      copyOnWrite();
      instance.setSemanticScore(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSemanticScore() {
      copyOnWrite();
      instance.clearSemanticScore();
      return this;
    }

    /**
     * @return Whether the embeddingQueryVectorIndex field is set.
     */
    @java.lang.Override
    public boolean hasEmbeddingQueryVectorIndex() {
      return instance.hasEmbeddingQueryVectorIndex();
    }
    /**
     * @return The embeddingQueryVectorIndex.
     */
    @java.lang.Override
    public int getEmbeddingQueryVectorIndex() {
      return instance.getEmbeddingQueryVectorIndex();
    }
    /**
     * @param value The embeddingQueryVectorIndex to set.
     * @return This builder for chaining.
     */
    public Builder setEmbeddingQueryVectorIndex(int value) {
      copyOnWrite();
      instance.setEmbeddingQueryVectorIndex(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearEmbeddingQueryVectorIndex() {
      copyOnWrite();
      instance.clearEmbeddingQueryVectorIndex();
      return this;
    }

    /**
     * @return Whether the embeddingQueryMetricType field is set.
     */
    @java.lang.Override
    public boolean hasEmbeddingQueryMetricType() {
      return instance.hasEmbeddingQueryMetricType();
    }
    /**
     * @return The embeddingQueryMetricType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code getEmbeddingQueryMetricType() {
      return instance.getEmbeddingQueryMetricType();
    }
    /**
     * @param value The embeddingQueryMetricType to set.
     * @return This builder for chaining.
     */
    public Builder setEmbeddingQueryMetricType(com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code value) {
      copyOnWrite();
      instance.setEmbeddingQueryMetricType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearEmbeddingQueryMetricType() {
      copyOnWrite();
      instance.clearEmbeddingQueryMetricType();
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
        return new com.google.android.icing.proto.EmbeddingMatchSnippetProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "semanticScore_",
            "embeddingQueryVectorIndex_",
            "embeddingQueryMetricType_",
            com.google.android.icing.proto.SearchSpecProto.EmbeddingQueryMetricType.Code.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1000\u0000\u0002" +
              "\u1004\u0001\u0003\u180c\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.EmbeddingMatchSnippetProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.EmbeddingMatchSnippetProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.EmbeddingMatchSnippetProto>(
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


  private static final com.google.android.icing.proto.EmbeddingMatchSnippetProto DEFAULT_INSTANCE;
  static {
    EmbeddingMatchSnippetProto defaultInstance = new EmbeddingMatchSnippetProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EmbeddingMatchSnippetProto.class, defaultInstance);
  }

  public static com.google.android.icing.proto.EmbeddingMatchSnippetProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<EmbeddingMatchSnippetProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<EmbeddingMatchSnippetProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
