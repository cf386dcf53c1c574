package com.google.android.icing.proto;

public final class PropertyWeight extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        PropertyWeight, PropertyWeight.Builder> implements
    PropertyWeightOrBuilder {
  private PropertyWeight() {
    path_ = "";
  }
  private int bitField0_;
  public static final int PATH_FIELD_NUMBER = 1;
  private String path_;
  /**
   * <code>optional string path = 1;</code>
   */
  public boolean hasPath() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string path = 1;</code>
   */
  public String getPath() {
    return path_;
  }
  /**
   * <code>optional string path = 1;</code>
   */
  public com.google.android.icing.protobuf.ByteString
      getPathBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(path_);
  }
  /**
   * <code>optional string path = 1;</code>
   */
  private void setPath(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    path_ = value;
  }
  /**
   * <code>optional string path = 1;</code>
   */
  private void clearPath() {
    bitField0_ = (bitField0_ & ~0x00000001);
    path_ = getDefaultInstance().getPath();
  }
  /**
   * <code>optional string path = 1;</code>
   */
  private void setPathBytes(
      com.google.android.icing.protobuf.ByteString value) {
    path_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int WEIGHT_FIELD_NUMBER = 2;
  private double weight_;
  /**
   * <code>optional double weight = 2;</code>
   */
  public boolean hasWeight() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional double weight = 2;</code>
   */
  public double getWeight() {
    return weight_;
  }
  /**
   * <code>optional double weight = 2;</code>
   */
  private void setWeight(double value) {
    bitField0_ |= 0x00000002;
    weight_ = value;
  }
  /**
   * <code>optional double weight = 2;</code>
   */
  private void clearWeight() {
    bitField0_ = (bitField0_ & ~0x00000002);
    weight_ = 0D;
  }

  public static PropertyWeight parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PropertyWeight parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PropertyWeight parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PropertyWeight parseFrom(byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PropertyWeight parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PropertyWeight parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PropertyWeight parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PropertyWeight parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PropertyWeight parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PropertyWeight parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PropertyWeight parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static PropertyWeight parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PropertyWeight prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        PropertyWeight, Builder> implements
      PropertyWeightOrBuilder {
    // Construct using PropertyWeight.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string path = 1;</code>
     */
    public boolean hasPath() {
      return instance.hasPath();
    }
    /**
     * <code>optional string path = 1;</code>
     */
    public String getPath() {
      return instance.getPath();
    }
    /**
     * <code>optional string path = 1;</code>
     */
    public com.google.android.icing.protobuf.ByteString
        getPathBytes() {
      return instance.getPathBytes();
    }
    /**
     * <code>optional string path = 1;</code>
     */
    public Builder setPath(
        String value) {
      copyOnWrite();
      instance.setPath(value);
      return this;
    }
    /**
     * <code>optional string path = 1;</code>
     */
    public Builder clearPath() {
      copyOnWrite();
      instance.clearPath();
      return this;
    }
    /**
     * <code>optional string path = 1;</code>
     */
    public Builder setPathBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPathBytes(value);
      return this;
    }

    /**
     * <code>optional double weight = 2;</code>
     */
    public boolean hasWeight() {
      return instance.hasWeight();
    }
    /**
     * <code>optional double weight = 2;</code>
     */
    public double getWeight() {
      return instance.getWeight();
    }
    /**
     * <code>optional double weight = 2;</code>
     */
    public Builder setWeight(double value) {
      copyOnWrite();
      instance.setWeight(value);
      return this;
    }
    /**
     * <code>optional double weight = 2;</code>
     */
    public Builder clearWeight() {
      copyOnWrite();
      instance.clearWeight();
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PropertyWeight();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "path_",
            "weight_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
              "\u0002\u1000\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<PropertyWeight> parser = PARSER;
        if (parser == null) {
          synchronized (PropertyWeight.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PropertyWeight>(DEFAULT_INSTANCE);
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

  private static final PropertyWeight DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PropertyWeight();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PropertyWeight.class, DEFAULT_INSTANCE);
  }

  public static PropertyWeight getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<PropertyWeight> PARSER;

  public static com.google.android.icing.protobuf.Parser<PropertyWeight> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
