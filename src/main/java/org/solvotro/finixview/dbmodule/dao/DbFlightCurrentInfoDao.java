/*
 * Maps DbFlightCurrentInfo entities to and from rows of a 142-column SQLite table through
 * greenDAO's AbstractDao, which calls the hooks here during insert, update, load and refresh. On
 * writes, bindValues copies each getter into the statement parameter whose 1-based index is the
 * property ordinal plus one. On reads, readEntity takes each column at its ordinal plus a
 * caller-given offset. The Properties ordinals, the CREATE TABLE column list, the bind indexes and
 * the entity constructor's argument order form one shared layout, so a column added or moved in
 * one place must move in all of them. After an insert, the generated row id becomes the entity's
 * flightCode key.
 */
package org.solvotro.finixview.dbmodule.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.solvotro.finixview.dbmodule.bean.DbFlightCurrentInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_FLIGHT_CURRENT_INFO".
*/
public class DbFlightCurrentInfoDao extends AbstractDao<DbFlightCurrentInfo, Long> {

    /**
     * Table name used by the base class. createTable and dropTable spell the same name out again
     * inside their quoted SQL instead of reading this constant, so renaming the table means
     * editing all three places.
     */
    public static final String TABLENAME = "DB_FLIGHT_CURRENT_INFO";

