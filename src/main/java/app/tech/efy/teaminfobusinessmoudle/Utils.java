/*
 * Byte helpers: one builds a little-endian int from exactly four bytes, and the other copies an
 * inclusive index range out of an array.
 */
package app.tech.efy.teaminfobusinessmoudle;

public class Utils {
    // tmp[0] is the lowest byte of the result
    public static int bigFourByteToInt(byte[] tmp) throws IllegalArgumentException {
        if (tmp.length != 4) {
            throw new IllegalArgumentException();
        }
        // Masking after each shift drops sign extension from negative bytes. For example,
        // {0x01,0x02,0x03,0x04} gives 0x04030201.
        return (tmp[0] & 0xff)|(tmp[1] << 8 & 0xff00)|(tmp[2] << 16 & 0xff0000)|(tmp[3] << 24 & 0xff000000);
    }


    public static byte[] getByteArraySub(byte tmp[],int head,int tail)throws IllegalArgumentException{
        if(head<0||tail<0||head>tail||tmp.length<=head||tmp.length<=tail){
            throw new IllegalArgumentException();
        }
        // Both bounds are inclusive, so head 2 and tail 4 yield three bytes.
        byte []res=new byte[tail-head+1];
        int i=0;
        for(int j=head;j!=tail+1;j++,i++){
            res[i]=tmp[j];
        }
        return res;

    }

}
