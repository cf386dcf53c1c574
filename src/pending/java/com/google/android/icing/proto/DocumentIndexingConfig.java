package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class DocumentIndexingConfig extends
    GeneratedMessageLite<
        DocumentIndexingConfig, DocumentIndexingConfig.Builder> implements
    DocumentIndexingConfigOrBuilder {
  private DocumentIndexingConfig() {
    indexableNestedPropertiesList_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int INDEX_NESTED_PROPERTIES_FIELD_NUMBER = 1;
  private boolean indexNestedProperties_;
  /**
   * <code>optional bool index_nested_properties = 1;</code>
   * @return Whether the indexNestedProperties field is set.
   */
  @java.lang.Override
  public boolean hasIndexNestedProperties() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bool index_nested_properties = 1;</code>
   * @return The indexNestedProperties.
   */
  @java.lang.Override
  public boolean getIndexNestedProperties() {
    return indexNestedProperties_;
  }
  /**
   * <code>optional bool index_nested_properties = 1;</code>
   * @param value The indexNestedProperties to set.
   */
  private void setIndexNestedProperties(boolean value) {
    bitField0_ |= 0x00000001;
    indexNestedProperties_ = value;
  }
  /**
   * <code>optional bool index_nested_properties = 1;</code>
   */
  private void clearIndexNestedProperties() {
    bitField0_ = (bitField0_ & ~0x00000001);
    indexNestedProperties_ = false;
  }

  public static final int INDEXABLE_NESTED_PROPERTIES_LIST_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<String> indexableNestedPropertiesList_;
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @return A list containing the indexableNestedPropertiesList.
   */
  @java.lang.Override
  public java.util.List<String>
      getIndexableNestedPropertiesListList() {
    return indexableNestedPropertiesList_;
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @return The count of indexableNestedPropertiesList.
   */
  @java.lang.Override
  public int getIndexableNestedPropertiesListCount() {
    return indexableNestedPropertiesList_.size();
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param index The index of the element to return.
   * @return The indexableNestedPropertiesList at the given index.
   */
  @java.lang.Override
  public String getIndexableNestedPropertiesList(int index) {
    return indexableNestedPropertiesList_.get(index);
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the indexableNestedPropertiesList at the given index.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getIndexableNestedPropertiesListBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        indexableNestedPropertiesList_.get(index));
  }
  private void ensureIndexableNestedPropertiesListIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<String> tmp =
        indexableNestedPropertiesList_;
    if (!tmp.isModifiable()) {
      indexableNestedPropertiesList_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param index The index to set the value at.
   * @param value The indexableNestedPropertiesList to set.
   */
  private void setIndexableNestedPropertiesList(
      int index, String value) {
    value.getClass();
  ensureIndexableNestedPropertiesListIsMutable();
    indexableNestedPropertiesList_.set(index, value);
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param value The indexableNestedPropertiesList to add.
   */
  private void addIndexableNestedPropertiesList(
      String value) {
    value.getClass();
  ensureIndexableNestedPropertiesListIsMutable();
    indexableNestedPropertiesList_.add(value);
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param values The indexableNestedPropertiesList to add.
   */
  private void addAllIndexableNestedPropertiesList(
      Iterable<String> values) {
    ensureIndexableNestedPropertiesListIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite
        .addAll(values, indexableNestedPropertiesList_);
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   */
  private void clearIndexableNestedPropertiesList() {
    indexableNestedPropertiesList_ = emptyProtobufList();
  }
  /**
   * <code>repeated string indexable_nested_properties_list = 2;</code>
   * @param value The bytes of the indexableNestedPropertiesList to add.
   */
  private void addIndexableNestedPropertiesListBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureIndexableNestedPropertiesListIsMutable();
    indexableNestedPropertiesList_.add(value.toStringUtf8());
  }

  public static DocumentIndexingConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentIndexingConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentIndexingConfig parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentIndexingConfig parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentIndexingConfig parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentIndexingConfig parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentIndexingConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentIndexingConfig parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentIndexingConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DocumentIndexingConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentIndexingConfig parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentIndexingConfig parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DocumentIndexingConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        DocumentIndexingConfig, Builder> implements
      DocumentIndexingConfigOrBuilder {
    // Construct using com.google.android.icing.proto.DocumentIndexingConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional bool index_nested_properties = 1;</code>
     * @return Whether the indexNestedProperties field is set.
     */
    @java.lang.Override
    public boolean hasIndexNestedProperties() {
      return instance.hasIndexNestedProperties();
    }
    /**
     * <code>optional bool index_nested_properties = 1;</code>
     * @return The indexNestedProperties.
     */
    @java.lang.Override
    public boolean getIndexNestedProperties() {
      return instance.getIndexNestedProperties();
    }
    /**
     * <code>optional bool index_nested_properties = 1;</code>
     * @param value The indexNestedProperties to set.
     * @return This builder for chaining.
     */
    public Builder setIndexNestedProperties(boolean value) {
      copyOnWrite();
      instance.setIndexNestedProperties(value);
      return this;
    }
    /**
     * <code>optional bool index_nested_properties = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndexNestedProperties() {
      copyOnWrite();
      instance.clearIndexNestedProperties();
      return this;
    }

    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @return A list containing the indexableNestedPropertiesList.
     */
    @java.lang.Override
    public java.util.List<String>
        getIndexableNestedPropertiesListList() {
      return java.util.Collections.unmodifiableList(
          instance.getIndexableNestedPropertiesListList());
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @return The count of indexableNestedPropertiesList.
     */
    @java.lang.Override
    public int getIndexableNestedPropertiesListCount() {
      return instance.getIndexableNestedPropertiesListCount();
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param index The index of the element to return.
     * @return The indexableNestedPropertiesList at the given index.
     */
    @java.lang.Override
    public String getIndexableNestedPropertiesList(int index) {
      return instance.getIndexableNestedPropertiesList(index);
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the indexableNestedPropertiesList at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getIndexableNestedPropertiesListBytes(int index) {
      return instance.getIndexableNestedPropertiesListBytes(index);
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param index The index to set the value at.
     * @param value The indexableNestedPropertiesList to set.
     * @return This builder for chaining.
     */
    public Builder setIndexableNestedPropertiesList(
        int index, String value) {
      copyOnWrite();
      instance.setIndexableNestedPropertiesList(index, value);
      return this;
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param value The indexableNestedPropertiesList to add.
     * @return This builder for chaining.
     */
    public Builder addIndexableNestedPropertiesList(
        String value) {
      copyOnWrite();
      instance.addIndexableNestedPropertiesList(value);
      return this;
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param values The indexableNestedPropertiesList to add.
     * @return This builder for chaining.
     */
    public Builder addAllIndexableNestedPropertiesList(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllIndexableNestedPropertiesList(values);
      return this;
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndexableNestedPropertiesList() {
      copyOnWrite();
      instance.clearIndexableNestedPropertiesList();
      return this;
    }
    /**
     * <code>repeated string indexable_nested_properties_list = 2;</code>
     * @param value The bytes of the indexableNestedPropertiesList to add.
     * @return This builder for chaining.
     */
    public Builder addIndexableNestedPropertiesListBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addIndexableNestedPropertiesListBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DocumentIndexingConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "indexNestedProperties_",
            "indexableNestedPropertiesList_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1007\u0000\u0002" +
              "\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<DocumentIndexingConfig> parser = PARSER;
        if (parser == null) {
          synchronized (DocumentIndexingConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DocumentIndexingConfig>(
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


  private static final DocumentIndexingConfig DEFAULT_INSTANCE;
  static {
    DocumentIndexingConfig defaultInstance = new DocumentIndexingConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DocumentIndexingConfig.class, defaultInstance);
  }

  public static DocumentIndexingConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DocumentIndexingConfig> PARSER;

  public static com.google.android.icing.protobuf.Parser<DocumentIndexingConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
