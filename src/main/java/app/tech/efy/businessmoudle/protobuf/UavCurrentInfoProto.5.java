package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

/**
 * Outer holder for the uavCurrentInfo message. It adds no state of its own.
 */
public final class UavCurrentInfoProto {
    /**
     * One snapshot of aircraft, base station, spraying and battery state. Every field is optional:
     * a value reaches the wire only when its presence bit is set, so a set zero and an absent
     * field can be told apart.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:app.tech.efy.businessmoudle.protobuf.uavCurrentInfo)
            uavCurrentInfoOrBuilder {
        /**
         * Declaration order here has no effect on the encoding; only the field number passed in
         * writeTo does. Renumbering any field breaks decoding by peers built against the old
         * numbers.
         */
        private double takeoffDistance_ ;
        private boolean lockState_ ;
        private double groundHeight_;
        private double rtkHeight_;
        private double homeHeight_;
        private double homeLatitude_ ;
        private double homeLongtitude_ ;
        private int engineSpeed_ ;
        private double angleAccuracy_ ;
        private double taskPercent_ ;
        private double angle_ ;
        private double latitude_  ;
        private double longtitude_ ;
        private int errno_;
        private long flyTime_ ;
        private int fixedMode_;
        private int satelliteNum_ ;
        private double voltage_;
        private double splashSpeed_ ;
        private double speed_ ;
        private double height_;
        private int mode_ ;
        private boolean uavOnline_;

        private int apuState_ ;//apu状态
        private int imuState_ ;//imu状态

        private boolean isUsedBase_ ;//是否使用基准站
        /**
         * String-typed fields are held as Object because they may contain either a String or a
         * ByteString. writeTo passes them through GeneratedMessageV3.writeString, which accepts
         * either form.
         */
        private volatile Object baseSN_ ;//基准站的SN信息
        private int baseMode_ ;//基准站定位模式
        private int baseSatelliteNum_ ;//基准站卫星个数
        private double baseLongtitude_ ;//基准站经度
        private double baseLatitude_ ;//基准站纬度
        private double baseHeight_ ;//基准站高度
        private volatile Object baseState_ ;//基准站状态
        private int baseHdop_ ;//基准站HDOP

        private double breakLongtitude_ ;//断点经度
        private double breakLatitude_ ;//断点纬度
        private double breakHeight_ ;//断点高度

        private long sortieCode_ ;//架次信息
        private int state_ ;//无人机状态机信息

        private double ridgeWidth_ ;//垄宽信息

        private double aPointLong_ ;//A点经度
        private double aPointLat_  ;//A点纬度
        private double bPointLong_ ;//B点经度
        private double bPointLat_ ;//B点纬度

        private int abPointLandCnt_ ;//作业区域转场次数
        private double abSprarea_ ;//作业区域喷洒面积

        private int abState_ ;//ab状态

        private int qxServerErrorCode_ ;//服务器错误码
        private int cfSrouce_ ;//差分信源信息

        private volatile Object fcsAlarm_  ;//飞控告警信息
        private int naviAlarm_ ;//导航系统告警信息
        private volatile Object fcsChkSta_  ;//飞控自检信息
        private volatile Object fcsStatus_  ;//飞控状态信息
        private volatile Object imuStatus_ ;//imu状态信息
        private volatile Object imuExtStatus_ ;//imu拓展状态

        private int locker_ ;//锁定信息
        private int takeoffFlag_  ;//飞机起飞标志
        private int targetPointNO_  ;//目标点指示信息

        private double distToFly_ ;//飞机离指点距离
        private int altOrigin_ ;//高度基准源

        private double baroAlt_  ;//气压高度
        private double lidarAlt_ ;//雷达高度
        private double gNSAlt_ ;//GNSS高度

        private int rcStatus_ ;//飞机遥控状态

        private double sprayAcre_ ;//打药面积
        private double sprayCap_ ;//打药量

        private int sprayTime_  ;//打药时间

        private double sprayVoyage_  ;//打药航程

        private volatile Object moduleAccessStatus_ ;//模块接入状态

        private boolean obstEnable_ ;//避障模式状态

        private double obstAngle_ ;//障碍物角度
        private double obstDistance_ ;//障碍物距离
        private double obstSafeDistance_ ;//安全飞行距离
        private volatile Object obstSensorState_  ;//传感器状态

        private boolean isSbHas_ ;//飞机是否有电池
        private volatile Object sbCompanyNo_  ;//电池厂家编号
        private volatile Object sbNo_ ;//电池编号
        private double sbVolate_ ;//电池电压
        private double sbCurrent_ ;//电池电流
        private double sbTemp_ ;//电池温度
        private double sbElec_ ;//电池余量
        private int sbCycleTimes_  ;//电池充电次数
        private int sbHealth_  ;//电池健康度

        private double sb1Volate_ ;
        private double sb2Volate_ ;
        private double sb3Volate_ ;
        private double sb4Volate_ ;
        private double sb5Volate_ ;
        private double sb6Volate_ ;
        private double sb7Volate_ ;
        private double sb8Volate_ ;
        private double sb9Volate_ ;
        private double sb10Volate_ ;
        private double sb11Volate_ ;
        private double sb12Volate_ ;
        private double sb13Volate_ ;
        private double sb14Volate_ ;

        private volatile Object sbFactoryData_ ;//电池出厂日期
        private volatile Object sbBarcode_ ;//电池条码
        private double sbFullElec_ ;//电池满电量

        private volatile Object sbStatus_ ;//电池状态

        private int sbOverChargeTimes_ ;//过充次数
        private int sbOverUseTimes_ ;//过放次数
        private int sbOverTempTimes_ ;//电池过温次数

        private volatile Object sbSoftWare_ ;//电池软件版本信息
        private volatile Object sbHardWare_ ;//电池硬件版本信息

        private int msgNo_ ;
        private int sin0_ ;
        private int sin1_ ;
        private int sin2_ ;
        private int sin3_ ;
        private int sin4_ ;
        private int sin5_ ;
        private int sin6_ ;
        private int sin7_ ;
        private int sin8_ ;
        private int sin9_ ;
        private int sin10_ ;
        private int sin11_ ;
        private int fenceDist_ ;
        private int u8HomeFlag_ ;
        private int u8OneKeyStopFlag_ ;
        /**
         * Presence bits for all 122 fields, 32 per word. Field n lives in bitField[(n-1)/32] at
         * bit (n-1)%32. For example, field 33 (baseState_) is bit 0 of bitField1_, and field 122
         * (u8OneKeyStopFlag_) is bit 25 (0x02000000) of bitField3_. Bits 26 to 31 of bitField3_
         * are still free, so a 129th field would need a fifth word.
         */
        private int bitField0_;
        private int bitField1_;
        private int bitField2_;
        private int bitField3_;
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

    }
}
