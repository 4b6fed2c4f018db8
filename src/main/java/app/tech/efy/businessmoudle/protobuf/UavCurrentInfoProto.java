package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractParser;
import java.io.InputStream;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

public final class UavCurrentInfoProto {
    /**
     * Only a holder for the static descriptor state, so it is never instantiated.
     */
    private UavCurrentInfoProto() {
    }

    /**
     * Left empty because this file declares no extensions. The method is kept so that callers can
     * treat every generated file the same way.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, so both registry types see the same, empty, set of
     * extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Both fields are final and are assigned exactly once, at the end of the static block, after
     * the file descriptor has been built.
     */
    private static final Descriptors.Descriptor internal_static_uavCurrentInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_uavCurrentInfo_fieldAccessorTable;

    /**
     * Returns the descriptor built in the static block. Because class initialization completes
     * before any call can get here, the result is never null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Set once while the class initializes. It is never written again after the static block
     * finishes.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * The message class. Field numbers are exposed as constants for callers that work with raw
     * tags or with reflection.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {
        /**
         * These are the wire tags of the fields and must equal the numbers encoded in the
         * descriptor above. Changing one makes data written by peers decode into a different
         * field. The constants are grouped by topic rather than sorted, so a new constant must be
         * checked against every existing number for duplicates.
         */
        public static final int
                FIXEDMODE_FIELD_NUMBER = 8,
                FLYTIME_FIELD_NUMBER = 9,
                ERRNO_FIELD_NUMBER = 10,
                LONGTITUDE_FIELD_NUMBER = 11,
                LATITUDE_FIELD_NUMBER = 12,
                ANGLE_FIELD_NUMBER = 13,
                ANGLEACCURACY_FIELD_NUMBER = 15,
                ENGINESPEED_FIELD_NUMBER = 16,//转速

                HOMELONGTITUDE_FIELD_NUMBER = 17,
                HOMELATITUDE_FIELD_NUMBER = 18,
                HOMEHEIGHT_FIELD_NUMBER = 19,//home点高度

                RTKHEIGHT_FIELD_NUMBER = 20,
                GROUNDHEIGHT_FIELD_NUMBER = 21,
                LOCKSTATE_FIELD_NUMBER = 23,

                APUSTATE_FIELD_NUMBER = 24,
                IMUSTATE_FIELD_NUMBER = 25,
                ISUSEDBASE_FIELD_NUMBER = 26,
                BASESN_FIELD_NUMBER = 27,
                BASEMODE_FIELD_NUMBER = 28,
                BASESATELLITENUM_FIELD_NUMBER = 29,
                BASELONGTITUDE_FIELD_NUMBER = 30,
                BASELATITUDE_FIELD_NUMBER = 31,
                BASEHEIGHT_FIELD_NUMBER = 32,
                BASESTATE_FIELD_NUMBER = 33,
                BASEHDOP_FIELD_NUMBER = 34,
                BREAKLONGTITUDE_FIELD_NUMBER = 35,
                BREAKLATITUDE_FIELD_NUMBER = 36,
                BREAKHEIGHT_FIELD_NUMBER = 37,
                RIDGEWIDTH_FIELD_NUMBER = 40,

                APOINTLONG_FIELD_NUMBER = 41,
                APOINTLAT_FIELD_NUMBER = 42,

                BPOINTLONG_FIELD_NUMBER = 43,
                BPOINTLAT_FIELD_NUMBER = 44,
                ABPOINTLANDCNT_FIELD_NUMBER = 45,
                ABSPRAREA_FIELD_NUMBER = 46,
                ABSTATE_FIELD_NUMBER = 47,
                QXSERVERERRORCODE_FIELD_NUMBER = 48,

                CFSROUCE_FIELD_NUMBER = 49,
                FCSALARM_FIELD_NUMBER = 50,
                NAVIALARM_FIELD_NUMBER = 51,
                FCSCHKSTA_FIELD_NUMBER = 52,
                FCSSTATUS_FIELD_NUMBER = 53,
                IMUSTATUS_FIELD_NUMBER = 54,
                IMUEXTSTATUS_FIELD_NUMBER = 55,
                LOCKER_FIELD_NUMBER = 56,

                DISTTOFLY_FIELD_NUMBER = 59,
                ALTORIGIN_FIELD_NUMBER = 60,
                BAROALT_FIELD_NUMBER = 61,
                LIDARALT_FIELD_NUMBER = 62,
                GNSALT_FIELD_NUMBER = 63,
                RCSTATUS_FIELD_NUMBER = 64,
                MODULEACCESSSTATUS_FIELD_NUMBER = 69,
                OBSTENABLE_FIELD_NUMBER = 70,

                //避障数据
                OBSTANGLE_FIELD_NUMBER = 71,
                OBSTDISTANCE_FIELD_NUMBER = 72,
                OBSTSAFEDISTANCE_FIELD_NUMBER = 73,
                OBSTSENSORSTATE_FIELD_NUMBER = 74,

                ISSBHAS_FIELD_NUMBER = 75,
                SBCOMPANYNO_FIELD_NUMBER = 76,
                SBNO_FIELD_NUMBER = 77,
                SBCURRENT_FIELD_NUMBER = 79,
                SBELEC_FIELD_NUMBER = 81,
                SBCYCLETIMES_FIELD_NUMBER = 82,
                SBHEALTH_FIELD_NUMBER = 83,

                SBOVERCHARGETIMES_FIELD_NUMBER = 102,
                SBOVERUSETIMES_FIELD_NUMBER = 103,
                SBOVERTEMPTIMES_FIELD_NUMBER = 104,
                SBSOFTWARE_FIELD_NUMBER = 105,
                SBHARDWARE_FIELD_NUMBER = 106,


                MSGNO_FIELD_NUMBER = 107,
                HEIGHT_FIELD_NUMBER = 3,
                MODE_FIELD_NUMBER = 2,

                SATELLITENUM_FIELD_NUMBER = 7,

                SB1VOLATE_FIELD_NUMBER = 84,
                SB2VOLATE_FIELD_NUMBER = 85,
                SB3VOLATE_FIELD_NUMBER = 86,
                SB4VOLATE_FIELD_NUMBER = 87,
                SB5VOLATE_FIELD_NUMBER = 88,
                SB6VOLATE_FIELD_NUMBER = 89,

                SB7VOLATE_FIELD_NUMBER = 90,
                SB8VOLATE_FIELD_NUMBER = 91,
                SB9VOLATE_FIELD_NUMBER = 92,
                SB10VOLATE_FIELD_NUMBER = 93,
                SB11VOLATE_FIELD_NUMBER = 94,
                SB12VOLATE_FIELD_NUMBER = 95,
                SB13VOLATE_FIELD_NUMBER = 96,
                SB14VOLATE_FIELD_NUMBER = 97,
                SBFACTORYDATA_FIELD_NUMBER = 98,
                SBBARCODE_FIELD_NUMBER = 99,
                SBFULLELEC_FIELD_NUMBER = 100,

                FENCEDIST_FIELD_NUMBER = 120;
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
        /**
         * Declaration order here has no effect on the encoding; only the field number passed in
         * writeTo does. Renumbering any field breaks decoding by peers built against the old
         * numbers.
         */
        private double takeoffDistance_ ;


        private boolean lockState_;


        private int apuState_;


        private int imuState_;//imu状态

        private boolean isUsedBase_ ;


        /**
         * Holds either a String or a ByteString, and the getters swap between the two forms on
         * demand. Volatile makes a swap done by one thread visible to readers on another thread.
         * When two threads race, both store forms of the same content, so the value seen does not
         * depend on which write lands last.
         */
        private volatile java.lang.Object baseSN_;


        private int baseMode_;


        private int baseSatelliteNum_;


        private double baseLongtitude_;


        private double baseLatitude_;


        private double baseHeight_;


        /**
         * Holds a String or a ByteString; volatile for the same cross-thread swap as baseSN_.
         */
        private volatile java.lang.Object baseState_;


        private int baseHdop_;//基准站HDOP

        private double breakLongtitude_ ;


        private double breakLatitude_;


        private double breakHeight_;//断点高度

        private long sortieCode_ ;


        private int state_;//无人机状态机信息

        private double ridgeWidth_ ;//垄宽信息

        private double aPointLong_ ;//A点经度
        private double aPointLat_  ;


        private double bPointLong_;


        private double bPointLat_;//B点纬度

        private int abPointLandCnt_ ;


        private double abSprarea_;//作业区域喷洒面积

        private int abState_ ;//ab状态

        private int qxServerErrorCode_ ;


        private int cfSrouce_;


        private volatile java.lang.Object fcsAlarm_;


        private int naviAlarm_;


        private volatile java.lang.Object fcsChkSta_;


        private volatile java.lang.Object fcsStatus_;


        private volatile java.lang.Object imuStatus_;


        private volatile java.lang.Object imuExtStatus_;//imu拓展状态

        private int locker_ ;//锁定信息
        private int takeoffFlag_  ;//飞机起飞标志
        private int targetPointNO_  ;//目标点指示信息

        private double distToFly_ ;


        private int altOrigin_;//高度基准源

        private double baroAlt_  ;


        private double lidarAlt_;


        private double gNSAlt_;//GNSS高度

        private int rcStatus_ ;//飞机遥控状态

        private double sprayAcre_ ;


        private double sprayCap_;//打药量

        private int sprayTime_  ;//打药时间

        private double sprayVoyage_  ;


        private volatile java.lang.Object moduleAccessStatus_;


        /**
         * The last field; its presence is bit 0x00000020 of bitField2_, the highest bit in use.
         */
        private boolean obstEnable_;

        /**
         * The getter for each optional field returns the stored value whether or not its presence
         * bit is set. A zero read back cannot be told from an absent field without the matching
         * has call.
         */
        private double obstAngle_;//障碍物角度
        private double obstDistance_ ;//障碍物距离
        private double obstSafeDistance_ ;

        /**
         * Each string field is declared as Object and holds either a String or a ByteString.
         * Volatile lets a form cached by one thread's getter be seen whole by other threads. A
         * race between getters only swaps between two forms of the same text.
         */
        private volatile java.lang.Object obstSensorState_;//传感器状态

        private boolean isSbHas_ ;

        private volatile java.lang.Object sbCompanyNo_;

        private volatile java.lang.Object sbNo_;//电池编号
        private double sbVolate_ ;//电池电压
        private double sbCurrent_ ;//电池电流
        private double sbTemp_ ;//电池温度
        private double sbElec_ ;//电池余量
        private int sbCycleTimes_  ;//电池充电次数
        private int sbHealth_  ;


        // 第一节电池
        private double sb1Volate_;

        /**
         * sb1Volate through sb14Volate hold one voltage each. Their presence bits run from
         * 0x00080000 in bitField2_ to 0x1 in bitField3_.
         */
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

        private volatile java.lang.Object sbFactoryData_;

        private volatile java.lang.Object sbBarcode_;//电池条码
        private double sbFullElec_ ;

        private volatile java.lang.Object sbStatus_;//电池状态

        private int sbOverChargeTimes_ ;//过充次数
        private int sbOverUseTimes_ ;//过放次数
        private int sbOverTempTimes_ ;

        private volatile java.lang.Object sbSoftWare_;

        private volatile java.lang.Object sbHardWare_;//电池硬件版本信息

        private int msgNo_ ;

        /**
         * sin0 through sin11 take the consecutive bits 0x800 to 0x400000 of bitField3_.
         */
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

        // 围栏距离
        private int fenceDist_;

        // home点标志量
        private int u8HomeFlag_;

        // 一键急停标志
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

