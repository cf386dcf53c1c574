package com.google.android.icing.internal.proto;

import com.google.android.icing.protobuf.AbstractMessageLite;
import com.google.android.icing.protobuf.ByteString;
import com.google.android.icing.protobuf.CodedInputStream;
import com.google.android.icing.protobuf.ExtensionRegistryLite;
import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.Internal;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ScorablePropertySetProto extends GeneratedMessageLite<ScorablePropertySetProto, ScorablePropertySetProto.Builder> implements ScorablePropertySetProtoOrBuilder {
    private static final ScorablePropertySetProto DEFAULT_INSTANCE;
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private static volatile Parser<ScorablePropertySetProto> PARSER;
    private Internal.ProtobufList<ScorablePropertyProto> properties_ = emptyProtobufList();

    private ScorablePropertySetProto() {
    }

    private void addAllProperties(Iterable<? extends ScorablePropertyProto> iterable) {
        ensurePropertiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.properties_);
    }

    private void addProperties(ScorablePropertyProto scorablePropertyProto) {
        scorablePropertyProto.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(scorablePropertyProto);
    }

    private void addProperties(int i, ScorablePropertyProto scorablePropertyProto) {
        scorablePropertyProto.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(i, scorablePropertyProto);
    }

    private void clearProperties() {
        this.properties_ = emptyProtobufList();
    }

    private void ensurePropertiesIsMutable() {
        Internal.ProtobufList<ScorablePropertyProto> protobufList = this.properties_;
        if (!protobufList.isModifiable()) {
            this.properties_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ScorablePropertySetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScorablePropertySetProto scorablePropertySetProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(scorablePropertySetProto);
    }

    public static ScorablePropertySetProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScorablePropertySetProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScorablePropertySetProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ScorablePropertySetProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ScorablePropertySetProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ScorablePropertySetProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ScorablePropertySetProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ScorablePropertySetProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ScorablePropertySetProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScorablePropertySetProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScorablePropertySetProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ScorablePropertySetProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ScorablePropertySetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeProperties(int i) {
        ensurePropertiesIsMutable();
        this.properties_.remove(i);
    }

    private void setProperties(int i, ScorablePropertyProto scorablePropertyProto) {
        scorablePropertyProto.getClass();
        ensurePropertiesIsMutable();
        this.properties_.set(i, scorablePropertyProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ScorablePropertySetProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"properties_", ScorablePropertyProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScorablePropertySetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ScorablePropertySetProto.class) {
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

    @Override
    public ScorablePropertyProto getProperties(int i) {
        return this.properties_.get(i);
    }

    @Override
    public int getPropertiesCount() {
        return this.properties_.size();
    }

    @Override
    public List<ScorablePropertyProto> getPropertiesList() {
        return this.properties_;
    }

    public ScorablePropertyProtoOrBuilder getPropertiesOrBuilder(int i) {
        return this.properties_.get(i);
    }

    public List<? extends ScorablePropertyProtoOrBuilder> getPropertiesOrBuilderList() {
        return this.properties_;
    }

    static {
        ScorablePropertySetProto scorablePropertySetProto = new ScorablePropertySetProto();
        DEFAULT_INSTANCE = scorablePropertySetProto;
        GeneratedMessageLite.registerDefaultInstance(ScorablePropertySetProto.class, scorablePropertySetProto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScorablePropertySetProto, Builder> implements ScorablePropertySetProtoOrBuilder {
        public Builder addAllProperties(Iterable<? extends ScorablePropertyProto> iterable) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).addAllProperties(iterable);
            return this;
        }

        public Builder addProperties(ScorablePropertyProto scorablePropertyProto) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).addProperties(scorablePropertyProto);
            return this;
        }

        public Builder clearProperties() {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).clearProperties();
            return this;
        }

        public Builder removeProperties(int i) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).removeProperties(i);
            return this;
        }

        public Builder setProperties(int i, ScorablePropertyProto scorablePropertyProto) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).setProperties(i, scorablePropertyProto);
            return this;
        }

        private Builder() {
            super(ScorablePropertySetProto.DEFAULT_INSTANCE);
        }

        @Override
        public ScorablePropertyProto getProperties(int i) {
            return ((ScorablePropertySetProto) this.instance).getProperties(i);
        }

        @Override
        public int getPropertiesCount() {
            return ((ScorablePropertySetProto) this.instance).getPropertiesCount();
        }

        @Override
        public List<ScorablePropertyProto> getPropertiesList() {
            return Collections.unmodifiableList(((ScorablePropertySetProto) this.instance).getPropertiesList());
        }

        public Builder addProperties(int i, ScorablePropertyProto scorablePropertyProto) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).addProperties(i, scorablePropertyProto);
            return this;
        }

        public Builder setProperties(int i, ScorablePropertyProto.Builder builder) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).setProperties(i, builder.build());
            return this;
        }

        public Builder addProperties(ScorablePropertyProto.Builder builder) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).addProperties(builder.build());
            return this;
        }

        public Builder addProperties(int i, ScorablePropertyProto.Builder builder) {
            copyOnWrite();
            ((ScorablePropertySetProto) this.instance).addProperties(i, builder.build());
            return this;
        }
    }
}
