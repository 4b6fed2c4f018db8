/*
 * Stand-in for the drone and its Wi-Fi relay (a device): a plain TCP server on this machine that
 * speaks the Braterix frames of app.tech.efy.efyuav. It answers parameter reads from the pages it
 * holds, stores parameter writes and acknowledges them and other commands (msg_ack_en_ext_rsp),
 * takes uploaded waypoints and reports the missing ones on re-check, answers flight control
 * commands as done and flies as they leave it (fly()): take off climbs to 5 m; start flies the
 * waypoints it holds from where it stands (23.1 N 113.4 E, WGS-84, unless told otherwise), at
 * each point's height and speed, its sprayed distance and area counted along the spray lanes (the
 * legs into a point marked bit 8) with the route's width; pause hovers, continue goes on, go home
 * flies back over its take-off point and lands, land descends and locks. Its front radar brakes it
 * 10 m before an obstacle it is told of (setObstacles) until the pilot continues. It sends its
 * state frames (AFN_SEND_UAV_STATE1/2, its obstacle radar fitted) twice a second, with a gyro /
 * accelerometer reading while those are switched on. On the
 * update channel its relay (node 0xAD) answers the device query, boot and SN requests and takes a
 * firmware by YModem. The cloud stand-in hands it the commands sent over 4G (answer()). The app
 * dials it when started with -Ddrone.tcp.host=127.0.0.1 -Ddrone.tcp.port=<port>.
 * As the relay it pairs its radio with the radio id the app sends (AFN_RF_MATCH answered by
 * AFN_RET_RF_MATCH; an empty id fails) and, once paired, passes on its base's corrections: an
 * RTCM 3 message 1005 (the base's reference point, CRC-24Q) every second in an ESEN_AFN_DATA_DGPSRTCM frame.
 * Its RTK base (SN BASE_SN) answers the heartbeats sent to it (AFN 0xA907 to node 0xA9) by sending
 * its state (AFN_SEND_GH_STATE) with the aircraft's state frames; it takes its work mode (AFN
 * 0xA900, answered 0xA920 state 1) and reference point (0xA901, answered 0xA921 state 0 with the
 * point) and reports them in its state (config_info bit 0, base_long / base_lati / base_alti).
 *
 * Run by hand: java -cp <app classes and class path> standin.drone.DroneStandIn [port] [iccid]
 */
