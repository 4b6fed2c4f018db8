package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Holder class. The message type is nested inside it and is reached as
 * UavCurrentInfoProto.uavCurrentInfo.
 */
public final class UavCurrentInfoProto {

    /**
     * Message type whose fields each carry a presence flag alongside the value. Instances are
     * compared by presence and content, not by reference, so two separately built or parsed copies
     * with the same content are equal.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
                    uavCurrentInfoOrBuilder {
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
    }
}
