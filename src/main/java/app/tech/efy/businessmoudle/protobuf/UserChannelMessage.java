/*
 * Holds the schema and Java types for a protobuf message with six fields: a required string name,
 * a required int32 state, optional context bytes, repeated lon and lat doubles, and an optional
 * iccid string. The outer class's static block builds the file descriptor that both the message's
 * reflection table and getDescriptor rely on. The immutable userChannelMessage is filled either by
 * its stream-parsing constructor (reached through PARSER and the parseFrom overloads) or by
 * Builder.buildPartial. The Builder mutates private copies of the fields and tracks presence and
 * list ownership in a bit field. Presence bit numbering differs between Builder and message for
 * iccid, and buildPartial translates between the two.
 */
package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code userChannelMessage}
 */
public  final class UserChannelMessage {
  /**
   * The outer class only holds static members and the nested types, so it is not meant to be
   * instantiated.
   */
  private UserChannelMessage() {}
  /**
   * The body is empty, so registering extensions for this schema adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this overload casts and forwards to the
    // lite version.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-side accessors shared by the message and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface userChannelMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:userChannelMessage)
      MessageOrBuilder {

    /**
     * <code>required string message_name = 1;</code>
     */
    boolean hasMessageName();
    /**
     * <code>required string message_name = 1;</code>
     */
    String getMessageName();
    /**
     * <code>required string message_name = 1;</code>
     */
    ByteString
        getMessageNameBytes();

    /**
     * <code>required int32 message_state = 2;</code>
     */
    boolean hasMessageState();
    /**
     * <code>required int32 message_state = 2;</code>
     */
    int getMessageState();

    /**
     * <code>optional bytes message_context = 3;</code>
     */
    boolean hasMessageContext();
    /**
     * <code>optional bytes message_context = 3;</code>
     */
    ByteString getMessageContext();

    /**
     * <code>repeated double lon = 4;</code>
     */
    List<Double> getLonList();
    /**
     * <code>repeated double lon = 4;</code>
     */
    int getLonCount();
    /**
     * <code>repeated double lon = 4;</code>
     */
    double getLon(int index);

    /**
     * <code>repeated double lat = 5;</code>
     */
    List<Double> getLatList();
    /**
     * <code>repeated double lat = 5;</code>
     */
    int getLatCount();
    /**
     * <code>repeated double lat = 5;</code>
     */
    double getLat(int index);

