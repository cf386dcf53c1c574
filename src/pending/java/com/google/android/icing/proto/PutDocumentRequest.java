package com.google.android.icing.proto;

public final class PutDocumentRequest extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        PutDocumentRequest, PutDocumentRequest.Builder> implements
    PutDocumentRequestOrBuilder {
  private PutDocumentRequest() {
    documents_ = emptyProtobufList();
    persistType_ = 0;
  }
  private int bitField0_;
  public static final int DOCUMENTS_FIELD_NUMBER = 1;
  private com.google.android.icing.protobuf.Internal.ProtobufList<
      com.google.android.icing.proto.DocumentProto> documents_;
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.DocumentProto> getDocumentsList() {
    return documents_;
  }
  public java.util.List<? extends com.google.android.icing.proto.DocumentProtoOrBuilder>
      getDocumentsOrBuilderList() {
    return documents_;
  }
  @java.lang.Override
  public int getDocumentsCount() {
    return documents_.size();
  }
  @java.lang.Override
  public com.google.android.icing.proto.DocumentProto getDocuments(int index) {
    return documents_.get(index);
  }
  public com.google.android.icing.proto.DocumentProtoOrBuilder getDocumentsOrBuilder(
      int index) {
    return documents_.get(index);
  }
  private void ensureDocumentsIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<
        com.google.android.icing.proto.DocumentProto> tmp = documents_;
    if (!tmp.isModifiable()) {
      documents_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setDocuments(
      int index, com.google.android.icing.proto.DocumentProto value) {
    value.getClass();
  ensureDocumentsIsMutable();
    documents_.set(index, value);
  }
  private void addDocuments(com.google.android.icing.proto.DocumentProto value) {
    value.getClass();
  ensureDocumentsIsMutable();
    documents_.add(value);
  }
  private void addDocuments(
      int index, com.google.android.icing.proto.DocumentProto value) {
    value.getClass();
  ensureDocumentsIsMutable();
    documents_.add(index, value);
  }
  private void addAllDocuments(
      java.lang.Iterable<? extends com.google.android.icing.proto.DocumentProto> values) {
    ensureDocumentsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, documents_);
  }
  private void clearDocuments() {
    documents_ = emptyProtobufList();
  }
  private void removeDocuments(int index) {
    ensureDocumentsIsMutable();
    documents_.remove(index);
  }

  public static final int PERSIST_TYPE_FIELD_NUMBER = 2;
  private int persistType_;
  /**
   * @return Whether the persistType field is set.
   */
  @java.lang.Override
  public boolean hasPersistType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The persistType.
   */
  @java.lang.Override
  public com.google.android.icing.proto.PersistType.Code getPersistType() {
    com.google.android.icing.proto.PersistType.Code result = com.google.android.icing.proto.PersistType.Code.forNumber(persistType_);
    return result == null ? com.google.android.icing.proto.PersistType.Code.UNKNOWN : result;
  }
  private void setPersistType(com.google.android.icing.proto.PersistType.Code value) {
  persistType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearPersistType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    persistType_ = 0;
  }

  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.PutDocumentRequest parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.PutDocumentRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.PutDocumentRequest, Builder> implements
      com.google.android.icing.proto.PutDocumentRequestOrBuilder {
    // Construct using com.google.android.icing.proto.PutDocumentRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.DocumentProto> getDocumentsList() {
      return java.util.Collections.unmodifiableList(
          instance.getDocumentsList());
    }
    @java.lang.Override
    public int getDocumentsCount() {
      return instance.getDocumentsCount();
    }
    @java.lang.Override
    public com.google.android.icing.proto.DocumentProto getDocuments(int index) {
      return instance.getDocuments(index);
    }
    public Builder setDocuments(
        int index, com.google.android.icing.proto.DocumentProto value) {
      copyOnWrite();
      instance.setDocuments(index, value);
      return this;
    }
    public Builder setDocuments(
        int index, com.google.android.icing.proto.DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDocuments(index, builderForValue.build());
      return this;
    }
    public Builder addDocuments(com.google.android.icing.proto.DocumentProto value) {
      copyOnWrite();
      instance.addDocuments(value);
      return this;
    }
    public Builder addDocuments(
        int index, com.google.android.icing.proto.DocumentProto value) {
      copyOnWrite();
      instance.addDocuments(index, value);
      return this;
    }
    public Builder addDocuments(
        com.google.android.icing.proto.DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDocuments(builderForValue.build());
      return this;
    }
    public Builder addDocuments(
        int index, com.google.android.icing.proto.DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDocuments(index, builderForValue.build());
      return this;
    }
    public Builder addAllDocuments(
        java.lang.Iterable<? extends com.google.android.icing.proto.DocumentProto> values) {
      copyOnWrite();
      instance.addAllDocuments(values);
      return this;
    }
    public Builder clearDocuments() {
      copyOnWrite();
      instance.clearDocuments();
      return this;
    }
    public Builder removeDocuments(int index) {
      copyOnWrite();
      instance.removeDocuments(index);
      return this;
    }

    /**
     * @return Whether the persistType field is set.
     */
    @java.lang.Override
    public boolean hasPersistType() {
      return instance.hasPersistType();
    }
    /**
     * @return The persistType.
     */
    @java.lang.Override
    public com.google.android.icing.proto.PersistType.Code getPersistType() {
      return instance.getPersistType();
    }
    /**
     * @param value The persistType to set.
     * @return This builder for chaining.
     */
    public Builder setPersistType(com.google.android.icing.proto.PersistType.Code value) {
      copyOnWrite();
      instance.setPersistType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPersistType() {
      copyOnWrite();
      instance.clearPersistType();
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
        return new com.google.android.icing.proto.PutDocumentRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "documents_",
            com.google.android.icing.proto.DocumentProto.class,
            "persistType_",
            com.google.android.icing.proto.PersistType.Code.internalGetVerifier(),
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u180c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.PutDocumentRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.PutDocumentRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.PutDocumentRequest>(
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


  private static final com.google.android.icing.proto.PutDocumentRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PutDocumentRequest();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PutDocumentRequest.class, DEFAULT_INSTANCE);
  }

  public static com.google.android.icing.proto.PutDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<PutDocumentRequest> PARSER;

  public static com.google.android.icing.protobuf.Parser<PutDocumentRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
