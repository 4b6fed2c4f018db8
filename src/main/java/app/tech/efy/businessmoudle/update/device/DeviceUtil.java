/*
 * Static helpers that turn raw device-reply bytes into display strings for hardware version,
 * software version and device identity. A further helper remaps CAN IDs to node IDs. Bytes are
 * masked with 0xff so they read as 0–255.
 */
package app.tech.efy.businessmoudle.update.device;

public class DeviceUtil {
    //设备ID+硬件版本号
    public static String hardwareVersionConvert(byte Data[])
    {
        // The letter is 'A' plus byte 1, followed by bytes 2 and 3; e.g. bytes {x, 2, 1, 0} give
        // "C1.0". The 0-suffixed variant reads the same fields starting at index 0.
        return ((char)((Data[1]&0xff)+65))+""+(Data[2]&0xff)+"."+(Data[3]&0xff);
    }
    //设备ID+硬件版本号
    public static String hardwareVersionConvert0(byte Data[])
    {
        return ((char)((Data[0]&0xff)+65))+""+(Data[1]&0xff)+"."+(Data[2]&0xff);
    }
    //软件版本号
    public static String softwareVersionConvert(byte Data[])
    {
        // Bytes 4–6 are joined with dots and each 255 is shown as "-", e.g. 1, 255, 3 gives
        // "1.-.3". Arrays shorter than 7 throw.
        return ((Data[4]&0xff)+"."+(Data[5]&0xff)+"."+(Data[6]&0xff)).replace("255","-");
    }
    //软件版本号
    public static String softwareVersionConvert0(byte Data[])
    {
        return ((Data[0]&0xff)+"."+(Data[1]&0xff)+"."+(Data[2]&0xff)).replace("255","-");
    }
    //设备ID转换
    public static String deviceIdConvert(byte DeviceNode,byte DeviceCode){

        String NodeString = "Unknown";
        String CodeString = "Unknown";

        // A code not listed keeps "Unknown", e.g. node 1 with code 99 gives "Unknown_APU".
        switch (DeviceCode)
        {
            case 0:
                CodeString = "FM";
                break;
            case 16:
                CodeString = "Braterix100";
                break;
            case 32:
                CodeString = "Braterix200";
                break;
            case 48:
                CodeString = "Braterix300";
                break;
            case 49:
                CodeString = "Braterix300H";
                break;
            case 80:
                CodeString = "Braterix500";
                break;
            case 58:
                CodeString = "Braterix3000";
                break;
            case 50:
                CodeString = "Braterix300H-E";
                break;
            case 51:
                CodeString = "Braterix300H";
                break;
        }

        switch (DeviceNode)
        {
            case 1:
                NodeString = "APU";
                break;
            case 4:
                NodeString =  "GNS";
                break;
            case 14:
                NodeString = "PWR";
                break;
            case -95:
                NodeString = "DGNS-A";
                break;
            case -94:
                NodeString = "DGNS-G";
                break;
            case -93:
                NodeString = "DGNS-H";
                break;
            case -90:
                NodeString = "DGNS-A+";
                break;
            case -88:
                NodeString = "03";
                break;
            case -109:
                NodeString = "05";
                break;
            case -96:
                NodeString = "06";
                break;
            case -87:
                NodeString = "DGNS-GH";
                break;
            case -83:
                NodeString = "20";
                break;
            case -126:
                NodeString = "IMU";
                break;
            case -92:
                NodeString = "DATALINK";
                break;
            case -89:
                NodeString = "IMU";
                break;
        }
        // These six nodes return only the node name, with no code prefix.
        if( (DeviceNode == 4) || (DeviceNode == -95) || (DeviceNode == -94) || (DeviceNode == -93) || (DeviceNode == -90) || (DeviceNode == -87)) {
            return NodeString;
        }
        // Node -126 is named "AHRS" instead of "IMU" for codes 49, 50 and 51; node -89 also maps
        // to "IMU" but is never renamed.
        if((DeviceNode == -126)&& ((DeviceCode == 49) || (DeviceCode == 50) ||(DeviceCode == 51))) {
            NodeString = "AHRS";
        }
        return CodeString + "_" +NodeString;
    }
    public static byte CanIdConvertToNodeId(byte canId) {
        // IDs with no case pass through unchanged; 0x06 becomes 0x82, which as a byte is -126.
        byte nodeId = canId;
        switch (canId) {
            case (byte)0x81:nodeId = 1;break;
            case (byte)0x82:nodeId = 4;break;
            case (byte)0x06:nodeId = (byte)0x82;break;
        }
        return nodeId;
    }
}
