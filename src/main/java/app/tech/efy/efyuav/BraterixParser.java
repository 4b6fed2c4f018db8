/*
 * Reassembles Braterix frames from a byte stream fed one byte at a time to mavlink_parse_char.
 * That method returns the finished BraterixPacket on the call that consumes the closing 0xFE, and
 * null on every other call. A single state field walks through the header, frame control, node
 * ids, payload length, message id, body, two checksum bytes and trailer. The packet being built
 * and the two-byte length buffer persist between calls, so all bytes of one stream must go to one
 * parser in order. Checksum mismatches and completed frames are both counted in stats.
 */
package app.tech.efy.efyuav;

import app.tech.efy.efyuav.Messages.BraterixStats;

/**
 * Assembles one BraterixPacket from a byte stream, one byte per call. A frame starts with 0xFE 0xEF
 * and ends with 0xEF 0xFE.
 */
public class BraterixParser {


    /**
     * Replaced by a fresh instance each time the 0xFE 0xEF header completes, so the object
     * returned for one frame is not written to while the next frame is parsed.
     */
    private BraterixPacket packet;

    /**
     * Holds the two bytes of an extended payload length; only indexes 0 and 1 are ever written.
     */
    public byte[] payload_ext = new byte[4];
    /**
     * Number of extended length bytes collected so far; it is set back to 0 as soon as both have
     * arrived.
     */
    int payload_index = 0;

    public BraterixParser(){
        // UNINIT is handled exactly like HEADER_MSB, so a new parser starts by searching for a
        // 0xFE byte.
        state = Braterix_states.BRATERIX_PARSE_STATE_UNINIT;

    }
    /**
     * Counters that this parser updates on checksum errors and on completed frames; the field is
     * public so callers can read or reset them.
     */
    public BraterixStats stats = new BraterixStats();

    /**
     * One value per expected byte position. The _EXT states are entered only for frame control 2,
     * 3 or 4, and they lead to a two-byte payload length instead of a one-byte one.
     */
    enum Braterix_states {

        BRATERIX_PARSE_STATE_UNINIT,
        BRATERIX_PARSE_STATE_HEADER_MSB,
        BRATERIX_PARSE_STATE_HEADER_LSB,
        BRATERIX_PARSE_STATE_FRMCTRL,
        BRATERIX_PARSE_STATE_DESTNODE,
        BRATERIX_PARSE_STATE_DESTNODE_EXT,
        BRATERIX_PARSE_STATE_SRCNODE,
        BRATERIX_PARSE_STATE_SRCNODE_EXT,
        BRATERIX_PARSE_STATE_PAYLOADLEN,
        BRATERIX_PARSE_STATE_PAYLOADLEN_EXT,
        BRATERIX_PARSE_STATE_UAFN_MSB,
        BRATERIX_PARSE_STATE_UAFN_LSB,
        BRATERIX_PARSE_STATE_BOADY,
        BRATERIX_PARSE_STATE_CRC_MSB,
        BRATERIX_PARSE_STATE_CRC_LSB,
        BRATERIX_PARSE_STATE_END_MSB,
        BRATERIX_PARSE_STATE_END_LSB

    }


    Braterix_states state;
    /**
     * Because the field is static, one flag serves every parser instance. It is cleared at the
     * start of each call and decides that call's return value.
     */
    static boolean msg_received;

