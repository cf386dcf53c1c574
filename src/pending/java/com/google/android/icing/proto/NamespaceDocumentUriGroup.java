package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

/**
 * Contains a list of document Uris given their namespace
 *
 */
public final class NamespaceDocumentUriGroup extends
    GeneratedMessageLite<NamespaceDocumentUriGroup, NamespaceDocumentUriGroup.Builder> implements
    NamespaceDocumentUriGroupOrBuilder {
  private NamespaceDocumentUriGroup() {
    namespace_ = "";
    documentUris_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int NAMESPACE__FIELD_NUMBER = 1;
  private java.lang.String namespace_;
  /**
   * <code>optional string namespace = 1;</code>
   */
  public boolean hasNamespace() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string namespace = 1;</code>
   */
  public java.lang.String getNamespace() {
    return namespace_;
  }
  /**
   * <code>optional string namespace = 1;</code>
   */
  public com.google.android.icing.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  /**
   * <code>optional string namespace = 1;</code>
   */
  private void setNamespace(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    bitField0_ |= 0x00000001;
    namespace_ = value;
  }
  /**
   * <code>optional string namespace = 1;</code>
   */
  private void clearNamespace() {
    bitField0_ = (bitField0_ & ~0x00000001);
    namespace_ = getDefaultInstance().getNamespace();
  }
  /**
   * <code>optional string namespace = 1;</code>
   */
  private void setNamespaceBytes(
      com.google.android.icing.protobuf.ByteString value) {
    namespace_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int DOCUMENT_URIS_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> documentUris_;
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  public java.util.List<java.lang.String>
      getDocumentUrisList() {
    return documentUris_;
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  public int getDocumentUrisCount() {
    return documentUris_.size();
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  public java.lang.String getDocumentUris(int index) {
    return documentUris_.get(index);
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  public com.google.android.icing.protobuf.ByteString
      getDocumentUrisBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        documentUris_.get(index));
  }
  private void ensureDocumentUrisIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = documentUris_;
    if (!tmp.isModifiable()) {
      documentUris_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  private void setDocumentUris(
      int index, java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDocumentUrisIsMutable();
    documentUris_.set(index, value);
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  private void addDocumentUris(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDocumentUrisIsMutable();
    documentUris_.add(value);
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  private void addAllDocumentUris(
      java.lang.Iterable<java.lang.String> values) {
    ensureDocumentUrisIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, documentUris_);
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  private void clearDocumentUris() {
    documentUris_ = emptyProtobufList();
  }
  /**
   * <code>repeated string document_uris = 2;</code>
   */
  private void addDocumentUrisBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureDocumentUrisIsMutable();
    documentUris_.add(value.toStringUtf8());
  }

  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseFrom(
          java.nio.ByteBuffer data,
          com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.NamespaceDocumentUriGroup parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.NamespaceDocumentUriGroup prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Contains a list of document Uris given their namespace
   *
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.NamespaceDocumentUriGroup, Builder> implements
      com.google.android.icing.proto.NamespaceDocumentUriGroupOrBuilder {
    // Construct using com.google.android.icing.proto.NamespaceDocumentUriGroup.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string namespace = 1;</code>
     */
    public boolean hasNamespace() {
      return instance.hasNamespace();
    }
    /**
     * <code>optional string namespace = 1;</code>
     */
    public java.lang.String getNamespace() {
      return instance.getNamespace();
    }
    /**
     * <code>optional string namespace = 1;</code>
     */
    public com.google.android.icing.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    /**
     * <code>optional string namespace = 1;</code>
     */
    public Builder setNamespace(
        java.lang.String value) {
      copyOnWrite();
      instance.setNamespace(value);
      return this;
    }
    /**
     * <code>optional string namespace = 1;</code>
     */
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    /**
     * <code>optional string namespace = 1;</code>
     */
    public Builder setNamespaceBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNamespaceBytes(value);
      return this;
    }

    /**
     * <code>repeated string document_uris = 2;</code>
     */
    public java.util.List<java.lang.String>
        getDocumentUrisList() {
      return java.util.Collections.unmodifiableList(
          instance.getDocumentUrisList());
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     */
    public int getDocumentUrisCount() {
      return instance.getDocumentUrisCount();
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     */
    public java.lang.String getDocumentUris(int index) {
      return instance.getDocumentUris(index);
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     */
    public com.google.android.icing.protobuf.ByteString
        getDocumentUrisBytes(int index) {
      return instance.getDocumentUrisBytes(index);
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     * @param value The documentUris to set.
     */
    public Builder setDocumentUris(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setDocumentUris(index, value);
      return this;
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     * @param value The documentUris to add.
     */
    public Builder addDocumentUris(
        java.lang.String value) {
      copyOnWrite();
      instance.addDocumentUris(value);
      return this;
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     * @param values The documentUris to add.
     */
    public Builder addAllDocumentUris(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllDocumentUris(values);
      return this;
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     */
    public Builder clearDocumentUris() {
      copyOnWrite();
      instance.clearDocumentUris();
      return this;
    }
    /**
     * <code>repeated string document_uris = 2;</code>
     * @param value The bytes of the documentUris to add.
     */
    public Builder addDocumentUrisBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addDocumentUrisBytes(value);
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
        return new com.google.android.icing.proto.NamespaceDocumentUriGroup();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "namespace_",
            "documentUris_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002" +
              "\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.NamespaceDocumentUriGroup> parser = PARSER;
        if (parser == null) {
          synchronized (NamespaceDocumentUriGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<com.google.android.icing.proto.NamespaceDocumentUriGroup>(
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


  private static final com.google.android.icing.proto.NamespaceDocumentUriGroup DEFAULT_INSTANCE;
  static {
    NamespaceDocumentUriGroup defaultInstance = new NamespaceDocumentUriGroup();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NamespaceDocumentUriGroup.class, defaultInstance);
  }

  public static com.google.android.icing.proto.NamespaceDocumentUriGroup getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.NamespaceDocumentUriGroup> PARSER;

  public static com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.NamespaceDocumentUriGroup> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
