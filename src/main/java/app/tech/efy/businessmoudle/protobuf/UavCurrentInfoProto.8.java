package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UavCurrentInfoProto {

    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {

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
    }
}
