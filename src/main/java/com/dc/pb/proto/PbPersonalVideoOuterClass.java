/*
 * Defines three protobuf message classes with their builders: PbPersonalVideo, PbFrontVideo and
 * PbPersonalVideoFrontVo, which wraps one PbPersonalVideo and a flag. The outer static block
 * builds one file descriptor, takes the three message descriptors from it by position and pairs
 * each with a table of accessor names. Every message and builder reaches these through the
 * package-private getters. Messages are parsed by a private constructor that reads tagged fields
 * until tag 0 and are written back by writeTo, which skips fields holding their default. Builders
 * hold their own copies of the values, and buildPartial copies them into a fresh message.
 */
package com.dc.pb.proto;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and nested types; the private constructor keeps it from being
 * instantiated, and all schema data is fixed once the static initializer finishes.
 */
public final class PbPersonalVideoOuterClass {
    /**
     * Reflection tables for the three messages, assigned once in the static block and bound to the
     * message and builder classes on first use through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable frontVideoFieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable personalVideoFieldAccessorTable;

    private static final GeneratedMessageV3.FieldAccessorTable personalVideoFrontVoFieldAccessorTable;

    /**
     * Schema descriptors for the three messages, each taken from fileDescriptor by list position
     * in the static block.
     */
    private static final Descriptors.Descriptor frontVideoDescriptor;

    private static final Descriptors.Descriptor personalVideoDescriptor;

    private static final Descriptors.Descriptor personalVideoFrontVoDescriptor;

    /**
     * Not final, but the shown code assigns it only in the static block, before any message
     * descriptor is read from it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // The file descriptor has to exist before the message descriptors are read from it.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        // Descriptors are picked by position: index 0 is paired with PbPersonalVideo, 1 with
        // PbFrontVideo and 2 with PbPersonalVideoFrontVo. If the message order inside the
        // descriptor data changes, each class would get another message's schema with no error at
        // this point.
        personalVideoDescriptor = (Descriptors.Descriptor) getDescriptor().q().get(0);
        // Accessor names in field order; the accessor table resolves reflective access by these
        // names, so "Uid" pairs with getUid and setUid. The array holds nine entries for the nine
        // fields that PbPersonalVideo reads and writes.
        String[] personalVideoFieldNames = new String[9];
        personalVideoFieldNames[0] = "";
        personalVideoFieldNames[1] = "Uid";
        personalVideoFieldNames[2] = "Url";
        personalVideoFieldNames[3] = "IsPrivate";
        personalVideoFieldNames[4] = "Audit";
        personalVideoFieldNames[5] = "AuditTime";
        personalVideoFieldNames[6] = "IsTop";
        personalVideoFieldNames[7] = "Remark";
        personalVideoFieldNames[8] = "Ctime";
        personalVideoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(personalVideoDescriptor,
                personalVideoFieldNames);
        // Second message in the descriptor list, used by PbFrontVideo and its Builder.
        frontVideoDescriptor = (Descriptors.Descriptor) getDescriptor().q().get(1);
        // Eight entries for PbFrontVideo's eight fields; the order follows the field numbers, so
        // Audit sits at the fourth position here while in the PbPersonalVideo list above it comes
        // after IsPrivate.
        String[] frontVideoFieldNames = new String[8];
        frontVideoFieldNames[0] = "";
        frontVideoFieldNames[1] = "Uid";
        frontVideoFieldNames[2] = "Url";
        frontVideoFieldNames[3] = "Audit";
        frontVideoFieldNames[4] = "AuditTime";
        frontVideoFieldNames[5] = "Remark";
        frontVideoFieldNames[6] = "Ctime";
        frontVideoFieldNames[7] = "IshumeiAudit";
        frontVideoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(frontVideoDescriptor,
                frontVideoFieldNames);
        // Third message in the descriptor list, the wrapper type.
        personalVideoFrontVoDescriptor = (Descriptors.Descriptor) getDescriptor().q().get(2);
        // Two names for the wrapper's two fields, resolved against hasPersonalVideo,
        // getPersonalVideo and setPersonalVideo for the nested message and getShow and setShow for
        // the flag.
        String[] frontVoFieldNames = new String[2];
        frontVoFieldNames[0] = "PersonalVideo";
        frontVoFieldNames[1] = "Show";
        personalVideoFrontVoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                personalVideoFrontVoDescriptor, frontVoFieldNames);
    }

    /**
     * Private so callers use the static members and nested types only.
     */
    private PbPersonalVideoOuterClass() {
    }

    /**
     * Returns the descriptor built in the static block; the three message descriptors are read
     * from it, so it must be set first.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * The body is empty, so no extensions are registered and the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the lite overload, so this call ends in the same empty method instead of
     * calling itself.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Package-private getters for the static tables; the nested message and builder classes call
     * them from internalGetFieldAccessorTable and getDescriptor.
     */
    static GeneratedMessageV3.FieldAccessorTable getFrontVideoFieldAccessorTable() {
        return frontVideoFieldAccessorTable;
    }

    static GeneratedMessageV3.FieldAccessorTable getPersonalVideoFieldAccessorTable() {
        return personalVideoFieldAccessorTable;
    }

    static GeneratedMessageV3.FieldAccessorTable getPersonalVideoFrontVoFieldAccessorTable() {
        return personalVideoFrontVoFieldAccessorTable;
    }

    /**
     * Descriptor getters used by the nested getDescriptor and getDescriptorForType methods; they
     * return the values fixed by the static block.
     */
    static Descriptors.Descriptor getFrontVideoDescriptor() {
        return frontVideoDescriptor;
    }

    static Descriptors.Descriptor getPersonalVideoDescriptor() {
        return personalVideoDescriptor;
    }

    static Descriptors.Descriptor getPersonalVideoFrontVoDescriptor() {
        return personalVideoFrontVoDescriptor;
    }

    /**
     * Read-only view implemented by both PbPersonalVideo and its Builder, so code can read the
     * nine values without knowing whether it holds a finished message or one still being built.
     */
    public interface PbPersonalVideoOrBuilder extends MessageOrBuilder {
        int getAudit();

        long getAuditTime();

        long getCtime();

        long getId();

        int getIsPrivate();

        int getIsTop();

        /**
         * Reflection methods redeclared from MessageOrBuilder; implementations come from the
         * protobuf base classes through the field accessor table.
         */
        boolean hasField(Descriptors.FieldDescriptor field);

        Object getField(Descriptors.FieldDescriptor field);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        UnknownFieldSet getUnknownFields();

        Descriptors.Descriptor getDescriptorForType();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Message getDefaultInstanceForType();

        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();

        long getUid();

        /**
         * String and byte forms of the same field; implementations convert between the two on
         * demand and cache the last form asked for.
         */
        String getUrl();

        ByteString getUrlBytes();

        String getRemark();

        ByteString getRemarkBytes();
    }

    /**
     * Immutable record of one personal video with nine fields numbered 1 to 9 on the wire.
     * Instances come from the parsing constructor or from Builder.buildPartial; the no-argument
     * constructor serves the default instance and newInstance. Fields at their default (0 or the
     * empty string) are neither written nor merged, so on the wire an absent field and a default
     * one look the same.
     */
    public static final class PbPersonalVideo extends GeneratedMessageV3 implements PbPersonalVideoOrBuilder {
        /**
         * Field numbers used on the wire. A parse tag is the field number shifted left by three
         * with the wire type in the low three bits; for url, (3 << 3) | 2 = 26, which is the case
         * the parsing constructor matches.
         */
        public static final int URL_FIELD_NUMBER = 3;

        public static final int ISPRIVATE_FIELD_NUMBER = 4;

        public static final int REMARK_FIELD_NUMBER = 8;

        public static final int ISTOP_FIELD_NUMBER = 7;

        public static final int AUDITTIME_FIELD_NUMBER = 6;

        /**
         * Shared message with every field at its default; toBuilder and Builder.mergeFrom compare
         * against it by identity to skip copying.
         */
        private static final PbPersonalVideo defaultInstance;

        public static final int UID_FIELD_NUMBER = 2;

