/*
 * Defines three protocol-buffer messages, each with a mutable Builder and a read-only OrBuilder
 * interface. The first holds eighteen double fields, the second a text name and a double level,
 * and the third eight double fields. Data enters through Builder setters, or through the static
 * parseFrom methods, which pass bytes to each class's shared parser and from there to a private
 * stream-reading constructor. Data leaves through writeTo and getSerializedSize, which leave out
 * any field still at its zero or empty default. Every descriptor comes from the one file
 * descriptor built in the outer class's static initializer, so those static fields must be
 * initialized in the order written before any message class is used.
 */
package com.dc.pb.proto.local;

import com.faceunity.core.gy2;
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
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;

/**
 * Outer holder whose static fields carry the file descriptor, the three message descriptors and
 * their reflection tables. The nested message classes read these statics, so the outer class must
 * finish its static initialization before any descriptor or reflective accessor is used.
 */
public final class Beauty {

    /**
     * Private and empty so the holder cannot be instantiated; every member is static or a nested
     * type.
     */
    private Beauty() {
    }

    /**
     * Built first because Java runs static field initializers in the order they are written. The
     * three descriptor fields below call getDescriptor(), which returns this field, so moving it
     * lower would leave it null and make getMessageTypes() throw a NullPointerException while the
     * class loads. The second argument is an empty dependency array, so no other file descriptor
     * is consulted.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[] { "" }, new Descriptors.FileDescriptor[] {});

    /**
     * Takes the message type at index 0 of the file descriptor. The indices 0, 1 and 2 used here
     * must follow the order of message types in that descriptor; otherwise a class would be paired
     * with another message's field list.
     */
    private static final Descriptors.Descriptor beautyShapeDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Maps each listed name, by position, to the descriptor's fields, so reflective getField and
     * setField can find the matching getter and setter methods. The table is bound to concrete
     * classes only later, through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable beautyShapeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(beautyShapeDescriptor, new String[] { "ThinCheek", "CheekNarrow", "CheekV", "CheekSmall", "ThinCheekBone", "", "EnlargeEyes", "EyeRound", "Chin", "Forehead", "ThinNose", "Mouse", "Canthus", "EyesSpace", "RotateEyes", "LengthenNose", "Philtrum", "Smile", });

    /**
     * Index 1 supplies the descriptor that BeautyFilter and its Builder both return.
     */
    private static final Descriptors.Descriptor beautyFilterDescriptor = getDescriptor().getMessageTypes().get(1);
    /**
     * Two names, matched by position to the name field (number 1) and the level field (number 2).
     */
    private static final GeneratedMessageV3.FieldAccessorTable beautyFilterFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(beautyFilterDescriptor, new String[] { "Name", "Level", });

    /**
     * Index 2 supplies the descriptor that BeautySkin and its Builder both return.
     */
    private static final Descriptors.Descriptor beautySkinDescriptor = getDescriptor().getMessageTypes().get(2);
    /**
     * Eight names in field-number order, matched by position to the eight double fields that
     * BeautySkin declares.
     */
    private static final GeneratedMessageV3.FieldAccessorTable beautySkinFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(beautySkinDescriptor, new String[] { "Whiten", "Blur", "Red", "Sharpen", "EyeBright", "ToothWhiten", "PouchReduce", "NasolabialFoldsReduce", });

