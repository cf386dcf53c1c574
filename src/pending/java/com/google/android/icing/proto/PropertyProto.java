package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;

public final class PropertyProto extends
    GeneratedMessageLite<
        PropertyProto, PropertyProto.Builder> implements
    // @@protoc_insertion_point(message_implements:com.google.android.icing.proto.PropertyProto)
    PropertyProtoOrBuilder {
  private PropertyProto() {
    name_ = "";
    stringValues_ = emptyProtobufList();
    int64Values_ = emptyLongList();
    doubleValues_ = emptyDoubleList();
    booleanValues_ = emptyBooleanList();
    bytesValues_ = emptyProtobufList();
    documentValues_ = emptyProtobufList();
    vectorValues_ = emptyProtobufList();
    blobHandleValues_ = emptyProtobufList();
  }

  public static final class BlobHandleProto extends
      GeneratedMessageLite<
          BlobHandleProto, BlobHandleProto.Builder> implements
      // @@protoc_insertion_point(message_implements:com.google.android.icing.proto.PropertyProto.BlobHandleProto)
      BlobHandleProtoOrBuilder {
    private BlobHandleProto() {
      digest_ = com.google.android.icing.protobuf.ByteString.EMPTY;
      namespace_ = "";
    }
    private int bitField0_;
    public static final int DIGEST_FIELD_NUMBER = 1;
    private com.google.android.icing.protobuf.ByteString digest_;
    /**
     * <code>optional bytes digest = 1;</code>
     */
    @java.lang.Override
    public boolean hasDigest() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bytes digest = 1;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString getDigest() {
      return digest_;
    }
    /**
     * <code>optional bytes digest = 1;</code>
     * @param value The digest to set.
     */
    private void setDigest(com.google.android.icing.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      digest_ = value;
    }
    /**
     * <code>optional bytes digest = 1;</code>
     */
    private void clearDigest() {
      bitField0_ = (bitField0_ & ~0x00000001);
      digest_ = getDefaultInstance().getDigest();
    }

    public static final int NAMESPACE_FIELD_NUMBER = 3;
    private java.lang.String namespace_;
    /**
     * <code>optional string namespace = 3;</code>
     */
    @java.lang.Override
    public boolean hasNamespace() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string namespace = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getNamespace() {
      return namespace_;
    }
    /**
     * <code>optional string namespace = 3;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNamespaceBytes() {
      return com.google.android.icing.protobuf.ByteString.copyFromUtf8(namespace_);
    }
    /**
     * <code>optional string namespace = 3;</code>
     * @param value The namespace to set.
     */
    private void setNamespace(
        java.lang.String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      namespace_ = value;
    }
    /**
     * <code>optional string namespace = 3;</code>
     */
    private void clearNamespace() {
      bitField0_ = (bitField0_ & ~0x00000002);
      namespace_ = getDefaultInstance().getNamespace();
    }
    /**
     * <code>optional string namespace = 3;</code>
     * @param value The bytes for namespace to set.
     */
    private void setNamespaceBytes(
        com.google.android.icing.protobuf.ByteString value) {
      namespace_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static BlobHandleProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlobHandleProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlobHandleProto parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlobHandleProto parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlobHandleProto parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BlobHandleProto parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlobHandleProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlobHandleProto parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlobHandleProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlobHandleProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlobHandleProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BlobHandleProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BlobHandleProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.google.android.icing.proto.PropertyProto.BlobHandleProto}
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          BlobHandleProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.google.android.icing.proto.PropertyProto.BlobHandleProto)
        BlobHandleProtoOrBuilder {
      // Construct using com.google.android.icing.proto.PropertyProto.BlobHandleProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <code>optional bytes digest = 1;</code>
       */
      @java.lang.Override
      public boolean hasDigest() {
        return instance.hasDigest();
      }
      /**
       * <code>optional bytes digest = 1;</code>
       */
      @java.lang.Override
      public com.google.android.icing.protobuf.ByteString getDigest() {
        return instance.getDigest();
      }
      /**
       * <code>optional bytes digest = 1;</code>
       * @param value The digest to set.
       */
      public Builder setDigest(com.google.android.icing.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDigest(value);
        return this;
      }
      /**
       * <code>optional bytes digest = 1;</code>
       */
      public Builder clearDigest() {
        copyOnWrite();
        instance.clearDigest();
        return this;
      }

      /**
       * <code>optional string namespace = 3;</code>
       */
      @java.lang.Override
      public boolean hasNamespace() {
        return instance.hasNamespace();
      }
      /**
       * <code>optional string namespace = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getNamespace() {
        return instance.getNamespace();
      }
      /**
       * <code>optional string namespace = 3;</code>
       */
      @java.lang.Override
      public com.google.android.icing.protobuf.ByteString
          getNamespaceBytes() {
        return instance.getNamespaceBytes();
      }
      /**
       * <code>optional string namespace = 3;</code>
       */
      public Builder setNamespace(
          java.lang.String value) {
        copyOnWrite();
        instance.setNamespace(value);
        return this;
      }
      /**
       * <code>optional string namespace = 3;</code>
       */
      public Builder clearNamespace() {
        copyOnWrite();
        instance.clearNamespace();
        return this;
      }
      /**
       * <code>optional string namespace = 3;</code>
       */
      public Builder setNamespaceBytes(
          com.google.android.icing.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNamespaceBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.google.android.icing.proto.PropertyProto.BlobHandleProto)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BlobHandleProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "digest_",
              "namespace_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0003\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<BlobHandleProto> parser = PARSER;
          if (parser == null) {
            synchronized (BlobHandleProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BlobHandleProto>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:com.google.android.icing.proto.PropertyProto.BlobHandleProto)
    private static final BlobHandleProto DEFAULT_INSTANCE;
    static {
      BlobHandleProto defaultInstance = new BlobHandleProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BlobHandleProto.class, defaultInstance);
    }

    public static BlobHandleProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<BlobHandleProto> PARSER;

    public static com.google.android.icing.protobuf.Parser<BlobHandleProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BlobHandleProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.google.android.icing.proto.PropertyProto.BlobHandleProto)
      MessageLiteOrBuilder {

    /**
     * <code>optional bytes digest = 1;</code>
     */
    boolean hasDigest();
    /**
     * <code>optional bytes digest = 1;</code>
     */
    com.google.android.icing.protobuf.ByteString getDigest();

    /**
     * <code>optional string namespace = 3;</code>
     */
    boolean hasNamespace();
    /**
     * <code>optional string namespace = 3;</code>
     */
    java.lang.String getNamespace();
    /**
     * <code>optional string namespace = 3;</code>
     */
    com.google.android.icing.protobuf.ByteString
        getNamespaceBytes();
  }

  /**
   * Protobuf type {@code com.google.android.icing.proto.PropertyProto.VectorProto}
   */
  public static final class VectorProto extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
          VectorProto, VectorProto.Builder> implements
      // @@protoc_insertion_point(message_implements:com.google.android.icing.proto.PropertyProto.VectorProto)
      VectorProtoOrBuilder {
    private VectorProto() {
      values_ = emptyFloatList();
      modelSignature_ = "";
    }
    private int bitField0_;
    public static final int VALUES_FIELD_NUMBER = 1;
    private com.google.android.icing.protobuf.Internal.FloatList values_;
    private int valuesMemoizedSerializedSize = -1;
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Float>
        getValuesList() {
      return values_;
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    @java.lang.Override
    public int getValuesCount() {
      return values_.size();
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    @java.lang.Override
    public float getValues(int index) {
      return values_.getFloat(index);
    }
    private void ensureValuesIsMutable() {
      com.google.android.icing.protobuf.Internal.FloatList tmp = values_;
      if (!tmp.isModifiable()) {
        values_ =
            com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     * @param index The index to set the value at.
     * @param value The values to set.
     */
    private void setValues(
        int index, float value) {
      ensureValuesIsMutable();
      values_.setFloat(index, value);
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     * @param value The values to add.
     */
    private void addValues(float value) {
      ensureValuesIsMutable();
      values_.addFloat(value);
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     * @param values The values to add.
     */
    private void addAllValues(
        java.lang.Iterable<? extends java.lang.Float> values) {
      ensureValuesIsMutable();
      com.google.android.icing.protobuf.AbstractMessageLite.addAll(
          values, values_);
    }
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    private void clearValues() {
      values_ = emptyFloatList();
    }

    public static final int MODEL_SIGNATURE_FIELD_NUMBER = 2;
    private java.lang.String modelSignature_;
    /**
     * <code>optional string model_signature = 2;</code>
     */
    @java.lang.Override
    public boolean hasModelSignature() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string model_signature = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getModelSignature() {
      return modelSignature_;
    }
    /**
     * <code>optional string model_signature = 2;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getModelSignatureBytes() {
      return com.google.android.icing.protobuf.ByteString.copyFromUtf8(modelSignature_);
    }
    /**
     * <code>optional string model_signature = 2;</code>
     * @param value The modelSignature to set.
     */
    private void setModelSignature(
        java.lang.String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      modelSignature_ = value;
    }
    /**
     * <code>optional string model_signature = 2;</code>
     */
    private void clearModelSignature() {
      bitField0_ = (bitField0_ & ~0x00000001);
      modelSignature_ = getDefaultInstance().getModelSignature();
    }
    /**
     * <code>optional string model_signature = 2;</code>
     * @param value The bytes for modelSignature to set.
     */
    private void setModelSignatureBytes(
        com.google.android.icing.protobuf.ByteString value) {
      modelSignature_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static VectorProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VectorProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VectorProto parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VectorProto parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VectorProto parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VectorProto parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VectorProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VectorProto parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VectorProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VectorProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VectorProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VectorProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VectorProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.google.android.icing.proto.PropertyProto.VectorProto}
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          VectorProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:com.google.android.icing.proto.PropertyProto.VectorProto)
        VectorProtoOrBuilder {
      // Construct using com.google.android.icing.proto.PropertyProto.VectorProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.Float>
          getValuesList() {
        return java.util.Collections.unmodifiableList(
            instance.getValuesList());
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       */
      @java.lang.Override
      public int getValuesCount() {
        return instance.getValuesCount();
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       */
      @java.lang.Override
      public float getValues(int index) {
        return instance.getValues(index);
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       * @param index The index to set the value at.
       * @param value The values to set.
       */
      public Builder setValues(
          int index, float value) {
        copyOnWrite();
        instance.setValues(index, value);
        return this;
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       * @param value The values to add.
       */
      public Builder addValues(float value) {
        copyOnWrite();
        instance.addValues(value);
        return this;
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       * @param values The values to add.
       */
      public Builder addAllValues(
          java.lang.Iterable<? extends java.lang.Float> values) {
        copyOnWrite();
        instance.addAllValues(values);
        return this;
      }
      /**
       * <pre>
       * The list of float values the vector has.
       * </pre>
       *
       * <code>repeated float values = 1;</code>
       */
      public Builder clearValues() {
        copyOnWrite();
        instance.clearValues();
        return this;
      }

      /**
       * <code>optional string model_signature = 2;</code>
       */
      @java.lang.Override
      public boolean hasModelSignature() {
        return instance.hasModelSignature();
      }
      /**
       * <code>optional string model_signature = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getModelSignature() {
        return instance.getModelSignature();
      }
      /**
       * <code>optional string model_signature = 2;</code>
       */
      @java.lang.Override
      public com.google.android.icing.protobuf.ByteString
          getModelSignatureBytes() {
        return instance.getModelSignatureBytes();
      }
      /**
       * <code>optional string model_signature = 2;</code>
       * @param value The modelSignature to set.
       */
      public Builder setModelSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setModelSignature(value);
        return this;
      }
      /**
       * <code>optional string model_signature = 2;</code>
       */
      public Builder clearModelSignature() {
        copyOnWrite();
        instance.clearModelSignature();
        return this;
      }
      /**
       * <code>optional string model_signature = 2;</code>
       * @param value The bytes for modelSignature to set.
       */
      public Builder setModelSignatureBytes(
          com.google.android.icing.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelSignatureBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.google.android.icing.proto.PropertyProto.VectorProto)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VectorProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "values_",
              "modelSignature_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001$\u0002\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<VectorProto> parser = PARSER;
          if (parser == null) {
            synchronized (VectorProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VectorProto>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:com.google.android.icing.proto.PropertyProto.VectorProto)
    private static final VectorProto DEFAULT_INSTANCE;
    static {
      VectorProto defaultInstance = new VectorProto();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VectorProto.class, defaultInstance);
    }

    public static VectorProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<VectorProto> PARSER;

    public static com.google.android.icing.protobuf.Parser<VectorProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VectorProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.google.android.icing.proto.PropertyProto.VectorProto)
      com.google.android.icing.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    java.util.List<java.lang.Float> getValuesList();
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    int getValuesCount();
    /**
     * <pre>
     * The list of float values the vector has.
     * </pre>
     *
     * <code>repeated float values = 1;</code>
     */
    float getValues(int index);

    /**
     * <code>optional string model_signature = 2;</code>
     */
    boolean hasModelSignature();
    /**
     * <code>optional string model_signature = 2;</code>
     */
    java.lang.String getModelSignature();
    /**
     * <code>optional string model_signature = 2;</code>
     */
    com.google.android.icing.protobuf.ByteString
        getModelSignatureBytes();
  }

  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>optional string name = 1;</code>
   */
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getNameBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    name_ = value;
  }
  /**
   * <code>optional string name = 1;</code>
   */
  private void clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.android.icing.protobuf.ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int STRING_VALUES_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> stringValues_;
  /**
   * <code>repeated string string_values = 2;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getStringValuesList() {
    return stringValues_;
  }
  /**
   * <code>repeated string string_values = 2;</code>
   */
  @java.lang.Override
  public int getStringValuesCount() {
    return stringValues_.size();
  }
  /**
   * <code>repeated string string_values = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getStringValues(int index) {
    return stringValues_.get(index);
  }
  /**
   * <code>repeated string string_values = 2;</code>
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getStringValuesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        stringValues_.get(index));
  }
  private void ensureStringValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        stringValues_;
    if (!tmp.isModifiable()) {
      stringValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string string_values = 2;</code>
   * @param index The index to set the value at.
   * @param value The stringValues to set.
   */
  private void setStringValues(
      int index, java.lang.String value) {
    value.getClass();
  ensureStringValuesIsMutable();
    stringValues_.set(index, value);
  }
  /**
   * <code>repeated string string_values = 2;</code>
   * @param value The stringValues to add.
   */
  private void addStringValues(
      java.lang.String value) {
    value.getClass();
  ensureStringValuesIsMutable();
    stringValues_.add(value);
  }
  /**
   * <code>repeated string string_values = 2;</code>
   * @param values The stringValues to add.
   */
  private void addAllStringValues(
      java.lang.Iterable<java.lang.String> values) {
    ensureStringValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, stringValues_);
  }
  /**
   * <code>repeated string string_values = 2;</code>
   */
  private void clearStringValues() {
    stringValues_ = emptyProtobufList();
  }
  /**
   * <code>repeated string string_values = 2;</code>
   * @param value The bytes of the stringValues to add.
   */
  private void addStringValuesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureStringValuesIsMutable();
    stringValues_.add(value.toStringUtf8());
  }

  public static final int INT64_VALUES_FIELD_NUMBER = 3;
  private com.google.android.icing.protobuf.Internal.LongList int64Values_;
  /**
   * <code>repeated int64 int64_values = 3;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getInt64ValuesList() {
    return int64Values_;
  }
  /**
   * <code>repeated int64 int64_values = 3;</code>
   */
  @java.lang.Override
  public int getInt64ValuesCount() {
    return int64Values_.size();
  }
  /**
   * <code>repeated int64 int64_values = 3;</code>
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
   * <code>repeated int64 int64_values = 3;</code>
   * @param index The index to set the value at.
   * @param value The int64Values to set.
   */
  private void setInt64Values(
      int index, long value) {
    ensureInt64ValuesIsMutable();
    int64Values_.setLong(index, value);
  }
  /**
   * <code>repeated int64 int64_values = 3;</code>
   * @param value The int64Values to add.
   */
  private void addInt64Values(long value) {
    ensureInt64ValuesIsMutable();
    int64Values_.addLong(value);
  }
  /**
   * <code>repeated int64 int64_values = 3;</code>
   * @param values The int64Values to add.
   */
  private void addAllInt64Values(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureInt64ValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, int64Values_);
  }
  /**
   * <code>repeated int64 int64_values = 3;</code>
   */
  private void clearInt64Values() {
    int64Values_ = emptyLongList();
  }

  public static final int DOUBLE_VALUES_FIELD_NUMBER = 4;
  private com.google.android.icing.protobuf.Internal.DoubleList doubleValues_;
  /**
   * <code>repeated double double_values = 4;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Double>
      getDoubleValuesList() {
    return doubleValues_;
  }
  /**
   * <code>repeated double double_values = 4;</code>
   */
  @java.lang.Override
  public int getDoubleValuesCount() {
    return doubleValues_.size();
  }
  /**
   * <code>repeated double double_values = 4;</code>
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
   * <code>repeated double double_values = 4;</code>
   * @param index The index to set the value at.
   * @param value The doubleValues to set.
   */
  private void setDoubleValues(
      int index, double value) {
    ensureDoubleValuesIsMutable();
    doubleValues_.setDouble(index, value);
  }
    /**
     * <code>repeated double double_values = 4;</code>
     * @param value The doubleValues to add.
     */
  private void addDoubleValues(double value) {
    ensureDoubleValuesIsMutable();
    doubleValues_.addDouble(value);
  }
  /**
   * <code>repeated double double_values = 4;</code>
   * @param values The doubleValues to add.
   */
  private void addAllDoubleValues(
      java.lang.Iterable<? extends java.lang.Double> values) {
    ensureDoubleValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, doubleValues_);
  }
  /**
   * <code>repeated double double_values = 4;</code>
   */
  private void clearDoubleValues() {
    doubleValues_ = emptyDoubleList();
  }


  public static final int BOOLEAN_VALUES_FIELD_NUMBER = 5;
  private com.google.android.icing.protobuf.Internal.BooleanList booleanValues_;
  /**
   * <code>repeated bool boolean_values = 5;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Boolean>
      getBooleanValuesList() {
    return booleanValues_;
  }
  /**
   * <code>repeated bool boolean_values = 5;</code>
   */
  @java.lang.Override
  public int getBooleanValuesCount() {
    return booleanValues_.size();
  }
  /**
   * <code>repeated bool boolean_values = 5;</code>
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
   * <code>repeated bool boolean_values = 5;</code>
   * @param index The index to set the value at.
   * @param value The booleanValues to set.
   */
  private void setBooleanValues(
      int index, boolean value) {
    ensureBooleanValuesIsMutable();
    booleanValues_.setBoolean(index, value);
  }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     * @param value The booleanValues to add.
     */
  private void addBooleanValues(boolean value) {
    ensureBooleanValuesIsMutable();
    booleanValues_.addBoolean(value);
  }
  /**
   * <code>repeated bool boolean_values = 5;</code>
   * @param values The booleanValues to add.
   */
  private void addAllBooleanValues(
      java.lang.Iterable<? extends java.lang.Boolean> values) {
    ensureBooleanValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, booleanValues_);
  }
  /**
   * <code>repeated bool boolean_values = 5;</code>
   */
  private void clearBooleanValues() {
    booleanValues_ = emptyBooleanList();
  }

  public static final int BYTES_VALUES_FIELD_NUMBER = 6;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.protobuf.ByteString> bytesValues_;
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.protobuf.ByteString>
      getBytesValuesList() {
    return bytesValues_;
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   */
  @java.lang.Override
  public int getBytesValuesCount() {
    return bytesValues_.size();
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   */
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString getBytesValues(int index) {
    return bytesValues_.get(index);
  }
  private void ensureBytesValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.protobuf.ByteString> tmp = bytesValues_;
    if (!tmp.isModifiable()) {
      bytesValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   * @param index The index to set the value at.
   * @param value The bytesValues to set.
   */
  private void setBytesValues(
      int index, com.google.android.icing.protobuf.ByteString value) {
    value.getClass();
    ensureBytesValuesIsMutable();
    bytesValues_.set(index, value);
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   * @param value The bytesValues to add.
   */
  private void addBytesValues(com.google.android.icing.protobuf.ByteString value) {
    value.getClass();
  ensureBytesValuesIsMutable();
    bytesValues_.add(value);
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   * @param values The bytesValues to add.
   */
  private void addAllBytesValues(
      java.lang.Iterable<? extends com.google.android.icing.protobuf.ByteString> values) {
    ensureBytesValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, bytesValues_);
  }
  /**
   * <code>repeated bytes bytes_values = 6;</code>
   */
  private void clearBytesValues() {
    bytesValues_ = emptyProtobufList();
  }

  public static final int DOCUMENT_VALUES_FIELD_NUMBER = 7;
  private com.google.android.icing.protobuf.Internal.ProtobufList<DocumentProto> documentValues_;
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  @java.lang.Override
  public java.util.List<DocumentProto> getDocumentValuesList() {
    return documentValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  public java.util.List<? extends DocumentProtoOrBuilder>
      getDocumentValuesOrBuilderList() {
    return documentValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  @java.lang.Override
  public int getDocumentValuesCount() {
    return documentValues_.size();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  @java.lang.Override
  public DocumentProto getDocumentValues(int index) {
    return documentValues_.get(index);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  public DocumentProtoOrBuilder getDocumentValuesOrBuilder(
      int index) {
    return documentValues_.get(index);
  }
  private void ensureDocumentValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<DocumentProto> tmp = documentValues_;
    if (!tmp.isModifiable()) {
      documentValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void setDocumentValues(
      int index, DocumentProto value) {
    value.getClass();
  ensureDocumentValuesIsMutable();
    documentValues_.set(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void addDocumentValues(DocumentProto value) {
    value.getClass();
  ensureDocumentValuesIsMutable();
    documentValues_.add(value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void addDocumentValues(
      int index, DocumentProto value) {
    value.getClass();
  ensureDocumentValuesIsMutable();
    documentValues_.add(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void addAllDocumentValues(
      java.lang.Iterable<? extends DocumentProto> values) {
    ensureDocumentValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, documentValues_);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void clearDocumentValues() {
    documentValues_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
   */
  private void removeDocumentValues(int index) {
    ensureDocumentValuesIsMutable();
    documentValues_.remove(index);
  }

  public static final int VECTOR_VALUES_FIELD_NUMBER = 8;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.VectorProto> vectorValues_;
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getVectorValuesList() {
    return vectorValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.PropertyProto.VectorProtoOrBuilder>
      getVectorValuesOrBuilderList() {
    return vectorValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  @java.lang.Override
  public int getVectorValuesCount() {
    return vectorValues_.size();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.PropertyProto.VectorProto getVectorValues(int index) {
    return vectorValues_.get(index);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  public com.google.android.icing.proto.PropertyProto.VectorProtoOrBuilder getVectorValuesOrBuilder(
      int index) {
    return vectorValues_.get(index);
  }
  private void ensureVectorValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.VectorProto> tmp = vectorValues_;
    if (!tmp.isModifiable()) {
      vectorValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void setVectorValues(
      int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureVectorValuesIsMutable();
    vectorValues_.set(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void addVectorValues(com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureVectorValuesIsMutable();
    vectorValues_.add(value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void addVectorValues(
      int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
    value.getClass();
  ensureVectorValuesIsMutable();
    vectorValues_.add(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void addAllVectorValues(
      java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
    ensureVectorValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, vectorValues_);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void clearVectorValues() {
    vectorValues_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
   */
  private void removeVectorValues(int index) {
    ensureVectorValuesIsMutable();
    vectorValues_.remove(index);
  }

  public static final int BLOB_HANDLE_VALUES_FIELD_NUMBER = 9;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.BlobHandleProto> blobHandleValues_;
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.PropertyProto.BlobHandleProto> getBlobHandleValuesList() {
    return blobHandleValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.PropertyProto.BlobHandleProtoOrBuilder>
      getBlobHandleValuesOrBuilderList() {
    return blobHandleValues_;
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  @java.lang.Override
  public int getBlobHandleValuesCount() {
    return blobHandleValues_.size();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.PropertyProto.BlobHandleProto getBlobHandleValues(int index) {
    return blobHandleValues_.get(index);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  public com.google.android.icing.proto.PropertyProto.BlobHandleProtoOrBuilder getBlobHandleValuesOrBuilder(
      int index) {
    return blobHandleValues_.get(index);
  }
  private void ensureBlobHandleValuesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.PropertyProto.BlobHandleProto> tmp = blobHandleValues_;
    if (!tmp.isModifiable()) {
      blobHandleValues_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void setBlobHandleValues(
      int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
    value.getClass();
  ensureBlobHandleValuesIsMutable();
    blobHandleValues_.set(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void addBlobHandleValues(com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
    value.getClass();
  ensureBlobHandleValuesIsMutable();
    blobHandleValues_.add(value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void addBlobHandleValues(
      int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
    value.getClass();
  ensureBlobHandleValuesIsMutable();
    blobHandleValues_.add(index, value);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void addAllBlobHandleValues(
      java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.BlobHandleProto> values) {
    ensureBlobHandleValuesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, blobHandleValues_);
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void clearBlobHandleValues() {
    blobHandleValues_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
   */
  private void removeBlobHandleValues(int index) {
    ensureBlobHandleValuesIsMutable();
    blobHandleValues_.remove(index);
  }

  public static PropertyProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PropertyProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PropertyProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PropertyProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PropertyProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PropertyProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PropertyProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PropertyProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PropertyProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PropertyProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PropertyProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PropertyProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PropertyProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.google.android.icing.proto.PropertyProto}
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        PropertyProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.android.icing.proto.PropertyProto)
      PropertyProtoOrBuilder {
    // Construct using com.google.android.icing.proto.PropertyProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The bytes for name to set.
     */
    public Builder setNameBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>repeated string string_values = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getStringValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getStringValuesList());
    }
    /**
     * <code>repeated string string_values = 2;</code>
     */
    @java.lang.Override
    public int getStringValuesCount() {
      return instance.getStringValuesCount();
    }
    /**
     * <code>repeated string string_values = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getStringValues(int index) {
      return instance.getStringValues(index);
    }
    /**
     * <code>repeated string string_values = 2;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getStringValuesBytes(int index) {
      return instance.getStringValuesBytes(index);
    }
    /**
     * <code>repeated string string_values = 2;</code>
     * @param index The index to set the value at.
     * @param value The stringValues to set.
     */
    public Builder setStringValues(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setStringValues(index, value);
      return this;
    }
    /**
     * <code>repeated string string_values = 2;</code>
     * @param value The stringValues to add.
     */
    public Builder addStringValues(
        java.lang.String value) {
      copyOnWrite();
      instance.addStringValues(value);
      return this;
    }
    /**
     * <code>repeated string string_values = 2;</code>
     * @param values The stringValues to add.
     */
    public Builder addAllStringValues(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllStringValues(values);
      return this;
    }
    /**
     * <code>repeated string string_values = 2;</code>
     */
    public Builder clearStringValues() {
      copyOnWrite();
      instance.clearStringValues();
      return this;
    }
    /**
     * <code>repeated string string_values = 2;</code>
     * @param value The bytes of the stringValues to add.
     */
    public Builder addStringValuesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addStringValuesBytes(value);
      return this;
    }

    /**
     * <code>repeated int64 int64_values = 3;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getInt64ValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getInt64ValuesList());
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     */
    @java.lang.Override
    public int getInt64ValuesCount() {
      return instance.getInt64ValuesCount();
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     */
    @java.lang.Override
    public long getInt64Values(int index) {
      return instance.getInt64Values(index);
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     * @param index The index to set the value at.
     * @param value The int64Values to set.
     */
    public Builder setInt64Values(
        int index, long value) {
      copyOnWrite();
      instance.setInt64Values(index, value);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     * @param value The int64Values to add.
     */
    public Builder addInt64Values(long value) {
      copyOnWrite();
      instance.addInt64Values(value);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     * @param values The int64Values to add.
     */
    public Builder addAllInt64Values(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllInt64Values(values);
      return this;
    }
    /**
     * <code>repeated int64 int64_values = 3;</code>
     */
    public Builder clearInt64Values() {
      copyOnWrite();
      instance.clearInt64Values();
      return this;
    }

    /**
     * <code>repeated double double_values = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getDoubleValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getDoubleValuesList());
    }
    /**
     * <code>repeated double double_values = 4;</code>
     */
    @java.lang.Override
    public int getDoubleValuesCount() {
      return instance.getDoubleValuesCount();
    }
    /**
     * <code>repeated double double_values = 4;</code>
     */
    @java.lang.Override
    public double getDoubleValues(int index) {
      return instance.getDoubleValues(index);
    }
    /**
     * <code>repeated double double_values = 4;</code>
     * @param index The index to set the value at.
     * @param value The doubleValues to set.
     */
    public Builder setDoubleValues(
        int index, double value) {
      copyOnWrite();
      instance.setDoubleValues(index, value);
      return this;
    }
    /**
     * <code>repeated double double_values = 4;</code>
     * @param value The doubleValues to add.
     */
    public Builder addDoubleValues(double value) {
      copyOnWrite();
      instance.addDoubleValues(value);
      return this;
    }
    /**
     * <code>repeated double double_values = 4;</code>
     * @param values The doubleValues to add.
     */
    public Builder addAllDoubleValues(
        java.lang.Iterable<? extends java.lang.Double> values) {
      copyOnWrite();
      instance.addAllDoubleValues(values);
      return this;
    }
    /**
     * <code>repeated double double_values = 4;</code>
     */
    public Builder clearDoubleValues() {
      copyOnWrite();
      instance.clearDoubleValues();
      return this;
    }

    /**
     * <code>repeated bool boolean_values = 5;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Boolean>
        getBooleanValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getBooleanValuesList());
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     */
    @java.lang.Override
    public int getBooleanValuesCount() {
      return instance.getBooleanValuesCount();
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     */
    @java.lang.Override
    public boolean getBooleanValues(int index) {
      return instance.getBooleanValues(index);
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     * @param index The index to set the value at.
     * @param value The booleanValues to set.
     */
    public Builder setBooleanValues(
        int index, boolean value) {
      copyOnWrite();
      instance.setBooleanValues(index, value);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     * @param value The booleanValues to add.
     */
    public Builder addBooleanValues(boolean value) {
      copyOnWrite();
      instance.addBooleanValues(value);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     * @param values The booleanValues to add.
     */
    public Builder addAllBooleanValues(
        java.lang.Iterable<? extends java.lang.Boolean> values) {
      copyOnWrite();
      instance.addAllBooleanValues(values);
      return this;
    }
    /**
     * <code>repeated bool boolean_values = 5;</code>
     */
    public Builder clearBooleanValues() {
      copyOnWrite();
      instance.clearBooleanValues();
      return this;
    }

    /**
     * <code>repeated bytes bytes_values = 6;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.protobuf.ByteString>
        getBytesValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getBytesValuesList());
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     */
    @java.lang.Override
    public int getBytesValuesCount() {
      return instance.getBytesValuesCount();
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString getBytesValues(int index) {
      return instance.getBytesValues(index);
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     * @param index The index to set the value at.
     * @param value The bytesValues to set.
     */
    public Builder setBytesValues(
        int index, com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBytesValues(index, value);
      return this;
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     * @param value The bytesValues to add.
     */
    public Builder addBytesValues(com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addBytesValues(value);
      return this;
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     * @param values The bytesValues to add.
     */
    public Builder addAllBytesValues(
        java.lang.Iterable<? extends com.google.android.icing.protobuf.ByteString> values) {
      copyOnWrite();
      instance.addAllBytesValues(values);
      return this;
    }
    /**
     * <code>repeated bytes bytes_values = 6;</code>
     */
    public Builder clearBytesValues() {
      copyOnWrite();
      instance.clearBytesValues();
      return this;
    }

    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    @java.lang.Override
    public java.util.List<DocumentProto> getDocumentValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getDocumentValuesList());
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    @java.lang.Override
    public int getDocumentValuesCount() {
      return instance.getDocumentValuesCount();
    }/**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    @java.lang.Override
    public DocumentProto getDocumentValues(int index) {
      return instance.getDocumentValues(index);
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder setDocumentValues(
        int index, DocumentProto value) {
      copyOnWrite();
      instance.setDocumentValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder setDocumentValues(
        int index, DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDocumentValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder addDocumentValues(DocumentProto value) {
      copyOnWrite();
      instance.addDocumentValues(value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder addDocumentValues(
        int index, DocumentProto value) {
      copyOnWrite();
      instance.addDocumentValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder addDocumentValues(
        DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDocumentValues(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder addDocumentValues(
        int index, DocumentProto.Builder builderForValue) {
      copyOnWrite();
      instance.addDocumentValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder addAllDocumentValues(
        java.lang.Iterable<? extends DocumentProto> values) {
      copyOnWrite();
      instance.addAllDocumentValues(values);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder clearDocumentValues() {
      copyOnWrite();
      instance.clearDocumentValues();
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.DocumentProto document_values = 7;</code>
     */
    public Builder removeDocumentValues(int index) {
      copyOnWrite();
      instance.removeDocumentValues(index);
      return this;
    }

    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.PropertyProto.VectorProto> getVectorValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getVectorValuesList());
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    @java.lang.Override
    public int getVectorValuesCount() {
      return instance.getVectorValuesCount();
    }/**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.PropertyProto.VectorProto getVectorValues(int index) {
      return instance.getVectorValues(index);
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder setVectorValues(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.setVectorValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder setVectorValues(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.setVectorValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder addVectorValues(com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.addVectorValues(value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder addVectorValues(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto value) {
      copyOnWrite();
      instance.addVectorValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder addVectorValues(
        com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.addVectorValues(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder addVectorValues(
        int index, com.google.android.icing.proto.PropertyProto.VectorProto.Builder builderForValue) {
      copyOnWrite();
      instance.addVectorValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder addAllVectorValues(
        java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.VectorProto> values) {
      copyOnWrite();
      instance.addAllVectorValues(values);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder clearVectorValues() {
      copyOnWrite();
      instance.clearVectorValues();
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.VectorProto vector_values = 8;</code>
     */
    public Builder removeVectorValues(int index) {
      copyOnWrite();
      instance.removeVectorValues(index);
      return this;
    }

    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.PropertyProto.BlobHandleProto> getBlobHandleValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getBlobHandleValuesList());
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    @java.lang.Override
    public int getBlobHandleValuesCount() {
      return instance.getBlobHandleValuesCount();
    }/**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.PropertyProto.BlobHandleProto getBlobHandleValues(int index) {
      return instance.getBlobHandleValues(index);
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder setBlobHandleValues(
        int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
      copyOnWrite();
      instance.setBlobHandleValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder setBlobHandleValues(
        int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto.Builder builderForValue) {
      copyOnWrite();
      instance.setBlobHandleValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder addBlobHandleValues(com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
      copyOnWrite();
      instance.addBlobHandleValues(value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder addBlobHandleValues(
        int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto value) {
      copyOnWrite();
      instance.addBlobHandleValues(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder addBlobHandleValues(
        com.google.android.icing.proto.PropertyProto.BlobHandleProto.Builder builderForValue) {
      copyOnWrite();
      instance.addBlobHandleValues(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder addBlobHandleValues(
        int index, com.google.android.icing.proto.PropertyProto.BlobHandleProto.Builder builderForValue) {
      copyOnWrite();
      instance.addBlobHandleValues(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder addAllBlobHandleValues(
        java.lang.Iterable<? extends com.google.android.icing.proto.PropertyProto.BlobHandleProto> values) {
      copyOnWrite();
      instance.addAllBlobHandleValues(values);
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder clearBlobHandleValues() {
      copyOnWrite();
      instance.clearBlobHandleValues();
      return this;
    }
    /**
     * <code>repeated .com.google.android.icing.proto.PropertyProto.BlobHandleProto blob_handle_values = 9;</code>
     */
    public Builder removeBlobHandleValues(int index) {
      copyOnWrite();
      instance.removeBlobHandleValues(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.android.icing.proto.PropertyProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PropertyProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "name_",
            "stringValues_",
            "int64Values_",
            "doubleValues_",
            "booleanValues_",
            "bytesValues_",
            "documentValues_",
            com.google.android.icing.proto.DocumentProto.class,
            "vectorValues_",
            com.google.android.icing.proto.PropertyProto.VectorProto.class,
            "blobHandleValues_",
            com.google.android.icing.proto.PropertyProto.BlobHandleProto.class,
          };
          java.lang.String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\b\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u0014\u0004" +
              "\u0012\u0005\u0019\u0006\u001c\u0007\u001b\b\u001b\t\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<PropertyProto> parser = PARSER;
        if (parser == null) {
          synchronized (PropertyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PropertyProto>(DEFAULT_INSTANCE);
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

  // @@protoc_insertion_point(class_scope:com.google.android.icing.proto.PropertyProto)
  private static final PropertyProto DEFAULT_INSTANCE;
  static {
    PropertyProto defaultInstance = new PropertyProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PropertyProto.class, defaultInstance);
  }

  public static PropertyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<PropertyProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<PropertyProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
