package com.google.android.icing.proto;

import com.google.android.icing.protobuf.AbstractMessageLite;
import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.Internal;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Next tag: 10
 *
 */
public final class ResultSpecProto extends
    GeneratedMessageLite<
        ResultSpecProto, ResultSpecProto.Builder> implements
    ResultSpecProtoOrBuilder {
  private ResultSpecProto() {
    numPerPage_ = 10;
    typePropertyMasks_ = emptyProtobufList();
    resultGroupings_ = emptyProtobufList();
    numTotalBytesPerPageThreshold_ = java.lang.Integer.MAX_VALUE;
    numToScore_ = 30000;
  }
  public enum ResultGroupingType
      implements Internal.EnumLite {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0),
    /**
     * <code>SCHEMA_TYPE = 1;</code>
     */
    SCHEMA_TYPE(1),
    /**
     * <code>NAMESPACE = 2;</code>
     */
    NAMESPACE(2),
    /**
     * <code>NAMESPACE_AND_SCHEMA_TYPE = 3;</code>
     */
    NAMESPACE_AND_SCHEMA_TYPE(3),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>SCHEMA_TYPE = 1;</code>
     */
    public static final int SCHEMA_TYPE_VALUE = 1;
    /**
     * <code>NAMESPACE = 2;</code>
     */
    public static final int NAMESPACE_VALUE = 2;
    /**
     * <code>NAMESPACE_AND_SCHEMA_TYPE = 3;</code>
     */
    public static final int NAMESPACE_AND_SCHEMA_TYPE_VALUE = 3;


    @java.lang.Override
    public final int getNumber() { return value; }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ResultGroupingType valueOf(int value) {
      return forNumber(value);
    }

    public static ResultGroupingType forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return SCHEMA_TYPE;
        case 2: return NAMESPACE;
        case 3: return NAMESPACE_AND_SCHEMA_TYPE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ResultGroupingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ResultGroupingType> internalValueMap =
          new Internal.EnumLiteMap<ResultGroupingType>() {
            @java.lang.Override
            public ResultGroupingType findValueByNumber(int number) {
              return ResultGroupingType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ResultGroupingTypeVerifier.INSTANCE;
    }

    public static final class ResultGroupingTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new ResultGroupingTypeVerifier();
            private ResultGroupingTypeVerifier() {
            }
            @java.lang.Override
            public boolean isInRange(int number) {
              return ResultGroupingType.forNumber(number) != null;
            }
          };

    private final int value;

    private ResultGroupingType(int value) {
      this.value = value;
    }

  }

  public static final class ResultGrouping extends
      GeneratedMessageLite<
          ResultGrouping, ResultGrouping.Builder> implements
      ResultGroupingOrBuilder {
    private ResultGrouping() {
      entryGroupings_ = emptyProtobufList();
    }
    public interface EntryOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional string namespace = 1;</code>
       * @return Whether the namespace field is set.
       */
      boolean hasNamespace();
      /**
       * <code>optional string namespace = 1;</code>
       * @return The namespace.
       */
      java.lang.String getNamespace();
      /**
       * <code>optional string namespace = 1;</code>
       * @return The bytes for namespace.
       */
      ByteString
          getNamespaceBytes();

      /**
       * <code>optional string schema = 2;</code>
       * @return Whether the schema field is set.
       */
      boolean hasSchema();
      /**
       * <code>optional string schema = 2;</code>
       * @return The schema.
       */
      java.lang.String getSchema();
      /**
       * <code>optional string schema = 2;</code>
       * @return The bytes for schema.
       */
      ByteString
          getSchemaBytes();
    }
    public static final class Entry extends
        GeneratedMessageLite<
            Entry, Entry.Builder> implements
        EntryOrBuilder {
      private Entry() {
        namespace_ = "";
        schema_ = "";
      }
      private int bitField0_;
      public static final int NAMESPACE_FIELD_NUMBER = 1;
      private java.lang.String namespace_;
      /**
       * <code>optional string namespace = 1;</code>
       */
      @java.lang.Override
      public boolean hasNamespace() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string namespace = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getNamespace() {
        return namespace_;
      }
      /**
       * <code>optional string namespace = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getNamespaceBytes() {
        return ByteString.copyFromUtf8(namespace_);
      }
      /**
       * <code>optional string namespace = 1;</code>
       * @param value The namespace to set.
       */
      private void setNamespace(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        namespace_ = value;
      }
      /**
       * <code>optional string namespace = 1;</code>
       */
      private void clearNamespace() {
        bitField0_ = (bitField0_ & ~0x00000001);
        namespace_ = getDefaultInstance().getNamespace();
      }
      /**
       * <code>optional string namespace = 1;</code>
       * @param value The bytes for namespace to set.
       */
      private void setNamespaceBytes(
          ByteString value) {
        namespace_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int SCHEMA_FIELD_NUMBER = 2;
      private java.lang.String schema_;
      /**
       * <code>optional string schema = 2;</code>
       */
      @java.lang.Override
      public boolean hasSchema() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string schema = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSchema() {
        return schema_;
      }
      /**
       * <code>optional string schema = 2;</code>
       */
      @java.lang.Override
      public ByteString
          getSchemaBytes() {
        return ByteString.copyFromUtf8(schema_);
      }
      /**
       * <code>optional string schema = 2;</code>
       * @param value The schema to set.
       */
      private void setSchema(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000002;
        schema_ = value;
      }
      /**
       * <code>optional string schema = 2;</code>
       */
      private void clearSchema() {
        bitField0_ = (bitField0_ & ~0x00000002);
        schema_ = getDefaultInstance().getSchema();
      }
      /**
       * <code>optional string schema = 2;</code>
       * @param value The bytes for schema to set.
       */
      private void setSchemaBytes(
          ByteString value) {
        schema_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry, Builder>
          implements
          com.google.android.icing.proto.ResultSpecProto.ResultGrouping.EntryOrBuilder {
        // Construct using com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string namespace = 1;</code>
         */
        @java.lang.Override
        public boolean hasNamespace() {
          return instance.hasNamespace();
        }
        /**
         * <code>optional string namespace = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getNamespace() {
          return instance.getNamespace();
        }
        /**
         * <code>optional string namespace = 1;</code>
         */
        @java.lang.Override
        public ByteString
            getNamespaceBytes() {
          return instance.getNamespaceBytes();
        }
        /**
         * <code>optional string namespace = 1;</code>
         * @param value The namespace to set.
         * @return This builder for chaining.
         */
        public Builder setNamespace(
            java.lang.String value) {
          copyOnWrite();
          instance.setNamespace(value);
          return this;
        }
        /**
         * <code>optional string namespace = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNamespace() {
          copyOnWrite();
          instance.clearNamespace();
          return this;
        }
        /**
         * <code>optional string namespace = 1;</code>
         * @param value The bytes for namespace to set.
         * @return This builder for chaining.
         */
        public Builder setNamespaceBytes(
            ByteString value) {
          copyOnWrite();
          instance.setNamespaceBytes(value);
          return this;
        }

        /**
         * <code>optional string schema = 2;</code>
         */
        @java.lang.Override
        public boolean hasSchema() {
          return instance.hasSchema();
        }
        /**
         * <code>optional string schema = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSchema() {
          return instance.getSchema();
        }
        /**
         * <code>optional string schema = 2;</code>
         */
        @java.lang.Override
        public ByteString
            getSchemaBytes() {
          return instance.getSchemaBytes();
        }
        /**
         * <code>optional string schema = 2;</code>
         * @param value The schema to set.
         * @return This builder for chaining.
         */
        public Builder setSchema(
            java.lang.String value) {
          copyOnWrite();
          instance.setSchema(value);
          return this;
        }
        /**
         * <code>optional string schema = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSchema() {
          copyOnWrite();
          instance.clearSchema();
          return this;
        }
        /**
         * <code>optional string schema = 2;</code>
         * @param value The bytes for schema to set.
         * @return This builder for chaining.
         */
        public Builder setSchemaBytes(
            ByteString value) {
          copyOnWrite();
          instance.setSchemaBytes(value);
          return this;
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field names in declaration order plus the encoded layout read by the runtime.
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "namespace_",
                "schema_",
              };
              java.lang.String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                  "\u1008\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> parser = PARSER;
            if (parser == null) {
              synchronized (com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry>(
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


      private static final com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry DEFAULT_INSTANCE;
      static {
        Entry defaultInstance =
            new Entry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Entry.class, defaultInstance);
      }

      public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Entry> PARSER;

      public static Parser<Entry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int ENTRY_GROUPINGS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> entryGroupings_;
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    @java.lang.Override
    public List<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> getEntryGroupingsList() {
      return entryGroupings_;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    public List<? extends com.google.android.icing.proto.ResultSpecProto.ResultGrouping.EntryOrBuilder> 
        getEntryGroupingsOrBuilderList() {
      return entryGroupings_;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    @java.lang.Override
    public int getEntryGroupingsCount() {
      return entryGroupings_.size();
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry getEntryGroupings(int index) {
      return entryGroupings_.get(index);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    public com.google.android.icing.proto.ResultSpecProto.ResultGrouping.EntryOrBuilder getEntryGroupingsOrBuilder(
        int index) {
      return entryGroupings_.get(index);
    }
    private void ensureEntryGroupingsIsMutable() {
      Internal.ProtobufList<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> tmp = entryGroupings_;
      if (!tmp.isModifiable()) {
        entryGroupings_ = 
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void setEntryGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
      value.getClass();
  ensureEntryGroupingsIsMutable();
      entryGroupings_.set(index, value);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void addEntryGroupings(com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
      value.getClass();
  ensureEntryGroupingsIsMutable();
      entryGroupings_.add(value);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void addEntryGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
      value.getClass();
  ensureEntryGroupingsIsMutable();
      entryGroupings_.add(index, value);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void addAllEntryGroupings(
        java.lang.Iterable<? extends com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> values) {
      ensureEntryGroupingsIsMutable();
      AbstractMessageLite.addAll(
          values, entryGroupings_);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void clearEntryGroupings() {
      entryGroupings_ = emptyProtobufList();
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    private void removeEntryGroupings(int index) {
      ensureEntryGroupingsIsMutable();
      entryGroupings_.remove(index);
    }

    public static final int MAX_RESULTS_FIELD_NUMBER = 2;
    private int maxResults_;
    /**
     * <code>optional int32 max_results = 2;</code>
     */
    @java.lang.Override
    public boolean hasMaxResults() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 max_results = 2;</code>
     */
    @java.lang.Override
    public int getMaxResults() {
      return maxResults_;
    }
    /**
     * <code>optional int32 max_results = 2;</code>
     * @param value The maxResults to set.
     */
    private void setMaxResults(int value) {
      bitField0_ |= 0x00000001;
      maxResults_ = value;
    }
    /**
     * <code>optional int32 max_results = 2;</code>
     */
    private void clearMaxResults() {
      bitField0_ = (bitField0_ & ~0x00000001);
      maxResults_ = 0;
    }

    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.ResultSpecProto.ResultGrouping prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.android.icing.proto.ResultSpecProto.ResultGrouping, Builder>
        implements
        com.google.android.icing.proto.ResultSpecProto.ResultGroupingOrBuilder {
      // Construct using com.google.android.icing.proto.ResultSpecProto.ResultGrouping.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      @java.lang.Override
      public List<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> getEntryGroupingsList() {
        return Collections.unmodifiableList(
            instance.getEntryGroupingsList());
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      @java.lang.Override
      public int getEntryGroupingsCount() {
        return instance.getEntryGroupingsCount();
      }/**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      @java.lang.Override
      public com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry getEntryGroupings(int index) {
        return instance.getEntryGroupings(index);
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder setEntryGroupings(
          int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
        copyOnWrite();
        instance.setEntryGroupings(index, value);
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder setEntryGroupings(
          int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.Builder builderForValue) {
        copyOnWrite();
        instance.setEntryGroupings(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder addEntryGroupings(com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
        copyOnWrite();
        instance.addEntryGroupings(value);
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder addEntryGroupings(
          int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry value) {
        copyOnWrite();
        instance.addEntryGroupings(index, value);
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder addEntryGroupings(
          com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.Builder builderForValue) {
        copyOnWrite();
        instance.addEntryGroupings(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder addEntryGroupings(
          int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.Builder builderForValue) {
        copyOnWrite();
        instance.addEntryGroupings(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder addAllEntryGroupings(
          java.lang.Iterable<? extends com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> values) {
        copyOnWrite();
        instance.addAllEntryGroupings(values);
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder clearEntryGroupings() {
        copyOnWrite();
        instance.clearEntryGroupings();
        return this;
      }
      /**
       * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
       */
      public Builder removeEntryGroupings(int index) {
        copyOnWrite();
        instance.removeEntryGroupings(index);
        return this;
      }

      /**
       * <code>optional int32 max_results = 2;</code>
       */
      @java.lang.Override
      public boolean hasMaxResults() {
        return instance.hasMaxResults();
      }
      /**
       * <code>optional int32 max_results = 2;</code>
       */
      @java.lang.Override
      public int getMaxResults() {
        return instance.getMaxResults();
      }
      /**
       * <code>optional int32 max_results = 2;</code>
       * @param value The maxResults to set.
       * @return This builder for chaining.
       */
      public Builder setMaxResults(int value) {
        copyOnWrite();
        instance.setMaxResults(value);
        return this;
      }
      /**
       * <code>optional int32 max_results = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxResults() {
        copyOnWrite();
        instance.clearMaxResults();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.icing.proto.ResultSpecProto.ResultGrouping();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in declaration order plus the encoded layout read by the runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "entryGroupings_",
              com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry.class,
              "maxResults_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1004" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<com.google.android.icing.proto.ResultSpecProto.ResultGrouping> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.ResultSpecProto.ResultGrouping.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.ResultSpecProto.ResultGrouping>(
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


    private static final com.google.android.icing.proto.ResultSpecProto.ResultGrouping DEFAULT_INSTANCE;
    static {
      ResultGrouping defaultInstance =
          new ResultGrouping();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ResultGrouping.class, defaultInstance);
    }

    public static com.google.android.icing.proto.ResultSpecProto.ResultGrouping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ResultGrouping> PARSER;

    public static Parser<ResultGrouping> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ResultGroupingOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    List<com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry> 
        getEntryGroupingsList();
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Entry getEntryGroupings(int index);
    /**
     * <code>repeated ResultSpecProto.ResultGrouping.Entry entry_groupings = 1;</code>
     */
    int getEntryGroupingsCount();

    /**
     * <code>optional int32 max_results = 2;</code>
     * @return Whether the maxResults field is set.
     */
    boolean hasMaxResults();
    /**
     * <code>optional int32 max_results = 2;</code>
     * @return The maxResults.
     */
    int getMaxResults();
  }
  public static final class SnippetSpecProto extends
      GeneratedMessageLite<
          SnippetSpecProto, SnippetSpecProto.Builder> implements
      SnippetSpecProtoOrBuilder {
    private SnippetSpecProto() {
    }
    private int bitField0_;
    public static final int NUM_TO_SNIPPET_FIELD_NUMBER = 1;
    private int numToSnippet_;
    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     */
    @java.lang.Override
    public boolean hasNumToSnippet() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     */
    @java.lang.Override
    public int getNumToSnippet() {
      return numToSnippet_;
    }
    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     * @param value The numToSnippet to set.
     */
    private void setNumToSnippet(int value) {
      bitField0_ |= 0x00000001;
      numToSnippet_ = value;
    }
    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     */
    private void clearNumToSnippet() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numToSnippet_ = 0;
    }

    public static final int NUM_MATCHES_PER_PROPERTY_FIELD_NUMBER = 2;
    private int numMatchesPerProperty_;
    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     */
    @java.lang.Override
    public boolean hasNumMatchesPerProperty() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     */
    @java.lang.Override
    public int getNumMatchesPerProperty() {
      return numMatchesPerProperty_;
    }
    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     * @param value The numMatchesPerProperty to set.
     */
    private void setNumMatchesPerProperty(int value) {
      bitField0_ |= 0x00000002;
      numMatchesPerProperty_ = value;
    }
    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     */
    private void clearNumMatchesPerProperty() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numMatchesPerProperty_ = 0;
    }

    public static final int MAX_WINDOW_UTF32_LENGTH_FIELD_NUMBER = 3;
    private int maxWindowUtf32Length_;
    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     */
    @java.lang.Override
    public boolean hasMaxWindowUtf32Length() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     */
    @java.lang.Override
    public int getMaxWindowUtf32Length() {
      return maxWindowUtf32Length_;
    }
    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     * @param value The maxWindowUtf32Length to set.
     */
    private void setMaxWindowUtf32Length(int value) {
      bitField0_ |= 0x00000004;
      maxWindowUtf32Length_ = value;
    }
    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     */
    private void clearMaxWindowUtf32Length() {
      bitField0_ = (bitField0_ & ~0x00000004);
      maxWindowUtf32Length_ = 0;
    }

    public static final int GET_EMBEDDING_MATCH_INFO_FIELD_NUMBER = 4;
    private boolean getEmbeddingMatchInfo_;
    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     */
    @java.lang.Override
    public boolean hasGetEmbeddingMatchInfo() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     */
    @java.lang.Override
    public boolean getGetEmbeddingMatchInfo() {
      return getEmbeddingMatchInfo_;
    }
    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     * @param value The getEmbeddingMatchInfo to set.
     */
    private void setGetEmbeddingMatchInfo(boolean value) {
      bitField0_ |= 0x00000008;
      getEmbeddingMatchInfo_ = value;
    }
    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     */
    private void clearGetEmbeddingMatchInfo() {
      bitField0_ = (bitField0_ & ~0x00000008);
      getEmbeddingMatchInfo_ = false;
    }

    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto, Builder>
        implements
        com.google.android.icing.proto.ResultSpecProto.SnippetSpecProtoOrBuilder {
      // Construct using com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 num_to_snippet = 1;</code>
       */
      @java.lang.Override
      public boolean hasNumToSnippet() {
        return instance.hasNumToSnippet();
      }
      /**
       * <code>optional int32 num_to_snippet = 1;</code>
       */
      @java.lang.Override
      public int getNumToSnippet() {
        return instance.getNumToSnippet();
      }
      /**
       * <code>optional int32 num_to_snippet = 1;</code>
       * @param value The numToSnippet to set.
       * @return This builder for chaining.
       */
      public Builder setNumToSnippet(int value) {
        copyOnWrite();
        instance.setNumToSnippet(value);
        return this;
      }
      /**
       * <code>optional int32 num_to_snippet = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearNumToSnippet() {
        copyOnWrite();
        instance.clearNumToSnippet();
        return this;
      }

      /**
       * <code>optional int32 num_matches_per_property = 2;</code>
       */
      @java.lang.Override
      public boolean hasNumMatchesPerProperty() {
        return instance.hasNumMatchesPerProperty();
      }
      /**
       * <code>optional int32 num_matches_per_property = 2;</code>
       */
      @java.lang.Override
      public int getNumMatchesPerProperty() {
        return instance.getNumMatchesPerProperty();
      }
      /**
       * <code>optional int32 num_matches_per_property = 2;</code>
       * @param value The numMatchesPerProperty to set.
       * @return This builder for chaining.
       */
      public Builder setNumMatchesPerProperty(int value) {
        copyOnWrite();
        instance.setNumMatchesPerProperty(value);
        return this;
      }
      /**
       * <code>optional int32 num_matches_per_property = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearNumMatchesPerProperty() {
        copyOnWrite();
        instance.clearNumMatchesPerProperty();
        return this;
      }

      /**
       * <code>optional int32 max_window_utf32_length = 3;</code>
       */
      @java.lang.Override
      public boolean hasMaxWindowUtf32Length() {
        return instance.hasMaxWindowUtf32Length();
      }
      /**
       * <code>optional int32 max_window_utf32_length = 3;</code>
       */
      @java.lang.Override
      public int getMaxWindowUtf32Length() {
        return instance.getMaxWindowUtf32Length();
      }
      /**
       * <code>optional int32 max_window_utf32_length = 3;</code>
       * @param value The maxWindowUtf32Length to set.
       * @return This builder for chaining.
       */
      public Builder setMaxWindowUtf32Length(int value) {
        copyOnWrite();
        instance.setMaxWindowUtf32Length(value);
        return this;
      }
      /**
       * <code>optional int32 max_window_utf32_length = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxWindowUtf32Length() {
        copyOnWrite();
        instance.clearMaxWindowUtf32Length();
        return this;
      }

      /**
       * <code>optional bool get_embedding_match_info = 4;</code>
       */
      @java.lang.Override
      public boolean hasGetEmbeddingMatchInfo() {
        return instance.hasGetEmbeddingMatchInfo();
      }
      /**
       * <code>optional bool get_embedding_match_info = 4;</code>
       */
      @java.lang.Override
      public boolean getGetEmbeddingMatchInfo() {
        return instance.getGetEmbeddingMatchInfo();
      }
      /**
       * <code>optional bool get_embedding_match_info = 4;</code>
       * @param value The getEmbeddingMatchInfo to set.
       * @return This builder for chaining.
       */
      public Builder setGetEmbeddingMatchInfo(boolean value) {
        copyOnWrite();
        instance.setGetEmbeddingMatchInfo(value);
        return this;
      }
      /**
       * <code>optional bool get_embedding_match_info = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGetEmbeddingMatchInfo() {
        copyOnWrite();
        instance.clearGetEmbeddingMatchInfo();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in declaration order plus the encoded layout read by the runtime.
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "numToSnippet_",
              "numMatchesPerProperty_",
              "maxWindowUtf32Length_",
              "getEmbeddingMatchInfo_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
                "\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto>(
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


    private static final com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto DEFAULT_INSTANCE;
    static {
      SnippetSpecProto defaultInstance =
          new SnippetSpecProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SnippetSpecProto.class, defaultInstance);
    }

    public static com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SnippetSpecProto> PARSER;

    public static Parser<SnippetSpecProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SnippetSpecProtoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     * @return Whether the numToSnippet field is set.
     */
    boolean hasNumToSnippet();
    /**
     * <code>optional int32 num_to_snippet = 1;</code>
     * @return The numToSnippet.
     */
    int getNumToSnippet();

    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     * @return Whether the numMatchesPerProperty field is set.
     */
    boolean hasNumMatchesPerProperty();
    /**
     * <code>optional int32 num_matches_per_property = 2;</code>
     * @return The numMatchesPerProperty.
     */
    int getNumMatchesPerProperty();

    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     * @return Whether the maxWindowUtf32Length field is set.
     */
    boolean hasMaxWindowUtf32Length();
    /**
     * <code>optional int32 max_window_utf32_length = 3;</code>
     * @return The maxWindowUtf32Length.
     */
    int getMaxWindowUtf32Length();

    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     * @return Whether the getEmbeddingMatchInfo field is set.
     */
    boolean hasGetEmbeddingMatchInfo();
    /**
     * <code>optional bool get_embedding_match_info = 4;</code>
     * @return The getEmbeddingMatchInfo.
     */
    boolean getGetEmbeddingMatchInfo();
  }
  private int bitField0_;
  public static final int NUM_PER_PAGE_FIELD_NUMBER = 1;
  private int numPerPage_;
  /**
   * <code>optional int32 num_per_page = 1 [default = 10];</code>
   */
  @java.lang.Override
  public boolean hasNumPerPage() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 num_per_page = 1 [default = 10];</code>
   */
  @java.lang.Override
  public int getNumPerPage() {
    return numPerPage_;
  }
  /**
   * <code>optional int32 num_per_page = 1 [default = 10];</code>
   * @param value The numPerPage to set.
   */
  private void setNumPerPage(int value) {
    bitField0_ |= 0x00000001;
    numPerPage_ = value;
  }
  /**
   * <code>optional int32 num_per_page = 1 [default = 10];</code>
   */
  private void clearNumPerPage() {
    bitField0_ = (bitField0_ & ~0x00000001);
    numPerPage_ = 10;
  }

  public static final int DEBUG_INFO_FIELD_NUMBER = 2;
  private boolean debugInfo_;
  /**
   * <code>optional bool debug_info = 2;</code>
   */
  @java.lang.Override
  public boolean hasDebugInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool debug_info = 2;</code>
   */
  @java.lang.Override
  public boolean getDebugInfo() {
    return debugInfo_;
  }
  /**
   * <code>optional bool debug_info = 2;</code>
   * @param value The debugInfo to set.
   */
  private void setDebugInfo(boolean value) {
    bitField0_ |= 0x00000002;
    debugInfo_ = value;
  }
  /**
   * <code>optional bool debug_info = 2;</code>
   */
  private void clearDebugInfo() {
    bitField0_ = (bitField0_ & ~0x00000002);
    debugInfo_ = false;
  }

  public static final int SNIPPET_SPEC_FIELD_NUMBER = 3;
  private com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto snippetSpec_;
  /**
   * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
   */
  @java.lang.Override
  public boolean hasSnippetSpec() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto getSnippetSpec() {
    return snippetSpec_ == null ? com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.getDefaultInstance() : snippetSpec_;
  }
  /**
   * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void setSnippetSpec(com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto value) {
    value.getClass();
  snippetSpec_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSnippetSpec(com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto value) {
    value.getClass();
  if (snippetSpec_ != null &&
        snippetSpec_ != com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.getDefaultInstance()) {
      snippetSpec_ =
        com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.newBuilder(snippetSpec_).mergeFrom(value).buildPartial();
    } else {
      snippetSpec_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
   */
  private void clearSnippetSpec() {  snippetSpec_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int TYPE_PROPERTY_MASKS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<TypePropertyMask> typePropertyMasks_;
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  @java.lang.Override
  public List<TypePropertyMask> getTypePropertyMasksList() {
    return typePropertyMasks_;
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  public List<? extends TypePropertyMaskOrBuilder> 
      getTypePropertyMasksOrBuilderList() {
    return typePropertyMasks_;
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  @java.lang.Override
  public int getTypePropertyMasksCount() {
    return typePropertyMasks_.size();
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  @java.lang.Override
  public TypePropertyMask getTypePropertyMasks(int index) {
    return typePropertyMasks_.get(index);
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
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

  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void setTypePropertyMasks(
      int index, TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.set(index, value);
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void addTypePropertyMasks(TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.add(value);
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void addTypePropertyMasks(
      int index, TypePropertyMask value) {
    value.getClass();
  ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.add(index, value);
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void addAllTypePropertyMasks(
      java.lang.Iterable<? extends TypePropertyMask> values) {
    ensureTypePropertyMasksIsMutable();
    AbstractMessageLite.addAll(
        values, typePropertyMasks_);
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void clearTypePropertyMasks() {
    typePropertyMasks_ = emptyProtobufList();
  }
  /**
   * <code>repeated TypePropertyMask type_property_masks = 4;</code>
   */
  private void removeTypePropertyMasks(int index) {
    ensureTypePropertyMasksIsMutable();
    typePropertyMasks_.remove(index);
  }

  public static final int RESULT_GROUPINGS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<com.google.android.icing.proto.ResultSpecProto.ResultGrouping> resultGroupings_;
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  @java.lang.Override
  public List<com.google.android.icing.proto.ResultSpecProto.ResultGrouping> getResultGroupingsList() {
    return resultGroupings_;
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  public List<? extends com.google.android.icing.proto.ResultSpecProto.ResultGroupingOrBuilder> 
      getResultGroupingsOrBuilderList() {
    return resultGroupings_;
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  @java.lang.Override
  public int getResultGroupingsCount() {
    return resultGroupings_.size();
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.ResultSpecProto.ResultGrouping getResultGroupings(int index) {
    return resultGroupings_.get(index);
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  public com.google.android.icing.proto.ResultSpecProto.ResultGroupingOrBuilder getResultGroupingsOrBuilder(
      int index) {
    return resultGroupings_.get(index);
  }
  private void ensureResultGroupingsIsMutable() {
    Internal.ProtobufList<com.google.android.icing.proto.ResultSpecProto.ResultGrouping> tmp = resultGroupings_;
    if (!tmp.isModifiable()) {
      resultGroupings_ = 
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void setResultGroupings(
      int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
    value.getClass();
  ensureResultGroupingsIsMutable();
    resultGroupings_.set(index, value);
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void addResultGroupings(com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
    value.getClass();
  ensureResultGroupingsIsMutable();
    resultGroupings_.add(value);
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void addResultGroupings(
      int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
    value.getClass();
  ensureResultGroupingsIsMutable();
    resultGroupings_.add(index, value);
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void addAllResultGroupings(
      java.lang.Iterable<? extends com.google.android.icing.proto.ResultSpecProto.ResultGrouping> values) {
    ensureResultGroupingsIsMutable();
    AbstractMessageLite.addAll(
        values, resultGroupings_);
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void clearResultGroupings() {
    resultGroupings_ = emptyProtobufList();
  }
  /**
   * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
   */
  private void removeResultGroupings(int index) {
    ensureResultGroupingsIsMutable();
    resultGroupings_.remove(index);
  }

  public static final int NUM_TOTAL_BYTES_PER_PAGE_THRESHOLD_FIELD_NUMBER = 6;
  private int numTotalBytesPerPageThreshold_;
  /**
   * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
   */
  @java.lang.Override
  public boolean hasNumTotalBytesPerPageThreshold() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
   */
  @java.lang.Override
  public int getNumTotalBytesPerPageThreshold() {
    return numTotalBytesPerPageThreshold_;
  }
  /**
   * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
   * @param value The numTotalBytesPerPageThreshold to set.
   */
  private void setNumTotalBytesPerPageThreshold(int value) {
    bitField0_ |= 0x00000008;
    numTotalBytesPerPageThreshold_ = value;
  }
  /**
   * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
   */
  private void clearNumTotalBytesPerPageThreshold() {
    bitField0_ = (bitField0_ & ~0x00000008);
    numTotalBytesPerPageThreshold_ = java.lang.Integer.MAX_VALUE;
  }

  public static final int RESULT_GROUP_TYPE_FIELD_NUMBER = 7;
  private int resultGroupType_;
  /**
   * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
   */
  @java.lang.Override
  public boolean hasResultGroupType() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * Unknown numbers read as NONE.
   *
   * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
   */
  @java.lang.Override
  public com.google.android.icing.proto.ResultSpecProto.ResultGroupingType getResultGroupType() {
    com.google.android.icing.proto.ResultSpecProto.ResultGroupingType result = com.google.android.icing.proto.ResultSpecProto.ResultGroupingType.forNumber(resultGroupType_);
    return result == null ? com.google.android.icing.proto.ResultSpecProto.ResultGroupingType.NONE : result;
  }
  /**
   * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
   */
  private void setResultGroupType(com.google.android.icing.proto.ResultSpecProto.ResultGroupingType value) {
    resultGroupType_ = value.getNumber();
      bitField0_ |= 0x00000010;
  }
  /**
   * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
   */
  private void clearResultGroupType() {
    bitField0_ = (bitField0_ & ~0x00000010);
    resultGroupType_ = 0;
  }

  public static final int MAX_JOINED_CHILDREN_PER_PARENT_TO_RETURN_FIELD_NUMBER = 8;
  private int maxJoinedChildrenPerParentToReturn_;
  /**
   * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
   */
  @java.lang.Override
  public boolean hasMaxJoinedChildrenPerParentToReturn() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
   */
  @java.lang.Override
  public int getMaxJoinedChildrenPerParentToReturn() {
    return maxJoinedChildrenPerParentToReturn_;
  }
  /**
   * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
   * @param value The maxJoinedChildrenPerParentToReturn to set.
   */
  private void setMaxJoinedChildrenPerParentToReturn(int value) {
    bitField0_ |= 0x00000020;
    maxJoinedChildrenPerParentToReturn_ = value;
  }
  /**
   * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
   */
  private void clearMaxJoinedChildrenPerParentToReturn() {
    bitField0_ = (bitField0_ & ~0x00000020);
    maxJoinedChildrenPerParentToReturn_ = 0;
  }

  public static final int NUM_TO_SCORE_FIELD_NUMBER = 9;
  private int numToScore_;
  /**
   * <code>optional int32 num_to_score = 9 [default = 30000];</code>
   */
  @java.lang.Override
  public boolean hasNumToScore() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int32 num_to_score = 9 [default = 30000];</code>
   */
  @java.lang.Override
  public int getNumToScore() {
    return numToScore_;
  }
  /**
   * <code>optional int32 num_to_score = 9 [default = 30000];</code>
   * @param value The numToScore to set.
   */
  private void setNumToScore(int value) {
    bitField0_ |= 0x00000040;
    numToScore_ = value;
  }
  /**
   * <code>optional int32 num_to_score = 9 [default = 30000];</code>
   */
  private void clearNumToScore() {
    bitField0_ = (bitField0_ & ~0x00000040);
    numToScore_ = 30000;
  }

  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.android.icing.proto.ResultSpecProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.android.icing.proto.ResultSpecProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Next tag: 10
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.google.android.icing.proto.ResultSpecProto, Builder>
      implements
      com.google.android.icing.proto.ResultSpecProtoOrBuilder {
    // Construct using com.google.android.icing.proto.ResultSpecProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 num_per_page = 1 [default = 10];</code>
     */
    @java.lang.Override
    public boolean hasNumPerPage() {
      return instance.hasNumPerPage();
    }
    /**
     * <code>optional int32 num_per_page = 1 [default = 10];</code>
     */
    @java.lang.Override
    public int getNumPerPage() {
      return instance.getNumPerPage();
    }
    /**
     * <code>optional int32 num_per_page = 1 [default = 10];</code>
     * @param value The numPerPage to set.
     * @return This builder for chaining.
     */
    public Builder setNumPerPage(int value) {
      copyOnWrite();
      instance.setNumPerPage(value);
      return this;
    }
    /**
     * <code>optional int32 num_per_page = 1 [default = 10];</code>
     * @return This builder for chaining.
     */
    public Builder clearNumPerPage() {
      copyOnWrite();
      instance.clearNumPerPage();
      return this;
    }

    /**
     * <code>optional bool debug_info = 2;</code>
     */
    @java.lang.Override
    public boolean hasDebugInfo() {
      return instance.hasDebugInfo();
    }
    /**
     * <code>optional bool debug_info = 2;</code>
     */
    @java.lang.Override
    public boolean getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <code>optional bool debug_info = 2;</code>
     * @param value The debugInfo to set.
     * @return This builder for chaining.
     */
    public Builder setDebugInfo(boolean value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
    }
    /**
     * <code>optional bool debug_info = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDebugInfo() {
      copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }

    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    @java.lang.Override
    public boolean hasSnippetSpec() {
      return instance.hasSnippetSpec();
    }
    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto getSnippetSpec() {
      return instance.getSnippetSpec();
    }
    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    public Builder setSnippetSpec(com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto value) {
      copyOnWrite();
      instance.setSnippetSpec(value);
      return this;
    }
    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    public Builder setSnippetSpec(
        com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto.Builder builderForValue) {
      copyOnWrite();
      instance.setSnippetSpec(builderForValue.build());
      return this;
    }
    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    public Builder mergeSnippetSpec(com.google.android.icing.proto.ResultSpecProto.SnippetSpecProto value) {
      copyOnWrite();
      instance.mergeSnippetSpec(value);
      return this;
    }
    /**
     * <code>optional ResultSpecProto.SnippetSpecProto snippet_spec = 3;</code>
     */
    public Builder clearSnippetSpec() {  copyOnWrite();
      instance.clearSnippetSpec();
      return this;
    }

    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    @java.lang.Override
    public List<TypePropertyMask> getTypePropertyMasksList() {
      return Collections.unmodifiableList(
          instance.getTypePropertyMasksList());
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    @java.lang.Override
    public int getTypePropertyMasksCount() {
      return instance.getTypePropertyMasksCount();
    }/**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    @java.lang.Override
    public TypePropertyMask getTypePropertyMasks(int index) {
      return instance.getTypePropertyMasks(index);
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder setTypePropertyMasks(
        int index, TypePropertyMask value) {
      copyOnWrite();
      instance.setTypePropertyMasks(index, value);
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder setTypePropertyMasks(
        int index, TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.setTypePropertyMasks(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder addTypePropertyMasks(TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyMasks(value);
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder addTypePropertyMasks(
        int index, TypePropertyMask value) {
      copyOnWrite();
      instance.addTypePropertyMasks(index, value);
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder addTypePropertyMasks(
        TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyMasks(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder addTypePropertyMasks(
        int index, TypePropertyMask.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyMasks(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder addAllTypePropertyMasks(
        java.lang.Iterable<? extends TypePropertyMask> values) {
      copyOnWrite();
      instance.addAllTypePropertyMasks(values);
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder clearTypePropertyMasks() {
      copyOnWrite();
      instance.clearTypePropertyMasks();
      return this;
    }
    /**
     * <code>repeated TypePropertyMask type_property_masks = 4;</code>
     */
    public Builder removeTypePropertyMasks(int index) {
      copyOnWrite();
      instance.removeTypePropertyMasks(index);
      return this;
    }

    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    @java.lang.Override
    public List<com.google.android.icing.proto.ResultSpecProto.ResultGrouping> getResultGroupingsList() {
      return Collections.unmodifiableList(
          instance.getResultGroupingsList());
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    @java.lang.Override
    public int getResultGroupingsCount() {
      return instance.getResultGroupingsCount();
    }/**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.ResultSpecProto.ResultGrouping getResultGroupings(int index) {
      return instance.getResultGroupings(index);
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder setResultGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
      copyOnWrite();
      instance.setResultGroupings(index, value);
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder setResultGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Builder builderForValue) {
      copyOnWrite();
      instance.setResultGroupings(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder addResultGroupings(com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
      copyOnWrite();
      instance.addResultGroupings(value);
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder addResultGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping value) {
      copyOnWrite();
      instance.addResultGroupings(index, value);
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder addResultGroupings(
        com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Builder builderForValue) {
      copyOnWrite();
      instance.addResultGroupings(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder addResultGroupings(
        int index, com.google.android.icing.proto.ResultSpecProto.ResultGrouping.Builder builderForValue) {
      copyOnWrite();
      instance.addResultGroupings(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder addAllResultGroupings(
        java.lang.Iterable<? extends com.google.android.icing.proto.ResultSpecProto.ResultGrouping> values) {
      copyOnWrite();
      instance.addAllResultGroupings(values);
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder clearResultGroupings() {
      copyOnWrite();
      instance.clearResultGroupings();
      return this;
    }
    /**
     * <code>repeated ResultSpecProto.ResultGrouping result_groupings = 5;</code>
     */
    public Builder removeResultGroupings(int index) {
      copyOnWrite();
      instance.removeResultGroupings(index);
      return this;
    }

    /**
     * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
     */
    @java.lang.Override
    public boolean hasNumTotalBytesPerPageThreshold() {
      return instance.hasNumTotalBytesPerPageThreshold();
    }
    /**
     * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
     */
    @java.lang.Override
    public int getNumTotalBytesPerPageThreshold() {
      return instance.getNumTotalBytesPerPageThreshold();
    }
    /**
     * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
     * @param value The numTotalBytesPerPageThreshold to set.
     * @return This builder for chaining.
     */
    public Builder setNumTotalBytesPerPageThreshold(int value) {
      copyOnWrite();
      instance.setNumTotalBytesPerPageThreshold(value);
      return this;
    }
    /**
     * <code>optional int32 num_total_bytes_per_page_threshold = 6 [default = 2147483647];</code>
     * @return This builder for chaining.
     */
    public Builder clearNumTotalBytesPerPageThreshold() {
      copyOnWrite();
      instance.clearNumTotalBytesPerPageThreshold();
      return this;
    }

    /**
     * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
     */
    @java.lang.Override
    public boolean hasResultGroupType() {
      return instance.hasResultGroupType();
    }
    /**
     * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
     */
    @java.lang.Override
    public com.google.android.icing.proto.ResultSpecProto.ResultGroupingType getResultGroupType() {
      return instance.getResultGroupType();
    }
    /**
     * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
     * @param value The resultGroupType to set.
     * @return This builder for chaining.
     */
    public Builder setResultGroupType(com.google.android.icing.proto.ResultSpecProto.ResultGroupingType value) {
      copyOnWrite();
      instance.setResultGroupType(value);
      return this;
    }
    /**
     * <code>optional ResultSpecProto.ResultGroupingType result_group_type = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearResultGroupType() {
      copyOnWrite();
      instance.clearResultGroupType();
      return this;
    }

    /**
     * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
     */
    @java.lang.Override
    public boolean hasMaxJoinedChildrenPerParentToReturn() {
      return instance.hasMaxJoinedChildrenPerParentToReturn();
    }
    /**
     * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
     */
    @java.lang.Override
    public int getMaxJoinedChildrenPerParentToReturn() {
      return instance.getMaxJoinedChildrenPerParentToReturn();
    }
    /**
     * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
     * @param value The maxJoinedChildrenPerParentToReturn to set.
     * @return This builder for chaining.
     */
    public Builder setMaxJoinedChildrenPerParentToReturn(int value) {
      copyOnWrite();
      instance.setMaxJoinedChildrenPerParentToReturn(value);
      return this;
    }
    /**
     * <code>optional int32 max_joined_children_per_parent_to_return = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxJoinedChildrenPerParentToReturn() {
      copyOnWrite();
      instance.clearMaxJoinedChildrenPerParentToReturn();
      return this;
    }

    /**
     * <code>optional int32 num_to_score = 9 [default = 30000];</code>
     */
    @java.lang.Override
    public boolean hasNumToScore() {
      return instance.hasNumToScore();
    }
    /**
     * <code>optional int32 num_to_score = 9 [default = 30000];</code>
     */
    @java.lang.Override
    public int getNumToScore() {
      return instance.getNumToScore();
    }
    /**
     * <code>optional int32 num_to_score = 9 [default = 30000];</code>
     * @param value The numToScore to set.
     * @return This builder for chaining.
     */
    public Builder setNumToScore(int value) {
      copyOnWrite();
      instance.setNumToScore(value);
      return this;
    }
    /**
     * <code>optional int32 num_to_score = 9 [default = 30000];</code>
     * @return This builder for chaining.
     */
    public Builder clearNumToScore() {
      copyOnWrite();
      instance.clearNumToScore();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.android.icing.proto.ResultSpecProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in declaration order plus the encoded layout read by the runtime.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "numPerPage_",
            "debugInfo_",
            "snippetSpec_",
            "typePropertyMasks_",
            TypePropertyMask.class,
            "resultGroupings_",
            com.google.android.icing.proto.ResultSpecProto.ResultGrouping.class,
            "numTotalBytesPerPageThreshold_",
            "resultGroupType_",
            com.google.android.icing.proto.ResultSpecProto.ResultGroupingType.internalGetVerifier(),
            "maxJoinedChildrenPerParentToReturn_",
            "numToScore_",
          };
          java.lang.String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u1007\u0001" +
              "\u0003\u1009\u0002\u0004\u001b\u0005\u001b\u0006\u1004\u0003\u0007\u180c\u0004\u0008" +
              "\u1004\u0005\u0009\u1004\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.google.android.icing.proto.ResultSpecProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.icing.proto.ResultSpecProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.android.icing.proto.ResultSpecProto>(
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


  private static final com.google.android.icing.proto.ResultSpecProto DEFAULT_INSTANCE;
  static {
    ResultSpecProto defaultInstance =
        new ResultSpecProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ResultSpecProto.class, defaultInstance);
  }

  public static com.google.android.icing.proto.ResultSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ResultSpecProto> PARSER;

  public static Parser<ResultSpecProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
