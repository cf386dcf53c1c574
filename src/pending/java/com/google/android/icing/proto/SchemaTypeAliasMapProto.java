package com.google.android.icing.proto;

import com.google.android.icing.protobuf.AbstractMessageLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;

/** Maps an alias schema type to the schema types it expands to. */
public final class SchemaTypeAliasMapProto
    extends GeneratedMessageLite<
        SchemaTypeAliasMapProto, SchemaTypeAliasMapProto.Builder>
    implements
    SchemaTypeAliasMapProtoOrBuilder {
  private SchemaTypeAliasMapProto() {
    aliasSchemaType_ = "";
    schemaTypes_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int ALIAS_SCHEMA_TYPE_FIELD_NUMBER = 1;
  private String aliasSchemaType_;
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   * @return Whether the aliasSchemaType field is set.
   */
  @java.lang.Override
  public boolean hasAliasSchemaType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   * @return The aliasSchemaType.
   */
  @java.lang.Override
  public String getAliasSchemaType() {
    return aliasSchemaType_;
  }
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   * @return The bytes for aliasSchemaType.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getAliasSchemaTypeBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(aliasSchemaType_);
  }
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   * @param value The aliasSchemaType to set.
   */
  private void setAliasSchemaType(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    aliasSchemaType_ = value;
  }
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   */
  private void clearAliasSchemaType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    aliasSchemaType_ = getDefaultInstance().getAliasSchemaType();
  }
  /**
   * <pre>
   * The alias that expands into the below schema types.
   * </pre>
   *
   * <code>optional string alias_schema_type = 1;</code>
   * @param value The bytes for aliasSchemaType to set.
   */
  private void setAliasSchemaTypeBytes(
      com.google.android.icing.protobuf.ByteString value) {
    aliasSchemaType_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int SCHEMA_TYPES_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<String> schemaTypes_;
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @return A list containing the schemaTypes.
   */
  @java.lang.Override
  public java.util.List<String>
      getSchemaTypesList() {
    return schemaTypes_;
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @return The count of schemaTypes.
   */
  @java.lang.Override
  public int getSchemaTypesCount() {
    return schemaTypes_.size();
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param index The index of the element to return.
   * @return The schemaTypes at the given index.
   */
  @java.lang.Override
  public String getSchemaTypes(int index) {
    return schemaTypes_.get(index);
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param index The index of the string of to return.
   * @return The bytes of the schemaTypes at the given index.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        schemaTypes_.get(index));
  }
  private void ensureSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<String> tmp =
        schemaTypes_;
    if (!tmp.isModifiable()) {
      schemaTypes_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param index The index to set the value at.
   * @param value The schemaTypes to set.
   */
  private void setSchemaTypes(
      int index, String value) {
    value.getClass();
    ensureSchemaTypesIsMutable();
    schemaTypes_.set(index, value);
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param value The schemaTypes to add.
   */
  private void addSchemaTypes(
      String value) {
    value.getClass();
    ensureSchemaTypesIsMutable();
    schemaTypes_.add(value);
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param values The schemaTypes to add.
   */
  private void addAllSchemaTypes(
      Iterable<String> values) {
    ensureSchemaTypesIsMutable();
    AbstractMessageLite.addAll(
        values, schemaTypes_);
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   */
  private void clearSchemaTypes() {
    schemaTypes_ = emptyProtobufList();
  }
  /**
   * <pre>
   * Next tag is 3.
   * The list of schema types, in string form, that the alias expands to.
   * </pre>
   *
   * <code>repeated string schema_types = 2;</code>
   * @param value The bytes of the schemaTypes to add.
   */
  private void addSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureSchemaTypesIsMutable();
    schemaTypes_.add(value.toStringUtf8());
  }

  public static SchemaTypeAliasMapProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeAliasMapProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaTypeAliasMapProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeAliasMapProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeAliasMapProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SchemaTypeAliasMapProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Maps an alias schema type to the schema types it expands to. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SchemaTypeAliasMapProto, Builder> implements
      SchemaTypeAliasMapProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SchemaTypeAliasMapProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @return Whether the aliasSchemaType field is set.
     */
    @java.lang.Override
    public boolean hasAliasSchemaType() {
      return instance.hasAliasSchemaType();
    }
    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @return The aliasSchemaType.
     */
    @java.lang.Override
    public String getAliasSchemaType() {
      return instance.getAliasSchemaType();
    }
    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @return The bytes for aliasSchemaType.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getAliasSchemaTypeBytes() {
      return instance.getAliasSchemaTypeBytes();
    }
    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @param value The aliasSchemaType to set.
     * @return This builder for chaining.
     */
    public Builder setAliasSchemaType(
        String value) {
      copyOnWrite();
      instance.setAliasSchemaType(value);
      return this;
    }
    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAliasSchemaType() {
      copyOnWrite();
      instance.clearAliasSchemaType();
      return this;
    }
    /**
     * <pre>
     * The alias that expands into the below schema types.
     * </pre>
     *
     * <code>optional string alias_schema_type = 1;</code>
     * @param value The bytes for aliasSchemaType to set.
     * @return This builder for chaining.
     */
    public Builder setAliasSchemaTypeBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAliasSchemaTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @return A list containing the schemaTypes.
     */
    @java.lang.Override
    public java.util.List<String>
        getSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getSchemaTypesList());
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @return The count of schemaTypes.
     */
    @java.lang.Override
    public int getSchemaTypesCount() {
      return instance.getSchemaTypesCount();
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param index The index of the element to return.
     * @return The schemaTypes at the given index.
     */
    @java.lang.Override
    public String getSchemaTypes(int index) {
      return instance.getSchemaTypes(index);
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param index The index of the string of to return.
     * @return The bytes of the schemaTypes at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getSchemaTypesBytes(int index) {
      return instance.getSchemaTypesBytes(index);
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param index The index to set the value at.
     * @param value The schemaTypes to set.
     * @return This builder for chaining.
     */
    public Builder setSchemaTypes(
        int index, String value) {
      copyOnWrite();
      instance.setSchemaTypes(index, value);
      return this;
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param value The schemaTypes to add.
     * @return This builder for chaining.
     */
    public Builder addSchemaTypes(
        String value) {
      copyOnWrite();
      instance.addSchemaTypes(value);
      return this;
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param values The schemaTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAllSchemaTypes(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllSchemaTypes(values);
      return this;
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSchemaTypes() {
      copyOnWrite();
      instance.clearSchemaTypes();
      return this;
    }
    /**
     * <pre>
     * Next tag is 3.
     * The list of schema types, in string form, that the alias expands to.
     * </pre>
     *
     * <code>repeated string schema_types = 2;</code>
     * @param value The bytes of the schemaTypes to add.
     * @return This builder for chaining.
     */
    public Builder addSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addSchemaTypesBytes(value);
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
        return new SchemaTypeAliasMapProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "aliasSchemaType_",
            "schemaTypes_",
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
        com.google.android.icing.protobuf.Parser<SchemaTypeAliasMapProto> parser = PARSER;
        if (parser == null) {
          synchronized (SchemaTypeAliasMapProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SchemaTypeAliasMapProto>(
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


  private static final SchemaTypeAliasMapProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SchemaTypeAliasMapProto();
    GeneratedMessageLite.registerDefaultInstance(
      SchemaTypeAliasMapProto.class, DEFAULT_INSTANCE);
  }

  public static SchemaTypeAliasMapProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SchemaTypeAliasMapProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SchemaTypeAliasMapProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
