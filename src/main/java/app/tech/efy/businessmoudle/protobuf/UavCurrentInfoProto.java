package app.tech.efy.businessmoudle.protobuf;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class UavCurrentInfoProto {
    /**
     * Only a holder for the static descriptor state, so it is never instantiated.
     */
    private UavCurrentInfoProto() {
    }

    /**
     * Left empty because this file declares no extensions. The method is kept so that callers can
     * treat every generated file the same way.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, so both registry types see the same, empty, set of
     * extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Both fields are final and are assigned exactly once, at the end of the static block, after
     * the file descriptor has been built.
     */
    private static final Descriptors.Descriptor internal_static_uavCurrentInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_uavCurrentInfo_fieldAccessorTable;

    /**
     * Returns the descriptor built in the static block. Because class initialization completes
     * before any call can get here, the result is never null.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Set once while the class initializes. It is never written again after the static block
     * finishes.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * The message class. Field numbers are exposed as constants for callers that work with raw
     * tags or with reflection.
     */
    public static final class uavCurrentInfo extends
            GeneratedMessageV3 implements
            uavCurrentInfoOrBuilder {
        /**
         * These are the wire tags of the fields and must equal the numbers encoded in the
         * descriptor above. Changing one makes data written by peers decode into a different
         * field. The constants are grouped by topic rather than sorted, so a new constant must be
         * checked against every existing number for duplicates.
         */
        public static final int
                FIXEDMODE_FIELD_NUMBER = 8,
                FLYTIME_FIELD_NUMBER = 9,
                ERRNO_FIELD_NUMBER = 10,
                LONGTITUDE_FIELD_NUMBER = 11,
                LATITUDE_FIELD_NUMBER = 12,
                ANGLE_FIELD_NUMBER = 13,
                ANGLEACCURACY_FIELD_NUMBER = 15,
                ENGINESPEED_FIELD_NUMBER = 16,//转速

                HOMELONGTITUDE_FIELD_NUMBER = 17,
                HOMELATITUDE_FIELD_NUMBER = 18,
                HOMEHEIGHT_FIELD_NUMBER = 19,//home点高度

                RTKHEIGHT_FIELD_NUMBER = 20,
                GROUNDHEIGHT_FIELD_NUMBER = 21,
                LOCKSTATE_FIELD_NUMBER = 23,

                APUSTATE_FIELD_NUMBER = 24,
                IMUSTATE_FIELD_NUMBER = 25,
                ISUSEDBASE_FIELD_NUMBER = 26,
                BASESN_FIELD_NUMBER = 27,
                BASEMODE_FIELD_NUMBER = 28,
                BASESATELLITENUM_FIELD_NUMBER = 29,
                BASELONGTITUDE_FIELD_NUMBER = 30,
                BASELATITUDE_FIELD_NUMBER = 31,
                BASEHEIGHT_FIELD_NUMBER = 32,
                BASESTATE_FIELD_NUMBER = 33,
                BASEHDOP_FIELD_NUMBER = 34,
                BREAKLONGTITUDE_FIELD_NUMBER = 35,
                BREAKLATITUDE_FIELD_NUMBER = 36,
                BREAKHEIGHT_FIELD_NUMBER = 37,
                RIDGEWIDTH_FIELD_NUMBER = 40,

                APOINTLONG_FIELD_NUMBER = 41,
                APOINTLAT_FIELD_NUMBER = 42,

                BPOINTLONG_FIELD_NUMBER = 43,
                BPOINTLAT_FIELD_NUMBER = 44,
                ABPOINTLANDCNT_FIELD_NUMBER = 45,
                ABSPRAREA_FIELD_NUMBER = 46,
                ABSTATE_FIELD_NUMBER = 47,
                QXSERVERERRORCODE_FIELD_NUMBER = 48,

                CFSROUCE_FIELD_NUMBER = 49,
                FCSALARM_FIELD_NUMBER = 50,
                NAVIALARM_FIELD_NUMBER = 51,
                FCSCHKSTA_FIELD_NUMBER = 52,
                FCSSTATUS_FIELD_NUMBER = 53,
                IMUSTATUS_FIELD_NUMBER = 54,
                IMUEXTSTATUS_FIELD_NUMBER = 55,
                LOCKER_FIELD_NUMBER = 56,

                DISTTOFLY_FIELD_NUMBER = 59,
                ALTORIGIN_FIELD_NUMBER = 60,
                BAROALT_FIELD_NUMBER = 61,
                LIDARALT_FIELD_NUMBER = 62,
                GNSALT_FIELD_NUMBER = 63,
                RCSTATUS_FIELD_NUMBER = 64,
                MODULEACCESSSTATUS_FIELD_NUMBER = 69,
                OBSTENABLE_FIELD_NUMBER = 70,

                //避障数据
                OBSTANGLE_FIELD_NUMBER = 71,
                OBSTDISTANCE_FIELD_NUMBER = 72,
                OBSTSAFEDISTANCE_FIELD_NUMBER = 73,
                OBSTSENSORSTATE_FIELD_NUMBER = 74,

                ISSBHAS_FIELD_NUMBER = 75,
                SBCOMPANYNO_FIELD_NUMBER = 76,
                SBNO_FIELD_NUMBER = 77,
                SBCURRENT_FIELD_NUMBER = 79,
                SBELEC_FIELD_NUMBER = 81,
                SBCYCLETIMES_FIELD_NUMBER = 82,
                SBHEALTH_FIELD_NUMBER = 83,

                SBOVERCHARGETIMES_FIELD_NUMBER = 102,
                SBOVERUSETIMES_FIELD_NUMBER = 103,
                SBOVERTEMPTIMES_FIELD_NUMBER = 104,
                SBSOFTWARE_FIELD_NUMBER = 105,
                SBHARDWARE_FIELD_NUMBER = 106,


                MSGNO_FIELD_NUMBER = 107,
                HEIGHT_FIELD_NUMBER = 3,
                MODE_FIELD_NUMBER = 2,

                SATELLITENUM_FIELD_NUMBER = 7,

                SB1VOLATE_FIELD_NUMBER = 84,
                SB2VOLATE_FIELD_NUMBER = 85,
                SB3VOLATE_FIELD_NUMBER = 86,
                SB4VOLATE_FIELD_NUMBER = 87,
                SB5VOLATE_FIELD_NUMBER = 88,
                SB6VOLATE_FIELD_NUMBER = 89,

                SB7VOLATE_FIELD_NUMBER = 90,
                SB8VOLATE_FIELD_NUMBER = 91,
                SB9VOLATE_FIELD_NUMBER = 92,
                SB10VOLATE_FIELD_NUMBER = 93,
                SB11VOLATE_FIELD_NUMBER = 94,
                SB12VOLATE_FIELD_NUMBER = 95,
                SB13VOLATE_FIELD_NUMBER = 96,
                SB14VOLATE_FIELD_NUMBER = 97,
                SBFACTORYDATA_FIELD_NUMBER = 98,
                SBBARCODE_FIELD_NUMBER = 99,
                SBFULLELEC_FIELD_NUMBER = 100,

                FENCEDIST_FIELD_NUMBER = 120;

    }
    static {
        // This is the serialized file descriptor, split into several literals only to keep each
        // string constant within the class-file size limit. internalBuildGeneratedFileFrom joins
        // the pieces back together in array order, so the split points carry no meaning, but no
        // byte may be changed, dropped or reordered.
        String[] descriptorData = {
                "\n\024UavCurrentInfo.proto\"\274\022\n\016uavCurrentInf" +
                        "o\022\021\n\tuavOnline\030\001 \001(\b\022\f\n\004mode\030\002 \002(\005\022\016\n\006h" +
                        "eight\030\003 \002(\001\022\r\n\005speed\030\004 \002(\001\022\023\n\013splashSpe" +
                        "ed\030\005 \002(\001\022\017\n\007voltage\030\006 \002(\001\022\024\n\014satelliteN" +
                        "um\030\007 \002(\005\022\021\n\tfixedMode\030\010 \002(\005\022\017\n\007flyTime\030" +
                        "\t \002(\003\022\r\n\005errno\030\n \002(\005\022\022\n\nlongtitude\030\013 \002(" +
                        "\001\022\020\n\blatitude\030\f \002(\001\022\r\n\005angle\030\r \002(\001\022\023\n\013t" +
                        "askPercent\030\016 \002(\001\022\025\n\rangleAccuracy\030\017 \002(\001" +
                        "\022\023\n\013engineSpeed\030\020 \002(\005\022\026\n\016homeLongtitude" +
                        "\030\021 \002(\001\022\024\n\fhomeLatitude\030\022 \002(\001\022\022\n\nhomeHeig" +
                        "ht\030\023 \002(\001",

                "\022\021\n\trtkHeight\030\024 \002(\001\022\024\n\fgroundHeight\030\025 \002(" +
                        "\001\022\027\n\017takeoffDistance\030\026 \002(\001\022\021\n\tlockState" +
                        "\030\027 \002(\b\022\020\n\bapuState\030\030 \002(\005\022\020\n\bimuState\030\031 \002" +
                        "(\005\022\022\n\nisUsedBase\030\032 \002(\b\022\016\n\006baseSN\030\033 \001(\t\022\020" +
                        "\n\bbaseMode\030\034 \001(\005\022\030\n\020baseSatelliteNum\030\035 " +
                        "\001(\005\022\026\n\016baseLongtitude\030\036 \001(\001\022\024\n\fbaseLatitu" +
                        "de\030\037 \001(\001\022\022\n\nbaseHeight\030  \001(\001\022\021\n\tbaseState" +
                        "\030! \001(\t\022\020\n\bbaseHdop\030\" \001(\005\022\027\n\017breakLongtitu" +
                        "de\030# \001(\001\022\025\n\rbreakLatitude\030$ \001(\001\022\023\n\013break" +
                        "Height\030% \001(\001\022\022\n\nsortieCode\030& \001(\003\022\r\n\005sta",

                "te\030\' \001(\005\022\022\n\nridgeWidth\030( \001(\001\022\022\n\naPointLon" +
                        "g\030) \001(\001\022\021\n\taPointLat\030* \001(\001\022\022\n\nbPointLong" +
                        "\030+ \001(\001\022\021\n\tbPointLat\030, \001(\001\022\026\n\016abPointLand" +
                        "Cnt\030- \001(\005\022\021\n\tabSprarea\030. \001(\001\022\017\n\007abState\030/" +
                        " \001(\005\022\031\n\021qxServerErrorCode\0300 \001(\005\022\020\n\bcfSro" +
                        "uce\0301 \001(\005\022\020\n\bfcsAlarm\0302 \001(\t\022\021\n\tnaviAlarm" +
                        "\0303 \001(\005\022\021\n\tfcsChkSta\0304 \001(\t\022\021\n\tfcsStatus\0305" +
                        " \001(\t\022\021\n\timuStatus\0306 \001(\t\022\024\n\fimuExtStatus\030" +
                        "7 \001(\t\022\016\n\006locker\0308 \001(\005\022\023\n\013takeoffFlag\0309 \001(" +
                        "\005\022\025\n\rtargetPointNO\030: \001(\005\022\021\n\tdistToFly\030; \001",

                "(\001\022\021\n\taltOrigin\030< \001(\005\022\017\n\007baroAlt\030= \001(\001\022\020\n" +
                        "\blidarAlt\030> \001(\001\022\016\n\006GNSAlt\030? \001(\001\022\020\n\brcStat" +
                        "us\030@ \001(\005\022\021\n\tsprayAcre\030A \001(\001\022\020\n\bsprayCap\030B" +
                        " \001(\001\022\021\n\tsprayTime\030C \001(\005\022\023\n\013sprayVoyage\030D" +
                        " \001(\001\022\032\n\022moduleAccessStatus\030E \001(\t\022\022\n\nobstE" +
                        "nable\030F \001(\b\022\021\n\tobstAngle\030G \001(\001\022\024\n\fobstDist" +
                        "ance\030H \001(\001\022\030\n\020obstSafeDistance\030I \001(\001\022\027\n\017o" +
                        "bstSensorState\030J \001(\t\022\017\n\007isSbHas\030K \001(\b\022\023\n\013" +
                        "sbCompanyNo\030L \001(\t\022\f\n\004sbNo\030M \001(\t\022\020\n\bsbVola" +
                        "te\030N \001(\001\022\021\n\tsbCurrent\030O \001(\001",

                "\022\016\n\006sbTemp\030P \001(\001\022\016\n\006sbElec\030Q \001(\001\022\024\n\fsbCycl" +
                        "eTimes\030R \001(\005\022\020\n\bsbHealth\030S \001(\005\022\021\n\tsb1Vola" +
                        "te\030T \001(\001\022\021\n\tsb2Volate\030U \001(\001\022\021\n\tsb3Volate" +
                        "\030V \001(\001\022\021\n\tsb4Volate\030W \001(\001\022\021\n\tsb5Volate\030X" +
                        " \001(\001\022\021\n\tsb6Volate\030Y \001(\001\022\021\n\tsb7Volate\030Z \001" +
                        "(\001\022\021\n\tsb8Volate\030[ \001(\001\022\021\n\tsb9Volate\030\\ \001(" +
                        "\001\022\022\n\nsb10Volate\030] \001(\001\022\022\n\nsb11Volate\030^ \001" +
                        "(\001\022\022\n\nsb12Volate\030_ \001(\001\022\022\n\nsb13Volate\030` \001" +
                        "(\001\022\022\n\nsb14Volate\030a \001(\001\022\025\n\rsbFactoryData" +
                        "\030b \001(\t\022\021\n\tsbBarcode\030c \001(\t\022\022\n\nsbFullElec\030",

                "d \001(\001\022\020\n\bsbStatus\030e \001(\t\022\031\n\021sbOverChargeTim" +
                        "es\030f \001(\005\022\026\n\016sbOverUseTimes\030g \001(\005\022\027\n\017sbOver" +
                        "TempTimes\030h \001(\005\022\022\n\nsbSoftWare\030i \001(\t\022\022\n\nsbH" +
                        "ardWare\030j \001(\t\022\r\n\005msgNo\030k \001(\005\022\f\n\004sin0\030l \001(\005" +
                        "\022\f\n\004sin1\030m \001(\005\022\f\n\004sin2\030n \001(\005\022\f\n\004sin3\030o \001(\005" +
                        "\022\f\n\004sin4\030p \001(\005\022\f\n\004sin5\030q \001(\005\022\f\n\004sin6\030r \001(\005" +
                        "\022\f\n\004sin7\030s \001(\005\022\f\n\004sin8\030t \001(\005\022\f\n\004sin9\030u \001(\005" +
                        "\022\r\n\005sin10\030v \001(\005\022\r\n\005sin11\030w \001(\005\022\021\n\tfenceDi" +
                        "st\030x \001(\005\022\022\n\nu8HomeFlag\030y \001(\005\022\030\n\020u8OneKeyS",

                "topFlag\030z \001(\005B;\n$app.tech.efy.businessmo" +
                        "udle.protobufB\023UavCurrentInfoProto"};
        // Invoked by internalBuildGeneratedFileFrom once the descriptor bytes have been parsed and
        // cross-linked.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // descriptor is not final so that this callback can assign it. It receives
                        // the fully built file descriptor.
                        descriptor = root;
                        // Returning null tells the builder there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // This must run before getDescriptor() is called below, since the descriptor field is set
        // only inside the assigner callback. The empty array means this file depends on no other
        // descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is the first message type declared in the file. Declaring another message ahead
        // of it would silently bind the accessor table to that message instead.
        internal_static_uavCurrentInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must follow the exact order of the fields in the message descriptor, one per
        // field, because the table pairs them by index. Each name is the camel-case stem of the
        // generated getX/setX/hasX accessors found by reflection. A missing, extra or reordered
        // entry binds a field to the wrong accessor or fails when the table is first initialized.
        internal_static_uavCurrentInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_uavCurrentInfo_descriptor,
                new String[]{"UavOnline", "Mode", "Height", "Speed", "SplashSpeed", "Voltage", "SatelliteNum",
                        "FixedMode", "FlyTime", "Errno", "Longtitude", "Latitude", "Angle", "TaskPercent",
                        "AngleAccuracy", "EngineSpeed", "HomeLongtitude", "HomeLatitude", "HomeHeight",
                        "RtkHeight", "GroundHeight", "TakeoffDistance", "LockState", "ApuState", "ImuState", "IsUsedBase",
                        "BaseSN", "BaseMode", "BaseSatelliteNum", "BaseLongtitude", "BaseLatitude", "BaseHeight", "BaseState",
                        "BaseHdop", "BreakLongtitude", "BreakLatitude", "BreakHeight", "SortieCode", "State", "RidgeWidth",
                        "APointLong", "APointLat", "BPointLong", "BPointLat", "AbPointLandCnt", "AbSprarea", "AbState",
                        "QxServerErrorCode", "CfSrouce", "FcsAlarm", "NaviAlarm", "FcsChkSta", "FcsStatus", "ImuStatus",
                        "ImuExtStatus", "Locker", "TakeoffFlag", "TargetPointNO", "DistToFly", "AltOrigin", "BaroAlt",
                        "LidarAlt", "GNSAlt", "RcStatus", "SprayAcre", "SprayCap", "SprayTime", "SprayVoyage",
                        "ModuleAccessStatus", "ObstEnable", "ObstAngle", "ObstDistance", "ObstSafeDistance",
                        "ObstSensorState", "IsSbHas", "SbCompanyNo", "SbNo", "SbVolate", "SbCurrent", "SbTemp",
                        "SbElec", "SbCycleTimes", "SbHealth", "Sb1Volate", "Sb2Volate", "Sb3Volate", "Sb4Volate",
                        "Sb5Volate", "Sb6Volate", "Sb7Volate", "Sb8Volate", "Sb9Volate", "Sb10Volate", "Sb11Volate",
                        "Sb12Volate", "Sb13Volate", "Sb14Volate", "SbFactoryData", "SbBarcode", "SbFullElec",
                        "SbStatus", "SbOverChargeTimes", "SbOverUseTimes", "SbOverTempTimes", "SbSoftWare",
                        "SbHardWare", "MsgNo",
                        "Sin0", "Sin1", "Sin2", "Sin3", "Sin4", "Sin5",
                        "Sin6", "Sin7", "Sin8", "Sin9", "Sin10", "Sin11",
                        "FenceDist", "U8HomeFlag", "U8OneKeyStopFlag",
                });
    }
}
