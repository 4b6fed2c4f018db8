/*
 * Round-trips frames of the drone link. Each test builds a message object, packs and encodes it to
 * bytes, and checks header and length bytes at fixed offsets. It then feeds the bytes one at a
 * time through a BraterixParser and decodes the packet that comes out back into a message. Every
 * test shares the parse helper and uses a new parser per frame, since a parser carries state from
 * byte to byte. The limit test also flips one payload byte to show that a CRC mismatch gives no
 * packet and raises the parser's crcErrorCount.
 */
package app.tech.efy.efyuav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.tech.efy.efyuav.ardupilotdata.msg_imu_gps_dgns_pos_info;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_boot_pool_device_info;
import app.tech.efy.efyuav.ardupilotext.msg_obstacle_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.afn_rf_match_msg;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_ack;
import app.tech.efy.efyuav.ardupilotextdata.msg_imu_nav_adv_para_exe_rsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BraterixFrameTest {

    /**
     * Feeds the frame to the parser byte by byte and keeps the last non-null packet it returns;
     * the result is null when no byte completes a valid frame, which is how a dropped frame shows
     * up.
     */
    private static BraterixPacket parse(BraterixParser parser, byte[] frame) {
        BraterixPacket result = null;
        for (byte b : frame) {
            // The mask turns the signed Java byte into 0..255, so a byte like 0xFE reaches the
            // parser as 254 rather than -2.
            BraterixPacket p = parser.mavlink_parse_char(b & 0xff);
            if (p != null) {
                result = p;
            }
        }
        return result;
    }

    @Test
    public void limitWriteFrameParsesBackWithItsCrc() {
        msg_limit_up_ext_ack cmd = new msg_limit_up_ext_ack(300, 1200, (short) 8, (short) 8, (short) 3, (short) 2, (short) 25, (short) 25, (short) 200);
        // pack() fills a BraterixPacket from the message fields and encodePacket() adds the
        // header, CRC and end bytes around the payload.
        byte[] frame = cmd.pack().encodePacket();

        // FE EF | 04 | 01 05 | 35 00 | 0E 22 | 35 payload bytes | CRC lsb msb | EF FE
        assertEquals(13 + 35, frame.length);
        // The 13 bytes around the 35-byte payload are 2 start, 1, 2, 2 length, 2, 2 CRC and 2 end;
        // frame[5] is the low length byte, so 35 fits in it directly.
        assertEquals((byte) 0xFE, frame[0]);
        assertEquals((byte) 0xEF, frame[1]);
        assertEquals(35, frame[5]);
        assertEquals(0x0E, frame[7]);
        assertEquals(0x22, frame[8]);
        assertEquals((byte) 0xEF, frame[frame.length - 2]);
        assertEquals((byte) 0xFE, frame[frame.length - 1]);

        BraterixParser parser = new BraterixParser();
        BraterixPacket packet = parse(parser, frame);
        assertNotNull(packet);
        // Decoding goes through the message constructor that takes a packet, not through unpack(),
        // so both paths back to a message are exercised.
        msg_limit_up_ext_ack back = new msg_limit_up_ext_ack(packet);
        assertEquals(300, back.Limit_alt);
        assertEquals(1200, back.Limit_Length);
        assertEquals(25, back.Limit_roll);
        assertEquals(200, back.Limit_yaw_rate);

        // one changed payload byte no longer matches the CRC: the frame is dropped and counted
        frame[20] ^= 0x01;
        // A new parser keeps the count to this one frame. Index 20 lies inside the payload, which
        // starts at frame index 9, so the bytes still form a full frame and only the CRC check
        // rejects it.
        BraterixParser second = new BraterixParser();
        assertNull(parse(second, frame));
        assertEquals(1, second.stats.crcErrorCount);
    }

    @Test
    public void obstacleReplyFrameParsesBack() {
        // Three vertex counts, a 16-bit value of 0x1234 and a zero byte are encoded.
        byte[] frame = new msg_obstacle_up_ext_rsp(new byte[]{4, 5, 6}, (short) 0x1234, (byte) 0).pack().encodePacket();
        // count, three vertex counts, crc 2, state, rs1 2, rs2 4
        assertEquals(13, frame[5]);
        BraterixPacket packet = parse(new BraterixParser(), frame);
        assertNotNull(packet);
        // unpack() picks the message class from the packet itself, so the cast checks that the
        // obstacle reply type was recognised.
        msg_obstacle_up_ext_rsp back = (msg_obstacle_up_ext_rsp) packet.unpack();
        assertEquals(6, back.obsPntSum[2]);
        assertEquals(0x1234, back.crc);
    }

    @Test
    public void radioPairingFrameCarriesTheRadioIdAfterTheModule() {
        byte[] radio = "DGNSGH00000000000001".getBytes(StandardCharsets.US_ASCII);
        // 0xA8 is the module byte that sits between the serial number and the radio id.
        byte[] frame = new afn_rf_match_msg((byte) 0xA8, radio).pack().encodePacket();
        // sn 20, module 1, radio id 20, reserved 10
        assertEquals(51, frame[5]);
        BraterixPacket packet = parse(new BraterixParser(), frame);
        assertNotNull(packet);
        // the relay reads the radio id at payload bytes 21..40
        assertEquals('D', frame[9 + 21]);
        // The payload begins after 9 header bytes, so payload byte 21 is frame[30], which must be
        // the first radio id character. The 20 bytes decoded from the packet must equal the ones
        // sent.
        assertArrayEquals(radio, new afn_rf_match_msg(packet).radio_id);
    }

    @Test
    public void navigationParameterReplyFrameParsesBack() {
        // Only two fields are set; the rest keep their defaults, and the frame must still be the
        // full 59 payload bytes.
        msg_imu_nav_adv_para_exe_rsp reply = new msg_imu_nav_adv_para_exe_rsp();
        reply.Acc_Lp_Filter = 20;
        reply.R_AltBar_2 = 300;
        byte[] frame = reply.pack().encodePacket();
        // a 59-byte reply, as the drone sends it
        assertEquals(59, frame[5]);
        BraterixPacket packet = parse(new BraterixParser(), frame);
        assertNotNull(packet);
        msg_imu_nav_adv_para_exe_rsp back = (msg_imu_nav_adv_para_exe_rsp) packet.unpack();
        assertEquals(20, back.Acc_Lp_Filter);
        assertEquals(300, back.R_AltBar_2);
    }

    @Test
    public void bootDeviceInfoFramePacksItsPayload() {
        // The received packet is built by hand with length, the two AFN bytes and seven payload
        // bytes. The message built from it must carry those bytes back out through pack() and the
        // parser.
        BraterixPacket received = new BraterixPacket();
        received.payloadlen = 7;
        received.uAFN_MSB = 0x55;
        received.uAFN_LSB = 0x56;
        for (byte b : new byte[]{1, 2, 3, 4, 5, 6, 7}) {
            received.payload.putByte(b);
        }
        byte[] frame = new msg_rep_boot_pool_device_info(received).pack().encodePacket();
        BraterixPacket packet = parse(new BraterixParser(), frame);
        assertNotNull(packet);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7}, ((msg_rep_boot_pool_device_info) packet.unpack()).payload);
    }

    @Test
    public void dgnsPositionFrameParsesBack() {
        msg_imu_gps_dgns_pos_info position = new msg_imu_gps_dgns_pos_info();
        // Setting three fields at different places in the payload checks that each lands at its
        // own offset and survives the round trip.
        position.xGPS = 120;
        position.psiDGNS = 9000;
        position.doubleAnetnnaUsingFlag = 1;
        byte[] frame = position.pack().encodePacket();
        // seven shorts and three flags
        assertEquals(17, frame[5]);
        BraterixPacket packet = parse(new BraterixParser(), frame);
        assertNotNull(packet);
        msg_imu_gps_dgns_pos_info back = (msg_imu_gps_dgns_pos_info) packet.unpack();
        assertEquals(120, back.xGPS);
        assertEquals(9000, back.psiDGNS);
        assertEquals(1, back.doubleAnetnnaUsingFlag);
    }
}
