package com.google.android.icing.proto;

public final class DebugInfoResultProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        DebugInfoResultProto, DebugInfoResultProto.Builder> implements
    DebugInfoResultProtoOrBuilder {
  private DebugInfoResultProto() {}
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private com.google.android.icing.proto.StatusProto status_;
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  @Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  @Override
  public com.google.android.icing.proto.StatusProto getStatus() {
    return status_ == null ? com.google.android.icing.proto.StatusProto.getDefaultInstance() : status_;
  }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  private void setStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
    status_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <code>optional StatusProto status = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
    if (status_ != null &&
        status_ != com.google.android.icing.proto.StatusProto.getDefaultInstance()) {
      status_ =
        com.google.android.icing.proto.StatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int DEBUG_INFO_FIELD_NUMBER = 2;
  private com.google.android.icing.proto.DebugInfoProto debugInfo_;
  /**
   * <code>optional DebugInfoProto debug_info = 2;</code>
   */
  @Override
  public boolean hasDebugInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional DebugInfoProto debug_info = 2;</code>
   */
  @Override
  public com.google.android.icing.proto.DebugInfoProto getDebugInfo() {
    return debugInfo_ == null ? com.google.android.icing.proto.DebugInfoProto.getDefaultInstance() : debugInfo_;
  }
  /**
   * <code>optional DebugInfoProto debug_info = 2;</code>
   */
  private void setDebugInfo(com.google.android.icing.proto.DebugInfoProto value) {
    value.getClass();
    debugInfo_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional DebugInfoProto debug_info = 2;</code>
   */
  private void clearDebugInfo() {  debugInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * <code>optional DebugInfoProto debug_info = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDebugInfo(com.google.android.icing.proto.DebugInfoProto value) {
    value.getClass();
    if (debugInfo_ != null &&
        debugInfo_ != com.google.android.icing.proto.DebugInfoProto.getDefaultInstance()) {
      debugInfo_ =
        com.google.android.icing.proto.DebugInfoProto.newBuilder(debugInfo_).mergeFrom(value).buildPartial();
    } else {
      debugInfo_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.DebugInfoResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.DebugInfoResultProto, Builder> implements
      com.google.android.icing.proto.DebugInfoResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DebugInfoResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional StatusProto status = 1;</code>
     */
    @Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    @Override
    public com.google.android.icing.proto.StatusProto getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder setStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder setStatus(com.google.android.icing.proto.StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder mergeStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    @Override
    public boolean hasDebugInfo() {
      return instance.hasDebugInfo();
    }
    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    @Override
    public com.google.android.icing.proto.DebugInfoProto getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    public Builder setDebugInfo(com.google.android.icing.proto.DebugInfoProto value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
      }
    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    public Builder setDebugInfo(com.google.android.icing.proto.DebugInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDebugInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    public Builder mergeDebugInfo(com.google.android.icing.proto.DebugInfoProto value) {
      copyOnWrite();
      instance.mergeDebugInfo(value);
      return this;
    }
    /**
     * <code>optional DebugInfoProto debug_info = 2;</code>
     */
    public Builder clearDebugInfo() {  copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.proto.DebugInfoResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "status_",
            "debugInfo_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.DebugInfoResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.DebugInfoResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.DebugInfoResultProto>(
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


  private static final com.google.android.icing.proto.DebugInfoResultProto DEFAULT_INSTANCE;
  static {
    DebugInfoResultProto defaultInstance = new DebugInfoResultProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DebugInfoResultProto.class, defaultInstance);
  }

  public static com.google.android.icing.proto.DebugInfoResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DebugInfoResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DebugInfoResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
