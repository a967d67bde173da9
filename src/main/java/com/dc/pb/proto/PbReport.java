/*
 * Defines one protobuf message with six scalar fields (a mic flag, a call number, a city string,
 * longitude, latitude and a location flag), together with its builder, its parser and the
 * descriptor data that reflection relies on. Parsing goes through PARSER, which runs the stream
 * constructor; that constructor switches on wire tags and keeps anything it does not recognize as
 * unknown fields. Builders hold mutable copies of the fields, and buildPartial copies them into a
 * new message. writeTo and getSerializedSize both skip fields that hold their default value, and
 * the two must stay in step. Reflection goes through the descriptor and accessor table built in
 * the static blocks at the bottom, and those blocks must finish before either is used.
 */
package com.dc.pb.proto;

import com.faceunity.core.ProtoParser;
import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Holder class that is never instantiated; it only scopes the message type and the static
 * descriptor state kept at the bottom.
 */
public final class PbReport {

    private PbReport() {
    }

    /**
     * No extensions are declared here, so there is nothing to add and the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the ExtensionRegistryLite overload above instead of calling this method
        // again; without it the call would recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the six fields from
     * either one; the remaining declarations repeat reflective MessageOrBuilder methods, and
     * getDefaultInstanceForType_2 is the variant typed as Message instead of MessageLite.
     */
    public interface PbHeartbeatReportReqOrBuilder extends MessageOrBuilder {

        boolean getOnMic();

        long getCallNumber();

        String getCity();

        ByteString getCityBytes();

        double getLongitude();

        double getLatitude();

        boolean getLocation();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();

        List<String> findInitializationErrors();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Message getDefaultInstanceForType_2();
    }

    /**
     * Message object whose fields are set only by the parsing constructor or by
     * Builder.buildPartial; after that, the only change is city_ switching between its String and
     * ByteString forms.
     */
    public static final class PbHeartbeatReportReq extends GeneratedMessageV3 implements PbHeartbeatReportReqOrBuilder {

        /**
         * Each FIELD_NUMBER constant is the protobuf field number; a wire tag is the field number
         * times 8 plus the wire type, so field 3 with length-delimited type 2 gives 3*8+2 = 26.
         */
        public static final int ONMIC_FIELD_NUMBER = 1;
        private boolean onMic_;
        public static final int CALLNUMBER_FIELD_NUMBER = 2;
        private long callNumber_;
        public static final int CITY_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a UTF-8 ByteString; it is volatile so that a form cached by
         * getCity or getCityBytes is seen by other threads sharing the message.
         */
        private volatile Object city_;
        public static final int LONGITUDE_FIELD_NUMBER = 4;
        private double longitude_;
        public static final int LATITUDE_FIELD_NUMBER = 5;
        private double latitude_;
        public static final int LOCATION_FIELD_NUMBER = 6;
        private boolean location_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial; the base constructor takes the builder's unknown fields, and
         * buildPartial then assigns each field.
         */
        private PbHeartbeatReportReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only city_ needs an explicit value here; the number and boolean fields already start at
         * Java's zero and false, which match the proto3 defaults.
         */
        private PbHeartbeatReportReq() {
            city_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbHeartbeatReportReq();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        // Reads fields by wire tag until the end of input or a field that cannot be kept.
        private PbHeartbeatReportReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The call to this() sets city_ to "" first, so a message whose input has no city tag
            // still reads as an empty string.
            this();
            // Calling getClass() on a null registry throws NullPointerException, so a null
            // registry fails here before any input is read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.g();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    // A field sent with an unexpected wire type does not match any case: for
                    // example, field 4 sent as a varint has tag 32, not 33, so it is kept as an
                    // unknown field and longitude_ stays 0.
                    switch (tag) {
                        // Field numbers start at 1, so no valid tag is zero, and a zero tag ends
                        // the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            onMic_ = input.r();
                            break;
                        case 16:
                            callNumber_ = input.A();
                            break;
                        case 26:
                            city_ = input.K();
                            break;
                        // 33 = 4*8+1, which is field 4 with the fixed 64-bit wire type that
                        // protobuf uses for doubles; 41 is field 5 encoded the same way.
                        case 33:
                            longitude_ = input.t();
                            break;
                        case 41: {
                            latitude_ = input.t();
                            break;
                        }
                        case 48: {
                            location_ = input.r();
                            break;
                        }
                        default:
                            // When parseUnknownField returns false, the loop stops and the fields
                            // read so far stay in place.
                            if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets callers such as Builder.mergeFrom
                // recover the fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so every failure leaves as
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so even an unfinished message carries the
                // unknown fields gathered before the error.
                unknownFields = unknownFieldSetBuilder.build_2();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor kept in the outer class; Builder.getDescriptor and
         * getDescriptorForType return the same object.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return PbReport.getMessageDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder
            // on first use; reflective getField and setField calls go through it.
            return PbReport.getFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            PbHeartbeatReportReq.class, PbHeartbeatReportReq.Builder.class);
        }

