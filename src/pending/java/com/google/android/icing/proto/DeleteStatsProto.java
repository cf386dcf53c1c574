package com.google.android.icing.proto;

import com.google.android.icing.protobuf.MessageLiteOrBuilder;

public final class DeleteStatsProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        DeleteStatsProto, DeleteStatsProto.Builder> implements
    DeleteStatsProtoOrBuilder {
  private DeleteStatsProto() {
    deleteType_ = 0;
  }

  public static final class DeleteType extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
          DeleteType, DeleteType.Builder> implements
      DeleteTypeOrBuilder {
    private DeleteType() {
    }

    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      UNKNOWN(0),
      SINGLE(1),
      @java.lang.Deprecated DEPRECATED_QUERY(2),
      NAMESPACE(3),
      SCHEMA_TYPE(4),
      ;

      public static final int UNKNOWN_VALUE = 0;
      public static final int SINGLE_VALUE = 1;
      @java.lang.Deprecated public static final int DEPRECATED_QUERY_VALUE = 2;
      public static final int NAMESPACE_VALUE = 3;
      public static final int SCHEMA_TYPE_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Code forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return SINGLE;
          case 2: return DEPRECATED_QUERY;
          case 3: return NAMESPACE;
          case 4: return SCHEMA_TYPE;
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
              static final com.google.android.icing.protobuf.Internal.EnumVerifier           INSTANCE = new CodeVerifier();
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


    public static DeleteType parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeleteType parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteType parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeleteType parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteType parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeleteType parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeleteType parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeleteType parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeleteType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.
            Builder<DeleteType, Builder> implements
        DeleteTypeOrBuilder {
      // Construct using com.google.android.icing.proto.DeleteStatsProto.DeleteType.newBuilder()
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
          return new DeleteType();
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
          com.google.android.icing.protobuf.Parser<DeleteType> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteType.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new
                    DefaultInstanceBasedParser<DeleteType>(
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


    private static final DeleteType DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteType();
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
          DeleteType.class, DEFAULT_INSTANCE);
    }

    public static DeleteType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<DeleteType> PARSER;

    public static com.google.android.icing.protobuf.Parser<DeleteType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int LATENCY_MS_FIELD_NUMBER = 1;
  private int latencyMs_;
  /**
   * @return Whether the latencyMs field is set.
   */
  @java.lang.Override
  public boolean hasLatencyMs() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The latencyMs.
   */
  @java.lang.Override
  public int getLatencyMs() {
    return latencyMs_;
  }
  /**
   * @param value The latencyMs to set.
   */
  private void setLatencyMs(int value) {
    bitField0_ |= 0x00000001;
    latencyMs_ = value;
  }
  private void clearLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000001);
    latencyMs_ = 0;
  }

  public static final int DELETE_TYPE_FIELD_NUMBER = 2;
  private int deleteType_;
  /**
   * @return Whether the deleteType field is set.
   */
  @java.lang.Override
  public boolean hasDeleteType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The deleteType.
   */
  @java.lang.Override
  public DeleteType.Code getDeleteType() {
    DeleteType.Code result = DeleteType.Code.forNumber(deleteType_);
    return result == null ? DeleteType.Code.UNKNOWN : result;
  }
  /**
   * @param value The deleteType to set.
   */
  private void setDeleteType(DeleteType.Code value) {
    deleteType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearDeleteType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    deleteType_ = 0;
  }

  public static final int NUM_DOCUMENTS_DELETED_FIELD_NUMBER = 3;
  private int numDocumentsDeleted_;
  /**
   * @return Whether the numDocumentsDeleted field is set.
   */
  @java.lang.Override
  public boolean hasNumDocumentsDeleted() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The numDocumentsDeleted.
   */
  @java.lang.Override
  public int getNumDocumentsDeleted() {
    return numDocumentsDeleted_;
  }
  /**
   * @param value The numDocumentsDeleted to set.
   */
  private void setNumDocumentsDeleted(int value) {
    bitField0_ |= 0x00000004;
    numDocumentsDeleted_ = value;
  }
  private void clearNumDocumentsDeleted() {
    bitField0_ = (bitField0_ & ~0x00000004);
    numDocumentsDeleted_ = 0;
  }

  public static DeleteStatsProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteStatsProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteStatsProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteStatsProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteStatsProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteStatsProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteStatsProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteStatsProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteStatsProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteStatsProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteStatsProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteStatsProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeleteStatsProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.
          Builder<DeleteStatsProto, Builder> implements
      DeleteStatsProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DeleteStatsProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the latencyMs field is set.
     */
    @java.lang.Override
    public boolean hasLatencyMs() {
      return instance.hasLatencyMs();
    }
    /**
     * @return The latencyMs.
     */
    @java.lang.Override
    public int getLatencyMs() {
      return instance.getLatencyMs();
    }
    /**
     * @param value The latencyMs to set.
     * @return This builder for chaining.
     */
    public Builder setLatencyMs(int value) {
      copyOnWrite();
      instance.setLatencyMs(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLatencyMs() {
      copyOnWrite();
      instance.clearLatencyMs();
      return this;
    }

    /**
     * @return Whether the deleteType field is set.
     */
    @java.lang.Override
    public boolean hasDeleteType() {
      return instance.hasDeleteType();
    }
    /**
     * @return The deleteType.
     */
    @java.lang.Override
    public DeleteType.Code getDeleteType() {
      return instance.getDeleteType();
    }
    /**
     * @param value The deleteType to set.
     * @return This builder for chaining.
     */
    public Builder setDeleteType(DeleteType.Code value) {
      copyOnWrite();
      instance.setDeleteType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeleteType() {
      copyOnWrite();
      instance.clearDeleteType();
      return this;
    }

    /**
     * @return Whether the numDocumentsDeleted field is set.
     */
    @java.lang.Override
    public boolean hasNumDocumentsDeleted() {
      return instance.hasNumDocumentsDeleted();
    }
    /**
     * @return The numDocumentsDeleted.
     */
    @java.lang.Override
    public int getNumDocumentsDeleted() {
      return instance.getNumDocumentsDeleted();
    }
    /**
     * @param value The numDocumentsDeleted to set.
     * @return This builder for chaining.
     */
    public Builder setNumDocumentsDeleted(int value) {
      copyOnWrite();
      instance.setNumDocumentsDeleted(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNumDocumentsDeleted() {
      copyOnWrite();
      instance.clearNumDocumentsDeleted();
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
        return new DeleteStatsProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "latencyMs_",
            "deleteType_",
            DeleteType.Code.internalGetVerifier(),
            "numDocumentsDeleted_",
          };
        java.lang.String info =
            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000" +
            "\u0002\u180c\u0001\u0003\u1004\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<DeleteStatsProto> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteStatsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new
                  DefaultInstanceBasedParser<DeleteStatsProto>(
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


  private static final DeleteStatsProto DEFAULT_INSTANCE;
  static {
    DeleteStatsProto defaultInstance = new DeleteStatsProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DeleteStatsProto.class, defaultInstance);
  }

  public static DeleteStatsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DeleteStatsProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DeleteStatsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public interface DeleteTypeOrBuilder extends MessageLiteOrBuilder {
  }
}
