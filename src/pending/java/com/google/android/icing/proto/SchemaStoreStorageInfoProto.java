package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

/**
 * Encapsulates information about what makes up the schema store.
 */
public final class SchemaStoreStorageInfoProto extends
    GeneratedMessageLite<
        SchemaStoreStorageInfoProto, SchemaStoreStorageInfoProto.Builder> implements
    SchemaStoreStorageInfoProtoOrBuilder {
  private SchemaStoreStorageInfoProto() {
  }
  private int bitField0_;
  public static final int SCHEMA_STORE_SIZE_FIELD_NUMBER = 1;
  private long schemaStoreSize_;
  /**
   * <pre>
   * Combined size of stored schema and derived files.
   * </pre>
   *
   * <code>optional int64 schema_store_size = 1;</code>
   * @return Whether the schemaStoreSize field is set.
   */
  @java.lang.Override
  public boolean hasSchemaStoreSize() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Combined size of stored schema and derived files.
   * </pre>
   *
   * <code>optional int64 schema_store_size = 1;</code>
   * @return The schemaStoreSize.
   */
  @java.lang.Override
  public long getSchemaStoreSize() {
    return schemaStoreSize_;
  }
  /**
   * <pre>
   * Combined size of stored schema and derived files.
   * </pre>
   *
   * <code>optional int64 schema_store_size = 1;</code>
   * @param value The schemaStoreSize to set.
   */
  private void setSchemaStoreSize(long value) {
    bitField0_ |= 0x00000001;
    schemaStoreSize_ = value;
  }
  /**
   * <pre>
   * Combined size of stored schema and derived files.
   * </pre>
   *
   * <code>optional int64 schema_store_size = 1;</code>
   */
  private void clearSchemaStoreSize() {
    bitField0_ = (bitField0_ & ~0x00000001);
    schemaStoreSize_ = 0L;
  }

  public static final int NUM_SCHEMA_TYPES_FIELD_NUMBER = 2;
  private int numSchemaTypes_;
  /**
   * <pre>
   * Total number of schema types.
   * </pre>
   *
   * <code>optional int32 num_schema_types = 2;</code>
   * @return Whether the numSchemaTypes field is set.
   */
  @java.lang.Override
  public boolean hasNumSchemaTypes() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Total number of schema types.
   * </pre>
   *
   * <code>optional int32 num_schema_types = 2;</code>
   * @return The numSchemaTypes.
   */
  @java.lang.Override
  public int getNumSchemaTypes() {
    return numSchemaTypes_;
  }
  /**
   * <pre>
   * Total number of schema types.
   * </pre>
   *
   * <code>optional int32 num_schema_types = 2;</code>
   * @param value The numSchemaTypes to set.
   */
  private void setNumSchemaTypes(int value) {
    bitField0_ |= 0x00000002;
    numSchemaTypes_ = value;
  }
  /**
   * <pre>
   * Total number of schema types.
   * </pre>
   *
   * <code>optional int32 num_schema_types = 2;</code>
   */
  private void clearNumSchemaTypes() {
    bitField0_ = (bitField0_ & ~0x00000002);
    numSchemaTypes_ = 0;
  }

  public static final int NUM_TOTAL_SECTIONS_FIELD_NUMBER = 3;
  private int numTotalSections_;
  /**
   * <pre>
   * Total number of sections across all types.
   * </pre>
   *
   * <code>optional int32 num_total_sections = 3;</code>
   * @return Whether the numTotalSections field is set.
   */
  @java.lang.Override
  public boolean hasNumTotalSections() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Total number of sections across all types.
   * </pre>
   *
   * <code>optional int32 num_total_sections = 3;</code>
   * @return The numTotalSections.
   */
  @java.lang.Override
  public int getNumTotalSections() {
    return numTotalSections_;
  }
  /**
   * <pre>
   * Total number of sections across all types.
   * </pre>
   *
   * <code>optional int32 num_total_sections = 3;</code>
   * @param value The numTotalSections to set.
   */
  private void setNumTotalSections(int value) {
    bitField0_ |= 0x00000004;
    numTotalSections_ = value;
  }
  /**
   * <pre>
   * Total number of sections across all types.
   * </pre>
   *
   * <code>optional int32 num_total_sections = 3;</code>
   */
  private void clearNumTotalSections() {
    bitField0_ = (bitField0_ & ~0x00000004);
    numTotalSections_ = 0;
  }

  public static final int NUM_SCHEMA_TYPES_SECTIONS_EXHAUSTED_FIELD_NUMBER = 4;
  private int numSchemaTypesSectionsExhausted_;
  /**
   * <pre>
   * The count of schema types which have used up all
   * kSectionIdMax availiable sections for indexing.
   * </pre>
   *
   * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
   * @return Whether the numSchemaTypesSectionsExhausted field is set.
   */
  @java.lang.Override
  public boolean hasNumSchemaTypesSectionsExhausted() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * The count of schema types which have used up all
   * kSectionIdMax availiable sections for indexing.
   * </pre>
   *
   * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
   * @return The numSchemaTypesSectionsExhausted.
   */
  @java.lang.Override
  public int getNumSchemaTypesSectionsExhausted() {
    return numSchemaTypesSectionsExhausted_;
  }
  /**
   * <pre>
   * The count of schema types which have used up all
   * kSectionIdMax availiable sections for indexing.
   * </pre>
   *
   * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
   * @param value The numSchemaTypesSectionsExhausted to set.
   */
  private void setNumSchemaTypesSectionsExhausted(int value) {
    bitField0_ |= 0x00000008;
    numSchemaTypesSectionsExhausted_ = value;
  }
  /**
   * <pre>
   * The count of schema types which have used up all
   * kSectionIdMax availiable sections for indexing.
   * </pre>
   *
   * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
   */
  private void clearNumSchemaTypesSectionsExhausted() {
    bitField0_ = (bitField0_ & ~0x00000008);
    numSchemaTypesSectionsExhausted_ = 0;
  }

  public static SchemaStoreStorageInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaStoreStorageInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaStoreStorageInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SchemaStoreStorageInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaStoreStorageInfoProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SchemaStoreStorageInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Encapsulates information about what makes up the schema store.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SchemaStoreStorageInfoProto, Builder> implements
      SchemaStoreStorageInfoProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SchemaStoreStorageInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Combined size of stored schema and derived files.
     * </pre>
     *
     * <code>optional int64 schema_store_size = 1;</code>
     * @return Whether the schemaStoreSize field is set.
     */
    @java.lang.Override
    public boolean hasSchemaStoreSize() {
      return instance.hasSchemaStoreSize();
    }
    /**
     * <pre>
     * Combined size of stored schema and derived files.
     * </pre>
     *
     * <code>optional int64 schema_store_size = 1;</code>
     * @return The schemaStoreSize.
     */
    @java.lang.Override
    public long getSchemaStoreSize() {
      return instance.getSchemaStoreSize();
    }
    /**
     * <pre>
     * Combined size of stored schema and derived files.
     * </pre>
     *
     * <code>optional int64 schema_store_size = 1;</code>
     * @param value The schemaStoreSize to set.
     * @return This builder for chaining.
     */
    public Builder setSchemaStoreSize(long value) {
      copyOnWrite();
      instance.setSchemaStoreSize(value);
      return this;
    }
    /**
     * <pre>
     * Combined size of stored schema and derived files.
     * </pre>
     *
     * <code>optional int64 schema_store_size = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSchemaStoreSize() {
      copyOnWrite();
      instance.clearSchemaStoreSize();
      return this;
    }

    /**
     * <pre>
     * Total number of schema types.
     * </pre>
     *
     * <code>optional int32 num_schema_types = 2;</code>
     * @return Whether the numSchemaTypes field is set.
     */
    @java.lang.Override
    public boolean hasNumSchemaTypes() {
      return instance.hasNumSchemaTypes();
    }
    /**
     * <pre>
     * Total number of schema types.
     * </pre>
     *
     * <code>optional int32 num_schema_types = 2;</code>
     * @return The numSchemaTypes.
     */
    @java.lang.Override
    public int getNumSchemaTypes() {
      return instance.getNumSchemaTypes();
    }
    /**
     * <pre>
     * Total number of schema types.
     * </pre>
     *
     * <code>optional int32 num_schema_types = 2;</code>
     * @param value The numSchemaTypes to set.
     * @return This builder for chaining.
     */
    public Builder setNumSchemaTypes(int value) {
      copyOnWrite();
      instance.setNumSchemaTypes(value);
      return this;
    }
    /**
     * <pre>
     * Total number of schema types.
     * </pre>
     *
     * <code>optional int32 num_schema_types = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumSchemaTypes() {
      copyOnWrite();
      instance.clearNumSchemaTypes();
      return this;
    }

    /**
     * <pre>
     * Total number of sections across all types.
     * </pre>
     *
     * <code>optional int32 num_total_sections = 3;</code>
     * @return Whether the numTotalSections field is set.
     */
    @java.lang.Override
    public boolean hasNumTotalSections() {
      return instance.hasNumTotalSections();
    }
    /**
     * <pre>
     * Total number of sections across all types.
     * </pre>
     *
     * <code>optional int32 num_total_sections = 3;</code>
     * @return The numTotalSections.
     */
    @java.lang.Override
    public int getNumTotalSections() {
      return instance.getNumTotalSections();
    }
    /**
     * <pre>
     * Total number of sections across all types.
     * </pre>
     *
     * <code>optional int32 num_total_sections = 3;</code>
     * @param value The numTotalSections to set.
     * @return This builder for chaining.
     */
    public Builder setNumTotalSections(int value) {
      copyOnWrite();
      instance.setNumTotalSections(value);
      return this;
    }
    /**
     * <pre>
     * Total number of sections across all types.
     * </pre>
     *
     * <code>optional int32 num_total_sections = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumTotalSections() {
      copyOnWrite();
      instance.clearNumTotalSections();
      return this;
    }

    /**
     * <pre>
     * The count of schema types which have used up all
     * kSectionIdMax availiable sections for indexing.
     * </pre>
     *
     * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
     * @return Whether the numSchemaTypesSectionsExhausted field is set.
     */
    @java.lang.Override
    public boolean hasNumSchemaTypesSectionsExhausted() {
      return instance.hasNumSchemaTypesSectionsExhausted();
    }
    /**
     * <pre>
     * The count of schema types which have used up all
     * kSectionIdMax availiable sections for indexing.
     * </pre>
     *
     * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
     * @return The numSchemaTypesSectionsExhausted.
     */
    @java.lang.Override
    public int getNumSchemaTypesSectionsExhausted() {
      return instance.getNumSchemaTypesSectionsExhausted();
    }
    /**
     * <pre>
     * The count of schema types which have used up all
     * kSectionIdMax availiable sections for indexing.
     * </pre>
     *
     * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
     * @param value The numSchemaTypesSectionsExhausted to set.
     * @return This builder for chaining.
     */
    public Builder setNumSchemaTypesSectionsExhausted(int value) {
      copyOnWrite();
      instance.setNumSchemaTypesSectionsExhausted(value);
      return this;
    }
    /**
     * <pre>
     * The count of schema types which have used up all
     * kSectionIdMax availiable sections for indexing.
     * </pre>
     *
     * <code>optional int32 num_schema_types_sections_exhausted = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumSchemaTypesSectionsExhausted() {
      copyOnWrite();
      instance.clearNumSchemaTypesSectionsExhausted();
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
        return new SchemaStoreStorageInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "schemaStoreSize_",
            "numSchemaTypes_",
            "numTotalSections_",
            "numSchemaTypesSectionsExhausted_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002" +
              "\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<SchemaStoreStorageInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (SchemaStoreStorageInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SchemaStoreStorageInfoProto>(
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


  private static final SchemaStoreStorageInfoProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SchemaStoreStorageInfoProto();
    GeneratedMessageLite.registerDefaultInstance(
      SchemaStoreStorageInfoProto.class, DEFAULT_INSTANCE);
  }

  public static SchemaStoreStorageInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SchemaStoreStorageInfoProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SchemaStoreStorageInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
