// Stand-in for the vendor's cloud (a server that keeps users, teams, lands and tasks and commands
// drones): a plain HTTP server on this machine answering the paths the app calls in the
// {code, msg, data} envelope, from an in-memory store filled by what the app posts, plus an
// embedded MQTT broker (Moquette) on which it publishes the state of the aircraft and bases it
// knows, and the drone's answer to each drone command (from a drone stand-in per aircraft), as the
// app's protobuf messages; it serves the firmware files put on it for download.
// Start: java -cp <app classes + dependencies> standin.cloud.CloudStandIn [httpPort] [mqttPort] [sn[:expired] ...]
// (each sn a base or aircraft given a Qianxun account, not yet activated or run out)
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.tech.efy.businessmoudle.protobuf.BaseCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.BaseHeartBeatInfo;
import app.tech.efy.businessmoudle.protobuf.IccidMessage;
import app.tech.efy.businessmoudle.protobuf.UavCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.UavLowHZInfoProto;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_return_up_ext_ack;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_data_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_req_ext_ack;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import standin.drone.DroneStandIn;

/**
 * Serves the app's cloud calls from in-memory maps and pushes device state over MQTT. handle turns
 * each HTTP exchange into a Req, find picks the handler that registerRoutes put in routes, and the
 * handler runs under this object's lock against the maps below. Its result is wrapped in a {code,
 * msg, data} envelope unless it is a RawReply or RawFile. Drone commands and sortie routes become
 * Braterix frames answered by a DroneStandIn per aircraft, and the answers are queued on the
 * publisher for the user's topic, to arrive after the HTTP reply. A one-second and a two-second
 * timer step every drone and publish aircraft and base state under the same lock. start must run
 * first, because it registers the routes and creates the broker and publisher that several routes
 * use.
 */
public class CloudStandIn {

    /** A reply that is not OK: the envelope carries this code and message. */
    static class Fail extends RuntimeException {
        /**
         * The envelope's code. The HTTP status stays 200 for every Fail; handle sends a non-200
         * status only for an unknown path.
         */
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query parameters and the JSON body merged (query wins), plus the raw body. */
    static class Req {
        /**
         * The request path with its leading slashes removed. Wildcard routes and droneCommand read
         * their argument from its last segment.
         */
        final String path;
        /**
         * handle fills this from the body first and from the query string after it, so a query key
         * overwrites a body key of the same name. Form and query values are always strings; JSON
         * body values keep their JSON type.
         */
        final JsonObject p = new JsonObject();
        /**
         * Stays JsonNull when there is no body, the body is form-encoded, or it is not valid JSON.
         * Routes that read it as an object without checking its kind end in a 500 envelope when it
         * is JsonNull.
         */
        JsonElement body = JsonNull.INSTANCE;

        Req(String path) {
            this.path = path;
        }

        /**
         * A missing key and a JSON null both give null. An array or object value comes back as its
         * JSON text, so a route can parse it again: setDatumPointLocation accepts a location sent
         * as a string or as an object.
         */
        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /**
         * An empty string counts as missing, so "" and an absent key both end the request with
         * code 400 naming the key.
         */
        String need(String key) {
            String v = s(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "缺少参数 " + key);
            }
            return v;
        }

        /**
         * Parses through double, so "12.0" and "1e3" are accepted and the value is truncated
         * toward zero: "3.9" gives 3 and "-1.5" gives -1. A missing or empty value gives 0, which
         * is why routes treat an absent id as 0 and then fail their lookup. Text that is not a
         * number gives code 400.
         */
        long l(String key) {
            String v = s(key);
            try {
                return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误 " + key);
            }
        }

        /**
         * True even when the value is a JSON null or an empty string, unlike s and need.
         * nearbyLands uses it to choose between two spellings of the same parameter.
         */
        boolean has(String key) {
            return p.has(key);
        }

        /**
         * Missing or empty gives 0.0. Unlike l, a malformed number is not caught here, so its
         * NumberFormatException reaches handle and becomes a 500 envelope instead of a 400.
         */
        double d(String key) {
            String v = s(key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }
    }

    /**
     * serializeNulls keeps JSON nulls in the output, so the app sees keys such as "data": null or
     * "ownerid": null instead of having them dropped.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /**
     * Supplies six-digit verify codes and the hex login tokens.
     */
    private final Random random = new Random();

    // The store. Every entity is kept as the JSON object the app sent, plus the cloud's own keys.
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    /**
     * teamid to team: its tid ("t" plus the id, the key the IM routes use), teamName, captainid
     * and members, an array of user ids.
     */
    private final Map<Long, JsonObject> teams = new LinkedHashMap<>();
    /**
     * landId to the land body the app posted, plus landId, createTime, area (0.0 when not sent)
     * and createrName.
     */
    private final Map<Long, JsonObject> lands = new LinkedHashMap<>();
    /** The IM server's team messages (kept here for the IM stand-in): tid -> what the cloud sent to that team's chat. */
    private final Map<String, JsonArray> teamMessages = new LinkedHashMap<>();
    /** The IM server's remarks (friend aliases, for the IM stand-in): accid -> {other accid: alias}. */
    private final Map<String, JsonObject> aliases = new HashMap<>();
    /**
     * taskCode ("T" plus an id) to the posted task, plus the cloud's keys: createTime, taskStatus,
     * completedRate, ownerid (0 while unassigned) and ownerName.
     */
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    /**
     * sortiesId as text to the sortie the app saved, plus start and end times, day, sortieNo,
     * sortieStatu (0 open, 1 closed) and the progress keys added by sprayed and currentInfo.
     */
    private final Map<String, JsonObject> sorties = new LinkedHashMap<>();
    /**
     * iccid to aircraft. teamId and teamname appear only once the aircraft is added to a team;
     * ownerid is null until a user takes it over.
     */
    private final Map<String, JsonObject> aircraft = new LinkedHashMap<>();
    /**
     * iccid to base. baseOf creates an entry the first time any route names an iccid, so every
     * base mentioned is listed and published from then on.
     */
    private final Map<String, JsonObject> bases = new LinkedHashMap<>();
    /**
     * fid, the creation time in milliseconds, to the fence. The map is keyed by long so
     * efence/delete can remove a fence by the parsed fid.
     */
    private final Map<Long, JsonObject> fences = new LinkedHashMap<>();
    /** Qianxun accounts: base or aircraft sn -> when activated (0 not yet). */
    private final Map<String, Long> qianxun = new HashMap<>();
    /**
     * Phone to the last code sent. A newer request replaces the older code.
     */
    private final Map<String, String> verifyCodes = new HashMap<>();
    /**
     * Phones that passed checkVerifyCode and have not registered yet. Both a new code request and
     * a successful registration clear the entry.
     */
    private final Map<String, Boolean> verifiedPhones = new HashMap<>();
    /**
     * Every drone command received, each with its name and receive time added. Only getCommands
     * reads this list.
     */
    private final List<JsonObject> commands = new ArrayList<>();
    /**
     * Offline flight records as uploaded. Nothing reads them except for the count returned on
     * upload.
     */
    private final List<JsonElement> flightInfos = new ArrayList<>();
    /**
     * iccid to drone. Entries are created lazily by drone(), apart from the relayed drone that
     * main puts in.
     */
    private final Map<String, DroneStandIn> drones = new LinkedHashMap<>();
    /** The sortie each drone last reported flying (it reports -1 once it has landed). */
    private final Map<String, Long> flownSorties = new HashMap<>();
    /**
     * Kept in insertion order, so the last version put counts as the latest in
     * hardware/update/info. Putting a version that already exists replaces its bytes but keeps its
     * place.
     */
    private final Map<String, byte[]> firmwares = new LinkedHashMap<>();
    /**
     * One counter for users, teams, lands, sorties and order numbers. newId increments before
     * returning, so the first id handed out is 1001.
     */
    private long nextId = 1000;

    private HttpServer http;
    private Server broker;
    private ScheduledExecutorService publisher;
    private int mqttPort;

    public static void main(String[] args) throws Exception {
        // The first two arguments are the HTTP and MQTT ports (defaults 8090 and 1883); every
        // later argument is a serial number given a correction account.
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 1883;
        CloudStandIn cloud = new CloudStandIn();
        cloud.start("127.0.0.1", httpPort, mqttPort);
        // one flight firmware on offer for the update screen
        byte[] firmware = new byte[4096];
        // A fixed byte pattern, so every download of this version returns the same 4096 bytes.
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        cloud.putFirmware("2.0.1", firmware);
        System.out.println("cloud stand-in: http://127.0.0.1:" + cloud.getHttpPort() + "  mqtt tcp://127.0.0.1:" + mqttPort);
        // Adds the default aircraft with no team and no location, so it is published and can be
        // added to a team before any route creates it.
        cloud.knowAircraft(DroneStandIn.DEFAULT_ICCID);
        // the relay's drone is this aircraft (-Ddrone.port): one drone, whose state its relay and 4G both report
        if (System.getProperty("drone.port") != null) {
            DroneStandIn relayed = new DroneStandIn(Integer.getInteger("drone.port"), DroneStandIn.DEFAULT_ICCID);
            relayed.start();
            cloud.drones.put(DroneStandIn.DEFAULT_ICCID, relayed);
        }
        // the aircraft holds a Qianxun account not yet activated; the relay's base one activated
        // 400 days ago, whose year has run out; more from the arguments: sn (not yet activated) or sn:expired
        cloud.giveQianxunAccount(DroneStandIn.DEFAULT_ICCID, 0);
        // the relay's base stands where the drone does, its reference point set there
        cloud.baseOf(DroneStandIn.BASE_SN).add("baseLocation",
                JsonParser.parseString("{\"longtitude\":113.4,\"latitude\":23.1,\"altitude\":50}"));
        // Activated 400 days ago: activation plus 365 days lies in the past, so qianxun/sninfo
        // reports this account as status 3, expired.
        cloud.giveQianxunAccount(DroneStandIn.BASE_SN, System.currentTimeMillis() - 400L * 86400000L);
        // Example: "SN1:expired" stores key SN1 activated 400 days back (status 3), while "SN2"
        // stores 0 (status 1, not yet activated).
        for (int i = 2; i < args.length; i++) {
            cloud.giveQianxunAccount(args[i].replace(":expired", ""),
                    args[i].endsWith(":expired") ? System.currentTimeMillis() - 400L * 86400000L : 0);
        }
    }

    /** Gives a base or aircraft (its sn) a Qianxun account, activated at that time (0: not yet). */
    public synchronized void giveQianxunAccount(String sn, long activatedAt) {
        // A later call for the same sn replaces the earlier activation time.
        qianxun.put(sn, activatedAt);
    }

    /** An aircraft that has reported to the cloud but is in no team yet (nearby, to be added). */
    public synchronized void knowAircraft(String iccid) {
        // The record has no teamId key, so the team-filtered routes skip it. Its null ownerid lets
        // takeOverAircraft claim it, and statues 0 is the value callOffAircraft also sets.
        JsonObject a = new JsonObject();
        a.addProperty("iccid", iccid);
        a.addProperty("name", iccid);
        a.addProperty("statues", 0);
        a.addProperty("uavtype", 0);
        a.add("ownerid", JsonNull.INSTANCE);
        a.add("location", JsonNull.INSTANCE);
        a.addProperty("maintain", 0);
        aircraft.put(iccid, a);
    }

    /** Starts HTTP on httpPort (0 = any free port) and, when mqttPort > 0, the MQTT broker. */
    public void start(String host, int httpPort, int mqttPort) throws IOException {
        // Routes must exist before the server accepts its first request, because handle looks
        // every path up in routes.
        registerRoutes();
        // A backlog of 0 leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
        http.createContext("/", this::handle);
        // Four handler threads read and write bodies in parallel, but handle runs every route
        // inside synchronized(this), so the store is only touched by one thread at a time.
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        // With mqttPort 0, neither a broker nor a publisher exists. confirmed, sendSortiesTask and
        // droneCommand check broker before scheduling on publisher, so they just reply over HTTP.
        if (mqttPort > 0) {
            this.mqttPort = mqttPort;
            Properties props = new Properties();
            props.setProperty("host", host);
            props.setProperty("port", String.valueOf(mqttPort));
            // Any client may connect without credentials, nothing is written to disk, and no
            // websocket listener is opened.
            props.setProperty("allow_anonymous", "true");
            props.setProperty("persistence_enabled", "false");
            props.setProperty("telemetry_enabled", "false");
            props.setProperty("websocket_port", "disabled");
            broker = new Server();
            broker.startServer(new MemoryConfig(props));
            publisher = Executors.newSingleThreadScheduledExecutor();
            // The first state goes out one second after start, then every second; both tasks share
            // the single publisher thread with the delayed command replies.
            publisher.scheduleAtFixedRate(this::publishStates, 1, 1, TimeUnit.SECONDS);
            // the low-rate state at its own, slower pace, half a second off the current state
            publisher.scheduleAtFixedRate(this::publishLowRate, 1500, 2000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stops the publisher first, so no scheduled publish runs against a stopped broker.
     * shutdownNow drops queued command replies, and http.stop(0) does not wait for open exchanges.
     */
    public void stop() {
        if (publisher != null) {
            publisher.shutdownNow();
        }
        if (broker != null) {
            broker.stopServer();
        }
        if (http != null) {
            http.stop(0);
        }
    }

    /**
     * Reports the port actually bound, which is how a caller finds the port when start was given
     * 0.
     */
    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    /**
     * Stays 0 when start ran without a broker.
     */
    public int getMqttPort() {
        return mqttPort;
    }

    /** The code last sent to a phone: a real cloud texts it, this one prints it and keeps it here. */
    public synchronized String getVerifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        // Leading slashes are stripped, so "/farm/api/v2/x" and "//farm/api/v2/x" both match the
        // route key "farm/api/v2/x".
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Req req = new Req(path);
        byte[] raw = readAll(ex.getRequestBody());
        String bodyText = new String(raw, StandardCharsets.UTF_8).trim();
        // String.valueOf turns a missing header into "null", so contains() does not fail; a
        // request without Content-Type falls to the JSON branch.
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!bodyText.isEmpty()) {
            if (contentType.contains("x-www-form-urlencoded")) {
                parseQuery(bodyText, req.p);
            } else {
                try {
                    // Only a JSON object's top-level keys are merged into p. An array body stays
                    // in body alone, which is what offline/uploadLand and offline/uploadFlightInfo
                    // read.
                    req.body = JsonParser.parseString(bodyText);
                    if (req.body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : req.body.getAsJsonObject().entrySet()) {
                            req.p.add(e.getKey(), e.getValue());
                        }
                    }
                } catch (RuntimeException ignored) {
                    req.body = JsonNull.INSTANCE;
                }
            }
        }
        // Parsed after the body, so a query key overwrites a body key of the same name.
        parseQuery(ex.getRequestURI().getRawQuery(), req.p);
        Function<Req, Object> route = find(path);
        JsonObject reply = new JsonObject();
        int status = 200;
        // This is the only case with a non-200 HTTP status; route failures are reported inside the
        // envelope.
        if (route == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such path: " + path);
            reply.add("data", JsonNull.INSTANCE);
        } else {
            try {
                Object data;
                // Holding this lock is what makes the plain HashMaps and ArrayLists usable from
                // four threads. publishStates, publishLowRate and the public synchronized methods
                // take the same lock.
                synchronized (this) {
                    data = route.apply(req);
                }
                // A file download bypasses both the envelope and the log line.
                if (data instanceof RawFile) {
                    ex.getResponseHeaders().set("Content-Disposition", "attachment;filename=" + ((RawFile) data).name);
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, ((RawFile) data).data.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(((RawFile) data).data);
                    }
                    return;
                }
                // A RawReply's text is sent exactly as the route built it, with status 200 and no
                // envelope around it.
                if (data instanceof RawReply) {
                    System.out.println("cloud: " + ex.getRequestMethod() + " /" + path + " " + req.p + " -> " + ((RawReply) data).json);
                    send(ex, 200, ((RawReply) data).json);
                    return;
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                // A JsonElement is used as it is; anything else goes through Gson. For example,
                // ok()'s "success" becomes "data":"success", and a count of 3 becomes "data":3.
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                reply.addProperty("code", 500);
                reply.addProperty("msg", String.valueOf(e));
                reply.add("data", JsonNull.INSTANCE);
            }
        }
        System.out.println("cloud: " + ex.getRequestMethod() + " /" + path + " " + req.p + " -> " + reply.get("code"));
        send(ex, status, gson.toJson(reply));
    }

