package com.google.android.icing.internal.proto;

public final class OptimizeStatusProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        OptimizeStatusProto, OptimizeStatusProto.Builder> implements
    OptimizeStatusProtoOrBuilder {
  private OptimizeStatusProto() {
  }
  private int bitField0_;
  /**
   * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
   */
  public static final int LAST_SUCCESSFUL_OPTIMIZE_RUN_TIME_MS_FIELD_NUMBER = 1;
  private long lastSuccessfulOptimizeRunTimeMs_;
  /**
   * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
   */
  @java.lang.Override
  public boolean hasLastSuccessfulOptimizeRunTimeMs() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
   */
  @java.lang.Override
  public long getLastSuccessfulOptimizeRunTimeMs() {
    return lastSuccessfulOptimizeRunTimeMs_;
  }
  /**
   * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
   */
  private void setLastSuccessfulOptimizeRunTimeMs(long value) {
    bitField0_ |= 0x00000001;
    lastSuccessfulOptimizeRunTimeMs_ = value;
  }
  /**
   * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
   */
  private void clearLastSuccessfulOptimizeRunTimeMs() {
    bitField0_ = (bitField0_ & ~0x00000001);
    lastSuccessfulOptimizeRunTimeMs_ = 0L;
  }

  public static final int LAST_ATTEMPTED_OPTIMIZE_RUN_TIME_MS_FIELD_NUMBER = 2;
  private long lastAttemptedOptimizeRunTimeMs_;
  /**
   * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
   */
  @java.lang.Override
  public boolean hasLastAttemptedOptimizeRunTimeMs() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
   */
  @java.lang.Override
  public long getLastAttemptedOptimizeRunTimeMs() {
    return lastAttemptedOptimizeRunTimeMs_;
  }
  /**
   * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
   */
  private void setLastAttemptedOptimizeRunTimeMs(long value) {
    bitField0_ |= 0x00000002;
    lastAttemptedOptimizeRunTimeMs_ = value;
  }
  /**
   * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
   */
  private void clearLastAttemptedOptimizeRunTimeMs() {
    bitField0_ = (bitField0_ & ~0x00000002);
    lastAttemptedOptimizeRunTimeMs_ = 0L;
  }

  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.OptimizeStatusProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.internal.proto.OptimizeStatusProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.internal.proto.OptimizeStatusProto, Builder> implements
      com.google.android.icing.internal.proto.OptimizeStatusProtoOrBuilder {
    // Construct using com.google.android.icing.internal.proto.OptimizeStatusProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
     */
    @java.lang.Override
    public boolean hasLastSuccessfulOptimizeRunTimeMs() {
      return instance.hasLastSuccessfulOptimizeRunTimeMs();
    }
    /**
     * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
     */
    @java.lang.Override
    public long getLastSuccessfulOptimizeRunTimeMs() {
      return instance.getLastSuccessfulOptimizeRunTimeMs();
    }
    /**
     * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
     */
    public Builder setLastSuccessfulOptimizeRunTimeMs(long value) {
      copyOnWrite();
      instance.setLastSuccessfulOptimizeRunTimeMs(value);
      return this;
    }
    /**
     * <code>optional int64 last_successful_optimize_run_time_ms = 1;</code>
     */
    public Builder clearLastSuccessfulOptimizeRunTimeMs() {
      copyOnWrite();
      instance.clearLastSuccessfulOptimizeRunTimeMs();
      return this;
    }

    /**
     * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
     */
    @java.lang.Override
    public boolean hasLastAttemptedOptimizeRunTimeMs() {
      return instance.hasLastAttemptedOptimizeRunTimeMs();
    }
    /**
     * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
     */
    @java.lang.Override
    public long getLastAttemptedOptimizeRunTimeMs() {
      return instance.getLastAttemptedOptimizeRunTimeMs();
    }
    /**
     * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
     */
    public Builder setLastAttemptedOptimizeRunTimeMs(long value) {
      copyOnWrite();
      instance.setLastAttemptedOptimizeRunTimeMs(value);
      return this;
    }
    /**
     * <code>optional int64 last_attempted_optimize_run_time_ms = 2;</code>
     */
    public Builder clearLastAttemptedOptimizeRunTimeMs() {
      copyOnWrite();
      instance.clearLastAttemptedOptimizeRunTimeMs();
      return this;
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.internal.proto.OptimizeStatusProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "lastSuccessfulOptimizeRunTimeMs_",
            "lastAttemptedOptimizeRunTimeMs_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.internal.proto.OptimizeStatusProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.internal.proto.OptimizeStatusProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.internal.proto.OptimizeStatusProto>(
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


  private static final com.google.android.icing.internal.proto.OptimizeStatusProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OptimizeStatusProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      OptimizeStatusProto.class, DEFAULT_INSTANCE);
  }

  public static com.google.android.icing.internal.proto.OptimizeStatusProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<OptimizeStatusProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<OptimizeStatusProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