        public static final int AUDIT_FIELD_NUMBER = 5;

        public static final int ID_FIELD_NUMBER = 1;

        public static final int CTIME_FIELD_NUMBER = 9;

        /**
         * Every parseFrom overload goes through this object, whose parsePartialFrom simply runs
         * the stream constructor.
         */
        private static final gy2<PbPersonalVideo> PARSER;

        static {
            // The default instance is created before the parser; both are ready before any static
            // method of the class can run.
            defaultInstance = new PbPersonalVideo();
            PARSER = new AbstractParser<PbPersonalVideo>() {
                public PbPersonalVideoOuterClass.PbPersonalVideo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PbPersonalVideoOuterClass.PbPersonalVideo(input, extensionRegistry);
                }
            };
        }

        private static final long serialVersionUID = 0L;
        /**
         * Each field keeps its default of zero when its tag is absent, since the parsing
         * constructor assigns only the tags it sees.
         */
        private long ctime_;
        private int audit_;
        private long auditTime_;
        private int isPrivate_;
        private int isTop_;
        private long id_;
        private long uid_;
        /**
         * Holds either a String or a ByteString; the getters convert and cache the other form in
         * place, and volatile makes the swapped reference visible to other threads reading the
         * same message.
         */
        private volatile Object url_;
        private volatile Object remark_;
        /**
         * -1 means not checked yet, 1 initialized, 0 not initialized; only isInitialized writes it
         * after construction, and it only ever stores 1.
         */
        private byte memoizedIsInitialized;

