package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Outer holder for the uavCurrentInfo message type and its Builder.
 */
public final class UavCurrentInfoProto {

    /**
     * One set of aircraft status values as a message: 122 values, each paired with a presence bit,
     * spread over bitField0_ to bitField3_. Builder.buildPartial assigns every one of them.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {
        /**
         * Declaration order is the bit order. Counting from 0, field k owns bit (k % 32) of
         * bitField(k / 32)_. For example, uavOnline_ is field 0 and takes 0x00000001 of
         * bitField0_, while baseState_ is field 32 and takes 0x00000001 of bitField1_. Inserting
         * or reordering a field moves every presence bit after it.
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
        private double takeoffDistance_;
        private boolean lockState_;
        private int apuState_;
        private int imuState_;
        private boolean isUsedBase_;
        /**
         * Text-valued fields are declared as Object rather than String so the slot can hold either
         * a String or a ByteString. volatile makes a value written by one thread visible to
         * readers on another.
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
         * Presence bits for the 32 fields from uavOnline_ to baseHeight_. A set bit records that
         * the field was set, which lets an explicitly stored 0 or false be told apart from a field
         * never set.
         */
        private int bitField0_;
        /**
         * Presence bits for the 32 fields from baseState_ to rcStatus_.
         */
        private int bitField1_;
        /**
         * Presence bits for the 32 fields from sprayAcre_ to sb13Volate_.
         */
        private int bitField2_;
        /**
         * Bits 0 to 25 mark sb14Volate_ through u8OneKeyStopFlag_, the last one being 0x02000000.
         * Bits 26 to 31 belong to no field, so a field appended after u8OneKeyStopFlag_ would take
         * 0x04000000 here, in the builder's word and in buildPartial alike.
         */
        private int bitField3_;

        /**
         * Mutable counterpart of uavCurrentInfo. Values and presence bits are collected here and
         * then copied into a new message by buildPartial.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<uavCurrentInfo.Builder>
                implements
                uavCurrentInfoOrBuilder {

            /**
             * The builder keeps four presence words with exactly the message's bit layout.
             * buildPartial copies each bit to the identical position, so a layout that differed
             * between the two would attach a bit to the wrong field.
             */
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;
            private int bitField3_;
            private double height_;

            private int fixedMode_;

            /**
             * <pre>
             *飞行时间
             * </pre>
             */
            private long flyTime_;

            private int errno_;

            private double latitude_;

            /**
             * <pre>
             *飞机姿态角
             * </pre>
             */
            private double angle_;

            /**
             * <pre>
             *飞机姿态角精度
             * </pre>
             */
            private double angleAccuracy_;

            /**
             * <pre>
             *电机转速，表示电机工作状态
             * </pre>
             */
            private int engineSpeed_;

            private double homeLongtitude_;

            private double homeLatitude_;

            /**
             * <pre>
             *home点高度值
             * </pre>
             */
            private double homeHeight_;

            /**
             * <pre>
             *飞机离地距离
             * </pre>
             */
            private double groundHeight_;

            /**
             * <pre>
             *飞机锁机状态
             * </pre>
             */
            private boolean lockState_;

            /**
             * <pre>
             *APU状态
             * </pre>
             */
            private int apuState_;

            /**
             * <pre>
             *IMU状态
             * </pre>
             */
            private int imuState_;

            /**
             * <pre>
             *是否在连接基站
             * </pre>
             */
            private boolean isUsedBase_;

            /**
             * <pre>
             *基站模式
             * </pre>
             */
            private int baseMode_;

            /**
             * <pre>
             *基站卫星数量
             * </pre>
             */
            private int baseSatelliteNum_;

            /**
             * <pre>
             *基站经度
             * </pre>
             */
            private double baseLongtitude_;

            /**
             * <pre>
             *基站纬度
             * </pre>
             */
            private double baseLatitude_;

            /**
             * <pre>
             *基站高度
             * </pre>
             */
            private double baseHeight_;

            /**
             * <pre>
             *基站hdop
             * </pre>
             */
            private int baseHdop_;

            /**
             * <pre>
             *断点经度
             * </pre>
             */
            private double breakLongtitude_;

            /**
             * <pre>
             *断点纬度
             * </pre>
             */
            private double breakLatitude_;

            /**
             * <pre>
             *断点高度
             * </pre>
             */
            private double breakHeight_;

            /**
             * <pre>
             *A点经度
             * </pre>
             */
            private double aPointLong_;

            /**
             * <pre>
             *A点纬度
             * </pre>
             */
            private double aPointLat_;

            /**
             * <pre>
             *B点经度
             * </pre>
             */
            private double bPointLong_;

            /**
             * <pre>
             *B点纬度
             * </pre>
             */
            private double bPointLat_;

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
             *差分数据来源
             * </pre>
             */
            private int cfSrouce_;

            /**
             * <pre>
             *锁机状态
             * </pre>
             */
            private int locker_;

            /**
             * <pre>
             *距离目标点的水平距离
             * </pre>
             */
            private double distToFly_;

            /**
             * <pre>
             *海拔高度从哪一个传感器获得
             * </pre>
             */
            private int altOrigin_;

            /**
             * <pre>
             *气压海拔
             * </pre>
             */
            private double baroAlt_;

            /**
             * <pre>
             *lidar实测离地高
             * </pre>
             */
            private double lidarAlt_;

            /**
             * <pre>
             *RTK海拔
             * </pre>
             */
            private double gNSAlt_;

            /**
             * <pre>
             *是否有接入电池
             * </pre>
             */
            private boolean isSbHas_;

            /**
             * <pre>
             *离围栏距离
             * </pre>
             */
            private int fenceDist_;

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
        }
    }
}
