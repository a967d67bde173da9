/*
 * Defines two protocol buffer messages for volume data: PBVolumeInfo carries a stream type enum
 * number, a volume and a maximum volume, and PBVolumeUpdatePush carries an ordered list of
 * PBVolumeInfo entries. Each message is immutable once built. Callers either fill a nested Builder
 * and call build, or hand bytes to a static parseFrom overload, which goes through the class's
 * PARSER to a private constructor that reads tags from a CodedInputStream. writeTo and
 * getSerializedSize serialize the message and skip fields that hold their default. The static
 * block at the end builds the descriptors and accessor tables that the reflective methods of both
 * classes read.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class; its private static descriptor and accessor-table fields are shared by both
 * nested message classes and their builders.
 */
public final class VolumeUpdate {

    /**
     * Read-only view shared by PBVolumeInfo and its Builder, so code that only reads the three
     * fields can accept either one.
     */
    public interface PBVolumeInfoOrBuilder
            extends MessageOrBuilder {

        /**
         * <code>AudioStreamType StreamType = 1;</code>
         */
        int getStreamTypeValue();

        /**
         * Unlike getStreamTypeValue, this resolves the stored number to an enum constant, so a
         * number outside the enum comes back as UNRECOGNIZED rather than failing.
         */
        com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType getStreamType();

        /**
         * <pre>
         *音量
         * </pre>
         *
         * <code>int32 Volume = 2;</code>
         */
        int getVolume();

        /**
         * <pre>
         *音量最大值
         * </pre>
         *
         * <code>int32 MaxVolume = 3;</code>
         */
        int getMaxVolume();
    }
    /**
     * <pre>
     * 音量信息传输用
     * </pre>
     */
    public  static final class PBVolumeInfo extends
            GeneratedMessageV3 implements
            PBVolumeInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use PBVolumeInfo.newBuilder() to construct.
        private  PBVolumeInfo(GeneratedMessageV3.Builder<?> builder) {
            // Only the base state comes from the builder here; buildPartial copies the three field
            // values into the new object right after this call.
            super(builder);
        }
        /**
         * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; volume_ and
         * maxVolume_ start at 0 from Java's field defaults, so every field starts at 0.
         */
        private  PBVolumeInfo() {
            streamType_ = 0;
        }

        /**
         * Hands the base class a fresh instance with all fields at 0 when it asks for one.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new PBVolumeInfo();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private  PBVolumeInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first so absent fields are 0 rather than left from
            // anything else.
            this();
            // A null registry is rejected before any bytes are read, so a failed call consumes
            // nothing from the stream.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Fields with numbers this message does not know are collected here and kept, so they
            // survive a later writeTo.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three bits, OR-ed with the wire
                    // type; readTag returns 0 when the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField stores the field and returns true, or returns
                            // false on an end-group tag, which ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type: (1 << 3) | 0. The raw number is
                        // stored even if the enum has no constant for it, so getStreamTypeValue
                        // keeps it and getStreamType reports UNRECOGNIZED.
                        case 8: {
                            int rawValue = input.readEnum();

                            streamType_ = rawValue;
                            break;
                        }
                        // Tag 16 is field 2, varint: (2 << 3) | 0. If the field appears twice, the
                        // later value overwrites the earlier one.
                        case 16: {

                            volume_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3, varint: (3 << 3) | 0; a repeat likewise keeps the
                        // last value read.
                        case 24: {

                            maxVolume_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, which
                // Builder.mergeFrom(CodedInputStream, ...) takes out and merges before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers only see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message has its unknown
                // fields set and is not left with a half-built builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Descriptor for this message, taken from the outer class's static table, which the static
         * block fills as message type index 1.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return VolumeUpdate.volumeInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on first use;
            // reflective get and set calls go through it.
            return VolumeUpdate.volumeInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PBVolumeInfo.class, PBVolumeInfo.Builder.class);
        }

        /**
         * Field numbers match the tags read by the parsing constructor: tag = number << 3 plus
         * wire type.
         */
        public static final int STREAMTYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number, not the enum object, so values unknown to AudioStreamType are kept and
         * written back unchanged.
         */
        private int streamType_;
        /**
         * <code>AudioStreamType StreamType = 1;</code>
         */
        @Override
        public int getStreamTypeValue() {
            return streamType_;
        }
        /**
         * <code>AudioStreamType StreamType = 1;</code>
         */
        @Override
        public com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType getStreamType() {
            // valueOf returns null for a number with no matching constant; the next line maps that
            // null to UNRECOGNIZED.
            @SuppressWarnings("deprecation")
            com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType result = com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.valueOf(streamType_);
            return result == null ? com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.UNRECOGNIZED : result;
        }

