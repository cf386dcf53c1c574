package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;

/**
 * Holds a status and the list of suggestions.
 */
public final class SuggestionResponse extends
    GeneratedMessageLite<
        SuggestionResponse, SuggestionResponse.Builder> implements
    SuggestionResponseOrBuilder {
  private SuggestionResponse() {
    suggestions_ = emptyProtobufList();
  }
  public interface SuggestionOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasQuery();
    java.lang.String getQuery();
    com.google.android.icing.protobuf.ByteString
        getQueryBytes();
  }
  /**
   * A suggestion.
   */
  public static final class Suggestion extends
      GeneratedMessageLite<
          Suggestion, Suggestion.Builder> implements
      SuggestionOrBuilder {
    private Suggestion() {
      query_ = "";
    }
    private int bitField0_;
    public static final int QUERY_FIELD_NUMBER = 1;
    private java.lang.String query_;
    @java.lang.Override
    public boolean hasQuery() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getQuery() {
      return query_;
    }
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getQueryBytes() {
      return com.google.android.icing.protobuf.ByteString.copyFromUtf8(query_);
    }
    private void setQuery(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      query_ = value;
    }
    private void clearQuery() {
      bitField0_ = (bitField0_ & ~0x00000001);
      query_ = getDefaultInstance().getQuery();
    }
    private void setQueryBytes(
        com.google.android.icing.protobuf.ByteString value) {
      query_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.SuggestionResponse.Suggestion prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * A suggestion.
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          com.google.android.icing.proto.SuggestionResponse.Suggestion, Builder> implements
        com.google.android.icing.proto.SuggestionResponse.SuggestionOrBuilder {
      // Construct using com.google.android.icing.proto.SuggestionResponse.Suggestion.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasQuery() {
        return instance.hasQuery();
      }
      @java.lang.Override
      public java.lang.String getQuery() {
        return instance.getQuery();
      }
      @java.lang.Override
      public com.google.android.icing.protobuf.ByteString
          getQueryBytes() {
        return instance.getQueryBytes();
      }
      public Builder setQuery(
          java.lang.String value) {
        copyOnWrite();
        instance.setQuery(value);
        return this;
      }
      public Builder clearQuery() {
        copyOnWrite();
        instance.clearQuery();
        return this;
      }
      public Builder setQueryBytes(
          com.google.android.icing.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQueryBytes(value);
        return this;
      }
    }

    @java.lang.Override
    public final Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.icing.proto.SuggestionResponse.Suggestion();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "query_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SuggestionResponse.Suggestion> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.SuggestionResponse.Suggestion.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.SuggestionResponse.Suggestion>(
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


    private static final com.google.android.icing.proto.SuggestionResponse.Suggestion DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Suggestion();
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Suggestion.class, DEFAULT_INSTANCE);
    }
    public static com.google.android.icing.proto.SuggestionResponse.Suggestion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<Suggestion> PARSER;

    public static com.google.android.icing.protobuf.Parser<Suggestion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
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
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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

  public static final int SUGGESTIONS_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SuggestionResponse.Suggestion> suggestions_;
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.SuggestionResponse.Suggestion> getSuggestionsList() {
    return suggestions_;
  }
  public java.util.List<? extends com.google.android.icing.proto.SuggestionResponse.SuggestionOrBuilder>
      getSuggestionsOrBuilderList() {
    return suggestions_;
  }
  @java.lang.Override
  public int getSuggestionsCount() {
    return suggestions_.size();
  }
  @java.lang.Override
  public com.google.android.icing.proto.SuggestionResponse.Suggestion getSuggestions(int index) {
    return suggestions_.get(index);
  }
  public com.google.android.icing.proto.SuggestionResponse.SuggestionOrBuilder getSuggestionsOrBuilder(
      int index) {
    return suggestions_.get(index);
  }
  private void ensureSuggestionsIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SuggestionResponse.Suggestion> tmp =
        suggestions_;
    if (!tmp.isModifiable()) {
      suggestions_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setSuggestions(
      int index, com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
    value.getClass();
  ensureSuggestionsIsMutable();
    suggestions_.set(index, value);
  }
  private void addSuggestions(com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
    value.getClass();
  ensureSuggestionsIsMutable();
    suggestions_.add(value);
  }
  private void addSuggestions(
      int index, com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
    value.getClass();
  ensureSuggestionsIsMutable();
    suggestions_.add(index, value);
  }
  private void addAllSuggestions(
      java.lang.Iterable<? extends com.google.android.icing.proto.SuggestionResponse.Suggestion> values) {
    ensureSuggestionsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, suggestions_);
  }
  private void clearSuggestions() {
    suggestions_ = emptyProtobufList();
  }
  private void removeSuggestions(int index) {
    ensureSuggestionsIsMutable();
    suggestions_.remove(index);
  }

  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SuggestionResponse parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.SuggestionResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.SuggestionResponse, Builder> implements
      com.google.android.icing.proto.SuggestionResponseOrBuilder {
    // Construct using com.google.android.icing.proto.SuggestionResponse.newBuilder()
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
      instance.setStatus(value);
      return this;
      }
    public Builder setStatus(
        com.google.android.icing.proto.StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    public Builder mergeStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.SuggestionResponse.Suggestion> getSuggestionsList() {
      return java.util.Collections.unmodifiableList(instance.getSuggestionsList());
    }
    @java.lang.Override
    public int getSuggestionsCount() {
      return instance.getSuggestionsCount();
    }
    @java.lang.Override
    public com.google.android.icing.proto.SuggestionResponse.Suggestion getSuggestions(int index) {
      return instance.getSuggestions(index);
    }
    public Builder setSuggestions(
        int index, com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
      copyOnWrite();
      instance.setSuggestions(index, value);
      return this;
    }
    public Builder setSuggestions(
        int index, com.google.android.icing.proto.SuggestionResponse.Suggestion.Builder builderForValue) {
      copyOnWrite();
      instance.setSuggestions(index, builderForValue.build());
      return this;
    }
    public Builder addSuggestions(com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
      copyOnWrite();
      instance.addSuggestions(value);
      return this;
    }
    public Builder addSuggestions(
        int index, com.google.android.icing.proto.SuggestionResponse.Suggestion value) {
      copyOnWrite();
      instance.addSuggestions(index, value);
      return this;
    }
    public Builder addSuggestions(
        com.google.android.icing.proto.SuggestionResponse.Suggestion.Builder builderForValue) {
      copyOnWrite();
      instance.addSuggestions(builderForValue.build());
      return this;
    }
    public Builder addSuggestions(
        int index, com.google.android.icing.proto.SuggestionResponse.Suggestion.Builder builderForValue) {
      copyOnWrite();
      instance.addSuggestions(index, builderForValue.build());
      return this;
    }
    public Builder addAllSuggestions(
        java.lang.Iterable<? extends com.google.android.icing.proto.SuggestionResponse.Suggestion> values) {
      copyOnWrite();
      instance.addAllSuggestions(values);
      return this;
    }
    public Builder clearSuggestions() {
      copyOnWrite();
      instance.clearSuggestions();
      return this;
    }
    public Builder removeSuggestions(int index) {
      copyOnWrite();
      instance.removeSuggestions(index);
      return this;
    }
  }

  @java.lang.Override
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.proto.SuggestionResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "status_",
            "suggestions_",
            com.google.android.icing.proto.SuggestionResponse.Suggestion.class,
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000" +
              "\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SuggestionResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.SuggestionResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.SuggestionResponse>(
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


  private static final com.google.android.icing.proto.SuggestionResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SuggestionResponse();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SuggestionResponse.class, DEFAULT_INSTANCE);
  }
  public static com.google.android.icing.proto.SuggestionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SuggestionResponse> PARSER;

  public static com.google.android.icing.protobuf.Parser<SuggestionResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
