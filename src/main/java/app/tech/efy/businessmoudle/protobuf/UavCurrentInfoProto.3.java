package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Outer holder for the uavCurrentInfo message and its shared field accessor table.
 */
public final class UavCurrentInfoProto {

    /**
     * Reflection accessor table used through internalGetFieldAccessorTable; a single static
     * instance serves all uavCurrentInfo objects.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_uavCurrentInfo_fieldAccessorTable;

    /**
     * Message with 70 optional fields whose presence is tracked in three int masks. A getter
     * returns the stored field as is and never consults its presence bit. A zero, false or empty
     * result alone does not show the field was set; check the matching has-method first.
     */
    public static final class uavCurrentInfo extends com.google.protobuf.GeneratedMessageV3 implements uavCurrentInfoOrBuilder {


        /**
         * Presence bits for the first 32 fields in declaration order, uavOnline at 0x00000001 up
         * to baseHeight at 0x80000000. Each has-method tests exactly one bit, so a new field must
         * take a new bit rather than shift existing ones.
         */
        private int bitField0_;
        /**
         * Presence bits for the next 32 fields, baseState at 0x00000001 up to rcStatus at
         * 0x80000000.
         */
        private int bitField1_;
        /**
         * Presence bits for the last six fields, sprayAcre at 0x00000001 up to obstEnable at
         * 0x00000020; no has-method here reads a higher bit.
         */
        private int bitField2_;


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


        private boolean uavOnline_;


        @Override
        public boolean hasMode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getMode() {
            return mode_;
        }


        private int mode_;


        @Override
        public boolean hasHeight() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public double getHeight() {
            return height_;
        }


        private double height_;


        @Override
        public boolean hasSpeed() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getSpeed() {
            return speed_;
        }


        private double speed_;


        @Override
        public boolean hasSplashSpeed() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public double getSplashSpeed() {
            return splashSpeed_;
        }


        private double splashSpeed_;


        @Override
        public boolean hasVoltage() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public double getVoltage() {
            return voltage_;
        }


        private double voltage_;


        @Override
        public boolean hasSatelliteNum() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getSatelliteNum() {
            return satelliteNum_;
        }


        private int satelliteNum_;


        @Override
        public boolean hasFixedMode() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getFixedMode() {
            return fixedMode_;
        }


        private int fixedMode_;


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


        private long flyTime_;


        @Override
        public boolean hasErrno() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public int getErrno() {
            return errno_;
        }


        private int errno_;


        @Override
        public boolean hasLongtitude() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public double getLongtitude() {
            return longtitude_;
        }


        private double longtitude_;


        @Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public double getLatitude() {
            return latitude_;
        }


        private double latitude_;


        @Override
        public boolean hasAngle() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public double getAngle() {
            return angle_;
        }


        private double angle_;


        @Override
        public boolean hasTaskPercent() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public double getTaskPercent() {
            return taskPercent_;
        }


        private double taskPercent_;


        @Override
        public boolean hasAngleAccuracy() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public double getAngleAccuracy() {
            return angleAccuracy_;
        }


        private double angleAccuracy_;


        @Override
        public boolean hasEngineSpeed() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getEngineSpeed() {
            return engineSpeed_;
        }


        private int engineSpeed_;


        @Override
        public boolean hasHomeLongtitude() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public double getHomeLongtitude() {
            return homeLongtitude_;
        }


        private double homeLongtitude_;


        @Override
        public boolean hasHomeLatitude() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public double getHomeLatitude() {
            return homeLatitude_;
        }


        private double homeLatitude_;


        @Override
        public boolean hasHomeHeight() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public double getHomeHeight() {
            return homeHeight_;
        }


        private double homeHeight_;


        @Override
        public boolean hasRtkHeight() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public double getRtkHeight() {
            return rtkHeight_;
        }


        private double rtkHeight_;


        @Override
        public boolean hasGroundHeight() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        @Override
        public double getGroundHeight() {
            return groundHeight_;
        }


        private double groundHeight_;


        @Override
        public boolean hasTakeoffDistance() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        @Override
        public double getTakeoffDistance() {
            return takeoffDistance_;
        }


        private double takeoffDistance_;