package standin.drone;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.ardupilotextcmd.afn_gh_baseinfo_up_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_ack_en_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_return_up_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_safety_up_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_data_ext_ack;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DroneStandIn {

    public static final String DEFAULT_ICCID = "89860000000000000001";

    /** Parameter pages: frame type 4, read 0x22NN answers 0x33(NN+1) with page NN+1, write 0x22MM stores page MM. */
    private static final int PAGE_MSB = 0x22;
    private static final int PAGE_REPLY_MSB = 0x33;
    /**
     * The other parameter sets, {read AFN, reply AFN, write AFN, length, reply frame type}: a read
     * answers what the last write of that AFN stored (zeros after the iccid until then). Agri,
     * servo, gains, airframe, engine, RC end and mid points, avoidance, remote type, navigation (its
     * write 0x2109 is a 47-byte type 3 frame, a sixth entry giving a write length unlike the reply's);
     * the IMU / GPS positions (read 0x0013 with 143, or 0x2111 over the relay; their write 0x2112 a
     * 50-byte type 3 frame without the reply's three flag bytes).
     */
    private static final int[][] PARAMS = {{0x2221, 0x2223, 0x2222, 34, 4}, {0x0501, 0x6001, 0x0502, 122, 4},
            {0x0013, 0x8013, 0x0012, 51, 4}, {0x0017, 0x8017, 0x0016, 57, 4}, {0x010B, 0x810B, 0x010C, 32, 4},
            {0x0120, 0x8120, 0x0110, 92, 4}, {0x0121, 0x8121, 0x0111, 44, 4}, {0x1102, 0x3312, 0x1103, 30, 4}, {0x00EE, 0x8022, 0x0018, 25, 4},
            {0x0022, 0x2110, 0x2109, 59, 3, 47}, {0x0013 | 143 << 16, 0x2113, 0x2112, 53, 3, 50},
            {0x2111 | 143 << 16, 0x2113, 0x2112, 53, 3, 50}}; // the position read over the relay (AFN 0x2111)
    private final Map<Integer, byte[]> params = new ConcurrentHashMap<>();

    /** The updatable device on the update channel: the relay (node 0xAD), code 0, hardware 1.0.0, software 1.2.3. */
    private static final int DEVICE_NODE = 0xAD;
    private static final byte[] DEVICE_INFO = {0, 1, 0, 0, 1, 2, 3};
    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;

    private final int requestedPort;
    private final ByteArrayOutputStream block = new ByteArrayOutputStream();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int nextBlock = 1;
    private boolean eot;
    private byte[] firmware;
    private final byte[] iccid;
    private final Map<Integer, byte[]> pages = new ConcurrentHashMap<>();
    private final Map<Integer, msg_uploadwp_data_ext_ack> waypoints = new TreeMap<>();
    private final List<Integer> commands = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile int waypointCount;
    private volatile boolean silent;
    private volatile int dropOnce = -1;
    private volatile int control = -1;
    /** Its flight: where it is and its home (WGS-84 degrees), height (m), speed (m/s), heading (degrees). */
    private double lat = 23.1;
    private double lon = 113.4;
    private double homeLat = lat;
    private double homeLon = lon;
    private double height;
    private double speed;
    private double heading;
    private double voltage = 49.5;
    private double flyTime;
    /** Metres flown along the spray lanes, and the next waypoint (index in the route held). */
    private double voyage;
    private int target;
    private boolean landing;
    /** It has landed after flying the route held: that route's sortie is over. */
    private boolean sortieOver;
    private boolean climbing;
    private boolean braked;
    private boolean passing;
    private boolean obstacleAhead;
    private long flownAt;
    private volatile List<double[][]> obstacles = new ArrayList<>();
    private volatile byte[] pairedRadio;
    private volatile boolean sensorOn;
    public static final String BASE_SN = "DGNSGH00000000000001";
    private volatile boolean baseInUse;
    /** The base's work mode (0 base, 1 rover) and reference point (1e-12 degrees, mm), as last set. */
    private volatile int baseMode;
    private volatile afn_gh_baseinfo_up_ack basePoint = new afn_gh_baseinfo_up_ack((byte) 0, 113400000000000L, 23100000000000L, 50000);
    private volatile boolean running;
    private ServerSocket server;
    private Thread acceptThread;
    private Thread stateThread;
    private int msgNum;

    public DroneStandIn(int port, String iccid) {
        this.requestedPort = port;
        this.iccid = toIccid(iccid);
        // its limits and go-home height in tenths of a metre: 30 m high, 500 m away, home at 20 m
        pages.put(0x0E, payload(new msg_limit_up_ext_ack(300, 5000, (short) 8, (short) 8, (short) 3, (short) 2, (short) 25, (short) 25, (short) 90).pack()));
        pages.put(0x0C, payload(new msg_return_up_ext_ack((short) 200, (short) 8, (short) 0, 0).pack()));
        pages.put(0x08, payload(new msg_safety_up_ext_ack((short) 1, 5, (short) 1, 4400, 4300, 5, 0, (short) 0, 5).pack()));
        pages.put(0x02, new byte[23]); // motor idle
        pages.put(0x11, new byte[29]); // terrain radar
        for (byte[] page : pages.values()) {
            System.arraycopy(this.iccid, 0, page, 0, 20);
        }
    }

    private static byte[] toIccid(String s) {
        byte[] out = new byte[20];
        byte[] in = s.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(in, 0, out, 0, Math.min(20, in.length));
        return out;
    }

    private static byte[] payload(BraterixPacket p) {
        byte[] out = new byte[p.payload.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = p.payload.payload.get(i);
        }
        return out;
    }

    public synchronized void start() throws IOException {
        server = new ServerSocket(requestedPort, 5, InetAddress.getByName(System.getProperty("drone.standin.bind", "127.0.0.1")));
        running = true;
        acceptThread = new Thread(this::acceptLoop, "drone-standin-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
        stateThread = new Thread(this::stateLoop, "drone-standin-state");
        stateThread.setDaemon(true);
        stateThread.start();
    }

    public synchronized void stop() {
        running = false;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String getIccid() {
        return new String(iccid, StandardCharsets.US_ASCII);
    }

    /** While silent the stand-in takes commands but answers none (it keeps sending its state). */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** The next copy of waypoint number n is lost on the way (as over a weak radio link). */
    public void dropOnce(int n) {
        this.dropOnce = n;
    }

    /** The stored parameter page MM (the low byte of its write AFN 0x22MM), or null. */
    public byte[] getPage(int page) {
        return pages.get(page);
    }

    public synchronized List<msg_uploadwp_data_ext_ack> getWaypoints() {
        return new ArrayList<>(waypoints.values());
    }

    public int getWaypointCount() {
        return waypointCount;
    }

    /** The last flight control state commanded (0 take off, 1 land, 2 go home, 3 start, 4 pause, 6 continue), or -1. */
    public int getControl() {
        return control;
    }

    /** AFNs of the frames taken so far, in order. */
    public List<Integer> getCommands() {
        return commands;
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(() -> readLoop(s), "drone-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Socket s) {
        FrameReader reader = new FrameReader();
        try {
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                for (BraterixPacket p : reader.read(buf, n)) {
                    try {
                        handle(s, p);
                    } catch (RuntimeException e) {
                        System.err.println("drone stand-in: frame not handled: " + e);
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The device's own frame reader: FE EF | frmctrl | dst | src | len (two bytes, low first, for
     * frmctrl 2 to 4) | AFN lsb msb | payload | CRC16 lsb msb | EF FE. Unlike the app's parser it
     * takes frames without payload (the update channel's device query).
     */
    static final class FrameReader {
        private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();

        List<BraterixPacket> read(byte[] in, int n) {
            pending.write(in, 0, n);
            byte[] b = pending.toByteArray();
            List<BraterixPacket> out = new ArrayList<>();
            int i = 0;
            while (true) {
                while (i + 1 < b.length && !((b[i] & 0xff) == 0xFE && (b[i + 1] & 0xff) == 0xEF)) {
                    i++;
                }
                if (i + 3 > b.length) {
                    break;
                }
                int frm = b[i + 2] & 0xff;
                boolean ext = frm == 2 || frm == 3 || frm == 4;
                int head = ext ? 9 : 8;
                if (i + head > b.length) {
                    break;
                }
                int len = ext ? (b[i + 5] & 0xff) | (b[i + 6] & 0xff) << 8 : b[i + 5] & 0xff;
                int total = head + len + 4;
                if (i + total > b.length) {
                    break;
                }
                BraterixPacket p = new BraterixPacket();
                p.frmctrl = frm;
                p.DstNode = b[i + 3] & 0xff;
                p.SrcNode = b[i + 4] & 0xff;
                p.payloadlen = len;
                p.uAFN_LSB = b[i + head - 2] & 0xff;
                p.uAFN_MSB = b[i + head - 1] & 0xff;
                for (int k = 0; k < len; k++) {
                    p.payload.add(b[i + head + k]);
                }
                p.generateCRC();
                int at = i + head + len;
                if ((b[at] & 0xff) == p.crc.getLSB() && (b[at + 1] & 0xff) == p.crc.getMSB()
                        && (b[at + 2] & 0xff) == 0xEF && (b[at + 3] & 0xff) == 0xFE) {
                    out.add(p);
                    i += total;
                } else {
                    i++;
                }
            }
            pending.reset();
            pending.write(b, i, b.length - i);
            return out;
        }
    }

    private void handle(Socket s, BraterixPacket p) throws IOException {
        List<byte[]> frames = answer(p);
        for (int i = 0; i < frames.size(); i++) {
            if (i > 0) { // a second answer (YModem ACK then 'C') follows a moment later
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
            }
            send(s, frames.get(i));
        }
    }

    /**
     * The drone's answer to one frame: the frames it sends back (none, one or more). The cloud
     * stand-in relays these for commands sent over 4G.
     */
    public List<byte[]> answer(BraterixPacket p) {
        List<byte[]> out = new ArrayList<>();
        int afn = ((p.uAFN_MSB & 0xff) << 8) | (p.uAFN_LSB & 0xff);
        commands.add(afn);
        if (silent) {
            return out;
        }
        byte[] data = payload(p);
        if (afn == 0xA907 && (p.DstNode & 0xff) == 0xA9) { // a heartbeat to the base: it reports itself
            baseInUse = true;
        }
        if (afn == 0x5555 || afn == 0x8409) { // device query or boot command: the device reports itself
            if ((p.DstNode & 0xff) == DEVICE_NODE) {
                out.add(frame(0, DEVICE_NODE, 0x5556, DEVICE_INFO));
            }
            return out;
        }
        if (afn == 0x8406) { // serial number request: iccid and SN
            byte[] reply = new byte[40];
            System.arraycopy(iccid, 0, reply, 0, 20);
            System.arraycopy(iccid, 0, reply, 20, 20);
            out.add(frame(3, DEVICE_NODE, 0x9306, reply));
            return out;
        }
        if (afn >= 0x5562 && afn <= 0x5567) { // YModem over the update channel
            byte[] reply = ymodem(afn, data);
            for (byte b : reply) {
                out.add(frame(1, DEVICE_NODE, 0x5562, new byte[]{b}));
            }
            return out;
        }
        if (p.frmctrl != 4 && afn != 0x2109 && afn != 0x2112) { // 0x2109, 0x2112: the navigation and position writes
            return out; // heartbeats and other relay traffic need no answer
        }
        if (afn == 0x0014 || afn == 0x0015) { // sensor data on / off: while on, a reading comes with each state
            sensorOn = afn == 0x0014;
        }
        if (afn == 0x0307) { // waypoint upload request
            synchronized (this) {
                waypoints.clear();
                sortieOver = false;
                waypointCount = data.length > 20 ? data[20] & 0xff : 0;
            }
            out.add(frame(4, 0x0707, copyOf(iccid, 20)));
        } else if (afn == 0x0308) { // one waypoint
            msg_uploadwp_data_ext_ack wp = new msg_uploadwp_data_ext_ack(p);
            if (wp.wpNumCurrent == dropOnce) {
                dropOnce = -1;
                return out;
            }
            synchronized (this) {
                waypoints.put(wp.wpNumCurrent, wp);
            }
        } else if (afn == 0x0008) { // re-check: list the points still missing
            List<Integer> missing = new ArrayList<>();
            synchronized (this) {
                // missing points are reported by their index in the upload (0-based); the
                // waypoint numbers themselves may start at 0 or 1
                int base = waypoints.isEmpty() || waypoints.containsKey(0) ? 0 : 1;
                for (int i = 0; i < waypointCount; i++) {
                    if (!waypoints.containsKey(i + base)) {
                        missing.add(i);
                    }
                }
            }
            byte[] reply = new byte[20 + missing.size()];
            System.arraycopy(iccid, 0, reply, 0, 20);
            for (int i = 0; i < missing.size(); i++) {
                reply[20 + i] = (byte) (int) missing.get(i);
            }
            out.add(frame(4, 0x0309, reply));
        } else if (afn == 0x0029) { // flight control (take off, land, start, pause, go home): done
            byte[] reply = new byte[23];
            System.arraycopy(iccid, 0, reply, 0, 20);
            reply[20] = data.length > 20 ? data[20] : 0;
            command(reply[20]);
            reply[21] = 0x03; // result (low 4 bits): 3 done
            out.add(frame(4, 0x8029, reply));
        } else if (afn == 0xA904) { // the aircraft's correction source (base or not): taken, result 1
            byte[] reply = new byte[25];
            System.arraycopy(iccid, 0, reply, 0, 20);
            reply[20] = 1;
            out.add(frame(3, 0xA924, reply));
        } else if (afn == 0xA900 || afn == 0xA901) { // the base's work mode / reference point: held, answered 0xA920 state 1 / 0xA921 state 0 (the point)
            byte[] reply = copyOf(data, afn == 0xA900 ? 25 : 45);
            if (afn == 0xA900) {
                baseMode = data[20];
            } else {
                basePoint = new afn_gh_baseinfo_up_ack(p);
            }
            reply[20] = (byte) (afn == 0xA900 ? 1 : 0);
            out.add(frame(3, 0xA9, afn | 0x20, reply));
        } else if (afn == 0xA903) { // radio pairing (AFN_RF_MATCH): radio id at 21..40; an empty id fails
            byte[] radio = new byte[20];
            System.arraycopy(data, 21, radio, 0, Math.min(20, Math.max(0, data.length - 21)));
            boolean ok = false;
            for (byte b : radio) {
                ok |= b != 0;
            }
            pairedRadio = ok ? radio : null;
            byte[] reply = new byte[25];
            System.arraycopy(iccid, 0, reply, 0, 20);
            reply[20] = (byte) (ok ? 1 : 0);
            out.add(frame(4, DEVICE_NODE, 0xA923, reply));
        } else if ((afn == 0x0012 && data.length == 22 && data[21] != 3) || afn == 0x0014) { // compass calibration, sensor data on
            out.add(ack(afn));
            for (int i = 0; i < 6; i++) { // the readings while it runs; the compass steps on to 6, done
                if (afn == 0x0012) {
                    app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp m = new app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp();
                    m.iccid = copyOf(iccid, 20);
                    m.mag_count = (short) (i + 1);
                    m.mag_x = 0.3f + i * 0.01f;
                    m.mag_y = -0.2f + i * 0.02f;
                    m.mag_z = 0.4f;
                    out.add(encode(m.pack()));
                } else {
                    app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp m = new app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp();
                    m.iccid = copyOf(iccid, 20);
                    m.gyr_x = (short) (i * 3);
                    m.acc_z = (short) (980 + i);
                    out.add(encode(m.pack()));
                }
            }
        } else if (param(afn, data) != null) { // a parameter set read, or a write kept by its AFN
            int[] set = param(afn, data);
            if (set[0] != afn && set[0] != (afn | 143 << 16)) {
                params.put(afn, data);
                out.add(ack(afn));
            } else {
                byte[] held = params.get(set[2]);
                byte[] reply = new byte[set[3]];
                System.arraycopy(held != null ? held : iccid, 0, reply, 0, Math.min(set[3], held != null ? held.length : 20));
                out.add(frame(set[4], set[1], reply));
            }
        } else if ((afn >> 8) == PAGE_MSB && pages.containsKey((afn & 0xff) + 1)) { // page read
            byte[] page = pages.get((afn & 0xff) + 1);
            out.add(frame(4, (PAGE_REPLY_MSB << 8) | ((afn & 0xff) + 1), page));
        } else {
            if ((afn >> 8) == PAGE_MSB && data.length > 21) { // page write
                pages.put(afn & 0xff, data);
            }
            out.add(ack(afn));
        }
        return out;
    }

    /** The parameter set a frame reads or writes (writes: the full length), or null. */
    private static int[] param(int afn, byte[] data) {
        for (int[] set : PARAMS) {
            if (set[0] == (data.length == 21 && (data[20] & 0xff) == 143 ? afn | 143 << 16 : afn)
                    || set[2] == afn && data.length == set[set.length > 5 ? 5 : 3]) {
                return set;
            }
        }
        return null;
    }

    /**
     * YModem receiver of the relay's firmware: 'C' to the sender's hello, ACK and 'C' to the file
     * name block, ACK to each 1024-byte STX block whose number and CRC16 are right (NAK
     * otherwise), ACK and 'C' to EOT, ACK to the empty end block, which completes the firmware.
     * A block longer than one frame comes in parts (AFN 0x5563 starts it, up to 0x5567).
     */
    private synchronized byte[] ymodem(int afn, byte[] data) {
        if (afn == 0x5563) {
            block.reset();
        }
        if (afn != 0x5562) {
            block.write(data, 0, data.length);
            byte[] b = block.toByteArray();
            if (b.length < 1029) {
                return new byte[0];
            }
            data = b;
            block.reset();
        }
        if (data.length == 1 && data[0] == EOT) {
            eot = true;
            return new byte[]{ACK, 'C'};
        }
        if ((data[0] != SOH || data.length != 133) && (data[0] != STX || data.length != 1029)) {
            received.reset();
            return new byte[]{'C'}; // the hello: ready for a CRC transfer
        }
        int seq = data[1] & 0xff;
        int len = data.length - 5;
        int crc = ((data[data.length - 2] & 0xff) << 8) | (data[data.length - 1] & 0xff);
        if (((~data[2]) & 0xff) != seq || crc16(data, 3, len) != crc) {
            return new byte[]{NAK};
        }
        if (data[0] == SOH && seq == 0) {
            if (eot) { // the end block: the transfer is complete
                eot = false;
                firmware = received.toByteArray();
                return new byte[]{ACK};
            }
            nextBlock = 1;
            received.reset();
            return new byte[]{ACK, 'C'};
        }
        if (seq == ((nextBlock - 1) & 0xff)) {
            return new byte[]{ACK}; // a repeat of the block already taken
        }
        if (seq != (nextBlock & 0xff)) {
            return new byte[]{NAK};
        }
        nextBlock++;
        received.write(data, 3, len);
        return new byte[]{ACK};
    }

    private static int crc16(byte[] b, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (b[i] & 0xff) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }

    /** The firmware last received complete over YModem (blocks as sent, padding included), or null. */
    public synchronized byte[] getFirmware() {
        return firmware;
    }

    private byte[] ack(int afn) {
        msg_ack_en_ext_rsp ack = new msg_ack_en_ext_rsp();
        System.arraycopy(iccid, 0, ack.iccid, 0, 20);
        ack.Fnc_MSB = (afn >> 8) & 0xff;
        ack.Fnc_LSB = afn & 0xff;
        return encode(ack.pack());
    }

    /** Frames as the drone sends them: the payload filled up to its declared length. */
    private static byte[] encode(BraterixPacket p) {
        while (p.payload.size() < p.payloadlen) {
            p.payload.add((byte) 0);
        }
        return p.encodePacket();
    }

    private static byte[] copyOf(byte[] b, int n) {
        byte[] out = new byte[n];
        System.arraycopy(b, 0, out, 0, Math.min(n, b.length));
        return out;
    }

    private static byte[] frame(int frmctrl, int afn, byte[] data) {
        return frame(frmctrl, 1, afn, data);
    }

    private static byte[] frame(int frmctrl, int src, int afn, byte[] data) {
        BraterixPacket p = new BraterixPacket();
        p.frmctrl = frmctrl;
        p.DstNode = 5;
        p.SrcNode = src;
        p.payloadlen = data.length;
        p.uAFN_MSB = (afn >> 8) & 0xff;
        p.uAFN_LSB = afn & 0xff;
        for (byte b : data) {
            p.payload.add(b);
        }
        return p.encodePacket();
    }

    private void send(Socket s, byte[] bytes) throws IOException {
        OutputStream out = s.getOutputStream();
        synchronized (s) {
            out.write(bytes);
            out.flush();
        }
    }

    /** State frames of its flight, with 12 satellites. */
    private void stateLoop() {
        while (running) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            if (clients.isEmpty()) {
                continue;
            }
            fly();
            byte[] f1 = encode(state1().pack());
            byte[] f2 = encode(state2().pack());
            byte[] rtcm = null;
            if (pairedRadio != null && msgNum % 2 == 0) { // the base's corrections, once a second
                byte[] r = rtcm1005(1, basePoint.lat / 1e12, basePoint.lon / 1e12, basePoint.alti / 1000.0);
                byte[] data = new byte[20 + r.length];
                System.arraycopy(iccid, 0, data, 0, 20);
                System.arraycopy(r, 0, data, 20, r.length);
                rtcm = frame(3, 0xA9, 0x0101, data);
            }
            byte[] base = null;
            if (baseInUse) { // the base: fixed where it stands, its mode and reference point, 16 satellites, 12.3 V
                AFN_SEND_GH_STATE gh = new AFN_SEND_GH_STATE();
                gh.SN = toIccid(BASE_SN);
                gh.lon = 113400000000000L;
                gh.lati = 23100000000000L;
                gh.alti = 50000;
                gh.config_info = (short) (baseMode & 1);
                gh.base_long = basePoint.lon;
                gh.base_lati = basePoint.lat;
                gh.base_alti = basePoint.alti;
                gh.sate_cnt = 16;
                gh.PDOP = 1200;
                gh.fix_mode = 4;
                gh.bat_volt = 12300;
                gh.bat_energy = 90;
                java.time.LocalDateTime utc = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
                gh.UTC_year = (byte) (utc.getYear() - 2000);
                gh.UTC_month = (byte) utc.getMonthValue();
                gh.UTC_day = (byte) utc.getDayOfMonth();
                gh.UTC_hour = (byte) utc.getHour();
                gh.UTC_minute = (byte) utc.getMinute();
                gh.UTC_second = (byte) utc.getSecond();
                base = encode(gh.pack());
            }
            byte[] sensor = null;
            if (sensorOn) {
                app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp m = new app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp();
                m.iccid = copyOf(iccid, 20);
                m.gyr_x = (short) 15;
                m.acc_z = (short) 985;
                sensor = encode(m.pack());
            }
            for (Socket s : clients) {
                try {
                    send(s, f1);
                    send(s, f2);
                    if (sensor != null) {
                        send(s, sensor);
                    }
                    if (base != null) {
                        send(s, base);
                    }
                    if (rtcm != null) {
                        send(s, rtcm);
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** A flight control command confirmed: start takes the route held from its first point. */
    private synchronized void command(int c) {
        passing = c == 6 && braked; // the pilot chose to go on past the obstacle
        if (c == 3) {
            target = 0;
            voyage = 0;
        }
        landing = c == 1;
        control = c;
    }

    /** Where it stands (WGS-84), before it takes off. */
    public synchronized void standAt(double lat, double lon) {
        this.lat = homeLat = lat;
        this.lon = homeLon = lon;
    }

    /** The obstacles its front radar can see: polygons of {lat, lon} (WGS-84). */
    public void setObstacles(List<double[][]> polygons) {
        obstacles = polygons;
    }

    /** Flies on to now: climbs or descends at 2 m/s, flies at the route's speed (5 m/s otherwise). */
    public synchronized void fly() {
        long now = System.currentTimeMillis();
        double dt = flownAt == 0 ? 0 : Math.min(2, (now - flownAt) / 1000.0);
        flownAt = now;
        msgNum++;
        List<msg_uploadwp_data_ext_ack> route = getWaypoints();
        msg_uploadwp_data_ext_ack wp = (control == 3 || control == 6) && target < route.size() ? route.get(target) : null;
        double want = control < 0 || landing ? 0 : wp != null ? (wp.alti > 0 ? wp.alti / 10.0 : 5) : control == 0 ? 5 : height;
        if (height <= 0 && want > 0) { // it takes off from where it stands
            homeLat = lat;
            homeLon = lon;
            flyTime = 0;
        }
        double was = height;
        height = Math.max(0, height + Math.max(-2 * dt, Math.min(2 * dt, want - height)));
        sortieOver |= was > 0 && height <= 0 && !route.isEmpty();
        climbing = Math.abs(want - height) > 0.5;
        speed = 0;
        obstacleAhead = false;
        braked = false;
        boolean home = wp == null && control == 2 && !landing && height > 0;
        if ((wp == null && !home) || climbing || dt == 0) {
            passing = false;
        } else {
            double v = wp != null && wp.velLevelLimit > 0 ? wp.velLevelLimit / 10.0 : 5;
            double toLat = wp != null ? wp.lat / 1e7 : homeLat;
            double toLon = wp != null ? wp.Long / 1e7 : homeLon;
            heading = (Math.toDegrees(Math.atan2(east(toLon - lon), north(toLat - lat))) + 360) % 360;
            obstacleAhead = wp != null && obstacleWithin(10);
            passing &= obstacleAhead;
            braked = obstacleAhead && !passing;
            double left = braked ? 0 : v * dt;
            while (left > 0) {
                double d = Math.hypot(north(toLat - lat), east(toLon - lon));
                double step = Math.min(left, d);
                if (wp != null && (wp.proper >> 8 & 1) != 0) { // a spray lane
                    voyage += step;
                }
                left -= step;
                if (step >= d) {
                    lat = toLat;
                    lon = toLon;
                    if (wp == null) { // over its home: it lands
                        landing = true;
                        break;
                    }
                    if (++target >= route.size()) {
                        break;
                    }
                    wp = route.get(target);
                    toLat = wp.lat / 1e7;
                    toLon = wp.Long / 1e7;
                } else {
                    lat += (toLat - lat) * step / d;
                    lon += (toLon - lon) * step / d;
                }
            }
            speed = (v * dt - left) / dt;
        }
        if (height > 0) {
            flyTime += dt;
            voltage -= 0.01 * dt;
        }
    }

    /** Metres north / east of a difference in degrees here. */
    private static double north(double dLat) {
        return dLat * 111320;
    }

    private double east(double dLon) {
        return dLon * 111320 * Math.cos(Math.toRadians(lat));
    }

    /** Whether an obstacle lies within so many metres ahead. */
    private boolean obstacleWithin(double metres) {
        for (double[][] polygon : obstacles) {
            for (double m = 0; m <= metres; m++) {
                double la = lat + m * Math.cos(Math.toRadians(heading)) / 111320;
                double lo = lon + m * Math.sin(Math.toRadians(heading)) / (111320 * Math.cos(Math.toRadians(lat)));
                boolean in = false;
                for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
                    double[] a = polygon[i], b = polygon[j];
                    if ((a[0] > la) != (b[0] > la) && lo < (b[1] - a[1]) * (la - a[0]) / (b[0] - a[0]) + a[1]) {
                        in = !in;
                    }
                }
                if (in) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Its flight mode as the app reads it: 0 on the ground, 12 taken off, 14 on a route, 6 going
     * home, 13 landing; on a route its state: 1 climbing, 4 working, 5 paused.
     */
    private int mode() {
        if (height <= 0 && (control < 0 || landing)) {
            return 0;
        }
        return landing ? 13 : control == 0 ? 12 : control == 2 ? 6 : 14;
    }

    /** The first state frame: position, height, speed, heading, mode, battery, route progress. */
    public synchronized AFN_SEND_UAV_STATE1 state1() {
        List<msg_uploadwp_data_ext_ack> route = getWaypoints();
        double lanes = 0;
        for (int i = 1; i < route.size(); i++) {
            msg_uploadwp_data_ext_ack a = route.get(i - 1), b = route.get(i);
            if ((b.proper >> 8 & 1) != 0) {
                lanes += Math.hypot(north((b.lat - a.lat) / 1e7), east((b.Long - a.Long) / 1e7));
            }
        }
        boolean flying = height > 0;
        AFN_SEND_UAV_STATE1 s1 = new AFN_SEND_UAV_STATE1();
        System.arraycopy(iccid, 0, s1.SN, 0, 20);
        s1.msgNum = msgNum;
        s1.s16Voltage = (short) Math.round(voltage * 100);
        s1.u8GNSNum = 12;
        s1.u8FixMode = 4;
        s1.s32Long = (int) Math.round(lon * 1e7);
        s1.s32Lati = (int) Math.round(lat * 1e7);
        s1.s16Alt = s1.s16LidarAlt = (short) Math.round(height * 10);
        s1.s16Yaw = (short) Math.round(Math.toRadians(heading) * 100);
        s1.s16SpedN = (short) Math.round(speed * Math.cos(Math.toRadians(heading)) * 100);
        s1.s16SpedE = (short) Math.round(speed * Math.sin(Math.toRadians(heading)) * 100);
        s1.u8FlightMode = (byte) mode();
        s1.u16AutoState = (short) (mode() != 14 ? 0 : control == 4 ? 5 : climbing ? 1 : 4);
        s1.u32FlyTime = (int) flyTime;
        s1.u8Locker = (byte) (flying ? 0 : 1);
        s1.u8TakeoffFlag = (byte) (flying ? 1 : 0);
        s1.u32FCStatus = flying ? 1 : 0; // bit 0: motors unlocked
        s1.u64Sorties = route.isEmpty() || sortieOver ? -1 : route.get(0).sorties; // -1: no sortie
        s1.u16ProgressRate = (short) (lanes > 0 ? Math.round(Math.min(1, voyage / lanes) * 1000) : 0);
        s1.s16TargetPointNO = (short) target;
        s1.s16HomeDist = (short) Math.round(Math.hypot(north(lat - homeLat), east(lon - homeLon)) * 10);
        return s1;
    }

    /** The second: home, spray lane width, sprayed distance and area, obstacle radar and stop flag. */
    public synchronized AFN_SEND_UAV_STATE2 state2() {
        List<msg_uploadwp_data_ext_ack> route = getWaypoints();
        double width = route.isEmpty() ? 0 : route.get(0).width / 10.0;
        AFN_SEND_UAV_STATE2 s2 = new AFN_SEND_UAV_STATE2();
        System.arraycopy(iccid, 0, s2.SN, 0, 20);
        s2.msgNum = msgNum;
        s2.s32HomeLong = (int) Math.round(homeLon * 1e7);
        s2.s32HomeLati = (int) Math.round(homeLat * 1e7);
        s2.s16cmLineDist = (short) Math.round(width * 1000);
        s2.u32SprayVoyage = (int) Math.round(voyage * 100);
        s2.u16SprayAcre = (short) Math.round(voyage * width / 666.67 * 100); // mu
        s2.u8ObstSensorState = (byte) (obstacleAhead ? 3 : 1); // its radar fitted and working (bit 0), something ahead (bit 1)
        s2.u16ObstDistance = (short) (obstacleAhead ? 10000 : 0);
        s2.u8OneKeyStopFlag = (byte) (braked ? 1 : 0);
        return s2;
    }

    /** The radio id the relay is paired with, or null. */
    public byte[] getPairedRadio() {
        return pairedRadio;
    }

    /**
     * An RTCM 3 frame holding message 1005 (stationary reference station position): 0xD3, 6 zero
     * bits and a 10-bit length, the payload, CRC-24Q (high byte first) over all before it.
     */
    static byte[] rtcm1005(int station, double latDeg, double lonDeg, double height) {
        double a = 6378137.0, flat = 1 / 298.257223563, e2 = flat * (2 - flat);
        double lat = Math.toRadians(latDeg), lon = Math.toRadians(lonDeg);
        double n = a / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
        double x = (n + height) * Math.cos(lat) * Math.cos(lon);
        double y = (n + height) * Math.cos(lat) * Math.sin(lon);
        double z = (n * (1 - e2) + height) * Math.sin(lat);
        long[][] fields = {{1005, 12}, {station, 12}, {0, 6}, {1, 1}, {1, 1}, {0, 1}, {0, 1},
                {Math.round(x * 10000), 38}, {0, 1}, {0, 1}, {Math.round(y * 10000), 38}, {0, 2},
                {Math.round(z * 10000), 38}};
        byte[] f = new byte[3 + 19 + 3];
        int bit = 24;
        for (long[] field : fields) {
            for (int i = (int) field[1] - 1; i >= 0; i--, bit++) {
                if (((field[0] >> i) & 1) != 0) {
                    f[bit / 8] |= (byte) (0x80 >> (bit % 8));
                }
            }
        }
        f[0] = (byte) 0xD3;
        f[2] = 19;
        int crc = 0;
        for (int i = 0; i < f.length - 3; i++) {
            crc ^= (f[i] & 0xff) << 16;
            for (int k = 0; k < 8; k++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) {
                    crc ^= 0x1864CFB;
                }
            }
        }
        f[f.length - 3] = (byte) (crc >> 16);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        String iccid = args.length > 1 ? args[1] : DEFAULT_ICCID;
        DroneStandIn drone = new DroneStandIn(port, iccid);
        drone.start();
        System.out.println("drone stand-in on " + drone.getPort() + " iccid " + drone.getIccid());
        Thread.currentThread().join();
    }
}
