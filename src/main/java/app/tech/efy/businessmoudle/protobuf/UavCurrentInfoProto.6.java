package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.GeneratedMessageV3;

public final class UavCurrentInfoProto {

  /**
   * Message with 122 optional scalar and string fields, numbered 1 to 122 in declaration order.
   * Whether a field is present is tracked in bitField0_ to bitField3_, not by its value. A set
   * field holding 0, 0.0 or false is still counted and written, while an unset one adds nothing.
   */
  public static final class uavCurrentInfo extends
      GeneratedMessageV3 implements uavCurrentInfoOrBuilder {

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
     * Holds either a String or a ByteString. The volatile lets one form be swapped for the other
     * after decoding and be seen by other threads reading the same message. computeStringSize
     * accepts either form, so callers never need to convert first.
     */
    private volatile java.lang.Object baseSN_;

    private int baseMode_;
    private int baseSatelliteNum_;
    private double baseLongtitude_;
    private double baseLatitude_;
    private double baseHeight_;

    private volatile java.lang.Object baseState_;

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

    private volatile java.lang.Object fcsAlarm_;

    private int naviAlarm_;

    private volatile java.lang.Object fcsChkSta_;

    private volatile java.lang.Object fcsStatus_;

    private volatile java.lang.Object imuStatus_;

    private volatile java.lang.Object imuExtStatus_;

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

    private volatile java.lang.Object moduleAccessStatus_;

    private boolean obstEnable_;
    private double obstAngle_;
    private double obstDistance_;
    private double obstSafeDistance_;

    private volatile java.lang.Object obstSensorState_;

    private boolean isSbHas_;

    private volatile java.lang.Object sbCompanyNo_;

    private volatile java.lang.Object sbNo_;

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

    private volatile java.lang.Object sbFactoryData_;

    private volatile java.lang.Object sbBarcode_;

    private double sbFullElec_;

    private volatile java.lang.Object sbStatus_;

    private int sbOverChargeTimes_;
    private int sbOverUseTimes_;
    private int sbOverTempTimes_;

    private volatile java.lang.Object sbSoftWare_;

    private volatile java.lang.Object sbHardWare_;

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
     * Presence bits, one per field, 32 per int. Field N uses bitField((N - 1) / 32), bit (N - 1) %
     * 32. For example, field 33 (baseState_) is bitField1_ bit 0, or 0x00000001. Field 122
     * (u8OneKeyStopFlag_) is bitField3_ bit 25, or 0x02000000. Adding a field 123 or moving one
     * shifts these masks, so every mask test below must be kept in step.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;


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

  }

}
