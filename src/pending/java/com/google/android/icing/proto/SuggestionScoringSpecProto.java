package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SuggestionScoringSpecProto extends GeneratedMessageLite<SuggestionScoringSpecProto, SuggestionScoringSpecProto.Builder> implements SuggestionScoringSpecProtoOrBuilder {
  private SuggestionScoringSpecProto() {
  }
  private int bitField0_;
  public static final int SCORING_MATCH_TYPE_FIELD_NUMBER = 1;
  private int scoringMatchType_;
  public static final int RANK_BY_FIELD_NUMBER = 2;
  private int rankBy_;

  public boolean hasScoringMatchType() {
    return ((this.bitField0_ & 0x00000001) == 0x00000001);
  }
  public TermMatchType.Code getScoringMatchType() {
    TermMatchType.Code result = TermMatchType.Code.forNumber(scoringMatchType_);
    return result == null ? TermMatchType.Code.UNKNOWN : result;
  }
  private void setScoringMatchType(TermMatchType.Code value) {
    scoringMatchType_ = value.getNumber();
    bitField0_ |= 0x00000001;
    }
  private void clearScoringMatchType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    scoringMatchType_ = 0;
  }

  public boolean hasRankBy() {
    return ((this.bitField0_ & 0x00000002) == 0x00000002);
  }
  public SuggestionScoringSpecProto.SuggestionRankingStrategy.Code getRankBy() {
    SuggestionScoringSpecProto.SuggestionRankingStrategy.Code result = SuggestionScoringSpecProto.SuggestionRankingStrategy.Code.forNumber(rankBy_);
    return result == null ? SuggestionScoringSpecProto.SuggestionRankingStrategy.Code.NONE : result;
  }
  private void setRankBy(SuggestionScoringSpecProto.SuggestionRankingStrategy.Code value) {
    rankBy_ = value.getNumber();
    bitField0_ |= 0x00000002;
    }
  private void clearRankBy() {
    bitField0_ = (bitField0_ & ~0x00000002);
    rankBy_ = 0;
  }

  public static SuggestionScoringSpecProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SuggestionScoringSpecProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SuggestionScoringSpecProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SuggestionScoringSpecProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SuggestionScoringSpecProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SuggestionScoringSpecProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SuggestionScoringSpecProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SuggestionScoringSpecProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SuggestionScoringSpecProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SuggestionScoringSpecProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SuggestionScoringSpecProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SuggestionScoringSpecProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SuggestionScoringSpecProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SuggestionScoringSpecProto, Builder> implements
      SuggestionScoringSpecProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SuggestionScoringSpecProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasScoringMatchType() {
      return instance.hasScoringMatchType();
    }
    public TermMatchType.Code getScoringMatchType() {
      return instance.getScoringMatchType();
    }
    public Builder setScoringMatchType(TermMatchType.Code value) {
      copyOnWrite();
      instance.setScoringMatchType(value);
      return this;
    }
    public Builder clearScoringMatchType() {
      copyOnWrite();
      instance.clearScoringMatchType();
      return this;
    }

    public boolean hasRankBy() {
      return instance.hasRankBy();
    }
    public SuggestionScoringSpecProto.SuggestionRankingStrategy.Code getRankBy() {
      return instance.getRankBy();
    }
    public Builder setRankBy(SuggestionScoringSpecProto.SuggestionRankingStrategy.Code value) {
      copyOnWrite();
      instance.setRankBy(value);
      return this;
    }
    public Builder clearRankBy() {
      copyOnWrite();
      instance.clearRankBy();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SuggestionScoringSpecProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "scoringMatchType_",
            TermMatchType.Code.internalGetVerifier(),
            "rankBy_",
            SuggestionScoringSpecProto.SuggestionRankingStrategy.Code.internalGetVerifier(),
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<SuggestionScoringSpecProto> parser = PARSER;
        if (parser == null) {
          synchronized (SuggestionScoringSpecProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SuggestionScoringSpecProto>(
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


  private static final SuggestionScoringSpecProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SuggestionScoringSpecProto();
    GeneratedMessageLite.registerDefaultInstance(
      SuggestionScoringSpecProto.class, DEFAULT_INSTANCE);
  }
  public static SuggestionScoringSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SuggestionScoringSpecProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SuggestionScoringSpecProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public interface SuggestionRankingStrategyOrBuilder extends
      MessageLiteOrBuilder {
  }
  public  static final class SuggestionRankingStrategy extends
      GeneratedMessageLite<
          SuggestionRankingStrategy, SuggestionRankingStrategy.Builder> implements
      SuggestionRankingStrategyOrBuilder {
    private SuggestionRankingStrategy() {
    }
    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      NONE(0),
      DOCUMENT_COUNT(1),
      TERM_FREQUENCY(2),
      ;

      public static final int NONE_VALUE = 0;
      public static final int DOCUMENT_COUNT_VALUE = 1;
      public static final int TERM_FREQUENCY_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      public static Code forNumber(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return DOCUMENT_COUNT;
          case 2: return TERM_FREQUENCY;
          default: return null;
        }
      }

      public static com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
          Code> internalValueMap =
            new com.google.android.icing.protobuf.Internal.EnumLiteMap<Code>() {
              @Override
              public Code findValueByNumber(int number) {
                return Code.forNumber(number);
              }
            };

      public static com.google.android.icing.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return CodeVerifier.INSTANCE;
      }

      public static final class CodeVerifier implements 
              com.google.android.icing.protobuf.Internal.EnumVerifier { 
          static final com.google.android.icing.protobuf.Internal.EnumVerifier INSTANCE = new CodeVerifier();
          private CodeVerifier() {
          }
          @Override
          public boolean isInRange(int number) {
            return Code.forNumber(number) != null;
          }
      };


      private final int value;

      private Code(int value) {
        this.value = value;
      }
    }


    public static SuggestionRankingStrategy parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SuggestionRankingStrategy parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SuggestionRankingStrategy parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SuggestionRankingStrategy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SuggestionRankingStrategy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SuggestionRankingStrategy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SuggestionRankingStrategy parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SuggestionRankingStrategy parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SuggestionRankingStrategy parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SuggestionRankingStrategy parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SuggestionRankingStrategy parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SuggestionRankingStrategy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SuggestionRankingStrategy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SuggestionRankingStrategy, Builder> implements
        SuggestionRankingStrategyOrBuilder {
      // Construct using com.google.android.icing.proto.SuggestionScoringSpecProto.SuggestionRankingStrategy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SuggestionRankingStrategy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<SuggestionRankingStrategy> parser = PARSER;
          if (parser == null) {
            synchronized (SuggestionRankingStrategy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SuggestionRankingStrategy>(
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


    private static final SuggestionRankingStrategy DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SuggestionRankingStrategy();
      GeneratedMessageLite.registerDefaultInstance(
        SuggestionRankingStrategy.class, DEFAULT_INSTANCE);
    }
    public static SuggestionRankingStrategy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<SuggestionRankingStrategy> PARSER;

    public static com.google.android.icing.protobuf.Parser<SuggestionRankingStrategy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
