/*
 * Defines three protobuf messages, PBRequireGift, PbSendGiftInfo and PbShowGiftPanelRequest, on
 * GeneratedMessageV3, plus the PbGiftScene enum that each of them stores as a raw int scene.
 * Values enter a message either through its Builder (set or merge, then build) or through PARSER.
 * PARSER's private constructor reads tags until tag 0, or until parseUnknownField returns false,
 * and keeps what that call collects as unknownFields. writeTo skips fields left at their defaults,
 * and getSerializedSize applies the same rules. In the two types with a receiver id list, writeTo
 * calls getSerializedSize first because it stores the packed length that writeTo emits.
 */
package com.dc.pb.proto.local;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.c1;
import com.google.protobuf.e1;
import com.google.protobuf.k;
import com.google.protobuf.k0;
import com.google.protobuf.l;
import com.google.protobuf.l0;
import com.google.protobuf.n;
import com.google.protobuf.n2;
import com.google.protobuf.q;
import com.google.protobuf.s1;
import com.google.protobuf.w;
import com.google.protobuf.y;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Static home for the per-message q.b values and accessor tables, plus the nested enum, message,
 * builder and view types; the private constructor keeps outside code from creating instances.
 */
public final class LocalGift {
    /**
     * Must stay the first static field: Java runs static initializers in textual order, and the
     * three lookups below call getDescriptor(), so moving this line after them would leave them
     * reading null and fail class initialization.
     */
    private static q.h fileDescriptor = q.h.v(new String[]{""}, new q.h[0]);
    /**
     * Message types are found by position in the list returned by q(): index 0 here, 1 for
     * PbSendGiftInfo and 2 for PbShowGiftPanelRequest. Reordering these lookups would pair a class
     * with the wrong entry.
     */
    private static final q.b pbRequireGiftDescriptor = (q.b) getDescriptor().q().get(0);
    /**
     * The nine names follow field numbers 1 to 9 (Name is field 1, Scene is field 9), matching the
     * FIELD_NUMBER constants in PBRequireGift; each name pairs with same-named accessors such as
     * getPriceUnit and setPriceUnit.
     */
    private static final GeneratedMessageV3.c pbRequireGiftAccessorTable = new GeneratedMessageV3.c(pbRequireGiftDescriptor, new String[]{"Name", "Image", "Num", "Price", "PriceUnit", "Id", "Receiver", "AskTo", "Scene"});
    private static final q.b pbSendGiftInfoDescriptor = (q.b) getDescriptor().q().get(1);
    /**
     * Six names in field-number order: GiftId is field 1, ReceiverIdList field 5 and Scene field
     * 6, matching the PbSendGiftInfo constants.
     */
    private static final GeneratedMessageV3.c pbSendGiftInfoAccessorTable = new GeneratedMessageV3.c(pbSendGiftInfoDescriptor, new String[]{"GiftId", "GiftName", "GiftIcon", "Count", "ReceiverIdList", "Scene"});
    private static final q.b pbShowGiftPanelRequestDescriptor = (q.b) getDescriptor().q().get(2);
    /**
     * Scene comes first because it is field 1, and ReceiverIdList is field 2 in
     * PbShowGiftPanelRequest.
     */
    private static final GeneratedMessageV3.c pbShowGiftPanelRequestAccessorTable = new GeneratedMessageV3.c(pbShowGiftPanelRequestDescriptor, new String[]{"Scene", "ReceiverIdList"});

    /**
     * Scene value shared by all three messages; each message keeps it as a raw int and converts
     * through forNumber, so numbers other than 0 and 1 survive a parse and are written back
     * unchanged while getScene reports them as UNRECOGNIZED.
     */
    public enum PbGiftScene implements s1 {
        im(0),
        call(1),
        /**
         * Stands for numbers with no constant; getNumber and getValueDescriptor throw for it, and
         * forNumber returns only im, call or null, never this constant.
         */
        UNRECOGNIZED(-1);
        
        public static final int call_VALUE = 1;
        public static final int im_VALUE = 0;
        /**
         * Maps a wire number to a constant by delegating to forNumber, so an unknown number yields
         * null here as well.
         */
        private static final k0.d<PbGiftScene> valueMap = new k0.d<PbGiftScene>() {
            @Override
            public PbGiftScene findValueByNumber(int number) {
                return PbGiftScene.forNumber(number);
            }
        };
        /**
         * Snapshot of values() in declaration order (im, call, UNRECOGNIZED), used by valueOf(q.f)
         * to index by desc.l() without allocating a new array on each call.
         */
        private static final PbGiftScene[] VALUES = values();
        private final int value;

        PbGiftScene(int value) {
            this.value = value;
        }

        /**
         * Returns 0 for im and 1 for call; UNRECOGNIZED throws IllegalArgumentException, which is
         * why setScene(PbGiftScene.UNRECOGNIZED) fails on every builder here.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * Alias with the same result as forNumber, including null for unknown numbers.
         */
        @Deprecated
        public static PbGiftScene valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 map to constants; any other int, e.g. 2 or -1, yields null, and callers
         * such as getScene turn that null into UNRECOGNIZED.
         */
        public static PbGiftScene forNumber(int value) {
            if (value == 0) {
                return im;
            }
            if (value == 1) {
                return call;
            }
            return null;
        }

        public static k0.d<PbGiftScene> internalGetValueMap() {
            return valueMap;
        }

        /**
         * Uses ordinal() as the index into the list returned by p() on the enum's q.e, so im
         * (ordinal 0) and call (ordinal 1) must keep their declaration order; UNRECOGNIZED is
         * rejected before any indexing happens.
         */
        public final q.f getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return (q.f) getDescriptor().p().get(ordinal());
        }

        public final q.e getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Reaches the enum's q.e as entry 0 of the list returned by p() on the file-level value,
         * so it depends on fileDescriptor having been assigned first.
         */
        public static final q.e getDescriptor() {
            return (q.e) LocalGift.getDescriptor().p().get(0);
        }

