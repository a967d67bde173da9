/*
 * Defines six protobuf message types and one enum, along with the shared descriptor state that
 * reflection on them needs. The static block in Channel builds a single file descriptor, then
 * hands each message class its Descriptor and FieldAccessorTable by position, so no message can be
 * described or reflected on before Channel has been initialized. Each message is immutable once
 * built. Its PARSER runs a private constructor that reads wire tags, and writeTo writes the fields
 * back in field-number order, leaving out default values. Each nested Builder gathers values, and
 * buildPartial copies them into a new message. ChannelMethods maps 66 numbered constants, plus
 * UNRECOGNIZED, to and from their wire numbers.
 */
package com.dc.pb.proto.local;

import com.faceunity.core.gy2;
import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state and nested types. The static block below runs once when the class loads
 * and fills every descriptor and accessor-table field. Each nested message's getDescriptor and
 * internalGetFieldAccessorTable read those fields, so touching any message class first forces this
 * initialization.
 */
public final class Channel {
    /**
     * Assigned only in the static block and never reassigned in this class.
     * ChannelMethods.getDescriptor reaches it through getDescriptor() to find its enum type.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each message type has a Descriptor and FieldAccessorTable pair. The static block fills each
     * pair from one position in the file descriptor. A message's static getDescriptor returns its
     * Descriptor, and its reflective field access goes through the matching table.
     */
    private static final Descriptors.Descriptor channelHttpRequestBridgeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable channelHttpRequestBridgeFieldAccessorTable;
    /**
     * Describes one key/value entry of the request's headers map. HeadersDefaultEntryHolder builds
     * its default MapEntry from this descriptor, so the map can't be parsed, written or sized
     * until this field is set.
     */
    private static final Descriptors.Descriptor channelHttpRequestBridgeHeadersEntryDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable channelHttpRequestBridgeHeadersEntryFieldAccessorTable;
    private static final Descriptors.Descriptor channelHttpResponseBridgeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable channelHttpResponseBridgeFieldAccessorTable;
    private static final Descriptors.Descriptor pbChannelOpenChatPageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pbChannelOpenChatPageFieldAccessorTable;
    private static final Descriptors.Descriptor pbHttpLogDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pbHttpLogFieldAccessorTable;
    private static final Descriptors.Descriptor mainPageTabDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mainPageTabFieldAccessorTable;
    private static final Descriptors.Descriptor pbPackageInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable pbPackageInfoFieldAccessorTable;

