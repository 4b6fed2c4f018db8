package app.tech.efy.efyuav.Messages;

import android.util.Log;

import app.tech.efy.efyuav.BraterixPacket;

import timber.log.Timber;

/**
 * This class is designed to store statistics about received Braterix packets.
 *
 */
public class BraterixStats {

    /**
     * Number of received packet
     */
    public int receivedPacketCount;

    /**
     * Number of checksum errors.
     * CRC = Cyclic redundancy checksum
     */
    public int crcErrorCount;
    /**
     * Counts every frame the parser accepts. The packet argument is not inspected.
     */
    public void newPacket(BraterixPacket packet) {

        receivedPacketCount++;

    }

    public  void crcError() {

        Timber.d("UAV " + "CRCERROR");
        Log.i("12345","crcError");
        // A failed frame fails at most one of the two CRC byte checks, so each bad frame counts
        // once.
        crcErrorCount++;

    }

    /**
     * reset the number of errors and number of packets received
     */

    public void mavlinkResetStats() {

        crcErrorCount = 0 ;
        receivedPacketCount =0 ;

    }




}
