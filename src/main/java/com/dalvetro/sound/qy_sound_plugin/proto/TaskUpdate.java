/*
 * Holds a protobuf message carrying a task identifier, a float progress and a player state, with
 * its immutable message class, a mutable Builder and the read-only interface both implement.
 * Messages are made either by decoding bytes, where every static parse overload goes through
 * PARSER into the stream-reading constructor, or by Builder setters followed by build or
 * buildPartial, which copy the builder's three fields into a new message. Encoding runs through
 * writeTo and getSerializedSize, and each of them skips any field still at its default. The outer
 * class owns the file descriptor, message descriptor and field accessor table that the message and
 * Builder share for reflection, and the file descriptor takes PlayerStateProto's descriptor as its
 * dependency, which is fetched while this one is built.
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

public final class TaskUpdate {
    /**
     * Built during class loading with PlayerStateProto's descriptor as its single dependency, so
     * that class's static state is initialised before this one.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{PlayerStateProto.getFileDescriptor()});
    /**
     * Must stay after fileDescriptor, because static fields initialise in textual order; above it,
     * getFileDescriptor would still return null here.
     */
    private static final Descriptors.Descriptor descriptor = TaskUpdate.getFileDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The names map, in order, onto the message's three fields and onto the get and set
        // accessor names that reflection looks up on the message and Builder classes.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"TaskID", "Progress", "State"});
        // Ensures the dependency's descriptor is initialised.
        PlayerStateProto.getFileDescriptor();
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class PBTaskUpdatePush
            extends GeneratedMessageV3
            implements PBTaskUpdatePushOrBuilder {
        public static final int TASKID_FIELD_NUMBER = 1;
        public static final int PROGRESS_FIELD_NUMBER = 2;
        public static final int STATE_FIELD_NUMBER = 3;
        /**
         * Shared empty message; newBuilder starts from it, and toBuilder and Builder.mergeFrom
         * test identity against it to skip work.
         */
        private static final PBTaskUpdatePush DEFAULT_INSTANCE = new PBTaskUpdatePush();
        /**
         * Every parseFrom and parseDelimitedFrom overload ends here, and each parse builds its
         * message through the stream-reading constructor.
         */
        private static final gy2<PBTaskUpdatePush> PARSER = new AbstractParser<PBTaskUpdatePush>() {
            @Override
            public PBTaskUpdatePush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PBTaskUpdatePush(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Holds either a String or a UTF-8 ByteString; getTaskID and getTaskIDBytes convert on
         * demand and write the converted form back, and the volatile write makes that cached form
         * visible to other threads.
         */
        private volatile Object taskID;
        private float progress;
        /**
         * Raw enum number, kept as an int so numbers PlayerState has no constant for survive
         * decoding and re-encoding.
         */
        private int state;
        /**
         * -1 means not yet computed.
         */
        private byte memoizedIsInitialized = (byte) -1;

        private PBTaskUpdatePush(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default state: empty task ID, zero progress and state number 0.
         */
        private PBTaskUpdatePush() {
            this.taskID = "";
            this.state = 0;
        }

        /**
         * Reads tagged fields in a loop until the tag value is 0 or an unrecognised field asks to
         * stop; each known tag packs the field number and wire type as (number << 3) | type.
         */
        private PBTaskUpdatePush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type; whatever
                        // K() returns is stored as is, and getTaskID later converts it if it is
                        // not a String.
                        case 10:
                            this.taskID = input.K();
                            break;
                        // 21 = (2 << 3) | 5, field 2 read as a fixed 32-bit float.
                        case 21:
                            this.progress = input.readFloat();
                            break;
                        // 24 = (3 << 3) | 0, field 3 as a varint; the number is kept even if
                        // PlayerState has no constant for it.
                        case 24:
                            this.state = input.u();
                            break;
                        // Any other tag is kept in unknownFieldsBuilder so writeTo can write it
                        // back out; a false return ends the loop.
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, and the finally block
                // still installs the unknown fields gathered before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Plain I/O errors are wrapped so callers see a single exception type carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TaskUpdate.descriptor;
        }

        public static PBTaskUpdatePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PBTaskUpdatePush parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PBTaskUpdatePush parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static PBTaskUpdatePush parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static PBTaskUpdatePush parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static PBTaskUpdatePush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBTaskUpdatePush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBTaskUpdatePush parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PBTaskUpdatePush parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PBTaskUpdatePush parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PBTaskUpdatePush parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PBTaskUpdatePush parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBTaskUpdatePush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PBTaskUpdatePush pBTaskUpdatePush) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(pBTaskUpdatePush);
        }

        public static gy2<PBTaskUpdatePush> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TaskUpdate.fieldAccessorTable.ensureFieldAccessorsInitialized(PBTaskUpdatePush.class, Builder.class);
        }

        /**
         * Decodes a held ByteString once, then stores the String so later calls skip the UTF-8
         * decode.
         */
        @Override
        public String getTaskID() {
            Object object = this.taskID;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString bytes = (ByteString) object;
            String string = bytes.toStringUtf8();
            this.taskID = string;
            return string;
        }

        /**
         * Mirror of getTaskID: it encodes and caches a ByteString, so calls that alternate between
         * the two getters convert again each time.
         */
        @Override
        public ByteString getTaskIDBytes() {
            Object object = this.taskID;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) object);
                this.taskID = bytes;
                return bytes;
            }
            return (ByteString) object;
        }

        @Override
        public float getProgress() {
            return this.progress;
        }

        @Override
        public int getStateValue() {
            return this.state;
        }

        /**
         * When PlayerState.valueOf returns null for the stored number, UNRECOGNIZED is returned in
         * its place, so callers never see null; getStateValue still gives the raw number.
         */
        @Override
        public PlayerStateProto.PlayerState getState() {
            PlayerStateProto.PlayerState value;
            PlayerStateProto.PlayerState result = value = PlayerStateProto.PlayerState.valueOf(this.state);
            if (value == null) {
                result = PlayerStateProto.PlayerState.UNRECOGNIZED;
            }
            return result;
        }

        /**
         * The memo is only ever set to 1 here, so the result is always true; the first call merely
         * records that.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only non-default fields are written, in field-number order, followed by any unknown
         * fields kept from parsing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.taskID)) {
                GeneratedMessageV3.writeString(output, 1, this.taskID);
            }
            // Raw bits are compared, so -0.0f, whose bits are non-zero, is written while +0.0f is
            // skipped.
            if (Float.floatToRawIntBits(this.progress) != 0) {
                output.writeFloat(2, this.progress);
            }
            // A state equal to PlayerState.ready's number counts as default and is not written.
            if (this.state != PlayerStateProto.PlayerState.ready.getNumber()) {
                output.u0(3, this.state);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums the same three conditional fields as writeTo and caches the total in memoizedSize,
         * where -1 means not yet computed; for example an empty task ID, zero progress and default
         * state leave just the unknown fields' size.
         */
        @Override
        public int getSerializedSize() {
            int size;
            int total = size = this.memoizedSize;
            if (size != -1) {
                return total;
            }
            total = 0;
            // The variables size and total swap roles after each field to carry the running sum
            // forward, and each keeps the previous sum when its field is skipped.
            if (!GeneratedMessageV3.isStringEmpty(this.taskID)) {
                total = 0 + GeneratedMessageV3.computeStringSize(1, this.taskID);
            }
            size = total;
            if (Float.floatToRawIntBits(this.progress) != 0) {
                size = total + CodedOutputStream.computeFloatSize(2, this.progress);
            }
            total = size;
            if (this.state != PlayerStateProto.PlayerState.ready.getNumber()) {
                total = size + CodedOutputStream.l(3, this.state);
            }
            this.memoizedSize = size = total + this.unknownFields.getSerializedSize();
            return size;
        }

        /**
         * Compares field by field in the same order as hashCode; any object of another type falls
         * back to the superclass comparison.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof PBTaskUpdatePush)) {
                return super.equals(object);
            }
            object = (PBTaskUpdatePush) object;
            if (!this.getTaskID().equals(((PBTaskUpdatePush) object).getTaskID())) {
                return false;
            }
            // floatToIntBits makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
            if (Float.floatToIntBits(this.getProgress()) != Float.floatToIntBits(((PBTaskUpdatePush) object).getProgress())) {
                return false;
            }
            // States are compared as raw numbers, so two unrecognized values still differ if their
            // numbers differ.
            if (this.state != ((PBTaskUpdatePush) object).state) {
                return false;
            }
            return this.unknownFields.equals(((PBTaskUpdatePush) object).unknownFields);
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that works out to 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + PBTaskUpdatePush.getDescriptor().hashCode();
            // Each field mixes in its field number through 37 and its value through 53, so equal
            // values in different fields contribute differently.
            hash = (hash * 37 + 1) * 53 + this.getTaskID().hashCode();
            hash = (hash * 37 + 2) * 53 + Float.floatToIntBits(this.getProgress());
            hash = (hash * 37 + 3) * 53 + this.state;
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public gy2<PBTaskUpdatePush> getParserForType() {
            return PARSER;
        }

        @Override
        public PBTaskUpdatePush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The shared default instance gets a fresh Builder directly, skipping a merge that would
         * copy nothing.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PBTaskUpdatePush();
        }

        /**
         * Mutable copy of the three fields; each setter and clearer calls onChanged so a parent
         * builder, if there is one, learns of the edit.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements PBTaskUpdatePushOrBuilder {
            private Object taskID = "";
            private float progress;
            private int state = 0;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TaskUpdate.descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TaskUpdate.fieldAccessorTable.ensureFieldAccessorsInitialized(PBTaskUpdatePush.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the superclass state, including unknown fields, before the three local fields
             * go back to their defaults.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.taskID = "";
                this.progress = 0.0f;
                this.state = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TaskUpdate.descriptor;
            }

            @Override
            public PBTaskUpdatePush getDefaultInstanceForType() {
                return PBTaskUpdatePush.getDefaultInstance();
            }

            /**
             * isInitialized on a fresh message returns true, so build behaves like buildPartial
             * apart from that check.
             */
            @Override
            public PBTaskUpdatePush build() {
                PBTaskUpdatePush pBTaskUpdatePush = this.buildPartial();
                if (pBTaskUpdatePush.isInitialized()) {
                    return pBTaskUpdatePush;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(pBTaskUpdatePush);
            }

            @Override
            public PBTaskUpdatePush buildPartial() {
                // Copies the builder's fields into a new message; taskID is handed over in
                // whichever form, String or ByteString, it currently holds.
                PBTaskUpdatePush pBTaskUpdatePush = new PBTaskUpdatePush(this);
                pBTaskUpdatePush.taskID = this.taskID;
                pBTaskUpdatePush.progress = this.progress;
                pBTaskUpdatePush.state = this.state;
                this.onBuilt();
                return pBTaskUpdatePush;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object object) {
                return super.setField(field, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object object) {
                return super.setRepeatedField(field, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object object) {
                return super.addRepeatedField(field, object);
            }

            /**
             * A message of this exact class is merged field by field; any other Message goes
             * through the superclass's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof PBTaskUpdatePush) {
                    return this.mergeFrom((PBTaskUpdatePush) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(PBTaskUpdatePush pBTaskUpdatePush) {
                // Merging the shared default instance returns at once, before onChanged fires.
                if (pBTaskUpdatePush == PBTaskUpdatePush.getDefaultInstance()) {
                    return this;
                }
                // Only non-default source fields overwrite this builder; for example a builder
                // with progress 0.5f merged with a source whose progress is 0.0f keeps 0.5f.
                if (!pBTaskUpdatePush.getTaskID().isEmpty()) {
                    this.taskID = pBTaskUpdatePush.taskID;
                    this.onChanged();
                }
                if (pBTaskUpdatePush.getProgress() != 0.0f) {
                    this.setProgress(pBTaskUpdatePush.getProgress());
                }
                // The default here is tested as state 0, and the source's raw number is copied so
                // unrecognized values carry over.
                if (pBTaskUpdatePush.state != 0) {
                    this.setStateValue(pBTaskUpdatePush.getStateValue());
                }
                this.mergeUnknownFields(pBTaskUpdatePush.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it; on a parse error the partial message is still
             * merged in the finally block before the underlying IOException is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PBTaskUpdatePush pBTaskUpdatePush = null;
                try {
                    pBTaskUpdatePush = PBTaskUpdatePush.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    pBTaskUpdatePush = (PBTaskUpdatePush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (pBTaskUpdatePush != null) {
                        this.mergeFrom(pBTaskUpdatePush);
                    }
                }
                return this;
            }

            @Override
            public String getTaskID() {
                Object object = this.taskID;
                if (!(object instanceof String)) {
                    String string = ((ByteString) object).toStringUtf8();
                    this.taskID = string;
                    return string;
                }
                return (String) object;
            }

            @Override
            public ByteString getTaskIDBytes() {
                Object object = this.taskID;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);
                    this.taskID = bytes;
                    return bytes;
                }
                return (ByteString) object;
            }

            public Builder setTaskID(String string) {
                // Null is rejected; an empty string is accepted and equals the default, so writeTo
                // then leaves field 1 out.
                if (string == null) {
                    throw new NullPointerException();
                }
                this.taskID = string;
                this.onChanged();
                return this;
            }

            public Builder clearTaskID() {
                // Resets to the default instance's value, which the private no-argument
                // constructor sets to an empty string.
                this.taskID = PBTaskUpdatePush.getDefaultInstance().getTaskID();
                this.onChanged();
                return this;
            }

            public Builder setTaskIDBytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                }
                // Byte strings that are not valid UTF-8 are rejected here, before they can reach
                // getTaskID's decode.
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                this.taskID = bytes;
                this.onChanged();
                return this;
            }

            @Override
            public float getProgress() {
                return this.progress;
            }

            public Builder setProgress(float value) {
                this.progress = value;
                this.onChanged();
                return this;
            }

            public Builder clearProgress() {
                this.progress = 0.0f;
                this.onChanged();
                return this;
            }

            @Override
            public int getStateValue() {
                return this.state;
            }

            public Builder setStateValue(int value) {
                // Any int is accepted, including numbers with no PlayerState constant; getState
                // reports those as UNRECOGNIZED.
                this.state = value;
                this.onChanged();
                return this;
            }

            @Override
            public PlayerStateProto.PlayerState getState() {
                PlayerStateProto.PlayerState value;
                PlayerStateProto.PlayerState result = value = PlayerStateProto.PlayerState.valueOf(this.state);
                if (value == null) {
                    result = PlayerStateProto.PlayerState.UNRECOGNIZED;
                }
                return result;
            }

            public Builder setState(PlayerStateProto.PlayerState playerState) {
                // Null is rejected before the constant's number is stored.
                if (playerState == null) {
                    throw new NullPointerException();
                }
                this.state = playerState.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearState() {
                this.state = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }
        }

    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either
     * without building first.
     */
    public static interface PBTaskUpdatePushOrBuilder
            extends MessageOrBuilder {
        public String getTaskID();

        public ByteString getTaskIDBytes();

        public float getProgress();

        /**
         * Raw number as stored; getState gives the same value mapped to a PlayerState constant.
         */
        public int getStateValue();

        public PlayerStateProto.PlayerState getState();
    }

}
