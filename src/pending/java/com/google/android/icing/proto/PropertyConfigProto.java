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

public final class PropertyConfigProto extends GeneratedMessageLite<PropertyConfigProto, PropertyConfigProto.Builder> implements PropertyConfigProtoOrBuilder {
    public static final int CARDINALITY_FIELD_NUMBER = 4;
    private static final PropertyConfigProto DEFAULT_INSTANCE;
    public static final int DATA_TYPE_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    public static final int DOCUMENT_INDEXING_CONFIG_FIELD_NUMBER = 6;
    public static final int EMBEDDING_INDEXING_CONFIG_FIELD_NUMBER = 10;
    public static final int INTEGER_INDEXING_CONFIG_FIELD_NUMBER = 7;
    public static final int JOINABLE_CONFIG_FIELD_NUMBER = 8;
    private static volatile Parser<PropertyConfigProto> PARSER = null;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
    public static final int SCHEMA_TYPE_FIELD_NUMBER = 3;
    public static final int SCORABLE_TYPE_FIELD_NUMBER = 11;
    public static final int STRING_INDEXING_CONFIG_FIELD_NUMBER = 5;
    private int bitField0_;
    private int cardinality_;
    private int dataType_;
    private DocumentIndexingConfig documentIndexingConfig_;
    private EmbeddingIndexingConfig embeddingIndexingConfig_;
    private IntegerIndexingConfig integerIndexingConfig_;
    private JoinableConfig joinableConfig_;
    private String propertyName_ = "";
    private String description_ = "";
    private String schemaType_ = "";
    private int scorableType_;
    private StringIndexingConfig stringIndexingConfig_;

    private PropertyConfigProto() {
    }

    public interface CardinalityOrBuilder extends MessageLiteOrBuilder {
    }

    public boolean hasPropertyName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getPropertyName() {
        return this.propertyName_;
    }

    public ByteString getPropertyNameBytes() {
        return ByteString.copyFromUtf8(this.propertyName_);
    }

