package com.google.android.icing.proto;

import com.google.android.icing.protobuf.GeneratedMessageLite;

/**
 * Snippet information about a specific match in a content section.
 */
public final class SnippetMatchProto extends
    GeneratedMessageLite<
        SnippetMatchProto, SnippetMatchProto.Builder> implements
    SnippetMatchProtoOrBuilder {
  private SnippetMatchProto() {
  }
  private int bitField0_;
  public static final int EXACT_MATCH_BYTE_POSITION_FIELD_NUMBER = 2;
  private int exactMatchBytePosition_;
  /**
   * <code>optional int32 exact_match_byte_position = 2;</code>
   * @return Whether the exactMatchBytePosition field is set.
   */
  @java.lang.Override
  public boolean hasExactMatchBytePosition() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 exact_match_byte_position = 2;</code>
   * @return The exactMatchBytePosition.
   */
  @java.lang.Override
  public int getExactMatchBytePosition() {
    return exactMatchBytePosition_;
  }
  /**
   * <code>optional int32 exact_match_byte_position = 2;</code>
   * @param value The exactMatchBytePosition to set.
   */
  private void setExactMatchBytePosition(int value) {
    bitField0_ |= 0x00000001;
    exactMatchBytePosition_ = value;
  }
  /**
   * <code>optional int32 exact_match_byte_position = 2;</code>
   */
  private void clearExactMatchBytePosition() {
    bitField0_ = (bitField0_ & ~0x00000001);
    exactMatchBytePosition_ = 0;
  }

  public static final int EXACT_MATCH_BYTE_LENGTH_FIELD_NUMBER = 3;
  private int exactMatchByteLength_;
  /**
   * <code>optional int32 exact_match_byte_length = 3;</code>
   * @return Whether the exactMatchByteLength field is set.
   */
  @java.lang.Override
  public boolean hasExactMatchByteLength() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 exact_match_byte_length = 3;</code>
   * @return The exactMatchByteLength.
   */
  @java.lang.Override
  public int getExactMatchByteLength() {
    return exactMatchByteLength_;
  }
  /**
   * <code>optional int32 exact_match_byte_length = 3;</code>
   * @param value The exactMatchByteLength to set.
   */
  private void setExactMatchByteLength(int value) {
    bitField0_ |= 0x00000002;
    exactMatchByteLength_ = value;
  }
  /**
   * <code>optional int32 exact_match_byte_length = 3;</code>
   */
  private void clearExactMatchByteLength() {
    bitField0_ = (bitField0_ & ~0x00000002);
    exactMatchByteLength_ = 0;
  }

  public static final int SUBMATCH_BYTE_LENGTH_FIELD_NUMBER = 10;
  private int submatchByteLength_;
  /**
   * <code>optional int32 submatch_byte_length = 10;</code>
   * @return Whether the submatchByteLength field is set.
   */
  @java.lang.Override
  public boolean hasSubmatchByteLength() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 submatch_byte_length = 10;</code>
   * @return The submatchByteLength.
   */
  @java.lang.Override
  public int getSubmatchByteLength() {
    return submatchByteLength_;
  }
  /**
   * <code>optional int32 submatch_byte_length = 10;</code>
   * @param value The submatchByteLength to set.
   */
  private void setSubmatchByteLength(int value) {
    bitField0_ |= 0x00000004;
    submatchByteLength_ = value;
  }
  /**
   * <code>optional int32 submatch_byte_length = 10;</code>
   */
  private void clearSubmatchByteLength() {
    bitField0_ = (bitField0_ & ~0x00000004);
    submatchByteLength_ = 0;
  }

  public static final int WINDOW_BYTE_POSITION_FIELD_NUMBER = 4;
  private int windowBytePosition_;
  /**
   * <code>optional int32 window_byte_position = 4;</code>
   * @return Whether the windowBytePosition field is set.
   */
  @java.lang.Override
  public boolean hasWindowBytePosition() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int32 window_byte_position = 4;</code>
   * @return The windowBytePosition.
   */
  @java.lang.Override
  public int getWindowBytePosition() {
    return windowBytePosition_;
  }
  /**
   * <code>optional int32 window_byte_position = 4;</code>
   * @param value The windowBytePosition to set.
   */
  private void setWindowBytePosition(int value) {
    bitField0_ |= 0x00000040;
    windowBytePosition_ = value;
  }
  /**
   * <code>optional int32 window_byte_position = 4;</code>
   */
  private void clearWindowBytePosition() {
    bitField0_ = (bitField0_ & ~0x00000040);
    windowBytePosition_ = 0;
  }

  public static final int WINDOW_BYTE_LENGTH_FIELD_NUMBER = 5;
  private int windowByteLength_;
  /**
   * <code>optional int32 window_byte_length = 5;</code>
   * @return Whether the windowByteLength field is set.
   */
  @java.lang.Override
  public boolean hasWindowByteLength() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int32 window_byte_length = 5;</code>
   * @return The windowByteLength.
   */
  @java.lang.Override
  public int getWindowByteLength() {
    return windowByteLength_;
  }
  /**
   * <code>optional int32 window_byte_length = 5;</code>
   * @param value The windowByteLength to set.
   */
  private void setWindowByteLength(int value) {
    bitField0_ |= 0x00000080;
    windowByteLength_ = value;
  }
  /**
   * <code>optional int32 window_byte_length = 5;</code>
   */
  private void clearWindowByteLength() {
    bitField0_ = (bitField0_ & ~0x00000080);
    windowByteLength_ = 0;
  }

  public static final int EXACT_MATCH_UTF16_POSITION_FIELD_NUMBER = 6;
  private int exactMatchUtf16Position_;
  /**
   * <code>optional int32 exact_match_utf16_position = 6;</code>
   * @return Whether the exactMatchUtf16Position field is set.
   */
  @java.lang.Override
  public boolean hasExactMatchUtf16Position() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 exact_match_utf16_position = 6;</code>
   * @return The exactMatchUtf16Position.
   */
  @java.lang.Override
  public int getExactMatchUtf16Position() {
    return exactMatchUtf16Position_;
  }
  /**
   * <code>optional int32 exact_match_utf16_position = 6;</code>
   * @param value The exactMatchUtf16Position to set.
   */
  private void setExactMatchUtf16Position(int value) {
    bitField0_ |= 0x00000008;
    exactMatchUtf16Position_ = value;
  }
  /**
   * <code>optional int32 exact_match_utf16_position = 6;</code>
   */
  private void clearExactMatchUtf16Position() {
    bitField0_ = (bitField0_ & ~0x00000008);
    exactMatchUtf16Position_ = 0;
  }

  public static final int EXACT_MATCH_UTF16_LENGTH_FIELD_NUMBER = 7;
  private int exactMatchUtf16Length_;
  /**
   * <code>optional int32 exact_match_utf16_length = 7;</code>
   * @return Whether the exactMatchUtf16Length field is set.
   */
  @java.lang.Override
  public boolean hasExactMatchUtf16Length() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int32 exact_match_utf16_length = 7;</code>
   * @return The exactMatchUtf16Length.
   */
  @java.lang.Override
  public int getExactMatchUtf16Length() {
    return exactMatchUtf16Length_;
  }
  /**
   * <code>optional int32 exact_match_utf16_length = 7;</code>
   * @param value The exactMatchUtf16Length to set.
   */
  private void setExactMatchUtf16Length(int value) {
    bitField0_ |= 0x00000010;
    exactMatchUtf16Length_ = value;
  }
  /**
   * <code>optional int32 exact_match_utf16_length = 7;</code>
   */
  private void clearExactMatchUtf16Length() {
    bitField0_ = (bitField0_ & ~0x00000010);
    exactMatchUtf16Length_ = 0;
  }

  public static final int WINDOW_UTF16_POSITION_FIELD_NUMBER = 8;
  private int windowUtf16Position_;
  /**
   * <code>optional int32 window_utf16_position = 8;</code>
   * @return Whether the windowUtf16Position field is set.
   */
  @java.lang.Override
  public boolean hasWindowUtf16Position() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional int32 window_utf16_position = 8;</code>
   * @return The windowUtf16Position.
   */
  @java.lang.Override
  public int getWindowUtf16Position() {
    return windowUtf16Position_;
  }
  /**
   * <code>optional int32 window_utf16_position = 8;</code>
   * @param value The windowUtf16Position to set.
   */
  private void setWindowUtf16Position(int value) {
    bitField0_ |= 0x00000100;
    windowUtf16Position_ = value;
  }
  /**
   * <code>optional int32 window_utf16_position = 8;</code>
   */
  private void clearWindowUtf16Position() {
    bitField0_ = (bitField0_ & ~0x00000100);
    windowUtf16Position_ = 0;
  }

  public static final int WINDOW_UTF16_LENGTH_FIELD_NUMBER = 9;
  private int windowUtf16Length_;
  /**
   * <code>optional int32 window_utf16_length = 9;</code>
   * @return Whether the windowUtf16Length field is set.
   */
  @java.lang.Override
  public boolean hasWindowUtf16Length() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional int32 window_utf16_length = 9;</code>
   * @return The windowUtf16Length.
   */
  @java.lang.Override
  public int getWindowUtf16Length() {
    return windowUtf16Length_;
  }
  /**
   * <code>optional int32 window_utf16_length = 9;</code>
   * @param value The windowUtf16Length to set.
   */
  private void setWindowUtf16Length(int value) {
    bitField0_ |= 0x00000200;
    windowUtf16Length_ = value;
  }
  /**
   * <code>optional int32 window_utf16_length = 9;</code>
   */
  private void clearWindowUtf16Length() {
    bitField0_ = (bitField0_ & ~0x00000200);
    windowUtf16Length_ = 0;
  }

  public static final int SUBMATCH_UTF16_LENGTH_FIELD_NUMBER = 11;
  private int submatchUtf16Length_;
  /**
   * <code>optional int32 submatch_utf16_length = 11;</code>
   * @return Whether the submatchUtf16Length field is set.
   */
  @java.lang.Override
  public boolean hasSubmatchUtf16Length() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional int32 submatch_utf16_length = 11;</code>
   * @return The submatchUtf16Length.
   */
  @java.lang.Override
  public int getSubmatchUtf16Length() {
    return submatchUtf16Length_;
  }
  /**
   * <code>optional int32 submatch_utf16_length = 11;</code>
   * @param value The submatchUtf16Length to set.
   */
  private void setSubmatchUtf16Length(int value) {
    bitField0_ |= 0x00000020;
    submatchUtf16Length_ = value;
  }
  /**
   * <code>optional int32 submatch_utf16_length = 11;</code>
   */
  private void clearSubmatchUtf16Length() {
    bitField0_ = (bitField0_ & ~0x00000020);
    submatchUtf16Length_ = 0;
  }

  public static SnippetMatchProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetMatchProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetMatchProto parseFrom(
      com.google.android.icing.protobuf.ByteString data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetMatchProto parseFrom(
      com.google.android.icing.protobuf.ByteString data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetMatchProto parseFrom(byte[] data)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SnippetMatchProto parseFrom(
      byte[] data,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.android.icing.protobuf.InvalidProtocolBufferException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SnippetMatchProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnippetMatchProto parseFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SnippetMatchProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SnippetMatchProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SnippetMatchProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SnippetMatchProto parseFrom(
      com.google.android.icing.protobuf.CodedInputStream input,
      com.google.android.icing.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SnippetMatchProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Snippet information about a specific match in a content section.
   */
  public static final class Builder extends
      com.google.android.icing.protobuf.GeneratedMessageLite.Builder<
        SnippetMatchProto, Builder> implements
      SnippetMatchProtoOrBuilder {
    // Construct using com.google.android.icing.proto.SnippetMatchProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 exact_match_byte_position = 2;</code>
     * @return Whether the exactMatchBytePosition field is set.
     */
    @java.lang.Override
    public boolean hasExactMatchBytePosition() {
      return instance.hasExactMatchBytePosition();
    }
    /**
     * <code>optional int32 exact_match_byte_position = 2;</code>
     * @return The exactMatchBytePosition.
     */
    @java.lang.Override
    public int getExactMatchBytePosition() {
      return instance.getExactMatchBytePosition();
    }
    /**
     * <code>optional int32 exact_match_byte_position = 2;</code>
     * @param value The exactMatchBytePosition to set.
     * @return This builder for chaining.
     */
    public Builder setExactMatchBytePosition(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setExactMatchBytePosition(value);
      return this;
    }
    /**
     * <code>optional int32 exact_match_byte_position = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearExactMatchBytePosition() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearExactMatchBytePosition();
      return this;
    }

    /**
     * <code>optional int32 exact_match_byte_length = 3;</code>
     * @return Whether the exactMatchByteLength field is set.
     */
    @java.lang.Override
    public boolean hasExactMatchByteLength() {
      return instance.hasExactMatchByteLength();
    }
    /**
     * <code>optional int32 exact_match_byte_length = 3;</code>
     * @return The exactMatchByteLength.
     */
    @java.lang.Override
    public int getExactMatchByteLength() {
      return instance.getExactMatchByteLength();
    }
    /**
     * <code>optional int32 exact_match_byte_length = 3;</code>
     * @param value The exactMatchByteLength to set.
     * @return This builder for chaining.
     */
    public Builder setExactMatchByteLength(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setExactMatchByteLength(value);
      return this;
    }
    /**
     * <code>optional int32 exact_match_byte_length = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearExactMatchByteLength() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearExactMatchByteLength();
      return this;
    }

    /**
     * <code>optional int32 submatch_byte_length = 10;</code>
     * @return Whether the submatchByteLength field is set.
     */
    @java.lang.Override
    public boolean hasSubmatchByteLength() {
      return instance.hasSubmatchByteLength();
    }
    /**
     * <code>optional int32 submatch_byte_length = 10;</code>
     * @return The submatchByteLength.
     */
    @java.lang.Override
    public int getSubmatchByteLength() {
      return instance.getSubmatchByteLength();
    }
    /**
     * <code>optional int32 submatch_byte_length = 10;</code>
     * @param value The submatchByteLength to set.
     * @return This builder for chaining.
     */
    public Builder setSubmatchByteLength(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setSubmatchByteLength(value);
      return this;
    }
    /**
     * <code>optional int32 submatch_byte_length = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubmatchByteLength() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearSubmatchByteLength();
      return this;
    }

    /**
     * <code>optional int32 window_byte_position = 4;</code>
     * @return Whether the windowBytePosition field is set.
     */
    @java.lang.Override
    public boolean hasWindowBytePosition() {
      return instance.hasWindowBytePosition();
    }
    /**
     * <code>optional int32 window_byte_position = 4;</code>
     * @return The windowBytePosition.
     */
    @java.lang.Override
    public int getWindowBytePosition() {
      return instance.getWindowBytePosition();
    }
    /**
     * <code>optional int32 window_byte_position = 4;</code>
     * @param value The windowBytePosition to set.
     * @return This builder for chaining.
     */
    public Builder setWindowBytePosition(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setWindowBytePosition(value);
      return this;
    }
    /**
     * <code>optional int32 window_byte_position = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWindowBytePosition() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearWindowBytePosition();
      return this;
    }

    /**
     * <code>optional int32 window_byte_length = 5;</code>
     * @return Whether the windowByteLength field is set.
     */
    @java.lang.Override
    public boolean hasWindowByteLength() {
      return instance.hasWindowByteLength();
    }
    /**
     * <code>optional int32 window_byte_length = 5;</code>
     * @return The windowByteLength.
     */
    @java.lang.Override
    public int getWindowByteLength() {
      return instance.getWindowByteLength();
    }
    /**
     * <code>optional int32 window_byte_length = 5;</code>
     * @param value The windowByteLength to set.
     * @return This builder for chaining.
     */
    public Builder setWindowByteLength(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setWindowByteLength(value);
      return this;
    }
    /**
     * <code>optional int32 window_byte_length = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWindowByteLength() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearWindowByteLength();
      return this;
    }

    /**
     * <code>optional int32 exact_match_utf16_position = 6;</code>
     * @return Whether the exactMatchUtf16Position field is set.
     */
    @java.lang.Override
    public boolean hasExactMatchUtf16Position() {
      return instance.hasExactMatchUtf16Position();
    }
    /**
     * <code>optional int32 exact_match_utf16_position = 6;</code>
     * @return The exactMatchUtf16Position.
     */
    @java.lang.Override
    public int getExactMatchUtf16Position() {
      return instance.getExactMatchUtf16Position();
    }
    /**
     * <code>optional int32 exact_match_utf16_position = 6;</code>
     * @param value The exactMatchUtf16Position to set.
     * @return This builder for chaining.
     */
    public Builder setExactMatchUtf16Position(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setExactMatchUtf16Position(value);
      return this;
    }
    /**
     * <code>optional int32 exact_match_utf16_position = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearExactMatchUtf16Position() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearExactMatchUtf16Position();
      return this;
    }

    /**
     * <code>optional int32 exact_match_utf16_length = 7;</code>
     * @return Whether the exactMatchUtf16Length field is set.
     */
    @java.lang.Override
    public boolean hasExactMatchUtf16Length() {
      return instance.hasExactMatchUtf16Length();
    }
    /**
     * <code>optional int32 exact_match_utf16_length = 7;</code>
     * @return The exactMatchUtf16Length.
     */
    @java.lang.Override
    public int getExactMatchUtf16Length() {
      return instance.getExactMatchUtf16Length();
    }
    /**
     * <code>optional int32 exact_match_utf16_length = 7;</code>
     * @param value The exactMatchUtf16Length to set.
     * @return This builder for chaining.
     */
    public Builder setExactMatchUtf16Length(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setExactMatchUtf16Length(value);
      return this;
    }
    /**
     * <code>optional int32 exact_match_utf16_length = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearExactMatchUtf16Length() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearExactMatchUtf16Length();
      return this;
    }

    /**
     * <code>optional int32 window_utf16_position = 8;</code>
     * @return Whether the windowUtf16Position field is set.
     */
    @java.lang.Override
    public boolean hasWindowUtf16Position() {
      return instance.hasWindowUtf16Position();
    }
    /**
     * <code>optional int32 window_utf16_position = 8;</code>
     * @return The windowUtf16Position.
     */
    @java.lang.Override
    public int getWindowUtf16Position() {
      return instance.getWindowUtf16Position();
    }
    /**
     * <code>optional int32 window_utf16_position = 8;</code>
     * @param value The windowUtf16Position to set.
     * @return This builder for chaining.
     */
    public Builder setWindowUtf16Position(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setWindowUtf16Position(value);
      return this;
    }
    /**
     * <code>optional int32 window_utf16_position = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearWindowUtf16Position() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearWindowUtf16Position();
      return this;
    }

    /**
     * <code>optional int32 window_utf16_length = 9;</code>
     * @return Whether the windowUtf16Length field is set.
     */
    @java.lang.Override
    public boolean hasWindowUtf16Length() {
      return instance.hasWindowUtf16Length();
    }
    /**
     * <code>optional int32 window_utf16_length = 9;</code>
     * @return The windowUtf16Length.
     */
    @java.lang.Override
    public int getWindowUtf16Length() {
      return instance.getWindowUtf16Length();
    }
    /**
     * <code>optional int32 window_utf16_length = 9;</code>
     * @param value The windowUtf16Length to set.
     * @return This builder for chaining.
     */
    public Builder setWindowUtf16Length(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setWindowUtf16Length(value);
      return this;
    }
    /**
     * <code>optional int32 window_utf16_length = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearWindowUtf16Length() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearWindowUtf16Length();
      return this;
    }

    /**
     * <code>optional int32 submatch_utf16_length = 11;</code>
     * @return Whether the submatchUtf16Length field is set.
     */
    @java.lang.Override
    public boolean hasSubmatchUtf16Length() {
      return instance.hasSubmatchUtf16Length();
    }
    /**
     * <code>optional int32 submatch_utf16_length = 11;</code>
     * @return The submatchUtf16Length.
     */
    @java.lang.Override
    public int getSubmatchUtf16Length() {
      return instance.getSubmatchUtf16Length();
    }
    /**
     * <code>optional int32 submatch_utf16_length = 11;</code>
     * @param value The submatchUtf16Length to set.
     * @return This builder for chaining.
     */
    public Builder setSubmatchUtf16Length(int value) {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .setSubmatchUtf16Length(value);
      return this;
    }
    /**
     * <code>optional int32 submatch_utf16_length = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubmatchUtf16Length() {
      copyOnWrite();
      ((SnippetMatchProto) instance)
          .clearSubmatchUtf16Length();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.android.icing.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SnippetMatchProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "exactMatchBytePosition_",
            "exactMatchByteLength_",
            "windowBytePosition_",
            "windowByteLength_",
            "exactMatchUtf16Position_",
            "exactMatchUtf16Length_",
            "windowUtf16Position_",
            "windowUtf16Length_",
            "submatchByteLength_",
            "submatchUtf16Length_",
          };
          java.lang.String info =
              "\u0001\n\u0000\u0001\u0002\u000b\n\u0000\u0000\u0000\u0002\u1004\u0000\u0003\u1004" +
              "\u0001\u0004\u1004\u0006\u0005\u1004\u0007\u0006\u1004\u0003\u0007\u1004\u0004\b\u1004" +
              "\b\t\u1004\t\n\u1004\u0002\u000b\u1004\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.android.icing.protobuf.Parser<SnippetMatchProto> parser = PARSER;
        if (parser == null) {
          synchronized (SnippetMatchProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SnippetMatchProto>(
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


  private static final SnippetMatchProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SnippetMatchProto();
    com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SnippetMatchProto.class, DEFAULT_INSTANCE);
  }

  public static SnippetMatchProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.android.icing.protobuf.Parser<SnippetMatchProto> PARSER;

  public static com.google.android.icing.protobuf.Parser<SnippetMatchProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