    // Use uavCurrentInfo.newBuilder() to construct.
    private uavCurrentInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private uavCurrentInfo() {
      baseSN_ = "";
      baseState_ = "";
      fcsAlarm_ = "";
      fcsChkSta_ = "";
      fcsStatus_ = "";
      imuStatus_ = "";
      imuExtStatus_ = "";
      moduleAccessStatus_ = "";
      obstSensorState_ = "";
      sbCompanyNo_ = "";
      sbNo_ = "";
      sbFactoryData_ = "";
      sbBarcode_ = "";
      sbStatus_ = "";
      sbSoftWare_ = "";
      sbHardWare_ = "";
    }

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


        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The table is shared by every instance. ensureFieldAccessorsInitialized binds it to
            // this message class and its Builder, so the two class arguments must stay the pair
            // that declares these fields.
            return UavCurrentInfoProto.internal_static_uavCurrentInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(uavCurrentInfo.class,
                    uavCurrentInfo.Builder.class);
        }


        @Override
        public boolean hasUavOnline() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean getUavOnline() {
            // The value comes back even when hasUavOnline is false, so false alone cannot tell an
            // unset flag from a cleared one.
            return uavOnline_;
        }


        @Override
        public boolean hasMode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getMode() {
            return mode_;
        }


        @Override
        public boolean hasHeight() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public double getHeight() {
            return height_;
        }


        @Override
        public boolean hasSpeed() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getSpeed() {
            return speed_;
        }


        @Override
        public boolean hasSplashSpeed() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public double getSplashSpeed() {
            return splashSpeed_;
        }


        @Override
        public boolean hasVoltage() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public double getVoltage() {
            return voltage_;
        }


        @Override
        public boolean hasSatelliteNum() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getSatelliteNum() {
            return satelliteNum_;
        }


        @Override
        public boolean hasFixedMode() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getFixedMode() {
            return fixedMode_;
        }


        @Override
        public boolean hasFlyTime() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public long getFlyTime() {
            // Held as a long, unlike the int counters, so callers must not narrow it to int
            // without a range check.
            return flyTime_;
        }


        @Override
        public boolean hasErrno() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public int getErrno() {
            return errno_;
        }


        @Override
        public boolean hasLongtitude() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public double getLongtitude() {
            return longtitude_;
        }


        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public double getLatitude() {
            return latitude_;
        }


        @Override
        public boolean hasAngle() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public double getAngle() {
            return angle_;
        }


        @Override
        public boolean hasTaskPercent() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public double getTaskPercent() {
            return taskPercent_;
        }


        @Override
        public boolean hasAngleAccuracy() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public double getAngleAccuracy() {
            return angleAccuracy_;
        }


        @Override
        public boolean hasEngineSpeed() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getEngineSpeed() {
            return engineSpeed_;
        }


        @Override
        public boolean hasHomeLongtitude() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public double getHomeLongtitude() {
            return homeLongtitude_;
        }


        @Override
        public boolean hasHomeLatitude() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public double getHomeLatitude() {
            return homeLatitude_;
        }


        @Override
        public boolean hasHomeHeight() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public double getHomeHeight() {
            return homeHeight_;
        }


        @Override
        public boolean hasRtkHeight() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public double getRtkHeight() {
            return rtkHeight_;
        }


        @Override
        public boolean hasGroundHeight() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public double getGroundHeight() {
            return groundHeight_;
        }


        @Override
        public boolean hasTakeoffDistance() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public double getTakeoffDistance() {
            return takeoffDistance_;
        }


        @Override
        public boolean hasLockState() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public boolean getLockState() {
            return lockState_;
        }


        @Override
        public boolean hasApuState() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public int getApuState() {
            return apuState_;
        }


        @Override
        public boolean hasImuState() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public int getImuState() {
            return imuState_;
        }


        @Override
        public boolean hasIsUsedBase() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public boolean getIsUsedBase() {
            return isUsedBase_;
        }


        @Override
        public boolean hasBaseSN() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        /**
         * Decodes the stored bytes lazily and caches the string when it is valid UTF-8.
         */
        @Override
        public String getBaseSN() {
            java.lang.Object ref = baseSN_;
            // A String is returned without touching the bytes; only the ByteString form pays for
            // decoding.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached. For malformed bytes toStringUtf8 puts in replacement
                // characters, so each call decodes again. If that lossy string were cached,
                // getBaseSNBytes would later re-encode it and return different bytes from those
                // stored.
                if (bs.isValidUtf8()) {
                    baseSN_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getBaseSNBytes() {
            // Reads the field once into a local so a concurrent swap cannot change its type
            // between the instanceof test and the cast.
            java.lang.Object ref = baseSN_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Replaces the cached String with its encoded bytes so later byte reads skip
                // re-encoding. A following getBaseSN decodes again and, for valid UTF-8, swaps
                // back to a String, so alternating calls keep converting.
                baseSN_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasBaseMode() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public int getBaseMode() {
            return baseMode_;
        }


        @Override
        public boolean hasBaseSatelliteNum() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public int getBaseSatelliteNum() {
            return baseSatelliteNum_;
        }


        @Override
        public boolean hasBaseLongtitude() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public double getBaseLongtitude() {
            return baseLongtitude_;
        }


        @Override
        public boolean hasBaseLatitude() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        @Override
        public double getBaseLatitude() {
            return baseLatitude_;
        }


        @Override
        public boolean hasBaseHeight() {
            // 0x80000000 is the int sign bit, equal to Integer.MIN_VALUE, yet the test still holds
            // because both sides are the same int bit pattern. Example: with bitField0_ =
            // 0x80000001 the mask yields 0x80000000, which equals the constant.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        @Override
        public double getBaseHeight() {
            return baseHeight_;
        }


        @Override
        public boolean hasBaseState() {
            // The first mask is full at this point, so presence moves to bit 0x00000001 of
            // bitField1_.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getBaseState() {
            // Same lazy decode as getBaseSN: the String form is cached only when the bytes are
            // valid UTF-8.
            java.lang.Object ref = baseState_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    baseState_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getBaseStateBytes() {
            java.lang.Object ref = baseState_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes in place of the String, like getBaseSNBytes.
                baseState_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasBaseHdop() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getBaseHdop() {
            return baseHdop_;
        }


        @Override
        public boolean hasBreakLongtitude() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }

        @Override
        public double getBreakLongtitude() {
            return breakLongtitude_;
        }


        @Override
        public boolean hasBreakLatitude() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getBreakLatitude() {
            return breakLatitude_;
        }


        @Override
        public boolean hasBreakHeight() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }

        @Override
        public double getBreakHeight() {
            return breakHeight_;
        }


        @Override
        public boolean hasSortieCode() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getSortieCode() {
            // Held as a long; narrowing it to int would drop the high 32 bits.
            return sortieCode_;
        }


        @Override
        public boolean hasState() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getState() {
            return state_;
        }


        @Override
        public boolean hasRidgeWidth() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }

        @Override
        public double getRidgeWidth() {
            return ridgeWidth_;
        }


        @Override
        public boolean hasAPointLong() {
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }

        @Override
        public double getAPointLong() {
            return aPointLong_;
        }


        @Override
        public boolean hasAPointLat() {
            return ((bitField1_ & 0x00000200) == 0x00000200);
        }

        @Override
        public double getAPointLat() {
            return aPointLat_;
        }


        @Override
        public boolean hasBPointLong() {
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }

        @Override
        public double getBPointLong() {
            return bPointLong_;
        }


        @Override
        public boolean hasBPointLat() {
            return ((bitField1_ & 0x00000800) == 0x00000800);
        }

        @Override
        public double getBPointLat() {
            return bPointLat_;
        }


        @Override
        public boolean hasAbPointLandCnt() {
            return ((bitField1_ & 0x00001000) == 0x00001000);
        }

        @Override
        public int getAbPointLandCnt() {
            return abPointLandCnt_;
        }


        @Override
        public boolean hasAbSprarea() {
            return ((bitField1_ & 0x00002000) == 0x00002000);
        }

        @Override
        public double getAbSprarea() {
            return abSprarea_;
        }


        @Override
        public boolean hasAbState() {
            return ((bitField1_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getAbState() {
            return abState_;
        }


        @Override
        public boolean hasQxServerErrorCode() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getQxServerErrorCode() {
            return qxServerErrorCode_;
        }


        @Override
        public boolean hasCfSrouce() {
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        @Override
        public int getCfSrouce() {
            return cfSrouce_;
        }


        @Override
        public boolean hasFcsAlarm() {
            return ((bitField1_ & 0x00020000) == 0x00020000);
        }

        @Override
        public String getFcsAlarm() {
            java.lang.Object ref = fcsAlarm_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Malformed bytes are decoded afresh on every call rather than cached as a lossy
                // string.
                if (bs.isValidUtf8()) {
                    fcsAlarm_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getFcsAlarmBytes() {
            java.lang.Object ref = fcsAlarm_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Swaps the cached String for its bytes; a later getFcsAlarm decodes again.
                fcsAlarm_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasNaviAlarm() {
            return ((bitField1_ & 0x00040000) == 0x00040000);
        }

        @Override
        public int getNaviAlarm() {
            return naviAlarm_;
        }


        @Override
        public boolean hasFcsChkSta() {
            return ((bitField1_ & 0x00080000) == 0x00080000);
        }

        @Override
        public String getFcsChkSta() {
            java.lang.Object ref = fcsChkSta_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Cached only for valid UTF-8, so malformed bytes survive unchanged for
                // getFcsChkStaBytes.
                if (bs.isValidUtf8()) {
                    fcsChkSta_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getFcsChkStaBytes() {
            java.lang.Object ref = fcsChkSta_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Swaps the String for its encoded bytes; alternating string and byte reads keep
                // converting.
                fcsChkSta_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasFcsStatus() {
            return ((bitField1_ & 0x00100000) == 0x00100000);
        }

        @Override
        public String getFcsStatus() {
            java.lang.Object ref = fcsStatus_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same caching rule as getBaseSN: only valid UTF-8 is kept as a String.
                if (bs.isValidUtf8()) {
                    fcsStatus_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getFcsStatusBytes() {
            java.lang.Object ref = fcsStatus_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                fcsStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasImuStatus() {
            return ((bitField1_ & 0x00200000) == 0x00200000);
        }

        @Override
        public String getImuStatus() {
            java.lang.Object ref = imuStatus_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same caching rule as getBaseSN: only valid UTF-8 is kept as a String.
                if (bs.isValidUtf8()) {
                    imuStatus_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getImuStatusBytes() {
            java.lang.Object ref = imuStatus_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                imuStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasImuExtStatus() {
            return ((bitField1_ & 0x00400000) == 0x00400000);
        }

        @Override
        public String getImuExtStatus() {
            java.lang.Object ref = imuExtStatus_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same caching rule as getBaseSN: only valid UTF-8 is kept as a String.
                if (bs.isValidUtf8()) {
                    imuExtStatus_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getImuExtStatusBytes() {
            java.lang.Object ref = imuExtStatus_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                imuExtStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasLocker() {
            return ((bitField1_ & 0x00800000) == 0x00800000);
        }

        @Override
        public int getLocker() {
            return locker_;
        }


        @Override
        public boolean hasTakeoffFlag() {
            return ((bitField1_ & 0x01000000) == 0x01000000);
        }

        @Override
        public int getTakeoffFlag() {
            return takeoffFlag_;
        }


        @Override
        public boolean hasTargetPointNO() {
            return ((bitField1_ & 0x02000000) == 0x02000000);
        }

        @Override
        public int getTargetPointNO() {
            return targetPointNO_;
        }


        @Override
        public boolean hasDistToFly() {
            return ((bitField1_ & 0x04000000) == 0x04000000);
        }

        @Override
        public double getDistToFly() {
            return distToFly_;
        }


        @Override
        public boolean hasAltOrigin() {
            return ((bitField1_ & 0x08000000) == 0x08000000);
        }

        @Override
        public int getAltOrigin() {
            return altOrigin_;
        }


        @Override
        public boolean hasBaroAlt() {
            return ((bitField1_ & 0x10000000) == 0x10000000);
        }

        @Override
        public double getBaroAlt() {
            return baroAlt_;
        }


        @Override
        public boolean hasLidarAlt() {
            return ((bitField1_ & 0x20000000) == 0x20000000);
        }

        @Override
        public double getLidarAlt() {
            return lidarAlt_;
        }


        @Override
        public boolean hasGNSAlt() {
            return ((bitField1_ & 0x40000000) == 0x40000000);
        }

        @Override
        public double getGNSAlt() {
            return gNSAlt_;
        }


        @Override
        public boolean hasRcStatus() {
            // Top bit of bitField1_; the negative constant compares correctly for the same reason
            // as hasBaseHeight.
            return ((bitField1_ & 0x80000000) == 0x80000000);
        }

        @Override
        public int getRcStatus() {
            return rcStatus_;
        }


        @Override
        public boolean hasSprayAcre() {
            // The second mask is full at this point, so presence moves to bit 0x00000001 of
            // bitField2_.
            return ((bitField2_ & 0x00000001) == 0x00000001);
        }

        @Override
        public double getSprayAcre() {
            return sprayAcre_;
        }


        @Override
        public boolean hasSprayCap() {
            return ((bitField2_ & 0x00000002) == 0x00000002);
        }

        @Override
        public double getSprayCap() {
            return sprayCap_;
        }


        @Override
        public boolean hasSprayTime() {
            return ((bitField2_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getSprayTime() {
            return sprayTime_;
        }


        @Override
        public boolean hasSprayVoyage() {
            return ((bitField2_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getSprayVoyage() {
            return sprayVoyage_;
        }


        @Override
        public boolean hasModuleAccessStatus() {
            return ((bitField2_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getModuleAccessStatus() {
            java.lang.Object ref = moduleAccessStatus_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Same caching rule as getBaseSN: malformed bytes are not replaced by their lossy
                // decoding.
                if (bs.isValidUtf8()) {
                    moduleAccessStatus_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getModuleAccessStatusBytes() {
            java.lang.Object ref = moduleAccessStatus_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Swaps the cached String for its encoded bytes, as getBaseSNBytes does.
                moduleAccessStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @Override
        public boolean hasObstEnable() {
            return ((bitField2_ & 0x00000020) == 0x00000020);
        }

        @Override
        public boolean getObstEnable() {
            return obstEnable_;
        }

        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 0 means a required field
         * is missing, and 1 means all are present. No method here changes a presence bit, so the
         * cached verdict stays valid.
         */
        private byte memoizedIsInitialized = -1;



        @java.lang.Override
        public boolean hasObstAngle() {
            return ((bitField2_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns the stored value even when hasObstAngle is false.
         */
        @java.lang.Override
        public double getObstAngle() {
            return obstAngle_;
        }


        @java.lang.Override
        public boolean hasObstDistance() {
            return ((bitField2_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public double getObstDistance() {
            return obstDistance_;
        }


        @java.lang.Override
        public boolean hasObstSafeDistance() {
            return ((bitField2_ & 0x00000100) == 0x00000100);
        }

        @java.lang.Override
        public double getObstSafeDistance() {
            return obstSafeDistance_;
        }


        @java.lang.Override
        public boolean hasObstSensorState() {
            return ((bitField2_ & 0x00000200) == 0x00000200);
        }

        @java.lang.Override
        public java.lang.String getObstSensorState() {
            // Decodes the stored ByteString on demand and caches the String only when the bytes
            // are valid UTF-8. Invalid input keeps its ByteString, so getObstSensorStateBytes
            // still returns the received bytes unchanged. The cost is a fresh decode on every
            // call, and the returned text has replacement characters where the bytes were invalid.
            java.lang.Object ref = obstSensorState_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obstSensorState_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getObstSensorStateBytes() {
            // Caches the UTF-8 encoding in place of the String. Alternating calls to this getter
            // and getObstSensorState therefore convert the field back and forth each time.
            java.lang.Object ref = obstSensorState_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                obstSensorState_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasIsSbHas() {
            return ((bitField2_ & 0x00000400) == 0x00000400);
        }

        @java.lang.Override
        public boolean getIsSbHas() {
            return isSbHas_;
        }


        @java.lang.Override
        public boolean hasSbCompanyNo() {
            return ((bitField2_ & 0x00000800) == 0x00000800);
        }

        @java.lang.Override
        public java.lang.String getSbCompanyNo() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbCompanyNo_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbCompanyNo_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbCompanyNoBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbCompanyNo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbCompanyNo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbNo() {
            return ((bitField2_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public java.lang.String getSbNo() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbNo_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbNo_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbNoBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbNo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbNo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbVolate() {
            return ((bitField2_ & 0x00002000) == 0x00002000);
        }

        @java.lang.Override
        public double getSbVolate() {
            return sbVolate_;
        }


        @java.lang.Override
        public boolean hasSbCurrent() {
            return ((bitField2_ & 0x00004000) == 0x00004000);
        }

        @java.lang.Override
        public double getSbCurrent() {
            return sbCurrent_;
        }


        @java.lang.Override
        public boolean hasSbTemp() {
            return ((bitField2_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public double getSbTemp() {
            return sbTemp_;
        }


        @java.lang.Override
        public boolean hasSbElec() {
            return ((bitField2_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public double getSbElec() {
            return sbElec_;
        }


        @java.lang.Override
        public boolean hasSbCycleTimes() {
            return ((bitField2_ & 0x00020000) == 0x00020000);
        }

        @java.lang.Override
        public int getSbCycleTimes() {
            return sbCycleTimes_;
        }


        @java.lang.Override
        public boolean hasSbHealth() {
            return ((bitField2_ & 0x00040000) == 0x00040000);
        }

        @java.lang.Override
        public int getSbHealth() {
            return sbHealth_;
        }


        /**
         * First of the per-cell voltage bits. Each later cell uses the next higher bit.
         */
        @java.lang.Override
        public boolean hasSb1Volate() {
            return ((bitField2_ & 0x00080000) == 0x00080000);
        }

        /**
         * <pre>
         * 电池各节的电压
         * </pre>
         */
        @java.lang.Override
        public double getSb1Volate() {
            return sb1Volate_;
        }


        @java.lang.Override
        public boolean hasSb2Volate() {
            return ((bitField2_ & 0x00100000) == 0x00100000);
        }

        @java.lang.Override
        public double getSb2Volate() {
            return sb2Volate_;
        }


        @java.lang.Override
        public boolean hasSb3Volate() {
            return ((bitField2_ & 0x00200000) == 0x00200000);
        }

        @java.lang.Override
        public double getSb3Volate() {
            return sb3Volate_;
        }


        @java.lang.Override
        public boolean hasSb4Volate() {
            return ((bitField2_ & 0x00400000) == 0x00400000);
        }

        @java.lang.Override
        public double getSb4Volate() {
            return sb4Volate_;
        }


        @java.lang.Override
        public boolean hasSb5Volate() {
            return ((bitField2_ & 0x00800000) == 0x00800000);
        }

        @java.lang.Override
        public double getSb5Volate() {
            return sb5Volate_;
        }


        @java.lang.Override
        public boolean hasSb6Volate() {
            return ((bitField2_ & 0x01000000) == 0x01000000);
        }

        @java.lang.Override
        public double getSb6Volate() {
            return sb6Volate_;
        }


        @java.lang.Override
        public boolean hasSb7Volate() {
            return ((bitField2_ & 0x02000000) == 0x02000000);
        }

        @java.lang.Override
        public double getSb7Volate() {
            return sb7Volate_;
        }


        @java.lang.Override
        public boolean hasSb8Volate() {
            return ((bitField2_ & 0x04000000) == 0x04000000);
        }

        @java.lang.Override
        public double getSb8Volate() {
            return sb8Volate_;
        }


        @java.lang.Override
        public boolean hasSb9Volate() {
            return ((bitField2_ & 0x08000000) == 0x08000000);
        }

        @java.lang.Override
        public double getSb9Volate() {
            return sb9Volate_;
        }


        @java.lang.Override
        public boolean hasSb10Volate() {
            return ((bitField2_ & 0x10000000) == 0x10000000);
        }

        @java.lang.Override
        public double getSb10Volate() {
            return sb10Volate_;
        }


        @java.lang.Override
        public boolean hasSb11Volate() {
            return ((bitField2_ & 0x20000000) == 0x20000000);
        }

        @java.lang.Override
        public double getSb11Volate() {
            return sb11Volate_;
        }


        @java.lang.Override
        public boolean hasSb12Volate() {
            return ((bitField2_ & 0x40000000) == 0x40000000);
        }

        @java.lang.Override
        public double getSb12Volate() {
            return sb12Volate_;
        }


        @java.lang.Override
        public boolean hasSb13Volate() {
            // 0x80000000 is the sign bit, and the literal is a negative int. Masking and comparing
            // with the same literal still gives true exactly when the bit is set.
            return ((bitField2_ & 0x80000000) == 0x80000000);
        }

        @java.lang.Override
        public double getSb13Volate() {
            return sb13Volate_;
        }


        @java.lang.Override
        public boolean hasSb14Volate() {
            // First field tracked in bitField3_, so its mask starts again at 0x1.
            return ((bitField3_ & 0x00000001) == 0x00000001);
        }

        @java.lang.Override
        public double getSb14Volate() {
            return sb14Volate_;
        }


        @java.lang.Override
        public boolean hasSbFactoryData() {
            return ((bitField3_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public java.lang.String getSbFactoryData() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbFactoryData_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbFactoryData_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbFactoryDataBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbFactoryData_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbFactoryData_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbBarcode() {
            return ((bitField3_ & 0x00000004) == 0x00000004);
        }

        @java.lang.Override
        public java.lang.String getSbBarcode() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbBarcode_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbBarcode_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbBarcodeBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbBarcode_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbBarcode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbFullElec() {
            return ((bitField3_ & 0x00000008) == 0x00000008);
        }

        @java.lang.Override
        public double getSbFullElec() {
            return sbFullElec_;
        }


        @java.lang.Override
        public boolean hasSbStatus() {
            return ((bitField3_ & 0x00000010) == 0x00000010);
        }

        @java.lang.Override
        public java.lang.String getSbStatus() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbStatus_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbStatus_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbStatusBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbStatus_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbOverChargeTimes() {
            return ((bitField3_ & 0x00000020) == 0x00000020);
        }

        @java.lang.Override
        public int getSbOverChargeTimes() {
            return sbOverChargeTimes_;
        }


        @java.lang.Override
        public boolean hasSbOverUseTimes() {
            return ((bitField3_ & 0x00000040) == 0x00000040);
        }

        @java.lang.Override
        public int getSbOverUseTimes() {
            return sbOverUseTimes_;
        }


        @java.lang.Override
        public boolean hasSbOverTempTimes() {
            return ((bitField3_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public int getSbOverTempTimes() {
            return sbOverTempTimes_;
        }


        @java.lang.Override
        public boolean hasSbSoftWare() {
            return ((bitField3_ & 0x00000100) == 0x00000100);
        }

        @java.lang.Override
        public java.lang.String getSbSoftWare() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbSoftWare_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbSoftWare_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbSoftWareBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbSoftWare_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbSoftWare_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbHardWare() {
            return ((bitField3_ & 0x00000200) == 0x00000200);
        }

        @java.lang.Override
        public java.lang.String getSbHardWare() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbHardWare_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbHardWare_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbHardWareBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbHardWare_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbHardWare_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasMsgNo() {
            return ((bitField3_ & 0x00000400) == 0x00000400);
        }

        @java.lang.Override
        public int getMsgNo() {
            return msgNo_;
        }


        /**
         * First of twelve consecutive sin presence bits.
         */
        @java.lang.Override
        public boolean hasSin0() {
            return ((bitField3_ & 0x00000800) == 0x00000800);
        }

        @java.lang.Override
        public int getSin0() {
            return sin0_;
        }


        @java.lang.Override
        public boolean hasSin1() {
            return ((bitField3_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public int getSin1() {
            return sin1_;
        }


        @java.lang.Override
        public boolean hasSin2() {
            return ((bitField3_ & 0x00002000) == 0x00002000);
        }

        @java.lang.Override
        public int getSin2() {
            return sin2_;
        }


        @java.lang.Override
        public boolean hasSin3() {
            return ((bitField3_ & 0x00004000) == 0x00004000);
        }

        @java.lang.Override
        public int getSin3() {
            return sin3_;
        }


        @java.lang.Override
        public boolean hasSin4() {
            return ((bitField3_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public int getSin4() {
            return sin4_;
        }


        @java.lang.Override
        public boolean hasSin5() {
            return ((bitField3_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public int getSin5() {
            return sin5_;
        }


        @java.lang.Override
        public boolean hasSin6() {
            return ((bitField3_ & 0x00020000) == 0x00020000);
        }

        @java.lang.Override
        public int getSin6() {
            return sin6_;
        }


        @java.lang.Override
        public boolean hasSin7() {
            return ((bitField3_ & 0x00040000) == 0x00040000);
        }

        @java.lang.Override
        public int getSin7() {
            return sin7_;
        }


        @java.lang.Override
        public boolean hasSin8() {
            return ((bitField3_ & 0x00080000) == 0x00080000);
        }

        @java.lang.Override
        public int getSin8() {
            return sin8_;
        }


        @java.lang.Override
        public boolean hasSin9() {
            return ((bitField3_ & 0x00100000) == 0x00100000);
        }

        @java.lang.Override
        public int getSin9() {
            return sin9_;
        }


        @java.lang.Override
        public boolean hasSin10() {
            return ((bitField3_ & 0x00200000) == 0x00200000);
        }

        @java.lang.Override
        public int getSin10() {
            return sin10_;
        }


        @java.lang.Override
        public boolean hasSin11() {
            return ((bitField3_ & 0x00400000) == 0x00400000);
        }

        @java.lang.Override
        public int getSin11() {
            return sin11_;
        }


        @java.lang.Override
        public boolean hasFenceDist() {
            return ((bitField3_ & 0x00800000) == 0x00800000);
        }

        @java.lang.Override
        public int getFenceDist() {
            return fenceDist_;
        }


        @java.lang.Override
        public boolean hasU8HomeFlag() {
            return ((bitField3_ & 0x01000000) == 0x01000000);
        }

        /**
         * The value is held in an int, and nothing here limits it to an unsigned 8-bit range.
         */
        @java.lang.Override
        public int getU8HomeFlag() {
            return u8HomeFlag_;
        }


        @java.lang.Override
        public boolean hasU8OneKeyStopFlag() {
            return ((bitField3_ & 0x02000000) == 0x02000000);
        }

        /**
         * The value is held in an int, and nothing here limits it to an unsigned 8-bit range.
         */
        @java.lang.Override
        public int getU8OneKeyStopFlag() {
            return u8OneKeyStopFlag_;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            // After the first call, returns the cached verdict. Only a value of -1 runs the checks
            // below.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;



            // Every field checked below is required. The first one missing records 0 and returns
            // false, so the order of checks decides which one fails first but never the result.
            // None of the obstacle, battery or sin fields above are among them, so a message can
            // be initialized with all of those absent.
            if (!hasMode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSplashSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVoltage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSatelliteNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFixedMode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFlyTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasErrno()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLongtitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLatitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAngle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTaskPercent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAngleAccuracy()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEngineSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeLongtitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeLatitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRtkHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGroundHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTakeoffDistance()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLockState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApuState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImuState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsUsedBase()) {
                memoizedIsInitialized = 0;
                return false;
            }


            // Reached only when all required fields are present. Later calls return true without
            // rechecking.
            memoizedIsInitialized = 1;
            return true;
        }
        /**
         * Writes each present field in ascending field-number order, then any unknown fields.
         * Keeping the order ascending gives a fixed byte layout, so the same field values always
         * serialize to the same bytes. A field whose bit is clear is skipped entirely, whatever
         * its stored value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A bool is a one-byte varint, and field 1 has a one-byte tag, so a set uavOnline_
                // costs two bytes.
                output.writeBool(1, uavOnline_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeInt32 sign-extends negatives, so a negative mode_ takes ten bytes of varint
                // rather than at most five. The same holds for every int32 below, such as errno_
                // or qxServerErrorCode_.
                output.writeInt32(2, mode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Doubles are written fixed-width: one tag plus eight bytes, regardless of value.
                output.writeDouble(3, height_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, speed_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, splashSpeed_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, voltage_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, satelliteNum_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, fixedMode_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // flyTime_ is a long, so writeInt64 keeps all 64 bits; a negative value also takes
                // ten bytes.
                output.writeInt64(9, flyTime_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, errno_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(11, longtitude_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(12, latitude_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeDouble(13, angle_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(14, taskPercent_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeDouble(15, angleAccuracy_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field numbers 16 and up need a two-byte tag, so from here on each entry is one
                // byte larger than the same type below 16.
                output.writeInt32(16, engineSpeed_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(17, homeLongtitude_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeDouble(18, homeLatitude_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeDouble(19, homeHeight_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeDouble(20, rtkHeight_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeDouble(21, groundHeight_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeDouble(22, takeoffDistance_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeBool(23, lockState_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(24, apuState_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(25, imuState_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBool(26, isUsedBase_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                // Strings are length-prefixed. An empty string with its bit set is still written
                // as a tag plus a zero length, so a receiver sees it as present.
                GeneratedMessageV3.writeString(output, 27, baseSN_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeInt32(28, baseMode_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt32(29, baseSatelliteNum_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeDouble(30, baseLongtitude_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeDouble(31, baseLatitude_);
            }
            // 0x80000000 is the int sign bit. The equality test works because the mask and the
            // masked value are the same negative int; a test such as "> 0" would never see this
            // bit.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeDouble(32, baseHeight_);
            }
            // Field 33 starts the second presence word at bit 0.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 33, baseState_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(34, baseHdop_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(35, breakLongtitude_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(36, breakLatitude_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(37, breakHeight_);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(38, sortieCode_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(39, state_);
            }
            if (((bitField1_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(40, ridgeWidth_);
            }
            if (((bitField1_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(41, aPointLong_);
            }
            if (((bitField1_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(42, aPointLat_);
            }
            if (((bitField1_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(43, bPointLong_);
            }
            if (((bitField1_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(44, bPointLat_);
            }
            if (((bitField1_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(45, abPointLandCnt_);
            }
            if (((bitField1_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(46, abSprarea_);
            }
            if (((bitField1_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(47, abState_);
            }
            if (((bitField1_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(48, qxServerErrorCode_);
            }
            if (((bitField1_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(49, cfSrouce_);
            }
            if (((bitField1_ & 0x00020000) == 0x00020000)) {
                GeneratedMessageV3.writeString(output, 50, fcsAlarm_);
            }
            if (((bitField1_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(51, naviAlarm_);
            }
            if (((bitField1_ & 0x00080000) == 0x00080000)) {
                GeneratedMessageV3.writeString(output, 52, fcsChkSta_);
            }
            if (((bitField1_ & 0x00100000) == 0x00100000)) {
                GeneratedMessageV3.writeString(output, 53, fcsStatus_);
            }
            if (((bitField1_ & 0x00200000) == 0x00200000)) {
                GeneratedMessageV3.writeString(output, 54, imuStatus_);
            }
            if (((bitField1_ & 0x00400000) == 0x00400000)) {
                GeneratedMessageV3.writeString(output, 55, imuExtStatus_);
            }
            if (((bitField1_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(56, locker_);
            }
            if (((bitField1_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(57, takeoffFlag_);
            }
            if (((bitField1_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(58, targetPointNO_);
            }
            if (((bitField1_ & 0x04000000) == 0x04000000)) {
                output.writeDouble(59, distToFly_);
            }
            if (((bitField1_ & 0x08000000) == 0x08000000)) {
                output.writeInt32(60, altOrigin_);
            }
            if (((bitField1_ & 0x10000000) == 0x10000000)) {
                output.writeDouble(61, baroAlt_);
            }
            if (((bitField1_ & 0x20000000) == 0x20000000)) {
                output.writeDouble(62, lidarAlt_);
            }
            if (((bitField1_ & 0x40000000) == 0x40000000)) {
                output.writeDouble(63, gNSAlt_);
            }
            if (((bitField1_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(64, rcStatus_);
            }
            // Fields 65 to 96 use bitField2_, again from bit 0.
            if (((bitField2_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(65, sprayAcre_);
            }
            if (((bitField2_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(66, sprayCap_);
            }
            if (((bitField2_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(67, sprayTime_);
            }
            if (((bitField2_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(68, sprayVoyage_);
            }
            if (((bitField2_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 69, moduleAccessStatus_);
            }
            if (((bitField2_ & 0x00000020) == 0x00000020)) {
                output.writeBool(70, obstEnable_);
            }
            if (((bitField2_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(71, obstAngle_);
            }
            if (((bitField2_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(72, obstDistance_);
            }
            if (((bitField2_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(73, obstSafeDistance_);
            }
            if (((bitField2_ & 0x00000200) == 0x00000200)) {
                GeneratedMessageV3.writeString(output, 74, obstSensorState_);
            }
            if (((bitField2_ & 0x00000400) == 0x00000400)) {
                output.writeBool(75, isSbHas_);
            }
            if (((bitField2_ & 0x00000800) == 0x00000800)) {
                GeneratedMessageV3.writeString(output, 76, sbCompanyNo_);
            }
            if (((bitField2_ & 0x00001000) == 0x00001000)) {
                GeneratedMessageV3.writeString(output, 77, sbNo_);
            }
            if (((bitField2_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(78, sbVolate_);
            }
            if (((bitField2_ & 0x00004000) == 0x00004000)) {
                output.writeDouble(79, sbCurrent_);
            }
            if (((bitField2_ & 0x00008000) == 0x00008000)) {
                output.writeDouble(80, sbTemp_);
            }
            if (((bitField2_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(81, sbElec_);
            }
            if (((bitField2_ & 0x00020000) == 0x00020000)) {
                output.writeInt32(82, sbCycleTimes_);
            }
            if (((bitField2_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(83, sbHealth_);
            }
            if (((bitField2_ & 0x00080000) == 0x00080000)) {
                output.writeDouble(84, sb1Volate_);
            }
            if (((bitField2_ & 0x00100000) == 0x00100000)) {
                output.writeDouble(85, sb2Volate_);
            }
            if (((bitField2_ & 0x00200000) == 0x00200000)) {
                output.writeDouble(86, sb3Volate_);
            }
            if (((bitField2_ & 0x00400000) == 0x00400000)) {
                output.writeDouble(87, sb4Volate_);
            }
            if (((bitField2_ & 0x00800000) == 0x00800000)) {
                output.writeDouble(88, sb5Volate_);
            }
            if (((bitField2_ & 0x01000000) == 0x01000000)) {
                output.writeDouble(89, sb6Volate_);
            }
            if (((bitField2_ & 0x02000000) == 0x02000000)) {
                output.writeDouble(90, sb7Volate_);
            }
            if (((bitField2_ & 0x04000000) == 0x04000000)) {
                output.writeDouble(91, sb8Volate_);
            }
            if (((bitField2_ & 0x08000000) == 0x08000000)) {
                output.writeDouble(92, sb9Volate_);
            }
            if (((bitField2_ & 0x10000000) == 0x10000000)) {
                output.writeDouble(93, sb10Volate_);
            }
            if (((bitField2_ & 0x20000000) == 0x20000000)) {
                output.writeDouble(94, sb11Volate_);
            }
            if (((bitField2_ & 0x40000000) == 0x40000000)) {
                output.writeDouble(95, sb12Volate_);
            }
            if (((bitField2_ & 0x80000000) == 0x80000000)) {
                output.writeDouble(96, sb13Volate_);
            }
            // Fields 97 to 122 use bitField3_, starting again at bit 0.
            if (((bitField3_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(97, sb14Volate_);
            }
            if (((bitField3_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 98, sbFactoryData_);
            }
            if (((bitField3_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 99, sbBarcode_);
            }
            if (((bitField3_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(100, sbFullElec_);
            }
            if (((bitField3_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 101, sbStatus_);
            }
            if (((bitField3_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(102, sbOverChargeTimes_);
            }
            if (((bitField3_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(103, sbOverUseTimes_);
            }
            if (((bitField3_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(104, sbOverTempTimes_);
            }
            if (((bitField3_ & 0x00000100) == 0x00000100)) {
                GeneratedMessageV3.writeString(output, 105, sbSoftWare_);
            }
            if (((bitField3_ & 0x00000200) == 0x00000200)) {
                GeneratedMessageV3.writeString(output, 106, sbHardWare_);
            }
            if (((bitField3_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(107, msgNo_);
            }
            if (((bitField3_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(108, sin0_);
            }
            if (((bitField3_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(109, sin1_);
            }
            if (((bitField3_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(110, sin2_);
            }
            if (((bitField3_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(111, sin3_);
            }
            if (((bitField3_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(112, sin4_);
            }
            if (((bitField3_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(113, sin5_);
            }
            if (((bitField3_ & 0x00020000) == 0x00020000)) {
                output.writeInt32(114, sin6_);
            }
            if (((bitField3_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(115, sin7_);
            }
            if (((bitField3_ & 0x00080000) == 0x00080000)) {
                output.writeInt32(116, sin8_);
            }
            if (((bitField3_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(117, sin9_);
            }
            if (((bitField3_ & 0x00200000) == 0x00200000)) {
                output.writeInt32(118, sin10_);
            }
            if (((bitField3_ & 0x00400000) == 0x00400000)) {
                output.writeInt32(119, sin11_);
            }
            if (((bitField3_ & 0x00800000) == 0x00800000)) {
                output.writeInt32(120, fenceDist_);
            }
            if (((bitField3_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(121, u8HomeFlag_);
            }
            if (((bitField3_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(122, u8OneKeyStopFlag_);
            }
            // Fields read from input that this schema does not know are written last, so a
            // parse-and-write round trip does not drop them. Moving this call above the known
            // fields would still decode, but would change the byte layout.
            unknownFields.writeTo(output);
        }


    /**
     * Returns the exact encoded byte count of all present fields plus any retained unknown fields.
     * Protobuf uses this count to size output buffers and length prefixes. A wrong count corrupts
     * the framing of anything written after this message.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. The cached result is only valid because the
      // message's fields are not changed after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Bool fields cost one tag byte plus one value byte. For uavOnline_ (field 1) that is 2
      // bytes, whether it is true or false.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, uavOnline_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, mode_);
      }
      // Double fields are fixed width: tag plus 8 bytes. For fields 1 to 15 the tag takes one
      // byte, so height_ (field 3) costs 9 bytes.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, height_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, speed_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, splashSpeed_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, voltage_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, satelliteNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, fixedMode_);
      }
      // Int64 varint. The cost grows with magnitude, from 1 byte for 0 up to 10 bytes for a
      // negative flyTime_.
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, flyTime_);
      }
      // Int32 values are varints. A negative value is sign-extended to 64 bits and always takes 10
      // bytes. A present errno_ of -1 therefore costs 11 bytes (1 tag + 10), while a value of 5
      // costs 2.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, errno_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, longtitude_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, latitude_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, angle_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, taskPercent_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, angleAccuracy_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, engineSpeed_);
      }
      // From field 16 onward the tag needs two varint bytes, so homeLongtitude_ (field 17) costs
      // 10 bytes instead of 9.
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, homeLongtitude_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(18, homeLatitude_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, homeHeight_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, rtkHeight_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, groundHeight_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(22, takeoffDistance_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(23, lockState_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, apuState_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, imuState_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(26, isUsedBase_);
      }
      // Length-delimited: tag, a varint length, then the UTF-8 bytes. For baseSN_ (field 27) a
      // 12-byte string costs 2 + 1 + 12 = 15 bytes. A present empty string still costs 3 bytes.
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(27, baseSN_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(28, baseMode_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(29, baseSatelliteNum_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(30, baseLongtitude_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(31, baseLatitude_);
      }
      // The mask is the int sign bit. The masked value and 0x80000000 are both the same negative
      // int, so the equality test still holds when the bit is set.
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(32, baseHeight_);
      }
      // This is the first field past 32, so presence moves to bitField1_ and the mask restarts at
      // 0x00000001.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(33, baseState_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(34, baseHdop_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(35, breakLongtitude_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(36, breakLatitude_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(37, breakHeight_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(38, sortieCode_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(39, state_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(40, ridgeWidth_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(41, aPointLong_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(42, aPointLat_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(43, bPointLong_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(44, bPointLat_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(45, abPointLandCnt_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(46, abSprarea_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(47, abState_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(48, qxServerErrorCode_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(49, cfSrouce_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(50, fcsAlarm_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(51, naviAlarm_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(52, fcsChkSta_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(53, fcsStatus_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(54, imuStatus_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(55, imuExtStatus_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(56, locker_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(57, takeoffFlag_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(58, targetPointNO_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(59, distToFly_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(60, altOrigin_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(61, baroAlt_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(62, lidarAlt_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(63, gNSAlt_);
      }
      // rcStatus_ (field 64) uses the last bit of bitField1_.
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(64, rcStatus_);
      }
      // Field 65 begins bitField2_. The masks restart here for the same reason.
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(65, sprayAcre_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(66, sprayCap_);
      }
      if (((bitField2_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(67, sprayTime_);
      }
      if (((bitField2_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(68, sprayVoyage_);
      }
      if (((bitField2_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(69, moduleAccessStatus_);
      }
      if (((bitField2_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(70, obstEnable_);
      }
      if (((bitField2_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(71, obstAngle_);
      }
      if (((bitField2_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(72, obstDistance_);
      }
      if (((bitField2_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(73, obstSafeDistance_);
      }
      if (((bitField2_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(74, obstSensorState_);
      }
      if (((bitField2_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(75, isSbHas_);
      }
      if (((bitField2_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(76, sbCompanyNo_);
      }
      if (((bitField2_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(77, sbNo_);
      }
      if (((bitField2_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(78, sbVolate_);
      }
      if (((bitField2_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(79, sbCurrent_);
      }
      if (((bitField2_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(80, sbTemp_);
      }
      if (((bitField2_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(81, sbElec_);
      }
      if (((bitField2_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(82, sbCycleTimes_);
      }
      if (((bitField2_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(83, sbHealth_);
      }
      if (((bitField2_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(84, sb1Volate_);
      }
      if (((bitField2_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(85, sb2Volate_);
      }
      if (((bitField2_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(86, sb3Volate_);
      }
      if (((bitField2_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(87, sb4Volate_);
      }
      if (((bitField2_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(88, sb5Volate_);
      }
      if (((bitField2_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(89, sb6Volate_);
      }
      if (((bitField2_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(90, sb7Volate_);
      }
      if (((bitField2_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(91, sb8Volate_);
      }
      if (((bitField2_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(92, sb9Volate_);
      }
      if (((bitField2_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(93, sb10Volate_);
      }
      if (((bitField2_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(94, sb11Volate_);
      }
      if (((bitField2_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(95, sb12Volate_);
      }
      // sb13Volate_ (field 96) uses the last bit of bitField2_. The next cell voltage,
      // sb14Volate_, therefore sits in bitField3_.
      if (((bitField2_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(96, sb13Volate_);
      }
      // Field 97 begins bitField3_. Only its low 26 bits (fields 97 to 122) are in use.
      if (((bitField3_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(97, sb14Volate_);
      }
      if (((bitField3_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(98, sbFactoryData_);
      }
      if (((bitField3_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(99, sbBarcode_);
      }
      if (((bitField3_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(100, sbFullElec_);
      }
      if (((bitField3_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(101, sbStatus_);
      }
      if (((bitField3_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(102, sbOverChargeTimes_);
      }
      if (((bitField3_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(103, sbOverUseTimes_);
      }
      if (((bitField3_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(104, sbOverTempTimes_);
      }
      if (((bitField3_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(105, sbSoftWare_);
      }
      if (((bitField3_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.GeneratedMessageV3
          .computeStringSize(106, sbHardWare_);
      }
      if (((bitField3_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(107, msgNo_);
      }
      if (((bitField3_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(108, sin0_);
      }
      if (((bitField3_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(109, sin1_);
      }
      if (((bitField3_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(110, sin2_);
      }
      if (((bitField3_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(111, sin3_);
      }
      if (((bitField3_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(112, sin4_);
      }
      if (((bitField3_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(113, sin5_);
      }
      if (((bitField3_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(114, sin6_);
      }
      if (((bitField3_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(115, sin7_);
      }
      if (((bitField3_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(116, sin8_);
      }
      if (((bitField3_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(117, sin9_);
      }
      if (((bitField3_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(118, sin10_);
      }
      if (((bitField3_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(119, sin11_);
      }
      if (((bitField3_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(120, fenceDist_);
      }
      // Despite the u8 prefix, this field is encoded as a full int32 varint. A negative value
      // costs 12 bytes here (2 tag + 10), not 3.
      if (((bitField3_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(121, u8HomeFlag_);
      }
      if (((bitField3_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(122, u8OneKeyStopFlag_);
      }
      // Fields read from the wire with unknown numbers are kept and re-emitted, so their bytes
      // must be counted too. Without this, a message decoded from a newer schema would report a
      // size smaller than what it writes.
      size += unknownFields.getSerializedSize();
      // Caches the sum before returning. Later calls, including those made while the message is
      // being written, then skip the 122 presence checks.
      memoizedSize = size;
      return size;
    }
        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            // An object always equals itself, so this returns before any field is read.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof uavCurrentInfo)) {
                // Any other type, null included, fails the instanceof test and goes to the
                // superclass for comparison instead of getting false here.
                return super.equals(obj);
            }
            // The cast cannot fail, because every other type has already returned at the
            // instanceof check above.
            uavCurrentInfo other = (uavCurrentInfo) obj;

            // Presence is checked before value. A field explicitly set to its default, for example
            // 0, is not equal to the same field left unset, even though both getters return 0.
            // Values are compared only when both sides have the field. When neither side has it,
            // the stored values are ignored.
            if (hasUavOnline() != other.hasUavOnline()) return false;
            if (hasUavOnline()) {
                // This != compares values only while the getter returns a primitive or an enum
                // constant, since each enum constant exists once. If the getter is changed to
                // return a boxed or other object type, it needs equals instead, like the fields
                // compared that way further down.
                if (getUavOnline()
                        != other.getUavOnline()) return false;
            }
            if (hasMode() != other.hasMode()) return false;
            if (hasMode()) {
                if (getMode()
                        != other.getMode()) return false;
            }
            if (hasHeight() != other.hasHeight()) return false;
            if (hasHeight()) {
                // Doubles are compared by their bit patterns rather than with ==. This makes NaN
                // equal to NaN, because doubleToLongBits folds every NaN into the single pattern
                // 0x7ff8000000000000, so a message holding NaN still equals itself and can be
                // found again in a set or map. It also makes 0.0 and -0.0 unequal, since their
                // patterns are 0x0000000000000000 and 0x8000000000000000. Every other double field
                // below follows the same rule, and a new double field must as well, or equality
                // stops being reflexive.
                if (java.lang.Double.doubleToLongBits(getHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getHeight())) return false;
            }
            if (hasSpeed() != other.hasSpeed()) return false;
            if (hasSpeed()) {
                if (java.lang.Double.doubleToLongBits(getSpeed())
                        != java.lang.Double.doubleToLongBits(
                        other.getSpeed())) return false;
            }
            if (hasSplashSpeed() != other.hasSplashSpeed()) return false;
            if (hasSplashSpeed()) {
                if (java.lang.Double.doubleToLongBits(getSplashSpeed())
                        != java.lang.Double.doubleToLongBits(
                        other.getSplashSpeed())) return false;
            }
            if (hasVoltage() != other.hasVoltage()) return false;
            if (hasVoltage()) {
                if (java.lang.Double.doubleToLongBits(getVoltage())
                        != java.lang.Double.doubleToLongBits(
                        other.getVoltage())) return false;
            }
            if (hasSatelliteNum() != other.hasSatelliteNum()) return false;
            if (hasSatelliteNum()) {
                if (getSatelliteNum()
                        != other.getSatelliteNum()) return false;
            }
            if (hasFixedMode() != other.hasFixedMode()) return false;
            if (hasFixedMode()) {
                if (getFixedMode()
                        != other.getFixedMode()) return false;
            }
            if (hasFlyTime() != other.hasFlyTime()) return false;
            if (hasFlyTime()) {
                if (getFlyTime()
                        != other.getFlyTime()) return false;
            }
            if (hasErrno() != other.hasErrno()) return false;
            if (hasErrno()) {
                if (getErrno()
                        != other.getErrno()) return false;
            }
            // Coordinates are compared exactly, bit for bit, with no tolerance. Two positions that
            // differ only in the last digit of one coordinate are unequal.
            if (hasLongtitude() != other.hasLongtitude()) return false;
            if (hasLongtitude()) {
                if (java.lang.Double.doubleToLongBits(getLongtitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getLongtitude())) return false;
            }
            if (hasLatitude() != other.hasLatitude()) return false;
            if (hasLatitude()) {
                if (java.lang.Double.doubleToLongBits(getLatitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getLatitude())) return false;
            }
            if (hasAngle() != other.hasAngle()) return false;
            if (hasAngle()) {
                if (java.lang.Double.doubleToLongBits(getAngle())
                        != java.lang.Double.doubleToLongBits(
                        other.getAngle())) return false;
            }
            if (hasTaskPercent() != other.hasTaskPercent()) return false;
            if (hasTaskPercent()) {
                if (java.lang.Double.doubleToLongBits(getTaskPercent())
                        != java.lang.Double.doubleToLongBits(
                        other.getTaskPercent())) return false;
            }
            if (hasAngleAccuracy() != other.hasAngleAccuracy()) return false;
            if (hasAngleAccuracy()) {
                if (java.lang.Double.doubleToLongBits(getAngleAccuracy())
                        != java.lang.Double.doubleToLongBits(
                        other.getAngleAccuracy())) return false;
            }
            if (hasEngineSpeed() != other.hasEngineSpeed()) return false;
            if (hasEngineSpeed()) {
                if (getEngineSpeed()
                        != other.getEngineSpeed()) return false;
            }
            if (hasHomeLongtitude() != other.hasHomeLongtitude()) return false;
            if (hasHomeLongtitude()) {
                if (java.lang.Double.doubleToLongBits(getHomeLongtitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getHomeLongtitude())) return false;
            }
            if (hasHomeLatitude() != other.hasHomeLatitude()) return false;
            if (hasHomeLatitude()) {
                if (java.lang.Double.doubleToLongBits(getHomeLatitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getHomeLatitude())) return false;
            }
            if (hasHomeHeight() != other.hasHomeHeight()) return false;
            if (hasHomeHeight()) {
                if (java.lang.Double.doubleToLongBits(getHomeHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getHomeHeight())) return false;
            }
            if (hasRtkHeight() != other.hasRtkHeight()) return false;
            if (hasRtkHeight()) {
                if (java.lang.Double.doubleToLongBits(getRtkHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getRtkHeight())) return false;
            }
            if (hasGroundHeight() != other.hasGroundHeight()) return false;
            if (hasGroundHeight()) {
                if (java.lang.Double.doubleToLongBits(getGroundHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getGroundHeight())) return false;
            }
            if (hasTakeoffDistance() != other.hasTakeoffDistance()) return false;
            if (hasTakeoffDistance()) {
                if (java.lang.Double.doubleToLongBits(getTakeoffDistance())
                        != java.lang.Double.doubleToLongBits(
                        other.getTakeoffDistance())) return false;
            }
            if (hasLockState() != other.hasLockState()) return false;
            if (hasLockState()) {
                if (getLockState()
                        != other.getLockState()) return false;
            }
            if (hasApuState() != other.hasApuState()) return false;
            if (hasApuState()) {
                if (getApuState()
                        != other.getApuState()) return false;
            }
            if (hasImuState() != other.hasImuState()) return false;
            if (hasImuState()) {
                if (getImuState()
                        != other.getImuState()) return false;
            }
            if (hasIsUsedBase() != other.hasIsUsedBase()) return false;
            if (hasIsUsedBase()) {
                if (getIsUsedBase()
                        != other.getIsUsedBase()) return false;
            }
            if (hasBaseSN() != other.hasBaseSN()) return false;
            if (hasBaseSN()) {
                // Values read as objects are compared by content with equals. Comparing them with
                // != would treat two separately parsed copies of the same content as different.
                // The same holds for every later field compared with equals.
                if (!getBaseSN()
                        .equals(other.getBaseSN())) return false;
            }
            if (hasBaseMode() != other.hasBaseMode()) return false;
            if (hasBaseMode()) {
                if (getBaseMode()
                        != other.getBaseMode()) return false;
            }
            if (hasBaseSatelliteNum() != other.hasBaseSatelliteNum()) return false;
            if (hasBaseSatelliteNum()) {
                if (getBaseSatelliteNum()
                        != other.getBaseSatelliteNum()) return false;
            }
            if (hasBaseLongtitude() != other.hasBaseLongtitude()) return false;
            if (hasBaseLongtitude()) {
                if (java.lang.Double.doubleToLongBits(getBaseLongtitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getBaseLongtitude())) return false;
            }
            if (hasBaseLatitude() != other.hasBaseLatitude()) return false;
            if (hasBaseLatitude()) {
                if (java.lang.Double.doubleToLongBits(getBaseLatitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getBaseLatitude())) return false;
            }
            if (hasBaseHeight() != other.hasBaseHeight()) return false;
            if (hasBaseHeight()) {
                if (java.lang.Double.doubleToLongBits(getBaseHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getBaseHeight())) return false;
            }
            if (hasBaseState() != other.hasBaseState()) return false;
            if (hasBaseState()) {
                if (!getBaseState()
                        .equals(other.getBaseState())) return false;
            }
            if (hasBaseHdop() != other.hasBaseHdop()) return false;
            if (hasBaseHdop()) {
                if (getBaseHdop()
                        != other.getBaseHdop()) return false;
            }
            if (hasBreakLongtitude() != other.hasBreakLongtitude()) return false;
            if (hasBreakLongtitude()) {
                if (java.lang.Double.doubleToLongBits(getBreakLongtitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getBreakLongtitude())) return false;
            }
            if (hasBreakLatitude() != other.hasBreakLatitude()) return false;
            if (hasBreakLatitude()) {
                if (java.lang.Double.doubleToLongBits(getBreakLatitude())
                        != java.lang.Double.doubleToLongBits(
                        other.getBreakLatitude())) return false;
            }
            if (hasBreakHeight() != other.hasBreakHeight()) return false;
            if (hasBreakHeight()) {
                if (java.lang.Double.doubleToLongBits(getBreakHeight())
                        != java.lang.Double.doubleToLongBits(
                        other.getBreakHeight())) return false;
            }
            if (hasSortieCode() != other.hasSortieCode()) return false;
            if (hasSortieCode()) {
                if (getSortieCode()
                        != other.getSortieCode()) return false;
            }
            if (hasState() != other.hasState()) return false;
            if (hasState()) {
                if (getState()
                        != other.getState()) return false;
            }
            if (hasRidgeWidth() != other.hasRidgeWidth()) return false;
            if (hasRidgeWidth()) {
                if (java.lang.Double.doubleToLongBits(getRidgeWidth())
                        != java.lang.Double.doubleToLongBits(
                        other.getRidgeWidth())) return false;
            }
            if (hasAPointLong() != other.hasAPointLong()) return false;
            if (hasAPointLong()) {
                if (java.lang.Double.doubleToLongBits(getAPointLong())
                        != java.lang.Double.doubleToLongBits(
                        other.getAPointLong())) return false;
            }
            if (hasAPointLat() != other.hasAPointLat()) return false;
            if (hasAPointLat()) {
                if (java.lang.Double.doubleToLongBits(getAPointLat())
                        != java.lang.Double.doubleToLongBits(
                        other.getAPointLat())) return false;
            }
            if (hasBPointLong() != other.hasBPointLong()) return false;
            if (hasBPointLong()) {
                if (java.lang.Double.doubleToLongBits(getBPointLong())
                        != java.lang.Double.doubleToLongBits(
                        other.getBPointLong())) return false;
            }
            if (hasBPointLat() != other.hasBPointLat()) return false;
            if (hasBPointLat()) {
                if (java.lang.Double.doubleToLongBits(getBPointLat())
                        != java.lang.Double.doubleToLongBits(
                        other.getBPointLat())) return false;
            }
            if (hasAbPointLandCnt() != other.hasAbPointLandCnt()) return false;
            if (hasAbPointLandCnt()) {
                if (getAbPointLandCnt()
                        != other.getAbPointLandCnt()) return false;
            }
            if (hasAbSprarea() != other.hasAbSprarea()) return false;
            if (hasAbSprarea()) {
                if (java.lang.Double.doubleToLongBits(getAbSprarea())
                        != java.lang.Double.doubleToLongBits(
                        other.getAbSprarea())) return false;
            }
            if (hasAbState() != other.hasAbState()) return false;
            if (hasAbState()) {
                if (getAbState()
                        != other.getAbState()) return false;
            }
            if (hasQxServerErrorCode() != other.hasQxServerErrorCode()) return false;
            if (hasQxServerErrorCode()) {
                if (getQxServerErrorCode()
                        != other.getQxServerErrorCode()) return false;
            }
            if (hasCfSrouce() != other.hasCfSrouce()) return false;
            if (hasCfSrouce()) {
                if (getCfSrouce()
                        != other.getCfSrouce()) return false;
            }
            if (hasFcsAlarm() != other.hasFcsAlarm()) return false;
            if (hasFcsAlarm()) {
                if (!getFcsAlarm()
                        .equals(other.getFcsAlarm())) return false;
            }
            if (hasNaviAlarm() != other.hasNaviAlarm()) return false;
            if (hasNaviAlarm()) {
                if (getNaviAlarm()
                        != other.getNaviAlarm()) return false;
            }
            if (hasFcsChkSta() != other.hasFcsChkSta()) return false;
            if (hasFcsChkSta()) {
                if (!getFcsChkSta()
                        .equals(other.getFcsChkSta())) return false;
            }
            if (hasFcsStatus() != other.hasFcsStatus()) return false;
            if (hasFcsStatus()) {
                if (!getFcsStatus()
                        .equals(other.getFcsStatus())) return false;
            }
            if (hasImuStatus() != other.hasImuStatus()) return false;
            if (hasImuStatus()) {
                if (!getImuStatus()
                        .equals(other.getImuStatus())) return false;
            }
            if (hasImuExtStatus() != other.hasImuExtStatus()) return false;
            if (hasImuExtStatus()) {
                if (!getImuExtStatus()
                        .equals(other.getImuExtStatus())) return false;
            }
            if (hasLocker() != other.hasLocker()) return false;
            if (hasLocker()) {
                if (getLocker()
                        != other.getLocker()) return false;
            }
            if (hasTakeoffFlag() != other.hasTakeoffFlag()) return false;
            if (hasTakeoffFlag()) {
                if (getTakeoffFlag()
                        != other.getTakeoffFlag()) return false;
            }
            if (hasTargetPointNO() != other.hasTargetPointNO()) return false;
            if (hasTargetPointNO()) {
                if (getTargetPointNO()
                        != other.getTargetPointNO()) return false;
            }
            if (hasDistToFly() != other.hasDistToFly()) return false;
            if (hasDistToFly()) {
                if (java.lang.Double.doubleToLongBits(getDistToFly())
                        != java.lang.Double.doubleToLongBits(
                        other.getDistToFly())) return false;
            }
            if (hasAltOrigin() != other.hasAltOrigin()) return false;
            if (hasAltOrigin()) {
                if (getAltOrigin()
                        != other.getAltOrigin()) return false;
            }
            if (hasBaroAlt() != other.hasBaroAlt()) return false;
            if (hasBaroAlt()) {
                if (java.lang.Double.doubleToLongBits(getBaroAlt())
                        != java.lang.Double.doubleToLongBits(
                        other.getBaroAlt())) return false;
            }
            if (hasLidarAlt() != other.hasLidarAlt()) return false;
            if (hasLidarAlt()) {
                if (java.lang.Double.doubleToLongBits(getLidarAlt())
                        != java.lang.Double.doubleToLongBits(
                        other.getLidarAlt())) return false;
            }
            if (hasGNSAlt() != other.hasGNSAlt()) return false;
            if (hasGNSAlt()) {
                if (java.lang.Double.doubleToLongBits(getGNSAlt())
                        != java.lang.Double.doubleToLongBits(
                        other.getGNSAlt())) return false;
            }
            if (hasRcStatus() != other.hasRcStatus()) return false;
            if (hasRcStatus()) {
                if (getRcStatus()
                        != other.getRcStatus()) return false;
            }
            // Exact comparison also applies to accumulated values. A sum such as 0.1 + 0.2 gives
            // 0.30000000000000004, which is unequal to a stored 0.3. Callers that want closeness
            // must compare with their own tolerance.
            if (hasSprayAcre() != other.hasSprayAcre()) return false;
            if (hasSprayAcre()) {
                if (java.lang.Double.doubleToLongBits(getSprayAcre())
                        != java.lang.Double.doubleToLongBits(
                        other.getSprayAcre())) return false;
            }
            if (hasSprayCap() != other.hasSprayCap()) return false;
            if (hasSprayCap()) {
                if (java.lang.Double.doubleToLongBits(getSprayCap())
                        != java.lang.Double.doubleToLongBits(
                        other.getSprayCap())) return false;
            }
            if (hasSprayTime() != other.hasSprayTime()) return false;
            if (hasSprayTime()) {
                if (getSprayTime()
                        != other.getSprayTime()) return false;
            }
            if (hasSprayVoyage() != other.hasSprayVoyage()) return false;
            if (hasSprayVoyage()) {
                if (java.lang.Double.doubleToLongBits(getSprayVoyage())
                        != java.lang.Double.doubleToLongBits(
                        other.getSprayVoyage())) return false;
            }
            if (hasModuleAccessStatus() != other.hasModuleAccessStatus()) return false;
            if (hasModuleAccessStatus()) {
                if (!getModuleAccessStatus()
                        .equals(other.getModuleAccessStatus())) return false;
            }
            if (hasObstEnable() != other.hasObstEnable()) return false;
            if (hasObstEnable()) {
                if (getObstEnable()
                        != other.getObstEnable()) return false;
            }
            if (hasObstAngle() != other.hasObstAngle()) return false;
            if (hasObstAngle()) {
                if (java.lang.Double.doubleToLongBits(getObstAngle())
                        != java.lang.Double.doubleToLongBits(
                        other.getObstAngle())) return false;
            }
            if (hasObstDistance() != other.hasObstDistance()) return false;
            if (hasObstDistance()) {
                if (java.lang.Double.doubleToLongBits(getObstDistance())
                        != java.lang.Double.doubleToLongBits(
                        other.getObstDistance())) return false;
            }
            if (hasObstSafeDistance() != other.hasObstSafeDistance()) return false;
            if (hasObstSafeDistance()) {
                if (java.lang.Double.doubleToLongBits(getObstSafeDistance())
                        != java.lang.Double.doubleToLongBits(
                        other.getObstSafeDistance())) return false;
            }
            if (hasObstSensorState() != other.hasObstSensorState()) return false;
            if (hasObstSensorState()) {
                if (!getObstSensorState()
                        .equals(other.getObstSensorState())) return false;
            }
            if (hasIsSbHas() != other.hasIsSbHas()) return false;
            if (hasIsSbHas()) {
                if (getIsSbHas()
                        != other.getIsSbHas()) return false;
            }
            if (hasSbCompanyNo() != other.hasSbCompanyNo()) return false;
            if (hasSbCompanyNo()) {
                if (!getSbCompanyNo()
                        .equals(other.getSbCompanyNo())) return false;
            }
            if (hasSbNo() != other.hasSbNo()) return false;
            if (hasSbNo()) {
                if (!getSbNo()
                        .equals(other.getSbNo())) return false;
            }
            if (hasSbVolate() != other.hasSbVolate()) return false;
            if (hasSbVolate()) {
                if (java.lang.Double.doubleToLongBits(getSbVolate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSbVolate())) return false;
            }
            if (hasSbCurrent() != other.hasSbCurrent()) return false;
            if (hasSbCurrent()) {
                if (java.lang.Double.doubleToLongBits(getSbCurrent())
                        != java.lang.Double.doubleToLongBits(
                        other.getSbCurrent())) return false;
            }
            if (hasSbTemp() != other.hasSbTemp()) return false;
            if (hasSbTemp()) {
                if (java.lang.Double.doubleToLongBits(getSbTemp())
                        != java.lang.Double.doubleToLongBits(
                        other.getSbTemp())) return false;
            }
            if (hasSbElec() != other.hasSbElec()) return false;
            if (hasSbElec()) {
                if (java.lang.Double.doubleToLongBits(getSbElec())
                        != java.lang.Double.doubleToLongBits(
                        other.getSbElec())) return false;
            }
            if (hasSbCycleTimes() != other.hasSbCycleTimes()) return false;
            if (hasSbCycleTimes()) {
                if (getSbCycleTimes()
                        != other.getSbCycleTimes()) return false;
            }
            if (hasSbHealth() != other.hasSbHealth()) return false;
            if (hasSbHealth()) {
                if (getSbHealth()
                        != other.getSbHealth()) return false;
            }
            // Sb1Volate through Sb14Volate are each checked on their own. A reading present on one
            // side and absent on the other is a mismatch, even when all the remaining readings
            // agree.
            if (hasSb1Volate() != other.hasSb1Volate()) return false;
            if (hasSb1Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb1Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb1Volate())) return false;
            }
            if (hasSb2Volate() != other.hasSb2Volate()) return false;
            if (hasSb2Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb2Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb2Volate())) return false;
            }
            if (hasSb3Volate() != other.hasSb3Volate()) return false;
            if (hasSb3Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb3Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb3Volate())) return false;
            }
            if (hasSb4Volate() != other.hasSb4Volate()) return false;
            if (hasSb4Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb4Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb4Volate())) return false;
            }
            if (hasSb5Volate() != other.hasSb5Volate()) return false;
            if (hasSb5Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb5Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb5Volate())) return false;
            }
            if (hasSb6Volate() != other.hasSb6Volate()) return false;
            if (hasSb6Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb6Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb6Volate())) return false;
            }
            if (hasSb7Volate() != other.hasSb7Volate()) return false;
            if (hasSb7Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb7Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb7Volate())) return false;
            }
            if (hasSb8Volate() != other.hasSb8Volate()) return false;
            if (hasSb8Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb8Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb8Volate())) return false;
            }
            if (hasSb9Volate() != other.hasSb9Volate()) return false;
            if (hasSb9Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb9Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb9Volate())) return false;
            }
            if (hasSb10Volate() != other.hasSb10Volate()) return false;
            if (hasSb10Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb10Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb10Volate())) return false;
            }
            if (hasSb11Volate() != other.hasSb11Volate()) return false;
            if (hasSb11Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb11Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb11Volate())) return false;
            }
            if (hasSb12Volate() != other.hasSb12Volate()) return false;
            if (hasSb12Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb12Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb12Volate())) return false;
            }
            if (hasSb13Volate() != other.hasSb13Volate()) return false;
            if (hasSb13Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb13Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb13Volate())) return false;
            }
            if (hasSb14Volate() != other.hasSb14Volate()) return false;
            if (hasSb14Volate()) {
                if (java.lang.Double.doubleToLongBits(getSb14Volate())
                        != java.lang.Double.doubleToLongBits(
                        other.getSb14Volate())) return false;
            }
            if (hasSbFactoryData() != other.hasSbFactoryData()) return false;
            if (hasSbFactoryData()) {
                if (!getSbFactoryData()
                        .equals(other.getSbFactoryData())) return false;
            }
            if (hasSbBarcode() != other.hasSbBarcode()) return false;
            if (hasSbBarcode()) {
                if (!getSbBarcode()
                        .equals(other.getSbBarcode())) return false;
            }
            if (hasSbFullElec() != other.hasSbFullElec()) return false;
            if (hasSbFullElec()) {
                if (java.lang.Double.doubleToLongBits(getSbFullElec())
                        != java.lang.Double.doubleToLongBits(
                        other.getSbFullElec())) return false;
            }
            if (hasSbStatus() != other.hasSbStatus()) return false;
            if (hasSbStatus()) {
                if (!getSbStatus()
                        .equals(other.getSbStatus())) return false;
            }
            if (hasSbOverChargeTimes() != other.hasSbOverChargeTimes()) return false;
            if (hasSbOverChargeTimes()) {
                if (getSbOverChargeTimes()
                        != other.getSbOverChargeTimes()) return false;
            }
            if (hasSbOverUseTimes() != other.hasSbOverUseTimes()) return false;
            if (hasSbOverUseTimes()) {
                if (getSbOverUseTimes()
                        != other.getSbOverUseTimes()) return false;
            }
            if (hasSbOverTempTimes() != other.hasSbOverTempTimes()) return false;
            if (hasSbOverTempTimes()) {
                if (getSbOverTempTimes()
                        != other.getSbOverTempTimes()) return false;
            }
            if (hasSbSoftWare() != other.hasSbSoftWare()) return false;
            if (hasSbSoftWare()) {
                if (!getSbSoftWare()
                        .equals(other.getSbSoftWare())) return false;
            }
            if (hasSbHardWare() != other.hasSbHardWare()) return false;
            if (hasSbHardWare()) {
                if (!getSbHardWare()
                        .equals(other.getSbHardWare())) return false;
            }
            if (hasMsgNo() != other.hasMsgNo()) return false;
            if (hasMsgNo()) {
                if (getMsgNo()
                        != other.getMsgNo()) return false;
            }
            // Sin0 through Sin11 are twelve separate fields, each with its own presence. A message
            // that has only Sin3 set differs from one that has only Sin4 set, even when the two
            // values match.
            if (hasSin0() != other.hasSin0()) return false;
            if (hasSin0()) {
                if (getSin0()
                        != other.getSin0()) return false;
            }
            if (hasSin1() != other.hasSin1()) return false;
            if (hasSin1()) {
                if (getSin1()
                        != other.getSin1()) return false;
            }
            if (hasSin2() != other.hasSin2()) return false;
            if (hasSin2()) {
                if (getSin2()
                        != other.getSin2()) return false;
            }
            if (hasSin3() != other.hasSin3()) return false;
            if (hasSin3()) {
                if (getSin3()
                        != other.getSin3()) return false;
            }
            if (hasSin4() != other.hasSin4()) return false;
            if (hasSin4()) {
                if (getSin4()
                        != other.getSin4()) return false;
            }
            if (hasSin5() != other.hasSin5()) return false;
            if (hasSin5()) {
                if (getSin5()
                        != other.getSin5()) return false;
            }
            if (hasSin6() != other.hasSin6()) return false;
            if (hasSin6()) {
                if (getSin6()
                        != other.getSin6()) return false;
            }
            if (hasSin7() != other.hasSin7()) return false;
            if (hasSin7()) {
                if (getSin7()
                        != other.getSin7()) return false;
            }
            if (hasSin8() != other.hasSin8()) return false;
            if (hasSin8()) {
                if (getSin8()
                        != other.getSin8()) return false;
            }
            if (hasSin9() != other.hasSin9()) return false;
            if (hasSin9()) {
                if (getSin9()
                        != other.getSin9()) return false;
            }
            if (hasSin10() != other.hasSin10()) return false;
            if (hasSin10()) {
                if (getSin10()
                        != other.getSin10()) return false;
            }
            if (hasSin11() != other.hasSin11()) return false;
            if (hasSin11()) {
                if (getSin11()
                        != other.getSin11()) return false;
            }
            if (hasFenceDist() != other.hasFenceDist()) return false;
            if (hasFenceDist()) {
                if (getFenceDist()
                        != other.getFenceDist()) return false;
            }
            if (hasU8HomeFlag() != other.hasU8HomeFlag()) return false;
            if (hasU8HomeFlag()) {
                if (getU8HomeFlag()
                        != other.getU8HomeFlag()) return false;
            }
            if (hasU8OneKeyStopFlag() != other.hasU8OneKeyStopFlag()) return false;
            if (hasU8OneKeyStopFlag()) {
                if (getU8OneKeyStopFlag()
                        != other.getU8OneKeyStopFlag()) return false;
            }
            // The unknown fields hold data read from the wire that matches no field declared here.
            // They take part in equality, so two messages with identical declared fields but
            // different extra data are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            // Reached only when every presence check, every value check and the unknown fields
            // agree.
            return true;
        }

        @Override
        public int hashCode() {
            // A hash of 0 doubles as "not yet computed", so a message whose real hash comes out as
            // 0 is recomputed on every call but still returns the right value. Caching is valid
            // because a parsed or built uavCurrentInfo is never mutated afterwards.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeding with the descriptor hash ties the result to the message type, so another
            // message type holding the same field values hashes differently.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasUavOnline()) {
                // Each field that is set mixes in its field number before its value. The same
                // value in two different fields then gives different hashes. Fields without
                // presence are skipped entirely, so an unset field and a field set to 0 or false
                // hash differently. Any change here must stay consistent with equals(): equal
                // messages must hash equally.
                hash = (37 * hash) + 1;
                // hashBoolean yields 1231 for true and 1237 for false. Worked example for a
                // message with only uavOnline=true: 41, then 19*41 + d = 779 + d (d is the
                // descriptor hash), then 37*(779 + d) + 1, then 53 times that plus 1231. All int
                // arithmetic wraps on overflow, which is harmless here.
                hash = (53 * hash) + Internal.hashBoolean(getUavOnline());
            }
            if (hasMode()) {
                hash = (37 * hash) + 2;
                // Integer fields are added as-is, so negative values are fine and simply wrap with
                // the rest of the sum.
                hash = (53 * hash) + getMode();
            }
            if (hasHeight()) {
                hash = (37 * hash) + 3;
                // doubleToLongBits gives every NaN the same bits, so NaN values hash consistently.
                // It also keeps 0.0 and -0.0 apart, because their bit patterns differ. hashLong
                // folds the 64 bits into an int by XORing the high and low halves. Example: 1.0 is
                // 0x3FF0000000000000, which folds to 0x3FF00000.
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHeight()));
            }
            if (hasSpeed()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSpeed()));
            }
            if (hasSplashSpeed()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSplashSpeed()));
            }
            if (hasVoltage()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getVoltage()));
            }
            if (hasSatelliteNum()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getSatelliteNum();
            }
            if (hasFixedMode()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getFixedMode();
            }
            if (hasFlyTime()) {
                hash = (37 * hash) + 9;
                // flyTime is a 64-bit integer, so it goes through hashLong directly with no bit
                // conversion.
                hash = (53 * hash) + Internal.hashLong(getFlyTime());
            }
            if (hasErrno()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getErrno();
            }
            if (hasLongtitude()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLongtitude()));
            }
            if (hasLatitude()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
            }
            if (hasAngle()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAngle()));
            }
            if (hasTaskPercent()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getTaskPercent()));
            }
            if (hasAngleAccuracy()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAngleAccuracy()));
            }
            if (hasEngineSpeed()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + getEngineSpeed();
            }
            if (hasHomeLongtitude()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHomeLongtitude()));
            }
            if (hasHomeLatitude()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHomeLatitude()));
            }
            if (hasHomeHeight()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHomeHeight()));
            }
            if (hasRtkHeight()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getRtkHeight()));
            }
            if (hasGroundHeight()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getGroundHeight()));
            }
            if (hasTakeoffDistance()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getTakeoffDistance()));
            }
            if (hasLockState()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + Internal.hashBoolean(getLockState());
            }
            if (hasApuState()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + getApuState();
            }
            if (hasImuState()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + getImuState();
            }
            if (hasIsUsedBase()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + Internal.hashBoolean(getIsUsedBase());
            }
            if (hasBaseSN()) {
                hash = (37 * hash) + 27;
                // Object-valued fields such as baseSN contribute their own content-based hashCode,
                // not their identity.
                hash = (53 * hash) + getBaseSN().hashCode();
            }
            if (hasBaseMode()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + getBaseMode();
            }
            if (hasBaseSatelliteNum()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + getBaseSatelliteNum();
            }
            if (hasBaseLongtitude()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBaseLongtitude()));
            }
            if (hasBaseLatitude()) {
                hash = (37 * hash) + 31;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBaseLatitude()));
            }
            if (hasBaseHeight()) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBaseHeight()));
            }
            if (hasBaseState()) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + getBaseState().hashCode();
            }
            if (hasBaseHdop()) {
                hash = (37 * hash) + 34;
                hash = (53 * hash) + getBaseHdop();
            }
            if (hasBreakLongtitude()) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBreakLongtitude()));
            }
            if (hasBreakLatitude()) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBreakLatitude()));
            }
            if (hasBreakHeight()) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBreakHeight()));
            }
            if (hasSortieCode()) {
                hash = (37 * hash) + 38;
                // sortieCode is 64-bit as well and is folded by hashLong like flyTime.
                hash = (53 * hash) + Internal.hashLong(getSortieCode());
            }
            if (hasState()) {
                hash = (37 * hash) + 39;
                hash = (53 * hash) + getState();
            }
            if (hasRidgeWidth()) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getRidgeWidth()));
            }
            if (hasAPointLong()) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAPointLong()));
            }
            if (hasAPointLat()) {
                hash = (37 * hash) + 42;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAPointLat()));
            }
            if (hasBPointLong()) {
                hash = (37 * hash) + 43;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBPointLong()));
            }
            if (hasBPointLat()) {
                hash = (37 * hash) + 44;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBPointLat()));
            }
            if (hasAbPointLandCnt()) {
                hash = (37 * hash) + 45;
                hash = (53 * hash) + getAbPointLandCnt();
            }
            if (hasAbSprarea()) {
                hash = (37 * hash) + 46;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAbSprarea()));
            }
            if (hasAbState()) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + getAbState();
            }
            if (hasQxServerErrorCode()) {
                hash = (37 * hash) + 48;
                hash = (53 * hash) + getQxServerErrorCode();
            }
            if (hasCfSrouce()) {
                hash = (37 * hash) + 49;
                hash = (53 * hash) + getCfSrouce();
            }
            if (hasFcsAlarm()) {
                hash = (37 * hash) + 50;
                // Like baseSN, these object-valued status fields hash by content.
                hash = (53 * hash) + getFcsAlarm().hashCode();
            }
            if (hasNaviAlarm()) {
                hash = (37 * hash) + 51;
                hash = (53 * hash) + getNaviAlarm();
            }
            if (hasFcsChkSta()) {
                hash = (37 * hash) + 52;
                hash = (53 * hash) + getFcsChkSta().hashCode();
            }
            if (hasFcsStatus()) {
                hash = (37 * hash) + 53;
                hash = (53 * hash) + getFcsStatus().hashCode();
            }
            if (hasImuStatus()) {
                hash = (37 * hash) + 54;
                hash = (53 * hash) + getImuStatus().hashCode();
            }
            if (hasImuExtStatus()) {
                hash = (37 * hash) + 55;
                hash = (53 * hash) + getImuExtStatus().hashCode();
            }
            if (hasLocker()) {
                hash = (37 * hash) + 56;
                hash = (53 * hash) + getLocker();
            }
            if (hasTakeoffFlag()) {
                hash = (37 * hash) + 57;
                hash = (53 * hash) + getTakeoffFlag();
            }
            if (hasTargetPointNO()) {
                hash = (37 * hash) + 58;
                hash = (53 * hash) + getTargetPointNO();
            }
            if (hasDistToFly()) {
                hash = (37 * hash) + 59;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getDistToFly()));
            }
            if (hasAltOrigin()) {
                hash = (37 * hash) + 60;
                hash = (53 * hash) + getAltOrigin();
            }
            if (hasBaroAlt()) {
                hash = (37 * hash) + 61;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBaroAlt()));
            }
            if (hasLidarAlt()) {
                hash = (37 * hash) + 62;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLidarAlt()));
            }
            if (hasGNSAlt()) {
                hash = (37 * hash) + 63;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getGNSAlt()));
            }
            if (hasRcStatus()) {
                hash = (37 * hash) + 64;
                hash = (53 * hash) + getRcStatus();
            }
            if (hasSprayAcre()) {
                hash = (37 * hash) + 65;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSprayAcre()));
            }
            if (hasSprayCap()) {
                hash = (37 * hash) + 66;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSprayCap()));
            }
            if (hasSprayTime()) {
                hash = (37 * hash) + 67;
                hash = (53 * hash) + getSprayTime();
            }
            if (hasSprayVoyage()) {
                hash = (37 * hash) + 68;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSprayVoyage()));
            }
            if (hasModuleAccessStatus()) {
                hash = (37 * hash) + 69;
                hash = (53 * hash) + getModuleAccessStatus().hashCode();
            }
            if (hasObstEnable()) {
                hash = (37 * hash) + 70;
                hash = (53 * hash) + Internal.hashBoolean(getObstEnable());
            }
            if (hasObstAngle()) {
                hash = (37 * hash) + 71;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getObstAngle()));
            }
            if (hasObstDistance()) {
                hash = (37 * hash) + 72;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getObstDistance()));
            }
            if (hasObstSafeDistance()) {
                hash = (37 * hash) + 73;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getObstSafeDistance()));
            }
            if (hasObstSensorState()) {
                hash = (37 * hash) + 74;
                hash = (53 * hash) + getObstSensorState().hashCode();
            }
            if (hasIsSbHas()) {
                hash = (37 * hash) + 75;
                hash = (53 * hash) + Internal.hashBoolean(getIsSbHas());
            }
            if (hasSbCompanyNo()) {
                hash = (37 * hash) + 76;
                hash = (53 * hash) + getSbCompanyNo().hashCode();
            }
            if (hasSbNo()) {
                hash = (37 * hash) + 77;
                hash = (53 * hash) + getSbNo().hashCode();
            }
            if (hasSbVolate()) {
                hash = (37 * hash) + 78;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSbVolate()));
            }
            if (hasSbCurrent()) {
                hash = (37 * hash) + 79;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSbCurrent()));
            }
            if (hasSbTemp()) {
                hash = (37 * hash) + 80;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSbTemp()));
            }
            if (hasSbElec()) {
                hash = (37 * hash) + 81;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSbElec()));
            }
            if (hasSbCycleTimes()) {
                hash = (37 * hash) + 82;
                hash = (53 * hash) + getSbCycleTimes();
            }
            if (hasSbHealth()) {
                hash = (37 * hash) + 83;
                hash = (53 * hash) + getSbHealth();
            }
            if (hasSb1Volate()) {
                hash = (37 * hash) + 84;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb1Volate()));
            }
            if (hasSb2Volate()) {
                hash = (37 * hash) + 85;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb2Volate()));
            }
            if (hasSb3Volate()) {
                hash = (37 * hash) + 86;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb3Volate()));
            }
            if (hasSb4Volate()) {
                hash = (37 * hash) + 87;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb4Volate()));
            }
            if (hasSb5Volate()) {
                hash = (37 * hash) + 88;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb5Volate()));
            }
            if (hasSb6Volate()) {
                hash = (37 * hash) + 89;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb6Volate()));
            }
            if (hasSb7Volate()) {
                hash = (37 * hash) + 90;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb7Volate()));
            }
            if (hasSb8Volate()) {
                hash = (37 * hash) + 91;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb8Volate()));
            }
            if (hasSb9Volate()) {
                hash = (37 * hash) + 92;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb9Volate()));
            }
            if (hasSb10Volate()) {
                hash = (37 * hash) + 93;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb10Volate()));
            }
            if (hasSb11Volate()) {
                hash = (37 * hash) + 94;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb11Volate()));
            }
            if (hasSb12Volate()) {
                hash = (37 * hash) + 95;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb12Volate()));
            }
            if (hasSb13Volate()) {
                hash = (37 * hash) + 96;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb13Volate()));
            }
            if (hasSb14Volate()) {
                hash = (37 * hash) + 97;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSb14Volate()));
            }
            if (hasSbFactoryData()) {
                hash = (37 * hash) + 98;
                hash = (53 * hash) + getSbFactoryData().hashCode();
            }
            if (hasSbBarcode()) {
                hash = (37 * hash) + 99;
                hash = (53 * hash) + getSbBarcode().hashCode();
            }
            if (hasSbFullElec()) {
                hash = (37 * hash) + 100;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSbFullElec()));
            }
            if (hasSbStatus()) {
                hash = (37 * hash) + 101;
                hash = (53 * hash) + getSbStatus().hashCode();
            }
            if (hasSbOverChargeTimes()) {
                hash = (37 * hash) + 102;
                hash = (53 * hash) + getSbOverChargeTimes();
            }
            if (hasSbOverUseTimes()) {
                hash = (37 * hash) + 103;
                hash = (53 * hash) + getSbOverUseTimes();
            }
            if (hasSbOverTempTimes()) {
                hash = (37 * hash) + 104;
                hash = (53 * hash) + getSbOverTempTimes();
            }
            if (hasSbSoftWare()) {
                hash = (37 * hash) + 105;
                hash = (53 * hash) + getSbSoftWare().hashCode();
            }
            if (hasSbHardWare()) {
                hash = (37 * hash) + 106;
                hash = (53 * hash) + getSbHardWare().hashCode();
            }
            if (hasMsgNo()) {
                hash = (37 * hash) + 107;
                hash = (53 * hash) + getMsgNo();
            }
            if (hasSin0()) {
                hash = (37 * hash) + 108;
                hash = (53 * hash) + getSin0();
            }
            if (hasSin1()) {
                hash = (37 * hash) + 109;
                hash = (53 * hash) + getSin1();
            }
            if (hasSin2()) {
                hash = (37 * hash) + 110;
                hash = (53 * hash) + getSin2();
            }
            if (hasSin3()) {
                hash = (37 * hash) + 111;
                hash = (53 * hash) + getSin3();
            }
            if (hasSin4()) {
                hash = (37 * hash) + 112;
                hash = (53 * hash) + getSin4();
            }
            if (hasSin5()) {
                hash = (37 * hash) + 113;
                hash = (53 * hash) + getSin5();
            }
            if (hasSin6()) {
                hash = (37 * hash) + 114;
                hash = (53 * hash) + getSin6();
            }
            if (hasSin7()) {
                hash = (37 * hash) + 115;
                hash = (53 * hash) + getSin7();
            }
            if (hasSin8()) {
                hash = (37 * hash) + 116;
                hash = (53 * hash) + getSin8();
            }
            if (hasSin9()) {
                hash = (37 * hash) + 117;
                hash = (53 * hash) + getSin9();
            }
            if (hasSin10()) {
                hash = (37 * hash) + 118;
                hash = (53 * hash) + getSin10();
            }
            if (hasSin11()) {
                hash = (37 * hash) + 119;
                hash = (53 * hash) + getSin11();
            }
            if (hasFenceDist()) {
                hash = (37 * hash) + 120;
                hash = (53 * hash) + getFenceDist();
            }
            if (hasU8HomeFlag()) {
                hash = (37 * hash) + 121;
                hash = (53 * hash) + getU8HomeFlag();
            }
            if (hasU8OneKeyStopFlag()) {
                hash = (37 * hash) + 122;
                hash = (53 * hash) + getU8OneKeyStopFlag();
            }
            // Unrecognised fields kept from parsing are mixed in last with their own multiplier.
            // Two messages that differ only in unknown data therefore hash differently.
            hash = (29 * hash) + unknownFields.hashCode();
            // Storing the result makes every later call return it immediately. The value depends
            // on this exact field order and these multipliers, so it is only meaningful within one
            // running process, never as a persisted key.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete message from the whole ByteString. Throws
         * InvalidProtocolBufferException if the bytes are truncated or malformed. Data for field
         * numbers this type does not know is kept as unknown fields, not rejected.
         */
        public static uavCurrentInfo parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the single-argument form, but extensions listed in extensionRegistry are parsed
         * into typed values. Extensions missing from the registry stay unknown fields.
         */
        public static uavCurrentInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the entire array as one message. Concatenated messages cannot be separated
         * here, because protobuf merges repeated parses of the same fields.
         */
        public static uavCurrentInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Byte-array variant that also resolves extensions through the given registry.
         */
        public static uavCurrentInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until end of stream and treats everything read as one message.
         * parseWithIOException rethrows an underlying stream failure as the original IOException
         * instead of wrapping it in a protobuf exception.
         */
        public static uavCurrentInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Do not use this on a stream that carries several messages back to back. It would
            // merge them into one, so use parseDelimitedFrom for that layout.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        /**
         * Stream variant with extension resolution. Like the plain form, it reads to end of
         * stream.
         */
        public static uavCurrentInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, leaving the stream
         * positioned at the next message. Returns null if the stream is already at end before the
         * prefix, which is how a reader loop detects a clean finish. A stream that ends partway
         * through a message throws instead.
         */
        public static uavCurrentInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Only bytes written in the length-prefixed form, such as writeDelimitedTo output, can
            // be read this way. Plain serialized bytes would have their first bytes misread as a
            // length.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
  /**
   * Created once at class load with every field at its default. newBuilder(), getDefaultInstance()
   * and getDefaultInstanceForType() all return or start from this one shared object.
   */
  private static final uavCurrentInfo DEFAULT_INSTANCE;

  @java.lang.Deprecated public static final Parser<uavCurrentInfo>
      PARSER = new AbstractParser<uavCurrentInfo>() {
    @java.lang.Override
    public uavCurrentInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new uavCurrentInfo(input, extensionRegistry);
    }
  };
  static {
    DEFAULT_INSTANCE = new uavCurrentInfo();
  }
  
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
             * <pre>
             *A点纬度
             * </pre>
             */
            private double aPointLat_;

            /**
             * <pre>
             *A点经度
             * </pre>
             */
            private double aPointLong_;

            /**
             * <pre>
             *ab点切换次数
             * </pre>
             */
            private int abPointLandCnt_;

            /**
             * <pre>
             *ab喷洒面积
             * </pre>
             */
            private double abSprarea_;

            private int abState_;

            /**
             * <pre>
             *海拔高度从哪一个传感器获得
             * </pre>
             */
            private int altOrigin_;
  private double angleAccuracy_;
  private double angle_;
  private int apuState_;

            /**
             * <pre>
             *B点纬度
             * </pre>
             */
            private double bPointLat_;

            /**
             * <pre>
             *B点经度
             * </pre>
             */
            private double bPointLong_;

            /**
             * <pre>
             *气压海拔
             * </pre>
             */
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

            /**
             * <pre>
             *断点高度
             * </pre>
             */
            private double breakHeight_;

            /**
             * <pre>
             *断点纬度
             * </pre>
             */
            private double breakLatitude_;
  private double breakLongtitude_;

            /**
             * <pre>
             *差分数据来源
             * </pre>
             */
            private int cfSrouce_;

            /**
             * <pre>
             *距离目标点的水平距离
             * </pre>
             */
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

            /**
             * <pre>
             *锁机状态
             * </pre>
             */
            private int locker_;
  private double longtitude_;
  private int mode_;
  private int msgNo_;

      private int naviAlarm_ ;
  private double obstAngle_;
  private double obstDistance_;
  private boolean obstEnable_;
  private double obstSafeDistance_;

      private int qxServerErrorCode_ ;
  private int rcStatus_;

      private double ridgeWidth_ ;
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

      /**
       * The field is a long, so it is cleared to 0L and values outside int range are kept
       * unchanged.
       */
      private long sortieCode_ ;
  private double speed_;
  private double splashSpeed_;
  private double sprayAcre_;
  private double sprayCap_;
  private int sprayTime_;
  private double sprayVoyage_;

      private int state_ ;
  private double takeoffDistance_;

      private int takeoffFlag_ ;

      private int targetPointNO_ ;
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

            /**
             * Produces a message from the builder's current state, without the required-field
             * check that build() performs. It copies all 122 values and their presence bits.
             * Nothing here clears the builder, so it can keep being changed or be built again
             * afterwards.
             */
            @java.lang.Override
            public uavCurrentInfo buildPartial() {
                // The message is created first and then filled by direct assignment to its private
                // fields. Java allows this because Builder is nested inside uavCurrentInfo.
                uavCurrentInfo result = new uavCurrentInfo(this);
                // The builder's words are read once into locals. The message's words are assembled
                // in locals and written to result together at the end.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int from_bitField2_ = bitField2_;
                int from_bitField3_ = bitField3_;
                // Starting from 0 means a bit ends up set in the message exactly when it was set
                // in the builder; no bit comes from anywhere else.
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                int to_bitField2_ = 0;
                int to_bitField3_ = 0;
                // Copy every field and carry its presence bit over to the message.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its presence bit is set, so a field that was
                // never set still carries whatever the builder holds for it. Whether the field
                // counts as set is decided by the bit alone, never by comparing the value with a
                // default.
                result.uavOnline_ = uavOnline_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.mode_ = mode_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.height_ = height_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.speed_ = speed_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.splashSpeed_ = splashSpeed_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.voltage_ = voltage_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.satelliteNum_ = satelliteNum_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.fixedMode_ = fixedMode_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.flyTime_ = flyTime_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.errno_ = errno_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                // 0x00000400 is 1 << 10, that is, bit 10 of bitField0_, which belongs to
                // longtitude_, the eleventh field in declaration order.
                result.longtitude_ = longtitude_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.angle_ = angle_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.taskPercent_ = taskPercent_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.angleAccuracy_ = angleAccuracy_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.engineSpeed_ = engineSpeed_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.homeLongtitude_ = homeLongtitude_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.homeLatitude_ = homeLatitude_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.homeHeight_ = homeHeight_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.rtkHeight_ = rtkHeight_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.groundHeight_ = groundHeight_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.takeoffDistance_ = takeoffDistance_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.lockState_ = lockState_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.apuState_ = apuState_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.imuState_ = imuState_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.isUsedBase_ = isUsedBase_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                // Only the reference is assigned, so after the call the message and the builder
                // point at the same baseSN_ object. The same holds for every Object-typed field
                // below, while primitive values are independent copies.
                result.baseSN_ = baseSN_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.baseMode_ = baseMode_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.baseSatelliteNum_ = baseSatelliteNum_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.baseLongtitude_ = baseLongtitude_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.baseLatitude_ = baseLatitude_;
                // 0x80000000 is Integer.MIN_VALUE as a Java int, so this mask is negative. The
                // test still holds because & and == compare the same 32-bit pattern, with no
                // widening or sign extension involved.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.baseHeight_ = baseHeight_;
                // From here the checks switch to bitField1_, and the masks restart at 0x00000001
                // with baseState_, field 32.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.baseState_ = baseState_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.baseHdop_ = baseHdop_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.breakLongtitude_ = breakLongtitude_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.breakLatitude_ = breakLatitude_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.breakHeight_ = breakHeight_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.sortieCode_ = sortieCode_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.state_ = state_;
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000080;
                }
                result.ridgeWidth_ = ridgeWidth_;
                if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
                    to_bitField1_ |= 0x00000100;
                }
                result.aPointLong_ = aPointLong_;
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField1_ |= 0x00000200;
                }
                result.aPointLat_ = aPointLat_;
                if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
                    to_bitField1_ |= 0x00000400;
                }
                result.bPointLong_ = bPointLong_;
                if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
                    to_bitField1_ |= 0x00000800;
                }
                result.bPointLat_ = bPointLat_;
                if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
                    to_bitField1_ |= 0x00001000;
                }
                result.abPointLandCnt_ = abPointLandCnt_;
                if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
                    to_bitField1_ |= 0x00002000;
                }
                result.abSprarea_ = abSprarea_;
                if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
                    to_bitField1_ |= 0x00004000;
                }
                result.abState_ = abState_;
                if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
                    to_bitField1_ |= 0x00008000;
                }
                result.qxServerErrorCode_ = qxServerErrorCode_;
                if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
                    to_bitField1_ |= 0x00010000;
                }
                result.cfSrouce_ = cfSrouce_;
                if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
                    to_bitField1_ |= 0x00020000;
                }
                result.fcsAlarm_ = fcsAlarm_;
                if (((from_bitField1_ & 0x00040000) == 0x00040000)) {
                    to_bitField1_ |= 0x00040000;
                }
                result.naviAlarm_ = naviAlarm_;
                if (((from_bitField1_ & 0x00080000) == 0x00080000)) {
                    to_bitField1_ |= 0x00080000;
                }
                result.fcsChkSta_ = fcsChkSta_;
                if (((from_bitField1_ & 0x00100000) == 0x00100000)) {
                    to_bitField1_ |= 0x00100000;
                }
                result.fcsStatus_ = fcsStatus_;
                if (((from_bitField1_ & 0x00200000) == 0x00200000)) {
                    to_bitField1_ |= 0x00200000;
                }
                result.imuStatus_ = imuStatus_;
                if (((from_bitField1_ & 0x00400000) == 0x00400000)) {
                    to_bitField1_ |= 0x00400000;
                }
                result.imuExtStatus_ = imuExtStatus_;
                if (((from_bitField1_ & 0x00800000) == 0x00800000)) {
                    to_bitField1_ |= 0x00800000;
                }
                result.locker_ = locker_;
                if (((from_bitField1_ & 0x01000000) == 0x01000000)) {
                    to_bitField1_ |= 0x01000000;
                }
                result.takeoffFlag_ = takeoffFlag_;
                if (((from_bitField1_ & 0x02000000) == 0x02000000)) {
                    to_bitField1_ |= 0x02000000;
                }
                result.targetPointNO_ = targetPointNO_;
                if (((from_bitField1_ & 0x04000000) == 0x04000000)) {
                    to_bitField1_ |= 0x04000000;
                }
                result.distToFly_ = distToFly_;
                if (((from_bitField1_ & 0x08000000) == 0x08000000)) {
                    to_bitField1_ |= 0x08000000;
                }
                result.altOrigin_ = altOrigin_;
                if (((from_bitField1_ & 0x10000000) == 0x10000000)) {
                    to_bitField1_ |= 0x10000000;
                }
                result.baroAlt_ = baroAlt_;
                if (((from_bitField1_ & 0x20000000) == 0x20000000)) {
                    to_bitField1_ |= 0x20000000;
                }
                result.lidarAlt_ = lidarAlt_;
                if (((from_bitField1_ & 0x40000000) == 0x40000000)) {
                    to_bitField1_ |= 0x40000000;
                }
                result.gNSAlt_ = gNSAlt_;
                if (((from_bitField1_ & 0x80000000) == 0x80000000)) {
                    to_bitField1_ |= 0x80000000;
                }
                result.rcStatus_ = rcStatus_;
                // From here the checks switch to bitField2_, starting at 0x00000001 with
                // sprayAcre_, field 64.
                if (((from_bitField2_ & 0x00000001) == 0x00000001)) {
                    to_bitField2_ |= 0x00000001;
                }
                result.sprayAcre_ = sprayAcre_;
                if (((from_bitField2_ & 0x00000002) == 0x00000002)) {
                    to_bitField2_ |= 0x00000002;
                }
                result.sprayCap_ = sprayCap_;
                if (((from_bitField2_ & 0x00000004) == 0x00000004)) {
                    to_bitField2_ |= 0x00000004;
                }
                result.sprayTime_ = sprayTime_;
                if (((from_bitField2_ & 0x00000008) == 0x00000008)) {
                    to_bitField2_ |= 0x00000008;
                }
                result.sprayVoyage_ = sprayVoyage_;
                if (((from_bitField2_ & 0x00000010) == 0x00000010)) {
                    to_bitField2_ |= 0x00000010;
                }
                result.moduleAccessStatus_ = moduleAccessStatus_;
                if (((from_bitField2_ & 0x00000020) == 0x00000020)) {
                    to_bitField2_ |= 0x00000020;
                }
                result.obstEnable_ = obstEnable_;
                if (((from_bitField2_ & 0x00000040) == 0x00000040)) {
                    to_bitField2_ |= 0x00000040;
                }
                result.obstAngle_ = obstAngle_;
                if (((from_bitField2_ & 0x00000080) == 0x00000080)) {
                    to_bitField2_ |= 0x00000080;
                }
                result.obstDistance_ = obstDistance_;
                if (((from_bitField2_ & 0x00000100) == 0x00000100)) {
                    to_bitField2_ |= 0x00000100;
                }
                result.obstSafeDistance_ = obstSafeDistance_;
                if (((from_bitField2_ & 0x00000200) == 0x00000200)) {
                    to_bitField2_ |= 0x00000200;
                }
                result.obstSensorState_ = obstSensorState_;
                if (((from_bitField2_ & 0x00000400) == 0x00000400)) {
                    to_bitField2_ |= 0x00000400;
                }
                result.isSbHas_ = isSbHas_;
                if (((from_bitField2_ & 0x00000800) == 0x00000800)) {
                    to_bitField2_ |= 0x00000800;
                }
                result.sbCompanyNo_ = sbCompanyNo_;
                if (((from_bitField2_ & 0x00001000) == 0x00001000)) {
                    to_bitField2_ |= 0x00001000;
                }
                result.sbNo_ = sbNo_;
                if (((from_bitField2_ & 0x00002000) == 0x00002000)) {
                    to_bitField2_ |= 0x00002000;
                }
                result.sbVolate_ = sbVolate_;
                if (((from_bitField2_ & 0x00004000) == 0x00004000)) {
                    to_bitField2_ |= 0x00004000;
                }
                result.sbCurrent_ = sbCurrent_;
                if (((from_bitField2_ & 0x00008000) == 0x00008000)) {
                    to_bitField2_ |= 0x00008000;
                }
                result.sbTemp_ = sbTemp_;
                if (((from_bitField2_ & 0x00010000) == 0x00010000)) {
                    to_bitField2_ |= 0x00010000;
                }
                result.sbElec_ = sbElec_;
                if (((from_bitField2_ & 0x00020000) == 0x00020000)) {
                    to_bitField2_ |= 0x00020000;
                }
                result.sbCycleTimes_ = sbCycleTimes_;
                if (((from_bitField2_ & 0x00040000) == 0x00040000)) {
                    to_bitField2_ |= 0x00040000;
                }
                result.sbHealth_ = sbHealth_;
                if (((from_bitField2_ & 0x00080000) == 0x00080000)) {
                    to_bitField2_ |= 0x00080000;
                }
                result.sb1Volate_ = sb1Volate_;
                if (((from_bitField2_ & 0x00100000) == 0x00100000)) {
                    to_bitField2_ |= 0x00100000;
                }
                result.sb2Volate_ = sb2Volate_;
                if (((from_bitField2_ & 0x00200000) == 0x00200000)) {
                    to_bitField2_ |= 0x00200000;
                }
                result.sb3Volate_ = sb3Volate_;
                if (((from_bitField2_ & 0x00400000) == 0x00400000)) {
                    to_bitField2_ |= 0x00400000;
                }
                result.sb4Volate_ = sb4Volate_;
                if (((from_bitField2_ & 0x00800000) == 0x00800000)) {
                    to_bitField2_ |= 0x00800000;
                }
                result.sb5Volate_ = sb5Volate_;
                if (((from_bitField2_ & 0x01000000) == 0x01000000)) {
                    to_bitField2_ |= 0x01000000;
                }
                result.sb6Volate_ = sb6Volate_;
                if (((from_bitField2_ & 0x02000000) == 0x02000000)) {
                    to_bitField2_ |= 0x02000000;
                }
                result.sb7Volate_ = sb7Volate_;
                if (((from_bitField2_ & 0x04000000) == 0x04000000)) {
                    to_bitField2_ |= 0x04000000;
                }
                result.sb8Volate_ = sb8Volate_;
                if (((from_bitField2_ & 0x08000000) == 0x08000000)) {
                    to_bitField2_ |= 0x08000000;
                }
                result.sb9Volate_ = sb9Volate_;
                if (((from_bitField2_ & 0x10000000) == 0x10000000)) {
                    to_bitField2_ |= 0x10000000;
                }
                result.sb10Volate_ = sb10Volate_;
                if (((from_bitField2_ & 0x20000000) == 0x20000000)) {
                    to_bitField2_ |= 0x20000000;
                }
                result.sb11Volate_ = sb11Volate_;
                if (((from_bitField2_ & 0x40000000) == 0x40000000)) {
                    to_bitField2_ |= 0x40000000;
                }
                result.sb12Volate_ = sb12Volate_;
                if (((from_bitField2_ & 0x80000000) == 0x80000000)) {
                    to_bitField2_ |= 0x80000000;
                }
                result.sb13Volate_ = sb13Volate_;
                // From here the checks switch to bitField3_, starting at 0x00000001 with
                // sb14Volate_, field 96.
                if (((from_bitField3_ & 0x00000001) == 0x00000001)) {
                    to_bitField3_ |= 0x00000001;
                }
                result.sb14Volate_ = sb14Volate_;
                if (((from_bitField3_ & 0x00000002) == 0x00000002)) {
                    to_bitField3_ |= 0x00000002;
                }
                result.sbFactoryData_ = sbFactoryData_;
                if (((from_bitField3_ & 0x00000004) == 0x00000004)) {
                    to_bitField3_ |= 0x00000004;
                }
                result.sbBarcode_ = sbBarcode_;
                if (((from_bitField3_ & 0x00000008) == 0x00000008)) {
                    to_bitField3_ |= 0x00000008;
                }
                result.sbFullElec_ = sbFullElec_;
                if (((from_bitField3_ & 0x00000010) == 0x00000010)) {
                    to_bitField3_ |= 0x00000010;
                }
                result.sbStatus_ = sbStatus_;
                if (((from_bitField3_ & 0x00000020) == 0x00000020)) {
                    to_bitField3_ |= 0x00000020;
                }
                result.sbOverChargeTimes_ = sbOverChargeTimes_;
                if (((from_bitField3_ & 0x00000040) == 0x00000040)) {
                    to_bitField3_ |= 0x00000040;
                }
                result.sbOverUseTimes_ = sbOverUseTimes_;
                if (((from_bitField3_ & 0x00000080) == 0x00000080)) {
                    to_bitField3_ |= 0x00000080;
                }
                result.sbOverTempTimes_ = sbOverTempTimes_;
                if (((from_bitField3_ & 0x00000100) == 0x00000100)) {
                    to_bitField3_ |= 0x00000100;
                }
                result.sbSoftWare_ = sbSoftWare_;
                if (((from_bitField3_ & 0x00000200) == 0x00000200)) {
                    to_bitField3_ |= 0x00000200;
                }
                result.sbHardWare_ = sbHardWare_;
                if (((from_bitField3_ & 0x00000400) == 0x00000400)) {
                    to_bitField3_ |= 0x00000400;
                }
                result.msgNo_ = msgNo_;
                if (((from_bitField3_ & 0x00000800) == 0x00000800)) {
                    to_bitField3_ |= 0x00000800;
                }
                result.sin0_ = sin0_;
                if (((from_bitField3_ & 0x00001000) == 0x00001000)) {
                    to_bitField3_ |= 0x00001000;
                }
                result.sin1_ = sin1_;
                if (((from_bitField3_ & 0x00002000) == 0x00002000)) {
                    to_bitField3_ |= 0x00002000;
                }
                result.sin2_ = sin2_;
                if (((from_bitField3_ & 0x00004000) == 0x00004000)) {
                    to_bitField3_ |= 0x00004000;
                }
                result.sin3_ = sin3_;
                if (((from_bitField3_ & 0x00008000) == 0x00008000)) {
                    to_bitField3_ |= 0x00008000;
                }
                result.sin4_ = sin4_;
                if (((from_bitField3_ & 0x00010000) == 0x00010000)) {
                    to_bitField3_ |= 0x00010000;
                }
                result.sin5_ = sin5_;
                if (((from_bitField3_ & 0x00020000) == 0x00020000)) {
                    to_bitField3_ |= 0x00020000;
                }
                result.sin6_ = sin6_;
                if (((from_bitField3_ & 0x00040000) == 0x00040000)) {
                    to_bitField3_ |= 0x00040000;
                }
                result.sin7_ = sin7_;
                if (((from_bitField3_ & 0x00080000) == 0x00080000)) {
                    to_bitField3_ |= 0x00080000;
                }
                result.sin8_ = sin8_;
                if (((from_bitField3_ & 0x00100000) == 0x00100000)) {
                    to_bitField3_ |= 0x00100000;
                }
                result.sin9_ = sin9_;
                if (((from_bitField3_ & 0x00200000) == 0x00200000)) {
                    to_bitField3_ |= 0x00200000;
                }
                result.sin10_ = sin10_;
                if (((from_bitField3_ & 0x00400000) == 0x00400000)) {
                    to_bitField3_ |= 0x00400000;
                }
                result.sin11_ = sin11_;
                if (((from_bitField3_ & 0x00800000) == 0x00800000)) {
                    to_bitField3_ |= 0x00800000;
                }
                result.fenceDist_ = fenceDist_;
                // 0x02000000 is 1 << 25, the highest bit in use: u8OneKeyStopFlag_ is field 121,
                // the last of the 122.
                if (((from_bitField3_ & 0x01000000) == 0x01000000)) {
                    to_bitField3_ |= 0x01000000;
                }
                result.u8HomeFlag_ = u8HomeFlag_;
                if (((from_bitField3_ & 0x02000000) == 0x02000000)) {
                    to_bitField3_ |= 0x02000000;
                }
                result.u8OneKeyStopFlag_ = u8OneKeyStopFlag_;
                // Presence words are stored only after every value has been copied. Each
                // assignment replaces the whole word rather than OR-ing into it.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                result.bitField2_ = to_bitField2_;
                result.bitField3_ = to_bitField3_;
                // onBuilt() from GeneratedMessageV3.Builder records that a message was built from
                // this builder, so the next change made to it notifies a parent builder again, if
                // one exists.
                onBuilt();
                // The primitive values in result no longer depend on the builder, so later changes
                // to the builder leave this message's numbers and flags as they were.
                return result;
            }

            /**
             * These overrides narrow the base return type to Builder so that calls can be chained.
             * Each one only delegates to the base class.
             */
            @Override
            public Builder clone() {
                return super.clone();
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another uavCurrentInfo is merged field by field using the presence bits. Any
                // other Message type goes through the reflective merge in the base builder.
                Builder builder = this;
                if (other instanceof uavCurrentInfo) {
                    builder = mergeFrom((uavCurrentInfo) other);
                } else {
                    super.mergeFrom(other);
                }
                return builder;
            }

            public Builder mergeFrom(uavCurrentInfo other) {
                // An identity check against the shared default instance. Merging that instance
                // changes nothing, so the whole copy and the onChanged call are skipped.
                if (other != uavCurrentInfo.getDefaultInstance()) {
                    // Only fields marked as set in other are copied. A set field overwrites this
                    // builder's value, and an unset one leaves it as it is. A value explicitly set
                    // to 0 or false still overwrites, because its presence bit is on.
                    if (other.hasUavOnline()) {
                        setUavOnline(other.getUavOnline());
                    }
                    if (other.hasMode()) {
                        setMode(other.getMode());
                    }
                    if (other.hasHeight()) {
                        setHeight(other.getHeight());
                    }
                    if (other.hasSpeed()) {
                        setSpeed(other.getSpeed());
                    }
                    if (other.hasSplashSpeed()) {
                        setSplashSpeed(other.getSplashSpeed());
                    }
                    if (other.hasVoltage()) {
                        setVoltage(other.getVoltage());
                    }
                    if (other.hasSatelliteNum()) {
                        setSatelliteNum(other.getSatelliteNum());
                    }
                    if (other.hasFixedMode()) {
                        setFixedMode(other.getFixedMode());
                    }
                    if (other.hasFlyTime()) {
                        setFlyTime(other.getFlyTime());
                    }
                    if (other.hasErrno()) {
                        setErrno(other.getErrno());
                    }
                    if (other.hasLongtitude()) {
                        setLongtitude(other.getLongtitude());
                    }
                    if (other.hasLatitude()) {
                        setLatitude(other.getLatitude());
                    }
                    if (other.hasAngle()) {
                        setAngle(other.getAngle());
                    }
                    if (other.hasTaskPercent()) {
                        setTaskPercent(other.getTaskPercent());
                    }
                    if (other.hasAngleAccuracy()) {
                        setAngleAccuracy(other.getAngleAccuracy());
                    }
                    if (other.hasEngineSpeed()) {
                        setEngineSpeed(other.getEngineSpeed());
                    }
                    if (other.hasHomeLongtitude()) {
                        setHomeLongtitude(other.getHomeLongtitude());
                    }
                    if (other.hasHomeLatitude()) {
                        setHomeLatitude(other.getHomeLatitude());
                    }
                    if (other.hasHomeHeight()) {
                        setHomeHeight(other.getHomeHeight());
                    }
                    if (other.hasRtkHeight()) {
                        setRtkHeight(other.getRtkHeight());
                    }
                    if (other.hasGroundHeight()) {
                        setGroundHeight(other.getGroundHeight());
                    }
                    if (other.hasTakeoffDistance()) {
                        setTakeoffDistance(other.getTakeoffDistance());
                    }
                    if (other.hasLockState()) {
                        setLockState(other.getLockState());
                    }
                    if (other.hasApuState()) {
                        setApuState(other.getApuState());
                    }
                    if (other.hasImuState()) {
                        setImuState(other.getImuState());
                    }
                    if (other.hasIsUsedBase()) {
                        setIsUsedBase(other.getIsUsedBase());
                    }
                    // String fields are copied as stored (String or ByteString) without conversion
                    if (other.hasBaseSN()) {
                        // This must be the exact bit that hasBaseSN tests, because the setter is
                        // bypassed here. A wrong mask would store the value but leave the field
                        // reading as unset, or mark some other field as set.
                        bitField0_ |= 0x04000000;
                        baseSN_ = other.baseSN_;
                        onChanged();
                    }
                    if (other.hasBaseMode()) {
                        setBaseMode(other.getBaseMode());
                    }
                    if (other.hasBaseSatelliteNum()) {
                        setBaseSatelliteNum(other.getBaseSatelliteNum());
                    }
                    if (other.hasBaseLongtitude()) {
                        setBaseLongtitude(other.getBaseLongtitude());
                    }
                    if (other.hasBaseLatitude()) {
                        setBaseLatitude(other.getBaseLatitude());
                    }
                    if (other.hasBaseHeight()) {
                        setBaseHeight(other.getBaseHeight());
                    }
                    if (other.hasBaseState()) {
                        // baseState is the first field past bit 31, so its flag moves to bit 0 of
                        // bitField1_.
                        bitField1_ |= 0x00000001;
                        baseState_ = other.baseState_;
                        onChanged();
                    }
                    if (other.hasBaseHdop()) {
                        setBaseHdop(other.getBaseHdop());
                    }
                    if (other.hasBreakLongtitude()) {
                        setBreakLongtitude(other.getBreakLongtitude());
                    }
                    if (other.hasBreakLatitude()) {
                        setBreakLatitude(other.getBreakLatitude());
                    }
                    if (other.hasBreakHeight()) {
                        setBreakHeight(other.getBreakHeight());
                    }
                    if (other.hasSortieCode()) {
                        setSortieCode(other.getSortieCode());
                    }
                    if (other.hasState()) {
                        setState(other.getState());
                    }
                    if (other.hasRidgeWidth()) {
                        setRidgeWidth(other.getRidgeWidth());
                    }
                    if (other.hasAPointLong()) {
                        setAPointLong(other.getAPointLong());
                    }
                    if (other.hasAPointLat()) {
                        setAPointLat(other.getAPointLat());
                    }
                    if (other.hasBPointLong()) {
                        setBPointLong(other.getBPointLong());
                    }
                    if (other.hasBPointLat()) {
                        setBPointLat(other.getBPointLat());
                    }
                    if (other.hasAbPointLandCnt()) {
                        setAbPointLandCnt(other.getAbPointLandCnt());
                    }
                    if (other.hasAbSprarea()) {
                        setAbSprarea(other.getAbSprarea());
                    }
                    if (other.hasAbState()) {
                        setAbState(other.getAbState());
                    }
                    if (other.hasQxServerErrorCode()) {
                        setQxServerErrorCode(other.getQxServerErrorCode());
                    }
                    if (other.hasCfSrouce()) {
                        setCfSrouce(other.getCfSrouce());
                    }
                    if (other.hasFcsAlarm()) {
                        bitField1_ |= 0x00020000;
                        fcsAlarm_ = other.fcsAlarm_;
                        onChanged();
                    }
                    if (other.hasNaviAlarm()) {
                        setNaviAlarm(other.getNaviAlarm());
                    }
                    if (other.hasFcsChkSta()) {
                        bitField1_ |= 0x00080000;
                        fcsChkSta_ = other.fcsChkSta_;
                        onChanged();
                    }
                    if (other.hasFcsStatus()) {
                        bitField1_ |= 0x00100000;
                        fcsStatus_ = other.fcsStatus_;
                        onChanged();
                    }
                    if (other.hasImuStatus()) {
                        bitField1_ |= 0x00200000;
                        imuStatus_ = other.imuStatus_;
                        onChanged();
                    }
                    if (other.hasImuExtStatus()) {
                        bitField1_ |= 0x00400000;
                        imuExtStatus_ = other.imuExtStatus_;
                        onChanged();
                    }
                    if (other.hasLocker()) {
                        setLocker(other.getLocker());
                    }
                    if (other.hasTakeoffFlag()) {
                        setTakeoffFlag(other.getTakeoffFlag());
                    }
                    if (other.hasTargetPointNO()) {
                        setTargetPointNO(other.getTargetPointNO());
                    }
                    if (other.hasDistToFly()) {
                        setDistToFly(other.getDistToFly());
                    }
                    if (other.hasAltOrigin()) {
                        setAltOrigin(other.getAltOrigin());
                    }
                    if (other.hasBaroAlt()) {
                        setBaroAlt(other.getBaroAlt());
                    }
                    if (other.hasLidarAlt()) {
                        setLidarAlt(other.getLidarAlt());
                    }
                    if (other.hasGNSAlt()) {
                        setGNSAlt(other.getGNSAlt());
                    }
                    if (other.hasRcStatus()) {
                        setRcStatus(other.getRcStatus());
                    }
                    if (other.hasSprayAcre()) {
                        setSprayAcre(other.getSprayAcre());
                    }
                    if (other.hasSprayCap()) {
                        setSprayCap(other.getSprayCap());
                    }
                    if (other.hasSprayTime()) {
                        setSprayTime(other.getSprayTime());
                    }
                    if (other.hasSprayVoyage()) {
                        setSprayVoyage(other.getSprayVoyage());
                    }
                    if (other.hasModuleAccessStatus()) {
                        bitField2_ |= 0x00000010;
                        moduleAccessStatus_ = other.moduleAccessStatus_;
                        onChanged();
                    }
                    if (other.hasObstEnable()) {
                        setObstEnable(other.getObstEnable());
                    }
                    if (other.hasObstAngle()) {
                        setObstAngle(other.getObstAngle());
                    }
                    if (other.hasObstDistance()) {
                        setObstDistance(other.getObstDistance());
                    }
                    if (other.hasObstSafeDistance()) {
                        setObstSafeDistance(other.getObstSafeDistance());
                    }
                    if (other.hasObstSensorState()) {
                        bitField2_ |= 0x00000200;
                        obstSensorState_ = other.obstSensorState_;
                        onChanged();
                    }
                    if (other.hasIsSbHas()) {
                        setIsSbHas(other.getIsSbHas());
                    }
                    if (other.hasSbCompanyNo()) {
                        bitField2_ |= 0x00000800;
                        sbCompanyNo_ = other.sbCompanyNo_;
                        onChanged();
                    }
                    if (other.hasSbNo()) {
                        bitField2_ |= 0x00001000;
                        sbNo_ = other.sbNo_;
                        onChanged();
                    }
                    if (other.hasSbVolate()) {
                        setSbVolate(other.getSbVolate());
                    }
                    if (other.hasSbCurrent()) {
                        setSbCurrent(other.getSbCurrent());
                    }
                    if (other.hasSbTemp()) {
                        setSbTemp(other.getSbTemp());
                    }
                    if (other.hasSbElec()) {
                        setSbElec(other.getSbElec());
                    }
                    if (other.hasSbCycleTimes()) {
                        setSbCycleTimes(other.getSbCycleTimes());
                    }
                    if (other.hasSbHealth()) {
                        setSbHealth(other.getSbHealth());
                    }
                    if (other.hasSb1Volate()) {
                        setSb1Volate(other.getSb1Volate());
                    }
                    if (other.hasSb2Volate()) {
                        setSb2Volate(other.getSb2Volate());
                    }
                    if (other.hasSb3Volate()) {
                        setSb3Volate(other.getSb3Volate());
                    }
                    if (other.hasSb4Volate()) {
                        setSb4Volate(other.getSb4Volate());
                    }
                    if (other.hasSb5Volate()) {
                        setSb5Volate(other.getSb5Volate());
                    }
                    if (other.hasSb6Volate()) {
                        setSb6Volate(other.getSb6Volate());
                    }
                    if (other.hasSb7Volate()) {
                        setSb7Volate(other.getSb7Volate());
                    }
                    if (other.hasSb8Volate()) {
                        setSb8Volate(other.getSb8Volate());
                    }
                    if (other.hasSb9Volate()) {
                        setSb9Volate(other.getSb9Volate());
                    }
                    if (other.hasSb10Volate()) {
                        setSb10Volate(other.getSb10Volate());
                    }
                    if (other.hasSb11Volate()) {
                        setSb11Volate(other.getSb11Volate());
                    }
                    if (other.hasSb12Volate()) {
                        setSb12Volate(other.getSb12Volate());
                    }
                    if (other.hasSb13Volate()) {
                        setSb13Volate(other.getSb13Volate());
                    }
                    if (other.hasSb14Volate()) {
                        setSb14Volate(other.getSb14Volate());
                    }
                    if (other.hasSbFactoryData()) {
                        // sbFactoryData, sbBarcode, sbStatus, sbSoftWare and sbHardWare flag
                        // bitField3_. Their masks skip the bits held by the numeric fields
                        // declared between them.
                        bitField3_ |= 0x00000002;
                        sbFactoryData_ = other.sbFactoryData_;
                        onChanged();
                    }
                    if (other.hasSbBarcode()) {
                        bitField3_ |= 0x00000004;
                        sbBarcode_ = other.sbBarcode_;
                        onChanged();
                    }
                    if (other.hasSbFullElec()) {
                        setSbFullElec(other.getSbFullElec());
                    }
                    if (other.hasSbStatus()) {
                        bitField3_ |= 0x00000010;
                        sbStatus_ = other.sbStatus_;
                        onChanged();
                    }
                    if (other.hasSbOverChargeTimes()) {
                        setSbOverChargeTimes(other.getSbOverChargeTimes());
                    }
                    if (other.hasSbOverUseTimes()) {
                        setSbOverUseTimes(other.getSbOverUseTimes());
                    }
                    if (other.hasSbOverTempTimes()) {
                        setSbOverTempTimes(other.getSbOverTempTimes());
                    }
                    if (other.hasSbSoftWare()) {
                        bitField3_ |= 0x00000100;
                        sbSoftWare_ = other.sbSoftWare_;
                        onChanged();
                    }
                    if (other.hasSbHardWare()) {
                        bitField3_ |= 0x00000200;
                        sbHardWare_ = other.sbHardWare_;
                        onChanged();
                    }
                    if (other.hasMsgNo()) {
                        setMsgNo(other.getMsgNo());
                    }
                    if (other.hasSin0()) {
                        setSin0(other.getSin0());
                    }
                    if (other.hasSin1()) {
                        setSin1(other.getSin1());
                    }
                    if (other.hasSin2()) {
                        setSin2(other.getSin2());
                    }
                    if (other.hasSin3()) {
                        setSin3(other.getSin3());
                    }
                    if (other.hasSin4()) {
                        setSin4(other.getSin4());
                    }
                    if (other.hasSin5()) {
                        setSin5(other.getSin5());
                    }
                    if (other.hasSin6()) {
                        setSin6(other.getSin6());
                    }
                    if (other.hasSin7()) {
                        setSin7(other.getSin7());
                    }
                    if (other.hasSin8()) {
                        setSin8(other.getSin8());
                    }
                    if (other.hasSin9()) {
                        setSin9(other.getSin9());
                    }
                    if (other.hasSin10()) {
                        setSin10(other.getSin10());
                    }
                    if (other.hasSin11()) {
                        setSin11(other.getSin11());
                    }
                    if (other.hasFenceDist()) {
                        setFenceDist(other.getFenceDist());
                    }
                    if (other.hasU8HomeFlag()) {
                        setU8HomeFlag(other.getU8HomeFlag());
                    }
                    if (other.hasU8OneKeyStopFlag()) {
                        setU8OneKeyStopFlag(other.getU8OneKeyStopFlag());
                    }
                    // Fields not known to this schema are carried over as well, so a merge keeps
                    // data from newer senders. This runs once, after all known fields have been
                    // copied.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The rule for a complete message is that mode through isUsedBase must all be set.
                // uavOnline and every field after isUsedBase, including all string fields, are
                // optional. build() in the protobuf builder throws when this returns false, and
                // buildPartial() does not.
                return hasMode() && hasHeight() && hasSpeed() && hasSplashSpeed() && hasVoltage() && hasSatelliteNum()
                        && hasFixedMode() && hasFlyTime() && hasErrno() && hasLongtitude() && hasLatitude()
                        && hasAngle() && hasTaskPercent() && hasAngleAccuracy() && hasEngineSpeed()
                        && hasHomeLongtitude() && hasHomeLatitude() && hasHomeHeight() && hasRtkHeight()
                        && hasGroundHeight() && hasTakeoffDistance() && hasLockState() && hasApuState() && hasImuState()
                        && hasIsUsedBase();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                uavCurrentInfo parsedMessage = null;
                try {
                    // parsePartialFrom does not check the required fields, so an incomplete stream
                    // still produces a message here. Completeness is only enforced when the
                    // builder is built.
                    parsedMessage = uavCurrentInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input, keeps the portion decoded so far so the finally block
                    // can merge it. The error is then rethrown as the underlying IOException where
                    // one exists.
                    parsedMessage = (uavCurrentInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed before a failure is still merged
                    if (parsedMessage != null) {
                        // After a failed parse the builder is left holding the fields that were
                        // read before the error. It is not rolled back. If the failure was a plain
                        // IOException, parsedMessage stays null and nothing is merged.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasUavOnline() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean getUavOnline() {
                return uavOnline_;
            }

            public Builder setUavOnline(boolean value) {
                // Setting always marks the field present, even when the value is false. Merges and
                // serialization can therefore tell an explicit false apart from an absent field.
                bitField0_ |= 0x00000001;
                uavOnline_ = value;
                // Every mutation calls onChanged so the base builder can notify any parent builder
                // it is attached to that this builder has changed.
                onChanged();
                return this;
            }

            public Builder clearUavOnline() {
                // Clearing drops the presence bit and restores the default value. After this,
                // hasUavOnline() returns false and the field no longer counts as set during a
                // merge.
                bitField0_ = (bitField0_ & ~0x00000001);
                uavOnline_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getMode() {
                return mode_;
            }

            public Builder setMode(int value) {
                // mode is one of the required fields. Until this bit is on, isInitialized()
                // returns false.
                bitField0_ |= 0x00000002;
                mode_ = value;
                onChanged();
                return this;
            }

            public Builder clearMode() {
                // With the bit cleared, mode is missing again, so isInitialized() fails until mode
                // is set once more.
                bitField0_ = (bitField0_ & ~0x00000002);
                mode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public double getHeight() {
                return height_;
            }

            public Builder setHeight(double value) {
                bitField0_ |= 0x00000004;
                height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets the value to exactly 0.0. If it is read without checking hasHeight(), a
                // cleared height looks the same as a measured height of zero.
                height_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getSpeed() {
                return speed_;
            }

            public Builder setSpeed(double value) {
                bitField0_ |= 0x00000008;
                speed_ = value;
                onChanged();
                return this;
            }

            public Builder clearSpeed() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Cleared the same way as height: the bit goes off and the value returns to 0.0,
                // so a cleared speed and a recorded zero can only be told apart by hasSpeed().
                speed_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSplashSpeed() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public double getSplashSpeed() {
                return splashSpeed_;
            }

            /**
             * Setting marks the field present even when the value is 0. That lets hasSplashSpeed
             * tell an explicit zero from an unset field.
             */
            public Builder setSplashSpeed(double value) {
                bitField0_ |= 0x00000010;
                splashSpeed_ = value;
                // onChanged follows every mutation so that a parent builder holding this one
                // learns its cached message is stale. A setter that skipped it would leave the
                // parent serving old data.
                onChanged();
                return this;
            }

            /**
             * Clearing drops the presence bit and puts back the 0 default. getSplashSpeed
             * afterwards returns 0, as if the field had never been set.
             */
            public Builder clearSplashSpeed() {
                // & ~0x10 clears bit 4 alone and keeps every other field's flag, including any set
                // in the same word.
                bitField0_ = (bitField0_ & ~0x00000010);
                splashSpeed_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Tests the presence bit only. getVoltage returns 0 whether the field was cleared,
             * never set, or set to 0, so this is the only way to tell those apart.
             */
            public boolean hasVoltage() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public double getVoltage() {
                return voltage_;
            }

            public Builder setVoltage(double value) {
                bitField0_ |= 0x00000020;
                voltage_ = value;
                onChanged();
                return this;
            }

            public Builder clearVoltage() {
                bitField0_ = (bitField0_ & ~0x00000020);
                voltage_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasSatelliteNum() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public int getSatelliteNum() {
                return satelliteNum_;
            }

            public Builder setSatelliteNum(int value) {
                bitField0_ |= 0x00000040;
                satelliteNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearSatelliteNum() {
                bitField0_ = (bitField0_ & ~0x00000040);
                satelliteNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFixedMode() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getFixedMode() {
                return fixedMode_;
            }

            public Builder setFixedMode(int value) {
                bitField0_ |= 0x00000080;
                fixedMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearFixedMode() {
                bitField0_ = (bitField0_ & ~0x00000080);
                fixedMode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFlyTime() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public long getFlyTime() {
                return flyTime_;
            }

            /**
             * flyTime is the only 64-bit integer field here; clearing it resets the value to 0L.
             */
            public Builder setFlyTime(long value) {
                bitField0_ |= 0x00000100;
                flyTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearFlyTime() {
                bitField0_ = (bitField0_ & ~0x00000100);
                flyTime_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasErrno() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public int getErrno() {
                return errno_;
            }

            public Builder setErrno(int value) {
                bitField0_ |= 0x00000200;
                errno_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrno() {
                bitField0_ = (bitField0_ & ~0x00000200);
                errno_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLongtitude() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public double getLongtitude() {
                return longtitude_;
            }

            public Builder setLongtitude(double value) {
                bitField0_ |= 0x00000400;
                longtitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLongtitude() {
                bitField0_ = (bitField0_ & ~0x00000400);
                longtitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public double getLatitude() {
                return latitude_;
            }

            public Builder setLatitude(double value) {
                bitField0_ |= 0x00000800;
                latitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000800);
                latitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasAngle() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public double getAngle() {
                return angle_;
            }

            public Builder setAngle(double value) {
                bitField0_ |= 0x00001000;
                angle_ = value;
                onChanged();
                return this;
            }

            public Builder clearAngle() {
                bitField0_ = (bitField0_ & ~0x00001000);
                angle_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasTaskPercent() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public double getTaskPercent() {
                return taskPercent_;
            }

            public Builder setTaskPercent(double value) {
                bitField0_ |= 0x00002000;
                taskPercent_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskPercent() {
                bitField0_ = (bitField0_ & ~0x00002000);
                taskPercent_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasAngleAccuracy() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public double getAngleAccuracy() {
                return angleAccuracy_;
            }

            public Builder setAngleAccuracy(double value) {
                bitField0_ |= 0x00004000;
                angleAccuracy_ = value;
                onChanged();
                return this;
            }

            public Builder clearAngleAccuracy() {
                bitField0_ = (bitField0_ & ~0x00004000);
                angleAccuracy_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasEngineSpeed() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public int getEngineSpeed() {
                return engineSpeed_;
            }

            public Builder setEngineSpeed(int value) {
                bitField0_ |= 0x00008000;
                engineSpeed_ = value;
                onChanged();
                return this;
            }

            public Builder clearEngineSpeed() {
                bitField0_ = (bitField0_ & ~0x00008000);
                engineSpeed_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHomeLongtitude() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public double getHomeLongtitude() {
                return homeLongtitude_;
            }

            public Builder setHomeLongtitude(double value) {
                bitField0_ |= 0x00010000;
                homeLongtitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearHomeLongtitude() {
                bitField0_ = (bitField0_ & ~0x00010000);
                homeLongtitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasHomeLatitude() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public double getHomeLatitude() {
                return homeLatitude_;
            }

            public Builder setHomeLatitude(double value) {
                bitField0_ |= 0x00020000;
                homeLatitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearHomeLatitude() {
                bitField0_ = (bitField0_ & ~0x00020000);
                homeLatitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasHomeHeight() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public double getHomeHeight() {
                return homeHeight_;
            }

            public Builder setHomeHeight(double value) {
                bitField0_ |= 0x00040000;
                homeHeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearHomeHeight() {
                bitField0_ = (bitField0_ & ~0x00040000);
                homeHeight_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasRtkHeight() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            public double getRtkHeight() {
                return rtkHeight_;
            }

            public Builder setRtkHeight(double value) {
                bitField0_ |= 0x00080000;
                rtkHeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearRtkHeight() {
                bitField0_ = (bitField0_ & ~0x00080000);
                rtkHeight_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasGroundHeight() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            public double getGroundHeight() {
                return groundHeight_;
            }

            public Builder setGroundHeight(double value) {
                bitField0_ |= 0x00100000;
                groundHeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearGroundHeight() {
                bitField0_ = (bitField0_ & ~0x00100000);
                groundHeight_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasTakeoffDistance() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            public double getTakeoffDistance() {
                return takeoffDistance_;
            }

            public Builder setTakeoffDistance(double value) {
                bitField0_ |= 0x00200000;
                takeoffDistance_ = value;
                onChanged();
                return this;
            }

            public Builder clearTakeoffDistance() {
                bitField0_ = (bitField0_ & ~0x00200000);
                takeoffDistance_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLockState() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            /**
             * lockState defaults to false, so hasLockState is the only way to tell an explicit
             * false from an absent value.
             */
            public boolean getLockState() {
                return lockState_;
            }

            public Builder setLockState(boolean value) {
                bitField0_ |= 0x00400000;
                lockState_ = value;
                onChanged();
                return this;
            }

            public Builder clearLockState() {
                bitField0_ = (bitField0_ & ~0x00400000);
                lockState_ = false;
                onChanged();
                return this;
            }

            public boolean hasApuState() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            public int getApuState() {
                return apuState_;
            }

            public Builder setApuState(int value) {
                bitField0_ |= 0x00800000;
                apuState_ = value;
                onChanged();
                return this;
            }

            public Builder clearApuState() {
                bitField0_ = (bitField0_ & ~0x00800000);
                apuState_ = 0;
                onChanged();
                return this;
            }

            public boolean hasImuState() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }

            public int getImuState() {
                return imuState_;
            }

            public Builder setImuState(int value) {
                bitField0_ |= 0x01000000;
                imuState_ = value;
                onChanged();
                return this;
            }

            public Builder clearImuState() {
                bitField0_ = (bitField0_ & ~0x01000000);
                imuState_ = 0;
                onChanged();
                return this;
            }

            public boolean hasIsUsedBase() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }

            /**
             * isUsedBase also defaults to false; check hasIsUsedBase before treating false as
             * reported.
             */
            public boolean getIsUsedBase() {
                return isUsedBase_;
            }

            public Builder setIsUsedBase(boolean value) {
                bitField0_ |= 0x02000000;
                isUsedBase_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsUsedBase() {
                bitField0_ = (bitField0_ & ~0x02000000);
                isUsedBase_ = false;
                onChanged();
                return this;
            }

            public boolean hasBaseSN() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }

            /**
             * baseSN_ holds either a String or a ByteString. Callers get the same text either way;
             * only the cached form differs.
             */
            public String getBaseSN() {
                Object ref = baseSN_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Only a valid UTF-8 decoding replaces the stored bytes. For invalid input the
                    // ByteString is kept, so each call decodes again and returns text with
                    // replacement characters, while getBaseSNBytes still returns the original
                    // bytes unchanged.
                    if (bs.isValidUtf8()) {
                        baseSN_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getBaseSNBytes() {
                Object ref = baseSN_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    // The encoded form is cached in place of the String, so a later getBaseSN
                    // decodes it again. The field flips between the two forms depending on which
                    // getter ran last, but the text it stands for stays the same.
                    baseSN_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * null is rejected with NullPointerException. To unset the field, use clearBaseSN,
             * which also makes hasBaseSN false.
             */
            public Builder setBaseSN(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                baseSN_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseSN() {
                bitField0_ = (bitField0_ & ~0x04000000);
                // Resets to the default instance's value rather than a literal, so a cleared
                // builder matches the default message exactly. hasBaseSN turns false again.
                baseSN_ = getDefaultInstance().getBaseSN();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, with no UTF-8 check. Invalid bytes only show up
             * later, when getBaseSN decodes them.
             */
            public Builder setBaseSNBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                baseSN_ = value;
                onChanged();
                return this;
            }

            public boolean hasBaseMode() {
                return ((bitField0_ & 0x08000000) == 0x08000000);
            }

            public int getBaseMode() {
                return baseMode_;
            }

            public Builder setBaseMode(int value) {
                bitField0_ |= 0x08000000;
                baseMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseMode() {
                bitField0_ = (bitField0_ & ~0x08000000);
                baseMode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBaseSatelliteNum() {
                return ((bitField0_ & 0x10000000) == 0x10000000);
            }

            public int getBaseSatelliteNum() {
                return baseSatelliteNum_;
            }

            public Builder setBaseSatelliteNum(int value) {
                bitField0_ |= 0x10000000;
                baseSatelliteNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseSatelliteNum() {
                bitField0_ = (bitField0_ & ~0x10000000);
                baseSatelliteNum_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBaseLongtitude() {
                return ((bitField0_ & 0x20000000) == 0x20000000);
            }

            public double getBaseLongtitude() {
                return baseLongtitude_;
            }

            public Builder setBaseLongtitude(double value) {
                bitField0_ |= 0x20000000;
                baseLongtitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseLongtitude() {
                bitField0_ = (bitField0_ & ~0x20000000);
                baseLongtitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasBaseLatitude() {
                return ((bitField0_ & 0x40000000) == 0x40000000);
            }

            public double getBaseLatitude() {
                return baseLatitude_;
            }

            public Builder setBaseLatitude(double value) {
                bitField0_ |= 0x40000000;
                baseLatitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseLatitude() {
                bitField0_ = (bitField0_ & ~0x40000000);
                baseLatitude_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasBaseHeight() {
                // 0x80000000 is the sign bit, so this mask is a negative int. The equality test
                // still works because both sides are ints with the same bit pattern.
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }

            public double getBaseHeight() {
                return baseHeight_;
            }

            public Builder setBaseHeight(double value) {
                // Setting bit 31 makes bitField0_ negative. Any test of the whole word with > 0,
                // or a signed shift of it, would misread the other flags.
                bitField0_ |= 0x80000000;
                baseHeight_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseHeight() {
                bitField0_ = (bitField0_ & ~0x80000000);
                baseHeight_ = 0D;
                onChanged();
                return this;
            }

            /**
             * This is the first flag in bitField1_. baseHeight used the last bit of bitField0_, so
             * numbering restarts at bit 0 of the second word.
             */
            public boolean hasBaseState() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }

            public String getBaseState() {
                Object ref = baseState_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        baseState_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getBaseStateBytes() {
                Object ref = baseState_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    baseState_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * null is rejected here too. The flag goes into bitField1_ bit 0.
             */
            public Builder setBaseState(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000001;
                baseState_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the flag in bitField1_, not bitField0_. Using the wrong word here would drop
             * the flag of an unrelated field sharing that bit position.
             */
            public Builder clearBaseState() {
                bitField1_ = (bitField1_ & ~0x00000001);
                baseState_ = getDefaultInstance().getBaseState();
                onChanged();
                return this;
            }

            /**
             * Like setBaseSNBytes, this stores the bytes unchecked; getBaseState decodes them and
             * caches a String only if they are valid UTF-8.
             */
            public Builder setBaseStateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000001;
                baseState_ = value;
                onChanged();
                return this;
            }

            public boolean hasBaseHdop() {
                return ((bitField1_ & 0x00000002) == 0x00000002);
            }

            public int getBaseHdop() {
                return baseHdop_;
            }

            public Builder setBaseHdop(int value) {
                bitField1_ |= 0x00000002;
                baseHdop_ = value;
                onChanged();
                return this;
            }

            public Builder clearBaseHdop() {
                bitField1_ = (bitField1_ & ~0x00000002);
                baseHdop_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBreakLongtitude() {
                return ((bitField1_ & 0x00000004) == 0x00000004);
            }

            public double getBreakLongtitude() {
                return breakLongtitude_;
            }

            public Builder setBreakLongtitude(double value) {
                bitField1_ |= 0x00000004;
                breakLongtitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearBreakLongtitude() {
                bitField1_ = (bitField1_ & ~0x00000004);
                breakLongtitude_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Reports bit 3 of bitField1_, the bit after breakLongtitude's flag.
             */
            public boolean hasBreakLatitude() {
                return ((bitField1_ & 0x00000008) == 0x00000008);
            }
      public double getBreakLatitude() {
        return breakLatitude_;
      }
      public Builder setBreakLatitude(double value) {
        // Example: on a fresh builder this leaves bitField1_ at 0x08. A following setBreakHeight
        // raises it to 0x18.
        bitField1_ |= 0x00000008;
        breakLatitude_ = value;
        // onChanged is how GeneratedMessageV3.Builder reports a modification to an enclosing
        // builder. Leaving it out could let a parent keep stale contents of this one.
        onChanged();
        return this;
      }
      public Builder clearBreakLatitude() {
        // Clearing removes the bit as well as zeroing the value. setBreakLatitude(0) instead keeps
        // the bit set, so presence follows the calls made, not the value held.
        bitField1_ = (bitField1_ & ~0x00000008);
        breakLatitude_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasBreakHeight() {
        // True after any setBreakHeight call, even with 0, and false again after clearBreakHeight.
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }
      public double getBreakHeight() {
        return breakHeight_;
      }
      public Builder setBreakHeight(double value) {
        bitField1_ |= 0x00000010;
        breakHeight_ = value;
        onChanged();
        return this;
      }
      public Builder clearBreakHeight() {
        bitField1_ = (bitField1_ & ~0x00000010);
        breakHeight_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasSortieCode() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }
      public long getSortieCode() {
        return sortieCode_;
      }
      public Builder setSortieCode(long value) {
        bitField1_ |= 0x00000020;
        sortieCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearSortieCode() {
        bitField1_ = (bitField1_ & ~0x00000020);
        sortieCode_ = 0L;
        onChanged();
        return this;
      }
      public boolean hasState() {
        return ((bitField1_ & 0x00000040) == 0x00000040);
      }
      public int getState() {
        return state_;
      }
      public Builder setState(int value) {
        bitField1_ |= 0x00000040;
        state_ = value;
        onChanged();
        return this;
      }
      public Builder clearState() {
        bitField1_ = (bitField1_ & ~0x00000040);
        state_ = 0;
        onChanged();
        return this;
      }
      public boolean hasRidgeWidth() {
        return ((bitField1_ & 0x00000080) == 0x00000080);
      }
      public double getRidgeWidth() {
        return ridgeWidth_;
      }
      public Builder setRidgeWidth(double value) {
        bitField1_ |= 0x00000080;
        ridgeWidth_ = value;
        onChanged();
        return this;
      }
      public Builder clearRidgeWidth() {
        bitField1_ = (bitField1_ & ~0x00000080);
        ridgeWidth_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasAPointLong() {
        return ((bitField1_ & 0x00000100) == 0x00000100);
      }
      public double getAPointLong() {
        return aPointLong_;
      }
      public Builder setAPointLong(double value) {
        bitField1_ |= 0x00000100;
        aPointLong_ = value;
        onChanged();
        return this;
      }
      public Builder clearAPointLong() {
        bitField1_ = (bitField1_ & ~0x00000100);
        aPointLong_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasAPointLat() {
        return ((bitField1_ & 0x00000200) == 0x00000200);
      }
      public double getAPointLat() {
        return aPointLat_;
      }
      public Builder setAPointLat(double value) {
        bitField1_ |= 0x00000200;
        aPointLat_ = value;
        onChanged();
        return this;
      }
      public Builder clearAPointLat() {
        bitField1_ = (bitField1_ & ~0x00000200);
        aPointLat_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasBPointLong() {
        return ((bitField1_ & 0x00000400) == 0x00000400);
      }
      public double getBPointLong() {
        return bPointLong_;
      }
      public Builder setBPointLong(double value) {
        bitField1_ |= 0x00000400;
        bPointLong_ = value;
        onChanged();
        return this;
      }
      public Builder clearBPointLong() {
        bitField1_ = (bitField1_ & ~0x00000400);
        bPointLong_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasBPointLat() {
        return ((bitField1_ & 0x00000800) == 0x00000800);
      }
      public double getBPointLat() {
        return bPointLat_;
      }
      public Builder setBPointLat(double value) {
        bitField1_ |= 0x00000800;
        bPointLat_ = value;
        onChanged();
        return this;
      }
      public Builder clearBPointLat() {
        bitField1_ = (bitField1_ & ~0x00000800);
        bPointLat_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasAbPointLandCnt() {
        return ((bitField1_ & 0x00001000) == 0x00001000);
      }
      public int getAbPointLandCnt() {
        return abPointLandCnt_;
      }
      public Builder setAbPointLandCnt(int value) {
        bitField1_ |= 0x00001000;
        abPointLandCnt_ = value;
        onChanged();
        return this;
      }
      public Builder clearAbPointLandCnt() {
        bitField1_ = (bitField1_ & ~0x00001000);
        abPointLandCnt_ = 0;
        onChanged();
        return this;
      }
      public boolean hasAbSprarea() {
        return ((bitField1_ & 0x00002000) == 0x00002000);
      }
      public double getAbSprarea() {
        return abSprarea_;
      }
      public Builder setAbSprarea(double value) {
        bitField1_ |= 0x00002000;
        abSprarea_ = value;
        onChanged();
        return this;
      }
      public Builder clearAbSprarea() {
        bitField1_ = (bitField1_ & ~0x00002000);
        abSprarea_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasAbState() {
        return ((bitField1_ & 0x00004000) == 0x00004000);
      }
      public int getAbState() {
        return abState_;
      }
      public Builder setAbState(int value) {
        bitField1_ |= 0x00004000;
        abState_ = value;
        onChanged();
        return this;
      }
      public Builder clearAbState() {
        bitField1_ = (bitField1_ & ~0x00004000);
        abState_ = 0;
        onChanged();
        return this;
      }
      public boolean hasQxServerErrorCode() {
        return ((bitField1_ & 0x00008000) == 0x00008000);
      }
      public int getQxServerErrorCode() {
        return qxServerErrorCode_;
      }
      public Builder setQxServerErrorCode(int value) {
        bitField1_ |= 0x00008000;
        qxServerErrorCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearQxServerErrorCode() {
        bitField1_ = (bitField1_ & ~0x00008000);
        qxServerErrorCode_ = 0;
        onChanged();
        return this;
      }
      public boolean hasCfSrouce() {
        return ((bitField1_ & 0x00010000) == 0x00010000);
      }
      public int getCfSrouce() {
        return cfSrouce_;
      }
      public Builder setCfSrouce(int value) {
        bitField1_ |= 0x00010000;
        cfSrouce_ = value;
        onChanged();
        return this;
      }
      public Builder clearCfSrouce() {
        bitField1_ = (bitField1_ & ~0x00010000);
        cfSrouce_ = 0;
        onChanged();
        return this;
      }
      public boolean hasFcsAlarm() {
        return ((bitField1_ & 0x00020000) == 0x00020000);
      }
      /**
       * Returns the text. When the value is stored as bytes, it is decoded from UTF-8 on this
       * call.
       */
      public String getFcsAlarm() {
        Object ref = fcsAlarm_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          // toStringUtf8 puts replacement characters in place of malformed sequences, so for such
          // input s does not round-trip to the stored bytes.
          String s = bs.toStringUtf8();
          // Only cache the decoded string when the bytes were valid UTF-8
          if (bs.isValidUtf8()) {
            fcsAlarm_ = s;
          }
          // For malformed bytes the field keeps the ByteString. getFcsAlarmBytes then still
          // returns the exact original bytes, and every call here decodes them again.
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * A String value is encoded to UTF-8 and the ByteString replaces it in the field. A later
       * getFcsAlarm decodes it and, if valid, swaps the String back, so the stored form can
       * alternate between reads.
       */
      public com.google.protobuf.ByteString
          getFcsAlarmBytes() {
        Object ref = fcsAlarm_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          fcsAlarm_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setFcsAlarm(
          String value) {
        // Null is refused before the bit is touched, so a failed call leaves presence and value as
        // they were. A stored null would make getFcsAlarm throw when it calls toStringUtf8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00020000;
        fcsAlarm_ = value;
        onChanged();
        return this;
      }
      public Builder clearFcsAlarm() {
        bitField1_ = (bitField1_ & ~0x00020000);
        // Restores the default instance's value rather than a literal, so the builder and the
        // message share one default.
        fcsAlarm_ = getDefaultInstance().getFcsAlarm();
        onChanged();
        return this;
      }
      /**
       * The bytes are stored with no UTF-8 check. Malformed input is accepted here and shows up
       * only as a lossy decoding in getFcsAlarm.
       */
      public Builder setFcsAlarmBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00020000;
        fcsAlarm_ = value;
        onChanged();
        return this;
      }
      public boolean hasNaviAlarm() {
        return ((bitField1_ & 0x00040000) == 0x00040000);
      }
      public int getNaviAlarm() {
        return naviAlarm_;
      }
      public Builder setNaviAlarm(int value) {
        bitField1_ |= 0x00040000;
        naviAlarm_ = value;
        onChanged();
        return this;
      }
      public Builder clearNaviAlarm() {
        bitField1_ = (bitField1_ & ~0x00040000);
        naviAlarm_ = 0;
        onChanged();
        return this;
      }
      public boolean hasFcsChkSta() {
        return ((bitField1_ & 0x00080000) == 0x00080000);
      }
      public String getFcsChkSta() {
        Object ref = fcsChkSta_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fcsChkSta_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getFcsChkStaBytes() {
        Object ref = fcsChkSta_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          fcsChkSta_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setFcsChkSta(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00080000;
        fcsChkSta_ = value;
        onChanged();
        return this;
      }
      public Builder clearFcsChkSta() {
        bitField1_ = (bitField1_ & ~0x00080000);
        fcsChkSta_ = getDefaultInstance().getFcsChkSta();
        onChanged();
        return this;
      }
      public Builder setFcsChkStaBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00080000;
        fcsChkSta_ = value;
        onChanged();
        return this;
      }
      public boolean hasFcsStatus() {
        return ((bitField1_ & 0x00100000) == 0x00100000);
      }
      public String getFcsStatus() {
        Object ref = fcsStatus_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fcsStatus_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getFcsStatusBytes() {
        Object ref = fcsStatus_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          fcsStatus_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setFcsStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00100000;
        fcsStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearFcsStatus() {
        bitField1_ = (bitField1_ & ~0x00100000);
        fcsStatus_ = getDefaultInstance().getFcsStatus();
        onChanged();
        return this;
      }
      public Builder setFcsStatusBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00100000;
        fcsStatus_ = value;
        onChanged();
        return this;
      }
      public boolean hasImuStatus() {
        return ((bitField1_ & 0x00200000) == 0x00200000);
      }
      public String getImuStatus() {
        Object ref = imuStatus_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            imuStatus_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getImuStatusBytes() {
        Object ref = imuStatus_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          imuStatus_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setImuStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00200000;
        imuStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearImuStatus() {
        bitField1_ = (bitField1_ & ~0x00200000);
        imuStatus_ = getDefaultInstance().getImuStatus();
        onChanged();
        return this;
      }
      public Builder setImuStatusBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00200000;
        imuStatus_ = value;
        onChanged();
        return this;
      }
      public boolean hasImuExtStatus() {
        return ((bitField1_ & 0x00400000) == 0x00400000);
      }
      public String getImuExtStatus() {
        Object ref = imuExtStatus_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            imuExtStatus_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getImuExtStatusBytes() {
        Object ref = imuExtStatus_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          imuExtStatus_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setImuExtStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00400000;
        imuExtStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearImuExtStatus() {
        bitField1_ = (bitField1_ & ~0x00400000);
        imuExtStatus_ = getDefaultInstance().getImuExtStatus();
        onChanged();
        return this;
      }
      public Builder setImuExtStatusBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00400000;
        imuExtStatus_ = value;
        onChanged();
        return this;
      }
      public boolean hasLocker() {
        return ((bitField1_ & 0x00800000) == 0x00800000);
      }
      public int getLocker() {
        return locker_;
      }
      public Builder setLocker(int value) {
        bitField1_ |= 0x00800000;
        locker_ = value;
        onChanged();
        return this;
      }
      public Builder clearLocker() {
        bitField1_ = (bitField1_ & ~0x00800000);
        locker_ = 0;
        onChanged();
        return this;
      }
      public boolean hasTakeoffFlag() {
        return ((bitField1_ & 0x01000000) == 0x01000000);
      }
      public int getTakeoffFlag() {
        return takeoffFlag_;
      }
      public Builder setTakeoffFlag(int value) {
        bitField1_ |= 0x01000000;
        takeoffFlag_ = value;
        onChanged();
        return this;
      }
      public Builder clearTakeoffFlag() {
        bitField1_ = (bitField1_ & ~0x01000000);
        takeoffFlag_ = 0;
        onChanged();
        return this;
      }
      public boolean hasTargetPointNO() {
        return ((bitField1_ & 0x02000000) == 0x02000000);
      }
      public int getTargetPointNO() {
        return targetPointNO_;
      }
      public Builder setTargetPointNO(int value) {
        bitField1_ |= 0x02000000;
        targetPointNO_ = value;
        onChanged();
        return this;
      }
      public Builder clearTargetPointNO() {
        bitField1_ = (bitField1_ & ~0x02000000);
        targetPointNO_ = 0;
        onChanged();
        return this;
      }
      public boolean hasDistToFly() {
        return ((bitField1_ & 0x04000000) == 0x04000000);
      }
      public double getDistToFly() {
        return distToFly_;
      }
      public Builder setDistToFly(double value) {
        bitField1_ |= 0x04000000;
        distToFly_ = value;
        onChanged();
        return this;
      }
      public Builder clearDistToFly() {
        bitField1_ = (bitField1_ & ~0x04000000);
        distToFly_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasAltOrigin() {
        return ((bitField1_ & 0x08000000) == 0x08000000);
      }
      public int getAltOrigin() {
        return altOrigin_;
      }
      public Builder setAltOrigin(int value) {
        bitField1_ |= 0x08000000;
        altOrigin_ = value;
        onChanged();
        return this;
      }
      public Builder clearAltOrigin() {
        bitField1_ = (bitField1_ & ~0x08000000);
        altOrigin_ = 0;
        onChanged();
        return this;
      }
      public boolean hasBaroAlt() {
        return ((bitField1_ & 0x10000000) == 0x10000000);
      }
      public double getBaroAlt() {
        return baroAlt_;
      }
      public Builder setBaroAlt(double value) {
        bitField1_ |= 0x10000000;
        baroAlt_ = value;
        onChanged();
        return this;
      }

            /**
             * Clears presence bit 0x10000000 and restores the default 0. After this, hasBaroAlt
             * reports false and getBaroAlt returns 0.0. onChanged runs last, so anything it
             * notifies sees the finished state.
             */
            public Builder clearBaroAlt() {
                bitField1_ = (bitField1_ & ~0x10000000);
                baroAlt_ = 0D;
                // Marks this builder as changed and lets a parent builder, if there is one, know
                // that its cached result is stale. Leaving this out would let a parent reuse an
                // outdated message.
                onChanged();
                return this;
            }

            @Override
            public boolean hasLidarAlt() {
                // A test against the single bit given by this mask. The other bits in bitField1_
                // do not affect the result.
                return ((bitField1_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getLidarAlt() {
                return lidarAlt_;
            }

            /**
             * Any double is accepted, including negatives, NaN and infinities. No range check is
             * made here.
             */
            public Builder setLidarAlt(double value) {
                bitField1_ |= 0x20000000;
                lidarAlt_ = value;
                onChanged();
                return this;
            }

            public Builder clearLidarAlt() {
                bitField1_ = (bitField1_ & ~0x20000000);
                lidarAlt_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasGNSAlt() {
                return ((bitField1_ & 0x40000000) == 0x40000000);
            }

            @Override
            public double getGNSAlt() {
                return gNSAlt_;
            }

            public Builder setGNSAlt(double value) {
                bitField1_ |= 0x40000000;
                gNSAlt_ = value;
                onChanged();
                return this;
            }

            public Builder clearGNSAlt() {
                bitField1_ = (bitField1_ & ~0x40000000);
                gNSAlt_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRcStatus() {
                // 0x80000000 is the int sign bit, so a set bit makes bitField1_ negative. The mask
                // literal is the same negative int, so the & and == still compare exactly that one
                // bit.
                return ((bitField1_ & 0x80000000) == 0x80000000);
            }

            @Override
            public int getRcStatus() {
                return rcStatus_;
            }

            /**
             * Any int is accepted, negative values included.
             */
            public Builder setRcStatus(int value) {
                bitField1_ |= 0x80000000;
                rcStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearRcStatus() {
                bitField1_ = (bitField1_ & ~0x80000000);
                rcStatus_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayAcre() {
                // bitField1_ has no higher bit left after 0x80000000. Presence bits therefore
                // continue here from bit 0 of bitField2_, starting with sprayAcre.
                return ((bitField2_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getSprayAcre() {
                return sprayAcre_;
            }

            public Builder setSprayAcre(double value) {
                bitField2_ |= 0x00000001;
                sprayAcre_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayAcre() {
                bitField2_ = (bitField2_ & ~0x00000001);
                sprayAcre_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayCap() {
                return ((bitField2_ & 0x00000002) == 0x00000002);
            }

            @Override
            public double getSprayCap() {
                return sprayCap_;
            }

            public Builder setSprayCap(double value) {
                bitField2_ |= 0x00000002;
                sprayCap_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayCap() {
                bitField2_ = (bitField2_ & ~0x00000002);
                sprayCap_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayTime() {
                return ((bitField2_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getSprayTime() {
                return sprayTime_;
            }

            /**
             * Any int is accepted. The stored value is not checked against any range.
             */
            public Builder setSprayTime(int value) {
                bitField2_ |= 0x00000004;
                sprayTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayTime() {
                bitField2_ = (bitField2_ & ~0x00000004);
                sprayTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayVoyage() {
                return ((bitField2_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getSprayVoyage() {
                return sprayVoyage_;
            }

            public Builder setSprayVoyage(double value) {
                bitField2_ |= 0x00000008;
                sprayVoyage_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayVoyage() {
                bitField2_ = (bitField2_ & ~0x00000008);
                sprayVoyage_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasModuleAccessStatus() {
                return ((bitField2_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getModuleAccessStatus() {
                // Decodes lazily. The String form is cached only when the bytes are valid UTF-8.
                // With invalid bytes the ByteString is kept, each call decodes it again with
                // replacement characters, and getModuleAccessStatusBytes still returns the
                // original bytes.
                Object ref = moduleAccessStatus_;
                // Relies on the field only ever holding a String or a ByteString. The initial
                // value and both setters keep it that way, so the cast cannot fail.
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        moduleAccessStatus_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getModuleAccessStatusBytes() {
                Object ref = moduleAccessStatus_;
                // The reverse of getModuleAccessStatus: the String is encoded as UTF-8 and the
                // ByteString form is cached. A later string read decodes it again, which for text
                // that came from a String gives the same text.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    moduleAccessStatus_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setModuleAccessStatus(
                    String value) {
                // Null is rejected before the presence bit is set, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000010;
                moduleAccessStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearModuleAccessStatus() {
                bitField2_ = (bitField2_ & ~0x00000010);
                // Resets to the value the default instance reports rather than a fixed literal.
                // That keeps a cleared builder consistent with getDefaultInstance. The presence
                // bit is cleared as well.
                moduleAccessStatus_ = getDefaultInstance().getModuleAccessStatus();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, without UTF-8 validation. A later
             * getModuleAccessStatus decodes them leniently and does not cache the result if they
             * are invalid.
             */
            public Builder setModuleAccessStatusBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000010;
                moduleAccessStatus_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstEnable() {
                return ((bitField2_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean getObstEnable() {
                return obstEnable_;
            }

            public Builder setObstEnable(boolean value) {
                bitField2_ |= 0x00000020;
                obstEnable_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstEnable() {
                bitField2_ = (bitField2_ & ~0x00000020);
                // false is the default. hasObstEnable tells an explicit false apart from an unset
                // field.
                obstEnable_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstAngle() {
                return ((bitField2_ & 0x00000040) == 0x00000040);
            }

            @Override
            public double getObstAngle() {
                return obstAngle_;
            }

            public Builder setObstAngle(double value) {
                bitField2_ |= 0x00000040;
                obstAngle_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstAngle() {
                bitField2_ = (bitField2_ & ~0x00000040);
                obstAngle_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstDistance() {
                return ((bitField2_ & 0x00000080) == 0x00000080);
            }

            @Override
            public double getObstDistance() {
                return obstDistance_;
            }

            public Builder setObstDistance(double value) {
                bitField2_ |= 0x00000080;
                obstDistance_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstDistance() {
                bitField2_ = (bitField2_ & ~0x00000080);
                obstDistance_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstSafeDistance() {
                return ((bitField2_ & 0x00000100) == 0x00000100);
            }

            @Override
            public double getObstSafeDistance() {
                return obstSafeDistance_;
            }

            public Builder setObstSafeDistance(double value) {
                bitField2_ |= 0x00000100;
                obstSafeDistance_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstSafeDistance() {
                bitField2_ = (bitField2_ & ~0x00000100);
                obstSafeDistance_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstSensorState() {
                return ((bitField2_ & 0x00000200) == 0x00000200);
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            @Override
            public String getObstSensorState() {
                // Same lazy decoding and caching as getModuleAccessStatus. Invalid UTF-8 is
                // re-decoded on each call and never replaces the stored bytes.
                Object ref = obstSensorState_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        obstSensorState_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getObstSensorStateBytes() {
                Object ref = obstSensorState_;
                // Caches the UTF-8 encoding in place of the String. The next getObstSensorState
                // call decodes it again.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    obstSensorState_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder setObstSensorState(
                    String value) {
                // Null is rejected before any state changes, so the presence bit stays as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000200;
                obstSensorState_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder clearObstSensorState() {
                bitField2_ = (bitField2_ & ~0x00000200);
                // Takes the default instance's value rather than a literal, so a cleared builder
                // matches getDefaultInstance.
                obstSensorState_ = getDefaultInstance().getObstSensorState();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder setObstSensorStateBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getObstSensorState decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000200;
                obstSensorState_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsSbHas() {
                return ((bitField2_ & 0x00000400) == 0x00000400);
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            @Override
            public boolean getIsSbHas() {
                // Returns false both when the field is unset and when it was set to false. Use
                // hasIsSbHas to tell these apart.
                return isSbHas_;
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            public Builder setIsSbHas(boolean value) {
                bitField2_ |= 0x00000400;
                isSbHas_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            public Builder clearIsSbHas() {
                bitField2_ = (bitField2_ & ~0x00000400);
                isSbHas_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbCompanyNo() {
                return ((bitField2_ & 0x00000800) == 0x00000800);
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            @Override
            public String getSbCompanyNo() {
                // Same lazy decoding as getModuleAccessStatus. The String form is cached only for
                // valid UTF-8.
                Object ref = sbCompanyNo_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbCompanyNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getSbCompanyNoBytes() {
                Object ref = sbCompanyNo_;
                // Caches the encoded bytes in place of the String.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sbCompanyNo_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder setSbCompanyNo(
                    String value) {
                // Null is rejected before the presence bit 0x00000800 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000800;
                sbCompanyNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder clearSbCompanyNo() {
                bitField2_ = (bitField2_ & ~0x00000800);
                // Resets from the default instance so a cleared builder matches
                // getDefaultInstance.
                sbCompanyNo_ = getDefaultInstance().getSbCompanyNo();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder setSbCompanyNoBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getSbCompanyNo decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000800;
                sbCompanyNo_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbNo() {
                return ((bitField2_ & 0x00001000) == 0x00001000);
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            @Override
            public String getSbNo() {
                // Same lazy decoding as getModuleAccessStatus. Invalid UTF-8 stays stored as
                // bytes.
                Object ref = sbNo_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getSbNoBytes() {
                Object ref = sbNo_;
                // Caches the encoded bytes in place of the String.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sbNo_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder setSbNo(
                    String value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00001000;
                sbNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder clearSbNo() {
                bitField2_ = (bitField2_ & ~0x00001000);
                // Resets from the default instance so a cleared builder matches
                // getDefaultInstance.
                sbNo_ = getDefaultInstance().getSbNo();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder setSbNoBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getSbNo decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00001000;
                sbNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            @Override
            public boolean hasSbVolate() {
                return ((bitField2_ & 0x00002000) == 0x00002000);
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            @Override
            public double getSbVolate() {
                return sbVolate_;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            public Builder setSbVolate(double value) {
                // Any double is accepted. No range or sign check is made.
                bitField2_ |= 0x00002000;
                sbVolate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            public Builder clearSbVolate() {
                bitField2_ = (bitField2_ & ~0x00002000);
                sbVolate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            @Override
            public boolean hasSbCurrent() {
                return ((bitField2_ & 0x00004000) == 0x00004000);
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            @Override
            public double getSbCurrent() {
                return sbCurrent_;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            public Builder setSbCurrent(double value) {
                bitField2_ |= 0x00004000;
                sbCurrent_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            public Builder clearSbCurrent() {
                bitField2_ = (bitField2_ & ~0x00004000);
                sbCurrent_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            @Override
            public boolean hasSbTemp() {
                return ((bitField2_ & 0x00008000) == 0x00008000);
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            @Override
            public double getSbTemp() {
                return sbTemp_;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            public Builder setSbTemp(double value) {
                bitField2_ |= 0x00008000;
                sbTemp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            public Builder clearSbTemp() {
                bitField2_ = (bitField2_ & ~0x00008000);
                sbTemp_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            @Override
            public boolean hasSbElec() {
                return ((bitField2_ & 0x00010000) == 0x00010000);
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            @Override
            public double getSbElec() {
                return sbElec_;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            public Builder setSbElec(double value) {
                bitField2_ |= 0x00010000;
                sbElec_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            public Builder clearSbElec() {
                bitField2_ = (bitField2_ & ~0x00010000);
                sbElec_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            @Override
            public boolean hasSbCycleTimes() {
                return ((bitField2_ & 0x00020000) == 0x00020000);
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            @Override
            public int getSbCycleTimes() {
                // Returns 0 both when unset and when set to 0. hasSbCycleTimes distinguishes the
                // two.
                return sbCycleTimes_;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            public Builder setSbCycleTimes(int value) {
                bitField2_ |= 0x00020000;
                sbCycleTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            public Builder clearSbCycleTimes() {
                bitField2_ = (bitField2_ & ~0x00020000);
                sbCycleTimes_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            @Override
            public boolean hasSbHealth() {
                return ((bitField2_ & 0x00040000) == 0x00040000);
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            @Override
            public int getSbHealth() {
                // Returns 0 both when unset and when set to 0. hasSbHealth distinguishes the two.
                return sbHealth_;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            public Builder setSbHealth(int value) {
                bitField2_ |= 0x00040000;
                sbHealth_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            public Builder clearSbHealth() {
                bitField2_ = (bitField2_ & ~0x00040000);
                sbHealth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            @Override
            public boolean hasSb1Volate() {
                return ((bitField2_ & 0x00080000) == 0x00080000);
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            @Override
            public double getSb1Volate() {
                return sb1Volate_;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            public Builder setSb1Volate(double value) {
                bitField2_ |= 0x00080000;
                sb1Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            public Builder clearSb1Volate() {
                bitField2_ = (bitField2_ & ~0x00080000);
                sb1Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            @Override
            public boolean hasSb2Volate() {
                return ((bitField2_ & 0x00100000) == 0x00100000);
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            @Override
            public double getSb2Volate() {
                return sb2Volate_;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            public Builder setSb2Volate(double value) {
                bitField2_ |= 0x00100000;
                sb2Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            public Builder clearSb2Volate() {
                bitField2_ = (bitField2_ & ~0x00100000);
                sb2Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            @Override
            public boolean hasSb3Volate() {
                return ((bitField2_ & 0x00200000) == 0x00200000);
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            @Override
            public double getSb3Volate() {
                return sb3Volate_;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            public Builder setSb3Volate(double value) {
                bitField2_ |= 0x00200000;
                sb3Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            public Builder clearSb3Volate() {
                bitField2_ = (bitField2_ & ~0x00200000);
                sb3Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            @Override
            public boolean hasSb4Volate() {
                return ((bitField2_ & 0x00400000) == 0x00400000);
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            @Override
            public double getSb4Volate() {
                return sb4Volate_;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            public Builder setSb4Volate(double value) {
                bitField2_ |= 0x00400000;
                sb4Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            public Builder clearSb4Volate() {
                bitField2_ = (bitField2_ & ~0x00400000);
                sb4Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯5电压
             * </pre>
             */
            @Override
            public boolean hasSb5Volate() {
                // Bit 0x00800000 is the 24th bit of bitField2_ used by these fields, counting from
                // sprayAcre at 0x00000001.
                return ((bitField2_ & 0x00800000) == 0x00800000);
            }

            /**
             * <pre>
             * 电芯5电压
             * </pre>
             */
            @Override
            public double getSb5Volate() {
                // Reads only the value, which is 0.0 when unset. Check hasSb5Volate to tell absent
                // from zero.
                return sb5Volate_;
            }

            /**
             * Any double is accepted, including NaN, infinities and negative values. There is no
             * range check.
             */
            public Builder setSb5Volate(double value) {
                bitField2_ |= 0x00800000;
                sb5Volate_ = value;
                // onChanged() lets a parent builder that holds this one know it has been modified.
                // Every mutator calls it after its change.
                onChanged();
                return this;
            }

            public Builder clearSb5Volate() {
                // Each clear mask is the bitwise complement of the field's set bit, so only that
                // field's presence is dropped. Here ~0x00800000 = 0xff7fffff.
                bitField2_ = (bitField2_ & 0xff7fffff);
                // The value is reset together with the bit, so a cleared field also reads back as
                // zero.
                sb5Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb6Volate() {
                // The masked result is compared against the bit itself, so the test is true only
                // when this exact bit is set.
                return ((bitField2_ & 0x01000000) == 0x01000000);
            }

            @Override
            public double getSb6Volate() {
                return sb6Volate_;
            }

            public Builder setSb6Volate(double value) {
                bitField2_ |= 0x01000000;
                sb6Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb6Volate() {
                bitField2_ = (bitField2_ & 0xfeffffff);
                sb6Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb7Volate() {
                return ((bitField2_ & 0x02000000) == 0x02000000);
            }

            @Override
            public double getSb7Volate() {
                return sb7Volate_;
            }

            public Builder setSb7Volate(double value) {
                bitField2_ |= 0x02000000;
                sb7Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb7Volate() {
                bitField2_ = (bitField2_ & 0xfdffffff);
                sb7Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb8Volate() {
                return ((bitField2_ & 0x04000000) == 0x04000000);
            }

            @Override
            public double getSb8Volate() {
                return sb8Volate_;
            }

            public Builder setSb8Volate(double value) {
                bitField2_ |= 0x04000000;
                sb8Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb8Volate() {
                bitField2_ = (bitField2_ & 0xfbffffff);
                sb8Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb9Volate() {
                return ((bitField2_ & 0x08000000) == 0x08000000);
            }

            @Override
            public double getSb9Volate() {
                return sb9Volate_;
            }

            public Builder setSb9Volate(double value) {
                bitField2_ |= 0x08000000;
                sb9Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb9Volate() {
                bitField2_ = (bitField2_ & 0xf7ffffff);
                sb9Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb10Volate() {
                return ((bitField2_ & 0x10000000) == 0x10000000);
            }

            @Override
            public double getSb10Volate() {
                return sb10Volate_;
            }

            public Builder setSb10Volate(double value) {
                bitField2_ |= 0x10000000;
                sb10Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb10Volate() {
                bitField2_ = (bitField2_ & 0xefffffff);
                sb10Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb11Volate() {
                return ((bitField2_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getSb11Volate() {
                return sb11Volate_;
            }

            public Builder setSb11Volate(double value) {
                bitField2_ |= 0x20000000;
                sb11Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb11Volate() {
                bitField2_ = (bitField2_ & 0xdfffffff);
                sb11Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb12Volate() {
                return ((bitField2_ & 0x40000000) == 0x40000000);
            }

            @Override
            public double getSb12Volate() {
                return sb12Volate_;
            }

            public Builder setSb12Volate(double value) {
                bitField2_ |= 0x40000000;
                sb12Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb12Volate() {
                bitField2_ = (bitField2_ & 0xbfffffff);
                sb12Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb13Volate() {
                // 0x80000000 is the sign bit of a Java int, which makes it Integer.MIN_VALUE. The
                // & result and the literal are both that same negative int, so the equality still
                // holds when the bit is set.
                return ((bitField2_ & 0x80000000) == 0x80000000);
            }

            @Override
            public double getSb13Volate() {
                return sb13Volate_;
            }

            public Builder setSb13Volate(double value) {
                // Setting bit 31 makes bitField2_ negative as a signed int. Code that reads this
                // word must not treat a negative value as "no bits set".
                bitField2_ |= 0x80000000;
                sb13Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb13Volate() {
                // 0x7fffffff is ~0x80000000. It clears only the sign bit and keeps bits 0 to 30.
                bitField2_ = (bitField2_ & 0x7fffffff);
                sb13Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb14Volate() {
                // sb14Volate is the first field tracked in bitField3_, because bitField2_ has no
                // higher bit left after sb13Volate took bit 31.
                return ((bitField3_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getSb14Volate() {
                return sb14Volate_;
            }

            public Builder setSb14Volate(double value) {
                bitField3_ |= 0x00000001;
                sb14Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb14Volate() {
                bitField3_ = (bitField3_ & 0xfffffffe);
                sb14Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbFactoryData() {
                return ((bitField3_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the text decoded as UTF-8. If the stored bytes are not valid UTF-8, the
             * decoded String is returned but not cached, so the field keeps the original bytes.
             */
            @Override
            public String getSbFactoryData() {
                Object ref = sbFactoryData_;
                if (!(ref instanceof String)) {
                    // Decode the bytes; cache the String only when they are valid UTF-8.
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Caching only valid UTF-8 keeps getSbFactoryDataBytes() returning the exact
                    // bytes that were stored. If a lossy decoded String replaced them, the bytes
                    // could no longer be recovered.
                    if (bs.isValidUtf8()) {
                        sbFactoryData_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Returns the UTF-8 bytes and replaces a cached String with them. A later
             * getSbFactoryData() will decode the bytes again rather than reuse the old String.
             */
            @Override
            public ByteString getSbFactoryDataBytes() {
                Object ref = sbFactoryData_;
                if (ref instanceof String) {
                    // Encoding a String always yields valid UTF-8, so decoding these bytes gives
                    // back text equal to the original.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbFactoryData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null String is rejected before any state changes, so a failed call leaves both the
             * presence bit and the old value untouched.
             */
            public Builder setSbFactoryData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000002;
                sbFactoryData_ = value;
                onChanged();
                return this;
            }

            /**
             * The value is reset to the default instance's value for this field, not to a literal,
             * so a clear always matches what an unset field reads as.
             */
            public Builder clearSbFactoryData() {
                bitField3_ = (bitField3_ & 0xfffffffd);
                sbFactoryData_ = getDefaultInstance().getSbFactoryData();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, without any UTF-8 check. Invalid input is only
             * noticed on a later getSbFactoryData(), which then decodes it on every call.
             */
            public Builder setSbFactoryDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000002;
                sbFactoryData_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbBarcode() {
                return ((bitField3_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getSbBarcode() {
                Object ref = sbBarcode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbBarcode_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbBarcodeBytes() {
                Object ref = sbBarcode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbBarcode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbBarcode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000004;
                sbBarcode_ = value;
                onChanged();
                return this;
            }

            /**
             * Like the other text fields, the presence bit is dropped and the value taken from the
             * default instance.
             */
            public Builder clearSbBarcode() {
                bitField3_ = (bitField3_ & 0xfffffffb);
                sbBarcode_ = getDefaultInstance().getSbBarcode();
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes without validating them. A null argument throws before the
             * presence bit is set.
             */
            public Builder setSbBarcodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000004;
                sbBarcode_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbFullElec() {
                return ((bitField3_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getSbFullElec() {
                return sbFullElec_;
            }

            /**
             * Setting any value, including 0.0, marks the field present. has*() is what separates
             * an explicit zero from an unset field.
             */
            public Builder setSbFullElec(double value) {
                bitField3_ |= 0x00000008;
                sbFullElec_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbFullElec() {
                bitField3_ = (bitField3_ & 0xfffffff7);
                sbFullElec_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbStatus() {
                return ((bitField3_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getSbStatus() {
                Object ref = sbStatus_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbStatus_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbStatusBytes() {
                Object ref = sbStatus_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbStatus_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbStatus(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000010;
                sbStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbStatus() {
                bitField3_ = (bitField3_ & 0xffffffef);
                sbStatus_ = getDefaultInstance().getSbStatus();
                onChanged();
                return this;
            }

            public Builder setSbStatusBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000010;
                sbStatus_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverChargeTimes() {
                return ((bitField3_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getSbOverChargeTimes() {
                return sbOverChargeTimes_;
            }

            /**
             * Any int is accepted, including negative values. There is no check that a count is
             * non-negative.
             */
            public Builder setSbOverChargeTimes(int value) {
                bitField3_ |= 0x00000020;
                sbOverChargeTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverChargeTimes() {
                bitField3_ = (bitField3_ & 0xffffffdf);
                sbOverChargeTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverUseTimes() {
                return ((bitField3_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getSbOverUseTimes() {
                return sbOverUseTimes_;
            }

            public Builder setSbOverUseTimes(int value) {
                bitField3_ |= 0x00000040;
                sbOverUseTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverUseTimes() {
                bitField3_ = (bitField3_ & 0xffffffbf);
                sbOverUseTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverTempTimes() {
                return ((bitField3_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getSbOverTempTimes() {
                return sbOverTempTimes_;
            }

            public Builder setSbOverTempTimes(int value) {
                bitField3_ |= 0x00000080;
                sbOverTempTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverTempTimes() {
                bitField3_ = (bitField3_ & 0xffffff7f);
                sbOverTempTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbSoftWare() {
                return ((bitField3_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getSbSoftWare() {
                Object ref = sbSoftWare_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbSoftWare_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbSoftWareBytes() {
                Object ref = sbSoftWare_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbSoftWare_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbSoftWare(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000100;
                sbSoftWare_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbSoftWare() {
                bitField3_ = (bitField3_ & 0xfffffeff);
                sbSoftWare_ = getDefaultInstance().getSbSoftWare();
                onChanged();
                return this;
            }

            public Builder setSbSoftWareBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000100;
                sbSoftWare_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbHardWare() {
                return ((bitField3_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getSbHardWare() {
                Object ref = sbHardWare_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbHardWare_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbHardWareBytes() {
                Object ref = sbHardWare_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbHardWare_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbHardWare(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000200;
                sbHardWare_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbHardWare() {
                bitField3_ = (bitField3_ & 0xfffffdff);
                sbHardWare_ = getDefaultInstance().getSbHardWare();
                onChanged();
                return this;
            }

            public Builder setSbHardWareBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000200;
                sbHardWare_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsgNo() {
                return ((bitField3_ & 0x00000400) == 0x00000400);
            }

            @Override
            public int getMsgNo() {
                return msgNo_;
            }

            /**
             * msgNo takes bit 10 of bitField3_. Setting it to 0 still marks it present.
             */
            public Builder setMsgNo(int value) {
                bitField3_ |= 0x00000400;
                msgNo_ = value;
                onChanged();
                return this;
            }

            /**
             * 0xfffffbff is ~0x00000400. It clears msgNo's presence and leaves the other
             * bitField3_ flags intact.
             */
            public Builder clearMsgNo() {
                bitField3_ = (bitField3_ & 0xfffffbff);
                msgNo_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin0() {
                return ((bitField3_ & 0x00000800) == 0x00000800);
            }

            @Override
            public int getSin0() {
                return sin0_;
            }

            /**
             * The sin0 to sin5 fields take consecutive bits 11 to 16 of bitField3_, from
             * 0x00000800 to 0x00010000.
             */
            public Builder setSin0(int value) {
                bitField3_ |= 0x00000800;
                sin0_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin0() {
                bitField3_ = (bitField3_ & 0xfffff7ff);
                sin0_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin1() {
                return ((bitField3_ & 0x00001000) == 0x00001000);
            }

            @Override
            public int getSin1() {
                return sin1_;
            }

            public Builder setSin1(int value) {
                bitField3_ |= 0x00001000;
                sin1_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin1() {
                bitField3_ = (bitField3_ & 0xffffefff);
                sin1_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin2() {
                return ((bitField3_ & 0x00002000) == 0x00002000);
            }

            @Override
            public int getSin2() {
                return sin2_;
            }

            public Builder setSin2(int value) {
                bitField3_ |= 0x00002000;
                sin2_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin2() {
                bitField3_ = (bitField3_ & 0xffffdfff);
                sin2_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin3() {
                return ((bitField3_ & 0x00004000) == 0x00004000);
            }

            @Override
            public int getSin3() {
                return sin3_;
            }

            public Builder setSin3(int value) {
                bitField3_ |= 0x00004000;
                sin3_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin3() {
                bitField3_ = (bitField3_ & 0xffffbfff);
                sin3_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin4() {
                return ((bitField3_ & 0x00008000) == 0x00008000);
            }

            @Override
            public int getSin4() {
                return sin4_;
            }

            public Builder setSin4(int value) {
                bitField3_ |= 0x00008000;
                sin4_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin4() {
                bitField3_ = (bitField3_ & 0xffff7fff);
                sin4_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin5() {
                return ((bitField3_ & 0x00010000) == 0x00010000);
            }

            @Override
            public int getSin5() {
                return sin5_;
            }

            /**
             * sin5 takes bit 16 (0x00010000) of bitField3_, the highest bitField3_ bit used in
             * this builder.
             */
            public Builder setSin5(int value) {
                bitField3_ |= 0x00010000;
                sin5_ = value;
                onChanged();
                return this;
            }

      /**
       * Drops the presence bit and restores the value to 0, so afterwards hasSin5 is false and
       * getSin5 returns 0. ANDing with the inverted mask changes only bit 0x00010000 and keeps
       * every other field's bit.
       */
      public Builder clearSin5() {
        bitField3_ = (bitField3_ & ~0x00010000);
        sin5_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin6() {
        return ((bitField3_ & 0x00020000) == 0x00020000);
      }
      @java.lang.Override
      public int getSin6() {
        // Returns the stored value whether or not the field is present. Check hasSin6 first to
        // tell an explicit 0 from an unset field.
        return sin6_;
      }
      /**
       * Any int, including 0 or a negative value, marks the field present. There is no range check
       * here.
       */
      public Builder setSin6(int value) {
        bitField3_ |= 0x00020000;
        sin6_ = value;
        // Runs only after both the bit and the value are updated, so anything notified already
        // sees the new state. Every setter and clearer ends this way and returns this for
        // chaining.
        onChanged();
        return this;
      }
      public Builder clearSin6() {
        // Example: with bitField3_ at 0x00820000, clearing sin6 leaves 0x00800000, so fenceDist
        // stays present.
        bitField3_ = (bitField3_ & ~0x00020000);
        sin6_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin7() {
        return ((bitField3_ & 0x00040000) == 0x00040000);
      }
      @java.lang.Override
      public int getSin7() {
        return sin7_;
      }
      public Builder setSin7(int value) {
        bitField3_ |= 0x00040000;
        sin7_ = value;
        onChanged();
        return this;
      }
      public Builder clearSin7() {
        bitField3_ = (bitField3_ & ~0x00040000);
        sin7_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin8() {
        return ((bitField3_ & 0x00080000) == 0x00080000);
      }
      @java.lang.Override
      public int getSin8() {
        return sin8_;
      }
      public Builder setSin8(int value) {
        bitField3_ |= 0x00080000;
        sin8_ = value;
        onChanged();
        return this;
      }
      public Builder clearSin8() {
        bitField3_ = (bitField3_ & ~0x00080000);
        sin8_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin9() {
        return ((bitField3_ & 0x00100000) == 0x00100000);
      }
      @java.lang.Override
      public int getSin9() {
        return sin9_;
      }
      public Builder setSin9(int value) {
        bitField3_ |= 0x00100000;
        sin9_ = value;
        onChanged();
        return this;
      }
      public Builder clearSin9() {
        bitField3_ = (bitField3_ & ~0x00100000);
        sin9_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin10() {
        return ((bitField3_ & 0x00200000) == 0x00200000);
      }
      @java.lang.Override
      public int getSin10() {
        return sin10_;
      }
      public Builder setSin10(int value) {
        bitField3_ |= 0x00200000;
        sin10_ = value;
        onChanged();
        return this;
      }
      public Builder clearSin10() {
        bitField3_ = (bitField3_ & ~0x00200000);
        sin10_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasSin11() {
        return ((bitField3_ & 0x00400000) == 0x00400000);
      }
      @java.lang.Override
      public int getSin11() {
        return sin11_;
      }
      public Builder setSin11(int value) {
        bitField3_ |= 0x00400000;
        sin11_ = value;
        onChanged();
        return this;
      }
      public Builder clearSin11() {
        bitField3_ = (bitField3_ & ~0x00400000);
        sin11_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasFenceDist() {
        return ((bitField3_ & 0x00800000) == 0x00800000);
      }
      @java.lang.Override
      public int getFenceDist() {
        return fenceDist_;
      }
      public Builder setFenceDist(int value) {
        // fenceDist shares the presence word with the sin fields, at bit 0x00800000. Reusing
        // another field's mask here would make the two fields' has-checks track each other.
        bitField3_ |= 0x00800000;
        fenceDist_ = value;
        onChanged();
        return this;
      }
      public Builder clearFenceDist() {
        bitField3_ = (bitField3_ & ~0x00800000);
        fenceDist_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasU8HomeFlag() {
        return ((bitField3_ & 0x01000000) == 0x01000000);
      }
      @java.lang.Override
      public int getU8HomeFlag() {
        return u8HomeFlag_;
      }
      /**
       * The value is stored as a full int and is not narrowed here. Values outside 0 to 255 are
       * kept exactly as given.
       */
      public Builder setU8HomeFlag(int value) {
        bitField3_ |= 0x01000000;
        u8HomeFlag_ = value;
        onChanged();
        return this;
      }
      public Builder clearU8HomeFlag() {
        bitField3_ = (bitField3_ & ~0x01000000);
        u8HomeFlag_ = 0;
        onChanged();
        return this;
      }

      @java.lang.Override
      public boolean hasU8OneKeyStopFlag() {
        return ((bitField3_ & 0x02000000) == 0x02000000);
      }
      @java.lang.Override
      public int getU8OneKeyStopFlag() {
        return u8OneKeyStopFlag_;
      }
      public Builder setU8OneKeyStopFlag(int value) {
        bitField3_ |= 0x02000000;
        u8OneKeyStopFlag_ = value;
        onChanged();
        return this;
      }
      public Builder clearU8OneKeyStopFlag() {
        bitField3_ = (bitField3_ & ~0x02000000);
        u8OneKeyStopFlag_ = 0;
        onChanged();
        return this;
      }
      /**
       * Both unknown-field overrides only delegate to the base builder. They return this Builder
       * type, so calls can keep chaining without a cast.
       */
      @java.lang.Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    }
    static {
        // This is the serialized file descriptor, split into several literals only to keep each
        // string constant within the class-file size limit. internalBuildGeneratedFileFrom joins
        // the pieces back together in array order, so the split points carry no meaning, but no
        // byte may be changed, dropped or reordered.
        String[] descriptorData = {
                "\n\024UavCurrentInfo.proto\"\274\022\n\016uavCurrentInf" +
                        "o\022\021\n\tuavOnline\030\001 \001(\b\022\f\n\004mode\030\002 \002(\005\022\016\n\006h" +
                        "eight\030\003 \002(\001\022\r\n\005speed\030\004 \002(\001\022\023\n\013splashSpe" +
                        "ed\030\005 \002(\001\022\017\n\007voltage\030\006 \002(\001\022\024\n\014satelliteN" +
                        "um\030\007 \002(\005\022\021\n\tfixedMode\030\010 \002(\005\022\017\n\007flyTime\030" +
                        "\t \002(\003\022\r\n\005errno\030\n \002(\005\022\022\n\nlongtitude\030\013 \002(" +
                        "\001\022\020\n\blatitude\030\f \002(\001\022\r\n\005angle\030\r \002(\001\022\023\n\013t" +
                        "askPercent\030\016 \002(\001\022\025\n\rangleAccuracy\030\017 \002(\001" +
                        "\022\023\n\013engineSpeed\030\020 \002(\005\022\026\n\016homeLongtitude" +
                        "\030\021 \002(\001\022\024\n\fhomeLatitude\030\022 \002(\001\022\022\n\nhomeHeig" +
                        "ht\030\023 \002(\001",

                "\022\021\n\trtkHeight\030\024 \002(\001\022\024\n\fgroundHeight\030\025 \002(" +
                        "\001\022\027\n\017takeoffDistance\030\026 \002(\001\022\021\n\tlockState" +
                        "\030\027 \002(\b\022\020\n\bapuState\030\030 \002(\005\022\020\n\bimuState\030\031 \002" +
                        "(\005\022\022\n\nisUsedBase\030\032 \002(\b\022\016\n\006baseSN\030\033 \001(\t\022\020" +
                        "\n\bbaseMode\030\034 \001(\005\022\030\n\020baseSatelliteNum\030\035 " +
                        "\001(\005\022\026\n\016baseLongtitude\030\036 \001(\001\022\024\n\fbaseLatitu" +
                        "de\030\037 \001(\001\022\022\n\nbaseHeight\030  \001(\001\022\021\n\tbaseState" +
                        "\030! \001(\t\022\020\n\bbaseHdop\030\" \001(\005\022\027\n\017breakLongtitu" +
                        "de\030# \001(\001\022\025\n\rbreakLatitude\030$ \001(\001\022\023\n\013break" +
                        "Height\030% \001(\001\022\022\n\nsortieCode\030& \001(\003\022\r\n\005sta",

                "te\030\' \001(\005\022\022\n\nridgeWidth\030( \001(\001\022\022\n\naPointLon" +
                        "g\030) \001(\001\022\021\n\taPointLat\030* \001(\001\022\022\n\nbPointLong" +
                        "\030+ \001(\001\022\021\n\tbPointLat\030, \001(\001\022\026\n\016abPointLand" +
                        "Cnt\030- \001(\005\022\021\n\tabSprarea\030. \001(\001\022\017\n\007abState\030/" +
                        " \001(\005\022\031\n\021qxServerErrorCode\0300 \001(\005\022\020\n\bcfSro" +
                        "uce\0301 \001(\005\022\020\n\bfcsAlarm\0302 \001(\t\022\021\n\tnaviAlarm" +
                        "\0303 \001(\005\022\021\n\tfcsChkSta\0304 \001(\t\022\021\n\tfcsStatus\0305" +
                        " \001(\t\022\021\n\timuStatus\0306 \001(\t\022\024\n\fimuExtStatus\030" +
                        "7 \001(\t\022\016\n\006locker\0308 \001(\005\022\023\n\013takeoffFlag\0309 \001(" +
                        "\005\022\025\n\rtargetPointNO\030: \001(\005\022\021\n\tdistToFly\030; \001",

                "(\001\022\021\n\taltOrigin\030< \001(\005\022\017\n\007baroAlt\030= \001(\001\022\020\n" +
                        "\blidarAlt\030> \001(\001\022\016\n\006GNSAlt\030? \001(\001\022\020\n\brcStat" +
                        "us\030@ \001(\005\022\021\n\tsprayAcre\030A \001(\001\022\020\n\bsprayCap\030B" +
                        " \001(\001\022\021\n\tsprayTime\030C \001(\005\022\023\n\013sprayVoyage\030D" +
                        " \001(\001\022\032\n\022moduleAccessStatus\030E \001(\t\022\022\n\nobstE" +
                        "nable\030F \001(\b\022\021\n\tobstAngle\030G \001(\001\022\024\n\fobstDist" +
                        "ance\030H \001(\001\022\030\n\020obstSafeDistance\030I \001(\001\022\027\n\017o" +
                        "bstSensorState\030J \001(\t\022\017\n\007isSbHas\030K \001(\b\022\023\n\013" +
                        "sbCompanyNo\030L \001(\t\022\f\n\004sbNo\030M \001(\t\022\020\n\bsbVola" +
                        "te\030N \001(\001\022\021\n\tsbCurrent\030O \001(\001",

                "\022\016\n\006sbTemp\030P \001(\001\022\016\n\006sbElec\030Q \001(\001\022\024\n\fsbCycl" +
                        "eTimes\030R \001(\005\022\020\n\bsbHealth\030S \001(\005\022\021\n\tsb1Vola" +
                        "te\030T \001(\001\022\021\n\tsb2Volate\030U \001(\001\022\021\n\tsb3Volate" +
                        "\030V \001(\001\022\021\n\tsb4Volate\030W \001(\001\022\021\n\tsb5Volate\030X" +
                        " \001(\001\022\021\n\tsb6Volate\030Y \001(\001\022\021\n\tsb7Volate\030Z \001" +
                        "(\001\022\021\n\tsb8Volate\030[ \001(\001\022\021\n\tsb9Volate\030\\ \001(" +
                        "\001\022\022\n\nsb10Volate\030] \001(\001\022\022\n\nsb11Volate\030^ \001" +
                        "(\001\022\022\n\nsb12Volate\030_ \001(\001\022\022\n\nsb13Volate\030` \001" +
                        "(\001\022\022\n\nsb14Volate\030a \001(\001\022\025\n\rsbFactoryData" +
                        "\030b \001(\t\022\021\n\tsbBarcode\030c \001(\t\022\022\n\nsbFullElec\030",

                "d \001(\001\022\020\n\bsbStatus\030e \001(\t\022\031\n\021sbOverChargeTim" +
                        "es\030f \001(\005\022\026\n\016sbOverUseTimes\030g \001(\005\022\027\n\017sbOver" +
                        "TempTimes\030h \001(\005\022\022\n\nsbSoftWare\030i \001(\t\022\022\n\nsbH" +
                        "ardWare\030j \001(\t\022\r\n\005msgNo\030k \001(\005\022\f\n\004sin0\030l \001(\005" +
                        "\022\f\n\004sin1\030m \001(\005\022\f\n\004sin2\030n \001(\005\022\f\n\004sin3\030o \001(\005" +
                        "\022\f\n\004sin4\030p \001(\005\022\f\n\004sin5\030q \001(\005\022\f\n\004sin6\030r \001(\005" +
                        "\022\f\n\004sin7\030s \001(\005\022\f\n\004sin8\030t \001(\005\022\f\n\004sin9\030u \001(\005" +
                        "\022\r\n\005sin10\030v \001(\005\022\r\n\005sin11\030w \001(\005\022\021\n\tfenceDi" +
                        "st\030x \001(\005\022\022\n\nu8HomeFlag\030y \001(\005\022\030\n\020u8OneKeyS",

                "topFlag\030z \001(\005B;\n$app.tech.efy.businessmo" +
                        "udle.protobufB\023UavCurrentInfoProto"};
        // Invoked by internalBuildGeneratedFileFrom once the descriptor bytes have been parsed and
        // cross-linked.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // descriptor is not final so that this callback can assign it. It receives
                        // the fully built file descriptor.
                        descriptor = root;
                        // Returning null tells the builder there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // This must run before getDescriptor() is called below, since the descriptor field is set
        // only inside the assigner callback. The empty array means this file depends on no other
        // descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is the first message type declared in the file. Declaring another message ahead
        // of it would silently bind the accessor table to that message instead.
        internal_static_uavCurrentInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must follow the exact order of the fields in the message descriptor, one per
        // field, because the table pairs them by index. Each name is the camel-case stem of the
        // generated getX/setX/hasX accessors found by reflection. A missing, extra or reordered
        // entry binds a field to the wrong accessor or fails when the table is first initialized.
        internal_static_uavCurrentInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_uavCurrentInfo_descriptor,
                new String[]{"UavOnline", "Mode", "Height", "Speed", "SplashSpeed", "Voltage", "SatelliteNum",
                        "FixedMode", "FlyTime", "Errno", "Longtitude", "Latitude", "Angle", "TaskPercent",
                        "AngleAccuracy", "EngineSpeed", "HomeLongtitude", "HomeLatitude", "HomeHeight",
                        "RtkHeight", "GroundHeight", "TakeoffDistance", "LockState", "ApuState", "ImuState", "IsUsedBase",
                        "BaseSN", "BaseMode", "BaseSatelliteNum", "BaseLongtitude", "BaseLatitude", "BaseHeight", "BaseState",
                        "BaseHdop", "BreakLongtitude", "BreakLatitude", "BreakHeight", "SortieCode", "State", "RidgeWidth",
                        "APointLong", "APointLat", "BPointLong", "BPointLat", "AbPointLandCnt", "AbSprarea", "AbState",
                        "QxServerErrorCode", "CfSrouce", "FcsAlarm", "NaviAlarm", "FcsChkSta", "FcsStatus", "ImuStatus",
                        "ImuExtStatus", "Locker", "TakeoffFlag", "TargetPointNO", "DistToFly", "AltOrigin", "BaroAlt",
                        "LidarAlt", "GNSAlt", "RcStatus", "SprayAcre", "SprayCap", "SprayTime", "SprayVoyage",
                        "ModuleAccessStatus", "ObstEnable", "ObstAngle", "ObstDistance", "ObstSafeDistance",
                        "ObstSensorState", "IsSbHas", "SbCompanyNo", "SbNo", "SbVolate", "SbCurrent", "SbTemp",
                        "SbElec", "SbCycleTimes", "SbHealth", "Sb1Volate", "Sb2Volate", "Sb3Volate", "Sb4Volate",
                        "Sb5Volate", "Sb6Volate", "Sb7Volate", "Sb8Volate", "Sb9Volate", "Sb10Volate", "Sb11Volate",
                        "Sb12Volate", "Sb13Volate", "Sb14Volate", "SbFactoryData", "SbBarcode", "SbFullElec",
                        "SbStatus", "SbOverChargeTimes", "SbOverUseTimes", "SbOverTempTimes", "SbSoftWare",
                        "SbHardWare", "MsgNo",
                        "Sin0", "Sin1", "Sin2", "Sin3", "Sin4", "Sin5",
                        "Sin6", "Sin7", "Sin8", "Sin9", "Sin10", "Sin11",
                        "FenceDist", "U8HomeFlag", "U8OneKeyStopFlag",
                });
    }

  /**
   * Read accessors shared by the message and its builder.
   */
  public interface uavCurrentInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * Every field exposes a has/get pair. get alone cannot show whether the field was set, so
     * callers that treat absence differently must test has first.
     */
    boolean hasIsSbHas();
    boolean getIsSbHas();

    boolean hasIsUsedBase();
    boolean getIsUsedBase();

    boolean hasTargetPointNO();
    int getTargetPointNO();

    boolean hasObstEnable();
    boolean getObstEnable();

    boolean hasObstSafeDistance();
    double getObstSafeDistance();

    boolean hasObstAngle();
    double getObstAngle();

    boolean hasObstDistance();
    double getObstDistance();

    boolean hasAltOrigin();
    int getAltOrigin();

    boolean hasLocker();
    int getLocker();

    boolean hasQxServerErrorCode();
    int getQxServerErrorCode();

    boolean hasLockState();
    boolean getLockState();

    boolean hasApuState();
    int getApuState();

    boolean hasSin5();
    int getSin5();

    boolean hasSin6();
    int getSin6();

    boolean hasSin7();
    int getSin7();

    boolean hasSin8();
    int getSin8();

    boolean hasSin9();
    int getSin9();

    boolean hasSin10();
    int getSin10();

    boolean hasSin11();
    int getSin11();

    boolean hasFenceDist();
    int getFenceDist();

    boolean hasU8HomeFlag();
    int getU8HomeFlag();

    boolean hasU8OneKeyStopFlag();
    int getU8OneKeyStopFlag();

    boolean hasUavOnline();
    boolean getUavOnline();

    boolean hasMsgNo();
    int getMsgNo();

    /**
     * sortieCode and flyTime are the only long fields in this interface. All other counters and
     * codes are int.
     */
    boolean hasSortieCode();
    long getSortieCode();

    boolean hasFlyTime();
    long getFlyTime();

    boolean hasAPointLat();
    double getAPointLat();

    boolean hasAPointLong();
    double getAPointLong();

    boolean hasAbPointLandCnt();
    int getAbPointLandCnt();

    boolean hasAbSprarea();
    double getAbSprarea();

    boolean hasAbState();
    int getAbState();

    boolean hasAngle();
    double getAngle();

    boolean hasAngleAccuracy();
    double getAngleAccuracy();

    boolean hasBPointLat();
    double getBPointLat();

    boolean hasBPointLong();
    double getBPointLong();

    boolean hasBaroAlt();
    double getBaroAlt();

    boolean hasBaseHdop();
    int getBaseHdop();

    boolean hasBaseHeight();
    double getBaseHeight();

    boolean hasBaseLatitude();
    double getBaseLatitude();

    boolean hasBaseLongtitude();
    double getBaseLongtitude();

    boolean hasBaseMode();
    int getBaseMode();

    /**
     * String fields also offer a Bytes accessor, which returns the text as a UTF-8 ByteString.
     * Callers that only forward or compare raw bytes can use it instead of the String form.
     */
    boolean hasBaseSN();
    String getBaseSN();
    ByteString getBaseSNBytes();

    boolean hasBaseSatelliteNum();
    int getBaseSatelliteNum();

    boolean hasBaseState();
    String getBaseState();
    ByteString getBaseStateBytes();

    boolean hasBreakHeight();
    double getBreakHeight();

    boolean hasBreakLatitude();
    double getBreakLatitude();

    boolean hasBreakLongtitude();
    double getBreakLongtitude();

    boolean hasCfSrouce();
    int getCfSrouce();

    boolean hasDistToFly();
    double getDistToFly();

    boolean hasEngineSpeed();
    int getEngineSpeed();

    boolean hasErrno();
    int getErrno();

    boolean hasFcsAlarm();
    String getFcsAlarm();
    ByteString getFcsAlarmBytes();

    boolean hasFcsChkSta();
    String getFcsChkSta();
    ByteString getFcsChkStaBytes();

    boolean hasFcsStatus();
    String getFcsStatus();
    ByteString getFcsStatusBytes();

    boolean hasFixedMode();
    int getFixedMode();

    boolean hasGNSAlt();
    double getGNSAlt();

    boolean hasGroundHeight();
    double getGroundHeight();

    boolean hasHeight();
    double getHeight();

    boolean hasHomeHeight();
    double getHomeHeight();

    boolean hasHomeLatitude();
    double getHomeLatitude();

    boolean hasHomeLongtitude();
    double getHomeLongtitude();

    boolean hasImuExtStatus();
    String getImuExtStatus();
    ByteString getImuExtStatusBytes();

    boolean hasImuState();
    int getImuState();

    boolean hasImuStatus();
    String getImuStatus();
    ByteString getImuStatusBytes();

    boolean hasLatitude();
    double getLatitude();

    boolean hasLidarAlt();
    double getLidarAlt();

    boolean hasLongtitude();
    double getLongtitude();

    boolean hasMode();
    int getMode();

    boolean hasModuleAccessStatus();
    String getModuleAccessStatus();
    ByteString getModuleAccessStatusBytes();

    boolean hasNaviAlarm();
    int getNaviAlarm();

    boolean hasObstSensorState();
    String getObstSensorState();
    ByteString getObstSensorStateBytes();

    boolean hasRcStatus();
    int getRcStatus();

    boolean hasRidgeWidth();
    double getRidgeWidth();

    boolean hasRtkHeight();
    double getRtkHeight();

    boolean hasSatelliteNum();
    int getSatelliteNum();

    boolean hasSb1Volate();
    double getSb1Volate();

    boolean hasSb2Volate();
    double getSb2Volate();

    boolean hasSb3Volate();
    double getSb3Volate();

    boolean hasSb4Volate();
    double getSb4Volate();

    boolean hasSb5Volate();
    double getSb5Volate();

    boolean hasSb6Volate();
    double getSb6Volate();

    boolean hasSb7Volate();
    double getSb7Volate();

    boolean hasSb8Volate();
    double getSb8Volate();

    boolean hasSb9Volate();
    double getSb9Volate();

    boolean hasSb10Volate();
    double getSb10Volate();

    boolean hasSb11Volate();
    double getSb11Volate();

    boolean hasSb12Volate();
    double getSb12Volate();

    boolean hasSb13Volate();
    double getSb13Volate();

    boolean hasSb14Volate();
    double getSb14Volate();

    boolean hasSbBarcode();
    String getSbBarcode();
    ByteString getSbBarcodeBytes();

    boolean hasSbCompanyNo();
    String getSbCompanyNo();
    ByteString getSbCompanyNoBytes();

    boolean hasSbCurrent();
    double getSbCurrent();

    boolean hasSbCycleTimes();
    int getSbCycleTimes();

    boolean hasSbElec();
    double getSbElec();

    boolean hasSbFactoryData();
    String getSbFactoryData();
    ByteString getSbFactoryDataBytes();

    boolean hasSbFullElec();
    double getSbFullElec();

    boolean hasSbHardWare();
    String getSbHardWare();
    ByteString getSbHardWareBytes();

    boolean hasSbHealth();
    int getSbHealth();

    boolean hasSbNo();
    String getSbNo();
    ByteString getSbNoBytes();

    boolean hasSbOverChargeTimes();
    int getSbOverChargeTimes();

    boolean hasSbOverTempTimes();
    int getSbOverTempTimes();

    boolean hasSbOverUseTimes();
    int getSbOverUseTimes();

    boolean hasSbSoftWare();
    String getSbSoftWare();
    ByteString getSbSoftWareBytes();

    boolean hasSbStatus();
    String getSbStatus();
    ByteString getSbStatusBytes();

    boolean hasSbTemp();
    double getSbTemp();

    boolean hasSbVolate();
    double getSbVolate();

    boolean hasSin0();
    int getSin0();

    boolean hasSin1();
    int getSin1();

    boolean hasSin2();
    int getSin2();

    boolean hasSin3();
    int getSin3();

    boolean hasSin4();
    int getSin4();

    boolean hasSpeed();
    double getSpeed();

    boolean hasSplashSpeed();
    double getSplashSpeed();

    boolean hasSprayAcre();
    double getSprayAcre();

    boolean hasSprayCap();
    double getSprayCap();

    boolean hasSprayTime();
    int getSprayTime();

    boolean hasSprayVoyage();
    double getSprayVoyage();

    boolean hasState();
    int getState();

    boolean hasTakeoffDistance();
    double getTakeoffDistance();

    boolean hasTakeoffFlag();
    int getTakeoffFlag();

    boolean hasTaskPercent();
    double getTaskPercent();

    boolean hasVoltage();
    double getVoltage();
  }
}
