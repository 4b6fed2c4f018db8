/*
 * Defines the baseCurrentInfo protobuf message, which has twenty numbered fields: sixteen required
 * (fields 1 to 16) and four optional (17 to 20). The fields hold int32, double, one int64 and four
 * strings, and the file gives an immutable message class plus a mutable Builder. Data enters in
 * one of two ways: through Builder setters followed by build() or buildPartial(), or through
 * PARSER, whose parsePartialFrom runs the private stream constructor that reads tags until the
 * input ends. Both the message and the Builder record which fields were set in an int named
 * bitField0_, with one bit per field. Serialization, size, equality, hashing and the
 * required-field check all read those bits. The outer class's static block must build the file
 * descriptor and field accessor table before any reflective access works.
 */
package app.tech.efy.businessmoudle.protobuf;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class only. The private constructor blocks instances, so it serves as a namespace for the
 * nested message types and the static descriptor state.
 */
public final class BaseCurrentInfoProto {
private BaseCurrentInfoProto() {}
/**
 * This message declares no extensions, so registering does nothing. The ExtensionRegistry overload
 * below passes its registry through to this lite overload.
 */
public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
}

public static void registerAllExtensions(
    ExtensionRegistry registry) {
  // The cast selects the ExtensionRegistryLite overload. Without it the call would pick this same
  // method again and recurse forever.
  registerAllExtensions(
      (ExtensionRegistryLite) registry);
}
/**
 * Read-only view shared by baseCurrentInfo and its Builder, so code can read either one through
 * the same methods. Each has method tells whether the field was explicitly set. Each get method
 * returns the stored value, or the zero or empty default when the field is unset.
 */
public interface baseCurrentInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required int32 satellite = 1;</code>
   */
  boolean hasSatellite();
  /**
   * <code>required int32 satellite = 1;</code>
   */
  int getSatellite();

  /**
   * <code>required double accuracy = 2;</code>
   */
  boolean hasAccuracy();
  /**
   * <code>required double accuracy = 2;</code>
   */
  double getAccuracy();

  /**
   * <code>required int32 mode = 3;</code>
   */
  boolean hasMode();
  /**
   * <code>required int32 mode = 3;</code>
   */
  int getMode();

  /**
   * <code>required int32 redioSignalIntensity = 4;</code>
   */
  boolean hasRedioSignalIntensity();
  /**
   * <code>required int32 redioSignalIntensity = 4;</code>
   */
  int getRedioSignalIntensity();

  /**
   * <code>required int32 wifiSignalIntensity = 5;</code>
   */
  boolean hasWifiSignalIntensity();
  /**
   * <code>required int32 wifiSignalIntensity = 5;</code>
   */
  int getWifiSignalIntensity();

  /**
   * <code>required int32 fourGSignalIntensity = 6;</code>
   */
  boolean hasFourGSignalIntensity();
  /**
   * <code>required int32 fourGSignalIntensity = 6;</code>
   */
  int getFourGSignalIntensity();

  /**
   * <code>required double volate = 7;</code>
   */
  boolean hasVolate();
  /**
   * <code>required double volate = 7;</code>
   */
  double getVolate();

  /**
   * <code>required double current = 8;</code>
   */
  boolean hasCurrent();
  /**
   * <code>required double current = 8;</code>
   */
  double getCurrent();

  /**
   * <code>required double temperature = 9;</code>
   */
  boolean hasTemperature();
  /**
   * <code>required double temperature = 9;</code>
   */
  double getTemperature();

  /**
   * <code>required double latitude = 10;</code>
   */
  boolean hasLatitude();
  /**
   * <code>required double latitude = 10;</code>
   */
  double getLatitude();

  /**
   * <code>required double longtitude = 11;</code>
   */
  boolean hasLongtitude();
  /**
   * <code>required double longtitude = 11;</code>
   */
  double getLongtitude();

  /**
   * <code>required double altitude = 12;</code>
   */
  boolean hasAltitude();
  /**
   * <code>required double altitude = 12;</code>
   */
  double getAltitude();

  /**
   * <code>required int64 gpsCurrentTime = 13;</code>
   */
  boolean hasGpsCurrentTime();
  /**
   * <code>required int64 gpsCurrentTime = 13;</code>
   */
  long getGpsCurrentTime();

  /**
   * <code>required int32 onlineflag = 14;</code>
   */
  boolean hasOnlineflag();
  /**
   * <code>required int32 onlineflag = 14;</code>
   */
  int getOnlineflag();

  /**
   * <code>required string radioId = 15;</code>
   */
  boolean hasRadioId();
  /**
   * <code>required string radioId = 15;</code>
   */
  java.lang.String getRadioId();
  /**
   * <code>required string radioId = 15;</code>
   */
  ByteString
          getRadioIdBytes();

  /**
   * <code>required int32 radioFlag = 16;</code>
   */
  boolean hasRadioFlag();
  /**
   * <code>required int32 radioFlag = 16;</code>
   */
  int getRadioFlag();

  /**
   * <code>optional int32 powerOnTime = 17;</code>
   */
  boolean hasPowerOnTime();
  /**
   * <code>optional int32 powerOnTime = 17;</code>
   */
  int getPowerOnTime();

  /**
   * <code>optional string faultStatus = 18;</code>
   */
  boolean hasFaultStatus();
  /**
   * <code>optional string faultStatus = 18;</code>
   */
  java.lang.String getFaultStatus();
  /**
   * <code>optional string faultStatus = 18;</code>
   */
  ByteString
          getFaultStatusBytes();

  /**
   * <code>optional string workStatus = 19;</code>
   */
  boolean hasWorkStatus();
  /**
   * <code>optional string workStatus = 19;</code>
   */
  java.lang.String getWorkStatus();
  /**
   * <code>optional string workStatus = 19;</code>
   */
  ByteString
          getWorkStatusBytes();

  /**
   * <code>optional string configInfo = 20;</code>
   */
  boolean hasConfigInfo();
  /**
   * <code>optional string configInfo = 20;</code>
   */
  java.lang.String getConfigInfo();
  /**
   * <code>optional string configInfo = 20;</code>
   */
  ByteString
          getConfigInfoBytes();
}
/**
 * Protobuf type {@code baseCurrentInfo}
 */
