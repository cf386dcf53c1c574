package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class DeleteByNamespaceResultProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        DeleteByNamespaceResultProto, DeleteByNamespaceResultProto.Builder> implements
    DeleteByNamespaceResultProtoOrBuilder {
  private DeleteByNamespaceResultProto() {
  }
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private com.google.android.icing.proto.StatusProto status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.android.icing.proto.StatusProto getStatus() {
    return status_ == null ? com.google.android.icing.proto.StatusProto.getDefaultInstance() : status_;
  }
  private void setStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
  status_ = value;
    bitField0_ |= 0x00000001;
    }
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  private void mergeStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
  if (status_ != null &&
        status_ != com.google.android.icing.proto.StatusProto.getDefaultInstance()) {
      status_ =
        com.google.android.icing.proto.StatusProto.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int DELETE_STATS_FIELD_NUMBER = 2;
  private com.google.android.icing.proto.DeleteStatsProto deleteStats_;
  @java.lang.Override
  public boolean hasDeleteStats() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public com.google.android.icing.proto.DeleteStatsProto getDeleteStats() {
    return deleteStats_ == null ? com.google.android.icing.proto.DeleteStatsProto.getDefaultInstance() : deleteStats_;
  }
  private void setDeleteStats(com.google.android.icing.proto.DeleteStatsProto value) {
    value.getClass();
  deleteStats_ = value;
    bitField0_ |= 0x00000002;
    }
  private void clearDeleteStats() {  deleteStats_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  private void mergeDeleteStats(com.google.android.icing.proto.DeleteStatsProto value) {
    value.getClass();
  if (deleteStats_ != null &&
        deleteStats_ != com.google.android.icing.proto.DeleteStatsProto.getDefaultInstance()) {
      deleteStats_ =
        com.google.android.icing.proto.DeleteStatsProto.newBuilder(deleteStats_).mergeFrom(value).buildPartial();
    } else {
      deleteStats_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static DeleteByNamespaceResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteByNamespaceResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteByNamespaceResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteByNamespaceResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteByNamespaceResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteByNamespaceResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeleteByNamespaceResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        DeleteByNamespaceResultProto, Builder> implements
      DeleteByNamespaceResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DeleteByNamespaceResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @java.lang.Override
    public com.google.android.icing.proto.StatusProto getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).setStatus(value);
      return this;
    }
    public Builder setStatus(
        com.google.android.icing.proto.StatusProto.Builder builderForValue) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).setStatus(builderForValue.build());
      return this;
    }
    public Builder clearStatus() {      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).clearStatus();
      return this;
    }
    public Builder mergeStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).mergeStatus(value);
      return this;
    }

    @java.lang.Override
    public boolean hasDeleteStats() {
      return instance.hasDeleteStats();
    }
    @java.lang.Override
    public com.google.android.icing.proto.DeleteStatsProto getDeleteStats() {
      return instance.getDeleteStats();
    }
    public Builder setDeleteStats(com.google.android.icing.proto.DeleteStatsProto value) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).setDeleteStats(value);
      return this;
    }
    public Builder setDeleteStats(
        com.google.android.icing.proto.DeleteStatsProto.Builder builderForValue) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).setDeleteStats(builderForValue.build());
      return this;
    }
    public Builder clearDeleteStats() {      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).clearDeleteStats();
      return this;
    }
    public Builder mergeDeleteStats(com.google.android.icing.proto.DeleteStatsProto value) {
      copyOnWrite();
      ((DeleteByNamespaceResultProto) instance).mergeDeleteStats(value);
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
        return new DeleteByNamespaceResultProto();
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
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<DeleteByNamespaceResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteByNamespaceResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeleteByNamespaceResultProto>(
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


  private static final DeleteByNamespaceResultProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeleteByNamespaceResultProto();
    GeneratedMessageLite.registerDefaultInstance(
      DeleteByNamespaceResultProto.class, DEFAULT_INSTANCE);
  }

  public static DeleteByNamespaceResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DeleteByNamespaceResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DeleteByNamespaceResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
