package com.google.android.icing.proto;

public final class BlobInfoProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        BlobInfoProto, BlobInfoProto.Builder> implements
    BlobInfoProtoOrBuilder {
  private BlobInfoProto() {
  }
  private int bitField0_;
  public static final int BLOB_HANDLE_FIELD_NUMBER = 1;
  private PropertyProto.BlobHandleProto blobHandle_;
  /**
   * <code>optional BlobHandleProto blob_handle = 1;</code>
   */
  @java.lang.Override
  public boolean hasBlobHandle() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional BlobHandleProto blob_handle = 1;</code>
   */
  @java.lang.Override
  public PropertyProto.BlobHandleProto getBlobHandle() {
    return blobHandle_ == null ? PropertyProto.BlobHandleProto.getDefaultInstance() : blobHandle_;
  }
  /**
   * <code>optional BlobHandleProto blob_handle = 1;</code>
   */
  private void setBlobHandle(PropertyProto.BlobHandleProto value) {
    value.getClass();
  blobHandle_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional BlobHandleProto blob_handle = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBlobHandle(PropertyProto.BlobHandleProto value) {
    value.getClass();
  if (blobHandle_ != null &&
        blobHandle_ != PropertyProto.BlobHandleProto.getDefaultInstance()) {
      blobHandle_ =
        PropertyProto.BlobHandleProto.newBuilder(blobHandle_).mergeFrom(value).buildPartial();
    } else {
      blobHandle_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional BlobHandleProto blob_handle = 1;</code>
   */
  private void clearBlobHandle() {  blobHandle_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int CREATION_TIME_MS_FIELD_NUMBER = 2;
  private long creationTimeMs_;
  /**
   * <code>optional int64 creation_time_ms = 2;</code>
   */
  @java.lang.Override
  public boolean hasCreationTimeMs() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 creation_time_ms = 2;</code>
   */
  @java.lang.Override
  public long getCreationTimeMs() {
    return creationTimeMs_;
  }
  /**
   * <code>optional int64 creation_time_ms = 2;</code>
   */
  private void setCreationTimeMs(long value) {
    bitField0_ |= 0x00000002;
    creationTimeMs_ = value;
  }
  /**
   * <code>optional int64 creation_time_ms = 2;</code>
   */
  private void clearCreationTimeMs() {
    bitField0_ = (bitField0_ & ~0x00000002);
    creationTimeMs_ = 0L;
  }

  public static final int IS_COMMITTED_FIELD_NUMBER = 3;
  private boolean isCommitted_;
  /**
   * <code>optional bool is_committed = 3;</code>
   */
  @java.lang.Override
  public boolean hasIsCommitted() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool is_committed = 3;</code>
   */
  @java.lang.Override
  public boolean getIsCommitted() {
    return isCommitted_;
  }
  /**
   * <code>optional bool is_committed = 3;</code>
   */
  private void setIsCommitted(boolean value) {
    bitField0_ |= 0x00000004;
    isCommitted_ = value;
  }
  /**
   * <code>optional bool is_committed = 3;</code>
   */
  private void clearIsCommitted() {
    bitField0_ = (bitField0_ & ~0x00000004);
    isCommitted_ = false;
  }

  public static BlobInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlobInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlobInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobInfoProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BlobInfoProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BlobInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlobInfoProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlobInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BlobInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BlobInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BlobInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BlobInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        BlobInfoProto, Builder> implements
      BlobInfoProtoOrBuilder {
    // Construct using com.google.android.icing.proto.BlobInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    @java.lang.Override
    public boolean hasBlobHandle() {
      return instance.hasBlobHandle();
    }
    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    @java.lang.Override
    public PropertyProto.BlobHandleProto getBlobHandle() {
      return instance.getBlobHandle();
    }
    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    public Builder setBlobHandle(PropertyProto.BlobHandleProto value) {
      copyOnWrite();
      instance.setBlobHandle(value);
      return this;
      }
    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    public Builder setBlobHandle(
        PropertyProto.BlobHandleProto.Builder builderForValue) {
      copyOnWrite();
      instance.setBlobHandle(builderForValue.build());
      return this;
    }
    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    public Builder mergeBlobHandle(PropertyProto.BlobHandleProto value) {
      copyOnWrite();
      instance.mergeBlobHandle(value);
      return this;
    }
    /**
     * <code>optional BlobHandleProto blob_handle = 1;</code>
     */
    public Builder clearBlobHandle() {  copyOnWrite();
      instance.clearBlobHandle();
      return this;
    }

    /**
     * <code>optional int64 creation_time_ms = 2;</code>
     */
    @java.lang.Override
    public boolean hasCreationTimeMs() {
      return instance.hasCreationTimeMs();
    }
    /**
     * <code>optional int64 creation_time_ms = 2;</code>
     */
    @java.lang.Override
    public long getCreationTimeMs() {
      return instance.getCreationTimeMs();
    }
    /**
     * <code>optional int64 creation_time_ms = 2;</code>
     */
    public Builder setCreationTimeMs(long value) {
      copyOnWrite();
      instance.setCreationTimeMs(value);
      return this;
    }
    /**
     * <code>optional int64 creation_time_ms = 2;</code>
     */
    public Builder clearCreationTimeMs() {  copyOnWrite();
      instance.clearCreationTimeMs();
      return this;
    }

    /**
     * <code>optional bool is_committed = 3;</code>
     */
    @java.lang.Override
    public boolean hasIsCommitted() {
      return instance.hasIsCommitted();
    }
    /**
     * <code>optional bool is_committed = 3;</code>
     */
    @java.lang.Override
    public boolean getIsCommitted() {
      return instance.getIsCommitted();
    }
    /**
     * <code>optional bool is_committed = 3;</code>
     */
    public Builder setIsCommitted(boolean value) {
      copyOnWrite();
      instance.setIsCommitted(value);
      return this;
    }
    /**
     * <code>optional bool is_committed = 3;</code>
     */
    public Builder clearIsCommitted() {  copyOnWrite();
      instance.clearIsCommitted();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BlobInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "blobHandle_",
            "creationTimeMs_",
            "isCommitted_",
          };
          java.lang.String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1002\u0001\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<BlobInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (BlobInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BlobInfoProto>(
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


  private static final BlobInfoProto DEFAULT_INSTANCE;
  static {
    BlobInfoProto defaultInstance = new BlobInfoProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BlobInfoProto.class, defaultInstance);
  }

  public static BlobInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<BlobInfoProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<BlobInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
