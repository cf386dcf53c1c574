package com.google.android.icing.proto;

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

/**
 * Configuration for how to index string typed property values. e.g. how to segment text into terms.
 */
public final class StringIndexingConfig extends GeneratedMessageLite<
    StringIndexingConfig, StringIndexingConfig.Builder> implements
    StringIndexingConfigOrBuilder {
  private StringIndexingConfig() {
    termMatchType_ = 0;
    tokenizerType_ = 0;
  }

  public interface TokenizerTypeOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Type of tokenizers available for segmenting text into terms.
   */
  public static final class TokenizerType extends GeneratedMessageLite<
      TokenizerType, TokenizerType.Builder> implements
      TokenizerTypeOrBuilder {
    private TokenizerType() {
    }
    /**
     * Codes for all tokenizers.
     */
    public enum Code
        implements Internal.EnumLite {
      /**
       * <code>NONE = 0;</code>
       */
      NONE(0),
      /**
       * <code>PLAIN = 1;</code>
       */
      PLAIN(1),
      /**
       * <code>VERBATIM = 2;</code>
       */
      VERBATIM(2),
      /**
       * <code>RFC822 = 3;</code>
       */
      RFC822(3),
      /**
       * <code>URL = 4;</code>
       */
      URL(4),
      ;

      /**
       * <code>NONE = 0;</code>
       */
      public static final int NONE_VALUE = 0;
      /**
       * <code>PLAIN = 1;</code>
       */
      public static final int PLAIN_VALUE = 1;
      /**
       * <code>VERBATIM = 2;</code>
       */
      public static final int VERBATIM_VALUE = 2;
      /**
       * <code>RFC822 = 3;</code>
       */
      public static final int RFC822_VALUE = 3;
      /**
       * <code>URL = 4;</code>
       */
      public static final int URL_VALUE = 4;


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
          case 1: return PLAIN;
          case 2: return VERBATIM;
          case 3: return RFC822;
          case 4: return URL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Code>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Code> internalValueMap =
            new Internal.EnumLiteMap<Code>() {
              @Override
              public Code findValueByNumber(int number) {
                return Code.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return CodeVerifier.INSTANCE;
      }

      public static final class CodeVerifier implements 
           Internal.EnumVerifier {
          static final Internal.EnumVerifier
             INSTANCE = new CodeVerifier();
          private CodeVerifier() {
          }
          @Override
          public boolean isInRange(int number) {
            return Code.forNumber(number) != null;
          }
        }

      private final int value;

      private Code(int value) {
        this.value = value;
      }
    }


    public static TokenizerType parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TokenizerType parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TokenizerType parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TokenizerType parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TokenizerType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TokenizerType parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TokenizerType parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TokenizerType parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TokenizerType parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TokenizerType parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TokenizerType parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TokenizerType parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TokenizerType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TokenizerType, Builder> implements
        TokenizerTypeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TokenizerType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TokenizerType> PARSER = TokenizerType.PARSER;
          if (PARSER == null) {
            synchronized (TokenizerType.class) {
              PARSER = TokenizerType.PARSER;
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<TokenizerType>(
                        DEFAULT_INSTANCE);
                TokenizerType.PARSER = PARSER;
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final TokenizerType DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TokenizerType();
      GeneratedMessageLite.registerDefaultInstance(
        TokenizerType.class, DEFAULT_INSTANCE);
    }

    public static TokenizerType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TokenizerType> PARSER;

    public static Parser<TokenizerType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StringIndexingConfig, Builder> implements
      StringIndexingConfigOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasTermMatchType() {
      return instance.hasTermMatchType();
    }
    @Override
    public TermMatchType.Code getTermMatchType() {
      return instance.getTermMatchType();
    }
    public Builder setTermMatchType(TermMatchType.Code value) {
      copyOnWrite();
      instance.setTermMatchType(value);
      return this;
    }
    public Builder clearTermMatchType() {
      copyOnWrite();
      instance.clearTermMatchType();
      return this;
    }


    /**
     * Defines how terms are segmented for a given string property.
     */
    @Override
    public boolean hasTokenizerType() {
      return instance.hasTokenizerType();
    }
    /**
     * Defines how terms are segmented for a given string property.
     */
    @Override
    public StringIndexingConfig.TokenizerType.Code getTokenizerType() {
      return instance.getTokenizerType();
    }
    /**
     * Defines how terms are segmented for a given string property.
     */
    public Builder setTokenizerType(StringIndexingConfig.TokenizerType.Code value) {
      copyOnWrite();
      instance.setTokenizerType(value);
      return this;
    }
    /**
     * Defines how terms are segmented for a given string property.
     */
    public Builder clearTokenizerType() {
      copyOnWrite();
      instance.clearTokenizerType();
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
        return new StringIndexingConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "termMatchType_",
            TermMatchType.Code.internalGetVerifier(),
            "tokenizerType_",
            TokenizerType.Code.internalGetVerifier(),
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u180c\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StringIndexingConfig> PARSER = StringIndexingConfig.PARSER;
        if (PARSER == null) {
          synchronized (StringIndexingConfig.class) {
            PARSER = StringIndexingConfig.PARSER;
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<StringIndexingConfig>(
                      DEFAULT_INSTANCE);
              StringIndexingConfig.PARSER = PARSER;
            }
          }
        }
        return PARSER;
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
  private int bitField0_;
  public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 1;
  private int termMatchType_;
  @Override
  public boolean hasTermMatchType() {
    return ((bitField0_ & 1) != 0);
  }
  @Override
  public TermMatchType.Code getTermMatchType() {
    TermMatchType.Code result = TermMatchType.Code.forNumber(termMatchType_);
    return result == null ? TermMatchType.Code.UNKNOWN : result;
  }
  private void setTermMatchType(TermMatchType.Code value) {
    termMatchType_ = value.getNumber();
    bitField0_ |= 1;
  }
  private void clearTermMatchType() {
    bitField0_ = (bitField0_ & ~1);
    termMatchType_ = 0;
  }

  public static final int TOKENIZER_TYPE_FIELD_NUMBER = 2;
  private int tokenizerType_;
  /**
   * Defines how terms are segmented for a given string property.
   */
  @Override
  public boolean hasTokenizerType() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * Defines how terms are segmented for a given string property.
   */
  @Override
  public StringIndexingConfig.TokenizerType.Code getTokenizerType() {
    StringIndexingConfig.TokenizerType.Code result = StringIndexingConfig.TokenizerType.Code.forNumber(tokenizerType_);
    return result == null ? StringIndexingConfig.TokenizerType.Code.NONE : result;
  }
  /**
   * Defines how terms are segmented for a given string property.
   */
  private void setTokenizerType(StringIndexingConfig.TokenizerType.Code value) {
    tokenizerType_ = value.getNumber();
    bitField0_ |= 2;
  }
  /**
   * Defines how terms are segmented for a given string property.
   */
  private void clearTokenizerType() {
    bitField0_ = (bitField0_ & ~2);
    tokenizerType_ = 0;
  }


  public static StringIndexingConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StringIndexingConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StringIndexingConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StringIndexingConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StringIndexingConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StringIndexingConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StringIndexingConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StringIndexingConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StringIndexingConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StringIndexingConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StringIndexingConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StringIndexingConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StringIndexingConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final StringIndexingConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringIndexingConfig();
    GeneratedMessageLite.registerDefaultInstance(
      StringIndexingConfig.class, DEFAULT_INSTANCE);
  }

  public static StringIndexingConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StringIndexingConfig> PARSER;

  public static Parser<StringIndexingConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
