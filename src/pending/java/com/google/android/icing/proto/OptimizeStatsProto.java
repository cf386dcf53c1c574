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

public final class OptimizeStatsProto extends GeneratedMessageLite<
    OptimizeStatsProto, OptimizeStatsProto.Builder> implements
    OptimizeStatsProtoOrBuilder {
  private OptimizeStatsProto() {
  }

  /** Presence bits of the optional fields. */
  private int bitField0_;

  public enum IndexRestorationMode
      implements Internal.EnumLite {
    INDEX_TRANSLATION(0),
    FULL_INDEX_REBUILD(1),
    ;

    private final int value;
    private IndexRestorationMode(int value) {
      this.value = value;
    }

    public static final int INDEX_TRANSLATION_VALUE = 0;
    public static final int FULL_INDEX_REBUILD_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static IndexRestorationMode valueOf(int value) {
      return forNumber(value);
    }

    public static IndexRestorationMode forNumber(int value) {
      switch (value) {
        case 0: return INDEX_TRANSLATION;
        case 1: return FULL_INDEX_REBUILD;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<IndexRestorationMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        IndexRestorationMode> internalValueMap =
          new Internal.EnumLiteMap<IndexRestorationMode>() {
            public IndexRestorationMode findValueByNumber(int number) {
              return IndexRestorationMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return IndexRestorationModeVerifier.INSTANCE;
    }

    public static final class IndexRestorationModeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new IndexRestorationModeVerifier();
            private IndexRestorationModeVerifier() {
            }
            public boolean isInRange(int number) {
              return IndexRestorationMode.forNumber(number) != null;
            }
          };
  }

  public static final int LATENCY_MS_FIELD_NUMBER = 1;
  private int latencyMs_;
  public boolean hasLatencyMs() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getLatencyMs() {
    return latencyMs_;
  }
  private void setLatencyMs(int value) {
    bitField0_ |= 0x00000001;
    latencyMs_ = value;
  }
  private void clearLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000001);
    latencyMs_ = 0;
  }

  public static final int DOCUMENT_STORE_OPTIMIZE_LATENCY_MS_FIELD_NUMBER = 2;
  private int documentStoreOptimizeLatencyMs_;
  public boolean hasDocumentStoreOptimizeLatencyMs() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getDocumentStoreOptimizeLatencyMs() {
    return documentStoreOptimizeLatencyMs_;
  }
  private void setDocumentStoreOptimizeLatencyMs(int value) {
    bitField0_ |= 0x00000002;
    documentStoreOptimizeLatencyMs_ = value;
  }
  private void clearDocumentStoreOptimizeLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000002);
    documentStoreOptimizeLatencyMs_ = 0;
  }

  public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 3;
  private int indexRestorationLatencyMs_;
  public boolean hasIndexRestorationLatencyMs() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getIndexRestorationLatencyMs() {
    return indexRestorationLatencyMs_;
  }
  private void setIndexRestorationLatencyMs(int value) {
    bitField0_ |= 0x00000004;
    indexRestorationLatencyMs_ = value;
  }
  private void clearIndexRestorationLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000004);
    indexRestorationLatencyMs_ = 0;
  }

  public static final int NUM_ORIGINAL_DOCUMENTS_FIELD_NUMBER = 4;
  private int numOriginalDocuments_;
  public boolean hasNumOriginalDocuments() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getNumOriginalDocuments() {
    return numOriginalDocuments_;
  }
  private void setNumOriginalDocuments(int value) {
    bitField0_ |= 0x00000008;
    numOriginalDocuments_ = value;
  }
  private void clearNumOriginalDocuments() {
    bitField0_ = (bitField0_ & ~0x00000008);
    numOriginalDocuments_ = 0;
  }

  public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 5;
  private int numDeletedDocuments_;
  public boolean hasNumDeletedDocuments() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getNumDeletedDocuments() {
    return numDeletedDocuments_;
  }
  private void setNumDeletedDocuments(int value) {
    bitField0_ |= 0x00000010;
    numDeletedDocuments_ = value;
  }
  private void clearNumDeletedDocuments() {
    bitField0_ = (bitField0_ & ~0x00000010);
    numDeletedDocuments_ = 0;
  }

  public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 6;
  private int numExpiredDocuments_;
  public boolean hasNumExpiredDocuments() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getNumExpiredDocuments() {
    return numExpiredDocuments_;
  }
  private void setNumExpiredDocuments(int value) {
    bitField0_ |= 0x00000020;
    numExpiredDocuments_ = value;
  }
  private void clearNumExpiredDocuments() {
    bitField0_ = (bitField0_ & ~0x00000020);
    numExpiredDocuments_ = 0;
  }

  public static final int STORAGE_SIZE_BEFORE_FIELD_NUMBER = 7;
  private long storageSizeBefore_;
  public boolean hasStorageSizeBefore() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public long getStorageSizeBefore() {
    return storageSizeBefore_;
  }
  private void setStorageSizeBefore(long value) {
    bitField0_ |= 0x00000040;
    storageSizeBefore_ = value;
  }
  private void clearStorageSizeBefore() {
    bitField0_ = (bitField0_ & ~0x00000040);
    storageSizeBefore_ = 0L;
  }

  public static final int STORAGE_SIZE_AFTER_FIELD_NUMBER = 8;
  private long storageSizeAfter_;
  public boolean hasStorageSizeAfter() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public long getStorageSizeAfter() {
    return storageSizeAfter_;
  }
  private void setStorageSizeAfter(long value) {
    bitField0_ |= 0x00000080;
    storageSizeAfter_ = value;
  }
  private void clearStorageSizeAfter() {
    bitField0_ = (bitField0_ & ~0x00000080);
    storageSizeAfter_ = 0L;
  }

  public static final int TIME_SINCE_LAST_OPTIMIZE_MS_FIELD_NUMBER = 9;
  private long timeSinceLastOptimizeMs_;
  public boolean hasTimeSinceLastOptimizeMs() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public long getTimeSinceLastOptimizeMs() {
    return timeSinceLastOptimizeMs_;
  }
  private void setTimeSinceLastOptimizeMs(long value) {
    bitField0_ |= 0x00000100;
    timeSinceLastOptimizeMs_ = value;
  }
  private void clearTimeSinceLastOptimizeMs() {
    bitField0_ = (bitField0_ & ~0x00000100);
    timeSinceLastOptimizeMs_ = 0L;
  }

  public static final int TIME_SINCE_LAST_SUCCESSFUL_OPTIMIZE_MS_FIELD_NUMBER = 13;
  private long timeSinceLastSuccessfulOptimizeMs_;
  public boolean hasTimeSinceLastSuccessfulOptimizeMs() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public long getTimeSinceLastSuccessfulOptimizeMs() {
    return timeSinceLastSuccessfulOptimizeMs_;
  }
  private void setTimeSinceLastSuccessfulOptimizeMs(long value) {
    bitField0_ |= 0x00000200;
    timeSinceLastSuccessfulOptimizeMs_ = value;
  }
  private void clearTimeSinceLastSuccessfulOptimizeMs() {
    bitField0_ = (bitField0_ & ~0x00000200);
    timeSinceLastSuccessfulOptimizeMs_ = 0L;
  }

  public static final int INDEX_RESTORATION_MODE_FIELD_NUMBER = 10;
  private int indexRestorationMode_;
  public boolean hasIndexRestorationMode() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /** Unknown numbers read as {@link IndexRestorationMode#INDEX_TRANSLATION}. */
  public IndexRestorationMode getIndexRestorationMode() {
    IndexRestorationMode result = IndexRestorationMode.forNumber(indexRestorationMode_);
    return result == null ? IndexRestorationMode.INDEX_TRANSLATION : result;
  }
  private void setIndexRestorationMode(IndexRestorationMode value) {
    indexRestorationMode_ = value.getNumber();
    bitField0_ |= 0x00000400;
  }
  private void clearIndexRestorationMode() {
    bitField0_ = (bitField0_ & ~0x00000400);
    indexRestorationMode_ = 0;
  }

  public static final int NUM_ORIGINAL_NAMESPACES_FIELD_NUMBER = 11;
  private int numOriginalNamespaces_;
  public boolean hasNumOriginalNamespaces() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public int getNumOriginalNamespaces() {
    return numOriginalNamespaces_;
  }
  private void setNumOriginalNamespaces(int value) {
    bitField0_ |= 0x00000800;
    numOriginalNamespaces_ = value;
  }
  private void clearNumOriginalNamespaces() {
    bitField0_ = (bitField0_ & ~0x00000800);
    numOriginalNamespaces_ = 0;
  }

  public static final int NUM_DELETED_NAMESPACES_FIELD_NUMBER = 12;
  private int numDeletedNamespaces_;
  public boolean hasNumDeletedNamespaces() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public int getNumDeletedNamespaces() {
    return numDeletedNamespaces_;
  }
  private void setNumDeletedNamespaces(int value) {
    bitField0_ |= 0x00001000;
    numDeletedNamespaces_ = value;
  }
  private void clearNumDeletedNamespaces() {
    bitField0_ = (bitField0_ & ~0x00001000);
    numDeletedNamespaces_ = 0;
  }

  public static OptimizeStatsProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptimizeStatsProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptimizeStatsProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptimizeStatsProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptimizeStatsProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OptimizeStatsProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OptimizeStatsProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptimizeStatsProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OptimizeStatsProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OptimizeStatsProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OptimizeStatsProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OptimizeStatsProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OptimizeStatsProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OptimizeStatsProto, Builder>
      implements
      OptimizeStatsProtoOrBuilder {
    // Construct using com.google.android.icing.proto.OptimizeStatsProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasLatencyMs() {
      return instance.hasLatencyMs();
    }
    public int getLatencyMs() {
      return instance.getLatencyMs();
    }
    public Builder setLatencyMs(int value) {
      copyOnWrite();
      instance.setLatencyMs(value);
      return this;
    }
    public Builder clearLatencyMs() {
      copyOnWrite();
      instance.clearLatencyMs();
      return this;
    }

    public boolean hasDocumentStoreOptimizeLatencyMs() {
      return instance.hasDocumentStoreOptimizeLatencyMs();
    }
    public int getDocumentStoreOptimizeLatencyMs() {
      return instance.getDocumentStoreOptimizeLatencyMs();
    }
    public Builder setDocumentStoreOptimizeLatencyMs(int value) {
      copyOnWrite();
      instance.setDocumentStoreOptimizeLatencyMs(value);
      return this;
    }
    public Builder clearDocumentStoreOptimizeLatencyMs() {
      copyOnWrite();
      instance.clearDocumentStoreOptimizeLatencyMs();
      return this;
    }

    public boolean hasIndexRestorationLatencyMs() {
      return instance.hasIndexRestorationLatencyMs();
    }
    public int getIndexRestorationLatencyMs() {
      return instance.getIndexRestorationLatencyMs();
    }
    public Builder setIndexRestorationLatencyMs(int value) {
      copyOnWrite();
      instance.setIndexRestorationLatencyMs(value);
      return this;
    }
    public Builder clearIndexRestorationLatencyMs() {
      copyOnWrite();
      instance.clearIndexRestorationLatencyMs();
      return this;
    }

    public boolean hasNumOriginalDocuments() {
      return instance.hasNumOriginalDocuments();
    }
    public int getNumOriginalDocuments() {
      return instance.getNumOriginalDocuments();
    }
    public Builder setNumOriginalDocuments(int value) {
      copyOnWrite();
      instance.setNumOriginalDocuments(value);
      return this;
    }
    public Builder clearNumOriginalDocuments() {
      copyOnWrite();
      instance.clearNumOriginalDocuments();
      return this;
    }

    public boolean hasNumDeletedDocuments() {
      return instance.hasNumDeletedDocuments();
    }
    public int getNumDeletedDocuments() {
      return instance.getNumDeletedDocuments();
    }
    public Builder setNumDeletedDocuments(int value) {
      copyOnWrite();
      instance.setNumDeletedDocuments(value);
      return this;
    }
    public Builder clearNumDeletedDocuments() {
      copyOnWrite();
      instance.clearNumDeletedDocuments();
      return this;
    }

    public boolean hasNumExpiredDocuments() {
      return instance.hasNumExpiredDocuments();
    }
    public int getNumExpiredDocuments() {
      return instance.getNumExpiredDocuments();
    }
    public Builder setNumExpiredDocuments(int value) {
      copyOnWrite();
      instance.setNumExpiredDocuments(value);
      return this;
    }
    public Builder clearNumExpiredDocuments() {
      copyOnWrite();
      instance.clearNumExpiredDocuments();
      return this;
    }

    public boolean hasStorageSizeBefore() {
      return instance.hasStorageSizeBefore();
    }
    public long getStorageSizeBefore() {
      return instance.getStorageSizeBefore();
    }
    public Builder setStorageSizeBefore(long value) {
      copyOnWrite();
      instance.setStorageSizeBefore(value);
      return this;
    }
    public Builder clearStorageSizeBefore() {
      copyOnWrite();
      instance.clearStorageSizeBefore();
      return this;
    }

    public boolean hasStorageSizeAfter() {
      return instance.hasStorageSizeAfter();
    }
    public long getStorageSizeAfter() {
      return instance.getStorageSizeAfter();
    }
    public Builder setStorageSizeAfter(long value) {
      copyOnWrite();
      instance.setStorageSizeAfter(value);
      return this;
    }
    public Builder clearStorageSizeAfter() {
      copyOnWrite();
      instance.clearStorageSizeAfter();
      return this;
    }

    public boolean hasTimeSinceLastOptimizeMs() {
      return instance.hasTimeSinceLastOptimizeMs();
    }
    public long getTimeSinceLastOptimizeMs() {
      return instance.getTimeSinceLastOptimizeMs();
    }
    public Builder setTimeSinceLastOptimizeMs(long value) {
      copyOnWrite();
      instance.setTimeSinceLastOptimizeMs(value);
      return this;
    }
    public Builder clearTimeSinceLastOptimizeMs() {
      copyOnWrite();
      instance.clearTimeSinceLastOptimizeMs();
      return this;
    }

    public boolean hasTimeSinceLastSuccessfulOptimizeMs() {
      return instance.hasTimeSinceLastSuccessfulOptimizeMs();
    }
    public long getTimeSinceLastSuccessfulOptimizeMs() {
      return instance.getTimeSinceLastSuccessfulOptimizeMs();
    }
    public Builder setTimeSinceLastSuccessfulOptimizeMs(long value) {
      copyOnWrite();
      instance.setTimeSinceLastSuccessfulOptimizeMs(value);
      return this;
    }
    public Builder clearTimeSinceLastSuccessfulOptimizeMs() {
      copyOnWrite();
      instance.clearTimeSinceLastSuccessfulOptimizeMs();
      return this;
    }

    public boolean hasIndexRestorationMode() {
      return instance.hasIndexRestorationMode();
    }
    public IndexRestorationMode getIndexRestorationMode() {
      return instance.getIndexRestorationMode();
    }
    public Builder setIndexRestorationMode(IndexRestorationMode value) {
      copyOnWrite();
      instance.setIndexRestorationMode(value);
      return this;
    }
    public Builder clearIndexRestorationMode() {
      copyOnWrite();
      instance.clearIndexRestorationMode();
      return this;
    }

    public boolean hasNumOriginalNamespaces() {
      return instance.hasNumOriginalNamespaces();
    }
    public int getNumOriginalNamespaces() {
      return instance.getNumOriginalNamespaces();
    }
    public Builder setNumOriginalNamespaces(int value) {
      copyOnWrite();
      instance.setNumOriginalNamespaces(value);
      return this;
    }
    public Builder clearNumOriginalNamespaces() {
      copyOnWrite();
      instance.clearNumOriginalNamespaces();
      return this;
    }

    public boolean hasNumDeletedNamespaces() {
      return instance.hasNumDeletedNamespaces();
    }
    public int getNumDeletedNamespaces() {
      return instance.getNumDeletedNamespaces();
    }
    public Builder setNumDeletedNamespaces(int value) {
      copyOnWrite();
      instance.setNumDeletedNamespaces(value);
      return this;
    }
    public Builder clearNumDeletedNamespaces() {
      copyOnWrite();
      instance.clearNumDeletedNamespaces();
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
        return new OptimizeStatsProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the message info string refers to them.
          Object[] objects = new Object[] { 
            "bitField0_",
            "latencyMs_",
            "documentStoreOptimizeLatencyMs_",
            "indexRestorationLatencyMs_",
            "numOriginalDocuments_",
            "numDeletedDocuments_",
            "numExpiredDocuments_",
            "storageSizeBefore_",
            "storageSizeAfter_",
            "timeSinceLastOptimizeMs_",
            "indexRestorationMode_",
            IndexRestorationMode.internalGetVerifier(),
            "numOriginalNamespaces_",
            "numDeletedNamespaces_",
            "timeSinceLastSuccessfulOptimizeMs_",
          };
          String info =
              "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004" +
              "\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005" +
              "\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u180c\n\u000b\u1004\u000b\f\u1004" +
              "\f\r\u1002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OptimizeStatsProto> parser = PARSER;
        if (parser == null) {
          synchronized (OptimizeStatsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<OptimizeStatsProto>(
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


  private static final OptimizeStatsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OptimizeStatsProto();
    GeneratedMessageLite.registerDefaultInstance(
      OptimizeStatsProto.class, DEFAULT_INSTANCE);
  }

  public static OptimizeStatsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OptimizeStatsProto> PARSER;

  public static Parser<OptimizeStatsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