    /**
     * Example frame with frame control 1: FE EF 01 02 05 02 11 00 7F 7F, then the checksum low and
     * high bytes, then EF FE. The call that consumes the final FE returns a packet with DstNode 2,
     * SrcNode 5, payloadlen 2 and message id bytes 0x11 and 0x00. c is compared with int values up
     * to 0xFF, so callers must pass each byte as 0 to 255, not as a sign-extended negative value.
     */
    public BraterixPacket mavlink_parse_char(int c) {

        msg_received = false;
        switch (state) {

            case BRATERIX_PARSE_STATE_UNINIT:
            case BRATERIX_PARSE_STATE_HEADER_MSB: {

                if (c == 0xFE) {
                    state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_LSB;
                }
                break;
            }

            case BRATERIX_PARSE_STATE_HEADER_LSB: {

                // If a 0xFE arrives here instead of 0xEF, it is kept as a possible first header
                // byte, so the sequence FE FE EF still synchronises.
                if (c == 0xEF) {
                    state = Braterix_states.BRATERIX_PARSE_STATE_FRMCTRL;
                    packet = new BraterixPacket();
                } else {
                    msg_received = false;
                    state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_MSB;
                    if (c == 0xFE) {
                        state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_LSB;

                    }
                }
                break;
            }

            case BRATERIX_PARSE_STATE_FRMCTRL: {

                packet.frmctrl = c;
                // frame control 2, 3 and 4 use the extended header with a two-byte payload length
                if(packet.frmctrl!=2&&packet.frmctrl!=3&&packet.frmctrl!=4)
                state = Braterix_states.BRATERIX_PARSE_STATE_DESTNODE;
                else
                state = Braterix_states.BRATERIX_PARSE_STATE_DESTNODE_EXT;
                break;
            }

            case BRATERIX_PARSE_STATE_DESTNODE_EXT:{
                packet.DstNode = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_SRCNODE_EXT;
                break;
            }
            case BRATERIX_PARSE_STATE_DESTNODE: {

                packet.DstNode = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_SRCNODE;
                break;
            }
            case BRATERIX_PARSE_STATE_SRCNODE_EXT:{
                packet.SrcNode = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_PAYLOADLEN_EXT;
                break;
            }
            case BRATERIX_PARSE_STATE_SRCNODE: {

                packet.SrcNode = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_PAYLOADLEN;
                break;
            }
            case BRATERIX_PARSE_STATE_PAYLOADLEN: {

                packet.payloadlen = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_UAFN_LSB;
                break;
            }
            case BRATERIX_PARSE_STATE_PAYLOADLEN_EXT: {

                payload_ext[payload_index] = (byte)c;
                payload_index++;
                // The extended length arrives low byte first: bytes 0x10 then 0x02 give 0x0210 =
                // 528. Masking with 0xFF removes the sign of the stored byte, so byte values above
                // 127 do not turn negative.
                if(payload_index==2){
                    packet.payloadlen = 0;
                    packet.payloadlen  |= (payload_ext[1] & 0xFF) << 8;
                    packet.payloadlen  |= (payload_ext[0] & 0xFF) << 0;
                    state = Braterix_states.BRATERIX_PARSE_STATE_UAFN_LSB;
                    payload_index=0;
                }


                break;
            }

            case BRATERIX_PARSE_STATE_UAFN_LSB: {

                // The message id is also sent low byte first, so uAFN_LSB comes before uAFN_MSB on
                // the wire.
                packet.uAFN_LSB = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_UAFN_MSB;
                break;
            }

            case BRATERIX_PARSE_STATE_UAFN_MSB: {

                packet.uAFN_MSB = c;
                state = Braterix_states.BRATERIX_PARSE_STATE_BOADY;
                break;
            }

            case BRATERIX_PARSE_STATE_BOADY: {

                // The length check runs only after a byte has been added, so this state always
                // takes at least one body byte, even when the declared length is zero.
                packet.payload.add((byte) c);
                if (packet.payloadIsFilled()) {
                    state = Braterix_states.BRATERIX_PARSE_STATE_CRC_LSB;
                }

                break;
            }

            case BRATERIX_PARSE_STATE_CRC_LSB: {

                // The expected checksum is computed from the assembled packet once the body is
                // complete. The low byte is checked here and the high byte in the next state.
                packet.generateCRC();
                packet.crc.getLSB();
                if (c == packet.crc.getLSB()) {
                    state = Braterix_states.BRATERIX_PARSE_STATE_CRC_MSB;
                } else {
                    msg_received = false;
                    // On a mismatch the frame is dropped and the error is counted. A 0xFE byte at
                    // this point is treated as the start of a new header.
                    state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_MSB;
                    if (c == 0xFE) {
                        state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_LSB;
                        packet.crc.start_checksum();
                    }

                    stats.crcError();
                }
                break;
            }

            case BRATERIX_PARSE_STATE_CRC_MSB: {

                if (c == packet.crc.getMSB()) {
                    state = Braterix_states.BRATERIX_PARSE_STATE_END_MSB;
                } else {
                    msg_received = false;
                    state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_MSB;
                    if (c == 0xFE) {
                        state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_LSB;
                        packet.crc.start_checksum();
                    }
                    stats.crcError();
                }
                break;
            }

            case BRATERIX_PARSE_STATE_END_MSB: {

                if (c == 0xEF) {

                    state = Braterix_states.BRATERIX_PARSE_STATE_END_LSB;

                } else {

                    // A wrong first trailer byte drops the frame without touching stats, unlike a
                    // checksum mismatch.
                    state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_MSB;

                }

                break;
            }
            case BRATERIX_PARSE_STATE_END_LSB: {

                // Only a closing 0xFE makes the frame count and be returned. In either case the
                // parser goes back to searching for a header.
                if (c == 0xFE) {

                    msg_received = true;
                    stats.newPacket(packet);


                }
                state = Braterix_states.BRATERIX_PARSE_STATE_HEADER_MSB;

                break;
            }
            default: {
                break;
            }

        }
        BraterixPacket returnedPacket = null;
        if (msg_received) {
            returnedPacket = packet;
        }
        return returnedPacket;
    }



}