    /**
     *
     * BeautyShape 美型
     *
     */
    public static final class BeautyShape extends GeneratedMessageV3
            implements BeautyShapeOrBuilder {
        /**
         * An explicit constant fixes the Java serialization identity, instead of leaving it
         * computed from the class shape, where it would shift whenever a member is added.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial. The field values are not taken here; buildPartial
         * assigns each of them right after this constructor returns.
         */
        private BeautyShape(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves all eighteen doubles at 0.0. It creates the shared default instance and is the
         * first step of the parsing constructor, through this().
         */
        private BeautyShape() {
        }

        /**
         * Hook the protobuf runtime calls to obtain a fresh, empty instance of this exact class.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BeautyShape();
        }

        /**
         * Returns the tags the parser did not recognize. They are kept so that writeTo can emit
         * them again and a parse-then-write round trip does not drop them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Fills the fields straight from the stream and is called only from the parser's
         * parsePartialFrom. Each case overwrites its field, so when a tag appears twice the later
         * value wins. Tags missing from the switch are stored in unknownFields rather than
         * rejected.
         */
        private BeautyShape(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // The registry is checked before any byte is read, so a null argument fails without
            // leaving a half-filled message behind.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects unrecognized fields locally; the finally block turns them into the
            // immutable unknownFields set.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                // The loop stops either on tag 0 or when parseUnknownField reports that reading
                // should end.
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    // Case values are wire tags: field number times 8 plus the wire type. Every
                    // field here uses wire type 1, a fixed 64-bit value, so field 1 is 1*8+1 = 9
                    // and field 18 is 18*8+1 = 145. A tag with a known field number but a
                    // different wire type matches no case and goes to default.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java selects a case by value no matter where the labels are written, so
                        // this default, although placed first, handles only tags that match no
                        // numbered case.
                        default:
                            {
                                // Stores the field in the local set. A false result, which the
                                // library gives for an end-group tag, ends the loop just as tag 0
                                // does.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 9:
                            {
                                // Reads the 8-byte little-endian double that wire type 1 carries.
                                // Any bit pattern, including NaN or negative zero, is stored
                                // unchanged.
                                thinCheek_ = input.readDouble();
                                break;
                            }
                        case 17:
                            {
                                cheekNarrow_ = input.readDouble();
                                break;
                            }
                        case 25:
                            {
                                cheekV_ = input.readDouble();
                                break;
                            }
                        case 33:
                            {
                                cheekSmall_ = input.readDouble();
                                break;
                            }
                        case 41:
                            {
                                thinCheekBone_ = input.readDouble();
                                break;
                            }
                        case 49:
                            {
                                // Tag 49 is 6*8+1, so field 6 uses the same 64-bit layout as the
                                // fields before it.
                                thinLowJaw_ = input.readDouble();
                                break;
                            }
                        case 57:
                            {
                                enlargeEyes_ = input.readDouble();
                                break;
                            }
                        case 65:
                            {
                                eyeRound_ = input.readDouble();
                                break;
                            }
                        case 73:
                            {
                                chin_ = input.readDouble();
                                break;
                            }
                        case 81:
                            {
                                forehead_ = input.readDouble();
                                break;
                            }
                        case 89:
                            {
                                thinNose_ = input.readDouble();
                                break;
                            }
                        case 97:
                            {
                                mouse_ = input.readDouble();
                                break;
                            }
                        case 105:
                            {
                                canthus_ = input.readDouble();
                                break;
                            }
                        case 113:
                            {
                                eyesSpace_ = input.readDouble();
                                break;
                            }
                        case 121:
                            {
                                rotateEyes_ = input.readDouble();
                                break;
                            }
                        // Tag 129 is 16*8+1. From field 16 on, the tag no longer fits in seven
                        // bits and takes two varint bytes on the wire, but the switch still sees
                        // it as one int.
                        case 129:
                            {
                                lengthenNose_ = input.readDouble();
                                break;
                            }
                        case 137:
                            {
                                philtrum_ = input.readDouble();
                                break;
                            }
                        case 145:
                            {
                                // Tag 145 is the highest case, for field 18; larger field numbers
                                // from a newer sender fall to default and are kept as unknown
                                // fields.
                                smile_ = input.readDouble();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped, so callers handle a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message handed out with
                // an exception already holds the unknown fields seen before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the descriptor taken at index 0 in the outer class; the Builder's
         * getDescriptor returns the same object.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return Beauty.beautyShapeDescriptor;
        }

        /**
         * Binds the shared table to this class and its Builder on the first reflective use; later
         * calls get the already-bound table.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Beauty.beautyShapeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BeautyShape.class,
                            BeautyShape.Builder.class);
        }

        /**
         * The field-number constants match the numbers passed to writeDouble and the tag values in
         * the parser, and they feed the hashCode mix.
         */
        public static final int THINCHEEK_FIELD_NUMBER = 1;
        /**
         * 0.0 serves both as the default and as "absent": writeTo omits it and Builder.mergeFrom
         * never copies it.
         */
        private double thinCheek_;

        /**
         *
         * 瘦脸
         *
         */
        @java.lang.Override
        public double getThinCheek() {
            return thinCheek_;
        }

        public static final int CHEEKNARROW_FIELD_NUMBER = 2;
        private double cheekNarrow_;

        /**
         *
         * 窄脸
         *
         */
        @java.lang.Override
        public double getCheekNarrow() {
            return cheekNarrow_;
        }

        public static final int CHEEKV_FIELD_NUMBER = 3;
        private double cheekV_;

        /**
         *
         * v脸
         *
         */
        @java.lang.Override
        public double getCheekV() {
            return cheekV_;
        }

        public static final int CHEEKSMALL_FIELD_NUMBER = 4;
        private double cheekSmall_;

        /**
         *
         * 小脸
         *
         */
        @java.lang.Override
        public double getCheekSmall() {
            return cheekSmall_;
        }

        public static final int THINCHEEKBONE_FIELD_NUMBER = 5;
        private double thinCheekBone_;

        /**
         *
         * 瘦颧骨
         *
         */
        @java.lang.Override
        public double getThinCheekBone() {
            return thinCheekBone_;
        }

        public static final int THINLOWJAW_FIELD_NUMBER = 6;
        /**
         * Field 6, read from tag 49 and written under number 6. Like every double in this message
         * it has no range check, so any value a sender put on the wire is returned as is.
         */
        private double thinLowJaw_;

        /**
         *
         * 瘦下颌骨
         *
         */
        @java.lang.Override
        public double getThinLowJaw() {
            return thinLowJaw_;
        }

        public static final int ENLARGEEYES_FIELD_NUMBER = 7;
        private double enlargeEyes_;

        /**
         *
         * 大眼
         *
         */
        @java.lang.Override
        public double getEnlargeEyes() {
            return enlargeEyes_;
        }

        public static final int EYEROUND_FIELD_NUMBER = 8;
        private double eyeRound_;

        /**
         *
         * 圆眼
         *
         */
        @java.lang.Override
        public double getEyeRound() {
            return eyeRound_;
        }

        public static final int CHIN_FIELD_NUMBER = 9;
        private double chin_;

        /**
         *
         * 下巴
         *
         */
        @java.lang.Override
        public double getChin() {
            return chin_;
        }

        public static final int FOREHEAD_FIELD_NUMBER = 10;
        private double forehead_;

        /**
         *
         * 额头
         *
         */
        @java.lang.Override
        public double getForehead() {
            return forehead_;
        }

        public static final int THINNOSE_FIELD_NUMBER = 11;
        private double thinNose_;

        /**
         *
         * 瘦鼻
         *
         */
        @java.lang.Override
        public double getThinNose() {
            return thinNose_;
        }

        public static final int MOUSE_FIELD_NUMBER = 12;
        /**
         * Field 12, read from tag 97 (12*8+1) and written under number 12.
         */
        private double mouse_;

        /**
         *
         * 嘴型
         *
         */
        @java.lang.Override
        public double getMouse() {
            return mouse_;
        }

        public static final int CANTHUS_FIELD_NUMBER = 13;
        private double canthus_;

        /**
         *
         * 眼角
         *
         */
        @java.lang.Override
        public double getCanthus() {
            return canthus_;
        }

        public static final int EYESSPACE_FIELD_NUMBER = 14;
        private double eyesSpace_;

        /**
         *
         * 眼距
         *
         */
        @java.lang.Override
        public double getEyesSpace() {
            return eyesSpace_;
        }

        public static final int ROTATEEYES_FIELD_NUMBER = 15;
        private double rotateEyes_;

        /**
         *
         * 眼睛角度
         *
         */
        @java.lang.Override
        public double getRotateEyes() {
            return rotateEyes_;
        }

        public static final int LENGTHENNOSE_FIELD_NUMBER = 16;
        /**
         * Field 16, the first field whose tag (129) needs two bytes, which makes it cost 10 bytes
         * instead of 9 when present.
         */
        private double lengthenNose_;

        /**
         *
         * 长鼻
         *
         */
        @java.lang.Override
        public double getLengthenNose() {
            return lengthenNose_;
        }

        public static final int PHILTRUM_FIELD_NUMBER = 17;
        private double philtrum_;

        /**
         *
         * 人中
         *
         */
        @java.lang.Override
        public double getPhiltrum() {
            return philtrum_;
        }

        public static final int SMILE_FIELD_NUMBER = 18;
        /**
         * Highest field number in this message; its tag 145 is the largest case in the parsing
         * switch.
         */
        private double smile_;

        /**
         *
         * 微笑嘴角
         *
         */
        @java.lang.Override
        public double getSmile() {
            return smile_;
        }

        /**
         * Cache of the isInitialized answer: -1 means not yet checked, 1 valid and 0 invalid.
         * Nothing in this class stores 0, because the message has no required fields.
         */
        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // There are no required fields to inspect, so the first call records 1 and every later
            // call takes the early return.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order, each only when its raw bits are nonzero,
         * and then the unknown fields. Only +0.0 has raw bits 0, so -0.0 (bits 0x8000000000000000)
         * and NaN are written while +0.0 is skipped.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // doubleToRawLongBits is used instead of a != 0.0 test so that negative zero, which
            // compares equal to 0.0, still reaches the wire and survives a round trip.
            if (java.lang.Double.doubleToRawLongBits(thinCheek_) != 0) {
                output.writeDouble(1, thinCheek_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekNarrow_) != 0) {
                output.writeDouble(2, cheekNarrow_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekV_) != 0) {
                output.writeDouble(3, cheekV_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekSmall_) != 0) {
                output.writeDouble(4, cheekSmall_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinCheekBone_) != 0) {
                output.writeDouble(5, thinCheekBone_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinLowJaw_) != 0) {
                output.writeDouble(6, thinLowJaw_);
            }
            if (java.lang.Double.doubleToRawLongBits(enlargeEyes_) != 0) {
                output.writeDouble(7, enlargeEyes_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyeRound_) != 0) {
                output.writeDouble(8, eyeRound_);
            }
            if (java.lang.Double.doubleToRawLongBits(chin_) != 0) {
                output.writeDouble(9, chin_);
            }
            if (java.lang.Double.doubleToRawLongBits(forehead_) != 0) {
                output.writeDouble(10, forehead_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinNose_) != 0) {
                output.writeDouble(11, thinNose_);
            }
            if (java.lang.Double.doubleToRawLongBits(mouse_) != 0) {
                output.writeDouble(12, mouse_);
            }
            if (java.lang.Double.doubleToRawLongBits(canthus_) != 0) {
                output.writeDouble(13, canthus_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyesSpace_) != 0) {
                output.writeDouble(14, eyesSpace_);
            }
            if (java.lang.Double.doubleToRawLongBits(rotateEyes_) != 0) {
                output.writeDouble(15, rotateEyes_);
            }
            if (java.lang.Double.doubleToRawLongBits(lengthenNose_) != 0) {
                output.writeDouble(16, lengthenNose_);
            }
            if (java.lang.Double.doubleToRawLongBits(philtrum_) != 0) {
                output.writeDouble(17, philtrum_);
            }
            if (java.lang.Double.doubleToRawLongBits(smile_) != 0) {
                output.writeDouble(18, smile_);
            }
            // Unknown fields are appended after the known ones, so their bytes come last even if
            // they appeared between known fields in the parsed input.
            unknownFields.writeTo(output);
        }

        /**
         * Returns the exact byte count that writeTo produces, so its conditions must mirror
         * writeTo field by field. A mismatch would make length-prefixed output, such as
         * writeDelimitedTo, disagree with the bytes actually written.
         */
        @java.lang.Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call. The fields do not change once
            // construction ends, so the cached value stays correct.
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (java.lang.Double.doubleToRawLongBits(thinCheek_) != 0) {
                // For fields 1 to 15, computeDoubleSize gives 9 bytes: one tag byte plus eight
                // value bytes.
                size += CodedOutputStream
                        .computeDoubleSize(1, thinCheek_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekNarrow_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, cheekNarrow_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekV_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(3, cheekV_);
            }
            if (java.lang.Double.doubleToRawLongBits(cheekSmall_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(4, cheekSmall_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinCheekBone_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(5, thinCheekBone_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinLowJaw_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(6, thinLowJaw_);
            }
            if (java.lang.Double.doubleToRawLongBits(enlargeEyes_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(7, enlargeEyes_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyeRound_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(8, eyeRound_);
            }
            if (java.lang.Double.doubleToRawLongBits(chin_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(9, chin_);
            }
            if (java.lang.Double.doubleToRawLongBits(forehead_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(10, forehead_);
            }
            if (java.lang.Double.doubleToRawLongBits(thinNose_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(11, thinNose_);
            }
            if (java.lang.Double.doubleToRawLongBits(mouse_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(12, mouse_);
            }
            if (java.lang.Double.doubleToRawLongBits(canthus_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(13, canthus_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyesSpace_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(14, eyesSpace_);
            }
            if (java.lang.Double.doubleToRawLongBits(rotateEyes_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(15, rotateEyes_);
            }
            if (java.lang.Double.doubleToRawLongBits(lengthenNose_) != 0) {
                // Fields 16 to 18 cost 10 bytes each because their tags need two varint bytes.
                // With every field nonzero and no unknown fields, the total is 15*9 + 3*10 = 165
                // bytes.
                size += CodedOutputStream
                        .computeDoubleSize(16, lengthenNose_);
            }
            if (java.lang.Double.doubleToRawLongBits(philtrum_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(17, philtrum_);
            }
            if (java.lang.Double.doubleToRawLongBits(smile_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(18, smile_);
            }
            // Adds the unknown fields' own encoded length, matching the unknownFields.writeTo call
            // at the end of writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares through doubleToLongBits, which maps every NaN to one canonical pattern, so two
         * NaN values count as equal while 0.0 and -0.0 do not. This keeps equals consistent with
         * hashCode, which hashes the same bits.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            // A different message type, or any other object, goes to the superclass comparison
            // rather than getting an immediate false here.
            if (!(obj instanceof BeautyShape)) {
                return super.equals(obj);
            }
            BeautyShape other = (BeautyShape) obj;

            if (java.lang.Double.doubleToLongBits(getThinCheek()) != java.lang.Double
                    .doubleToLongBits(
                            other.getThinCheek())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(getCheekNarrow()) != java.lang.Double
                    .doubleToLongBits(
                            other.getCheekNarrow())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(getCheekV()) != java.lang.Double
                    .doubleToLongBits(
                            other.getCheekV())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getCheekSmall()) != java.lang.Double.doubleToLongBits(
                            other.getCheekSmall())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getThinCheekBone()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getThinCheekBone())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getThinLowJaw()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getThinLowJaw())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getEnlargeEyes()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getEnlargeEyes())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getEyeRound()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getEyeRound())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getChin()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getChin())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getForehead()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getForehead())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getThinNose()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getThinNose())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getMouse()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getMouse())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getCanthus()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getCanthus())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getEyesSpace()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getEyesSpace())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getRotateEyes()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getRotateEyes())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getLengthenNose()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getLengthenNose())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getPhiltrum()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getPhiltrum())) {
                return false;
            }
            if (java.lang.Double
                    .doubleToLongBits(getSmile()) != java.lang.Double
                            .doubleToLongBits(
                                    other.getSmile())) {
                return false;
            }
            // Unknown fields take part in the comparison, so two messages with identical known
            // values but different unrecognized bytes are unequal.
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * Caches the result in memoizedHashCode, where 0 means not yet computed. A hash that
         * happens to be 0 is therefore recomputed on every call, though it still comes out the
         * same.
         */
        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The mix starts at 41 and folds in the descriptor with 19. For each field it
            // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value
            // hash. It ends with 29 times the result plus the unknown-field hash, and int overflow
            // wraps silently.
            int hash = 41;
            // Including the descriptor separates messages of different types that hold the same
            // values.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + THINCHEEK_FIELD_NUMBER;
            // Internal.hashLong folds the 64 bits into an int as (int)(n ^ (n >>> 32)). For 1.0
            // the bits are 0x3FF0000000000000, giving 0x3FF00000, which is 1072693248.
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getThinCheek()));
            hash = (37 * hash) + CHEEKNARROW_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getCheekNarrow()));
            hash = (37 * hash) + CHEEKV_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getCheekV()));
            hash = (37 * hash) + CHEEKSMALL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getCheekSmall()));
            hash = (37 * hash) + THINCHEEKBONE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getThinCheekBone()));
            hash = (37 * hash) + THINLOWJAW_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getThinLowJaw()));
            hash = (37 * hash) + ENLARGEEYES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEnlargeEyes()));
            hash = (37 * hash) + EYEROUND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEyeRound()));
            hash = (37 * hash) + CHIN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getChin()));
            hash = (37 * hash) + FOREHEAD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getForehead()));
            hash = (37 * hash) + THINNOSE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getThinNose()));
            hash = (37 * hash) + MOUSE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getMouse()));
            hash = (37 * hash) + CANTHUS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getCanthus()));
            hash = (37 * hash) + EYESSPACE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEyesSpace()));
            hash = (37 * hash) + ROTATEEYES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getRotateEyes()));
            hash = (37 * hash) + LENGTHENNOSE_FIELD_NUMBER;
            hash = (53 * hash) + Internal
                    .hashLong(java.lang.Double.doubleToLongBits(
                            getLengthenNose()));
            hash = (37 * hash) + PHILTRUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getPhiltrum()));
            hash = (37 * hash) + SMILE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getSmile()));
            // Unknown fields enter the hash last, consistent with equals comparing them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte-array overloads hand the whole input to the shared
         * parser and report malformed data as InvalidProtocolBufferException.
         */
        public static BeautyShape parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyShape parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautyShape parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyShape parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautyShape parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyShape parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which lets a plain IOException
         * from the stream reach the caller as itself rather than wrapped as a protocol error.
         */
        public static BeautyShape parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautyShape parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages written back to
         * back with writeDelimitedTo can be read one per call from the same stream.
         */
        public static BeautyShape parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input);
        }

        public static BeautyShape parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static BeautyShape parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautyShape parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used by the runtime when it holds only a message object.
         */
        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the shared default instance, whose toBuilder returns an empty Builder
         * without merging.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies only the prototype's nonzero fields and its unknown fields, because mergeFrom
         * skips zeros.
         */
        public static Builder newBuilder(BeautyShape prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so the merge is skipped for it. Any other
         * message is merged into a fresh Builder, giving a Builder that starts out equal to this
         * message.
         */
        @java.lang.Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        /**
         * Creates a Builder attached to a parent, so its edits are reported through onChanged; the
         * runtime uses this for nested builders.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         *
         * BeautyShape 美型
         *
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements BeautyShapeOrBuilder {
            /**
             * Same descriptor as the message's getDescriptor, so reflection on a Builder sees the
             * same field list.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Beauty.beautyShapeDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Beauty.beautyShapeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BeautyShape.class,
                                BeautyShape.Builder.class);
            }

            // Construct using com.dc.pb.proto.local.Beauty.BeautyShape.newBuilder()
            private Builder() {
                // Has no effect for this message, for the reason given at
                // maybeForceBuilderInitialization.
                maybeForceBuilderInitialization();
            }

            /**
             * The parent passed here is the one that onChanged notifies after each setter.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The branch body is empty because no field of this message is itself a message, so
             * there are no nested field builders to create early.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear() resets state held by the base Builder, including unknown fields. The
             * assignments below return each double to 0.0, so a build() right after this equals
             * the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                thinCheek_ = 0D;

                cheekNarrow_ = 0D;

                cheekV_ = 0D;

                cheekSmall_ = 0D;

                thinCheekBone_ = 0D;

                thinLowJaw_ = 0D;

                enlargeEyes_ = 0D;

                eyeRound_ = 0D;

                chin_ = 0D;

                forehead_ = 0D;

                thinNose_ = 0D;

                mouse_ = 0D;

                canthus_ = 0D;

                eyesSpace_ = 0D;

                rotateEyes_ = 0D;

                lengthenNose_ = 0D;

                philtrum_ = 0D;

                smile_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Beauty.beautyShapeDescriptor;
            }

            @Override
            public BeautyShape getDefaultInstanceForType() {
                return BeautyShape.getDefaultInstance();
            }

            /**
             * isInitialized returns true for this class, so the exception branch is not reached
             * and build() gives the same result as buildPartial().
             */
            @Override
            public BeautyShape build() {
                BeautyShape result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every builder field into a new message. Doubles are copied by value, so later
             * setter calls on this builder do not affect the returned message, and the builder can
             * go on being used.
             */
            @Override
            public BeautyShape buildPartial() {
                BeautyShape result = new BeautyShape(this);
                result.thinCheek_ = thinCheek_;
                result.cheekNarrow_ = cheekNarrow_;
                result.cheekV_ = cheekV_;
                result.cheekSmall_ = cheekSmall_;
                result.thinCheekBone_ = thinCheekBone_;
                result.thinLowJaw_ = thinLowJaw_;
                result.enlargeEyes_ = enlargeEyes_;
                result.eyeRound_ = eyeRound_;
                result.chin_ = chin_;
                result.forehead_ = forehead_;
                result.thinNose_ = thinNose_;
                result.mouse_ = mouse_;
                result.canthus_ = canthus_;
                result.eyesSpace_ = eyesSpace_;
                result.rotateEyes_ = rotateEyes_;
                result.lengthenNose_ = lengthenNose_;
                result.philtrum_ = philtrum_;
                result.smile_ = smile_;
                // Tells the base Builder that a message was produced from its current state.
                onBuilt();
                return result;
            }

            /**
             * Copies the builder, field values included, so the clone can change independently of
             * this builder.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * This override and the four that follow only narrow the return type to this Builder,
             * so chained calls keep the concrete type; the work happens in the superclass.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A BeautyShape takes the field-by-field path below; any other Message goes to the
             * superclass merge, which works through descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BeautyShape) {
                    return mergeFrom((BeautyShape) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field of other whose value is not == 0D, so zeros in other never erase
             * values already set here. For example, a builder chin of 0.5 merged with another chin
             * of 0.0 keeps 0.5, while another chin of -0.3 replaces it. -0.0 equals 0D and is not
             * copied; NaN is unequal and is copied.
             */
            public Builder mergeFrom(BeautyShape other) {
                // Identity check against the shared default, whose fields are all zero: skipping
                // it changes nothing and saves the per-field tests.
                if (other == BeautyShape.getDefaultInstance())
                    return this;
                if (other.getThinCheek() != 0D) {
                    setThinCheek(other.getThinCheek());
                }
                if (other.getCheekNarrow() != 0D) {
                    setCheekNarrow(other.getCheekNarrow());
                }
                if (other.getCheekV() != 0D) {
                    setCheekV(other.getCheekV());
                }
                if (other.getCheekSmall() != 0D) {
                    setCheekSmall(other.getCheekSmall());
                }
                if (other.getThinCheekBone() != 0D) {
                    setThinCheekBone(other.getThinCheekBone());
                }
                if (other.getThinLowJaw() != 0D) {
                    setThinLowJaw(other.getThinLowJaw());
                }
                if (other.getEnlargeEyes() != 0D) {
                    setEnlargeEyes(other.getEnlargeEyes());
                }
                if (other.getEyeRound() != 0D) {
                    setEyeRound(other.getEyeRound());
                }
                if (other.getChin() != 0D) {
                    setChin(other.getChin());
                }
                if (other.getForehead() != 0D) {
                    setForehead(other.getForehead());
                }
                if (other.getThinNose() != 0D) {
                    setThinNose(other.getThinNose());
                }
                if (other.getMouse() != 0D) {
                    setMouse(other.getMouse());
                }
                if (other.getCanthus() != 0D) {
                    setCanthus(other.getCanthus());
                }
                if (other.getEyesSpace() != 0D) {
                    setEyesSpace(other.getEyesSpace());
                }
                if (other.getRotateEyes() != 0D) {
                    setRotateEyes(other.getRotateEyes());
                }
                if (other.getLengthenNose() != 0D) {
                    setLengthenNose(other.getLengthenNose());
                }
                if (other.getPhiltrum() != 0D) {
                    setPhiltrum(other.getPhiltrum());
                }
                if (other.getSmile() != 0D) {
                    setSmile(other.getSmile());
                }
                // Merges the other message's unrecognized fields into this builder's. onChanged
                // then reports the edit to any parent once more, even if the setters above already
                // did.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it. If parsing fails, the finally block
             * still merges the unfinished message taken from the exception, so fields read before
             * the error stay in this builder while the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BeautyShape parsedMessage = null;
                try {
                    parsedMessage = BeautyShape.parser
                            .parsePartialFrom(
                                    input,
                                    extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BeautyShape) e
                            .getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the protocol
                    // exception wraps one, so stream errors reach the caller in their own type.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1. buildPartial copies it into the message, and mergeFrom's
             * nonzero test writes into it.
             */
            private double thinCheek_;

            /**
             *
             * 瘦脸
             *
             */
            @java.lang.Override
            public double getThinCheek() {
                return thinCheek_;
            }

            /**
             *
             * 瘦脸
             *
             */
            public Builder setThinCheek(
                    double value) {

                // No range check: any double, including NaN, infinities and negatives, is stored
                // and later written as is.
                thinCheek_ = value;
                // onChanged must follow each edit so that a parent builder, if there is one,
                // learns that its nested value changed.
                onChanged();
                return this;
            }

            /**
             *
             * 瘦脸
             *
             */
            public Builder clearThinCheek() {

                // Resetting to 0.0 means writeTo will leave field 1 out entirely.
                thinCheek_ = 0D;
                onChanged();
                return this;
            }

            private double cheekNarrow_;

            /**
             *
             * 窄脸
             *
             */
            @java.lang.Override
            public double getCheekNarrow() {
                return cheekNarrow_;
            }

            /**
             *
             * 窄脸
             *
             */
            public Builder setCheekNarrow(
                    double value) {

                cheekNarrow_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 窄脸
             *
             */
            public Builder clearCheekNarrow() {

                cheekNarrow_ = 0D;
                onChanged();
                return this;
            }

            private double cheekV_;

            /**
             *
             * v脸
             *
             */
            @java.lang.Override
            public double getCheekV() {
                return cheekV_;
            }

            /**
             *
             * v脸
             *
             */
            public Builder setCheekV(
                    double value) {

                cheekV_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * v脸
             *
             */
            public Builder clearCheekV() {

                cheekV_ = 0D;
                onChanged();
                return this;
            }

            private double cheekSmall_;

            /**
             *
             * 小脸
             *
             */
            @java.lang.Override
            public double getCheekSmall() {
                return cheekSmall_;
            }

            /**
             *
             * 小脸
             *
             */
            public Builder setCheekSmall(
                    double value) {

                cheekSmall_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 小脸
             *
             */
            public Builder clearCheekSmall() {

                cheekSmall_ = 0D;
                onChanged();
                return this;
            }

            private double thinCheekBone_;

            /**
             *
             * 瘦颧骨
             *
             */
            @java.lang.Override
            public double getThinCheekBone() {
                return thinCheekBone_;
            }

            /**
             *
             * 瘦颧骨
             *
             */
            public Builder setThinCheekBone(
                    double value) {

                thinCheekBone_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 瘦颧骨
             *
             */
            public Builder clearThinCheekBone() {

                thinCheekBone_ = 0D;
                onChanged();
                return this;
            }

            private double thinLowJaw_;

            /**
             *
             * 瘦下颌骨
             *
             */
            @java.lang.Override
            public double getThinLowJaw() {
                return thinLowJaw_;
            }

            /**
             *
             * 瘦下颌骨
             *
             */
            public Builder setThinLowJaw(
                    double value) {

                // Stored as given. Once built, a 0.0 here cannot be told apart from a field 6 that
                // was never set, because neither is written.
                thinLowJaw_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 瘦下颌骨
             *
             */
            public Builder clearThinLowJaw() {

                thinLowJaw_ = 0D;
                onChanged();
                return this;
            }

            private double enlargeEyes_;

            /**
             *
             * 大眼
             *
             */
            @java.lang.Override
            public double getEnlargeEyes() {
                return enlargeEyes_;
            }

            /**
             *
             * 大眼
             *
             */
            public Builder setEnlargeEyes(
                    double value) {

                enlargeEyes_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 大眼
             *
             */
            public Builder clearEnlargeEyes() {

                enlargeEyes_ = 0D;
                onChanged();
                return this;
            }

            private double eyeRound_;

            /**
             *
             * 圆眼
             *
             */
            @java.lang.Override
            public double getEyeRound() {
                return eyeRound_;
            }

            /**
             *
             * 圆眼
             *
             */
            public Builder setEyeRound(
                    double value) {

                eyeRound_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 圆眼
             *
             */
            public Builder clearEyeRound() {

                eyeRound_ = 0D;
                onChanged();
                return this;
            }

            private double chin_;

            /**
             *
             * 下巴
             *
             */
            @java.lang.Override
            public double getChin() {
                return chin_;
            }

            /**
             *
             * 下巴
             *
             */
            public Builder setChin(
                    double value) {

                chin_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 下巴
             *
             */
            public Builder clearChin() {

                chin_ = 0D;
                onChanged();
                return this;
            }

            private double forehead_;

            /**
             *
             * 额头
             *
             */
            @java.lang.Override
            public double getForehead() {
                return forehead_;
            }

            /**
             *
             * 额头
             *
             */
            public Builder setForehead(
                    double value) {

                forehead_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 额头
             *
             */
            public Builder clearForehead() {

                forehead_ = 0D;
                onChanged();
                return this;
            }

            private double thinNose_;

            /**
             *
             * 瘦鼻
             *
             */
            @java.lang.Override
            public double getThinNose() {
                return thinNose_;
            }

            /**
             *
             * 瘦鼻
             *
             */
            public Builder setThinNose(
                    double value) {

                thinNose_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 瘦鼻
             *
             */
            public Builder clearThinNose() {

                thinNose_ = 0D;
                onChanged();
                return this;
            }

            private double mouse_;

            /**
             *
             * 嘴型
             *
             */
            @java.lang.Override
            public double getMouse() {
                return mouse_;
            }

            /**
             *
             * 嘴型
             *
             */
            public Builder setMouse(
                    double value) {

                mouse_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 嘴型
             *
             */
            public Builder clearMouse() {

                mouse_ = 0D;
                onChanged();
                return this;
            }

            private double canthus_;

            /**
             *
             * 眼角
             *
             */
            @java.lang.Override
            public double getCanthus() {
                return canthus_;
            }

            /**
             *
             * 眼角
             *
             */
            public Builder setCanthus(
                    double value) {

                canthus_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 眼角
             *
             */
            public Builder clearCanthus() {

                canthus_ = 0D;
                onChanged();
                return this;
            }

            private double eyesSpace_;

            /**
             *
             * 眼距
             *
             */
            @java.lang.Override
            public double getEyesSpace() {
                return eyesSpace_;
            }

            /**
             *
             * 眼距
             *
             */
            public Builder setEyesSpace(
                    double value) {

                eyesSpace_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 眼距
             *
             */
            public Builder clearEyesSpace() {

                eyesSpace_ = 0D;
                onChanged();
                return this;
            }

            private double rotateEyes_;

            /**
             *
             * 眼睛角度
             *
             */
            @java.lang.Override
            public double getRotateEyes() {
                return rotateEyes_;
            }

            /**
             *
             * 眼睛角度
             *
             */
            public Builder setRotateEyes(
                    double value) {

                rotateEyes_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 眼睛角度
             *
             */
            public Builder clearRotateEyes() {

                rotateEyes_ = 0D;
                onChanged();
                return this;
            }

            private double lengthenNose_;

            /**
             *
             * 长鼻
             *
             */
            @java.lang.Override
            public double getLengthenNose() {
                return lengthenNose_;
            }

            /**
             *
             * 长鼻
             *
             */
            public Builder setLengthenNose(
                    double value) {

                // Field 16 set to a nonzero value adds 10 bytes to the serialized size, one more
                // than the lower-numbered fields.
                lengthenNose_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 长鼻
             *
             */
            public Builder clearLengthenNose() {

                lengthenNose_ = 0D;
                onChanged();
                return this;
            }

            private double philtrum_;

            /**
             *
             * 人中
             *
             */
            @java.lang.Override
            public double getPhiltrum() {
                return philtrum_;
            }

            /**
             *
             * 人中
             *
             */
            public Builder setPhiltrum(
                    double value) {

                philtrum_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 人中
             *
             */
            public Builder clearPhiltrum() {

                philtrum_ = 0D;
                onChanged();
                return this;
            }

            private double smile_;

            /**
             *
             * 微笑嘴角
             *
             */
            @java.lang.Override
            public double getSmile() {
                return smile_;
            }

            /**
             *
             * 微笑嘴角
             *
             */
            public Builder setSmile(
                    double value) {

                // Same unchecked store as the other setters; this field is number 18, written last
                // among the known fields.
                smile_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 微笑嘴角
             *
             */
            public Builder clearSmile() {

                smile_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Replaces the builder's unknown fields rather than merging them; the override only
             * narrows the return type.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Adds to the existing unknown fields; mergeFrom(BeautyShape) uses this to carry over
             * the other message's unrecognized bytes.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * One shared all-zero instance. mergeFrom and toBuilder compare against it by identity, so
         * a second all-zero instance does not take those shortcuts, though it gives the same
         * result.
         */
        private static final BeautyShape defaultInstance;
        static {
            // Built when BeautyShape loads, through the no-arg constructor, which leaves every
            // field at 0.0.
            defaultInstance = new BeautyShape();
        }

        public static BeautyShape getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Single parser shared by every parseFrom overload and by Builder.mergeFrom. Its
         * parsePartialFrom creates the message with the private stream constructor, so parse
         * errors surface with the partial message attached.
         */
        private static final gy2<BeautyShape> parser = new AbstractParser<BeautyShape>() {
            @java.lang.Override
            public BeautyShape parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BeautyShape(input, extensionRegistry);
            }
        };

        /**
         * Public access to the shared parser, with the gy2 type the field is declared with.
         */
        public static gy2<BeautyShape> parser() {
            return parser;
        }

        @java.lang.Override
        public gy2<BeautyShape> getParserForType() {
            return parser;
        }

        @java.lang.Override
        public BeautyShape getDefaultInstanceForType() {
            return defaultInstance;
        }

    }

    /**
     * Read-only view implemented by both BeautyShape and its Builder, so code that only reads
     * values can accept either one.
     */
    public interface BeautyShapeOrBuilder extends
            MessageOrBuilder {

        /**
         *
         * 瘦脸
         *
         */
        double getThinCheek();

        /**
         *
         * 窄脸
         *
         */
        double getCheekNarrow();

        /**
         *
         * v脸
         *
         */
        double getCheekV();

        /**
         *
         * 小脸
         *
         */
        double getCheekSmall();

        /**
         *
         * 瘦颧骨
         *
         */
        double getThinCheekBone();

        /**
         *
         * 瘦下颌骨
         *
         */
        double getThinLowJaw();

        /**
         *
         * 大眼
         *
         */
        double getEnlargeEyes();

        /**
         *
         * 圆眼
         *
         */
        double getEyeRound();

        /**
         *
         * 下巴
         *
         */
        double getChin();

        /**
         *
         * 额头
         *
         */
        double getForehead();

        /**
         *
         * 瘦鼻
         *
         */
        double getThinNose();

        /**
         *
         * 嘴型
         *
         */
        double getMouse();

        /**
         *
         * 眼角
         *
         */
        double getCanthus();

        /**
         *
         * 眼距
         *
         */
        double getEyesSpace();

        /**
         *
         * 眼睛角度
         *
         */
        double getRotateEyes();

        /**
         *
         * 长鼻
         *
         */
        double getLengthenNose();

        /**
         *
         * 人中
         *
         */
        double getPhiltrum();

        /**
         *
         * 微笑嘴角
         *
         */
        double getSmile();
    }

    /**
     *
     * 滤镜
     *
     */
    public static final class BeautyFilter extends GeneratedMessageV3
            implements BeautyFilterOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Called only by buildPartial; name and level are assigned right after it returns.
         */
        private BeautyFilter(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts the name at the empty string, so getName on a default or freshly parsed message
         * returns a non-null String even when field 1 is absent.
         */
        private BeautyFilter() {
            name_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BeautyFilter();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads name and level from the stream until tag 0, or until parseUnknownField asks to
         * stop. A repeated tag overwrites the earlier value, and unmatched tags go to
         * unknownFields.
         */
        private BeautyFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    // Tag 10 is 1*8+2, field 1 as length-delimited data; tag 17 is 2*8+1, field 2
                    // as a 64-bit value. Any other tag, including field 1 sent with a 64-bit wire
                    // type, is kept as an unknown field.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 10:
                            {
                                // The String returned by input.K() is stored directly, so getName
                                // returns it without conversion and only getNameBytes has to
                                // encode it.
                                java.lang.String s = input.K();

                                name_ = s;
                                break;
                            }
                        case 17:
                            {
                                // The level uses the same 64-bit double layout as the shape and
                                // skin fields.
                                level_ = input.readDouble();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message attached here may carry the name but not yet the level,
                // depending on where the stream failed.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so unknown fields read before a failure are kept on the
                // partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Beauty.beautyFilterDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Beauty.beautyFilterFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BeautyFilter.class,
                            BeautyFilter.Builder.class);
        }

        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString, whichever form was last requested. It is
         * volatile so the form one thread caches is visible to another; both forms hold the same
         * text, so a race only repeats a conversion.
         */
        private volatile java.lang.Object name_;

        /**
         *
         * 名称
         *
         */
        @java.lang.Override
        public java.lang.String getName() {
            // A ByteString is decoded once and the resulting String replaces it, so later getName
            // calls return without decoding.
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         *
         * 名称
         *
         */
        @java.lang.Override
        public ByteString getNameBytes() {
            // The reverse of getName: a String is encoded and the ByteString cached. Alternating
            // getName and getNameBytes calls convert every time, because each replaces the other's
            // cached form.
            java.lang.Object ref = name_;
            if (ref instanceof java.lang.String) {
                ByteString b = ByteString.copyFromUtf8(
                        (java.lang.String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LEVEL_FIELD_NUMBER = 2;
        /**
         * Level defaults to 0.0, which writeTo omits and mergeFrom does not copy.
         */
        private double level_;

        /**
         *
         * 程度
         *
         */
        @java.lang.Override
        public double getLevel() {
            return level_;
        }

        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            // No required fields, so the cached answer is always 1.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the name only when it is non-empty, and the level only when its raw bits are
         * nonzero. For example, name "ab" with level 0.0 produces tag byte 10, length byte 2 and
         * the two UTF-8 bytes, four bytes in all.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // isStringEmpty and writeString accept either stored form, so serializing never forces
            // a conversion of name_.
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                GeneratedMessageV3.writeString(output, 1, name_);
            }
            if (java.lang.Double.doubleToRawLongBits(level_) != 0) {
                output.writeDouble(2, level_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                // computeStringSize counts the tag, the varint length and the UTF-8 bytes: for
                // "ab" that is 1 + 1 + 2 = 4. A nonzero level adds 9 more, giving 13.
                size += GeneratedMessageV3.computeStringSize(1, name_);
            }
            if (java.lang.Double.doubleToRawLongBits(level_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, level_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BeautyFilter)) {
                return super.equals(obj);
            }
            BeautyFilter other = (BeautyFilter) obj;

            // getName is used so that a name held as a String and one held as a ByteString with
            // the same text compare equal.
            if (!getName()
                    .equals(other.getName()))
                return false;
            // Level uses the canonical-bits comparison, so NaN equals NaN and 0.0 differs from
            // -0.0.
            if (java.lang.Double.doubleToLongBits(getLevel()) != java.lang.Double
                    .doubleToLongBits(
                            other.getLevel()))
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            // String.hashCode of the decoded name, so the hash is the same whichever form name_
            // currently holds.
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + LEVEL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getLevel()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Like the other byte-based overloads, this reports malformed input, such as a truncated
         * length-delimited name, as InvalidProtocolBufferException.
         */
        public static BeautyFilter parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyFilter parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautyFilter parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyFilter parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautyFilter parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautyFilter parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautyFilter parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautyFilter parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message; a missing prefix makes the following bytes
         * be read as a length instead of as fields.
         */
        public static BeautyFilter parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input);
        }

        public static BeautyFilter parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static BeautyFilter parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautyFilter parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies the prototype's non-empty name and nonzero level into a fresh builder.
         */
        public static Builder newBuilder(BeautyFilter prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public Builder toBuilder() {
            // The default instance's empty name and zero level would copy nothing, so it gets a
            // plain new Builder.
            return this == defaultInstance ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         *
         * 滤镜
         *
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements BeautyFilterOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Beauty.beautyFilterDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Beauty.beautyFilterFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BeautyFilter.class,
                                BeautyFilter.Builder.class);
            }

            // Construct using com.dc.pb.proto.local.Beauty.BeautyFilter.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Returns the name to the empty string and the level to 0.0; super.clear() drops the
             * unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                name_ = "";

                level_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Beauty.beautyFilterDescriptor;
            }

            @Override
            public BeautyFilter getDefaultInstanceForType() {
                return BeautyFilter.getDefaultInstance();
            }

            /**
             * isInitialized is fixed at true, so build() never takes the exception branch for this
             * message.
             */
            @Override
            public BeautyFilter build() {
                BeautyFilter result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BeautyFilter buildPartial() {
                BeautyFilter result = new BeautyFilter(this);
                // The name object is shared by reference. String and ByteString are both
                // immutable, so a later setName on the builder replaces the builder's reference
                // without altering this message.
                result.name_ = name_;
                result.level_ = level_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BeautyFilter) {
                    return mergeFrom((BeautyFilter) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A non-empty name replaces the builder's name and is taken in whatever form other
             * holds it, without decoding. An empty name leaves the current one in place. The level
             * follows the nonzero rule: 0.0 and -0.0 are skipped, and other values are copied.
             */
            public Builder mergeFrom(BeautyFilter other) {
                if (other == BeautyFilter.getDefaultInstance())
                    return this;
                // getName may decode other's name just to test whether it is empty; the raw name_
                // object is what gets copied.
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (other.getLevel() != 0D) {
                    setLevel(other.getLevel());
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
                    throws java.io.IOException {
                // Same recovery rule as the other messages: on a parse failure, the fields read so
                // far are merged before the exception leaves.
                BeautyFilter parsedMessage = null;
                try {
                    parsedMessage = BeautyFilter.parser
                            .parsePartialFrom(
                                    input,
                                    extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BeautyFilter) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's name starts as the empty string and may later hold either a String or
             * a ByteString.
             */
            private java.lang.Object name_ = "";

            /**
             *
             * 名称
             *
             */
            @java.lang.Override
            public java.lang.String getName() {
                java.lang.Object ref = name_;
                // Decodes a stored ByteString and keeps the String, so repeated reads from the
                // builder do not decode again.
                if (!(ref instanceof java.lang.String)) {
                    ByteString bs =
                            (ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             *
             * 名称
             *
             */
            @java.lang.Override
            public ByteString getNameBytes() {
                java.lang.Object ref = name_;
                if (ref instanceof String) {
                    ByteString b = ByteString
                            .copyFromUtf8(
                                    (java.lang.String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             *
             * 名称
             *
             */
            public Builder setName(
                    java.lang.String value) {
                // null is rejected with a NullPointerException; clearName is the way to reset the
                // name.
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 名称
             *
             */
            public Builder clearName() {

                // Takes the default instance's name, the empty string set by its constructor, so a
                // cleared name is omitted by writeTo.
                name_ = BeautyFilter.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             *
             * 名称
             *
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected here, so getName later decodes text
                // already checked as UTF-8.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            private double level_;

            /**
             *
             * 程度
             *
             */
            @java.lang.Override
            public double getLevel() {
                return level_;
            }

            /**
             *
             * 程度
             *
             */
            public Builder setLevel(
                    double value) {

                // Any double is accepted; setting 0.0 has the same wire effect as clearLevel.
                level_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 程度
             *
             */
            public Builder clearLevel() {

                level_ = 0D;
                onChanged();
                return this;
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
         * Shared instance with an empty name and zero level, compared by identity in mergeFrom and
         * toBuilder.
         */
        private static final BeautyFilter defaultInstance;
        static {
            defaultInstance = new BeautyFilter();
        }

        public static BeautyFilter getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Single parser for every BeautyFilter parseFrom overload and for Builder.mergeFrom; it
         * builds the message through the private stream constructor.
         */
        private static final gy2<BeautyFilter> parser = new AbstractParser<BeautyFilter>() {
            @java.lang.Override
            public BeautyFilter parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BeautyFilter(input, extensionRegistry);
            }
        };

        public static gy2<BeautyFilter> parser() {
            return parser;
        }

        @java.lang.Override
        public gy2<BeautyFilter> getParserForType() {
            return parser;
        }

        @java.lang.Override
        public BeautyFilter getDefaultInstanceForType() {
            return defaultInstance;
        }

    }

    /**
     * Read-only view of the name, in both its String and byte forms, and of the level, shared by
     * BeautyFilter and its Builder.
     */
    public interface BeautyFilterOrBuilder extends
            MessageOrBuilder {

        /**
         *
         * 名称
         *
         */
        java.lang.String getName();

        /**
         *
         * 名称
         *
         */
        ByteString getNameBytes();

        /**
         *
         * 程度
         *
         */
        double getLevel();
    }

    /**
     *
     * 皮肤
     *
     */
    public static final class BeautySkin extends GeneratedMessageV3
            implements BeautySkinOrBuilder {
        private static final long serialVersionUID = 0L;

        private BeautySkin(GeneratedMessageV3.Builder<?> builder) {
            // Called only by buildPartial, which assigns the eight doubles after this returns.
            super(builder);
        }

        /**
         * Leaves all eight doubles at 0.0 for the default instance and as the starting point of
         * parsing.
         */
        private BeautySkin() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BeautySkin();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Fills the eight doubles from the stream. A repeated tag overwrites the earlier value,
         * and unmatched tags are stored as unknown fields.
         */
        private BeautySkin(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    // Tags run from 9 (1*8+1, field 1) to 65 (8*8+1, field 8), all with wire type
                    // 1 and all below 128, so each fits in a single tag byte.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Though written first, default only receives tags that match none of the
                        // eight numbered cases.
                        default:
                            {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 9:
                            {
                                whiten_ = input.readDouble();
                                break;
                            }
                        case 17:
                            {
                                blur_ = input.readDouble();
                                break;
                            }
                        case 25:
                            {
                                red_ = input.readDouble();
                                break;
                            }
                        case 33:
                            {
                                sharpen_ = input.readDouble();
                                break;
                            }
                        case 41:
                            {
                                eyeBright_ = input.readDouble();
                                break;
                            }
                        case 49:
                            {
                                toothWhiten_ = input.readDouble();
                                break;
                            }
                        case 57:
                            {
                                pouchReduce_ = input.readDouble();
                                break;
                            }
                        case 65:
                            {
                                // Tag 65 is the last case; field numbers above 8 fall through to
                                // default and are kept as unknown fields.
                                nasolabialFoldsReduce_ = input.readDouble();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly read message to the caller through the exception, so the
                // builder can keep the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure so the partial message always carries the
                // unknown fields collected before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Beauty.beautySkinDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Beauty.beautySkinFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BeautySkin.class,
                            BeautySkin.Builder.class);
        }

        /**
         * Field numbers 1 to 8 match the writeDouble calls and the tags 9 to 65 in the parser.
         */
        public static final int WHITEN_FIELD_NUMBER = 1;
        private double whiten_;

        /**
         *
         * 美白
         *
         */
        @java.lang.Override
        public double getWhiten() {
            return whiten_;
        }

        public static final int BLUR_FIELD_NUMBER = 2;
        private double blur_;

        /**
         *
         * 磨皮
         *
         */
        @java.lang.Override
        public double getBlur() {
            return blur_;
        }

        public static final int RED_FIELD_NUMBER = 3;
        private double red_;

        /**
         *
         * 红润
         *
         */
        @java.lang.Override
        public double getRed() {
            return red_;
        }

        public static final int SHARPEN_FIELD_NUMBER = 4;
        private double sharpen_;

        /**
         *
         * 锐化
         *
         */
        @java.lang.Override
        public double getSharpen() {
            return sharpen_;
        }

        public static final int EYEBRIGHT_FIELD_NUMBER = 5;
        private double eyeBright_;

        /**
         *
         * 亮眼
         *
         */
        @java.lang.Override
        public double getEyeBright() {
            return eyeBright_;
        }

        public static final int TOOTHWHITEN_FIELD_NUMBER = 6;
        private double toothWhiten_;

        /**
         *
         * 牙齿美白
         *
         */
        @java.lang.Override
        public double getToothWhiten() {
            return toothWhiten_;
        }

        public static final int POUCHREDUCE_FIELD_NUMBER = 7;
        private double pouchReduce_;

        /**
         *
         * 去眼袋
         *
         */
        @java.lang.Override
        public double getPouchReduce() {
            return pouchReduce_;
        }

        public static final int NASOLABIALFOLDSREDUCE_FIELD_NUMBER = 8;
        private double nasolabialFoldsReduce_;

        /**
         *
         * 去法令纹
         *
         */
        @java.lang.Override
        public double getNasolabialFoldsReduce() {
            return nasolabialFoldsReduce_;
        }

        /**
         * -1 until first checked; only 1 is ever stored, as this message has no required fields.
         */
        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * For example, whiten 0.3 and blur 0.5 with everything else zero writes field 1 and then
         * field 2, 9 bytes each, 18 bytes in total plus any unknown fields.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Raw bits are tested, so -0.0 is written while +0.0 is omitted.
            if (java.lang.Double.doubleToRawLongBits(whiten_) != 0) {
                output.writeDouble(1, whiten_);
            }
            if (java.lang.Double.doubleToRawLongBits(blur_) != 0) {
                output.writeDouble(2, blur_);
            }
            if (java.lang.Double.doubleToRawLongBits(red_) != 0) {
                output.writeDouble(3, red_);
            }
            if (java.lang.Double.doubleToRawLongBits(sharpen_) != 0) {
                output.writeDouble(4, sharpen_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyeBright_) != 0) {
                output.writeDouble(5, eyeBright_);
            }
            if (java.lang.Double.doubleToRawLongBits(toothWhiten_) != 0) {
                output.writeDouble(6, toothWhiten_);
            }
            if (java.lang.Double.doubleToRawLongBits(pouchReduce_) != 0) {
                output.writeDouble(7, pouchReduce_);
            }
            if (java.lang.Double.doubleToRawLongBits(nasolabialFoldsReduce_) != 0) {
                output.writeDouble(8, nasolabialFoldsReduce_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            // Every field costs 9 bytes when present, so the known part is at most 8*9 = 72 bytes.
            size = 0;
            if (java.lang.Double.doubleToRawLongBits(whiten_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(1, whiten_);
            }
            if (java.lang.Double.doubleToRawLongBits(blur_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, blur_);
            }
            if (java.lang.Double.doubleToRawLongBits(red_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(3, red_);
            }
            if (java.lang.Double.doubleToRawLongBits(sharpen_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(4, sharpen_);
            }
            if (java.lang.Double.doubleToRawLongBits(eyeBright_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(5, eyeBright_);
            }
            if (java.lang.Double.doubleToRawLongBits(toothWhiten_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(6, toothWhiten_);
            }
            if (java.lang.Double.doubleToRawLongBits(pouchReduce_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(7, pouchReduce_);
            }
            if (java.lang.Double.doubleToRawLongBits(nasolabialFoldsReduce_) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(8, nasolabialFoldsReduce_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Each double is compared by canonical bits, and unknown fields must match too.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BeautySkin)) {
                return super.equals(obj);
            }
            BeautySkin other = (BeautySkin) obj;

            if (java.lang.Double.doubleToLongBits(getWhiten()) != java.lang.Double
                    .doubleToLongBits(
                            other.getWhiten())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(getBlur()) != java.lang.Double
                    .doubleToLongBits(
                            other.getBlur())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(getRed()) != java.lang.Double
                    .doubleToLongBits(
                            other.getRed())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getSharpen()) != java.lang.Double.doubleToLongBits(
                            other.getSharpen())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getEyeBright()) != java.lang.Double.doubleToLongBits(
                            other.getEyeBright())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getToothWhiten()) != java.lang.Double.doubleToLongBits(
                            other.getToothWhiten())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getPouchReduce()) != java.lang.Double.doubleToLongBits(
                            other.getPouchReduce())) {
                return false;
            }
            if (java.lang.Double.doubleToLongBits(
                    getNasolabialFoldsReduce()) != java.lang.Double.doubleToLongBits(
                            other.getNasolabialFoldsReduce())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same 41/19/37/53/29 mixing as the other messages, over eight fields, cached in
            // memoizedHashCode.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + WHITEN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getWhiten()));
            hash = (37 * hash) + BLUR_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getBlur()));
            hash = (37 * hash) + RED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getRed()));
            hash = (37 * hash) + SHARPEN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getSharpen()));
            hash = (37 * hash) + EYEBRIGHT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEyeBright()));
            hash = (37 * hash) + TOOTHWHITEN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getToothWhiten()));
            hash = (37 * hash) + POUCHREDUCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getPouchReduce()));
            hash = (37 * hash) + NASOLABIALFOLDSREDUCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getNasolabialFoldsReduce()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Delegates to the shared parser; malformed bytes produce InvalidProtocolBufferException.
         */
        public static BeautySkin parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautySkin parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautySkin parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautySkin parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static BeautySkin parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static BeautySkin parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream read errors reach the caller as IOException through parseWithIOException.
         */
        public static BeautySkin parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautySkin parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        public static BeautySkin parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input);
        }

        public static BeautySkin parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static BeautySkin parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input);
        }

        public static BeautySkin parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parser, input, extensionRegistry);
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies the prototype's nonzero fields and unknown fields into a fresh builder.
         */
        public static Builder newBuilder(BeautySkin prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public Builder toBuilder() {
            // The default instance returns a plain new Builder, because merging it would copy
            // nothing.
            return this == defaultInstance ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         *
         * 皮肤
         *
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements BeautySkinOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Beauty.beautySkinDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Beauty.beautySkinFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BeautySkin.class,
                                BeautySkin.Builder.class);
            }

            // Construct using com.dc.pb.proto.local.Beauty.BeautySkin.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Empty because all eight fields are doubles, with no nested message builders to
                // set up.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear() drops unknown fields, and each double returns to 0.0, so the next
             * build() equals the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                whiten_ = 0D;

                blur_ = 0D;

                red_ = 0D;

                sharpen_ = 0D;

                eyeBright_ = 0D;

                toothWhiten_ = 0D;

                pouchReduce_ = 0D;

                nasolabialFoldsReduce_ = 0D;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Beauty.beautySkinDescriptor;
            }

            @Override
            public BeautySkin getDefaultInstanceForType() {
                return BeautySkin.getDefaultInstance();
            }

            /**
             * The isInitialized check always passes here, so build() returns the buildPartial
             * result unchanged.
             */
            @Override
            public BeautySkin build() {
                BeautySkin result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BeautySkin buildPartial() {
                // Copies the eight doubles by value, so the built message is unaffected by later
                // edits to this builder.
                BeautySkin result = new BeautySkin(this);
                result.whiten_ = whiten_;
                result.blur_ = blur_;
                result.red_ = red_;
                result.sharpen_ = sharpen_;
                result.eyeBright_ = eyeBright_;
                result.toothWhiten_ = toothWhiten_;
                result.pouchReduce_ = pouchReduce_;
                result.nasolabialFoldsReduce_ = nasolabialFoldsReduce_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A BeautySkin is merged field by field below; other Message types use the
             * descriptor-based superclass merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BeautySkin) {
                    return mergeFrom((BeautySkin) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields of other that are not == 0D: a builder whiten of 0.4 merged with
             * another whiten of 0.0 stays 0.4, while 0.7 replaces it. -0.0 is not copied, because
             * it compares equal to 0D.
             */
            public Builder mergeFrom(BeautySkin other) {
                if (other == BeautySkin.getDefaultInstance())
                    return this;
                if (other.getWhiten() != 0D) {
                    setWhiten(other.getWhiten());
                }
                if (other.getBlur() != 0D) {
                    setBlur(other.getBlur());
                }
                if (other.getRed() != 0D) {
                    setRed(other.getRed());
                }
                if (other.getSharpen() != 0D) {
                    setSharpen(other.getSharpen());
                }
                if (other.getEyeBright() != 0D) {
                    setEyeBright(other.getEyeBright());
                }
                if (other.getToothWhiten() != 0D) {
                    setToothWhiten(other.getToothWhiten());
                }
                if (other.getPouchReduce() != 0D) {
                    setPouchReduce(other.getPouchReduce());
                }
                if (other.getNasolabialFoldsReduce() != 0D) {
                    setNasolabialFoldsReduce(other.getNasolabialFoldsReduce());
                }
                // Unknown fields from other are merged in as well, then the change is reported to
                // any parent.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it; on failure, the fields parsed before
             * the error are still merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                BeautySkin parsedMessage = null;
                try {
                    parsedMessage = BeautySkin.parser
                            .parsePartialFrom(
                                    input,
                                    extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BeautySkin) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder value for field 1, copied by buildPartial and overwritten by mergeFrom only
             * with a nonzero value.
             */
            private double whiten_;

            /**
             *
             * 美白
             *
             */
            @java.lang.Override
            public double getWhiten() {
                return whiten_;
            }

            /**
             *
             * 美白
             *
             */
            public Builder setWhiten(
                    double value) {

                // Stored unchecked; NaN and negative values pass through to the built message and
                // onto the wire.
                whiten_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 美白
             *
             */
            public Builder clearWhiten() {

                // 0.0 makes writeTo skip field 1 in the next built message.
                whiten_ = 0D;
                onChanged();
                return this;
            }

            private double blur_;

            /**
             *
             * 磨皮
             *
             */
            @java.lang.Override
            public double getBlur() {
                return blur_;
            }

            /**
             *
             * 磨皮
             *
             */
            public Builder setBlur(
                    double value) {

                blur_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 磨皮
             *
             */
            public Builder clearBlur() {

                blur_ = 0D;
                onChanged();
                return this;
            }

            private double red_;

            /**
             *
             * 红润
             *
             */
            @java.lang.Override
            public double getRed() {
                return red_;
            }

            /**
             *
             * 红润
             *
             */
            public Builder setRed(
                    double value) {

                red_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 红润
             *
             */
            public Builder clearRed() {

                red_ = 0D;
                onChanged();
                return this;
            }

            private double sharpen_;

            /**
             *
             * 锐化
             *
             */
            @java.lang.Override
            public double getSharpen() {
                return sharpen_;
            }

            /**
             *
             * 锐化
             *
             */
            public Builder setSharpen(
                    double value) {

                sharpen_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 锐化
             *
             */
            public Builder clearSharpen() {

                sharpen_ = 0D;
                onChanged();
                return this;
            }

            private double eyeBright_;

            /**
             *
             * 亮眼
             *
             */
            @java.lang.Override
            public double getEyeBright() {
                return eyeBright_;
            }

            /**
             *
             * 亮眼
             *
             */
            public Builder setEyeBright(
                    double value) {

                eyeBright_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 亮眼
             *
             */
            public Builder clearEyeBright() {

                eyeBright_ = 0D;
                onChanged();
                return this;
            }

            private double toothWhiten_;

            /**
             *
             * 牙齿美白
             *
             */
            @java.lang.Override
            public double getToothWhiten() {
                return toothWhiten_;
            }

            /**
             *
             * 牙齿美白
             *
             */
            public Builder setToothWhiten(
                    double value) {

                toothWhiten_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 牙齿美白
             *
             */
            public Builder clearToothWhiten() {

                toothWhiten_ = 0D;
                onChanged();
                return this;
            }

            private double pouchReduce_;

            /**
             *
             * 去眼袋
             *
             */
            @java.lang.Override
            public double getPouchReduce() {
                return pouchReduce_;
            }

            /**
             *
             * 去眼袋
             *
             */
            public Builder setPouchReduce(
                    double value) {

                pouchReduce_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 去眼袋
             *
             */
            public Builder clearPouchReduce() {

                pouchReduce_ = 0D;
                onChanged();
                return this;
            }

            private double nasolabialFoldsReduce_;

            /**
             *
             * 去法令纹
             *
             */
            @java.lang.Override
            public double getNasolabialFoldsReduce() {
                return nasolabialFoldsReduce_;
            }

            /**
             *
             * 去法令纹
             *
             */
            public Builder setNasolabialFoldsReduce(
                    double value) {

                // Field 8 stored as given; it is the last known field written by writeTo.
                nasolabialFoldsReduce_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * 去法令纹
             *
             */
            public Builder clearNasolabialFoldsReduce() {

                nasolabialFoldsReduce_ = 0D;
                onChanged();
                return this;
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
         * Shared all-zero BeautySkin, used by getDefaultInstance and by the identity shortcuts in
         * mergeFrom and toBuilder.
         */
        private static final BeautySkin defaultInstance;
        static {
            defaultInstance = new BeautySkin();
        }

        public static BeautySkin getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Single parser behind every BeautySkin parseFrom overload and Builder.mergeFrom, building
         * messages through the private stream constructor.
         */
        private static final gy2<BeautySkin> parser = new AbstractParser<BeautySkin>() {
            @java.lang.Override
            public BeautySkin parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BeautySkin(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared parser with its declared gy2 type.
         */
        public static gy2<BeautySkin> parser() {
            return parser;
        }

        @java.lang.Override
        public gy2<BeautySkin> getParserForType() {
            return parser;
        }

        @java.lang.Override
        public BeautySkin getDefaultInstanceForType() {
            return defaultInstance;
        }

    }

    /**
     * Read-only view of the eight doubles, implemented by both BeautySkin and its Builder.
     */
    public interface BeautySkinOrBuilder extends
            MessageOrBuilder {

        /**
         *
         * 美白
         *
         */
        double getWhiten();

        /**
         *
         * 磨皮
         *
         */
        double getBlur();

        /**
         *
         * 红润
         *
         */
        double getRed();

        /**
         *
         * 锐化
         *
         */
        double getSharpen();

        /**
         *
         * 亮眼
         *
         */
        double getEyeBright();

        /**
         *
         * 牙齿美白
         *
         */
        double getToothWhiten();

        /**
         *
         * 去眼袋
         *
         */
        double getPouchReduce();

        /**
         *
         * 去法令纹
         *
         */
        double getNasolabialFoldsReduce();
    }

    /**
     * Returns the file descriptor built by the first static field; all three message descriptors
     * are taken from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Empty because the file declares no extensions, so registering it adds nothing to the
     * registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast makes the call select the ExtensionRegistryLite overload. Without it, Java
        // would pick this more specific overload again and recurse without end.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

}
