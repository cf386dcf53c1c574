package com.google.android.icing.proto;

/**
 * Protos for logging stats of icing initialization.
 *
 */
public final class InitializeStatsProto extends
    com.google.android.icing.protobuf.GeneratedMessageLite<
        InitializeStatsProto, InitializeStatsProto.Builder> implements
    InitializeStatsProtoOrBuilder {
  private InitializeStatsProto() {
  }
  public enum RecoveryCause
      implements com.google.android.icing.protobuf.Internal.EnumLite {
    NONE(0),
    DATA_LOSS(1),
    INCONSISTENT_WITH_GROUND_TRUTH(2),
    SCHEMA_CHANGES_OUT_OF_SYNC(3),
    IO_ERROR(4),
    LEGACY_DOCUMENT_LOG_FORMAT(5),
    VERSION_CHANGED(6),
    DEPENDENCIES_CHANGED(7),
    FEATURE_FLAG_CHANGED(8),
    UNKNOWN_OUT_OF_SYNC(9),
    OPTIMIZE_OUT_OF_SYNC(10),
    ;

    public static final int NONE_VALUE = 0;
    public static final int DATA_LOSS_VALUE = 1;
    public static final int INCONSISTENT_WITH_GROUND_TRUTH_VALUE = 2;
    public static final int SCHEMA_CHANGES_OUT_OF_SYNC_VALUE = 3;
    public static final int IO_ERROR_VALUE = 4;
    public static final int LEGACY_DOCUMENT_LOG_FORMAT_VALUE = 5;
    public static final int VERSION_CHANGED_VALUE = 6;
    public static final int DEPENDENCIES_CHANGED_VALUE = 7;
    public static final int FEATURE_FLAG_CHANGED_VALUE = 8;
    public static final int UNKNOWN_OUT_OF_SYNC_VALUE = 9;
    public static final int OPTIMIZE_OUT_OF_SYNC_VALUE = 10;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RecoveryCause valueOf(int value) {
      return forNumber(value);
    }

    public static RecoveryCause forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return DATA_LOSS;
        case 2: return INCONSISTENT_WITH_GROUND_TRUTH;
        case 3: return SCHEMA_CHANGES_OUT_OF_SYNC;
        case 4: return IO_ERROR;
        case 5: return LEGACY_DOCUMENT_LOG_FORMAT;
        case 6: return VERSION_CHANGED;
        case 7: return DEPENDENCIES_CHANGED;
        case 8: return FEATURE_FLAG_CHANGED;
        case 9: return UNKNOWN_OUT_OF_SYNC;
        case 10: return OPTIMIZE_OUT_OF_SYNC;
        default: return null;
      }
    }

    public static com.google.android.icing.protobuf.Internal.EnumLiteMap<RecoveryCause>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
        RecoveryCause> internalValueMap =
          new com.google.android.icing.protobuf.Internal.EnumLiteMap<RecoveryCause>() {
            @Override
            public RecoveryCause findValueByNumber(int number) {
              return RecoveryCause.forNumber(number);
            }
          };

    public static com.google.android.icing.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return RecoveryCauseVerifier.INSTANCE;
    }

    public static final class RecoveryCauseVerifier implements 
         com.google.android.icing.protobuf.Internal.EnumVerifier {
            static final com.google.android.icing.protobuf.Internal.EnumVerifier           INSTANCE = new RecoveryCauseVerifier();
            private RecoveryCauseVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return RecoveryCause.forNumber(number) != null;
            }
          };

    private final int value;

    private RecoveryCause(int value) {
      this.value = value;
    }

  }

  /**
   * Overall status relating to possible data loss.
   */
  public enum DocumentStoreDataStatus
      implements com.google.android.icing.protobuf.Internal.EnumLite {
    NO_DATA_LOSS(0),
    PARTIAL_LOSS(1),
    COMPLETE_LOSS(2),
    ;

    public static final int NO_DATA_LOSS_VALUE = 0;
    public static final int PARTIAL_LOSS_VALUE = 1;
    public static final int COMPLETE_LOSS_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DocumentStoreDataStatus valueOf(int value) {
      return forNumber(value);
    }

    public static DocumentStoreDataStatus forNumber(int value) {
      switch (value) {
        case 0: return NO_DATA_LOSS;
        case 1: return PARTIAL_LOSS;
        case 2: return COMPLETE_LOSS;
        default: return null;
      }
    }

    public static com.google.android.icing.protobuf.Internal.EnumLiteMap<DocumentStoreDataStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
        DocumentStoreDataStatus> internalValueMap =
          new com.google.android.icing.protobuf.Internal.EnumLiteMap<DocumentStoreDataStatus>() {
            @Override
            public DocumentStoreDataStatus findValueByNumber(int number) {
              return DocumentStoreDataStatus.forNumber(number);
            }
          };

    public static com.google.android.icing.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DocumentStoreDataStatusVerifier.INSTANCE;
    }

    public static final class DocumentStoreDataStatusVerifier implements 
         com.google.android.icing.protobuf.Internal.EnumVerifier {
            static final com.google.android.icing.protobuf.Internal.EnumVerifier           INSTANCE = new DocumentStoreDataStatusVerifier();
            private DocumentStoreDataStatusVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return DocumentStoreDataStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private DocumentStoreDataStatus(int value) {
      this.value = value;
    }

  }

  private int bitField0_;
  public static final int LATENCY_MS_FIELD_NUMBER = 1;
  private int latencyMs_;
  @Override
  public boolean hasLatencyMs() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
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

  public static final int DOCUMENT_STORE_RECOVERY_CAUSE_FIELD_NUMBER = 2;
  private int documentStoreRecoveryCause_;
  @Override
  public boolean hasDocumentStoreRecoveryCause() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public RecoveryCause getDocumentStoreRecoveryCause() {
    RecoveryCause result = RecoveryCause.forNumber(documentStoreRecoveryCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setDocumentStoreRecoveryCause(RecoveryCause value) {
      documentStoreRecoveryCause_ = value.getNumber();
      bitField0_ |= 0x00000002;
  }
  private void clearDocumentStoreRecoveryCause() {
    bitField0_ = (bitField0_ & ~0x00000002);
    documentStoreRecoveryCause_ = 0;
  }

  public static final int INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 3;
  private int indexRestorationCause_;
  @Override
  public boolean hasIndexRestorationCause() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public RecoveryCause getIndexRestorationCause() {
    RecoveryCause result = RecoveryCause.forNumber(indexRestorationCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setIndexRestorationCause(RecoveryCause value) {
      indexRestorationCause_ = value.getNumber();
      bitField0_ |= 0x00000004;
  }
  private void clearIndexRestorationCause() {
    bitField0_ = (bitField0_ & ~0x00000004);
    indexRestorationCause_ = 0;
  }

  public static final int SCHEMA_STORE_RECOVERY_CAUSE_FIELD_NUMBER = 4;
  private int schemaStoreRecoveryCause_;
  @Override
  public boolean hasSchemaStoreRecoveryCause() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public RecoveryCause getSchemaStoreRecoveryCause() {
    RecoveryCause result = RecoveryCause.forNumber(schemaStoreRecoveryCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setSchemaStoreRecoveryCause(RecoveryCause value) {
      schemaStoreRecoveryCause_ = value.getNumber();
      bitField0_ |= 0x00000008;
  }
  private void clearSchemaStoreRecoveryCause() {
    bitField0_ = (bitField0_ & ~0x00000008);
    schemaStoreRecoveryCause_ = 0;
  }

  public static final int DOCUMENT_STORE_RECOVERY_LATENCY_MS_FIELD_NUMBER = 5;
  private int documentStoreRecoveryLatencyMs_;
  @Override
  public boolean hasDocumentStoreRecoveryLatencyMs() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @Override
  public int getDocumentStoreRecoveryLatencyMs() {
    return documentStoreRecoveryLatencyMs_;
  }
  private void setDocumentStoreRecoveryLatencyMs(int value) {
    bitField0_ |= 0x00000010;
    documentStoreRecoveryLatencyMs_ = value;
  }
  private void clearDocumentStoreRecoveryLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000010);
    documentStoreRecoveryLatencyMs_ = 0;
  }

  public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 6;
  private int indexRestorationLatencyMs_;
  @Override
  public boolean hasIndexRestorationLatencyMs() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @Override
  public int getIndexRestorationLatencyMs() {
    return indexRestorationLatencyMs_;
  }
  private void setIndexRestorationLatencyMs(int value) {
    bitField0_ |= 0x00000020;
    indexRestorationLatencyMs_ = value;
  }
  private void clearIndexRestorationLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000020);
    indexRestorationLatencyMs_ = 0;
  }

  public static final int SCHEMA_STORE_RECOVERY_LATENCY_MS_FIELD_NUMBER = 7;
  private int schemaStoreRecoveryLatencyMs_;
  @Override
  public boolean hasSchemaStoreRecoveryLatencyMs() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public int getSchemaStoreRecoveryLatencyMs() {
    return schemaStoreRecoveryLatencyMs_;
  }
  private void setSchemaStoreRecoveryLatencyMs(int value) {
    bitField0_ |= 0x00000040;
    schemaStoreRecoveryLatencyMs_ = value;
  }
  private void clearSchemaStoreRecoveryLatencyMs() {
    bitField0_ = (bitField0_ & ~0x00000040);
    schemaStoreRecoveryLatencyMs_ = 0;
  }

  public static final int DOCUMENT_STORE_DATA_STATUS_FIELD_NUMBER = 8;
  private int documentStoreDataStatus_;
  @Override
  public boolean hasDocumentStoreDataStatus() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @Override
  public DocumentStoreDataStatus getDocumentStoreDataStatus() {
    DocumentStoreDataStatus result = DocumentStoreDataStatus.forNumber(documentStoreDataStatus_);
    return result == null ? DocumentStoreDataStatus.NO_DATA_LOSS : result;
  }
  private void setDocumentStoreDataStatus(DocumentStoreDataStatus value) {
      documentStoreDataStatus_ = value.getNumber();
      bitField0_ |= 0x00000080;
  }
  private void clearDocumentStoreDataStatus() {
    bitField0_ = (bitField0_ & ~0x00000080);
    documentStoreDataStatus_ = 0;
  }

  public static final int NUM_DOCUMENTS_FIELD_NUMBER = 9;
  private int numDocuments_;
  @Override
  public boolean hasNumDocuments() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @Override
  public int getNumDocuments() {
    return numDocuments_;
  }
  private void setNumDocuments(int value) {
    bitField0_ |= 0x00000100;
    numDocuments_ = value;
  }
  private void clearNumDocuments() {
    bitField0_ = (bitField0_ & ~0x00000100);
    numDocuments_ = 0;
  }

  public static final int NUM_SCHEMA_TYPES_FIELD_NUMBER = 10;
  private int numSchemaTypes_;
  @Override
  public boolean hasNumSchemaTypes() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @Override
  public int getNumSchemaTypes() {
    return numSchemaTypes_;
  }
  private void setNumSchemaTypes(int value) {
    bitField0_ |= 0x00000200;
    numSchemaTypes_ = value;
  }
  private void clearNumSchemaTypes() {
    bitField0_ = (bitField0_ & ~0x00000200);
    numSchemaTypes_ = 0;
  }

  public static final int NUM_PREVIOUS_INIT_FAILURES_FIELD_NUMBER = 11;
  private int numPreviousInitFailures_;
  @Override
  public boolean hasNumPreviousInitFailures() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @Override
  public int getNumPreviousInitFailures() {
    return numPreviousInitFailures_;
  }
  private void setNumPreviousInitFailures(int value) {
    bitField0_ |= 0x00000400;
    numPreviousInitFailures_ = value;
  }
  private void clearNumPreviousInitFailures() {
    bitField0_ = (bitField0_ & ~0x00000400);
    numPreviousInitFailures_ = 0;
  }

  public static final int INTEGER_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 12;
  private int integerIndexRestorationCause_;
  @Override
  public boolean hasIntegerIndexRestorationCause() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  @Override
  public RecoveryCause getIntegerIndexRestorationCause() {
    RecoveryCause result = RecoveryCause.forNumber(integerIndexRestorationCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setIntegerIndexRestorationCause(RecoveryCause value) {
      integerIndexRestorationCause_ = value.getNumber();
      bitField0_ |= 0x00000800;
  }
  private void clearIntegerIndexRestorationCause() {
    bitField0_ = (bitField0_ & ~0x00000800);
    integerIndexRestorationCause_ = 0;
  }

  public static final int QUALIFIED_ID_JOIN_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 13;
  private int qualifiedIdJoinIndexRestorationCause_;
  @Override
  public boolean hasQualifiedIdJoinIndexRestorationCause() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  @Override
  public RecoveryCause getQualifiedIdJoinIndexRestorationCause() {
    RecoveryCause result = RecoveryCause.forNumber(qualifiedIdJoinIndexRestorationCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setQualifiedIdJoinIndexRestorationCause(RecoveryCause value) {
      qualifiedIdJoinIndexRestorationCause_ = value.getNumber();
      bitField0_ |= 0x00001000;
  }
  private void clearQualifiedIdJoinIndexRestorationCause() {
    bitField0_ = (bitField0_ & ~0x00001000);
    qualifiedIdJoinIndexRestorationCause_ = 0;
  }

  public static final int EMBEDDING_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 14;
  private int embeddingIndexRestorationCause_;
  @Override
  public boolean hasEmbeddingIndexRestorationCause() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  @Override
  public RecoveryCause getEmbeddingIndexRestorationCause() {
    RecoveryCause result = RecoveryCause.forNumber(embeddingIndexRestorationCause_);
    return result == null ? RecoveryCause.NONE : result;
  }
  private void setEmbeddingIndexRestorationCause(RecoveryCause value) {
      embeddingIndexRestorationCause_ = value.getNumber();
      bitField0_ |= 0x00002000;
  }
  private void clearEmbeddingIndexRestorationCause() {
    bitField0_ = (bitField0_ & ~0x00002000);
    embeddingIndexRestorationCause_ = 0;
  }

  public static final int INITIALIZE_ICU_DATA_STATUS_FIELD_NUMBER = 15;
  private StatusProto initializeIcuDataStatus_;
  @Override
  public boolean hasInitializeIcuDataStatus() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  @Override
  public StatusProto getInitializeIcuDataStatus() {
    return initializeIcuDataStatus_ == null ? StatusProto.getDefaultInstance() : initializeIcuDataStatus_;
  }
  private void setInitializeIcuDataStatus(StatusProto value) {
    value.getClass();  // minimal bytecode null check
    initializeIcuDataStatus_ = value;
    bitField0_ |= 0x00004000;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeInitializeIcuDataStatus(StatusProto value) {
    value.getClass();  // minimal bytecode null check
    if (initializeIcuDataStatus_ != null &&
        initializeIcuDataStatus_ != StatusProto.getDefaultInstance()) {
      initializeIcuDataStatus_ =
        StatusProto.newBuilder(initializeIcuDataStatus_).mergeFrom(value).buildPartial();
    } else {
      initializeIcuDataStatus_ = value;
    }
    bitField0_ |= 0x00004000;
  }
  private void clearInitializeIcuDataStatus() {  initializeIcuDataStatus_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int NUM_FAILED_REINDEXED_DOCUMENTS_FIELD_NUMBER = 16;
  private int numFailedReindexedDocuments_;
  @Override
  public boolean hasNumFailedReindexedDocuments() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  @Override
  public int getNumFailedReindexedDocuments() {
    return numFailedReindexedDocuments_;
  }
  private void setNumFailedReindexedDocuments(int value) {
    bitField0_ |= 0x00008000;
    numFailedReindexedDocuments_ = value;
  }
  private void clearNumFailedReindexedDocuments() {
    bitField0_ = (bitField0_ & ~0x00008000);
    numFailedReindexedDocuments_ = 0;
  }

  public static InitializeStatsProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitializeStatsProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitializeStatsProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitializeStatsProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitializeStatsProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitializeStatsProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitializeStatsProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitializeStatsProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InitializeStatsProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InitializeStatsProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InitializeStatsProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitializeStatsProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InitializeStatsProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        InitializeStatsProto, Builder> implements
      InitializeStatsProtoOrBuilder {
    // Construct using com.google.android.icing.proto.InitializeStatsProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasLatencyMs() {
      return instance.hasLatencyMs();
    }
    @Override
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

    @Override
    public boolean hasDocumentStoreRecoveryCause() {
      return instance.hasDocumentStoreRecoveryCause();
    }
    @Override
    public RecoveryCause getDocumentStoreRecoveryCause() {
      return instance.getDocumentStoreRecoveryCause();
    }
    public Builder setDocumentStoreRecoveryCause(RecoveryCause value) {
      copyOnWrite();
      instance.setDocumentStoreRecoveryCause(value);
      return this;
      }
    public Builder clearDocumentStoreRecoveryCause() {
      copyOnWrite();
      instance.clearDocumentStoreRecoveryCause();
      return this;
    }

    @Override
    public boolean hasIndexRestorationCause() {
      return instance.hasIndexRestorationCause();
    }
    @Override
    public RecoveryCause getIndexRestorationCause() {
      return instance.getIndexRestorationCause();
    }
    public Builder setIndexRestorationCause(RecoveryCause value) {
      copyOnWrite();
      instance.setIndexRestorationCause(value);
      return this;
      }
    public Builder clearIndexRestorationCause() {
      copyOnWrite();
      instance.clearIndexRestorationCause();
      return this;
    }

    @Override
    public boolean hasSchemaStoreRecoveryCause() {
      return instance.hasSchemaStoreRecoveryCause();
    }
    @Override
    public RecoveryCause getSchemaStoreRecoveryCause() {
      return instance.getSchemaStoreRecoveryCause();
    }
    public Builder setSchemaStoreRecoveryCause(RecoveryCause value) {
      copyOnWrite();
      instance.setSchemaStoreRecoveryCause(value);
      return this;
      }
    public Builder clearSchemaStoreRecoveryCause() {
      copyOnWrite();
      instance.clearSchemaStoreRecoveryCause();
      return this;
    }

    @Override
    public boolean hasDocumentStoreRecoveryLatencyMs() {
      return instance.hasDocumentStoreRecoveryLatencyMs();
    }
    @Override
    public int getDocumentStoreRecoveryLatencyMs() {
      return instance.getDocumentStoreRecoveryLatencyMs();
    }
    public Builder setDocumentStoreRecoveryLatencyMs(int value) {
      copyOnWrite();
      instance.setDocumentStoreRecoveryLatencyMs(value);
      return this;
      }
    public Builder clearDocumentStoreRecoveryLatencyMs() {
      copyOnWrite();
      instance.clearDocumentStoreRecoveryLatencyMs();
      return this;
    }

    @Override
    public boolean hasIndexRestorationLatencyMs() {
      return instance.hasIndexRestorationLatencyMs();
    }
    @Override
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

    @Override
    public boolean hasSchemaStoreRecoveryLatencyMs() {
      return instance.hasSchemaStoreRecoveryLatencyMs();
    }
    @Override
    public int getSchemaStoreRecoveryLatencyMs() {
      return instance.getSchemaStoreRecoveryLatencyMs();
    }
    public Builder setSchemaStoreRecoveryLatencyMs(int value) {
      copyOnWrite();
      instance.setSchemaStoreRecoveryLatencyMs(value);
      return this;
      }
    public Builder clearSchemaStoreRecoveryLatencyMs() {
      copyOnWrite();
      instance.clearSchemaStoreRecoveryLatencyMs();
      return this;
    }

    @Override
    public boolean hasDocumentStoreDataStatus() {
      return instance.hasDocumentStoreDataStatus();
    }
    @Override
    public DocumentStoreDataStatus getDocumentStoreDataStatus() {
      return instance.getDocumentStoreDataStatus();
    }
    public Builder setDocumentStoreDataStatus(DocumentStoreDataStatus value) {
      copyOnWrite();
      instance.setDocumentStoreDataStatus(value);
      return this;
      }
    public Builder clearDocumentStoreDataStatus() {
      copyOnWrite();
      instance.clearDocumentStoreDataStatus();
      return this;
    }

    @Override
    public boolean hasNumDocuments() {
      return instance.hasNumDocuments();
    }
    @Override
    public int getNumDocuments() {
      return instance.getNumDocuments();
    }
    public Builder setNumDocuments(int value) {
      copyOnWrite();
      instance.setNumDocuments(value);
      return this;
      }
    public Builder clearNumDocuments() {
      copyOnWrite();
      instance.clearNumDocuments();
      return this;
    }

    @Override
    public boolean hasNumSchemaTypes() {
      return instance.hasNumSchemaTypes();
    }
    @Override
    public int getNumSchemaTypes() {
      return instance.getNumSchemaTypes();
    }
    public Builder setNumSchemaTypes(int value) {
      copyOnWrite();
      instance.setNumSchemaTypes(value);
      return this;
      }
    public Builder clearNumSchemaTypes() {
      copyOnWrite();
      instance.clearNumSchemaTypes();
      return this;
    }

    @Override
    public boolean hasNumPreviousInitFailures() {
      return instance.hasNumPreviousInitFailures();
    }
    @Override
    public int getNumPreviousInitFailures() {
      return instance.getNumPreviousInitFailures();
    }
    public Builder setNumPreviousInitFailures(int value) {
      copyOnWrite();
      instance.setNumPreviousInitFailures(value);
      return this;
      }
    public Builder clearNumPreviousInitFailures() {
      copyOnWrite();
      instance.clearNumPreviousInitFailures();
      return this;
    }

    @Override
    public boolean hasIntegerIndexRestorationCause() {
      return instance.hasIntegerIndexRestorationCause();
    }
    @Override
    public RecoveryCause getIntegerIndexRestorationCause() {
      return instance.getIntegerIndexRestorationCause();
    }
    public Builder setIntegerIndexRestorationCause(RecoveryCause value) {
      copyOnWrite();
      instance.setIntegerIndexRestorationCause(value);
      return this;
      }
    public Builder clearIntegerIndexRestorationCause() {
      copyOnWrite();
      instance.clearIntegerIndexRestorationCause();
      return this;
    }

    @Override
    public boolean hasQualifiedIdJoinIndexRestorationCause() {
      return instance.hasQualifiedIdJoinIndexRestorationCause();
    }
    @Override
    public RecoveryCause getQualifiedIdJoinIndexRestorationCause() {
      return instance.getQualifiedIdJoinIndexRestorationCause();
    }
    public Builder setQualifiedIdJoinIndexRestorationCause(RecoveryCause value) {
      copyOnWrite();
      instance.setQualifiedIdJoinIndexRestorationCause(value);
      return this;
      }
    public Builder clearQualifiedIdJoinIndexRestorationCause() {
      copyOnWrite();
      instance.clearQualifiedIdJoinIndexRestorationCause();
      return this;
    }

    @Override
    public boolean hasEmbeddingIndexRestorationCause() {
      return instance.hasEmbeddingIndexRestorationCause();
    }
    @Override
    public RecoveryCause getEmbeddingIndexRestorationCause() {
      return instance.getEmbeddingIndexRestorationCause();
    }
    public Builder setEmbeddingIndexRestorationCause(RecoveryCause value) {
      copyOnWrite();
      instance.setEmbeddingIndexRestorationCause(value);
      return this;
      }
    public Builder clearEmbeddingIndexRestorationCause() {
      copyOnWrite();
      instance.clearEmbeddingIndexRestorationCause();
      return this;
    }

    @Override
    public boolean hasInitializeIcuDataStatus() {
      return instance.hasInitializeIcuDataStatus();
    }
    @Override
    public StatusProto getInitializeIcuDataStatus() {
      return instance.getInitializeIcuDataStatus();
    }
    public Builder setInitializeIcuDataStatus(StatusProto value) {
      copyOnWrite();
      instance.setInitializeIcuDataStatus(value);
      return this;
      }
    public Builder setInitializeIcuDataStatus(
        StatusProto.Builder builderForValue) {
      copyOnWrite();
      instance.setInitializeIcuDataStatus(builderForValue.build());
      return this;
      }
    public Builder mergeInitializeIcuDataStatus(StatusProto value) {
      copyOnWrite();
      instance.mergeInitializeIcuDataStatus(value);
      return this;
      }
    public Builder clearInitializeIcuDataStatus() {  copyOnWrite();
      instance.clearInitializeIcuDataStatus();
      return this;
    }

    @Override
    public boolean hasNumFailedReindexedDocuments() {
      return instance.hasNumFailedReindexedDocuments();
    }
    @Override
    public int getNumFailedReindexedDocuments() {
      return instance.getNumFailedReindexedDocuments();
    }
    public Builder setNumFailedReindexedDocuments(int value) {
      copyOnWrite();
      instance.setNumFailedReindexedDocuments(value);
      return this;
      }
    public Builder clearNumFailedReindexedDocuments() {
      copyOnWrite();
      instance.clearNumFailedReindexedDocuments();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InitializeStatsProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "latencyMs_",
            "documentStoreRecoveryCause_",
            RecoveryCause.internalGetVerifier(),
            "indexRestorationCause_",
            RecoveryCause.internalGetVerifier(),
            "schemaStoreRecoveryCause_",
            RecoveryCause.internalGetVerifier(),
            "documentStoreRecoveryLatencyMs_",
            "indexRestorationLatencyMs_",
            "schemaStoreRecoveryLatencyMs_",
            "documentStoreDataStatus_",
            DocumentStoreDataStatus.internalGetVerifier(),
            "numDocuments_",
            "numSchemaTypes_",
            "numPreviousInitFailures_",
            "integerIndexRestorationCause_",
            RecoveryCause.internalGetVerifier(),
            "qualifiedIdJoinIndexRestorationCause_",
            RecoveryCause.internalGetVerifier(),
            "embeddingIndexRestorationCause_",
            RecoveryCause.internalGetVerifier(),
            "initializeIcuDataStatus_",
            "numFailedReindexedDocuments_",
          };
          String info =
              "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1004\u0005" +
              "\u0007\u1004\u0006\b\u180c\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u180c\u000b" +
              "\r\u180c\f\u000e\u180c\r\u000f\u1009\u000e\u0010\u1004\u000f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<InitializeStatsProto> parser = PARSER;
        if (parser == null) {
          synchronized (InitializeStatsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InitializeStatsProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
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


  private static final InitializeStatsProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InitializeStatsProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InitializeStatsProto.class, DEFAULT_INSTANCE);
  }

  public static InitializeStatsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<InitializeStatsProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<InitializeStatsProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
