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

public final class SnippetProto extends
    GeneratedMessageLite<
        SnippetProto, SnippetProto.Builder> implements
    SnippetProtoOrBuilder {
  private SnippetProto() {
    entries_ = emptyProtobufList();
  }

  public static final class EntryProto extends
      GeneratedMessageLite<
          EntryProto, EntryProto.Builder> implements
      EntryProtoOrBuilder {
    private EntryProto() {
      propertyName_ = "";
      snippetMatches_ = emptyProtobufList();
      embeddingMatches_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
    private String propertyName_;

    @Override
    public boolean hasPropertyName() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getPropertyName() {
      return propertyName_;
    }

    @Override
    public ByteString
        getPropertyNameBytes() {
      return ByteString.copyFromUtf8(propertyName_);
    }

    private void setPropertyName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      propertyName_ = value;
    }

    private void clearPropertyName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      propertyName_ = getDefaultInstance().getPropertyName();
    }

    private void setPropertyNameBytes(
        ByteString value) {
      propertyName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
      }

    public static final int SNIPPET_MATCHES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<
        SnippetMatchProto> snippetMatches_;

    @Override
    public List<SnippetMatchProto> getSnippetMatchesList() {
      return snippetMatches_;
    }

    public List<? extends SnippetMatchProtoOrBuilder>
        getSnippetMatchesOrBuilderList() {
      return snippetMatches_;
    }

    @Override
    public int getSnippetMatchesCount() {
      return snippetMatches_.size();
    }

    @Override
    public SnippetMatchProto getSnippetMatches(int index) {
      return snippetMatches_.get(index);
    }

    public SnippetMatchProtoOrBuilder getSnippetMatchesOrBuilder(
        int index) {
      return snippetMatches_.get(index);
    }
    private void ensureSnippetMatchesIsMutable() {
      Internal.ProtobufList<SnippetMatchProto> tmp = snippetMatches_;
      if (!tmp.isModifiable()) {
        snippetMatches_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSnippetMatches(
        int index, SnippetMatchProto value) {
      value.getClass();
  ensureSnippetMatchesIsMutable();
      snippetMatches_.set(index, value);
    }

    private void addSnippetMatches(SnippetMatchProto value) {
      value.getClass();
  ensureSnippetMatchesIsMutable();
      snippetMatches_.add(value);
    }

    private void addSnippetMatches(
        int index, SnippetMatchProto value) {
      value.getClass();
  ensureSnippetMatchesIsMutable();
      snippetMatches_.add(index, value);
    }

    private void addAllSnippetMatches(
        Iterable<? extends SnippetMatchProto> values) {
      ensureSnippetMatchesIsMutable();
      AbstractMessageLite.addAll(
          values, snippetMatches_);
    }

    private void clearSnippetMatches() {
      snippetMatches_ = emptyProtobufList();
    }

    private void removeSnippetMatches(int index) {
      ensureSnippetMatchesIsMutable();
      snippetMatches_.remove(index);
    }

    public static final int EMBEDDING_MATCHES_FIELD_NUMBER = 3;
    private Internal.ProtobufList<
        EmbeddingMatchSnippetProto> embeddingMatches_;

    @Override
    public List<EmbeddingMatchSnippetProto> getEmbeddingMatchesList() {
      return embeddingMatches_;
    }

    public List<? extends EmbeddingMatchSnippetProtoOrBuilder>
        getEmbeddingMatchesOrBuilderList() {
      return embeddingMatches_;
    }

    @Override
    public int getEmbeddingMatchesCount() {
      return embeddingMatches_.size();
    }

    @Override
    public EmbeddingMatchSnippetProto getEmbeddingMatches(int index) {
      return embeddingMatches_.get(index);
    }

    public EmbeddingMatchSnippetProtoOrBuilder getEmbeddingMatchesOrBuilder(
        int index) {
      return embeddingMatches_.get(index);
    }
    private void ensureEmbeddingMatchesIsMutable() {
      Internal.ProtobufList<EmbeddingMatchSnippetProto> tmp = embeddingMatches_;
      if (!tmp.isModifiable()) {
        embeddingMatches_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setEmbeddingMatches(
        int index, EmbeddingMatchSnippetProto value) {
      value.getClass();
  ensureEmbeddingMatchesIsMutable();
      embeddingMatches_.set(index, value);
    }

    private void addEmbeddingMatches(EmbeddingMatchSnippetProto value) {
      value.getClass();
  ensureEmbeddingMatchesIsMutable();
      embeddingMatches_.add(value);
    }

    private void addEmbeddingMatches(
        int index, EmbeddingMatchSnippetProto value) {
      value.getClass();
  ensureEmbeddingMatchesIsMutable();
      embeddingMatches_.add(index, value);
    }

    private void addAllEmbeddingMatches(
        Iterable<? extends EmbeddingMatchSnippetProto> values) {
      ensureEmbeddingMatchesIsMutable();
      AbstractMessageLite.addAll(
          values, embeddingMatches_);
    }

    private void clearEmbeddingMatches() {
      embeddingMatches_ = emptyProtobufList();
    }

    private void removeEmbeddingMatches(int index) {
      ensureEmbeddingMatchesIsMutable();
      embeddingMatches_.remove(index);
    }

    public static EntryProto parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EntryProto parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EntryProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EntryProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryProto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EntryProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EntryProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryProto parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EntryProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EntryProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EntryProto, Builder> implements
        EntryProtoOrBuilder {
      // Construct using EntryProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasPropertyName() {
        return instance.hasPropertyName();
      }

      @Override
      public String getPropertyName() {
        return instance.getPropertyName();
      }

      @Override
      public ByteString
          getPropertyNameBytes() {
        return instance.getPropertyNameBytes();
      }

      public Builder setPropertyName(
         String value) {
        copyOnWrite();
        instance.setPropertyName(value);
        return this;
      }

      public Builder clearPropertyName() {
        copyOnWrite();
        instance.clearPropertyName();
        return this;
      }

      public Builder setPropertyNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPropertyNameBytes(value);
        return this;
      }

      @Override
      public List<SnippetMatchProto> getSnippetMatchesList() {
        return Collections.unmodifiableList(
            instance.getSnippetMatchesList());
      }

      @Override
      public int getSnippetMatchesCount() {
        return instance.getSnippetMatchesCount();
      }

      @Override
      public SnippetMatchProto getSnippetMatches(int index) {
        return instance.getSnippetMatches(index);
      }

      public Builder setSnippetMatches(
          int index, SnippetMatchProto value) {
        copyOnWrite();
        instance.setSnippetMatches(index, value);
        return this;
      }

      public Builder setSnippetMatches(
          int index, SnippetMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.setSnippetMatches(index,
            builderForValue.build());
        return this;
      }

      public Builder addSnippetMatches(SnippetMatchProto value) {
        copyOnWrite();
        instance.addSnippetMatches(value);
        return this;
      }

      public Builder addSnippetMatches(
          int index, SnippetMatchProto value) {
        copyOnWrite();
        instance.addSnippetMatches(index, value);
        return this;
      }

      public Builder addSnippetMatches(
          SnippetMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.addSnippetMatches(builderForValue.build());
        return this;
      }

      public Builder addSnippetMatches(
          int index, SnippetMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.addSnippetMatches(index,
            builderForValue.build());
        return this;
      }

      public Builder addAllSnippetMatches(
          Iterable<? extends SnippetMatchProto> values) {
        copyOnWrite();
        instance.addAllSnippetMatches(values);
        return this;
      }

      public Builder clearSnippetMatches() {
        copyOnWrite();
        instance.clearSnippetMatches();
        return this;
      }

      public Builder removeSnippetMatches(int index) {
        copyOnWrite();
        instance.removeSnippetMatches(index);
        return this;
      }

      @Override
      public List<EmbeddingMatchSnippetProto> getEmbeddingMatchesList() {
        return Collections.unmodifiableList(
            instance.getEmbeddingMatchesList());
      }

      @Override
      public int getEmbeddingMatchesCount() {
        return instance.getEmbeddingMatchesCount();
      }

      @Override
      public EmbeddingMatchSnippetProto getEmbeddingMatches(int index) {
        return instance.getEmbeddingMatches(index);
      }

      public Builder setEmbeddingMatches(
          int index, EmbeddingMatchSnippetProto value) {
        copyOnWrite();
        instance.setEmbeddingMatches(index, value);
        return this;
      }

      public Builder setEmbeddingMatches(
          int index, EmbeddingMatchSnippetProto.Builder builderForValue) {
        copyOnWrite();
        instance.setEmbeddingMatches(index,
            builderForValue.build());
        return this;
      }

      public Builder addEmbeddingMatches(EmbeddingMatchSnippetProto value) {
        copyOnWrite();
        instance.addEmbeddingMatches(value);
        return this;
      }

      public Builder addEmbeddingMatches(
          int index, EmbeddingMatchSnippetProto value) {
        copyOnWrite();
        instance.addEmbeddingMatches(index, value);
        return this;
      }

      public Builder addEmbeddingMatches(
          EmbeddingMatchSnippetProto.Builder builderForValue) {
        copyOnWrite();
        instance.addEmbeddingMatches(builderForValue.build());
        return this;
      }

      public Builder addEmbeddingMatches(
          int index, EmbeddingMatchSnippetProto.Builder builderForValue) {
        copyOnWrite();
        instance.addEmbeddingMatches(index,
            builderForValue.build());
        return this;
      }

      public Builder addAllEmbeddingMatches(
          Iterable<? extends EmbeddingMatchSnippetProto> values) {
        copyOnWrite();
        instance.addAllEmbeddingMatches(values);
        return this;
      }

      public Builder clearEmbeddingMatches() {
        copyOnWrite();
        instance.clearEmbeddingMatches();
        return this;
      }

      public Builder removeEmbeddingMatches(int index) {
        copyOnWrite();
        instance.removeEmbeddingMatches(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EntryProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "propertyName_",
              "snippetMatches_",
              SnippetMatchProto.class,
              "embeddingMatches_",
              EmbeddingMatchSnippetProto.class,
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u001b" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created, double-checked parser
          Parser<EntryProto> parser = PARSER;
          if (parser == null) {
            synchronized (EntryProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EntryProto>(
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


    private static final EntryProto DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new EntryProto();
      GeneratedMessageLite.registerDefaultInstance(
        EntryProto.class, DEFAULT_INSTANCE);
    }
    public static EntryProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EntryProto> PARSER;

    public static Parser<EntryProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EntryProtoOrBuilder extends MessageLiteOrBuilder {
    EmbeddingMatchSnippetProto getEmbeddingMatches(int index);

    int getEmbeddingMatchesCount();

    List<EmbeddingMatchSnippetProto> getEmbeddingMatchesList();

    String getPropertyName();

    ByteString getPropertyNameBytes();

    SnippetMatchProto getSnippetMatches(int index);

    int getSnippetMatchesCount();

    List<SnippetMatchProto> getSnippetMatchesList();

    boolean hasPropertyName();
  }


  public static final int ENTRIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<
      EntryProto> entries_;

  @Override
  public List<EntryProto> getEntriesList() {
    return entries_;
  }

  public List<? extends EntryProtoOrBuilder>
      getEntriesOrBuilderList() {
    return entries_;
  }

  @Override
  public int getEntriesCount() {
    return entries_.size();
  }

  @Override
  public EntryProto getEntries(int index) {
    return entries_.get(index);
  }

  public EntryProtoOrBuilder getEntriesOrBuilder(
      int index) {
    return entries_.get(index);
  }
  private void ensureEntriesIsMutable() {
    Internal.ProtobufList<EntryProto> tmp = entries_;
    if (!tmp.isModifiable()) {
      entries_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setEntries(
      int index, EntryProto value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries_.set(index, value);
  }

  private void addEntries(EntryProto value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries_.add(value);
  }

  private void addEntries(
      int index, EntryProto value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries_.add(index, value);
  }

  private void addAllEntries(
      Iterable<? extends EntryProto> values) {
    ensureEntriesIsMutable();
    AbstractMessageLite.addAll(
        values, entries_);
  }

  private void clearEntries() {
    entries_ = emptyProtobufList();
  }

  private void removeEntries(int index) {
    ensureEntriesIsMutable();
    entries_.remove(index);
  }

  public static SnippetProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnippetProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SnippetProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SnippetProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SnippetProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnippetProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SnippetProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SnippetProto, Builder> implements
      SnippetProtoOrBuilder {
    // Construct using SnippetProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<EntryProto> getEntriesList() {
      return Collections.unmodifiableList(
          instance.getEntriesList());
    }

    @Override
    public int getEntriesCount() {
      return instance.getEntriesCount();
    }

    @Override
    public EntryProto getEntries(int index) {
      return instance.getEntries(index);
    }

    public Builder setEntries(
        int index, EntryProto value) {
      copyOnWrite();
      instance.setEntries(index, value);
      return this;
    }

    public Builder setEntries(
        int index, EntryProto.Builder builderForValue) {
      copyOnWrite();
      instance.setEntries(index,
          builderForValue.build());
      return this;
    }

    public Builder addEntries(EntryProto value) {
      copyOnWrite();
      instance.addEntries(value);
      return this;
    }

    public Builder addEntries(
        int index, EntryProto value) {
      copyOnWrite();
      instance.addEntries(index, value);
      return this;
    }

    public Builder addEntries(
        EntryProto.Builder builderForValue) {
      copyOnWrite();
      instance.addEntries(builderForValue.build());
      return this;
    }

    public Builder addEntries(
        int index, EntryProto.Builder builderForValue) {
      copyOnWrite();
      instance.addEntries(index,
          builderForValue.build());
      return this;
    }

    public Builder addAllEntries(
        Iterable<? extends EntryProto> values) {
      copyOnWrite();
      instance.addAllEntries(values);
      return this;
    }

    public Builder clearEntries() {
      copyOnWrite();
      instance.clearEntries();
      return this;
    }

    public Builder removeEntries(int index) {
      copyOnWrite();
      instance.removeEntries(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SnippetProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "entries_",
            EntryProto.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created, double-checked parser
        Parser<SnippetProto> parser = PARSER;
        if (parser == null) {
          synchronized (SnippetProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SnippetProto>(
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


  private static final SnippetProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SnippetProto();
    GeneratedMessageLite.registerDefaultInstance(
      SnippetProto.class, DEFAULT_INSTANCE);
  }
  public static SnippetProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SnippetProto> PARSER;

  public static Parser<SnippetProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
