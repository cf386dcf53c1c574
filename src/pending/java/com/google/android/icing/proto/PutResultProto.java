package com.google.android.icing.proto;

public final class PutResultProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        PutResultProto, PutResultProto.Builder> implements
    PutResultProtoOrBuilder {
  private PutResultProto() {
    uri_ = "";
  }
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private com.google.android.icing.proto.StatusProto status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.android.icing.proto.StatusProto getStatus() {
    return status_ == null ? com.google.android.icing.proto.StatusProto.getDefaultInstance() : status_;
  }
  private void setStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
  status_ = value;
    bitField0_ |= 0x00000001;
    }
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
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int PUT_DOCUMENT_STATS_FIELD_NUMBER = 2;
  private com.google.android.icing.proto.PutDocumentStatsProto putDocumentStats_;
  @java.lang.Override
  public boolean hasPutDocumentStats() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public com.google.android.icing.proto.PutDocumentStatsProto getPutDocumentStats() {
    return putDocumentStats_ == null ? com.google.android.icing.proto.PutDocumentStatsProto.getDefaultInstance() : putDocumentStats_;
  }
  private void setPutDocumentStats(com.google.android.icing.proto.PutDocumentStatsProto value) {
    value.getClass();
  putDocumentStats_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergePutDocumentStats(com.google.android.icing.proto.PutDocumentStatsProto value) {
    value.getClass();
  if (putDocumentStats_ != null &&
        putDocumentStats_ != com.google.android.icing.proto.PutDocumentStatsProto.getDefaultInstance()) {
      putDocumentStats_ =
        com.google.android.icing.proto.PutDocumentStatsProto.newBuilder(putDocumentStats_).mergeFrom(value).buildPartial();
    } else {
      putDocumentStats_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearPutDocumentStats() {  putDocumentStats_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int WAS_REPLACEMENT_FIELD_NUMBER = 3;
  private boolean wasReplacement_;
  /**
   * @return Whether the wasReplacement field is set.
   */
  @java.lang.Override
  public boolean hasWasReplacement() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The wasReplacement.
   */
  @java.lang.Override
  public boolean getWasReplacement() {
    return wasReplacement_;
  }
  /**
   * @param value The wasReplacement to set.
   */
  private void setWasReplacement(boolean value) {
    bitField0_ |= 0x00000008;
    wasReplacement_ = value;
  }
  private void clearWasReplacement() {
    bitField0_ = (bitField0_ & ~0x00000008);
    wasReplacement_ = false;
  }

  public static final int URI_FIELD_NUMBER = 4;
  private java.lang.String uri_;
  /**
   * @return Whether the uri field is set.
   */
  @java.lang.Override
  public boolean hasUri() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The uri.
   */
  @java.lang.Override
  public java.lang.String getUri() {
    return uri_;
  }
  /**
   * @return The bytes for uri.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getUriBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(uri_);
  }
  /**
   * @param value The uri to set.
   */
  private void setUri(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    uri_ = value;
  }
  private void clearUri() {
    bitField0_ = (bitField0_ & ~0x00000002);
    uri_ = getDefaultInstance().getUri();
  }
  /**
   * @param value The bytes for uri to set.
   */
  private void setUriBytes(
      com.google.android.icing.protobuf.ByteString value) {
    uri_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static com.google.android.icing.proto.PutResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.PutResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.PutResultProto, Builder> implements
      com.google.android.icing.proto.PutResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.PutResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @java.lang.Override
    public com.google.android.icing.proto.StatusProto getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    public Builder setStatus(
        com.google.android.icing.proto.StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    public Builder mergeStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasPutDocumentStats() {
      return instance.hasPutDocumentStats();
    }
    @java.lang.Override
    public com.google.android.icing.proto.PutDocumentStatsProto getPutDocumentStats() {
      return instance.getPutDocumentStats();
    }
    public Builder setPutDocumentStats(com.google.android.icing.proto.PutDocumentStatsProto value) {
      copyOnWrite();
      instance.setPutDocumentStats(value);
      return this;
      }
    public Builder setPutDocumentStats(
        com.google.android.icing.proto.PutDocumentStatsProto.Builder builderForValue) {
      copyOnWrite();
      instance.setPutDocumentStats(builderForValue.build());
      return this;
    }
    public Builder mergePutDocumentStats(com.google.android.icing.proto.PutDocumentStatsProto value) {
      copyOnWrite();
      instance.mergePutDocumentStats(value);
      return this;
    }
    public Builder clearPutDocumentStats() {  copyOnWrite();
      instance.clearPutDocumentStats();
      return this;
    }

    /**
     * @return Whether the wasReplacement field is set.
     */
    @java.lang.Override
    public boolean hasWasReplacement() {
      return instance.hasWasReplacement();
    }
    /**
     * @return The wasReplacement.
     */
    @java.lang.Override
    public boolean getWasReplacement() {
      return instance.getWasReplacement();
    }
    /**
     * @param value The wasReplacement to set.
     * @return This builder for chaining.
     */
    public Builder setWasReplacement(boolean value) {
      copyOnWrite();
      instance.setWasReplacement(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearWasReplacement() {
      copyOnWrite();
      instance.clearWasReplacement();
      return this;
    }

    /**
     * @return Whether the uri field is set.
     */
    @java.lang.Override
    public boolean hasUri() {
      return instance.hasUri();
    }
    /**
     * @return The uri.
     */
    @java.lang.Override
    public java.lang.String getUri() {
      return instance.getUri();
    }
    /**
     * @return The bytes for uri.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getUriBytes() {
      return instance.getUriBytes();
    }
    /**
     * @param value The uri to set.
     * @return This builder for chaining.
     */
    public Builder setUri(
        java.lang.String value) {
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }
    /**
     * @param value The bytes for uri to set.
     * @return This builder for chaining.
     */
    public Builder setUriBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUriBytes(value);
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
        return new com.google.android.icing.proto.PutResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "status_",
            "putDocumentStats_",
            "wasReplacement_",
            "uri_",
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0002\u0003\u1007\u0003\u0004\u1008\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.PutResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.PutResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.PutResultProto>(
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


  private static final com.google.android.icing.proto.PutResultProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PutResultProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PutResultProto.class, DEFAULT_INSTANCE);
  }

  public static com.google.android.icing.proto.PutResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<PutResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<PutResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
