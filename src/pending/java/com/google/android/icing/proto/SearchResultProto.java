package com.google.android.icing.proto;

/**
 * <p>Next tag: 6
 */
public final class SearchResultProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        SearchResultProto, SearchResultProto.Builder> implements
    SearchResultProtoOrBuilder {
  private SearchResultProto() {
    results_ = emptyProtobufList();
  }
  public interface DebugInfoProtoOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string executed_query = 3;</code>
     * @return Whether the executedQuery field is set.
     */
    boolean hasExecutedQuery();
    /**
     * <code>optional string executed_query = 3;</code>
     * @return The executedQuery.
     */
    java.lang.String getExecutedQuery();
    /**
     * <code>optional string executed_query = 3;</code>
     * @return The bytes for executedQuery.
     */
    com.google.android.icing.protobuf.ByteString
        getExecutedQueryBytes();
  }
  /**
   * <code>message DebugInfoProto</code>
   */
  public static final class DebugInfoProto extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
          DebugInfoProto, DebugInfoProto.Builder> implements
      DebugInfoProtoOrBuilder {
    private DebugInfoProto() {
      executedQuery_ = "";
    }
    private int bitField0_;
    public static final int EXECUTED_QUERY_FIELD_NUMBER = 3;
    private java.lang.String executedQuery_;
    /**
     * <code>optional string executed_query = 3;</code>
     * @return Whether the executedQuery field is set.
     */
    @java.lang.Override
    public boolean hasExecutedQuery() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string executed_query = 3;</code>
     * @return The executedQuery.
     */
    @java.lang.Override
    public java.lang.String getExecutedQuery() {
      return executedQuery_;
    }
    /**
     * <code>optional string executed_query = 3;</code>
     * @return The bytes for executedQuery.
     */
    @java.lang.Override
    public com.google.android.icing.protobuf.ByteString
        getExecutedQueryBytes() {
      return com.google.android.icing.protobuf.ByteString.copyFromUtf8(executedQuery_);
    }
    /**
     * <code>optional string executed_query = 3;</code>
     * @param value The executedQuery to set.
     */
    private void setExecutedQuery(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      executedQuery_ = value;
    }
    /**
     * <code>optional string executed_query = 3;</code>
     */
    private void clearExecutedQuery() {
      bitField0_ = (bitField0_ & ~0x00000001);
      executedQuery_ = getDefaultInstance().getExecutedQuery();
    }
    /**
     * <code>optional string executed_query = 3;</code>
     * @param value The bytes for executedQuery to set.
     */
    private void setExecutedQueryBytes(
        com.google.android.icing.protobuf.ByteString value) {
      executedQuery_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
       return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.SearchResultProto.DebugInfoProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <code>message DebugInfoProto</code>
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          com.google.android.icing.proto.SearchResultProto.DebugInfoProto, Builder> implements
        com.google.android.icing.proto.SearchResultProto.DebugInfoProtoOrBuilder {
      // Construct using com.google.android.icing.proto.SearchResultProto.DebugInfoProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string executed_query = 3;</code>
       * @return Whether the executedQuery field is set.
       */
      @java.lang.Override
      public boolean hasExecutedQuery() {
        return instance.hasExecutedQuery();
      }
      /**
       * <code>optional string executed_query = 3;</code>
       * @return The executedQuery.
       */
      @java.lang.Override
      public java.lang.String getExecutedQuery() {
        return instance.getExecutedQuery();
      }
      /**
       * <code>optional string executed_query = 3;</code>
       * @return The bytes for executedQuery.
       */
      @java.lang.Override
      public com.google.android.icing.protobuf.ByteString
          getExecutedQueryBytes() {
        return instance.getExecutedQueryBytes();
      }
      /**
       * <code>optional string executed_query = 3;</code>
       * @param value The executedQuery to set.
       * @return This builder for chaining.
       */
      public Builder setExecutedQuery(
          java.lang.String value) {
        copyOnWrite();
        instance.setExecutedQuery(value);
        return this;
      }
      /**
       * <code>optional string executed_query = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearExecutedQuery() {
        copyOnWrite();
        instance.clearExecutedQuery();
        return this;
      }
      /**
       * <code>optional string executed_query = 3;</code>
       * @param value The bytes for executedQuery to set.
       * @return This builder for chaining.
       */
      public Builder setExecutedQueryBytes(
          com.google.android.icing.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExecutedQueryBytes(value);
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
          return new com.google.android.icing.proto.SearchResultProto.DebugInfoProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "executedQuery_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SearchResultProto.DebugInfoProto> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.SearchResultProto.DebugInfoProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.SearchResultProto.DebugInfoProto>(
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


    private static final com.google.android.icing.proto.SearchResultProto.DebugInfoProto DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DebugInfoProto();
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DebugInfoProto.class, DEFAULT_INSTANCE);
    }

    public static com.google.android.icing.proto.SearchResultProto.DebugInfoProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<DebugInfoProto> PARSER;

    public static com.google.android.icing.protobuf.Parser<DebugInfoProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ResultProtoOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {

    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     * @return Whether the document field is set.
     */
    boolean hasDocument();
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     * @return The document.
     */
    com.google.android.icing.proto.DocumentProto getDocument();

    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     * @return Whether the snippet field is set.
     */
    boolean hasSnippet();
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     * @return The snippet.
     */
    com.google.android.icing.proto.SnippetProto getSnippet();

    /**
     * <code>optional double score = 3;</code>
     * @return Whether the score field is set.
     */
    boolean hasScore();
    /**
     * <code>optional double score = 3;</code>
     * @return The score.
     */
    double getScore();

    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    java.util.List<com.google.android.icing.proto.SearchResultProto.ResultProto>
        getJoinedResultsList();
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    com.google.android.icing.proto.SearchResultProto.ResultProto getJoinedResults(int index);
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    int getJoinedResultsCount();

    /**
     * <code>repeated double additional_scores = 5;</code>
     * @return A list containing the additionalScores.
     */
    java.util.List<java.lang.Double> getAdditionalScoresList();
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @return The count of additionalScores.
     */
    int getAdditionalScoresCount();
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @param index The index of the element to return.
     * @return The additionalScores at the given index.
     */
    double getAdditionalScores(int index);
  }
  /**
   * <code>message ResultProto</code>
   */
  public static final class ResultProto extends
      com.google.android.icing.protobuf.GeneratedMessageLite<
          ResultProto, ResultProto.Builder> implements
      ResultProtoOrBuilder {
    private ResultProto() {
      joinedResults_ = emptyProtobufList();
      additionalScores_ = emptyDoubleList();
    }
    private int bitField0_;
    private int additionalScoresMemoizedSerializedSize = -1;
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    private com.google.android.icing.proto.DocumentProto document_;
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     */
    @java.lang.Override
    public boolean hasDocument() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.DocumentProto getDocument() {
      return document_ == null ? com.google.android.icing.proto.DocumentProto.getDefaultInstance() : document_;
    }
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     */
    private void setDocument(com.google.android.icing.proto.DocumentProto value) {
      value.getClass();
      document_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     */
    private void mergeDocument(com.google.android.icing.proto.DocumentProto value) {
      value.getClass();
    if (document_ != null &&
          document_ != com.google.android.icing.proto.DocumentProto.getDefaultInstance()) {
        document_ =
          com.google.android.icing.proto.DocumentProto.newBuilder(document_).mergeFrom(value).buildPartial();
      } else {
        document_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Contains the document that matched.
     *
     * <code>optional DocumentProto document = 1;</code>
     */
    private void clearDocument() {
      document_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SNIPPET_FIELD_NUMBER = 2;
    private com.google.android.icing.proto.SnippetProto snippet_;
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     */
    @java.lang.Override
    public boolean hasSnippet() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.SnippetProto getSnippet() {
      return snippet_ == null ? com.google.android.icing.proto.SnippetProto.getDefaultInstance() : snippet_;
    }
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     */
    private void setSnippet(com.google.android.icing.proto.SnippetProto value) {
      value.getClass();
      snippet_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     */
    private void mergeSnippet(com.google.android.icing.proto.SnippetProto value) {
      value.getClass();
    if (snippet_ != null &&
          snippet_ != com.google.android.icing.proto.SnippetProto.getDefaultInstance()) {
        snippet_ =
          com.google.android.icing.proto.SnippetProto.newBuilder(snippet_).mergeFrom(value).buildPartial();
      } else {
        snippet_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * Optional snippeting information.
     *
     * <code>optional SnippetProto snippet = 2;</code>
     */
    private void clearSnippet() {
      snippet_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SCORE_FIELD_NUMBER = 3;
    private double score_;
    /**
     * <code>optional double score = 3;</code>
     */
    @java.lang.Override
    public boolean hasScore() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double score = 3;</code>
     */
    @java.lang.Override
    public double getScore() {
      return score_;
    }
    /**
     * <code>optional double score = 3;</code>
     * @param value The score to set.
     */
    private void setScore(double value) {
      bitField0_ |= 0x00000004;
      score_ = value;
    }
    /**
     * <code>optional double score = 3;</code>
     */
    private void clearScore() {
      bitField0_ = (bitField0_ & ~0x00000004);
      score_ = 0D;
    }

    public static final int JOINED_RESULTS_FIELD_NUMBER = 4;
    private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SearchResultProto.ResultProto> joinedResults_;
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.SearchResultProto.ResultProto> getJoinedResultsList() {
      return joinedResults_;
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    public java.util.List<? extends com.google.android.icing.proto.SearchResultProto.ResultProtoOrBuilder>
        getJoinedResultsOrBuilderList() {
      return joinedResults_;
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    @java.lang.Override
    public int getJoinedResultsCount() {
      return joinedResults_.size();
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.SearchResultProto.ResultProto getJoinedResults(int index) {
      return joinedResults_.get(index);
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    public com.google.android.icing.proto.SearchResultProto.ResultProtoOrBuilder getJoinedResultsOrBuilder(
        int index) {
      return joinedResults_.get(index);
    }
    private void ensureJoinedResultsIsMutable() {
      com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SearchResultProto.ResultProto> tmp = joinedResults_;
      if (!tmp.isModifiable()) {
        joinedResults_ =
            com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void setJoinedResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      value.getClass();
  ensureJoinedResultsIsMutable();
      joinedResults_.set(index, value);
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void addJoinedResults(com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      value.getClass();
  ensureJoinedResultsIsMutable();
      joinedResults_.add(value);
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void addJoinedResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      value.getClass();
  ensureJoinedResultsIsMutable();
      joinedResults_.add(index, value);
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void addAllJoinedResults(
        java.lang.Iterable<? extends com.google.android.icing.proto.SearchResultProto.ResultProto> values) {
      ensureJoinedResultsIsMutable();
      com.google.android.icing.protobuf.AbstractMessageLite.addAll(
          values, joinedResults_);
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void clearJoinedResults() {
      joinedResults_ = emptyProtobufList();
    }
    /**
     * Join results.
     *
     * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
     */
    private void removeJoinedResults(int index) {
      ensureJoinedResultsIsMutable();
      joinedResults_.remove(index);
    }

    public static final int ADDITIONAL_SCORES_FIELD_NUMBER = 5;
    private com.google.android.icing.protobuf.Internal.DoubleList additionalScores_;
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @return A list containing the additionalScores.
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getAdditionalScoresList() {
      return additionalScores_;
    }
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @return The count of additionalScores.
     */
    @java.lang.Override
    public int getAdditionalScoresCount() {
      return additionalScores_.size();
    }
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @param index The index of the element to return.
     * @return The additionalScores at the given index.
     */
    @java.lang.Override
    public double getAdditionalScores(int index) {
      return additionalScores_.getDouble(index);
    }
    private void ensureAdditionalScoresIsMutable() {
      com.google.android.icing.protobuf.Internal.DoubleList tmp = additionalScores_;
      if (!tmp.isModifiable()) {
        additionalScores_ =
            com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated double additional_scores = 5;</code>
     * @param index The index to set the value at.
     * @param value The additionalScores to set.
     */
    private void setAdditionalScores(
        int index, double value) {
      ensureAdditionalScoresIsMutable();
      additionalScores_.setDouble(index, value);
    }
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @param value The additionalScores to add.
     */
    private void addAdditionalScores(double value) {
      ensureAdditionalScoresIsMutable();
      additionalScores_.addDouble(value);
    }
    /**
     * <code>repeated double additional_scores = 5;</code>
     * @param values The additionalScores to add.
     */
    private void addAllAdditionalScores(
        java.lang.Iterable<? extends java.lang.Double> values) {
      ensureAdditionalScoresIsMutable();
      com.google.android.icing.protobuf.AbstractMessageLite.addAll(
          values, additionalScores_);
    }
    /**
     * <code>repeated double additional_scores = 5;</code>
     */
    private void clearAdditionalScores() {
      additionalScores_ = emptyDoubleList();
    }

    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
       return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.SearchResultProto.ResultProto parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.SearchResultProto.ResultProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <code>message ResultProto</code>
     */
    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          com.google.android.icing.proto.SearchResultProto.ResultProto, Builder> implements
        com.google.android.icing.proto.SearchResultProto.ResultProtoOrBuilder {
      // Construct using com.google.android.icing.proto.SearchResultProto.ResultProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      @java.lang.Override
      public boolean hasDocument() {
        return instance.hasDocument();
      }
      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      @java.lang.Override
      public com.google.android.icing.proto.DocumentProto getDocument() {
        return instance.getDocument();
      }
      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      public Builder setDocument(com.google.android.icing.proto.DocumentProto value) {
        copyOnWrite();
        instance.setDocument(value);
        return this;
        }
      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      public Builder setDocument(
          com.google.android.icing.proto.DocumentProto.Builder builderForValue) {
        copyOnWrite();
        instance.setDocument(builderForValue.build());
        return this;
      }
      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      public Builder mergeDocument(com.google.android.icing.proto.DocumentProto value) {
        copyOnWrite();
        instance.mergeDocument(value);
        return this;
      }
      /**
       * Contains the document that matched.
       *
       * <code>optional DocumentProto document = 1;</code>
       */
      public Builder clearDocument() {  copyOnWrite();
        instance.clearDocument();
        return this;
      }

      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      @java.lang.Override
      public boolean hasSnippet() {
        return instance.hasSnippet();
      }
      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      @java.lang.Override
      public com.google.android.icing.proto.SnippetProto getSnippet() {
        return instance.getSnippet();
      }
      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      public Builder setSnippet(com.google.android.icing.proto.SnippetProto value) {
        copyOnWrite();
        instance.setSnippet(value);
        return this;
        }
      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      public Builder setSnippet(
          com.google.android.icing.proto.SnippetProto.Builder builderForValue) {
        copyOnWrite();
        instance.setSnippet(builderForValue.build());
        return this;
      }
      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      public Builder mergeSnippet(com.google.android.icing.proto.SnippetProto value) {
        copyOnWrite();
        instance.mergeSnippet(value);
        return this;
      }
      /**
       * Optional snippeting information.
       *
       * <code>optional SnippetProto snippet = 2;</code>
       */
      public Builder clearSnippet() {  copyOnWrite();
        instance.clearSnippet();
        return this;
      }

      /**
       * <code>optional double score = 3;</code>
       */
      @java.lang.Override
      public boolean hasScore() {
        return instance.hasScore();
      }
      /**
       * <code>optional double score = 3;</code>
       */
      @java.lang.Override
      public double getScore() {
        return instance.getScore();
      }
      /**
       * <code>optional double score = 3;</code>
       * @param value The score to set.
       * @return This builder for chaining.
       */
      public Builder setScore(double value) {
        copyOnWrite();
        instance.setScore(value);
        return this;
      }
      /**
       * <code>optional double score = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.android.icing.proto.SearchResultProto.ResultProto> getJoinedResultsList() {
        return java.util.Collections.unmodifiableList(
            instance.getJoinedResultsList());
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      @java.lang.Override
      public int getJoinedResultsCount() {
        return instance.getJoinedResultsCount();
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      @java.lang.Override
      public com.google.android.icing.proto.SearchResultProto.ResultProto getJoinedResults(int index) {
        return instance.getJoinedResults(index);
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder setJoinedResults(
          int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
        copyOnWrite();
        instance.setJoinedResults(index, value);
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder setJoinedResults(
          int index, com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
        copyOnWrite();
        instance.setJoinedResults(index, builderForValue.build());
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder addJoinedResults(com.google.android.icing.proto.SearchResultProto.ResultProto value) {
        copyOnWrite();
        instance.addJoinedResults(value);
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder addJoinedResults(
          int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
        copyOnWrite();
        instance.addJoinedResults(index, value);
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder addJoinedResults(
          com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
        copyOnWrite();
        instance.addJoinedResults(builderForValue.build());
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder addJoinedResults(
          int index, com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
        copyOnWrite();
        instance.addJoinedResults(index, builderForValue.build());
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder addAllJoinedResults(
          java.lang.Iterable<? extends com.google.android.icing.proto.SearchResultProto.ResultProto> values) {
        copyOnWrite();
        instance.addAllJoinedResults(values);
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder clearJoinedResults() {
        copyOnWrite();
        instance.clearJoinedResults();
        return this;
      }
      /**
       * Join results.
       *
       * <code>repeated SearchResultProto.ResultProto joined_results = 4;</code>
       */
      public Builder removeJoinedResults(int index) {
        copyOnWrite();
        instance.removeJoinedResults(index);
        return this;
      }

      /**
       * <code>repeated double additional_scores = 5;</code>
       * @return A list containing the additionalScores.
       */
      @java.lang.Override
      public java.util.List<java.lang.Double>
          getAdditionalScoresList() {
        return java.util.Collections.unmodifiableList(
            instance.getAdditionalScoresList());
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @return The count of additionalScores.
       */
      @java.lang.Override
      public int getAdditionalScoresCount() {
        return instance.getAdditionalScoresCount();
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @param index The index of the element to return.
       * @return The additionalScores at the given index.
       */
      @java.lang.Override
      public double getAdditionalScores(int index) {
        return instance.getAdditionalScores(index);
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @param index The index to set the value at.
       * @param value The additionalScores to set.
       * @return This builder for chaining.
       */
      public Builder setAdditionalScores(
          int index, double value) {
        copyOnWrite();
        instance.setAdditionalScores(index, value);
        return this;
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @param value The additionalScores to add.
       * @return This builder for chaining.
       */
      public Builder addAdditionalScores(double value) {
        copyOnWrite();
        instance.addAdditionalScores(value);
        return this;
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @param values The additionalScores to add.
       * @return This builder for chaining.
       */
      public Builder addAllAdditionalScores(
          java.lang.Iterable<? extends java.lang.Double> values) {
        copyOnWrite();
        instance.addAllAdditionalScores(values);
        return this;
      }
      /**
       * <code>repeated double additional_scores = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdditionalScores() {
        copyOnWrite();
        instance.clearAdditionalScores();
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
          return new com.google.android.icing.proto.SearchResultProto.ResultProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "document_",
              "snippet_",
              "score_",
              "joinedResults_",
              com.google.android.icing.proto.SearchResultProto.ResultProto.class,
              "additionalScores_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001\u0003\u1000\u0002\u0004\u001b\u0005#";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SearchResultProto.ResultProto> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.SearchResultProto.ResultProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.SearchResultProto.ResultProto>(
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


    private static final com.google.android.icing.proto.SearchResultProto.ResultProto DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ResultProto();
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ResultProto.class, DEFAULT_INSTANCE);
    }

    public static com.google.android.icing.proto.SearchResultProto.ResultProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<ResultProto> PARSER;

    public static com.google.android.icing.protobuf.Parser<ResultProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private com.google.android.icing.proto.StatusProto status_;
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.StatusProto getStatus() {
    return status_ == null ? com.google.android.icing.proto.StatusProto.getDefaultInstance() : status_;
  }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  private void setStatus(com.google.android.icing.proto.StatusProto value) {
    value.getClass();
    status_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional StatusProto status = 1;</code>
   */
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
  /**
   * <code>optional StatusProto status = 1;</code>
   */
  private void clearStatus() {
    status_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int RESULTS_FIELD_NUMBER = 2;
  private com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SearchResultProto.ResultProto> results_;
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  @java.lang.Override
  public java.util.List<com.google.android.icing.proto.SearchResultProto.ResultProto> getResultsList() {
    return results_;
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  public java.util.List<? extends com.google.android.icing.proto.SearchResultProto.ResultProtoOrBuilder>
      getResultsOrBuilderList() {
    return results_;
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  @java.lang.Override
  public int getResultsCount() {
    return results_.size();
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.SearchResultProto.ResultProto getResults(int index) {
    return results_.get(index);
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  public com.google.android.icing.proto.SearchResultProto.ResultProtoOrBuilder getResultsOrBuilder(
      int index) {
    return results_.get(index);
  }
  private void ensureResultsIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<com.google.android.icing.proto.SearchResultProto.ResultProto> tmp = results_;
    if (!tmp.isModifiable()) {
      results_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void setResults(
      int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
    value.getClass();
  ensureResultsIsMutable();
    results_.set(index, value);
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void addResults(com.google.android.icing.proto.SearchResultProto.ResultProto value) {
    value.getClass();
  ensureResultsIsMutable();
    results_.add(value);
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void addResults(
      int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
    value.getClass();
  ensureResultsIsMutable();
    results_.add(index, value);
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void addAllResults(
      java.lang.Iterable<? extends com.google.android.icing.proto.SearchResultProto.ResultProto> values) {
    ensureResultsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, results_);
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void clearResults() {
    results_ = emptyProtobufList();
  }
  /**
   * <code>repeated SearchResultProto.ResultProto results = 2;</code>
   */
  private void removeResults(int index) {
    ensureResultsIsMutable();
    results_.remove(index);
  }

  public static final int DEBUG_INFO_FIELD_NUMBER = 3;
  private com.google.android.icing.proto.SearchResultProto.DebugInfoProto debugInfo_;
  /**
   * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
   */
  @java.lang.Override
  public boolean hasDebugInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.SearchResultProto.DebugInfoProto getDebugInfo() {
    return debugInfo_ == null ? com.google.android.icing.proto.SearchResultProto.DebugInfoProto.getDefaultInstance() : debugInfo_;
  }
  /**
   * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
   */
  private void setDebugInfo(com.google.android.icing.proto.SearchResultProto.DebugInfoProto value) {
    value.getClass();
    debugInfo_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
   */
  private void mergeDebugInfo(com.google.android.icing.proto.SearchResultProto.DebugInfoProto value) {
    value.getClass();
  if (debugInfo_ != null &&
        debugInfo_ != com.google.android.icing.proto.SearchResultProto.DebugInfoProto.getDefaultInstance()) {
      debugInfo_ =
        com.google.android.icing.proto.SearchResultProto.DebugInfoProto.newBuilder(debugInfo_).mergeFrom(value).buildPartial();
    } else {
      debugInfo_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
   */
  private void clearDebugInfo() {
    debugInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
  private long nextPageToken_;
  /**
   * <code>optional uint64 next_page_token = 4;</code>
   * @return Whether the nextPageToken field is set.
   */
  @java.lang.Override
  public boolean hasNextPageToken() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional uint64 next_page_token = 4;</code>
   * @return The nextPageToken.
   */
  @java.lang.Override
  public long getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <code>optional uint64 next_page_token = 4;</code>
   * @param value The nextPageToken to set.
   */
  private void setNextPageToken(long value) {
    bitField0_ |= 0x00000004;
    nextPageToken_ = value;
  }
  /**
   * <code>optional uint64 next_page_token = 4;</code>
   */
  private void clearNextPageToken() {
    bitField0_ = (bitField0_ & ~0x00000004);
    nextPageToken_ = 0L;
  }

  public static final int QUERY_STATS_FIELD_NUMBER = 5;
  private com.google.android.icing.proto.QueryStatsProto queryStats_;
  /**
   * <code>optional QueryStatsProto query_stats = 5;</code>
   */
  @java.lang.Override
  public boolean hasQueryStats() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional QueryStatsProto query_stats = 5;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.QueryStatsProto getQueryStats() {
    return queryStats_ == null ? com.google.android.icing.proto.QueryStatsProto.getDefaultInstance() : queryStats_;
  }
  /**
   * <code>optional QueryStatsProto query_stats = 5;</code>
   */
  private void setQueryStats(com.google.android.icing.proto.QueryStatsProto value) {
    value.getClass();
    queryStats_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>optional QueryStatsProto query_stats = 5;</code>
   */
  private void mergeQueryStats(com.google.android.icing.proto.QueryStatsProto value) {
    value.getClass();
  if (queryStats_ != null &&
        queryStats_ != com.google.android.icing.proto.QueryStatsProto.getDefaultInstance()) {
      queryStats_ =
        com.google.android.icing.proto.QueryStatsProto.newBuilder(queryStats_).mergeFrom(value).buildPartial();
    } else {
      queryStats_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>optional QueryStatsProto query_stats = 5;</code>
   */
  private void clearQueryStats() {
    queryStats_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
     return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchResultProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchResultProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.SearchResultProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.SearchResultProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <p>Next tag: 6
   *
   * <code>message SearchResultProto</code>
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        com.google.android.icing.proto.SearchResultProto, Builder> implements
      com.google.android.icing.proto.SearchResultProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SearchResultProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional StatusProto status = 1;</code>
     */
    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.StatusProto getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder setStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder setStatus(
        com.google.android.icing.proto.StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder mergeStatus(com.google.android.icing.proto.StatusProto value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <code>optional StatusProto status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.android.icing.proto.SearchResultProto.ResultProto> getResultsList() {
      return java.util.Collections.unmodifiableList(
          instance.getResultsList());
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    @java.lang.Override
    public int getResultsCount() {
      return instance.getResultsCount();
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.SearchResultProto.ResultProto getResults(int index) {
      return instance.getResults(index);
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder setResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      copyOnWrite();
      instance.setResults(index, value);
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder setResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
      copyOnWrite();
      instance.setResults(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder addResults(com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      copyOnWrite();
      instance.addResults(value);
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder addResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto value) {
      copyOnWrite();
      instance.addResults(index, value);
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder addResults(
        com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
      copyOnWrite();
      instance.addResults(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder addResults(
        int index, com.google.android.icing.proto.SearchResultProto.ResultProto.Builder builderForValue) {
      copyOnWrite();
      instance.addResults(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder addAllResults(
        java.lang.Iterable<? extends com.google.android.icing.proto.SearchResultProto.ResultProto> values) {
      copyOnWrite();
      instance.addAllResults(values);
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder clearResults() {
      copyOnWrite();
      instance.clearResults();
      return this;
    }
    /**
     * <code>repeated SearchResultProto.ResultProto results = 2;</code>
     */
    public Builder removeResults(int index) {
      copyOnWrite();
      instance.removeResults(index);
      return this;
    }

    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    @java.lang.Override
    public boolean hasDebugInfo() {
      return instance.hasDebugInfo();
    }
    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.SearchResultProto.DebugInfoProto getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    public Builder setDebugInfo(com.google.android.icing.proto.SearchResultProto.DebugInfoProto value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
      }
    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    public Builder setDebugInfo(
        com.google.android.icing.proto.SearchResultProto.DebugInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDebugInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    public Builder mergeDebugInfo(com.google.android.icing.proto.SearchResultProto.DebugInfoProto value) {
      copyOnWrite();
      instance.mergeDebugInfo(value);
      return this;
    }
    /**
     * <code>optional SearchResultProto.DebugInfoProto debug_info = 3;</code>
     */
    public Builder clearDebugInfo() {  copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }

    /**
     * <code>optional uint64 next_page_token = 4;</code>
     * @return Whether the nextPageToken field is set.
     */
    @java.lang.Override
    public boolean hasNextPageToken() {
      return instance.hasNextPageToken();
    }
    /**
     * <code>optional uint64 next_page_token = 4;</code>
     * @return The nextPageToken.
     */
    @java.lang.Override
    public long getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <code>optional uint64 next_page_token = 4;</code>
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(long value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    /**
     * <code>optional uint64 next_page_token = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }

    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    @java.lang.Override
    public boolean hasQueryStats() {
      return instance.hasQueryStats();
    }
    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.QueryStatsProto getQueryStats() {
      return instance.getQueryStats();
    }
    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    public Builder setQueryStats(com.google.android.icing.proto.QueryStatsProto value) {
      copyOnWrite();
      instance.setQueryStats(value);
      return this;
      }
    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    public Builder setQueryStats(
        com.google.android.icing.proto.QueryStatsProto.Builder builderForValue) {
      copyOnWrite();
      instance.setQueryStats(builderForValue.build());
      return this;
    }
    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    public Builder mergeQueryStats(com.google.android.icing.proto.QueryStatsProto value) {
      copyOnWrite();
      instance.mergeQueryStats(value);
      return this;
    }
    /**
     * <code>optional QueryStatsProto query_stats = 5;</code>
     */
    public Builder clearQueryStats() {  copyOnWrite();
      instance.clearQueryStats();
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
        return new com.google.android.icing.proto.SearchResultProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "status_",
            "results_",
            com.google.android.icing.proto.SearchResultProto.ResultProto.class,
            "debugInfo_",
            "nextPageToken_",
            "queryStats_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002" +
              "\u001b\u0003\u1009\u0001\u0004\u1003\u0002\u0005\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<com.google.android.icing.proto.SearchResultProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.SearchResultProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.SearchResultProto>(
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


  private static final com.google.android.icing.proto.SearchResultProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SearchResultProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SearchResultProto.class, DEFAULT_INSTANCE);
  }

  public static com.google.android.icing.proto.SearchResultProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SearchResultProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SearchResultProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
