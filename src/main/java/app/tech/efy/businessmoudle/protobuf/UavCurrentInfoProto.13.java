package app.tech.efy.businessmoudle.protobuf;

/*
 * Holds the uavCurrentInfo message and its Builder, which carry the accessors,
 * setters and clear methods for the UAV's current status fields.
 */
public final class UavCurrentInfoProto {

  /**
   * Status message for the UAV. The Builder below tracks presence for each field with one bit of
   * bitField1_, so a field explicitly set to zero can be told apart from one never set.
   */
  public static final class uavCurrentInfo extends
      com.google.protobuf.GeneratedMessageV3 implements
      uavCurrentInfoOrBuilder {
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
    /**
     * Declared as Object so it can hold either a String or a ByteString. Volatile makes any later
     * replacement of the reference visible to other threads reading this message.
     */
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
    /**
     * Presence bits of the message's optional fields.
     */
    private int bitField1_;

    /**
     * Mutable companion of uavCurrentInfo. Each setter sets its field's bit and stores the value.
     * Each clear removes the bit and restores the zero or default value. All of them return this,
     * so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        uavCurrentInfoOrBuilder {
      // Presence bits of the optional fields
      private int bitField1_;

      /**
       * breakLatitude uses bit 0x00000008 (bit 3). The bits run upward one per field up to baroAlt
       * at 0x10000000 (bit 28). Every field needs its own bit, and only bits 29 to 31 of this int
       * are left.
       */
      private double breakLatitude_ ;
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

      private double breakHeight_ ;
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

      /**
       * The field is a long, so it is cleared to 0L and values outside int range are kept
       * unchanged.
       */
      private long sortieCode_ ;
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

      private int state_ ;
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

      private double ridgeWidth_ ;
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

      private double aPointLong_ ;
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

      private double aPointLat_ ;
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

      private double bPointLong_ ;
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

      private double bPointLat_ ;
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

      private int abPointLandCnt_ ;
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

      private double abSprarea_ ;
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

      private int abState_ ;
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

      private int qxServerErrorCode_ ;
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

      private int cfSrouce_ ;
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

      /**
       * Starts as "" so the getters never see null. From then on it holds either a String or a
       * ByteString, depending on which setter or getter ran last.
       */
      private Object fcsAlarm_ = "";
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

      private int naviAlarm_ ;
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

      /**
       * Handled like fcsAlarm_, as String or ByteString with the same caching rules, under
       * presence bit 0x00080000.
       */
      private Object fcsChkSta_ = "";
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

      /**
       * Handled like fcsAlarm_, as String or ByteString with the same caching rules, under
       * presence bit 0x00100000.
       */
      private Object fcsStatus_ = "";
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

      /**
       * Handled like fcsAlarm_, as String or ByteString with the same caching rules, under
       * presence bit 0x00200000.
       */
      private Object imuStatus_ = "";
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

      /**
       * Handled like fcsAlarm_, as String or ByteString with the same caching rules, under
       * presence bit 0x00400000.
       */
      private Object imuExtStatus_ = "";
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

      private int locker_ ;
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

      private int takeoffFlag_ ;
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

      private int targetPointNO_ ;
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

      private double distToFly_ ;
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

      private int altOrigin_ ;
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

      /**
       * Uses 0x10000000 (bit 28), the highest presence bit currently taken in bitField1_.
       */
      private double baroAlt_ ;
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
    }
  }

}