        @Override
        public boolean hasLockState() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        @Override
        public boolean getLockState() {
            return lockState_;
        }


        private boolean lockState_;


        @Override
        public boolean hasApuState() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        @Override
        public int getApuState() {
            return apuState_;
        }


        private int apuState_;


        @Override
        public boolean hasImuState() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        @Override
        public int getImuState() {
            return imuState_;
        }


        private int imuState_;


        @Override
        public boolean hasIsUsedBase() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        @Override
        public boolean getIsUsedBase() {
            return isUsedBase_;
        }


        private boolean isUsedBase_;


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


        /**
         * Holds either a String or a ByteString, and the getters swap between the two forms on
         * demand. Volatile makes a swap done by one thread visible to readers on another thread.
         * When two threads race, both store forms of the same content, so the value seen does not
         * depend on which write lands last.
         */
        private volatile java.lang.Object baseSN_;


        @Override
        public boolean hasBaseMode() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        @Override
        public int getBaseMode() {
            return baseMode_;
        }


        private int baseMode_;


        @Override
        public boolean hasBaseSatelliteNum() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        @Override
        public int getBaseSatelliteNum() {
            return baseSatelliteNum_;
        }


        private int baseSatelliteNum_;


        @Override
        public boolean hasBaseLongtitude() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        @Override
        public double getBaseLongtitude() {
            return baseLongtitude_;
        }


        private double baseLongtitude_;


        @Override
        public boolean hasBaseLatitude() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        @Override
        public double getBaseLatitude() {
            return baseLatitude_;
        }


        private double baseLatitude_;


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


        private double baseHeight_;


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


        /**
         * Holds a String or a ByteString; volatile for the same cross-thread swap as baseSN_.
         */
        private volatile java.lang.Object baseState_;


        @Override
        public boolean hasBaseHdop() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getBaseHdop() {
            return baseHdop_;
        }


        private int baseHdop_;


        @Override
        public boolean hasBreakLongtitude() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }

        @Override
        public double getBreakLongtitude() {
            return breakLongtitude_;
        }


        private double breakLongtitude_;


        @Override
        public boolean hasBreakLatitude() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getBreakLatitude() {
            return breakLatitude_;
        }


        private double breakLatitude_;