        /**
         * Throws unless desc.m() is this enum's q.e; a desc.l() of -1 maps to UNRECOGNIZED, and
         * any other value indexes VALUES, e.g. 1 gives call.
         */
        public static PbGiftScene valueOf(q.f desc) {
            if (desc.m() == getDescriptor()) {
                return desc.l() == -1 ? UNRECOGNIZED : VALUES[desc.l()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    private LocalGift() {
    }

    /**
     * Does nothing; it is the target that the w overload forwards to.
     */
    public static void registerAllExtensions(y registry) {
    }

    /**
     * Casts the w registry to y and forwards it, so both overloads end in the same empty body.
     */
    public static void registerAllExtensions(w registry) {
        registerAllExtensions((y) registry);
    }

    public static q.h getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message with three strings (name, image, price unit), two ints (num, price), three longs
     * (id, receiver, askTo) and a scene. Outside its constructors, field values come only from the
     * parsing constructor or Builder.buildPartial, apart from the string getters caching a
     * converted form.
     */
    public static final class PBRequireGift extends GeneratedMessageV3 implements PBRequireGiftOrBuilder {
        /**
         * Field numbers used on the wire; each tag in the parsing switch is number * 8 plus the
         * wire type, e.g. ASKTO 8 as a varint gives tag 64, and NAME 1 as a length-delimited
         * string gives tag 10.
         */
        public static final int ASKTO_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 6;
        public static final int IMAGE_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NUM_FIELD_NUMBER = 3;
        public static final int PRICEUNIT_FIELD_NUMBER = 5;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int RECEIVER_FIELD_NUMBER = 7;
        public static final int SCENE_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        private long askTo_;
        private long id_;
        /**
         * image_, name_ and priceUnit_ each hold either a String or a k. Setters store Strings,
         * parsing stores the result of input.K(), and the getters swap one form for the other and
         * cache it. volatile makes a swapped-in value visible to other threads reading the same
         * message.
         */
        private volatile Object image_;
        /**
         * Caches the isInitialized result: -1 means not yet computed and 1 means true; no
         * assignment in this class stores any other value.
         */
        private byte memoizedIsInitialized;
        private volatile Object name_;
        private int num_;
        private int price_;
        private volatile Object priceUnit_;
        private long receiver_;
        private int scene_;
        /**
         * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
         * compare against it by identity so they can skip work.
         */
        private static final PBRequireGift defaultInstance = new PBRequireGift();
        /**
         * Parser whose parsePartialFrom runs the private parsing constructor; the static parseFrom
         * overloads and Builder.mergeFrom(l, y) all use PARSER.
         */
        private static final gy2<PBRequireGift> PARSER = new com.google.protobuf.b<PBRequireGift>() {
            @Override
            public PBRequireGift parsePartialFrom(l input, y extensionRegistry) throws l0 {
                return new PBRequireGift(input, extensionRegistry);
            }
        };

        /**
         * Converts the stored int through valueOf(int); numbers other than 0 and 1 come back as
         * UNRECOGNIZED, so use getSceneValue when the exact number matters.
         */
        @Override
        public PbGiftScene getScene() {
            PbGiftScene result = PbGiftScene.valueOf(this.scene_);
            return result == null ? PbGiftScene.UNRECOGNIZED : result;
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        /**
         * Used by buildPartial, which copies the builder's values in afterwards;
         * memoizedIsInitialized starts at -1 so the first isInitialized call computes it.
         */
        private PBRequireGift(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Default state: empty strings, zero numbers and scene 0 (im). It is used for
         * defaultInstance and newInstance, and as the starting point of the parsing constructor.
         */
        private PBRequireGift() {
            this.memoizedIsInitialized = (byte) -1;
            this.name_ = "";
            this.image_ = "";
            this.priceUnit_ = "";
            this.scene_ = 0;
        }

        @Override
        public final n2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Fills a fresh default message from input, one tag per loop iteration. Fields absent from
         * the input keep their defaults, and a field seen twice keeps the last value read, e.g.
         * two tag-24 entries holding 2 and then 5 leave num_ at 5.
         */
        private PBRequireGift(l input, y extensionRegistry) throws l0 {
            this();
            // getClass() on a null registry throws NullPointerException here, before any input is
            // read.
            extensionRegistry.getClass();
            n2.b unknownFields = n2.g();
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 ends the loop; every other case stores or hands off one field and
                    // continues.
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 10, 18 and 42 are fields 1, 2 and 5 with wire type 2
                        // (length-delimited); the raw read result is stored and converted lazily
                        // by the getters.
                        case 10:
                            this.name_ = input.K();
                            break;
                        case 18:
                            this.image_ = input.K();
                            break;
                        // Tags 24 and 32 are fields 3 and 4 with wire type 0.
                        case 24:
                            this.num_ = input.z();
                            break;
                        case 32:
                            this.price_ = input.z();
                            break;
                        case 42:
                            this.priceUnit_ = input.K();
                            break;
                        // Tags 48, 56 and 64 are the long fields 6, 7 and 8, each with wire type
                        // 0.
                        case 48:
                            this.id_ = input.A();
                            break;
                        case 56:
                            this.receiver_ = input.A();
                            break;
                        case 64:
                            this.askTo_ = input.A();
                            break;
                        // Tag 72 is field 9; the int is stored without checking it against
                        // PbGiftScene, so unknown scene numbers are kept rather than dropped.
                        case 72:
                            this.scene_ = input.u();
                            break;
                        // Any other tag goes to parseUnknownField, which adds it to the
                        // unknownFields builder; a false result ends the loop just as tag 0 does.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (l0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new l0(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build_2();
                makeExtensionsImmutable();
            }
        }

        public static final q.b getDescriptor() {
            return LocalGift.pbRequireGiftDescriptor;
        }

        @Override
        protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
            return LocalGift.pbRequireGiftAccessorTable.d(PBRequireGift.class, Builder.class);
        }

        /**
         * Returns the cached String when present; otherwise it decodes the k with toStringUtf8 and
         * stores the String, so later calls skip the decode.
         */
        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        /**
         * Reverse of getName: it encodes the String once with copyFromUtf8 and caches the k, which
         * later calls return directly.
         */
        @Override
        public k getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                k b = k.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (k) ref;
        }

        /**
         * Same String-or-k caching as getName, applied to image_.
         */
        @Override
        public String getImage() {
            Object ref = this.image_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            this.image_ = s;
            return s;
        }

        @Override
        public k getImageBytes() {
            Object ref = this.image_;
            if (ref instanceof String) {
                k b = k.copyFromUtf8((String) ref);
                this.image_ = b;
                return b;
            }
            return (k) ref;
        }

        @Override
        public int getNum() {
            return this.num_;
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        /**
         * Same String-or-k caching as getName, applied to priceUnit_.
         */
        @Override
        public String getPriceUnit() {
            Object ref = this.priceUnit_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            this.priceUnit_ = s;
            return s;
        }

        @Override
        public k getPriceUnitBytes() {
            Object ref = this.priceUnit_;
            if (ref instanceof String) {
                k b = k.copyFromUtf8((String) ref);
                this.priceUnit_ = b;
                return b;
            }
            return (k) ref;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public long getReceiver() {
            return this.receiver_;
        }

        @Override
        public long getAskTo() {
            return this.askTo_;
        }

        /**
         * Nothing here can make the message invalid, so the first call stores 1 and returns true;
         * the b == 0 branch would need a stored 0, which no assignment in this class makes.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes fields in number order from 1 to 9 and skips each one still at its default (empty
         * string, 0, or scene im), so a default message writes only its unknown fields. These
         * checks must match getSerializedSize exactly, or the memoized size will disagree with the
         * bytes written.
         */
        @Override
        public void writeTo(n output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
                GeneratedMessageV3.writeString(output, 2, this.image_);
            }
            int i = this.num_;
            if (i != 0) {
                output.G0(3, i);
            }
            int i2 = this.price_;
            if (i2 != 0) {
                output.G0(4, i2);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.priceUnit_)) {
                GeneratedMessageV3.writeString(output, 5, this.priceUnit_);
            }
            long j = this.id_;
            if (j != 0) {
                output.I0(6, j);
            }
            long j2 = this.receiver_;
            if (j2 != 0) {
                output.I0(7, j2);
            }
            long j3 = this.askTo_;
            if (j3 != 0) {
                output.I0(8, j3);
            }
            // Scene is compared with im's number, 0, so any non-zero int is written, including an
            // unrecognized one.
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.u0(9, this.scene_);
            }
            // Unknown fields captured while parsing are appended after the known ones, so they
            // round-trip through parse and write.
            this.unknownFields.writeTo(output);
        }

        /**
         * A memoizedSize other than -1 is returned as it is; otherwise the size is summed with the
         * same skip rules as writeTo and stored for later calls.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.image_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.image_);
            }
            int i2 = this.num_;
            if (i2 != 0) {
                size += n.x(3, i2);
            }
            int i3 = this.price_;
            if (i3 != 0) {
                size += n.x(4, i3);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.priceUnit_)) {
                size += GeneratedMessageV3.computeStringSize(5, this.priceUnit_);
            }
            long j = this.id_;
            if (j != 0) {
                size += n.z(6, j);
            }
            long j2 = this.receiver_;
            if (j2 != 0) {
                size += n.z(7, j2);
            }
            long j3 = this.askTo_;
            if (j3 != 0) {
                size += n.z(8, j3);
            }
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                size += n.l(9, this.scene_);
            }
            // Unknown fields add their own size, mirroring the last write in writeTo.
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        /**
         * Compares every field through the getters, so a name held as a String equals one held as
         * a k with the same text. Scene is compared as a raw int, so two different unrecognized
         * numbers are not equal. Objects of other types go to super.equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PBRequireGift)) {
                return super.equals(obj);
            }
            PBRequireGift other = (PBRequireGift) obj;
            return getName().equals(other.getName())
                    && getImage().equals(other.getImage())
                    && getNum() == other.getNum()
                    && getPrice() == other.getPrice()
                    && getPriceUnit().equals(other.getPriceUnit())
                    && getId() == other.getId()
                    && getReceiver() == other.getReceiver()
                    && getAskTo() == other.getAskTo()
                    && this.scene_ == other.scene_
                    && this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Caches the result in memoizedHashCode; 0 means not computed, so a message whose hash
         * happens to be 0 recomputes it on each call.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor hash: (h + 779) * 37 + 1 folds in field number 1. Each
            // later field repeats the same steps, first times 37 plus its number, then times 53
            // plus its value hash, over the same fields that equals compares.
            int hash = ((getDescriptor().hashCode() + 779) * 37) + 1;
            hash = (hash * 53) + getName().hashCode();
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getImage().hashCode();
            hash = (hash * 37) + 3;
            hash = (hash * 53) + getNum();
            hash = (hash * 37) + 4;
            hash = (hash * 53) + getPrice();
            hash = (hash * 37) + 5;
            hash = (hash * 53) + getPriceUnit().hashCode();
            hash = (hash * 37) + 6;
            // Long fields pass through k0.i before being folded into the int hash.
            hash = (hash * 53) + k0.i(getId());
            hash = (hash * 37) + 7;
            hash = (hash * 53) + k0.i(getReceiver());
            hash = (hash * 37) + 8;
            hash = (hash * 53) + k0.i(getAskTo());
            hash = (hash * 37) + 9;
            hash = (hash * 53) + this.scene_;
            // Unknown fields are folded in last, with multiplier 29.
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-oriented overloads call PARSER directly and report bad input as l0; the
         * InputStream and l overloads below go through parseWithIOException instead.
         */
        public static PBRequireGift parseFrom(ByteBuffer data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(ByteBuffer data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(k data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(k data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(byte[] data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PBRequireGift parseFrom(byte[] data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PBRequireGift parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBRequireGift parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited variants read one length-prefixed message, so several messages can share one
         * stream.
         */
        public static PBRequireGift parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PBRequireGift parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBRequireGift parseFrom(l input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBRequireGift parseFrom(l input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A new builder is the default instance's toBuilder(), which returns an empty Builder
         * without merging anything.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public c1.a newBuilderForType_2() {
            return newBuilderForType();
        }

        /**
         * The default instance has nothing to copy, so it gets a plain Builder; any other message
         * is copied in through mergeFrom, which carries over only non-default fields, the same
         * ones writeTo would emit.
         */
        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public c1.a toBuilder_2() {
            return toBuilder();
        }

        /**
         * Same result as toBuilder on the prototype: the builder starts empty and merges in the
         * prototype's non-default fields.
         */
        public static Builder newBuilder(PBRequireGift prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public c1 getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @Override
        public PBRequireGift getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        public static PBRequireGift getDefaultInstance() {
            return defaultInstance;
        }

        public static gy2<PBRequireGift> parser() {
            return PARSER;
        }

        @Override
        public gy2<PBRequireGift> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d unused) {
            return new PBRequireGift();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.b parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart holding the same nine fields; setters record each change with
         * onChanged and return this for chaining, and build or buildPartial copy the current
         * values into a new PBRequireGift.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PBRequireGiftOrBuilder {
            private long askTo_;
            private long id_;
            private Object image_;
            private Object name_;
            private int num_;
            private int price_;
            private Object priceUnit_;
            private long receiver_;
            private int scene_;

            /**
             * Like the message getter: an unknown number set through setSceneValue reads back as
             * UNRECOGNIZED here but unchanged from getSceneValue.
             */
            @Override
            public PbGiftScene getScene() {
                PbGiftScene result = PbGiftScene.valueOf(this.scene_);
                return result == null ? PbGiftScene.UNRECOGNIZED : result;
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            public static final q.b getDescriptor() {
                return LocalGift.pbRequireGiftDescriptor;
            }

            @Override
            public q.b getDescriptorForType() {
                return LocalGift.pbRequireGiftDescriptor;
            }

            @Override
            protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
                return LocalGift.pbRequireGiftAccessorTable.d(PBRequireGift.class, Builder.class);
            }

            /**
             * Starts at the same defaults as the message's default constructor: empty strings,
             * zeros and scene 0.
             */
            private Builder() {
                this.name_ = "";
                this.image_ = "";
                this.priceUnit_ = "";
                this.scene_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b parent) {
                super(parent);
                this.name_ = "";
                this.image_ = "";
                this.priceUnit_ = "";
                this.scene_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PBRequireGift.alwaysUseFieldBuilders;
            }

            /**
             * After the base class clear, resets every field to the default that writeTo would
             * skip, so building right after clear gives a message equal to the default instance in
             * its fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.image_ = "";
                this.num_ = 0;
                this.price_ = 0;
                this.priceUnit_ = "";
                this.id_ = 0L;
                this.receiver_ = 0L;
                this.askTo_ = 0L;
                this.scene_ = 0;
                return this;
            }

            @Override
            public c1.a clear_2() {
                return clear();
            }

            @Override
            public c1 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public PBRequireGift getDefaultInstanceForType_2() {
                return PBRequireGift.getDefaultInstance();
            }

            /**
             * Builds through buildPartial and then checks isInitialized; since
             * PBRequireGift.isInitialized returns true whenever it is reached, this cannot throw
             * for this type.
             */
            @Override
            public PBRequireGift build() {
                PBRequireGift result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public c1 build_2() {
                return build();
            }

            /**
             * Copies each field into a new message; the builder keeps its own values and can be
             * changed and built again, and each call gives a separate message.
             */
            @Override
            public PBRequireGift buildPartial() {
                PBRequireGift result = new PBRequireGift(this);
                result.name_ = this.name_;
                result.image_ = this.image_;
                result.num_ = this.num_;
                result.price_ = this.price_;
                result.priceUnit_ = this.priceUnit_;
                result.id_ = this.id_;
                result.receiver_ = this.receiver_;
                result.askTo_ = this.askTo_;
                result.scene_ = this.scene_;
                onBuilt();
                return result;
            }

            @Override
            public c1 buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public c1.a clone_2() {
                return clone();
            }

            @Override
            public Builder setField(q.g field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(q.g field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(q.l oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(q.g field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(q.g field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A PBRequireGift takes the typed path below; any other Message is merged by the base
             * class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PBRequireGift) {
                    return mergeFrom((PBRequireGift) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges only fields that differ from their defaults, so merging cannot clear a value:
             * if this builder has num 5 and other has num 0, num stays 5, while an other num of 7
             * replaces it. Merging the default instance itself returns at once.
             */
            public Builder mergeFrom(PBRequireGift other) {
                if (other == PBRequireGift.getDefaultInstance()) {
                    return this;
                }
                // The raw String-or-k object is copied without decoding; getName is called only to
                // test for emptiness.
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    this.image_ = other.image_;
                    onChanged();
                }
                if (other.getNum() != 0) {
                    setNum(other.getNum());
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                if (!other.getPriceUnit().isEmpty()) {
                    this.priceUnit_ = other.priceUnit_;
                    onChanged();
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getReceiver() != 0) {
                    setReceiver(other.getReceiver());
                }
                if (other.getAskTo() != 0) {
                    setAskTo(other.getAskTo());
                }
                // Any non-zero scene overwrites this builder's scene, including an unrecognized
                // number.
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                // Unknown fields are merged in as well, then onChanged marks the builder as
                // modified.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message with PARSER, then merges it field by field under the rules of
             * mergeFrom(PBRequireGift).
             */
            @Override
            public Builder mergeFrom(l input, y extensionRegistry) throws IOException {
                PBRequireGift parsedMessage = null;
                try {
                    parsedMessage = (PBRequireGift) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (l0 e) {
                    // On a parse error the partially read message is taken from the exception so
                    // the finally block can still merge it; the caller then receives whatever
                    // unwrapIOException returns.
                    parsedMessage = (PBRequireGift) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom_2(l input, y extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }

            @Override
            public k getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    k b = k.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (k) ref;
            }

            /**
             * getClass() rejects null with NullPointerException; the String is stored as it is and
             * encoded only if getNameBytes is called later.
             */
            public Builder setName(String value) {
                value.getClass();
                this.name_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets name to the default instance's value, the same one the constructors start
             * from.
             */
            public Builder clearName() {
                this.name_ = PBRequireGift.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Rejects null, then passes the value to checkByteStringIsUtf8 before storing it, so
             * the later toStringUtf8 decode in getName only sees bytes that passed that check.
             */
            public Builder setNameBytes(k value) {
                value.getClass();
                com.google.protobuf.a.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getImage() {
                Object ref = this.image_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                this.image_ = s;
                return s;
            }

            @Override
            public k getImageBytes() {
                Object ref = this.image_;
                if (ref instanceof String) {
                    k b = k.copyFromUtf8((String) ref);
                    this.image_ = b;
                    return b;
                }
                return (k) ref;
            }

            public Builder setImage(String value) {
                value.getClass();
                this.image_ = value;
                onChanged();
                return this;
            }

            public Builder clearImage() {
                this.image_ = PBRequireGift.getDefaultInstance().getImage();
                onChanged();
                return this;
            }

            public Builder setImageBytes(k value) {
                value.getClass();
                com.google.protobuf.a.checkByteStringIsUtf8(value);
                this.image_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getNum() {
                return this.num_;
            }

            /**
             * Stores any int, including negatives; only 0 is treated as unset when writing and
             * merging.
             */
            public Builder setNum(int value) {
                this.num_ = value;
                onChanged();
                return this;
            }

            public Builder clearNum() {
                this.num_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPrice() {
                return this.price_;
            }

            public Builder setPrice(int value) {
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPriceUnit() {
                Object ref = this.priceUnit_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                this.priceUnit_ = s;
                return s;
            }

            @Override
            public k getPriceUnitBytes() {
                Object ref = this.priceUnit_;
                if (ref instanceof String) {
                    k b = k.copyFromUtf8((String) ref);
                    this.priceUnit_ = b;
                    return b;
                }
                return (k) ref;
            }

            public Builder setPriceUnit(String value) {
                value.getClass();
                this.priceUnit_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriceUnit() {
                this.priceUnit_ = PBRequireGift.getDefaultInstance().getPriceUnit();
                onChanged();
                return this;
            }

            public Builder setPriceUnitBytes(k value) {
                value.getClass();
                com.google.protobuf.a.checkByteStringIsUtf8(value);
                this.priceUnit_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getId() {
                return this.id_;
            }

            /**
             * Any long is accepted; 0 is the value that writeTo skips and mergeFrom ignores.
             */
            public Builder setId(long value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getReceiver() {
                return this.receiver_;
            }

            public Builder setReceiver(long value) {
                this.receiver_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceiver() {
                this.receiver_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getAskTo() {
                return this.askTo_;
            }

            public Builder setAskTo(long value) {
                this.askTo_ = value;
                onChanged();
                return this;
            }

            public Builder clearAskTo() {
                this.askTo_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Stores any int without checking it against PbGiftScene, e.g. 7 is kept, written as
             * field 9, and read back by getScene as UNRECOGNIZED.
             */
            public Builder setSceneValue(int value) {
                this.scene_ = value;
                onChanged();
                return this;
            }

            /**
             * Rejects null, and UNRECOGNIZED throws from getNumber, so only im and call can be set
             * through this method.
             */
            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Returns scene to 0, which is im and is not written by writeTo.
             */
            public Builder clearScene() {
                this.scene_ = 0;
                onChanged();
                return this;
            }

            /**
             * These overrides narrow the return type to Builder so calls can be chained.
             */
            @Override
            public final Builder setUnknownFields(n2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(n2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view implemented by both PBRequireGift and its Builder, so code that only reads fields
     * can accept either one.
     */
    public interface PBRequireGiftOrBuilder extends e1 {
        List<String> findInitializationErrors();

        @Override
        Map<q.g, Object> getAllFields();

        long getAskTo();

        Message getDefaultInstanceForType_2();

        @Override
        c1 getDefaultInstanceForType();

        @Override
        q.b getDescriptorForType();

        @Override
        Object getField(q.g field);

        long getId();

        String getImage();

        k getImageBytes();

        String getInitializationErrorString();

        String getName();

        k getNameBytes();

        int getNum();

        q.g getOneofFieldDescriptor(q.l oneof);

        int getPrice();

        String getPriceUnit();

        k getPriceUnitBytes();

        long getReceiver();

        Object getRepeatedField(q.g field, int index);

        int getRepeatedFieldCount(q.g field);

        /**
         * getScene maps unknown numbers to UNRECOGNIZED, while getSceneValue returns the stored
         * int.
         */
        PbGiftScene getScene();

        int getSceneValue();

        @Override
        n2 getUnknownFields();

        @Override
        boolean hasField(q.g field);

        boolean hasOneof(q.l oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Message with a long gift id, two strings, an int count, a repeated list of long receiver ids
     * and a scene; the list is the one field that needs extra bookkeeping when parsing, building,
     * merging and sizing.
     */
    public static final class PbSendGiftInfo extends GeneratedMessageV3 implements PbSendGiftInfoOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int GIFTICON_FIELD_NUMBER = 3;
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int GIFTNAME_FIELD_NUMBER = 2;
        public static final int RECEIVERIDLIST_FIELD_NUMBER = 5;
        public static final int SCENE_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private int count_;
        private volatile Object giftIcon_;
        private long giftId_;
        private volatile Object giftName_;
        private byte memoizedIsInitialized;
        /**
         * Byte length of the packed receiver list, set by getSerializedSize and read by writeTo as
         * the length prefix; -1 until getSerializedSize has run.
         */
        private int receiverIdListMemoizedSerializedSize;
        /**
         * Starts as the shared emptyLongList; parsing replaces it with a newLongList only when at
         * least one element is read.
         */
        private k0.i receiverIdList_;
        private int scene_;
        private static final PbSendGiftInfo defaultInstance = new PbSendGiftInfo();
        private static final gy2<PbSendGiftInfo> PARSER = new com.google.protobuf.b<PbSendGiftInfo>() {
            @Override
            public PbSendGiftInfo parsePartialFrom(l input, y extensionRegistry) throws l0 {
                return new PbSendGiftInfo(input, extensionRegistry);
            }
        };

        @Override
        public PbGiftScene getScene() {
            PbGiftScene result = PbGiftScene.valueOf(this.scene_);
            return result == null ? PbGiftScene.UNRECOGNIZED : result;
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        /**
         * Both memo fields start at -1 so isInitialized and getSerializedSize compute them on
         * first use.
         */
        private PbSendGiftInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.receiverIdListMemoizedSerializedSize = -1;
        }

        /**
         * Default state with empty strings, zeros, scene 0 and the shared empty list; the parsing
         * constructor starts from here.
         */
        private PbSendGiftInfo() {
            this.memoizedIsInitialized = (byte) -1;
            this.receiverIdListMemoizedSerializedSize = -1;
            this.giftName_ = "";
            this.giftIcon_ = "";
            this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
            this.scene_ = 0;
        }

        @Override
        public final n2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as PBRequireGift, plus the repeated field, which may arrive as single
         * entries, as packed runs, or as both mixed. Elements are appended in input order, e.g.
         * tag 40 carrying 3 followed by a packed run of 4 and 5 gives [3, 4, 5].
         */
        private PbSendGiftInfo(l input, y extensionRegistry) throws l0 {
            this();
            extensionRegistry.getClass();
            n2.b unknownFields = n2.g();
            // Bit 1 records that receiverIdList_ has been replaced by a fresh list, so later
            // elements append to it instead of allocating again, and the finally block knows to
            // call p() on it.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, giftId, as wire type 0; tags 18 and 26 are the two
                        // strings and 32 is count.
                        case 8:
                            this.giftId_ = input.A();
                            break;
                        case 18:
                            this.giftName_ = input.K();
                            break;
                        case 26:
                            this.giftIcon_ = input.K();
                            break;
                        case 32:
                            this.count_ = input.z();
                            break;
                        // Tag 40 is field 5 as wire type 0, one element per tag; the first one
                        // allocates a fresh list, so the shared empty default is never written to.
                        case 40:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 1;
                            }
                            this.receiverIdList_.b1(input.A());
                            break;
                        // Tag 42 is field 5 as wire type 2, the same list field in its run form.
                        case 42: {
                            // packed encoding: a length-delimited run of varints
                            int length = input.q(input.D());
                            // The list is allocated only when input.e() is positive, the same test
                            // that drives the loop below, so a run that yields no elements leaves
                            // the shared empty list in place.
                            if ((mutable_bitField0_ & 1) == 0 && input.e() > 0) {
                                this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.e() > 0) {
                                this.receiverIdList_.b1(input.A());
                            }
                            // p(length) receives the value q returned before the run, so the two
                            // calls must stay paired even if the loop changes.
                            input.p(length);
                            break;
                        }
                        // Tag 48 is field 6, the scene, stored without checking it against
                        // PbGiftScene.
                        case 48:
                            this.scene_ = input.u();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (l0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new l0(e2).setUnfinishedMessage(this);
            } finally {
                // p() is called on the list only when this parse allocated it, never on the shared
                // empty default; this also runs when parsing fails.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.receiverIdList_.p();
                }
                this.unknownFields = unknownFields.build_2();
                makeExtensionsImmutable();
            }
        }

        public static final q.b getDescriptor() {
            return LocalGift.pbSendGiftInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
            return LocalGift.pbSendGiftInfoAccessorTable.d(PbSendGiftInfo.class, Builder.class);
        }

        @Override
        public long getGiftId() {
            return this.giftId_;
        }

        /**
         * Same String-or-k caching as PBRequireGift.getName, applied to giftName_; getGiftIcon
         * does the same for giftIcon_.
         */
        @Override
        public String getGiftName() {
            Object ref = this.giftName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            this.giftName_ = s;
            return s;
        }

        @Override
        public k getGiftNameBytes() {
            Object ref = this.giftName_;
            if (ref instanceof String) {
                k b = k.copyFromUtf8((String) ref);
                this.giftName_ = b;
                return b;
            }
            return (k) ref;
        }

        @Override
        public String getGiftIcon() {
            Object ref = this.giftIcon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            k bs = (k) ref;
            String s = bs.toStringUtf8();
            this.giftIcon_ = s;
            return s;
        }

        @Override
        public k getGiftIconBytes() {
            Object ref = this.giftIcon_;
            if (ref instanceof String) {
                k b = k.copyFromUtf8((String) ref);
                this.giftIcon_ = b;
                return b;
            }
            return (k) ref;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        /**
         * Returns the stored list object itself rather than a copy.
         */
        @Override
        public List<Long> getReceiverIdListList() {
            return this.receiverIdList_;
        }

        @Override
        public int getReceiverIdListCount() {
            return this.receiverIdList_.size();
        }

        @Override
        public long getReceiverIdList(int index) {
            return this.receiverIdList_.getLong(index);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * getSerializedSize runs first because it sets receiverIdListMemoizedSerializedSize, the
         * length prefix for the packed list; without that call writeTo could emit the initial -1
         * as the prefix.
         */
        @Override
        public void writeTo(n output) throws IOException {
            getSerializedSize();
            long j = this.giftId_;
            if (j != 0) {
                output.I0(1, j);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftName_)) {
                GeneratedMessageV3.writeString(output, 2, this.giftName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftIcon_)) {
                GeneratedMessageV3.writeString(output, 3, this.giftIcon_);
            }
            int i = this.count_;
            if (i != 0) {
                output.G0(4, i);
            }
            // The header is emitted only for a non-empty list: the value 42 (field 5, wire type 2)
            // and then the memoized byte length. The loop below then writes each element without a
            // tag of its own.
            if (getReceiverIdListList().size() > 0) {
                output.c1(42);
                output.c1(this.receiverIdListMemoizedSerializedSize);
            }
            for (int i2 = 0; i2 < this.receiverIdList_.size(); i2++) {
                output.J0(this.receiverIdList_.getLong(i2));
            }
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.u0(6, this.scene_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums the same fields that writeTo emits; for the list it adds the element terms, one
         * byte for tag 42 and the term for the length prefix, e.g. element terms totalling 3 add 3
         * + 1 + n.y(3).
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            long j = this.giftId_;
            if (j != 0) {
                size = 0 + n.z(1, j);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftName_)) {
                size += GeneratedMessageV3.computeStringSize(2, this.giftName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.giftIcon_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.giftIcon_);
            }
            int i2 = this.count_;
            if (i2 != 0) {
                size += n.x(4, i2);
            }
            // dataSize is the element bytes alone; it becomes the length prefix, so it must not
            // include the tag or the prefix itself.
            int dataSize = 0;
            for (int i3 = 0; i3 < this.receiverIdList_.size(); i3++) {
                dataSize += n.A(this.receiverIdList_.getLong(i3));
            }
            int size2 = size + dataSize;
            // The 1 counts the single byte of tag 42, which is below 128; an empty list adds
            // nothing, matching writeTo.
            if (!getReceiverIdListList().isEmpty()) {
                size2 = size2 + 1 + n.y(dataSize);
            }
            // Stored even when the list is empty, as 0, so writeTo always sees a value set by this
            // method.
            this.receiverIdListMemoizedSerializedSize = dataSize;
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                size2 += n.l(6, this.scene_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbSendGiftInfo)) {
                return super.equals(obj);
            }
            PbSendGiftInfo other = (PbSendGiftInfo) obj;
            // The receiver lists are compared with List.equals, so order and duplicates matter:
            // [1, 2] and [2, 1] make different messages.
            return getGiftId() == other.getGiftId()
                    && getGiftName().equals(other.getGiftName())
                    && getGiftIcon().equals(other.getGiftIcon())
                    && getCount() == other.getCount()
                    && getReceiverIdListList().equals(other.getReceiverIdListList())
                    && this.scene_ == other.scene_
                    && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37) + 1;
            hash = (hash * 53) + k0.i(getGiftId());
            hash = (hash * 37) + 2;
            hash = (hash * 53) + getGiftName().hashCode();
            hash = (hash * 37) + 3;
            hash = (hash * 53) + getGiftIcon().hashCode();
            hash = (hash * 37) + 4;
            hash = (hash * 53) + getCount();
            // The list is mixed in only when it is non-empty, so an empty list hashes as if the
            // field were absent, in line with equals treating two empty lists as equal.
            if (getReceiverIdListCount() > 0) {
                hash = (((hash * 37) + 5) * 53) + getReceiverIdListList().hashCode();
            }
            hash = (hash * 37) + 6;
            hash = (hash * 53) + this.scene_;
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PbSendGiftInfo parseFrom(ByteBuffer data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(ByteBuffer data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(k data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(k data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(byte[] data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbSendGiftInfo parseFrom(byte[] data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbSendGiftInfo parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbSendGiftInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbSendGiftInfo parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbSendGiftInfo parseFrom(l input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbSendGiftInfo parseFrom(l input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public c1.a newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public Builder toBuilder() {
            // As in PBRequireGift; mergeFrom shares the list with the new builder instead of
            // copying it, until the builder first edits it.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public c1.a toBuilder_2() {
            return toBuilder();
        }

        public static Builder newBuilder(PbSendGiftInfo prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public c1 getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @Override
        public PbSendGiftInfo getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        public static PbSendGiftInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static gy2<PbSendGiftInfo> parser() {
            return PARSER;
        }

        @Override
        public gy2<PbSendGiftInfo> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d unused) {
            return new PbSendGiftInfo();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.b parent) {
            return new Builder(parent);
        }

        /**
         * Builder whose receiver list may be shared with a built message or another builder;
         * bitField0_ bit 1 marks when the builder owns a private copy that it may edit in place.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbSendGiftInfoOrBuilder {
            /**
             * Bit 1 (value 1) is the receiver list ownership flag; no other bit is read or set.
             */
            private int bitField0_;
            private int count_;
            private Object giftIcon_;
            private long giftId_;
            private Object giftName_;
            private k0.i receiverIdList_;
            private int scene_;

            @Override
            public PbGiftScene getScene() {
                PbGiftScene result = PbGiftScene.valueOf(this.scene_);
                return result == null ? PbGiftScene.UNRECOGNIZED : result;
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            /**
             * Copies the list with mutableCopy the first time an edit is needed after the list was
             * shared, then sets bit 1 so later edits skip the copy.
             */
            private void ensureReceiverIdListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.receiverIdList_ = GeneratedMessageV3.mutableCopy(this.receiverIdList_);
                    this.bitField0_ |= 1;
                }
            }

            public static final q.b getDescriptor() {
                return LocalGift.pbSendGiftInfoDescriptor;
            }

            @Override
            public q.b getDescriptorForType() {
                return LocalGift.pbSendGiftInfoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
                return LocalGift.pbSendGiftInfoAccessorTable.d(PbSendGiftInfo.class, Builder.class);
            }

            private Builder() {
                this.giftName_ = "";
                this.giftIcon_ = "";
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.scene_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b parent) {
                super(parent);
                this.giftName_ = "";
                this.giftIcon_ = "";
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.scene_ = 0;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbSendGiftInfo.alwaysUseFieldBuilders;
            }

            /**
             * Resets the fields and falls back to the shared empty list; clearing bit 1 makes the
             * next add copy before writing.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.giftId_ = 0L;
                this.giftName_ = "";
                this.giftIcon_ = "";
                this.count_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                // -2 has every bit set except the lowest, so this clears only the ownership flag.
                this.bitField0_ &= -2;
                this.scene_ = 0;
                return this;
            }

            @Override
            public c1.a clear_2() {
                return clear();
            }

            @Override
            public c1 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public PbSendGiftInfo getDefaultInstanceForType_2() {
                return PbSendGiftInfo.getDefaultInstance();
            }

            @Override
            public PbSendGiftInfo build() {
                PbSendGiftInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public c1 build_2() {
                return build();
            }

            /**
             * Hands the current list to the result. If the builder owned it, p() is called on it
             * and the ownership bit cleared, so a later add on this builder goes through
             * ensureReceiverIdListIsMutable and copies instead of editing the list the built
             * message now holds.
             */
            @Override
            public PbSendGiftInfo buildPartial() {
                PbSendGiftInfo result = new PbSendGiftInfo(this);
                result.giftId_ = this.giftId_;
                result.giftName_ = this.giftName_;
                result.giftIcon_ = this.giftIcon_;
                result.count_ = this.count_;
                if ((this.bitField0_ & 1) != 0) {
                    this.receiverIdList_.p();
                    this.bitField0_ &= -2;
                }
                result.receiverIdList_ = this.receiverIdList_;
                result.scene_ = this.scene_;
                onBuilt();
                return result;
            }

            @Override
            public c1 buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public c1.a clone_2() {
                return clone();
            }

            @Override
            public Builder setField(q.g field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(q.g field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(q.l oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(q.g field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(q.g field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbSendGiftInfo) {
                    return mergeFrom((PbSendGiftInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Scalars and strings merge as in PBRequireGift, where only non-default values
             * overwrite; the list is appended to rather than replaced.
             */
            public Builder mergeFrom(PbSendGiftInfo other) {
                if (other == PbSendGiftInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getGiftName().isEmpty()) {
                    this.giftName_ = other.giftName_;
                    onChanged();
                }
                if (!other.getGiftIcon().isEmpty()) {
                    this.giftIcon_ = other.giftIcon_;
                    onChanged();
                }
                if (other.getCount() != 0) {
                    setCount(other.getCount());
                }
                // If this list is empty, the other message's list is shared by reference and bit 1
                // cleared, so the first later edit copies it; otherwise the other's elements are
                // appended with duplicates kept, e.g. [1, 2] merged with [2, 3] gives [1, 2, 2,
                // 3].
                if (!other.receiverIdList_.isEmpty()) {
                    if (this.receiverIdList_.isEmpty()) {
                        this.receiverIdList_ = other.receiverIdList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureReceiverIdListIsMutable();
                        this.receiverIdList_.addAll(other.receiverIdList_);
                    }
                    onChanged();
                }
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same parse-then-merge flow as in PBRequireGift.Builder; a parsed receiver list is
             * appended to this builder's list.
             */
            @Override
            public Builder mergeFrom(l input, y extensionRegistry) throws IOException {
                PbSendGiftInfo parsedMessage = null;
                try {
                    parsedMessage = (PbSendGiftInfo) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (l0 e) {
                    parsedMessage = (PbSendGiftInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom_2(l input, y extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public long getGiftId() {
                return this.giftId_;
            }

            public Builder setGiftId(long value) {
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getGiftName() {
                Object ref = this.giftName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                this.giftName_ = s;
                return s;
            }

            @Override
            public k getGiftNameBytes() {
                Object ref = this.giftName_;
                if (ref instanceof String) {
                    k b = k.copyFromUtf8((String) ref);
                    this.giftName_ = b;
                    return b;
                }
                return (k) ref;
            }

            public Builder setGiftName(String value) {
                value.getClass();
                this.giftName_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftName() {
                this.giftName_ = PbSendGiftInfo.getDefaultInstance().getGiftName();
                onChanged();
                return this;
            }

            public Builder setGiftNameBytes(k value) {
                value.getClass();
                com.google.protobuf.a.checkByteStringIsUtf8(value);
                this.giftName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getGiftIcon() {
                Object ref = this.giftIcon_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                k bs = (k) ref;
                String s = bs.toStringUtf8();
                this.giftIcon_ = s;
                return s;
            }

            @Override
            public k getGiftIconBytes() {
                Object ref = this.giftIcon_;
                if (ref instanceof String) {
                    k b = k.copyFromUtf8((String) ref);
                    this.giftIcon_ = b;
                    return b;
                }
                return (k) ref;
            }

            public Builder setGiftIcon(String value) {
                value.getClass();
                this.giftIcon_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftIcon() {
                this.giftIcon_ = PbSendGiftInfo.getDefaultInstance().getGiftIcon();
                onChanged();
                return this;
            }

            public Builder setGiftIconBytes(k value) {
                value.getClass();
                com.google.protobuf.a.checkByteStringIsUtf8(value);
                this.giftIcon_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getCount() {
                return this.count_;
            }

            public Builder setCount(int value) {
                this.count_ = value;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            /**
             * While the builder owns its list, callers get an unmodifiableList view so they cannot
             * change it without the builder's bookkeeping; a shared list is returned as it is.
             */
            @Override
            public List<Long> getReceiverIdListList() {
                if ((this.bitField0_ & 1) != 0) {
                    return Collections.unmodifiableList(this.receiverIdList_);
                }
                return this.receiverIdList_;
            }

            @Override
            public int getReceiverIdListCount() {
                return this.receiverIdList_.size();
            }

            @Override
            public long getReceiverIdList(int index) {
                return this.receiverIdList_.getLong(index);
            }

            /**
             * Makes the list private to this builder before passing the index and value to x1, so
             * a list shared with a built message is left untouched.
             */
            public Builder setReceiverIdList(int index, long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.x1(index, value);
                onChanged();
                return this;
            }

            /**
             * Copies a shared list first, then passes the value to b1.
             */
            public Builder addReceiverIdList(long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.b1(value);
                onChanged();
                return this;
            }

            /**
             * One ownership check covers the whole batch, so at most one copy of the existing list
             * is made before the values go through a_2.addAll.
             */
            public Builder addAllReceiverIdList(Iterable<? extends Long> values) {
                ensureReceiverIdListIsMutable();
                com.google.protobuf.a.a_2.addAll(values, this.receiverIdList_);
                onChanged();
                return this;
            }

            /**
             * Switches back to the shared empty list instead of emptying the current one, so a
             * list held by a built message is not disturbed.
             */
            public Builder clearReceiverIdList() {
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder setSceneValue(int value) {
                this.scene_ = value;
                onChanged();
                return this;
            }

            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearScene() {
                this.scene_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(n2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(n2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view shared by PbSendGiftInfo and its Builder; when read from a builder,
     * getReceiverIdListList may return an unmodifiable view.
     */
    public interface PbSendGiftInfoOrBuilder extends e1 {
        List<String> findInitializationErrors();

        @Override
        Map<q.g, Object> getAllFields();

        int getCount();

        Message getDefaultInstanceForType_2();

        @Override
        c1 getDefaultInstanceForType();

        @Override
        q.b getDescriptorForType();

        @Override
        Object getField(q.g field);

        String getGiftIcon();

        k getGiftIconBytes();

        long getGiftId();

        String getGiftName();

        k getGiftNameBytes();

        String getInitializationErrorString();

        q.g getOneofFieldDescriptor(q.l oneof);

        long getReceiverIdList(int index);

        int getReceiverIdListCount();

        List<Long> getReceiverIdListList();

        Object getRepeatedField(q.g field, int index);

        int getRepeatedFieldCount(q.g field);

        PbGiftScene getScene();

        int getSceneValue();

        @Override
        n2 getUnknownFields();

        @Override
        boolean hasField(q.g field);

        boolean hasOneof(q.l oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Message with a scene (field 1) and a repeated list of receiver ids (field 2); it follows the
     * same list-sharing and packed-length rules as PbSendGiftInfo, with different field numbers.
     */
    public static final class PbShowGiftPanelRequest extends GeneratedMessageV3 implements PbShowGiftPanelRequestOrBuilder {
        public static final int RECEIVERIDLIST_FIELD_NUMBER = 2;
        public static final int SCENE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private k0.i receiverIdList_;
        private int receiverIdListMemoizedSerializedSize;
        private int scene_;
        private static final PbShowGiftPanelRequest defaultInstance = new PbShowGiftPanelRequest();
        private static final gy2<PbShowGiftPanelRequest> PARSER = new com.google.protobuf.b<PbShowGiftPanelRequest>() {
            @Override
            public PbShowGiftPanelRequest parsePartialFrom(l input, y extensionRegistry) throws l0 {
                return new PbShowGiftPanelRequest(input, extensionRegistry);
            }
        };

        @Override
        public PbGiftScene getScene() {
            PbGiftScene result = PbGiftScene.valueOf(this.scene_);
            return result == null ? PbGiftScene.UNRECOGNIZED : result;
        }

        @Override
        public int getSceneValue() {
            return this.scene_;
        }

        private PbShowGiftPanelRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.receiverIdListMemoizedSerializedSize = -1;
        }

        /**
         * Default state: scene 0 and the shared empty list, also the starting point of the parsing
         * constructor.
         */
        private PbShowGiftPanelRequest() {
            this.memoizedIsInitialized = (byte) -1;
            this.receiverIdListMemoizedSerializedSize = -1;
            this.scene_ = 0;
            this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
        }

        @Override
        public final n2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same parse as PbSendGiftInfo written as an if-chain: 0 ends, 8 is the scene, 16 is one
         * receiver id and 18 is a packed run.
         */
        private PbShowGiftPanelRequest(l input, y extensionRegistry) throws l0 {
            this();
            extensionRegistry.getClass();
            n2.b unknownFields = n2.g();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.scene_ = input.u();
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as wire type 0; the first element replaces the
                            // shared empty list with a fresh one.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 1;
                            }
                            this.receiverIdList_.b1(input.A());
                        } else if (tag == 18) {
                            // packed encoding: a length-delimited run of varints
                            int length = input.q(input.D());
                            // Tag 18 is field 2 as wire type 2; allocation waits until input.e()
                            // shows there is something to read.
                            if ((mutable_bitField0_ & 1) == 0 && input.e() > 0) {
                                this.receiverIdList_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.e() > 0) {
                                this.receiverIdList_.b1(input.A());
                            }
                            // Must follow the loop with the value q returned, keeping the pair
                            // balanced.
                            input.p(length);
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (l0 e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new l0(e2).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, calling p() only on a list this parse allocated.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.receiverIdList_.p();
                }
                this.unknownFields = unknownFields.build_2();
                makeExtensionsImmutable();
            }
        }

        public static final q.b getDescriptor() {
            return LocalGift.pbShowGiftPanelRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
            return LocalGift.pbShowGiftPanelRequestAccessorTable.d(PbShowGiftPanelRequest.class, Builder.class);
        }

        @Override
        public List<Long> getReceiverIdListList() {
            return this.receiverIdList_;
        }

        @Override
        public int getReceiverIdListCount() {
            return this.receiverIdList_.size();
        }

        @Override
        public long getReceiverIdList(int index) {
            return this.receiverIdList_.getLong(index);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * getSerializedSize runs first for the same reason as in PbSendGiftInfo: it sets the
         * length prefix written after tag 18.
         */
        @Override
        public void writeTo(n output) throws IOException {
            getSerializedSize();
            // Scene is field 1 here, so it is written before the list, keeping field-number order.
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                output.u0(1, this.scene_);
            }
            // 18 is field 2 with wire type 2; an empty list writes no header and no elements.
            if (getReceiverIdListList().size() > 0) {
                output.c1(18);
                output.c1(this.receiverIdListMemoizedSerializedSize);
            }
            for (int i = 0; i < this.receiverIdList_.size(); i++) {
                output.J0(this.receiverIdList_.getLong(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Same scheme as PbSendGiftInfo: the scene term, the element terms, then one tag byte plus
         * the length term when the list is non-empty, and the unknown fields last.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if (this.scene_ != PbGiftScene.im.getNumber()) {
                size = 0 + n.l(1, this.scene_);
            }
            int dataSize2 = 0;
            for (int i2 = 0; i2 < this.receiverIdList_.size(); i2++) {
                dataSize2 += n.A(this.receiverIdList_.getLong(i2));
            }
            int size2 = size + dataSize2;
            if (!getReceiverIdListList().isEmpty()) {
                size2 = size2 + 1 + n.y(dataSize2);
            }
            this.receiverIdListMemoizedSerializedSize = dataSize2;
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbShowGiftPanelRequest)) {
                return super.equals(obj);
            }
            PbShowGiftPanelRequest other = (PbShowGiftPanelRequest) obj;
            // Scene is compared as a raw int and the list with List.equals, which is
            // order-sensitive, then the unknown fields.
            return ((this.scene_ == other.scene_) && getReceiverIdListList().equals(other.getReceiverIdListList())) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Compact form of the same hash steps: descriptor, field 1 with the raw scene, field 2
            // only when the list is non-empty, and the unknown fields last.
            int hash = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + this.scene_;
            if (getReceiverIdListCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getReceiverIdListList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static PbShowGiftPanelRequest parseFrom(ByteBuffer data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(ByteBuffer data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(k data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(k data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(byte[] data) throws l0 {
            return PARSER.parseFrom(data);
        }

        public static PbShowGiftPanelRequest parseFrom(byte[] data, y extensionRegistry) throws l0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbShowGiftPanelRequest parseFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbShowGiftPanelRequest parseDelimitedFrom(InputStream input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbShowGiftPanelRequest parseFrom(l input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbShowGiftPanelRequest parseFrom(l input, y extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public c1.a newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a plain Builder; any other message is copied through
            // mergeFrom, which shares the list reference until the builder edits it.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public c1.a toBuilder_2() {
            return toBuilder();
        }

        public static Builder newBuilder(PbShowGiftPanelRequest prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public c1 getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @Override
        public PbShowGiftPanelRequest getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        public static PbShowGiftPanelRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static gy2<PbShowGiftPanelRequest> parser() {
            return PARSER;
        }

        @Override
        public gy2<PbShowGiftPanelRequest> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.d unused) {
            return new PbShowGiftPanelRequest();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.b parent) {
            return new Builder(parent);
        }

        /**
         * Builder with the same bitField0_ ownership scheme as PbSendGiftInfo.Builder, where bit 1
         * means the receiver list is private to this builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbShowGiftPanelRequestOrBuilder {
            private int bitField0_;
            private k0.i receiverIdList_;
            private int scene_;

            @Override
            public PbGiftScene getScene() {
                PbGiftScene result = PbGiftScene.valueOf(this.scene_);
                return result == null ? PbGiftScene.UNRECOGNIZED : result;
            }

            @Override
            public int getSceneValue() {
                return this.scene_;
            }

            private void ensureReceiverIdListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.receiverIdList_ = GeneratedMessageV3.mutableCopy(this.receiverIdList_);
                    this.bitField0_ |= 1;
                }
            }

            public static final q.b getDescriptor() {
                return LocalGift.pbShowGiftPanelRequestDescriptor;
            }

            @Override
            public q.b getDescriptorForType() {
                return LocalGift.pbShowGiftPanelRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.c internalGetFieldAccessorTable() {
                return LocalGift.pbShowGiftPanelRequestAccessorTable.d(PbShowGiftPanelRequest.class, Builder.class);
            }

            private Builder() {
                this.scene_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.b parent) {
                super(parent);
                this.scene_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = PbShowGiftPanelRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.scene_ = 0;
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public c1.a clear_2() {
                return clear();
            }

            @Override
            public c1 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public PbShowGiftPanelRequest getDefaultInstanceForType_2() {
                return PbShowGiftPanelRequest.getDefaultInstance();
            }

            @Override
            public PbShowGiftPanelRequest build() {
                PbShowGiftPanelRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public c1 build_2() {
                return build();
            }

            /**
             * fromBitField0_ reads the flag before it is cleared; if it is set, p() is called on
             * the owned list and the bit cleared, and the list is handed to the result so the next
             * builder edit copies it.
             */
            @Override
            public PbShowGiftPanelRequest buildPartial() {
                PbShowGiftPanelRequest result = new PbShowGiftPanelRequest(this);
                int fromBitField0_ = this.bitField0_;
                result.scene_ = this.scene_;
                if ((fromBitField0_ & 1) != 0) {
                    this.receiverIdList_.p();
                    this.bitField0_ &= -2;
                }
                result.receiverIdList_ = this.receiverIdList_;
                onBuilt();
                return result;
            }

            @Override
            public c1 buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public c1.a clone_2() {
                return clone();
            }

            @Override
            public Builder setField(q.g field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(q.g field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(q.l oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(q.g field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(q.g field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbShowGiftPanelRequest) {
                    return mergeFrom((PbShowGiftPanelRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A non-zero scene overwrites this builder's scene. A non-empty list is shared when
             * this builder's list is empty; otherwise it is appended, with duplicates kept.
             */
            public Builder mergeFrom(PbShowGiftPanelRequest other) {
                if (other == PbShowGiftPanelRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.scene_ != 0) {
                    setSceneValue(other.getSceneValue());
                }
                if (!other.receiverIdList_.isEmpty()) {
                    if (this.receiverIdList_.isEmpty()) {
                        this.receiverIdList_ = other.receiverIdList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureReceiverIdListIsMutable();
                        this.receiverIdList_.addAll(other.receiverIdList_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message and merges it; on a parse error the partial message is merged
             * before the exception from unwrapIOException is thrown.
             */
            @Override
            public Builder mergeFrom(l input, y extensionRegistry) throws IOException {
                PbShowGiftPanelRequest parsedMessage = null;
                try {
                    parsedMessage = (PbShowGiftPanelRequest) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (l0 e) {
                    parsedMessage = (PbShowGiftPanelRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom_2(l input, y extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public Builder setSceneValue(int value) {
                this.scene_ = value;
                onChanged();
                return this;
            }

            public Builder setScene(PbGiftScene value) {
                value.getClass();
                this.scene_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearScene() {
                this.scene_ = 0;
                onChanged();
                return this;
            }

            /**
             * Returns an unmodifiableList view while the builder owns its list, and the shared
             * list itself otherwise.
             */
            @Override
            public List<Long> getReceiverIdListList() {
                if ((this.bitField0_ & 1) != 0) {
                    return Collections.unmodifiableList(this.receiverIdList_);
                }
                return this.receiverIdList_;
            }

            @Override
            public int getReceiverIdListCount() {
                return this.receiverIdList_.size();
            }

            @Override
            public long getReceiverIdList(int index) {
                return this.receiverIdList_.getLong(index);
            }

            public Builder setReceiverIdList(int index, long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.x1(index, value);
                onChanged();
                return this;
            }

            public Builder addReceiverIdList(long value) {
                ensureReceiverIdListIsMutable();
                this.receiverIdList_.b1(value);
                onChanged();
                return this;
            }

            public Builder addAllReceiverIdList(Iterable<? extends Long> values) {
                ensureReceiverIdListIsMutable();
                com.google.protobuf.a.a_2.addAll(values, this.receiverIdList_);
                onChanged();
                return this;
            }

            /**
             * Replaces the list rather than emptying it, so any message built from this builder
             * keeps its elements.
             */
            public Builder clearReceiverIdList() {
                this.receiverIdList_ = GeneratedMessageV3.emptyLongList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(n2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(n2 unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view shared by PbShowGiftPanelRequest and its Builder, covering the scene and the
     * receiver id list.
     */
    public interface PbShowGiftPanelRequestOrBuilder extends e1 {
        List<String> findInitializationErrors();

        @Override
        Map<q.g, Object> getAllFields();

        Message getDefaultInstanceForType_2();

        @Override
        c1 getDefaultInstanceForType();

        @Override
        q.b getDescriptorForType();

        @Override
        Object getField(q.g field);

        String getInitializationErrorString();

        q.g getOneofFieldDescriptor(q.l oneof);

        long getReceiverIdList(int index);

        int getReceiverIdListCount();

        List<Long> getReceiverIdListList();

        Object getRepeatedField(q.g field, int index);

        int getRepeatedFieldCount(q.g field);

        PbGiftScene getScene();

        int getSceneValue();

        @Override
        n2 getUnknownFields();

        @Override
        boolean hasField(q.g field);

        boolean hasOneof(q.l oneof);

        @Override
        boolean isInitialized();
    }
}
