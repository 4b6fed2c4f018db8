package app.tech.efy.businessmoudle.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class BaseHeartBeatInfo {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_baseHeartBeatInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_baseHeartBeatInfo_fieldAccessorTable;

    private BaseHeartBeatInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0017baseHeartBeatInfo.proto\"¶\u0001\n\u0011baseHeartBeatInfo\u0012\u0011\n\tsatellite\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004mode\u0018\u0002 \u0002(\u0005\u0012\u000e\n\u0006volate\u0018\u0003 \u0002(\u0001\u0012\u0013\n\u000bfaultstatus\u0018\u0004 \u0002(\t\u0012\u0012\n\nlongtitude\u0018\u0005 \u0002(\u0001\u0012\u0010\n\blatitude\u0018\u0006 \u0002(\u0001\u0012\u0010\n\baltitude\u0018\u0007 \u0002(\u0001\u0012\u0012\n\nonlineflag\u0018\b \u0002(\u0005\u0012\u000f\n\u0007radioId\u0018\t \u0001(\tB9\n$app.tech.efy.businessmoudle.protobufB\u0011BaseHeartBeatInfo"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                BaseHeartBeatInfo.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // The message descriptors are only available once the file descriptor has been built.
        internal_static_baseHeartBeatInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_baseHeartBeatInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_baseHeartBeatInfo_descriptor, new String[]{"Satellite", "Mode", "Volate", "Faultstatus", "Longtitude", "Latitude", "Altitude", "Onlineflag", "RadioId"});
    }

    public static final class baseHeartBeatInfo extends GeneratedMessageV3 implements baseHeartBeatInfoOrBuilder {
        public static final int ALTITUDE_FIELD_NUMBER = 7;
        public static final int FAULTSTATUS_FIELD_NUMBER = 4;
        public static final int LATITUDE_FIELD_NUMBER = 6;
        public static final int LONGTITUDE_FIELD_NUMBER = 5;
        public static final int MODE_FIELD_NUMBER = 2;
        public static final int ONLINEFLAG_FIELD_NUMBER = 8;
        public static final int RADIOID_FIELD_NUMBER = 9;
        public static final int SATELLITE_FIELD_NUMBER = 1;
        public static final int VOLATE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final baseHeartBeatInfo DEFAULT_INSTANCE = new baseHeartBeatInfo();
        @Deprecated
        public static final Parser<baseHeartBeatInfo> PARSER = new AbstractParser<baseHeartBeatInfo>() {
            public baseHeartBeatInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new baseHeartBeatInfo(input, extensionRegistry);
            }
        };
        private double altitude_;
        private int bitField0_;
        private volatile Object faultstatus_;
        private double latitude_;
        private double longtitude_;
        private byte memoizedIsInitialized;
        private int mode_;
        private int onlineflag_;
        private volatile Object radioId_;
        private int satellite_;
        private double volate_;

        private baseHeartBeatInfo() {
            this.memoizedIsInitialized = -1;
            this.satellite_ = 0;
            this.mode_ = 0;
            this.volate_ = 0.0d;
            this.faultstatus_ = "";
            this.longtitude_ = 0.0d;
            this.latitude_ = 0.0d;
            this.altitude_ = 0.0d;
            this.onlineflag_ = 0;
            this.radioId_ = "";
        }

        private baseHeartBeatInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private baseHeartBeatInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.satellite_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.mode_ = input.readInt32();
                                break;
                            case 25:
                                this.bitField0_ |= 4;
                                this.volate_ = input.readDouble();
                                break;
                            case 34:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 8;
                                this.faultstatus_ = bs;
                                break;
                            case 41:
                                this.bitField0_ |= 16;
                                this.longtitude_ = input.readDouble();
                                break;
                            case 49:
                                this.bitField0_ |= 32;
                                this.latitude_ = input.readDouble();
                                break;
                            case 57:
                                this.bitField0_ |= 64;
                                this.altitude_ = input.readDouble();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.onlineflag_ = input.readInt32();
                                break;
                            case 74:
                                ByteString bs2 = input.readBytes();
                                this.bitField0_ |= 256;
                                this.radioId_ = bs2;
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BaseHeartBeatInfo.internal_static_baseHeartBeatInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BaseHeartBeatInfo.internal_static_baseHeartBeatInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(baseHeartBeatInfo.class, Builder.class);
        }

        public boolean hasSatellite() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getSatellite() {
            return this.satellite_;
        }

        public boolean hasMode() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getMode() {
            return this.mode_;
        }

        public boolean hasVolate() {
            return (this.bitField0_ & 4) == 4;
        }

        public double getVolate() {
            return this.volate_;
        }

        public boolean hasFaultstatus() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getFaultstatus() {
            Object ref = this.faultstatus_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.faultstatus_ = s;
            }
            return s;
        }

        public ByteString getFaultstatusBytes() {
            Object ref = this.faultstatus_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.faultstatus_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        public boolean hasLongtitude() {
            return (this.bitField0_ & 16) == 16;
        }

        public double getLongtitude() {
            return this.longtitude_;
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 32) == 32;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        public boolean hasAltitude() {
            return (this.bitField0_ & 64) == 64;
        }

        public double getAltitude() {
            return this.altitude_;
        }

        public boolean hasOnlineflag() {
            return (this.bitField0_ & 128) == 128;
        }

        public int getOnlineflag() {
            return this.onlineflag_;
        }

        public boolean hasRadioId() {
            return (this.bitField0_ & 256) == 256;
        }

        public String getRadioId() {
            Object ref = this.radioId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.radioId_ = s;
            }
            return s;
        }

        public ByteString getRadioIdBytes() {
            Object ref = this.radioId_;
            if (ref instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.radioId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasSatellite()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasVolate()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasFaultstatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLongtitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasLatitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasAltitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasOnlineflag()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.satellite_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.mode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeDouble(3, this.volate_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.faultstatus_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeDouble(5, this.longtitude_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeDouble(6, this.latitude_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeDouble(7, this.altitude_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeInt32(8, this.onlineflag_);
            }
            if ((this.bitField0_ & 256) == 256) {
                GeneratedMessageV3.writeString(output, 9, this.radioId_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.satellite_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.mode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeDoubleSize(3, this.volate_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.faultstatus_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeDoubleSize(5, this.longtitude_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeDoubleSize(6, this.latitude_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeDoubleSize(7, this.altitude_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeInt32Size(8, this.onlineflag_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += GeneratedMessageV3.computeStringSize(9, this.radioId_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof baseHeartBeatInfo)) {
                return super.equals(obj);
            }
            baseHeartBeatInfo other = (baseHeartBeatInfo) obj;
            boolean result = true;
            if (!(result && hasSatellite() == other.hasSatellite())) {
                return false;
            }
            if (hasSatellite() && !(result && getSatellite() == other.getSatellite())) {
                return false;
            }
            if (!(result && hasMode() == other.hasMode())) {
                return false;
            }
            if (hasMode() && !(result && getMode() == other.getMode())) {
                return false;
            }
            if (!(result && hasVolate() == other.hasVolate())) {
                return false;
            }
            if (hasVolate() && !(result && Double.doubleToLongBits(getVolate()) == Double.doubleToLongBits(other.getVolate()))) {
                return false;
            }
            if (!(result && hasFaultstatus() == other.hasFaultstatus())) {
                return false;
            }
            if (hasFaultstatus() && !(result && getFaultstatus().equals(other.getFaultstatus()))) {
                return false;
            }
            if (!(result && hasLongtitude() == other.hasLongtitude())) {
                return false;
            }
            if (hasLongtitude() && !(result && Double.doubleToLongBits(getLongtitude()) == Double.doubleToLongBits(other.getLongtitude()))) {
                return false;
            }
            if (!(result && hasLatitude() == other.hasLatitude())) {
                return false;
            }
            if (hasLatitude() && !(result && Double.doubleToLongBits(getLatitude()) == Double.doubleToLongBits(other.getLatitude()))) {
                return false;
            }
            if (!(result && hasAltitude() == other.hasAltitude())) {
                return false;
            }
            if (hasAltitude() && !(result && Double.doubleToLongBits(getAltitude()) == Double.doubleToLongBits(other.getAltitude()))) {
                return false;
            }
            if (!(result && hasOnlineflag() == other.hasOnlineflag())) {
                return false;
            }
            if (hasOnlineflag() && !(result && getOnlineflag() == other.getOnlineflag())) {
                return false;
            }
            if (!(result && hasRadioId() == other.hasRadioId())) {
                return false;
            }
            if ((!hasRadioId() || (result && getRadioId().equals(other.getRadioId()))) && result && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hash;
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash2 = getDescriptorForType().hashCode() + 779;
            if (hasSatellite()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getSatellite();
            }
            if (hasMode()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getMode();
            }
            if (hasVolate()) {
                hash2 = (((hash2 * 37) + 3) * 53) + Internal.hashLong(Double.doubleToLongBits(getVolate()));
            }
            if (hasFaultstatus()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getFaultstatus().hashCode();
            }
            if (hasLongtitude()) {
                hash2 = (((hash2 * 37) + 5) * 53) + Internal.hashLong(Double.doubleToLongBits(getLongtitude()));
            }
            if (hasLatitude()) {
                hash2 = (((hash2 * 37) + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
            }
            if (hasAltitude()) {
                hash2 = (((hash2 * 37) + 7) * 53) + Internal.hashLong(Double.doubleToLongBits(getAltitude()));
            }
            if (hasOnlineflag()) {
                hash2 = (((hash2 * 37) + 8) * 53) + getOnlineflag();
            }
            if (hasRadioId()) {
                hash = (((hash2 * 37) + 9) * 53) + getRadioId().hashCode();
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static baseHeartBeatInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static baseHeartBeatInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static baseHeartBeatInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static baseHeartBeatInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static baseHeartBeatInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static baseHeartBeatInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static baseHeartBeatInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static baseHeartBeatInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static baseHeartBeatInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static baseHeartBeatInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(baseHeartBeatInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static baseHeartBeatInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<baseHeartBeatInfo> parser() {
            return PARSER;
        }

        public Parser<baseHeartBeatInfo> getParserForType() {
            return PARSER;
        }

        public baseHeartBeatInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements baseHeartBeatInfoOrBuilder {
            private double altitude_;
            private int bitField0_;
            private Object faultstatus_ = "";
            private double latitude_;
            private double longtitude_;
            private int mode_;
            private int onlineflag_;
            private Object radioId_ = "";
            private int satellite_;
            private double volate_;

            public static final Descriptors.Descriptor getDescriptor() {
                return BaseHeartBeatInfo.internal_static_baseHeartBeatInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BaseHeartBeatInfo.internal_static_baseHeartBeatInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(baseHeartBeatInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (baseHeartBeatInfo.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.satellite_ = 0;
                this.bitField0_ &= -2;
                this.mode_ = 0;
                this.bitField0_ &= -3;
                this.volate_ = 0.0d;
                this.bitField0_ &= -5;
                this.faultstatus_ = "";
                this.bitField0_ &= -9;
                this.longtitude_ = 0.0d;
                this.bitField0_ &= -17;
                this.latitude_ = 0.0d;
                this.bitField0_ &= -33;
                this.altitude_ = 0.0d;
                this.bitField0_ &= -65;
                this.onlineflag_ = 0;
                this.bitField0_ &= -129;
                this.radioId_ = "";
                this.bitField0_ &= -257;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return BaseHeartBeatInfo.internal_static_baseHeartBeatInfo_descriptor;
            }

            public baseHeartBeatInfo getDefaultInstanceForType() {
                return baseHeartBeatInfo.getDefaultInstance();
            }

            public baseHeartBeatInfo build() {
                baseHeartBeatInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public baseHeartBeatInfo buildPartial() {
                baseHeartBeatInfo result = new baseHeartBeatInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.satellite_ = this.satellite_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.mode_ = this.mode_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.volate_ = this.volate_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.faultstatus_ = this.faultstatus_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.longtitude_ = this.longtitude_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.latitude_ = this.latitude_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.altitude_ = this.altitude_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.onlineflag_ = this.onlineflag_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.radioId_ = this.radioId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof baseHeartBeatInfo) {
                    return mergeFrom((baseHeartBeatInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(baseHeartBeatInfo other) {
                if (other != baseHeartBeatInfo.getDefaultInstance()) {
                    if (other.hasSatellite()) {
                        setSatellite(other.getSatellite());
                    }
                    if (other.hasMode()) {
                        setMode(other.getMode());
                    }
                    if (other.hasVolate()) {
                        setVolate(other.getVolate());
                    }
                    if (other.hasFaultstatus()) {
                        this.bitField0_ |= 8;
                        this.faultstatus_ = other.faultstatus_;
                        onChanged();
                    }
                    if (other.hasLongtitude()) {
                        setLongtitude(other.getLongtitude());
                    }
                    if (other.hasLatitude()) {
                        setLatitude(other.getLatitude());
                    }
                    if (other.hasAltitude()) {
                        setAltitude(other.getAltitude());
                    }
                    if (other.hasOnlineflag()) {
                        setOnlineflag(other.getOnlineflag());
                    }
                    if (other.hasRadioId()) {
                        this.bitField0_ |= 256;
                        this.radioId_ = other.radioId_;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                }
                return this;
            }

            public final boolean isInitialized() {
                if (hasSatellite() && hasMode() && hasVolate() && hasFaultstatus() && hasLongtitude() && hasLatitude() && hasAltitude() && hasOnlineflag()) {
                    return true;
                }
                return false;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                baseHeartBeatInfo parsedMessage = null;
                try {
                    parsedMessage = baseHeartBeatInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (baseHeartBeatInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSatellite() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getSatellite() {
                return this.satellite_;
            }

            public Builder setSatellite(int value) {
                this.bitField0_ |= 1;
                this.satellite_ = value;
                onChanged();
                return this;
            }

            public Builder clearSatellite() {
                this.bitField0_ &= -2;
                this.satellite_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getMode() {
                return this.mode_;
            }

            public Builder setMode(int value) {
                this.bitField0_ |= 2;
                this.mode_ = value;
                onChanged();
                return this;
            }

            public Builder clearMode() {
                this.bitField0_ &= -3;
                this.mode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVolate() {
                return (this.bitField0_ & 4) == 4;
            }

            public double getVolate() {
                return this.volate_;
            }

            public Builder setVolate(double value) {
                this.bitField0_ |= 4;
                this.volate_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolate() {
                this.bitField0_ &= -5;
                this.volate_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasFaultstatus() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getFaultstatus() {
                Object ref = this.faultstatus_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.faultstatus_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getFaultstatusBytes() {
                Object ref = this.faultstatus_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.faultstatus_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setFaultstatus(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.faultstatus_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearFaultstatus() {
                this.bitField0_ &= -9;
                this.faultstatus_ = baseHeartBeatInfo.getDefaultInstance().getFaultstatus();
                onChanged();
                return this;
            }

            public Builder setFaultstatusBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.faultstatus_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public boolean hasLongtitude() {
                return (this.bitField0_ & 16) == 16;
            }

            public double getLongtitude() {
                return this.longtitude_;
            }

            public Builder setLongtitude(double value) {
                this.bitField0_ |= 16;
                this.longtitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLongtitude() {
                this.bitField0_ &= -17;
                this.longtitude_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 32) == 32;
            }

            public double getLatitude() {
                return this.latitude_;
            }

            public Builder setLatitude(double value) {
                this.bitField0_ |= 32;
                this.latitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearLatitude() {
                this.bitField0_ &= -33;
                this.latitude_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasAltitude() {
                return (this.bitField0_ & 64) == 64;
            }

            public double getAltitude() {
                return this.altitude_;
            }

            public Builder setAltitude(double value) {
                this.bitField0_ |= 64;
                this.altitude_ = value;
                onChanged();
                return this;
            }

            public Builder clearAltitude() {
                this.bitField0_ &= -65;
                this.altitude_ = 0.0d;
                onChanged();
                return this;
            }

            public boolean hasOnlineflag() {
                return (this.bitField0_ & 128) == 128;
            }

            public int getOnlineflag() {
                return this.onlineflag_;
            }

            public Builder setOnlineflag(int value) {
                this.bitField0_ |= 128;
                this.onlineflag_ = value;
                onChanged();
                return this;
            }

            public Builder clearOnlineflag() {
                this.bitField0_ &= -129;
                this.onlineflag_ = 0;
                onChanged();
                return this;
            }

            public boolean hasRadioId() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getRadioId() {
                Object ref = this.radioId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.radioId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getRadioIdBytes() {
                Object ref = this.radioId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.radioId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setRadioId(String value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.radioId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearRadioId() {
                this.bitField0_ &= -257;
                this.radioId_ = baseHeartBeatInfo.getDefaultInstance().getRadioId();
                onChanged();
                return this;
            }

            public Builder setRadioIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.radioId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface baseHeartBeatInfoOrBuilder extends MessageOrBuilder {
        double getAltitude();

        String getFaultstatus();

        ByteString getFaultstatusBytes();

        double getLatitude();

        double getLongtitude();

        int getMode();

        int getOnlineflag();

        String getRadioId();

        ByteString getRadioIdBytes();

        int getSatellite();

        double getVolate();

        boolean hasAltitude();

        boolean hasFaultstatus();

        boolean hasLatitude();

        boolean hasLongtitude();

        boolean hasMode();

        boolean hasOnlineflag();

        boolean hasRadioId();

        boolean hasSatellite();

        boolean hasVolate();
    }
}
