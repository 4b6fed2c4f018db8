package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Holds the uavCurrentInfo message type. The message and its Builder each keep their own copy of
 * every field and their own presence bits. Field values can only be changed through Builder
 * setters and clearers.
 */
public final class UavCurrentInfoProto {

    /**
     * Protobuf type {@code uavCurrentInfo}
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:uavCurrentInfo)
            uavCurrentInfoOrBuilder {

        private double baroAlt_;

        private double lidarAlt_;

        private double gNSAlt_;

        private int rcStatus_;

        private double sprayAcre_;

        private double sprayCap_;

        private int sprayTime_;

        private double sprayVoyage_;

        /**
         * Holds either a String or a ByteString of the same text. It is volatile so that when one
         * thread swaps in the other form for caching, other threads see the whole reference.
         */
        private volatile Object moduleAccessStatus_;

        private boolean obstEnable_;

        private double obstAngle_;

        private double obstDistance_;

        private double obstSafeDistance_;

        private volatile Object obstSensorState_;

        private boolean isSbHas_;

        private volatile Object sbCompanyNo_;

        private volatile Object sbNo_;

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

        /**
         * Presence bits for the optional fields. A set bit means the field was given a value, so
         * an explicit 0, false or empty value can still be told apart from an absent one. The
         * getters return the stored value either way.
         */
        private int bitField1_;

        private int bitField2_;

        /**
         * Protobuf type {@code uavCurrentInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:uavCurrentInfo)
                uavCurrentInfoOrBuilder {

            /**
             * Clears presence bit 0x10000000 and restores the default 0. After this, hasBaroAlt
             * reports false and getBaroAlt returns 0.0. onChanged runs last, so anything it
             * notifies sees the finished state.
             */
            public Builder clearBaroAlt() {
                bitField1_ = (bitField1_ & ~0x10000000);
                baroAlt_ = 0D;
                // Marks this builder as changed and lets a parent builder, if there is one, know
                // that its cached result is stale. Leaving this out would let a parent reuse an
                // outdated message.
                onChanged();
                return this;
            }

