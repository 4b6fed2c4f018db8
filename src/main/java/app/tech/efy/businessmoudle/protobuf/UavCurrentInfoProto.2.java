package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for the uavCurrentInfo message type. Its descriptor is kept as a static so the nested
 * message can return it without a lookup.
 */
public final class UavCurrentInfoProto {
  /**
   * Shared by every uavCurrentInfo instance; getDescriptor() returns this same object.
   */
  private static final Descriptors.Descriptor
    internal_static_uavCurrentInfo_descriptor;

  /**
   * One telemetry snapshot with 122 optional fields. Field numbers run 1 to 122 in the same order
   * as the members below. Fields never set on the wire keep their defaults, and their presence bit
   * stays clear.
   */
  public static final class uavCurrentInfo extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:uavCurrentInfo)
      uavCurrentInfoOrBuilder {
    /**
     * Scalar members hold the last value read for their field. A field that repeats on the wire is
     * overwritten, not accumulated.
     */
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
     * String fields are declared as Object. The parser stores the raw ByteString in them without
     * any UTF-8 check, so bytes that are not valid text still parse.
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
     * Presence bits, 32 fields per word, in declaration order. bitField0_ covers fields 1 to 32,
     * bitField1_ covers 33 to 64, bitField2_ covers 65 to 96 and bitField3_ covers 97 to 122. For
     * example, field 33 (baseState_) is bit 0x00000001 of bitField1_.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;

    // Reads each tagged wire field into its matching member and records its presence bit.
    private uavCurrentInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the default constructor first, so every field missing from the input keeps the value
      // set there.
      this();
      // Collects fields this class has no case for, so they stay attached to the message instead
      // of being dropped.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. Wire type 0 is a varint, 1 is a 64-bit fixed
          // value and 2 is length-delimited. Every case label below follows this rule.
          int tag = input.readTag();
          switch (tag) {
            // readTag() returns 0 at end of input, which ends the loop normally. An empty input
            // therefore gives a message with all fields at their defaults.
            case 0:
              done = true;
              break;
            // A default label matches only when no case does, so its place ahead of the other
            // cases has no effect. parseUnknownField returns false on an end-group tag, which also
            // stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = (1 << 3) | 0, so this is field 1 as a varint bool.
            case 8: {
              bitField0_ |= 0x00000001;
              uavOnline_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              mode_ = input.readInt32();
              break;
            }
            // 25 = (3 << 3) | 1, so this is field 3 as an 8-byte double.
            case 25: {
              bitField0_ |= 0x00000004;
              height_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              speed_ = input.readDouble();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              splashSpeed_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              voltage_ = input.readDouble();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              satelliteNum_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              fixedMode_ = input.readInt32();
              break;
            }
            // 72 = (9 << 3) | 0, a varint read as a 64-bit value. Only this field and sortieCode_
            // use readInt64.
            case 72: {
              bitField0_ |= 0x00000100;
              flyTime_ = input.readInt64();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              errno_ = input.readInt32();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000400;
              longtitude_ = input.readDouble();
              break;
            }
            case 97: {
              bitField0_ |= 0x00000800;
              latitude_ = input.readDouble();
              break;
            }
            case 105: {
              bitField0_ |= 0x00001000;
              angle_ = input.readDouble();
              break;
            }
            case 113: {
              bitField0_ |= 0x00002000;
              taskPercent_ = input.readDouble();
              break;
            }
            case 121: {
              bitField0_ |= 0x00004000;
              angleAccuracy_ = input.readDouble();
              break;
            }
            // 128 = (16 << 3) | 0. From field 16 on, the tag no longer fits in 7 bits and takes
            // two varint bytes on the wire.
            case 128: {
              bitField0_ |= 0x00008000;
              engineSpeed_ = input.readInt32();
              break;
            }
            case 137: {
              bitField0_ |= 0x00010000;
              homeLongtitude_ = input.readDouble();
              break;
            }
            case 145: {
              bitField0_ |= 0x00020000;
              homeLatitude_ = input.readDouble();
              break;
            }
            case 153: {
              bitField0_ |= 0x00040000;
              homeHeight_ = input.readDouble();
              break;
            }
            case 161: {
              bitField0_ |= 0x00080000;
              rtkHeight_ = input.readDouble();
              break;
            }
            case 169: {
              bitField0_ |= 0x00100000;
              groundHeight_ = input.readDouble();
              break;
            }
            case 177: {
              bitField0_ |= 0x00200000;
              takeoffDistance_ = input.readDouble();
              break;
            }
            case 184: {
              bitField0_ |= 0x00400000;
              lockState_ = input.readBool();
              break;
            }
            case 192: {
              bitField0_ |= 0x00800000;
              apuState_ = input.readInt32();
              break;
            }
            case 200: {
              bitField0_ |= 0x01000000;
              imuState_ = input.readInt32();
              break;
            }
            case 208: {
              bitField0_ |= 0x02000000;
              isUsedBase_ = input.readBool();
              break;
            }
            // 218 = (27 << 3) | 2, a length-delimited field. The bytes are read before the
            // presence bit is set, so a truncated length throws before the bit is marked.
            case 218: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x04000000;
              baseSN_ = bs;
              break;
            }
            case 224: {
              bitField0_ |= 0x08000000;
              baseMode_ = input.readInt32();
              break;
            }
            case 232: {
              bitField0_ |= 0x10000000;
              baseSatelliteNum_ = input.readInt32();
              break;
            }
            case 241: {
              bitField0_ |= 0x20000000;
              baseLongtitude_ = input.readDouble();
              break;
            }
            case 249: {
              bitField0_ |= 0x40000000;
              baseLatitude_ = input.readDouble();
              break;
            }
            // 257 = (32 << 3) | 1. Field 32 takes the top bit of bitField0_, so that word turns
            // negative when this field is present. Presence tests must mask the word, not compare
            // it with zero.
            case 257: {
              bitField0_ |= 0x80000000;
              baseHeight_ = input.readDouble();
              break;
            }
            // 266 = (33 << 3) | 2. Field 33 starts the second presence word at bit 0x00000001.
            case 266: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00000001;
              baseState_ = bs;
              break;
            }
            case 272: {
              bitField1_ |= 0x00000002;
              baseHdop_ = input.readInt32();
              break;
            }
            case 281: {
              bitField1_ |= 0x00000004;
              breakLongtitude_ = input.readDouble();
              break;
            }
            case 289: {
              bitField1_ |= 0x00000008;
              breakLatitude_ = input.readDouble();
              break;
            }
            case 297: {
              bitField1_ |= 0x00000010;
              breakHeight_ = input.readDouble();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000020;
              sortieCode_ = input.readInt64();
              break;
            }
            case 312: {
              bitField1_ |= 0x00000040;
              state_ = input.readInt32();
              break;
            }
            case 321: {
              bitField1_ |= 0x00000080;
              ridgeWidth_ = input.readDouble();
              break;
            }
            case 329: {
              bitField1_ |= 0x00000100;
              aPointLong_ = input.readDouble();
              break;
            }
            case 337: {
              bitField1_ |= 0x00000200;
              aPointLat_ = input.readDouble();
              break;
            }
            case 345: {
              bitField1_ |= 0x00000400;
              bPointLong_ = input.readDouble();
              break;
            }
            case 353: {
              bitField1_ |= 0x00000800;
              bPointLat_ = input.readDouble();
              break;
            }
            case 360: {
              bitField1_ |= 0x00001000;
              abPointLandCnt_ = input.readInt32();
              break;
            }
            case 369: {
              bitField1_ |= 0x00002000;
              abSprarea_ = input.readDouble();
              break;
            }
            case 376: {
              bitField1_ |= 0x00004000;
              abState_ = input.readInt32();
              break;
            }
            case 384: {
              bitField1_ |= 0x00008000;
              qxServerErrorCode_ = input.readInt32();
              break;
            }
            case 392: {
              bitField1_ |= 0x00010000;
              cfSrouce_ = input.readInt32();
              break;
            }
            case 402: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00020000;
              fcsAlarm_ = bs;
              break;
            }
            case 408: {
              bitField1_ |= 0x00040000;
              naviAlarm_ = input.readInt32();
              break;
            }
            case 418: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00080000;
              fcsChkSta_ = bs;
              break;
            }
            case 426: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00100000;
              fcsStatus_ = bs;
              break;
            }
            case 434: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00200000;
              imuStatus_ = bs;
              break;
            }
            case 442: {
              ByteString bs = input.readBytes();
              bitField1_ |= 0x00400000;
              imuExtStatus_ = bs;
              break;
            }
            case 448: {
              bitField1_ |= 0x00800000;
              locker_ = input.readInt32();
              break;
            }
            case 456: {
              bitField1_ |= 0x01000000;
              takeoffFlag_ = input.readInt32();
              break;
            }
            case 464: {
              bitField1_ |= 0x02000000;
              targetPointNO_ = input.readInt32();
              break;
            }
            case 473: {
              bitField1_ |= 0x04000000;
              distToFly_ = input.readDouble();
              break;
            }
            case 480: {
              bitField1_ |= 0x08000000;
              altOrigin_ = input.readInt32();
              break;
            }
            case 489: {
              bitField1_ |= 0x10000000;
              baroAlt_ = input.readDouble();
              break;
            }
            case 497: {
              bitField1_ |= 0x20000000;
              lidarAlt_ = input.readDouble();
              break;
            }
            case 505: {
              bitField1_ |= 0x40000000;
              gNSAlt_ = input.readDouble();
              break;
            }
            // 512 = (64 << 3) | 0. Field 64 takes the top bit of bitField1_, and field 65
            // continues in bitField2_.
            case 512: {
              bitField1_ |= 0x80000000;
              rcStatus_ = input.readInt32();
              break;
            }
            case 521: {
              bitField2_ |= 0x00000001;
              sprayAcre_ = input.readDouble();
              break;
            }
            case 529: {
              bitField2_ |= 0x00000002;
              sprayCap_ = input.readDouble();
              break;
            }
            case 536: {
              bitField2_ |= 0x00000004;
              sprayTime_ = input.readInt32();
              break;
            }
            case 545: {
              bitField2_ |= 0x00000008;
              sprayVoyage_ = input.readDouble();
              break;
            }
            case 554: {
              ByteString bs = input.readBytes();
              bitField2_ |= 0x00000010;
              moduleAccessStatus_ = bs;
              break;
            }
            case 560: {
              bitField2_ |= 0x00000020;
              obstEnable_ = input.readBool();
              break;
            }
            case 569: {
              bitField2_ |= 0x00000040;
              obstAngle_ = input.readDouble();
              break;
            }
            case 577: {
              bitField2_ |= 0x00000080;
              obstDistance_ = input.readDouble();
              break;
            }
            case 585: {
              bitField2_ |= 0x00000100;
              obstSafeDistance_ = input.readDouble();
              break;
            }
            case 594: {
              ByteString bs = input.readBytes();
              bitField2_ |= 0x00000200;
              obstSensorState_ = bs;
              break;
            }
            case 600: {
              bitField2_ |= 0x00000400;
              isSbHas_ = input.readBool();
              break;
            }
            case 610: {
              ByteString bs = input.readBytes();
              bitField2_ |= 0x00000800;
              sbCompanyNo_ = bs;
              break;
            }
            case 618: {
              ByteString bs = input.readBytes();
              bitField2_ |= 0x00001000;
              sbNo_ = bs;
              break;
            }
            case 625: {
              bitField2_ |= 0x00002000;
              sbVolate_ = input.readDouble();
              break;
            }
            case 633: {
              bitField2_ |= 0x00004000;
              sbCurrent_ = input.readDouble();
              break;
            }
            case 641: {
              bitField2_ |= 0x00008000;
              sbTemp_ = input.readDouble();
              break;
            }
            case 649: {
              bitField2_ |= 0x00010000;
              sbElec_ = input.readDouble();
              break;
            }
            case 656: {
              bitField2_ |= 0x00020000;
              sbCycleTimes_ = input.readInt32();
              break;
            }
            case 664: {
              bitField2_ |= 0x00040000;
              sbHealth_ = input.readInt32();
              break;
            }
            case 673: {
              bitField2_ |= 0x00080000;
              sb1Volate_ = input.readDouble();
              break;
            }
            case 681: {
              bitField2_ |= 0x00100000;
              sb2Volate_ = input.readDouble();
              break;
            }
            case 689: {
              bitField2_ |= 0x00200000;
              sb3Volate_ = input.readDouble();
              break;
            }
            case 697: {
              bitField2_ |= 0x00400000;
              sb4Volate_ = input.readDouble();
              break;
            }
            case 705: {
              bitField2_ |= 0x00800000;
              sb5Volate_ = input.readDouble();
              break;
            }
            case 713: {
              bitField2_ |= 0x01000000;
              sb6Volate_ = input.readDouble();
              break;
            }
            case 721: {
              bitField2_ |= 0x02000000;
              sb7Volate_ = input.readDouble();
              break;
            }
            case 729: {
              bitField2_ |= 0x04000000;
              sb8Volate_ = input.readDouble();
              break;
            }
            case 737: {
              bitField2_ |= 0x08000000;
              sb9Volate_ = input.readDouble();
              break;
            }
            case 745: {
              bitField2_ |= 0x10000000;
              sb10Volate_ = input.readDouble();
              break;
            }
            case 753: {
              bitField2_ |= 0x20000000;
              sb11Volate_ = input.readDouble();
              break;
            }
            case 761: {
              bitField2_ |= 0x40000000;
              sb12Volate_ = input.readDouble();
              break;
            }
            case 769: {
              // 769 = (96 << 3) | 1. Field 96 takes the top bit of bitField2_, and field 97
              // continues in bitField3_.
              bitField2_ |= 0x80000000;
              sb13Volate_ = input.readDouble();
              break;
            }
            case 777: {
              bitField3_ |= 0x00000001;
              sb14Volate_ = input.readDouble();
              break;
            }
            case 786: {
              ByteString bs = input.readBytes();
              bitField3_ |= 0x00000002;
              sbFactoryData_ = bs;
              break;
            }
            case 794: {
              ByteString bs = input.readBytes();
              bitField3_ |= 0x00000004;
              sbBarcode_ = bs;
              break;
            }
            case 801: {
              bitField3_ |= 0x00000008;
              sbFullElec_ = input.readDouble();
              break;
            }
            case 810: {
              ByteString bs = input.readBytes();
              bitField3_ |= 0x00000010;
              sbStatus_ = bs;
              break;
            }
            case 816: {
              bitField3_ |= 0x00000020;
              sbOverChargeTimes_ = input.readInt32();
              break;
            }
            case 824: {
              bitField3_ |= 0x00000040;
              sbOverUseTimes_ = input.readInt32();
              break;
            }
            case 832: {
              bitField3_ |= 0x00000080;
              sbOverTempTimes_ = input.readInt32();
              break;
            }
            case 842: {
              ByteString bs = input.readBytes();
              bitField3_ |= 0x00000100;
              sbSoftWare_ = bs;
              break;
            }
            case 850: {
              ByteString bs = input.readBytes();
              bitField3_ |= 0x00000200;
              sbHardWare_ = bs;
              break;
            }
            case 856: {
              bitField3_ |= 0x00000400;
              msgNo_ = input.readInt32();
              break;
            }
            case 864: {
              bitField3_ |= 0x00000800;
              sin0_ = input.readInt32();
              break;
            }
            case 872: {
              bitField3_ |= 0x00001000;
              sin1_ = input.readInt32();
              break;
            }
            case 880: {
              bitField3_ |= 0x00002000;
              sin2_ = input.readInt32();
              break;
            }
            case 888: {
              bitField3_ |= 0x00004000;
              sin3_ = input.readInt32();
              break;
            }
            case 896: {
              bitField3_ |= 0x00008000;
              sin4_ = input.readInt32();
              break;
            }
            case 904: {
              bitField3_ |= 0x00010000;
              sin5_ = input.readInt32();
              break;
            }
            case 912: {
              bitField3_ |= 0x00020000;
              sin6_ = input.readInt32();
              break;
            }
            case 920: {
              bitField3_ |= 0x00040000;
              sin7_ = input.readInt32();
              break;
            }
            case 928: {
              bitField3_ |= 0x00080000;
              sin8_ = input.readInt32();
              break;
            }
            case 936: {
              bitField3_ |= 0x00100000;
              sin9_ = input.readInt32();
              break;
            }
            case 944: {
              bitField3_ |= 0x00200000;
              sin10_ = input.readInt32();
              break;
            }
            case 952: {
              bitField3_ |= 0x00400000;
              sin11_ = input.readInt32();
              break;
            }
            case 960: {
              bitField3_ |= 0x00800000;
              fenceDist_ = input.readInt32();
              break;
            }
            case 968: {
              bitField3_ |= 0x01000000;
              u8HomeFlag_ = input.readInt32();
              break;
            }
            // 976 = (122 << 3) | 0. This is the highest field number, and it uses bit 0x02000000
            // of bitField3_, so the upper six bits of that word are never set.
            case 976: {
              bitField3_ |= 0x02000000;
              u8OneKeyStopFlag_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so a caller can still inspect the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure from the stream is wrapped the same way, so callers only have to
        // handle InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. The partial message from an exception therefore
        // carries the unknown fields gathered up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the same static descriptor for every instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_uavCurrentInfo_descriptor;
    }

  }
}