    /**
     * <code>optional string iccid = 6;</code>
     */
    boolean hasIccid();
    /**
     * <code>optional string iccid = 6;</code>
     */
    String getIccid();
    /**
     * <code>optional string iccid = 6;</code>
     */
    ByteString
        getIccidBytes();
  }
  /**
   * Protobuf type {@code userChannelMessage}
   */
  public  static final class userChannelMessage extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:userChannelMessage)
      userChannelMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use userChannelMessage.newBuilder() to construct.
    private userChannelMessage(GeneratedMessageV3.Builder<?> builder) {
      // Fields start unset here; Builder.buildPartial assigns every field and the presence bits
      // right after this call.
      super(builder);
    }
    /**
     * Sets proto defaults for each field; used by DEFAULT_INSTANCE and by the parsing constructor
     * through this().
     */
    private userChannelMessage() {
      messageName_ = "";
      messageState_ = 0;
      messageContext_ = ByteString.EMPTY;
      lon_ = Collections.emptyList();
      lat_ = Collections.emptyList();
      iccid_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until readTag returns 0 at the end of input, or until
     * parseUnknownField returns false at an end-group tag. Each known tag fills its field, and any
     * other tag goes into unknownFields so it can be written back out unchanged.
     */
    private userChannelMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Tracks which repeated lists this parse has already replaced with a fresh ArrayList: 0x08
      // for lon and 0x10 for lat. It is separate from bitField0_, where 0x08 means iccid is
      // present.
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
              // The default branch sits before the numbered cases, but a Java switch still picks
              // the exact case first, so only unmatched tags reach it.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A tag is field number shifted left by 3 OR wire type: 10 = 1<<3 | 2,
            // length-delimited field 1.
            case 10: {
              // Keeps the raw bytes; UTF-8 decoding happens lazily in getMessageName.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              messageName_ = bs;
              break;
            }
            // 16 = 2<<3 | 0, a varint for field 2.
            case 16: {
              bitField0_ |= 0x00000002;
              messageState_ = input.readInt32();
              break;
            }
            // 26 = 3<<3 | 2, the length-delimited bytes of field 3.
            case 26: {
              bitField0_ |= 0x00000004;
              messageContext_ = input.readBytes();
              break;
            }
            // 33 = 4<<3 | 1, one unpacked fixed 64-bit double for lon.
            case 33: {
              // The list starts as the shared immutable empty list, so the first element forces
              // allocation of a writable one.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                lon_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000008;
              }
              lon_.add(input.readDouble());
              break;
            }
            // 34 = 4<<3 | 2, the packed form of lon: a length prefix followed by doubles back to
            // back, so a length of 16 yields two values.
            case 34: {
              int length = input.readRawVarint32();
              // pushLimit confines readDouble to this payload so the loop stops at its end;
              // popLimit restores the outer limit afterwards.
              int limit = input.pushLimit(length);
              // A zero-length packed payload allocates nothing and leaves the list as it was.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                lon_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                lon_.add(input.readDouble());
              }

              input.popLimit(limit);
              break;
            }
            // 41 = 5<<3 | 1, one unpacked double for lat; handled the same way as lon with
            // ownership bit 0x10.
            case 41: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                lat_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              lat_.add(input.readDouble());
              break;
            }
            // 42 = 5<<3 | 2, packed lat, read the same way as packed lon.
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                lat_ = new ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                lat_.add(input.readDouble());
              }

              input.popLimit(limit);
              break;
            }
            // 50 = 6<<3 | 2 for iccid; in the message's numbering its presence bit is 0x08, not
            // the Builder's 0x20.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              iccid_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom recover fields read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so callers see one exception type that still carries the
        // partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure, so lists are wrapped unmodifiable and
        // unknown fields are built even for a partial message.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          lon_ = Collections.unmodifiableList(lon_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          lat_ = Collections.unmodifiableList(lat_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Comes from the outer class's static block, which must finish before this is first called.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserChannelMessage.internal_static_userChannelMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the accessor names to this class and Builder on
      // first use, for reflection-based get and set.
      return UserChannelMessage.internal_static_userChannelMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              userChannelMessage.class, Builder.class);
    }

    /**
     * Message presence bits: 0x01 name, 0x02 state, 0x04 context, 0x08 iccid. The repeated fields
     * have no bit; an empty list means absent.
     */
    private int bitField0_;
    public static final int MESSAGE_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so a cached conversion written by one
     * thread is seen by others.
     */
    private volatile Object messageName_;
    /**
     * <code>required string message_name = 1;</code>
     */
    @Override
    public boolean hasMessageName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string message_name = 1;</code>
     */
    @Override
    public String getMessageName() {
      // Decodes bytes on first call and caches the String only if the bytes are valid UTF-8.
      // Invalid bytes stay stored, so getMessageNameBytes and writeTo still emit them unchanged.
      Object ref = messageName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          messageName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string message_name = 1;</code>
     */
    @Override
    public ByteString
        getMessageNameBytes() {
      // The reverse conversion: encodes a cached String to UTF-8 and keeps the ByteString for
      // later byte-level calls.
      Object ref = messageName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        messageName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MESSAGE_STATE_FIELD_NUMBER = 2;
    /**
     * Defaults to 0; only hasMessageState tells a stored 0 apart from an unset field.
     */
    private int messageState_;
    /**
     * <code>required int32 message_state = 2;</code>
     */
    @Override
    public boolean hasMessageState() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int32 message_state = 2;</code>
     */
    @Override
    public int getMessageState() {
      return messageState_;
    }

    public static final int MESSAGE_CONTEXT_FIELD_NUMBER = 3;
    /**
     * Defaults to ByteString.EMPTY when the field is absent.
     */
    private ByteString messageContext_;
    /**
     * <code>optional bytes message_context = 3;</code>
     */
    @Override
    public boolean hasMessageContext() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bytes message_context = 3;</code>
     */
    @Override
    public ByteString getMessageContext() {
      return messageContext_;
    }

    public static final int LON_FIELD_NUMBER = 4;
    /**
     * Unmodifiable once parsing or buildPartial is done, so getLonList can return it directly.
     */
    private List<Double> lon_;
    /**
     * <code>repeated double lon = 4;</code>
     */
    @Override
    public List<Double>
        getLonList() {
      return lon_;
    }
    /**
     * <code>repeated double lon = 4;</code>
     */
    @Override
    public int getLonCount() {
      return lon_.size();
    }
    /**
     * <code>repeated double lon = 4;</code>
     */
    @Override
    public double getLon(int index) {
      return lon_.get(index);
    }

    public static final int LAT_FIELD_NUMBER = 5;
    /**
     * Follows the same rules as lon_, with its own field number 5.
     */
    private List<Double> lat_;
    /**
     * <code>repeated double lat = 5;</code>
     */
    @Override
    public List<Double>
        getLatList() {
      return lat_;
    }
    /**
     * <code>repeated double lat = 5;</code>
     */
    @Override
    public int getLatCount() {
      return lat_.size();
    }
    /**
     * <code>repeated double lat = 5;</code>
     */
    @Override
    public double getLat(int index) {
      return lat_.get(index);
    }

    public static final int ICCID_FIELD_NUMBER = 6;
    /**
     * Uses the same String-or-ByteString caching as messageName_.
     */
    private volatile Object iccid_;
    /**
     * <code>optional string iccid = 6;</code>
     */
    @Override
    public boolean hasIccid() {
      // Checks bit 0x08 because buildPartial maps the Builder's 0x20 onto 0x08 here.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string iccid = 6;</code>
     */
    @Override
    public String getIccid() {
      Object ref = iccid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          iccid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string iccid = 6;</code>
     */
    @Override
    public ByteString
        getIccidBytes() {
      Object ref = iccid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iccid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed, 0 means a required field is missing, and 1 means complete. The
     * message never changes, so one check is enough.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the two required fields decide the result; optional and repeated fields never make it
      // false.
      if (!hasMessageName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMessageState()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order, and only if their presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, messageName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, messageState_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, messageContext_);
      }
      // Each double is written with its own tag (unpacked) even though the parser also accepts the
      // packed form, so output size follows getSerializedSize's per-element count.
      for (int i = 0; i < lon_.size(); i++) {
        output.writeDouble(4, lon_.get(i));
      }
      for (int i = 0; i < lat_.size(); i++) {
        output.writeDouble(5, lat_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 6, iccid_);
      }
      // Unknown fields from parsing are appended last, so data from unrecognized tags survives a
      // parse and write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; after that the cached total is returned.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, messageName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, messageState_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, messageContext_);
      }
      {
        int dataSize = 0;
        // Each double is a fixed 8 bytes, and tags 33 and 41 fit in one byte, hence the extra 1
        // per element. For example, three lon values add 3*8 + 3 = 27 bytes.
        dataSize = 8 * getLonList().size();
        size += dataSize;
        size += 1 * getLonList().size();
      }
      {
        int dataSize = 0;
        dataSize = 8 * getLatList().size();
        size += dataSize;
        size += 1 * getLatList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessageV3.computeStringSize(6, iccid_);
      }
      // Adds the exact byte count that unknownFields.writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same reference is equal at once; messages of another type fall back to the base class
      // comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof userChannelMessage)) {
        return super.equals(obj);
      }
      userChannelMessage other = (userChannelMessage) obj;

      boolean result = true;
      // Presence must match first, and values are compared only when present. An unset field
      // therefore equals another unset field even if their stored defaults differ.
      result = result && (hasMessageName() == other.hasMessageName());
      if (hasMessageName()) {
        result = result && getMessageName()
            .equals(other.getMessageName());
      }
      result = result && (hasMessageState() == other.hasMessageState());
      if (hasMessageState()) {
        result = result && (getMessageState()
            == other.getMessageState());
      }
      result = result && (hasMessageContext() == other.hasMessageContext());
      if (hasMessageContext()) {
        result = result && getMessageContext()
            .equals(other.getMessageContext());
      }
      // Lists are compared element by element with no presence check; two empty lists are equal.
      result = result && getLonList()
          .equals(other.getLonList());
      result = result && getLatList()
          .equals(other.getLatList());
      result = result && (hasIccid() == other.hasIccid());
      if (hasIccid()) {
        result = result && getIccid()
            .equals(other.getIccid());
      }
      // Unknown fields take part, so messages that differ only in unrecognized tags are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a hash that truly works out to 0 is simply recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41 and mixes in the descriptor. Each present field adds its number times 37 and
      // its value hash times 53, so the same value in different fields hashes differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasMessageName()) {
        hash = (37 * hash) + MESSAGE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getMessageName().hashCode();
      }
      if (hasMessageState()) {
        hash = (37 * hash) + MESSAGE_STATE_FIELD_NUMBER;
        hash = (53 * hash) + getMessageState();
      }
      if (hasMessageContext()) {
        hash = (37 * hash) + MESSAGE_CONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getMessageContext().hashCode();
      }
      // Empty lists are skipped, which keeps this in line with equals treating empty lists as
      // equal.
      if (getLonCount() > 0) {
        hash = (37 * hash) + LON_FIELD_NUMBER;
        hash = (53 * hash) + getLonList().hashCode();
      }
      if (getLatCount() > 0) {
        hash = (37 * hash) + LAT_FIELD_NUMBER;
        hash = (53 * hash) + getLatList().hashCode();
      }
      if (hasIccid()) {
        hash = (37 * hash) + ICCID_FIELD_NUMBER;
        hash = (53 * hash) + getIccid().hashCode();
      }
      // Unknown fields are mixed in with multiplier 29, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static userChannelMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Byte-based overloads delegate to PARSER, whose parseFrom rejects a message that lacks a
      // required field with InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static userChannelMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userChannelMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userChannelMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so plain I/O errors surface as IOException
     * rather than a wrapped protobuf exception.
     */
    public static userChannelMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static userChannelMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static userChannelMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then parses only that many bytes, so several
      // messages can share one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static userChannelMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static userChannelMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static userChannelMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes the fast branch and returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(userChannelMessage prototype) {
      // Starts empty and copies every present field of the prototype through mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging the default instance would copy nothing, so an empty Builder is returned directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A parent-linked builder reports changes to its parent through onChanged when nested inside
      // another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userChannelMessage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:userChannelMessage)
        userChannelMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UserChannelMessage.internal_static_userChannelMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserChannelMessage.internal_static_userChannelMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                userChannelMessage.class, Builder.class);
      }

      // Construct using userChannelMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The branch body is empty, since this message has no message-typed fields that would need
        // nested builders.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets each field to its default and clears its bit, including the list-ownership bits,
        // so later list edits start from the shared empty list.
        super.clear();
        messageName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        messageState_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        messageContext_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        lon_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        lat_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        iccid_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return UserChannelMessage.internal_static_userChannelMessage_descriptor;
      }

      @Override
      public userChannelMessage getDefaultInstanceForType() {
        return userChannelMessage.getDefaultInstance();
      }

      @Override
      public userChannelMessage build() {
        // Unlike buildPartial, this throws an UninitializedMessageException when name or state is
        // unset.
        userChannelMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public userChannelMessage buildPartial() {
        userChannelMessage result = new userChannelMessage(this);
        // Translates Builder presence bits into message bits. Values are copied regardless, and
        // the bits alone decide what counts as present.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.messageName_ = messageName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.messageState_ = messageState_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.messageContext_ = messageContext_;
        // Hands the list to the message wrapped unmodifiable and drops ownership, so the next
        // Builder edit copies it through ensureLonIsMutable instead of changing the built message.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          lon_ = Collections.unmodifiableList(lon_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.lon_ = lon_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          lat_ = Collections.unmodifiableList(lat_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.lat_ = lat_;
        // Builder bit 0x20 becomes message bit 0x08, the position hasIccid checks.
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.iccid_ = iccid_;
        result.bitField0_ = to_bitField0_;
        // Tells the base class the Builder has produced a message, for its change tracking with a
        // parent builder.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only call the base class, narrowing the return type to Builder for
        // chaining.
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
      @Override
      public Builder mergeFrom(Message other) {
        // A message of this same type takes the field-by-field path; any other Message is merged
        // by the base class through reflection.
        if (other instanceof userChannelMessage) {
          return mergeFrom((userChannelMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(userChannelMessage other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == userChannelMessage.getDefaultInstance()) return this;
        // Present scalar fields overwrite the Builder's values, while repeated fields below are
        // appended.
        if (other.hasMessageName()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object as is, String or ByteString, without decoding.
          messageName_ = other.messageName_;
          onChanged();
        }
        if (other.hasMessageState()) {
          setMessageState(other.getMessageState());
        }
        if (other.hasMessageContext()) {
          setMessageContext(other.getMessageContext());
        }
        // If the Builder's list is empty, it shares the other message's unmodifiable list and
        // clears ownership so a later edit copies it. Otherwise it appends; for example [1.0]
        // merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
        if (!other.lon_.isEmpty()) {
          if (lon_.isEmpty()) {
            lon_ = other.lon_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureLonIsMutable();
            lon_.addAll(other.lon_);
          }
          onChanged();
        }
        if (!other.lat_.isEmpty()) {
          if (lat_.isEmpty()) {
            lat_ = other.lat_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureLatIsMutable();
            lat_.addAll(other.lat_);
          }
          onChanged();
        }
        if (other.hasIccid()) {
          bitField0_ |= 0x00000020;
          iccid_ = other.iccid_;
          onChanged();
        }
        // Unknown fields are merged too, so unrecognized data from either side is kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached, because the Builder can still change after this check.
        if (!hasMessageName()) {
          return false;
        }
        if (!hasMessageState()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        userChannelMessage parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check, so a Builder can take input that
          // lacks name or state.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the finally block still merges whatever was read before the exception
          // is rethrown.
          parsedMessage = (userChannelMessage) e.getUnfinishedMessage();
          // Rethrows the original IOException if one was wrapped, otherwise the protobuf exception
          // itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Follows the same String-or-ByteString caching as the message field, minus volatile, since
       * a Builder is not shared.
       */
      private Object messageName_ = "";
      /**
       * <code>required string message_name = 1;</code>
       */
      public boolean hasMessageName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string message_name = 1;</code>
       */
      public String getMessageName() {
        Object ref = messageName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            messageName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string message_name = 1;</code>
       */
      public ByteString
          getMessageNameBytes() {
        Object ref = messageName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          messageName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string message_name = 1;</code>
       */
      public Builder setMessageName(
          String value) {
        // Null is rejected because an absent field is expressed by clearMessageName, not by a null
        // value.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        messageName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string message_name = 1;</code>
       */
      public Builder clearMessageName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's value, the empty string, and clears the presence bit.
        messageName_ = getDefaultInstance().getMessageName();
        onChanged();
        return this;
      }
      /**
       * <code>required string message_name = 1;</code>
       */
      public Builder setMessageNameBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8; invalid bytes are written unchanged and decoded
        // lossily by getMessageName.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        messageName_ = value;
        onChanged();
        return this;
      }

      private int messageState_ ;
      /**
       * <code>required int32 message_state = 2;</code>
       */
      public boolean hasMessageState() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int32 message_state = 2;</code>
       */
      public int getMessageState() {
        return messageState_;
      }
      /**
       * <code>required int32 message_state = 2;</code>
       */
      public Builder setMessageState(int value) {
        // Setting 0 still marks the field present, which matters because the field is required.
        bitField0_ |= 0x00000002;
        messageState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 message_state = 2;</code>
       */
      public Builder clearMessageState() {
        bitField0_ = (bitField0_ & ~0x00000002);
        messageState_ = 0;
        onChanged();
        return this;
      }

      private ByteString messageContext_ = ByteString.EMPTY;
      /**
       * <code>optional bytes message_context = 3;</code>
       */
      public boolean hasMessageContext() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bytes message_context = 3;</code>
       */
      public ByteString getMessageContext() {
        return messageContext_;
      }
      /**
       * <code>optional bytes message_context = 3;</code>
       */
      public Builder setMessageContext(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        messageContext_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes message_context = 3;</code>
       */
      public Builder clearMessageContext() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores the default instance's value, ByteString.EMPTY.
        messageContext_ = getDefaultInstance().getMessageContext();
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; bit 0x08 marks when the Builder owns a private
       * ArrayList copy.
       */
      private List<Double> lon_ = Collections.emptyList();
      /**
       * Copy-on-write: a list that may be shared with a built message or another message is copied
       * before the first edit.
       */
      private void ensureLonIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          lon_ = new ArrayList<Double>(lon_);
          bitField0_ |= 0x00000008;
        }
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public List<Double>
          getLonList() {
        // Callers get a read-only view, so list changes must go through the Builder methods that
        // mark the Builder changed.
        return Collections.unmodifiableList(lon_);
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public int getLonCount() {
        return lon_.size();
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public double getLon(int index) {
        return lon_.get(index);
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public Builder setLon(
          int index, double value) {
        ensureLonIsMutable();
        // ArrayList.set throws IndexOutOfBoundsException unless 0 <= index < getLonCount().
        lon_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public Builder addLon(double value) {
        ensureLonIsMutable();
        lon_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public Builder addAllLon(
          Iterable<? extends Double> values) {
        ensureLonIsMutable();
        // Adds each element from the iterable to the now-private list.
        AbstractMessageLite.Builder.addAll(
            values, lon_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lon = 4;</code>
       */
      public Builder clearLon() {
        // Goes back to the shared empty list and drops ownership instead of clearing a list a
        // built message may share.
        lon_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      /**
       * Same ownership scheme as lon_, using bit 0x10.
       */
      private List<Double> lat_ = Collections.emptyList();
      /**
       * Copies lat_ before the first edit when the Builder does not yet own it.
       */
      private void ensureLatIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          lat_ = new ArrayList<Double>(lat_);
          bitField0_ |= 0x00000010;
        }
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public List<Double>
          getLatList() {
        return Collections.unmodifiableList(lat_);
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public int getLatCount() {
        return lat_.size();
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public double getLat(int index) {
        return lat_.get(index);
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public Builder setLat(
          int index, double value) {
        ensureLatIsMutable();
        lat_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public Builder addLat(double value) {
        ensureLatIsMutable();
        lat_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public Builder addAllLat(
          Iterable<? extends Double> values) {
        ensureLatIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, lat_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated double lat = 5;</code>
       */
      public Builder clearLat() {
        lat_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      /**
       * Presence is tracked by bit 0x20, which buildPartial turns into the message's 0x08.
       */
      private Object iccid_ = "";
      /**
       * <code>optional string iccid = 6;</code>
       */
      public boolean hasIccid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string iccid = 6;</code>
       */
      public String getIccid() {
        // Decodes and caches only valid UTF-8, leaving invalid bytes stored as they are.
        Object ref = iccid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iccid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string iccid = 6;</code>
       */
      public ByteString
          getIccidBytes() {
        Object ref = iccid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          iccid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string iccid = 6;</code>
       */
      public Builder setIccid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        iccid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string iccid = 6;</code>
       */
      public Builder clearIccid() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Restores the default instance's empty string and clears bit 0x20.
        iccid_ = getDefaultInstance().getIccid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string iccid = 6;</code>
       */
      public Builder setIccidBytes(
          ByteString value) {
        // Stores the bytes without UTF-8 validation, like setMessageNameBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        iccid_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // These overrides only narrow the base return type for chaining.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:userChannelMessage)
    }

    // @@protoc_insertion_point(class_scope:userChannelMessage)
    private static final userChannelMessage DEFAULT_INSTANCE;
    static {
      // Built with field defaults and no presence bits; newBuilder, mergeFrom and the clear
      // methods all compare or read against it.
      DEFAULT_INSTANCE = new userChannelMessage();
    }

    public static userChannelMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse creates a new message through the stream-parsing constructor; the parseFrom
     * overloads and Builder.mergeFrom all go through this.
     */
    @Deprecated public static final Parser<userChannelMessage>
        PARSER = new AbstractParser<userChannelMessage>() {
      @Override
      public userChannelMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new userChannelMessage(input, extensionRegistry);
      }
    };

    public static Parser<userChannelMessage> parser() {
      // Gives the same PARSER instance through a method rather than the field.
      return PARSER;
    }

    @Override
    public Parser<userChannelMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public userChannelMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below, then read by the message and Builder descriptor
   * methods.
   */
  private static final Descriptors.Descriptor
    internal_static_userChannelMessage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_userChannelMessage_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the message, split into concatenated string pieces; any change must
    // stay in step with the Java accessors and the field numbers they use.
    String[] descriptorData = {
      "\n\030userChannelMessage.proto\"\203\001\n\022userChan" +
      "nelMessage\022\024\n\014message_name\030\001 \002(\t\022\025\n\rmes" +
      "sage_state\030\002 \002(\005\022\027\n\017message_context\030\003 \001" +
      "(\014\022\013\n\003lon\030\004 \003(\001\022\013\n\003lat\030\005 \003(\001\022\r\n\005iccid\030\006" +
      " \001(\tB:\n$app.tech.efy.businessmoudle.prot" +
      "obufB\022UserChannelMessage"
    };
    // The callback stores the built root descriptor into the static field that getDescriptor
    // returns.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the data above with no dependency files, then runs the
    // assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The schema defines one message, so index 0 is userChannelMessage.
    internal_static_userChannelMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are in field-number order and must match the getter and setter names, since reflection
    // looks up methods such as getMessageName by them.
    internal_static_userChannelMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_userChannelMessage_descriptor,
        new String[] { "MessageName", "MessageState", "MessageContext", "Lon", "Lat", "Iccid", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
