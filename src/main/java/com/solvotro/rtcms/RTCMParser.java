/*
 * Rebuilds RTCM frames from a byte stream fed one byte per call. It waits for the 0xD3 preamble,
 * reads a two-byte length, collects the payload, then compares each of the three CRC bytes. It
 * updates stats on each packet and on each CRC failure.
 */
package com.solvotro.rtcms;

import com.solvotro.rtcms.Messages.RTCMStats;

public class RTCMParser {

    RTCM_states state = RTCM_states.RTCM_PARSE_STATE_UNINIT;

    /**
     * Counts CRC failures and each packet whose three CRC bytes all match.
     */
    public RTCMStats stats = new RTCMStats();
    /**
     * Replaced with a new packet at each preamble, so a packet already returned is not touched by
     * later bytes.
     */
    private RTCMPacket m = new RTCMPacket();
    /**
     * Static, so every parser instance shares this one flag. Each call clears it, and only a
     * matching last CRC byte sets it.
     */
    static boolean msg_received = false;
    /**
     * Holds the two length bytes; payload_index counts them and goes back to 0 once both are read.
     */
    public byte[] payload_ext = new byte[4];
    int payload_index = 0;


    public RTCMParser() {
    }


    /**
     * Returns the finished packet on the call that consumes the last CRC byte, and null on every
     * other call.
     */
    public RTCMPacket mavlink_parse_char(int cc) {
        msg_received = false;
        switch (state) {
            case RTCM_PARSE_STATE_HEADER:
            case RTCM_PARSE_STATE_UNINIT:
                // Any byte other than 0xD3 is dropped here, so noise is skipped until a frame
                // starts.
                if (cc == RTCMPacket.RTCM_Head) {
                    m = new RTCMPacket();
                    state = RTCM_states.RTCM_PARSE_STATE_PAYLOADLEN;
                }
                break;
            case RTCM_PARSE_STATE_PAYLOADLEN:
                payload_ext[payload_index++] = (byte) cc;
                if (payload_index >= 2) {
                    // The length is big-endian: bytes 0x00 0x13 give 19, so 19 payload bytes are
                    // read next.
                    int plen = 0;
                    plen |= payload_ext[1] & 0xFF;
                    plen |= ((payload_ext[0] & 0xFF) << 8);
                    m.payloadlen = plen;
                    state = plen == 0 ? RTCM_states.RTCM_PARSE_STATE_CRC_HSB
                            : RTCM_states.RTCM_PARSE_STATE_BOADY;
                    payload_index = 0;
                }
                break;
            case RTCM_PARSE_STATE_BOADY:
                m.getPayload().add((byte) cc);
                // A length of 0 never reaches this state, since payloadIsFilled would keep
                // reading until its 2999-byte cap.
                if (m.payloadIsFilled()) {
                    state = RTCM_states.RTCM_PARSE_STATE_CRC_HSB;
                }
                break;
            case RTCM_PARSE_STATE_CRC_HSB:
                // The CRC is computed once, on the first trailer byte, and compared with HSB, then
                // MSB, then LSB, as the states are named and encodePacket writes them.
                m.generateCRC();
                if(m.getCrc() == null){
                    msg_received = false;
                    state = RTCM_states.RTCM_PARSE_STATE_HEADER;
                    if (cc == RTCMPacket.RTCM_Head) {
                        state = RTCM_states.RTCM_PARSE_STATE_PAYLOADLEN;
                        m = new RTCMPacket();
                        m.getCrc().start_checksum();
                    }
                    stats.crcError();
                }else {
                    if(cc != m.getCrc().getHSB()){
                        msg_received = false;
                        state = RTCM_states.RTCM_PARSE_STATE_HEADER;
                        // On a mismatch the frame is dropped and the parser goes back to waiting
                        // for a preamble. If the mismatching byte is itself 0xD3, it is taken as a
                        // new frame start, and the next byte is read as the length. The MSB and
                        // LSB states follow the same rule.
                        if (cc == RTCMPacket.RTCM_Head) {
                            state = RTCM_states.RTCM_PARSE_STATE_PAYLOADLEN;
                            m = new RTCMPacket();
                            m.getCrc().start_checksum();
                        }
                        stats.crcError();
						break;
                    }
                    state = RTCM_states.RTCM_PARSE_STATE_CRC_MSB;
                }
                break;
            case RTCM_PARSE_STATE_CRC_MSB:
                if(cc != m.getCrc().getMSB()){
                    msg_received = false;
                    state = RTCM_states.RTCM_PARSE_STATE_HEADER;
                    if (cc == RTCMPacket.RTCM_Head) {
                        state = RTCM_states.RTCM_PARSE_STATE_PAYLOADLEN;
                        m = new RTCMPacket();
                        m.getCrc().start_checksum();
                    }
                    stats.crcError();
					break;
                }

                state = RTCM_states.RTCM_PARSE_STATE_CRC_LSB;
                break;
            case RTCM_PARSE_STATE_CRC_LSB:
                if(cc != m.getCrc().getLSB()){
                    msg_received = false;
                    state = RTCM_states.RTCM_PARSE_STATE_HEADER;
                    if (cc == RTCMPacket.RTCM_Head) {
                        state = RTCM_states.RTCM_PARSE_STATE_PAYLOADLEN;
                        m = new RTCMPacket();
                        m.getCrc().start_checksum();
                    }
                    stats.crcError();
					break;
                }

                // All three CRC bytes matched, so the packet is counted and returned.
                msg_received = true;
                stats.newPacket(m);
                state = RTCM_states.RTCM_PARSE_STATE_HEADER;
                break;
        }
        return msg_received ? m : null;
    }

    enum RTCM_states {
        RTCM_PARSE_STATE_UNINIT, ///< Initial state
        RTCM_PARSE_STATE_HEADER,  ///< rtcm head
        RTCM_PARSE_STATE_PAYLOADLEN,  ///< rtcm payloadlen
        RTCM_PARSE_STATE_BOADY,  ///< rtcm payload
        RTCM_PARSE_STATE_CRC_HSB,  ///< rtcm crc high
        RTCM_PARSE_STATE_CRC_MSB,  ///< rtcm crc middle
        RTCM_PARSE_STATE_CRC_LSB  ///< rtcm crc low
    }
}
