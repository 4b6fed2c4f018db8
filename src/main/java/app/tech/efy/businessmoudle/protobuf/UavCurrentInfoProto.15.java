package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Outer holder class that only nests the uavCurrentInfo message type and its Builder.
 */
public final class UavCurrentInfoProto {

    /**
     * Immutable message holding numeric, count and text fields. Each field's presence is tracked
     * by one bit in bitField2_ or bitField3_, apart from its value.
     */
    public static final class uavCurrentInfo extends GeneratedMessageV3 implements uavCurrentInfoOrBuilder {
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
        /**
         * Text fields are volatile Object so that one thread's cached String or ByteString is seen
         * by other threads reading the message.
         */
        private volatile Object sbFactoryData_;
        private volatile Object sbBarcode_;
        private double sbFullElec_;
        private volatile Object sbStatus_;
        private int sbOverChargeTimes_;
        private int sbOverUseTimes_;
        private int sbOverTempTimes_;
        private volatile Object sbSoftWare_;
        private volatile Object sbHardWare_;
        private int msgNo_;
        private int sin0_;
        private int sin1_;
        private int sin2_;
        private int sin3_;
        private int sin4_;
        private int sin5_;
        /**
         * Presence bits for the message. A field reads as absent when its bit is clear, even if
         * its value is non-zero.
         */
        private int bitField2_;
        private int bitField3_;

        /**
         * Mutable builder. Every setter sets the field's presence bit before storing the value,
         * and every clear resets the bit along with the value. The two must move together, or
         * has*() and the stored value will disagree.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements uavCurrentInfoOrBuilder {
            /**
             * In this builder, bits 23 to 31 (0x00800000 to 0x80000000) of bitField2_ mark
             * sb5Volate through sb13Volate.
             */
            private int bitField2_;
            /**
             * Bits 0 to 16 (0x00000001 to 0x00010000) of bitField3_ mark sb14Volate through sin5,
             * one bit per field in declaration order. For example, msgNo is bit 10 (0x00000400).
             */
            private int bitField3_;
            private int msgNo_;
            private double sb10Volate_;
            private double sb11Volate_;
            private double sb12Volate_;
            private double sb13Volate_;
            private double sb14Volate_;
            private double sb5Volate_;
            private double sb6Volate_;
            private double sb7Volate_;
            private double sb8Volate_;
            private double sb9Volate_;
            private double sbFullElec_;
            private int sbOverChargeTimes_;
            private int sbOverTempTimes_;
            private int sbOverUseTimes_;
            private int sin0_;
            private int sin1_;
            private int sin2_;
            private int sin3_;
            private int sin4_;
            private int sin5_;
            /**
             * Each text field holds either a String or a ByteString. Its accessors convert between
             * the two lazily and store the result back in the field.
             */
            private Object sbFactoryData_ = "";
            private Object sbBarcode_ = "";
            private Object sbStatus_ = "";
            private Object sbSoftWare_ = "";
            private Object sbHardWare_ = "";

            /**
             * Any double is accepted, including NaN, infinities and negative values. There is no
             * range check.
             */
            public Builder setSb5Volate(double value) {
                bitField2_ |= 0x00800000;
                sb5Volate_ = value;
                // onChanged() lets a parent builder that holds this one know it has been modified.
                // Every mutator calls it after its change.
                onChanged();
                return this;
            }

