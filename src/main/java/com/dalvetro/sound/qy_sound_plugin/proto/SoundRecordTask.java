/*
 * Defines a protocol-buffer message describing a sound-recording task: two text settings, four
 * integer settings and two enum settings, plus any unrecognised fields kept from parsed input.
 * Immutable PBRecordTask instances come either from the static PARSER, whose every path runs the
 * private stream constructor, or from a mutable Builder whose buildPartial copies its fields into
 * a new instance. Serialisation (writeTo, getSerializedSize) and Builder.mergeFrom skip default
 * values, so unset and zero look the same on the wire. The outer class's static state must be
 * initialised in order: the file descriptor first, then the message descriptor taken from it, then
 * the reflection accessor table built on that descriptor.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.faceunity.core.gy2;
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

/**
 * Outer holder class: it only carries the message type, its read interface and the static
 * descriptor state that both the message and its Builder use for reflection.
 */
public final class SoundRecordTask {

    /**
     * Immutable message; every field is assigned either by the private constructors or by
     * Builder.buildPartial before the instance is handed out, so memoised size and hash values
     * stay valid.
     */
    public static final class PBRecordTask extends
            GeneratedMessageV3 implements
            PBRecordTaskOrBuilder {
        /**
         * Field numbers used by hashCode; each matches a parse case, since the wire tag is the
         * field number shifted left by three plus the wire type (5 << 3 = 40 for bitRate).
         */
        public static final int BITRATE_FIELD_NUMBER = 5;
        public static final int FEEDBACKINTERVAL_FIELD_NUMBER = 7;
        public static final int FORMAT_FIELD_NUMBER = 12;
        public static final int MAXRECORDDURATION_FIELD_NUMBER = 3;
        public static final int PATH_FIELD_NUMBER = 2;
        public static final int SAMPLERATE_FIELD_NUMBER = 4;
        public static final int TASKID_FIELD_NUMBER = 1;
        public static final int TASKTYPE_FIELD_NUMBER = 13;
        /**
         * Fixed serialisation version so Java serialisation of the message does not depend on the
         * class layout.
         */
        private static final long serialVersionUID = 0L;
        // Use PBRecordTask.newBuilder() to construct.
        private PBRecordTask(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the default values used by DEFAULT_INSTANCE, newInstance and the parsing
         * constructor; the int fields need no assignment because Java already starts them at 0.
         */
        private PBRecordTask() {
            taskID_ = "";
            path_ = "";
            format_ = 0;
            taskType_ = 0;
        }

        private PBRecordTask(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Applies the defaults first so any field absent from the input keeps its empty or
            // zero value.
            this();
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Accumulates fields whose tags match no known case so writeTo can emit them again,
            // keeping a parse-then-write round trip lossless.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.g();
            try {
                // Reads fields by wire tag until the end of input or an unparseable field.
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    // Each case is a tag value; for example 18 is field 2 (2 << 3 = 16) with wire
                    // type 2, length-delimited, and 96 is field 12 (12 << 3 = 96) with wire type
                    // 0, varint.
                    switch (tag) {
                        // Tag 0 can never belong to a real field, so it ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 10:
                            taskID_ = input.K();
                            break;
                        case 18:
                            path_ = input.K();
                            break;
                        case 24:
                            maxRecordDuration_ = input.z();
                            break;
                        case 32:
                            sampleRate_ = input.z();
                            break;
                        case 40:
                            bitRate_ = input.z();
                            break;
                        case 56:
                            feedbackInterval_ = input.z();
                            break;
                        case 96:
                            format_ = input.u();
                            break;
                        case 104:
                            taskType_ = input.u();
                            break;
                        // Any other tag goes to parseUnknownField; when it reports that reading
                        // should stop, the loop ends with the fields read so far.
                        default:
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-built message lets callers such as Builder.mergeFrom recover
                // the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has a non-null
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Holds either a String or a ByteString; the getters convert on demand and cache the
         * converted form, and volatile makes the cached reference visible to other threads.
         */
        private volatile Object taskID_;

        private volatile Object path_;

        private int maxRecordDuration_;

        private int sampleRate_;

        private int bitRate_;

        private int feedbackInterval_;

        private int format_;

        private int taskType_;

        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 1 initialised, 0 not
         * initialised.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Lets the base class create a fresh empty instance without access to the private
         * constructor.
         */
        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PBRecordTask();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the message descriptor held by the outer class, shared with the Builder.
            return SoundRecordTask.recordTaskDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor names listed in the outer static block to the getters and setters
            // of this class and its Builder, so reflective field access works.
            return SoundRecordTask.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PBRecordTask.class, Builder.class);
        }

        /**
         * Returns the cached String directly; otherwise decodes the stored bytes as UTF-8 and
         * replaces the field with the String so the next call skips decoding.
         */
        @Override
        public String getTaskID() {
            Object ref = taskID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                taskID_ = s;
                return s;
            }
        }
        /**
         * Mirror of getTaskID: encodes a stored String to UTF-8 once and caches the ByteString, so
         * both getters can alternate and each converts at most once per switch.
         */
        @Override
        public ByteString
        getTaskIDBytes() {
            Object ref = taskID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                taskID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy String/ByteString caching as getTaskID, applied to path_.
         */
        @Override
        public String getPath() {
            Object ref = path_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                path_ = s;
                return s;
            }
        }
        /**
         * Encodes path_ to UTF-8 bytes once and keeps the ByteString for later calls.
         */
        @Override
        public ByteString
        getPathBytes() {
            Object ref = path_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                path_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getMaxRecordDuration() {
            return maxRecordDuration_;
        }

        @Override
        public int getSampleRate() {
            return sampleRate_;
        }

        @Override
        public int getBitRate() {
            return bitRate_;
        }

        @Override
        public int getFeedbackInterval() {
            return feedbackInterval_;
        }

        /**
         * Raw enum number, kept even when it matches no AudioFormat constant, so unknown values
         * survive a round trip.
         */
        @Override public int getFormatValue() {
            return format_;
        }
        @Override public AudioProto.AudioFormat getFormat() {
            // A null from valueOf is turned into UNRECOGNIZED, so callers never receive null; the
            // original number stays available through getFormatValue.
            AudioProto.AudioFormat result = AudioProto.AudioFormat.valueOf(format_);
            return result == null ? AudioProto.AudioFormat.UNRECOGNIZED : result;
        }

        /**
         * Raw taskType number, preserved even if PlayRecordMode has no matching constant.
         */
        @Override public int getTaskTypeValue() {
            return taskType_;
        }
        /**
         * Same mapping as getFormat: a number with no PlayRecordMode constant yields UNRECOGNIZED
         * instead of null.
         */
        @Override public PlayRecordProto.PlayRecordMode getTaskType() {
            PlayRecordProto.PlayRecordMode result = PlayRecordProto.PlayRecordMode.valueOf(taskType_);
            return result == null ? PlayRecordProto.PlayRecordMode.UNRECOGNIZED : result;
        }

        /**
         * The message has no required fields, so the first call records 1 and every later call
         * returns true from the cache; nothing in this class ever stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips those at their default; format
         * and taskType are skipped only when they equal the MP4 and play numbers. Unknown fields
         * are appended last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(taskID_)) {
                GeneratedMessageV3.writeString(output, 1, taskID_);
            }
            if (!GeneratedMessageV3.isStringEmpty(path_)) {
                GeneratedMessageV3.writeString(output, 2, path_);
            }
            if (maxRecordDuration_ != 0) {
                output.G0(3, maxRecordDuration_);
            }
            if (sampleRate_ != 0) {
                output.G0(4, sampleRate_);
            }
            if (bitRate_ != 0) {
                output.G0(5, bitRate_);
            }
            if (feedbackInterval_ != 0) {
                output.G0(7, feedbackInterval_);
            }
            if (format_ != AudioProto.AudioFormat.MP4.getNumber()) {
                output.u0(12, format_);
            }
            if (taskType_ != PlayRecordProto.PlayRecordMode.play.getNumber()) {
                output.u0(13, taskType_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must apply exactly the same skip conditions as writeTo, otherwise length prefixes
         * computed from this size would not match the bytes written; -1 in memoizedSize means not
         * yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // String fields count only when non-empty, matching the checks in writeTo.
            if (!GeneratedMessageV3.isStringEmpty(taskID_)) {
                size += GeneratedMessageV3.computeStringSize(1, taskID_);
            }
            if (!GeneratedMessageV3.isStringEmpty(path_)) {
                size += GeneratedMessageV3.computeStringSize(2, path_);
            }
            if (maxRecordDuration_ != 0) {
                size += CodedOutputStream
                        .x(3, maxRecordDuration_);
            }
            if (sampleRate_ != 0) {
                size += CodedOutputStream
                        .x(4, sampleRate_);
            }
            if (bitRate_ != 0) {
                size += CodedOutputStream
                        .x(5, bitRate_);
            }
            if (feedbackInterval_ != 0) {
                size += CodedOutputStream
                        .x(7, feedbackInterval_);
            }
            if (format_ != AudioProto.AudioFormat.MP4.getNumber()) {
                size += CodedOutputStream
                        .l(12, format_);
            }
            if (taskType_ != PlayRecordProto.PlayRecordMode.play.getNumber()) {
                size += CodedOutputStream
                        .l(13, taskType_);
            }
            // Unknown fields add their own encoded size, because writeTo writes them too.
            size += unknownFields.getSerializedSize();
            // Caching is possible because the message's fields do not change after construction.
            memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded strings and raw enum numbers, so two messages holding the same
         * unrecognised enum value are still equal; any non-PBRecordTask argument is left to the
         * base-class equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBRecordTask)) {
                return super.equals(obj);
            }
            PBRecordTask other = (PBRecordTask) obj;

            if (!getTaskID()
                    .equals(other.getTaskID())) return false;
            if (!getPath()
                    .equals(other.getPath())) return false;
            if (getMaxRecordDuration()
                    != other.getMaxRecordDuration()) return false;
            if (getSampleRate()
                    != other.getSampleRate()) return false;
            if (getBitRate()
                    != other.getBitRate()) return false;
            if (getFeedbackInterval()
                    != other.getFeedbackInterval()) return false;
            if (format_ != other.format_) return false;
            if (taskType_ != other.taskType_) return false;
            // Unknown fields take part, so two messages with equal known fields but different
            // extra data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Zero in memoizedHashCode means not computed; if the mix itself comes out as 0 it is
         * simply recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starting from 41, the first step gives 19 * 41 = 779 plus the descriptor's hash;
            // each field then mixes in its field number (times 37) and its value (times 53).
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TASKID_FIELD_NUMBER;
            hash = (53 * hash) + getTaskID().hashCode();
            hash = (37 * hash) + PATH_FIELD_NUMBER;
            hash = (53 * hash) + getPath().hashCode();
            hash = (37 * hash) + MAXRECORDDURATION_FIELD_NUMBER;
            hash = (53 * hash) + getMaxRecordDuration();
            hash = (37 * hash) + SAMPLERATE_FIELD_NUMBER;
            hash = (53 * hash) + getSampleRate();
            hash = (37 * hash) + BITRATE_FIELD_NUMBER;
            hash = (53 * hash) + getBitRate();
            hash = (37 * hash) + FEEDBACKINTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getFeedbackInterval();
            hash = (37 * hash) + FORMAT_FIELD_NUMBER;
            // Enum fields contribute their raw numbers, consistent with equals comparing format_
            // and taskType_ directly.
            hash = (53 * hash) + format_;
            hash = (37 * hash) + TASKTYPE_FIELD_NUMBER;
            hash = (53 * hash) + taskType_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload hands the work to PARSER, and therefore
         * to the private stream constructor.
         */
        public static PBRecordTask parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBRecordTask parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBRecordTask parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBRecordTask parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBRecordTask parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBRecordTask parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants go through parseWithIOException so genuine I/O errors reach the caller
         * as IOException instead of a protocol-buffer parse error.
         */
        public static PBRecordTask parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PBRecordTask parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Delimited parsing reads a varint length prefix and then exactly that many bytes, which
         * lets several messages share one stream.
         */
        public static PBRecordTask parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static PBRecordTask parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static PBRecordTask parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static PBRecordTask parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from the default instance, which toBuilder turns into a plain new Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields into a fresh builder, following the merge
         * rules of Builder.mergeFrom.
         */
        public static Builder newBuilder(PBRecordTask prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so it gets an empty Builder directly; any
            // other instance is merged into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits here can be reported to the
         * parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of PBRecordTask; its setters call onChanged, and buildPartial copies
         * the current values into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PBRecordTaskOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SoundRecordTask.recordTaskDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SoundRecordTask.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(PBRecordTask.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to the same defaults the private no-arg message constructor uses,
             * after the base class clears its own state such as unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                taskID_ = "";

                path_ = "";

                maxRecordDuration_ = 0;

                sampleRate_ = 0;

                bitRate_ = 0;

                feedbackInterval_ = 0;

                format_ = 0;

                taskType_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SoundRecordTask.recordTaskDescriptor;
            }

            @Override
            public PBRecordTask getDefaultInstanceForType() {
                return PBRecordTask.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this message, so in practice this only differs
             * from buildPartial by the check.
             */
            @Override
            public PBRecordTask build() {
                PBRecordTask result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PBRecordTask buildPartial() {
                // The new message shares the builder's String or ByteString references; later
                // builder setters replace those references rather than changing them, so the built
                // message is not affected.
                PBRecordTask result = new PBRecordTask(this);
                result.taskID_ = taskID_;
                result.path_ = path_;
                result.maxRecordDuration_ = maxRecordDuration_;
                result.sampleRate_ = sampleRate_;
                result.bitRate_ = bitRate_;
                result.feedbackInterval_ = feedbackInterval_;
                result.format_ = format_;
                result.taskType_ = taskType_;
                // Informs the base builder that a message has been produced from its current
                // state.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Takes the typed fast path when the argument is a PBRecordTask; any other Message is
             * merged reflectively by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PBRecordTask) {
                    return mergeFrom((PBRecordTask)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Uses proto3-style merging: only non-empty strings and non-zero numbers overwrite
             * this builder's values. For example, if this builder has sampleRate 44100 and other
             * has 0, the result keeps 44100, so a merge can never clear a field.
             */
            public Builder mergeFrom(PBRecordTask other) {
                // The default instance holds only defaults, so merging it would change nothing.
                if (other == PBRecordTask.getDefaultInstance()) return this;
                if (!other.getTaskID().isEmpty()) {
                    // Copies the raw stored object, String or ByteString, so no UTF-8 conversion
                    // happens during the merge.
                    taskID_ = other.taskID_;
                    onChanged();
                }
                if (!other.getPath().isEmpty()) {
                    path_ = other.path_;
                    onChanged();
                }
                if (other.getMaxRecordDuration() != 0) {
                    setMaxRecordDuration(other.getMaxRecordDuration());
                }
                if (other.getSampleRate() != 0) {
                    setSampleRate(other.getSampleRate());
                }
                if (other.getBitRate() != 0) {
                    setBitRate(other.getBitRate());
                }
                if (other.getFeedbackInterval() != 0) {
                    setFeedbackInterval(other.getFeedbackInterval());
                }
                // The check uses the raw number 0, unlike writeTo, which compares against the MP4
                // number.
                if (other.format_ != 0) {
                    setFormatValue(other.getFormatValue());
                }
                if (other.taskType_ != 0) {
                    setTaskTypeValue(other.getTaskTypeValue());
                }
                // Unknown fields from other are combined with this builder's own rather than
                // replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from a stream and merges the result; if parsing fails, the finally block
             * still merges whatever was read before the error, and then the underlying exception
             * is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PBRecordTask parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message attached by the parsing constructor so the
                    // finally block can merge it.
                    parsedMessage = (PBRecordTask) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same String/ByteString dual storage as the message's field, starting as the empty
             * string.
             */
            private Object taskID_ = "";
            public String getTaskID() {
                Object ref = taskID_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    taskID_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getTaskIDBytes() {
                Object ref = taskID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    taskID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected; the empty string is allowed, but writeTo then omits the field and
             * a later merge from this message will not overwrite anything.
             */
            public Builder setTaskID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                taskID_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's value, the empty string set by the private
             * constructor.
             */
            public Builder clearTaskID() {

                taskID_ = getDefaultInstance().getTaskID();
                onChanged();
                return this;
            }
            /**
             * Rejects byte sequences that are not valid UTF-8, so the string getters can always
             * decode what is stored.
             */
            public Builder setTaskIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                taskID_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of path_, stored as either a String or a ByteString and converted
             * lazily by the getters.
             */
            private Object path_ = "";
            public String getPath() {
                Object ref = path_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    path_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getPathBytes() {
                Object ref = path_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    path_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected; an empty path is accepted but treated as unset when serialising
             * and merging.
             */
            public Builder setPath(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                path_ = value;
                onChanged();
                return this;
            }
            public Builder clearPath() {

                path_ = getDefaultInstance().getPath();
                onChanged();
                return this;
            }
            /**
             * Validates UTF-8 before storing, for the same reason as setTaskIDBytes.
             */
            public Builder setPathBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                path_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copies of the four integer settings start at 0, which writeTo treats as
             * absent.
             */
            private int maxRecordDuration_ ;
            @Override
            public int getMaxRecordDuration() {
                return maxRecordDuration_;
            }
            /**
             * Any int is stored unchanged; 0 is indistinguishable from unset once serialised.
             */
            public Builder setMaxRecordDuration(int value) {

                maxRecordDuration_ = value;
                onChanged();
                return this;
            }
            public Builder clearMaxRecordDuration() {

                maxRecordDuration_ = 0;
                onChanged();
                return this;
            }

            private int sampleRate_ ;
            @Override
            public int getSampleRate() {
                return sampleRate_;
            }
            public Builder setSampleRate(int value) {

                sampleRate_ = value;
                onChanged();
                return this;
            }
            public Builder clearSampleRate() {

                sampleRate_ = 0;
                onChanged();
                return this;
            }

            private int bitRate_ ;
            @Override
            public int getBitRate() {
                return bitRate_;
            }
            public Builder setBitRate(int value) {

                bitRate_ = value;
                onChanged();
                return this;
            }
            public Builder clearBitRate() {

                bitRate_ = 0;
                onChanged();
                return this;
            }

            private int feedbackInterval_ ;
            @Override
            public int getFeedbackInterval() {
                return feedbackInterval_;
            }
            public Builder setFeedbackInterval(int value) {

                feedbackInterval_ = value;
                onChanged();
                return this;
            }
            public Builder clearFeedbackInterval() {

                feedbackInterval_ = 0;
                onChanged();
                return this;
            }

            private int format_ = 0;
            @Override public int getFormatValue() {
                return format_;
            }
            /**
             * Stores any raw number, including one with no AudioFormat constant; getFormat then
             * reports UNRECOGNIZED while the number itself is kept.
             */
            public Builder setFormatValue(int value) {
                format_ = value;
                onChanged();
                return this;
            }
            @Override
            public AudioProto.AudioFormat getFormat() {
                AudioProto.AudioFormat result = AudioProto.AudioFormat.valueOf(format_);
                return result == null ? AudioProto.AudioFormat.UNRECOGNIZED : result;
            }
            /**
             * Null is rejected; otherwise the constant's number is stored, so the builder always
             * keeps the numeric form.
             */
            public Builder setFormat(AudioProto.AudioFormat value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                format_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * Resets to 0, the same value the private constructor and clear use.
             */
            public Builder clearFormat() {

                format_ = 0;
                onChanged();
                return this;
            }

            private int taskType_ = 0;
            @Override public int getTaskTypeValue() {
                return taskType_;
            }
            /**
             * Accepts any raw number, mirroring setFormatValue; getTaskType maps unknown numbers
             * to UNRECOGNIZED.
             */
            public Builder setTaskTypeValue(int value) {
                taskType_ = value;
                onChanged();
                return this;
            }
            @Override
            public PlayRecordProto.PlayRecordMode getTaskType() {
                PlayRecordProto.PlayRecordMode result = PlayRecordProto.PlayRecordMode.valueOf(taskType_);
                return result == null ? PlayRecordProto.PlayRecordMode.UNRECOGNIZED : result;
            }
            /**
             * Stores the constant's number after rejecting null.
             */
            public Builder setTaskType(PlayRecordProto.PlayRecordMode value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                taskType_ = value.getNumber();
                onChanged();
                return this;
            }
            public Builder clearTaskType() {

                taskType_ = 0;
                onChanged();
                return this;
            }
            /**
             * Unknown-field handling is delegated to the base builder; the overrides only narrow
             * the return type to Builder.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-defaults instance used by newBuilder, clear-style getters and the merge
         * shortcut; created once when the class initialises.
         */
        private static final PBRecordTask DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PBRecordTask();
        }

        public static PBRecordTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parse path ends in the private stream constructor; parsePartialFrom returns the
         * message without an initialisation check.
         */
        private static final gy2<PBRecordTask>
                PARSER = new AbstractParser<PBRecordTask>() {
            @Override
            public PBRecordTask parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PBRecordTask(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared parser so callers can parse without the static parseFrom overloads.
         */
        public static gy2<PBRecordTask> parser() {
            return PARSER;
        }

        @Override
        public gy2<PBRecordTask> getParserForType() {
            return PARSER;
        }

        @Override
        public PBRecordTask getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view implemented by both PBRecordTask and its Builder, so code that only reads
     * fields can accept either form.
     */
    public interface PBRecordTaskOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        int getBitRate();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        int getFeedbackInterval();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        AudioProto.AudioFormat getFormat();

        int getFormatValue();

        String getInitializationErrorString();

        int getMaxRecordDuration();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        String getPath();

        ByteString getPathBytes();

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        int getSampleRate();

        String getTaskID();

        ByteString getTaskIDBytes();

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
     * Returns the file-level descriptor built in the static field below.
     */
    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * The file descriptor is built with the AudioProto and PlayRecordProto file descriptors as its
     * dependency array; the format and taskType fields use enum types from those files.
     */
    private static  Descriptors.FileDescriptor
            fileDescriptor = Descriptors.FileDescriptor
                    .v(new String[] {""},
                            new Descriptors.FileDescriptor[] {
                                    AudioProto.getFileDescriptor(),
                                    PlayRecordProto.getDescriptor5()
                            });
    /**
     * Derived from the file descriptor, so it must be initialised after fileDescriptor; Java's
     * textual order of static initialisers ensures this.
     */
    private static final Descriptors.Descriptor
            recordTaskDescriptor =
            getFileDescriptor().q().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;
    static {
        // The accessor names are listed in field-number order and must match the getter and setter
        // names in PBRecordTask and Builder, e.g. TaskID maps to getTaskID and setTaskID.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                recordTaskDescriptor,
                new String[]{"TaskID", "Path", "MaxRecordDuration", "SampleRate", "BitRate", "FeedbackInterval", "Format", "TaskType",});
        // The results are discarded; calling these static methods only makes sure the dependency
        // classes have been initialised.
        AudioProto.getFileDescriptor();
        PlayRecordProto.getDescriptor5();
    }
}