        /**
         * Used by Builder.buildPartial, which then assigns each field of the new instance
         * directly.
         */
        private PbPersonalVideo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Makes both string fields empty so they are never null; the numeric fields keep Java's
         * default of zero.
         */
        private PbPersonalVideo() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
            this.remark_ = "";
        }

        /**
         * Reads tagged fields until tag 0 or until parseUnknownField returns false. A field that
         * appears twice keeps its last value because each case simply overwrites. Failures leave
         * as InvalidProtocolBufferException carrying this partly filled message.
         */
        private PbPersonalVideo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throwing null raises a NullPointerException, so a null registry is rejected before
            // any byte is read.
            if (extensionRegistry == null)
                throw null;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.g();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag combines field number and wire type as (number << 3) | type; the
                    // cases below list the nine expected combinations.
                    int tag = input.L();
                    switch (tag) {
                        // Tag 0 marks the end of the input, so the loop stops with the fields read
                        // so far.
                        case 0:
                            done = true;
                            continue;
                        // 8 = (1 << 3) | 0, field 1 as a varint.
                        case 8:
                            this.id_ = input.A();
                            continue;
                        // 16 = (2 << 3) | 0, field 2 as a varint.
                        case 16:
                            this.uid_ = input.A();
                            continue;
                        // 26 = (3 << 3) | 2, field 3 as length-delimited bytes; the stored object
                        // is later turned into a String by getUrl.
                        case 26:
                            this.url_ = input.K();
                            continue;
                        // 32, 40, 48 and 56 are fields 4 to 7 with wire type 0, each the field
                        // number times eight.
                        case 32:
                            this.isPrivate_ = input.z();
                            continue;
                        case 40:
                            this.audit_ = input.z();
                            continue;
                        case 48:
                            this.auditTime_ = input.A();
                            continue;
                        case 56:
                            this.isTop_ = input.z();
                            continue;
                        // 66 = (8 << 3) | 2, the remark string.
                        case 66:
                            this.remark_ = input.K();
                            continue;
                        // 72 = (9 << 3) | 0, the last field.
                        case 72:
                            this.ctime_ = input.A();
                            continue;
                    }
                    // Any tag not matched above, including a known field number sent with another
                    // wire type, goes to the unknown-field set so writeTo can emit it again; a
                    // false result ends the loop.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so callers only need to handle
                // InvalidProtocolBufferException here.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the unfinished message attached to an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getPersonalVideoDescriptor();
        }

        /**
         * Binds the shared table to this class and its Builder on first use; reflective getField
         * and setField depend on that binding.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getPersonalVideoFieldAccessorTable().ensureFieldAccessorsInitialized(PbPersonalVideo.class, Builder.class);
        }

        /**
         * Static and instance access to the same parser, so generic code holding only a message
         * can still parse more of its type.
         */
        public static gy2<PbPersonalVideo> parser() {
            return PARSER;
        }

        public gy2<PbPersonalVideo> getParserForType() {
            return PARSER;
        }

        /**
         * The set filled at the end of the parsing constructor, or taken from the builder by the
         * base constructor.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public long getId() {
            return this.id_;
        }

        public long getUid() {
            return this.uid_;
        }

        /**
         * If url_ holds bytes, they are decoded once and the String is stored back, so later calls
         * return it without decoding again. Example: after parsing, url_ holds bytes; the first
         * call swaps in the decoded String and the second call takes the first branch.
         */
        public String getUrl() {
            Object object = this.url_;
            if (object instanceof String)
                return (String) object;
            ByteString bytes = (ByteString) object;
            String s = bytes.toStringUtf8();
            this.url_ = s;
            return s;
        }

        /**
         * Reverse of getUrl: a held String is encoded to UTF-8 and the bytes are cached. Calling
         * getUrl and getUrlBytes alternately swaps the cached form on each call.
         */
        public ByteString getUrlBytes() {
            Object object = this.url_;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) object);
                this.url_ = bytes;
                return bytes;
            }
            return (ByteString) object;
        }

        public int getIsPrivate() {
            return this.isPrivate_;
        }

        public int getAudit() {
            return this.audit_;
        }

        public long getAuditTime() {
            return this.auditTime_;
        }

        public int getIsTop() {
            return this.isTop_;
        }

        /**
         * Same caching as getUrl, applied to the remark field.
         */
        public String getRemark() {
            Object object = this.remark_;
            if (object instanceof String)
                return (String) object;
            ByteString bytes = (ByteString) object;
            String s = bytes.toStringUtf8();
            this.remark_ = s;
            return s;
        }

        /**
         * Same caching as getUrlBytes, applied to the remark field.
         */
        public ByteString getRemarkBytes() {
            Object object = this.remark_;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) object);
                this.remark_ = bytes;
                return bytes;
            }
            return (ByteString) object;
        }

        public long getCtime() {
            return this.ctime_;
        }

        /**
         * No field is required, so there is nothing to check; the first call records 1 and every
         * call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are emitted in field-number order, each only when it differs from its default,
         * and the unknown fields come last. A message with only id set therefore writes field 1
         * and then any unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0L)
                output.I0(1, this.id_);
            if (this.uid_ != 0L)
                output.I0(2, this.uid_);
            // isStringEmpty accepts either held form, so the check works whether url_ currently
            // holds a String or bytes.
            if (!GeneratedMessageV3.isStringEmpty(this.url_))
                GeneratedMessageV3.writeString(output, 3, this.url_);
            if (this.isPrivate_ != 0)
                output.G0(4, this.isPrivate_);
            if (this.audit_ != 0)
                output.G0(5, this.audit_);
            if (this.auditTime_ != 0L)
                output.I0(6, this.auditTime_);
            if (this.isTop_ != 0)
                output.G0(7, this.isTop_);
            if (!GeneratedMessageV3.isStringEmpty(this.remark_))
                GeneratedMessageV3.writeString(output, 8, this.remark_);
            if (this.ctime_ != 0L)
                output.I0(9, this.ctime_);
            // Unknown fields read during parsing are written back, so a message passed through
            // this class keeps fields it does not know.
            this.unknownFields.writeTo(output);
        }

        /**
         * Returns the cached size when memoizedSize is not -1; the sum uses exactly the same skip
         * conditions as writeTo, so any change to one method must be made in the other. Caching is
         * valid because the message does not change after construction.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (this.id_ != 0L)
                i = 0 + CodedOutputStream.z(1, this.id_);
            if (this.uid_ != 0L)
                i += CodedOutputStream.z(2, this.uid_);
            if (!GeneratedMessageV3.isStringEmpty(this.url_))
                i += GeneratedMessageV3.computeStringSize(3, this.url_);
            if (this.isPrivate_ != 0)
                i += CodedOutputStream.x(4, this.isPrivate_);
            if (this.audit_ != 0)
                i += CodedOutputStream.x(5, this.audit_);
            if (this.auditTime_ != 0L)
                i += CodedOutputStream.z(6, this.auditTime_);
            if (this.isTop_ != 0)
                i += CodedOutputStream.x(7, this.isTop_);
            if (!GeneratedMessageV3.isStringEmpty(this.remark_))
                i += GeneratedMessageV3.computeStringSize(8, this.remark_);
            if (this.ctime_ != 0L)
                i += CodedOutputStream.z(9, this.ctime_);
            // Unknown fields add their own size so the total matches the bytes writeTo produces.
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Compares all nine fields and then the unknown fields; an object of another type falls
         * back to super.equals. Strings compare through getUrl and getRemark, so one side holding
         * bytes and the other a String still compare by text.
         */
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (!(object instanceof PbPersonalVideo))
                return super.equals(object);
            PbPersonalVideo other = (PbPersonalVideo) object;
            if (getId() != other.getId())
                return false;
            if (getUid() != other.getUid())
                return false;
            if (!getUrl().equals(other.getUrl()))
                return false;
            if (getIsPrivate() != other.getIsPrivate())
                return false;
            if (getAudit() != other.getAudit())
                return false;
            if (getAuditTime() != other.getAuditTime())
                return false;
            if (getIsTop() != other.getIsTop())
                return false;
            if (!getRemark().equals(other.getRemark()))
                return false;
            if (getCtime() != other.getCtime())
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Mixes each field in as (i * 37 + field number) * 53 + field hash, in field-number order,
         * then multiplies by 29 and adds the unknown fields' hash. Example: with isPrivate 1, that
         * step gives (i * 37 + 4) * 53 + 1. The result is cached with 0 meaning not computed, so a
         * hash that comes out as 0 is recomputed on each call.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            // Internal.hashLong folds a long into an int so the 64-bit fields can join the int
            // sum.
            i = (i * 37 + 1) * 53 + Internal.hashLong(getId());
            i = (i * 37 + 2) * 53 + Internal.hashLong(getUid());
            i = (i * 37 + 3) * 53 + getUrl().hashCode();
            i = (i * 37 + 4) * 53 + getIsPrivate();
            i = (i * 37 + 5) * 53 + getAudit();
            i = (i * 37 + 6) * 53 + Internal.hashLong(getAuditTime());
            i = (i * 37 + 7) * 53 + getIsTop();
            i = (i * 37 + 8) * 53 + getRemark().hashCode();
            i = (i * 37 + 9) * 53 + Internal.hashLong(getCtime());
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * The in-memory overloads hand the data straight to PARSER and throw
         * InvalidProtocolBufferException on bad input.
         */
        public static PbPersonalVideo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPersonalVideo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPersonalVideo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, so a failure of the stream itself
         * comes back as an IOException rather than a protocol error.
         */
        public static PbPersonalVideo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbPersonalVideo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first and then exactly that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static PbPersonalVideo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbPersonalVideo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbPersonalVideo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbPersonalVideo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Builder creation always starts from the default instance, so a new builder begins with
         * every field at its default.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * toBuilder on the default instance returns an empty Builder without merging.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies every non-default field of prototype into a new builder; default fields of
         * prototype leave nothing behind.
         */
        public static Builder newBuilder(PbPersonalVideo prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it gets a plain new Builder; any other
         * message is merged into one.
         */
        public Builder toBuilder() {
            return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Used when this builder is nested inside a parent builder, so its changes are reported up
         * through the parent.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public PbPersonalVideo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PbPersonalVideo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Called by the protobuf base classes to get a blank instance; it goes through the
         * constructor that sets the strings to empty.
         */
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbPersonalVideo();
        }

        /**
         * Mutable counterpart of PbPersonalVideo holding the same nine values in its own fields.
         * Every setter and clearer calls onChanged, which lets a parent builder know of the
         * change, and buildPartial copies the values into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder {
            private long auditTime;
            private int isPrivate;
            private long uid;
            private int isTop;
            private long id;
            private long ctime;
            private int audit;
            /**
             * Holds a String or a ByteString, as in the message; buildPartial passes the held
             * object along unchanged.
             */
            private Object url;
            private Object remark;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbPersonalVideoOuterClass.getPersonalVideoDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbPersonalVideoOuterClass.getPersonalVideoFieldAccessorTable().ensureFieldAccessorsInitialized(PbPersonalVideoOuterClass.PbPersonalVideo.class, Builder.class);
            }

            /**
             * Strings start empty so getUrl and getRemark never see null.
             */
            private Builder() {
                this.url = "";
                this.remark = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url = "";
                this.remark = "";
                maybeForceBuilderInitialization();
            }

            // Only reads the flag; this message has no nested field builders.
            private void maybeForceBuilderInitialization() {
                boolean bool = PbPersonalVideoOuterClass.PbPersonalVideo.alwaysUseFieldBuilders;
            }

            /**
             * Resets all nine fields to 0 or the empty string after the base class has reset its
             * own state.
             */
            public Builder clear() {
                super.clear();
                this.id = 0L;
                this.uid = 0L;
                this.url = "";
                this.isPrivate = 0;
                this.audit = 0;
                this.auditTime = 0L;
                this.isTop = 0;
                this.remark = "";
                this.ctime = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PbPersonalVideoOuterClass.getPersonalVideoDescriptor();
            }

            public PbPersonalVideoOuterClass.PbPersonalVideo getDefaultInstanceForType() {
                return PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true for this message, build cannot throw here
             * and returns the same result as buildPartial.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideo build() {
                PbPersonalVideoOuterClass.PbPersonalVideo pbPersonalVideo = buildPartial();
                if (!pbPersonalVideo.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(pbPersonalVideo);
                return pbPersonalVideo;
            }

            /**
             * The builder keeps its values after building, so it can be edited and built again.
             * The string objects are shared with the new message; the message's getters only
             * replace the reference in the message's own field, never in the builder.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideo buildPartial() {
                PbPersonalVideoOuterClass.PbPersonalVideo pbPersonalVideo = new PbPersonalVideoOuterClass.PbPersonalVideo(this);
                pbPersonalVideo.id_ = this.id;
                pbPersonalVideo.uid_ = this.uid;
                pbPersonalVideo.url_ = this.url;
                pbPersonalVideo.isPrivate_ = this.isPrivate;
                pbPersonalVideo.audit_ = this.audit;
                pbPersonalVideo.auditTime_ = this.auditTime;
                pbPersonalVideo.isTop_ = this.isTop;
                pbPersonalVideo.remark_ = this.remark;
                pbPersonalVideo.ctime_ = this.ctime;
                // onBuilt lets the base class record that a message was produced from the current
                // state.
                onBuilt();
                return pbPersonalVideo;
            }

            /**
             * These overrides call the base versions and cast the result so chained calls keep the
             * Builder type.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Messages of the same type take the typed path below; any other message goes to the
             * reflective merge of the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PbPersonalVideoOuterClass.PbPersonalVideo)
                    return mergeFrom((PbPersonalVideoOuterClass.PbPersonalVideo) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only fields that are non-zero or non-empty in other, so a merge can never
             * reset a field to its default; use the clear methods for that. Example: this builder
             * has uid 7 and other has uid 0 and id 3; afterwards uid is still 7 and id is 3.
             */
            public Builder mergeFrom(PbPersonalVideoOuterClass.PbPersonalVideo other) {
                if (other == PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance())
                    return this;
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.getUid() != 0L)
                    setUid(other.getUid());
                // The check through getUrl has just cached the String form in other.url_, so that
                // String is what gets copied.
                if (!other.getUrl().isEmpty()) {
                    this.url = other.url_;
                    onChanged();
                }
                if (other.getIsPrivate() != 0)
                    setIsPrivate(other.getIsPrivate());
                if (other.getAudit() != 0)
                    setAudit(other.getAudit());
                if (other.getAuditTime() != 0L)
                    setAuditTime(other.getAuditTime());
                if (other.getIsTop() != 0)
                    setIsTop(other.getIsTop());
                // Same copy-the-held-object step as for url, applied to remark.
                if (!other.getRemark().isEmpty()) {
                    this.remark = other.remark_;
                    onChanged();
                }
                if (other.getCtime() != 0L)
                    setCtime(other.getCtime());
                // Unknown fields of other are combined with those already held, not replacing
                // them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Nothing is required, so the builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Even when parsing fails, the finally block merges whatever was read before the
             * failure into this builder, and then the exception propagates with any wrapped
             * IOException unwrapped. A caller that catches the exception therefore sees a partly
             * updated builder.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbPersonalVideoOuterClass.PbPersonalVideo pbPersonalVideo = null;
                try {
                    pbPersonalVideo = (PbPersonalVideoOuterClass.PbPersonalVideo) PbPersonalVideoOuterClass.PbPersonalVideo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbPersonalVideo = (PbPersonalVideoOuterClass.PbPersonalVideo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbPersonalVideo != null)
                        mergeFrom(pbPersonalVideo);
                }
                return this;
            }

            public long getId() {
                return this.id;
            }

            /**
             * Setting 0 is allowed, but the value then counts as absent: writeTo skips it and
             * mergeFrom never copies it.
             */
            public Builder setId(long value) {
                this.id = value;
                onChanged();
                return this;
            }

            /**
             * Clearing and setting 0 leave the same state, since 0 is the default.
             */
            public Builder clearId() {
                this.id = 0L;
                onChanged();
                return this;
            }

            public long getUid() {
                return this.uid;
            }

            public Builder setUid(long value) {
                this.uid = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid = 0L;
                onChanged();
                return this;
            }

            /**
             * Decodes a held ByteString once and caches the String, as the message getter does.
             */
            public String getUrl() {
                Object object = this.url;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String s = bytes.toStringUtf8();
                    this.url = s;
                    return s;
                }
                return (String) object;
            }

            public ByteString getUrlBytes() {
                Object object = this.url;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);
                    this.url = bytes;
                    return bytes;
                }
                return (ByteString) object;
            }

            /**
             * A null value raises a NullPointerException; an empty string is accepted and is
             * treated as absent on the wire.
             */
            public Builder setUrl(String value) {
                if (value == null)
                    throw null;
                this.url = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which its constructor set to the empty
             * string.
             */
            public Builder clearUrl() {
                this.url = PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected by checkByteStringIsUtf8 before anything
             * is stored, so getUrl can decode what is held.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null)
                    throw null;
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url = value;
                onChanged();
                return this;
            }

            public int getIsPrivate() {
                return this.isPrivate;
            }

            /**
             * Any int is stored as given; 0 is the default and is neither written nor merged.
             */
            public Builder setIsPrivate(int value) {
                this.isPrivate = value;
                onChanged();
                return this;
            }

            public Builder clearIsPrivate() {
                this.isPrivate = 0;
                onChanged();
                return this;
            }

            public int getAudit() {
                return this.audit;
            }

            /**
             * Same rules as the other int fields: stored as given, with 0 treated as absent.
             */
            public Builder setAudit(int value) {
                this.audit = value;
                onChanged();
                return this;
            }

            public Builder clearAudit() {
                this.audit = 0;
                onChanged();
                return this;
            }

            public long getAuditTime() {
                return this.auditTime;
            }

            /**
             * Stored as given; a value of 0 is dropped by writeTo and ignored by mergeFrom.
             */
            public Builder setAuditTime(long value) {
                this.auditTime = value;
                onChanged();
                return this;
            }

            public Builder clearAuditTime() {
                this.auditTime = 0L;
                onChanged();
                return this;
            }

            public int getIsTop() {
                return this.isTop;
            }

            /**
             * Stored as given, with 0 treated as absent like the other int fields.
             */
            public Builder setIsTop(int value) {
                this.isTop = value;
                onChanged();
                return this;
            }

            public Builder clearIsTop() {
                this.isTop = 0;
                onChanged();
                return this;
            }

            /**
             * Caches whichever form was last asked for, so repeated calls in one form avoid
             * converting again.
             */
            public String getRemark() {
                Object object = this.remark;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String s = bytes.toStringUtf8();
                    this.remark = s;
                    return s;
                }
                return (String) object;
            }

            public ByteString getRemarkBytes() {
                Object object = this.remark;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);
                    this.remark = bytes;
                    return bytes;
                }
                return (ByteString) object;
            }

            /**
             * Null is rejected with a NullPointerException; the empty string is the default and is
             * not written.
             */
            public Builder setRemark(String value) {
                if (value == null)
                    throw null;
                this.remark = value;
                onChanged();
                return this;
            }

            public Builder clearRemark() {
                this.remark = PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance().getRemark();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing, matching setUrlBytes.
             */
            public Builder setRemarkBytes(ByteString value) {
                if (value == null)
                    throw null;
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.remark = value;
                onChanged();
                return this;
            }

            public long getCtime() {
                return this.ctime;
            }

            /**
             * A value of 0 matches the default and is left out when the message is written.
             */
            public Builder setCtime(long value) {
                this.ctime = value;
                onChanged();
                return this;
            }

            public Builder clearCtime() {
                this.ctime = 0L;
                onChanged();
                return this;
            }

            /**
             * Overridden only to return this Builder type for chaining.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view shared by PbPersonalVideoFrontVo and its Builder, covering the nested message, its
     * presence and the flag.
     */
    public interface PbPersonalVideoFrontVoOrBuilder extends MessageOrBuilder {
        boolean hasPersonalVideo();

        /**
         * Never returns null: when the field is unset the default PbPersonalVideo is returned, so
         * use hasPersonalVideo to tell an unset field from one set to an empty message.
         */
        PbPersonalVideoOuterClass.PbPersonalVideo getPersonalVideo();

        PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder getPersonalVideoOrBuilder();

        boolean getShow();

        boolean hasField(Descriptors.FieldDescriptor field);

        Object getField(Descriptors.FieldDescriptor field);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        UnknownFieldSet getUnknownFields();

        Descriptors.Descriptor getDescriptorForType();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Message getDefaultInstanceForType();

        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();
    }

    /**
     * Wrapper that pairs an optional nested PbPersonalVideo (field 1) with a boolean flag (field
     * 2). Unlike the scalar fields, the nested message has presence: null means unset, and a
     * nested message that is set but has only default fields is still written.
     */
    public static final class PbPersonalVideoFrontVo extends GeneratedMessageV3 implements PbPersonalVideoFrontVoOrBuilder {
        public static final int PERSONALVIDEO_FIELD_NUMBER = 1;

        public static final int SHOW_FIELD_NUMBER = 2;

        /**
         * Shared instance with no nested message and show false; compared by identity in toBuilder
         * and Builder.mergeFrom.
         */
        private static final PbPersonalVideoFrontVo defaultInstance;

        private static final gy2<PbPersonalVideoFrontVo> PARSER;

        static {
            defaultInstance = new PbPersonalVideoFrontVo();
            PARSER = new AbstractParser<PbPersonalVideoFrontVo>() {
                public PbPersonalVideoOuterClass.PbPersonalVideoFrontVo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PbPersonalVideoOuterClass.PbPersonalVideoFrontVo(input, extensionRegistry);
                }
            };
        }

        private static final long serialVersionUID = 0L;
        /**
         * null while the field is absent; the getters substitute the default instance.
         */
        private PbPersonalVideoOuterClass.PbPersonalVideo personalVideo_;
        private boolean show_;
        private byte memoizedIsInitialized;

        private PbPersonalVideoFrontVo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Leaves personalVideo_ null and show_ false, which is the unset state; there are no
         * strings to initialise.
         */
        private PbPersonalVideoFrontVo() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Same loop as the other parsing constructors, with one nested message and one boolean to
         * read.
         */
        private PbPersonalVideoFrontVo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null)
                throw null;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.g();
            boolean done = false;
            try {
                while (!done) {
                    PbPersonalVideoOuterClass.PbPersonalVideo.Builder subBuilder;
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // 10 = (1 << 3) | 2, the nested message as length-delimited bytes. If the
                        // field appears more than once, the earlier value is copied into a builder
                        // and the new one merged over it, so later non-default fields win and
                        // earlier fields not repeated survive.
                        case 10:
                            if (this.personalVideo_ != null) {
                                subBuilder = this.personalVideo_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.personalVideo_ = input.B(PbPersonalVideoOuterClass.PbPersonalVideo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.personalVideo_);
                                this.personalVideo_ = subBuilder.buildPartial();
                            }
                            continue;
                        // 16 = (2 << 3) | 0, the flag as a varint.
                        case 16:
                            this.show_ = input.r();
                            continue;
                    }
                    // Unmatched tags are kept as unknown fields; a false result ends the loop.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // Both failure paths attach this partly filled wrapper, nested message included if
                // it was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getPersonalVideoFrontVoDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getPersonalVideoFrontVoFieldAccessorTable().ensureFieldAccessorsInitialized(PbPersonalVideoFrontVo.class, Builder.class);
        }

        public static gy2<PbPersonalVideoFrontVo> parser() {
            return PARSER;
        }

        public gy2<PbPersonalVideoFrontVo> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * True only when a nested message was parsed or set, even if that message has only default
         * fields.
         */
        public boolean hasPersonalVideo() {
            boolean bool;
            if (this.personalVideo_ != null) {
                bool = true;
            } else {
                bool = false;
            }
            return bool;
        }

        public PbPersonalVideoOuterClass.PbPersonalVideo getPersonalVideo() {
            return (this.personalVideo_ == null) ? PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance() : this.personalVideo_;
        }

        /**
         * The message itself serves as the read-only view, so this returns the same object as
         * getPersonalVideo.
         */
        public PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder getPersonalVideoOrBuilder() {
            return getPersonalVideo();
        }

        public boolean getShow() {
            return this.show_;
        }

        /**
         * The nested message has no required fields either, so the result is always true and
         * cached as 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The nested message is written whenever present, even if all its fields are default,
         * while the flag is written only when true.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.personalVideo_ != null)
                output.K0(1, getPersonalVideo());
            if (this.show_)
                output.writeBool(2, this.show_);
            this.unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo: the nested message's size counts whenever it is present, the flag only
         * when true, and the total is cached unless memoizedSize is -1.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (this.personalVideo_ != null)
                i = 0 + CodedOutputStream.G(1, getPersonalVideo());
            if (this.show_)
                i += CodedOutputStream.computeBoolSize(2, this.show_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Different presence of the nested message gives false; when both have it, the nested
         * messages must be equal, and then the flags and unknown fields must match. When neither
         * has it, the nested comparison is skipped.
         */
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (!(object instanceof PbPersonalVideoFrontVo))
                return super.equals(object);
            PbPersonalVideoFrontVo other = (PbPersonalVideoFrontVo) object;
            return (hasPersonalVideo() != other.hasPersonalVideo())
                    ? false : (!(hasPersonalVideo() && !getPersonalVideo().equals(other.getPersonalVideo())) && getShow() == other.getShow() && this.unknownFields.equals(other.unknownFields));
        }

        /**
         * The nested message contributes only when present, so an unset field and one set to an
         * empty message differ by that extra term; 0 again means not computed.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            if (hasPersonalVideo())
                i = ((i * 37 + 1) * 53) + getPersonalVideo().hashCode();
            // The flag enters through Internal.hashBoolean before the final * 29 step with the
            // unknown fields.
            i = ((i * 37 + 2) * 53 + Internal.hashBoolean(getShow())) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static PbPersonalVideoFrontVo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideoFrontVo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPersonalVideoFrontVo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideoFrontVo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPersonalVideoFrontVo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbPersonalVideoFrontVo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPersonalVideoFrontVo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbPersonalVideoFrontVo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbPersonalVideoFrontVo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbPersonalVideoFrontVo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbPersonalVideoFrontVo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbPersonalVideoFrontVo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so the new builder has no nested message and show
         * false.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder, so the nested message is merged rather than
         * shared by reference when the builder is in plain form.
         */
        public static Builder newBuilder(PbPersonalVideoFrontVo prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * Non-default instances are copied through mergeFrom, which merges the nested message and
         * copies show only when true.
         */
        public Builder toBuilder() {
            return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public PbPersonalVideoFrontVo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PbPersonalVideoFrontVo getDefaultInstance() {
            return defaultInstance;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbPersonalVideoFrontVo();
        }

        /**
         * Holds the nested message in one of two forms: the plain personalVideo reference, or
         * personalVideoBuilder once getPersonalVideoBuilder has been called. While the field
         * builder exists, personalVideo is null and each accessor reads through the field builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbPersonalVideoOuterClass.PbPersonalVideoFrontVoOrBuilder {
            private boolean show;
            private PbPersonalVideoOuterClass.PbPersonalVideo personalVideo;
            /**
             * Created lazily by getPersonalVideoFieldBuilder; once created it stays until clear or
             * clearPersonalVideo drops it.
             */
            private SingleFieldBuilderV3<PbPersonalVideoOuterClass.PbPersonalVideo, PbPersonalVideoOuterClass.PbPersonalVideo.Builder, PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder> personalVideoBuilder;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbPersonalVideoOuterClass.getPersonalVideoFrontVoDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbPersonalVideoOuterClass.getPersonalVideoFrontVoFieldAccessorTable().ensureFieldAccessorsInitialized(PbPersonalVideoOuterClass.PbPersonalVideoFrontVo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // Only reads the flag; the field builder is created lazily.
            private void maybeForceBuilderInitialization() {
                boolean bool = PbPersonalVideoOuterClass.PbPersonalVideoFrontVo.alwaysUseFieldBuilders;
            }

            /**
             * Both branches null the plain value; the second also drops the field builder, so the
             * next access starts again in plain form.
             */
            public Builder clear() {
                super.clear();
                if (this.personalVideoBuilder == null) {
                    this.personalVideo = null;
                } else {
                    this.personalVideo = null;
                    this.personalVideoBuilder = null;
                }
                this.show = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PbPersonalVideoOuterClass.getPersonalVideoFrontVoDescriptor();
            }

            public PbPersonalVideoOuterClass.PbPersonalVideoFrontVo getDefaultInstanceForType() {
                return PbPersonalVideoOuterClass.PbPersonalVideoFrontVo.getDefaultInstance();
            }

            /**
             * Always succeeds, since the wrapper's isInitialized always returns true.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideoFrontVo build() {
                PbPersonalVideoOuterClass.PbPersonalVideoFrontVo pbPersonalVideoFrontVo = buildPartial();
                if (!pbPersonalVideoFrontVo.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(pbPersonalVideoFrontVo);
                return pbPersonalVideoFrontVo;
            }

            /**
             * Takes the nested message from whichever form currently holds it, then copies the
             * flag.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideoFrontVo buildPartial() {
                PbPersonalVideoOuterClass.PbPersonalVideoFrontVo pbPersonalVideoFrontVo = new PbPersonalVideoOuterClass.PbPersonalVideoFrontVo(this);
                if (this.personalVideoBuilder == null) {
                    pbPersonalVideoFrontVo.personalVideo_ = this.personalVideo;
                } else {
                    pbPersonalVideoFrontVo.personalVideo_ = this.personalVideoBuilder.b();
                }
                pbPersonalVideoFrontVo.show_ = this.show;
                onBuilt();
                return pbPersonalVideoFrontVo;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PbPersonalVideoOuterClass.PbPersonalVideoFrontVo)
                    return mergeFrom((PbPersonalVideoOuterClass.PbPersonalVideoFrontVo) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * The nested message is merged field by field rather than replaced, and the flag is
             * copied only when true, so a merge cannot turn show back to false.
             */
            public Builder mergeFrom(PbPersonalVideoOuterClass.PbPersonalVideoFrontVo other) {
                if (other == PbPersonalVideoOuterClass.PbPersonalVideoFrontVo.getDefaultInstance())
                    return this;
                if (other.hasPersonalVideo())
                    mergePersonalVideo(other.getPersonalVideo());
                if (other.getShow())
                    setShow(other.getShow());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * As with the other builders, a parse failure still merges the partial wrapper before
             * the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbPersonalVideoOuterClass.PbPersonalVideoFrontVo pbPersonalVideoFrontVo = null;
                try {
                    pbPersonalVideoFrontVo = (PbPersonalVideoOuterClass.PbPersonalVideoFrontVo) PbPersonalVideoOuterClass.PbPersonalVideoFrontVo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbPersonalVideoFrontVo = (PbPersonalVideoOuterClass.PbPersonalVideoFrontVo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbPersonalVideoFrontVo != null)
                        mergeFrom(pbPersonalVideoFrontVo);
                }
                return this;
            }

            /**
             * Reports presence when the field builder exists or a plain value is set; calling
             * getPersonalVideoBuilder alone therefore makes the field count as present.
             */
            public boolean hasPersonalVideo() {
                boolean bool;
                if (this.personalVideoBuilder == null) {
                    bool = false;
                } else {
                    bool = true;
                }
                if (bool || this.personalVideo != null)
                    return true;
                return false;
            }

            /**
             * In plain form an unset field reads as the default PbPersonalVideo; otherwise the
             * value comes from the field builder.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideo getPersonalVideo() {
                if (this.personalVideoBuilder == null) {
                    return (this.personalVideo == null) ? PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance() : this.personalVideo;
                }
                return (PbPersonalVideoOuterClass.PbPersonalVideo) this.personalVideoBuilder.f();
            }

            /**
             * In plain form a null value raises a NullPointerException before anything is stored;
             * with a field builder the value is handed to it.
             */
            public Builder setPersonalVideo(PbPersonalVideoOuterClass.PbPersonalVideo value) {
                if (this.personalVideoBuilder == null) {
                    if (value == null)
                        throw null;
                    this.personalVideo = value;
                    onChanged();
                } else {
                    this.personalVideoBuilder.j(value);
                }
                return this;
            }

            /**
             * builderForValue is built at once, so later edits to that builder do not reach this
             * field.
             */
            public Builder setPersonalVideo(PbPersonalVideoOuterClass.PbPersonalVideo.Builder builderForValue) {
                if (this.personalVideoBuilder == null) {
                    this.personalVideo = builderForValue.build();
                    onChanged();
                } else {
                    this.personalVideoBuilder.j(builderForValue.build());
                }
                return this;
            }

            /**
             * With an existing plain value, a builder seeded from it merges value over it and
             * buildPartial yields the combined message; with no value yet, value is stored as
             * given. Example: existing uid 7 merged with a value holding id 3 and uid 0 gives id 3
             * and uid 7.
             */
            public Builder mergePersonalVideo(PbPersonalVideoOuterClass.PbPersonalVideo value) {
                if (this.personalVideoBuilder == null) {
                    if (this.personalVideo != null) {
                        this.personalVideo = PbPersonalVideoOuterClass.PbPersonalVideo.newBuilder(this.personalVideo).mergeFrom(value).buildPartial();
                    } else {
                        this.personalVideo = value;
                    }
                    onChanged();
                } else {
                    this.personalVideoBuilder.h(value);
                }
                return this;
            }

            /**
             * In plain form the field becomes unset and onChanged is called; otherwise both the
             * value and the field builder are dropped.
             */
            public Builder clearPersonalVideo() {
                if (this.personalVideoBuilder == null) {
                    this.personalVideo = null;
                    onChanged();
                } else {
                    this.personalVideo = null;
                    this.personalVideoBuilder = null;
                }
                return this;
            }

            /**
             * Switches to field-builder form through getPersonalVideoFieldBuilder and calls
             * onChanged before returning the nested builder.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideo.Builder getPersonalVideoBuilder() {
                onChanged();
                return (PbPersonalVideoOuterClass.PbPersonalVideo.Builder) getPersonalVideoFieldBuilder().e();
            }

            /**
             * Reads through the field builder when it exists; otherwise returns the plain value or
             * the default instance.
             */
            public PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder getPersonalVideoOrBuilder() {
                if (this.personalVideoBuilder != null)
                    return (PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder) this.personalVideoBuilder.g();
                return (this.personalVideo == null) ? PbPersonalVideoOuterClass.PbPersonalVideo.getDefaultInstance() : this.personalVideo;
            }

            /**
             * Seeds the field builder with the current value (or the default instance), the parent
             * link used for change notices and the current clean state, then nulls personalVideo
             * so only one form holds the value.
             */
            private SingleFieldBuilderV3<PbPersonalVideoOuterClass.PbPersonalVideo, PbPersonalVideoOuterClass.PbPersonalVideo.Builder, PbPersonalVideoOuterClass.PbPersonalVideoOrBuilder> getPersonalVideoFieldBuilder() {
                if (this.personalVideoBuilder == null) {
                    this.personalVideoBuilder = new SingleFieldBuilderV3<>(getPersonalVideo(), getParentForChildren(), isClean());
                    this.personalVideo = null;
                }
                return this.personalVideoBuilder;
            }

            public boolean getShow() {
                return this.show;
            }

            /**
             * false is the default, so setting it leaves nothing to write and mergeFrom never
             * copies it.
             */
            public Builder setShow(boolean value) {
                this.show = value;
                onChanged();
                return this;
            }

            public Builder clearShow() {
                this.show = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view shared by PbFrontVideo and its Builder, covering its eight values.
     */
    public interface PbFrontVideoOrBuilder extends MessageOrBuilder {
        int getAudit();

        long getAuditTime();

        long getCtime();

        long getId();

        int getIshumeiAudit();

        boolean hasField(Descriptors.FieldDescriptor field);

        Object getField(Descriptors.FieldDescriptor field);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        @Override
        UnknownFieldSet getUnknownFields();

        Descriptors.Descriptor getDescriptorForType();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Message getDefaultInstanceForType();

        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();

        long getUid();

        String getUrl();

        ByteString getUrlBytes();

        String getRemark();

        ByteString getRemarkBytes();
    }

    /**
     * Immutable record with eight fields numbered 1 to 8. It shares id, uid, url, audit,
     * auditTime, remark and ctime with PbPersonalVideo, but from audit on the numbers differ
     * (audit is 4 here and 5 there), so bytes of one type read as the other put values into the
     * wrong fields. It has no isPrivate or isTop and adds ishumeiAudit as field 8.
     */
    public static final class PbFrontVideo extends GeneratedMessageV3 implements PbFrontVideoOrBuilder {
        /**
         * Wire numbers for the eight fields; each parse tag is the number shifted left by three
         * plus the wire type.
         */
        public static final int URL_FIELD_NUMBER = 3;

        public static final int AUDIT_FIELD_NUMBER = 4;

        public static final int REMARK_FIELD_NUMBER = 6;

        public static final int AUDITTIME_FIELD_NUMBER = 5;

        /**
         * Shared message with every field at its default, compared by identity in toBuilder and
         * Builder.mergeFrom.
         */
        private static final PbFrontVideo defaultInstance;

        public static final int UID_FIELD_NUMBER = 2;

        public static final int ID_FIELD_NUMBER = 1;

        public static final int ISHUMEIAUDIT_FIELD_NUMBER = 8;

        public static final int CTIME_FIELD_NUMBER = 7;

        /**
         * Assigned in the static block to an AbstractParser whose parsePartialFrom runs the stream
         * constructor.
         */
        private static final gy2<PbFrontVideo> PARSER;

        static {
            defaultInstance = new PbFrontVideo();
            PARSER = new AbstractParser<PbFrontVideo>() {
                public PbPersonalVideoOuterClass.PbFrontVideo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PbPersonalVideoOuterClass.PbFrontVideo(input, extensionRegistry);
                }
            };
        }

        private static final long serialVersionUID = 0L;
        private long ctime_;
        private int audit_;
        private long auditTime_;
        /**
         * Field 8, read and written as an int with 0 as its default.
         */
        private int ishumeiAudit_;
        private long id_;
        private long uid_;
        /**
         * String or ByteString, swapped in place by the getters; volatile makes the new reference
         * visible across threads.
         */
        private volatile Object url_;
        private volatile Object remark_;
        /**
         * -1 until isInitialized first runs, then 1; nothing here stores 0.
         */
        private byte memoizedIsInitialized;

        private PbFrontVideo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Both strings start empty so getters never see null.
         */
        private PbFrontVideo() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
            this.remark_ = "";
        }

        /**
         * Reads fields until tag 0 or until parseUnknownField returns false; repeated fields keep
         * their last value.
         */
        private PbFrontVideo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null)
                throw null;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.g();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // 8 and 16 are fields 1 and 2 as varints.
                        case 8:
                            this.id_ = input.A();
                            continue;
                        case 16:
                            this.uid_ = input.A();
                            continue;
                        // 26 = (3 << 3) | 2, the url bytes.
                        case 26:
                            this.url_ = input.K();
                            continue;
                        // 32 = (4 << 3) | 0, audit in this message; in PbPersonalVideo the same
                        // tag carries isPrivate.
                        case 32:
                            this.audit_ = input.z();
                            continue;
                        // 40 = (5 << 3) | 0, auditTime here; in PbPersonalVideo, 40 carries audit.
                        case 40:
                            this.auditTime_ = input.A();
                            continue;
                        // 50 = (6 << 3) | 2, the remark string.
                        case 50:
                            this.remark_ = input.K();
                            continue;
                        // 56 = (7 << 3) | 0, ctime here; in PbPersonalVideo, 56 carries isTop.
                        case 56:
                            this.ctime_ = input.A();
                            continue;
                        // 64 = (8 << 3) | 0, the last field.
                        case 64:
                            this.ishumeiAudit_ = input.z();
                            continue;
                    }
                    // Unmatched tags, including known numbers with an unexpected wire type, are
                    // kept as unknown fields.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so the unknown fields are set even on a failed parse.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getFrontVideoDescriptor();
        }

        /**
         * Binds the shared table to PbFrontVideo and its Builder on first reflective use.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getFrontVideoFieldAccessorTable().ensureFieldAccessorsInitialized(PbFrontVideo.class, Builder.class);
        }

        public static gy2<PbFrontVideo> parser() {
            return PARSER;
        }

        public gy2<PbFrontVideo> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public long getId() {
            return this.id_;
        }

        public long getUid() {
            return this.uid_;
        }

        /**
         * Decodes held bytes once and stores the String back for later calls.
         */
        public String getUrl() {
            Object object = this.url_;
            if (object instanceof String)
                return (String) object;
            ByteString bytes = (ByteString) object;
            String s = bytes.toStringUtf8();
            this.url_ = s;
            return s;
        }

        /**
         * Encodes a held String once and stores the bytes back; alternating with getUrl swaps the
         * form each time.
         */
        public ByteString getUrlBytes() {
            Object object = this.url_;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) object);
                this.url_ = bytes;
                return bytes;
            }
            return (ByteString) object;
        }

        public int getAudit() {
            return this.audit_;
        }

        public long getAuditTime() {
            return this.auditTime_;
        }

        /**
         * Same lazy conversion as getUrl, for the remark field.
         */
        public String getRemark() {
            Object object = this.remark_;
            if (object instanceof String)
                return (String) object;
            ByteString bytes = (ByteString) object;
            String s = bytes.toStringUtf8();
            this.remark_ = s;
            return s;
        }

        /**
         * Same lazy conversion as getUrlBytes, for the remark field.
         */
        public ByteString getRemarkBytes() {
            Object object = this.remark_;
            if (object instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) object);
                this.remark_ = bytes;
                return bytes;
            }
            return (ByteString) object;
        }

        public long getCtime() {
            return this.ctime_;
        }

        public int getIshumeiAudit() {
            return this.ishumeiAudit_;
        }

        /**
         * Nothing is required, so every call returns true after caching 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in number order, each only when it is not 0 or the empty string, then
         * the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id_ != 0L)
                output.I0(1, this.id_);
            if (this.uid_ != 0L)
                output.I0(2, this.uid_);
            if (!GeneratedMessageV3.isStringEmpty(this.url_))
                GeneratedMessageV3.writeString(output, 3, this.url_);
            if (this.audit_ != 0)
                output.G0(4, this.audit_);
            if (this.auditTime_ != 0L)
                output.I0(5, this.auditTime_);
            if (!GeneratedMessageV3.isStringEmpty(this.remark_))
                GeneratedMessageV3.writeString(output, 6, this.remark_);
            if (this.ctime_ != 0L)
                output.I0(7, this.ctime_);
            if (this.ishumeiAudit_ != 0)
                output.G0(8, this.ishumeiAudit_);
            this.unknownFields.writeTo(output);
        }

        /**
         * Uses the same skip conditions as writeTo, so both methods must change together; -1 in
         * memoizedSize means not computed yet.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (this.id_ != 0L)
                i = 0 + CodedOutputStream.z(1, this.id_);
            if (this.uid_ != 0L)
                i += CodedOutputStream.z(2, this.uid_);
            if (!GeneratedMessageV3.isStringEmpty(this.url_))
                i += GeneratedMessageV3.computeStringSize(3, this.url_);
            if (this.audit_ != 0)
                i += CodedOutputStream.x(4, this.audit_);
            if (this.auditTime_ != 0L)
                i += CodedOutputStream.z(5, this.auditTime_);
            if (!GeneratedMessageV3.isStringEmpty(this.remark_))
                i += GeneratedMessageV3.computeStringSize(6, this.remark_);
            if (this.ctime_ != 0L)
                i += CodedOutputStream.z(7, this.ctime_);
            if (this.ishumeiAudit_ != 0)
                i += CodedOutputStream.x(8, this.ishumeiAudit_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Compares all eight fields in number order, then the unknown fields; strings compare by
         * text through their getters.
         */
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (!(object instanceof PbFrontVideo))
                return super.equals(object);
            PbFrontVideo other = (PbFrontVideo) object;
            if (getId() != other.getId())
                return false;
            if (getUid() != other.getUid())
                return false;
            if (!getUrl().equals(other.getUrl()))
                return false;
            if (getAudit() != other.getAudit())
                return false;
            if (getAuditTime() != other.getAuditTime())
                return false;
            if (!getRemark().equals(other.getRemark()))
                return false;
            if (getCtime() != other.getCtime())
                return false;
            if (getIshumeiAudit() != other.getIshumeiAudit())
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Same mixing as the other messages, (i * 37 + number) * 53 + value per field, then * 29
         * with the unknown fields; ishumeiAudit enters last with number 8.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            i = (i * 37 + 1) * 53 + Internal.hashLong(getId());
            i = (i * 37 + 2) * 53 + Internal.hashLong(getUid());
            i = (i * 37 + 3) * 53 + getUrl().hashCode();
            i = (i * 37 + 4) * 53 + getAudit();
            i = (i * 37 + 5) * 53 + Internal.hashLong(getAuditTime());
            i = (i * 37 + 6) * 53 + getRemark().hashCode();
            i = (i * 37 + 7) * 53 + Internal.hashLong(getCtime());
            i = (i * 37 + 8) * 53 + getIshumeiAudit();
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * Byte-based parse entry points, all handled by PARSER.
         */
        public static PbFrontVideo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFrontVideo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbFrontVideo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFrontVideo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbFrontVideo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbFrontVideo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream-based entry points, which report stream failures as IOException.
         */
        public static PbFrontVideo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFrontVideo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one message, leaving the stream ready for the next.
         */
        public static PbFrontVideo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbFrontVideo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbFrontVideo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbFrontVideo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, so every field of the new builder is at its default.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(PbFrontVideo prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance yields a plain new Builder; other instances are merged into one.
         */
        public Builder toBuilder() {
            return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public PbFrontVideo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static PbFrontVideo getDefaultInstance() {
            return defaultInstance;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbFrontVideo();
        }

        /**
         * Mutable counterpart of PbFrontVideo holding the eight values in its own fields; setters
         * and clearers call onChanged, and buildPartial copies the values into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbPersonalVideoOuterClass.PbFrontVideoOrBuilder {
            private long id;
            private int ishumeiAudit;
            private long uid;
            private long ctime;
            private int audit;
            /**
             * String or ByteString, handed to the message unchanged by buildPartial.
             */
            private Object url;
            private Object remark;
            private long auditTime;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbPersonalVideoOuterClass.getFrontVideoDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbPersonalVideoOuterClass.getFrontVideoFieldAccessorTable().ensureFieldAccessorsInitialized(PbPersonalVideoOuterClass.PbFrontVideo.class, Builder.class);
            }

            private Builder() {
                this.url = "";
                this.remark = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url = "";
                this.remark = "";
                maybeForceBuilderInitialization();
            }

            // Only reads the flag; this message has no nested field builders.
            private void maybeForceBuilderInitialization() {
                boolean bool = PbPersonalVideoOuterClass.PbFrontVideo.alwaysUseFieldBuilders;
            }

            /**
             * Resets all eight fields to 0 or the empty string after the base class reset.
             */
            public Builder clear() {
                super.clear();
                this.id = 0L;
                this.uid = 0L;
                this.url = "";
                this.audit = 0;
                this.auditTime = 0L;
                this.remark = "";
                this.ctime = 0L;
                this.ishumeiAudit = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PbPersonalVideoOuterClass.getFrontVideoDescriptor();
            }

            public PbPersonalVideoOuterClass.PbFrontVideo getDefaultInstanceForType() {
                return PbPersonalVideoOuterClass.PbFrontVideo.getDefaultInstance();
            }

            /**
             * isInitialized on the message always returns true, so this never throws.
             */
            public PbPersonalVideoOuterClass.PbFrontVideo build() {
                PbPersonalVideoOuterClass.PbFrontVideo pbFrontVideo = buildPartial();
                if (!pbFrontVideo.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(pbFrontVideo);
                return pbFrontVideo;
            }

            /**
             * Copies each field into a fresh message; the builder keeps its values and can build
             * again.
             */
            public PbPersonalVideoOuterClass.PbFrontVideo buildPartial() {
                PbPersonalVideoOuterClass.PbFrontVideo pbFrontVideo = new PbPersonalVideoOuterClass.PbFrontVideo(this);
                pbFrontVideo.id_ = this.id;
                pbFrontVideo.uid_ = this.uid;
                pbFrontVideo.url_ = this.url;
                pbFrontVideo.audit_ = this.audit;
                pbFrontVideo.auditTime_ = this.auditTime;
                pbFrontVideo.remark_ = this.remark;
                pbFrontVideo.ctime_ = this.ctime;
                pbFrontVideo.ishumeiAudit_ = this.ishumeiAudit;
                onBuilt();
                return pbFrontVideo;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Same-type messages use the typed merge; others go to the reflective merge of the
             * base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PbPersonalVideoOuterClass.PbFrontVideo)
                    return mergeFrom((PbPersonalVideoOuterClass.PbFrontVideo) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only non-default fields of other, so merging never resets a field to 0 or the
             * empty string. Example: this builder has audit 2 and other has audit 0 and ctime 9;
             * afterwards audit is still 2 and ctime is 9.
             */
            public Builder mergeFrom(PbPersonalVideoOuterClass.PbFrontVideo other) {
                if (other == PbPersonalVideoOuterClass.PbFrontVideo.getDefaultInstance())
                    return this;
                if (other.getId() != 0L)
                    setId(other.getId());
                if (other.getUid() != 0L)
                    setUid(other.getUid());
                // getUrl has just cached the String form in other.url_, so the copied object is
                // that String.
                if (!other.getUrl().isEmpty()) {
                    this.url = other.url_;
                    onChanged();
                }
                if (other.getAudit() != 0)
                    setAudit(other.getAudit());
                if (other.getAuditTime() != 0L)
                    setAuditTime(other.getAuditTime());
                if (!other.getRemark().isEmpty()) {
                    this.remark = other.remark_;
                    onChanged();
                }
                if (other.getCtime() != 0L)
                    setCtime(other.getCtime());
                if (other.getIshumeiAudit() != 0)
                    setIshumeiAudit(other.getIshumeiAudit());
                // Unknown fields of other are added to those already held.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A failed parse still merges the fields read before the error, then rethrows with any
             * wrapped IOException unwrapped.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbPersonalVideoOuterClass.PbFrontVideo pbFrontVideo = null;
                try {
                    pbFrontVideo = (PbPersonalVideoOuterClass.PbFrontVideo) PbPersonalVideoOuterClass.PbFrontVideo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbFrontVideo = (PbPersonalVideoOuterClass.PbFrontVideo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbFrontVideo != null)
                        mergeFrom(pbFrontVideo);
                }
                return this;
            }

            public long getId() {
                return this.id;
            }

            /**
             * 0 is allowed but counts as absent on the wire and in merges.
             */
            public Builder setId(long value) {
                this.id = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id = 0L;
                onChanged();
                return this;
            }

            public long getUid() {
                return this.uid;
            }

            public Builder setUid(long value) {
                this.uid = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid = 0L;
                onChanged();
                return this;
            }

            /**
             * Decodes held bytes once and keeps the String form.
             */
            public String getUrl() {
                Object object = this.url;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String s = bytes.toStringUtf8();
                    this.url = s;
                    return s;
                }
                return (String) object;
            }

            public ByteString getUrlBytes() {
                Object object = this.url;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);
                    this.url = bytes;
                    return bytes;
                }
                return (ByteString) object;
            }

            /**
             * Null raises a NullPointerException; the empty string is stored and treated as
             * absent.
             */
            public Builder setUrl(String value) {
                if (value == null)
                    throw null;
                this.url = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public Builder clearUrl() {
                this.url = PbPersonalVideoOuterClass.PbFrontVideo.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8 before storing them, so getUrl can decode
             * what is held.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value == null)
                    throw null;
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url = value;
                onChanged();
                return this;
            }

            public int getAudit() {
                return this.audit;
            }

            /**
             * Stored as given; 0 is the default and is dropped by writeTo and by mergeFrom.
             */
            public Builder setAudit(int value) {
                this.audit = value;
                onChanged();
                return this;
            }

            public Builder clearAudit() {
                this.audit = 0;
                onChanged();
                return this;
            }

            public long getAuditTime() {
                return this.auditTime;
            }

            public Builder setAuditTime(long value) {
                this.auditTime = value;
                onChanged();
                return this;
            }

            public Builder clearAuditTime() {
                this.auditTime = 0L;
                onChanged();
                return this;
            }

            public String getRemark() {
                Object object = this.remark;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String s = bytes.toStringUtf8();
                    this.remark = s;
                    return s;
                }
                return (String) object;
            }

            public ByteString getRemarkBytes() {
                Object object = this.remark;
                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);
                    this.remark = bytes;
                    return bytes;
                }
                return (ByteString) object;
            }

            /**
             * Null raises a NullPointerException; an empty remark is not written.
             */
            public Builder setRemark(String value) {
                if (value == null)
                    throw null;
                this.remark = value;
                onChanged();
                return this;
            }

            public Builder clearRemark() {
                this.remark = PbPersonalVideoOuterClass.PbFrontVideo.getDefaultInstance().getRemark();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setUrlBytes, for remark.
             */
            public Builder setRemarkBytes(ByteString value) {
                if (value == null)
                    throw null;
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.remark = value;
                onChanged();
                return this;
            }

            public long getCtime() {
                return this.ctime;
            }

            public Builder setCtime(long value) {
                this.ctime = value;
                onChanged();
                return this;
            }

            public Builder clearCtime() {
                this.ctime = 0L;
                onChanged();
                return this;
            }

            public int getIshumeiAudit() {
                return this.ishumeiAudit;
            }

            /**
             * Field 8; a value of 0 matches the default and is neither written nor merged.
             */
            public Builder setIshumeiAudit(int value) {
                this.ishumeiAudit = value;
                onChanged();
                return this;
            }

            public Builder clearIshumeiAudit() {
                this.ishumeiAudit = 0;
                onChanged();
                return this;
            }

            /**
             * Overridden only to return this Builder type for chaining.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
