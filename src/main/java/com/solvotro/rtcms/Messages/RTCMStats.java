package com.solvotro.rtcms.Messages;

import com.solvotro.rtcms.RTCMPacket;

/**
 * Counts the frames a parser accepted and the ones it dropped on a CRC mismatch.
 */
public class RTCMStats {
    public int receivedPacketCount;
    public int crcErrorCount;

    public void newPacket(RTCMPacket packet) {
        receivedPacketCount++;
    }

    public void crcError() {
        crcErrorCount++;
    }

    public void resetStats() {
        receivedPacketCount = 0;
        crcErrorCount = 0;
    }
}