    /** A reply the app reads without the envelope. */
    static class RawReply {
        /**
         * The complete reply body, sent without being parsed or wrapped.
         */
        final String json;

        RawReply(String json) {
            this.json = json;
        }
    }

    /** A file download: the bytes under a Content-Disposition file name. */
    static class RawFile {
        /**
         * Sent as the attachment file name in Content-Disposition.
         */
        final String name;
        /**
         * Sent as the response body, with its length given up front in the headers.
         */
        final byte[] data;

        RawFile(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    private Function<Req, Object> find(String path) {
        Function<Req, Object> route = routes.get(path);
        if (route == null) {
            // Path parameters: the last segment is an argument (allteamlocation/{teamid}, ...).
            int slash = path.lastIndexOf('/');
            // A path without a slash has no parent path to try; leading slashes were already
            // removed in handle.
            if (slash > 0) {
                route = routes.get(path.substring(0, slash) + "/*");
            }
        }
        if (route == null && (path.startsWith("farm/api/v2/uavcommand/") || path.startsWith("farm/api/v2/uavimu/"))) {
            route = this::droneCommand;
        }
        return route;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        // The length sent is the UTF-8 byte count, not the character count, which matters for the
        // Chinese messages in the envelope.
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // For a non-empty buffer, read blocks until at least one byte arrives or returns -1 at the
        // end, so the loop ends only at the end of the body.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Pairs are split on "&" and decoded, with "+" becoming a space. A pair without "=" gives that
     * key with value "". A repeated key keeps its last value: "a=1&a=2" gives "2".
     */
    private static void parseQuery(String query, JsonObject into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private void on(String path, Function<Req, Object> route) {
        // Registering the same path again replaces the earlier handler.
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- helpers on the store

    private long newId() {
        // The increment is not atomic on its own; every caller runs inside a route or main, under
        // the lock or before the server starts.
        return ++nextId;
    }

    /**
     * Throws instead of returning null, so a bad or missing id (0 from l) ends the request with
     * code 202.
     */
    private JsonObject userById(long id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw new Fail(202, "用户未注册");
        }
        return u;
    }

    /**
     * A linear scan over all users; the first match in registration order wins.
     */
    private JsonObject userByAccid(String accid) {
        for (JsonObject u : users.values()) {
            if (u.get("accid").getAsString().equals(accid)) {
                return u;
            }
        }
        throw new Fail(202, "用户未注册");
    }

    /**
     * Returns null rather than throwing, because registration treats null as "phone not taken".
     */
    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Code 301 for an unknown team id, including 0 from a missing parameter.
     */
    private JsonObject team(long id) {
        JsonObject t = teams.get(id);
        if (t == null) {
            throw new Fail(301, "团队不存在");
        }
        return t;
    }

    /**
     * The same as team, but matched on the IM-side tid string.
     */
    private JsonObject teamByTid(String tid) {
        for (JsonObject t : teams.values()) {
            if (t.get("tid").getAsString().equals(tid)) {
                return t;
            }
        }
        throw new Fail(301, "团队不存在");
    }

    /**
     * Code 401 when no aircraft has this iccid.
     */
    private JsonObject plane(String iccid) {
        JsonObject a = aircraft.get(iccid);
        if (a == null) {
            throw new Fail(401, "飞行器不存在");
        }
        return a;
    }

    /**
     * Code 501 when no task has this code.
     */
    private JsonObject task(String code) {
        JsonObject t = tasks.get(code);
        if (t == null) {
            throw new Fail(501, "任务不存在");
        }
        return t;
    }

    /**
     * Reads a numeric id array as longs. The team routes use it for membership tests with
     * List.contains.
     */
    private static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            out.add(e.getAsLong());
        }
        return out;
    }

    /**
     * Renames the store's keys to the ones the app reads here: userId becomes userid and trueName
     * becomes truename.
     */
    private JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userid", u.get("userId"));
        o.add("accid", u.get("accid"));
        o.add("phone", u.get("phone"));
        o.add("truename", u.get("trueName"));
        o.add("headurl", u.get("headurl"));
        o.add("sign", u.get("sign"));
        return o;
    }

    /**
     * Lists every team whose members include the user, in team creation order, with only id, tid
     * and name.
     */
    private JsonArray teamsOf(long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : teams.values()) {
            if (ids(t, "members").contains(userId)) {
                JsonObject o = new JsonObject();
                o.add("teamid", t.get("teamid"));
                o.add("tid", t.get("tid"));
                o.add("teamName", t.get("teamName"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * userId is sent as a string. selectTeamId is 0 after registration, which matches no team, so
     * the stored name ("" at first) is sent instead.
     */
    private JsonObject loginData(JsonObject u) {
        long userId = u.get("userId").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(userId));
        o.add("trueName", u.get("trueName"));
        o.add("phoneNum", u.get("phone"));
        o.add("headurl", u.get("headurl"));
        o.add("sign", u.get("sign"));
        o.add("accid", u.get("accid"));
        o.add("token", u.get("token"));
        o.add("selectTeamId", u.get("selectTeamId"));
        JsonObject chosen = teams.get(u.get("selectTeamId").getAsLong()); // its name as the team has it now
        o.add("selectTeamName", chosen == null ? u.get("selectTeamName") : chosen.get("teamName"));
        o.add("teamList", teamsOf(userId));
        o.add("lastLinkBase", u.get("lastLinkBase"));
        o.add("lastLinkBaseRadioId", u.get("lastLinkBaseRadioId"));
        return o;
    }

    /** Keeps where a user says it is now (the phone's longitude and latitude it sent). */
    private void located(long userId, Req r) {
        // A reported position of exactly 0,0 is treated as no position and leaves the last one in
        // place. The point is stored with altitude 0 under the same keys the base locations use.
        JsonObject u = users.get(userId);
        if (u != null && (r.d("longitude") != 0 || r.d("latitude") != 0)) {
            u.add("location", gson.toJsonTree(Map.of("longtitude", r.d("longitude"), "latitude", r.d("latitude"), "altitude", 0.0)));
        }
    }

    /** A team's members who have said where they are, with their last position. */
    private List<JsonObject> locatedMembers(long teamId) {
        // An unknown team gives an empty list. Only members who have reported a position appear.
        List<JsonObject> out = new ArrayList<>();
        JsonObject t = teams.get(teamId);
        for (long id : t == null ? new ArrayList<Long>() : ids(t, "members")) {
            if (users.containsKey(id) && users.get(id).has("location")) {
                out.add(users.get(id));
            }
        }
        return out;
    }

    /** A land as the cloud answers it: with its team's name as the team has it now. */
    private JsonObject withTeamName(JsonObject land) {
        // Works on a copy, so the team name added here never changes the stored land. A land whose
        // team no longer exists keeps whatever teamName it was posted with.
        JsonObject o = land.deepCopy();
        JsonObject team = land.has("teamId") && !land.get("teamId").isJsonNull() ? teams.get(land.get("teamId").getAsLong()) : null;
        if (team != null) {
            o.add("teamName", team.get("teamName"));
        }
        return o;
    }

    /** The land as a list item: area as text, like the app's LandItem. */
    private JsonObject landItem(JsonObject land) {
        JsonObject o = withTeamName(land);
        // Overwrites area with its text form, for example 12.5 becomes "12.5".
        o.addProperty("area", land.get("area").getAsString());
        return o;
    }

    /**
     * Sorts newest first by timeKey. A positive before keeps only rows strictly older than it, and
     * a positive size caps the page; 0 means no bound for either. Example: times 300, 200 and 100
     * with before 250 and size 1 give just the row at 200.
     */
    private JsonArray page(List<JsonObject> rows, String timeKey, long before, long size, Function<JsonObject, JsonObject> view) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject r : sorted) {
            if (before > 0 && r.get(timeKey).getAsLong() >= before) {
                continue;
            }
            if (size > 0 && out.size() >= size) {
                break;
            }
            out.add(view.apply(r));
        }
        return out;
    }

    /**
     * The haversine distance in metres on a sphere of radius 6371 km, taking longitude first.
     * Example: 0.01° of latitude at the same longitude gives about 1112 m.
     */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The first point of a land's border, as {longitude, latitude}, or null. */
    private static double[] landPoint(JsonObject land) {
        JsonElement border = land.get("border");
        if (border == null || !border.isJsonArray() || border.getAsJsonArray().size() == 0) {
            return null;
        }
        // Only the first border point is used, read from its location with the same key spellings
        // as the other stored positions.
        JsonObject loc = border.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("location");
        return loc == null ? null : new double[]{loc.get("longtitude").getAsDouble(), loc.get("latitude").getAsDouble()};
    }

    /**
     * Keeps the caller's lands whose first border point lies within 5 km. A land with no border
     * point, or every land when the caller sends 0,0, is always kept. Both spellings of the paging
     * parameters are accepted.
     */
    private JsonArray nearbyLands(Req r, Function<JsonObject, Boolean> whose) {
        double lon = r.d("longitude");
        double lat = r.d("latitude");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject land : lands.values()) {
            if (!whose.apply(land)) {
                continue;
            }
            double[] p = landPoint(land);
            if (p == null || (lon == 0 && lat == 0) || distance(lon, lat, p[0], p[1]) < 5000) {
                rows.add(land);
            }
        }
        return page(rows, "createTime", r.has("timestamp") ? r.l("timestamp") : r.l("timeStamp"),
                r.has("pagesize") ? r.l("pagesize") : r.l("pageSize"), this::landItem);
    }

    private JsonObject taskItem(JsonObject t) {
        JsonObject o = t.deepCopy();
        // landinfo is null when the task's land has since been deleted.
        JsonObject land = lands.get(t.get("landid").getAsLong());
        o.add("landinfo", land == null ? JsonNull.INSTANCE : landItem(land));
        return o;
    }

    /** The task a sortie flies, or null. */
    private JsonObject taskOf(JsonObject s) {
        // Matches the sortie's taskId against task codes; a sortie saved without a taskId has no
        // task.
        return s.has("taskId") && !s.get("taskId").isJsonNull() ? tasks.get(s.get("taskId").getAsString()) : null;
    }

    /** Where a sortie was flown: its task's field's name ("" without one). */
    private JsonElement place(JsonObject s) {
        JsonObject t = taskOf(s);
        JsonObject land = t == null || !t.has("landid") ? null : lands.get(t.get("landid").getAsLong());
        return land == null ? new com.google.gson.JsonPrimitive("") : land.get("landName");
    }

    /**
     * Renames task keys for the team task lists: process is the completedRate that sprayed
     * maintains, and area and landname come from the land at the time of the call.
     */
    private JsonObject tasklistVo(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("taskcode", t.get("taskCode"));
        o.add("createtime", t.get("createTime"));
        o.add("process", t.get("completedRate"));
        JsonObject land = lands.get(t.get("landid").getAsLong());
        o.add("area", land == null ? JsonNull.INSTANCE : land.get("area"));
        o.add("landname", land == null ? JsonNull.INSTANCE : land.get("landName"));
        o.add("cropname", t.get("crop"));
        o.add("pesticidename", t.get("pesticide"));
        o.add("ownername", t.get("ownerName"));
        return o;
    }

    /**
     * Missing keys come out as JSON null, because JsonObject.add stores null as JsonNull; an
     * aircraft not in a team therefore shows null teamId and teamname.
     */
    private JsonObject flight(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"iccid", "name", "uavtype", "statues", "teamId", "teamname", "location"}) {
            o.add(k, a.get(k));
        }
        JsonElement owner = a.get("ownerid");
        // The owner object appears only when ownerid names a registered user; otherwise owner is
        // null.
        if (owner != null && !owner.isJsonNull() && users.containsKey(owner.getAsLong())) {
            JsonObject u = users.get(owner.getAsLong());
            JsonObject info = new JsonObject();
            info.add("ownerid", owner);
            info.add("accid", u.get("accid"));
            info.add("phone", u.get("phone"));
            info.add("trueName", u.get("trueName"));
            o.add("owner", info);
        } else {
            o.add("owner", JsonNull.INSTANCE);
        }
        return o;
    }

