package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.Internal;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetResultSpecProto extends
        GeneratedMessageLite<GetResultSpecProto, GetResultSpecProto.Builder> implements
        GetResultSpecProtoOrBuilder {
  private GetResultSpecProto() {
    namespaceRequested_ = "";
    ids_ =  emptyProtobufList();
    typePropertyMasks_ =  emptyProtobufList();
  }
  private int bitField0_;
  public static final int TYPE_PROPERTY_MASKS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<TypePropertyMask> typePropertyMasks_;
  @java.lang.Override
  public java.util.List<TypePropertyMask> getTypePropertyMasksList() {
    return typePropertyMasks_;
  }
  public java.util.List<? extends TypePropertyMaskOrBuilder> 
      getTypePropertyMasksOrBuilderList() {
    return typePropertyMasks_;
  }
  @java.lang.Override
  public int getTypePropertyMasksCount() {
    return typePropertyMasks_.size();
  }
  @java.lang.Override
  public TypePropertyMask getTypePropertyMasks(int index) {
    return typePropertyMasks_.get(index);
  }
  public TypePropertyMaskOrBuilder getTypePropertyMasksOrBuilder(
      int index) {
    return typePropertyMasks_.get(index);
  }
  private void ensureTypePropertyMasksIsMutable() {
    Internal.ProtobufList<TypePropertyMask> tmp = typePropertyMasks_;
    if (!tmp.isModifiable()) {
      typePropertyMasks_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setTypePropertyMasks(
      int index, TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.set(index, value);
  }
  private void addTypePropertyMasks(TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.add(value);
  }
  private void addTypePropertyMasks(
      int index, TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.add(index, value);
  }
  private void addAllTypePropertyMasks(
      Iterable<? extends TypePropertyMask> values) {
    ensureTypePropertyMasksIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.
        addAll(values, typePropertyMasks_);
  }
  private void clearTypePropertyMasks() {
    typePropertyMasks_ =  emptyProtobufList();
  }
  private void removeTypePropertyMasks(int index) {
    ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.remove(index);
  }

  public static final int NAMESPACE_REQUESTED_FIELD_NUMBER = 2;
  private String namespaceRequested_;
  @java.lang.Override
  public String getNamespaceRequested() {
    return namespaceRequested_;
  }
  @java.lang.Override
  public ByteString
      getNamespaceRequestedBytes() {
    return ByteString.copyFromUtf8(namespaceRequested_);
  }
  @java.lang.Override
  public boolean hasNamespaceRequested() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void setNamespaceRequested(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    namespaceRequested_ = value;
  }
  private void clearNamespaceRequested() {
    bitField0_ = (bitField0_ & ~0x00000001);
    namespaceRequested_ = getDefaultInstance().getNamespaceRequested();
  }
  private void setNamespaceRequestedBytes(
      ByteString value) {
    namespaceRequested_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int IDS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> ids_;
  @java.lang.Override
  public java.util.List<String>
      getIdsList() {
    return ids_;
  }
  @java.lang.Override
  public int getIdsCount() {
    return ids_.size();
  }
  @java.lang.Override
  public String getIds(int index) {
    return ids_.get(index);
  }
  @java.lang.Override
  public ByteString
      getIdsBytes(int index) {
    return ByteString.copyFromUtf8(
        ids_.get(index));
  }
  private void ensureIdsIsMutable() {
    Internal.ProtobufList<String> tmp = ids_;
    if (!tmp.isModifiable()) {
      ids_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setIds(
      int index, String value) {
    value.getClass();
  ensureIdsIsMutable();
    ids_.set(index, value);
  }
  private void addIds(
      String value) {
    value.getClass();
  ensureIdsIsMutable();
    ids_.add(value);
  }
  private void addAllIds(
      Iterable<String> values) {
    ensureIdsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, ids_);
  }
  private void clearIds() {
    ids_ =  emptyProtobufList();
  }
  private void addIdsBytes(
      ByteString value) {
    ensureIdsIsMutable();
    ids_.add(value.toStringUtf8());
  }

  public static GetResultSpecProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetResultSpecProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetResultSpecProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetResultSpecProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetResultSpecProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetResultSpecProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetResultSpecProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetResultSpecProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetResultSpecProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetResultSpecProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetResultSpecProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetResultSpecProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetResultSpecProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetResultSpecProto, Builder> implements
      GetResultSpecProtoOrBuilder {
    // Construct using com.google.android.icing.proto.GetResultSpecProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<TypePropertyMask> getTypePropertyMasksList() {
      return java.util.Collections.unmodifiableList(
          instance.getTypePropertyMasksList());
    }
    @java.lang.Override
    public int getTypePropertyMasksCount() {
      return instance.getTypePropertyMasksCount();
    }
    @java.lang.Override
    public TypePropertyMask getTypePropertyMasks(int index) {
      return instance.getTypePropertyMasks(index);
    }
    public Builder setTypePropertyMasks(
        int index, TypePropertyMask value) {
      copyOnWrite();
      instance.setTypePropertyMasks(index, value);
      return this;
    }
    public Builder setTypePropertyMasks(
        int index, TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.setTypePropertyMasks(index,
          builderForValue.build());
      return this;
    }
    public Builder addTypePropertyMasks(TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyMasks(value);
      return this;
    }
    public Builder addTypePropertyMasks(
        int index, TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyMasks(index, value);
      return this;
    }
    public Builder addTypePropertyMasks(
        TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyMasks(builderForValue.build());
      return this;
    }
    public Builder addTypePropertyMasks(
        int index, TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyMasks(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllTypePropertyMasks(
        Iterable<? extends TypePropertyMask> values) {
      copyOnWrite();
      instance.addAllTypePropertyMasks(values);
      return this;
    }
    public Builder clearTypePropertyMasks() {
      copyOnWrite();
      instance.clearTypePropertyMasks();
      return this;
    }
    public Builder removeTypePropertyMasks(int index) {
      copyOnWrite();
      instance.removeTypePropertyMasks(index);
      return this;
    }

    @java.lang.Override
    public String getNamespaceRequested() {
      return instance.getNamespaceRequested();
    }
    @java.lang.Override
    public ByteString
        getNamespaceRequestedBytes() {
      return instance.getNamespaceRequestedBytes();
    }
    @java.lang.Override
    public boolean hasNamespaceRequested() {
      return instance.hasNamespaceRequested();
    }
    public Builder setNamespaceRequested(
        String value) {
      copyOnWrite();
      instance.setNamespaceRequested(value);
      return this;
    }
    public Builder clearNamespaceRequested() {
      copyOnWrite();
      instance.clearNamespaceRequested();
      return this;
    }
    public Builder setNamespaceRequestedBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNamespaceRequestedBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<String>
        getIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getIdsList());
    }
    @java.lang.Override
    public int getIdsCount() {
      return instance.getIdsCount();
    }
    @java.lang.Override
    public String getIds(int index) {
      return instance.getIds(index);
    }
    @java.lang.Override
    public ByteString
        getIdsBytes(int index) {
      return instance.getIdsBytes(index);
    }
    public Builder setIds(
        int index, String value) {
      copyOnWrite();
      instance.setIds(index, value);
      return this;
    }
    public Builder addIds(
        String value) {
      copyOnWrite();
      instance.addIds(value);
      return this;
    }
    public Builder addAllIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllIds(values);
      return this;
    }
    public Builder clearIds() {
      copyOnWrite();
      instance.clearIds();
      return this;
    }
    public Builder addIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addIdsBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetResultSpecProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "typePropertyMasks_",
            TypePropertyMask.class,
            "namespaceRequested_",
            "ids_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u1008" +
              "\u0000\u0003\u001a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<GetResultSpecProto> parser = PARSER;
        if (parser == null) {
          synchronized (GetResultSpecProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetResultSpecProto>(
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


  private static final GetResultSpecProto DEFAULT_INSTANCE;
  static {
    GetResultSpecProto defaultInstance = new GetResultSpecProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetResultSpecProto.class, defaultInstance);
  }

  public static GetResultSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<GetResultSpecProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<GetResultSpecProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
