package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

// Holds the fields of the UAV current status message and, in its builder, the setters,
// clearers and presence checks for those fields.
public final class UavCurrentInfoProto {

    /**
     * The built message. Presence of each optional field is kept in bitField0_ and bitField1_
     * rather than signalled by sentinel values, so 0, false or "" can be real data.
     */
    public  static final class uavCurrentInfo extends
            GeneratedMessageV3 implements uavCurrentInfoOrBuilder {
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
         * Holds either a String or a ByteString. volatile so that a form swapped in by one thread
         * is seen by other threads.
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
        // Presence bits: bitField0_ from bit 4 up and bitField1_ mark which optional fields are set.
        private int bitField0_;
        /**
         * Second presence word for the fields after baseHeight, which use bits 0 to 3.
         */
        private int bitField1_;

        /**
         * Mutable builder. Every setter and clearer returns this for chaining and updates this
         * builder's own presence words, not the message's.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements uavCurrentInfoOrBuilder {

            /**
             * The builder's own presence words follow the same layout as the message. In
             * bitField0_, bit 4 (0x10) is splashSpeed and each later field takes the next bit, up
             * to baseHeight at bit 31 (0x80000000). bitField1_ bits 0 to 3 cover baseState,
             * baseHdop, breakLongtitude and breakLatitude. No accessor here uses bits 0 to 3 of
             * bitField0_.
             */
            private int bitField0_;
            private int bitField1_;

            private double splashSpeed_;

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

            private double voltage_;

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

            private int satelliteNum_;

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

            private int fixedMode_;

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

            private long flyTime_;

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

            private int errno_;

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

            private double longtitude_;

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

            private double latitude_;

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

            private double angle_;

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

            private double taskPercent_;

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

            private double angleAccuracy_;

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

            private int engineSpeed_;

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

            private double homeLongtitude_;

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

            private double homeLatitude_;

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

            private double homeHeight_;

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

            private double rtkHeight_;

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

            private double groundHeight_;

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

            private double takeoffDistance_;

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

            private boolean lockState_;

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

            private int apuState_;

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

            private int imuState_;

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

            private boolean isUsedBase_;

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

            /**
             * Starts as the empty String, so neither getter meets null before the first set.
             */
            private Object baseSN_ = "";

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

            private int baseMode_;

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

            private int baseSatelliteNum_;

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

            private double baseLongtitude_;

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

            private double baseLatitude_;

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

            private double baseHeight_;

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
             * Uses the same dual String/ByteString storage as baseSN_, but its presence flag is
             * bit 0 of bitField1_.
             */
            private Object baseState_ = "";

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

            /**
             * baseHdop is held as an int, unlike the double coordinates next to it. Its presence
             * flag is bit 1 of bitField1_.
             */
            private int baseHdop_;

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

            private double breakLongtitude_;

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
        }
    }
}
