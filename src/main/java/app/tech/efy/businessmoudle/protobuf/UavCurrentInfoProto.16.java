package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class UavCurrentInfoProto {

  /**
   * Message holding the shown int fields, sin5 through u8OneKeyStopFlag. Each field is paired with
   * one presence bit in bitField3_, so a stored 0 and an unset field can be told apart.
   */
  public static final class uavCurrentInfo extends
      GeneratedMessageV3 implements
      uavCurrentInfoOrBuilder {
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
    // Presence bits for the fields above (sin5 at 0x00010000 up to u8OneKeyStopFlag at 0x02000000).
    private int bitField3_;

    /**
     * Mutable builder that keeps its own field values and its own bitField3_. Its masks must match
     * the message's, because has-checks on both sides test the same bit positions.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        uavCurrentInfoOrBuilder {
      /**
       * Presence bits run from 0x00010000 (sin5) to 0x02000000 (u8OneKeyStopFlag), one bit per
       * field and ten bits in all. For example, 0x00820000 means that, among these fields, only
       * sin6 and fenceDist are set.
       */
      private int bitField3_;
      private int fenceDist_;
      private int sin10_;
      private int sin11_;
      private int sin5_;
      private int sin6_;
      private int sin7_;
      private int sin8_;
      private int sin9_;
      private int u8HomeFlag_;
      private int u8OneKeyStopFlag_;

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