    /**
     * Creates a base with type 0, state "1" and no correction use the first time any route names
     * its iccid. From then on it is listed by base/nearby and published each second.
     */
    private JsonObject baseOf(String iccid) {
        JsonObject b = bases.get(iccid);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("iccid", iccid);
            b.addProperty("type", 0);
            b.addProperty("state", "1"); // the app reads "1" as online
            b.addProperty("isQianxun", 0);
            bases.put(iccid, b);
        }
        return b;
    }

    private Object ok() {
        // Sent to the app as "data":"success".
        return "success";
    }

    /** The aircraft or base confirms a command on the user's channel, as the app waits for. */
    private Object confirmed(Req r, String name) {
        return confirmed(r, name, null);
    }

    /** The same, carrying what the app reads from the confirmation (its messageContext). */
    private Object confirmed(Req r, String name, ByteString context) {
        // Without a userId or a broker, nothing is published and the reply is still success.
        String user = r.s("userId");
        if (broker != null && user != null) {
            UserChannelMessage.userChannelMessage.Builder b = UserChannelMessage.userChannelMessage.newBuilder().setMessageName(name).setMessageState(1);
            byte[] m = fill(context == null ? b : b.setMessageContext(context)).build().toByteArray();
            // Delayed 100 ms, so the app has its HTTP reply before the confirmation arrives on
            // user/<userId>.
            publisher.schedule(() -> publish("user/" + user, m), 100, TimeUnit.MILLISECONDS);
        }
        return ok();
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        String v2 = "farm/api/v2/";

        // users: a user exists once registered
        on(v2 + "code/getVerifyCode", r -> {
            String phone = r.need("phone");
            // Six digits with leading zeros, for example 42 becomes "000042"; the code is only
            // printed here and kept for getVerifyCode.
            String code = String.format("%06d", random.nextInt(1000000));
            verifyCodes.put(phone, code);
            // A new code cancels an earlier successful check, so the new code has to be checked
            // before registering.
            verifiedPhones.remove(phone);
            System.out.println("cloud: verify code for " + phone + " is " + code);
            return ok();
        });
        on(v2 + "code/checkVerifyCode", r -> {
            String phone = r.need("phone");
            // A phone that never asked for a code has no entry, so any code fails with 205.
            if (!r.need("code").equals(verifyCodes.get(phone))) {
                throw new Fail(205, "验证码错误");
            }
            verifiedPhones.put(phone, true);
            return ok();
        });
        // The checks run in order: verified phone, matching passwords, unused phone, unused user
        // name. The first that fails decides the code (205 to 208).
        on(v2 + "registeruser/registerAccount", r -> {
            String phone = r.need("phone");
            if (!verifiedPhones.containsKey(phone)) {
                throw new Fail(205, "验证码未校验");
            }
            if (!r.need("password").equals(r.need("cpassword"))) {
                throw new Fail(206, "两次密码不一致");
            }
            if (userByPhone(phone) != null) {
                throw new Fail(207, "手机号已注册");
            }
            String userName = r.s("userName");
            for (JsonObject u : users.values()) {
                // A missing userName skips the name check, and the phone number is stored as the
                // user name.
                if (userName != null && userName.equals(u.get("userName").getAsString())) {
                    throw new Fail(208, "用户名已存在");
                }
            }
            long id = newId();
            JsonObject u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("phone", phone);
            u.addProperty("userName", userName == null ? phone : userName);
            u.addProperty("password", r.need("password"));
            u.addProperty("trueName", r.s("trueName"));
            // accid "acc" plus the id is the IM account that the team and alias routes match on.
            u.addProperty("accid", "acc" + id);
            u.addProperty("token", Long.toHexString(random.nextLong()));
            u.addProperty("headurl", "");
            u.addProperty("sign", "");
            // 0 matches no team, so loginData falls back to the empty stored name until
            // recordTeams sets one.
            u.addProperty("selectTeamId", 0);
            u.addProperty("selectTeamName", "");
            u.addProperty("lastLinkBase", "");
            u.addProperty("lastLinkBaseRadioId", "");
            users.put(id, u);
            // Each registration uses up the phone's verification.
            verifiedPhones.remove(phone);
            // The new id is sent as text.
            return String.valueOf(id);
        });
        on(v2 + "password/modifyPassword", r -> {
            // Finds the user by phone alone; an unknown phone gives 202.
            JsonObject u = userByPhone(r.need("phone"));
            if (u == null) {
                throw new Fail(202, "用户未注册");
            }
            u.addProperty("password", r.need("password"));
            return ok();
        });
        Function<Req, Object> login = r -> {
            String name = r.need("name");
            String pwd = r.need("pwd");
            // type 1 matches name against the user name; any other value, including a missing one,
            // matches it against the phone.
            int type = (int) r.l("type");
            JsonObject found = null;
            // The loop does not stop at the first match, so the last registered user with that
            // name or phone is the one checked.
            for (JsonObject u : users.values()) {
                String key = type == 1 ? "userName" : "phone";
                if (name.equals(u.get(key).getAsString())) {
                    found = u;
                }
            }
            if (found == null) {
                throw new Fail(202, "用户未注册");
            }
            // Code 403 when the user exists but the password differs; 202 above when no user
            // matches.
            if (!pwd.equals(found.get("password").getAsString())) {
                throw new Fail(403, "密码错误");
            }
            return loginData(found);
        };
        on(v2 + "user/type_Login", login);
        on(v2 + "user/login", login);
        on(v2 + "user/logout", r -> ok());
        on(v2 + "user/recordTeams", r -> {
            // Both lookups throw, so an unknown user (202) or team (301) leaves the selection
            // unchanged.
            JsonObject u = userById(r.l("userId"));
            JsonObject t = team(r.l("teamId"));
            u.add("selectTeamId", t.get("teamid"));
            u.add("selectTeamName", t.get("teamName"));
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(r.l("userId")));
            o.add("selectTeamId", t.get("teamid"));
            o.add("selectTeamName", t.get("teamName"));
            return o;
        });
        on(v2 + "user/vertifyConfigure", r -> { // the advanced settings password, the one the app checks offline
            // Only the exact configured secret passes; a missing or different value gives 203.
            if (!"APP_SECRET_PLACEHOLDER".equals(r.s("appSecret"))) {
                throw new Fail(203, "密码错误");
            }
            return ok();
        });
        on(v2 + "user/search", r -> {
            String key = r.need("phoneOrName");
            for (JsonObject u : users.values()) {
                // Matches the exact phone; a stored phone ending in "-" plus the key, so a number
                // typed without its dialing code is found; the user name; or the true name. For
                // the true name, String.valueOf gives the quoted JSON text, so the quotes are
                // stripped before comparing. The first user in registration order wins.
                if (key.equals(u.get("phone").getAsString()) || u.get("phone").getAsString().endsWith("-" + key) // a number found without its dialing code
                        || key.equals(u.get("userName").getAsString())
                        || key.equals(String.valueOf(u.get("trueName")).replace("\"", ""))) {
                    return userInfo(u);
                }
            }
            return JsonNull.INSTANCE; // no such user: nothing found
        });
        // The app reads the reply as one flat object, name -> dialing code (langType 1 Chinese, 2 English).
        on(v2 + "user/telcodes", r -> {
            // langType 1 gives Chinese country names and anything else gives English; the dialing
            // codes are the same either way.
            boolean zh = r.l("langType") == 1;
            JsonObject out = new JsonObject();
            out.addProperty(zh ? "中国" : "China", "+86");
            out.addProperty(zh ? "美国" : "United States", "+1");
            out.addProperty(zh ? "日本" : "Japan", "+81");
            return new RawReply(gson.toJson(out));
        });
        on(v2 + "task/addSuggest", r -> ok());
        // Builds its own envelope as a RawReply: 203 when the user is unknown or the password
        // differs, otherwise 200 with the sent code echoed in msg.
        on("efycloud/api/v3/teamuser/weblogin", r -> {
            JsonObject reply = new JsonObject();
            JsonObject u = users.get(r.l("userId"));
            // String.valueOf turns a missing password into "null", so a request without one fails
            // unless the stored password is literally that text.
            if (u == null || !String.valueOf(r.s("password")).equals(u.get("password").getAsString())) {
                reply.addProperty("code", 203);
                reply.addProperty("msg", "密码错误");
            } else {
                reply.addProperty("code", 200);
                reply.addProperty("msg", "网页登录成功 " + r.s("code"));
            }
            return new RawReply(gson.toJson(reply));
        });

        // teams
        on(v2 + "teamoperation/addTeam", r -> {
            // The creator must be a registered user (202 otherwise) and becomes both captain and
            // sole member.
            JsonObject creator = userById(r.l("teamCreaterId"));
            long id = newId();
            JsonObject t = new JsonObject();
            t.addProperty("teamid", id);
            t.addProperty("tid", "t" + id);
            t.addProperty("teamName", r.need("teamName"));
            t.add("captainid", creator.get("userId"));
            JsonArray members = new JsonArray();
            members.add(creator.get("userId"));
            t.add("members", members);
            teams.put(id, t);
            JsonObject o = new JsonObject();
            o.add("teamid", t.get("teamid"));
            o.add("teamName", t.get("teamName"));
            o.add("tid", t.get("tid"));
            return o;
        });
        // This route reads the lower-case userid spelling.
        on(v2 + "team/teams", r -> teamsOf(r.l("userid")));
        on(v2 + "teamdata/teamDatails", r -> {
            JsonObject t = teamByTid(r.need("tid"));
            JsonObject o = new JsonObject();
            o.add("teamid", t.get("teamid"));
            o.add("tid", t.get("tid"));
            o.add("teamname", t.get("teamName"));
            o.add("captainid", t.get("captainid"));
            JsonArray members = new JsonArray();
            // Each member must still be a registered user, or the whole reply fails with 202.
            for (long id : ids(t, "members")) {
                members.add(userInfo(userById(id)));
            }
            o.add("members", members);
            JsonArray flights = new JsonArray();
            for (JsonObject a : aircraft.values()) {
                // Compares JSON numbers by value, so an aircraft whose teamId was copied from this
                // team's teamid matches; an aircraft without a teamId does not.
                if (t.get("teamid").equals(a.get("teamId"))) {
                    JsonObject f = new JsonObject();
                    for (String k : new String[]{"iccid", "name", "ownerid", "uavtype", "statues"}) {
                        f.add(k, a.get(k));
                    }
                    flights.add(f);
                }
            }
            o.add("flights", flights);
            return o;
        });
        on(v2 + "teamoperation/addTeamMember", r -> {
            JsonObject t = team(r.l("teamId"));
            JsonObject u = userById(r.l("userId"));
            // Adding a user who is already a member gives 403 and leaves members unchanged.
            if (ids(t, "members").contains(r.l("userId"))) {
                throw new Fail(403, "user already in team");
            }
            t.getAsJsonArray("members").add(u.get("userId"));
            return ok();
        });
        on(v2 + "teamoperation/removeTeamMember", r -> {
            JsonObject t = teamByTid(r.need("tid"));
            JsonObject owner = userByAccid(r.need("ownerAccid"));
            // Only the captain may remove; the captain's userId is compared as JSON elements with
            // the team's captainid.
            if (!owner.get("userId").equals(t.get("captainid"))) {
                throw new Fail(303, "只有队长可以移除成员");
            }
            JsonObject u = userByAccid(r.need("userAccid"));
            // JsonArray.remove drops the first equal element and returns false when there is none,
            // which gives 304.
            if (!t.getAsJsonArray("members").remove(u.get("userId"))) {
                throw new Fail(304, "不是团队成员");
            }
            return ok();
        });
        on(v2 + "teamoperation/userDetail", r -> userInfo(userByAccid(r.need("accid"))));
        on(v2 + "teamoperation/attornTeam", r -> {
            JsonObject t = team(r.l("teamId"));
            // Only the current captain may hand over; the old captain stays in members.
            if (t.get("captainid").getAsLong() != r.l("ownerId")) {
                throw new Fail(303, "只有队长可以转让团队");
            }
            JsonObject u = userByAccid(r.need("accid"));
            if (!ids(t, "members").contains(u.get("userId").getAsLong())) {
                throw new Fail(304, "不是团队成员");
            }
            t.add("captainid", u.get("userId"));
            return ok();
        });
        on(v2 + "teamoperation/quitTeam", r -> {
            JsonObject t = team(r.l("teamId"));
            // The captain gets 305 and has to transfer the team before leaving.
            if (t.get("captainid").getAsLong() == r.l("userId")) {
                throw new Fail(305, "队长不能退出团队");
            }
            // The id is rebuilt as a JSON number so it equals the stored member element; if it is
            // absent, the reply is 304.
            if (!t.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(r.l("userId")))) {
                throw new Fail(304, "不是团队成员");
            }
            return ok();
        });
        on(v2 + "teamoperation/dismissTeam", r -> {
            JsonObject t = team(r.l("teamId"));
            if (t.get("captainid").getAsLong() != r.l("userId")) {
                throw new Fail(303, "只有队长可以解散团队");
            }
            // Only the team entry is removed. Aircraft, lands and tasks that name its id keep it.
            teams.remove(r.l("teamId"));
            return ok();
        });

        // aircraft: one exists once added to a team
        on(v2 + "aircraft/addTeamAircraft", r -> {
            String iccid = r.need("iccid");
            JsonObject t = team(r.l("teamId"));
            JsonObject a = aircraft.get(iccid);
            // An unknown iccid is created here, so adding a team aircraft also registers the
            // aircraft.
            if (a == null) {
                a = new JsonObject();
                a.addProperty("iccid", iccid);
                a.addProperty("name", iccid);
                a.addProperty("statues", 0);
                a.add("ownerid", JsonNull.INSTANCE);
                a.add("location", JsonNull.INSTANCE);
                a.addProperty("maintain", 0);
                aircraft.put(iccid, a);
            }
            // An aircraft already in a team gives 403, saying whether it is this team or another;
            // a JSON null teamId left by leaveTeamAircraft counts as free.
            if (a.has("teamId") && !a.get("teamId").isJsonNull()) {
                throw new Fail(403, a.get("teamId").equals(t.get("teamid")) ? "uav already in team" : "uav already in other team");
            }
            a.addProperty("uavtype", r.l("type"));
            a.add("teamId", t.get("teamid"));
            a.add("teamname", t.get("teamName"));
            return ok();
        });
        on(v2 + "search/searchAircraft", r -> {
            JsonArray out = new JsonArray();
            String sn = r.need("iccid");
            for (JsonObject a : aircraft.values()) {
                // A substring match, so a partial serial number lists every aircraft that contains
                // it.
                if (a.get("iccid").getAsString().contains(sn)) {
                    out.add(flight(a));
                }
            }
            return out;
        });
        on(v2 + "aircraft/nearbyAircrafy", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : aircraft.values()) {
                // knowAircraft and addTeamAircraft store a null location, and no route here sets
                // one, so only aircraft given a location elsewhere are listed.
                if (a.get("location") != null && !a.get("location").isJsonNull()) { // only an aircraft that reported where it is
                    out.add(flight(a));
                }
            }
            return out;
        });
        on(v2 + "aircraft/aircraftDetail", r -> {
            JsonObject a = plane(r.need("iccid"));
            JsonObject o = new JsonObject();
            o.add("flight", flight(a));
            JsonObject stat = new JsonObject();
            double[] sum = new double[3];
            long count = 0;
            // Adds up every sortie of this aircraft. sortieSums returns area, length and time, so
            // index 1 is the mileage and index 2 the time in seconds.
            for (JsonObject s : sorties.values()) {
                if (a.get("iccid").equals(s.get("iccid"))) {
                    count++;
                    double[] one = sortieSums(s);
                    for (int i = 0; i < 3; i++) {
                        sum[i] += one[i];
                    }
                }
            }
            stat.addProperty("taskTotalSorties", count);
            stat.addProperty("taskTotalArea", sum[0]);
            stat.addProperty("taskTotalTime", sum[2]);
            stat.addProperty("taskTotalMileage", sum[1]);
            stat.add("maintain", a.get("maintain"));
            stat.addProperty("cleartime", 0);
            o.add("flightstatistic", stat);
            return o;
        });
        on(v2 + "aircraft/aircraftRname", r -> {
            plane(r.need("iccid")).addProperty("name", r.need("newName"));
            return ok();
        });
        on(v2 + "aircraft/takeOverAircraft", r -> {
            JsonObject a = plane(r.need("iccid"));
            // Called only for its check: an unknown user gives 202 before anything changes.
            userById(r.l("userId"));
            // Code 402 when someone already holds the aircraft. statues is 1 while held and back
            // to 0 after callOffAircraft.
            if (a.get("ownerid") != null && !a.get("ownerid").isJsonNull()) {
                throw new Fail(402, "飞行器已被接管");
            }
            a.addProperty("ownerid", r.l("userId"));
            a.addProperty("statues", 1);
            return ok();
        });
        on(v2 + "aircraft/callOffAircraft", r -> {
            JsonObject a = plane(r.need("iccid"));
            // Only the holder may release it; an aircraft nobody holds also gives 403.
            if (a.get("ownerid") == null || a.get("ownerid").isJsonNull() || a.get("ownerid").getAsLong() != r.l("userId")) {
                throw new Fail(403, "未接管该飞行器");
            }
            a.add("ownerid", JsonNull.INSTANCE);
            a.addProperty("statues", 0);
            return ok();
        });
        on(v2 + "aircraft/maintainAircraft", r -> {
            // Records the last maintenance as milliseconds since the epoch, returned by
            // aircraftDetail as maintain.
            plane(r.need("iccid")).addProperty("maintain", System.currentTimeMillis());
            return ok();
        });
        on(v2 + "aircraft/leaveTeamAircraft", r -> {
            JsonObject a = plane(r.need("iccid"));
            // An aircraft never put in a team has no teamId, and one that left has a JSON null.
            // Either way reading it throws, so the request ends in a 500 envelope rather than 404.
            if (a.get("teamId").getAsLong() != r.l("teamId")) {
                throw new Fail(404, "飞行器不在该团队");
            }
            a.add("teamId", JsonNull.INSTANCE);
            a.add("teamname", JsonNull.INSTANCE);
            return ok();
        });
        on(v2 + "uav/receiveUavinfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : aircraft.values()) {
                // The lower-case teamid is used here; location is the stored one, not the drone's
                // live position.
                if (a.get("teamId") != null && !a.get("teamId").isJsonNull() && a.get("teamId").getAsLong() == r.l("teamid")) {
                    JsonObject o = new JsonObject();
                    o.add("iccid", a.get("iccid"));
                    o.add("name", a.get("name"));
                    o.add("type", a.get("uavtype"));
                    o.add("location", a.get("location"));
                    out.add(o);
                }
            }
            return out;
        });
        on(v2 + "uav/getUavAndBaseInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("iccid", r.s("iccid"));
            o.addProperty("baseIccid", r.s("baseIccid"));
            // the aircraft's flight controller (81) and IMU (06) firmware
            JsonArray modules = new JsonArray();
            // The same two modules and versions are given for every aircraft; the requested iccids
            // are only echoed back.
            for (String[] m : new String[][]{{"81", "APU", "2.3.1", "1.0.0"}, {"06", "IMU", "1.4.2", "1.1.0"}}) {
                JsonObject v = new JsonObject();
                v.addProperty("moduleName", m[0]);
                v.addProperty("moduleSerialNum", m[1] + "-0001");
                v.addProperty("softwareVersion", m[2]);
                v.addProperty("hardwareVersion", m[3]);
                modules.add(v);
            }
            o.add("moduleVersion", modules);
            o.addProperty("simcardLeftFlow", 512.0); // its SIM card's data left this month, MB
            return o;
        });
        // The team's aircraft where they are now (their state as published) and the bases with a set location.
        on(v2 + "team/getUserAndBaseLocation", r -> {
            // The caller's own position is stored first, so it already appears in userInfo below.
            located(r.l("userId"), r);
            JsonObject o = new JsonObject();
            JsonArray uavs = new JsonArray();
            for (JsonObject a : aircraft.values()) {
                if (a.get("teamId") != null && !a.get("teamId").isJsonNull() && a.get("teamId").getAsLong() == r.l("teamId")) {
                    JsonObject u = new JsonObject();
                    u.add("iccid", a.get("iccid"));
                    u.add("uavName", a.get("name"));
                    // drones.get does not create a drone, unlike drone(). An aircraft without one
                    // reports its stored location, which may be null.
                    DroneStandIn d = drones.get(a.get("iccid").getAsString());
                    AFN_SEND_UAV_STATE1 f = d == null ? null : d.state1();
                    // State fields are scaled integers: longitude and latitude in 1e-7 degrees,
                    // height in tenths of a metre. Example: 1134000000 gives 113.4 and 125 gives
                    // 12.5 m.
                    u.add("location", f == null ? a.get("location") : gson.toJsonTree(Map.of("longtitude", f.s32Long / 1e7, "latitude", f.s32Lati / 1e7, "altitude", f.s16Alt / 10.0)));
                    uavs.add(u);
                }
            }
            JsonArray b = new JsonArray();
            for (JsonObject base : bases.values()) {
                // Only bases given a reference point are listed; a base that was only named has no
                // baseLocation key.
                if (base.get("baseLocation") != null) {
                    JsonObject bi = new JsonObject();
                    bi.add("iccid", base.get("iccid"));
                    bi.add("type", base.get("type"));
                    bi.add("location", base.get("baseLocation"));
                    b.add(bi);
                }
            }
            JsonArray people = new JsonArray();
            for (JsonObject u : locatedMembers(r.l("teamId"))) {
                JsonObject p = new JsonObject();
                for (String k : new String[]{"userId", "headurl", "trueName", "phone", "location"}) {
                    p.add(k, u.get(k));
                }
                people.add(p);
            }
            o.add("userInfo", people);
            o.add("teamUav", uavs);
            o.add("baseInfo", b);
            return o;
        });
        on(v2 + "allteamlocation/*", r -> {
            // The team id is the last path segment. A non-numeric segment throws
            // NumberFormatException and gives a 500 envelope.
            long teamId = Long.parseLong(r.path.substring(r.path.lastIndexOf('/') + 1));
            JsonObject o = new JsonObject();
            JsonArray people = new JsonArray();
            for (JsonObject u : locatedMembers(teamId)) {
                JsonObject p = new JsonObject();
                p.add("headUrl", u.get("headurl"));
                for (String k : new String[]{"trueName", "phone", "sign", "location"}) {
                    p.add(k, u.get(k));
                }
                // userId is sent as text here, and headurl is renamed to headUrl.
                p.addProperty("userId", u.get("userId").getAsString());
                people.add(p);
            }
            o.add("members", people);
            JsonArray planes = new JsonArray();
            for (JsonObject a : aircraft.values()) {
                if (a.has("teamId") && !a.get("teamId").isJsonNull() && a.get("teamId").getAsLong() == teamId) {
                    JsonObject f = flight(a);
                    JsonObject plane = new JsonObject();
                    for (String k : new String[]{"location", "iccid", "name"}) {
                        plane.add(k, f.get(k));
                    }
                    plane.add("ownerId", a.get("ownerid"));
                    // ownerName is the holder's true name, or null when nobody holds the aircraft
                    // or the holder is not a registered user.
                    plane.add("ownerName", f.get("owner").isJsonNull() ? JsonNull.INSTANCE : f.getAsJsonObject("owner").get("trueName"));
                    planes.add(plane);
                }
            }
            o.add("flights", planes);
            return o;
        });
        on(v2 + "uploadlocation/*", r -> {
            // The user id comes from the path and the position from the parameters; an unknown
            // user is ignored and the reply is still success.
            located(Long.parseLong(r.path.substring(r.path.lastIndexOf('/') + 1)), r);
            return ok();
        });
        on(v2 + "uav/getRtlResult", r -> {
            // A straight way home: from the aircraft's position to the home point.
            JsonArray out = new JsonArray();
            // Each pair is latitude first. The returned points are numbered 0 for the aircraft and
            // 1 for home, with no path in between.
            double[][] pts = {{r.d("latitude"), r.d("longitude")}, {r.d("homeLat"), r.d("homeLong")}};
            int code = 0;
            for (double[] p : pts) {
                JsonObject o = new JsonObject();
                o.addProperty("code", code++);
                o.addProperty("latitude", p[0]);
                o.addProperty("longitude", p[1]);
                o.addProperty("isAgri", 0);
                o.addProperty("isGps", 1);
                out.add(o);
            }
            return out;
        });

        // bases: one exists once the app names it
        on(v2 + "base/nearby", r -> {
            JsonArray out = new JsonArray();
            // Lists every base with no distance filter; a base without a reference point shows a
            // null location.
            for (JsonObject b : bases.values()) {
                JsonObject o = new JsonObject();
                o.add("iccid", b.get("iccid"));
                o.add("location", b.get("baseLocation"));
                o.add("type", b.get("type"));
                out.add(o);
            }
            return out;
        });
        // Returns the stored base as it is, creating it on first ask.
        on(v2 + "base/detail", r -> baseOf(r.need("iccid")));
        on(v2 + "uav/setIsUsedBase", r -> {
            // Stores the status text as sent, without parsing it.
            baseOf(r.need("iccid")).addProperty("used", r.s("status"));
            return ok();
        });
        on(v2 + "uav/setRadioId", r -> {
            baseOf(r.need("iccid")).addProperty("radioId", r.s("baseSN"));
            // the user's last linked base, answered at the next login (its SN is the radio id to pair with)
            JsonObject u = userById(r.l("userId"));
            u.addProperty("lastLinkBase", r.s("baseSN"));
            u.addProperty("lastLinkBaseRadioId", r.s("baseSN"));
            return confirmed(r, "setRadioId");
        });
        on(v2 + "base/setIsUsedQX", r -> {
            // Boolean.parseBoolean gives 1 only for "true" in any case; anything else, including a
            // missing status, gives 0.
            baseOf(r.need("baseICCID")).addProperty("isQianxun", Boolean.parseBoolean(r.s("status")) ? 1 : 0);
            return ok();
        });
        on(v2 + "base/setRadioId", r -> {
            baseOf(r.need("caseICCID")).addProperty("radioId", r.s("baseRadioId"));
            // the case confirms with the iccid of the base on that radio id (none known: empty)
            String linked = "";
            // Looks for another base already on the same radio id; if several match, the last in
            // insertion order wins. A missing baseRadioId becomes the text "null".
            for (JsonObject b : bases.values()) {
                if (!b.get("iccid").getAsString().equals(r.s("caseICCID")) && b.has("radioId")
                        && String.valueOf(r.s("baseRadioId")).equals(b.get("radioId").getAsString())) {
                    linked = b.get("iccid").getAsString();
                }
            }
            // The linked iccid travels as a serialized IccidMessage in the confirmation's
            // messageContext.
            return confirmed(r, "caseLinkToBase", fill(IccidMessage.iccidMessage.newBuilder().setIccid(linked)).build().toByteString());
        });
        on(v2 + "base/setBaseType", r -> {
            // The stored type is what baseInfo publishes as the base's mode.
            baseOf(r.need("baseICCID")).addProperty("type", r.l("baseType"));
            return confirmed(r, "baseTypeChange");
        });
        on(v2 + "base/setDatumPointLocation", r -> {
            // The location text must be JSON with the keys baseInfo and publishStates read;
            // anything that does not parse ends in a 500 envelope.
            baseOf(r.need("baseICCID")).add("baseLocation", JsonParser.parseString(r.need("location")));
            return confirmed(r, "baseReferanceLocationSet");
        });

        // qianxun (RTK correction account): the accounts given to bases and aircraft (giveQianxunAccount)
        on(v2 + "qianxun/sninfo", r -> {
            String sn = r.need("sn");
            // Null when the sn has no account, 0 while one exists but is not activated, otherwise
            // the activation time in milliseconds.
            Long activated = qianxun.get(sn);
            JsonObject o = new JsonObject();
            o.addProperty("iccid", sn);
            // as the app reads it: 0 no account, 1 not yet activated, 2 active, 3 expired (a year after activation)
            o.addProperty("status", !qianxun.containsKey(sn) ? 0 : activated == 0 ? 1
                    : activated + 365L * 86400000L < System.currentTimeMillis() ? 3 : 2);
            o.addProperty("activateTime", activated == null ? 0 : activated);
            o.addProperty("expireTime", activated == null || activated == 0 ? 0 : activated + 365L * 86400000L);
            return o;
        });
        on(v2 + "qianxun/activate", r -> {
            String sn = r.need("sn");
            userById(r.l("userid")); // activated by a known user
            // Only an account stored with 0 can be activated. No account, or one already activated
            // or expired, gives 601 with the matching message.
            if (!Long.valueOf(0).equals(qianxun.get(sn))) { // a renewal needs a paid order, which none is
                throw new Fail(601, qianxun.containsKey(sn) ? "账号已激活" : "无千寻账号");
            }
            qianxun.put(sn, System.currentTimeMillis());
            // Replies through the sninfo handler with the same request, so the answer already
            // shows status 2 and the new times.
            return routes.get(v2 + "qianxun/sninfo").apply(r);
        });
        on(v2 + "qianxun/device", r -> {
            JsonObject o = new JsonObject();
            // Every device gets the same status 0.
            o.addProperty("status", 0);
            return o;
        });
        // payment: the stand-in sells nothing and every order stays unpaid
        // the vendor's Qianxun packs; an order gets its order string, which the payment (Alipay
        // stand-in) then answers as unpaid
        on("efycloud/api/v3/alipay/getproductlist/*", r -> {
            JsonArray packs = new JsonArray();
            // The path's last segment is not read; every caller gets both packs, with productId
            // counting from 1.
            String[][] catalogue = {{"QX-3M", "Qianxun 3 months", "180"}, {"QX-1Y", "Qianxun 1 year", "600"}};
            for (int i = 0; i < catalogue.length; i++) {
                JsonObject pack = new JsonObject();
                pack.addProperty("productId", i + 1);
                pack.addProperty("productCode", catalogue[i][0]);
                pack.addProperty("productName", catalogue[i][1]);
                pack.addProperty("productDesc", catalogue[i][1]);
                pack.addProperty("price", Double.parseDouble(catalogue[i][2]));
                pack.addProperty("productType", 3);
                packs.add(pack);
            }
            return packs;
        });
        // The data is an order string built from a new id and the request. Each call uses up one
        // id from the shared counter.
        on("efycloud/api/v3/alipay/dealorder", r -> "app_id=standin&out_trade_no=O" + newId() + "&device=" + r.need("deviceCode")
                + "&biz_content=" + r.s("productCodeVamount"));

        // lands: a land exists once added
        on(v2 + "land/add", r -> {
            // The stored land is a copy of the posted body, so later edits to the body element do
            // not reach the store.
            JsonObject land = r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
            long id = newId();
            land.addProperty("landId", id);
            land.addProperty("createTime", System.currentTimeMillis());
            if (!land.has("area")) {
                land.addProperty("area", 0.0);
            }
            // createrName is null when the creator is not a registered user.
            JsonObject creator = land.has("createrId") ? users.get(land.get("createrId").getAsLong()) : null;
            land.add("createrName", creator == null ? JsonNull.INSTANCE : creator.get("trueName"));
            lands.put(id, land);
            JsonObject team = land.has("teamId") && !land.get("teamId").isJsonNull() ? teams.get(land.get("teamId").getAsLong()) : null;
            if (team != null) { // the cloud tells the team of its new land: a land message (custom type 0) in its chat
                JsonObject m = new JsonObject();
                m.addProperty("id", java.util.UUID.randomUUID().toString());
                m.add("from", creator == null ? JsonNull.INSTANCE : creator.get("accid"));
                JsonObject attach = new JsonObject();
                attach.addProperty("type", 0);
                attach.add("data", land);
                // The land is turned into text here, so the message keeps the land as it was when
                // added.
                m.addProperty("attach", attach.toString());
                teamMessages.computeIfAbsent(team.get("tid").getAsString(), k -> new JsonArray()).add(m);
            }
            return withTeamName(land);
        });
        // An unknown tid gives an empty array and is not stored.
        on("nim/team/messages", r -> teamMessages.getOrDefault(r.need("tid"), new JsonArray()));
        on("nim/team/update", r -> { // an IM team renamed
            // loginData and withTeamName read the team's name when they run, so the new name shows
            // up there at once.
            teamByTid(r.need("tid")).addProperty("teamName", r.need("name"));
            return ok();
        });
        on("nim/friend/update", r -> { // an account's remark (alias) for another account
            // Aliases belong to the account that set them: accid's remark for faccid, replacing
            // any earlier one.
            aliases.computeIfAbsent(r.need("accid"), k -> new JsonObject()).addProperty(r.need("faccid"), r.need("alias"));
            return ok();
        });
        // The IM server's teams of an account (for the IM stand-in): each IM team (tid) with its name,
        // owner (the captain) and members, each member's account, name (real name, else user name)
        // and the account's remark for it (null if none).
        on("nim/team/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : teams.values()) {
                JsonArray members = new JsonArray();
                boolean in = false;
                // Every team's member list is built before membership is known, so any member id
                // without a user makes the whole call fail with 202. With no teams at all, the
                // reply is [] even without an accid.
                for (long id : ids(t, "members")) {
                    JsonObject u = userById(id);
                    JsonObject m = new JsonObject();
                    m.add("accid", u.get("accid"));
                    // The true name is used when it is set and non-empty; otherwise the user name.
                    m.add("name", u.get("trueName").isJsonNull() || u.get("trueName").getAsString().isEmpty() ? u.get("userName") : u.get("trueName"));
                    // JsonObject.get gives null when there is no remark, and add stores it as a
                    // JSON null alias.
                    m.add("alias", aliases.getOrDefault(r.need("accid"), new JsonObject()).get(u.get("accid").getAsString()));
                    members.add(m);
                    in |= u.get("accid").getAsString().equals(r.need("accid"));
                }
                if (in) {
                    JsonObject o = new JsonObject();
                    o.add("tid", t.get("tid"));
                    o.add("name", t.get("teamName"));
                    o.add("owner", userById(t.get("captainid").getAsLong()).get("accid"));
                    o.add("members", members);
                    out.add(o);
                }
            }
            return out;
        });
        on(v2 + "land/mylands", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject land : lands.values()) {
                // This route uses the lower-case userid and the timeStamp and pageSize spellings.
                if (land.has("createrId") && land.get("createrId").getAsLong() == r.l("userid")) {
                    rows.add(land);
                }
            }
            return page(rows, "createTime", r.l("timeStamp"), r.l("pageSize"), this::landItem);
        });
        on(v2 + "land/teamlands", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject land : lands.values()) {
                if (land.has("teamId") && List.of(r.need("teamid").split(",")).contains(land.get("teamId").getAsString())) { // one team, or all of the user's as "id,id,"
                    rows.add(land);
                }
            }
            return page(rows, "createTime", r.l("timeStamp"), r.l("pageSize"), this::landItem);
        });
        // A land belongs to the caller when its createrId equals userid.
        on(v2 + "land/getMyLandListNearBy", r -> nearbyLands(r, land -> land.has("createrId") && land.get("createrId").getAsLong() == r.l("userid")));
        // A land belongs to the team when its teamId equals teamid.
        on(v2 + "land/getTeamLandNearby", r -> nearbyLands(r, land -> land.has("teamId") && land.get("teamId").getAsLong() == r.l("teamid")));
        on(v2 + "land/landinfo", r -> {
            // A missing landid reads as 0, which matches no land and gives 701.
            JsonObject land = lands.get(r.l("landid"));
            if (land == null) {
                throw new Fail(701, "地块不存在");
            }
            return withTeamName(land);
        });
        on(v2 + "fc/land/queryByFengcLandId", r -> {
            for (JsonObject land : lands.values()) {
                // The parameter goes through l and is compared as text with the land's wengwengId;
                // the first match in insertion order is returned.
                if (land.has("wengwengId") && String.valueOf(r.l("fengcLandId")).equals(land.get("wengwengId").getAsString())) {
                    return withTeamName(land);
                }
            }
            throw new Fail(701, "地块不存在");
        });
        on(v2 + "land/delete", r -> {
            // Tasks on the land keep its landid; taskItem then gives them a null landinfo.
            if (lands.remove(r.l("id")) == null) {
                throw new Fail(701, "地块不存在");
            }
            return ok();
        });
        on(v2 + "offline/uploadLand", r -> {
            JsonArray saved = new JsonArray();
            if (r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray()) {
                    JsonObject land = e.getAsJsonObject().deepCopy();
                    long id = newId();
                    // Each land gets a new id even if it carried one, and the new ids are returned
                    // in upload order. No createTime is added here.
                    land.addProperty("landId", id);
                    lands.put(id, land);
                    saved.add(id);
                }
            }
            return saved;
        });
        on(v2 + "offline/uploadFlightInfo", r -> {
            if (r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray()) {
                    flightInfos.add(e);
                }
            }
            // Returns how many records have been uploaded in total, not how many came in this
            // request.
            return flightInfos.size();
        });

        // tasks: a task exists once created
        on(v2 + "task/getTaskParameter", r -> {
            // The crops and pesticides named in the tasks created so far.
            JsonObject o = new JsonObject();
            JsonArray crops = new JsonArray();
            JsonArray pesticides = new JsonArray();
            List<String> seenCrop = new ArrayList<>();
            List<String> seenPest = new ArrayList<>();
            for (JsonObject t : tasks.values()) {
                String c = t.has("crop") && !t.get("crop").isJsonNull() ? t.get("crop").getAsString() : null;
                if (c != null && !seenCrop.contains(c)) {
                    seenCrop.add(c);
                    JsonObject item = new JsonObject();
                    // Ids count from 1 in order of first appearance across tasks, so they can
                    // change when tasks are deleted.
                    item.addProperty("id", seenCrop.size());
                    item.addProperty("cropName", c);
                    crops.add(item);
                }
                String p = t.has("pesticide") && !t.get("pesticide").isJsonNull() ? t.get("pesticide").getAsString() : null;
                if (p != null && !seenPest.contains(p)) {
                    seenPest.add(p);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", seenPest.size());
                    item.addProperty("pesticideName", p);
                    pesticides.add(item);
                }
            }
            o.add("crop", crops);
            o.add("pesticide", pesticides);
            return o;
        });
        on(v2 + "task/createTask", r -> {
            JsonObject t = r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
            // The body must name an existing land with landid, or the task is refused with 701.
            if (!t.has("landid") || !lands.containsKey(t.get("landid").getAsLong())) {
                throw new Fail(701, "地块不存在");
            }
            String code = "T" + newId();
            // -1 matches no user or team, so a missing createrid or teamid leaves the name null.
            JsonObject creator = users.get(t.has("createrid") ? t.get("createrid").getAsLong() : -1);
            JsonObject team = teams.get(t.has("teamid") ? t.get("teamid").getAsLong() : -1);
            t.addProperty("taskCode", code);
            t.addProperty("createTime", System.currentTimeMillis());
            t.add("createrName", creator == null ? JsonNull.INSTANCE : creator.get("trueName"));
            t.add("teamName", team == null ? JsonNull.INSTANCE : team.get("teamName"));
            t.addProperty("taskStatus", 0);
            t.addProperty("completedRate", 0.0);
            // ownerid 0 marks the task as unassigned for receiveTask, taskInfo and statusMatches.
            t.addProperty("ownerid", 0);
            t.add("ownerName", JsonNull.INSTANCE);
            tasks.put(code, t);
            return taskItem(t);
        });
        on(v2 + "task/updateTask", r -> {
            JsonObject t = task(r.need("taskCode"));
            // Every body key except userid is copied over the stored task, including the cloud's
            // own keys. A request without a JSON object body ends in a 500 envelope.
            for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("userid")) {
                    t.add(e.getKey(), e.getValue());
                }
            }
            return taskItem(t);
        });
        on(v2 + "task/getTaskList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks.values()) {
                // Type 0 lists tasks the user created or holds; any other type lists the teamid's
                // tasks. This route pages with the lower-case timestamp.
                boolean mine = t.get("createrid").getAsLong() == r.l("userid") || t.get("ownerid").getAsLong() == r.l("userid");
                boolean team = t.has("teamid") && t.get("teamid").getAsLong() == r.l("teamid");
                if (r.l("type") == 0 ? mine : team) {
                    rows.add(t);
                }
            }
            return page(rows, "createTime", r.l("timestamp"), r.l("pageSize"), this::taskItem);
        });
        on(v2 + "task/getTaskDetail", r -> taskItem(task(r.need("taskCode"))));
        on(v2 + "task/deleteTask", r -> {
            if (tasks.remove(r.need("taskCode")) == null) {
                throw new Fail(501, "任务不存在");
            }
            return ok();
        });
        on(v2 + "task/getTaskCurrentInfo", r -> {
            String code = r.need("taskCode");
            task(code);
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject s : sorties.values()) {
                // A sortie matches when its taskId equals the code; sortieCode repeats sortiesId
                // under the name the app reads.
                if (code.equals(s.has("taskId") ? s.get("taskId").getAsString() : null)) {
                    JsonObject item = s.deepCopy();
                    item.add("sortieCode", s.get("sortiesId"));
                    list.add(item);
                }
            }
            o.add("sortiesInfos", list);
            // the spray lines (a point marked isAgri begins one) not yet sprayed through, with their progress
            JsonArray noSend = new JsonArray();
            double[] lanes = laneProgress(code);
            for (int i = 0; i < lanes.length; i++) {
                // routeCode counts from 1. Example: lanes at 100, 40 and 0 percent give routes "2"
                // at 40.0 and "3" at 0.0.
                if (lanes[i] < 100) {
                    JsonObject line = new JsonObject();
                    line.addProperty("routeCode", String.valueOf(i + 1));
                    line.addProperty("progressValue", String.valueOf(lanes[i]));
                    noSend.add(line);
                }
            }
            o.add("noSendRouteInfos", noSend);
            return o;
        });
        Function<Req, Object> saveSortie = r -> {
            // Requires a JSON object body; otherwise the request ends in a 500 envelope.
            JsonObject s = r.body.getAsJsonObject().deepCopy();
            // The app's sortiesId is kept when it sends one, so saving again replaces that sortie;
            // otherwise a new id is made.
            String id = s.has("sortiesId") && !s.get("sortiesId").isJsonNull() ? s.get("sortiesId").getAsString() : String.valueOf(newId());
            s.addProperty("sortiesId", id);
            // Saving always reopens the sortie. The stored sortie is replaced by the new body, so
            // keys it had but the body lacks, such as sprayArea or progressRate, are dropped.
            s.addProperty("sortieStatu", 0);
            JsonObject before = sorties.get(id);
            // A resaved sortie keeps its first start and end times, so its day and sortieNo do not
            // change.
            long start = before != null ? before.get("startTime").getAsLong() : System.currentTimeMillis();
            s.addProperty("startTime", start);
            s.addProperty("endTime", before != null ? before.get("endTime").getAsLong() : start);
            s.addProperty("day", day(start));
            int no = 0;
            // Counts the other sorties on the same day. Example: two already on that day give this
            // one sortieNo 3.
            for (JsonObject other : sorties.values()) {
                if (other != before && other.get("day").equals(s.get("day"))) {
                    no++;
                }
            }
            s.addProperty("sortieNo", before != null ? before.get("sortieNo").getAsInt() : no + 1);
            sorties.put(id, s);
            // Metres 0 only rebuilds the sortie's lane list at zero; the task's progress is left
            // as it is (see sprayed).
            sprayed(s, 0);
            return id;
        };
        // sent to the aircraft: it takes the route and reports each point taken, then the whole route, on the user's channel
        on(v2 + "uavcommand/sendSortiesTask", r -> {
            Object id = saveSortie.apply(r);
            JsonObject s = sorties.get(String.valueOf(id));
            JsonElement user = s.get("userId");
            JsonElement points = s.get("latLongHeightAgris");
            // The number of route points; it sets how many progress messages follow.
            int n = points != null && points.isJsonArray() ? points.getAsJsonArray().size() : 0;
            // The route goes to the drone only when a broker runs and the sortie names a user,
            // because the progress messages need that user's topic.
            if (broker != null && user != null && !user.isJsonNull()) {
                String iccid = s.has("iccid") && !s.get("iccid").isJsonNull() ? s.get("iccid").getAsString() : "";
                sendRoute(iccid, s, Long.parseLong(String.valueOf(id)));
                List<byte[]> out = new ArrayList<>();
                for (int i = 1; i <= n; i++) {
                    // The context is two bytes, the point number and the count, each cast to byte,
                    // so values above 255 wrap.
                    out.add(fill(UserChannelMessage.userChannelMessage.newBuilder().setMessageName("uploadProgress")
                            .setMessageState(1).setIccid(iccid)
                            .setMessageContext(ByteString.copyFrom(new byte[]{(byte) i, (byte) n}))).build().toByteArray());
                }
                out.add(fill(UserChannelMessage.userChannelMessage.newBuilder().setMessageName("uploadWayPoint")
                        .setMessageState(1).setIccid(iccid)).build().toByteArray());
                // one point after another, as the aircraft takes them
                for (int i = 0; i < out.size(); i++) {
                    byte[] m = out.get(i);
                    // Spaced 50 ms apart after a 100 ms start. Example: 3 points go at 100, 150
                    // and 200 ms, and uploadWayPoint at 250 ms.
                    publisher.schedule(() -> publish("user/" + user.getAsString(), m), 100 + 50 * i, TimeUnit.MILLISECONDS);
                }
            }
            return id;
        });
        on(v2 + "uavcommand/saveSortiesTask", saveSortie);
        on(v2 + "uavcommand/saveSortiesTaskRate", r -> {
            JsonObject s = sorties.get(r.need("sortiesCode"));
            if (s == null && r.need("sortiesCode").equals("-1")) { // pushed as a drone takes up a sortie: the none it flew before
                return ok();
            }
            if (s == null) {
                throw new Fail(502, "架次不存在");
            }
            // Stored as the text sent; sortieSums parses it later and caps it at 100 percent.
            s.addProperty("progressRate", r.s("progressRate"));
            // the share of its lanes the app saw sprayed, where it is more than the cloud saw
            double seen = s.has("sprayDistance") ? s.get("sprayDistance").getAsDouble() : 0;
            // The inner sprayed call rewrites the lanes at the metres already seen and returns the
            // lanes' total length. That length times the app's percent is the new figure, if it is
            // larger. Example: 400 m of lanes, 100 m seen and 50 percent give 200 m. A missing
            // progressRate fails with a 500.
            sprayed(s, Math.max(seen, Double.parseDouble(r.s("progressRate")) / 100 * sprayed(s, seen)));
            return ok();
        });
        on(v2 + "task/completeSortie", r -> {
            JsonObject s = sorties.get(r.need("sortieCode"));
            if (s == null) {
                throw new Fail(502, "架次不存在");
            }
            // A closed sortie is no longer updated by currentInfo, whose checks require
            // sortieStatu 0.
            s.addProperty("sortieStatu", 1);
            s.addProperty("endTime", System.currentTimeMillis());
            return ok();
        });
        on(v2 + "task/getFlightRecord", r -> {
            JsonArray out = new JsonArray();
            // type 0, 1, 2: the last 1, 3, 6 months
            long since = System.currentTimeMillis() - new long[]{1, 3, 6}[(int) Math.min(2, Math.max(0, r.l("type")))] * 30 * 86400000L;
            for (JsonObject s : sorties.values()) {
                // Only sorties whose body carried this userId, started within the window.
                if (s.has("userId") && s.get("userId").getAsLong() == r.l("userId") && s.get("startTime").getAsLong() >= since) {
                    JsonObject o = new JsonObject();
                    o.add("location", place(s));
                    o.addProperty("recordTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(s.get("startTime").getAsLong())));
                    // Seconds from the sortie's start to its end; an open sortie saved without
                    // drone data shows 0.
                    o.addProperty("flightTime", (s.get("endTime").getAsLong() - s.get("startTime").getAsLong()) / 1000.0);
                    o.addProperty("area", sortieSums(s)[0]);
                    out.add(o);
                }
            }
            return out;
        });

        // team tasks (team-info module)
        on(v2 + "teamtask/teamTaskList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks.values()) {
                // Only tasks of this team that also pass statusMatches' date, assignment and
                // status filters.
                if (t.has("teamid") && t.get("teamid").getAsLong() == r.l("teamId") && statusMatches(t, r)) {
                    rows.add(t);
                }
            }
            return page(rows, "createTime", r.l("timeStamp"), r.l("pageSize"), this::tasklistVo);
        });
        on(v2 + "teamtask/myTaskList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks.values()) {
                // Tasks the user holds now, whoever created them.
                if (t.get("ownerid").getAsLong() == r.l("userId") && statusMatches(t, r)) {
                    rows.add(t);
                }
            }
            return page(rows, "createTime", r.l("timeStamp"), r.l("pageSize"), this::tasklistVo);
        });
        on(v2 + "teamtask/taskInfo", r -> {
            JsonObject t = task(r.need("taskCode"));
            JsonObject o = t.deepCopy();
            // An unassigned task (ownerid 0) shows a null ownerid.
            o.add("ownerid", t.get("ownerid").getAsLong() == 0 ? JsonNull.INSTANCE : t.get("ownerid"));
            JsonObject land = lands.get(t.get("landid").getAsLong());
            // A deleted land leaves landinfo as it was copied from the task, which normally has
            // none.
            if (land != null) {
                JsonObject info = new JsonObject();
                info.add("landId", land.get("landId"));
                info.add("landName", land.get("landName"));
                info.addProperty("area", land.get("area").getAsString());
                info.add("border", land.get("border"));
                info.add("obstacle", land.get("obstacle"));
                o.add("landinfo", info);
            }
            return o;
        });
        on(v2 + "teamtask/receiveTask", r -> {
            JsonObject t = task(r.need("taskCode"));
            // Code 503 when someone already holds the task.
            if (t.get("ownerid").getAsLong() != 0) {
                throw new Fail(503, "任务已被接收");
            }
            JsonObject u = userById(r.l("userId"));
            t.add("ownerid", u.get("userId"));
            t.add("ownerName", u.get("trueName"));
            t.addProperty("taskStatus", 1);
            return ok();
        });
        on(v2 + "teamtask/assignTask", r -> {
            JsonObject t = task(r.need("taskCode"));
            // Assigns the task even when someone else already holds it.
            JsonObject u = userByAccid(r.need("accid"));
            t.add("ownerid", u.get("userId"));
            t.add("ownerName", u.get("trueName"));
            t.addProperty("taskStatus", 1);
            return ok();
        });
        on(v2 + "teamtask/cancelTask", r -> {
            JsonObject t = task(r.need("taskCode"));
            // Only the holder may give it up; the task goes back to unassigned and status 0.
            if (t.get("ownerid").getAsLong() != r.l("userId")) {
                throw new Fail(504, "不是任务的执行人");
            }
            t.addProperty("ownerid", 0);
            t.add("ownerName", JsonNull.INSTANCE);
            t.addProperty("taskStatus", 0);
            return ok();
        });
        on(v2 + "teamtask/deleteTask", r -> {
            JsonObject t = task(r.need("taskCode"));
            // Only the creator may delete, unlike task/deleteTask, which checks nobody.
            if (t.get("createrid").getAsLong() != r.l("userId")) {
                throw new Fail(505, "只有创建人可以删除任务");
            }
            tasks.remove(r.need("taskCode"));
            return ok();
        });

        // firmware: the versions put on this cloud (putFirmware), the latest one offered
        on("hardware/update/info", r -> {
            JsonObject o = new JsonObject();
            String latest = null;
            // The last version in insertion order counts as latest; with no firmware, versionName
            // is null.
            for (String v : firmwares.keySet()) {
                latest = v;
            }
            o.addProperty("versionName", latest);
            return o;
        });
        on("hardware/update/download", r -> {
            // An unknown version gives code 404 inside the envelope; HTTP status stays 200.
            byte[] data = firmwares.get(r.need("versionName"));
            if (data == null) {
                throw new Fail(404, "no firmware " + r.s("versionName"));
            }
            // Named from hardVersion and the version, for example "FM05_2.0.1.bin". hardVersion is
            // required.
            return new RawFile(r.need("hardVersion") + "_" + r.s("versionName") + ".bin", data);
        });
        on("hardware/update/check", r -> "");
        on("hardware/update/istherenew", r -> false);
        on("hardware/update/explain", r -> "");
        on("hardware/update/firmwares", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (String v : firmwares.keySet()) {
                JsonObject f = new JsonObject();
                f.addProperty("version", v);
                // Every version is listed under the same main module, with no sub-modules.
                f.addProperty("main", "FM05");
                f.add("subs", new JsonArray());
                f.addProperty("record", "Firmware " + v + " (" + firmwares.get(v).length + " bytes)");
                list.add(f);
            }
            o.add("list", list);
            return o;
        });
        on(v2 + "updata/getDeviceVersion", r -> ok());
        on("api/v2/bundle/advert/download", r -> {
            // Always fails, so the app finds no advert.
            throw new Fail(404, "no advert");
        });

        // flight history: the sorties saved so far, by aircraft and day (yyyyMMdd)
        on(v2 + "flyhistory/list", r -> {
            String sn = r.need("sn");
            // Dates are yyyyMMdd numbers like the sortie's day, so the range is inclusive and 0
            // leaves that side open.
            long from = r.l("startTime");
            long to = r.l("endTime");
            long lastEnd = r.l("lastEndTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : sorties.values()) {
                long day = s.get("day").getAsLong();
                if (sn.equals(s.has("iccid") ? s.get("iccid").getAsString() : null)
                        && (from == 0 || day >= from) && (to == 0 || day <= to)) {
                    rows.add(s);
                }
            }
            JsonObject o = new JsonObject();
            long totalTime = 0;
            double totalArea = 0;
            for (JsonObject s : rows) {
                // Totals cover every matching sortie, while the detail list below is only one page
                // of them. Seconds are truncated for each sortie before adding.
                totalTime += (s.get("endTime").getAsLong() - s.get("startTime").getAsLong()) / 1000;
                totalArea += sortieSums(s)[0];
            }
            o.addProperty("totalArea", totalArea);
            o.addProperty("totalTime", totalTime);
            o.addProperty("totalSorties", rows.size());
            // Pages of 10, newest end time first, older than lastEndTime when one is sent.
            o.add("sortiesDetail", page(rows, "endTime", lastEnd > 0 ? lastEnd : 0, 10, s -> {
                JsonObject d = new JsonObject();
                d.add("sn", s.get("iccid"));
                d.add("dayId", s.get("day"));
                d.add("sortieNo", s.get("sortieNo"));
                d.add("startTime", s.get("startTime"));
                d.add("endTime", s.get("endTime"));
                d.addProperty("flightTime", (s.get("endTime").getAsLong() - s.get("startTime").getAsLong()) / 1000);
                d.addProperty("area", sortieSums(s)[0]);
                d.addProperty("flightMode", s.has("flightMode") ? s.get("flightMode").getAsInt() : 0);
                d.add("position", place(s));
                return d;
            }));
            return o;
        });
        on(v2 + "flyhistory/detail", r -> {
            JsonObject s = null;
            for (JsonObject candidate : sorties.values()) {
                // The date is compared as text with the stored day; if several sorties match, the
                // last one wins.
                if (r.need("sn").equals(candidate.has("iccid") ? candidate.get("iccid").getAsString() : null)
                        && String.valueOf(r.l("date")).equals(candidate.get("day").getAsString())
                        && r.l("sortieNo") == candidate.get("sortieNo").getAsLong()) {
                    s = candidate;
                }
            }
            if (s == null) {
                throw new Fail(502, "架次不存在");
            }
            JsonObject o = new JsonObject();
            JsonObject contrail = new JsonObject();
            JsonArray coordinates = new JsonArray();
            if (s.has("latLongHeightAgris") && s.get("latLongHeightAgris").isJsonArray()) {
                for (JsonElement e : s.getAsJsonArray("latLongHeightAgris")) {
                    JsonArray p = new JsonArray();
                    // Each point becomes [longitude, latitude].
                    p.add(e.getAsJsonObject().get("longitude"));
                    p.add(e.getAsJsonObject().get("latitude"));
                    coordinates.add(p);
                }
            }
            contrail.add("coordinates", coordinates);
            o.add("contrail", contrail);
            o.add("boundaryCheck", new JsonArray());
            return o;
        });

        // electronic fences
        on(v2 + "efence/create", r -> {
            // a fence's id is its creation time in ms, as the fence server gives it
            long id = System.currentTimeMillis();
            // Two fences created in the same millisecond get consecutive ids.
            while (fences.containsKey(id)) {
                id++;
            }
            JsonObject f = new JsonObject();
            f.addProperty("fid", id);
            f.addProperty("uid", r.l("uid"));
            f.addProperty("did", r.l("did"));
            // The fence body is stored as the text sent and returned as it is.
            f.addProperty("efence", r.need("efence"));
            fences.put(id, f);
            return id;
        });
        on(v2 + "efence/query", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : fences.values()) {
                // A fence belongs to the device when its did equals the requested did.
                if (f.get("did").getAsLong() == r.l("did")) {
                    rows.add(f);
                }
            }
            // newest first, a page of pageSize older than the last one shown (pageGroup)
            return page(rows, "fid", r.l("pageGroup"), r.l("pageSize"), f -> f);
        });
        on(v2 + "efence/delete", r -> {
            if (fences.remove(r.l("fid")) == null) {
                throw new Fail(801, "围栏不存在");
            }
            return ok();
        });
        on(v2 + "efence/getSecretKey", r -> {
            JsonObject o = new JsonObject();
            // The hex of String.hashCode, so the same user name always gets the same key. Example:
            // "a" hashes to 97, giving "61"; a negative hash gives eight hex digits.
            o.addProperty("secretKey", Integer.toHexString(r.need("userName").hashCode()));
            o.addProperty("status", 0);
            return o;
        });
        // Enabling is acknowledged without changing anything.
        on(v2 + "efence/enableSecretKey", r -> ok());

        // formation commands are only acknowledged
        on(v2 + "formation/launch", r -> ok());
        on(v2 + "formation/light", r -> ok());
        on(v2 + "formation/rgb", r -> ok());
    }

    /** The day of a time as yyyyMMdd, in this machine's zone. */
    private static long day(long millis) {
        // Example: a time on the 14th of the third month of a year gives a number of the form
        // yyyy0314.
        return Long.parseLong(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(millis)));
    }

    /**
     * Each lane of a sortie sprayed so far (routeCode: the lane's number among the task's spray
     * lines, progressValue: percent of the lane from its start), filled in order with the metres
     * sprayed, a lane resumed mid-way counting what was flown of it before (its first point's
     * airlineLengthLeft); then its task's completed share and status. Returns its lanes' length.
     */
    private double sprayed(JsonObject s, double metres) {
        JsonObject t = taskOf(s);
        JsonElement points = s.get("latLongHeightAgris");
        JsonArray line = points != null && points.isJsonArray() ? points.getAsJsonArray() : new JsonArray();
        JsonArray path = t != null && t.has("airpointInfo") ? t.getAsJsonArray("airpointInfo") : new JsonArray();
        JsonArray out = new JsonArray();
        double total = 0;
        // Walks consecutive point pairs; a pair is a lane only when its first point has isAgri
        // set.
        for (int i = 0; i + 1 < line.size(); i++) {
            JsonObject a = line.get(i).getAsJsonObject(), b = line.get(i + 1).getAsJsonObject();
            if (!isAgri(a)) {
                continue;
            }
            double before = a.has("airlineLengthLeft") ? a.get("airlineLengthLeft").getAsDouble() : 0;
            double len = distance(a.get("longitude").getAsDouble(), a.get("latitude").getAsDouble(),
                    b.get("longitude").getAsDouble(), b.get("latitude").getAsDouble());
            // The metres fill lanes in order. Example: lanes of 100 m and 50 m with 120 m sprayed
            // give 100 and 20.
            double done = Math.max(0, Math.min(len, metres - total));
            total += len;
            int no = 0; // its code is its start's place in the task's route
            // Counts isAgri points in the task's route up to and including the point's code,
            // giving the lane's 1-based number. Example: flags 0, 1, 0, 1 and code 3 give lane 2.
            for (int k = 0; k <= (a.has("code") ? a.get("code").getAsInt() : -1) && k < path.size(); k++) {
                no += isAgri(path.get(k)) ? 1 : 0;
            }
            JsonObject lane = new JsonObject();
            lane.addProperty("routeCode", String.valueOf(no));
            // The percent has one decimal and counts what was flown before the resume. Example: 30
            // m before, a 70 m lane and 20 m done give 50/100, so 50.0.
            lane.addProperty("progressValue", String.valueOf(Math.round((before + done) / (before + len) * 1000) / 10.0));
            out.add(lane);
        }
        s.add("routeProgressList", out);
        // Only a positive figure touches the task, so saving a sortie (metres 0) never resets the
        // task's progress.
        if (t != null && metres > 0) {
            double[] lanes = laneProgress(t.get("taskCode").getAsString());
            // The task's rate is the mean of its lane percentages. Example: 100 and 50 give 75.0
            // and status 1; every lane at 100 gives status 2.
            double rate = lanes.length == 0 ? 0 : java.util.Arrays.stream(lanes).sum() / lanes.length;
            t.addProperty("completedRate", Math.round(rate * 10) / 10.0);
            t.addProperty("taskStatus", rate >= 100 ? 2 : 1);
        }
        return total;
    }

    /** How far each spray lane of a task is sprayed (percent), the most any of its sorties sprayed of it. */
    private double[] laneProgress(String taskCode) {
        JsonObject t = tasks.get(taskCode);
        int n = 0;
        // Lanes are the task route's isAgri points. A task without airpointInfo has none, and its
        // rate stays 0.
        for (JsonElement p : t.has("airpointInfo") ? t.getAsJsonArray("airpointInfo") : new JsonArray()) {
            n += isAgri(p) ? 1 : 0;
        }
        double[] lanes = new double[n];
        for (JsonObject s : sorties.values()) {
            // Compared by identity, which holds because taskOf returns the same stored object from
            // tasks.
            if (s.has("routeProgressList") && taskOf(s) == t) {
                for (JsonElement e : s.getAsJsonArray("routeProgressList")) {
                    int i = e.getAsJsonObject().get("routeCode").getAsInt() - 1;
                    if (i >= 0 && i < n) {
                        lanes[i] = Math.max(lanes[i], e.getAsJsonObject().get("progressValue").getAsDouble());
                    }
                }
            }
        }
        return lanes;
    }

    private static boolean isAgri(JsonElement p) {
        // A point without isAgri, or with any value other than 1, does not start a lane.
        return p.getAsJsonObject().has("isAgri") && p.getAsJsonObject().get("isAgri").getAsInt() == 1;
    }

    /**
     * What a sortie covered: {area in mu, length in m, time in s}; for a sortie its drone flew, the
     * area and distance it sprayed, otherwise from what the app uploaded for it (its spray lines, a
     * point marked isAgri begins one, times the route's width, 666.67 m2 a mu, and the route's
     * length), as far as its uploaded progress (percent) when it has one.
     */
    private static double[] sortieSums(JsonObject s) {
        // sprayArea is set only by currentInfo, together with sprayDistance, so both are there
        // once a drone has reported on the sortie.
        if (s.has("sprayArea")) {
            return new double[]{s.get("sprayArea").getAsDouble(), s.get("sprayDistance").getAsDouble(),
                    (s.get("endTime").getAsLong() - s.get("startTime").getAsLong()) / 1000.0};
        }
        double sprayed = 0;
        double length = 0;
        JsonElement points = s.get("latLongHeightAgris");
        if (points != null && points.isJsonArray()) {
            JsonObject last = null;
            for (JsonElement e : points.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (last != null) {
                    double d = distance(last.get("longitude").getAsDouble(), last.get("latitude").getAsDouble(),
                            p.get("longitude").getAsDouble(), p.get("latitude").getAsDouble());
                    length += d;
                    // A segment counts as sprayed when the point it starts from has isAgri 1.
                    sprayed += last.has("isAgri") && last.get("isAgri").getAsInt() == 1 ? d : 0;
                }
                last = p;
            }
        }
        double done = s.has("progressRate") && !s.get("progressRate").isJsonNull()
                ? Math.min(1, Double.parseDouble(s.get("progressRate").getAsString()) / 100) : 1;
        double width = s.has("width") && !s.get("width").isJsonNull() ? s.get("width").getAsDouble() : 0;
        // 2000/3 is 666.67 m² a mu. Example: 500 m sprayed at 4 m width gives 2000 m², which is 3
        // mu at 100 percent. Without a width, the area is 0.
        return new double[]{sprayed * width * done / (2000.0 / 3), length * done,
                (s.get("endTime").getAsLong() - s.get("startTime").getAsLong()) / 1000.0};
    }

    private static boolean statusMatches(JsonObject t, Req r) {
        String status = r.s("taskStatus");
        String begin = r.s("beginTime");
        String end = r.s("endTime");
        if (begin != null && !begin.isEmpty() && end != null && !end.isEmpty()) { // created within [begin, end], whole days
            // yyyy-MM-dd strings are fixed width, so comparing them as text orders them by date.
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(t.get("createTime").getAsLong()));
            if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) {
                return false;
            }
        }
        String controlled = r.s("isControlled"); // 0 not yet assigned, 1 assigned, below 0 either
        if (controlled != null && !controlled.isEmpty() && Long.parseLong(controlled) >= 0
                && (t.get("ownerid").getAsLong() != 0) != (Long.parseLong(controlled) == 1)) {
            return false;
        }
        // A missing or negative taskStatus matches every status.
        return status == null || status.isEmpty() || Long.parseLong(status) < 0
                || t.get("taskStatus").getAsLong() == Long.parseLong(status);
    }

    /**
     * A drone command (uavcommand / uavimu): kept and acknowledged in the reply; the command is
     * handed, as the Braterix frame the app would send over Wi-Fi, to this aircraft's drone
     * stand-in, and each frame the drone answers is published on the user's channel as a
     * userChannelMessage named after the reply's class (a command with no frame form gets a plain
     * acknowledgement under its own name).
     */
    private Object droneCommand(Req r) {
        // The command name is the last path segment, for example "command_msg_limit_up".
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        // A copy of all parameters with the name and receive time added, kept for getCommands.
        JsonObject cmd = r.p.deepCopy();
        cmd.addProperty("command", name);
        cmd.addProperty("time", System.currentTimeMillis());
        commands.add(cmd);
        // Both spellings of the user id are accepted; the lower-case one wins when both are sent.
        String user = r.s("userid") != null ? r.s("userid") : r.s("userId");
        String iccid = r.s("iccid");
        if (iccid != null && aircraft.containsKey(iccid)) {
            // Only a known aircraft records its last command.
            aircraft.get(iccid).addProperty("lastCommand", name);
        }
        List<byte[]> replies = new ArrayList<>();
        BraterixPacket frame = iccid == null ? null : requestFrame(name, iccid, r);
        if (frame != null) {
            // drone() creates a drone for any iccid sent, so an aircraft never added gets one here
            // and is published every second from then on.
            replies = drone(iccid).answer(frame);
        }
        if (broker != null && user != null) {
            List<Message> out = new ArrayList<>();
            // A plain acknowledgement is sent only when there was no frame. A frame the drone does
            // not answer publishes nothing.
            if (frame == null) {
                UserChannelMessage.userChannelMessage.Builder b = UserChannelMessage.userChannelMessage.newBuilder()
                        .setMessageName(name)
                        .setMessageState(1);
                if (iccid != null) {
                    b.setIccid(iccid);
                }
                out.add(fill(b).build());
            }
            for (byte[] reply : replies) {
                UserChannelMessage.userChannelMessage.Builder b = UserChannelMessage.userChannelMessage.newBuilder()
                        .setMessageName(replyName(reply, name))
                        .setMessageState(1)
                        .setIccid(iccid)
                        .setMessageContext(ByteString.copyFrom(reply));
                out.add(fill(b).build());
            }
            // the drone's answers come after the HTTP acknowledgement, one after another, as over the air
            for (int i = 0; i < out.size(); i++) {
                byte[] m = out.get(i).toByteArray();
                // Spaced 50 ms apart after 100 ms, in the order the drone answered, so the app
                // gets the HTTP ack first.
                publisher.schedule(() -> publish("user/" + user, m), 100 + 50 * i, TimeUnit.MILLISECONDS);
            }
        }
        // The envelope's data is "ack " plus the command name.
        return "ack " + name;
    }

    /** This aircraft's drone: its parameter store answers the commands sent to it over 4G. */
    private DroneStandIn drone(String iccid) {
        return drones.computeIfAbsent(iccid, k -> {
            // Every drone made here is built with 0 as its first argument; only the relayed drone
            // in main gets a configured value.
            DroneStandIn d = new DroneStandIn(0, k);
            JsonElement loc = aircraft.containsKey(k) ? aircraft.get(k).get("location") : null;
            // standAt takes latitude first; the stored location keeps longitude under its own key.
            if (loc != null && loc.isJsonObject() && loc.getAsJsonObject().has("longtitude")) { // it stands where it reported
                d.standAt(loc.getAsJsonObject().get("latitude").getAsDouble(), loc.getAsJsonObject().get("longtitude").getAsDouble());
            }
            return d;
        });
    }

    /**
     * The frame for a command: command_msg_X is the app's msg_X_ext_ack (flightControlPannel its
     * msg_control_req_ext_ack), built by the constructor taking the command's parameters in the
     * order sent, with the aircraft's iccid; null when the command has no such frame.
     */
    private static BraterixPacket requestFrame(String name, String iccid, Req r) {
        // Example: "command_msg_limit_up" becomes "msg_limit_up", and the first candidate tried is
        // app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_ack.
        String cls = "flightControlPannel".equals(name) ? "msg_control_req"
                : name.startsWith("command_msg_") ? "msg_" + name.substring("command_msg_".length()) : null;
        if (cls == null) {
            return null;
        }
        Class<?> c = null;
        for (String candidate : new String[]{"ardupilotextcmd." + cls + "_ext_ack", "ardupilotext." + cls + "_ext_ack",
                "ardupilotextcmd." + cls + "_ack", "ardupilotextcmd." + cls}) { // avoidance: msg_X_ack; engine: the full name
            try {
                c = Class.forName("app.tech.efy.efyuav." + candidate);
                break;
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (c == null) {
            return null;
        }
        List<JsonElement> args = new ArrayList<>();
        // Arguments keep p's order: body keys as sent, then query keys not already in the body.
        // Any spelling of iccid and userid is left out.
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
            if (!e.getKey().equalsIgnoreCase("iccid") && !e.getKey().equalsIgnoreCase("userid")) {
                args.add(e.getValue());
            }
        }
        // Constructors are tried in the order reflection lists them, and the first whose arity
        // matches and whose arguments convert wins. The one taking a BraterixPacket is skipped
        // because it decodes a frame rather than building one.
        for (Constructor<?> k : c.getConstructors()) {
            Class<?>[] types = k.getParameterTypes();
            if (types.length != args.size() || (types.length == 1 && types[0] == BraterixPacket.class)) {
                continue;
            }
            try {
                // lists take the JSON arrays and the other parameters the plain values, each in the order sent
                Object[] values = new Object[types.length];
                int list = 0, plain = 0;
                for (int i = 0; i < types.length; i++) {
                    // List and plain parameters each take the next argument of their kind from
                    // separate cursors. Example: arguments 5, [1,2], 7 for (int, List, int) give
                    // 5, [1,2] and 7. Running out of arguments throws IndexOutOfBoundsException,
                    // and the next constructor is tried.
                    if (types[i] == List.class) {
                        while (!args.get(list).isJsonArray()) list++;
                        List<Short> l = new ArrayList<>();
                        for (JsonElement v : args.get(list++).getAsJsonArray()) l.add(v.getAsShort());
                        values[i] = l;
                    } else {
                        while (args.get(plain).isJsonArray()) plain++;
                        JsonElement v = args.get(plain++);
                        values[i] = value(types[i], v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
                BraterixMessage m = (BraterixMessage) k.newInstance(values);
                try {
                    // The aircraft's iccid is copied into the message's existing byte array,
                    // truncated to that array's length. A class without such a field keeps its
                    // default.
                    byte[] id = (byte[]) c.getField("iccid").get(m);
                    byte[] in = iccid.getBytes(StandardCharsets.US_ASCII);
                    System.arraycopy(in, 0, id, 0, Math.min(id.length, in.length));
                } catch (NoSuchFieldException | ClassCastException ignored) {
                }
                return m.pack();
            } catch (ReflectiveOperationException | IllegalArgumentException | IndexOutOfBoundsException e) {
                // not this constructor
            }
        }
        return null;
    }

    /**
     * Numbers are parsed as double and then cast: "3.7" gives int 3, and "300" gives byte 44. Any
     * text other than "true" is false. An unknown type, or text that is not a number
     * (NumberFormatException is an IllegalArgumentException), makes requestFrame try the next
     * constructor.
     */
    private static Object value(Class<?> t, String v) {
        if (t == String.class) {
            return v;
        }
        if (t == boolean.class) {
            return Boolean.parseBoolean(v);
        }
        double d = Double.parseDouble(v);
        if (t == int.class) {
            return (int) d;
        } else if (t == short.class) {
            return (short) d;
        } else if (t == byte.class) {
            return (byte) d;
        } else if (t == long.class) {
            return (long) d;
        } else if (t == float.class) {
            return (float) d;
        } else if (t == double.class) {
            return d;
        }
        throw new IllegalArgumentException("no " + t);
    }

    /** The class name of the message a reply frame carries, as the app's managers match it. */
    private static String replyName(byte[] reply, String fallback) {
        BraterixParser parser = new BraterixParser();
        // Feeds the bytes until the first complete packet; if it cannot be unpacked, the fallback
        // name is used.
        for (byte b : reply) {
            BraterixPacket p = parser.mavlink_parse_char(b & 0xff);
            if (p != null) {
                BraterixMessage m = p.unpack();
                String n = m != null ? m.getClass().getSimpleName() : fallback;
                return n.equals("msg_avoid_req_rsq") ? "msg_avoid_req" : n; // the avoidance reply goes by its request's name
            }
        }
        return fallback;
    }

    // ---------------------------------------------------------------- MQTT

    /**
     * A sortie's route handed to its aircraft as the app hands it over Wi-Fi: the count, then one
     * waypoint frame a point (the support point, the route's points, the return point), the legs
     * into a point after a spray point (isAgri) marked as spray lanes (bit 8), with the route's
     * speed and width. The route's points are WGS-84; the support and return points are the map's
     * and are turned to WGS-84 where the app turns them.
     */
    private void sendRoute(String iccid, JsonObject s, long sortie) {
        List<JsonObject> points = new ArrayList<>();
        List<Integer> proper = new ArrayList<>();
        JsonElement line = s.get("latLongHeightAgris");
        // Points are collected in flight order: support point, route points, return point. A
        // missing key is skipped, and a single point that is not an array is wrapped.
        for (String k : new String[]{"supportStart", "latLongHeightAgris", "backStart"}) {
            JsonElement e = s.get(k);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            for (JsonElement p : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
                JsonObject o = p.getAsJsonObject().deepCopy();
                // Only the support and return points are converted, and only when CoordinateUtil
                // places them inside China. The route's own points are compared by identity with
                // line and passed through unchanged.
                if (e != line && !CoordinateUtil.outOfChinaWithTaiwan(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble())) {
                    LatLon w = CoordinateUtil.gcj02_To_Gps84(new LatLon(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()));
                    o.addProperty("latitude", w.getLatitude());
                    o.addProperty("longitude", w.getLongitude());
                }
                // A route point is marked as a lane when the point before it has isAgri 1; 1 << 8
                // is 256.
                boolean lane = e == line && !points.isEmpty() && points.get(points.size() - 1).has("isAgri")
                        && points.get(points.size() - 1).get("isAgri").getAsInt() == 1;
                proper.add(lane ? 1 << 8 : 0);
                points.add(o);
            }
        }
        DroneStandIn d = drone(iccid);
        // The drone is told the point count before any waypoint, as the app does.
        d.answer(new msg_uploadwp_req_ext_ack((short) points.size()).pack());
        double speed = s.has("speed") ? s.get("speed").getAsDouble() : 0;
        double width = s.has("width") ? s.get("width").getAsDouble() : 0;
        for (int i = 0; i < points.size(); i++) {
            JsonObject o = points.get(i);
            // Scaled to integers: 113.4° becomes 1134000000, 12.5 m becomes 125, 5 m/s becomes 50,
            // and 4 m width becomes byte 40. A width above 12.7 m wraps: 13 m gives -126.
            msg_uploadwp_data_ext_ack wp = new msg_uploadwp_data_ext_ack(sortie, (short) i,
                    (int) (o.get("longitude").getAsDouble() * 1e7), (int) (o.get("latitude").getAsDouble() * 1e7),
                    (short) ((o.has("height") ? o.get("height").getAsDouble() : 0) * 10), (short) 0,
                    (short) (speed * 10), (short) 30, 0, proper.get(i), (byte) (width * 10));
            // Replaces the whole iccid array with the ASCII bytes, whereas requestFrame copies
            // into the existing one.
            wp.iccid = iccid.getBytes(StandardCharsets.US_ASCII);
            d.answer(wp.pack());
        }
    }

    /**
     * The obstacles standing in the fields, in WGS-84 as the aircraft's radar sees them: a point
     * taken on the map (mode 2) is in the map's GCJ-02 and turned, one surveyed by GPS or RTK is kept.
     */
    private List<double[][]> obstacles() {
        List<double[][]> out = new ArrayList<>();
        for (JsonObject land : lands.values()) {
            JsonElement obstacles = land.get("obstacle");
            if (obstacles == null || !obstacles.isJsonArray()) {
                continue;
            }
            for (JsonElement polygon : obstacles.getAsJsonArray()) {
                // Each obstacle is a polygon: an array of points, each with a location and an
                // optional mode.
                double[][] p = new double[polygon.getAsJsonArray().size()][];
                for (int i = 0; i < p.length; i++) {
                    JsonObject point = polygon.getAsJsonArray().get(i).getAsJsonObject();
                    JsonObject l = point.getAsJsonObject("location");
                    // LatLon takes latitude first; the stored location keeps longitude under its
                    // own key.
                    LatLon w = new LatLon(l.get("latitude").getAsDouble(), l.get("longtitude").getAsDouble());
                    if (point.has("mode") && point.get("mode").getAsInt() == 2) {
                        w = CoordinateUtil.gcj02_To_Gps84(w);
                    }
                    p[i] = new double[]{w.getLatitude(), w.getLongitude()};
                }
                out.add(p);
            }
        }
        return out;
    }

    /**
     * Returns 32 characters with bit 0 last. Example: bits(true) gives 31 zeros followed by "1";
     * bits() gives all zeros.
     */
    private static String bits(boolean... set) {
        char[] c = "00000000000000000000000000000000".toCharArray();
        for (int bit = 0; bit < set.length; bit++) {
            c[31 - bit] = set[bit] ? '1' : '0';
        }
        return new String(c);
    }

    /**
     * The current state of one aircraft (uavCurrentInfo): its drone flies on, the obstacles of the
     * fields before its radar, and its state frames are passed on; the sortie it flies keeps the
     * area, distance and lanes it sprayed and ends when it lands.
     */
    private byte[] currentInfo(String iccid) {
        DroneStandIn d = drone(iccid);
        // Rebuilt from every land's obstacles on each tick, so obstacles added or deleted reach
        // the drone within a second.
        d.setObstacles(obstacles());
        // Each call steps the drone once, so its simulated flight moves at the one-second publish
        // pace.
        d.fly();
        AFN_SEND_UAV_STATE1 s1 = d.state1();
        AFN_SEND_UAV_STATE2 s2 = d.state2();
        boolean flying = s1.u8TakeoffFlag == 1;
        // the sortie it flies: what it sprayed so far, and closed (its end) once it has landed
        if (s1.u64Sorties != -1) {
            // The last sortie number is kept, so the sortie can still be closed on the tick when
            // the drone reports -1 after landing.
            flownSorties.put(iccid, s1.u64Sorties);
        }
        JsonObject sortie = sorties.get(String.valueOf(flownSorties.get(iccid)));
        // An open sortie is updated while the drone flies, and once more after landing if it has
        // drone data, which closes it. A sortie flown while nothing was watching stays open.
        if (sortie != null && sortie.get("sortieStatu").getAsInt() == 0 && (flying || sortie.has("sprayArea"))) {
            // Both values come in hundredths. Example: 350 gives 3.5 mu, and 12000 gives 120.0 m.
            sortie.addProperty("sprayArea", s2.u16SprayAcre / 100.0);
            sortie.addProperty("sprayDistance", s2.u32SprayVoyage / 100.0);
            if (s1.u16AutoState != 0) { // the mode it works its route in
                sortie.addProperty("flightMode", s1.u8FlightMode);
            }
            sprayed(sortie, s2.u32SprayVoyage / 100.0);
            if (!flying) {
                sortie.addProperty("sortieStatu", 1);
                sortie.addProperty("endTime", System.currentTimeMillis());
            }
        }
        // Height comes in tenths of a metre, and voltage in hundredths of a volt. Example: 4980
        // gives 49.8 V.
        double height = s1.s16Alt / 10.0;
        double voltage = s1.s16Voltage / 100.0;
        // The charge is (voltage - 44) × 10, clamped to 0..100, so 49.8 V gives 58 and 54 V gives
        // 100. Speed is the hypotenuse of north and east speed in cm/s (300 and 400 give 5.0 m/s).
        // Yaw is hundredths of a radian turned into degrees.
        UavCurrentInfoProto.uavCurrentInfo.Builder b = UavCurrentInfoProto.uavCurrentInfo.newBuilder()
                .setUavOnline(true).setMode(s1.u8FlightMode).setSortieCode(s1.u64Sorties).setState(s1.u16AutoState)
                .setU8OneKeyStopFlag(s2.u8OneKeyStopFlag).setObstEnable(true).setAltOrigin(1).setLidarAlt(s1.s16LidarAlt / 10.0) // height from its ground radar
                // its smart battery
                .setIsSbHas(true).setSbVolate(voltage).setSbCurrent(flying ? 30 : 0.5).setSbTemp(31)
                .setSbElec(Math.max(0, Math.min(100, (voltage - 44) * 10))).setSbCycleTimes(12).setSbHealth(96)
                .setSbCompanyNo("EFY").setSbNo("SB-16000").setSbFullElec(16000).setSbFactoryData("2026-03-01")
                .setSbBarcode("SB26030001").setSbSoftWare("1.2.0").setSbHardWare("1.0").setHeight(height)
                .setSpeed(Math.hypot(s1.s16SpedN, s1.s16SpedE) / 100.0).setAngle(Math.toDegrees(s1.s16Yaw / 100.0))
                .setVoltage(voltage).setSatelliteNum(s1.u8GNSNum).setFixedMode(s1.u8FixMode).setFlyTime(s1.u32FlyTime)
                .setLongtitude(s1.s32Long / 1e7).setLatitude(s1.s32Lati / 1e7).setHomeLongtitude(s2.s32HomeLong / 1e7).setHomeLatitude(s2.s32HomeLati / 1e7)
                .setGroundHeight(height).setRtkHeight(height).setLockState(!flying)
                .setTakeoffDistance(s1.s16HomeDist / 10.0).setTaskPercent(s1.u16ProgressRate / 10.0).setTargetPointNO(s1.s16TargetPointNO)
                .setTakeoffFlag(s1.u8TakeoffFlag).setLocker(s1.u8Locker).setRidgeWidth(s2.s16cmLineDist / 1000.0)
                .setSprayVoyage(s2.u32SprayVoyage / 100.0).setSprayAcre(s2.u16SprayAcre / 100.0)
                // self-check done (bit 0); no alarm, status or fault bit set
                .setFcsAlarm(bits()).setFcsChkSta(bits(true)).setFcsStatus(bits()).setImuStatus(bits()).setImuExtStatus(bits())
                .setModuleAccessStatus("00000000").setObstSensorState("00000001").setMsgNo(s1.msgNum); // front obstacle radar fitted
        // fill supplies zero values for required fields not set above, so build() does not throw.
        return fill(b).build().toByteArray();
    }

    /** The current state of one base (baseCurrentInfo), from what was set on it. */
    private static byte[] baseInfo(JsonObject base) {
        // A base is always reported online with fixed satellite, accuracy and voltage values.
        // radioFlag is 1 whenever a radioId key exists, even one stored as null.
        BaseCurrentInfoProto.baseCurrentInfo.Builder b = BaseCurrentInfoProto.baseCurrentInfo.newBuilder()
                .setSatellite(24).setAccuracy(0.01).setMode((int) base.get("type").getAsLong()).setVolate(12.2)
                .setOnlineflag(1).setGpsCurrentTime(System.currentTimeMillis())
                .setRadioId(base.has("radioId") && !base.get("radioId").isJsonNull() ? base.get("radioId").getAsString() : "")
                .setRadioFlag(base.has("radioId") ? 1 : 0);
        JsonElement loc = base.get("baseLocation");
        // A base without a reference point is sent without a position.
        if (loc != null && loc.isJsonObject()) {
            b.setLongtitude(loc.getAsJsonObject().get("longtitude").getAsDouble());
            b.setLatitude(loc.getAsJsonObject().get("latitude").getAsDouble());
            b.setAltitude(loc.getAsJsonObject().get("altitude").getAsDouble());
        }
        return fill(b).build().toByteArray();
    }

    /**
     * Publishes, each second, the current state of every aircraft and the current
     * state and heartbeat of every base.
     */
    private synchronized void publishStates() {
        try {
            // Covers stored aircraft and every drone created for other iccids by commands or
            // powerOn, in that order.
            java.util.Set<String> known = new java.util.LinkedHashSet<>(aircraft.keySet());
            known.addAll(drones.keySet());
            for (String iccid : known) {
                publish("uav/" + iccid + "/current", currentInfo(iccid));
            }
            for (JsonObject base : bases.values()) {
                publish("base/" + base.get("iccid").getAsString() + "/current", baseInfo(base));
            }
            for (JsonObject base : bases.values()) {
                Message.Builder b = BaseHeartBeatInfo.baseHeartBeatInfo.newBuilder();
                set(b, "iccid", base.get("iccid").getAsString());
                set(b, "onlineflag", 1);
                JsonElement loc = base.get("baseLocation");
                if (loc != null && loc.isJsonObject()) {
                    set(b, "longtitude", loc.getAsJsonObject().get("longtitude").getAsDouble());
                    set(b, "latitude", loc.getAsJsonObject().get("latitude").getAsDouble());
                    set(b, "altitude", loc.getAsJsonObject().get("altitude").getAsDouble());
                }
                publish("base/" + base.get("iccid").getAsString() + "/heartbeat", fill(b).build().toByteArray());
            }
        } catch (RuntimeException e) {
            System.out.println("cloud: publish failed " + e);
        }
    }

    /**
     * Publishes the low-rate state of every aircraft: its height and distance limits and go-home
     * height, as last written to its drone (its limit and return pages, in tenths), in metres.
     */
    private synchronized void publishLowRate() {
        try {
            // Only stored aircraft, not drones made for unknown iccids. drone() creates a drone
            // for any aircraft that lacks one.
            for (JsonObject a : aircraft.values()) {
                DroneStandIn d = drone(a.get("iccid").getAsString());
                // The pages as last written to the drone are decoded through the messages' packet
                // constructors.
                msg_limit_up_ext_ack limit = new msg_limit_up_ext_ack(packet(d.getPage(0x0E)));
                msg_return_up_ext_ack back = new msg_return_up_ext_ack(packet(d.getPage(0x0C)));
                Message.Builder b = UavLowHZInfoProto.uavLowHZInfo.newBuilder();
                set(b, "iccid", a.get("iccid").getAsString());
                set(b, "limitHeight", limit.Limit_alt / 10.0);
                set(b, "limitDistance", limit.Limit_Length / 10.0);
                set(b, "goHomeHeight", back.Return_alt / 10.0);
                publish("uav/" + a.get("iccid").getAsString() + "/low", fill(b).build().toByteArray());
            }
        } catch (RuntimeException e) {
            System.out.println("cloud: publish failed " + e);
        }
    }

    /**
     * Wraps raw page bytes as a packet payload, so a message's packet constructor can decode them.
     */
    private static BraterixPacket packet(byte[] payload) {
        BraterixPacket p = new BraterixPacket();
        for (byte b : payload) {
            p.payload.putByte(b);
        }
        return p;
    }

    /**
     * QoS 0 and not retained, so a client that subscribes late sees only the next tick's state.
     */
    private void publish(String topic, byte[] payload) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.wrappedBuffer(payload))
                .build(), "cloud-standin");
    }

    /** Sets a field by name (any case) when the message has it. */
    private static void set(Message.Builder b, String name, Object value) {
        // The first field whose name matches in any case is set; no match leaves the builder
        // unchanged. Numbers are converted to the field's type, so Integer 1 goes into a double
        // field as 1.0. Other types are passed as given.
        for (Descriptors.FieldDescriptor f : b.getDescriptorForType().getFields()) {
            if (f.getName().equalsIgnoreCase(name)) {
                Object v = value;
                switch (f.getJavaType()) {
                    case INT: v = ((Number) value).intValue(); break;
                    case LONG: v = ((Number) value).longValue(); break;
                    case DOUBLE: v = ((Number) value).doubleValue(); break;
                    case FLOAT: v = ((Number) value).floatValue(); break;
                    case STRING: v = String.valueOf(value); break;
                    default: break;
                }
                b.setField(f, v);
                return;
            }
        }
    }

    /** Gives every required field not yet set its zero value, so the message can be built. */
    private static <B extends Message.Builder> B fill(B b) {
        // A required message field is filled recursively; a scalar gets its default. A proto2
        // build() throws while a required field is unset, which this prevents.
        for (Descriptors.FieldDescriptor f : b.getDescriptorForType().getFields()) {
            if (f.isRequired() && !b.hasField(f)) {
                if (f.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                    b.setField(f, fill(b.newBuilderForField(f)).build());
                } else {
                    b.setField(f, f.getDefaultValue());
                }
            }
        }
        return b;
    }

    /** An aircraft switched on: it joins this cloud over 4G, which publishes its state and relays commands to it. */
    public synchronized DroneStandIn powerOn(String iccid) {
        // Returns the existing drone or makes one; from then on publishStates publishes it every
        // second.
        return drone(iccid);
    }

    /** Puts a firmware version on this cloud: its file is what the app downloads for every device of that version. */
    public synchronized void putFirmware(String versionName, byte[] data) {
        // A version put again keeps its place in order, so it does not become the latest.
        firmwares.put(versionName, data);
    }

    /** The drone commands received so far, oldest first. */
    public synchronized List<JsonObject> getCommands() {
        // A snapshot list the caller cannot change, but the command objects in it are the stored
        // ones.
        return Collections.unmodifiableList(new ArrayList<>(commands));
    }
}
