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
import java.util.Collections;
import java.util.List;

public final class ScoringSpecProto extends GeneratedMessageLite<
    ScoringSpecProto, ScoringSpecProto.Builder> implements
    ScoringSpecProtoOrBuilder {
  private ScoringSpecProto() {
    typePropertyWeights_ = emptyProtobufList();
    advancedScoringExpression_ = "";
    additionalAdvancedScoringExpressions_ = emptyProtobufList();
    schemaTypeAliasMapProtos_ = emptyProtobufList();
    scoringFeatureTypesEnabled_ = emptyIntList();
  }

  public static final class RankingStrategy extends
      GeneratedMessageLite<RankingStrategy, RankingStrategy.Builder> implements
      RankingStrategyOrBuilder {
    private RankingStrategy() {
    }

    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      NONE(0),
      DOCUMENT_SCORE(1),
      CREATION_TIMESTAMP(2),
      USAGE_TYPE1_COUNT(3),
      USAGE_TYPE2_COUNT(4),
      USAGE_TYPE3_COUNT(5),
      USAGE_TYPE1_LAST_USED_TIMESTAMP(6),
      USAGE_TYPE2_LAST_USED_TIMESTAMP(7),
      USAGE_TYPE3_LAST_USED_TIMESTAMP(8),
      RELEVANCE_SCORE(9),
      JOIN_AGGREGATE_SCORE(10),
      ADVANCED_SCORING_EXPRESSION(11),
      ;

      public static final int NONE_VALUE = 0;
      public static final int DOCUMENT_SCORE_VALUE = 1;
      public static final int CREATION_TIMESTAMP_VALUE = 2;
      public static final int USAGE_TYPE1_COUNT_VALUE = 3;
      public static final int USAGE_TYPE2_COUNT_VALUE = 4;
      public static final int USAGE_TYPE3_COUNT_VALUE = 5;
      public static final int USAGE_TYPE1_LAST_USED_TIMESTAMP_VALUE = 6;
      public static final int USAGE_TYPE2_LAST_USED_TIMESTAMP_VALUE = 7;
      public static final int USAGE_TYPE3_LAST_USED_TIMESTAMP_VALUE = 8;
      public static final int RELEVANCE_SCORE_VALUE = 9;
      public static final int JOIN_AGGREGATE_SCORE_VALUE = 10;
      public static final int ADVANCED_SCORING_EXPRESSION_VALUE = 11;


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
          case 1: return DOCUMENT_SCORE;
          case 2: return CREATION_TIMESTAMP;
          case 3: return USAGE_TYPE1_COUNT;
          case 4: return USAGE_TYPE2_COUNT;
          case 5: return USAGE_TYPE3_COUNT;
          case 6: return USAGE_TYPE1_LAST_USED_TIMESTAMP;
          case 7: return USAGE_TYPE2_LAST_USED_TIMESTAMP;
          case 8: return USAGE_TYPE3_LAST_USED_TIMESTAMP;
          case 9: return RELEVANCE_SCORE;
          case 10: return JOIN_AGGREGATE_SCORE;
          case 11: return ADVANCED_SCORING_EXPRESSION;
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
              static final com.google.android.icing.protobuf.Internal.EnumVerifier
                  INSTANCE = new CodeVerifier();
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

    public static RankingStrategy parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankingStrategy parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankingStrategy parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankingStrategy parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankingStrategy parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankingStrategy parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankingStrategy parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RankingStrategy parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankingStrategy parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankingStrategy parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankingStrategy parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RankingStrategy parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RankingStrategy prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          RankingStrategy, Builder> implements
        RankingStrategyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RankingStrategy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0000", null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<RankingStrategy> parser = PARSER;
          if (parser == null) {
            synchronized (RankingStrategy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RankingStrategy>(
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


    private static final RankingStrategy DEFAULT_INSTANCE;
    static {
      RankingStrategy defaultInstance = new RankingStrategy();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RankingStrategy.class, defaultInstance);
    }

    public static RankingStrategy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<RankingStrategy> PARSER;

    public static com.google.android.icing.protobuf.Parser<RankingStrategy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RankingStrategyOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {
  }

  public static final class Order extends
      GeneratedMessageLite<Order, Order.Builder> implements
      OrderOrBuilder {
    private Order() {
    }

    public enum Code
        implements com.google.android.icing.protobuf.Internal.EnumLite {
      DESC(0),
      ASC(1),
      ;

      public static final int DESC_VALUE = 0;
      public static final int ASC_VALUE = 1;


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
          case 0: return DESC;
          case 1: return ASC;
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
              static final com.google.android.icing.protobuf.Internal.EnumVerifier
                  INSTANCE = new CodeVerifier();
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

    public static Order parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        java.nio.ByteBuffer data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(
        com.google.android.icing.protobuf.ByteString data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        com.google.android.icing.protobuf.ByteString data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(byte[] data)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        byte[] data,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Order parseFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Order parseDelimitedFrom(
        java.io.InputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Order parseFrom(
        com.google.android.icing.protobuf.CodedInputStream input,
        com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Order prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
          Order, Builder> implements
        OrderOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Order();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0000", null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.android.icing.protobuf.Parser<Order> parser = PARSER;
          if (parser == null) {
            synchronized (Order.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Order>(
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


    private static final Order DEFAULT_INSTANCE;
    static {
      Order defaultInstance = new Order();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Order.class, defaultInstance);
    }

    public static Order getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.android.icing.protobuf.Parser<Order> PARSER;

    public static com.google.android.icing.protobuf.Parser<Order> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderOrBuilder extends
      com.google.android.icing.protobuf.MessageLiteOrBuilder {
  }

  private int bitField0_;
  public static final int RANK_BY_FIELD_NUMBER = 1;
  private int rankBy_ = 0;
  @Override
  public boolean hasRankBy() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public RankingStrategy.Code getRankBy() {
    RankingStrategy.Code result = RankingStrategy.Code.forNumber(rankBy_);
    return result == null ? RankingStrategy.Code.NONE : result;
  }
  private void setRankBy(RankingStrategy.Code value) {
    rankBy_ = value.getNumber();
      bitField0_ |= 0x00000001;
  }
  private void clearRankBy() {
      bitField0_ = (bitField0_ & ~0x00000001);
    rankBy_ = 0;
  }

  public static final int ORDER_BY_FIELD_NUMBER = 2;
  private int orderBy_ = 0;
  @Override
  public boolean hasOrderBy() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public Order.Code getOrderBy() {
    Order.Code result = Order.Code.forNumber(orderBy_);
    return result == null ? Order.Code.DESC : result;
  }
  private void setOrderBy(Order.Code value) {
    orderBy_ = value.getNumber();
      bitField0_ |= 0x00000002;
  }
  private void clearOrderBy() {
      bitField0_ = (bitField0_ & ~0x00000002);
    orderBy_ = 0;
  }

  public static final int TYPE_PROPERTY_WEIGHTS_FIELD_NUMBER = 3;
  private com.google.android.icing.protobuf.Internal.ProtobufList<
      TypePropertyWeights> typePropertyWeights_;
  @Override
  public java.util.List<TypePropertyWeights> getTypePropertyWeightsList() {
    return typePropertyWeights_;
  }
  public java.util.List<? extends TypePropertyWeightsOrBuilder> getTypePropertyWeightsOrBuilderList() {
    return typePropertyWeights_;
  }
  @Override
  public int getTypePropertyWeightsCount() {
    return typePropertyWeights_.size();
  }
  @Override
  public TypePropertyWeights getTypePropertyWeights(int index) {
    return typePropertyWeights_.get(index);
  }
  public TypePropertyWeightsOrBuilder getTypePropertyWeightsOrBuilder(
      int index) {
    return typePropertyWeights_.get(index);
  }
  private void ensureTypePropertyWeightsIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<TypePropertyWeights> tmp = typePropertyWeights_;
    if (!tmp.isModifiable()) {
      typePropertyWeights_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setTypePropertyWeights(
      int index, TypePropertyWeights value) {
    value.getClass();
  ensureTypePropertyWeightsIsMutable();
    typePropertyWeights_.set(index, value);
  }
  private void addTypePropertyWeights(TypePropertyWeights value) {
    value.getClass();
  ensureTypePropertyWeightsIsMutable();
    typePropertyWeights_.add(value);
  }
  private void addTypePropertyWeights(
      int index, TypePropertyWeights value) {
    value.getClass();
  ensureTypePropertyWeightsIsMutable();
    typePropertyWeights_.add(index, value);
  }
  private void addAllTypePropertyWeights(
      Iterable<? extends TypePropertyWeights> values) {
    ensureTypePropertyWeightsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, typePropertyWeights_);
  }
  private void clearTypePropertyWeights() {
    typePropertyWeights_ = emptyProtobufList();
  }
  private void removeTypePropertyWeights(int index) {
    ensureTypePropertyWeightsIsMutable();
    typePropertyWeights_.remove(index);
  }

  public static final int ADVANCED_SCORING_EXPRESSION_FIELD_NUMBER = 4;
  private String advancedScoringExpression_;
  @Override
  public boolean hasAdvancedScoringExpression() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public String getAdvancedScoringExpression() {
    return advancedScoringExpression_;
  }
  @Override
  public com.google.android.icing.protobuf.ByteString
      getAdvancedScoringExpressionBytes() {
    return com.google.android.icing.protobuf.ByteString.copyFromUtf8(advancedScoringExpression_);
  }
  private void setAdvancedScoringExpression(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    advancedScoringExpression_ = value;
  }
  private void clearAdvancedScoringExpression() {
    bitField0_ = (bitField0_ & ~0x00000004);
    advancedScoringExpression_ = getDefaultInstance().getAdvancedScoringExpression();
  }
  private void setAdvancedScoringExpressionBytes(
      com.google.android.icing.protobuf.ByteString value) {
    advancedScoringExpression_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int ADDITIONAL_ADVANCED_SCORING_EXPRESSIONS_FIELD_NUMBER = 5;
  private com.google.android.icing.protobuf.Internal.ProtobufList<String> additionalAdvancedScoringExpressions_;
  @Override
  public java.util.List<String>
      getAdditionalAdvancedScoringExpressionsList() {
    return additionalAdvancedScoringExpressions_;
  }
  @Override
  public int getAdditionalAdvancedScoringExpressionsCount() {
    return additionalAdvancedScoringExpressions_.size();
  }
  @Override
  public String getAdditionalAdvancedScoringExpressions(int index) {
    return additionalAdvancedScoringExpressions_.get(index);
  }
  @Override
  public com.google.android.icing.protobuf.ByteString
      getAdditionalAdvancedScoringExpressionsBytes(int index) {
      return com.google.android.icing.protobuf.ByteString.copyFromUtf8(
          additionalAdvancedScoringExpressions_.get(index));
  }
  private void ensureAdditionalAdvancedScoringExpressionsIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<String> tmp = additionalAdvancedScoringExpressions_;
    if (!tmp.isModifiable()) {
      additionalAdvancedScoringExpressions_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setAdditionalAdvancedScoringExpressions(
      int index, String value) {
    value.getClass();
  ensureAdditionalAdvancedScoringExpressionsIsMutable();
    additionalAdvancedScoringExpressions_.set(index, value);
  }
  private void addAdditionalAdvancedScoringExpressions(
      String value) {
    value.getClass();
  ensureAdditionalAdvancedScoringExpressionsIsMutable();
    additionalAdvancedScoringExpressions_.add(value);
  }
  private void addAllAdditionalAdvancedScoringExpressions(
      Iterable<String> values) {
    ensureAdditionalAdvancedScoringExpressionsIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, additionalAdvancedScoringExpressions_);
  }
  private void clearAdditionalAdvancedScoringExpressions() {
    additionalAdvancedScoringExpressions_ = emptyProtobufList();
  }
  private void addAdditionalAdvancedScoringExpressionsBytes(
      com.google.android.icing.protobuf.ByteString value) {
    ensureAdditionalAdvancedScoringExpressionsIsMutable();
    additionalAdvancedScoringExpressions_.add(value.toStringUtf8());
  }

  public static final int SCHEMA_TYPE_ALIAS_MAP_PROTOS_FIELD_NUMBER = 6;
  private com.google.android.icing.protobuf.Internal.ProtobufList<
      SchemaTypeAliasMapProto> schemaTypeAliasMapProtos_;
  @Override
  public java.util.List<SchemaTypeAliasMapProto> getSchemaTypeAliasMapProtosList() {
    return schemaTypeAliasMapProtos_;
  }
  public java.util.List<? extends SchemaTypeAliasMapProtoOrBuilder> getSchemaTypeAliasMapProtosOrBuilderList() {
    return schemaTypeAliasMapProtos_;
  }
  @Override
  public int getSchemaTypeAliasMapProtosCount() {
    return schemaTypeAliasMapProtos_.size();
  }
  @Override
  public SchemaTypeAliasMapProto getSchemaTypeAliasMapProtos(int index) {
    return schemaTypeAliasMapProtos_.get(index);
  }
  public SchemaTypeAliasMapProtoOrBuilder getSchemaTypeAliasMapProtosOrBuilder(
      int index) {
    return schemaTypeAliasMapProtos_.get(index);
  }
  private void ensureSchemaTypeAliasMapProtosIsMutable() {
    com.google.android.icing.protobuf.Internal.ProtobufList<SchemaTypeAliasMapProto> tmp = schemaTypeAliasMapProtos_;
    if (!tmp.isModifiable()) {
      schemaTypeAliasMapProtos_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setSchemaTypeAliasMapProtos(
      int index, SchemaTypeAliasMapProto value) {
    value.getClass();
  ensureSchemaTypeAliasMapProtosIsMutable();
    schemaTypeAliasMapProtos_.set(index, value);
  }
  private void addSchemaTypeAliasMapProtos(SchemaTypeAliasMapProto value) {
    value.getClass();
  ensureSchemaTypeAliasMapProtosIsMutable();
    schemaTypeAliasMapProtos_.add(value);
  }
  private void addSchemaTypeAliasMapProtos(
      int index, SchemaTypeAliasMapProto value) {
    value.getClass();
  ensureSchemaTypeAliasMapProtosIsMutable();
    schemaTypeAliasMapProtos_.add(index, value);
  }
  private void addAllSchemaTypeAliasMapProtos(
      Iterable<? extends SchemaTypeAliasMapProto> values) {
    ensureSchemaTypeAliasMapProtosIsMutable();
    com.google.android.icing.protobuf.AbstractMessageLite.addAll(
        values, schemaTypeAliasMapProtos_);
  }
  private void clearSchemaTypeAliasMapProtos() {
    schemaTypeAliasMapProtos_ = emptyProtobufList();
  }
  private void removeSchemaTypeAliasMapProtos(int index) {
    ensureSchemaTypeAliasMapProtosIsMutable();
    schemaTypeAliasMapProtos_.remove(index);
  }

  public static final int SCORING_FEATURE_TYPES_ENABLED_FIELD_NUMBER = 7;
  private com.google.android.icing.protobuf.Internal.IntList scoringFeatureTypesEnabled_;
  // Unknown enum numbers read as SCORING_FEATURE_TYPE_UNKNOWN.
  private static final Internal.IntListAdapter.IntConverter<
      ScoringFeatureType> scoringFeatureTypesEnabled_converter_ =
          new Internal.IntListAdapter.IntConverter<
              ScoringFeatureType>() {
            @Override
            public ScoringFeatureType convert(int from) {
              ScoringFeatureType result = ScoringFeatureType.forNumber(from);
              return result == null ? ScoringFeatureType.SCORING_FEATURE_TYPE_UNKNOWN : result;
            }
          };

  @Override
  public java.util.List<ScoringFeatureType> getScoringFeatureTypesEnabledList() {
    return new Internal.IntListAdapter<
        ScoringFeatureType>(scoringFeatureTypesEnabled_, scoringFeatureTypesEnabled_converter_);
  }
  @Override
  public int getScoringFeatureTypesEnabledCount() {
    return scoringFeatureTypesEnabled_.size();
  }
  @Override
  public ScoringFeatureType getScoringFeatureTypesEnabled(int index) {
    return scoringFeatureTypesEnabled_converter_.convert(scoringFeatureTypesEnabled_.getInt(index));
  }
  private void ensureScoringFeatureTypesEnabledIsMutable() {
    com.google.android.icing.protobuf.Internal.IntList tmp = scoringFeatureTypesEnabled_;
    if (!tmp.isModifiable()) {
      scoringFeatureTypesEnabled_ =
          com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setScoringFeatureTypesEnabled(
      int index, ScoringFeatureType value) {
    value.getClass();
  ensureScoringFeatureTypesEnabledIsMutable();
    scoringFeatureTypesEnabled_.setInt(index, value.getNumber());
  }
  private void addScoringFeatureTypesEnabled(ScoringFeatureType value) {
    value.getClass();
  ensureScoringFeatureTypesEnabledIsMutable();
    scoringFeatureTypesEnabled_.addInt(value.getNumber());
  }
  private void addAllScoringFeatureTypesEnabled(
      Iterable<? extends ScoringFeatureType> values) {
    ensureScoringFeatureTypesEnabledIsMutable();
    for (ScoringFeatureType value : values) {
      scoringFeatureTypesEnabled_.addInt(value.getNumber());
    }
  }
  private void clearScoringFeatureTypesEnabled() {
    scoringFeatureTypesEnabled_ = emptyIntList();
  }

  public static ScoringSpecProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ScoringSpecProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScoringSpecProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ScoringSpecProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScoringSpecProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ScoringSpecProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScoringSpecProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScoringSpecProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScoringSpecProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ScoringSpecProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScoringSpecProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScoringSpecProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ScoringSpecProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ScoringSpecProto, Builder> implements
      ScoringSpecProtoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasRankBy() {
      return instance.hasRankBy();
    }
    @Override
    public RankingStrategy.Code getRankBy() {
      return instance.getRankBy();
    }
    public Builder setRankBy(RankingStrategy.Code value) {
      copyOnWrite();
      instance.setRankBy(value);
      return this;
    }
    public Builder clearRankBy() {
      copyOnWrite();
      instance.clearRankBy();
      return this;
    }

    @Override
    public boolean hasOrderBy() {
      return instance.hasOrderBy();
    }
    @Override
    public Order.Code getOrderBy() {
      return instance.getOrderBy();
    }
    public Builder setOrderBy(Order.Code value) {
      copyOnWrite();
      instance.setOrderBy(value);
      return this;
    }
    public Builder clearOrderBy() {
      copyOnWrite();
      instance.clearOrderBy();
      return this;
    }

    @Override
    public List<TypePropertyWeights> getTypePropertyWeightsList() {
      return Collections.unmodifiableList(
          instance.getTypePropertyWeightsList());
    }
    @Override
    public int getTypePropertyWeightsCount() {
      return instance.getTypePropertyWeightsCount();
    }
    @Override
    public TypePropertyWeights getTypePropertyWeights(int index) {
      return instance.getTypePropertyWeights(index);
    }
    public Builder setTypePropertyWeights(
        int index, TypePropertyWeights value) {
      copyOnWrite();
      instance.setTypePropertyWeights(index, value);
      return this;
    }
    public Builder setTypePropertyWeights(
        int index, TypePropertyWeights.Builder builderForValue) {
      copyOnWrite();
      instance.setTypePropertyWeights(index,
          builderForValue.build());
      return this;
    }
    public Builder addTypePropertyWeights(TypePropertyWeights value) {
      copyOnWrite();
      instance.addTypePropertyWeights(value);
      return this;
    }
    public Builder addTypePropertyWeights(
        int index, TypePropertyWeights value) {
      copyOnWrite();
      instance.addTypePropertyWeights(index, value);
      return this;
    }
    public Builder addTypePropertyWeights(
        TypePropertyWeights.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyWeights(builderForValue.build());
      return this;
    }
    public Builder addTypePropertyWeights(
        int index, TypePropertyWeights.Builder builderForValue) {
      copyOnWrite();
      instance.addTypePropertyWeights(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllTypePropertyWeights(
        Iterable<? extends TypePropertyWeights> values) {
      copyOnWrite();
      instance.addAllTypePropertyWeights(values);
      return this;
    }
    public Builder clearTypePropertyWeights() {
      copyOnWrite();
      instance.clearTypePropertyWeights();
      return this;
    }
    public Builder removeTypePropertyWeights(int index) {
      copyOnWrite();
      instance.removeTypePropertyWeights(index);
      return this;
    }

    @Override
    public boolean hasAdvancedScoringExpression() {
      return instance.hasAdvancedScoringExpression();
    }
    @Override
    public String getAdvancedScoringExpression() {
      return instance.getAdvancedScoringExpression();
    }
    @Override
    public ByteString
        getAdvancedScoringExpressionBytes() {
      return instance.getAdvancedScoringExpressionBytes();
    }
    public Builder setAdvancedScoringExpression(
        String value) {
      copyOnWrite();
      instance.setAdvancedScoringExpression(value);
      return this;
    }
    public Builder clearAdvancedScoringExpression() {
      copyOnWrite();
      instance.clearAdvancedScoringExpression();
      return this;
    }
    public Builder setAdvancedScoringExpressionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdvancedScoringExpressionBytes(value);
      return this;
    }

    @Override
    public List<String>
        getAdditionalAdvancedScoringExpressionsList() {
      return Collections.unmodifiableList(
          instance.getAdditionalAdvancedScoringExpressionsList());
    }
    @Override
    public int getAdditionalAdvancedScoringExpressionsCount() {
      return instance.getAdditionalAdvancedScoringExpressionsCount();
    }
    @Override
    public String getAdditionalAdvancedScoringExpressions(int index) {
      return instance.getAdditionalAdvancedScoringExpressions(index);
    }
    @Override
    public ByteString
        getAdditionalAdvancedScoringExpressionsBytes(int index) {
      return instance.getAdditionalAdvancedScoringExpressionsBytes(index);
    }
    public Builder setAdditionalAdvancedScoringExpressions(
        int index, String value) {
      copyOnWrite();
      instance.setAdditionalAdvancedScoringExpressions(index, value);
      return this;
    }
    public Builder addAdditionalAdvancedScoringExpressions(
        String value) {
      copyOnWrite();
      instance.addAdditionalAdvancedScoringExpressions(value);
      return this;
    }
    public Builder addAllAdditionalAdvancedScoringExpressions(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllAdditionalAdvancedScoringExpressions(values);
      return this;
    }
    public Builder clearAdditionalAdvancedScoringExpressions() {
      copyOnWrite();
      instance.clearAdditionalAdvancedScoringExpressions();
      return this;
    }
    public Builder addAdditionalAdvancedScoringExpressionsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addAdditionalAdvancedScoringExpressionsBytes(value);
      return this;
    }

    @Override
    public List<SchemaTypeAliasMapProto> getSchemaTypeAliasMapProtosList() {
      return Collections.unmodifiableList(
          instance.getSchemaTypeAliasMapProtosList());
    }
    @Override
    public int getSchemaTypeAliasMapProtosCount() {
      return instance.getSchemaTypeAliasMapProtosCount();
    }
    @Override
    public SchemaTypeAliasMapProto getSchemaTypeAliasMapProtos(int index) {
      return instance.getSchemaTypeAliasMapProtos(index);
    }
    public Builder setSchemaTypeAliasMapProtos(
        int index, SchemaTypeAliasMapProto value) {
      copyOnWrite();
      instance.setSchemaTypeAliasMapProtos(index, value);
      return this;
    }
    public Builder setSchemaTypeAliasMapProtos(
        int index, SchemaTypeAliasMapProto.Builder builderForValue) {
      copyOnWrite();
      instance.setSchemaTypeAliasMapProtos(index,
          builderForValue.build());
      return this;
    }
    public Builder addSchemaTypeAliasMapProtos(SchemaTypeAliasMapProto value) {
      copyOnWrite();
      instance.addSchemaTypeAliasMapProtos(value);
      return this;
    }
    public Builder addSchemaTypeAliasMapProtos(
        int index, SchemaTypeAliasMapProto value) {
      copyOnWrite();
      instance.addSchemaTypeAliasMapProtos(index, value);
      return this;
    }
    public Builder addSchemaTypeAliasMapProtos(
        SchemaTypeAliasMapProto.Builder builderForValue) {
      copyOnWrite();
      instance.addSchemaTypeAliasMapProtos(builderForValue.build());
      return this;
    }
    public Builder addSchemaTypeAliasMapProtos(
        int index, SchemaTypeAliasMapProto.Builder builderForValue) {
      copyOnWrite();
      instance.addSchemaTypeAliasMapProtos(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllSchemaTypeAliasMapProtos(
        Iterable<? extends SchemaTypeAliasMapProto> values) {
      copyOnWrite();
      instance.addAllSchemaTypeAliasMapProtos(values);
      return this;
    }
    public Builder clearSchemaTypeAliasMapProtos() {
      copyOnWrite();
      instance.clearSchemaTypeAliasMapProtos();
      return this;
    }
    public Builder removeSchemaTypeAliasMapProtos(int index) {
      copyOnWrite();
      instance.removeSchemaTypeAliasMapProtos(index);
      return this;
    }

    @Override
    public List<ScoringFeatureType> getScoringFeatureTypesEnabledList() {
      return instance.getScoringFeatureTypesEnabledList();
    }
    @Override
    public int getScoringFeatureTypesEnabledCount() {
      return instance.getScoringFeatureTypesEnabledCount();
    }
    @Override
    public ScoringFeatureType getScoringFeatureTypesEnabled(int index) {
      return instance.getScoringFeatureTypesEnabled(index);
    }
    public Builder setScoringFeatureTypesEnabled(
        int index, ScoringFeatureType value) {
      copyOnWrite();
      instance.setScoringFeatureTypesEnabled(index, value);
      return this;
    }
    public Builder addScoringFeatureTypesEnabled(ScoringFeatureType value) {
      copyOnWrite();
      instance.addScoringFeatureTypesEnabled(value);
      return this;
    }
    public Builder addAllScoringFeatureTypesEnabled(
        Iterable<? extends ScoringFeatureType> values) {
      copyOnWrite();
      instance.addAllScoringFeatureTypesEnabled(values);
      return this;
    }
    public Builder clearScoringFeatureTypesEnabled() {
      copyOnWrite();
      instance.clearScoringFeatureTypesEnabled();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScoringSpecProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rankBy_",
            RankingStrategy.Code.internalGetVerifier(),
            "orderBy_",
            Order.Code.internalGetVerifier(),
            "typePropertyWeights_",
            TypePropertyWeights.class,
            "advancedScoringExpression_",
            "additionalAdvancedScoringExpressions_",
            "schemaTypeAliasMapProtos_",
            SchemaTypeAliasMapProto.class,
            "scoringFeatureTypesEnabled_",
            ScoringFeatureType.internalGetVerifier(),
          };
          // Field layout descriptor read by the protobuf runtime.
          String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u180c\u0000" +
              "\u0002\u180c\u0001\u0003\u001b\u0004\u1008\u0002\u0005\u001a\u0006\u001b\u0007" +
              "\u082c";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<ScoringSpecProto> parser = PARSER;
        if (parser == null) {
          synchronized (ScoringSpecProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ScoringSpecProto>(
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


  private static final ScoringSpecProto DEFAULT_INSTANCE;
  static {
    ScoringSpecProto defaultInstance = new ScoringSpecProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ScoringSpecProto.class, defaultInstance);
  }

  public static ScoringSpecProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<ScoringSpecProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<ScoringSpecProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