        @Override
        public boolean hasBreakHeight() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }

        @Override
        public double getBreakHeight() {
            return breakHeight_;
        }


        private double breakHeight_;


        @Override
        public boolean hasSortieCode() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }

        @Override
        public long getSortieCode() {
            // Held as a long; narrowing it to int would drop the high 32 bits.
            return sortieCode_;
        }


        private long sortieCode_;


        @Override
        public boolean hasState() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getState() {
            return state_;
        }


        private int state_;


        @Override
        public boolean hasRidgeWidth() {
            return ((bitField1_ & 0x00000080) == 0x00000080);
        }

        @Override
        public double getRidgeWidth() {
            return ridgeWidth_;
        }


        private double ridgeWidth_;


        @Override
        public boolean hasAPointLong() {
            return ((bitField1_ & 0x00000100) == 0x00000100);
        }

        @Override
        public double getAPointLong() {
            return aPointLong_;
        }


        private double aPointLong_;


        @Override
        public boolean hasAPointLat() {
            return ((bitField1_ & 0x00000200) == 0x00000200);
        }

        @Override
        public double getAPointLat() {
            return aPointLat_;
        }


        private double aPointLat_;


        @Override
        public boolean hasBPointLong() {
            return ((bitField1_ & 0x00000400) == 0x00000400);
        }

        @Override
        public double getBPointLong() {
            return bPointLong_;
        }


        private double bPointLong_;


        @Override
        public boolean hasBPointLat() {
            return ((bitField1_ & 0x00000800) == 0x00000800);
        }

        @Override
        public double getBPointLat() {
            return bPointLat_;
        }


        private double bPointLat_;


        @Override
        public boolean hasAbPointLandCnt() {
            return ((bitField1_ & 0x00001000) == 0x00001000);
        }

        @Override
        public int getAbPointLandCnt() {
            return abPointLandCnt_;
        }


        private int abPointLandCnt_;


        @Override
        public boolean hasAbSprarea() {
            return ((bitField1_ & 0x00002000) == 0x00002000);
        }

        @Override
        public double getAbSprarea() {
            return abSprarea_;
        }


        private double abSprarea_;


        @Override
        public boolean hasAbState() {
            return ((bitField1_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getAbState() {
            return abState_;
        }


        private int abState_;


        @Override
        public boolean hasQxServerErrorCode() {
            return ((bitField1_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getQxServerErrorCode() {
            return qxServerErrorCode_;
        }


        private int qxServerErrorCode_;


        @Override
        public boolean hasCfSrouce() {
            return ((bitField1_ & 0x00010000) == 0x00010000);
        }

        @Override
        public int getCfSrouce() {
            return cfSrouce_;
        }


        private int cfSrouce_;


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


        private volatile java.lang.Object fcsAlarm_;


        @Override
        public boolean hasNaviAlarm() {
            return ((bitField1_ & 0x00040000) == 0x00040000);
        }

        @Override
        public int getNaviAlarm() {
            return naviAlarm_;
        }


        private int naviAlarm_;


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


        private volatile java.lang.Object fcsChkSta_;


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


        private volatile java.lang.Object fcsStatus_;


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


        private volatile java.lang.Object imuStatus_;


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


        private volatile java.lang.Object imuExtStatus_;


        @Override
        public boolean hasLocker() {
            return ((bitField1_ & 0x00800000) == 0x00800000);
        }

        @Override
        public int getLocker() {
            return locker_;
        }


        private int locker_;


        @Override
        public boolean hasTakeoffFlag() {
            return ((bitField1_ & 0x01000000) == 0x01000000);
        }

        @Override
        public int getTakeoffFlag() {
            return takeoffFlag_;
        }


        private int takeoffFlag_;


        @Override
        public boolean hasTargetPointNO() {
            return ((bitField1_ & 0x02000000) == 0x02000000);
        }

        @Override
        public int getTargetPointNO() {
            return targetPointNO_;
        }


        private int targetPointNO_;


        @Override
        public boolean hasDistToFly() {
            return ((bitField1_ & 0x04000000) == 0x04000000);
        }

        @Override
        public double getDistToFly() {
            return distToFly_;
        }


        private double distToFly_;


        @Override
        public boolean hasAltOrigin() {
            return ((bitField1_ & 0x08000000) == 0x08000000);
        }

        @Override
        public int getAltOrigin() {
            return altOrigin_;
        }


        private int altOrigin_;


        @Override
        public boolean hasBaroAlt() {
            return ((bitField1_ & 0x10000000) == 0x10000000);
        }

        @Override
        public double getBaroAlt() {
            return baroAlt_;
        }


        private double baroAlt_;


        @Override
        public boolean hasLidarAlt() {
            return ((bitField1_ & 0x20000000) == 0x20000000);
        }

        @Override
        public double getLidarAlt() {
            return lidarAlt_;
        }


        private double lidarAlt_;


        @Override
        public boolean hasGNSAlt() {
            return ((bitField1_ & 0x40000000) == 0x40000000);
        }

        @Override
        public double getGNSAlt() {
            return gNSAlt_;
        }


        private double gNSAlt_;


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


        private int rcStatus_;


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


        private double sprayAcre_;


        @Override
        public boolean hasSprayCap() {
            return ((bitField2_ & 0x00000002) == 0x00000002);
        }

        @Override
        public double getSprayCap() {
            return sprayCap_;
        }


        private double sprayCap_;


        @Override
        public boolean hasSprayTime() {
            return ((bitField2_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getSprayTime() {
            return sprayTime_;
        }


        private int sprayTime_;


        @Override
        public boolean hasSprayVoyage() {
            return ((bitField2_ & 0x00000008) == 0x00000008);
        }

        @Override
        public double getSprayVoyage() {
            return sprayVoyage_;
        }


        private double sprayVoyage_;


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


        private volatile java.lang.Object moduleAccessStatus_;


        @Override
        public boolean hasObstEnable() {
            return ((bitField2_ & 0x00000020) == 0x00000020);
        }

        @Override
        public boolean getObstEnable() {
            return obstEnable_;
        }


        /**
         * The last field; its presence is bit 0x00000020 of bitField2_, the highest bit in use.
         */
        private boolean obstEnable_;

    }
}