    /**
     * Properties of entity DbFlightCurrentInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in order: the ordinal, the Java type, the entity field name,
         * whether it is the primary key, and the column name. The ordinal is the cursor column
         * index read by readEntity (plus offset) and is one less than the bind index used in
         * bindValues. FlightCode is the only key. It is a boxed Long so that null can mean "no id
         * yet", and it is stored in the rowid alias column _id.
         */
        public final static Property FlightCode = new Property(0, Long.class, "flightCode", true, "_id");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns. They are widened to long for
         * bindLong and read back with getInt, so any int round-trips unchanged; for example, a
         * qxServerErrorCode of -1 is stored as -1 and read as -1.
         */
        public final static Property QxServerErrorCode = new Property(1, int.class, "qxServerErrorCode", false, "QX_SERVER_ERROR_CODE");
        public final static Property CfSrouce = new Property(2, int.class, "cfSrouce", false, "CF_SROUCE");
        /**
         * The String properties, starting with BaseSN, are the nullable ones. Their columns are
         * TEXT without NOT NULL, bindValues skips the parameter when the getter returns null, and
         * readEntity checks isNull before reading. A null field is therefore stored as SQL NULL
         * and comes back as null.
         */
        public final static Property BaseSN = new Property(3, String.class, "baseSN", false, "BASE_SN");
        public final static Property IsUsedBase = new Property(4, String.class, "isUsedBase", false, "IS_USED_BASE");
        public final static Property ModuleList = new Property(5, String.class, "moduleList", false, "MODULE_LIST");
        public final static Property Reserve = new Property(6, int.class, "reserve", false, "RESERVE");
        /**
         * The date and time are kept as six separate int columns, ordinals 7 to 12, not one value.
         * A query for a whole calendar day therefore combines conditions on DateTimeYear,
         * DateTimeMonth and DateTimeDay in the QueryBuilder.
         */
        public final static Property DateTimeYear = new Property(7, int.class, "dateTimeYear", false, "DATE_TIME_YEAR");
        public final static Property DateTimeMonth = new Property(8, int.class, "dateTimeMonth", false, "DATE_TIME_MONTH");
        public final static Property DateTimeDay = new Property(9, int.class, "dateTimeDay", false, "DATE_TIME_DAY");
        public final static Property DateTimeHour = new Property(10, int.class, "dateTimeHour", false, "DATE_TIME_HOUR");
        public final static Property DateTimeMinute = new Property(11, int.class, "dateTimeMinute", false, "DATE_TIME_MINUTE");
        public final static Property DateTimeSecond = new Property(12, int.class, "dateTimeSecond", false, "DATE_TIME_SECOND");
        /**
         * FligthTime, CurFlyTimeId and Sorties are the long-typed properties. They are read with
         * getLong, so values beyond the int range survive, unlike the int columns that readEntity
         * reads with getInt.
         */
        public final static Property FligthTime = new Property(13, long.class, "fligthTime", false, "FLIGTH_TIME");
        public final static Property CurFlyTimeId = new Property(14, long.class, "curFlyTimeId", false, "CUR_FLY_TIME_ID");
        public final static Property FcsAlarm = new Property(15, String.class, "fcsAlarm", false, "FCS_ALARM");
        public final static Property NaviAlarm = new Property(16, int.class, "naviAlarm", false, "NAVI_ALARM");
        public final static Property FlightMode = new Property(17, int.class, "flightMode", false, "FLIGHT_MODE");
        public final static Property AutoState = new Property(18, int.class, "autoState", false, "AUTO_STATE");
        public final static Property FcsChkSta = new Property(19, String.class, "fcsChkSta", false, "FCS_CHK_STA");
        public final static Property FcsStatus = new Property(20, String.class, "fcsStatus", false, "FCS_STATUS");
        public final static Property ImuStatus = new Property(21, String.class, "imuStatus", false, "IMU_STATUS");
        public final static Property ImuExtStatus = new Property(22, String.class, "imuExtStatus", false, "IMU_EXT_STATUS");
        public final static Property Locker = new Property(23, int.class, "locker", false, "LOCKER");
        public final static Property TakeoffFlag = new Property(24, int.class, "takeoffFlag", false, "TAKEOFF_FLAG");
        /**
         * Double properties map to REAL NOT NULL columns, which SQLite stores as 8-byte IEEE
         * floats. A voltage such as 12.35 is bound with bindDouble and read back with getDouble as
         * the same double.
         */
        public final static Property Voltage = new Property(25, double.class, "voltage", false, "VOLTAGE");
        public final static Property Sorties = new Property(26, long.class, "sorties", false, "SORTIES");
        public final static Property ProgressRate = new Property(27, double.class, "progressRate", false, "PROGRESS_RATE");
        public final static Property TargetPointNO = new Property(28, int.class, "targetPointNO", false, "TARGET_POINT_NO");
        public final static Property HomeDist = new Property(29, double.class, "homeDist", false, "HOME_DIST");
        public final static Property DistToFly = new Property(30, double.class, "distToFly", false, "DIST_TO_FLY");
        public final static Property FixMode = new Property(31, int.class, "fixMode", false, "FIX_MODE");
        /**
         * Longitude and latitude are separate doubles at ordinals 32 and 33, bound at parameters
         * 33 and 34. Swapping the two in any one of the mapping methods would still compile and
         * store values, just in each other's columns.
         */
        public final static Property Longitude = new Property(32, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(33, double.class, "latitude", false, "LATITUDE");
        public final static Property Altitude = new Property(34, double.class, "altitude", false, "ALTITUDE");
        public final static Property AltOrigin = new Property(35, int.class, "altOrigin", false, "ALT_ORIGIN");
        public final static Property StarNum = new Property(36, int.class, "starNum", false, "STAR_NUM");
        /**
         * Field names such as GNSHDOP, DGNSAGE and GNSAlt keep their capitals, while the column
         * name can differ from the field name; GNSAlt, for example, is stored as GNSALT.
         * QueryBuilder code should reference these constants rather than typing column strings by
         * hand.
         */
        public final static Property GNSHDOP = new Property(37, double.class, "GNSHDOP", false, "GNSHDOP");
        public final static Property GNSVDOP = new Property(38, double.class, "GNSVDOP", false, "GNSVDOP");
        public final static Property DGNSAGE = new Property(39, int.class, "DGNSAGE", false, "DGNSAGE");
        public final static Property BaroAlt = new Property(40, double.class, "baroAlt", false, "BARO_ALT");
        public final static Property LidarAlt = new Property(41, double.class, "lidarAlt", false, "LIDAR_ALT");
        public final static Property GNSAlt = new Property(42, double.class, "GNSAlt", false, "GNSALT");
        public final static Property YawAccuracy = new Property(43, double.class, "yawAccuracy", false, "YAW_ACCURACY");
        public final static Property Roll = new Property(44, double.class, "roll", false, "ROLL");
        public final static Property Pitch = new Property(45, double.class, "pitch", false, "PITCH");
        public final static Property Yaw = new Property(46, double.class, "yaw", false, "YAW");
        public final static Property GyroX = new Property(47, double.class, "gyroX", false, "GYRO_X");
        public final static Property GyroY = new Property(48, double.class, "gyroY", false, "GYRO_Y");
        public final static Property GyroZ = new Property(49, double.class, "gyroZ", false, "GYRO_Z");
        public final static Property SpedN = new Property(50, double.class, "spedN", false, "SPED_N");
        public final static Property SpedE = new Property(51, double.class, "spedE", false, "SPED_E");
        public final static Property SpedD = new Property(52, double.class, "spedD", false, "SPED_D");
        public final static Property AccX = new Property(53, double.class, "accX", false, "ACC_X");
        public final static Property AccY = new Property(54, double.class, "accY", false, "ACC_Y");
        public final static Property AccZ = new Property(55, double.class, "accZ", false, "ACC_Z");
        public final static Property MagX = new Property(56, double.class, "magX", false, "MAG_X");
        public final static Property MagY = new Property(57, double.class, "magY", false, "MAG_Y");
        public final static Property MagZ = new Property(58, double.class, "magZ", false, "MAG_Z");
        public final static Property ExpPitch = new Property(59, double.class, "expPitch", false, "EXP_PITCH");
        public final static Property ExpRoll = new Property(60, double.class, "expRoll", false, "EXP_ROLL");
        public final static Property ExpYaw = new Property(61, double.class, "expYaw", false, "EXP_YAW");
        public final static Property ExpGx = new Property(62, double.class, "expGx", false, "EXP_GX");
        public final static Property ExpGy = new Property(63, double.class, "expGy", false, "EXP_GY");
        public final static Property ExpGz = new Property(64, double.class, "expGz", false, "EXP_GZ");
        /**
         * The field exp_Height already contains an underscore, so its column name carries two:
         * EXP__HEIGHT. Raw SQL has to use that exact spelling, which is one more reason to go
         * through the Property constant.
         */
        public final static Property Exp_Height = new Property(65, double.class, "exp_Height", false, "EXP__HEIGHT");
        public final static Property ExpSpedX = new Property(66, double.class, "expSpedX", false, "EXP_SPED_X");
        public final static Property ExpSpedY = new Property(67, double.class, "expSpedY", false, "EXP_SPED_Y");
        public final static Property ExpSpedZ = new Property(68, double.class, "expSpedZ", false, "EXP_SPED_Z");
        public final static Property ExpAccX = new Property(69, double.class, "expAccX", false, "EXP_ACC_X");
        public final static Property ExpAccY = new Property(70, double.class, "expAccY", false, "EXP_ACC_Y");
        public final static Property ExpAccZ = new Property(71, double.class, "expAccZ", false, "EXP_ACC_Z");
        public final static Property BodyOffset0 = new Property(72, double.class, "bodyOffset0", false, "BODY_OFFSET0");
        public final static Property BodyOffset1 = new Property(73, double.class, "bodyOffset1", false, "BODY_OFFSET1");
        public final static Property BodyOffset2 = new Property(74, double.class, "bodyOffset2", false, "BODY_OFFSET2");
        public final static Property EngSpeed = new Property(75, int.class, "engSpeed", false, "ENG_SPEED");
        public final static Property AilOut = new Property(76, double.class, "ailOut", false, "AIL_OUT");
        public final static Property EleOut = new Property(77, double.class, "eleOut", false, "ELE_OUT");
        public final static Property ThrOut = new Property(78, double.class, "thrOut", false, "THR_OUT");
        public final static Property RudOut = new Property(79, double.class, "rudOut", false, "RUD_OUT");
        public final static Property CloOut = new Property(80, double.class, "cloOut", false, "CLO_OUT");
        public final static Property RcStatus = new Property(81, int.class, "rcStatus", false, "RC_STATUS");
        public final static Property ModyAltiBiasBYRC = new Property(82, double.class, "modyAltiBiasBYRC", false, "MODY_ALTI_BIAS_BYRC");
        /**
         * Sin0 to Sin11 and Sout0 to Sout11 are two runs of twelve int columns, at ordinals 83–94
         * and 95–106. Their bind indexes are 84–95 and 96–107. Inserting a property in the middle
         * of either run shifts every later ordinal and index in all four mapping methods.
         */
        public final static Property Sin0 = new Property(83, int.class, "sin0", false, "SIN0");
        public final static Property Sin1 = new Property(84, int.class, "sin1", false, "SIN1");
        public final static Property Sin2 = new Property(85, int.class, "sin2", false, "SIN2");
        public final static Property Sin3 = new Property(86, int.class, "sin3", false, "SIN3");
        public final static Property Sin4 = new Property(87, int.class, "sin4", false, "SIN4");
        public final static Property Sin5 = new Property(88, int.class, "sin5", false, "SIN5");
        public final static Property Sin6 = new Property(89, int.class, "sin6", false, "SIN6");
        public final static Property Sin7 = new Property(90, int.class, "sin7", false, "SIN7");
        public final static Property Sin8 = new Property(91, int.class, "sin8", false, "SIN8");
        public final static Property Sin9 = new Property(92, int.class, "sin9", false, "SIN9");
        public final static Property Sin10 = new Property(93, int.class, "sin10", false, "SIN10");
        public final static Property Sin11 = new Property(94, int.class, "sin11", false, "SIN11");
        public final static Property Sout0 = new Property(95, int.class, "sout0", false, "SOUT0");
        public final static Property Sout1 = new Property(96, int.class, "sout1", false, "SOUT1");
        public final static Property Sout2 = new Property(97, int.class, "sout2", false, "SOUT2");
        public final static Property Sout3 = new Property(98, int.class, "sout3", false, "SOUT3");
        public final static Property Sout4 = new Property(99, int.class, "sout4", false, "SOUT4");
        public final static Property Sout5 = new Property(100, int.class, "sout5", false, "SOUT5");
        public final static Property Sout6 = new Property(101, int.class, "sout6", false, "SOUT6");
        public final static Property Sout7 = new Property(102, int.class, "sout7", false, "SOUT7");
        public final static Property Sout8 = new Property(103, int.class, "sout8", false, "SOUT8");
        public final static Property Sout9 = new Property(104, int.class, "sout9", false, "SOUT9");
        public final static Property Sout10 = new Property(105, int.class, "sout10", false, "SOUT10");
        public final static Property Sout11 = new Property(106, int.class, "sout11", false, "SOUT11");
        /**
         * HomeLong, HomeLati and HomeAlti, like the A, B and break point coordinates further down,
         * are REAL NOT NULL columns. A point that was never set is stored as whatever the
         * primitive field holds, never as NULL.
         */
        public final static Property HomeLong = new Property(107, double.class, "homeLong", false, "HOME_LONG");
        public final static Property HomeLati = new Property(108, double.class, "homeLati", false, "HOME_LATI");
        public final static Property HomeAlti = new Property(109, double.class, "homeAlti", false, "HOME_ALTI");
        public final static Property AbPointLandCnt = new Property(110, int.class, "abPointLandCnt", false, "AB_POINT_LAND_CNT");
        public final static Property RidgeWidth = new Property(111, double.class, "ridgeWidth", false, "RIDGE_WIDTH");
        public final static Property SprSpd = new Property(112, double.class, "sprSpd", false, "SPR_SPD");
        public final static Property ExpSprSpd = new Property(113, double.class, "expSprSpd", false, "EXP_SPR_SPD");
        /**
         * SprayTime is an int among doubles. It is bound with bindLong at parameter 115 and read
         * with getInt from column 114, so its type must be kept distinct from its neighbours when
         * the code is edited.
         */
        public final static Property SprayTime = new Property(114, int.class, "sprayTime", false, "SPRAY_TIME");
        public final static Property SprayVoyage = new Property(115, double.class, "sprayVoyage", false, "SPRAY_VOYAGE");
        public final static Property SprayAcre = new Property(116, double.class, "sprayAcre", false, "SPRAY_ACRE");
        public final static Property SprayCap = new Property(117, double.class, "sprayCap", false, "SPRAY_CAP");
        public final static Property APointLong = new Property(118, double.class, "aPointLong", false, "A_POINT_LONG");
        public final static Property APointLat = new Property(119, double.class, "aPointLat", false, "A_POINT_LAT");
        public final static Property BPointLong = new Property(120, double.class, "bPointLong", false, "B_POINT_LONG");
        public final static Property BPointLat = new Property(121, double.class, "bPointLat", false, "B_POINT_LAT");
        public final static Property BreakLong = new Property(122, double.class, "breakLong", false, "BREAK_LONG");
        public final static Property BreakLati = new Property(123, double.class, "breakLati", false, "BREAK_LATI");
        public final static Property BreakHei = new Property(124, double.class, "breakHei", false, "BREAK_HEI");
        public final static Property AbSprarea = new Property(125, double.class, "abSprarea", false, "AB_SPRAREA");
        public final static Property AbState = new Property(126, int.class, "abState", false, "AB_STATE");
        public final static Property ObstDistance = new Property(127, int.class, "obstDistance", false, "OBST_DISTANCE");
        public final static Property ObstDirection = new Property(128, double.class, "obstDirection", false, "OBST_DIRECTION");
        public final static Property ObstSensorState = new Property(129, String.class, "obstSensorState", false, "OBST_SENSOR_STATE");
        public final static Property SafeDistance = new Property(130, int.class, "safeDistance", false, "SAFE_DISTANCE");
        public final static Property AvoidSwitch = new Property(131, int.class, "avoidSwitch", false, "AVOID_SWITCH");
        public final static Property U8HomeFlag = new Property(132, int.class, "u8HomeFlag", false, "U8_HOME_FLAG");
        public final static Property U8OneKeyStopFlag = new Property(133, int.class, "u8OneKeyStopFlag", false, "U8_ONE_KEY_STOP_FLAG");
        /**
         * SN through SessionCreateTime, ordinals 134 to 140, are the trailing run of nullable TEXT
         * columns. In bindValues they take parameters 135 to 141.
         */
        public final static Property SN = new Property(134, String.class, "SN", false, "SN");
        public final static Property SortiesNo = new Property(135, String.class, "sortiesNo", false, "SORTIES_NO");
        public final static Property MessageNo = new Property(136, String.class, "messageNo", false, "MESSAGE_NO");
        public final static Property SignalStrength = new Property(137, String.class, "signalStrength", false, "SIGNAL_STRENGTH");
        /**
         * CreateTime and SessionCreateTime are stored as TEXT, not numbers. Ordering or comparing
         * by them in a query therefore compares strings character by character.
         */
        public final static Property CreateTime = new Property(138, String.class, "createTime", false, "CREATE_TIME");
        public final static Property SessionId = new Property(139, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionCreateTime = new Property(140, String.class, "sessionCreateTime", false, "SESSION_CREATE_TIME");
        /**
         * IsUpload is the only boolean property and the last column. It is stored as INTEGER 1 or
         * 0 at bind index 142 and decoded with getShort != 0, so any non-zero value written by
         * other SQL also reads as true.
         */
        public final static Property IsUpload = new Property(141, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    /**
     * Builds the DAO from a DaoConfig alone. The base class takes the table's properties and
     * statements from config, and this class adds no fields of its own.
     */
    public DbFlightCurrentInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both config and the DaoSession up to AbstractDao. All state stays in the base class,
     * as with the other constructor.
     */
    public DbFlightCurrentInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS
        // "DB_FLIGHT_CURRENT_INFO", so running it against an existing table does nothing. With
        // false, a second call fails because the table already exists. The trailing space in the
        // constraint keeps the keyword apart from the table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, matching Properties one to one. _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so it aliases the rowid: SQLite assigns a new, larger id
        // whenever the key is bound as NULL and does not reuse ids of deleted rows. Every
        // primitive column is NOT NULL, so a raw INSERT that omits one of them fails, while the
        // TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_FLIGHT_CURRENT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: flightCode
                "\"QX_SERVER_ERROR_CODE\" INTEGER NOT NULL ," + // 1: qxServerErrorCode
                "\"CF_SROUCE\" INTEGER NOT NULL ," + // 2: cfSrouce
                "\"BASE_SN\" TEXT," + // 3: baseSN
                "\"IS_USED_BASE\" TEXT," + // 4: isUsedBase
                "\"MODULE_LIST\" TEXT," + // 5: moduleList
                "\"RESERVE\" INTEGER NOT NULL ," + // 6: reserve
                "\"DATE_TIME_YEAR\" INTEGER NOT NULL ," + // 7: dateTimeYear
                "\"DATE_TIME_MONTH\" INTEGER NOT NULL ," + // 8: dateTimeMonth
                "\"DATE_TIME_DAY\" INTEGER NOT NULL ," + // 9: dateTimeDay
                "\"DATE_TIME_HOUR\" INTEGER NOT NULL ," + // 10: dateTimeHour
                "\"DATE_TIME_MINUTE\" INTEGER NOT NULL ," + // 11: dateTimeMinute
                "\"DATE_TIME_SECOND\" INTEGER NOT NULL ," + // 12: dateTimeSecond
                "\"FLIGTH_TIME\" INTEGER NOT NULL ," + // 13: fligthTime
                "\"CUR_FLY_TIME_ID\" INTEGER NOT NULL ," + // 14: curFlyTimeId
                "\"FCS_ALARM\" TEXT," + // 15: fcsAlarm
                "\"NAVI_ALARM\" INTEGER NOT NULL ," + // 16: naviAlarm
                "\"FLIGHT_MODE\" INTEGER NOT NULL ," + // 17: flightMode
                "\"AUTO_STATE\" INTEGER NOT NULL ," + // 18: autoState
                "\"FCS_CHK_STA\" TEXT," + // 19: fcsChkSta
                "\"FCS_STATUS\" TEXT," + // 20: fcsStatus
                "\"IMU_STATUS\" TEXT," + // 21: imuStatus
                "\"IMU_EXT_STATUS\" TEXT," + // 22: imuExtStatus
                "\"LOCKER\" INTEGER NOT NULL ," + // 23: locker
                "\"TAKEOFF_FLAG\" INTEGER NOT NULL ," + // 24: takeoffFlag
                "\"VOLTAGE\" REAL NOT NULL ," + // 25: voltage
                "\"SORTIES\" INTEGER NOT NULL ," + // 26: sorties
                "\"PROGRESS_RATE\" REAL NOT NULL ," + // 27: progressRate
                "\"TARGET_POINT_NO\" INTEGER NOT NULL ," + // 28: targetPointNO
                "\"HOME_DIST\" REAL NOT NULL ," + // 29: homeDist
                "\"DIST_TO_FLY\" REAL NOT NULL ," + // 30: distToFly
                "\"FIX_MODE\" INTEGER NOT NULL ," + // 31: fixMode
                "\"LONGITUDE\" REAL NOT NULL ," + // 32: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 33: latitude
                "\"ALTITUDE\" REAL NOT NULL ," + // 34: altitude
                "\"ALT_ORIGIN\" INTEGER NOT NULL ," + // 35: altOrigin
                "\"STAR_NUM\" INTEGER NOT NULL ," + // 36: starNum
                "\"GNSHDOP\" REAL NOT NULL ," + // 37: GNSHDOP
                "\"GNSVDOP\" REAL NOT NULL ," + // 38: GNSVDOP
                "\"DGNSAGE\" INTEGER NOT NULL ," + // 39: DGNSAGE
                "\"BARO_ALT\" REAL NOT NULL ," + // 40: baroAlt
                "\"LIDAR_ALT\" REAL NOT NULL ," + // 41: lidarAlt
                "\"GNSALT\" REAL NOT NULL ," + // 42: GNSAlt
                "\"YAW_ACCURACY\" REAL NOT NULL ," + // 43: yawAccuracy
                "\"ROLL\" REAL NOT NULL ," + // 44: roll
                "\"PITCH\" REAL NOT NULL ," + // 45: pitch
                "\"YAW\" REAL NOT NULL ," + // 46: yaw
                "\"GYRO_X\" REAL NOT NULL ," + // 47: gyroX
                "\"GYRO_Y\" REAL NOT NULL ," + // 48: gyroY
                "\"GYRO_Z\" REAL NOT NULL ," + // 49: gyroZ
                "\"SPED_N\" REAL NOT NULL ," + // 50: spedN
                "\"SPED_E\" REAL NOT NULL ," + // 51: spedE
                "\"SPED_D\" REAL NOT NULL ," + // 52: spedD
                "\"ACC_X\" REAL NOT NULL ," + // 53: accX
                "\"ACC_Y\" REAL NOT NULL ," + // 54: accY
                "\"ACC_Z\" REAL NOT NULL ," + // 55: accZ
                "\"MAG_X\" REAL NOT NULL ," + // 56: magX
                "\"MAG_Y\" REAL NOT NULL ," + // 57: magY
                "\"MAG_Z\" REAL NOT NULL ," + // 58: magZ
                "\"EXP_PITCH\" REAL NOT NULL ," + // 59: expPitch
                "\"EXP_ROLL\" REAL NOT NULL ," + // 60: expRoll
                "\"EXP_YAW\" REAL NOT NULL ," + // 61: expYaw
                "\"EXP_GX\" REAL NOT NULL ," + // 62: expGx
                "\"EXP_GY\" REAL NOT NULL ," + // 63: expGy
                "\"EXP_GZ\" REAL NOT NULL ," + // 64: expGz
                "\"EXP__HEIGHT\" REAL NOT NULL ," + // 65: exp_Height
                "\"EXP_SPED_X\" REAL NOT NULL ," + // 66: expSpedX
                "\"EXP_SPED_Y\" REAL NOT NULL ," + // 67: expSpedY
                "\"EXP_SPED_Z\" REAL NOT NULL ," + // 68: expSpedZ
                "\"EXP_ACC_X\" REAL NOT NULL ," + // 69: expAccX
                "\"EXP_ACC_Y\" REAL NOT NULL ," + // 70: expAccY
                "\"EXP_ACC_Z\" REAL NOT NULL ," + // 71: expAccZ
                "\"BODY_OFFSET0\" REAL NOT NULL ," + // 72: bodyOffset0
                "\"BODY_OFFSET1\" REAL NOT NULL ," + // 73: bodyOffset1
                "\"BODY_OFFSET2\" REAL NOT NULL ," + // 74: bodyOffset2
                "\"ENG_SPEED\" INTEGER NOT NULL ," + // 75: engSpeed
                "\"AIL_OUT\" REAL NOT NULL ," + // 76: ailOut
                "\"ELE_OUT\" REAL NOT NULL ," + // 77: eleOut
                "\"THR_OUT\" REAL NOT NULL ," + // 78: thrOut
                "\"RUD_OUT\" REAL NOT NULL ," + // 79: rudOut
                "\"CLO_OUT\" REAL NOT NULL ," + // 80: cloOut
                "\"RC_STATUS\" INTEGER NOT NULL ," + // 81: rcStatus
                "\"MODY_ALTI_BIAS_BYRC\" REAL NOT NULL ," + // 82: modyAltiBiasBYRC
                "\"SIN0\" INTEGER NOT NULL ," + // 83: sin0
                "\"SIN1\" INTEGER NOT NULL ," + // 84: sin1
                "\"SIN2\" INTEGER NOT NULL ," + // 85: sin2
                "\"SIN3\" INTEGER NOT NULL ," + // 86: sin3
                "\"SIN4\" INTEGER NOT NULL ," + // 87: sin4
                "\"SIN5\" INTEGER NOT NULL ," + // 88: sin5
                "\"SIN6\" INTEGER NOT NULL ," + // 89: sin6
                "\"SIN7\" INTEGER NOT NULL ," + // 90: sin7
                "\"SIN8\" INTEGER NOT NULL ," + // 91: sin8
                "\"SIN9\" INTEGER NOT NULL ," + // 92: sin9
                "\"SIN10\" INTEGER NOT NULL ," + // 93: sin10
                "\"SIN11\" INTEGER NOT NULL ," + // 94: sin11
                "\"SOUT0\" INTEGER NOT NULL ," + // 95: sout0
                "\"SOUT1\" INTEGER NOT NULL ," + // 96: sout1
                "\"SOUT2\" INTEGER NOT NULL ," + // 97: sout2
                "\"SOUT3\" INTEGER NOT NULL ," + // 98: sout3
                "\"SOUT4\" INTEGER NOT NULL ," + // 99: sout4
                "\"SOUT5\" INTEGER NOT NULL ," + // 100: sout5
                "\"SOUT6\" INTEGER NOT NULL ," + // 101: sout6
                "\"SOUT7\" INTEGER NOT NULL ," + // 102: sout7
                "\"SOUT8\" INTEGER NOT NULL ," + // 103: sout8
                "\"SOUT9\" INTEGER NOT NULL ," + // 104: sout9
                "\"SOUT10\" INTEGER NOT NULL ," + // 105: sout10
                "\"SOUT11\" INTEGER NOT NULL ," + // 106: sout11
                "\"HOME_LONG\" REAL NOT NULL ," + // 107: homeLong
                "\"HOME_LATI\" REAL NOT NULL ," + // 108: homeLati
                "\"HOME_ALTI\" REAL NOT NULL ," + // 109: homeAlti
                "\"AB_POINT_LAND_CNT\" INTEGER NOT NULL ," + // 110: abPointLandCnt
                "\"RIDGE_WIDTH\" REAL NOT NULL ," + // 111: ridgeWidth
                "\"SPR_SPD\" REAL NOT NULL ," + // 112: sprSpd
                "\"EXP_SPR_SPD\" REAL NOT NULL ," + // 113: expSprSpd
                "\"SPRAY_TIME\" INTEGER NOT NULL ," + // 114: sprayTime
                "\"SPRAY_VOYAGE\" REAL NOT NULL ," + // 115: sprayVoyage
                "\"SPRAY_ACRE\" REAL NOT NULL ," + // 116: sprayAcre
                "\"SPRAY_CAP\" REAL NOT NULL ," + // 117: sprayCap
                "\"A_POINT_LONG\" REAL NOT NULL ," + // 118: aPointLong
                "\"A_POINT_LAT\" REAL NOT NULL ," + // 119: aPointLat
                "\"B_POINT_LONG\" REAL NOT NULL ," + // 120: bPointLong
                "\"B_POINT_LAT\" REAL NOT NULL ," + // 121: bPointLat
                "\"BREAK_LONG\" REAL NOT NULL ," + // 122: breakLong
                "\"BREAK_LATI\" REAL NOT NULL ," + // 123: breakLati
                "\"BREAK_HEI\" REAL NOT NULL ," + // 124: breakHei
                "\"AB_SPRAREA\" REAL NOT NULL ," + // 125: abSprarea
                "\"AB_STATE\" INTEGER NOT NULL ," + // 126: abState
                "\"OBST_DISTANCE\" INTEGER NOT NULL ," + // 127: obstDistance
                "\"OBST_DIRECTION\" REAL NOT NULL ," + // 128: obstDirection
                "\"OBST_SENSOR_STATE\" TEXT," + // 129: obstSensorState
                "\"SAFE_DISTANCE\" INTEGER NOT NULL ," + // 130: safeDistance
                "\"AVOID_SWITCH\" INTEGER NOT NULL ," + // 131: avoidSwitch
                "\"U8_HOME_FLAG\" INTEGER NOT NULL ," + // 132: u8HomeFlag
                "\"U8_ONE_KEY_STOP_FLAG\" INTEGER NOT NULL ," + // 133: u8OneKeyStopFlag
                "\"SN\" TEXT," + // 134: SN
                "\"SORTIES_NO\" TEXT," + // 135: sortiesNo
                "\"MESSAGE_NO\" TEXT," + // 136: messageNo
                "\"SIGNAL_STRENGTH\" TEXT," + // 137: signalStrength
                "\"CREATE_TIME\" TEXT," + // 138: createTime
                "\"SESSION_ID\" TEXT," + // 139: sessionId
                "\"SESSION_CREATE_TIME\" TEXT," + // 140: sessionCreateTime
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 141: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the SQL is DROP TABLE IF EXISTS "DB_FLIGHT_CURRENT_INFO", and
        // dropping a missing table does nothing. With false, a missing table makes execSQL fail.
        // In either case all stored flight rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_FLIGHT_CURRENT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, written against greenDAO's Database
     * abstraction. Parameter indexes are 1-based, one more than each property ordinal: flightCode
     * goes to 1, baseSN (ordinal 3) to 4, and isUpload (ordinal 141) to 142. The SQLiteStatement
     * overload below carries the same mapping and must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbFlightCurrentInfo entity) {
        // Resets every parameter to NULL first. The same statement can be reused for consecutive
        // entities, and null String fields are simply skipped. Without this reset, a null baseSN
        // would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 NULL, which lets SQLite pick a new _id on insert. A
        // non-null key is written as given; for example, flightCode 42 binds 42.
        Long flightCode = entity.getFlightCode();
        if (flightCode != null) {
            stmt.bindLong(1, flightCode);
        }
        // Primitive getters are bound unconditionally because their columns are NOT NULL, and each
        // int widens to long for bindLong.
        stmt.bindLong(2, entity.getQxServerErrorCode());
        stmt.bindLong(3, entity.getCfSrouce());
 
        // All sixteen String fields follow this pattern: bind only when the value is present,
        // otherwise leave the cleared NULL in place.
        String baseSN = entity.getBaseSN();
        if (baseSN != null) {
            stmt.bindString(4, baseSN);
        }
 
        String isUsedBase = entity.getIsUsedBase();
        if (isUsedBase != null) {
            stmt.bindString(5, isUsedBase);
        }
 
        String moduleList = entity.getModuleList();
        if (moduleList != null) {
            stmt.bindString(6, moduleList);
        }
        stmt.bindLong(7, entity.getReserve());
        stmt.bindLong(8, entity.getDateTimeYear());
        stmt.bindLong(9, entity.getDateTimeMonth());
        stmt.bindLong(10, entity.getDateTimeDay());
        stmt.bindLong(11, entity.getDateTimeHour());
        stmt.bindLong(12, entity.getDateTimeMinute());
        stmt.bindLong(13, entity.getDateTimeSecond());
        // fligthTime and curFlyTimeId are already long, so no widening happens. Parameters 14 and
        // 15 correspond to ordinals 13 and 14.
        stmt.bindLong(14, entity.getFligthTime());
        stmt.bindLong(15, entity.getCurFlyTimeId());
 
        String fcsAlarm = entity.getFcsAlarm();
        if (fcsAlarm != null) {
            stmt.bindString(16, fcsAlarm);
        }
        stmt.bindLong(17, entity.getNaviAlarm());
        stmt.bindLong(18, entity.getFlightMode());
        stmt.bindLong(19, entity.getAutoState());
 
        String fcsChkSta = entity.getFcsChkSta();
        if (fcsChkSta != null) {
            stmt.bindString(20, fcsChkSta);
        }
 
        String fcsStatus = entity.getFcsStatus();
        if (fcsStatus != null) {
            stmt.bindString(21, fcsStatus);
        }
 
        String imuStatus = entity.getImuStatus();
        if (imuStatus != null) {
            stmt.bindString(22, imuStatus);
        }
 
        String imuExtStatus = entity.getImuExtStatus();
        if (imuExtStatus != null) {
            stmt.bindString(23, imuExtStatus);
        }
        stmt.bindLong(24, entity.getLocker());
        stmt.bindLong(25, entity.getTakeoffFlag());
        // Doubles go through bindDouble at ordinal plus one: voltage, ordinal 25, lands in
        // parameter 26. Swapping the long sorties at 27 with the double progressRate at 28 would
        // store each value in the wrong column.
        stmt.bindDouble(26, entity.getVoltage());
        stmt.bindLong(27, entity.getSorties());
        stmt.bindDouble(28, entity.getProgressRate());
        stmt.bindLong(29, entity.getTargetPointNO());
        stmt.bindDouble(30, entity.getHomeDist());
        stmt.bindDouble(31, entity.getDistToFly());
        stmt.bindLong(32, entity.getFixMode());
        stmt.bindDouble(33, entity.getLongitude());
        stmt.bindDouble(34, entity.getLatitude());
        stmt.bindDouble(35, entity.getAltitude());
        stmt.bindLong(36, entity.getAltOrigin());
        stmt.bindLong(37, entity.getStarNum());
        stmt.bindDouble(38, entity.getGNSHDOP());
        stmt.bindDouble(39, entity.getGNSVDOP());
        stmt.bindLong(40, entity.getDGNSAGE());
        stmt.bindDouble(41, entity.getBaroAlt());
        stmt.bindDouble(42, entity.getLidarAlt());
        stmt.bindDouble(43, entity.getGNSAlt());
        stmt.bindDouble(44, entity.getYawAccuracy());
        stmt.bindDouble(45, entity.getRoll());
        stmt.bindDouble(46, entity.getPitch());
        stmt.bindDouble(47, entity.getYaw());
        stmt.bindDouble(48, entity.getGyroX());
        stmt.bindDouble(49, entity.getGyroY());
        stmt.bindDouble(50, entity.getGyroZ());
        stmt.bindDouble(51, entity.getSpedN());
        stmt.bindDouble(52, entity.getSpedE());
        stmt.bindDouble(53, entity.getSpedD());
        stmt.bindDouble(54, entity.getAccX());
        stmt.bindDouble(55, entity.getAccY());
        stmt.bindDouble(56, entity.getAccZ());
        stmt.bindDouble(57, entity.getMagX());
        stmt.bindDouble(58, entity.getMagY());
        stmt.bindDouble(59, entity.getMagZ());
        stmt.bindDouble(60, entity.getExpPitch());
        stmt.bindDouble(61, entity.getExpRoll());
        stmt.bindDouble(62, entity.getExpYaw());
        stmt.bindDouble(63, entity.getExpGx());
        stmt.bindDouble(64, entity.getExpGy());
        stmt.bindDouble(65, entity.getExpGz());
        stmt.bindDouble(66, entity.getExp_Height());
        stmt.bindDouble(67, entity.getExpSpedX());
        stmt.bindDouble(68, entity.getExpSpedY());
        stmt.bindDouble(69, entity.getExpSpedZ());
        stmt.bindDouble(70, entity.getExpAccX());
        stmt.bindDouble(71, entity.getExpAccY());
        stmt.bindDouble(72, entity.getExpAccZ());
        stmt.bindDouble(73, entity.getBodyOffset0());
        stmt.bindDouble(74, entity.getBodyOffset1());
        stmt.bindDouble(75, entity.getBodyOffset2());
        stmt.bindLong(76, entity.getEngSpeed());
        stmt.bindDouble(77, entity.getAilOut());
        stmt.bindDouble(78, entity.getEleOut());
        stmt.bindDouble(79, entity.getThrOut());
        stmt.bindDouble(80, entity.getRudOut());
        stmt.bindDouble(81, entity.getCloOut());
        stmt.bindLong(82, entity.getRcStatus());
        stmt.bindDouble(83, entity.getModyAltiBiasBYRC());
        // The sin block runs from parameter 84 to 95 and the sout block from 96 to 107. When
        // editing, keep each index exactly one above the ordinal in Properties.
        stmt.bindLong(84, entity.getSin0());
        stmt.bindLong(85, entity.getSin1());
        stmt.bindLong(86, entity.getSin2());
        stmt.bindLong(87, entity.getSin3());
        stmt.bindLong(88, entity.getSin4());
        stmt.bindLong(89, entity.getSin5());
        stmt.bindLong(90, entity.getSin6());
        stmt.bindLong(91, entity.getSin7());
        stmt.bindLong(92, entity.getSin8());
        stmt.bindLong(93, entity.getSin9());
        stmt.bindLong(94, entity.getSin10());
        stmt.bindLong(95, entity.getSin11());
        stmt.bindLong(96, entity.getSout0());
        stmt.bindLong(97, entity.getSout1());
        stmt.bindLong(98, entity.getSout2());
        stmt.bindLong(99, entity.getSout3());
        stmt.bindLong(100, entity.getSout4());
        stmt.bindLong(101, entity.getSout5());
        stmt.bindLong(102, entity.getSout6());
        stmt.bindLong(103, entity.getSout7());
        stmt.bindLong(104, entity.getSout8());
        stmt.bindLong(105, entity.getSout9());
        stmt.bindLong(106, entity.getSout10());
        stmt.bindLong(107, entity.getSout11());
        stmt.bindDouble(108, entity.getHomeLong());
        stmt.bindDouble(109, entity.getHomeLati());
        stmt.bindDouble(110, entity.getHomeAlti());
        stmt.bindLong(111, entity.getAbPointLandCnt());
        stmt.bindDouble(112, entity.getRidgeWidth());
        stmt.bindDouble(113, entity.getSprSpd());
        stmt.bindDouble(114, entity.getExpSprSpd());
        stmt.bindLong(115, entity.getSprayTime());
        stmt.bindDouble(116, entity.getSprayVoyage());
        stmt.bindDouble(117, entity.getSprayAcre());
        stmt.bindDouble(118, entity.getSprayCap());
        stmt.bindDouble(119, entity.getAPointLong());
        stmt.bindDouble(120, entity.getAPointLat());
        stmt.bindDouble(121, entity.getBPointLong());
        stmt.bindDouble(122, entity.getBPointLat());
        stmt.bindDouble(123, entity.getBreakLong());
        stmt.bindDouble(124, entity.getBreakLati());
        stmt.bindDouble(125, entity.getBreakHei());
        stmt.bindDouble(126, entity.getAbSprarea());
        stmt.bindLong(127, entity.getAbState());
        stmt.bindLong(128, entity.getObstDistance());
        stmt.bindDouble(129, entity.getObstDirection());
 
        // obstSensorState is the only nullable column between ordinals 23 and 133, so it is the
        // one conditional bind in that long run of unconditional ones.
        String obstSensorState = entity.getObstSensorState();
        if (obstSensorState != null) {
            stmt.bindString(130, obstSensorState);
        }
        stmt.bindLong(131, entity.getSafeDistance());
        stmt.bindLong(132, entity.getAvoidSwitch());
        stmt.bindLong(133, entity.getU8HomeFlag());
        stmt.bindLong(134, entity.getU8OneKeyStopFlag());
 
        String SN = entity.getSN();
        if (SN != null) {
            stmt.bindString(135, SN);
        }
 
        String sortiesNo = entity.getSortiesNo();
        if (sortiesNo != null) {
            stmt.bindString(136, sortiesNo);
        }
 
        String messageNo = entity.getMessageNo();
        if (messageNo != null) {
            stmt.bindString(137, messageNo);
        }
 
        String signalStrength = entity.getSignalStrength();
        if (signalStrength != null) {
            stmt.bindString(138, signalStrength);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(139, createTime);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(140, sessionId);
        }
 
        String sessionCreateTime = entity.getSessionCreateTime();
        if (sessionCreateTime != null) {
            stmt.bindString(141, sessionCreateTime);
        }
        // SQLite has no boolean type, so the flag becomes 1L or 0L. readEntity reverses this with
        // getShort(...) != 0.
        stmt.bindLong(142, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * The same mapping as the DatabaseStatement overload, written against the Android framework's
     * SQLiteStatement. Any change to column order, type or nullability must be applied to both
     * bodies, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbFlightCurrentInfo entity) {
        // Clears earlier bindings so that skipped null strings end up as NULL rather than the text
        // of a previously bound row.
        stmt.clearBindings();
 
        Long flightCode = entity.getFlightCode();
        // When flightCode is null, index 1 stays NULL after the clear, and the database assigns
        // the key during the insert.
        if (flightCode != null) {
            stmt.bindLong(1, flightCode);
        }
        stmt.bindLong(2, entity.getQxServerErrorCode());
        stmt.bindLong(3, entity.getCfSrouce());
 
        String baseSN = entity.getBaseSN();
        if (baseSN != null) {
            stmt.bindString(4, baseSN);
        }
 
        String isUsedBase = entity.getIsUsedBase();
        if (isUsedBase != null) {
            stmt.bindString(5, isUsedBase);
        }
 
        String moduleList = entity.getModuleList();
        if (moduleList != null) {
            stmt.bindString(6, moduleList);
        }
        stmt.bindLong(7, entity.getReserve());
        stmt.bindLong(8, entity.getDateTimeYear());
        stmt.bindLong(9, entity.getDateTimeMonth());
        stmt.bindLong(10, entity.getDateTimeDay());
        stmt.bindLong(11, entity.getDateTimeHour());
        stmt.bindLong(12, entity.getDateTimeMinute());
        stmt.bindLong(13, entity.getDateTimeSecond());
        stmt.bindLong(14, entity.getFligthTime());
        stmt.bindLong(15, entity.getCurFlyTimeId());
 
        String fcsAlarm = entity.getFcsAlarm();
        if (fcsAlarm != null) {
            stmt.bindString(16, fcsAlarm);
        }
        stmt.bindLong(17, entity.getNaviAlarm());
        stmt.bindLong(18, entity.getFlightMode());
        stmt.bindLong(19, entity.getAutoState());
 
        String fcsChkSta = entity.getFcsChkSta();
        if (fcsChkSta != null) {
            stmt.bindString(20, fcsChkSta);
        }
 
        String fcsStatus = entity.getFcsStatus();
        if (fcsStatus != null) {
            stmt.bindString(21, fcsStatus);
        }
 
        String imuStatus = entity.getImuStatus();
        if (imuStatus != null) {
            stmt.bindString(22, imuStatus);
        }
 
        String imuExtStatus = entity.getImuExtStatus();
        if (imuExtStatus != null) {
            stmt.bindString(23, imuExtStatus);
        }
        stmt.bindLong(24, entity.getLocker());
        stmt.bindLong(25, entity.getTakeoffFlag());
        // Voltage at parameter 26 is the first double. From here on, positions must match the
        // DatabaseStatement version index for index.
        stmt.bindDouble(26, entity.getVoltage());
        stmt.bindLong(27, entity.getSorties());
        stmt.bindDouble(28, entity.getProgressRate());
        stmt.bindLong(29, entity.getTargetPointNO());
        stmt.bindDouble(30, entity.getHomeDist());
        stmt.bindDouble(31, entity.getDistToFly());
        stmt.bindLong(32, entity.getFixMode());
        stmt.bindDouble(33, entity.getLongitude());
        stmt.bindDouble(34, entity.getLatitude());
        stmt.bindDouble(35, entity.getAltitude());
        stmt.bindLong(36, entity.getAltOrigin());
        stmt.bindLong(37, entity.getStarNum());
        stmt.bindDouble(38, entity.getGNSHDOP());
        stmt.bindDouble(39, entity.getGNSVDOP());
        stmt.bindLong(40, entity.getDGNSAGE());
        stmt.bindDouble(41, entity.getBaroAlt());
        stmt.bindDouble(42, entity.getLidarAlt());
        stmt.bindDouble(43, entity.getGNSAlt());
        stmt.bindDouble(44, entity.getYawAccuracy());
        stmt.bindDouble(45, entity.getRoll());
        stmt.bindDouble(46, entity.getPitch());
        stmt.bindDouble(47, entity.getYaw());
        stmt.bindDouble(48, entity.getGyroX());
        stmt.bindDouble(49, entity.getGyroY());
        stmt.bindDouble(50, entity.getGyroZ());
        stmt.bindDouble(51, entity.getSpedN());
        stmt.bindDouble(52, entity.getSpedE());
        stmt.bindDouble(53, entity.getSpedD());
        stmt.bindDouble(54, entity.getAccX());
        stmt.bindDouble(55, entity.getAccY());
        stmt.bindDouble(56, entity.getAccZ());
        stmt.bindDouble(57, entity.getMagX());
        stmt.bindDouble(58, entity.getMagY());
        stmt.bindDouble(59, entity.getMagZ());
        stmt.bindDouble(60, entity.getExpPitch());
        stmt.bindDouble(61, entity.getExpRoll());
        stmt.bindDouble(62, entity.getExpYaw());
        stmt.bindDouble(63, entity.getExpGx());
        stmt.bindDouble(64, entity.getExpGy());
        stmt.bindDouble(65, entity.getExpGz());
        stmt.bindDouble(66, entity.getExp_Height());
        stmt.bindDouble(67, entity.getExpSpedX());
        stmt.bindDouble(68, entity.getExpSpedY());
        stmt.bindDouble(69, entity.getExpSpedZ());
        stmt.bindDouble(70, entity.getExpAccX());
        stmt.bindDouble(71, entity.getExpAccY());
        stmt.bindDouble(72, entity.getExpAccZ());
        stmt.bindDouble(73, entity.getBodyOffset0());
        stmt.bindDouble(74, entity.getBodyOffset1());
        stmt.bindDouble(75, entity.getBodyOffset2());
        stmt.bindLong(76, entity.getEngSpeed());
        stmt.bindDouble(77, entity.getAilOut());
        stmt.bindDouble(78, entity.getEleOut());
        stmt.bindDouble(79, entity.getThrOut());
        stmt.bindDouble(80, entity.getRudOut());
        stmt.bindDouble(81, entity.getCloOut());
        stmt.bindLong(82, entity.getRcStatus());
        stmt.bindDouble(83, entity.getModyAltiBiasBYRC());
        stmt.bindLong(84, entity.getSin0());
        stmt.bindLong(85, entity.getSin1());
        stmt.bindLong(86, entity.getSin2());
        stmt.bindLong(87, entity.getSin3());
        stmt.bindLong(88, entity.getSin4());
        stmt.bindLong(89, entity.getSin5());
        stmt.bindLong(90, entity.getSin6());
        stmt.bindLong(91, entity.getSin7());
        stmt.bindLong(92, entity.getSin8());
        stmt.bindLong(93, entity.getSin9());
        stmt.bindLong(94, entity.getSin10());
        stmt.bindLong(95, entity.getSin11());
        stmt.bindLong(96, entity.getSout0());
        stmt.bindLong(97, entity.getSout1());
        stmt.bindLong(98, entity.getSout2());
        stmt.bindLong(99, entity.getSout3());
        stmt.bindLong(100, entity.getSout4());
        stmt.bindLong(101, entity.getSout5());
        stmt.bindLong(102, entity.getSout6());
        stmt.bindLong(103, entity.getSout7());
        stmt.bindLong(104, entity.getSout8());
        stmt.bindLong(105, entity.getSout9());
        stmt.bindLong(106, entity.getSout10());
        stmt.bindLong(107, entity.getSout11());
        stmt.bindDouble(108, entity.getHomeLong());
        stmt.bindDouble(109, entity.getHomeLati());
        stmt.bindDouble(110, entity.getHomeAlti());
        stmt.bindLong(111, entity.getAbPointLandCnt());
        stmt.bindDouble(112, entity.getRidgeWidth());
        stmt.bindDouble(113, entity.getSprSpd());
        stmt.bindDouble(114, entity.getExpSprSpd());
        stmt.bindLong(115, entity.getSprayTime());
        stmt.bindDouble(116, entity.getSprayVoyage());
        stmt.bindDouble(117, entity.getSprayAcre());
        stmt.bindDouble(118, entity.getSprayCap());
        stmt.bindDouble(119, entity.getAPointLong());
        stmt.bindDouble(120, entity.getAPointLat());
        stmt.bindDouble(121, entity.getBPointLong());
        stmt.bindDouble(122, entity.getBPointLat());
        stmt.bindDouble(123, entity.getBreakLong());
        stmt.bindDouble(124, entity.getBreakLati());
        stmt.bindDouble(125, entity.getBreakHei());
        stmt.bindDouble(126, entity.getAbSprarea());
        stmt.bindLong(127, entity.getAbState());
        stmt.bindLong(128, entity.getObstDistance());
        stmt.bindDouble(129, entity.getObstDirection());
 
        // obstSensorState, column index 130, is the nullable exception between the NOT NULL
        // numeric binds, just as in the other overload.
        String obstSensorState = entity.getObstSensorState();
        if (obstSensorState != null) {
            stmt.bindString(130, obstSensorState);
        }
        stmt.bindLong(131, entity.getSafeDistance());
        stmt.bindLong(132, entity.getAvoidSwitch());
        stmt.bindLong(133, entity.getU8HomeFlag());
        stmt.bindLong(134, entity.getU8OneKeyStopFlag());
 
        String SN = entity.getSN();
        if (SN != null) {
            stmt.bindString(135, SN);
        }
 
        String sortiesNo = entity.getSortiesNo();
        if (sortiesNo != null) {
            stmt.bindString(136, sortiesNo);
        }
 
        String messageNo = entity.getMessageNo();
        if (messageNo != null) {
            stmt.bindString(137, messageNo);
        }
 
        String signalStrength = entity.getSignalStrength();
        if (signalStrength != null) {
            stmt.bindString(138, signalStrength);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(139, createTime);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(140, sessionId);
        }
 
        String sessionCreateTime = entity.getSessionCreateTime();
        if (sessionCreateTime != null) {
            stmt.bindString(141, sessionCreateTime);
        }
        // The last index, 142, equals the number of properties. The statement the base class
        // builds must list all 142 columns in ordinal order for each value to land in its own
        // column.
        stmt.bindLong(142, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * Reads only the key, from column offset + 0, so the base class can identify the row without
     * building a whole entity. A NULL _id yields null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row. offset is where this entity's first column
     * sits in the row: 0 for a plain load, larger when the row also holds other tables' columns.
     * With offset 10, for example, flightCode is read from column 10 and isUpload from column 151.
     */
    @Override
    public DbFlightCurrentInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to the all-fields constructor, so their order must
        // match its parameter list exactly. Two adjacent ints or doubles swapped here would
        // compile and quietly misplace data. Only the key and the String columns are null-checked;
        // the NOT NULL primitive columns are read directly with getInt, getLong or getDouble.
        DbFlightCurrentInfo entity = new DbFlightCurrentInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // flightCode
            cursor.getInt(offset + 1), // qxServerErrorCode
            cursor.getInt(offset + 2), // cfSrouce
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baseSN
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isUsedBase
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moduleList
            cursor.getInt(offset + 6), // reserve
            cursor.getInt(offset + 7), // dateTimeYear
            cursor.getInt(offset + 8), // dateTimeMonth
            cursor.getInt(offset + 9), // dateTimeDay
            cursor.getInt(offset + 10), // dateTimeHour
            cursor.getInt(offset + 11), // dateTimeMinute
            cursor.getInt(offset + 12), // dateTimeSecond
            cursor.getLong(offset + 13), // fligthTime
            cursor.getLong(offset + 14), // curFlyTimeId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fcsAlarm
            cursor.getInt(offset + 16), // naviAlarm
            cursor.getInt(offset + 17), // flightMode
            cursor.getInt(offset + 18), // autoState
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // fcsChkSta
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fcsStatus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // imuStatus
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // imuExtStatus
            cursor.getInt(offset + 23), // locker
            cursor.getInt(offset + 24), // takeoffFlag
            cursor.getDouble(offset + 25), // voltage
            cursor.getLong(offset + 26), // sorties
            cursor.getDouble(offset + 27), // progressRate
            cursor.getInt(offset + 28), // targetPointNO
            cursor.getDouble(offset + 29), // homeDist
            cursor.getDouble(offset + 30), // distToFly
            cursor.getInt(offset + 31), // fixMode
            cursor.getDouble(offset + 32), // longitude
            cursor.getDouble(offset + 33), // latitude
            cursor.getDouble(offset + 34), // altitude
            cursor.getInt(offset + 35), // altOrigin
            cursor.getInt(offset + 36), // starNum
            cursor.getDouble(offset + 37), // GNSHDOP
            cursor.getDouble(offset + 38), // GNSVDOP
            cursor.getInt(offset + 39), // DGNSAGE
            cursor.getDouble(offset + 40), // baroAlt
            cursor.getDouble(offset + 41), // lidarAlt
            cursor.getDouble(offset + 42), // GNSAlt
            cursor.getDouble(offset + 43), // yawAccuracy
            cursor.getDouble(offset + 44), // roll
            cursor.getDouble(offset + 45), // pitch
            cursor.getDouble(offset + 46), // yaw
            cursor.getDouble(offset + 47), // gyroX
            cursor.getDouble(offset + 48), // gyroY
            cursor.getDouble(offset + 49), // gyroZ
            cursor.getDouble(offset + 50), // spedN
            cursor.getDouble(offset + 51), // spedE
            cursor.getDouble(offset + 52), // spedD
            cursor.getDouble(offset + 53), // accX
            cursor.getDouble(offset + 54), // accY
            cursor.getDouble(offset + 55), // accZ
            cursor.getDouble(offset + 56), // magX
            cursor.getDouble(offset + 57), // magY
            cursor.getDouble(offset + 58), // magZ
            cursor.getDouble(offset + 59), // expPitch
            cursor.getDouble(offset + 60), // expRoll
            cursor.getDouble(offset + 61), // expYaw
            cursor.getDouble(offset + 62), // expGx
            cursor.getDouble(offset + 63), // expGy
            cursor.getDouble(offset + 64), // expGz
            cursor.getDouble(offset + 65), // exp_Height
            cursor.getDouble(offset + 66), // expSpedX
            cursor.getDouble(offset + 67), // expSpedY
            cursor.getDouble(offset + 68), // expSpedZ
            cursor.getDouble(offset + 69), // expAccX
            cursor.getDouble(offset + 70), // expAccY
            cursor.getDouble(offset + 71), // expAccZ
            cursor.getDouble(offset + 72), // bodyOffset0
            cursor.getDouble(offset + 73), // bodyOffset1
            cursor.getDouble(offset + 74), // bodyOffset2
            cursor.getInt(offset + 75), // engSpeed
            cursor.getDouble(offset + 76), // ailOut
            cursor.getDouble(offset + 77), // eleOut
            cursor.getDouble(offset + 78), // thrOut
            cursor.getDouble(offset + 79), // rudOut
            cursor.getDouble(offset + 80), // cloOut
            cursor.getInt(offset + 81), // rcStatus
            cursor.getDouble(offset + 82), // modyAltiBiasBYRC
            cursor.getInt(offset + 83), // sin0
            cursor.getInt(offset + 84), // sin1
            cursor.getInt(offset + 85), // sin2
            cursor.getInt(offset + 86), // sin3
            cursor.getInt(offset + 87), // sin4
            cursor.getInt(offset + 88), // sin5
            cursor.getInt(offset + 89), // sin6
            cursor.getInt(offset + 90), // sin7
            cursor.getInt(offset + 91), // sin8
            cursor.getInt(offset + 92), // sin9
            cursor.getInt(offset + 93), // sin10
            cursor.getInt(offset + 94), // sin11
            cursor.getInt(offset + 95), // sout0
            cursor.getInt(offset + 96), // sout1
            cursor.getInt(offset + 97), // sout2
            cursor.getInt(offset + 98), // sout3
            cursor.getInt(offset + 99), // sout4
            cursor.getInt(offset + 100), // sout5
            cursor.getInt(offset + 101), // sout6
            cursor.getInt(offset + 102), // sout7
            cursor.getInt(offset + 103), // sout8
            cursor.getInt(offset + 104), // sout9
            cursor.getInt(offset + 105), // sout10
            cursor.getInt(offset + 106), // sout11
            cursor.getDouble(offset + 107), // homeLong
            cursor.getDouble(offset + 108), // homeLati
            cursor.getDouble(offset + 109), // homeAlti
            cursor.getInt(offset + 110), // abPointLandCnt
            cursor.getDouble(offset + 111), // ridgeWidth
            cursor.getDouble(offset + 112), // sprSpd
            cursor.getDouble(offset + 113), // expSprSpd
            cursor.getInt(offset + 114), // sprayTime
            cursor.getDouble(offset + 115), // sprayVoyage
            cursor.getDouble(offset + 116), // sprayAcre
            cursor.getDouble(offset + 117), // sprayCap
            cursor.getDouble(offset + 118), // aPointLong
            cursor.getDouble(offset + 119), // aPointLat
            cursor.getDouble(offset + 120), // bPointLong
            cursor.getDouble(offset + 121), // bPointLat
            cursor.getDouble(offset + 122), // breakLong
            cursor.getDouble(offset + 123), // breakLati
            cursor.getDouble(offset + 124), // breakHei
            cursor.getDouble(offset + 125), // abSprarea
            cursor.getInt(offset + 126), // abState
            cursor.getInt(offset + 127), // obstDistance
            cursor.getDouble(offset + 128), // obstDirection
            cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129), // obstSensorState
            cursor.getInt(offset + 130), // safeDistance
            cursor.getInt(offset + 131), // avoidSwitch
            cursor.getInt(offset + 132), // u8HomeFlag
            cursor.getInt(offset + 133), // u8OneKeyStopFlag
            cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134), // SN
            cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135), // sortiesNo
            cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136), // messageNo
            cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137), // signalStrength
            cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138), // createTime
            cursor.isNull(offset + 139) ? null : cursor.getString(offset + 139), // sessionId
            cursor.isNull(offset + 140) ? null : cursor.getString(offset + 140), // sessionCreateTime
            cursor.getShort(offset + 141) != 0 // isUpload
        );
        // Returns a fresh object on every call. Refilling an existing instance is handled by the
        // three-argument readEntity below.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, in the same order and with the
     * same null handling as the constructor path. An object already held elsewhere therefore ends
     * up with exactly the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, DbFlightCurrentInfo entity, int offset) {
        // The key is set as well, so refilling also restores flightCode from the row. A NULL _id
        // would clear it to null.
        entity.setFlightCode(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The setter sequence mirrors the constructor arguments one for one. A new column needs a
        // setter call here as well as a constructor argument above and binds in both bindValues
        // overloads.
        entity.setQxServerErrorCode(cursor.getInt(offset + 1));
        entity.setCfSrouce(cursor.getInt(offset + 2));
        entity.setBaseSN(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsUsedBase(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModuleList(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve(cursor.getInt(offset + 6));
        entity.setDateTimeYear(cursor.getInt(offset + 7));
        entity.setDateTimeMonth(cursor.getInt(offset + 8));
        entity.setDateTimeDay(cursor.getInt(offset + 9));
        entity.setDateTimeHour(cursor.getInt(offset + 10));
        entity.setDateTimeMinute(cursor.getInt(offset + 11));
        entity.setDateTimeSecond(cursor.getInt(offset + 12));
        // getLong for fligthTime, not getInt, keeps values above 2147483647 intact. The same holds
        // for curFlyTimeId and sorties.
        entity.setFligthTime(cursor.getLong(offset + 13));
        entity.setCurFlyTimeId(cursor.getLong(offset + 14));
        entity.setFcsAlarm(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNaviAlarm(cursor.getInt(offset + 16));
        entity.setFlightMode(cursor.getInt(offset + 17));
        entity.setAutoState(cursor.getInt(offset + 18));
        entity.setFcsChkSta(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFcsStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setImuStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setImuExtStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLocker(cursor.getInt(offset + 23));
        entity.setTakeoffFlag(cursor.getInt(offset + 24));
        entity.setVoltage(cursor.getDouble(offset + 25));
        entity.setSorties(cursor.getLong(offset + 26));
        entity.setProgressRate(cursor.getDouble(offset + 27));
        entity.setTargetPointNO(cursor.getInt(offset + 28));
        entity.setHomeDist(cursor.getDouble(offset + 29));
        entity.setDistToFly(cursor.getDouble(offset + 30));
        entity.setFixMode(cursor.getInt(offset + 31));
        entity.setLongitude(cursor.getDouble(offset + 32));
        entity.setLatitude(cursor.getDouble(offset + 33));
        entity.setAltitude(cursor.getDouble(offset + 34));
        entity.setAltOrigin(cursor.getInt(offset + 35));
        entity.setStarNum(cursor.getInt(offset + 36));
        entity.setGNSHDOP(cursor.getDouble(offset + 37));
        entity.setGNSVDOP(cursor.getDouble(offset + 38));
        entity.setDGNSAGE(cursor.getInt(offset + 39));
        entity.setBaroAlt(cursor.getDouble(offset + 40));
        entity.setLidarAlt(cursor.getDouble(offset + 41));
        entity.setGNSAlt(cursor.getDouble(offset + 42));
        entity.setYawAccuracy(cursor.getDouble(offset + 43));
        entity.setRoll(cursor.getDouble(offset + 44));
        entity.setPitch(cursor.getDouble(offset + 45));
        entity.setYaw(cursor.getDouble(offset + 46));
        entity.setGyroX(cursor.getDouble(offset + 47));
        entity.setGyroY(cursor.getDouble(offset + 48));
        entity.setGyroZ(cursor.getDouble(offset + 49));
        entity.setSpedN(cursor.getDouble(offset + 50));
        entity.setSpedE(cursor.getDouble(offset + 51));
        entity.setSpedD(cursor.getDouble(offset + 52));
        entity.setAccX(cursor.getDouble(offset + 53));
        entity.setAccY(cursor.getDouble(offset + 54));
        entity.setAccZ(cursor.getDouble(offset + 55));
        entity.setMagX(cursor.getDouble(offset + 56));
        entity.setMagY(cursor.getDouble(offset + 57));
        entity.setMagZ(cursor.getDouble(offset + 58));
        entity.setExpPitch(cursor.getDouble(offset + 59));
        entity.setExpRoll(cursor.getDouble(offset + 60));
        entity.setExpYaw(cursor.getDouble(offset + 61));
        entity.setExpGx(cursor.getDouble(offset + 62));
        entity.setExpGy(cursor.getDouble(offset + 63));
        entity.setExpGz(cursor.getDouble(offset + 64));
        entity.setExp_Height(cursor.getDouble(offset + 65));
        entity.setExpSpedX(cursor.getDouble(offset + 66));
        entity.setExpSpedY(cursor.getDouble(offset + 67));
        entity.setExpSpedZ(cursor.getDouble(offset + 68));
        entity.setExpAccX(cursor.getDouble(offset + 69));
        entity.setExpAccY(cursor.getDouble(offset + 70));
        entity.setExpAccZ(cursor.getDouble(offset + 71));
        entity.setBodyOffset0(cursor.getDouble(offset + 72));
        entity.setBodyOffset1(cursor.getDouble(offset + 73));
        entity.setBodyOffset2(cursor.getDouble(offset + 74));
        entity.setEngSpeed(cursor.getInt(offset + 75));
        entity.setAilOut(cursor.getDouble(offset + 76));
        entity.setEleOut(cursor.getDouble(offset + 77));
        entity.setThrOut(cursor.getDouble(offset + 78));
        entity.setRudOut(cursor.getDouble(offset + 79));
        entity.setCloOut(cursor.getDouble(offset + 80));
        entity.setRcStatus(cursor.getInt(offset + 81));
        entity.setModyAltiBiasBYRC(cursor.getDouble(offset + 82));
        entity.setSin0(cursor.getInt(offset + 83));
        entity.setSin1(cursor.getInt(offset + 84));
        entity.setSin2(cursor.getInt(offset + 85));
        entity.setSin3(cursor.getInt(offset + 86));
        entity.setSin4(cursor.getInt(offset + 87));
        entity.setSin5(cursor.getInt(offset + 88));
        entity.setSin6(cursor.getInt(offset + 89));
        entity.setSin7(cursor.getInt(offset + 90));
        entity.setSin8(cursor.getInt(offset + 91));
        entity.setSin9(cursor.getInt(offset + 92));
        entity.setSin10(cursor.getInt(offset + 93));
        entity.setSin11(cursor.getInt(offset + 94));
        entity.setSout0(cursor.getInt(offset + 95));
        entity.setSout1(cursor.getInt(offset + 96));
        entity.setSout2(cursor.getInt(offset + 97));
        entity.setSout3(cursor.getInt(offset + 98));
        entity.setSout4(cursor.getInt(offset + 99));
        entity.setSout5(cursor.getInt(offset + 100));
        entity.setSout6(cursor.getInt(offset + 101));
        entity.setSout7(cursor.getInt(offset + 102));
        entity.setSout8(cursor.getInt(offset + 103));
        entity.setSout9(cursor.getInt(offset + 104));
        entity.setSout10(cursor.getInt(offset + 105));
        entity.setSout11(cursor.getInt(offset + 106));
        entity.setHomeLong(cursor.getDouble(offset + 107));
        entity.setHomeLati(cursor.getDouble(offset + 108));
        entity.setHomeAlti(cursor.getDouble(offset + 109));
        entity.setAbPointLandCnt(cursor.getInt(offset + 110));
        entity.setRidgeWidth(cursor.getDouble(offset + 111));
        entity.setSprSpd(cursor.getDouble(offset + 112));
        entity.setExpSprSpd(cursor.getDouble(offset + 113));
        entity.setSprayTime(cursor.getInt(offset + 114));
        entity.setSprayVoyage(cursor.getDouble(offset + 115));
        entity.setSprayAcre(cursor.getDouble(offset + 116));
        entity.setSprayCap(cursor.getDouble(offset + 117));
        entity.setAPointLong(cursor.getDouble(offset + 118));
        entity.setAPointLat(cursor.getDouble(offset + 119));
        entity.setBPointLong(cursor.getDouble(offset + 120));
        entity.setBPointLat(cursor.getDouble(offset + 121));
        entity.setBreakLong(cursor.getDouble(offset + 122));
        entity.setBreakLati(cursor.getDouble(offset + 123));
        entity.setBreakHei(cursor.getDouble(offset + 124));
        entity.setAbSprarea(cursor.getDouble(offset + 125));
        entity.setAbState(cursor.getInt(offset + 126));
        entity.setObstDistance(cursor.getInt(offset + 127));
        entity.setObstDirection(cursor.getDouble(offset + 128));
        // obstSensorState is the one nullable column among the numeric setters, so it keeps the
        // isNull guard on column 129 while its neighbours are read directly.
        entity.setObstSensorState(cursor.isNull(offset + 129) ? null : cursor.getString(offset + 129));
        entity.setSafeDistance(cursor.getInt(offset + 130));
        entity.setAvoidSwitch(cursor.getInt(offset + 131));
        entity.setU8HomeFlag(cursor.getInt(offset + 132));
        entity.setU8OneKeyStopFlag(cursor.getInt(offset + 133));
        entity.setSN(cursor.isNull(offset + 134) ? null : cursor.getString(offset + 134));
        entity.setSortiesNo(cursor.isNull(offset + 135) ? null : cursor.getString(offset + 135));
        entity.setMessageNo(cursor.isNull(offset + 136) ? null : cursor.getString(offset + 136));
        entity.setSignalStrength(cursor.isNull(offset + 137) ? null : cursor.getString(offset + 137));
        entity.setCreateTime(cursor.isNull(offset + 138) ? null : cursor.getString(offset + 138));
        entity.setSessionId(cursor.isNull(offset + 139) ? null : cursor.getString(offset + 139));
        entity.setSessionCreateTime(cursor.isNull(offset + 140) ? null : cursor.getString(offset + 140));
        // A stored 1 becomes true and 0 becomes false. getShort is wide enough because bindValues
        // only ever writes those two values.
        entity.setIsUpload(cursor.getShort(offset + 141) != 0);
     }
    
    /**
     * Called by the base class after an insert, with the row id SQLite returned. Because _id is an
     * INTEGER PRIMARY KEY, that row id is the key itself, so it is copied into the entity and
     * returned. An entity inserted with a null key and given row 57 ends up with flightCode 57.
     */
    @Override
    protected final Long updateKeyAfterInsert(DbFlightCurrentInfo entity, long rowId) {
        entity.setFlightCode(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's key. The result is null when either the entity or its flightCode is
     * null, which is the state before updateKeyAfterInsert has run.
     */
    @Override
    public Long getKey(DbFlightCurrentInfo entity) {
        if(entity != null) {
            return entity.getFlightCode();
        } else {
            return null;
        }
    }

    /**
     * Reports true once flightCode holds a value, whether the caller set it or
     * updateKeyAfterInsert wrote it after an insert.
     */
    @Override
    public boolean hasKey(DbFlightCurrentInfo entity) {
        return entity.getFlightCode() != null;
    }

    /**
     * Returning true lets the base class run update and in-place reads on these entities.
     * bindValues writes every column, including the key, so an update rewrites the whole row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
