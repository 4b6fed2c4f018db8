package app.tech.efy.businessmoudle.protobuf;

/**
 * Outer holder for the uavCurrentInfo message. Here it holds only the field storage, the accessors
 * and the required-field check.
 */
public final class UavCurrentInfoProto {

    /**
     * <pre>
     * 飞行器状态信息
     * </pre>
     */
    public static final class uavCurrentInfo extends
            com.google.protobuf.GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {

        /**
         * The getter for each optional field returns the stored value whether or not its presence
         * bit is set. A zero read back cannot be told from an absent field without the matching
         * has call.
         */
        private double obstAngle_;

        private double obstDistance_;

        private double obstSafeDistance_;

        /**
         * Each string field is declared as Object and holds either a String or a ByteString.
         * Volatile lets a form cached by one thread's getter be seen whole by other threads. A
         * race between getters only swaps between two forms of the same text.
         */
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


        // 第一节电池
        private double sb1Volate_;

        /**
         * sb1Volate through sb14Volate hold one voltage each. Their presence bits run from
         * 0x00080000 in bitField2_ to 0x1 in bitField3_.
         */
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

        /**
         * sin0 through sin11 take the consecutive bits 0x800 to 0x400000 of bitField3_.
         */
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

        // 围栏距离
        private int fenceDist_;

        // home点标志量
        private int u8HomeFlag_;

        // 一键急停标志
        private int u8OneKeyStopFlag_;

        /**
         * Presence bits for the optional fields, one per field in declaration order. Bit 0x40 is
         * obstAngle, and each later field takes the next bit up to 0x80000000 for sb13Volate.
         */
        private int bitField2_;

        /**
         * Continues bitField2_ once its 32 bits are used. Bit 0x1 is sb14Volate, and the bits rise
         * in field order to 0x02000000 for u8OneKeyStopFlag. Bits above that are not read here.
         */
        private int bitField3_;

        /**
         * Three-state cache for isInitialized: -1 means not yet checked, 0 means a required field
         * is missing, and 1 means all are present. No method here changes a presence bit, so the
         * cached verdict stays valid.
         */
        private byte memoizedIsInitialized = -1;



        @java.lang.Override
        public boolean hasObstAngle() {
            return ((bitField2_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns the stored value even when hasObstAngle is false.
         */
        @java.lang.Override
        public double getObstAngle() {
            return obstAngle_;
        }


        @java.lang.Override
        public boolean hasObstDistance() {
            return ((bitField2_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public double getObstDistance() {
            return obstDistance_;
        }


        @java.lang.Override
        public boolean hasObstSafeDistance() {
            return ((bitField2_ & 0x00000100) == 0x00000100);
        }

        @java.lang.Override
        public double getObstSafeDistance() {
            return obstSafeDistance_;
        }


        @java.lang.Override
        public boolean hasObstSensorState() {
            return ((bitField2_ & 0x00000200) == 0x00000200);
        }

        @java.lang.Override
        public java.lang.String getObstSensorState() {
            // Decodes the stored ByteString on demand and caches the String only when the bytes
            // are valid UTF-8. Invalid input keeps its ByteString, so getObstSensorStateBytes
            // still returns the received bytes unchanged. The cost is a fresh decode on every
            // call, and the returned text has replacement characters where the bytes were invalid.
            java.lang.Object ref = obstSensorState_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    obstSensorState_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getObstSensorStateBytes() {
            // Caches the UTF-8 encoding in place of the String. Alternating calls to this getter
            // and getObstSensorState therefore convert the field back and forth each time.
            java.lang.Object ref = obstSensorState_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                obstSensorState_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasIsSbHas() {
            return ((bitField2_ & 0x00000400) == 0x00000400);
        }

        @java.lang.Override
        public boolean getIsSbHas() {
            return isSbHas_;
        }


        @java.lang.Override
        public boolean hasSbCompanyNo() {
            return ((bitField2_ & 0x00000800) == 0x00000800);
        }

        @java.lang.Override
        public java.lang.String getSbCompanyNo() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbCompanyNo_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbCompanyNo_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbCompanyNoBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbCompanyNo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbCompanyNo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbNo() {
            return ((bitField2_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public java.lang.String getSbNo() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbNo_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbNo_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbNoBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbNo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbNo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbVolate() {
            return ((bitField2_ & 0x00002000) == 0x00002000);
        }

        @java.lang.Override
        public double getSbVolate() {
            return sbVolate_;
        }


        @java.lang.Override
        public boolean hasSbCurrent() {
            return ((bitField2_ & 0x00004000) == 0x00004000);
        }

        @java.lang.Override
        public double getSbCurrent() {
            return sbCurrent_;
        }


        @java.lang.Override
        public boolean hasSbTemp() {
            return ((bitField2_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public double getSbTemp() {
            return sbTemp_;
        }


        @java.lang.Override
        public boolean hasSbElec() {
            return ((bitField2_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public double getSbElec() {
            return sbElec_;
        }


        @java.lang.Override
        public boolean hasSbCycleTimes() {
            return ((bitField2_ & 0x00020000) == 0x00020000);
        }

        @java.lang.Override
        public int getSbCycleTimes() {
            return sbCycleTimes_;
        }


        @java.lang.Override
        public boolean hasSbHealth() {
            return ((bitField2_ & 0x00040000) == 0x00040000);
        }

        @java.lang.Override
        public int getSbHealth() {
            return sbHealth_;
        }


        /**
         * First of the per-cell voltage bits. Each later cell uses the next higher bit.
         */
        @java.lang.Override
        public boolean hasSb1Volate() {
            return ((bitField2_ & 0x00080000) == 0x00080000);
        }

        /**
         * <pre>
         * 电池各节的电压
         * </pre>
         */
        @java.lang.Override
        public double getSb1Volate() {
            return sb1Volate_;
        }


        @java.lang.Override
        public boolean hasSb2Volate() {
            return ((bitField2_ & 0x00100000) == 0x00100000);
        }

        @java.lang.Override
        public double getSb2Volate() {
            return sb2Volate_;
        }


        @java.lang.Override
        public boolean hasSb3Volate() {
            return ((bitField2_ & 0x00200000) == 0x00200000);
        }

        @java.lang.Override
        public double getSb3Volate() {
            return sb3Volate_;
        }


        @java.lang.Override
        public boolean hasSb4Volate() {
            return ((bitField2_ & 0x00400000) == 0x00400000);
        }

        @java.lang.Override
        public double getSb4Volate() {
            return sb4Volate_;
        }


        @java.lang.Override
        public boolean hasSb5Volate() {
            return ((bitField2_ & 0x00800000) == 0x00800000);
        }

        @java.lang.Override
        public double getSb5Volate() {
            return sb5Volate_;
        }


        @java.lang.Override
        public boolean hasSb6Volate() {
            return ((bitField2_ & 0x01000000) == 0x01000000);
        }

        @java.lang.Override
        public double getSb6Volate() {
            return sb6Volate_;
        }


        @java.lang.Override
        public boolean hasSb7Volate() {
            return ((bitField2_ & 0x02000000) == 0x02000000);
        }

        @java.lang.Override
        public double getSb7Volate() {
            return sb7Volate_;
        }


        @java.lang.Override
        public boolean hasSb8Volate() {
            return ((bitField2_ & 0x04000000) == 0x04000000);
        }

        @java.lang.Override
        public double getSb8Volate() {
            return sb8Volate_;
        }


        @java.lang.Override
        public boolean hasSb9Volate() {
            return ((bitField2_ & 0x08000000) == 0x08000000);
        }

        @java.lang.Override
        public double getSb9Volate() {
            return sb9Volate_;
        }


        @java.lang.Override
        public boolean hasSb10Volate() {
            return ((bitField2_ & 0x10000000) == 0x10000000);
        }

        @java.lang.Override
        public double getSb10Volate() {
            return sb10Volate_;
        }


        @java.lang.Override
        public boolean hasSb11Volate() {
            return ((bitField2_ & 0x20000000) == 0x20000000);
        }

        @java.lang.Override
        public double getSb11Volate() {
            return sb11Volate_;
        }


        @java.lang.Override
        public boolean hasSb12Volate() {
            return ((bitField2_ & 0x40000000) == 0x40000000);
        }

        @java.lang.Override
        public double getSb12Volate() {
            return sb12Volate_;
        }


        @java.lang.Override
        public boolean hasSb13Volate() {
            // 0x80000000 is the sign bit, and the literal is a negative int. Masking and comparing
            // with the same literal still gives true exactly when the bit is set.
            return ((bitField2_ & 0x80000000) == 0x80000000);
        }

        @java.lang.Override
        public double getSb13Volate() {
            return sb13Volate_;
        }


        @java.lang.Override
        public boolean hasSb14Volate() {
            // First field tracked in bitField3_, so its mask starts again at 0x1.
            return ((bitField3_ & 0x00000001) == 0x00000001);
        }

        @java.lang.Override
        public double getSb14Volate() {
            return sb14Volate_;
        }


        @java.lang.Override
        public boolean hasSbFactoryData() {
            return ((bitField3_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public java.lang.String getSbFactoryData() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbFactoryData_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbFactoryData_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbFactoryDataBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbFactoryData_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbFactoryData_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbBarcode() {
            return ((bitField3_ & 0x00000004) == 0x00000004);
        }

        @java.lang.Override
        public java.lang.String getSbBarcode() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbBarcode_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbBarcode_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbBarcodeBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbBarcode_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbBarcode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbFullElec() {
            return ((bitField3_ & 0x00000008) == 0x00000008);
        }

        @java.lang.Override
        public double getSbFullElec() {
            return sbFullElec_;
        }


        @java.lang.Override
        public boolean hasSbStatus() {
            return ((bitField3_ & 0x00000010) == 0x00000010);
        }

        @java.lang.Override
        public java.lang.String getSbStatus() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbStatus_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbStatus_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbStatusBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbStatus_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbStatus_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbOverChargeTimes() {
            return ((bitField3_ & 0x00000020) == 0x00000020);
        }

        @java.lang.Override
        public int getSbOverChargeTimes() {
            return sbOverChargeTimes_;
        }


        @java.lang.Override
        public boolean hasSbOverUseTimes() {
            return ((bitField3_ & 0x00000040) == 0x00000040);
        }

        @java.lang.Override
        public int getSbOverUseTimes() {
            return sbOverUseTimes_;
        }


        @java.lang.Override
        public boolean hasSbOverTempTimes() {
            return ((bitField3_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public int getSbOverTempTimes() {
            return sbOverTempTimes_;
        }


        @java.lang.Override
        public boolean hasSbSoftWare() {
            return ((bitField3_ & 0x00000100) == 0x00000100);
        }

        @java.lang.Override
        public java.lang.String getSbSoftWare() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbSoftWare_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbSoftWare_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbSoftWareBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbSoftWare_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbSoftWare_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasSbHardWare() {
            return ((bitField3_ & 0x00000200) == 0x00000200);
        }

        @java.lang.Override
        public java.lang.String getSbHardWare() {
            // Same lazy decode rule as getObstSensorState: the String is cached only for valid
            // UTF-8.
            java.lang.Object ref = sbHardWare_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sbHardWare_ = s;
                }
                return s;
            }
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSbHardWareBytes() {
            // Same as getObstSensorStateBytes: the encoded form replaces the cached String.
            java.lang.Object ref = sbHardWare_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sbHardWare_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        @java.lang.Override
        public boolean hasMsgNo() {
            return ((bitField3_ & 0x00000400) == 0x00000400);
        }

        @java.lang.Override
        public int getMsgNo() {
            return msgNo_;
        }


        /**
         * First of twelve consecutive sin presence bits.
         */
        @java.lang.Override
        public boolean hasSin0() {
            return ((bitField3_ & 0x00000800) == 0x00000800);
        }

        @java.lang.Override
        public int getSin0() {
            return sin0_;
        }


        @java.lang.Override
        public boolean hasSin1() {
            return ((bitField3_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public int getSin1() {
            return sin1_;
        }


        @java.lang.Override
        public boolean hasSin2() {
            return ((bitField3_ & 0x00002000) == 0x00002000);
        }

        @java.lang.Override
        public int getSin2() {
            return sin2_;
        }


        @java.lang.Override
        public boolean hasSin3() {
            return ((bitField3_ & 0x00004000) == 0x00004000);
        }

        @java.lang.Override
        public int getSin3() {
            return sin3_;
        }


        @java.lang.Override
        public boolean hasSin4() {
            return ((bitField3_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public int getSin4() {
            return sin4_;
        }


        @java.lang.Override
        public boolean hasSin5() {
            return ((bitField3_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public int getSin5() {
            return sin5_;
        }


        @java.lang.Override
        public boolean hasSin6() {
            return ((bitField3_ & 0x00020000) == 0x00020000);
        }

        @java.lang.Override
        public int getSin6() {
            return sin6_;
        }


        @java.lang.Override
        public boolean hasSin7() {
            return ((bitField3_ & 0x00040000) == 0x00040000);
        }

        @java.lang.Override
        public int getSin7() {
            return sin7_;
        }


        @java.lang.Override
        public boolean hasSin8() {
            return ((bitField3_ & 0x00080000) == 0x00080000);
        }

        @java.lang.Override
        public int getSin8() {
            return sin8_;
        }


        @java.lang.Override
        public boolean hasSin9() {
            return ((bitField3_ & 0x00100000) == 0x00100000);
        }

        @java.lang.Override
        public int getSin9() {
            return sin9_;
        }


        @java.lang.Override
        public boolean hasSin10() {
            return ((bitField3_ & 0x00200000) == 0x00200000);
        }

        @java.lang.Override
        public int getSin10() {
            return sin10_;
        }


        @java.lang.Override
        public boolean hasSin11() {
            return ((bitField3_ & 0x00400000) == 0x00400000);
        }

        @java.lang.Override
        public int getSin11() {
            return sin11_;
        }


        @java.lang.Override
        public boolean hasFenceDist() {
            return ((bitField3_ & 0x00800000) == 0x00800000);
        }

        @java.lang.Override
        public int getFenceDist() {
            return fenceDist_;
        }


        @java.lang.Override
        public boolean hasU8HomeFlag() {
            return ((bitField3_ & 0x01000000) == 0x01000000);
        }

        /**
         * The value is held in an int, and nothing here limits it to an unsigned 8-bit range.
         */
        @java.lang.Override
        public int getU8HomeFlag() {
            return u8HomeFlag_;
        }


        @java.lang.Override
        public boolean hasU8OneKeyStopFlag() {
            return ((bitField3_ & 0x02000000) == 0x02000000);
        }

        /**
         * The value is held in an int, and nothing here limits it to an unsigned 8-bit range.
         */
        @java.lang.Override
        public int getU8OneKeyStopFlag() {
            return u8OneKeyStopFlag_;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            // After the first call, returns the cached verdict. Only a value of -1 runs the checks
            // below.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;



            // Every field checked below is required. The first one missing records 0 and returns
            // false, so the order of checks decides which one fails first but never the result.
            // None of the obstacle, battery or sin fields above are among them, so a message can
            // be initialized with all of those absent.
            if (!hasMode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSplashSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVoltage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSatelliteNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFixedMode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFlyTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasErrno()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLongtitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLatitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAngle()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTaskPercent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAngleAccuracy()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEngineSpeed()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeLongtitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeLatitude()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasHomeHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasRtkHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGroundHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTakeoffDistance()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLockState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApuState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImuState()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasIsUsedBase()) {
                memoizedIsInitialized = 0;
                return false;
            }


            // Reached only when all required fields are present. Later calls return true without
            // rechecking.
            memoizedIsInitialized = 1;
            return true;
        }


    }


}