        @Override
        public boolean getOnMic() {
            return onMic_;
        }

        @Override
        public long getCallNumber() {
            return callNumber_;
        }

        @Override
        public String getCity() {
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                city_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public double getLongitude() {
            return longitude_;
        }

        @Override
        public double getLatitude() {
            return latitude_;
        }

        @Override
        public boolean getLocation() {
            return location_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (onMic_ != false) {
                output.writeBool(1, onMic_);
            }
            if (callNumber_ != 0L) {
                output.I0(2, callNumber_);
            }
            if (!isStringEmpty(city_)) {
                GeneratedMessageV3.writeString(output, 3, city_);
            }
            // Compares raw bits rather than values, so 0.0 is skipped but -0.0 (sign bit set) and
            // NaN are still written.
            if (Double.doubleToRawLongBits(longitude_) != 0) {
                output.writeDouble(4, longitude_);
            }
            if (Double.doubleToRawLongBits(latitude_) != 0) {
                output.writeDouble(5, latitude_);
            }
            if (location_ != false) {
                output.writeBool(6, location_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; the first call adds up the same terms that writeTo emits
            // and caches the sum, which stays valid because the fields do not change after
            // construction.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each condition here must match the one in writeTo; if they differ, the size given to
            // length-prefixed writers will not match the bytes actually written.
            if (onMic_ != false) {
                size +=
                        CodedOutputStream.computeBoolSize(1, onMic_);
            }
            if (callNumber_ != 0L) {
                size +=
                        CodedOutputStream.z(2, callNumber_);
            }
            if (!isStringEmpty(city_)) {
                size += GeneratedMessageV3.computeStringSize(3, city_);
            }
            if (Double.doubleToRawLongBits(longitude_) != 0) {
                size +=
                        CodedOutputStream.computeDoubleSize(4, longitude_);
            }
            if (Double.doubleToRawLongBits(latitude_) != 0) {
                size +=
                        CodedOutputStream.computeDoubleSize(5, latitude_);
            }
            if (location_ != false) {
                size +=
                        CodedOutputStream.computeBoolSize(6, location_);
            }
            // Unknown fields kept from parsing count toward the size, just as writeTo writes them
            // back out.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // An argument that is not a PbHeartbeatReportReq is left to super.equals; otherwise
            // every field and the unknown fields must match.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbHeartbeatReportReq)) {
                return super.equals(obj);
            }
            PbHeartbeatReportReq other = (PbHeartbeatReportReq) obj;

            if (getOnMic() != other.getOnMic()) return false;
            if (getCallNumber() != other.getCallNumber()) return false;
            if (!getCity().equals(other.getCity())) return false;
            // doubleToLongBits folds every NaN to one pattern, so NaN equals NaN here, while 0.0
            // and -0.0 compare unequal because their bits differ.
            if (Double.doubleToLongBits(getLongitude())
                    != Double.doubleToLongBits(other.getLongitude())) return false;
            if (Double.doubleToLongBits(getLatitude())
                    != Double.doubleToLongBits(other.getLatitude())) return false;
            if (getLocation() != other.getLocation()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed, so a hash that works out to exactly
            // 0 is computed again on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then for each field its number (times 37) and its value
            // hash (times 53), then the unknown fields (times 29); doubles are hashed by bit
            // pattern, so the hash agrees with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ONMIC_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getOnMic());
            hash = (37 * hash) + CALLNUMBER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getCallNumber());
            hash = (37 * hash) + CITY_FIELD_NUMBER;
            hash = (53 * hash) + getCity().hashCode();
            hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLongitude()));
            hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(getLocation());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads report malformed data as
         * InvalidProtocolBufferException raised through PARSER.
         */
        public static PbHeartbeatReportReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PbHeartbeatReportReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, which rethrows the underlying
         * IOException instead of wrapping it.
         */
        public static PbHeartbeatReportReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from the same stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PbHeartbeatReportReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbHeartbeatReportReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public MessageLite.Builder newBuilderForType_2() {
            return newBuilderForType();
        }

        public static Builder newBuilder() {
            // Starts from DEFAULT_INSTANCE, for which toBuilder skips merging and returns a new
            // empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbHeartbeatReportReq prototype) {
            // Copies only the prototype's non-default fields and its unknown fields, following the
            // rules of mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Merging the default instance would change nothing, so that case goes straight to a
            // new empty Builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public MessageLite.Builder toBuilder_2() {
            return toBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is handed to the base class, which the runtime uses to report this
            // builder's changes to an enclosing builder.
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of the message: setters store values and call onChanged, and
         * buildPartial copies the current values into a new message, so later setter calls do not
         * change messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements PbHeartbeatReportReqOrBuilder {

            private boolean onMic;
            private long callNumber;
            /**
             * Like city_ in the message, this holds either a String or a UTF-8 ByteString and is
             * converted lazily by the getters.
             */
            private Object city = "";
            private double longitude;
            private double latitude;
            private boolean location;

            public static final Descriptors.Descriptor getDescriptor() {
                return PbReport.getMessageDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PbReport.getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                PbHeartbeatReportReq.class, PbHeartbeatReportReq.Builder.class);
            }

            private Builder() {
                maybeInitializeBuilders();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeInitializeBuilders();
            }

            private void maybeInitializeBuilders() {
                // This message has no nested message fields, so there are no field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() runs first so the base class resets its own state, including
                // unknown fields; each field then returns to its proto3 default.
                super.clear();
                onMic = false;

                callNumber = 0L;

                city = "";

                longitude = 0D;

                latitude = 0D;

                location = false;

                return this;
            }

            @Override
            public MessageLite.Builder clear_2() {
                return clear();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PbReport.getMessageDescriptor();
            }

            @Override
            public PbHeartbeatReportReq getDefaultInstanceForType_2() {
                return PbHeartbeatReportReq.getDefaultInstance();
            }

            @Override
            public MessageLite getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public PbHeartbeatReportReq build() {
                // isInitialized is always true for this message, so build never throws here and
                // returns the same result as buildPartial.
                PbHeartbeatReportReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageLite build_2() {
                return build();
            }

            @Override
            public PbHeartbeatReportReq buildPartial() {
                // Copies the builder fields into a new message; city is copied in whatever form it
                // holds at that moment, and onBuilt lets the base class record that a message was
                // built.
                PbHeartbeatReportReq result = new PbHeartbeatReportReq(this);
                result.onMic_ = onMic;
                result.callNumber_ = callNumber;
                result.city_ = city;
                result.longitude_ = longitude;
                result.latitude_ = latitude;
                result.location_ = location;
                onBuilt();
                return result;
            }

            @Override
            public MessageLite buildPartial_2() {
                return buildPartial();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public MessageLite.Builder clone_2() {
                return clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed path below; any other Message is
                // merged reflectively by the base class.
                if (other instanceof PbHeartbeatReportReq) {
                    return mergeFrom((PbHeartbeatReportReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PbHeartbeatReportReq other) {
                // Merging the shared default instance changes nothing, so the method returns at
                // once.
                if (other == PbHeartbeatReportReq.getDefaultInstance()) return this;
                // Only non-default values are copied, so merging cannot reset a field: if this
                // builder has onMic true and other has it false, onMic stays true.
                if (other.getOnMic() != false) {
                    setOnMic(other.getOnMic());
                }
                if (other.getCallNumber() != 0L) {
                    setCallNumber(other.getCallNumber());
                }
                if (!other.getCity().isEmpty()) {
                    // getCity has just run on other for the emptiness test, so the reference
                    // copied here is its decoded String form.
                    city = other.city_;
                    onChanged();
                }
                // This test compares values, so -0.0 counts as equal to 0D and is not copied, even
                // though writeTo would write it.
                if (other.getLongitude() != 0D) {
                    setLongitude(other.getLongitude());
                }
                if (other.getLatitude() != 0D) {
                    setLatitude(other.getLatitude());
                }
                if (other.getLocation() != false) {
                    setLocation(other.getLocation());
                }
                mergeUnknownFields(other.unknownFields);
                // onChanged is called once more after the unknown fields are merged, even when no
                // field changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message first and merges it in the finally block; on a
                // parse error the partial message from the exception is merged before the error is
                // rethrown, so fields read before the bad bytes still reach this builder.
                PbHeartbeatReportReq parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PbHeartbeatReportReq) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public boolean getOnMic() {
                return onMic;
            }

            public Builder setOnMic(boolean value) {
                // Every setter and clear method calls onChanged, so the base class, and any parent
                // builder, learn that the builder has changed.
                onMic = value;
                onChanged();
                return this;
            }

            public Builder clearOnMic() {
                onMic = false;
                onChanged();
                return this;
            }

            @Override
            public long getCallNumber() {
                return callNumber;
            }

            public Builder setCallNumber(long value) {
                callNumber = value;
                onChanged();
                return this;
            }

            public Builder clearCallNumber() {
                callNumber = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getCity() {
                Object ref = city;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    city = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCityBytes() {
                Object ref = city;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    city = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCity(
                    String value) {
                // Null is rejected with NullPointerException; an empty string is allowed and
                // counts as the default, so writeTo will not write the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                city = value;
                onChanged();
                return this;
            }

            public Builder clearCity() {
                // The default instance's city is "", so this resets the field to empty.
                city = PbHeartbeatReportReq.getDefaultInstance().getCity();
                onChanged();
                return this;
            }

            public Builder setCityBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8, so getCity can always decode the stored value.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                city = value;
                onChanged();
                return this;
            }

            @Override
            public double getLongitude() {
                return longitude;
            }

            public Builder setLongitude(double value) {
                longitude = value;
                onChanged();
                return this;
            }

            public Builder clearLongitude() {
                longitude = 0D;
                onChanged();
                return this;
            }

            @Override
            public double getLatitude() {
                return latitude;
            }

            public Builder setLatitude(double value) {
                latitude = value;
                onChanged();
                return this;
            }

            public Builder clearLatitude() {
                latitude = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean getLocation() {
                return location;
            }

            public Builder setLocation(boolean value) {
                location = value;
                onChanged();
                return this;
            }

            public Builder clearLocation() {
                location = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Both final overrides pass straight to the base class and return this builder,
                // typed as Builder so calls can be chained.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message returned by getDefaultInstance; newBuilder, toBuilder and mergeFrom
         * compare against it by identity.
         */
        private static final PbHeartbeatReportReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbHeartbeatReportReq();
        }

        public static PbHeartbeatReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final ProtoParser<PbHeartbeatReportReq>
                PARSER = new com.google.protobuf.AbstractParser<PbHeartbeatReportReq>() {
            @Override
            public PbHeartbeatReportReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PbHeartbeatReportReq(input, extensionRegistry);
            }
        };

        public static ProtoParser<PbHeartbeatReportReq> parser() {
            return PARSER;
        }

        @Override
        public ProtoParser<PbHeartbeatReportReq> getParserForType() {
            // Returns the same shared PARSER as the static parser() method.
            return PARSER;
        }

        @Override
        public MessageLite getDefaultInstanceForType() {
            // Both default-instance accessors return DEFAULT_INSTANCE and differ only in their
            // declared return type.
            return getDefaultInstanceForType_2();
        }

        @Override
        public PbHeartbeatReportReq getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * File-level descriptor built once in the static block below; the message descriptor and
     * accessor table are taken from it.
     */
    private static  Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {""};
        // Built from the strings in descriptorData with an empty dependency array.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        });
    }

    /**
     * Java runs static initializers in the order they appear, so this must stay below the static
     * block; if it were moved above, getDescriptor() would still return null. The message type is
     * the entry at index 0.
     */
    private static final Descriptors.Descriptor internal_static_proto_PbHeartbeatReportReq_descriptor =
            getDescriptor().q().get(0);
    /**
     * The names pair by position with the descriptor's fields, so their order must follow field
     * numbers 1 to 6; the runtime derives accessor method names from these entries.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_proto_PbHeartbeatReportReq_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    internal_static_proto_PbHeartbeatReportReq_descriptor,
                    new String[]{"", "CallNumber", "City", "Longitude", "Latitude", "Location",});

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Package-private accessor through which the message and its Builder reach the shared
     * descriptor.
     */
    static Descriptors.Descriptor getMessageDescriptor() {
        return internal_static_proto_PbHeartbeatReportReq_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        // Returns the table that both internalGetFieldAccessorTable methods bind before reflective
        // access.
        return internal_static_proto_PbHeartbeatReportReq_fieldAccessorTable;
    }

}
