package com.google.android.icing.proto;

/**
 * Indexing configuration for embedding vectors.
 */
public final class EmbeddingIndexingConfig extends com.google.android.icing.protobuf.GeneratedMessageLite<
    EmbeddingIndexingConfig, EmbeddingIndexingConfig.Builder> implements
    EmbeddingIndexingConfigOrBuilder {
  private EmbeddingIndexingConfig() {
  }
  /**
   * Empty wrapper message that scopes the {@link Code} enum of embedding indexing types.
   */
  public static final class EmbeddingIndexingType extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
        EmbeddingIndexingType, EmbeddingIndexingType.Builder> implements
      EmbeddingIndexingTypeOrBuilder {
    private EmbeddingIndexingType() {
    }
    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      /**
       * No valid configuration.
       * Returned when the field is left unset or holds an unrecognized number.
       */
      UNKNOWN(0),
      /**
       * Linear search over embedding vectors.
       */
      LINEAR_SEARCH(1),
      ;

      public static final int UNKNOWN_VALUE = 0;
      public static final int LINEAR_SEARCH_VALUE = 1;


      @Override
      public final int getNumber() { return value; }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      public static Code forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return LINEAR_SEARCH;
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
              @Override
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
        static final com.google.android.icing.protobuf.Internal.EnumVerifier INSTANCE = new CodeVerifier();

        private CodeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
          return Code.forNumber(number) != null;
        }
      }

      private final int value;

      private Code(int value) {
        this.value = value;
      }
    }

    public static EmbeddingIndexingType parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmbeddingIndexingType parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmbeddingIndexingType parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmbeddingIndexingType parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmbeddingIndexingType parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmbeddingIndexingType parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmbeddingIndexingType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmbeddingIndexingType parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmbeddingIndexingType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmbeddingIndexingType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmbeddingIndexingType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmbeddingIndexingType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EmbeddingIndexingType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          EmbeddingIndexingType, Builder> implements
        EmbeddingIndexingTypeOrBuilder {
      private Builder() {
        super(EmbeddingIndexingType.DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    public final java.lang.Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EmbeddingIndexingType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.String info =
              "\u0001\u0000";
          return com.google.android.icing.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<EmbeddingIndexingType> parser = PARSER;
          if (parser == null) {
            synchronized (EmbeddingIndexingType.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.icing.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<EmbeddingIndexingType>(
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

    private static final EmbeddingIndexingType DEFAULT_INSTANCE;
    static {
      EmbeddingIndexingType defaultInstance = new EmbeddingIndexingType();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EmbeddingIndexingType.class, defaultInstance);
    }

    public static EmbeddingIndexingType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<EmbeddingIndexingType> PARSER;

    public static com.google.android.icing.protobuf.Parser<EmbeddingIndexingType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty wrapper message that scopes the {@link Code} enum of quantization types.
   */
  public static final class QuantizationType extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
        QuantizationType, QuantizationType.Builder> implements
      QuantizationTypeOrBuilder {
    private QuantizationType() {
    }
    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      /**
       * No quantization.
       * Returned when the field is left unset or holds an unrecognized number.
       */
      NONE(0),
      /**
       * Quantize embedding to 8-bit representation.
       */
      QUANTIZE_8_BIT(1),
      ;

      public static final int NONE_VALUE = 0;
      public static final int QUANTIZE_8_BIT_VALUE = 1;


      @Override
      public final int getNumber() { return value; }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      public static Code forNumber(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return QUANTIZE_8_BIT;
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
              @Override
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
        static final com.google.android.icing.protobuf.Internal.EnumVerifier INSTANCE = new CodeVerifier();

        private CodeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
          return Code.forNumber(number) != null;
        }
      }

      private final int value;

      private Code(int value) {
        this.value = value;
      }
    }

    public static QuantizationType parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuantizationType parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuantizationType parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuantizationType parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuantizationType parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static QuantizationType parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuantizationType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuantizationType parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuantizationType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QuantizationType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuantizationType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static QuantizationType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QuantizationType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          QuantizationType, Builder> implements
        QuantizationTypeOrBuilder {
      private Builder() {
        super(QuantizationType.DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    public final java.lang.Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new QuantizationType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.String info =
              "\u0001\u0000";
          return com.google.android.icing.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<QuantizationType> parser = PARSER;
          if (parser == null) {
            synchronized (QuantizationType.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.android.icing.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<QuantizationType>(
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

    private static final QuantizationType DEFAULT_INSTANCE;
    static {
      QuantizationType defaultInstance = new QuantizationType();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuantizationType.class, defaultInstance);
    }

    public static QuantizationType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<QuantizationType> PARSER;

    public static com.google.android.icing.protobuf.Parser<QuantizationType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int EMBEDDING_INDEXING_TYPE_FIELD_NUMBER = 1;
  private int embeddingIndexingType_;
  /**
   * @return Whether the embeddingIndexingType field is set.
   */
  @java.lang.Override
  public boolean hasEmbeddingIndexingType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The embeddingIndexingType.
   */
  @java.lang.Override
  public com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code getEmbeddingIndexingType() {
    com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code result = com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code.forNumber(embeddingIndexingType_);
    return result == null ? com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code.UNKNOWN : result;
  }
  /**
   * @param value The embeddingIndexingType to set.
   */
  private void setEmbeddingIndexingType(com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code value) {
    embeddingIndexingType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearEmbeddingIndexingType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    embeddingIndexingType_ = 0;
  }

  public static final int QUANTIZATION_TYPE_FIELD_NUMBER = 2;
  private int quantizationType_;
  /**
   * @return Whether the quantizationType field is set.
   */
  @java.lang.Override
  public boolean hasQuantizationType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The quantizationType.
   */
  @java.lang.Override
  public com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code getQuantizationType() {
    com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code result = com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code.forNumber(quantizationType_);
    return result == null ? com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code.NONE : result;
  }
  /**
   * @param value The quantizationType to set.
   */
  private void setQuantizationType(com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code value) {
    quantizationType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearQuantizationType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    quantizationType_ = 0;
  }

  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.EmbeddingIndexingConfig parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.EmbeddingIndexingConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Indexing configuration for embedding vectors.
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.EmbeddingIndexingConfig, Builder> implements
      com.google.android.icing.proto.EmbeddingIndexingConfigOrBuilder {
    private Builder() {
      super(EmbeddingIndexingConfig.DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the embeddingIndexingType field is set.
     */
    @java.lang.Override
    public boolean hasEmbeddingIndexingType() {
      return instance.hasEmbeddingIndexingType();
    }
    /**
     * @return The embeddingIndexingType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code getEmbeddingIndexingType() {
      return instance.getEmbeddingIndexingType();
    }
    /**
     * @param value The embeddingIndexingType to set.
     * @return This builder for chaining.
     */
    public Builder setEmbeddingIndexingType(com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code value) {
      copyOnWrite();
      instance.setEmbeddingIndexingType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearEmbeddingIndexingType() {
      copyOnWrite();
      instance.clearEmbeddingIndexingType();
      return this;
    }

    /**
     * @return Whether the quantizationType field is set.
     */
    @java.lang.Override
    public boolean hasQuantizationType() {
      return instance.hasQuantizationType();
    }
    /**
     * @return The quantizationType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code getQuantizationType() {
      return instance.getQuantizationType();
    }
    /**
     * @param value The quantizationType to set.
     * @return This builder for chaining.
     */
    public Builder setQuantizationType(com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code value) {
      copyOnWrite();
      instance.setQuantizationType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearQuantizationType() {
      copyOnWrite();
      instance.clearQuantizationType();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.proto.EmbeddingIndexingConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "embeddingIndexingType_",
            com.google.android.icing.proto.EmbeddingIndexingConfig.EmbeddingIndexingType.Code.internalGetVerifier(),
            "quantizationType_",
            com.google.android.icing.proto.EmbeddingIndexingConfig.QuantizationType.Code.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u180c\u0001";
          return com.google.android.icing.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.EmbeddingIndexingConfig> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.EmbeddingIndexingConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.android.icing.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.google.android.icing.proto.EmbeddingIndexingConfig>(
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


  private static final com.google.android.icing.proto.EmbeddingIndexingConfig DEFAULT_INSTANCE;
  static {
    EmbeddingIndexingConfig defaultInstance = new EmbeddingIndexingConfig();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EmbeddingIndexingConfig.class, defaultInstance);
  }

  public static com.google.android.icing.proto.EmbeddingIndexingConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<EmbeddingIndexingConfig> PARSER;

  public static com.google.android.icing.protobuf.Parser<EmbeddingIndexingConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public interface QuantizationTypeOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {
  }

  public interface EmbeddingIndexingTypeOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {
  }
}