public  static final class baseCurrentInfo extends
        GeneratedMessageV3 implements
        baseCurrentInfoOrBuilder {
/**
 * GeneratedMessageV3 is Serializable; the fixed id keeps the class version constant for Java
 * serialization.
 */
private static final long serialVersionUID = 0L;
  // Use baseCurrentInfo.newBuilder() to construct.
  private baseCurrentInfo(GeneratedMessageV3.Builder<?> builder) {
    // Builder path. Builder.buildPartial assigns the field values and presence bits after this
    // call, so the constructor only hands the builder to the superclass, which takes over the
    // builder's unknown fields.
    super(builder);
  }
  /**
   * No-argument constructor used for DEFAULT_INSTANCE and as the first step of parsing. Every
   * field gets its zero or empty-string default while bitField0_ stays 0, so no field counts as
   * present.
   */
  private baseCurrentInfo() {
    satellite_ = 0;
    accuracy_ = 0D;
    mode_ = 0;
    redioSignalIntensity_ = 0;
    wifiSignalIntensity_ = 0;
    fourGSignalIntensity_ = 0;
    volate_ = 0D;
    current_ = 0D;
    temperature_ = 0D;
    latitude_ = 0D;
    longtitude_ = 0D;
    altitude_ = 0D;
    gpsCurrentTime_ = 0L;
    onlineflag_ = 0;
    // String fields start as String. Parsing may later store a ByteString in the same slot, which
    // is why these fields are declared as Object.
    radioId_ = "";
    radioFlag_ = 0;
    powerOnTime_ = 0;
    faultStatus_ = "";
    workStatus_ = "";
    configInfo_ = "";
  }

  /**
   * Unknown fields are tags outside fields 1 to 20, or known numbers arriving with an unexpected
   * wire type. They are kept and written back out, so they survive a parse and re-serialize round
   * trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Stream-parsing constructor, reached only through PARSER.parsePartialFrom. It does not check
   * required fields; that check is left to parseFrom or build. Fields may arrive in any order and
   * may repeat.
   */
  private baseCurrentInfo(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    // Start from all defaults so fields missing from the input keep zero or empty values and stay
    // marked absent.
    this();
    UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. readTag returns 0 at the end of the input
        // or at the end of the current length limit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Tag 0 means the input is exhausted, so parsing stops normally.
            done = true;
            break;
          default: {
            // Any tag not listed in a case goes to unknownFields, including a known field number
            // with a different wire type, such as field 1 arriving as tag 9. parseUnknownField
            // returns false on an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1 uses varint wire type 0, so its tag is 1 << 3 | 0 = 8. Each case sets the
          // field's presence bit as well as its value; without the bit, has, writeTo and
          // isInitialized would treat the field as missing. A repeated tag overwrites the earlier
          // value.
          case 8: {
            bitField0_ |= 0x00000001;
            satellite_ = input.readInt32();
            break;
          }
          // Field 2 is a double with fixed 64-bit wire type 1, so its tag is 2 << 3 | 1 = 17, and
          // readDouble consumes exactly eight bytes.
          case 17: {
            bitField0_ |= 0x00000002;
            accuracy_ = input.readDouble();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            mode_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            redioSignalIntensity_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            wifiSignalIntensity_ = input.readInt32();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            fourGSignalIntensity_ = input.readInt32();
            break;
          }
          // Doubles for fields 7 to 12 follow the same pattern: tags 57, 65, 73, 81, 89 and 97 are
          // field number times eight plus one.
          case 57: {
            bitField0_ |= 0x00000040;
            volate_ = input.readDouble();
            break;
          }
          case 65: {
            bitField0_ |= 0x00000080;
            current_ = input.readDouble();
            break;
          }
          case 73: {
            bitField0_ |= 0x00000100;
            temperature_ = input.readDouble();
            break;
          }
          case 81: {
            bitField0_ |= 0x00000200;
            latitude_ = input.readDouble();
            break;
          }
          case 89: {
            bitField0_ |= 0x00000400;
            longtitude_ = input.readDouble();
            break;
          }
          case 97: {
            bitField0_ |= 0x00000800;
            altitude_ = input.readDouble();
            break;
          }
          // Field 13 is an int64 varint with tag 13 << 3 = 104, read straight into a long with no
          // narrowing.
          case 104: {
            bitField0_ |= 0x00001000;
            gpsCurrentTime_ = input.readInt64();
            break;
          }
          case 112: {
            bitField0_ |= 0x00002000;
            onlineflag_ = input.readInt32();
            break;
          }
          // Field 15 is length-delimited, so its tag is 15 << 3 | 2 = 122. The raw bytes are
          // stored undecoded, so invalid UTF-8 does not fail parsing here; getRadioId decodes them
          // later.
          case 122: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00004000;
            radioId_ = bs;
            break;
          }
          // For field 16, 16 << 3 = 128 is above 127, so the tag takes two varint bytes on the
          // wire; readTag has already decoded it to 128.
          case 128: {
            bitField0_ |= 0x00008000;
            radioFlag_ = input.readInt32();
            break;
          }
          case 136: {
            bitField0_ |= 0x00010000;
            powerOnTime_ = input.readInt32();
            break;
          }
          // Optional strings 18 to 20 use the same lazy-bytes storage as radioId. Their tags 146,
          // 154 and 162 are field number times eight plus two.
          case 146: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00020000;
            faultStatus_ = bs;
            break;
          }
          case 154: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00040000;
            workStatus_ = bs;
            break;
          }
          case 162: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00080000;
            configInfo_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
    // Plain I/O failures are wrapped so this constructor only ever throws
    // InvalidProtocolBufferException, still carrying the partial message.
    throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure, so even the partial message attached to an exception has its
    // unknown fields set.
    this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Reading this static field triggers the outer class's static initializer, which builds the
   * descriptor.
   */
  public static final Descriptors.Descriptor
  getDescriptor() {
    return BaseCurrentInfoProto.internal_static_baseCurrentInfo_descriptor;
  }

  /**
   * The accessor table maps each descriptor field to its get, set and has methods by name, for
   * reflective calls such as getField. ensureFieldAccessorsInitialized resolves those methods on
   * first use and returns the same table afterwards.
   */
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return BaseCurrentInfoProto.internal_static_baseCurrentInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    baseCurrentInfo.class, baseCurrentInfo.Builder.class);
  }

  /**
   * Presence bits: field N uses bit N-1. For example, field 1 is 0x00000001 and field 20,
   * configInfo, is 1 << 19 = 0x00080000. Only the parsing constructor and Builder.buildPartial
   * write it, so a finished message's bits never change.
   */
  private int bitField0_;
  /**
   * Field numbers used as tags in writeTo and mixed into hashCode.
   */
  public static final int SATELLITE_FIELD_NUMBER = 1;
  private int satellite_;
  /**
   * <code>required int32 satellite = 1;</code>
   */
  public boolean hasSatellite() {
    // True only when the field came from the input or a setter. A field explicitly set to 0 still
    // reports true, which is how a real zero is told apart from an unset field.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 satellite = 1;</code>
   */
  public int getSatellite() {
    // Returns 0 when unset; only hasSatellite distinguishes that from a stored 0.
    return satellite_;
  }

  public static final int ACCURACY_FIELD_NUMBER = 2;
  private double accuracy_;
  /**
   * <code>required double accuracy = 2;</code>
   */
  public boolean hasAccuracy() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required double accuracy = 2;</code>
   */
  public double getAccuracy() {
    return accuracy_;
  }

  public static final int MODE_FIELD_NUMBER = 3;
  private int mode_;
  /**
   * <code>required int32 mode = 3;</code>
   */
  public boolean hasMode() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required int32 mode = 3;</code>
   */
  public int getMode() {
    return mode_;
  }

  public static final int REDIOSIGNALINTENSITY_FIELD_NUMBER = 4;
  private int redioSignalIntensity_;
  /**
   * <code>required int32 redioSignalIntensity = 4;</code>
   */
  public boolean hasRedioSignalIntensity() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required int32 redioSignalIntensity = 4;</code>
   */
  public int getRedioSignalIntensity() {
    return redioSignalIntensity_;
  }

  public static final int WIFISIGNALINTENSITY_FIELD_NUMBER = 5;
  private int wifiSignalIntensity_;
  /**
   * <code>required int32 wifiSignalIntensity = 5;</code>
   */
  public boolean hasWifiSignalIntensity() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required int32 wifiSignalIntensity = 5;</code>
   */
  public int getWifiSignalIntensity() {
    return wifiSignalIntensity_;
  }

  public static final int FOURGSIGNALINTENSITY_FIELD_NUMBER = 6;
  private int fourGSignalIntensity_;
  /**
   * <code>required int32 fourGSignalIntensity = 6;</code>
   */
  public boolean hasFourGSignalIntensity() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>required int32 fourGSignalIntensity = 6;</code>
   */
  public int getFourGSignalIntensity() {
    return fourGSignalIntensity_;
  }

  public static final int VOLATE_FIELD_NUMBER = 7;
  private double volate_;
  /**
   * <code>required double volate = 7;</code>
   */
  public boolean hasVolate() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>required double volate = 7;</code>
   */
  public double getVolate() {
    return volate_;
  }

  public static final int CURRENT_FIELD_NUMBER = 8;
  private double current_;
  /**
   * <code>required double current = 8;</code>
   */
  public boolean hasCurrent() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>required double current = 8;</code>
   */
  public double getCurrent() {
    return current_;
  }

  public static final int TEMPERATURE_FIELD_NUMBER = 9;
  private double temperature_;
  /**
   * <code>required double temperature = 9;</code>
   */
  public boolean hasTemperature() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>required double temperature = 9;</code>
   */
  public double getTemperature() {
    return temperature_;
  }

  public static final int LATITUDE_FIELD_NUMBER = 10;
  private double latitude_;
  /**
   * <code>required double latitude = 10;</code>
   */
  public boolean hasLatitude() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>required double latitude = 10;</code>
   */
  public double getLatitude() {
    return latitude_;
  }

  public static final int LONGTITUDE_FIELD_NUMBER = 11;
  private double longtitude_;
  /**
   * <code>required double longtitude = 11;</code>
   */
  public boolean hasLongtitude() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>required double longtitude = 11;</code>
   */
  public double getLongtitude() {
    return longtitude_;
  }

  public static final int ALTITUDE_FIELD_NUMBER = 12;
  private double altitude_;
  /**
   * <code>required double altitude = 12;</code>
   */
  public boolean hasAltitude() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>required double altitude = 12;</code>
   */
  public double getAltitude() {
    return altitude_;
  }

  public static final int GPSCURRENTTIME_FIELD_NUMBER = 13;
  private long gpsCurrentTime_;
  /**
   * <code>required int64 gpsCurrentTime = 13;</code>
   */
  public boolean hasGpsCurrentTime() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>required int64 gpsCurrentTime = 13;</code>
   */
  public long getGpsCurrentTime() {
    return gpsCurrentTime_;
  }

  public static final int ONLINEFLAG_FIELD_NUMBER = 14;
  private int onlineflag_;
  /**
   * <code>required int32 onlineflag = 14;</code>
   */
  public boolean hasOnlineflag() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>required int32 onlineflag = 14;</code>
   */
  public int getOnlineflag() {
    return onlineflag_;
  }

  public static final int RADIOID_FIELD_NUMBER = 15;
  /**
   * Holds either a String or the ByteString read from the wire. It is volatile so a representation
   * cached by one thread's getter is seen by other threads.
   */
  private volatile Object radioId_;
  /**
   * <code>required string radioId = 15;</code>
   */
  public boolean hasRadioId() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>required string radioId = 15;</code>
   */
  public String getRadioId() {
    // Reads the field once into a local, because another getter call may swap the stored form
    // between String and ByteString.
    Object ref = radioId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      // Decoding happens on every call from bytes, but the String is cached only for valid UTF-8.
      // For invalid bytes the ByteString stays stored, so writeTo re-emits the original bytes, and
      // each later call decodes them again.
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        radioId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string radioId = 15;</code>
   */
  public ByteString
  getRadioIdBytes() {
    // Inverse conversion: a String is encoded once and the resulting ByteString cached, so
    // repeated serialization reuses it. Calling this getter and getRadioId alternately switches
    // the stored form back and forth.
    Object ref = radioId_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      radioId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RADIOFLAG_FIELD_NUMBER = 16;
  private int radioFlag_;
  /**
   * <code>required int32 radioFlag = 16;</code>
   */
  public boolean hasRadioFlag() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>required int32 radioFlag = 16;</code>
   */
  public int getRadioFlag() {
    return radioFlag_;
  }

  public static final int POWERONTIME_FIELD_NUMBER = 17;
  private int powerOnTime_;
  /**
   * <code>optional int32 powerOnTime = 17;</code>
   */
  public boolean hasPowerOnTime() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional int32 powerOnTime = 17;</code>
   */
  public int getPowerOnTime() {
    return powerOnTime_;
  }

  public static final int FAULTSTATUS_FIELD_NUMBER = 18;
  /**
   * Same dual String or ByteString storage as radioId_. As an optional field it is never consulted
   * by isInitialized.
   */
  private volatile Object faultStatus_;
  /**
   * <code>optional string faultStatus = 18;</code>
   */
  public boolean hasFaultStatus() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional string faultStatus = 18;</code>
   */
  public String getFaultStatus() {
    Object ref = faultStatus_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        faultStatus_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string faultStatus = 18;</code>
   */
  public ByteString
  getFaultStatusBytes() {
    Object ref = faultStatus_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      faultStatus_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WORKSTATUS_FIELD_NUMBER = 19;
  private volatile Object workStatus_;
  /**
   * <code>optional string workStatus = 19;</code>
   */
  public boolean hasWorkStatus() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional string workStatus = 19;</code>
   */
  public String getWorkStatus() {
    Object ref = workStatus_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        workStatus_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string workStatus = 19;</code>
   */
  public ByteString
  getWorkStatusBytes() {
    Object ref = workStatus_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      workStatus_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONFIGINFO_FIELD_NUMBER = 20;
  private volatile Object configInfo_;
  /**
   * <code>optional string configInfo = 20;</code>
   */
  public boolean hasConfigInfo() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional string configInfo = 20;</code>
   */
  public String getConfigInfo() {
    Object ref = configInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        configInfo_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string configInfo = 20;</code>
   */
  public ByteString
  getConfigInfoBytes() {
    Object ref = configInfo_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      configInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the isInitialized result: -1 means not yet checked, 0 means a required field is
   * missing, and 1 means all required fields are present. Caching is valid because a finished
   * message's presence bits never change.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Checks required fields 1 to 16 in field order and stops at the first one missing; optional
    // fields 17 to 20 never affect the result.
    if (!hasSatellite()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAccuracy()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRedioSignalIntensity()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasWifiSignalIntensity()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFourGSignalIntensity()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasVolate()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCurrent()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTemperature()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLatitude()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasLongtitude()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAltitude()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasGpsCurrentTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasOnlineflag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRadioId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRadioFlag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Records success so later calls return at the first test.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each present field in ascending field-number order, then the unknown fields. Unset
   * fields are skipped, required ones included, so a partial message from buildPartial still
   * serializes. The bytes written must match getSerializedSize for length-prefixed output to stay
   * consistent.
   */
  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, satellite_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeDouble(2, accuracy_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, mode_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, redioSignalIntensity_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, wifiSignalIntensity_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, fourGSignalIntensity_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeDouble(7, volate_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeDouble(8, current_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeDouble(9, temperature_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeDouble(10, latitude_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeDouble(11, longtitude_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeDouble(12, altitude_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeInt64(13, gpsCurrentTime_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeInt32(14, onlineflag_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      // writeString accepts either stored form: a ByteString is written as-is, and a String is
      // encoded as UTF-8 first.
      GeneratedMessageV3.writeString(output, 15, radioId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeInt32(16, radioFlag_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeInt32(17, powerOnTime_);
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      GeneratedMessageV3.writeString(output, 18, faultStatus_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      GeneratedMessageV3.writeString(output, 19, workStatus_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      GeneratedMessageV3.writeString(output, 20, configInfo_);
    }
    // Unknown fields always come after field 20 in the output, wherever they appeared in the
    // input.
    unknownFields.writeTo(output);
  }

  /**
   * Adds up the tag plus payload size of each present field and the unknown fields. The total is
   * memoized in memoizedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: satellite = 5 costs 2 bytes, one tag byte and one varint byte. A negative int32
      // such as -1 is sign-extended to ten varint bytes, so it costs 11.
      size += CodedOutputStream
              .computeInt32Size(1, satellite_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // A double in fields 1 to 15 always costs nine bytes: one tag byte plus eight fixed bytes,
      // whatever the value.
      size += CodedOutputStream
              .computeDoubleSize(2, accuracy_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
              .computeInt32Size(3, mode_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
              .computeInt32Size(4, redioSignalIntensity_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
              .computeInt32Size(5, wifiSignalIntensity_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
              .computeInt32Size(6, fourGSignalIntensity_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
              .computeDoubleSize(7, volate_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
              .computeDoubleSize(8, current_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
              .computeDoubleSize(9, temperature_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
              .computeDoubleSize(10, latitude_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
              .computeDoubleSize(11, longtitude_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
              .computeDoubleSize(12, altitude_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      // An int64 varint grows with magnitude: 0 costs 2 bytes with its tag, and large values up to
      // 11.
      size += CodedOutputStream
              .computeInt64Size(13, gpsCurrentTime_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
              .computeInt32Size(14, onlineflag_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      // String size is the tag, a length varint and the UTF-8 byte count, computed from whichever
      // form radioId_ holds at the moment.
      size += GeneratedMessageV3.computeStringSize(15, radioId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      // Fields 16 and above take two tag bytes, so radioFlag = 1 costs 3 bytes.
      size += CodedOutputStream
              .computeInt32Size(16, radioFlag_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
              .computeInt32Size(17, powerOnTime_);
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += GeneratedMessageV3.computeStringSize(18, faultStatus_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += GeneratedMessageV3.computeStringSize(19, workStatus_);
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += GeneratedMessageV3.computeStringSize(20, configInfo_);
    }
    size += unknownFields.getSerializedSize();
    // Memoizing is sound only because the message cannot change after construction.
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal when every field has the same presence and, where present, the same
   * value, and their unknown fields match. A field left unset and one explicitly set to its
   * default are therefore not equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof baseCurrentInfo)) {
      // Any other object goes to the superclass's descriptor-based comparison.
      return super.equals(obj);
    }
    baseCurrentInfo other = (baseCurrentInfo) obj;

    // The && chain short-circuits, so after the first mismatch the remaining getters are never
    // called.
    boolean result = true;
    // Presence is compared before values; otherwise an unset satellite and one set to 0 would look
    // alike.
    result = result && (hasSatellite() == other.hasSatellite());
    if (hasSatellite()) {
      result = result && (getSatellite()
              == other.getSatellite());
    }
    result = result && (hasAccuracy() == other.hasAccuracy());
    if (hasAccuracy()) {
      // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. This
      // matches how hashCode treats them.
      result = result && (
              Double.doubleToLongBits(getAccuracy())
                      == Double.doubleToLongBits(
                      other.getAccuracy()));
    }
    result = result && (hasMode() == other.hasMode());
    if (hasMode()) {
      result = result && (getMode()
              == other.getMode());
    }
    result = result && (hasRedioSignalIntensity() == other.hasRedioSignalIntensity());
    if (hasRedioSignalIntensity()) {
      result = result && (getRedioSignalIntensity()
              == other.getRedioSignalIntensity());
    }
    result = result && (hasWifiSignalIntensity() == other.hasWifiSignalIntensity());
    if (hasWifiSignalIntensity()) {
      result = result && (getWifiSignalIntensity()
              == other.getWifiSignalIntensity());
    }
    result = result && (hasFourGSignalIntensity() == other.hasFourGSignalIntensity());
    if (hasFourGSignalIntensity()) {
      result = result && (getFourGSignalIntensity()
              == other.getFourGSignalIntensity());
    }
    result = result && (hasVolate() == other.hasVolate());
    if (hasVolate()) {
      result = result && (
              Double.doubleToLongBits(getVolate())
                      == Double.doubleToLongBits(
                      other.getVolate()));
    }
    result = result && (hasCurrent() == other.hasCurrent());
    if (hasCurrent()) {
      result = result && (
              Double.doubleToLongBits(getCurrent())
                      == Double.doubleToLongBits(
                      other.getCurrent()));
    }
    result = result && (hasTemperature() == other.hasTemperature());
    if (hasTemperature()) {
      result = result && (
              Double.doubleToLongBits(getTemperature())
                      == Double.doubleToLongBits(
                      other.getTemperature()));
    }
    result = result && (hasLatitude() == other.hasLatitude());
    if (hasLatitude()) {
      result = result && (
              Double.doubleToLongBits(getLatitude())
                      == Double.doubleToLongBits(
                      other.getLatitude()));
    }
    result = result && (hasLongtitude() == other.hasLongtitude());
    if (hasLongtitude()) {
      result = result && (
              Double.doubleToLongBits(getLongtitude())
                      == Double.doubleToLongBits(
                      other.getLongtitude()));
    }
    result = result && (hasAltitude() == other.hasAltitude());
    if (hasAltitude()) {
      result = result && (
              Double.doubleToLongBits(getAltitude())
                      == Double.doubleToLongBits(
                      other.getAltitude()));
    }
    result = result && (hasGpsCurrentTime() == other.hasGpsCurrentTime());
    if (hasGpsCurrentTime()) {
      result = result && (getGpsCurrentTime()
              == other.getGpsCurrentTime());
    }
    result = result && (hasOnlineflag() == other.hasOnlineflag());
    if (hasOnlineflag()) {
      result = result && (getOnlineflag()
              == other.getOnlineflag());
    }
    result = result && (hasRadioId() == other.hasRadioId());
    if (hasRadioId()) {
      // Strings are compared by decoded value, so a String on one side and a ByteString of the
      // same UTF-8 text on the other still match. The call may also cache the decoded form.
      result = result && getRadioId()
              .equals(other.getRadioId());
    }
    result = result && (hasRadioFlag() == other.hasRadioFlag());
    if (hasRadioFlag()) {
      result = result && (getRadioFlag()
              == other.getRadioFlag());
    }
    result = result && (hasPowerOnTime() == other.hasPowerOnTime());
    if (hasPowerOnTime()) {
      result = result && (getPowerOnTime()
              == other.getPowerOnTime());
    }
    result = result && (hasFaultStatus() == other.hasFaultStatus());
    if (hasFaultStatus()) {
      result = result && getFaultStatus()
              .equals(other.getFaultStatus());
    }
    result = result && (hasWorkStatus() == other.hasWorkStatus());
    if (hasWorkStatus()) {
      result = result && getWorkStatus()
              .equals(other.getWorkStatus());
    }
    result = result && (hasConfigInfo() == other.hasConfigInfo());
    if (hasConfigInfo()) {
      result = result && getConfigInfo()
              .equals(other.getConfigInfo());
    }
    // Unknown fields take part, so two messages with equal known fields but different extra tags
    // are unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * The hash is memoized in memoizedHashCode, with 0 meaning not yet computed; a real hash of
   * exactly 0 is simply recomputed each call. It starts from 41, mixes in the descriptor, then for
   * each present field its number times 37 and its value times 53. That way the same value in
   * different fields hashes differently.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash separates message types that happen to have identical field values.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasSatellite()) {
      hash = (37 * hash) + SATELLITE_FIELD_NUMBER;
      // Example: if only satellite = 5 is set and h is the running hash after the descriptor step,
      // this gives 53 * (37 * h + 1) + 5. int overflow wraps without error.
      hash = (53 * hash) + getSatellite();
    }
    if (hasAccuracy()) {
      hash = (37 * hash) + ACCURACY_FIELD_NUMBER;
      // hashLong folds the 64-bit pattern into an int, consistent with equals comparing bit
      // patterns.
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getAccuracy()));
    }
    if (hasMode()) {
      hash = (37 * hash) + MODE_FIELD_NUMBER;
      hash = (53 * hash) + getMode();
    }
    if (hasRedioSignalIntensity()) {
      hash = (37 * hash) + REDIOSIGNALINTENSITY_FIELD_NUMBER;
      hash = (53 * hash) + getRedioSignalIntensity();
    }
    if (hasWifiSignalIntensity()) {
      hash = (37 * hash) + WIFISIGNALINTENSITY_FIELD_NUMBER;
      hash = (53 * hash) + getWifiSignalIntensity();
    }
    if (hasFourGSignalIntensity()) {
      hash = (37 * hash) + FOURGSIGNALINTENSITY_FIELD_NUMBER;
      hash = (53 * hash) + getFourGSignalIntensity();
    }
    if (hasVolate()) {
      hash = (37 * hash) + VOLATE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getVolate()));
    }
    if (hasCurrent()) {
      hash = (37 * hash) + CURRENT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getCurrent()));
    }
    if (hasTemperature()) {
      hash = (37 * hash) + TEMPERATURE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getTemperature()));
    }
    if (hasLatitude()) {
      hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getLatitude()));
    }
    if (hasLongtitude()) {
      hash = (37 * hash) + LONGTITUDE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getLongtitude()));
    }
    if (hasAltitude()) {
      hash = (37 * hash) + ALTITUDE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              Double.doubleToLongBits(getAltitude()));
    }
    if (hasGpsCurrentTime()) {
      hash = (37 * hash) + GPSCURRENTTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getGpsCurrentTime());
    }
    if (hasOnlineflag()) {
      hash = (37 * hash) + ONLINEFLAG_FIELD_NUMBER;
      hash = (53 * hash) + getOnlineflag();
    }
    if (hasRadioId()) {
      hash = (37 * hash) + RADIOID_FIELD_NUMBER;
      // Uses the decoded String's hash, so both stored forms of the same text hash alike, as
      // equals requires.
      hash = (53 * hash) + getRadioId().hashCode();
    }
    if (hasRadioFlag()) {
      hash = (37 * hash) + RADIOFLAG_FIELD_NUMBER;
      hash = (53 * hash) + getRadioFlag();
    }
    if (hasPowerOnTime()) {
      hash = (37 * hash) + POWERONTIME_FIELD_NUMBER;
      hash = (53 * hash) + getPowerOnTime();
    }
    if (hasFaultStatus()) {
      hash = (37 * hash) + FAULTSTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getFaultStatus().hashCode();
    }
    if (hasWorkStatus()) {
      hash = (37 * hash) + WORKSTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getWorkStatus().hashCode();
    }
    if (hasConfigInfo()) {
      hash = (37 * hash) + CONFIGINFO_FIELD_NUMBER;
      hash = (53 * hash) + getConfigInfo().hashCode();
    }
    // Unknown fields are mixed in last, mirroring equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * These parseFrom overloads delegate to PARSER. They throw InvalidProtocolBufferException when
   * the bytes are malformed or any required field is missing. The registry overloads pass the
   * registry through, though this message declares no extensions.
   */
  public static baseCurrentInfo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static baseCurrentInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static baseCurrentInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static baseCurrentInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * InputStream overloads read to the end of the stream and rethrow underlying I/O errors as
   * IOException rather than wrapping them.
   */
  public static baseCurrentInfo parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static baseCurrentInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
   * back to back in one stream. It returns null when the stream is already at its end.
   */
  public static baseCurrentInfo parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static baseCurrentInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from the CodedInputStream's current position until tag 0, which is the end of input or
   * of the stream's current limit.
   */
  public static baseCurrentInfo parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static baseCurrentInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Used by code that holds only a Message reference; it returns an empty builder of this type.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the reference-equality branch, so this yields a fresh
   * Builder with nothing set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and copies in every present field of prototype, giving an
   * editable copy.
   */
  public static Builder newBuilder(baseCurrentInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The reference comparison skips a pointless merge for the default instance, which has no
    // fields set.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder attached to a parent builder, which is told through onChanged whenever this
   * one is modified.
   */
  @Override
  protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code baseCurrentInfo}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          baseCurrentInfoOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return BaseCurrentInfoProto.internal_static_baseCurrentInfo_descriptor;
    }

    /**
     * The Builder shares the message's accessor table, which is initialized for both classes in
     * one call.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BaseCurrentInfoProto.internal_static_baseCurrentInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      baseCurrentInfo.class, baseCurrentInfo.Builder.class);
    }

    /**
     * Private, so builders come only from newBuilder, toBuilder or newBuilderForType.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no nested message fields, so there are no field builders to create and the
     * check has nothing to do.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    /**
     * super.clear() drops the unknown fields. Then each field returns to its default and loses its
     * presence bit, so the builder can be reused from scratch.
     */
    @Override
    public Builder clear() {
      super.clear();
      satellite_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      accuracy_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000002);
      mode_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      redioSignalIntensity_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      wifiSignalIntensity_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      fourGSignalIntensity_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      volate_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000040);
      current_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000080);
      temperature_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000100);
      latitude_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000200);
      longtitude_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000400);
      altitude_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000800);
      gpsCurrentTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00001000);
      onlineflag_ = 0;
      bitField0_ = (bitField0_ & ~0x00002000);
      // Strings reset to the empty String, the same defaults the message's no-argument constructor
      // uses.
      radioId_ = "";
      bitField0_ = (bitField0_ & ~0x00004000);
      radioFlag_ = 0;
      bitField0_ = (bitField0_ & ~0x00008000);
      powerOnTime_ = 0;
      bitField0_ = (bitField0_ & ~0x00010000);
      faultStatus_ = "";
      bitField0_ = (bitField0_ & ~0x00020000);
      workStatus_ = "";
      bitField0_ = (bitField0_ & ~0x00040000);
      configInfo_ = "";
      bitField0_ = (bitField0_ & ~0x00080000);
      return this;
    }

    /**
     * Reflective setField and getField use this descriptor to resolve fields against the accessor
     * table.
     */
    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return BaseCurrentInfoProto.internal_static_baseCurrentInfo_descriptor;
    }

    @Override
    public baseCurrentInfo getDefaultInstanceForType() {
      return baseCurrentInfo.getDefaultInstance();
    }

    /**
     * build() throws UninitializedMessageException when any of the sixteen required fields is
     * unset. Use buildPartial to skip that check.
     */
    @Override
    public baseCurrentInfo build() {
      baseCurrentInfo result = buildPartial();
      // The check uses the new message's memoized isInitialized, so its result is also cached on
      // that message.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public baseCurrentInfo buildPartial() {
      // Takes a snapshot of the current values into a new message. The builder is not reset, so
      // later setter calls do not reach this result.
      baseCurrentInfo result = new baseCurrentInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Values are copied whether or not they are set, but only set bits carry over. Both sides
      // use the same bit per field, so to_bitField0_ ends up equal to the builder's bits; an unset
      // field copies its default and stays absent.
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.satellite_ = satellite_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.accuracy_ = accuracy_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.mode_ = mode_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.redioSignalIntensity_ = redioSignalIntensity_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.wifiSignalIntensity_ = wifiSignalIntensity_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.fourGSignalIntensity_ = fourGSignalIntensity_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.volate_ = volate_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.current_ = current_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.temperature_ = temperature_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.latitude_ = latitude_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.longtitude_ = longtitude_;
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        to_bitField0_ |= 0x00000800;
      }
      result.altitude_ = altitude_;
      if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.gpsCurrentTime_ = gpsCurrentTime_;
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.onlineflag_ = onlineflag_;
      if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
        to_bitField0_ |= 0x00004000;
      }
      // The String or ByteString reference is shared. Both types are immutable, so neither side
      // can change the other's value.
      result.radioId_ = radioId_;
      if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
        to_bitField0_ |= 0x00008000;
      }
      result.radioFlag_ = radioFlag_;
      if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
        to_bitField0_ |= 0x00010000;
      }
      result.powerOnTime_ = powerOnTime_;
      if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
        to_bitField0_ |= 0x00020000;
      }
      result.faultStatus_ = faultStatus_;
      if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
        to_bitField0_ |= 0x00040000;
      }
      result.workStatus_ = workStatus_;
      if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
        to_bitField0_ |= 0x00080000;
      }
      result.configInfo_ = configInfo_;
      // The bits are assigned after all values, so the message's has methods line up with the
      // copied values.
      result.bitField0_ = to_bitField0_;
      // onBuilt marks this builder as clean toward any parent builder.
      onBuilt();
      return result;
    }

    /**
     * This override and the ones below only narrow the return type to Builder for chaining.
     * Behavior is the superclass's reflective implementation through the field accessor table.
     */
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
      // Every field in this message is singular, so the accessor table rejects repeated-field
      // calls for all of them.
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of this exact class takes the typed merge below. Any other Message goes through
     * the generic descriptor-based merge, which accepts only messages of the same type.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof baseCurrentInfo) {
        return mergeFrom((baseCurrentInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites each field that other has set and leaves the rest untouched, so unset fields in
     * other never clear values here. If a field is set on both sides, the value from other wins.
     */
    public Builder mergeFrom(baseCurrentInfo other) {
      // Reference check only. Another message with nothing set still goes through every test,
      // changing nothing except calling onChanged.
      if (other == baseCurrentInfo.getDefaultInstance()) return this;
      if (other.hasSatellite()) {
        // Numeric fields go through the public setters, which set the presence bit and notify the
        // parent.
        setSatellite(other.getSatellite());
      }
      if (other.hasAccuracy()) {
        setAccuracy(other.getAccuracy());
      }
      if (other.hasMode()) {
        setMode(other.getMode());
      }
      if (other.hasRedioSignalIntensity()) {
        setRedioSignalIntensity(other.getRedioSignalIntensity());
      }
      if (other.hasWifiSignalIntensity()) {
        setWifiSignalIntensity(other.getWifiSignalIntensity());
      }
      if (other.hasFourGSignalIntensity()) {
        setFourGSignalIntensity(other.getFourGSignalIntensity());
      }
      if (other.hasVolate()) {
        setVolate(other.getVolate());
      }
      if (other.hasCurrent()) {
        setCurrent(other.getCurrent());
      }
      if (other.hasTemperature()) {
        setTemperature(other.getTemperature());
      }
      if (other.hasLatitude()) {
        setLatitude(other.getLatitude());
      }
      if (other.hasLongtitude()) {
        setLongtitude(other.getLongtitude());
      }
      if (other.hasAltitude()) {
        setAltitude(other.getAltitude());
      }
      if (other.hasGpsCurrentTime()) {
        setGpsCurrentTime(other.getGpsCurrentTime());
      }
      if (other.hasOnlineflag()) {
        setOnlineflag(other.getOnlineflag());
      }
      if (other.hasRadioId()) {
        // Strings copy the raw stored object instead of calling getRadioId. This avoids a UTF-8
        // decode and keeps any invalid bytes exactly as they were.
        bitField0_ |= 0x00004000;
        radioId_ = other.radioId_;
        onChanged();
      }
      if (other.hasRadioFlag()) {
        setRadioFlag(other.getRadioFlag());
      }
      if (other.hasPowerOnTime()) {
        setPowerOnTime(other.getPowerOnTime());
      }
      if (other.hasFaultStatus()) {
        bitField0_ |= 0x00020000;
        faultStatus_ = other.faultStatus_;
        onChanged();
      }
      if (other.hasWorkStatus()) {
        bitField0_ |= 0x00040000;
        workStatus_ = other.workStatus_;
        onChanged();
      }
      if (other.hasConfigInfo()) {
        bitField0_ |= 0x00080000;
        configInfo_ = other.configInfo_;
        onChanged();
      }
      // Unknown fields from other are merged into this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Same required-field check as the message's version, but not memoized, because builder fields
     * keep changing.
     */
    @Override
    public final boolean isInitialized() {
      if (!hasSatellite()) {
        return false;
      }
      if (!hasAccuracy()) {
        return false;
      }
      if (!hasMode()) {
        return false;
      }
      if (!hasRedioSignalIntensity()) {
        return false;
      }
      if (!hasWifiSignalIntensity()) {
        return false;
      }
      if (!hasFourGSignalIntensity()) {
        return false;
      }
      if (!hasVolate()) {
        return false;
      }
      if (!hasCurrent()) {
        return false;
      }
      if (!hasTemperature()) {
        return false;
      }
      if (!hasLatitude()) {
        return false;
      }
      if (!hasLongtitude()) {
        return false;
      }
      if (!hasAltitude()) {
        return false;
      }
      if (!hasGpsCurrentTime()) {
        return false;
      }
      if (!hasOnlineflag()) {
        return false;
      }
      if (!hasRadioId()) {
        return false;
      }
      if (!hasRadioFlag()) {
        return false;
      }
      return true;
    }

    /**
     * Parses with parsePartialFrom so missing required fields do not fail here. The finally block
     * merges whatever was parsed, even while an exception is propagating, so fields read before a
     * malformed byte still land in the builder.
     */
    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      baseCurrentInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (baseCurrentInfo) e.getUnfinishedMessage();
        // unwrapIOException rethrows the wrapped IOException if the parse error carried one;
        // otherwise it rethrows the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own presence bits, with the same layout as the message's. Unlike the message,
     * setters and clear methods change them at any time.
     */
    private int bitField0_;

    private int satellite_ ;
    /**
     * <code>required int32 satellite = 1;</code>
     */
    public boolean hasSatellite() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 satellite = 1;</code>
     */
    public int getSatellite() {
      return satellite_;
    }
    /**
     * <code>required int32 satellite = 1;</code>
     */
    public Builder setSatellite(int value) {
      // Setting the bit makes the value count as present, so setSatellite(0) still satisfies
      // isInitialized and is written by writeTo.
      bitField0_ |= 0x00000001;
      satellite_ = value;
      // onChanged tells any parent builder that this one was modified.
      onChanged();
      return this;
    }
    /**
     * <code>required int32 satellite = 1;</code>
     */
    public Builder clearSatellite() {
      // Clearing resets both the bit and the value, so after clearSatellite the field is absent
      // and build() fails until it is set again.
      bitField0_ = (bitField0_ & ~0x00000001);
      satellite_ = 0;
      onChanged();
      return this;
    }

    private double accuracy_ ;
    /**
     * <code>required double accuracy = 2;</code>
     */
    public boolean hasAccuracy() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required double accuracy = 2;</code>
     */
    public double getAccuracy() {
      return accuracy_;
    }
    /**
     * <code>required double accuracy = 2;</code>
     */
    public Builder setAccuracy(double value) {
      bitField0_ |= 0x00000002;
      accuracy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double accuracy = 2;</code>
     */
    public Builder clearAccuracy() {
      bitField0_ = (bitField0_ & ~0x00000002);
      accuracy_ = 0D;
      onChanged();
      return this;
    }

    private int mode_ ;
    /**
     * <code>required int32 mode = 3;</code>
     */
    public boolean hasMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required int32 mode = 3;</code>
     */
    public int getMode() {
      return mode_;
    }
    /**
     * <code>required int32 mode = 3;</code>
     */
    public Builder setMode(int value) {
      bitField0_ |= 0x00000004;
      mode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 mode = 3;</code>
     */
    public Builder clearMode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      mode_ = 0;
      onChanged();
      return this;
    }

    private int redioSignalIntensity_ ;
    /**
     * <code>required int32 redioSignalIntensity = 4;</code>
     */
    public boolean hasRedioSignalIntensity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required int32 redioSignalIntensity = 4;</code>
     */
    public int getRedioSignalIntensity() {
      return redioSignalIntensity_;
    }
    /**
     * <code>required int32 redioSignalIntensity = 4;</code>
     */
    public Builder setRedioSignalIntensity(int value) {
      bitField0_ |= 0x00000008;
      redioSignalIntensity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 redioSignalIntensity = 4;</code>
     */
    public Builder clearRedioSignalIntensity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      redioSignalIntensity_ = 0;
      onChanged();
      return this;
    }

    private int wifiSignalIntensity_ ;
    /**
     * <code>required int32 wifiSignalIntensity = 5;</code>
     */
    public boolean hasWifiSignalIntensity() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required int32 wifiSignalIntensity = 5;</code>
     */
    public int getWifiSignalIntensity() {
      return wifiSignalIntensity_;
    }
    /**
     * <code>required int32 wifiSignalIntensity = 5;</code>
     */
    public Builder setWifiSignalIntensity(int value) {
      bitField0_ |= 0x00000010;
      wifiSignalIntensity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 wifiSignalIntensity = 5;</code>
     */
    public Builder clearWifiSignalIntensity() {
      bitField0_ = (bitField0_ & ~0x00000010);
      wifiSignalIntensity_ = 0;
      onChanged();
      return this;
    }

    private int fourGSignalIntensity_ ;
    /**
     * <code>required int32 fourGSignalIntensity = 6;</code>
     */
    public boolean hasFourGSignalIntensity() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required int32 fourGSignalIntensity = 6;</code>
     */
    public int getFourGSignalIntensity() {
      return fourGSignalIntensity_;
    }
    /**
     * <code>required int32 fourGSignalIntensity = 6;</code>
     */
    public Builder setFourGSignalIntensity(int value) {
      bitField0_ |= 0x00000020;
      fourGSignalIntensity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 fourGSignalIntensity = 6;</code>
     */
    public Builder clearFourGSignalIntensity() {
      bitField0_ = (bitField0_ & ~0x00000020);
      fourGSignalIntensity_ = 0;
      onChanged();
      return this;
    }

    private double volate_ ;
    /**
     * <code>required double volate = 7;</code>
     */
    public boolean hasVolate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>required double volate = 7;</code>
     */
    public double getVolate() {
      return volate_;
    }
    /**
     * <code>required double volate = 7;</code>
     */
    public Builder setVolate(double value) {
      bitField0_ |= 0x00000040;
      volate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double volate = 7;</code>
     */
    public Builder clearVolate() {
      bitField0_ = (bitField0_ & ~0x00000040);
      volate_ = 0D;
      onChanged();
      return this;
    }

    private double current_ ;
    /**
     * <code>required double current = 8;</code>
     */
    public boolean hasCurrent() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>required double current = 8;</code>
     */
    public double getCurrent() {
      return current_;
    }
    /**
     * <code>required double current = 8;</code>
     */
    public Builder setCurrent(double value) {
      bitField0_ |= 0x00000080;
      current_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double current = 8;</code>
     */
    public Builder clearCurrent() {
      bitField0_ = (bitField0_ & ~0x00000080);
      current_ = 0D;
      onChanged();
      return this;
    }

    private double temperature_ ;
    /**
     * <code>required double temperature = 9;</code>
     */
    public boolean hasTemperature() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>required double temperature = 9;</code>
     */
    public double getTemperature() {
      return temperature_;
    }
    /**
     * <code>required double temperature = 9;</code>
     */
    public Builder setTemperature(double value) {
      bitField0_ |= 0x00000100;
      temperature_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double temperature = 9;</code>
     */
    public Builder clearTemperature() {
      bitField0_ = (bitField0_ & ~0x00000100);
      temperature_ = 0D;
      onChanged();
      return this;
    }

    private double latitude_ ;
    /**
     * <code>required double latitude = 10;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>required double latitude = 10;</code>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>required double latitude = 10;</code>
     */
    public Builder setLatitude(double value) {
      bitField0_ |= 0x00000200;
      latitude_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double latitude = 10;</code>
     */
    public Builder clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000200);
      latitude_ = 0D;
      onChanged();
      return this;
    }

    private double longtitude_ ;
    /**
     * <code>required double longtitude = 11;</code>
     */
    public boolean hasLongtitude() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>required double longtitude = 11;</code>
     */
    public double getLongtitude() {
      return longtitude_;
    }
    /**
     * <code>required double longtitude = 11;</code>
     */
    public Builder setLongtitude(double value) {
      bitField0_ |= 0x00000400;
      longtitude_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double longtitude = 11;</code>
     */
    public Builder clearLongtitude() {
      bitField0_ = (bitField0_ & ~0x00000400);
      longtitude_ = 0D;
      onChanged();
      return this;
    }

    private double altitude_ ;
    /**
     * <code>required double altitude = 12;</code>
     */
    public boolean hasAltitude() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>required double altitude = 12;</code>
     */
    public double getAltitude() {
      return altitude_;
    }
    /**
     * <code>required double altitude = 12;</code>
     */
    public Builder setAltitude(double value) {
      bitField0_ |= 0x00000800;
      altitude_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required double altitude = 12;</code>
     */
    public Builder clearAltitude() {
      bitField0_ = (bitField0_ & ~0x00000800);
      altitude_ = 0D;
      onChanged();
      return this;
    }

    private long gpsCurrentTime_ ;
    /**
     * <code>required int64 gpsCurrentTime = 13;</code>
     */
    public boolean hasGpsCurrentTime() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>required int64 gpsCurrentTime = 13;</code>
     */
    public long getGpsCurrentTime() {
      return gpsCurrentTime_;
    }
    /**
     * <code>required int64 gpsCurrentTime = 13;</code>
     */
    public Builder setGpsCurrentTime(long value) {
      bitField0_ |= 0x00001000;
      gpsCurrentTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int64 gpsCurrentTime = 13;</code>
     */
    public Builder clearGpsCurrentTime() {
      bitField0_ = (bitField0_ & ~0x00001000);
      gpsCurrentTime_ = 0L;
      onChanged();
      return this;
    }

    private int onlineflag_ ;
    /**
     * <code>required int32 onlineflag = 14;</code>
     */
    public boolean hasOnlineflag() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>required int32 onlineflag = 14;</code>
     */
    public int getOnlineflag() {
      return onlineflag_;
    }
    /**
     * <code>required int32 onlineflag = 14;</code>
     */
    public Builder setOnlineflag(int value) {
      bitField0_ |= 0x00002000;
      onlineflag_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 onlineflag = 14;</code>
     */
    public Builder clearOnlineflag() {
      bitField0_ = (bitField0_ & ~0x00002000);
      onlineflag_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder string fields also hold a String or a ByteString and start as the empty String;
     * unlike the message's, they are not volatile.
     */
    private Object radioId_ = "";
    /**
     * <code>required string radioId = 15;</code>
     */
    public boolean hasRadioId() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>required string radioId = 15;</code>
     */
    public String getRadioId() {
      Object ref = radioId_;
      // Same lazy decode as the message getter: the String replaces the stored bytes only when
      // they are valid UTF-8.
      if (!(ref instanceof String)) {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          radioId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>required string radioId = 15;</code>
     */
    public ByteString
    getRadioIdBytes() {
      Object ref = radioId_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        radioId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>required string radioId = 15;</code>
     */
    public Builder setRadioId(
            String value) {
      // Null is rejected with NullPointerException; clearRadioId is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00004000;
      radioId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string radioId = 15;</code>
     */
    public Builder clearRadioId() {
      bitField0_ = (bitField0_ & ~0x00004000);
      // The default instance holds the empty string here, so clearing restores "" rather than
      // null.
      radioId_ = getDefaultInstance().getRadioId();
      onChanged();
      return this;
    }
    /**
     * <code>required string radioId = 15;</code>
     */
    public Builder setRadioIdBytes(
            ByteString value) {
      // The bytes are stored without checking, so invalid UTF-8 is accepted here and only shows up
      // when getRadioId decodes it.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00004000;
      radioId_ = value;
      onChanged();
      return this;
    }

    private int radioFlag_ ;
    /**
     * <code>required int32 radioFlag = 16;</code>
     */
    public boolean hasRadioFlag() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>required int32 radioFlag = 16;</code>
     */
    public int getRadioFlag() {
      return radioFlag_;
    }
    /**
     * <code>required int32 radioFlag = 16;</code>
     */
    public Builder setRadioFlag(int value) {
      bitField0_ |= 0x00008000;
      radioFlag_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 radioFlag = 16;</code>
     */
    public Builder clearRadioFlag() {
      bitField0_ = (bitField0_ & ~0x00008000);
      radioFlag_ = 0;
      onChanged();
      return this;
    }

    private int powerOnTime_ ;
    /**
     * <code>optional int32 powerOnTime = 17;</code>
     */
    public boolean hasPowerOnTime() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional int32 powerOnTime = 17;</code>
     */
    public int getPowerOnTime() {
      return powerOnTime_;
    }
    /**
     * <code>optional int32 powerOnTime = 17;</code>
     */
    public Builder setPowerOnTime(int value) {
      bitField0_ |= 0x00010000;
      powerOnTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 powerOnTime = 17;</code>
     */
    public Builder clearPowerOnTime() {
      bitField0_ = (bitField0_ & ~0x00010000);
      powerOnTime_ = 0;
      onChanged();
      return this;
    }

    private Object faultStatus_ = "";
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public boolean hasFaultStatus() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public String getFaultStatus() {
      Object ref = faultStatus_;
      if (!(ref instanceof String)) {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          faultStatus_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public ByteString
    getFaultStatusBytes() {
      Object ref = faultStatus_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        faultStatus_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public Builder setFaultStatus(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00020000;
      faultStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public Builder clearFaultStatus() {
      bitField0_ = (bitField0_ & ~0x00020000);
      // Same reset as clearRadioId: the presence bit goes and the default instance's empty string
      // is stored.
      faultStatus_ = getDefaultInstance().getFaultStatus();
      onChanged();
      return this;
    }
    /**
     * <code>optional string faultStatus = 18;</code>
     */
    public Builder setFaultStatusBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00020000;
      faultStatus_ = value;
      onChanged();
      return this;
    }

    private Object workStatus_ = "";
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public boolean hasWorkStatus() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public String getWorkStatus() {
      Object ref = workStatus_;
      if (!(ref instanceof String)) {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          workStatus_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public ByteString
    getWorkStatusBytes() {
      Object ref = workStatus_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        workStatus_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public Builder setWorkStatus(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00040000;
      workStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public Builder clearWorkStatus() {
      bitField0_ = (bitField0_ & ~0x00040000);
      workStatus_ = getDefaultInstance().getWorkStatus();
      onChanged();
      return this;
    }
    /**
     * <code>optional string workStatus = 19;</code>
     */
    public Builder setWorkStatusBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00040000;
      workStatus_ = value;
      onChanged();
      return this;
    }

    private Object configInfo_ = "";
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public boolean hasConfigInfo() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public String getConfigInfo() {
      Object ref = configInfo_;
      if (!(ref instanceof String)) {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          configInfo_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public ByteString
    getConfigInfoBytes() {
      Object ref = configInfo_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        configInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public Builder setConfigInfo(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00080000;
      configInfo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public Builder clearConfigInfo() {
      bitField0_ = (bitField0_ & ~0x00080000);
      configInfo_ = getDefaultInstance().getConfigInfo();
      onChanged();
      return this;
    }
    /**
     * <code>optional string configInfo = 20;</code>
     */
    public Builder setConfigInfoBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00080000;
      configInfo_ = value;
      onChanged();
      return this;
    }
    /**
     * Replaces the whole unknown-field set; mergeUnknownFields below adds to the existing set
     * instead.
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
   * Shared empty instance with no fields set. newBuilder starts from it, and the string clear
   * methods read their defaults from it.
   */
  private static final baseCurrentInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default and bitField0_ is
    // 0.
    DEFAULT_INSTANCE = new baseCurrentInfo();
  }

  public static baseCurrentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Its parsePartialFrom builds a message with the stream constructor and leaves required-field
   * checks to the caller. The parseFrom methods inherited from AbstractParser add that check.
   */
  @Deprecated public static final Parser<baseCurrentInfo>
          PARSER = new AbstractParser<baseCurrentInfo>() {
    @Override
    public baseCurrentInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Each call creates a new message. On malformed input the constructor throws with the
      // partial message attached.
      return new baseCurrentInfo(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER instance.
   */
  public static Parser<baseCurrentInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<baseCurrentInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public baseCurrentInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/**
 * Set once by the static block below and read by the message and Builder getDescriptor methods.
 */
private static final Descriptors.Descriptor
        internal_static_baseCurrentInfo_descriptor;
/**
 * Built once in the static block from the descriptor and the field names, and shared by message
 * and Builder.
 */
private static final
GeneratedMessageV3.FieldAccessorTable internal_static_baseCurrentInfo_fieldAccessorTable;

public static Descriptors.FileDescriptor
getDescriptor() {
  return descriptor;
}
/**
 * Not final because the assigner callback below writes it while the static initializer is still
 * running.
 */
private static  Descriptors.FileDescriptor
        descriptor;
static {
  // The schema's serialized descriptor, kept as pieces of string literals and passed unchanged to
  // the descriptor builder.
  String[] descriptorData = {
          "\n\025baseCurrentInfo.proto\"\255\003\n\017baseCurren" +
                  "tInfo\022\021\n\tsatellite\030\001 \002(\005\022\020\n\010accuracy\030\002" +
                  " \002(\001\022\014\n\004mode\030\003 \002(\005\022\034\n\024redioSignalIntens" +
                  "ity\030\004 \002(\005\022\033\n\023wifiSignalIntensity\030\005 \002(\005\022\034" +
                  "\n\024fourGSignalIntensity\030\006 \002(\005\022\016\n\006volate\030\007" +
                  " \002(\001\022\017\n\007current\030\010 \002(\001\022\023\n\013temperature\030\t " +
                  "\002(\001\022\020\n\010latitude\030\n \002(\001\022\022\n\nlongtitude\030\013 \002(" +
                  "\001\022\020\n\010altitude\030\014 \002(\001\022\026\n\016gpsCurrentTime\030\r " +
                  "\002(\003\022\022\n\nonlineflag\030\016 \002(\005\022\017\n\007radioId\030\017 \002(\t" +
                  "\022\021\n\tradioFlag\030\020 \002(\005\022\023\n\013powerOnTime\030\021 \001(\005" +
                  "\022\023\n\013faultStatus\030\022 \001(\t\022\022\n\nworkStatus\030\023 \001(" +
                  "\t\022\022\n\nconfigInfo\030\024 \001(\tB<\n$app.tech.efy.bus" +
                  "inessmoudle.protobufB\024BaseCurrentInfoPro" +
                  "to"
  };
  // Callback that the descriptor builder calls with the finished FileDescriptor. Storing it is
  // what makes getDescriptor return a value; returning null means no extension registry is needed.
  Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
          new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
              descriptor = root;
              return null;
            }
          };
  // The empty array lists no dependency descriptors, so this file's descriptor is built from its
  // own data alone.
  Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
  // Message type at index 0 of the file descriptor, used as the descriptor for baseCurrentInfo.
  internal_static_baseCurrentInfo_descriptor =
          getDescriptor().getMessageTypes().get(0);
  // The names are in field-number order and must stay aligned with the descriptor's fields. Each
  // name X is resolved to getX, setX, hasX and the related methods, so renaming an accessor
  // without updating this list breaks reflective access.
  internal_static_baseCurrentInfo_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
          internal_static_baseCurrentInfo_descriptor,
          new String[] { "Satellite", "Accuracy", "Mode", "RedioSignalIntensity", "WifiSignalIntensity", "FourGSignalIntensity", "Volate", "Current", "Temperature", "Latitude", "Longtitude", "Altitude", "GpsCurrentTime", "Onlineflag", "RadioId", "RadioFlag", "PowerOnTime", "FaultStatus", "WorkStatus", "ConfigInfo", });
}

}