    private void setPropertyName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.propertyName_ = value;
    }

    private void setPropertyNameBytes(ByteString value) {
        this.propertyName_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearPropertyName() {
        this.bitField0_ &= -2;
        this.propertyName_ = getDefaultInstance().getPropertyName();
    }

    public boolean hasDataType() {
        return (this.bitField0_ & 4) != 0;
    }

    public DataType.Code getDataType() {
        DataType.Code result = DataType.Code.forNumber(this.dataType_);
        return result == null ? DataType.Code.UNKNOWN : result;
    }

    private void setDataType(DataType.Code value) {
        this.dataType_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearDataType() {
        this.bitField0_ &= -5;
        this.dataType_ = 0;
    }

    public boolean hasSchemaType() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getSchemaType() {
        return this.schemaType_;
    }

    public ByteString getSchemaTypeBytes() {
        return ByteString.copyFromUtf8(this.schemaType_);
    }

    private void setSchemaType(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.schemaType_ = value;
    }

    private void setSchemaTypeBytes(ByteString value) {
        this.schemaType_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearSchemaType() {
        this.bitField0_ &= -9;
        this.schemaType_ = getDefaultInstance().getSchemaType();
    }

    public boolean hasCardinality() {
        return (this.bitField0_ & 16) != 0;
    }

    public Cardinality.Code getCardinality() {
        Cardinality.Code result = Cardinality.Code.forNumber(this.cardinality_);
        return result == null ? Cardinality.Code.UNKNOWN : result;
    }

    private void setCardinality(Cardinality.Code value) {
        this.cardinality_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearCardinality() {
        this.bitField0_ &= -17;
        this.cardinality_ = 0;
    }

    public boolean hasStringIndexingConfig() {
        return (this.bitField0_ & 32) != 0;
    }

    public StringIndexingConfig getStringIndexingConfig() {
        StringIndexingConfig stringIndexingConfig = this.stringIndexingConfig_;
        return stringIndexingConfig == null ? StringIndexingConfig.getDefaultInstance() : stringIndexingConfig;
    }

    private void setStringIndexingConfig(StringIndexingConfig value) {
        value.getClass();
        this.stringIndexingConfig_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeStringIndexingConfig(StringIndexingConfig value) {
        value.getClass();
        StringIndexingConfig stringIndexingConfig = this.stringIndexingConfig_;
        if (stringIndexingConfig == null || stringIndexingConfig == StringIndexingConfig.getDefaultInstance()) {
            this.stringIndexingConfig_ = value;
        } else {
            this.stringIndexingConfig_ = StringIndexingConfig.newBuilder(this.stringIndexingConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearStringIndexingConfig() {
        this.stringIndexingConfig_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasDocumentIndexingConfig() {
        return (this.bitField0_ & 64) != 0;
    }

    public DocumentIndexingConfig getDocumentIndexingConfig() {
        DocumentIndexingConfig documentIndexingConfig = this.documentIndexingConfig_;
        return documentIndexingConfig == null ? DocumentIndexingConfig.getDefaultInstance() : documentIndexingConfig;
    }

    private void setDocumentIndexingConfig(DocumentIndexingConfig value) {
        value.getClass();
        this.documentIndexingConfig_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeDocumentIndexingConfig(DocumentIndexingConfig value) {
        value.getClass();
        DocumentIndexingConfig documentIndexingConfig = this.documentIndexingConfig_;
        if (documentIndexingConfig == null || documentIndexingConfig == DocumentIndexingConfig.getDefaultInstance()) {
            this.documentIndexingConfig_ = value;
        } else {
            this.documentIndexingConfig_ = DocumentIndexingConfig.newBuilder(this.documentIndexingConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearDocumentIndexingConfig() {
        this.documentIndexingConfig_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasIntegerIndexingConfig() {
        return (this.bitField0_ & 128) != 0;
    }

    public IntegerIndexingConfig getIntegerIndexingConfig() {
        IntegerIndexingConfig integerIndexingConfig = this.integerIndexingConfig_;
        return integerIndexingConfig == null ? IntegerIndexingConfig.getDefaultInstance() : integerIndexingConfig;
    }

    private void setIntegerIndexingConfig(IntegerIndexingConfig value) {
        value.getClass();
        this.integerIndexingConfig_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeIntegerIndexingConfig(IntegerIndexingConfig value) {
        value.getClass();
        IntegerIndexingConfig integerIndexingConfig = this.integerIndexingConfig_;
        if (integerIndexingConfig == null || integerIndexingConfig == IntegerIndexingConfig.getDefaultInstance()) {
            this.integerIndexingConfig_ = value;
        } else {
            this.integerIndexingConfig_ = IntegerIndexingConfig.newBuilder(this.integerIndexingConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearIntegerIndexingConfig() {
        this.integerIndexingConfig_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasJoinableConfig() {
        return (this.bitField0_ & 256) != 0;
    }

    public JoinableConfig getJoinableConfig() {
        JoinableConfig joinableConfig = this.joinableConfig_;
        return joinableConfig == null ? JoinableConfig.getDefaultInstance() : joinableConfig;
    }

    private void setJoinableConfig(JoinableConfig value) {
        value.getClass();
        this.joinableConfig_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeJoinableConfig(JoinableConfig value) {
        value.getClass();
        JoinableConfig joinableConfig = this.joinableConfig_;
        if (joinableConfig == null || joinableConfig == JoinableConfig.getDefaultInstance()) {
            this.joinableConfig_ = value;
        } else {
            this.joinableConfig_ = JoinableConfig.newBuilder(this.joinableConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearJoinableConfig() {
        this.joinableConfig_ = null;
        this.bitField0_ &= -257;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearDescription() {
        this.bitField0_ &= -3;
        this.description_ = getDefaultInstance().getDescription();
    }

    public boolean hasEmbeddingIndexingConfig() {
        return (this.bitField0_ & 512) != 0;
    }

    public EmbeddingIndexingConfig getEmbeddingIndexingConfig() {
        EmbeddingIndexingConfig embeddingIndexingConfig = this.embeddingIndexingConfig_;
        return embeddingIndexingConfig == null ? EmbeddingIndexingConfig.getDefaultInstance() : embeddingIndexingConfig;
    }

    private void setEmbeddingIndexingConfig(EmbeddingIndexingConfig value) {
        value.getClass();
        this.embeddingIndexingConfig_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeEmbeddingIndexingConfig(EmbeddingIndexingConfig value) {
        value.getClass();
        EmbeddingIndexingConfig embeddingIndexingConfig = this.embeddingIndexingConfig_;
        if (embeddingIndexingConfig == null || embeddingIndexingConfig == EmbeddingIndexingConfig.getDefaultInstance()) {
            this.embeddingIndexingConfig_ = value;
        } else {
            this.embeddingIndexingConfig_ = EmbeddingIndexingConfig.newBuilder(this.embeddingIndexingConfig_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearEmbeddingIndexingConfig() {
        this.embeddingIndexingConfig_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasScorableType() {
        return (this.bitField0_ & 1024) != 0;
    }

    public ScorableType.Code getScorableType() {
        ScorableType.Code result = ScorableType.Code.forNumber(this.scorableType_);
        return result == null ? ScorableType.Code.UNKNOWN : result;
    }

    private void setScorableType(ScorableType.Code value) {
        this.scorableType_ = value.getNumber();
        this.bitField0_ |= 1024;
    }

    private void clearScorableType() {
        this.bitField0_ &= -1025;
        this.scorableType_ = 0;
    }

    public static PropertyConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PropertyConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PropertyConfigProto, Builder> implements PropertyConfigProtoOrBuilder {
        public Builder setPropertyName(String value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setPropertyName(value);
            return this;
        }

        public Builder setPropertyNameBytes(ByteString value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setPropertyNameBytes(value);
            return this;
        }

        public Builder clearPropertyName() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearPropertyName();
            return this;
        }

        public Builder setDataType(DataType.Code value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setDataType(value);
            return this;
        }

        public Builder clearDataType() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearDataType();
            return this;
        }

        public Builder setSchemaType(String value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setSchemaType(value);
            return this;
        }

        public Builder setSchemaTypeBytes(ByteString value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setSchemaTypeBytes(value);
            return this;
        }

        public Builder clearSchemaType() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearSchemaType();
            return this;
        }

        public Builder setCardinality(Cardinality.Code value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setCardinality(value);
            return this;
        }

        public Builder clearCardinality() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearCardinality();
            return this;
        }

        public Builder setStringIndexingConfig(StringIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setStringIndexingConfig(value);
            return this;
        }

        public Builder setStringIndexingConfig(StringIndexingConfig.Builder builderForValue) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setStringIndexingConfig(builderForValue.build());
            return this;
        }

        public Builder mergeStringIndexingConfig(StringIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).mergeStringIndexingConfig(value);
            return this;
        }

        public Builder clearStringIndexingConfig() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearStringIndexingConfig();
            return this;
        }

        public Builder setDocumentIndexingConfig(DocumentIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setDocumentIndexingConfig(value);
            return this;
        }

        public Builder setDocumentIndexingConfig(DocumentIndexingConfig.Builder builderForValue) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setDocumentIndexingConfig(builderForValue.build());
            return this;
        }

        public Builder mergeDocumentIndexingConfig(DocumentIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).mergeDocumentIndexingConfig(value);
            return this;
        }

        public Builder clearDocumentIndexingConfig() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearDocumentIndexingConfig();
            return this;
        }

        public Builder setIntegerIndexingConfig(IntegerIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setIntegerIndexingConfig(value);
            return this;
        }

        public Builder setIntegerIndexingConfig(IntegerIndexingConfig.Builder builderForValue) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setIntegerIndexingConfig(builderForValue.build());
            return this;
        }

        public Builder mergeIntegerIndexingConfig(IntegerIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).mergeIntegerIndexingConfig(value);
            return this;
        }

        public Builder clearIntegerIndexingConfig() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearIntegerIndexingConfig();
            return this;
        }

        public Builder setJoinableConfig(JoinableConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setJoinableConfig(value);
            return this;
        }

        public Builder setJoinableConfig(JoinableConfig.Builder builderForValue) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setJoinableConfig(builderForValue.build());
            return this;
        }

        public Builder mergeJoinableConfig(JoinableConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).mergeJoinableConfig(value);
            return this;
        }

        public Builder clearJoinableConfig() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearJoinableConfig();
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setDescription(value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearDescription();
            return this;
        }

        public Builder setEmbeddingIndexingConfig(EmbeddingIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setEmbeddingIndexingConfig(value);
            return this;
        }

        public Builder setEmbeddingIndexingConfig(EmbeddingIndexingConfig.Builder builderForValue) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setEmbeddingIndexingConfig(builderForValue.build());
            return this;
        }

        public Builder mergeEmbeddingIndexingConfig(EmbeddingIndexingConfig value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).mergeEmbeddingIndexingConfig(value);
            return this;
        }

        public Builder clearEmbeddingIndexingConfig() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearEmbeddingIndexingConfig();
            return this;
        }

        public Builder setScorableType(ScorableType.Code value) {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).setScorableType(value);
            return this;
        }

        public Builder clearScorableType() {
            copyOnWrite();
            ((PropertyConfigProto) this.instance).clearScorableType();
            return this;
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasPropertyName() {
            return this.instance.hasPropertyName();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public String getPropertyName() {
            return this.instance.getPropertyName();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public ByteString getPropertyNameBytes() {
            return this.instance.getPropertyNameBytes();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasDataType() {
            return this.instance.hasDataType();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public DataType.Code getDataType() {
            return this.instance.getDataType();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasSchemaType() {
            return this.instance.hasSchemaType();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public String getSchemaType() {
            return this.instance.getSchemaType();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public ByteString getSchemaTypeBytes() {
            return this.instance.getSchemaTypeBytes();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasCardinality() {
            return this.instance.hasCardinality();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public Cardinality.Code getCardinality() {
            return this.instance.getCardinality();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasStringIndexingConfig() {
            return this.instance.hasStringIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public StringIndexingConfig getStringIndexingConfig() {
            return this.instance.getStringIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasDocumentIndexingConfig() {
            return this.instance.hasDocumentIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public DocumentIndexingConfig getDocumentIndexingConfig() {
            return this.instance.getDocumentIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasIntegerIndexingConfig() {
            return this.instance.hasIntegerIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public IntegerIndexingConfig getIntegerIndexingConfig() {
            return this.instance.getIntegerIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasJoinableConfig() {
            return this.instance.hasJoinableConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public JoinableConfig getJoinableConfig() {
            return this.instance.getJoinableConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasDescription() {
            return this.instance.hasDescription();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasEmbeddingIndexingConfig() {
            return this.instance.hasEmbeddingIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public EmbeddingIndexingConfig getEmbeddingIndexingConfig() {
            return this.instance.getEmbeddingIndexingConfig();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public boolean hasScorableType() {
            return this.instance.hasScorableType();
        }

        @Override // com.google.android.icing.proto.PropertyConfigProtoOrBuilder
        public ScorableType.Code getScorableType() {
            return this.instance.getScorableType();
        }

        private Builder() {
            super(PropertyConfigProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PropertyConfigProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0002\u0003\u1008\u0003\u0004\u180c\u0004\u0005\u1009\u0005\u0006\u1009\u0006\u0007\u1009\u0007\b\u1009\b\t\u1008\u0001\n\u1009\t\u000b\u180c\n", new Object[]{"bitField0_", "propertyName_", "dataType_", DataType.Code.internalGetVerifier(), "schemaType_", "cardinality_", Cardinality.Code.internalGetVerifier(), "stringIndexingConfig_", "documentIndexingConfig_", "integerIndexingConfig_", "joinableConfig_", "description_", "embeddingIndexingConfig_", "scorableType_", ScorableType.Code.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PropertyConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PropertyConfigProto defaultInstance = new PropertyConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PropertyConfigProto.class, defaultInstance);
    }

    public static PropertyConfigProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyConfigProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PropertyConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyConfigProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyConfigProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyConfigProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyConfigProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PropertyConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PropertyConfigProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Cardinality extends GeneratedMessageLite<Cardinality, Cardinality.Builder> implements CardinalityOrBuilder {
        private static final Cardinality DEFAULT_INSTANCE;
        private static volatile Parser<Cardinality> PARSER;

        private Cardinality() {
        }

        public enum Code implements Internal.EnumLite {
            UNKNOWN(0),
            REPEATED(1),
            OPTIONAL(2),
            REQUIRED(3);
            
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                @Override // com.google.android.icing.protobuf.Internal.EnumLiteMap
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            public static final int OPTIONAL_VALUE = 2;
            public static final int REPEATED_VALUE = 1;
            public static final int REQUIRED_VALUE = 3;
            public static final int UNKNOWN_VALUE = 0;
            private final int value;

            @Override // com.google.android.icing.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Code valueOf(int value2) {
                return forNumber(value2);
            }

            public static Code forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN;
                }
                if (value2 == 1) {
                    return REPEATED;
                }
                if (value2 == 2) {
                    return OPTIONAL;
                }
                if (value2 != 3) {
                    return null;
                }
                return REQUIRED;
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            private Code(int value2) {
                this.value = value2;
            }

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                @Override // com.google.android.icing.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }
        }

        public static Cardinality getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Cardinality> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Cardinality();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Cardinality> parser = PARSER;
                    if (parser == null) {
                        synchronized (Cardinality.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Cardinality defaultInstance = new Cardinality();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Cardinality.class, defaultInstance);
        }

        public static Cardinality parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cardinality parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cardinality parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cardinality parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cardinality parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cardinality parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cardinality parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cardinality parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cardinality parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Cardinality parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cardinality parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cardinality parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Cardinality prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Cardinality, Builder> implements CardinalityOrBuilder {
            private Builder() {
                super(Cardinality.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DataTypeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DataType extends GeneratedMessageLite<DataType, DataType.Builder> implements DataTypeOrBuilder {
        private static final DataType DEFAULT_INSTANCE;
        private static volatile Parser<DataType> PARSER;

        private DataType() {
        }

        public enum Code implements Internal.EnumLite {
            UNKNOWN(0),
            STRING(1),
            INT64(2),
            DOUBLE(3),
            BOOLEAN(4),
            BYTES(5),
            DOCUMENT(6),
            VECTOR(7),
            BLOB_HANDLE(8);
            
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                @Override // com.google.android.icing.protobuf.Internal.EnumLiteMap
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            public static final int BLOB_HANDLE_VALUE = 8;
            public static final int BOOLEAN_VALUE = 4;
            public static final int BYTES_VALUE = 5;
            public static final int DOCUMENT_VALUE = 6;
            public static final int DOUBLE_VALUE = 3;
            public static final int INT64_VALUE = 2;
            public static final int STRING_VALUE = 1;
            public static final int UNKNOWN_VALUE = 0;
            public static final int VECTOR_VALUE = 7;
            private final int value;

            @Override // com.google.android.icing.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Code valueOf(int value2) {
                return forNumber(value2);
            }

            public static Code forNumber(int value2) {
                if (value2 == BLOB_HANDLE_VALUE) {
                    return BLOB_HANDLE;
                }
                switch (value2) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return STRING;
                    case 2:
                        return INT64;
                    case 3:
                        return DOUBLE;
                    case 4:
                        return BOOLEAN;
                    case 5:
                        return BYTES;
                    case 6:
                        return DOCUMENT;
                    case 7:
                        return VECTOR;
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

            private Code(int value2) {
                this.value = value2;
            }

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                @Override // com.google.android.icing.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }
        }

        public static DataType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataType();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DataType> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DataType defaultInstance = new DataType();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DataType.class, defaultInstance);
        }

        public static DataType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataType parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataType parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DataType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataType parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DataType prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DataType, Builder> implements DataTypeOrBuilder {
            private Builder() {
                super(DataType.DEFAULT_INSTANCE);
            }
        }
    }

    public interface ScorableTypeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ScorableType extends GeneratedMessageLite<ScorableType, ScorableType.Builder> implements ScorableTypeOrBuilder {
        private static final ScorableType DEFAULT_INSTANCE;
        private static volatile Parser<ScorableType> PARSER;

        private ScorableType() {
        }

        public enum Code implements Internal.EnumLite {
            UNKNOWN(0),
            DISABLED(1),
            ENABLED(2);
            
            private static final Internal.EnumLiteMap<Code> internalValueMap = new Internal.EnumLiteMap<Code>() {
                @Override // com.google.android.icing.protobuf.Internal.EnumLiteMap
                public Code findValueByNumber(int number) {
                    return Code.forNumber(number);
                }
            };
            public static final int DISABLED_VALUE = 1;
            public static final int ENABLED_VALUE = 2;
            public static final int UNKNOWN_VALUE = 0;
            private final int value;

            @Override // com.google.android.icing.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Code valueOf(int value2) {
                return forNumber(value2);
            }

            public static Code forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN;
                }
                if (value2 == 1) {
                    return DISABLED;
                }
                if (value2 != 2) {
                    return null;
                }
                return ENABLED;
            }

            public static Internal.EnumLiteMap<Code> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return CodeVerifier.INSTANCE;
            }

            private Code(int value2) {
                this.value = value2;
            }

            public static final class CodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

                private CodeVerifier() {
                }

                @Override // com.google.android.icing.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return Code.forNumber(number) != null;
                }
            }
        }

        public static ScorableType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScorableType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScorableType();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ScorableType> parser = PARSER;
                    if (parser == null) {
                        synchronized (ScorableType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ScorableType defaultInstance = new ScorableType();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ScorableType.class, defaultInstance);
        }

        public static ScorableType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScorableType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScorableType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScorableType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScorableType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ScorableType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ScorableType parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScorableType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScorableType parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ScorableType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ScorableType parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ScorableType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ScorableType prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ScorableType, Builder> implements ScorableTypeOrBuilder {
            private Builder() {
                super(ScorableType.DEFAULT_INSTANCE);
            }
        }
    }
}
