package com.google.android.icing.proto;

public final class SchemaTypeConfigProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        SchemaTypeConfigProto, SchemaTypeConfigProto.Builder> implements
    SchemaTypeConfigProtoOrBuilder {
  private SchemaTypeConfigProto() {
    schemaType_ = "";
    properties_ = emptyProtobufList();
    description_ = "";
    database_ = "";
    parentTypes_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int SCHEMA_TYPE_FIELD_NUMBER = 1;
  private java.lang.String schemaType_;
  /**
   * <code>optional string schema_type = 1;</code>
   * @return Whether the schemaType field is set.
   */
  @java.lang.Override
  public boolean hasSchemaType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string schema_type = 1;</code>
   * @return The schemaType.
   */
  @java.lang.Override
  public java.lang.String getSchemaType() {
    return schemaType_;
  }
  /**
   * <code>optional string schema_type = 1;</code>
   * @return The bytes for schemaType.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getSchemaTypeBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(schemaType_);
  }
  /**
   * <code>optional string schema_type = 1;</code>
   * @param value The schemaType to set.
   */
  private void setSchemaType(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    schemaType_ = value;
  }
  /**
   * <code>optional string schema_type = 1;</code>
   */
  private void clearSchemaType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    schemaType_ = getDefaultInstance().getSchemaType();
  }
  /**
   * <code>optional string schema_type = 1;</code>
   * @param value The bytes for schemaType to set.
   */
  private void setSchemaTypeBytes(
      com.google.android.icing.protobuf.ByteString value) {
    schemaType_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int PROPERTIES_FIELD_NUMBER = 4;
  private com.google.android.icing.protobuf.Internal.ProtobufList<PropertyConfigProto> properties_;
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  @java.lang.Override
  public java.util.List<PropertyConfigProto> getPropertiesList() {
    return properties_;
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  public java.util.List<? extends PropertyConfigProtoOrBuilder> 
      getPropertiesOrBuilderList() {
    return properties_;
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  @java.lang.Override
  public int getPropertiesCount() {
    return properties_.size();
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  @java.lang.Override
  public PropertyConfigProto getProperties(int index) {
    return properties_.get(index);
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  public PropertyConfigProtoOrBuilder getPropertiesOrBuilder(
      int index) {
    return properties_.get(index);
  }
  private void ensurePropertiesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<PropertyConfigProto> tmp = properties_;
    if (!tmp.isModifiable()) {
      properties_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void setProperties(
      int index, PropertyConfigProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.set(index, value);
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void addProperties(PropertyConfigProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.add(value);
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void addProperties(
      int index, PropertyConfigProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.add(index, value);
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void addAllProperties(
      java.lang.Iterable<? extends PropertyConfigProto> values) {
    ensurePropertiesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite
        .addAll(values, properties_);
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void clearProperties() {
    properties_ = emptyProtobufList();
  }
  /**
   * <code>repeated PropertyConfigProto properties = 4;</code>
   */
  private void removeProperties(int index) {
    ensurePropertiesIsMutable();
    properties_.remove(index);
  }

  public static final int VERSION_FIELD_NUMBER = 5;
  private int version_;
  /**
   * <code>optional int32 version = 5;</code>
   * @return Whether the version field is set.
   */
  @java.lang.Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 version = 5;</code>
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>optional int32 version = 5;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    bitField0_ |= 0x00000008;
    version_ = value;
  }
  /**
   * <code>optional int32 version = 5;</code>
   */
  private void clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000008);
    version_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 7;
  private java.lang.String description_;
  /**
   * <code>optional string description = 7;</code>
   * @return Whether the description field is set.
   */
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string description = 7;</code>
   * @return The description.
   */
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <code>optional string description = 7;</code>
   * @return The bytes for description.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>optional string description = 7;</code>
   * @param value The description to set.
   */
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    description_ = value;
  }
  /**
   * <code>optional string description = 7;</code>
   */
  private void clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000002);
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>optional string description = 7;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.android.icing.protobuf.ByteString value) {
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int DATABASE_FIELD_NUMBER = 8;
  private java.lang.String database_;
  /**
   * <code>optional string database = 8;</code>
   * @return Whether the database field is set.
   */
  @java.lang.Override
  public boolean hasDatabase() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional string database = 8;</code>
   * @return The database.
   */
  @java.lang.Override
  public java.lang.String getDatabase() {
    return database_;
  }
  /**
   * <code>optional string database = 8;</code>
   * @return The bytes for database.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getDatabaseBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(database_);
  }
  /**
   * <code>optional string database = 8;</code>
   * @param value The database to set.
   */
  private void setDatabase(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    database_ = value;
  }
  /**
   * <code>optional string database = 8;</code>
   */
  private void clearDatabase() {
    bitField0_ = (bitField0_ & ~0x00000004);
    database_ = getDefaultInstance().getDatabase();
  }
  /**
   * <code>optional string database = 8;</code>
   * @param value The bytes for database to set.
   */
  private void setDatabaseBytes(
      com.google.android.icing.protobuf.ByteString value) {
    database_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int PARENT_TYPES_FIELD_NUMBER = 6;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String>
      parentTypes_;
  /**
   * <code>repeated string parent_types = 6;</code>
   * @return A list containing the parentTypes.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getParentTypesList() {
    return parentTypes_;
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @return The count of parentTypes.
   */
  @java.lang.Override
  public int getParentTypesCount() {
    return parentTypes_.size();
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param index The index of the element to return.
   * @return The parentTypes at the given index.
   */
  @java.lang.Override
  public java.lang.String getParentTypes(int index) {
    return parentTypes_.get(index);
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the parentTypes at the given index.
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getParentTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(parentTypes_.get(index));
  }
  private void ensureParentTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp = parentTypes_;
    if (!tmp.isModifiable()) {
      parentTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param index The index to set the value at.
   * @param value The parentTypes to set.
   */
  private void setParentTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureParentTypesIsMutable();
    parentTypes_.set(index, value);
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param value The parentTypes to add.
   */
  private void addParentTypes(
      java.lang.String value) {
    value.getClass();
  ensureParentTypesIsMutable();
    parentTypes_.add(value);
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param values The parentTypes to add.
   */
  private void addAllParentTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureParentTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite
        .addAll(values, parentTypes_);
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   */
  private void clearParentTypes() {
    parentTypes_ = emptyProtobufList();
  }
  /**
   * <code>repeated string parent_types = 6;</code>
   * @param value The bytes of the parentTypes to add.
   */
  private void addParentTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureParentTypesIsMutable();
    parentTypes_.add(value.toStringUtf8());
  }

  public static SchemaTypeConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeConfigProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeConfigProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeConfigProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SchemaTypeConfigProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SchemaTypeConfigProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeConfigProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaTypeConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeConfigProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SchemaTypeConfigProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SchemaTypeConfigProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SchemaTypeConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        SchemaTypeConfigProto, Builder> implements
      SchemaTypeConfigProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SchemaTypeConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string schema_type = 1;</code>
     * @return Whether the schemaType field is set.
     */
    @java.lang.Override
    public boolean hasSchemaType() {
      return instance.hasSchemaType();
    }
    /**
     * <code>optional string schema_type = 1;</code>
     * @return The schemaType.
     */
    @java.lang.Override
    public java.lang.String getSchemaType() {
      return instance.getSchemaType();
    }
    /**
     * <code>optional string schema_type = 1;</code>
     * @return The bytes for schemaType.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getSchemaTypeBytes() {
      return instance.getSchemaTypeBytes();
    }
    /**
     * <code>optional string schema_type = 1;</code>
     * @param value The schemaType to set.
     * @return This builder for chaining.
     */
    public Builder setSchemaType(
        java.lang.String value) {
      copyOnWrite();
      instance.setSchemaType(value);
      return this;
    }
    /**
     * <code>optional string schema_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSchemaType() {
      copyOnWrite();
      instance.clearSchemaType();
      return this;
    }
    /**
     * <code>optional string schema_type = 1;</code>
     * @param value The bytes for schemaType to set.
     * @return This builder for chaining.
     */
    public Builder setSchemaTypeBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSchemaTypeBytes(value);
      return this;
    }

    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    @java.lang.Override
    public java.util.List<PropertyConfigProto> getPropertiesList() {
      return java.util.Collections.unmodifiableList(
          instance.getPropertiesList());
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    @java.lang.Override
    public int getPropertiesCount() {
      return instance.getPropertiesCount();
    }/**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    @java.lang.Override
    public PropertyConfigProto getProperties(int index) {
      return instance.getProperties(index);
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder setProperties(
        int index, PropertyConfigProto value) {
      copyOnWrite();
      instance.setProperties(index, value);
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder setProperties(
        int index, PropertyConfigProto.Builder builderForValue) {
      copyOnWrite();
      instance.setProperties(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder addProperties(PropertyConfigProto value) {
      copyOnWrite();
      instance.addProperties(value);
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder addProperties(
        int index, PropertyConfigProto value) {
      copyOnWrite();
      instance.addProperties(index, value);
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder addProperties(
        PropertyConfigProto.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder addProperties(
        int index, PropertyConfigProto.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder addAllProperties(
        java.lang.Iterable<? extends PropertyConfigProto> values) {
      copyOnWrite();
      instance.addAllProperties(values);
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder clearProperties() {
      copyOnWrite();
      instance.clearProperties();
      return this;
    }
    /**
     * <code>repeated PropertyConfigProto properties = 4;</code>
     */
    public Builder removeProperties(int index) {
      copyOnWrite();
      instance.removeProperties(index);
      return this;
    }

    /**
     * <code>optional int32 version = 5;</code>
     * @return Whether the version field is set.
     */
    @java.lang.Override
    public boolean hasVersion() {
      return instance.hasVersion();
    }
    /**
     * <code>optional int32 version = 5;</code>
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * <code>optional int32 version = 5;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <code>optional int32 version = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    /**
     * <code>optional string description = 7;</code>
     * @return Whether the description field is set.
     */
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <code>optional string description = 7;</code>
     * @return The description.
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>optional string description = 7;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>optional string description = 7;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>optional string description = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>optional string description = 7;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>optional string database = 8;</code>
     * @return Whether the database field is set.
     */
    @java.lang.Override
    public boolean hasDatabase() {
      return instance.hasDatabase();
    }
    /**
     * <code>optional string database = 8;</code>
     * @return The database.
     */
    @java.lang.Override
    public java.lang.String getDatabase() {
      return instance.getDatabase();
    }
    /**
     * <code>optional string database = 8;</code>
     * @return The bytes for database.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getDatabaseBytes() {
      return instance.getDatabaseBytes();
    }
    /**
     * <code>optional string database = 8;</code>
     * @param value The database to set.
     * @return This builder for chaining.
     */
    public Builder setDatabase(
        java.lang.String value) {
      copyOnWrite();
      instance.setDatabase(value);
      return this;
    }
    /**
     * <code>optional string database = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearDatabase() {
      copyOnWrite();
      instance.clearDatabase();
      return this;
    }
    /**
     * <code>optional string database = 8;</code>
     * @param value The bytes for database to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDatabaseBytes(value);
      return this;
    }

    /**
     * <code>repeated string parent_types = 6;</code>
     * @return A list containing the parentTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getParentTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getParentTypesList());
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @return The count of parentTypes.
     */
    @java.lang.Override
    public int getParentTypesCount() {
      return instance.getParentTypesCount();
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param index The index of the element to return.
     * @return The parentTypes at the given index.
     */
    @java.lang.Override
    public java.lang.String getParentTypes(int index) {
      return instance.getParentTypes(index);
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the parentTypes at the given index.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getParentTypesBytes(int index) {
      return instance.getParentTypesBytes(index);
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param index The index to set the value at.
     * @param value The parentTypes to set.
     * @return This builder for chaining.
     */
    public Builder setParentTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setParentTypes(index, value);
      return this;
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param value The parentTypes to add.
     * @return This builder for chaining.
     */
    public Builder addParentTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addParentTypes(value);
      return this;
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param values The parentTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAllParentTypes(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllParentTypes(values);
      return this;
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearParentTypes() {
      copyOnWrite();
      instance.clearParentTypes();
      return this;
    }
    /**
     * <code>repeated string parent_types = 6;</code>
     * @param value The bytes of the parentTypes to add.
     * @return This builder for chaining.
     */
    public Builder addParentTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addParentTypesBytes(value);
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
        return new SchemaTypeConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded message info refers to them.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "schemaType_",
            "properties_",
            PropertyConfigProto.class,
            "version_",
            "parentTypes_",
            "description_",
            "database_",
          };
          java.lang.String info =
              "\u0001\u0006\u0000\u0001\u0001\b\u0006\u0000\u0002\u0000\u0001\u1008\u0000\u0004"
              + "\u001b\u0005\u1004\u0003\u0006\u001a\u0007\u1008\u0001\b\u1008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<SchemaTypeConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (SchemaTypeConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SchemaTypeConfigProto>(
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


  private static final SchemaTypeConfigProto DEFAULT_INSTANCE;
  static {
    SchemaTypeConfigProto defaultInstance = new SchemaTypeConfigProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SchemaTypeConfigProto.class, defaultInstance);
  }

  public static SchemaTypeConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SchemaTypeConfigProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SchemaTypeConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
