package com.google.android.icing.proto;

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

public final class UsageReport extends
        GeneratedMessageLite<UsageReport, UsageReport.Builder> implements
        UsageReportOrBuilder {
    private UsageReport() {
    }
    public static final int DOCUMENT_NAMESPACE_FIELD_NUMBER = 1;
    private String documentNamespace_ = "";
    /**
     * @return The documentNamespace.
     */
    @java.lang.Override
    public String getDocumentNamespace() {
        return documentNamespace_;
    }
    /**
     * @return The bytes for documentNamespace.
     */
    @java.lang.Override
    public ByteString
    getDocumentNamespaceBytes() {
        return ByteString.copyFromUtf8(documentNamespace_);
    }
    /**
     * @param value The documentNamespace to set.
     */
    private void setDocumentNamespace(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        documentNamespace_ = value;
    }
    private void clearDocumentNamespace() {
        bitField0_ = (bitField0_ & ~0x00000001);
        documentNamespace_ = getDefaultInstance().getDocumentNamespace();
    }
    /**
     * @param value The bytes for documentNamespace to set.
     */
    private void setDocumentNamespaceBytes(
            ByteString value) {
        documentNamespace_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    public static final int DOCUMENT_URI_FIELD_NUMBER = 2;
    private String documentUri_ = "";
    /**
     * @return The documentUri.
     */
    @java.lang.Override
    public String getDocumentUri() {
        return documentUri_;
    }
    /**
     * @return The bytes for documentUri.
     */
    @java.lang.Override
    public ByteString
    getDocumentUriBytes() {
        return ByteString.copyFromUtf8(documentUri_);
    }
    /**
     * @param value The documentUri to set.
     */
    private void setDocumentUri(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        documentUri_ = value;
    }
    private void clearDocumentUri() {
        bitField0_ = (bitField0_ & ~0x00000002);
        documentUri_ = getDefaultInstance().getDocumentUri();
    }
    /**
     * @param value The bytes for documentUri to set.
     */
    private void setDocumentUriBytes(
            ByteString value) {
        documentUri_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    public static final int USAGE_TIMESTAMP_MS_FIELD_NUMBER = 3;
    private long usageTimestampMs_;
    /**
     * @return The usageTimestampMs.
     */
    @java.lang.Override
    public long getUsageTimestampMs() {
        return usageTimestampMs_;
    }
    /**
     * @param value The usageTimestampMs to set.
     */
    private void setUsageTimestampMs(long value) {
        bitField0_ |= 0x00000004;
        usageTimestampMs_ = value;
    }
    private void clearUsageTimestampMs() {
        bitField0_ = (bitField0_ & ~0x00000004);
        usageTimestampMs_ = 0L;
    }
    public static final int USAGE_TYPE_FIELD_NUMBER = 4;
    private int usageType_;
    /**
     * @return The usageType, or USAGE_TYPE1 if the stored number is unknown.
     */
    @java.lang.Override
    public UsageType getUsageType() {
        UsageType result = UsageType.forNumber(usageType_);
        return result == null ? UsageType.USAGE_TYPE1 : result;
    }
    /**
     * @param value The usageType to set.
     */
    private void setUsageType(UsageType value) {
        usageType_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }
    private void clearUsageType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        usageType_ = 0;
    }

    public static UsageReport parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageReport parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UsageReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public boolean hasDocumentNamespace() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public boolean hasDocumentUri() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public boolean hasUsageTimestampMs() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public boolean hasUsageType() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public static UsageReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UsageReport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "documentNamespace_",
                        "documentUri_",
                        "usageTimestampMs_",
                        "usageType_",
                        UsageType.internalGetVerifier(),
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000"
                                + "\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u180c\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UsageReport> parser = PARSER;
                if (parser == null) {
                    synchronized (UsageReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UsageReport>(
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

    public static UsageReport parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UsageReport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UsageReport parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UsageReport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UsageReport parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UsageReport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UsageReport parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UsageReport parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UsageReport parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UsageReport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UsageReport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UsageReport, Builder>
            implements
            UsageReportOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The documentNamespace.
         */
        @java.lang.Override
        public String getDocumentNamespace() {
            return instance.getDocumentNamespace();
        }

        /**
         * @return The bytes for documentNamespace.
         */
        @java.lang.Override
        public ByteString
        getDocumentNamespaceBytes() {
            return instance.getDocumentNamespaceBytes();
        }

        /**
         * @param value The documentNamespace to set.
         * @return This builder for chaining.
         */
        public Builder setDocumentNamespace(
                String value) {
            copyOnWrite();
            instance.setDocumentNamespace(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDocumentNamespace() {
            copyOnWrite();
            instance.clearDocumentNamespace();
            return this;
        }

        /**
         * @param value The bytes for documentNamespace to set.
         * @return This builder for chaining.
         */
        public Builder setDocumentNamespaceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDocumentNamespaceBytes(value);
            return this;
        }

        /**
         * @return The documentUri.
         */
        @java.lang.Override
        public String getDocumentUri() {
            return instance.getDocumentUri();
        }

        /**
         * @return The bytes for documentUri.
         */
        @java.lang.Override
        public ByteString
        getDocumentUriBytes() {
            return instance.getDocumentUriBytes();
        }

        /**
         * @param value The documentUri to set.
         * @return This builder for chaining.
         */
        public Builder setDocumentUri(
                String value) {
            copyOnWrite();
            instance.setDocumentUri(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDocumentUri() {
            copyOnWrite();
            instance.clearDocumentUri();
            return this;
        }

        /**
         * @param value The bytes for documentUri to set.
         * @return This builder for chaining.
         */
        public Builder setDocumentUriBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDocumentUriBytes(value);
            return this;
        }

        /**
         * @return The usageTimestampMs.
         */
        @java.lang.Override
        public long getUsageTimestampMs() {
            return instance.getUsageTimestampMs();
        }

        /**
         * @param value The usageTimestampMs to set.
         * @return This builder for chaining.
         */
        public Builder setUsageTimestampMs(long value) {
            copyOnWrite();
            instance.setUsageTimestampMs(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUsageTimestampMs() {
            copyOnWrite();
            instance.clearUsageTimestampMs();
            return this;
        }

        /**
         * @return The usageType.
         */
        @java.lang.Override
        public UsageType getUsageType() {
            return instance.getUsageType();
        }

        /**
         * @param value The usageType to set.
         * @return This builder for chaining.
         */
        public Builder setUsageType(UsageType value) {
            copyOnWrite();
            instance.setUsageType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUsageType() {
            copyOnWrite();
            instance.clearUsageType();
            return this;
        }

        @java.lang.Override
        public boolean hasDocumentNamespace() {
            return instance.hasDocumentNamespace();
        }

        @java.lang.Override
        public boolean hasDocumentUri() {
            return instance.hasDocumentUri();
        }

        @java.lang.Override
        public boolean hasUsageTimestampMs() {
            return instance.hasUsageTimestampMs();
        }

        @java.lang.Override
        public boolean hasUsageType() {
            return instance.hasUsageType();
        }
    }

    public enum UsageType
            implements Internal.EnumLite {
        USAGE_TYPE1(0),
        USAGE_TYPE2(1),
        USAGE_TYPE3(2),
        ;

        public static final int USAGE_TYPE1_VALUE = 0;
        public static final int USAGE_TYPE2_VALUE = 1;
        public static final int USAGE_TYPE3_VALUE = 2;

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static UsageType valueOf(int value) {
            return forNumber(value);
        }

        public static UsageType forNumber(int value) {
            switch (value) {
                case 0: return USAGE_TYPE1;
                case 1: return USAGE_TYPE2;
                case 2: return USAGE_TYPE3;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<UsageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                UsageType> internalValueMap =
                new Internal.EnumLiteMap<UsageType>() {
                    @java.lang.Override
                    public UsageType findValueByNumber(int number) {
                        return UsageType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return UsageTypeVerifier.INSTANCE;
        }

        public static final class UsageTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier
                    INSTANCE = new UsageTypeVerifier();

            private UsageTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return UsageType.forNumber(number) != null;
            }
        }

        private final int value;

        private UsageType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    private static volatile Parser<UsageReport> PARSER;

    private static final UsageReport DEFAULT_INSTANCE;
    static {
        UsageReport defaultInstance = new UsageReport();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UsageReport.class, defaultInstance);
    }

    private int bitField0_;

}
