package com.google.android.icing.proto;

import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TermMatchType extends GeneratedMessageLite<TermMatchType, TermMatchType.Builder> implements TermMatchTypeOrBuilder {
  private TermMatchType() {
  }

  public static TermMatchType parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TermMatchType parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TermMatchType parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TermMatchType parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TermMatchType parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TermMatchType parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TermMatchType parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TermMatchType parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TermMatchType parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TermMatchType parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TermMatchType parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TermMatchType parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TermMatchType prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TermMatchType, Builder> implements
      TermMatchTypeOrBuilder {
    // Construct using com.google.android.icing.proto.TermMatchType.newBuilder()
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
        return new TermMatchType();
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
        com.google.android.icing.protobuf.Parser<TermMatchType> parser = PARSER;
        if (parser == null) {
          synchronized (TermMatchType.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TermMatchType>(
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

  public enum Code
      implements com.google.android.icing.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    EXACT_ONLY(1),
    PREFIX(2),
    STEMMING(3),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int EXACT_ONLY_VALUE = 1;
    public static final int PREFIX_VALUE = 2;
    public static final int STEMMING_VALUE = 3;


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
        case 0: return UNKNOWN;
        case 1: return EXACT_ONLY;
        case 2: return PREFIX;
        case 3: return STEMMING;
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


  private static final TermMatchType DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TermMatchType();
    GeneratedMessageLite.registerDefaultInstance(
      TermMatchType.class, DEFAULT_INSTANCE);
  }
  public static TermMatchType getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<TermMatchType> PARSER;

  public static com.google.android.icing.protobuf.Parser<TermMatchType> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
