package com.google.android.icing.proto;

public final  class SetSchemaResultProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        SetSchemaResultProto, SetSchemaResultProto.Builder> implements
    SetSchemaResultProtoOrBuilder {
  private SetSchemaResultProto() {
    deletedSchemaTypes_ = emptyProtobufList();
    incompatibleSchemaTypes_ = emptyProtobufList();
    newSchemaTypes_ = emptyProtobufList();
    fullyCompatibleChangedSchemaTypes_ = emptyProtobufList();
    indexIncompatibleChangedSchemaTypes_ = emptyProtobufList();
    joinIncompatibleChangedSchemaTypes_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private StatusProto status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public StatusProto getStatus() {
    return status_ == null ? StatusProto.getDefaultInstance() : status_;
  }
  private void setStatus(StatusProto value) {
    value.getClass();
  this.status_ = value;
    bitField0_ |= 0x00000001;
    }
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
  private void clearStatus() {  status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DELETED_SCHEMA_TYPES_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> deletedSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getDeletedSchemaTypesList() {
    return deletedSchemaTypes_;
  }
  @java.lang.Override
  public int getDeletedSchemaTypesCount() {
    return deletedSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getDeletedSchemaTypes(int index) {
    return deletedSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getDeletedSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        deletedSchemaTypes_.get(index));
  }
  private void ensureDeletedSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        deletedSchemaTypes_;
    if (!tmp.isModifiable()) {
      deletedSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setDeletedSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureDeletedSchemaTypesIsMutable();
    deletedSchemaTypes_.set(index, value);
  }
  private void addDeletedSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureDeletedSchemaTypesIsMutable();
    deletedSchemaTypes_.add(value);
  }
  private void addAllDeletedSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureDeletedSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, deletedSchemaTypes_);
  }
  private void clearDeletedSchemaTypes() {
    deletedSchemaTypes_ = emptyProtobufList();
  }
  private void addDeletedSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureDeletedSchemaTypesIsMutable();
    deletedSchemaTypes_.add(value.toStringUtf8());
  }

  public static final int INCOMPATIBLE_SCHEMA_TYPES_FIELD_NUMBER = 3;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> incompatibleSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getIncompatibleSchemaTypesList() {
    return incompatibleSchemaTypes_;
  }
  @java.lang.Override
  public int getIncompatibleSchemaTypesCount() {
    return incompatibleSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getIncompatibleSchemaTypes(int index) {
    return incompatibleSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getIncompatibleSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        incompatibleSchemaTypes_.get(index));
  }
  private void ensureIncompatibleSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        incompatibleSchemaTypes_;
    if (!tmp.isModifiable()) {
      incompatibleSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setIncompatibleSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureIncompatibleSchemaTypesIsMutable();
    incompatibleSchemaTypes_.set(index, value);
  }
  private void addIncompatibleSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureIncompatibleSchemaTypesIsMutable();
    incompatibleSchemaTypes_.add(value);
  }
  private void addAllIncompatibleSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureIncompatibleSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, incompatibleSchemaTypes_);
  }
  private void clearIncompatibleSchemaTypes() {
    incompatibleSchemaTypes_ = emptyProtobufList();
  }
  private void addIncompatibleSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureIncompatibleSchemaTypesIsMutable();
    incompatibleSchemaTypes_.add(value.toStringUtf8());
  }

  public static final int NEW_SCHEMA_TYPES_FIELD_NUMBER = 4;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> newSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getNewSchemaTypesList() {
    return newSchemaTypes_;
  }
  @java.lang.Override
  public int getNewSchemaTypesCount() {
    return newSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getNewSchemaTypes(int index) {
    return newSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getNewSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        newSchemaTypes_.get(index));
  }
  private void ensureNewSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        newSchemaTypes_;
    if (!tmp.isModifiable()) {
      newSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setNewSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureNewSchemaTypesIsMutable();
    newSchemaTypes_.set(index, value);
  }
  private void addNewSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureNewSchemaTypesIsMutable();
    newSchemaTypes_.add(value);
  }
  private void addAllNewSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureNewSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, newSchemaTypes_);
  }
  private void clearNewSchemaTypes() {
    newSchemaTypes_ = emptyProtobufList();
  }
  private void addNewSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureNewSchemaTypesIsMutable();
    newSchemaTypes_.add(value.toStringUtf8());
  }

  public static final int FULLY_COMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 5;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> fullyCompatibleChangedSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getFullyCompatibleChangedSchemaTypesList() {
    return fullyCompatibleChangedSchemaTypes_;
  }
  @java.lang.Override
  public int getFullyCompatibleChangedSchemaTypesCount() {
    return fullyCompatibleChangedSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getFullyCompatibleChangedSchemaTypes(int index) {
    return fullyCompatibleChangedSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getFullyCompatibleChangedSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        fullyCompatibleChangedSchemaTypes_.get(index));
  }
  private void ensureFullyCompatibleChangedSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        fullyCompatibleChangedSchemaTypes_;
    if (!tmp.isModifiable()) {
      fullyCompatibleChangedSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setFullyCompatibleChangedSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureFullyCompatibleChangedSchemaTypesIsMutable();
    fullyCompatibleChangedSchemaTypes_.set(index, value);
  }
  private void addFullyCompatibleChangedSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureFullyCompatibleChangedSchemaTypesIsMutable();
    fullyCompatibleChangedSchemaTypes_.add(value);
  }
  private void addAllFullyCompatibleChangedSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureFullyCompatibleChangedSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, fullyCompatibleChangedSchemaTypes_);
  }
  private void clearFullyCompatibleChangedSchemaTypes() {
    fullyCompatibleChangedSchemaTypes_ = emptyProtobufList();
  }
  private void addFullyCompatibleChangedSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureFullyCompatibleChangedSchemaTypesIsMutable();
    fullyCompatibleChangedSchemaTypes_.add(value.toStringUtf8());
  }

  public static final int INDEX_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 6;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> indexIncompatibleChangedSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getIndexIncompatibleChangedSchemaTypesList() {
    return indexIncompatibleChangedSchemaTypes_;
  }
  @java.lang.Override
  public int getIndexIncompatibleChangedSchemaTypesCount() {
    return indexIncompatibleChangedSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getIndexIncompatibleChangedSchemaTypes(int index) {
    return indexIncompatibleChangedSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getIndexIncompatibleChangedSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        indexIncompatibleChangedSchemaTypes_.get(index));
  }
  private void ensureIndexIncompatibleChangedSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        indexIncompatibleChangedSchemaTypes_;
    if (!tmp.isModifiable()) {
      indexIncompatibleChangedSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setIndexIncompatibleChangedSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureIndexIncompatibleChangedSchemaTypesIsMutable();
    indexIncompatibleChangedSchemaTypes_.set(index, value);
  }
  private void addIndexIncompatibleChangedSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureIndexIncompatibleChangedSchemaTypesIsMutable();
    indexIncompatibleChangedSchemaTypes_.add(value);
  }
  private void addAllIndexIncompatibleChangedSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureIndexIncompatibleChangedSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, indexIncompatibleChangedSchemaTypes_);
  }
  private void clearIndexIncompatibleChangedSchemaTypes() {
    indexIncompatibleChangedSchemaTypes_ = emptyProtobufList();
  }
  private void addIndexIncompatibleChangedSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureIndexIncompatibleChangedSchemaTypesIsMutable();
    indexIncompatibleChangedSchemaTypes_.add(value.toStringUtf8());
  }

  public static final int LATENCY_MS_FIELD_NUMBER = 7;
  private int latencyMs_;
  @java.lang.Override
  public boolean hasLatencyMs() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public int getLatencyMs() {
    return latencyMs_;
  }
  private void setLatencyMs(int value) {
    bitField0_ |= 0x00000002;
    latencyMs_ = value;
  }
  private void clearLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000002);
    latencyMs_ = 0;
  }

  public static final int JOIN_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 8;
  private com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> joinIncompatibleChangedSchemaTypes_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getJoinIncompatibleChangedSchemaTypesList() {
    return joinIncompatibleChangedSchemaTypes_;
  }
  @java.lang.Override
  public int getJoinIncompatibleChangedSchemaTypesCount() {
    return joinIncompatibleChangedSchemaTypes_.size();
  }
  @java.lang.Override
  public java.lang.String getJoinIncompatibleChangedSchemaTypes(int index) {
    return joinIncompatibleChangedSchemaTypes_.get(index);
  }
  @java.lang.Override
  public com.google.android.icing.protobuf.ByteString
      getJoinIncompatibleChangedSchemaTypesBytes(int index) {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
        joinIncompatibleChangedSchemaTypes_.get(index));
  }
  private void ensureJoinIncompatibleChangedSchemaTypesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<java.lang.String> tmp =
        joinIncompatibleChangedSchemaTypes_;
    if (!tmp.isModifiable()) {
      joinIncompatibleChangedSchemaTypes_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setJoinIncompatibleChangedSchemaTypes(
      int index, java.lang.String value) {
    value.getClass();
  ensureJoinIncompatibleChangedSchemaTypesIsMutable();
    joinIncompatibleChangedSchemaTypes_.set(index, value);
  }
  private void addJoinIncompatibleChangedSchemaTypes(
      java.lang.String value) {
    value.getClass();
  ensureJoinIncompatibleChangedSchemaTypesIsMutable();
    joinIncompatibleChangedSchemaTypes_.add(value);
  }
  private void addAllJoinIncompatibleChangedSchemaTypes(
      java.lang.Iterable<java.lang.String> values) {
    ensureJoinIncompatibleChangedSchemaTypesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, joinIncompatibleChangedSchemaTypes_);
  }
  private void clearJoinIncompatibleChangedSchemaTypes() {
    joinIncompatibleChangedSchemaTypes_ = emptyProtobufList();
  }
  private void addJoinIncompatibleChangedSchemaTypesBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureJoinIncompatibleChangedSchemaTypesIsMutable();
    joinIncompatibleChangedSchemaTypes_.add(value.toStringUtf8());
  }

  public static SetSchemaResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetSchemaResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetSchemaResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetSchemaResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetSchemaResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SetSchemaResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetSchemaResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetSchemaResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetSchemaResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetSchemaResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetSchemaResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SetSchemaResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetSchemaResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        SetSchemaResultProto, Builder> implements
      SetSchemaResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SetSchemaResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @java.lang.Override
    public StatusProto getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder setStatus(
        StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    public Builder mergeStatus(StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getDeletedSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getDeletedSchemaTypesList());
    }
    @java.lang.Override
    public int getDeletedSchemaTypesCount() {
      return instance.getDeletedSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getDeletedSchemaTypes(int index) {
      return instance.getDeletedSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getDeletedSchemaTypesBytes(int index) {
      return instance.getDeletedSchemaTypesBytes(index);
    }
    public Builder setDeletedSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setDeletedSchemaTypes(index, value);
      return this;
    }
    public Builder addDeletedSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addDeletedSchemaTypes(value);
      return this;
    }
    public Builder addAllDeletedSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllDeletedSchemaTypes(values);
      return this;
    }
    public Builder clearDeletedSchemaTypes() {
      copyOnWrite();
      instance.clearDeletedSchemaTypes();
      return this;
    }
    public Builder addDeletedSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addDeletedSchemaTypesBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getIncompatibleSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getIncompatibleSchemaTypesList());
    }
    @java.lang.Override
    public int getIncompatibleSchemaTypesCount() {
      return instance.getIncompatibleSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getIncompatibleSchemaTypes(int index) {
      return instance.getIncompatibleSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getIncompatibleSchemaTypesBytes(int index) {
      return instance.getIncompatibleSchemaTypesBytes(index);
    }
    public Builder setIncompatibleSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setIncompatibleSchemaTypes(index, value);
      return this;
    }
    public Builder addIncompatibleSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addIncompatibleSchemaTypes(value);
      return this;
    }
    public Builder addAllIncompatibleSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllIncompatibleSchemaTypes(values);
      return this;
    }
    public Builder clearIncompatibleSchemaTypes() {
      copyOnWrite();
      instance.clearIncompatibleSchemaTypes();
      return this;
    }
    public Builder addIncompatibleSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addIncompatibleSchemaTypesBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getNewSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getNewSchemaTypesList());
    }
    @java.lang.Override
    public int getNewSchemaTypesCount() {
      return instance.getNewSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getNewSchemaTypes(int index) {
      return instance.getNewSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getNewSchemaTypesBytes(int index) {
      return instance.getNewSchemaTypesBytes(index);
    }
    public Builder setNewSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setNewSchemaTypes(index, value);
      return this;
    }
    public Builder addNewSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addNewSchemaTypes(value);
      return this;
    }
    public Builder addAllNewSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllNewSchemaTypes(values);
      return this;
    }
    public Builder clearNewSchemaTypes() {
      copyOnWrite();
      instance.clearNewSchemaTypes();
      return this;
    }
    public Builder addNewSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addNewSchemaTypesBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getFullyCompatibleChangedSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getFullyCompatibleChangedSchemaTypesList());
    }
    @java.lang.Override
    public int getFullyCompatibleChangedSchemaTypesCount() {
      return instance.getFullyCompatibleChangedSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getFullyCompatibleChangedSchemaTypes(int index) {
      return instance.getFullyCompatibleChangedSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getFullyCompatibleChangedSchemaTypesBytes(int index) {
      return instance.getFullyCompatibleChangedSchemaTypesBytes(index);
    }
    public Builder setFullyCompatibleChangedSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setFullyCompatibleChangedSchemaTypes(index, value);
      return this;
    }
    public Builder addFullyCompatibleChangedSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addFullyCompatibleChangedSchemaTypes(value);
      return this;
    }
    public Builder addAllFullyCompatibleChangedSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllFullyCompatibleChangedSchemaTypes(values);
      return this;
    }
    public Builder clearFullyCompatibleChangedSchemaTypes() {
      copyOnWrite();
      instance.clearFullyCompatibleChangedSchemaTypes();
      return this;
    }
    public Builder addFullyCompatibleChangedSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addFullyCompatibleChangedSchemaTypesBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getIndexIncompatibleChangedSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getIndexIncompatibleChangedSchemaTypesList());
    }
    @java.lang.Override
    public int getIndexIncompatibleChangedSchemaTypesCount() {
      return instance.getIndexIncompatibleChangedSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getIndexIncompatibleChangedSchemaTypes(int index) {
      return instance.getIndexIncompatibleChangedSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getIndexIncompatibleChangedSchemaTypesBytes(int index) {
      return instance.getIndexIncompatibleChangedSchemaTypesBytes(index);
    }
    public Builder setIndexIncompatibleChangedSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setIndexIncompatibleChangedSchemaTypes(index, value);
      return this;
    }
    public Builder addIndexIncompatibleChangedSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addIndexIncompatibleChangedSchemaTypes(value);
      return this;
    }
    public Builder addAllIndexIncompatibleChangedSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllIndexIncompatibleChangedSchemaTypes(values);
      return this;
    }
    public Builder clearIndexIncompatibleChangedSchemaTypes() {
      copyOnWrite();
      instance.clearIndexIncompatibleChangedSchemaTypes();
      return this;
    }
    public Builder addIndexIncompatibleChangedSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addIndexIncompatibleChangedSchemaTypesBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasLatencyMs() {
      return instance.hasLatencyMs();
    }
    @java.lang.Override
    public int getLatencyMs() {
      return instance.getLatencyMs();
    }
    public Builder setLatencyMs(int value) {
      copyOnWrite();
      instance.setLatencyMs(value);
      return this;
    }
    public Builder clearLatencyMs() {  copyOnWrite();
      instance.clearLatencyMs();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getJoinIncompatibleChangedSchemaTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getJoinIncompatibleChangedSchemaTypesList());
    }
    @java.lang.Override
    public int getJoinIncompatibleChangedSchemaTypesCount() {
      return instance.getJoinIncompatibleChangedSchemaTypesCount();
    }
    @java.lang.Override
    public java.lang.String getJoinIncompatibleChangedSchemaTypes(int index) {
      return instance.getJoinIncompatibleChangedSchemaTypes(index);
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getJoinIncompatibleChangedSchemaTypesBytes(int index) {
      return instance.getJoinIncompatibleChangedSchemaTypesBytes(index);
    }
    public Builder setJoinIncompatibleChangedSchemaTypes(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setJoinIncompatibleChangedSchemaTypes(index, value);
      return this;
    }
    public Builder addJoinIncompatibleChangedSchemaTypes(
        java.lang.String value) {
      copyOnWrite();
      instance.addJoinIncompatibleChangedSchemaTypes(value);
      return this;
    }
    public Builder addAllJoinIncompatibleChangedSchemaTypes(
         java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllJoinIncompatibleChangedSchemaTypes(values);
      return this;
    }
    public Builder clearJoinIncompatibleChangedSchemaTypes() {
      copyOnWrite();
      instance.clearJoinIncompatibleChangedSchemaTypes();
      return this;
    }
    public Builder addJoinIncompatibleChangedSchemaTypesBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.addJoinIncompatibleChangedSchemaTypesBytes(value);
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
        return new SetSchemaResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "status_",
            "deletedSchemaTypes_",
            "incompatibleSchemaTypes_",
            "newSchemaTypes_",
            "fullyCompatibleChangedSchemaTypes_",
            "indexIncompatibleChangedSchemaTypes_",
            "latencyMs_",
            "joinIncompatibleChangedSchemaTypes_",
          };
          java.lang.String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0006\u0000\u0001\u1009\u0000\u0002\u001a\u0003" +
              "\u001a\u0004\u001a\u0005\u001a\u0006\u001a\u0007\u1004\u0001\b\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<SetSchemaResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (SetSchemaResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetSchemaResultProto>(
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


  private static final SetSchemaResultProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetSchemaResultProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SetSchemaResultProto.class, DEFAULT_INSTANCE);
  }

  public static SetSchemaResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SetSchemaResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SetSchemaResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
