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

public final class JoinSpecProto extends
        GeneratedMessageLite<JoinSpecProto, JoinSpecProto.Builder> implements
        JoinSpecProtoOrBuilder {
    public static final class NestedSpecProto extends
            GeneratedMessageLite<NestedSpecProto, NestedSpecProto.Builder> implements
            NestedSpecProtoOrBuilder {
        public static final class Builder extends
                GeneratedMessageLite.Builder<NestedSpecProto, Builder> implements
                NestedSpecProtoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSearchSpec(SearchSpecProto.Builder builder_forValue) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setSearchSpec(builder_forValue.build());
                return this;
            }

            public Builder setSearchSpec(SearchSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setSearchSpec(value);
                return this;
            }

            public Builder mergeSearchSpec(SearchSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).mergeSearchSpec(value);
                return this;
            }

            public Builder clearSearchSpec() {
                copyOnWrite();
                ((NestedSpecProto) this.instance).clearSearchSpec();
                return this;
            }

            public SearchSpecProto getSearchSpec() {
                return ((NestedSpecProto) this.instance).getSearchSpec();
            }

            public boolean hasSearchSpec() {
                return ((NestedSpecProto) this.instance).hasSearchSpec();
            }

            public Builder setScoringSpec(ScoringSpecProto.Builder builder_forValue) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setScoringSpec(builder_forValue.build());
                return this;
            }

            public Builder setScoringSpec(ScoringSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setScoringSpec(value);
                return this;
            }

            public Builder mergeScoringSpec(ScoringSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).mergeScoringSpec(value);
                return this;
            }

            public Builder clearScoringSpec() {
                copyOnWrite();
                ((NestedSpecProto) this.instance).clearScoringSpec();
                return this;
            }

            public ScoringSpecProto getScoringSpec() {
                return ((NestedSpecProto) this.instance).getScoringSpec();
            }

            public boolean hasScoringSpec() {
                return ((NestedSpecProto) this.instance).hasScoringSpec();
            }

            public Builder setResultSpec(ResultSpecProto.Builder builder_forValue) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setResultSpec(builder_forValue.build());
                return this;
            }

            public Builder setResultSpec(ResultSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).setResultSpec(value);
                return this;
            }

            public Builder mergeResultSpec(ResultSpecProto value) {
                copyOnWrite();
                ((NestedSpecProto) this.instance).mergeResultSpec(value);
                return this;
            }

            public Builder clearResultSpec() {
                copyOnWrite();
                ((NestedSpecProto) this.instance).clearResultSpec();
                return this;
            }

            public ResultSpecProto getResultSpec() {
                return ((NestedSpecProto) this.instance).getResultSpec();
            }

            public boolean hasResultSpec() {
                return ((NestedSpecProto) this.instance).hasResultSpec();
            }
        }

        public static final int RESULT_SPEC_FIELD_NUMBER = 3;
        public static final int SCORING_SPEC_FIELD_NUMBER = 2;
        public static final int SEARCH_SPEC_FIELD_NUMBER = 1;
        private static volatile Parser<NestedSpecProto> PARSER;
        private static final NestedSpecProto DEFAULT_INSTANCE;
        private int bitField0_;
        private ResultSpecProto resultSpec_;
        private ScoringSpecProto scoringSpec_;
        private SearchSpecProto searchSpec_;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NestedSpecProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field names and encoded schema for the message-info based parser.
                    Object[] objects = {"bitField0_", "searchSpec_", "scoringSpec_", "resultSpec_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NestedSpecProto> parser = PARSER;
                    Parser<NestedSpecProto> parser2 = parser;
                    if (parser == null) {
                        synchronized (NestedSpecProto.class) {
                            Parser<NestedSpecProto> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser2;
                            }
                        }
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            NestedSpecProto defaultInstance = new NestedSpecProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NestedSpecProto.class, defaultInstance);
        }

        public static NestedSpecProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NestedSpecProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NestedSpecProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(NestedSpecProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NestedSpecProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NestedSpecProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NestedSpecProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestedSpecProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NestedSpecProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestedSpecProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NestedSpecProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NestedSpecProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NestedSpecProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NestedSpecProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NestedSpecProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private NestedSpecProto() {
        }

        private void setSearchSpec(SearchSpecProto value) {
            value.getClass();
            this.searchSpec_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeSearchSpec(SearchSpecProto value) {
            value.getClass();
            SearchSpecProto searchSpecProto = this.searchSpec_;
            if (searchSpecProto == null || searchSpecProto == SearchSpecProto.getDefaultInstance()) {
                this.searchSpec_ = value;
            } else {
                this.searchSpec_ = SearchSpecProto.newBuilder(this.searchSpec_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearSearchSpec() {
            this.searchSpec_ = null;
            this.bitField0_ &= -2;
        }

        private void setScoringSpec(ScoringSpecProto value) {
            value.getClass();
            this.scoringSpec_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeScoringSpec(ScoringSpecProto value) {
            value.getClass();
            ScoringSpecProto scoringSpecProto = this.scoringSpec_;
            if (scoringSpecProto == null || scoringSpecProto == ScoringSpecProto.getDefaultInstance()) {
                this.scoringSpec_ = value;
            } else {
                this.scoringSpec_ = ScoringSpecProto.newBuilder(this.scoringSpec_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearScoringSpec() {
            this.scoringSpec_ = null;
            this.bitField0_ &= -3;
        }

        private void setResultSpec(ResultSpecProto value) {
            value.getClass();
            this.resultSpec_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeResultSpec(ResultSpecProto value) {
            value.getClass();
            ResultSpecProto resultSpecProto = this.resultSpec_;
            if (resultSpecProto == null || resultSpecProto == ResultSpecProto.getDefaultInstance()) {
                this.resultSpec_ = value;
            } else {
                this.resultSpec_ = ResultSpecProto.newBuilder(this.resultSpec_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearResultSpec() {
            this.resultSpec_ = null;
            this.bitField0_ &= -5;
        }

        public ResultSpecProto getResultSpec() {
            ResultSpecProto resultSpecProto = this.resultSpec_;
            return resultSpecProto == null ? ResultSpecProto.getDefaultInstance() : resultSpecProto;
        }

        public ScoringSpecProto getScoringSpec() {
            ScoringSpecProto scoringSpecProto = this.scoringSpec_;
            return scoringSpecProto == null ? ScoringSpecProto.getDefaultInstance() : scoringSpecProto;
        }

        public SearchSpecProto getSearchSpec() {
            SearchSpecProto searchSpecProto = this.searchSpec_;
            return searchSpecProto == null ? SearchSpecProto.getDefaultInstance() : searchSpecProto;
        }

        public boolean hasResultSpec() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasScoringSpec() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasSearchSpec() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final int AGGREGATION_SCORING_STRATEGY_FIELD_NUMBER = 5;
    public static final int CHILD_PROPERTY_EXPRESSION_FIELD_NUMBER = 3;
    public static final int MAX_JOINED_CHILD_COUNT_FIELD_NUMBER = 4;
    public static final int NESTED_SPEC_FIELD_NUMBER = 1;
    public static final int PARENT_PROPERTY_EXPRESSION_FIELD_NUMBER = 2;
    private static volatile Parser<JoinSpecProto> PARSER;
    private static final JoinSpecProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int maxJoinedChildCount_;
    private NestedSpecProto nestedSpec_;
    private int aggregationScoringStrategy_;
    private String parentPropertyExpression_;
    private String childPropertyExpression_;

    public interface NestedSpecProtoOrBuilder extends MessageLiteOrBuilder {
        ResultSpecProto getResultSpec();

        ScoringSpecProto getScoringSpec();

        SearchSpecProto getSearchSpec();

        boolean hasResultSpec();

        boolean hasScoringSpec();

        boolean hasSearchSpec();
    }

    public static final class AggregationScoringStrategy extends
            GeneratedMessageLite<AggregationScoringStrategy, AggregationScoringStrategy.Builder>
            implements AggregationScoringStrategyOrBuilder {
        public static final class Builder extends
                GeneratedMessageLite.Builder<AggregationScoringStrategy, Builder> implements
                AggregationScoringStrategyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static volatile Parser<AggregationScoringStrategy> PARSER;
        private static final AggregationScoringStrategy DEFAULT_INSTANCE;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AggregationScoringStrategy();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AggregationScoringStrategy> parser = PARSER;
                    Parser<AggregationScoringStrategy> parser2 = parser;
                    if (parser == null) {
                        synchronized (AggregationScoringStrategy.class) {
                            Parser<AggregationScoringStrategy> parser3 = PARSER;
                            parser2 = parser3;
                            if (parser3 == null) {
                                parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser2;
                            }
                        }
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            AggregationScoringStrategy defaultInstance = new AggregationScoringStrategy();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AggregationScoringStrategy.class,
                    defaultInstance);
        }

        public enum Code implements Internal.EnumLite {
            NONE(0),
            COUNT(1),
            MIN(2),
            AVG(3),
            MAX(4),
            SUM(5);

            public static final int AVG_VALUE = 3;
            public static final int COUNT_VALUE = 1;
            public static final int MAX_VALUE = 4;
            public static final int MIN_VALUE = 2;
            public static final int NONE_VALUE = 0;
            public static final int SUM_VALUE = 5;
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static Code valueOf(int value) {
                return forNumber(value);
            }

            public static Code forNumber(int value) {
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return COUNT;
                    case 2:
                        return MIN;
                    case 3:
                        return AVG;
                    case 4:
                        return MAX;
                    case 5:
                        return SUM;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            public final int getNumber() {
                return this.value;
            }

            private Code(int value) {
                this.value = value;
            }

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }
        }

        public static AggregationScoringStrategy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AggregationScoringStrategy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AggregationScoringStrategy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(AggregationScoringStrategy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AggregationScoringStrategy parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AggregationScoringStrategy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AggregationScoringStrategy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AggregationScoringStrategy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AggregationScoringStrategy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AggregationScoringStrategy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AggregationScoringStrategy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AggregationScoringStrategy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AggregationScoringStrategy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AggregationScoringStrategy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AggregationScoringStrategy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private AggregationScoringStrategy() {
        }
    }

    public interface AggregationScoringStrategyOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JoinSpecProto, Builder> implements JoinSpecProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNestedSpec(NestedSpecProto.Builder builder_forValue) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setNestedSpec(builder_forValue.build());
            return this;
        }

        public Builder setNestedSpec(NestedSpecProto value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setNestedSpec(value);
            return this;
        }

        public Builder mergeNestedSpec(NestedSpecProto value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).mergeNestedSpec(value);
            return this;
        }

        public Builder clearNestedSpec() {
            copyOnWrite();
            ((JoinSpecProto) this.instance).clearNestedSpec();
            return this;
        }

        public NestedSpecProto getNestedSpec() {
            return ((JoinSpecProto) this.instance).getNestedSpec();
        }

        public boolean hasNestedSpec() {
            return ((JoinSpecProto) this.instance).hasNestedSpec();
        }

        @Deprecated
        public Builder setMaxJoinedChildCount(int value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setMaxJoinedChildCount(value);
            return this;
        }

        @Deprecated
        public Builder clearMaxJoinedChildCount() {
            copyOnWrite();
            ((JoinSpecProto) this.instance).clearMaxJoinedChildCount();
            return this;
        }

        @Deprecated
        public int getMaxJoinedChildCount() {
            return ((JoinSpecProto) this.instance).getMaxJoinedChildCount();
        }

        @Deprecated
        public boolean hasMaxJoinedChildCount() {
            return ((JoinSpecProto) this.instance).hasMaxJoinedChildCount();
        }

        public Builder setAggregationScoringStrategy(AggregationScoringStrategy.Code value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setAggregationScoringStrategy(value);
            return this;
        }

        public Builder clearAggregationScoringStrategy() {
            copyOnWrite();
            ((JoinSpecProto) this.instance).clearAggregationScoringStrategy();
            return this;
        }

        public AggregationScoringStrategy.Code getAggregationScoringStrategy() {
            return ((JoinSpecProto) this.instance).getAggregationScoringStrategy();
        }

        public boolean hasAggregationScoringStrategy() {
            return ((JoinSpecProto) this.instance).hasAggregationScoringStrategy();
        }

        public Builder setParentPropertyExpression(String value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setParentPropertyExpression(value);
            return this;
        }

        public Builder clearParentPropertyExpression() {
            copyOnWrite();
            ((JoinSpecProto) this.instance).clearParentPropertyExpression();
            return this;
        }

        public String getParentPropertyExpression() {
            return ((JoinSpecProto) this.instance).getParentPropertyExpression();
        }

        public ByteString getParentPropertyExpressionBytes() {
            return ((JoinSpecProto) this.instance).getParentPropertyExpressionBytes();
        }

        public boolean hasParentPropertyExpression() {
            return ((JoinSpecProto) this.instance).hasParentPropertyExpression();
        }

        public Builder setParentPropertyExpressionBytes(ByteString value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setParentPropertyExpressionBytes(value);
            return this;
        }

        public Builder setChildPropertyExpression(String value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setChildPropertyExpression(value);
            return this;
        }

        public Builder clearChildPropertyExpression() {
            copyOnWrite();
            ((JoinSpecProto) this.instance).clearChildPropertyExpression();
            return this;
        }

        public String getChildPropertyExpression() {
            return ((JoinSpecProto) this.instance).getChildPropertyExpression();
        }

        public ByteString getChildPropertyExpressionBytes() {
            return ((JoinSpecProto) this.instance).getChildPropertyExpressionBytes();
        }

        public boolean hasChildPropertyExpression() {
            return ((JoinSpecProto) this.instance).hasChildPropertyExpression();
        }

        public Builder setChildPropertyExpressionBytes(ByteString value) {
            copyOnWrite();
            ((JoinSpecProto) this.instance).setChildPropertyExpressionBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinSpecProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names, enum verifier and encoded schema for the message-info based parser.
                Object[] objects = {"bitField0_", "nestedSpec_", "parentPropertyExpression_", "childPropertyExpression_",
                        "maxJoinedChildCount_", "aggregationScoringStrategy_",
                        AggregationScoringStrategy.Code.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u180c\u0004",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<JoinSpecProto> parser = PARSER;
                Parser<JoinSpecProto> parser2 = parser;
                if (parser == null) {
                    synchronized (JoinSpecProto.class) {
                        Parser<JoinSpecProto> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        JoinSpecProto defaultInstance = new JoinSpecProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JoinSpecProto.class, defaultInstance);
    }

    public static JoinSpecProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinSpecProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static JoinSpecProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(JoinSpecProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JoinSpecProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinSpecProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinSpecProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinSpecProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinSpecProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinSpecProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinSpecProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinSpecProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinSpecProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinSpecProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinSpecProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private JoinSpecProto() {
        this.parentPropertyExpression_ = "";
        this.childPropertyExpression_ = "";
    }

    private void setNestedSpec(NestedSpecProto value) {
        value.getClass();
        this.nestedSpec_ = value;
        this.bitField0_ |= 1;
    }

    private void clearNestedSpec() {
        this.nestedSpec_ = null;
        this.bitField0_ &= -2;
    }

    private void setMaxJoinedChildCount(int value) {
        this.bitField0_ |= 8;
        this.maxJoinedChildCount_ = value;
    }

    private void clearMaxJoinedChildCount() {
        this.bitField0_ &= -9;
        this.maxJoinedChildCount_ = 0;
    }

    private void setAggregationScoringStrategy(AggregationScoringStrategy.Code value) {
        this.aggregationScoringStrategy_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearAggregationScoringStrategy() {
        this.bitField0_ &= -17;
        this.aggregationScoringStrategy_ = 0;
    }

    private void setParentPropertyExpression(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.parentPropertyExpression_ = value;
    }

    private void clearParentPropertyExpression() {
        this.bitField0_ &= -3;
        this.parentPropertyExpression_ = getDefaultInstance().getParentPropertyExpression();
    }

    private void setParentPropertyExpressionBytes(ByteString value) {
        this.parentPropertyExpression_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setChildPropertyExpression(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.childPropertyExpression_ = value;
    }

    private void clearChildPropertyExpression() {
        this.bitField0_ &= -5;
        this.childPropertyExpression_ = getDefaultInstance().getChildPropertyExpression();
    }

    private void setChildPropertyExpressionBytes(ByteString value) {
        this.childPropertyExpression_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasParentPropertyExpression() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getParentPropertyExpression() {
        return this.parentPropertyExpression_;
    }

    public ByteString getParentPropertyExpressionBytes() {
        return ByteString.copyFromUtf8(this.parentPropertyExpression_);
    }

    public boolean hasChildPropertyExpression() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getChildPropertyExpression() {
        return this.childPropertyExpression_;
    }

    public ByteString getChildPropertyExpressionBytes() {
        return ByteString.copyFromUtf8(this.childPropertyExpression_);
    }

    @Deprecated
    public boolean hasMaxJoinedChildCount() {
        return (this.bitField0_ & 8) != 0;
    }

    @Deprecated
    public int getMaxJoinedChildCount() {
        return this.maxJoinedChildCount_;
    }

    public boolean hasAggregationScoringStrategy() {
        return (this.bitField0_ & 16) != 0;
    }

    public AggregationScoringStrategy.Code getAggregationScoringStrategy() {
        AggregationScoringStrategy.Code result = AggregationScoringStrategy.Code.forNumber(this.aggregationScoringStrategy_);
        if (result == null) {
            return AggregationScoringStrategy.Code.NONE;
        }
        return result;
    }

    public boolean hasNestedSpec() {
        return (this.bitField0_ & 1) != 0;
    }

    public NestedSpecProto getNestedSpec() {
        NestedSpecProto nestedSpecProto = this.nestedSpec_;
        return nestedSpecProto == null ? NestedSpecProto.getDefaultInstance() : nestedSpecProto;
    }

    private void mergeNestedSpec(NestedSpecProto value) {
        value.getClass();
        NestedSpecProto nestedSpecProto = this.nestedSpec_;
        if (nestedSpecProto == null || nestedSpecProto == NestedSpecProto.getDefaultInstance()) {
            this.nestedSpec_ = value;
        } else {
            this.nestedSpec_ = NestedSpecProto.newBuilder(this.nestedSpec_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }
}
