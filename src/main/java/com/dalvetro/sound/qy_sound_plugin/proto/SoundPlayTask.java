/*
 * Defines the protobuf message PBPlayTask, a play task with six fields: task ID, source, a raw
 * data buffer, loop count, feedback interval and a task type taken from PlayRecordProto's
 * PlayRecordMode enum. Incoming bytes go through a static parseFrom overload to PARSER and then to
 * the private stream constructor, which fills the fields tag by tag. Outgoing data goes through
 * writeTo, which getSerializedSize mirrors branch for branch. New messages are assembled in
 * Builder and copied out by buildPartial. The outer class holds the static state both classes
 * share: the descriptor and the field accessor table used for reflective field access.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Only static members live here; PBPlayTask and its Builder read descriptor and
 * playTaskFieldAccessorTable from this class.
 */
public final class SoundPlayTask {
  /**
   * The dependency array holds PlayRecordProto's file descriptor, which this file needs in order
   * to resolve the PlayRecordMode enum used by TaskType.
   */
  private static Descriptors.FileDescriptor descriptor2 = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[]{""}, new Descriptors.FileDescriptor[]{PlayRecordProto.getDescriptor5()});
  /**
   * Static initializers run in textual order, so this line must stay below descriptor2: it reads
   * getDescriptor(), which would still return null if it ran first.
   */
  private static final Descriptors.Descriptor descriptor = getDescriptor().q().get(0);
  /**
   * Assigned in the static block below, after descriptor exists, because the table is built from
   * that descriptor.
   */
  private static final GeneratedMessageV3.FieldAccessorTable playTaskFieldAccessorTable;

  static {
    // Order must match the descriptor's field order, and each name is turned into get/set method
    // names found by reflection. Renaming getLoopCount without updating "LoopCount" would break
    // reflective access the first time ensureFieldAccessorsInitialized runs.
    String[] fieldNames = {"TaskID", "Source", "FromDataBuffer", "LoopCount", "FeedbackInterval", "TaskType"};
    playTaskFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    // The return value is discarded, so the call matters only for its side effects, such as class
    // initialization of PlayRecordProto.
    PlayRecordProto.getDescriptor5();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor2;
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can take
   * either one.
   */
  public interface PBPlayTaskOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    int getFeedbackInterval();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    ByteString getFromDataBuffer();

    String getInitializationErrorString();

    int getLoopCount();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getSource();

    ByteString getSourceBytes();

    String getTaskID();

    ByteString getTaskIDBytes();

    /**
     * Returns the enum form of the value that getTaskTypeValue returns as a raw number.
     */
    PlayRecordProto.PlayRecordMode getTaskType();

    int getTaskTypeValue();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
  }

  /**
   * Instances come from the PARSER, from Builder.buildPartial, or are DEFAULT_INSTANCE. No field
   * is written after construction except the String/ByteString caching in the string getters.
   */
  public static final class PBPlayTask extends GeneratedMessageV3 implements PBPlayTaskOrBuilder {
    public static final int FEEDBACKINTERVAL_FIELD_NUMBER = 5;
    public static final int FROMDATABUFFER_FIELD_NUMBER = 3;
    public static final int LOOPCOUNT_FIELD_NUMBER = 4;
    /**
     * All fields hold defaults. toBuilder and Builder.mergeFrom compare against this object by
     * identity to skip work.
     */
    private static final PBPlayTask DEFAULT_INSTANCE = new PBPlayTask();
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int TASKID_FIELD_NUMBER = 1;
    /**
     * TaskType uses field number 13, not 6. Its wire tag is therefore (13 << 3) | 0 = 104, which
     * the parser checks for.
     */
    public static final int TASKTYPE_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0;
    /**
     * Every parseFrom and parseDelimitedFrom overload ends up here, and each parse creates a new
     * message through the stream constructor.
     */
    private static final gy2<PBPlayTask> PARSER = new AbstractParser<PBPlayTask>() {
      @Override
      public PBPlayTask parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PBPlayTask(input, extensionRegistry);
      }
    };
    private int feedbackInterval_;
    private ByteString fromDataBuffer_;
    private int loopCount_;
    /**
     * -1 means not yet computed and 1 means initialized, as cached by isInitialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString. The getters swap between the two, and volatile makes
     * the swapped value visible to other threads.
     */
    private volatile Object source_;
    private int taskType_;
    /**
     * Same dual String/ByteString form as source_.
     */
    private volatile Object taskID_;

    /**
     * Only unknown fields come from the builder through super; buildPartial assigns the six fields
     * right after this constructor returns.
     */
    private PBPlayTask(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    @Override
    public final boolean isInitialized() {
      // This message has no required fields to check, so the first call stores 1 and every later
      // call returns true from the cache.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * loopCount_ and feedbackInterval_ are not set here and keep Java's default of 0, which
     * matches their proto default.
     */
    private PBPlayTask() {
      this.memoizedIsInitialized = -1;
      this.taskID_ = "";
      this.source_ = "";
      this.fromDataBuffer_ = ByteString.EMPTY;
      this.taskType_ = 0;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBPlayTask();
    }

    /**
     * Absent fields keep the defaults set by this(). A field that appears twice ends with the last
     * value read, since each branch overwrites.
     */
    private PBPlayTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        // Reads fields until tag 0 (end of input) or an unknown field that ends the message
        while (!done) {
          int tag = input.L();
          if (tag != 0) {
            // Each tag is (fieldNumber << 3) | wireType: 10, 18 and 26 are fields 1 to 3 with the
            // length-delimited wire type 2, and 32 and 40 are fields 4 and 5 with the varint wire
            // type 0.
            if (tag == 10) {
              this.taskID_ = input.K();
            } else if (tag == 18) {
              this.source_ = input.K();
            } else if (tag == 26) {
              this.fromDataBuffer_ = input.s();
            } else if (tag == 32) {
              this.loopCount_ = input.z();
            } else if (tag == 40) {
              this.feedbackInterval_ = input.z();
            } else if (tag != 104) {
              // Unrecognized fields are kept in unknownFieldsBuilder, and writeTo later writes
              // them back unchanged.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
            } else {
              this.taskType_ = input.u();
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom recover it through
        // getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so callers of the constructor only see
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so a partly parsed message still carries the
        // unknown fields read so far.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return SoundPlayTask.descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflective accessors are built on first use, against both PBPlayTask and Builder.
      return SoundPlayTask.playTaskFieldAccessorTable.ensureFieldAccessorsInitialized(PBPlayTask.class, Builder.class);
    }

    @Override
    public String getTaskID() {
      // After parsing, the field holds a ByteString. The first call decodes it as UTF-8 and caches
      // the String, so later calls skip decoding.
      Object obj = this.taskID_;
      if (obj instanceof String) {
        return (String) obj;
      }
      String s = ((ByteString) obj).toStringUtf8();
      this.taskID_ = s;
      return s;
    }

    @Override
    public ByteString getTaskIDBytes() {
      Object obj = this.taskID_;
      if (obj instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.taskID_ = bytes;
        return bytes;
      }
      return (ByteString) obj;
    }

    @Override
    public String getSource() {
      // Same lazy String caching as getTaskID, applied to source_.
      Object obj = this.source_;
      if (obj instanceof String) {
        return (String) obj;
      }
      String s = ((ByteString) obj).toStringUtf8();
      this.source_ = s;
      return s;
    }

    @Override
    public ByteString getSourceBytes() {
      // Same lazy ByteString caching as getTaskIDBytes.
      Object obj = this.source_;
      if (obj instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.source_ = bytes;
        return bytes;
      }
      return (ByteString) obj;
    }

    @Override
    public ByteString getFromDataBuffer() {
      // ByteString is immutable, so returning the stored reference exposes nothing that can be
      // changed.
      return this.fromDataBuffer_;
    }

    @Override
    public int getLoopCount() {
      return this.loopCount_;
    }

    @Override
    public int getFeedbackInterval() {
      return this.feedbackInterval_;
    }

    @Override
    public int getTaskTypeValue() {
      return this.taskType_;
    }

    @Override
    public PlayRecordProto.PlayRecordMode getTaskType() {
      // For a number with no enum constant, for example 99, valueOf yields null and UNRECOGNIZED
      // is returned. getTaskTypeValue still returns 99 and writeTo still writes 99.
      PlayRecordProto.PlayRecordMode result = PlayRecordProto.PlayRecordMode.valueOf(this.taskType_);
      return result == null ? PlayRecordProto.PlayRecordMode.UNRECOGNIZED : result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field number, and values equal to their defaults are
      // skipped. A message with only defaults therefore writes nothing but its unknown fields. Any
      // change here must be matched in getSerializedSize.
      if (!GeneratedMessageV3.isStringEmpty(this.taskID_)) {
        GeneratedMessageV3.writeString(output, 1, this.taskID_);
      }
      if (!GeneratedMessageV3.isStringEmpty(this.source_)) {
        GeneratedMessageV3.writeString(output, 2, this.source_);
      }
      if (!this.fromDataBuffer_.isEmpty()) {
        output.q0(3, this.fromDataBuffer_);
      }
      // Any non-zero value is written, including negative ones.
      int loopCount = this.loopCount_;
      if (loopCount != 0) {
        output.G0(4, loopCount);
      }
      int feedbackInterval = this.feedbackInterval_;
      if (feedbackInterval != 0) {
        output.G0(5, feedbackInterval);
      }
      // Task type is omitted when it equals the number of PlayRecordMode.play, not when it is 0.
      if (this.taskType_ != PlayRecordProto.PlayRecordMode.play.getNumber()) {
        output.u0(13, this.taskType_);
      }
      // Unknown fields kept during parsing are written back after the known ones.
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Fields never change after construction, so the
      // cached size stays valid.
      int i = this.memoizedSize;
      if (i != -1) {
        return i;
      }
      int size = 0;
      // Each condition matches the one in writeTo, so the size always counts exactly what gets
      // written.
      if (!GeneratedMessageV3.isStringEmpty(this.taskID_)) {
        size = 0 + GeneratedMessageV3.computeStringSize(1, this.taskID_);
      }
      if (!GeneratedMessageV3.isStringEmpty(this.source_)) {
        size += GeneratedMessageV3.computeStringSize(2, this.source_);
      }
      if (!this.fromDataBuffer_.isEmpty()) {
        size += CodedOutputStream.h(3, this.fromDataBuffer_);
      }
      int loopCount = this.loopCount_;
      if (loopCount != 0) {
        size += CodedOutputStream.x(4, loopCount);
      }
      int feedbackInterval = this.feedbackInterval_;
      if (feedbackInterval != 0) {
        size += CodedOutputStream.x(5, feedbackInterval);
      }
      if (this.taskType_ != PlayRecordProto.PlayRecordMode.play.getNumber()) {
        size += CodedOutputStream.l(13, this.taskType_);
      }
      // The unknown fields' size is added because writeTo writes them too.
      int serializedSize = size + this.unknownFields.getSerializedSize();
      this.memoizedSize = serializedSize;
      return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PBPlayTask)) {
        // Any object that is not a PBPlayTask is handled by the base class comparison.
        return super.equals(obj);
      }
      PBPlayTask other = (PBPlayTask) obj;
      // Strings are compared through their getters, so a String in one message and a ByteString in
      // the other still compare equal. Task type is compared as a raw number, so two unrecognized
      // values match only if their numbers match.
      if (!getTaskID().equals(other.getTaskID()) || !getSource().equals(other.getSource()) || !getFromDataBuffer().equals(other.getFromDataBuffer()) || getLoopCount() != other.getLoopCount() || getFeedbackInterval() != other.getFeedbackInterval() || this.taskType_ != other.taskType_ || !this.unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not computed yet. If the hash itself comes out as 0, it is simply recomputed on
      // each call.
      int i = this.memoizedHashCode;
      if (i != 0) {
        return i;
      }
      // Starting from 779 plus the descriptor hash, each field adds h = (h * 37 + fieldNumber) *
      // 53 + fieldHash. For example, the first step gives ((779 + d) * 37 + 1) * 53 + taskIdHash,
      // and field 13 folds in the raw taskType_.
      int hashCode = ((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getTaskID().hashCode()) * 37) + 2) * 53) + getSource().hashCode()) * 37) + 3) * 53) + getFromDataBuffer().hashCode()) * 37) + 4) * 53) + getLoopCount()) * 37) + 5) * 53) + getFeedbackInterval()) * 37) + 13) * 53) + this.taskType_;
      // Unknown fields join the hash, so they count here just as they do in equals.
      int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hashCode2;
      return hashCode2;
    }

    public static Builder newBuilder() {
      // The default instance's toBuilder returns a new Builder with no merge, so this is an empty
      // builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PBPlayTask prototype) {
      // Only the prototype's non-default fields are copied, following
      // Builder.mergeFrom(PBPlayTask).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing non-default to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The parent is kept by the base Builder, so onChanged calls in this builder can notify it.
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of PBPlayTask with the same fields and the same dual string forms. Each
     * setter and clear method calls onChanged and returns this, so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBPlayTaskOrBuilder {
      private int feedbackInterval_;
      private ByteString fromDataBuffer_;
      private int loopCount_;
      private Object source_;
      private int taskType_;
      private Object taskID_;

      public Builder clearFeedbackInterval() {
        this.feedbackInterval_ = 0;
        onChanged();
        return this;
      }

      public Builder clearFromDataBuffer() {
        // Takes the default instance's empty buffer, so the reset value is the same one PBPlayTask
        // uses.
        this.fromDataBuffer_ = PBPlayTask.getDefaultInstance().getFromDataBuffer();
        onChanged();
        return this;
      }

      public Builder clearLoopCount() {
        this.loopCount_ = 0;
        onChanged();
        return this;
      }

      public Builder clearSource() {
        this.source_ = PBPlayTask.getDefaultInstance().getSource();
        onChanged();
        return this;
      }

      public Builder clearTaskID() {
        this.taskID_ = PBPlayTask.getDefaultInstance().getTaskID();
        onChanged();
        return this;
      }

      public Builder clearTaskType() {
        // Stores the raw number 0. writeTo omits task type only when it equals the number of
        // PlayRecordMode.play.
        this.taskType_ = 0;
        onChanged();
        return this;
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public int getFeedbackInterval() {
        return this.feedbackInterval_;
      }

      @Override
      public ByteString getFromDataBuffer() {
        return this.fromDataBuffer_;
      }

      @Override
      public int getLoopCount() {
        return this.loopCount_;
      }

      @Override
      public String getSource() {
        Object obj = this.source_;
        if (obj instanceof String) {
          return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.source_ = s;
        return s;
      }

      @Override
      public ByteString getSourceBytes() {
        Object obj = this.source_;
        if (obj instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) obj);
          this.source_ = bytes;
          return bytes;
        }
        return (ByteString) obj;
      }

      @Override
      public String getTaskID() {
        Object obj = this.taskID_;
        if (obj instanceof String) {
          return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.taskID_ = s;
        return s;
      }

      @Override
      public ByteString getTaskIDBytes() {
        Object obj = this.taskID_;
        if (obj instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) obj);
          this.taskID_ = bytes;
          return bytes;
        }
        return (ByteString) obj;
      }

      @Override
      public int getTaskTypeValue() {
        return this.taskType_;
      }

      @Override
      public PlayRecordProto.PlayRecordMode getTaskType() {
        PlayRecordProto.PlayRecordMode result = PlayRecordProto.PlayRecordMode.valueOf(this.taskType_);
        return result == null ? PlayRecordProto.PlayRecordMode.UNRECOGNIZED : result;
      }

      public Builder setFeedbackInterval(int value) {
        // Any int is accepted. Only 0 is left out when the message is serialized.
        this.feedbackInterval_ = value;
        onChanged();
        return this;
      }

      public Builder setFromDataBuffer(ByteString value) {
        // A null buffer throws NullPointerException and leaves the builder unchanged.
        Objects.requireNonNull(value);
        this.fromDataBuffer_ = value;
        onChanged();
        return this;
      }

      public Builder setLoopCount(int value) {
        this.loopCount_ = value;
        onChanged();
        return this;
      }

      public Builder setSource(String value) {
        Objects.requireNonNull(value);
        this.source_ = value;
        onChanged();
        return this;
      }

      public Builder setSourceBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected here, so getSource can later decode these bytes into a String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value;
        onChanged();
        return this;
      }

      public Builder setTaskID(String value) {
        Objects.requireNonNull(value);
        this.taskID_ = value;
        onChanged();
        return this;
      }

      public Builder setTaskIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Same UTF-8 check as setSourceBytes, so getTaskID can decode the stored bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskID_ = value;
        onChanged();
        return this;
      }

      public Builder setTaskType(PlayRecordProto.PlayRecordMode playRecordMode) {
        Objects.requireNonNull(playRecordMode);
        // Only the enum's number is stored. getTaskType maps it back through valueOf when read.
        this.taskType_ = playRecordMode.getNumber();
        onChanged();
        return this;
      }

      public Builder setTaskTypeValue(int value) {
        // Numbers with no PlayRecordMode constant are accepted. getTaskType then reports
        // UNRECOGNIZED, while the number itself is kept and serialized.
        this.taskType_ = value;
        onChanged();
        return this;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return SoundPlayTask.descriptor;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SoundPlayTask.playTaskFieldAccessorTable.ensureFieldAccessorsInitialized(PBPlayTask.class, Builder.class);
      }

      @Override
      public Builder clear() {
        // The base clear resets unknown fields and shared state, and the lines below reset this
        // message's own fields to the same defaults the constructors use.
        super.clear();
        this.taskID_ = "";
        this.source_ = "";
        this.fromDataBuffer_ = ByteString.EMPTY;
        this.loopCount_ = 0;
        this.feedbackInterval_ = 0;
        this.taskType_ = 0;
        return this;
      }

      private Builder() {
        this.taskID_ = "";
        this.source_ = "";
        this.fromDataBuffer_ = ByteString.EMPTY;
        this.taskType_ = 0;
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications from onChanged.
        super(parent);
        this.taskID_ = "";
        this.source_ = "";
        this.fromDataBuffer_ = ByteString.EMPTY;
        this.taskType_ = 0;
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return SoundPlayTask.descriptor;
      }

      @Override
      public final boolean isInitialized() {
        // The message has no required fields, so this is always true and build never throws for
        // missing fields.
        return true;
      }

      @Override
      public Builder mergeFrom(Message message) {
        // A typed PBPlayTask takes the field-by-field path below, and any other Message goes
        // through the base class's reflective merge.
        if (message instanceof PBPlayTask) {
          return mergeFrom((PBPlayTask) message);
        }
        super.mergeFrom(message);
        return this;
      }

      @Override
      public PBPlayTask getDefaultInstanceForType() {
        return PBPlayTask.getDefaultInstance();
      }

      @Override
      public PBPlayTask build() {
        // The built message's isInitialized always returns true, so build returns the same result
        // as buildPartial.
        PBPlayTask result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }

      @Override
      public PBPlayTask buildPartial() {
        // Field objects are shared with the new message, not copied. Later setter calls replace
        // the builder's references, so the built message stays unchanged.
        PBPlayTask result = new PBPlayTask(this);
        result.taskID_ = this.taskID_;
        result.source_ = this.source_;
        result.fromDataBuffer_ = this.fromDataBuffer_;
        result.loopCount_ = this.loopCount_;
        result.feedbackInterval_ = this.feedbackInterval_;
        result.taskType_ = this.taskType_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(PBPlayTask other) {
        // The default instance has no non-default values, so merging it changes nothing.
        if (other == PBPlayTask.getDefaultInstance()) {
          return this;
        }
        // Proto3-style merge: only non-default values in other overwrite this builder, so an empty
        // string or 0 never clears a value. For example, if this has loopCount 5, an other with 0
        // leaves 5, while an other with 2 sets 2.
        if (!other.getTaskID().isEmpty()) {
          // other.getTaskID() has just cached other's value as a String, so the String is what
          // gets copied.
          this.taskID_ = other.taskID_;
          onChanged();
        }
        if (!other.getSource().isEmpty()) {
          this.source_ = other.source_;
          onChanged();
        }
        if (other.getFromDataBuffer() != ByteString.EMPTY) {
          setFromDataBuffer(other.getFromDataBuffer());
        }
        if (other.getLoopCount() != 0) {
          setLoopCount(other.getLoopCount());
        }
        if (other.getFeedbackInterval() != 0) {
          setFeedbackInterval(other.getFeedbackInterval());
        }
        // Task type is checked against raw 0, not against PlayRecordMode.play's number as in
        // writeTo.
        if (other.taskType_ != 0) {
          setTaskTypeValue(other.getTaskTypeValue());
        }
        // Unknown fields from other are combined with this builder's own, not substituted for
        // them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PBPlayTask parsedMessage = null;
        try {
          // Input is parsed into a separate message first and then merged, so the rules of
          // mergeFrom(PBPlayTask) apply to stream input as well.
          parsedMessage = SoundPlayTask.PBPlayTask.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBPlayTask) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when one was wrapped, and
          // otherwise the protobuf exception itself.
          throw e.unwrapIOException();
        } finally {
          // Whatever was parsed before a failure is still merged
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Builder newBuilderForType() {
      // Every call returns a new empty Builder.
      return newBuilder();
    }

    public static PBPlayTask getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PBPlayTask getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static gy2<PBPlayTask> parser() {
      // All parseFrom overloads share this single stateless parser instance.
      return PARSER;
    }

    @Override
    public gy2<PBPlayTask> getParserForType() {
      return PARSER;
    }

    public static PBPlayTask parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // The in-memory overloads report malformed data as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }

    public static PBPlayTask parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBPlayTask parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PBPlayTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBPlayTask parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PBPlayTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBPlayTask parseFrom(InputStream inputStream) throws IOException {
      // The stream overloads use parseWithIOException so that I/O failures surface as IOException,
      // not wrapped.
      return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static PBPlayTask parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static PBPlayTask parseDelimitedFrom(InputStream inputStream) throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can
      // follow one another in one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static PBPlayTask parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static PBPlayTask parseFrom(CodedInputStream input) throws IOException {
      // Reads from the given CodedInputStream's current position. The other parseFrom overloads
      // take raw bytes or streams instead.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PBPlayTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Holds fields with unrecognized tags that were kept during parsing, along with any merged
      // in through a Builder.
      return this.unknownFields;
    }
  }
}
