/*
 * Defines a protobuf message with two fields: an int level (field 1) and a text message (field 2),
 * plus its builder, parser and reflection metadata. Bytes go through PARSER into the private
 * parsing constructor, which fills the fields and collects unknown fields. Built values go from
 * Builder through buildPartial into a new message, and writeTo and getSerializedSize emit only
 * fields that differ from their defaults. Both classes keep the text as either a String or a
 * ByteString and convert it on demand, caching the result. The outer class's static state
 * (descriptor and accessor table) must exist before any reflective access, so message methods
 * reach it through ChannelLog's static fields.
 */
package com.dalvetro.sound.qy_sound_plugin.proto;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessage;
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

public final class ChannelLog {
    /**
     * Message descriptor shared by PBChannelLog and its Builder; assigned once in the static block
     * at the end of this class.
     */
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Java runs static initializers in textual order, so this is assigned before the static block
     * below reads it through getDescriptor.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{""}, new Descriptors.FileDescriptor[0]);

    /**
     * Instances come only from the default instance, the parser or Builder.buildPartial; no public
     * setter changes level_ or message_ afterwards.
     */
    public static final class PBChannelLog extends GeneratedMessageV3 implements PBChannelLogOrBuilder {
        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString; volatile so that the form cached by getMessage or
         * getMessageBytes is visible to other threads.
         */
        private volatile Object message_;
        private int level_;

        /**
         * Fields are left at Java defaults here; buildPartial copies level_ and message_ in right
         * after this constructor returns.
         */
        private PBChannelLog(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Used for DEFAULT_INSTANCE and newInstance, so the default message has level 0 and an
         * empty text.
         */
        private PBChannelLog() {
            this.memoizedIsInitialized = (byte) -1;
            this.message_ = "";
        }

        /**
         * Reads fields until a stop tag; later values of the same field overwrite earlier ones,
         * since each assignment replaces the stored value.
         */
        private PBChannelLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            // With a null registry the method reaches the throw null at its end, so the caller
            // gets a NullPointerException.
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.g();
                while (!done) {
                    try {
                        try {
                            int tag = input.L();
                            // A tag of 0 ends the loop and the message is finished with whatever
                            // fields were read.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.level_ = input.z();
                            } else if (tag == 18) {
                                this.message_ = input.K();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching this half-filled message lets Builder.mergeFrom keep the
                            // fields read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        // Unknown fields are stored before rethrowing so the unfinished message
                        // attached to the exception carries them too; the success path below does
                        // the same.
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only when extensionRegistry is null, throwing NullPointerException.
            throw null;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ChannelLog.descriptor;
        }

        public static PBChannelLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The table binds its field names to accessor methods lazily, on the first reflective
            // use from either class.
            return ChannelLog.fieldAccessorTable.ensureFieldAccessorsInitialized(PBChannelLog.class, Builder.class);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public PBChannelLog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PBChannelLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static gy2<PBChannelLog> parser() {
            return PARSER;
        }

        public static PBChannelLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBChannelLog parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PBChannelLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static PBChannelLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBChannelLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBChannelLog parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PBChannelLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBChannelLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PBChannelLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static Builder newBuilder(PBChannelLog prototype) {
            // Starts from an empty builder and merges the prototype, so only its non-default
            // fields and unknown fields are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would change nothing, so it gets a plain new Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static PBChannelLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PBChannelLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getLevel() {
            return this.level_;
        }

        @Override
        public String getMessage() {
            // Parsed messages hold the raw ByteString; the first call decodes it as UTF-8 and
            // replaces the field with the String, so later calls skip decoding.
            Object obj = this.message_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.message_ = s;
            return s;
        }

        @Override
        public ByteString getMessageBytes() {
            // Mirror of getMessage: a String is encoded once and the ByteString is cached for
            // later serialization or byte access.
            Object obj = this.message_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.message_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.level_;
            // Level 0 is the default and is not written, so a message with level 0 and empty text
            // writes only its unknown fields.
            if (i != 0) {
                output.G0(1, i);
            }
            // Empty text is likewise skipped; writeString accepts either stored form of message_.
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                GeneratedMessageV3.writeString(output, 2, this.message_);
            }
            // Unknown fields read during parsing are written back after the known ones, so they
            // survive a parse and reserialize.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; the message cannot change after construction,
            // so one computation serves every later call.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int level = this.level_;
            // The same default checks as writeTo keep the size equal to what writeTo emits: level
            // adds CodedOutputStream.x for field 1 only when it is not 0.
            int size = level != 0 ? 0 + CodedOutputStream.x(1, level) : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.message_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBChannelLog)) {
                return super.equals(obj);
            }
            PBChannelLog other = (PBChannelLog) obj;
            // Text is compared through getMessage, so a message holding a ByteString equals one
            // holding the same String, and the comparison may convert and cache the stored form.
            return getLevel() == other.getLevel() && getMessage().equals(other.getMessage()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // 0 is treated as not yet computed, so a hash that really equals 0 is recomputed on
            // every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each field number is mixed in before its value, so equal values in different fields
            // hash differently; the steps are 779 plus the descriptor hash, then times 37 plus 1,
            // times 53 plus level, times 37 plus 2, times 53 plus the text hash.
            int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLevel()) * 37) + 2) * 53) + getMessage().hashCode();
            int result = this.unknownFields.hashCode() + (hash * 29);
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * Mutable counterpart of PBChannelLog; every setter calls onChanged so a parent builder,
         * if any, learns of the change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBChannelLogOrBuilder {
            /**
             * Starts at 0 through the Java default; clear and clearLevel restore that value.
             */
            private int level_;
            /**
             * Like the message field, holds a String from setMessage or a ByteString from
             * setMessageBytes or a merge.
             */
            private Object message_;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // No nested message fields need field builders.
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ChannelLog.descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ChannelLog.fieldAccessorTable.ensureFieldAccessorsInitialized(PBChannelLog.class, Builder.class);
            }

            public Builder clearLevel() {
                this.level_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMessage() {
                // The default instance's text is the empty String set by its no-argument
                // constructor.
                this.message_ = PBChannelLog.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ChannelLog.descriptor;
            }

            @Override
            public int getLevel() {
                return this.level_;
            }

            @Override
            public String getMessage() {
                Object obj = this.message_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.message_ = s;
                return s;
            }

            @Override
            public ByteString getMessageBytes() {
                Object obj = this.message_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.message_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder setLevel(int i) {
                this.level_ = i;
                onChanged();
                return this;
            }

            public Builder setMessage(String str) {
                if (str != null) {
                    this.message_ = str;
                    onChanged();
                    return this;
                }
                // Reached only for a null argument, so setMessage(null) throws
                // NullPointerException and the builder keeps its old text.
                throw null;
            }

            public Builder setMessageBytes(ByteString value) {
                if (value != null) {
                    // Bytes that are not valid UTF-8 are rejected here, before they are stored.
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            private Builder() {
                this.message_ = "";
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PBChannelLog build() {
                // PBChannelLog.isInitialized caches 1 and returns true, so build hands back
                // buildPartial's result.
                PBChannelLog result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PBChannelLog buildPartial() {
                // The superclass constructor takes the builder's unknown fields; the two known
                // fields are copied by reference, so the new message shares the builder's stored
                // text object.
                PBChannelLog result = new PBChannelLog(this);
                result.level_ = this.level_;
                result.message_ = this.message_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public PBChannelLog getDefaultInstanceForType() {
                return PBChannelLog.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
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
            public Builder mergeFrom(Message other) {
                // A PBChannelLog goes to the typed merge below; any other message is merged field
                // by field through reflection in the superclass.
                if (other instanceof PBChannelLog) {
                    return mergeFrom((PBChannelLog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.message_ = "";
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.level_ = 0;
                // Resets to the same values as a new Builder: level 0 and empty text.
                this.message_ = "";
                return this;
            }

            public Builder mergeFrom(PBChannelLog other) {
                // The default instance has no non-default fields, so it is skipped without calling
                // onChanged.
                if (other == PBChannelLog.getDefaultInstance()) {
                    return this;
                }
                // Proto3 merge rule: a 0 in the source does not overwrite; for example a builder
                // with level 5 merged with a source at level 0 keeps 5.
                if (other.getLevel() != 0) {
                    setLevel(other.getLevel());
                }
                // Empty source text leaves the builder's text alone; getMessage has already cached
                // the String form in the source, so that String is what gets copied.
                if (!other.getMessage().isEmpty()) {
                    this.message_ = other.message_;
                    onChanged();
                }
                // Unknown fields are combined with the builder's own rather than replacing them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PBChannelLog unfinished = null;
                try {
                    try {
                        // parsePartialFrom runs the parsing constructor, so an exception from it
                        // may carry a partly filled message.
                        PBChannelLog parsed = (PBChannelLog) PBChannelLog.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsed != null) {
                            mergeFrom(parsed);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException when the parse
                        // failure was caused by one.
                        unfinished = (PBChannelLog) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Fields parsed before the failure are merged into this builder before the
                    // exception propagates.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
            }
        }

        @Override
        public gy2<PBChannelLog> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PBChannelLog();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // Only -1 and 1 are ever stored here, so after the first call the cached 1 is
            // returned.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Declared before PARSER; newBuilder, toBuilder and the merge shortcut compare against
         * this one instance.
         */
        private static final PBChannelLog DEFAULT_INSTANCE = new PBChannelLog();
        /**
         * Every parseFrom and parseDelimitedFrom overload above goes through this parser, which
         * runs the parsing constructor.
         */
        private static final gy2<PBChannelLog> PARSER = new com.google.protobuf.AbstractParser<PBChannelLog>() {
            @Override
            public PBChannelLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PBChannelLog(input, extensionRegistry);
            }
        };
    }

    /**
     * Read-only view shared by PBChannelLog and its Builder, so code can read level and text from
     * either one.
     */
    public interface PBChannelLogOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        int getLevel();

        String getMessage();

        ByteString getMessageBytes();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    static {
        // The descriptor is the first entry of the list that q returns for the file descriptor
        // built above; both nested classes read it through ChannelLog.descriptor.
        descriptor = getDescriptor().q().get(0);
        // Names are resolved to accessor methods such as getLevel and setMessage on the classes
        // passed to ensureFieldAccessorsInitialized.
        String[] strArr = {"Level", "Message"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, strArr);
    }

    /**
     * Returns the file descriptor assigned at class load; the static block calls this to find the
     * message descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