            public Builder clearSb5Volate() {
                // Each clear mask is the bitwise complement of the field's set bit, so only that
                // field's presence is dropped. Here ~0x00800000 = 0xff7fffff.
                bitField2_ = (bitField2_ & 0xff7fffff);
                // The value is reset together with the bit, so a cleared field also reads back as
                // zero.
                sb5Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb6Volate() {
                // The masked result is compared against the bit itself, so the test is true only
                // when this exact bit is set.
                return ((bitField2_ & 0x01000000) == 0x01000000);
            }

            @Override
            public double getSb6Volate() {
                return sb6Volate_;
            }

            public Builder setSb6Volate(double value) {
                bitField2_ |= 0x01000000;
                sb6Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb6Volate() {
                bitField2_ = (bitField2_ & 0xfeffffff);
                sb6Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb7Volate() {
                return ((bitField2_ & 0x02000000) == 0x02000000);
            }

            @Override
            public double getSb7Volate() {
                return sb7Volate_;
            }

            public Builder setSb7Volate(double value) {
                bitField2_ |= 0x02000000;
                sb7Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb7Volate() {
                bitField2_ = (bitField2_ & 0xfdffffff);
                sb7Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb8Volate() {
                return ((bitField2_ & 0x04000000) == 0x04000000);
            }

            @Override
            public double getSb8Volate() {
                return sb8Volate_;
            }

            public Builder setSb8Volate(double value) {
                bitField2_ |= 0x04000000;
                sb8Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb8Volate() {
                bitField2_ = (bitField2_ & 0xfbffffff);
                sb8Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb9Volate() {
                return ((bitField2_ & 0x08000000) == 0x08000000);
            }

            @Override
            public double getSb9Volate() {
                return sb9Volate_;
            }

            public Builder setSb9Volate(double value) {
                bitField2_ |= 0x08000000;
                sb9Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb9Volate() {
                bitField2_ = (bitField2_ & 0xf7ffffff);
                sb9Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb10Volate() {
                return ((bitField2_ & 0x10000000) == 0x10000000);
            }

            @Override
            public double getSb10Volate() {
                return sb10Volate_;
            }

            public Builder setSb10Volate(double value) {
                bitField2_ |= 0x10000000;
                sb10Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb10Volate() {
                bitField2_ = (bitField2_ & 0xefffffff);
                sb10Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb11Volate() {
                return ((bitField2_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getSb11Volate() {
                return sb11Volate_;
            }

            public Builder setSb11Volate(double value) {
                bitField2_ |= 0x20000000;
                sb11Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb11Volate() {
                bitField2_ = (bitField2_ & 0xdfffffff);
                sb11Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb12Volate() {
                return ((bitField2_ & 0x40000000) == 0x40000000);
            }

            @Override
            public double getSb12Volate() {
                return sb12Volate_;
            }

            public Builder setSb12Volate(double value) {
                bitField2_ |= 0x40000000;
                sb12Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb12Volate() {
                bitField2_ = (bitField2_ & 0xbfffffff);
                sb12Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb13Volate() {
                // 0x80000000 is the sign bit of a Java int, which makes it Integer.MIN_VALUE. The
                // & result and the literal are both that same negative int, so the equality still
                // holds when the bit is set.
                return ((bitField2_ & 0x80000000) == 0x80000000);
            }

            @Override
            public double getSb13Volate() {
                return sb13Volate_;
            }

            public Builder setSb13Volate(double value) {
                // Setting bit 31 makes bitField2_ negative as a signed int. Code that reads this
                // word must not treat a negative value as "no bits set".
                bitField2_ |= 0x80000000;
                sb13Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb13Volate() {
                // 0x7fffffff is ~0x80000000. It clears only the sign bit and keeps bits 0 to 30.
                bitField2_ = (bitField2_ & 0x7fffffff);
                sb13Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSb14Volate() {
                // sb14Volate is the first field tracked in bitField3_, because bitField2_ has no
                // higher bit left after sb13Volate took bit 31.
                return ((bitField3_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getSb14Volate() {
                return sb14Volate_;
            }

            public Builder setSb14Volate(double value) {
                bitField3_ |= 0x00000001;
                sb14Volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSb14Volate() {
                bitField3_ = (bitField3_ & 0xfffffffe);
                sb14Volate_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbFactoryData() {
                return ((bitField3_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the text decoded as UTF-8. If the stored bytes are not valid UTF-8, the
             * decoded String is returned but not cached, so the field keeps the original bytes.
             */
            @Override
            public String getSbFactoryData() {
                Object ref = sbFactoryData_;
                if (!(ref instanceof String)) {
                    // Decode the bytes; cache the String only when they are valid UTF-8.
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Caching only valid UTF-8 keeps getSbFactoryDataBytes() returning the exact
                    // bytes that were stored. If a lossy decoded String replaced them, the bytes
                    // could no longer be recovered.
                    if (bs.isValidUtf8()) {
                        sbFactoryData_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Returns the UTF-8 bytes and replaces a cached String with them. A later
             * getSbFactoryData() will decode the bytes again rather than reuse the old String.
             */
            @Override
            public ByteString getSbFactoryDataBytes() {
                Object ref = sbFactoryData_;
                if (ref instanceof String) {
                    // Encoding a String always yields valid UTF-8, so decoding these bytes gives
                    // back text equal to the original.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbFactoryData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null String is rejected before any state changes, so a failed call leaves both the
             * presence bit and the old value untouched.
             */
            public Builder setSbFactoryData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000002;
                sbFactoryData_ = value;
                onChanged();
                return this;
            }

            /**
             * The value is reset to the default instance's value for this field, not to a literal,
             * so a clear always matches what an unset field reads as.
             */
            public Builder clearSbFactoryData() {
                bitField3_ = (bitField3_ & 0xfffffffd);
                sbFactoryData_ = getDefaultInstance().getSbFactoryData();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given, without any UTF-8 check. Invalid input is only
             * noticed on a later getSbFactoryData(), which then decodes it on every call.
             */
            public Builder setSbFactoryDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000002;
                sbFactoryData_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbBarcode() {
                return ((bitField3_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getSbBarcode() {
                Object ref = sbBarcode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbBarcode_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbBarcodeBytes() {
                Object ref = sbBarcode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbBarcode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbBarcode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000004;
                sbBarcode_ = value;
                onChanged();
                return this;
            }

            /**
             * Like the other text fields, the presence bit is dropped and the value taken from the
             * default instance.
             */
            public Builder clearSbBarcode() {
                bitField3_ = (bitField3_ & 0xfffffffb);
                sbBarcode_ = getDefaultInstance().getSbBarcode();
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes without validating them. A null argument throws before the
             * presence bit is set.
             */
            public Builder setSbBarcodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000004;
                sbBarcode_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbFullElec() {
                return ((bitField3_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getSbFullElec() {
                return sbFullElec_;
            }

            /**
             * Setting any value, including 0.0, marks the field present. has*() is what separates
             * an explicit zero from an unset field.
             */
            public Builder setSbFullElec(double value) {
                bitField3_ |= 0x00000008;
                sbFullElec_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbFullElec() {
                bitField3_ = (bitField3_ & 0xfffffff7);
                sbFullElec_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbStatus() {
                return ((bitField3_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getSbStatus() {
                Object ref = sbStatus_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbStatus_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbStatusBytes() {
                Object ref = sbStatus_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbStatus_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbStatus(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000010;
                sbStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbStatus() {
                bitField3_ = (bitField3_ & 0xffffffef);
                sbStatus_ = getDefaultInstance().getSbStatus();
                onChanged();
                return this;
            }

            public Builder setSbStatusBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000010;
                sbStatus_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverChargeTimes() {
                return ((bitField3_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getSbOverChargeTimes() {
                return sbOverChargeTimes_;
            }

            /**
             * Any int is accepted, including negative values. There is no check that a count is
             * non-negative.
             */
            public Builder setSbOverChargeTimes(int value) {
                bitField3_ |= 0x00000020;
                sbOverChargeTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverChargeTimes() {
                bitField3_ = (bitField3_ & 0xffffffdf);
                sbOverChargeTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverUseTimes() {
                return ((bitField3_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getSbOverUseTimes() {
                return sbOverUseTimes_;
            }

            public Builder setSbOverUseTimes(int value) {
                bitField3_ |= 0x00000040;
                sbOverUseTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverUseTimes() {
                bitField3_ = (bitField3_ & 0xffffffbf);
                sbOverUseTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbOverTempTimes() {
                return ((bitField3_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getSbOverTempTimes() {
                return sbOverTempTimes_;
            }

            public Builder setSbOverTempTimes(int value) {
                bitField3_ |= 0x00000080;
                sbOverTempTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbOverTempTimes() {
                bitField3_ = (bitField3_ & 0xffffff7f);
                sbOverTempTimes_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbSoftWare() {
                return ((bitField3_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getSbSoftWare() {
                Object ref = sbSoftWare_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbSoftWare_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbSoftWareBytes() {
                Object ref = sbSoftWare_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbSoftWare_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbSoftWare(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000100;
                sbSoftWare_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbSoftWare() {
                bitField3_ = (bitField3_ & 0xfffffeff);
                sbSoftWare_ = getDefaultInstance().getSbSoftWare();
                onChanged();
                return this;
            }

            public Builder setSbSoftWareBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000100;
                sbSoftWare_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSbHardWare() {
                return ((bitField3_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getSbHardWare() {
                Object ref = sbHardWare_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sbHardWare_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSbHardWareBytes() {
                Object ref = sbHardWare_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sbHardWare_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSbHardWare(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000200;
                sbHardWare_ = value;
                onChanged();
                return this;
            }

            public Builder clearSbHardWare() {
                bitField3_ = (bitField3_ & 0xfffffdff);
                sbHardWare_ = getDefaultInstance().getSbHardWare();
                onChanged();
                return this;
            }

            public Builder setSbHardWareBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField3_ |= 0x00000200;
                sbHardWare_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsgNo() {
                return ((bitField3_ & 0x00000400) == 0x00000400);
            }

            @Override
            public int getMsgNo() {
                return msgNo_;
            }

            /**
             * msgNo takes bit 10 of bitField3_. Setting it to 0 still marks it present.
             */
            public Builder setMsgNo(int value) {
                bitField3_ |= 0x00000400;
                msgNo_ = value;
                onChanged();
                return this;
            }

            /**
             * 0xfffffbff is ~0x00000400. It clears msgNo's presence and leaves the other
             * bitField3_ flags intact.
             */
            public Builder clearMsgNo() {
                bitField3_ = (bitField3_ & 0xfffffbff);
                msgNo_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin0() {
                return ((bitField3_ & 0x00000800) == 0x00000800);
            }

            @Override
            public int getSin0() {
                return sin0_;
            }

            /**
             * The sin0 to sin5 fields take consecutive bits 11 to 16 of bitField3_, from
             * 0x00000800 to 0x00010000.
             */
            public Builder setSin0(int value) {
                bitField3_ |= 0x00000800;
                sin0_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin0() {
                bitField3_ = (bitField3_ & 0xfffff7ff);
                sin0_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin1() {
                return ((bitField3_ & 0x00001000) == 0x00001000);
            }

            @Override
            public int getSin1() {
                return sin1_;
            }

            public Builder setSin1(int value) {
                bitField3_ |= 0x00001000;
                sin1_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin1() {
                bitField3_ = (bitField3_ & 0xffffefff);
                sin1_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin2() {
                return ((bitField3_ & 0x00002000) == 0x00002000);
            }

            @Override
            public int getSin2() {
                return sin2_;
            }

            public Builder setSin2(int value) {
                bitField3_ |= 0x00002000;
                sin2_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin2() {
                bitField3_ = (bitField3_ & 0xffffdfff);
                sin2_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin3() {
                return ((bitField3_ & 0x00004000) == 0x00004000);
            }

            @Override
            public int getSin3() {
                return sin3_;
            }

            public Builder setSin3(int value) {
                bitField3_ |= 0x00004000;
                sin3_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin3() {
                bitField3_ = (bitField3_ & 0xffffbfff);
                sin3_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin4() {
                return ((bitField3_ & 0x00008000) == 0x00008000);
            }

            @Override
            public int getSin4() {
                return sin4_;
            }

            public Builder setSin4(int value) {
                bitField3_ |= 0x00008000;
                sin4_ = value;
                onChanged();
                return this;
            }

            public Builder clearSin4() {
                bitField3_ = (bitField3_ & 0xffff7fff);
                sin4_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSin5() {
                return ((bitField3_ & 0x00010000) == 0x00010000);
            }

            @Override
            public int getSin5() {
                return sin5_;
            }

            /**
             * sin5 takes bit 16 (0x00010000) of bitField3_, the highest bitField3_ bit used in
             * this builder.
             */
            public Builder setSin5(int value) {
                bitField3_ |= 0x00010000;
                sin5_ = value;
                onChanged();
                return this;
            }

        }
    }

}
