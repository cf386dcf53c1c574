package com.google.android.icing.proto;

public final class NamespaceBlobStorageInfoProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        NamespaceBlobStorageInfoProto, NamespaceBlobStorageInfoProto.Builder> implements
    NamespaceBlobStorageInfoProtoOrBuilder {
  private NamespaceBlobStorageInfoProto() {
    namespace_ = "";
    blobFileNames_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int NAMESPACE_FIELD_NUMBER = 1;
  private java.lang.String namespace_;
  public boolean hasNamespace() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public java.lang.String getNamespace() {
    return namespace_;
  }
  public com.google.android.icing.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  private void setNamespace(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    namespace_ = value;
  }
  private void clearNamespace() {
    bitField0_ = (bitField0_ & ~0x00000001);
    namespace_ = getDefaultInstance().getNamespace();
  }
  private void setNamespaceBytes(
      com.google.android.icing.protobuf.ByteString value) {
    namespace_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int BLOB_SIZE_FIELD_NUMBER = 2;
  private long blobSize_;
  public boolean hasBlobSize() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public long getBlobSize() {
    return blobSize_;
  }
  private void setBlobSize(long value) {
    bitField0_ |= 0x00000002;
    blobSize_ = value;
  }
  private void clearBlobSize() {
    bitField0_ = (bitField0_ & ~0x00000002);
    blobSize_ = 0L;
  }

  public static final int NUM_BLOBS_FIELD_NUMBER = 3;
  private int numBlobs_;
  public boolean hasNumBlobs() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public int getNumBlobs() {
    return numBlobs_;
  }
  private void setNumBlobs(int value) {
    bitField0_ |= 0x00000004;
    numBlobs_ = value;
  }
  private void clearNumBlobs() {
    bitField0_ = (bitField0_ & ~0x00000004);
    numBlobs_ = 0;
  }

  public static final int BLOB_FILE_NAMES_FIELD_NUMBER = 4;
  private com.google.android.icing.protobuf.Internal.ProtobufList<
      java.lang.String> blobFileNames_;
  public java.util.List<java.lang.String>
      getBlobFileNamesList() {
    return blobFileNames_;
  }
  public int getBlobFileNamesCount() {
    return blobFileNames_.size();
  }
  public java.lang.String getBlobFileNames(int index) {
    return blobFileNames_.get(index);
  }
  public com.google.android.icing.protobuf.ByteString
      getBlobFileNamesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        blobFileNames_.get(index));
  }
  private void ensureBlobFileNamesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        blobFileNames_;
    if (!tmp.isModifiable()) {
      blobFileNames_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setBlobFileNames(
      int index, java.lang.String value) {
    value.getClass();
  ensureBlobFileNamesIsMutable();
    blobFileNames_.set(index, value);
  }
  private void addBlobFileNames(
      java.lang.String value) {
    value.getClass();
  ensureBlobFileNamesIsMutable();
    blobFileNames_.add(value);
  }
  private void addAllBlobFileNames(
      java.lang.Iterable<java.lang.String> values) {
    ensureBlobFileNamesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, blobFileNames_);
  }
  private void clearBlobFileNames() {
    blobFileNames_ = emptyProtobufList();
  }
  private void addBlobFileNamesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureBlobFileNamesIsMutable();
    blobFileNames_.add(value.toStringUtf8());
  }

  public static NamespaceBlobStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NamespaceBlobStorageInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static NamespaceBlobStorageInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NamespaceBlobStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NamespaceBlobStorageInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NamespaceBlobStorageInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        NamespaceBlobStorageInfoProto, Builder> implements
      NamespaceBlobStorageInfoProtoOrBuilder {
    // Construct using com.google.android.icing.proto.NamespaceBlobStorageInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasNamespace() {
      return instance.hasNamespace();
    }
    @java.lang.Override
    public java.lang.String getNamespace() {
      return instance.getNamespace();
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    public Builder setNamespace(
        java.lang.String value) {
      copyOnWrite();
      instance.setNamespace(value);
      return this;
    }
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    public Builder setNamespaceBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNamespaceBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasBlobSize() {
      return instance.hasBlobSize();
    }
    @java.lang.Override
    public long getBlobSize() {
      return instance.getBlobSize();
    }
    public Builder setBlobSize(long value) {
      copyOnWrite();
      instance.setBlobSize(value);
      return this;
    }
    public Builder clearBlobSize() {
      copyOnWrite();
      instance.clearBlobSize();
      return this;
    }

    @java.lang.Override
    public boolean hasNumBlobs() {
      return instance.hasNumBlobs();
    }
    @java.lang.Override
    public int getNumBlobs() {
      return instance.getNumBlobs();
    }
    public Builder setNumBlobs(int value) {
      copyOnWrite();
      instance.setNumBlobs(value);
      return this;
    }
    public Builder clearNumBlobs() {
      copyOnWrite();
      instance.clearNumBlobs();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getBlobFileNamesList() {
      return java.util.Collections.unmodifiableList(
          instance.getBlobFileNamesList());
    }
    @java.lang.Override
    public int getBlobFileNamesCount() {
      return instance.getBlobFileNamesCount();
    }
    @java.lang.Override
    public java.lang.String getBlobFileNames(int index) {
      return instance.getBlobFileNames(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getBlobFileNamesBytes(int index) {
      return instance.getBlobFileNamesBytes(index);
    }
    public Builder setBlobFileNames(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setBlobFileNames(index, value);
      return this;
    }
    public Builder addBlobFileNames(
        java.lang.String value) {
      copyOnWrite();
      instance.addBlobFileNames(value);
      return this;
    }
    public Builder addAllBlobFileNames(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllBlobFileNames(values);
      return this;
    }
    public Builder clearBlobFileNames() {
      copyOnWrite();
      instance.clearBlobFileNames();
      return this;
    }
    public Builder addBlobFileNamesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addBlobFileNamesBytes(value);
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
        return new NamespaceBlobStorageInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "namespace_",
            "blobSize_",
            "numBlobs_",
            "blobFileNames_",
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1008\u0000" +
              "\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<NamespaceBlobStorageInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (NamespaceBlobStorageInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NamespaceBlobStorageInfoProto>(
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


  private static final NamespaceBlobStorageInfoProto DEFAULT_INSTANCE;
  static {
    NamespaceBlobStorageInfoProto defaultInstance = new NamespaceBlobStorageInfoProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NamespaceBlobStorageInfoProto.class, defaultInstance);
  }

  public static NamespaceBlobStorageInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<NamespaceBlobStorageInfoProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<NamespaceBlobStorageInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