            @Override
            public boolean hasLidarAlt() {
                // A test against the single bit given by this mask. The other bits in bitField1_
                // do not affect the result.
                return ((bitField1_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getLidarAlt() {
                return lidarAlt_;
            }

            /**
             * Any double is accepted, including negatives, NaN and infinities. No range check is
             * made here.
             */
            public Builder setLidarAlt(double value) {
                bitField1_ |= 0x20000000;
                lidarAlt_ = value;
                onChanged();
                return this;
            }

            public Builder clearLidarAlt() {
                bitField1_ = (bitField1_ & ~0x20000000);
                lidarAlt_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasGNSAlt() {
                return ((bitField1_ & 0x40000000) == 0x40000000);
            }

            @Override
            public double getGNSAlt() {
                return gNSAlt_;
            }

            public Builder setGNSAlt(double value) {
                bitField1_ |= 0x40000000;
                gNSAlt_ = value;
                onChanged();
                return this;
            }

            public Builder clearGNSAlt() {
                bitField1_ = (bitField1_ & ~0x40000000);
                gNSAlt_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRcStatus() {
                // 0x80000000 is the int sign bit, so a set bit makes bitField1_ negative. The mask
                // literal is the same negative int, so the & and == still compare exactly that one
                // bit.
                return ((bitField1_ & 0x80000000) == 0x80000000);
            }

            @Override
            public int getRcStatus() {
                return rcStatus_;
            }

            /**
             * Any int is accepted, negative values included.
             */
            public Builder setRcStatus(int value) {
                bitField1_ |= 0x80000000;
                rcStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearRcStatus() {
                bitField1_ = (bitField1_ & ~0x80000000);
                rcStatus_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayAcre() {
                // bitField1_ has no higher bit left after 0x80000000. Presence bits therefore
                // continue here from bit 0 of bitField2_, starting with sprayAcre.
                return ((bitField2_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getSprayAcre() {
                return sprayAcre_;
            }

            public Builder setSprayAcre(double value) {
                bitField2_ |= 0x00000001;
                sprayAcre_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayAcre() {
                bitField2_ = (bitField2_ & ~0x00000001);
                sprayAcre_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayCap() {
                return ((bitField2_ & 0x00000002) == 0x00000002);
            }

            @Override
            public double getSprayCap() {
                return sprayCap_;
            }

            public Builder setSprayCap(double value) {
                bitField2_ |= 0x00000002;
                sprayCap_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayCap() {
                bitField2_ = (bitField2_ & ~0x00000002);
                sprayCap_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayTime() {
                return ((bitField2_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getSprayTime() {
                return sprayTime_;
            }

            /**
             * Any int is accepted. The stored value is not checked against any range.
             */
            public Builder setSprayTime(int value) {
                bitField2_ |= 0x00000004;
                sprayTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayTime() {
                bitField2_ = (bitField2_ & ~0x00000004);
                sprayTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSprayVoyage() {
                return ((bitField2_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getSprayVoyage() {
                return sprayVoyage_;
            }

            public Builder setSprayVoyage(double value) {
                bitField2_ |= 0x00000008;
                sprayVoyage_ = value;
                onChanged();
                return this;
            }

            public Builder clearSprayVoyage() {
                bitField2_ = (bitField2_ & ~0x00000008);
                sprayVoyage_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasModuleAccessStatus() {
                return ((bitField2_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getModuleAccessStatus() {
                // Decodes lazily. The String form is cached only when the bytes are valid UTF-8.
                // With invalid bytes the ByteString is kept, each call decodes it again with
                // replacement characters, and getModuleAccessStatusBytes still returns the
                // original bytes.
                Object ref = moduleAccessStatus_;
                // Relies on the field only ever holding a String or a ByteString. The initial
                // value and both setters keep it that way, so the cast cannot fail.
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        moduleAccessStatus_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getModuleAccessStatusBytes() {
                Object ref = moduleAccessStatus_;
                // The reverse of getModuleAccessStatus: the String is encoded as UTF-8 and the
                // ByteString form is cached. A later string read decodes it again, which for text
                // that came from a String gives the same text.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    moduleAccessStatus_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setModuleAccessStatus(
                    String value) {
                // Null is rejected before the presence bit is set, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000010;
                moduleAccessStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearModuleAccessStatus() {
                bitField2_ = (bitField2_ & ~0x00000010);
                // Resets to the value the default instance reports rather than a fixed literal.
                // That keeps a cleared builder consistent with getDefaultInstance. The presence
                // bit is cleared as well.
                moduleAccessStatus_ = getDefaultInstance().getModuleAccessStatus();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, without UTF-8 validation. A later
             * getModuleAccessStatus decodes them leniently and does not cache the result if they
             * are invalid.
             */
            public Builder setModuleAccessStatusBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000010;
                moduleAccessStatus_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstEnable() {
                return ((bitField2_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean getObstEnable() {
                return obstEnable_;
            }

            public Builder setObstEnable(boolean value) {
                bitField2_ |= 0x00000020;
                obstEnable_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstEnable() {
                bitField2_ = (bitField2_ & ~0x00000020);
                // false is the default. hasObstEnable tells an explicit false apart from an unset
                // field.
                obstEnable_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstAngle() {
                return ((bitField2_ & 0x00000040) == 0x00000040);
            }

            @Override
            public double getObstAngle() {
                return obstAngle_;
            }

            public Builder setObstAngle(double value) {
                bitField2_ |= 0x00000040;
                obstAngle_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstAngle() {
                bitField2_ = (bitField2_ & ~0x00000040);
                obstAngle_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstDistance() {
                return ((bitField2_ & 0x00000080) == 0x00000080);
            }

            @Override
            public double getObstDistance() {
                return obstDistance_;
            }

            public Builder setObstDistance(double value) {
                bitField2_ |= 0x00000080;
                obstDistance_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstDistance() {
                bitField2_ = (bitField2_ & ~0x00000080);
                obstDistance_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstSafeDistance() {
                return ((bitField2_ & 0x00000100) == 0x00000100);
            }

            @Override
            public double getObstSafeDistance() {
                return obstSafeDistance_;
            }

            public Builder setObstSafeDistance(double value) {
                bitField2_ |= 0x00000100;
                obstSafeDistance_ = value;
                onChanged();
                return this;
            }

            public Builder clearObstSafeDistance() {
                bitField2_ = (bitField2_ & ~0x00000100);
                obstSafeDistance_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObstSensorState() {
                return ((bitField2_ & 0x00000200) == 0x00000200);
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            @Override
            public String getObstSensorState() {
                // Same lazy decoding and caching as getModuleAccessStatus. Invalid UTF-8 is
                // re-decoded on each call and never replaces the stored bytes.
                Object ref = obstSensorState_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        obstSensorState_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getObstSensorStateBytes() {
                Object ref = obstSensorState_;
                // Caches the UTF-8 encoding in place of the String. The next getObstSensorState
                // call decodes it again.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    obstSensorState_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder setObstSensorState(
                    String value) {
                // Null is rejected before any state changes, so the presence bit stays as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000200;
                obstSensorState_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder clearObstSensorState() {
                bitField2_ = (bitField2_ & ~0x00000200);
                // Takes the default instance's value rather than a literal, so a cleared builder
                // matches getDefaultInstance.
                obstSensorState_ = getDefaultInstance().getObstSensorState();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 障碍物传感器状态
             * </pre>
             */
            public Builder setObstSensorStateBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getObstSensorState decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000200;
                obstSensorState_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsSbHas() {
                return ((bitField2_ & 0x00000400) == 0x00000400);
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            @Override
            public boolean getIsSbHas() {
                // Returns false both when the field is unset and when it was set to false. Use
                // hasIsSbHas to tell these apart.
                return isSbHas_;
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            public Builder setIsSbHas(boolean value) {
                bitField2_ |= 0x00000400;
                isSbHas_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否支持智能电池
             * </pre>
             */
            public Builder clearIsSbHas() {
                bitField2_ = (bitField2_ & ~0x00000400);
                isSbHas_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbCompanyNo() {
                return ((bitField2_ & 0x00000800) == 0x00000800);
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            @Override
            public String getSbCompanyNo() {
                // Same lazy decoding as getModuleAccessStatus. The String form is cached only for
                // valid UTF-8.
                Object ref = sbCompanyNo_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbCompanyNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getSbCompanyNoBytes() {
                Object ref = sbCompanyNo_;
                // Caches the encoded bytes in place of the String.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sbCompanyNo_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder setSbCompanyNo(
                    String value) {
                // Null is rejected before the presence bit 0x00000800 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000800;
                sbCompanyNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder clearSbCompanyNo() {
                bitField2_ = (bitField2_ & ~0x00000800);
                // Resets from the default instance so a cleared builder matches
                // getDefaultInstance.
                sbCompanyNo_ = getDefaultInstance().getSbCompanyNo();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 厂家序列号
             * </pre>
             */
            public Builder setSbCompanyNoBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getSbCompanyNo decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00000800;
                sbCompanyNo_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbNo() {
                return ((bitField2_ & 0x00001000) == 0x00001000);
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            @Override
            public String getSbNo() {
                // Same lazy decoding as getModuleAccessStatus. Invalid UTF-8 stays stored as
                // bytes.
                Object ref = sbNo_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            @Override
            public com.google.protobuf.ByteString
            getSbNoBytes() {
                Object ref = sbNo_;
                // Caches the encoded bytes in place of the String.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    sbNo_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder setSbNo(
                    String value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00001000;
                sbNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder clearSbNo() {
                bitField2_ = (bitField2_ & ~0x00001000);
                // Resets from the default instance so a cleared builder matches
                // getDefaultInstance.
                sbNo_ = getDefaultInstance().getSbNo();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 管理序列号
             * </pre>
             */
            public Builder setSbNoBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without a UTF-8 check. getSbNo decodes it leniently.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField2_ |= 0x00001000;
                sbNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            @Override
            public boolean hasSbVolate() {
                return ((bitField2_ & 0x00002000) == 0x00002000);
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            @Override
            public double getSbVolate() {
                return sbVolate_;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            public Builder setSbVolate(double value) {
                // Any double is accepted. No range or sign check is made.
                bitField2_ |= 0x00002000;
                sbVolate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电压
             * </pre>
             */
            public Builder clearSbVolate() {
                bitField2_ = (bitField2_ & ~0x00002000);
                sbVolate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            @Override
            public boolean hasSbCurrent() {
                return ((bitField2_ & 0x00004000) == 0x00004000);
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            @Override
            public double getSbCurrent() {
                return sbCurrent_;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            public Builder setSbCurrent(double value) {
                bitField2_ |= 0x00004000;
                sbCurrent_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前充电流量
             * </pre>
             */
            public Builder clearSbCurrent() {
                bitField2_ = (bitField2_ & ~0x00004000);
                sbCurrent_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            @Override
            public boolean hasSbTemp() {
                return ((bitField2_ & 0x00008000) == 0x00008000);
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            @Override
            public double getSbTemp() {
                return sbTemp_;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            public Builder setSbTemp(double value) {
                bitField2_ |= 0x00008000;
                sbTemp_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前温度
             * </pre>
             */
            public Builder clearSbTemp() {
                bitField2_ = (bitField2_ & ~0x00008000);
                sbTemp_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            @Override
            public boolean hasSbElec() {
                return ((bitField2_ & 0x00010000) == 0x00010000);
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            @Override
            public double getSbElec() {
                return sbElec_;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            public Builder setSbElec(double value) {
                bitField2_ |= 0x00010000;
                sbElec_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 当前总电量
             * </pre>
             */
            public Builder clearSbElec() {
                bitField2_ = (bitField2_ & ~0x00010000);
                sbElec_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            @Override
            public boolean hasSbCycleTimes() {
                return ((bitField2_ & 0x00020000) == 0x00020000);
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            @Override
            public int getSbCycleTimes() {
                // Returns 0 both when unset and when set to 0. hasSbCycleTimes distinguishes the
                // two.
                return sbCycleTimes_;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            public Builder setSbCycleTimes(int value) {
                bitField2_ |= 0x00020000;
                sbCycleTimes_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 循环次数
             * </pre>
             */
            public Builder clearSbCycleTimes() {
                bitField2_ = (bitField2_ & ~0x00020000);
                sbCycleTimes_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            @Override
            public boolean hasSbHealth() {
                return ((bitField2_ & 0x00040000) == 0x00040000);
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            @Override
            public int getSbHealth() {
                // Returns 0 both when unset and when set to 0. hasSbHealth distinguishes the two.
                return sbHealth_;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            public Builder setSbHealth(int value) {
                bitField2_ |= 0x00040000;
                sbHealth_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电池健康
             * </pre>
             */
            public Builder clearSbHealth() {
                bitField2_ = (bitField2_ & ~0x00040000);
                sbHealth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            @Override
            public boolean hasSb1Volate() {
                return ((bitField2_ & 0x00080000) == 0x00080000);
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            @Override
            public double getSb1Volate() {
                return sb1Volate_;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            public Builder setSb1Volate(double value) {
                bitField2_ |= 0x00080000;
                sb1Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯1电压
             * </pre>
             */
            public Builder clearSb1Volate() {
                bitField2_ = (bitField2_ & ~0x00080000);
                sb1Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            @Override
            public boolean hasSb2Volate() {
                return ((bitField2_ & 0x00100000) == 0x00100000);
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            @Override
            public double getSb2Volate() {
                return sb2Volate_;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            public Builder setSb2Volate(double value) {
                bitField2_ |= 0x00100000;
                sb2Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯2电压
             * </pre>
             */
            public Builder clearSb2Volate() {
                bitField2_ = (bitField2_ & ~0x00100000);
                sb2Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            @Override
            public boolean hasSb3Volate() {
                return ((bitField2_ & 0x00200000) == 0x00200000);
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            @Override
            public double getSb3Volate() {
                return sb3Volate_;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            public Builder setSb3Volate(double value) {
                bitField2_ |= 0x00200000;
                sb3Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯3电压
             * </pre>
             */
            public Builder clearSb3Volate() {
                bitField2_ = (bitField2_ & ~0x00200000);
                sb3Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            @Override
            public boolean hasSb4Volate() {
                return ((bitField2_ & 0x00400000) == 0x00400000);
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            @Override
            public double getSb4Volate() {
                return sb4Volate_;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            public Builder setSb4Volate(double value) {
                bitField2_ |= 0x00400000;
                sb4Volate_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯4电压
             * </pre>
             */
            public Builder clearSb4Volate() {
                bitField2_ = (bitField2_ & ~0x00400000);
                sb4Volate_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 电芯5电压
             * </pre>
             */
            @Override
            public boolean hasSb5Volate() {
                // Bit 0x00800000 is the 24th bit of bitField2_ used by these fields, counting from
                // sprayAcre at 0x00000001.
                return ((bitField2_ & 0x00800000) == 0x00800000);
            }

            /**
             * <pre>
             * 电芯5电压
             * </pre>
             */
            @Override
            public double getSb5Volate() {
                // Reads only the value, which is 0.0 when unset. Check hasSb5Volate to tell absent
                // from zero.
                return sb5Volate_;
            }

            /**
             * The builder's own presence bits, kept apart from the message's bitField1_. Each mask
             * here must match the one the message uses for the same field, or has checks would
             * disagree between the two.
             */
            private int bitField1_;

            /**
             * Continues the builder's presence bits from bit 0, matching the message's bitField2_.
             */
            private int bitField2_;

            /**
             * The builder's working copies of the field values. They are plain, not volatile,
             * because a builder is used by one thread at a time.
             */
            private double baroAlt_;

            private double lidarAlt_;

            private double gNSAlt_;

            private int rcStatus_;

            private double sprayAcre_;

            private double sprayCap_;

            private int sprayTime_;

            private double sprayVoyage_;

            /**
             * Starts in String form with its presence bit clear. Until a setter runs,
             * hasModuleAccessStatus is false and the getter returns this starting value.
             */
            private Object moduleAccessStatus_ = "";

            private boolean obstEnable_;

            private double obstAngle_;

            private double obstDistance_;

            private double obstSafeDistance_;

            /**
             * Starts in String form with presence bit 0x00000200 clear. It follows the same String
             * or ByteString rules as moduleAccessStatus_.
             */
            private Object obstSensorState_ = "";

            private boolean isSbHas_;

            /**
             * Starts in String form with presence bit 0x00000800 clear. Its getters convert
             * between the two forms on demand.
             */
            private Object sbCompanyNo_ = "";

            /**
             * Starts in String form with presence bit 0x00001000 clear. Its getters convert
             * between the two forms on demand.
             */
            private Object sbNo_ = "";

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
        }
    }
}
