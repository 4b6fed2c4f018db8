package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class UavCurrentInfoProto {

    /**
     * A message holding the drone's current status. Each field carries a presence flag, and only
     * the fields up to isUsedBase are needed for the message to count as complete.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {
        /**
         * Scalar fields hold their type's default until set. A value of 0, 0.0 or false cannot be
         * told apart from absent without the presence bits below.
         */
        private boolean uavOnline_;
        private int mode_;
        private double height_;
        private double speed_;
        private double splashSpeed_;
        /**
         * Holds either a String or a ByteString, as the comment in mergeFrom notes. It is volatile
         * so that a value replaced on one thread is seen whole by readers on other threads.
         */
        private volatile Object baseSN_;
        private volatile Object baseState_;
        private volatile Object fcsAlarm_;
        private volatile Object fcsChkSta_;
        private volatile Object fcsStatus_;
        private volatile Object imuStatus_;
        private volatile Object imuExtStatus_;
        private volatile Object moduleAccessStatus_;
        private volatile Object obstSensorState_;
        private volatile Object sbCompanyNo_;
        private volatile Object sbNo_;
        private volatile Object sbFactoryData_;
        private volatile Object sbBarcode_;
        private volatile Object sbStatus_;
        private volatile Object sbSoftWare_;
        private volatile Object sbHardWare_;
        /**
         * Presence flags for every field, one bit each, assigned in field order and packed 32 to
         * an int. Field k lives in bitField(k / 32)_ at bit k % 32. For example, baseSN is field
         * 26 and uses bitField0_ bit 26 (0x04000000), and baseState is field 32 and uses
         * bitField1_ bit 0. A field reads as set only when its bit is on, regardless of its value.
         */
        private int bitField0_;
        private int bitField1_;
        private int bitField2_;
        private int bitField3_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<uavCurrentInfo.Builder>
                implements uavCurrentInfoOrBuilder {
            /**
             * Uses the same bit layout as the message. The direct bit writes in mergeFrom and the
             * hasX checks depend on each field keeping the same bit in both classes.
             */
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;
            private int bitField3_;
            private double height_;
            private int mode_;
            private double speed_;
            private double splashSpeed_;
            private boolean uavOnline_;
            /**
             * String fields start as the empty string, not null, so they never read back as null
             * before a set. The presence bit, not the contents, decides whether the field counts
             * as set.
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

        }
    }
}
