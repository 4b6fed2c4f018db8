package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the uavCurrentInfo message type. It keeps the descriptor and the reflection
 * accessor table, which are shared by the message and its Builder.
 */
public final class UavCurrentInfoProto {
  private static final  Descriptors.Descriptor
    internal_static_uavCurrentInfo_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_uavCurrentInfo_fieldAccessorTable;

  public static final class uavCurrentInfo extends
      GeneratedMessageV3 implements
      uavCurrentInfoOrBuilder {
  /**
   * Created once at class load with every field at its default. newBuilder(), getDefaultInstance()
   * and getDefaultInstanceForType() all return or start from this one shared object.
   */
  private static final uavCurrentInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new uavCurrentInfo();
  }
  
  private boolean uavOnline_;
  private int mode_;
  private double height_;
  private double speed_;
  private double splashSpeed_;
  private double voltage_;
  private int satelliteNum_;
  private int fixedMode_;
  private long flyTime_;
  private int errno_;
  private double longtitude_;
  private double latitude_;
  private double angle_;
  private double taskPercent_;
  private double angleAccuracy_;
  private int engineSpeed_;
  private double homeLongtitude_;
  private double homeLatitude_;
  private double homeHeight_;
  private double rtkHeight_;
  private double groundHeight_;
  private double takeoffDistance_;
  private boolean lockState_;
  private int apuState_;
  private int imuState_;
  private boolean isUsedBase_;
  /**
   * String fields are declared as volatile Object, not String, and come in the same set as the
   * Builder's "" defaults. Code that reads them directly must not assume they hold a String.
   */
  private volatile Object baseSN_;
  private int baseMode_;
  private int baseSatelliteNum_;
  private double baseLongtitude_;
  private double baseLatitude_;
  private double baseHeight_;
  private volatile Object baseState_;
  private int baseHdop_;
  private double breakLongtitude_;
  private double breakLatitude_;
  private double breakHeight_;
  private long sortieCode_;
  private int state_;
  private double ridgeWidth_;
  private double aPointLong_;
  private double aPointLat_;
  private double bPointLong_;
  private double bPointLat_;
  private int abPointLandCnt_;
  private double abSprarea_;
  private int abState_;
  private int qxServerErrorCode_;
  private int cfSrouce_;
  private volatile Object fcsAlarm_;
  private int naviAlarm_;
  private volatile Object fcsChkSta_;
  private volatile Object fcsStatus_;
  private volatile Object imuStatus_;
  private volatile Object imuExtStatus_;
  private int locker_;
  private int takeoffFlag_;
  private int targetPointNO_;
  private double distToFly_;
  private int altOrigin_;
  private double baroAlt_;
  private double lidarAlt_;
  private double gNSAlt_;
  private int rcStatus_;
  private double sprayAcre_;
  private double sprayCap_;
  private int sprayTime_;
  private double sprayVoyage_;
  private volatile Object moduleAccessStatus_;
  private boolean obstEnable_;
  private double obstAngle_;
  private double obstDistance_;
  private double obstSafeDistance_;
  private volatile Object obstSensorState_;
  private boolean isSbHas_;
  private volatile Object sbCompanyNo_;
  private volatile Object sbNo_;
  private double sbVolate_;
  private double sbCurrent_;
  private double sbTemp_;
  private double sbElec_;
  private int sbCycleTimes_;
  private int sbHealth_;
  private double sb1Volate_;
  private double sb2Volate_;
  private double sb3Volate_;
  private double sb4Volate_;
  private double sb5Volate_;
  private double sb6Volate_;
  private double sb7Volate_;
  private double sb8Volate_;
  private double sb9Volate_;
  private double sb10Volate_;
  private double sb11Volate_;
  private double sb12Volate_;
  private double sb13Volate_;
  private double sb14Volate_;
  private volatile Object sbFactoryData_;
  private volatile Object sbBarcode_;
  private double sbFullElec_;
  private volatile Object sbStatus_;
  private int sbOverChargeTimes_;
  private int sbOverUseTimes_;
  private int sbOverTempTimes_;
  private volatile Object sbSoftWare_;
  private volatile Object sbHardWare_;
  private int msgNo_;
  private int sin0_;
  private int sin1_;
  private int sin2_;
  private int sin3_;
  private int sin4_;
  private int sin5_;
  private int sin6_;
  private int sin7_;
  private int sin8_;
  private int sin9_;
  private int sin10_;
  private int sin11_;
  private int fenceDist_;
  private int u8HomeFlag_;
  private int u8OneKeyStopFlag_;
  /**
   * Presence bits are packed 32 per int, in the order the fields are reset in Builder.clear().
   * Fields uavOnline_ through baseHeight_ use bitField0_, and baseState_ through rcStatus_ use
   * bitField1_. Fields sprayAcre_ through sb13Volate_ use bitField2_, and sb14Volate_ through
   * u8OneKeyStopFlag_ use bitField3_.
   */
  private int bitField0_;
  private int bitField1_;
  private int bitField2_;
  private int bitField3_;
  
