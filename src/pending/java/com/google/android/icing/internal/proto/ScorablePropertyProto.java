package com.google.android.icing.internal.proto;

public final class ScorablePropertyProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        ScorablePropertyProto, ScorablePropertyProto.Builder> implements
    ScorablePropertyProtoOrBuilder {
  private ScorablePropertyProto() {
    int64Values_ = emptyLongList();
    doubleValues_ = emptyDoubleList();
    booleanValues_ = emptyBooleanList();
  }
  private int int64ValuesMemoizedSerializedSize = -1;
  public static final int INT64_VALUES_FIELD_NUMBER = 1;
  private com.google.android.icing.protobuf.Internal.LongList int64Values_;
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getInt64ValuesList() {
    return int64Values_;
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  @java.lang.Override
  public int getInt64ValuesCount() {
    return int64Values_.size();
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  @java.lang.Override
  public long getInt64Values(int index) {
    return int64Values_.getLong(index);
  }
  private void ensureInt64ValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.LongList tmp = int64Values_;
    if (!tmp.isModifiable()) {
      int64Values_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  private void setInt64Values(
      int index, long value) {
    ensureInt64ValuesIsMutable();
    int64Values_.setLong(index, value);
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  private void addInt64Values(long value) {
    ensureInt64ValuesIsMutable();
    int64Values_.addLong(value);
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  private void addAllInt64Values(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureInt64ValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, int64Values_);
  }
  /**
   * <code>repeated int64 int64_values = 1 [packed = true];</code>
   */
  private void clearInt64Values() {
    int64Values_ = emptyLongList();
  }

  private int doubleValuesMemoizedSerializedSize = -1;
  public static final int DOUBLE_VALUES_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.DoubleList doubleValues_;
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Double>
      getDoubleValuesList() {
    return doubleValues_;
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  @java.lang.Override
  public int getDoubleValuesCount() {
    return doubleValues_.size();
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  @java.lang.Override
  public double getDoubleValues(int index) {
    return doubleValues_.getDouble(index);
  }
  private void ensureDoubleValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.DoubleList tmp = doubleValues_;
    if (!tmp.isModifiable()) {
      doubleValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  private void setDoubleValues(
      int index, double value) {
    ensureDoubleValuesIsMutable();
    doubleValues_.setDouble(index, value);
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  private void addDoubleValues(double value) {
    ensureDoubleValuesIsMutable();
    doubleValues_.addDouble(value);
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  private void addAllDoubleValues(
      java.lang.Iterable<? extends java.lang.Double> values) {
    ensureDoubleValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, doubleValues_);
  }
  /**
   * <code>repeated double double_values = 2 [packed = true];</code>
   */
  private void clearDoubleValues() {
    doubleValues_ = emptyDoubleList();
  }

  private int booleanValuesMemoizedSerializedSize = -1;
  public static final int BOOLEAN_VALUES_FIELD_NUMBER = 3;
  private com.google.android.icing.protobuf.Internal.BooleanList booleanValues_;
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Boolean>
      getBooleanValuesList() {
    return booleanValues_;
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  @java.lang.Override
  public int getBooleanValuesCount() {
    return booleanValues_.size();
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  @java.lang.Override
  public boolean getBooleanValues(int index) {
    return booleanValues_.getBoolean(index);
  }
  private void ensureBooleanValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.BooleanList tmp = booleanValues_;
    if (!tmp.isModifiable()) {
      booleanValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  private void setBooleanValues(
      int index, boolean value) {
    ensureBooleanValuesIsMutable();
    booleanValues_.setBoolean(index, value);
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  private void addBooleanValues(boolean value) {
    ensureBooleanValuesIsMutable();
    booleanValues_.addBoolean(value);
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  private void addAllBooleanValues(
      java.lang.Iterable<? extends java.lang.Boolean> values) {
    ensureBooleanValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, booleanValues_);
  }
  /**
   * <code>repeated bool boolean_values = 3 [packed = true];</code>
   */
  private void clearBooleanValues() {
    booleanValues_ = emptyBooleanList();
  }

  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.internal.proto.ScorablePropertyProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.internal.proto.ScorablePropertyProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.internal.proto.ScorablePropertyProto, Builder> implements
      com.google.android.icing.internal.proto.ScorablePropertyProtoOrBuilder {
    // Construct using com.google.android.icing.internal.proto.ScorablePropertyProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getInt64ValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getInt64ValuesList());
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    @java.lang.Override
    public int getInt64ValuesCount() {
      return instance.getInt64ValuesCount();
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    @java.lang.Override
    public long getInt64Values(int index) {
      return instance.getInt64Values(index);
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    public Builder setInt64Values(
        int index, long value) {
      copyOnWrite();
      instance.setInt64Values(index, value);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    public Builder addInt64Values(long value) {
      copyOnWrite();
      instance.addInt64Values(value);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    public Builder addAllInt64Values(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllInt64Values(values);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 1 [packed = true];</code>
     */
    public Builder clearInt64Values() {
      copyOnWrite();
      instance.clearInt64Values();
      return this;
    }

    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getDoubleValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getDoubleValuesList());
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    @java.lang.Override
    public int getDoubleValuesCount() {
      return instance.getDoubleValuesCount();
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    @java.lang.Override
    public double getDoubleValues(int index) {
      return instance.getDoubleValues(index);
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    public Builder setDoubleValues(
        int index, double value) {
      copyOnWrite();
      instance.setDoubleValues(index, value);
      return this;
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    public Builder addDoubleValues(double value) {
      copyOnWrite();
      instance.addDoubleValues(value);
      return this;
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    public Builder addAllDoubleValues(
        java.lang.Iterable<? extends java.lang.Double> values) {
      copyOnWrite();
      instance.addAllDoubleValues(values);
      return this;
    }
    /**
     * <code>repeated double double_values = 2 [packed = true];</code>
     */
    public Builder clearDoubleValues() {
      copyOnWrite();
      instance.clearDoubleValues();
      return this;
    }

    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Boolean>
        getBooleanValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getBooleanValuesList());
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    @java.lang.Override
    public int getBooleanValuesCount() {
      return instance.getBooleanValuesCount();
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    @java.lang.Override
    public boolean getBooleanValues(int index) {
      return instance.getBooleanValues(index);
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    public Builder setBooleanValues(
        int index, boolean value) {
      copyOnWrite();
      instance.setBooleanValues(index, value);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    public Builder addBooleanValues(boolean value) {
      copyOnWrite();
      instance.addBooleanValues(value);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    public Builder addAllBooleanValues(
        java.lang.Iterable<? extends java.lang.Boolean> values) {
      copyOnWrite();
      instance.addAllBooleanValues(values);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 3 [packed = true];</code>
     */
    public Builder clearBooleanValues() {
      copyOnWrite();
      instance.clearBooleanValues();
      return this;
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.internal.proto.ScorablePropertyProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "int64Values_",
            "doubleValues_",
            "booleanValues_",
          };
          java.lang.String info =
              "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000" +
              "\u0001%\u0002#\u0003*";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.internal.proto.ScorablePropertyProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.internal.proto.ScorablePropertyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.internal.proto.ScorablePropertyProto>(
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


  private static final com.google.android.icing.internal.proto.ScorablePropertyProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ScorablePropertyProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ScorablePropertyProto.class, DEFAULT_INSTANCE);
  }

  public static com.google.android.icing.internal.proto.ScorablePropertyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<ScorablePropertyProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<ScorablePropertyProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
