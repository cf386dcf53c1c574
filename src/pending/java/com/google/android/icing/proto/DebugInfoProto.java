package com.google.android.icing.proto;

public final class DebugInfoProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        DebugInfoProto, DebugInfoProto.Builder> implements
    DebugInfoProtoOrBuilder {
  private DebugInfoProto() {}
  private int bitField0_;
  public static final int INDEX_INFO_FIELD_NUMBER = 1;
  private com.google.android.icing.proto.IndexDebugInfoProto indexInfo_;
  /**
   * <code>optional IndexDebugInfoProto index_info = 1;</code>
   */
  @Override
  public boolean hasIndexInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional IndexDebugInfoProto index_info = 1;</code>
   */
  @Override
  public com.google.android.icing.proto.IndexDebugInfoProto getIndexInfo() {
    return indexInfo_ == null ? com.google.android.icing.proto.IndexDebugInfoProto.getDefaultInstance() : indexInfo_;
  }
  /**
   * <code>optional IndexDebugInfoProto index_info = 1;</code>
   */
  private void setIndexInfo(com.google.android.icing.proto.IndexDebugInfoProto value) {
    value.getClass();
    indexInfo_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional IndexDebugInfoProto index_info = 1;</code>
   */
  private void clearIndexInfo() {  indexInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <code>optional IndexDebugInfoProto index_info = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeIndexInfo(com.google.android.icing.proto.IndexDebugInfoProto value) {
    value.getClass();
    if (indexInfo_ != null &&
        indexInfo_ != com.google.android.icing.proto.IndexDebugInfoProto.getDefaultInstance()) {
      indexInfo_ =
        com.google.android.icing.proto.IndexDebugInfoProto.newBuilder(indexInfo_).mergeFrom(value).buildPartial();
    } else {
      indexInfo_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int DOCUMENT_INFO_FIELD_NUMBER = 2;
  private com.google.android.icing.proto.DocumentDebugInfoProto documentInfo_;
  /**
   * <code>optional DocumentDebugInfoProto document_info = 2;</code>
   */
  @Override
  public boolean hasDocumentInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional DocumentDebugInfoProto document_info = 2;</code>
   */
  @Override
  public com.google.android.icing.proto.DocumentDebugInfoProto getDocumentInfo() {
    return documentInfo_ == null ? com.google.android.icing.proto.DocumentDebugInfoProto.getDefaultInstance() : documentInfo_;
  }
  /**
   * <code>optional DocumentDebugInfoProto document_info = 2;</code>
   */
  private void setDocumentInfo(com.google.android.icing.proto.DocumentDebugInfoProto value) {
    value.getClass();
    documentInfo_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional DocumentDebugInfoProto document_info = 2;</code>
   */
  private void clearDocumentInfo() {  documentInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * <code>optional DocumentDebugInfoProto document_info = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDocumentInfo(com.google.android.icing.proto.DocumentDebugInfoProto value) {
    value.getClass();
    if (documentInfo_ != null &&
        documentInfo_ != com.google.android.icing.proto.DocumentDebugInfoProto.getDefaultInstance()) {
      documentInfo_ =
        com.google.android.icing.proto.DocumentDebugInfoProto.newBuilder(documentInfo_).mergeFrom(value).buildPartial();
    } else {
      documentInfo_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static final int SCHEMA_INFO_FIELD_NUMBER = 3;
  private com.google.android.icing.proto.SchemaDebugInfoProto schemaInfo_;
  /**
   * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
   */
  @Override
  public boolean hasSchemaInfo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
   */
  @Override
  public com.google.android.icing.proto.SchemaDebugInfoProto getSchemaInfo() {
    return schemaInfo_ == null ? com.google.android.icing.proto.SchemaDebugInfoProto.getDefaultInstance() : schemaInfo_;
  }
  /**
   * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
   */
  private void setSchemaInfo(com.google.android.icing.proto.SchemaDebugInfoProto value) {
    value.getClass();
    schemaInfo_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
   */
  private void clearSchemaInfo() {  schemaInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSchemaInfo(com.google.android.icing.proto.SchemaDebugInfoProto value) {
    value.getClass();
    if (schemaInfo_ != null &&
        schemaInfo_ != com.google.android.icing.proto.SchemaDebugInfoProto.getDefaultInstance()) {
      schemaInfo_ =
        com.google.android.icing.proto.SchemaDebugInfoProto.newBuilder(schemaInfo_).mergeFrom(value).buildPartial();
    } else {
      schemaInfo_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.DebugInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.DebugInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.DebugInfoProto, Builder> implements
      com.google.android.icing.proto.DebugInfoProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DebugInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    @Override
    public boolean hasIndexInfo() {
      return instance.hasIndexInfo();
    }
    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    @Override
    public com.google.android.icing.proto.IndexDebugInfoProto getIndexInfo() {
      return instance.getIndexInfo();
    }
    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    public Builder setIndexInfo(com.google.android.icing.proto.IndexDebugInfoProto value) {
      copyOnWrite();
      instance.setIndexInfo(value);
      return this;
      }
    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    public Builder setIndexInfo(com.google.android.icing.proto.IndexDebugInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setIndexInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    public Builder mergeIndexInfo(com.google.android.icing.proto.IndexDebugInfoProto value) {
      copyOnWrite();
      instance.mergeIndexInfo(value);
      return this;
    }
    /**
     * <code>optional IndexDebugInfoProto index_info = 1;</code>
     */
    public Builder clearIndexInfo() {  copyOnWrite();
      instance.clearIndexInfo();
      return this;
    }

    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    @Override
    public boolean hasDocumentInfo() {
      return instance.hasDocumentInfo();
    }
    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    @Override
    public com.google.android.icing.proto.DocumentDebugInfoProto getDocumentInfo() {
      return instance.getDocumentInfo();
    }
    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    public Builder setDocumentInfo(com.google.android.icing.proto.DocumentDebugInfoProto value) {
      copyOnWrite();
      instance.setDocumentInfo(value);
      return this;
      }
    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    public Builder setDocumentInfo(com.google.android.icing.proto.DocumentDebugInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDocumentInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    public Builder mergeDocumentInfo(com.google.android.icing.proto.DocumentDebugInfoProto value) {
      copyOnWrite();
      instance.mergeDocumentInfo(value);
      return this;
    }
    /**
     * <code>optional DocumentDebugInfoProto document_info = 2;</code>
     */
    public Builder clearDocumentInfo() {  copyOnWrite();
      instance.clearDocumentInfo();
      return this;
    }

    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    @Override
    public boolean hasSchemaInfo() {
      return instance.hasSchemaInfo();
    }
    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    @Override
    public com.google.android.icing.proto.SchemaDebugInfoProto getSchemaInfo() {
      return instance.getSchemaInfo();
    }
    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    public Builder setSchemaInfo(com.google.android.icing.proto.SchemaDebugInfoProto value) {
      copyOnWrite();
      instance.setSchemaInfo(value);
      return this;
      }
    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    public Builder setSchemaInfo(com.google.android.icing.proto.SchemaDebugInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setSchemaInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    public Builder mergeSchemaInfo(com.google.android.icing.proto.SchemaDebugInfoProto value) {
      copyOnWrite();
      instance.mergeSchemaInfo(value);
      return this;
    }
    /**
     * <code>optional SchemaDebugInfoProto schema_info = 3;</code>
     */
    public Builder clearSchemaInfo() {  copyOnWrite();
      instance.clearSchemaInfo();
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
        return new com.google.android.icing.proto.DebugInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "indexInfo_",
            "documentInfo_",
            "schemaInfo_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.DebugInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.DebugInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.DebugInfoProto>(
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


  private static final com.google.android.icing.proto.DebugInfoProto DEFAULT_INSTANCE;
  static {
    DebugInfoProto defaultInstance = new DebugInfoProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DebugInfoProto.class, defaultInstance);
  }

  public static com.google.android.icing.proto.DebugInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DebugInfoProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DebugInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