  /**
   * Reads a length prefix, then exactly that many bytes as one message, so several messages can
   * follow each other on one stream. As with protobuf's delimited parsing, a stream already at its
   * end yields null rather than an exception.
   */
  public static uavCurrentInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  
  /**
   * Malformed bytes and read failures both come out of this method as IOException.
   */
  public static uavCurrentInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  
  public static uavCurrentInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(uavCurrentInfo prototype) {
    // The prototype's fields are merged over an empty builder. The result is an independent copy
    // that does not share the builder state of the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a fresh Builder already equals it and the
    // merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }
  
  @java.lang.Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The builder is tied to a parent builder. This form is used when the message sits inside
    // another message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  
  public static uavCurrentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<uavCurrentInfo> parser() {
    return PARSER;
  }
  
  @java.lang.Override
  public Parser<uavCurrentInfo> getParserForType() {
    return PARSER;
  }
  
  public uavCurrentInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Protobuf type {@code uavCurrentInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      uavCurrentInfoOrBuilder {
  /**
   * Fields here are in alphabetical order, unlike the message. The bit each one owns comes from
   * its place in clear(), not from this list.
   */
  private double aPointLat_;
  private double aPointLong_;
  private int abPointLandCnt_;
  private double abSprarea_;
  private int abState_;
  private int altOrigin_;
  private double angleAccuracy_;
  private double angle_;
  private int apuState_;
  private double bPointLat_;
  private double bPointLong_;
  private double baroAlt_;
  private int baseHdop_;
  private double baseHeight_;
  private double baseLatitude_;
  private double baseLongtitude_;
  private int baseMode_;
  private int baseSatelliteNum_;
  /**
   * These mirror the message's bitField0_ to bitField3_ one for one, so the same mask means the
   * same field in both.
   */
  private int bitField0_;
  private int bitField1_;
  private int bitField2_;
  private int bitField3_;
  private double breakHeight_;
  private double breakLatitude_;
  private double breakLongtitude_;
  private int cfSrouce_;
  private double distToFly_;
  private int engineSpeed_;
  private int errno_;
  private int fenceDist_;
  private int fixedMode_;
  private long flyTime_;
  private double gNSAlt_;
  private double groundHeight_;
  private double height_;
  private double homeHeight_;
  private double homeLatitude_;
  private double homeLongtitude_;
  private int imuState_;
  private boolean isSbHas_;
  private boolean isUsedBase_;
  private double latitude_;
  private double lidarAlt_;
  private boolean lockState_;
  private int locker_;
  private double longtitude_;
  private int mode_;
  private int msgNo_;
  private int naviAlarm_;
  private double obstAngle_;
  private double obstDistance_;
  private boolean obstEnable_;
  private double obstSafeDistance_;
  private int qxServerErrorCode_;
  private int rcStatus_;
  private double ridgeWidth_;
  private double rtkHeight_;
  private int satelliteNum_;
  private double sb10Volate_;
  private double sb11Volate_;
  private double sb12Volate_;
  private double sb13Volate_;
  private double sb14Volate_;
  private double sb1Volate_;
  private double sb2Volate_;
  private double sb3Volate_;
  private double sb4Volate_;
  private double sb5Volate_;
  private double sb6Volate_;
  private double sb7Volate_;
  private double sb8Volate_;
  private double sb9Volate_;
  private double sbCurrent_;
  private int sbCycleTimes_;
  private double sbElec_;
  private double sbFullElec_;
  private int sbHealth_;
  private int sbOverChargeTimes_;
  private int sbOverTempTimes_;
  private int sbOverUseTimes_;
  private double sbTemp_;
  private double sbVolate_;
  private int sin0_;
  private int sin10_;
  private int sin11_;
  private int sin1_;
  private int sin2_;
  private int sin3_;
  private int sin4_;
  private int sin5_;
  private int sin6_;
  private int sin7_;
  private int sin8_;
  private int sin9_;
  private long sortieCode_;
  private double speed_;
  private double splashSpeed_;
  private double sprayAcre_;
  private double sprayCap_;
  private int sprayTime_;
  private double sprayVoyage_;
  private int state_;
  private double takeoffDistance_;
  private int takeoffFlag_;
  private int targetPointNO_;
  private double taskPercent_;
  private int u8HomeFlag_;
  private int u8OneKeyStopFlag_;
  private boolean uavOnline_;
  private double voltage_;
  /**
   * String fields start as "" to match clear(), so a new Builder and a cleared Builder read the
   * same.
   */
  private Object baseSN_ = "";
  private Object baseState_ = "";
  private Object fcsAlarm_ = "";
  private Object fcsChkSta_ = "";
  private Object fcsStatus_ = "";
  private Object imuStatus_ = "";
  private Object imuExtStatus_ = "";
  private Object moduleAccessStatus_ = "";
  private Object obstSensorState_ = "";
  private Object sbCompanyNo_ = "";
  private Object sbNo_ = "";
  private Object sbFactoryData_ = "";
  private Object sbBarcode_ = "";
  private Object sbStatus_ = "";
  private Object sbSoftWare_ = "";
  private Object sbHardWare_ = "";
  
  public static final Descriptors.Descriptor
      getDescriptor() {
    return internal_static_uavCurrentInfo_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection accessors are bound to these two classes on first use. Both the message class and
    // the Builder class must be passed, or reflective get and set on the Builder fails.
    return internal_static_uavCurrentInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            uavCurrentInfo.class, Builder.class);
  }
  
  // Construct using uavCurrentInfo.newBuilder()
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
   * The base class is cleared first. Then every field is put back to its default and its presence
   * bit is dropped, so that the value and its bit always agree.
   */
  public Builder clear() {
    super.clear();
    // Each field's value and its bit are reset as a pair. If a new field's bit is cleared without
    // resetting its value, or the other way round, the builder shows a value the bits say is
    // absent.
    uavOnline_ = false;
    bitField0_ = (bitField0_ & ~0x00000001);
    mode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000002);
    height_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000004);
    speed_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000008);
    splashSpeed_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000010);
    voltage_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000020);
    satelliteNum_ = 0;
    bitField0_ = (bitField0_ & ~0x00000040);
    fixedMode_ = 0;
    bitField0_ = (bitField0_ & ~0x00000080);
    flyTime_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000100);
    errno_ = 0;
    bitField0_ = (bitField0_ & ~0x00000200);
    longtitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000400);
    latitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x00000800);
    angle_ = 0D;
    bitField0_ = (bitField0_ & ~0x00001000);
    taskPercent_ = 0D;
    bitField0_ = (bitField0_ & ~0x00002000);
    angleAccuracy_ = 0D;
    bitField0_ = (bitField0_ & ~0x00004000);
    engineSpeed_ = 0;
    bitField0_ = (bitField0_ & ~0x00008000);
    homeLongtitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x00010000);
    homeLatitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x00020000);
    homeHeight_ = 0D;
    bitField0_ = (bitField0_ & ~0x00040000);
    rtkHeight_ = 0D;
    bitField0_ = (bitField0_ & ~0x00080000);
    groundHeight_ = 0D;
    bitField0_ = (bitField0_ & ~0x00100000);
    takeoffDistance_ = 0D;
    bitField0_ = (bitField0_ & ~0x00200000);
    lockState_ = false;
    bitField0_ = (bitField0_ & ~0x00400000);
    apuState_ = 0;
    bitField0_ = (bitField0_ & ~0x00800000);
    imuState_ = 0;
    bitField0_ = (bitField0_ & ~0x01000000);
    isUsedBase_ = false;
    bitField0_ = (bitField0_ & ~0x02000000);
    baseSN_ = "";
    bitField0_ = (bitField0_ & ~0x04000000);
    baseMode_ = 0;
    bitField0_ = (bitField0_ & ~0x08000000);
    baseSatelliteNum_ = 0;
    bitField0_ = (bitField0_ & ~0x10000000);
    baseLongtitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x20000000);
    baseLatitude_ = 0D;
    bitField0_ = (bitField0_ & ~0x40000000);
    baseHeight_ = 0D;
    // baseHeight_ is the 32nd field and takes the top bit, 0x80000000. The mask ~0x80000000 is
    // 0x7FFFFFFF, which keeps bits 0 to 30. The next field, baseState_, wraps to bit 0x00000001 of
    // bitField1_.
    bitField0_ = (bitField0_ & ~0x80000000);
    baseState_ = "";
    bitField1_ = (bitField1_ & ~0x00000001);
    baseHdop_ = 0;
    bitField1_ = (bitField1_ & ~0x00000002);
    breakLongtitude_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000004);
    breakLatitude_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000008);
    breakHeight_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000010);
    sortieCode_ = 0L;
    bitField1_ = (bitField1_ & ~0x00000020);
    state_ = 0;
    bitField1_ = (bitField1_ & ~0x00000040);
    ridgeWidth_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000080);
    aPointLong_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000100);
    aPointLat_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000200);
    bPointLong_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000400);
    bPointLat_ = 0D;
    bitField1_ = (bitField1_ & ~0x00000800);
    abPointLandCnt_ = 0;
    bitField1_ = (bitField1_ & ~0x00001000);
    abSprarea_ = 0D;
    bitField1_ = (bitField1_ & ~0x00002000);
    abState_ = 0;
    bitField1_ = (bitField1_ & ~0x00004000);
    qxServerErrorCode_ = 0;
    bitField1_ = (bitField1_ & ~0x00008000);
    cfSrouce_ = 0;
    bitField1_ = (bitField1_ & ~0x00010000);
    fcsAlarm_ = "";
    bitField1_ = (bitField1_ & ~0x00020000);
    naviAlarm_ = 0;
    bitField1_ = (bitField1_ & ~0x00040000);
    fcsChkSta_ = "";
    bitField1_ = (bitField1_ & ~0x00080000);
    fcsStatus_ = "";
    bitField1_ = (bitField1_ & ~0x00100000);
    imuStatus_ = "";
    bitField1_ = (bitField1_ & ~0x00200000);
    imuExtStatus_ = "";
    bitField1_ = (bitField1_ & ~0x00400000);
    locker_ = 0;
    bitField1_ = (bitField1_ & ~0x00800000);
    takeoffFlag_ = 0;
    bitField1_ = (bitField1_ & ~0x01000000);
    targetPointNO_ = 0;
    bitField1_ = (bitField1_ & ~0x02000000);
    distToFly_ = 0D;
    bitField1_ = (bitField1_ & ~0x04000000);
    altOrigin_ = 0;
    bitField1_ = (bitField1_ & ~0x08000000);
    baroAlt_ = 0D;
    bitField1_ = (bitField1_ & ~0x10000000);
    lidarAlt_ = 0D;
    bitField1_ = (bitField1_ & ~0x20000000);
    gNSAlt_ = 0D;
    bitField1_ = (bitField1_ & ~0x40000000);
    rcStatus_ = 0;
    bitField1_ = (bitField1_ & ~0x80000000);
    sprayAcre_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000001);
    sprayCap_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000002);
    sprayTime_ = 0;
    bitField2_ = (bitField2_ & ~0x00000004);
    sprayVoyage_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000008);
    moduleAccessStatus_ = "";
    bitField2_ = (bitField2_ & ~0x00000010);
    obstEnable_ = false;
    bitField2_ = (bitField2_ & ~0x00000020);
    obstAngle_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000040);
    obstDistance_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000080);
    obstSafeDistance_ = 0D;
    bitField2_ = (bitField2_ & ~0x00000100);
    obstSensorState_ = "";
    bitField2_ = (bitField2_ & ~0x00000200);
    isSbHas_ = false;
    bitField2_ = (bitField2_ & ~0x00000400);
    sbCompanyNo_ = "";
    bitField2_ = (bitField2_ & ~0x00000800);
    sbNo_ = "";
    bitField2_ = (bitField2_ & ~0x00001000);
    sbVolate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00002000);
    sbCurrent_ = 0D;
    bitField2_ = (bitField2_ & ~0x00004000);
    sbTemp_ = 0D;
    bitField2_ = (bitField2_ & ~0x00008000);
    sbElec_ = 0D;
    bitField2_ = (bitField2_ & ~0x00010000);
    sbCycleTimes_ = 0;
    bitField2_ = (bitField2_ & ~0x00020000);
    sbHealth_ = 0;
    bitField2_ = (bitField2_ & ~0x00040000);
    sb1Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00080000);
    sb2Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00100000);
    sb3Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00200000);
    sb4Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00400000);
    sb5Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x00800000);
    sb6Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x01000000);
    sb7Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x02000000);
    sb8Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x04000000);
    sb9Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x08000000);
    sb10Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x10000000);
    sb11Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x20000000);
    sb12Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x40000000);
    sb13Volate_ = 0D;
    bitField2_ = (bitField2_ & ~0x80000000);
    sb14Volate_ = 0D;
    // sb14Volate_ follows sb13Volate_, the top bit of bitField2_, so it starts bitField3_ at
    // 0x00000001.
    bitField3_ = (bitField3_ & ~0x00000001);
    sbFactoryData_ = "";
    bitField3_ = (bitField3_ & ~0x00000002);
    sbBarcode_ = "";
    bitField3_ = (bitField3_ & ~0x00000004);
    sbFullElec_ = 0D;
    bitField3_ = (bitField3_ & ~0x00000008);
    sbStatus_ = "";
    bitField3_ = (bitField3_ & ~0x00000010);
    sbOverChargeTimes_ = 0;
    bitField3_ = (bitField3_ & ~0x00000020);
    sbOverUseTimes_ = 0;
    bitField3_ = (bitField3_ & ~0x00000040);
    sbOverTempTimes_ = 0;
    bitField3_ = (bitField3_ & ~0x00000080);
    sbSoftWare_ = "";
    bitField3_ = (bitField3_ & ~0x00000100);
    sbHardWare_ = "";
    bitField3_ = (bitField3_ & ~0x00000200);
    msgNo_ = 0;
    bitField3_ = (bitField3_ & ~0x00000400);
    sin0_ = 0;
    bitField3_ = (bitField3_ & ~0x00000800);
    sin1_ = 0;
    bitField3_ = (bitField3_ & ~0x00001000);
    sin2_ = 0;
    bitField3_ = (bitField3_ & ~0x00002000);
    sin3_ = 0;
    bitField3_ = (bitField3_ & ~0x00004000);
    sin4_ = 0;
    bitField3_ = (bitField3_ & ~0x00008000);
    sin5_ = 0;
    bitField3_ = (bitField3_ & ~0x00010000);
    sin6_ = 0;
    bitField3_ = (bitField3_ & ~0x00020000);
    sin7_ = 0;
    bitField3_ = (bitField3_ & ~0x00040000);
    sin8_ = 0;
    bitField3_ = (bitField3_ & ~0x00080000);
    sin9_ = 0;
    bitField3_ = (bitField3_ & ~0x00100000);
    sin10_ = 0;
    bitField3_ = (bitField3_ & ~0x00200000);
    sin11_ = 0;
    bitField3_ = (bitField3_ & ~0x00400000);
    fenceDist_ = 0;
    bitField3_ = (bitField3_ & ~0x00800000);
    u8HomeFlag_ = 0;
    bitField3_ = (bitField3_ & ~0x01000000);
    u8OneKeyStopFlag_ = 0;
    // u8OneKeyStopFlag_ takes bit 25 (0x02000000). bitField3_ therefore uses 26 of its 32 bits,
    // and the next field added would take 0x04000000.
    bitField3_ = (bitField3_ & ~0x02000000);
    return this;
  }
  
  public Descriptors.Descriptor
      getDescriptorForType() {
    return internal_static_uavCurrentInfo_descriptor;
  }
  
  public uavCurrentInfo getDefaultInstanceForType() {
    return uavCurrentInfo.getDefaultInstance();
  }
  
  /**
   * buildPartial() does no completeness check. This method refuses a message that fails
   * isInitialized() and throws instead of returning it, so call buildPartial() when a partial
   * result is acceptable.
   */
  public uavCurrentInfo build() {
    uavCurrentInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
}
  }
}