        public static final int VOLUME_FIELD_NUMBER = 2;
        private int volume_;
        /**
         * <pre>
         *音量
         * </pre>
         *
         * <code>int32 Volume = 2;</code>
         */
        @Override
        public int getVolume() {
            return volume_;
        }

        public static final int MAXVOLUME_FIELD_NUMBER = 3;
        private int maxVolume_;
        /**
         * <pre>
         *音量最大值
         * </pre>
         *
         * <code>int32 MaxVolume = 3;</code>
         */
        @Override
        public int getMaxVolume() {
            return maxVolume_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false. This message has no
         * required fields, so the check always settles on 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order and skips any field equal to its default,
         * followed by the preserved unknown fields. For example, volume 7 and maxVolume 15 with
         * the stream type equal to STREAM_VOICE_CALL's number give four bytes: 0x10 0x07 0x18
         * 0x0F.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The stream type is left out only when it equals STREAM_VOICE_CALL's number;
            // getSerializedSize uses the same test, and the two must agree.
            if (streamType_ != com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.STREAM_VOICE_CALL.getNumber()) {
                output.writeEnum(1, streamType_);
            }
            if (volume_ != 0) {
                output.writeInt32(2, volume_);
            }
            if (maxVolume_ != 0) {
                output.writeInt32(3, maxVolume_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must count exactly what writeTo writes, under the same conditions, or length prefixes
         * written by an enclosing message will be wrong. The result is cached in memoizedSize,
         * where -1 means not yet computed; caching is sound because the message cannot change.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (streamType_ != com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.STREAM_VOICE_CALL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, streamType_);
            }
            // Each present int32 costs one tag byte plus its varint: volume 300 adds 1 + 2 = 3
            // bytes, and any negative value adds 1 + 10 = 11 bytes because int32 negatives are
            // sign-extended to 64 bits.
            if (volume_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, volume_);
            }
            if (maxVolume_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, maxVolume_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the raw stream type numbers, the two int fields and the unknown fields; two
         * messages holding the same unrecognized enum number are therefore equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type is passed to the base class comparison instead of being
            // rejected here.
            if (!(obj instanceof PBVolumeInfo)) {
                return super.equals(obj);
            }
            PBVolumeInfo other = (PBVolumeInfo) obj;

            if (streamType_ != other.streamType_) return false;
            if (getVolume()
                    != other.getVolume()) return false;
            if (getMaxVolume()
                    != other.getMaxVolume()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes the descriptor, each field number and each value with fixed primes, using the same
         * fields as equals so equal messages hash alike. A result of 0 is indistinguishable from
         * "not computed" in memoizedHashCode and is simply recomputed on each call, with the same
         * value.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + STREAMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + streamType_;
            hash = (37 * hash) + VOLUME_FIELD_NUMBER;
            hash = (53 * hash) + getVolume();
            hash = (37 * hash) + MAXVOLUME_FIELD_NUMBER;
            hash = (53 * hash) + getMaxVolume();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte array overloads call PARSER directly and report
         * malformed input as InvalidProtocolBufferException.
         */
        public static PBVolumeInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBVolumeInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBVolumeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream overloads use parseWithIOException, which lets a plain IOException from the
         * stream reach the caller unwrapped.
         */
        public static PBVolumeInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PBVolumeInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * written one after another can be read back in turn from one stream.
         */
        public static PBVolumeInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static PBVolumeInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static PBVolumeInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PBVolumeInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Because DEFAULT_INSTANCE.toBuilder takes the identity branch, this is simply an empty
         * Builder with every field at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts empty and merges the prototype, so only its non-zero fields and its unknown
         * fields are copied.
         */
        public static Builder newBuilder(PBVolumeInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a bare Builder and skips the
            // merge work.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, which is told when this one changes;
         * PBVolumeUpdatePush.Builder uses such nested builders through its RepeatedFieldBuilderV3.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * 音量信息传输用
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PBVolumeInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return VolumeUpdate.volumeInfoDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return VolumeUpdate.volumeInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PBVolumeInfo.class, PBVolumeInfo.Builder.class);
            }

            /**
             * Mutable counterpart of PBVolumeInfo; its three fields mirror the message's fields
             * and are copied across by buildPartial.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets the base state, including unknown fields, and sets all three fields back to
             * 0, so the next build yields a message equal to the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                streamType_ = 0;

                volume_ = 0;

                maxVolume_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VolumeUpdate.volumeInfoDescriptor;
            }

            @Override
            public PBVolumeInfo getDefaultInstanceForType() {
                return PBVolumeInfo.getDefaultInstance();
            }

            /**
             * isInitialized on PBVolumeInfo always settles on true, so for this message build
             * never throws and returns the same as buildPartial.
             */
            @Override
            public PBVolumeInfo build() {
                PBVolumeInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PBVolumeInfo buildPartial() {
                // The three ints are copied by value, so setters called on this builder after
                // building do not touch the returned message.
                PBVolumeInfo result = new PBVolumeInfo(this);
                result.streamType_ = streamType_;
                result.volume_ = volume_;
                result.maxVolume_ = maxVolume_;
                // Marks the builder clean, so its next change notifies a parent builder again.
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
             * A PBVolumeInfo goes to the typed merge below; any other message is merged field by
             * field through the base class using descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PBVolumeInfo) {
                    return mergeFrom((PBVolumeInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields that are non-zero in other, so a zero there never clears a value
             * here. Example: builder volume 5, other volume 0 and maxVolume 10 gives volume 5,
             * maxVolume 10.
             */
            public Builder mergeFrom(PBVolumeInfo other) {
                // Identity check against the shared default instance: merging it changes nothing,
                // so the method returns early without calling onChanged.
                if (other == PBVolumeInfo.getDefaultInstance()) return this;
                // The stream type is tested against 0 here, whereas writeTo tests it against
                // STREAM_VOICE_CALL's number.
                if (other.streamType_ != 0) {
                    setStreamTypeValue(other.getStreamTypeValue());
                }
                if (other.getVolume() != 0) {
                    setVolume(other.getVolume());
                }
                if (other.getMaxVolume() != 0) {
                    setMaxVolume(other.getMaxVolume());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses the whole input into a temporary message and merges that. If parsing fails,
             * the finally block still merges whatever was read before the error, then the
             * exception reaches the caller.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PBVolumeInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBVolumeInfo) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the parse error
                    // wrapped one, otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Holds the raw enum number; 0 until set, cleared or merged.
             */
            private int streamType_ = 0;
            /**
             * <code>AudioStreamType StreamType = 1;</code>
             */
            @Override
            public int getStreamTypeValue() {
                return streamType_;
            }
            /**
             * <code>AudioStreamType StreamType = 1;</code>
             */
            public Builder setStreamTypeValue(int value) {
                // Any int is accepted, including numbers with no enum constant; getStreamType then
                // reports UNRECOGNIZED while this number is still serialized as is.
                streamType_ = value;
                // Tells a parent builder, if any, that this builder changed, so the parent's
                // cached state is refreshed.
                onChanged();
                return this;
            }
            /**
             * <code>AudioStreamType StreamType = 1;</code>
             */
            @Override
            public com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType getStreamType() {
                @SuppressWarnings("deprecation")
                com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType result = com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.valueOf(streamType_);
                return result == null ? com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType.UNRECOGNIZED : result;
            }
            /**
             * <code>AudioStreamType StreamType = 1;</code>
             */
            public Builder setStreamType(com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType value) {
                // null is rejected before anything changes, so a failed call leaves the builder as
                // it was.
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the constant's number, keeping the builder's field as a raw int like the
                // message's field.
                streamType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>AudioStreamType StreamType = 1;</code>
             */
            public Builder clearStreamType() {

                // Resets to 0, the same value the no-argument message constructor uses.
                streamType_ = 0;
                onChanged();
                return this;
            }

            private int volume_ ;
            /**
             * <pre>
             *音量
             * </pre>
             *
             * <code>int32 Volume = 2;</code>
             */
            @Override
            public int getVolume() {
                return volume_;
            }
            /**
             * <pre>
             *音量
             * </pre>
             *
             * <code>int32 Volume = 2;</code>
             */
            public Builder setVolume(int value) {

                // No range check: negative values and values above maxVolume are stored exactly as
                // given.
                volume_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *音量
             * </pre>
             *
             * <code>int32 Volume = 2;</code>
             */
            public Builder clearVolume() {

                // Setting 0 means the field is omitted by writeTo and ignored by
                // mergeFrom(PBVolumeInfo) as a source value.
                volume_ = 0;
                onChanged();
                return this;
            }

            private int maxVolume_ ;
            /**
             * <pre>
             *音量最大值
             * </pre>
             *
             * <code>int32 MaxVolume = 3;</code>
             */
            @Override
            public int getMaxVolume() {
                return maxVolume_;
            }
            /**
             * <pre>
             *音量最大值
             * </pre>
             *
             * <code>int32 MaxVolume = 3;</code>
             */
            public Builder setMaxVolume(int value) {

                // Like setVolume, no range check and no comparison against volume.
                maxVolume_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             *音量最大值
             * </pre>
             *
             * <code>int32 MaxVolume = 3;</code>
             */
            public Builder clearMaxVolume() {

                maxVolume_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Declared final so subclasses cannot change how unknown fields are replaced; the
                // work is done by the base class.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Single shared empty message with every field at 0; returned by getDefaultInstance and
         * used as an identity sentinel in toBuilder and mergeFrom.
         */
        private static final PBVolumeInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PBVolumeInfo();
        }

        public static PBVolumeInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Declared with the type gy2 while holding an AbstractParser; every parseFrom overload and
         * PBVolumeUpdatePush's nested-entry parsing pass through it.
         */
        private static final gy2<PBVolumeInfo>
                PARSER = new com.google.protobuf.AbstractParser<PBVolumeInfo>() {
            @Override
            public PBVolumeInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // parsePartialFrom only builds the message through the parsing constructor; the
                // parseFrom variants of AbstractParser add the initialization check on top.
                return new PBVolumeInfo(input, extensionRegistry);
            }
        };

        /**
         * Used by PBVolumeUpdatePush's parsing constructor to read each nested list entry.
         */
        public static gy2<PBVolumeInfo> parser() {
            return PARSER;
        }

        @Override
        public gy2<PBVolumeInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public PBVolumeInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view of the entry list shared by PBVolumeUpdatePush and its Builder.
     */
    public interface PBVolumeUpdatePushOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        java.util.List<PBVolumeInfo>
        getVolumeInfoListList();
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        PBVolumeInfo getVolumeInfoList(int index);
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        int getVolumeInfoListCount();
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        java.util.List<? extends PBVolumeInfoOrBuilder>
        getVolumeInfoListOrBuilderList();
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
                int index);
    }

    /**
     * Message holding an ordered list of PBVolumeInfo entries; once constructed its list is
     * read-only, either the shared empty list or an unmodifiable wrapper.
     */
    public  static final class PBVolumeUpdatePush extends
            GeneratedMessageV3 implements
            PBVolumeUpdatePushOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use PBVolumeUpdatePush.newBuilder() to construct.
        private  PBVolumeUpdatePush(GeneratedMessageV3.Builder<?> builder) {
            // The list is filled in by buildPartial right after this call.
            super(builder);
        }
        private  PBVolumeUpdatePush() {
            // Starts with the shared immutable empty list, so a message with no entries allocates
            // nothing for the list.
            volumeInfoList_ = Collections.emptyList();
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new PBVolumeUpdatePush();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads the entry list from the stream, appending one PBVolumeInfo per field-1 occurrence
         * in wire order; unknown fields are kept as in PBVolumeInfo.
         */
        private  PBVolumeUpdatePush(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records whether volumeInfoList_ has been replaced by a fresh ArrayList; until
            // then it is the immutable empty list and cannot be appended to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2. Each
                        // occurrence adds one entry, so three such fields on the wire give a list
                        // of size 3.
                        case 10: {
                            // Allocates the ArrayList only on the first entry, so input with no
                            // entries keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                volumeInfoList_ = new ArrayList<PBVolumeInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with PBVolumeInfo's parser.
                            volumeInfoList_.add(
                                    input.readMessage(PBVolumeInfo.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, with the entries read so far, travels with the exception as
                // in PBVolumeInfo.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only only if it was allocated; being in finally, a partial
                // message from a failed parse also gets the read-only list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    volumeInfoList_ = Collections.unmodifiableList(volumeInfoList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return VolumeUpdate.volumeUpdatePushDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessor table for message type index 0, bound to this class and its Builder on
            // first use.
            return VolumeUpdate.volumeUpdatePushFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PBVolumeUpdatePush.class, PBVolumeUpdatePush.Builder.class);
        }

        public static final int VOLUMEINFOLIST_FIELD_NUMBER = 1;
        /**
         * Never null: either the shared empty list or a read-only list, so the getters below can
         * return it directly.
         */
        private List<PBVolumeInfo> volumeInfoList_;
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        @Override
        public List<PBVolumeInfo> getVolumeInfoListList() {
            // The internal list is returned without copying; because it is read-only, callers
            // cannot change the message through it.
            return volumeInfoList_;
        }
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        @Override
        public List<? extends PBVolumeInfoOrBuilder>
        getVolumeInfoListOrBuilderList() {
            return volumeInfoList_;
        }
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        @Override
        public int getVolumeInfoListCount() {
            return volumeInfoList_.size();
        }
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        @Override
        public PBVolumeInfo getVolumeInfoList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return volumeInfoList_.get(index);
        }
        /**
         * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
         */
        @Override
        public PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
                int index) {
            return volumeInfoList_.get(index);
        }

        /**
         * Entries have no required fields, so this check also always settles on true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as tag 10, a length varint and the entry's bytes, in list order; an
         * empty list writes only the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < volumeInfoList_.size(); i++) {
                output.writeMessage(1, volumeInfoList_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize counts the tag, the length varint and the entry's own size. An entry
         * with volume 7 and maxVolume 15 is 4 bytes, so it costs 1 + 1 + 4 = 6; two such entries
         * cost 12.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < volumeInfoList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, volumeInfoList_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * List equality compares entries pairwise with PBVolumeInfo.equals, so the same entries in
         * a different order are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBVolumeUpdatePush)) {
                return super.equals(obj);
            }
            PBVolumeUpdatePush other = (PBVolumeUpdatePush) obj;

            if (!getVolumeInfoListList()
                    .equals(other.getVolumeInfoListList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The list only contributes when it is non-empty; the unknown fields always contribute,
         * matching what equals compares.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getVolumeInfoListCount() > 0) {
                hash = (37 * hash) + VOLUMEINFOLIST_FIELD_NUMBER;
                hash = (53 * hash) + getVolumeInfoListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parsing overloads behave as PBVolumeInfo's do, differing only in the message type
         * produced.
         */
        public static PBVolumeUpdatePush parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeUpdatePush parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBVolumeUpdatePush parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeUpdatePush parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBVolumeUpdatePush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PBVolumeUpdatePush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PBVolumeUpdatePush parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PBVolumeUpdatePush parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static PBVolumeUpdatePush parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static PBVolumeUpdatePush parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static PBVolumeUpdatePush parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static PBVolumeUpdatePush parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // The default instance takes the bare-Builder branch of toBuilder, so this is an empty
            // builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PBVolumeUpdatePush prototype) {
            // Starts empty and merges the prototype, so the result shares the prototype's
            // read-only list until the first edit copies it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder that holds the entry list in one of two modes: a plain list in volumeInfoList_,
         * with bit 0 of bitField0_ set when that list is a private ArrayList it may edit, or a
         * RepeatedFieldBuilderV3 in volumeInfoListBuilder_ once nested entry builders are
         * requested. Every list method branches on which mode is active, and the switch goes only
         * from plain to field-builder mode.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                PBVolumeUpdatePushOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return VolumeUpdate.volumeUpdatePushDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return VolumeUpdate.volumeUpdatePushFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PBVolumeUpdatePush.class, PBVolumeUpdatePush.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the base class's alwaysUseFieldBuilders flag is set, the builder enters
             * field-builder mode at construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getVolumeInfoListFieldBuilder();
                }
            }
            /**
             * In plain mode the list returns to the shared empty list and the ownership bit is
             * cleared, so the next add copies before writing; in field-builder mode the field
             * builder empties itself and the mode stays.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (volumeInfoListBuilder_ == null) {
                    volumeInfoList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    volumeInfoListBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VolumeUpdate.volumeUpdatePushDescriptor;
            }

            @Override
            public PBVolumeUpdatePush getDefaultInstanceForType() {
                return PBVolumeUpdatePush.getDefaultInstance();
            }

            @Override
            public PBVolumeUpdatePush build() {
                // The list entries have no required fields, so build never throws here.
                PBVolumeUpdatePush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the new message without copying entries.
             */
            @Override
            public PBVolumeUpdatePush buildPartial() {
                PBVolumeUpdatePush result = new PBVolumeUpdatePush(this);
                int from_bitField0_ = bitField0_;
                if (volumeInfoListBuilder_ == null) {
                    // An owned ArrayList is wrapped read-only and the ownership bit cleared, so a
                    // later edit on this builder copies into a new ArrayList instead of changing
                    // the list the built message now shares.
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        volumeInfoList_ = Collections.unmodifiableList(volumeInfoList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.volumeInfoList_ = volumeInfoList_;
                } else {
                    // In field-builder mode each nested builder is built and the field builder
                    // returns the resulting list.
                    result.volumeInfoList_ = volumeInfoListBuilder_.build();
                }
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
             * A PBVolumeUpdatePush goes to the typed merge below; any other message is merged
             * reflectively by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PBVolumeUpdatePush) {
                    return mergeFrom((PBVolumeUpdatePush)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's entries after the existing ones, with no duplicate check. Example:
             * builder [a] merged with other [b, c] gives [a, b, c].
             */
            public Builder mergeFrom(PBVolumeUpdatePush other) {
                if (other == PBVolumeUpdatePush.getDefaultInstance()) return this;
                if (volumeInfoListBuilder_ == null) {
                    if (!other.volumeInfoList_.isEmpty()) {
                        // If this builder holds no entries, it adopts other's read-only list as is
                        // and clears the ownership bit, so the first later edit copies it rather
                        // than writing into other's list.
                        if (volumeInfoList_.isEmpty()) {
                            volumeInfoList_ = other.volumeInfoList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureVolumeInfoListIsMutable();
                            volumeInfoList_.addAll(other.volumeInfoList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.volumeInfoList_.isEmpty()) {
                        // An empty field builder is discarded and other's list adopted directly;
                        // the field builder is recreated only when alwaysUseFieldBuilders is set.
                        if (volumeInfoListBuilder_.isEmpty()) {
                            volumeInfoListBuilder_.dispose();
                            volumeInfoListBuilder_ = null;
                            volumeInfoList_ = other.volumeInfoList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            volumeInfoListBuilder_ = 
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getVolumeInfoListFieldBuilder() : null;
                        } else {
                            // A non-empty field builder gets other's entries appended after its
                            // own.
                            volumeInfoListBuilder_.addAllMessages(other.volumeInfoList_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure behaviour as PBVolumeInfo.Builder.mergeFrom on a
                // stream.
                PBVolumeUpdatePush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBVolumeUpdatePush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means volumeInfoList_ is an ArrayList owned by this builder and may be
             * changed in place.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list; becomes null once getVolumeInfoListFieldBuilder
             * moves the entries into the field builder.
             */
            private List<PBVolumeInfo> volumeInfoList_ =
                    Collections.emptyList();
            /**
             * Copy-on-write step: the first edit after the list was adopted or handed to a built
             * message copies it into a new ArrayList and sets the ownership bit; later edits skip
             * the copy.
             */
            private void ensureVolumeInfoListIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    volumeInfoList_ = new ArrayList<PBVolumeInfo>(volumeInfoList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null while the builder is in plain-list mode; once created it stays and holds the
             * entries.
             */
            private RepeatedFieldBuilderV3<
                    PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder> volumeInfoListBuilder_;

            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public List<PBVolumeInfo> getVolumeInfoListList() {
                if (volumeInfoListBuilder_ == null) {
                    // A read-only wrapper, so callers cannot bypass the copy-on-write rule by
                    // editing the returned list.
                    return Collections.unmodifiableList(volumeInfoList_);
                } else {
                    return volumeInfoListBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public int getVolumeInfoListCount() {
                if (volumeInfoListBuilder_ == null) {
                    return volumeInfoList_.size();
                } else {
                    return volumeInfoListBuilder_.getCount();
                }
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public PBVolumeInfo getVolumeInfoList(int index) {
                if (volumeInfoListBuilder_ == null) {
                    return volumeInfoList_.get(index);
                } else {
                    return volumeInfoListBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder setVolumeInfoList(
                    int index, PBVolumeInfo value) {
                if (volumeInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.set(index, value);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder setVolumeInfoList(
                    int index, PBVolumeInfo.Builder builderForValue) {
                if (volumeInfoListBuilder_ == null) {
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    volumeInfoListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder addVolumeInfoList(PBVolumeInfo value) {
                if (volumeInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.add(value);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder addVolumeInfoList(
                    int index, PBVolumeInfo value) {
                if (volumeInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.add(index, value);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder addVolumeInfoList(
                    PBVolumeInfo.Builder builderForValue) {
                if (volumeInfoListBuilder_ == null) {
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.add(builderForValue.build());
                    onChanged();
                } else {
                    volumeInfoListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder addVolumeInfoList(
                    int index, PBVolumeInfo.Builder builderForValue) {
                if (volumeInfoListBuilder_ == null) {
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    volumeInfoListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder addAllVolumeInfoList(
                    Iterable<? extends PBVolumeInfo> values) {
                if (volumeInfoListBuilder_ == null) {
                    ensureVolumeInfoListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, volumeInfoList_);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder clearVolumeInfoList() {
                if (volumeInfoListBuilder_ == null) {
                    volumeInfoList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public Builder removeVolumeInfoList(int index) {
                if (volumeInfoListBuilder_ == null) {
                    ensureVolumeInfoListIsMutable();
                    volumeInfoList_.remove(index);
                    onChanged();
                } else {
                    volumeInfoListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public PBVolumeInfo.Builder getVolumeInfoListBuilder(
                    int index) {
                return getVolumeInfoListFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public PBVolumeInfoOrBuilder getVolumeInfoListOrBuilder(
                    int index) {
                // Plain mode returns the stored message; field-builder mode returns either the
                // message or its live builder for that index.
                if (volumeInfoListBuilder_ == null) {
                    return volumeInfoList_.get(index);  } else {
                    return volumeInfoListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public List<? extends PBVolumeInfoOrBuilder>
            getVolumeInfoListOrBuilderList() {
                if (volumeInfoListBuilder_ != null) {
                    return volumeInfoListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(volumeInfoList_);
                }
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public PBVolumeInfo.Builder addVolumeInfoListBuilder() {
                // Appends an entry starting from the default PBVolumeInfo and returns its builder,
                // switching to field-builder mode.
                return getVolumeInfoListFieldBuilder().addBuilder(
                        PBVolumeInfo.getDefaultInstance());
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public PBVolumeInfo.Builder addVolumeInfoListBuilder(
                    int index) {
                return getVolumeInfoListFieldBuilder().addBuilder(
                        index, PBVolumeInfo.getDefaultInstance());
            }
            /**
             * <code>repeated PBVolumeInfo VolumeInfoList = 1;</code>
             */
            public List<PBVolumeInfo.Builder>
            getVolumeInfoListBuilderList() {
                return getVolumeInfoListFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field builder on first call from the current list, passing whether that
             * list is owned so it knows whether it may change it, the parent for change notices,
             * and whether the builder is clean.
             */
            private RepeatedFieldBuilderV3<
                    PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder>
            getVolumeInfoListFieldBuilder() {
                if (volumeInfoListBuilder_ == null) {
                    volumeInfoListBuilder_ = new RepeatedFieldBuilderV3<
                            PBVolumeInfo, PBVolumeInfo.Builder, PBVolumeInfoOrBuilder>(
                            volumeInfoList_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // Drops the plain list so no path can read stale entries; from here every list
                    // method takes the field-builder branch.
                    volumeInfoList_ = null;
                }
                return volumeInfoListBuilder_;
            }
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
         * Shared empty message whose list is the immutable empty list; used as the identity
         * sentinel in toBuilder and mergeFrom.
         */
        private static final PBVolumeUpdatePush DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new PBVolumeUpdatePush();
        }

        public static PBVolumeUpdatePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same role as PBVolumeInfo's PARSER: parsePartialFrom builds the message through the
         * parsing constructor.
         */
        private static final gy2<PBVolumeUpdatePush>
                PARSER = new com.google.protobuf.AbstractParser<PBVolumeUpdatePush>() {
            @Override
            public PBVolumeUpdatePush parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PBVolumeUpdatePush(input, extensionRegistry);
            }
        };

        public static gy2<PBVolumeUpdatePush> parser() {
            return PARSER;
        }

        @Override
        public gy2<PBVolumeUpdatePush> getParserForType() {
            return PARSER;
        }

        @Override
        public PBVolumeUpdatePush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for both messages, assigned once in the static block below
     * and read by each class's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            volumeUpdatePushDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable volumeUpdatePushFieldAccessorTable;
    private static final Descriptors.Descriptor
            volumeInfoDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable volumeInfoFieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * File-level descriptor; the message descriptors above are taken from its message type list by
     * index.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                ""
        };
        // Builds the file descriptor from descriptorData, resolving references against
        // AudioStreamProto's descriptor because the StreamType field uses its AudioStreamType
        // enum.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.getDescriptor(),
                });

        // Index 0 is taken as PBVolumeUpdatePush and index 1 as PBVolumeInfo; the indices must
        // follow the order of message types in the file descriptor, or each class would read the
        // other's fields.
        volumeUpdatePushDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the descriptor's field names in field order; reflective access
        // looks up the accessor methods by these names.
        volumeUpdatePushFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                volumeUpdatePushDescriptor,
                new String[] { "VolumeInfoList", });
        volumeInfoDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // StreamType, Volume and MaxVolume map to field numbers 1, 2 and 3, the same numbers used
        // by the tags in the parsing constructor.
        volumeInfoFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                volumeInfoDescriptor,
                new String[] { "StreamType", "Volume", "MaxVolume", });
        com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.getDescriptor();
    }
}
