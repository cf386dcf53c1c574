package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/**
 * Protos for delete operations.
 */
public final class DeleteBySchemaTypeResultProto extends
    GeneratedMessageLite<
        DeleteBySchemaTypeResultProto, DeleteBySchemaTypeResultProto.Builder> implements
    DeleteBySchemaTypeResultProtoOrBuilder {
  private DeleteBySchemaTypeResultProto() {}
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private StatusProto status_;
  /**
   * <pre>
   * The status of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The status of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  public StatusProto getStatus() {
    return status_ == null ? StatusProto.getDefaultInstance() : status_;
  }
  /**
   * <pre>
   * The status of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void setStatus(StatusProto value) {
    value.getClass();
  status_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The status of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void mergeStatus(StatusProto value) {
    value.getClass();
  if (status_ != null &&
        status_ != StatusProto.getDefaultInstance()) {
      status_ =
        StatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The status of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DELETE_STATS_FIELD_NUMBER = 2;
  private DeleteStatsProto deleteStats_;
  /**
   * <pre>
   * The stats of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  public boolean hasDeleteStats() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The stats of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  public DeleteStatsProto getDeleteStats() {
    return deleteStats_ == null ? DeleteStatsProto.getDefaultInstance() : deleteStats_;
  }
  /**
   * <pre>
   * The stats of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void setDeleteStats(DeleteStatsProto value) {
    value.getClass();
  deleteStats_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * The stats of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void mergeDeleteStats(DeleteStatsProto value) {
    value.getClass();
  if (deleteStats_ != null &&
        deleteStats_ != DeleteStatsProto.getDefaultInstance()) {
      deleteStats_ =
        DeleteStatsProto.newBuilder(deleteStats_).mergeFrom(value).buildPartial();
    } else {
      deleteStats_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * The stats of this delete operation.
   * </pre>
   */
  @SuppressWarnings("deprecation")
  private void clearDeleteStats() {  deleteStats_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static DeleteBySchemaTypeResultProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteBySchemaTypeResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteBySchemaTypeResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteBySchemaTypeResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeleteBySchemaTypeResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protos for delete operations.
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        DeleteBySchemaTypeResultProto, Builder> implements
      DeleteBySchemaTypeResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DeleteBySchemaTypeResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    @Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    @Override
    public StatusProto getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    public Builder setStatus(StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    public Builder setStatus(
        StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    public Builder mergeStatus(StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <pre>
     * The status of this delete operation.
     * </pre>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    @Override
    public boolean hasDeleteStats() {
      return instance.hasDeleteStats();
    }
    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    @Override
    public DeleteStatsProto getDeleteStats() {
      return instance.getDeleteStats();
    }
    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    public Builder setDeleteStats(DeleteStatsProto value) {
      copyOnWrite();
      instance.setDeleteStats(value);
      return this;
      }
    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    public Builder setDeleteStats(
        DeleteStatsProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDeleteStats(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    public Builder mergeDeleteStats(DeleteStatsProto value) {
      copyOnWrite();
      instance.mergeDeleteStats(value);
      return this;
    }
    /**
     * <pre>
     * The stats of this delete operation.
     * </pre>
     */
    public Builder clearDeleteStats() {  copyOnWrite();
      instance.clearDeleteStats();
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
        return new DeleteBySchemaTypeResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "status_",
            "deleteStats_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
              "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<DeleteBySchemaTypeResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteBySchemaTypeResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeleteBySchemaTypeResultProto>(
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


  private static final DeleteBySchemaTypeResultProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    DeleteBySchemaTypeResultProto defaultInstance = new DeleteBySchemaTypeResultProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DeleteBySchemaTypeResultProto.class, defaultInstance);
  }

  public static DeleteBySchemaTypeResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DeleteBySchemaTypeResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DeleteBySchemaTypeResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
