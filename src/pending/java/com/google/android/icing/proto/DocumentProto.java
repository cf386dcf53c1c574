package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;

@SuppressWarnings({"nullness", "unused"})
public final class DocumentProto extends GeneratedMessageLite<DocumentProto, DocumentProto.Builder>
    implements DocumentProtoOrBuilder {
  private DocumentProto() {}

  public interface InternalFieldsOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasLengthInTokens();
    int getLengthInTokens();
  }
  public static final class InternalFields extends
      GeneratedMessageLite<InternalFields, InternalFields.Builder> implements
      InternalFieldsOrBuilder {
    private InternalFields() {}
    private int bitField0_;
    public static final int LENGTH_IN_TOKENS_FIELD_NUMBER = 1;
    private int lengthInTokens_;
    @Override
    public boolean hasLengthInTokens() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getLengthInTokens() {
      return lengthInTokens_;
    }
    private void setLengthInTokens(int value) {
      bitField0_ |= 0x00000001;
      lengthInTokens_ = value;
    }
    private void clearLengthInTokens() {
      bitField0_ = (bitField0_ & ~0x00000001);
      lengthInTokens_ = 0;
    }

    public static InternalFields parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InternalFields parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InternalFields parseFrom(com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InternalFields parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InternalFields parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InternalFields parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InternalFields parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InternalFields parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InternalFields parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InternalFields parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InternalFields parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InternalFields parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InternalFields prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          InternalFields, Builder> implements
        InternalFieldsOrBuilder {
      // Construct using com.google.android.icing.proto.DocumentProto.InternalFields.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasLengthInTokens() {
        return instance.hasLengthInTokens();
      }
      @Override
      public int getLengthInTokens() {
        return instance.getLengthInTokens();
      }
      public Builder setLengthInTokens(int value) {
        copyOnWrite();
        instance.setLengthInTokens(value);
        return this;
      }
      public Builder clearLengthInTokens() {
        copyOnWrite();
        instance.clearLengthInTokens();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InternalFields();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "lengthInTokens_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<InternalFields> parser = PARSER;
          if (parser == null) {
            synchronized (InternalFields.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InternalFields>(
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


    private static final InternalFields DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InternalFields();
      GeneratedMessageLite.registerDefaultInstance(InternalFields.class, DEFAULT_INSTANCE);
    }

    public static InternalFields getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<InternalFields> PARSER;

    public static com.google.android.icing.protobuf.Parser<InternalFields> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static final int NAMESPACE_FIELD_NUMBER = 1;
  private String namespace_ = "";
  @Override
  public boolean hasNamespace() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public String getNamespace() {
    return namespace_;
  }
  @Override
  public com.google.android.icing.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  private void setNamespace(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    namespace_ = value;
  }
  private void clearNamespace() {
    bitField0_ = (bitField0_ & ~0x00000001);
    namespace_ = getDefaultInstance().getNamespace();
  }
  private void setNamespaceBytes(
      com.google.android.icing.protobuf.ByteString value) {
    namespace_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int URI_FIELD_NUMBER = 2;
  private String uri_ = "";
  @Override
  public boolean hasUri() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public String getUri() {
    return uri_;
  }
  @Override
  public com.google.android.icing.protobuf.ByteString
      getUriBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(uri_);
  }
  private void setUri(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    uri_ = value;
  }
  private void clearUri() {
    bitField0_ = (bitField0_ & ~0x00000002);
    uri_ = getDefaultInstance().getUri();
  }
  private void setUriBytes(
      com.google.android.icing.protobuf.ByteString value) {
    uri_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int SCHEMA_FIELD_NUMBER = 3;
  private String schema_ = "";
  @Override
  public boolean hasSchema() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public String getSchema() {
    return schema_;
  }
  @Override
  public com.google.android.icing.protobuf.ByteString
      getSchemaBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(schema_);
  }
  private void setSchema(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    schema_ = value;
  }
  private void clearSchema() {
    bitField0_ = (bitField0_ & ~0x00000004);
    schema_ = getDefaultInstance().getSchema();
  }
  private void setSchemaBytes(
      com.google.android.icing.protobuf.ByteString value) {
    schema_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int CREATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
  private long creationTimestampMs_;
  @Override
  public boolean hasCreationTimestampMs() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public long getCreationTimestampMs() {
    return creationTimestampMs_;
  }
  private void setCreationTimestampMs(long value) {
    bitField0_ |= 0x00000008;
    creationTimestampMs_ = value;
  }
  private void clearCreationTimestampMs() {
    bitField0_ = (bitField0_ & ~0x00000008);
    creationTimestampMs_ = 0L;
  }

  public static final int PROPERTIES_FIELD_NUMBER = 5;
  private com.google.android.icing.protobuf.Internal.ProtobufList<PropertyProto> properties_ =
      GeneratedMessageLite.emptyProtobufList();
  @Override
  public java.util.List<PropertyProto> getPropertiesList() {
    return properties_;
  }
  public java.util.List<? extends PropertyProtoOrBuilder>
      getPropertiesOrBuilderList() {
    return properties_;
  }
  @Override
  public int getPropertiesCount() {
    return properties_.size();
  }
  @Override
  public PropertyProto getProperties(int index) {
    return properties_.get(index);
  }
  public PropertyProtoOrBuilder getPropertiesOrBuilder(
      int index) {
    return properties_.get(index);
  }
  private void ensurePropertiesIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<PropertyProto> tmp =
            properties_;
    if (!tmp.isModifiable()) {
      properties_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setProperties(
      int index, PropertyProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.set(index, value);
  }
  private void addProperties(PropertyProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.add(value);
  }
  private void addProperties(
      int index, PropertyProto value) {
    value.getClass();
  ensurePropertiesIsMutable();
    properties_.add(index, value);
  }
  private void addAllProperties(
      Iterable<? extends PropertyProto> values) {
    ensurePropertiesIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, properties_);
  }
  private void clearProperties() {
    properties_ = emptyProtobufList();
  }
  private void removeProperties(int index) {
    ensurePropertiesIsMutable();
    properties_.remove(index);
  }

  public static final int SCORE_FIELD_NUMBER = 7;
  private int score_;
  @Override
  public boolean hasScore() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @Override
  public int getScore() {
    return score_;
  }
  private void setScore(int value) {
    bitField0_ |= 0x00000010;
    score_ = value;
  }
  private void clearScore() {
    bitField0_ = (bitField0_ & ~0x00000010);
    score_ = 0;
  }

  public static final int TTL_MS_FIELD_NUMBER = 8;
  private long ttlMs_;
  @Override
  public boolean hasTtlMs() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @Override
  public long getTtlMs() {
    return ttlMs_;
  }
  private void setTtlMs(long value) {
    bitField0_ |= 0x00000020;
    ttlMs_ = value;
  }
  private void clearTtlMs() {
    bitField0_ = (bitField0_ & ~0x00000020);
    ttlMs_ = 0L;
  }

  public static final int INTERNAL_FIELDS_FIELD_NUMBER = 9;
  private InternalFields internalFields_;
  @Override
  public boolean hasInternalFields() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public InternalFields getInternalFields() {
    return internalFields_ == null ? InternalFields.getDefaultInstance() : internalFields_;
  }
  private void setInternalFields(InternalFields value) {
    value.getClass();
    internalFields_ = value;
    bitField0_ |= 0x00000040;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeInternalFields(InternalFields value) {
    value.getClass();
    if (internalFields_ != null &&
        internalFields_ != InternalFields.getDefaultInstance()) {
      internalFields_ =
        InternalFields.newBuilder(internalFields_).mergeFrom(value).buildPartial();
    } else {
      internalFields_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearInternalFields() {  internalFields_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  private int bitField0_;

  public static DocumentProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentProto parseFrom(com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DocumentProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DocumentProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DocumentProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DocumentProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DocumentProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DocumentProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        DocumentProto, Builder> implements
      DocumentProtoOrBuilder {
    // Construct using com.google.android.icing.proto.DocumentProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasNamespace() {
      return instance.hasNamespace();
    }
    @Override
    public String getNamespace() {
      return instance.getNamespace();
    }
    @Override
    public com.google.android.icing.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    public Builder setNamespace(
        String value) {
      copyOnWrite();
      instance.setNamespace(value);
      return this;
    }
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    public Builder setNamespaceBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNamespaceBytes(value);
      return this;
    }

    @Override
    public boolean hasUri() {
      return instance.hasUri();
    }
    @Override
    public String getUri() {
      return instance.getUri();
    }
    @Override
    public com.google.android.icing.protobuf.ByteString
        getUriBytes() {
      return instance.getUriBytes();
    }
    public Builder setUri(
        String value) {
      copyOnWrite();
      instance.setUri(value);
      return this;
    }
    public Builder clearUri() {
      copyOnWrite();
      instance.clearUri();
      return this;
    }
    public Builder setUriBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUriBytes(value);
      return this;
    }

    @Override
    public boolean hasSchema() {
      return instance.hasSchema();
    }
    @Override
    public String getSchema() {
      return instance.getSchema();
    }
    @Override
    public com.google.android.icing.protobuf.ByteString
        getSchemaBytes() {
      return instance.getSchemaBytes();
    }
    public Builder setSchema(
        String value) {
      copyOnWrite();
      instance.setSchema(value);
      return this;
    }
    public Builder clearSchema() {
      copyOnWrite();
      instance.clearSchema();
      return this;
    }
    public Builder setSchemaBytes(
        com.google.android.icing.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSchemaBytes(value);
      return this;
    }

    @Override
    public boolean hasCreationTimestampMs() {
      return instance.hasCreationTimestampMs();
    }
    @Override
    public long getCreationTimestampMs() {
      return instance.getCreationTimestampMs();
    }
    public Builder setCreationTimestampMs(long value) {
      copyOnWrite();
      instance.setCreationTimestampMs(value);
      return this;
    }
    public Builder clearCreationTimestampMs() {
      copyOnWrite();
      instance.clearCreationTimestampMs();
      return this;
    }

    @Override
    public java.util.List<PropertyProto> getPropertiesList() {
      return java.util.Collections.unmodifiableList(
          instance.getPropertiesList());
    }
    @Override
    public int getPropertiesCount() {
      return instance.getPropertiesCount();
    }
    @Override
    public PropertyProto getProperties(int index) {
      return instance.getProperties(index);
    }
    public Builder setProperties(
        int index, PropertyProto value) {
      copyOnWrite();
      instance.setProperties(index, value);
      return this;
    }
    public Builder setProperties(
        int index, PropertyProto.Builder builderForValue) {
      copyOnWrite();
      instance.setProperties(index,
        builderForValue.build());
      return this;
    }
    public Builder addProperties(PropertyProto value) {
      copyOnWrite();
      instance.addProperties(value);
      return this;
    }
    public Builder addProperties(
        int index, PropertyProto value) {
      copyOnWrite();
      instance.addProperties(index, value);
      return this;
    }
    public Builder addProperties(
        PropertyProto.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(builderForValue.build());
      return this;
    }
    public Builder addProperties(
        int index, PropertyProto.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(index,
        builderForValue.build());
      return this;
    }
    public Builder addAllProperties(
        Iterable<? extends PropertyProto> values) {
      copyOnWrite();
      instance.addAllProperties(values);
      return this;
    }
    public Builder clearProperties() {
      copyOnWrite();
      instance.clearProperties();
      return this;
    }
    public Builder removeProperties(int index) {
      copyOnWrite();
      instance.removeProperties(index);
      return this;
    }

    @Override
    public boolean hasScore() {
      return instance.hasScore();
    }
    @Override
    public int getScore() {
      return instance.getScore();
    }
    public Builder setScore(int value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }
    public Builder clearScore() {
      copyOnWrite();
      instance.clearScore();
      return this;
    }

    @Override
    public boolean hasTtlMs() {
      return instance.hasTtlMs();
    }
    @Override
    public long getTtlMs() {
      return instance.getTtlMs();
    }
    public Builder setTtlMs(long value) {
      copyOnWrite();
      instance.setTtlMs(value);
      return this;
    }
    public Builder clearTtlMs() {
      copyOnWrite();
      instance.clearTtlMs();
      return this;
    }

    @Override
    public boolean hasInternalFields() {
      return instance.hasInternalFields();
    }
    @Override
    public InternalFields getInternalFields() {
      return instance.getInternalFields();
    }
    public Builder setInternalFields(InternalFields value) {
      copyOnWrite();
      instance.setInternalFields(value);
      return this;
      }
    public Builder setInternalFields(
        InternalFields.Builder builderForValue) {
      copyOnWrite();
      instance.setInternalFields(builderForValue.build());
      return this;
    }
    public Builder mergeInternalFields(InternalFields value) {
      copyOnWrite();
      instance.mergeInternalFields(value);
      return this;
    }
    public Builder clearInternalFields() {  copyOnWrite();
      instance.clearInternalFields();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DocumentProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "namespace_",
            "uri_",
            "schema_",
            "creationTimestampMs_",
            "properties_",
            PropertyProto.class,
            "score_",
            "ttlMs_",
            "internalFields_",
          };
          String info =
              "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
              "\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u001b\u0007\u1004\u0004\b\u1002\u0005\t\u1009" +
              "\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<DocumentProto> parser = PARSER;
        if (parser == null) {
          synchronized (DocumentProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DocumentProto>(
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


  private static final DocumentProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DocumentProto();
    GeneratedMessageLite.registerDefaultInstance(DocumentProto.class, DEFAULT_INSTANCE);
  }

  public static DocumentProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<DocumentProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<DocumentProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