    static {
        // Builds the FileDescriptor from the embedded descriptor data, with an empty dependency
        // array. Every lookup further down indexes into the message and nested types of this one
        // object, so those positions are fixed by that data.
        Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        fileDescriptor = descriptor;
        // Message types are taken by position: 0 is the request, 1 the response, 2 open-chat-page,
        // 3 the HTTP log, 4 the tab and 5 the package info. If that order changed without these
        // indices changing, a class would be bound to another type's fields.
        Descriptors.Descriptor requestDescriptor = descriptor.getMessageTypes().get(0);
        channelHttpRequestBridgeDescriptor = requestDescriptor;
        // The names are listed in descriptor field order. When ensureFieldAccessorsInitialized
        // first runs, it resolves each name to accessor methods on the message and its Builder by
        // reflection, so each entry must match a real getter (Url, Headers, Body).
        channelHttpRequestBridgeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"Url", "Headers", "Body"});
        // The headers entry type is the request's first nested type. Its two accessor names, Key
        // and Value, are the two fields every map entry carries on the wire.
        Descriptors.Descriptor headersEntryDescriptor = requestDescriptor.getNestedTypes().get(0);
        channelHttpRequestBridgeHeadersEntryDescriptor = headersEntryDescriptor;
        channelHttpRequestBridgeHeadersEntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(headersEntryDescriptor, new String[]{"Key", "Value"});
        // Later lookups read the static fileDescriptor rather than the local variable. Both point
        // to the same object because the assignment above has already run.
        Descriptors.Descriptor responseDescriptor = fileDescriptor.getMessageTypes().get(1);
        channelHttpResponseBridgeDescriptor = responseDescriptor;
        // There are five accessor names here, one for each of field numbers 1 through 5 declared
        // on ChannelHTTPResponseBridge, and in that order.
        channelHttpResponseBridgeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"HttpStatus", "Code", "Message", "Timestamp", "Data"});
        Descriptors.Descriptor openChatPageDescriptor = fileDescriptor.getMessageTypes().get(2);
        pbChannelOpenChatPageDescriptor = openChatPageDescriptor;
        // Open-chat-page is the third message type. Its accessor names Uid and Type match field
        // numbers 1 and 2 on PbChannelOpenChatPage.
        pbChannelOpenChatPageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(openChatPageDescriptor, new String[]{"Uid", "Type"});
        Descriptors.Descriptor httpLogDescriptor = fileDescriptor.getMessageTypes().get(3);
        pbHttpLogDescriptor = httpLogDescriptor;
        // The HTTP log type's three string fields are named in field-number order: Url (1), Req
        // (2), Resp (3).
        pbHttpLogFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(httpLogDescriptor, new String[]{"Url", "Req", "Resp"});
        Descriptors.Descriptor tabDescriptor = fileDescriptor.getMessageTypes().get(4);
        mainPageTabDescriptor = tabDescriptor;
        // The tab type at position 4 has Name as field 1 and Index as field 2.
        mainPageTabFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tabDescriptor, new String[]{"Name", "Index"});
        Descriptors.Descriptor packageInfoDescriptor = fileDescriptor.getMessageTypes().get(5);
        pbPackageInfoDescriptor = packageInfoDescriptor;
        // Package info is the last message type. Its two names match FLAVORNAME_FIELD_NUMBER 1 and
        // PACKAGENAME_FIELD_NUMBER 2.
        pbPackageInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(packageInfoDescriptor, new String[]{"FlavorName", "PackageName"});
    }

    /**
     * Returns the descriptor built in the static block. ChannelMethods calls this to find its enum
     * descriptor at enum index 0.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * The body is empty, so a call leaves the registry unchanged. The ExtensionRegistry overload
     * below is routed here, because ExtensionRegistry is a subtype of ExtensionRegistryLite.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Private, so Channel can't be instantiated. It is used only through its static members and
     * nested types.
     */
    private Channel() {
    }

    /**
     * Immutable request message: field 1 is a UTF-8 URL string, field 2 a map from string to
     * string for headers, and field 3 raw body bytes. After construction, the only state that
     * still changes is the cached String or ByteString form of url_ and the memoized size and hash
     * values.
     */
    public static final class ChannelHTTPRequestBridge extends GeneratedMessageV3 implements ChannelHTTPRequestBridgeOrBuilder {
        /**
         * Each wire tag is the field number shifted left by 3 and OR'd with the wire type. All
         * three fields are length-delimited (type 2), so URL reads as tag 10, each header entry as
         * 18 and the body as 26.
         */
        public static final int BODY_FIELD_NUMBER = 3;
        public static final int HEADERS_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        /**
         * Shared empty message returned by getDefaultInstance. toBuilder and Builder.mergeFrom
         * compare against it by identity to skip copying when nothing is set.
         */
        private static final ChannelHTTPRequestBridge DEFAULT_INSTANCE = new ChannelHTTPRequestBridge();
        /**
         * Every parseFrom and parseDelimitedFrom overload ends here, and parsePartialFrom runs the
         * private parsing constructor. The partial form skips the initialization check, which
         * isInitialized passes for this type in every case anyway.
         */
        private static final gy2<ChannelHTTPRequestBridge> PARSER = new AbstractParser<ChannelHTTPRequestBridge>() {
            @Override
            public ChannelHTTPRequestBridge parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ChannelHTTPRequestBridge(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private ByteString body_;
        /**
         * Null until a header entry is parsed or a builder supplies a MapField.
         * getHeadersMapInternal puts an empty MapField in its place, so readers never have to
         * handle the null.
         */
        private MapField<String, String> headers_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. Constructors
         * reset it to -1.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a UTF-8 ByteString for the same text. It is volatile, so a form
         * cached by getUrl or getUrlBytes on one thread is seen whole by another.
         */
        private volatile Object url_;

        /**
         * Lazy holder class: the default entry is built on first access, which can only happen
         * after Channel's static block has set the entry descriptor. Key and value are both typed
         * STRING and default to empty.
         */
        private static final class HeadersDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(Channel.channelHttpRequestBridgeHeadersEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        /**
         * Used only by the builders' buildPartial. The fields are filled in right after this call,
         * so this constructor sets nothing but the initialization cache.
         */
        private ChannelHTTPRequestBridge(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message. This lets
         * several requests follow each other in one stream.
         */
        public static ChannelHTTPRequestBridge parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Parses a complete ByteString. Malformed input raises InvalidProtocolBufferException
         * rather than returning a half-filled message.
         */
        public static ChannelHTTPRequestBridge parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Instance-side access to the same shared default that getDefaultInstance returns.
         */
        @Override
        public ChannelHTTPRequestBridge getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default instance gets a plain new Builder, with no merge that would copy nothing.
         * Any other instance is copied through Builder.mergeFrom, which carries over non-empty
         * fields, header entries and unknown fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static ChannelHTTPRequestBridge parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Routes through newBuilder, which for this type always produces an empty Builder.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Sets the proto3 defaults: the URL is the empty string, the body is ByteString.EMPTY, and
         * headers_ stays null. The parsing constructor starts from this state, so any field absent
         * from the input keeps these values.
         */
        private ChannelHTTPRequestBridge() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
            this.body_ = ByteString.EMPTY;
        }

        public static ChannelHTTPRequestBridge parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Creates a Builder attached to a parent builder, so that onChanged calls propagate upward
         * while the message is being edited inside a larger one.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ChannelHTTPRequestBridge parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream forms can throw a plain IOException when reading the stream fails. Malformed
         * content still arrives as InvalidProtocolBufferException.
         */
        public static ChannelHTTPRequestBridge parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Reads tags until tag 0, which marks the end of input. A URL or body that appears more
         * than once keeps its last value, while header entries accumulate. Tags this type doesn't
         * know go into unknownFields instead of being dropped.
         */
        private ChannelHTTPRequestBridge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            // Bit 0 records whether headers_ has been created during this parse. The MapField is
            // then allocated once, on the first header entry, and reused for every later one.
            int mutableBitField = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1, length-delimited. readStringRequireUtf8 fails the
                        // whole parse on invalid UTF-8, so a parsed url_ always holds a String.
                        this.url_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        if ((mutableBitField & 1) == 0) {
                            this.headers_ = MapField.newMapField(HeadersDefaultEntryHolder.defaultEntry);
                            mutableBitField |= 1;
                        }
                        // Each header arrives as its own length-delimited entry holding a key and
                        // a value. A key or value missing inside an entry takes the default
                        // entry's empty string.
                        MapEntry<String, String> headersEntry = input.readMessage(HeadersDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // Uses put on the mutable map, so a key seen twice keeps the later value.
                        // For example, entries (a,1) then (a,2) leave a=2 with a header count of
                        // 1.
                        this.headers_.getMutableMap().put(headersEntry.getKey(), headersEntry.getValue());
                    } else if (tag == 26) {
                        // Tag 26 takes the body bytes as they are, without any UTF-8 check, unlike
                        // the URL.
                        this.body_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // parseUnknownField returns false only for an end-group tag, which ends
                        // this message. Every other unknown tag is stored in unknownFieldsBuilder
                        // so writeTo can emit it again.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-built message to the exception, so Builder.mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the protobuf exception type, carrying the same
                // partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message carries the unknown
                // fields read before the failure.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static ChannelHTTPRequestBridge parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static ChannelHTTPRequestBridge parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChannelHTTPRequestBridge parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.channelHttpRequestBridgeDescriptor;
        }

        /**
         * Reflection hook for map fields. Field 2 is the only map here; any other number throws a
         * RuntimeException naming the number.
         */
        @Override
        protected MapField internalGetMapField(int number) {
            if (number == 2) {
                return getHeadersMapInternal();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
         * first use and returns the bound table on every call after that.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.channelHttpRequestBridgeFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelHTTPRequestBridge.class, Builder.class);
        }

        /**
         * Returns the cached String if one is present. Otherwise it decodes the stored ByteString
         * as UTF-8 and stores the String back, so each ByteString is decoded once.
         * Builder.setUrlBytes checks that stored bytes are valid UTF-8 before they get here.
         */
        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.url_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * The reverse of getUrl: it encodes a String once and keeps the ByteString. Alternating
         * calls therefore switch the stored form back and forth instead of keeping both.
         */
        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * A null headers_ means no entries. An empty MapField from the default entry is returned
         * in its place, so counting, lookups, equality and serialization need no null checks.
         */
        private MapField<String, String> getHeadersMapInternal() {
            MapField<String, String> headers = this.headers_;
            return headers == null ? MapField.emptyMapField(HeadersDefaultEntryHolder.defaultEntry) : headers;
        }

        /**
         * The count of distinct keys. Duplicate keys seen during parsing were already collapsed
         * into one entry.
         */
        @Override
        public int getHeadersCount() {
            return getHeadersMapInternal().getMap().size();
        }

        /**
         * A null key throws NullPointerException("map key") instead of returning false, the same
         * as the other keyed header lookups.
         */
        @Override
        public boolean containsHeaders(String str) {
            if (str != null) {
                return getHeadersMapInternal().getMap().containsKey(str);
            }
            throw new NullPointerException("map key");
        }

        /**
         * Deprecated alias that returns exactly the same map as getHeadersMap.
         */
        @Override
        @Deprecated
        public Map<String, String> getHeaders() {
            return getHeadersMap();
        }

        /**
         * The map comes from the MapField built for this message. Builder.buildPartial made it
         * immutable, so it can be read but not changed.
         */
        @Override
        public Map<String, String> getHeadersMap() {
            return getHeadersMapInternal().getMap();
        }

        /**
         * Checks containsKey before get, so the default is used only when the key is absent. With
         * headers {a=1}, ("a","x") returns 1 and ("b","x") returns x.
         */
        @Override
        public String getHeadersOrDefault(String str, String str2) {
            if (str != null) {
                Map<String, String> map = getHeadersMapInternal().getMap();
                return map.containsKey(str) ? map.get(str) : str2;
            }
            throw new NullPointerException("map key");
        }

        /**
         * An absent key throws an IllegalArgumentException with no message. For example, asking
         * for "b" when only "a" is present throws.
         */
        @Override
        public String getHeadersOrThrow(String str) {
            if (str != null) {
                Map<String, String> map = getHeadersMapInternal().getMap();
                if (map.containsKey(str)) {
                    return map.get(str);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException("map key");
        }

        /**
         * Returns the stored ByteString itself. ByteString can't be changed, so callers can't
         * alter the message through it.
         */
        @Override
        public ByteString getBody() {
            return this.body_;
        }

        /**
         * The unknown-field set is filled by the parsing constructor or carried over from a
         * Builder; writeTo appends it after the known fields.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No field here is checked for presence, so the first call stores 1 and every later call
         * returns true from the cache.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes the fields in number order and skips defaults: an empty URL or empty body writes
         * no bytes, and an empty header map writes no entries. Unknown fields come last, so they
         * survive a parse-and-write round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.url_)) {
                GeneratedMessageV3.writeString(output, 1, this.url_);
            }
            // Writes each header as one length-delimited entry with tag 18, built from the default
            // entry template. An empty map writes nothing.
            GeneratedMessageV3.serializeStringMapTo(output, getHeadersMapInternal(), HeadersDefaultEntryHolder.defaultEntry, 2);
            if (!this.body_.isEmpty()) {
                output.writeBytes(3, this.body_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, where -1 means not computed; this holds because a
         * built message's fields don't change afterward. Example: URL "abc" costs 1 tag byte + 1
         * length byte + 3 = 5, a 2-byte body costs 1 + 1 + 2 = 4, giving 9 with no headers or
         * unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.url_) ? GeneratedMessageV3.computeStringSize(1, this.url_) + 0 : 0;
            // Each header's size is measured on a temporary MapEntry. Key "a" with value "b" makes
            // a 6-byte entry (two 3-byte string fields), and with tag and length prefix the field
            // costs 8 bytes.
            for (Map.Entry<String, String> next : getHeadersMapInternal().getMap().entrySet()) {
                computeStringSize += CodedOutputStream.computeMessageSize(2, HeadersDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(next.getKey()).setValue(next.getValue()).build());
            }
            if (!this.body_.isEmpty()) {
                computeStringSize += CodedOutputStream.computeBytesSize(3, this.body_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares URL text, the two header maps as maps (so entry order doesn't matter), the body
         * bytes and the unknown fields. An object of another type goes to the superclass
         * comparison instead.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChannelHTTPRequestBridge)) {
                return super.equals(obj);
            }
            ChannelHTTPRequestBridge channelHTTPRequestBridge = (ChannelHTTPRequestBridge) obj;
            if (!getUrl().equals(channelHTTPRequestBridge.getUrl()) || !getHeadersMapInternal().equals(channelHTTPRequestBridge.getHeadersMapInternal()) || !getBody().equals(channelHTTPRequestBridge.getBody()) || !this.unknownFields.equals(channelHTTPRequestBridge.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Memoized in memoizedHashCode with 0 meaning unset, so a hash that happens to equal 0 is
         * recomputed on every call. Equal messages give equal hashes, because every term comes
         * from a value that equals also compares.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // Starts from the descriptor's hash and folds in field 1 as (h*37 + 1)*53 + url hash.
            // Each later field follows the same pattern with its own number.
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getUrl().hashCode();
            // The headers term is skipped for an empty map. That way a message whose headers_ is
            // null hashes the same as one with an empty MapField, just as equals treats them as
            // equal.
            if (!getHeadersMapInternal().getMap().isEmpty()) {
                hash = (hash * 37 + 2) * 53 + getHeadersMapInternal().hashCode();
            }
            // Body (field 3) and the unknown fields are always folded in, even when empty. The
            // last step multiplies by 29 before adding the unknown-field hash.
            hash = ((hash * 37 + 3) * 53 + getBody().hashCode()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ChannelHTTPRequestBridge parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ChannelHTTPRequestBridge parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Reflection hook that returns a fresh default instance, not the shared DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ChannelHTTPRequestBridge();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes its identity branch, so this returns a plain empty
         * Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty Builder and merges the prototype. Only its non-empty URL and body,
         * its header entries and its unknown fields are copied.
         */
        public static Builder newBuilder(ChannelHTTPRequestBridge prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The same parser instance backs all the static parse methods and getParserForType.
         */
        public static gy2<ChannelHTTPRequestBridge> parser() {
            return PARSER;
        }

        @Override
        public gy2<ChannelHTTPRequestBridge> getParserForType() {
            return PARSER;
        }

        public static ChannelHTTPRequestBridge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChannelHTTPRequestBridge parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable counterpart of the request message. buildPartial passes its header MapField to
         * the new message and makes it immutable. The next edit through getMutableHeadersInternal
         * works on a copy, so a built message never sees later builder changes.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChannelHTTPRequestBridgeOrBuilder {
            private ByteString body_;
            private MapField<String, String> headers_;
            /**
             * Holds either a String or a checked UTF-8 ByteString and is converted lazily by
             * getUrl and getUrlBytes, as in the message.
             */
            private Object url_;

            /**
             * Read-only path: it never copies or marks the builder changed, and it gives an empty
             * MapField when no header was ever added.
             */
            private MapField<String, String> getHeadersMapInternal() {
                MapField<String, String> headers = this.headers_;
                return headers == null ? MapField.emptyMapField(HeadersDefaultEntryHolder.defaultEntry) : headers;
            }

            /**
             * Every header mutation goes through here. It marks the builder changed, creates the
             * MapField on first use, and copies it if it is immutable (as it is once buildPartial
             * has handed it to a message). Don't keep the returned MapField across a build.
             */
            private MapField<String, String> getMutableHeadersInternal() {
                onChanged();
                if (this.headers_ == null) {
                    this.headers_ = MapField.newMapField(HeadersDefaultEntryHolder.defaultEntry);
                }
                if (!this.headers_.isMutable()) {
                    this.headers_ = this.headers_.copy();
                }
                return this.headers_;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Same descriptor as the message class, so reflection on the builder and on built
             * messages agrees.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.channelHttpRequestBridgeDescriptor;
            }

            /**
             * Reflective read of field 2. It never copies, so reading a frozen map doesn't detach
             * it from the built message.
             */
            @Override
            protected MapField internalGetMapField(int number) {
                if (number == 2) {
                    return getHeadersMapInternal();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            /**
             * Reflective writes to field 2 get the copy-on-write MapField; other numbers throw.
             */
            @Override
            protected MapField internalGetMutableMapField(int number) {
                if (number == 2) {
                    return getMutableHeadersInternal();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            /**
             * Binds to the same table as the message, with Builder.class as the mutable side.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.channelHttpRequestBridgeFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelHTTPRequestBridge.class, Builder.class);
            }

            /**
             * Defaults match the message's no-arg constructor; headers_ stays null until a header
             * is first read for mutation.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.body_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.url_ = "";
                this.body_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all three fields. super.clear() also empties the unknown fields. Headers are
             * cleared through the mutable path, which first copies a map that an earlier build
             * froze, leaving the built message's headers intact.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                getMutableHeadersInternal().clear();
                this.body_ = ByteString.EMPTY;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.channelHttpRequestBridgeDescriptor;
            }

            @Override
            public ChannelHTTPRequestBridge getDefaultInstanceForType() {
                return ChannelHTTPRequestBridge.getDefaultInstance();
            }

            /**
             * Builds and then checks isInitialized. For this type the check always passes, so
             * build returns the same message buildPartial would.
             */
            @Override
            public ChannelHTTPRequestBridge build() {
                ChannelHTTPRequestBridge buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Moves the builder's current values into a new message. The MapField object itself is
             * shared, then made immutable, so the builder's next header edit copies it instead of
             * changing the message's map.
             */
            @Override
            public ChannelHTTPRequestBridge buildPartial() {
                ChannelHTTPRequestBridge channelHTTPRequestBridge = new ChannelHTTPRequestBridge(this);
                channelHTTPRequestBridge.url_ = this.url_;
                MapField<String, String> headers = getHeadersMapInternal();
                channelHTTPRequestBridge.headers_ = headers;
                headers.makeImmutable();
                channelHTTPRequestBridge.body_ = this.body_;
                onBuilt();
                return channelHTTPRequestBridge;
            }

            /**
             * These overrides only narrow the return type to Builder so calls can be chained; the
             * reflective work happens in the superclass through the accessor table.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A same-type message takes the field-aware merge below. Any other Message is merged
             * reflectively by the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ChannelHTTPRequestBridge) {
                    return mergeFrom((ChannelHTTPRequestBridge) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Proto3 merge: only non-default source values overwrite, so a source with an empty
             * URL keeps this builder's URL. Header entries merge key by key with the source
             * winning: {a=1,b=2} merged with {b=9,c=3} gives {a=1,b=9,c=3}.
             */
            public Builder mergeFrom(ChannelHTTPRequestBridge channelHTTPRequestBridge) {
                // The shared default instance has nothing to merge, so the method returns at once
                // without marking the builder changed.
                if (channelHTTPRequestBridge == ChannelHTTPRequestBridge.getDefaultInstance()) {
                    return this;
                }
                if (!channelHTTPRequestBridge.getUrl().isEmpty()) {
                    // Copies the raw field, so whichever form the source holds, String or
                    // ByteString, is reused without decoding or encoding.
                    this.url_ = channelHTTPRequestBridge.url_;
                    onChanged();
                }
                // Runs even when the source map is empty. It still marks this builder changed, and
                // copies a frozen map before merging into it.
                getMutableHeadersInternal().mergeFrom(channelHTTPRequestBridge.getHeadersMapInternal());
                if (channelHTTPRequestBridge.getBody() != ByteString.EMPTY) {
                    setBody(channelHTTPRequestBridge.getBody());
                }
                // Merges the source's unknown fields into this builder's, so they are written
                // again after the next build.
                mergeUnknownFields(channelHTTPRequestBridge.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true, so build never throws an uninitialized-message exception for this type.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one full message from the stream and merges it. On a parse error, the finally
             * block still merges the partial message taken from the exception before the
             * IOException propagates, so the builder keeps everything read up to the failure.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChannelHTTPRequestBridge channelHTTPRequestBridge = null;
                try {
                    channelHTTPRequestBridge = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    channelHTTPRequestBridge = (ChannelHTTPRequestBridge) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (channelHTTPRequestBridge != null) {
                        mergeFrom(channelHTTPRequestBridge);
                    }
                }
                return this;
            }

            /**
             * Resets to the default instance's URL, which writeTo then leaves out of the output
             * entirely.
             */
            public Builder clearUrl() {
                this.url_ = ChannelHTTPRequestBridge.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * Same lazy decode as the message's getUrl. Once converted, the builder keeps the
             * String form.
             */
            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.url_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes once and keeps the ByteString, so repeated calls return the same object
             * until setUrl replaces it.
             */
            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null with NullPointerException. An empty string is accepted and later makes
             * writeTo leave out field 1.
             */
            public Builder setUrl(String str) {
                if (str != null) {
                    this.url_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * checkByteStringIsUtf8 throws on invalid UTF-8, so any ByteString stored here can
             * later be decoded by getUrl without error.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.url_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Reads the count without copying or marking the builder changed.
             */
            @Override
            public int getHeadersCount() {
                return getHeadersMapInternal().getMap().size();
            }

            /**
             * A null key throws; any other key is looked up in the current map without copying it.
             */
            @Override
            public boolean containsHeaders(String str) {
                if (str != null) {
                    return getHeadersMapInternal().getMap().containsKey(str);
                }
                throw new NullPointerException("map key");
            }

            /**
             * Deprecated alias for getHeadersMap on the builder.
             */
            @Override
            @Deprecated
            public Map<String, String> getHeaders() {
                return getHeadersMap();
            }

            /**
             * A view of the builder's current MapField. After a build it reflects the frozen map
             * until the next edit copies it.
             */
            @Override
            public Map<String, String> getHeadersMap() {
                return getHeadersMapInternal().getMap();
            }

            /**
             * Same lookup as on the message. An absent key returns the given default, which may
             * itself be null.
             */
            @Override
            public String getHeadersOrDefault(String str, String str2) {
                if (str != null) {
                    Map<String, String> map = getHeadersMapInternal().getMap();
                    return map.containsKey(str) ? map.get(str) : str2;
                }
                throw new NullPointerException("map key");
            }

            /**
             * Throws IllegalArgumentException for an absent key and NullPointerException for a
             * null one.
             */
            @Override
            public String getHeadersOrThrow(String str) {
                if (str != null) {
                    Map<String, String> map = getHeadersMapInternal().getMap();
                    if (map.containsKey(str)) {
                        return map.get(str);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException("map key");
            }

            /**
             * Goes through the copy-on-write path, so a map already handed to a built message is
             * left as it was.
             */
            public Builder clearHeaders() {
                getMutableHeadersInternal().getMutableMap().clear();
                return this;
            }

            /**
             * Removing an absent key changes nothing in the map, but the builder is still marked
             * changed, because the mutable path calls onChanged. A null key throws.
             */
            public Builder removeHeaders(String str) {
                if (str != null) {
                    getMutableHeadersInternal().getMutableMap().remove(str);
                    return this;
                }
                throw new NullPointerException("map key");
            }

            /**
             * Deprecated direct access to the builder's live map after the copy step. A reference
             * kept past the next buildPartial points to the map that build made immutable.
             */
            @Deprecated
            public Map<String, String> getMutableHeaders() {
                return getMutableHeadersInternal().getMutableMap();
            }

            /**
             * Key and value must both be non-null. The key is checked first, so put(null, null)
             * reports "map key". Putting an existing key replaces its value.
             */
            public Builder putHeaders(String str, String str2) {
                if (str == null) {
                    throw new NullPointerException("map key");
                } else if (str2 != null) {
                    getMutableHeadersInternal().getMutableMap().put(str, str2);
                    return this;
                } else {
                    throw new NullPointerException("map value");
                }
            }

            /**
             * Copies every entry of the given map after the copy-on-write step; keys already
             * present take the incoming values.
             */
            public Builder putAllHeaders(Map<String, String> map) {
                getMutableHeadersInternal().getMutableMap().putAll(map);
                return this;
            }

            @Override
            public ByteString getBody() {
                return this.body_;
            }

            /**
             * Rejects null. The ByteString is stored by reference, and ByteString itself can't be
             * changed afterward.
             */
            public Builder setBody(ByteString value) {
                if (value != null) {
                    this.body_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the body to the default instance's body, ByteString.EMPTY, which writeTo
             * leaves out.
             */
            public Builder clearBody() {
                this.body_ = ChannelHTTPRequestBridge.getDefaultInstance().getBody();
                onChanged();
                return this;
            }

            /**
             * These final overrides only narrow the return type. They replace or merge the
             * unknown-field set that buildPartial passes on through the message's builder
             * constructor.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract shared by the request message and its Builder, so code can read URL,
     * headers and body from either one without building first.
     */
    public interface ChannelHTTPRequestBridgeOrBuilder extends MessageOrBuilder {
        boolean containsHeaders(String key);

        /**
         * Declarations without a field name restate MessageOrBuilder's reflective API, so all of
         * it is available through this one type.
         */
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        ByteString getBody();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        /**
         * Kept alongside getHeadersMap; both return the same map in the implementing classes.
         */
        @Deprecated
        Map<String, String> getHeaders();

        int getHeadersCount();

        Map<String, String> getHeadersMap();

        String getHeadersOrDefault(String key, String defaultValue);

        String getHeadersOrThrow(String key);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        String getUrl();

        ByteString getUrlBytes();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable response message: HTTP status (field 1) and code (field 2) as int32, a UTF-8
     * message (3), an int64 timestamp (4) and raw data bytes (5). It has no map or nested message,
     * so its Builder copies exactly five values in buildPartial.
     */
    public static final class ChannelHTTPResponseBridge extends GeneratedMessageV3 implements ChannelHTTPResponseBridgeOrBuilder {
        /**
         * Tags follow number << 3 | wire type: the varint fields 1, 2 and 4 read as 8, 16 and 32,
         * and the length-delimited fields 3 and 5 as 26 and 42.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 5;
        public static final int HTTPSTATUS_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * Shared all-default response that toBuilder and mergeFrom test by identity.
         */
        private static final ChannelHTTPResponseBridge DEFAULT_INSTANCE = new ChannelHTTPResponseBridge();
        /**
         * Backs every static parse method. It builds through the parsing constructor without an
         * initialization check.
         */
        private static final gy2<ChannelHTTPResponseBridge> PARSER = new AbstractParser<ChannelHTTPResponseBridge>() {
            @Override
            public ChannelHTTPResponseBridge parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ChannelHTTPResponseBridge(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * The int and long fields default to zero without setup; only message_ and data_ need
         * values in the no-arg constructor.
         */
        private int code_;
        private ByteString data_;
        private int httpStatus_;
        private byte memoizedIsInitialized;
        /**
         * Holds a String or a UTF-8 ByteString. It is volatile so the form swapped in by
         * getMessage or getMessageBytes is seen whole across threads.
         */
        private volatile Object message_;
        private long timestamp_;

        /**
         * Called by buildPartial, which then sets all five fields directly.
         */
        private ChannelHTTPResponseBridge(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Reads one length-prefixed response from a stream that may hold several in sequence.
         */
        public static ChannelHTTPResponseBridge parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static ChannelHTTPResponseBridge parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public ChannelHTTPResponseBridge getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default instance maps to a fresh Builder. Others are copied with mergeFrom, which
         * skips zero numbers and an empty message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static ChannelHTTPResponseBridge parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Message starts as the empty string and data as ByteString.EMPTY. Status, code and
         * timestamp start at zero. Fields missing from parsed input keep these values.
         */
        private ChannelHTTPResponseBridge() {
            this.memoizedIsInitialized = -1;
            this.message_ = "";
            this.data_ = ByteString.EMPTY;
        }

        public static ChannelHTTPResponseBridge parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ChannelHTTPResponseBridge parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChannelHTTPResponseBridge parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Loops over tags until tag 0. A field number that arrives more than once keeps its last
         * value, as proto3 scalars do. Unknown tags are kept, not dropped.
         */
        private ChannelHTTPResponseBridge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // readInt32 decodes a varint and keeps the low 32 bits, so a negative
                        // status sent as a ten-byte varint comes back as the same negative int.
                        this.httpStatus_ = input.readInt32();
                    } else if (tag == 16) {
                        this.code_ = input.readInt32();
                    } else if (tag == 26) {
                        // The message text must be valid UTF-8, or the parse fails and the partial
                        // response goes with the exception.
                        this.message_ = input.readStringRequireUtf8();
                    } else if (tag == 32) {
                        // Field 4 is read as a full 64-bit varint, so timestamps beyond the int
                        // range are kept whole.
                        this.timestamp_ = input.readInt64();
                    } else if (tag == 42) {
                        // Tag 42 takes the data bytes as they are, with no UTF-8 check.
                        this.data_ = input.readBytes();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // Stops at an end-group tag that parseUnknownField refuses; other unknown
                        // tags were already stored by that call.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial response goes with the exception; the finally block below still
                // freezes the unknown fields collected so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, so even a failed parse leaves unknownFields non-null on
                // the partial message.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static ChannelHTTPResponseBridge parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static ChannelHTTPResponseBridge parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ChannelHTTPResponseBridge parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.channelHttpResponseBridgeDescriptor;
        }

        /**
         * Binds the shared response table to this class and its Builder on first use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.channelHttpResponseBridgeFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelHTTPResponseBridge.class, Builder.class);
        }

        @Override
        public int getHttpStatus() {
            return this.httpStatus_;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        /**
         * Returns the cached String, or decodes the ByteString once and keeps the String. A parsed
         * response always holds a String, because parsing checks UTF-8.
         */
        @Override
        public String getMessage() {
            Object ref = this.message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.message_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes a String to UTF-8 once and keeps the bytes, replacing the stored String.
         */
        @Override
        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.message_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Nothing is checked, so the first call caches 1 and all later calls return true.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes only non-zero numbers and non-empty text or data, in field order, then the
         * unknown fields. A status of 0 therefore can't be told apart on the wire from one that
         * was never set.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int httpStatus = this.httpStatus_;
            if (httpStatus != 0) {
                // writeInt32 sign-extends negatives, so any negative status takes ten varint bytes
                // after its tag.
                output.writeInt32(1, httpStatus);
            }
            int code = this.code_;
            if (code != 0) {
                output.writeInt32(2, code);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                GeneratedMessageV3.writeString(output, 3, this.message_);
            }
            long timestamp = this.timestamp_;
            // A zero timestamp is skipped like the other zero numbers.
            if (timestamp != 0) {
                output.writeInt64(4, timestamp);
            }
            if (!this.data_.isEmpty()) {
                output.writeBytes(5, this.data_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize once computed. Example: status 200 takes 1 tag byte + 2 varint
         * bytes = 3, code -1 takes 1 + 10 = 11, and message "ok" takes 1 + 1 + 2 = 4, giving 18
         * with no timestamp, data or unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int httpStatus = this.httpStatus_;
            // Counts the status only when it is non-zero, mirroring the skip in writeTo so the
            // size matches the bytes written.
            int computedSize = httpStatus != 0 ? 0 + CodedOutputStream.computeInt32Size(1, httpStatus) : 0;
            int code = this.code_;
            if (code != 0) {
                computedSize += CodedOutputStream.computeInt32Size(2, code);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
                computedSize += GeneratedMessageV3.computeStringSize(3, this.message_);
            }
            long timestamp = this.timestamp_;
            if (timestamp != 0) {
                computedSize += CodedOutputStream.computeInt64Size(4, timestamp);
            }
            if (!this.data_.isEmpty()) {
                computedSize += CodedOutputStream.computeBytesSize(5, this.data_);
            }
            int serializedSize = computedSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares all five field values and the unknown fields. The message is compared as
         * decoded text, so a String form and an equal ByteString form match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ChannelHTTPResponseBridge)) {
                return super.equals(obj);
            }
            ChannelHTTPResponseBridge channelHTTPResponseBridge = (ChannelHTTPResponseBridge) obj;
            if (getHttpStatus() != channelHTTPResponseBridge.getHttpStatus() || getCode() != channelHTTPResponseBridge.getCode() || !getMessage().equals(channelHTTPResponseBridge.getMessage()) || getTimestamp() != channelHTTPResponseBridge.getTimestamp() || !getData().equals(channelHTTPResponseBridge.getData()) || !this.unknownFields.equals(channelHTTPResponseBridge.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Memoized with 0 as the unset marker. Each field folds in as (h*37 + number)*53 + value,
         * using the int itself for status and code and content hashes for the text and data.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getHttpStatus();
            hash = (hash * 37 + 2) * 53 + getCode();
            hash = (hash * 37 + 3) * 53 + getMessage().hashCode();
            // Internal.hashLong folds the timestamp's high and low 32 bits together, so both
            // halves affect the hash.
            hash = (hash * 37 + 4) * 53 + Internal.hashLong(getTimestamp());
            hash = (hash * 37 + 5) * 53 + getData().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ChannelHTTPResponseBridge parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ChannelHTTPResponseBridge parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Returns a fresh default response for reflective creation, separate from
         * DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ChannelHTTPResponseBridge();
        }

        /**
         * Always an empty Builder, because the default instance takes toBuilder's shortcut.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-zero numbers, non-empty text and data, and its unknown
         * fields.
         */
        public static Builder newBuilder(ChannelHTTPResponseBridge prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static gy2<ChannelHTTPResponseBridge> parser() {
            return PARSER;
        }

        @Override
        public gy2<ChannelHTTPResponseBridge> getParserForType() {
            return PARSER;
        }

        public static ChannelHTTPResponseBridge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChannelHTTPResponseBridge parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable holder for the five response fields. Each setter marks the builder changed.
         * buildPartial copies all five into a new message whether or not they were set, including
         * message_ in whatever form it currently has.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ChannelHTTPResponseBridgeOrBuilder {
            private int code_;
            private ByteString data_;
            private int httpStatus_;
            private Object message_;
            private long timestamp_;

            @Override
            public Builder clone() {
                return super.clone();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.channelHttpResponseBridgeDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.channelHttpResponseBridgeFieldAccessorTable.ensureFieldAccessorsInitialized(ChannelHTTPResponseBridge.class, Builder.class);
            }

            /**
             * Starts with the same defaults as the message. Numeric fields need no assignment.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.message_ = "";
                this.data_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.message_ = "";
                this.data_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all five fields to the values writeTo skips. super.clear() also empties the
             * unknown fields, so a build right after this serializes to zero bytes.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.httpStatus_ = 0;
                this.code_ = 0;
                this.message_ = "";
                this.timestamp_ = 0;
                this.data_ = ByteString.EMPTY;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.channelHttpResponseBridgeDescriptor;
            }

            @Override
            public ChannelHTTPResponseBridge getDefaultInstanceForType() {
                return ChannelHTTPResponseBridge.getDefaultInstance();
            }

            /**
             * Always returns the built message, since isInitialized is true for every response.
             */
            @Override
            public ChannelHTTPResponseBridge build() {
                ChannelHTTPResponseBridge buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies all five values, including defaults. message_ is passed on as a String or
             * ByteString without conversion.
             */
            @Override
            public ChannelHTTPResponseBridge buildPartial() {
                ChannelHTTPResponseBridge channelHTTPResponseBridge = new ChannelHTTPResponseBridge(this);
                channelHTTPResponseBridge.httpStatus_ = this.httpStatus_;
                channelHTTPResponseBridge.code_ = this.code_;
                channelHTTPResponseBridge.message_ = this.message_;
                channelHTTPResponseBridge.timestamp_ = this.timestamp_;
                channelHTTPResponseBridge.data_ = this.data_;
                onBuilt();
                return channelHTTPResponseBridge;
            }

            /**
             * Narrowed-type forwarding to the reflective superclass implementations.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A same-type source takes the field-aware merge; any other Message goes to the
             * reflective superclass merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ChannelHTTPResponseBridge) {
                    return mergeFrom((ChannelHTTPResponseBridge) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each number is copied only when non-zero: merging status 0, code 5 into a builder
             * holding status 200, code 1 gives status 200, code 5. The message and data overwrite
             * only when the source has them.
             */
            public Builder mergeFrom(ChannelHTTPResponseBridge channelHTTPResponseBridge) {
                if (channelHTTPResponseBridge == ChannelHTTPResponseBridge.getDefaultInstance()) {
                    return this;
                }
                if (channelHTTPResponseBridge.getHttpStatus() != 0) {
                    setHttpStatus(channelHTTPResponseBridge.getHttpStatus());
                }
                if (channelHTTPResponseBridge.getCode() != 0) {
                    setCode(channelHTTPResponseBridge.getCode());
                }
                if (!channelHTTPResponseBridge.getMessage().isEmpty()) {
                    // Copies the source's raw field, so no UTF-8 conversion happens during a
                    // merge.
                    this.message_ = channelHTTPResponseBridge.message_;
                    onChanged();
                }
                if (channelHTTPResponseBridge.getTimestamp() != 0) {
                    setTimestamp(channelHTTPResponseBridge.getTimestamp());
                }
                if (channelHTTPResponseBridge.getData() != ByteString.EMPTY) {
                    setData(channelHTTPResponseBridge.getData());
                }
                // Brings along the source's unknown fields so they appear again when written.
                mergeUnknownFields(channelHTTPResponseBridge.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even if parsing then failed, before rethrowing the
             * unwrapped IOException.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ChannelHTTPResponseBridge channelHTTPResponseBridge = null;
                try {
                    channelHTTPResponseBridge = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    channelHTTPResponseBridge = (ChannelHTTPResponseBridge) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (channelHTTPResponseBridge != null) {
                        mergeFrom(channelHTTPResponseBridge);
                    }
                }
                return this;
            }

            @Override
            public int getHttpStatus() {
                return this.httpStatus_;
            }

            /**
             * Any int is accepted, negatives included; only 0 is treated as unset by writeTo and
             * mergeFrom.
             */
            public Builder setHttpStatus(int value) {
                this.httpStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets the status back to 0, which writeTo then leaves out.
             */
            public Builder clearHttpStatus() {
                this.httpStatus_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCode() {
                return this.code_;
            }

            /**
             * Like the status, a code of 0 is left off the wire and ignored as a merge source.
             */
            public Builder setCode(int value) {
                this.code_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the code to 0 and marks the builder changed.
             */
            public Builder clearCode() {
                this.code_ = 0;
                onChanged();
                return this;
            }

            /**
             * Decodes a stored ByteString once and keeps the String form on the builder.
             */
            @Override
            public String getMessage() {
                Object ref = this.message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.message_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a stored String once and keeps the ByteString form on the builder.
             */
            @Override
            public ByteString getMessageBytes() {
                Object ref = this.message_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.message_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Resets to the default instance's message, which writeTo leaves out.
             */
            public Builder clearMessage() {
                this.message_ = ChannelHTTPResponseBridge.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * Null is rejected; the string is stored as given and converted only if bytes are
             * later requested.
             */
            public Builder setMessage(String str) {
                if (str != null) {
                    this.message_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * checkByteStringIsUtf8 throws on invalid UTF-8, which keeps getMessage from failing
             * to decode later.
             */
            public Builder setMessageBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Stores the full 64-bit value. Its wire size grows with magnitude: 300 takes a tag
             * byte plus two varint bytes, and any negative takes ten.
             */
            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which drops field 4 from the output.
             */
            public Builder clearTimestamp() {
                this.timestamp_ = 0;
                onChanged();
                return this;
            }

            @Override
            public ByteString getData() {
                return this.data_;
            }

            /**
             * Rejects null; the ByteString can't be changed, so it is stored without copying.
             */
            public Builder setData(ByteString value) {
                if (value != null) {
                    this.data_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's data, ByteString.EMPTY, which writeTo leaves out.
             */
            public Builder clearData() {
                this.data_ = ChannelHTTPResponseBridge.getDefaultInstance().getData();
                onChanged();
                return this;
            }

            /**
             * Final narrowed overrides for replacing or merging unknown fields.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract shared by the response and its Builder, so all five values can be read
     * before building.
     */
    public interface ChannelHTTPResponseBridgeOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        int getCode();

        ByteString getData();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        int getHttpStatus();

        String getInitializationErrorString();

        String getMessage();

        ByteString getMessageBytes();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        long getTimestamp();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable message carrying an int64 uid (field 1) and an int32 type (field 2). Neither is a
     * string, so there is no lazy conversion. Apart from the memoized size and hash, a built
     * instance never changes.
     */
    public static final class PbChannelOpenChatPage extends GeneratedMessageV3 implements PbChannelOpenChatPageOrBuilder {
        /**
         * Shared all-zero instance that mergeFrom and toBuilder check by identity.
         */
        private static final PbChannelOpenChatPage DEFAULT_INSTANCE = new PbChannelOpenChatPage();
        private static final gy2<PbChannelOpenChatPage> PARSER = new AbstractParser<PbChannelOpenChatPage>() {
            @Override
            public PbChannelOpenChatPage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbChannelOpenChatPage(input, extensionRegistry);
            }
        };
        /**
         * Both fields are varints (wire type 0), so field 1 reads as tag 8 and field 2 as tag 16.
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Initialization cache: -1 means unchecked and 1 means initialized.
         */
        private byte memoizedIsInitialized;
        private int type_;
        private long uid_;

        /**
         * Used by buildPartial, which then copies uid and type in.
         */
        private PbChannelOpenChatPage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static PbChannelOpenChatPage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbChannelOpenChatPage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public PbChannelOpenChatPage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a fresh Builder for the default instance and a merged copy for any other
         * instance.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static PbChannelOpenChatPage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * No field setup is needed: uid and type start at 0, which writeTo leaves out.
         */
        private PbChannelOpenChatPage() {
            this.memoizedIsInitialized = -1;
        }

        public static PbChannelOpenChatPage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PbChannelOpenChatPage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbChannelOpenChatPage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Reads varint tags until tag 0; a repeated field keeps its last value, and unknown tags
         * are kept.
         */
        private PbChannelOpenChatPage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Read as a 64-bit varint, so a uid beyond the int range is kept whole.
                        this.uid_ = input.readInt64();
                    } else if (tag == 16) {
                        // Type is truncated to 32 bits on read, matching how it is written.
                        this.type_ = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly read message to the caller through the exception, with unknown
                // fields frozen by the finally block.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PbChannelOpenChatPage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbChannelOpenChatPage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbChannelOpenChatPage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.pbChannelOpenChatPageDescriptor;
        }

        /**
         * Ties the shared table to this class and its Builder the first time reflection needs it.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.pbChannelOpenChatPageFieldAccessorTable.ensureFieldAccessorsInitialized(PbChannelOpenChatPage.class, Builder.class);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No checks apply, so the first call caches 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes uid then type, each only when non-zero, then any unknown fields. An all-zero
         * message writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(1, uid);
            }
            int type = this.type_;
            if (type != 0) {
                output.writeInt32(2, type);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: uid 12345 fits in a two-byte varint (below 16384), so it costs 3 bytes with its
         * tag; type 2 costs 2 bytes. That gives 5 in total, cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            long uid = this.uid_;
            // A zero uid adds nothing, matching writeTo.
            int computedSize = uid != 0 ? 0 + CodedOutputStream.computeInt64Size(1, uid) : 0;
            int type = this.type_;
            if (type != 0) {
                computedSize += CodedOutputStream.computeInt32Size(2, type);
            }
            int serializedSize = computedSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares uid, type and unknown fields; any other type goes to the superclass comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbChannelOpenChatPage)) {
                return super.equals(obj);
            }
            PbChannelOpenChatPage pbChannelOpenChatPage = (PbChannelOpenChatPage) obj;
            if (getUid() != pbChannelOpenChatPage.getUid() || getType() != pbChannelOpenChatPage.getType() || !this.unknownFields.equals(pbChannelOpenChatPage.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            // Uses Internal.hashLong for the 64-bit uid, folding its two halves, then the int type
            // folds in directly as (h*37 + 2)*53 + type.
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + Internal.hashLong(getUid());
            hash = (hash * 37 + 2) * 53 + getType();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PbChannelOpenChatPage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PbChannelOpenChatPage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Fresh default instance for reflective creation.
            return new PbChannelOpenChatPage();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only non-zero uid and type, plus unknown fields, from the prototype.
         */
        public static Builder newBuilder(PbChannelOpenChatPage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static gy2<PbChannelOpenChatPage> parser() {
            return PARSER;
        }

        @Override
        public gy2<PbChannelOpenChatPage> getParserForType() {
            return PARSER;
        }

        public static PbChannelOpenChatPage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PbChannelOpenChatPage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable holder for uid and type. buildPartial copies both into a new message whether or
         * not they are zero.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbChannelOpenChatPageOrBuilder {
            private int type_;
            private long uid_;

            @Override
            public Builder clone() {
                return super.clone();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.pbChannelOpenChatPageDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.pbChannelOpenChatPageFieldAccessorTable.ensureFieldAccessorsInitialized(PbChannelOpenChatPage.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Zeroes both fields. super.clear() also drops unknown fields, so the next build is an
             * empty message.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.type_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.pbChannelOpenChatPageDescriptor;
            }

            @Override
            public PbChannelOpenChatPage getDefaultInstanceForType() {
                return PbChannelOpenChatPage.getDefaultInstance();
            }

            /**
             * The initialization check always passes here, so this matches buildPartial.
             */
            @Override
            public PbChannelOpenChatPage build() {
                PbChannelOpenChatPage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies the two numbers into a fresh message and notifies the builder through
             * onBuilt.
             */
            @Override
            public PbChannelOpenChatPage buildPartial() {
                PbChannelOpenChatPage pbChannelOpenChatPage = new PbChannelOpenChatPage(this);
                pbChannelOpenChatPage.uid_ = this.uid_;
                pbChannelOpenChatPage.type_ = this.type_;
                onBuilt();
                return pbChannelOpenChatPage;
            }

            /**
             * Narrowed-type forwarding for the reflective mutators.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Routes same-type messages to the typed merge and others to the reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbChannelOpenChatPage) {
                    return mergeFrom((PbChannelOpenChatPage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A zero uid or type in the source leaves the builder's value alone: merging (uid 0,
             * type 3) into (uid 7, type 1) gives (uid 7, type 3).
             */
            public Builder mergeFrom(PbChannelOpenChatPage pbChannelOpenChatPage) {
                if (pbChannelOpenChatPage == PbChannelOpenChatPage.getDefaultInstance()) {
                    return this;
                }
                if (pbChannelOpenChatPage.getUid() != 0) {
                    setUid(pbChannelOpenChatPage.getUid());
                }
                if (pbChannelOpenChatPage.getType() != 0) {
                    setType(pbChannelOpenChatPage.getType());
                }
                // Carries the source's unknown fields into this builder.
                mergeUnknownFields(pbChannelOpenChatPage.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial message from a failed parse before rethrowing, so fields read
             * before the error are kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbChannelOpenChatPage pbChannelOpenChatPage = null;
                try {
                    pbChannelOpenChatPage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbChannelOpenChatPage = (PbChannelOpenChatPage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbChannelOpenChatPage != null) {
                        mergeFrom(pbChannelOpenChatPage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            /**
             * Accepts any long, including negatives; only 0 counts as unset when writing or
             * merging.
             */
            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets uid to 0 and marks the builder changed.
             */
            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            /**
             * Accepts any int; a negative type costs ten varint bytes on the wire.
             */
            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets type to 0, which removes field 2 from the output.
             */
            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Final narrowed overrides for the builder's unknown-field set.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract for uid and type, shared by the message and its Builder.
     */
    public interface PbChannelOpenChatPageOrBuilder extends MessageOrBuilder {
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

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        int getType();

        long getUid();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable record of three UTF-8 strings: URL (field 1), request text (2) and response text
     * (3). Each is stored as a String or a ByteString and switched lazily by its getters.
     */
    public static final class PbHttpLog extends GeneratedMessageV3 implements PbHttpLogOrBuilder {
        private static final PbHttpLog DEFAULT_INSTANCE = new PbHttpLog();
        private static final gy2<PbHttpLog> PARSER = new AbstractParser<PbHttpLog>() {
            @Override
            public PbHttpLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbHttpLog(input, extensionRegistry);
            }
        };
        /**
         * All three fields are length-delimited, so they read as tags 10, 18 and 26.
         */
        public static final int REQ_FIELD_NUMBER = 2;
        public static final int RESP_FIELD_NUMBER = 3;
        public static final int URL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        /**
         * Each text field is volatile so that the String or ByteString form cached by a getter is
         * seen whole by other threads.
         */
        private volatile Object req_;
        private volatile Object resp_;
        private volatile Object url_;

        /**
         * Filled by buildPartial right after construction.
         */
        private PbHttpLog(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static PbHttpLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbHttpLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public PbHttpLog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a fresh Builder for the default instance; otherwise copies the non-empty strings
         * through mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static PbHttpLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * All three strings start empty, so fields absent from the input stay empty and are left
         * out when written.
         */
        private PbHttpLog() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
            this.req_ = "";
            this.resp_ = "";
        }

        public static PbHttpLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PbHttpLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbHttpLog parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Every field is read with UTF-8 validation, so invalid bytes in any one of them fail the
         * whole parse and pass the partial log along with the exception.
         */
        private PbHttpLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.url_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // Request text is field 2; a second occurrence replaces the first.
                        this.req_ = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        // Response text is field 3, read the same way as the URL and request text.
                        this.resp_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // I/O failures are rethrown as the protobuf exception type with the partial
                // message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PbHttpLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbHttpLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbHttpLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.pbHttpLogDescriptor;
        }

        /**
         * Binds the log's accessor table to this class and its Builder on first reflective use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.pbHttpLogFieldAccessorTable.ensureFieldAccessorsInitialized(PbHttpLog.class, Builder.class);
        }

        /**
         * Returns the cached String, or decodes the ByteString once and stores the String back.
         */
        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.url_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same lazy decode as getUrl: the first call after setReqBytes turns the ByteString into a
         * String and keeps it.
         */
        @Override
        public String getReq() {
            Object ref = this.req_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.req_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes the request text once and keeps the bytes in place of the String.
         */
        @Override
        public ByteString getReqBytes() {
            Object ref = this.req_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.req_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Decodes and caches the response text the same way as the other two strings.
         */
        @Override
        public String getResp() {
            Object ref = this.resp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.resp_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Returns the response text as UTF-8 bytes, converting and caching on first call.
         */
        @Override
        public ByteString getRespBytes() {
            Object ref = this.resp_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.resp_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No string field is checked, so this caches 1 on first call.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes URL, request and response in that order, each only when non-empty, followed by
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.url_)) {
                GeneratedMessageV3.writeString(output, 1, this.url_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.req_)) {
                GeneratedMessageV3.writeString(output, 2, this.req_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.resp_)) {
                GeneratedMessageV3.writeString(output, 3, this.resp_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: URL "ab" costs 1 + 1 + 2 = 4 bytes. An empty request costs 0. A 200-byte
         * response costs 1 tag byte + 2 length bytes (200 is at least 128) + 200 = 203. The total
         * is 207.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // The URL is counted only if non-empty, just as writeTo writes it only then.
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.url_) ? GeneratedMessageV3.computeStringSize(1, this.url_) + 0 : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.req_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.req_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.resp_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.resp_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares all three texts as decoded strings plus the unknown fields, so the stored form
         * doesn't affect equality.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbHttpLog)) {
                return super.equals(obj);
            }
            PbHttpLog pbHttpLog = (PbHttpLog) obj;
            if (!getUrl().equals(pbHttpLog.getUrl()) || !getReq().equals(pbHttpLog.getReq()) || !getResp().equals(pbHttpLog.getResp()) || !this.unknownFields.equals(pbHttpLog.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Memoized with 0 as unset. The three string hashes fold in with field numbers 1, 2 and 3,
         * then the unknown fields after a *29 step.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getUrl().hashCode();
            hash = (hash * 37 + 2) * 53 + getReq().hashCode();
            hash = (hash * 37 + 3) * 53 + getResp().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PbHttpLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PbHttpLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Reflection hook that yields a new empty log.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbHttpLog();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-empty strings and its unknown fields.
         */
        public static Builder newBuilder(PbHttpLog prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static gy2<PbHttpLog> parser() {
            return PARSER;
        }

        @Override
        public gy2<PbHttpLog> getParserForType() {
            return PARSER;
        }

        public static PbHttpLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PbHttpLog parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable holder for the three log strings. Each field holds a String or a UTF-8
         * ByteString until a getter converts it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbHttpLogOrBuilder {
            private Object req_;
            private Object resp_;
            private Object url_;

            @Override
            public Builder clone() {
                return super.clone();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.pbHttpLogDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.pbHttpLogFieldAccessorTable.ensureFieldAccessorsInitialized(PbHttpLog.class, Builder.class);
            }

            /**
             * All three strings start empty, matching the message defaults.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.req_ = "";
                this.resp_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.url_ = "";
                this.req_ = "";
                this.resp_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Empties all three strings; super.clear() also drops unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.req_ = "";
                this.resp_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.pbHttpLogDescriptor;
            }

            @Override
            public PbHttpLog getDefaultInstanceForType() {
                return PbHttpLog.getDefaultInstance();
            }

            /**
             * Always succeeds, because the built log reports itself initialized.
             */
            @Override
            public PbHttpLog build() {
                PbHttpLog buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Passes each field on in its current form, so a ByteString set by setReqBytes stays a
             * ByteString in the message.
             */
            @Override
            public PbHttpLog buildPartial() {
                PbHttpLog pbHttpLog = new PbHttpLog(this);
                pbHttpLog.url_ = this.url_;
                pbHttpLog.req_ = this.req_;
                pbHttpLog.resp_ = this.resp_;
                onBuilt();
                return pbHttpLog;
            }

            /**
             * Narrowed-type forwarding to the reflective superclass.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same-type logs take the string-aware merge; other messages go through reflection.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbHttpLog) {
                    return mergeFrom((PbHttpLog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites only with non-empty source strings: merging (URL "x", empty request) into
             * (URL "y", request "r") gives (URL "x", request "r").
             */
            public Builder mergeFrom(PbHttpLog pbHttpLog) {
                if (pbHttpLog == PbHttpLog.getDefaultInstance()) {
                    return this;
                }
                if (!pbHttpLog.getUrl().isEmpty()) {
                    this.url_ = pbHttpLog.url_;
                    onChanged();
                }
                if (!pbHttpLog.getReq().isEmpty()) {
                    this.req_ = pbHttpLog.req_;
                    onChanged();
                }
                if (!pbHttpLog.getResp().isEmpty()) {
                    this.resp_ = pbHttpLog.resp_;
                    onChanged();
                }
                mergeUnknownFields(pbHttpLog.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses, merges any partial result in the finally block, then rethrows the unwrapped
             * IOException.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbHttpLog pbHttpLog = null;
                try {
                    pbHttpLog = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbHttpLog = (PbHttpLog) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbHttpLog != null) {
                        mergeFrom(pbHttpLog);
                    }
                }
                return this;
            }

            /**
             * Decodes a ByteString once and keeps the String on the builder.
             */
            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.url_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Encodes a String once and keeps the ByteString on the builder.
             */
            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; an empty URL is allowed and means field 1 is not written.
             */
            public Builder setUrl(String str) {
                if (str != null) {
                    this.url_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's URL.
             */
            public Builder clearUrl() {
                this.url_ = PbHttpLog.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing, so later decoding can't fail.
             */
            public Builder setUrlBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.url_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Lazy decode of the request text, cached on the builder.
             */
            @Override
            public String getReq() {
                Object ref = this.req_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.req_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Lazy encode of the request text, cached on the builder.
             */
            @Override
            public ByteString getReqBytes() {
                Object ref = this.req_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.req_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; the text is stored as given.
             */
            public Builder setReq(String str) {
                if (str != null) {
                    this.req_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the request text to the default instance's value.
             */
            public Builder clearReq() {
                this.req_ = PbHttpLog.getDefaultInstance().getReq();
                onChanged();
                return this;
            }

            /**
             * Throws on invalid UTF-8 before storing the request bytes.
             */
            public Builder setReqBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.req_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Lazy decode of the response text, cached on the builder.
             */
            @Override
            public String getResp() {
                Object ref = this.resp_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.resp_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Lazy encode of the response text, cached on the builder.
             */
            @Override
            public ByteString getRespBytes() {
                Object ref = this.resp_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.resp_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; the response text is stored as given.
             */
            public Builder setResp(String str) {
                if (str != null) {
                    this.resp_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the response text to the default instance's value.
             */
            public Builder clearResp() {
                this.resp_ = PbHttpLog.getDefaultInstance().getResp();
                onChanged();
                return this;
            }

            /**
             * Throws on invalid UTF-8 before storing the response bytes.
             */
            public Builder setRespBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.resp_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Final overrides that only narrow the return type for unknown-field handling.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract for the three log strings in both String and ByteString form.
     */
    public interface PbHttpLogOrBuilder extends MessageOrBuilder {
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

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        String getReq();

        ByteString getReqBytes();

        String getResp();

        ByteString getRespBytes();

        @Override
        UnknownFieldSet getUnknownFields();

        String getUrl();

        ByteString getUrlBytes();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable message with a UTF-8 name (field 1, tag 10) and an int32 index (field 2, tag 16).
     * The name alone has lazy String/ByteString conversion.
     */
    public static final class MainPageTab extends GeneratedMessageV3 implements MainPageTabOrBuilder {
        /**
         * These numbers set the tags: name is length-delimited, so 1 << 3 | 2 = 10; index is a
         * varint, so 2 << 3 | 0 = 16.
         */
        public static final int INDEX_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Shared empty tab used for identity checks in toBuilder and mergeFrom.
         */
        private static final MainPageTab DEFAULT_INSTANCE = new MainPageTab();
        private static final gy2<MainPageTab> PARSER = new AbstractParser<MainPageTab>() {
            @Override
            public MainPageTab parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MainPageTab(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * The index defaults to 0; the name is set to empty by the no-arg constructor.
         */
        private int index_;
        private byte memoizedIsInitialized;
        /**
         * volatile so the converted form of the name is seen whole by other threads.
         */
        private volatile Object name_;

        private MainPageTab(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static MainPageTab parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static MainPageTab parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public MainPageTab getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A fresh Builder for the default tab; otherwise a merged copy of the non-default fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static MainPageTab parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The empty name and zero index are the defaults that parsing keeps for missing fields.
         */
        private MainPageTab() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
        }

        public static MainPageTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static MainPageTab parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MainPageTab parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Reads the name with UTF-8 validation and the index as a varint; the last occurrence of
         * each wins.
         */
        private MainPageTab(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Invalid UTF-8 in the name fails the parse and passes the partial tab
                        // along with the exception.
                        this.name_ = input.readStringRequireUtf8();
                    } else if (tag == 16) {
                        // The index is read as an int32 varint.
                        this.index_ = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static MainPageTab parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static MainPageTab parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MainPageTab parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.mainPageTabDescriptor;
        }

        /**
         * Binds the tab's accessor table on first reflective use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.mainPageTabFieldAccessorTable.ensureFieldAccessorsInitialized(MainPageTab.class, Builder.class);
        }

        /**
         * Returns the cached String, or decodes and caches it once.
         */
        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes the name once and keeps the bytes.
         */
        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getIndex() {
            return this.index_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Caches 1 on first call; no field is checked.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes the name if non-empty and the index if non-zero, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            int index = this.index_;
            if (index != 0) {
                output.writeInt32(2, index);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: name "home" costs 1 + 1 + 4 = 6 bytes and index 3 costs 2, for 8 in total. A
         * negative index alone would cost 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // The name is counted only when non-empty, matching writeTo.
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.name_) ? GeneratedMessageV3.computeStringSize(1, this.name_) + 0 : 0;
            int index = this.index_;
            if (index != 0) {
                computeStringSize += CodedOutputStream.computeInt32Size(2, index);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares name text, index and unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MainPageTab)) {
                return super.equals(obj);
            }
            MainPageTab mainPageTab = (MainPageTab) obj;
            if (!getName().equals(mainPageTab.getName()) || getIndex() != mainPageTab.getIndex() || !this.unknownFields.equals(mainPageTab.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the name's hash with field number 1 and the index value with field number 2, then
         * the unknown fields; the result is memoized.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getName().hashCode();
            hash = (hash * 37 + 2) * 53 + getIndex();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static MainPageTab parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static MainPageTab parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // A fresh empty tab for reflection.
            return new MainPageTab();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-empty name, a non-zero index and unknown fields from the prototype.
         */
        public static Builder newBuilder(MainPageTab prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static gy2<MainPageTab> parser() {
            return PARSER;
        }

        @Override
        public gy2<MainPageTab> getParserForType() {
            return PARSER;
        }

        public static MainPageTab getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MainPageTab parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable holder for the tab name and index. buildPartial copies both, whatever their
         * values.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MainPageTabOrBuilder {
            private int index_;
            private Object name_;

            @Override
            public Builder clone() {
                return super.clone();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.mainPageTabDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.mainPageTabFieldAccessorTable.ensureFieldAccessorsInitialized(MainPageTab.class, Builder.class);
            }

            /**
             * The name starts empty and the index at 0.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.name_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets name and index and drops unknown fields through super.clear().
             */
            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.index_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.mainPageTabDescriptor;
            }

            @Override
            public MainPageTab getDefaultInstanceForType() {
                return MainPageTab.getDefaultInstance();
            }

            /**
             * The initialization check always passes for a tab.
             */
            @Override
            public MainPageTab build() {
                MainPageTab buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies the name in its current form, along with the index.
             */
            @Override
            public MainPageTab buildPartial() {
                MainPageTab mainPageTab = new MainPageTab(this);
                mainPageTab.name_ = this.name_;
                mainPageTab.index_ = this.index_;
                onBuilt();
                return mainPageTab;
            }

            /**
             * Narrowed forwarding to the reflective superclass methods.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A same-type tab merges field by field; other messages go through reflection.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MainPageTab) {
                    return mergeFrom((MainPageTab) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * An empty source name keeps this builder's name, and index 0 keeps its index: merging
             * (empty name, index 2) into ("a", 5) gives ("a", 2).
             */
            public Builder mergeFrom(MainPageTab mainPageTab) {
                if (mainPageTab == MainPageTab.getDefaultInstance()) {
                    return this;
                }
                if (!mainPageTab.getName().isEmpty()) {
                    this.name_ = mainPageTab.name_;
                    onChanged();
                }
                if (mainPageTab.getIndex() != 0) {
                    setIndex(mainPageTab.getIndex());
                }
                mergeUnknownFields(mainPageTab.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges what was parsed, even on failure, before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MainPageTab mainPageTab = null;
                try {
                    mainPageTab = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    mainPageTab = (MainPageTab) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (mainPageTab != null) {
                        mergeFrom(mainPageTab);
                    }
                }
                return this;
            }

            /**
             * Lazy decode with the String form kept on the builder.
             */
            @Override
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            /**
             * Lazy encode with the ByteString form kept on the builder.
             */
            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; an empty name leaves field 1 out when written.
             */
            public Builder setName(String str) {
                if (str != null) {
                    this.name_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's name.
             */
            public Builder clearName() {
                this.name_ = MainPageTab.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8 before storing the bytes.
             */
            public Builder setNameBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getIndex() {
                return this.index_;
            }

            /**
             * Any int is accepted; 0 counts as unset when writing and merging.
             */
            public Builder setIndex(int value) {
                this.index_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets the index to 0 and marks the builder changed.
             */
            public Builder clearIndex() {
                this.index_ = 0;
                onChanged();
                return this;
            }

            /**
             * Narrowed unknown-field overrides.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract for the name and index, shared by the message and its Builder.
     */
    public interface MainPageTabOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        int getIndex();

        String getInitializationErrorString();

        String getName();

        ByteString getNameBytes();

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

    /**
     * Immutable message with two UTF-8 strings: flavor name (field 1, tag 10) and package name
     * (field 2, tag 18). Both switch lazily between String and ByteString.
     */
    public static final class PbPackageInfo extends GeneratedMessageV3 implements PbPackageInfoOrBuilder {
        public static final int FLAVORNAME_FIELD_NUMBER = 1;
        public static final int PACKAGENAME_FIELD_NUMBER = 2;
        /**
         * Shared instance with both strings empty, checked by identity in toBuilder and mergeFrom.
         */
        private static final PbPackageInfo DEFAULT_INSTANCE = new PbPackageInfo();
        private static final gy2<PbPackageInfo> PARSER = new AbstractParser<PbPackageInfo>() {
            @Override
            public PbPackageInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PbPackageInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * volatile so the form cached by getFlavorName or getFlavorNameBytes is seen whole by
         * other threads; the same holds for packageName_.
         */
        private volatile Object flavorName_;
        private byte memoizedIsInitialized;
        private volatile Object packageName_;

        /**
         * Filled by buildPartial after construction.
         */
        private PbPackageInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static PbPackageInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbPackageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public PbPackageInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Skips the merge for the default instance; other instances copy their non-empty names.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static PbPackageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Both names start empty, which parsing keeps for missing fields.
         */
        private PbPackageInfo() {
            this.memoizedIsInitialized = -1;
            this.flavorName_ = "";
            this.packageName_ = "";
        }

        public static PbPackageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PbPackageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PbPackageInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        /**
         * Reads both names with UTF-8 validation; a repeated tag keeps its last value and unknown
         * tags are stored.
         */
        private PbPackageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Invalid UTF-8 in the flavor name fails the parse and attaches the
                        // partial message.
                        this.flavorName_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // The package name is the second length-delimited field, with the same
                        // UTF-8 check.
                        this.packageName_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PbPackageInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PbPackageInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PbPackageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Channel.pbPackageInfoDescriptor;
        }

        /**
         * Binds the package-info table on first reflective use.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Channel.pbPackageInfoFieldAccessorTable.ensureFieldAccessorsInitialized(PbPackageInfo.class, Builder.class);
        }

        /**
         * Decodes and caches the flavor name on first call.
         */
        @Override
        public String getFlavorName() {
            Object ref = this.flavorName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.flavorName_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes and caches the flavor name bytes on first call.
         */
        @Override
        public ByteString getFlavorNameBytes() {
            Object ref = this.flavorName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.flavorName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Decodes and caches the package name on first call.
         */
        @Override
        public String getPackageName() {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.packageName_ = stringUtf8;
            return stringUtf8;
        }

        /**
         * Encodes and caches the package name bytes on first call.
         */
        @Override
        public ByteString getPackageNameBytes() {
            Object ref = this.packageName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.packageName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Caches 1 on first call; no field is checked.
         */
        @Override
        public final boolean isInitialized() {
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
         * Writes each name only when non-empty, flavor first, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.flavorName_)) {
                GeneratedMessageV3.writeString(output, 1, this.flavorName_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                GeneratedMessageV3.writeString(output, 2, this.packageName_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: flavor "x" costs 3 bytes and a 10-character package name costs 12, for 15 in
         * total, cached afterwards.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // The flavor name is counted only when non-empty, matching writeTo.
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.flavorName_) ? GeneratedMessageV3.computeStringSize(1, this.flavorName_) + 0 : 0;
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.packageName_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares both names as text, plus the unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PbPackageInfo)) {
                return super.equals(obj);
            }
            PbPackageInfo pbPackageInfo = (PbPackageInfo) obj;
            if (!getFlavorName().equals(pbPackageInfo.getFlavorName()) || !getPackageName().equals(pbPackageInfo.getPackageName()) || !this.unknownFields.equals(pbPackageInfo.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the flavor name with number 1 and the package name with number 2, then the unknown
         * fields; a result of 0 is recomputed each call.
         */
        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getFlavorName().hashCode();
            hash = (hash * 37 + 2) * 53 + getPackageName().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PbPackageInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PbPackageInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * A fresh empty package-info for reflection.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PbPackageInfo();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only non-empty names and unknown fields from the prototype.
         */
        public static Builder newBuilder(PbPackageInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static gy2<PbPackageInfo> parser() {
            return PARSER;
        }

        @Override
        public gy2<PbPackageInfo> getParserForType() {
            return PARSER;
        }

        public static PbPackageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PbPackageInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        /**
         * Mutable holder for the two names, each a String or checked ByteString until read.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PbPackageInfoOrBuilder {
            private Object flavorName_;
            private Object packageName_;

            @Override
            public Builder clone() {
                return super.clone();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Channel.pbPackageInfoDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Channel.pbPackageInfoFieldAccessorTable.ensureFieldAccessorsInitialized(PbPackageInfo.class, Builder.class);
            }

            /**
             * Both names start empty.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.flavorName_ = "";
                this.packageName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.flavorName_ = "";
                this.packageName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields to create builders for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Empties both names and drops unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.flavorName_ = "";
                this.packageName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Channel.pbPackageInfoDescriptor;
            }

            @Override
            public PbPackageInfo getDefaultInstanceForType() {
                return PbPackageInfo.getDefaultInstance();
            }

            /**
             * Never throws here, because the built message is always initialized.
             */
            @Override
            public PbPackageInfo build() {
                PbPackageInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Passes both names on in their current forms.
             */
            @Override
            public PbPackageInfo buildPartial() {
                PbPackageInfo pbPackageInfo = new PbPackageInfo(this);
                pbPackageInfo.flavorName_ = this.flavorName_;
                pbPackageInfo.packageName_ = this.packageName_;
                onBuilt();
                return pbPackageInfo;
            }

            /**
             * Narrowed forwarding to the reflective superclass methods.
             */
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A same-type source takes the name-aware merge; others go through reflection.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PbPackageInfo) {
                    return mergeFrom((PbPackageInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each name is overwritten only by a non-empty source value: merging (empty flavor,
             * package "p") into (flavor "f", package "q") gives (flavor "f", package "p").
             */
            public Builder mergeFrom(PbPackageInfo pbPackageInfo) {
                if (pbPackageInfo == PbPackageInfo.getDefaultInstance()) {
                    return this;
                }
                if (!pbPackageInfo.getFlavorName().isEmpty()) {
                    this.flavorName_ = pbPackageInfo.flavorName_;
                    onChanged();
                }
                if (!pbPackageInfo.getPackageName().isEmpty()) {
                    this.packageName_ = pbPackageInfo.packageName_;
                    onChanged();
                }
                mergeUnknownFields(pbPackageInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a partial parse result before rethrowing, so names read before an error are
             * kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PbPackageInfo pbPackageInfo = null;
                try {
                    pbPackageInfo = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    pbPackageInfo = (PbPackageInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pbPackageInfo != null) {
                        mergeFrom(pbPackageInfo);
                    }
                }
                return this;
            }

            /**
             * Lazy decode of the flavor name, cached on the builder.
             */
            @Override
            public String getFlavorName() {
                Object ref = this.flavorName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.flavorName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getFlavorNameBytes() {
                Object ref = this.flavorName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.flavorName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; the flavor name is stored as given.
             */
            public Builder setFlavorName(String str) {
                if (str != null) {
                    this.flavorName_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the flavor name to the default instance's value.
             */
            public Builder clearFlavorName() {
                this.flavorName_ = PbPackageInfo.getDefaultInstance().getFlavorName();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing the flavor bytes.
             */
            public Builder setFlavorNameBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.flavorName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Lazy decode of the package name, cached on the builder.
             */
            @Override
            public String getPackageName() {
                Object ref = this.packageName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String stringUtf8 = ((ByteString) ref).toStringUtf8();
                this.packageName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getPackageNameBytes() {
                Object ref = this.packageName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.packageName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null; the package name is stored as given.
             */
            public Builder setPackageName(String str) {
                if (str != null) {
                    this.packageName_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the package name to the default instance's value.
             */
            public Builder clearPackageName() {
                this.packageName_ = PbPackageInfo.getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing the package bytes.
             */
            public Builder setPackageNameBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.packageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Narrowed unknown-field overrides.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-side contract for the two names in both String and ByteString form.
     */
    public interface PbPackageInfoOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getFlavorName();

        ByteString getFlavorNameBytes();

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        String getPackageName();

        ByteString getPackageNameBytes();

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

    /**
     * Enum of 66 numbered constants, 0 through 65, declared in ascending order with no gaps, plus
     * UNRECOGNIZED. forNumber maps a wire number to a constant and getNumber maps back. Because
     * each constant's ordinal equals its number, the descriptor lookups can index by position.
     */
    public enum ChannelMethods implements ProtocolMessageEnum {
        toast(0),
        loading(1),
        photoAlbum(2),
        showDesignateAlertView(3),
        permission(4),
        http(5),
        fileTransfer(6),
        account(7),
        currentAccountPremiseUpdate(8),
        currentAccountUpdate(9),
        appSettingUpdate(10),
        realIdentify(11),
        sysconfigUpdate(12),
        showDesignateActionSheet(13),
        picker(14),
        contactsServices(15),
        logout(16),
        webUpdate(17),
        showGiftPanel(18),
        onReceiveIMMessage(19),
        updateTotalUnreadCount(20),
        notifyService(21),
        label(22),
        startChat(23),
        walletUpdate(24),
        wallet(25),
        sendGift(26),
        openChatPage(27),
        uploadLogs(28),
        bindPhone(29),
        checkAppUpdate(30),
        updateDeploy(31),
        uploadProgress(32),
        checkNetwork(33),
        debugLog(34),
        androidPush(35),
        statistic(36),
        certificationVideoUploaded(37),
        doKitLog(38),
        refreshSharedPreference(39),
        changeLanguage(40),
        updateNativeUserDeploy(41),
        quickChat(42),
        fileClean(43),
        updateWakeUpResp(44),
        switchLanguage(45),
        translateAudio(46),
        toChat(47),
        changeStatusBar(48),
        resendSysConfig(49),
        refreshGreetActivity(50),
        fileTransferProgress(51),
        chatSettle(52),
        changeMainPage(53),
        momentLike(54),
        delMoment(55),
        sendPGCAutoMsg(56),
        refreshAlbumData(57),
        showDailyMissionDialog(58),
        momentPublish(59),
        getPackageInfo(60),
        onStartPageEvent(61),
        onEndPageEvent(62),
        clearStatisticsEvent(63),
        loadingDialog(64),
        flutterMainFinishEvent(65),
        /**
         * Stands for a number this enum doesn't list. It has no descriptor entry, so getNumber and
         * getValueDescriptor throw for it.
         */
        UNRECOGNIZED(-1);

        /**
         * Constant copies of each constant's number that can be used as switch labels. Each must
         * equal the value given to the matching constant above.
         */
        public static final int account_VALUE = 7;
        public static final int androidPush_VALUE = 35;
        public static final int appSettingUpdate_VALUE = 10;
        public static final int bindPhone_VALUE = 29;
        public static final int certificationVideoUploaded_VALUE = 37;
        public static final int changeLanguage_VALUE = 40;
        public static final int changeMainPage_VALUE = 53;
        public static final int changeStatusBar_VALUE = 48;
        public static final int chatSettle_VALUE = 52;
        public static final int checkAppUpdate_VALUE = 30;
        public static final int checkNetwork_VALUE = 33;
        public static final int clearStatisticsEvent_VALUE = 63;
        public static final int contactsServices_VALUE = 15;
        public static final int currentAccountPremiseUpdate_VALUE = 8;
        public static final int currentAccountUpdate_VALUE = 9;
        public static final int debugLog_VALUE = 34;
        public static final int delMoment_VALUE = 55;
        public static final int doKitLog_VALUE = 38;
        public static final int fileClean_VALUE = 43;
        public static final int fileTransferProgress_VALUE = 51;
        public static final int fileTransfer_VALUE = 6;
        public static final int flutterMainFinishEvent_VALUE = 65;
        public static final int getPackageInfo_VALUE = 60;
        public static final int http_VALUE = 5;
        public static final int label_VALUE = 22;
        public static final int loadingDialog_VALUE = 64;
        public static final int loading_VALUE = 1;
        public static final int logout_VALUE = 16;
        public static final int momentLike_VALUE = 54;
        public static final int momentPublish_VALUE = 59;
        public static final int notifyService_VALUE = 21;
        public static final int onEndPageEvent_VALUE = 62;
        public static final int onReceiveIMMessage_VALUE = 19;
        public static final int onStartPageEvent_VALUE = 61;
        public static final int openChatPage_VALUE = 27;
        public static final int permission_VALUE = 4;
        public static final int photoAlbum_VALUE = 2;
        public static final int picker_VALUE = 14;
        public static final int quickChat_VALUE = 42;
        public static final int realIdentify_VALUE = 11;
        public static final int refreshAlbumData_VALUE = 57;
        public static final int refreshGreetActivity_VALUE = 50;
        public static final int refreshSharedPreference_VALUE = 39;
        public static final int resendSysConfig_VALUE = 49;
        public static final int sendGift_VALUE = 26;
        public static final int sendPGCAutoMsg_VALUE = 56;
        public static final int showDailyMissionDialog_VALUE = 58;
        public static final int showDesignateActionSheet_VALUE = 13;
        public static final int showDesignateAlertView_VALUE = 3;
        public static final int showGiftPanel_VALUE = 18;
        public static final int startChat_VALUE = 23;
        public static final int statistic_VALUE = 36;
        public static final int switchLanguage_VALUE = 45;
        public static final int sysconfigUpdate_VALUE = 12;
        public static final int toChat_VALUE = 47;
        public static final int toast_VALUE = 0;
        public static final int translateAudio_VALUE = 46;
        public static final int updateDeploy_VALUE = 31;
        public static final int updateNativeUserDeploy_VALUE = 41;
        public static final int updateTotalUnreadCount_VALUE = 20;
        public static final int updateWakeUpResp_VALUE = 44;
        public static final int uploadLogs_VALUE = 28;
        public static final int uploadProgress_VALUE = 32;
        public static final int walletUpdate_VALUE = 24;
        public static final int wallet_VALUE = 25;
        public static final int webUpdate_VALUE = 17;
        /**
         * Lookup the protobuf runtime uses for this enum. It delegates to forNumber, so an
         * unlisted number gives null here.
         */
        private static final Internal.EnumLiteMap<ChannelMethods> internalValueMap = new Internal.EnumLiteMap<ChannelMethods>() {
            @Override
            public ChannelMethods findValueByNumber(int number) {
                return ChannelMethods.forNumber(number);
            }
        };
        /**
         * values() in declaration order, with UNRECOGNIZED last at position 66.
         * valueOf(descriptor) indexes into it by the descriptor's index.
         */
        private static final ChannelMethods[] VALUES = values();
        private final int value;

        /**
         * Stores the wire number; for every constant except UNRECOGNIZED it equals the ordinal.
         */
        ChannelMethods(int value) {
            this.value = value;
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number outside 0 to 65. forNumber(27) gives
         * openChatPage, while forNumber(66) and forNumber(-1) both give null.
         */
        public static ChannelMethods forNumber(int number) {
            switch (number) {
                case 0:
                    return toast;
                case 1:
                    return loading;
                case 2:
                    return photoAlbum;
                case 3:
                    return showDesignateAlertView;
                case 4:
                    return permission;
                case 5:
                    return http;
                case 6:
                    return fileTransfer;
                case 7:
                    return account;
                case 8:
                    return currentAccountPremiseUpdate;
                case 9:
                    return currentAccountUpdate;
                case 10:
                    return appSettingUpdate;
                case 11:
                    return realIdentify;
                case 12:
                    return sysconfigUpdate;
                case 13:
                    return showDesignateActionSheet;
                case 14:
                    return picker;
                case 15:
                    return contactsServices;
                case 16:
                    return logout;
                case 17:
                    return webUpdate;
                case 18:
                    return showGiftPanel;
                case 19:
                    return onReceiveIMMessage;
                case 20:
                    return updateTotalUnreadCount;
                case 21:
                    return notifyService;
                case 22:
                    return label;
                case 23:
                    return startChat;
                case 24:
                    return walletUpdate;
                case 25:
                    return wallet;
                case 26:
                    return sendGift;
                case 27:
                    return openChatPage;
                case 28:
                    return uploadLogs;
                case 29:
                    return bindPhone;
                case 30:
                    return checkAppUpdate;
                case 31:
                    return updateDeploy;
                case 32:
                    return uploadProgress;
                case 33:
                    return checkNetwork;
                case 34:
                    return debugLog;
                case 35:
                    return androidPush;
                case 36:
                    return statistic;
                case 37:
                    return certificationVideoUploaded;
                case 38:
                    return doKitLog;
                case 39:
                    return refreshSharedPreference;
                case 40:
                    return changeLanguage;
                case 41:
                    return updateNativeUserDeploy;
                case 42:
                    return quickChat;
                case 43:
                    return fileClean;
                case 44:
                    return updateWakeUpResp;
                case 45:
                    return switchLanguage;
                case 46:
                    return translateAudio;
                case 47:
                    return toChat;
                case 48:
                    return changeStatusBar;
                case 49:
                    return resendSysConfig;
                case 50:
                    return refreshGreetActivity;
                case 51:
                    return fileTransferProgress;
                case 52:
                    return chatSettle;
                case 53:
                    return changeMainPage;
                case 54:
                    return momentLike;
                case 55:
                    return delMoment;
                case 56:
                    return sendPGCAutoMsg;
                case 57:
                    return refreshAlbumData;
                case 58:
                    return showDailyMissionDialog;
                case 59:
                    return momentPublish;
                case 60:
                    return getPackageInfo;
                case 61:
                    return onStartPageEvent;
                case 62:
                    return onEndPageEvent;
                case 63:
                    return clearStatisticsEvent;
                case 64:
                    return loadingDialog;
                case 65:
                    return flutterMainFinishEvent;
                default:
                    return null;
            }
        }

        /**
         * The enum's descriptor is the first enum type in Channel's file descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Channel.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Exposes the shared lookup map, which wraps forNumber.
         */
        public static Internal.EnumLiteMap<ChannelMethods> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * UNRECOGNIZED has no wire number, so asking for one throws instead of returning the -1 it
         * was constructed with.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Uses ordinal() as the descriptor index. This works because ordinal equals number for
         * every listed constant; UNRECOGNIZED is refused before the lookup.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Deprecated alias for forNumber, with the same null result for unlisted numbers.
         */
        @Deprecated
        public static ChannelMethods valueOf(int number) {
            return forNumber(number);
        }

        /**
         * A descriptor from another enum type is rejected, and an index of -1 maps to
         * UNRECOGNIZED. Any other index selects from VALUES, so index 5 gives http.
         */
        public static ChannelMethods valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (valueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[valueDescriptor.getIndex()];
        }
    }
}
