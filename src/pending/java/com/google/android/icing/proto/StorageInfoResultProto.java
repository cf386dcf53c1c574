package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class StorageInfoResultProto extends
    GeneratedMessageLite<
        StorageInfoResultProto, StorageInfoResultProto.Builder> implements
    // @@protoc_insertion_point(message_implements:com.google.android.icing.proto.StorageInfoResultProto)
    StorageInfoResultProtoOrBuilder {
  private StorageInfoResultProto() {
  }
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private StatusProto status_;
  /**
   * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
   */
  public StatusProto getStatus() {
    return status_ == null ? StatusProto.getDefaultInstance() : status_;
  }
  /**
   * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
   */
  private void setStatus(StatusProto value) {
    value.getClass();
  status_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
   */
  private void mergeStatus(StatusProto value) {
  value.getClass();
  if (status_ != null &&
      status_ != StatusProto.getDefaultInstance()) {
    status_ =
      StatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
  } else {
    status_ = value;
  }
  bitField0_ |= 0x00000001;
}
  /**
   * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
   */
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int STORAGE_INFO_FIELD_NUMBER = 2;
  private StorageInfoProto storageInfo_;
  /**
   * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
   */
  public boolean hasStorageInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
   */
  public StorageInfoProto getStorageInfo() {
    return storageInfo_ == null ? StorageInfoProto.getDefaultInstance() : storageInfo_;
  }
  /**
   * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
   */
  private void setStorageInfo(StorageInfoProto value) {
    value.getClass();
  storageInfo_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
   */
  private void mergeStorageInfo(StorageInfoProto value) {
  value.getClass();
  if (storageInfo_ != null &&
      storageInfo_ != StorageInfoProto.getDefaultInstance()) {
    storageInfo_ =
      StorageInfoProto.newBuilder(storageInfo_).mergeFrom(value).buildPartial();
  } else {
    storageInfo_ = value;
  }
  bitField0_ |= 0x00000002;
}
  /**
   * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
   */
  private void clearStorageInfo() {  storageInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static StorageInfoResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageInfoResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageInfoResultProto parseFrom(com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageInfoResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageInfoResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageInfoResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageInfoResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageInfoResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageInfoResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageInfoResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageInfoResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageInfoResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StorageInfoResultProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        StorageInfoResultProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.android.icing.proto.StorageInfoResultProto)
      StorageInfoResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.StorageInfoResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public StatusProto getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public Builder setStatus(StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public Builder setStatus(
        StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public Builder mergeStatus(StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <code>optional .google.android.icing.proto.StatusProto status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public boolean hasStorageInfo() {
      return instance.hasStorageInfo();
    }
    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public StorageInfoProto getStorageInfo() {
      return instance.getStorageInfo();
    }
    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public Builder setStorageInfo(StorageInfoProto value) {
      copyOnWrite();
      instance.setStorageInfo(value);
      return this;
      }
    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public Builder setStorageInfo(
        StorageInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStorageInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public Builder mergeStorageInfo(StorageInfoProto value) {
      copyOnWrite();
      instance.mergeStorageInfo(value);
      return this;
    }
    /**
     * <code>optional .google.android.icing.proto.StorageInfoProto storage_info = 2;</code>
     */
    public Builder clearStorageInfo() {  copyOnWrite();
      instance.clearStorageInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.android.icing.proto.StorageInfoResultProto)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageInfoResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "status_",
            "storageInfo_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
              "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<StorageInfoResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (StorageInfoResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StorageInfoResultProto>(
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


  // @@protoc_insertion_point(class_scope:com.google.android.icing.proto.StorageInfoResultProto)
  private static final StorageInfoResultProto DEFAULT_INSTANCE;
  static {
    StorageInfoResultProto defaultInstance = new StorageInfoResultProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StorageInfoResultProto.class, defaultInstance);
  }

  public static StorageInfoResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<StorageInfoResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<StorageInfoResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
