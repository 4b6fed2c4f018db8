/*
 * Keeps up to three separate TCP sessions to the relay address in TcpConnectUtil: one for updates,
 * one for offline commands and one for serial-number requests. Each session has its own flag,
 * connector id and session id. A connect method asks the connect module to open a socket and
 * stores the returned ids. The matching send method writes encoded BraterixMessage bytes with
 * those ids, and disconnect resets them. Incoming events for each session arrive through
 * refleshState and go to that session's data holder. Offline commands go over Bluetooth instead
 * whenever BluetoothHelper reports a link.
 */
package app.tech.efy.businessmoudle.tcpconnect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.bluetooth.BluetoothHelper;
import app.tech.efy.businessmoudle.tcpconnect.data.TcpOfflineData;
import app.tech.efy.businessmoudle.tcpconnect.data.TcpOfflineSnData;
import app.tech.efy.businessmoudle.tcpconnect.data.TcpUpdateData;
import app.tech.efy.businessmoudle.tcpconnect.handler.TcpGetSnOfflineHandler;
import app.tech.efy.businessmoudle.tcpconnect.handler.TcpOfflineHandler;
import app.tech.efy.businessmoudle.tcpconnect.handler.TcpUpdateHandler;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;

public class TcpConnectManager {

    /**
     * Supplies the Android context, the connect module name used as the action target, and the
     * Bluetooth manager.
     */
    private BusinessModule businessModule;
    private TcpUpdateData tcpUpdateData; //监听升级事件
    /**
     * True only after a successful open; while false, sendUpdateMsg drops messages. The two ids
     * keep -1 whenever there is no session.
     */
    private boolean updataTcp = false;
    private long updateTcpConnectorId = -1;
    private long updateTcpSessionId = -1;

    private TcpOfflineData tcpOfflineData; //监听所有事件
    /**
     * Same flag and -1 id convention as the update session, read by sendofflineMsg.
     */
    private boolean offlineTcp = false;
    private long offlineTcpConnectorId = -1;
    private long offlineTcpSessionId = -1;

    private TcpOfflineSnData tcpOfflineSnData; //获取序列号
    /**
     * Same flag and -1 id convention, read by sendofflineSnMsg.
     */
    private boolean offlineSnTcp = false;
    private long offlineTcpSnConnectorId = -1;
    private long offlineTcpSnSessionId = -1;


    /**
     * initManager runs here, so the three data holders exist before refleshState can use them.
     */
    public TcpConnectManager(BusinessModule businessModule){
        this.businessModule = businessModule;
        initManager();
    }

    /**
     * Matches the full event type string exactly. Each event feeds only its own holder, whether or
     * not that session is open. Types that match no case are ignored.
     */
    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE": {
                tcpUpdateData.reflesh(intent);
            }
            break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE": {
                tcpOfflineData.reflesh(intent);
            }
            break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE": {
                tcpOfflineSnData.reflesh(intent);
            }
            break;
        }
    }

    /**** 基于TCP维护和升级 开始 ****/
    public void connectUpdateTcp() {
        // Clears any process network binding so the new socket uses the system default network.
        // API 23+ uses the instance method, API 21–22 the static one, and older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        // The no-argument overload always sends STYLE 1. TcpUpdateHandler receives this socket's
        // events, and the idle times come from TcpConnectUtil.
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putInt("STYLE", 1);
        para.putSerializable("connectorHandler", new TcpUpdateHandler());
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        // excuteSysAction returns the module's reply intent, which is read for the new ids.
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);
        // A null reply or an errno key counts as failure. The flag and ids are reset so later
        // sends are skipped rather than written with stale ids.
        if (intent == null || intent.getData().containsKey("errno")) {
            updataTcp = false;
            updateTcpConnectorId = -1;
            updateTcpSessionId = -1;
        } else {
            updataTcp = true;
            // The stored ids address every later write on this session.
            updateTcpConnectorId = intent.getData().getLong("connectorId");
            updateTcpSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * Same as the no-argument overload except that the caller chooses STYLE.
     */
    public void connectUpdateTcp(int type) {
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putSerializable("connectorHandler", new TcpUpdateHandler());
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        para.putInt("STYLE", type);
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);
        if (intent == null || intent.getData().containsKey("errno")) {
            updataTcp = false;
            updateTcpConnectorId = -1;
            updateTcpSessionId = -1;
        } else {
            updataTcp = true;
            updateTcpConnectorId = intent.getData().getLong("connectorId");
            updateTcpSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * The close request carries only IP and PORT, with no connector or session id. Local state is
     * cleared whatever the module does, because the excuteAction result is not read.
     */
    public void disconnectUpdateTcp() {
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_CLOSE_TCP", businessModule.getDependenceConnectMoudleName(), para);
        updataTcp = false;
        updateTcpConnectorId = -1;
        updateTcpSessionId = -1;
    }

    /**
     * With no open session the message is dropped without queueing or error.
     */
    public void sendUpdateMsg(BraterixMessage msg) {
        if (updataTcp) {
            Bundle bundle = new Bundle();
            bundle.putLong("connectorId", updateTcpConnectorId);
            bundle.putLong("sessionId", updateTcpSessionId);
            bundle.putByteArray("data", this.parseBytes(msg));
            BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_WRITE_TCP",
                    businessModule.getDependenceConnectMoudleName(), bundle);
        }
    }
    /**** 基于TCP维护和升级 结束 ****/

    /**** 基于TCP指令发送 开始 ****/
    public void connectofflineTcp() {
        // Same open sequence as the update session, but TcpOfflineHandler is given businessModule
        // for incoming data.
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putInt("STYLE", 1);
        para.putSerializable("connectorHandler", new TcpOfflineHandler(businessModule));
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);
        if (intent == null || intent.getData().containsKey("errno")) {
            offlineTcp = false;
            offlineTcpConnectorId = -1;
            offlineTcpSessionId = -1;
        } else {
            offlineTcp = true;
            offlineTcpConnectorId = intent.getData().getLong("connectorId");
            offlineTcpSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * Caller-chosen STYLE variant of connectofflineTcp.
     */
    public void connectofflineTcp(int type) {
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putSerializable("connectorHandler", new TcpOfflineHandler(businessModule));
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        para.putInt("STYLE", type);
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);

        if (intent == null || intent.getData().containsKey("errno")) {
            offlineTcp = false;
            offlineTcpConnectorId = -1;
            offlineTcpSessionId = -1;
        } else {
            offlineTcp = true;
            offlineTcpConnectorId = intent.getData().getLong("connectorId");
            offlineTcpSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * Resets only the offline session's state. The close parameters are the same IP and PORT used
     * by the other two disconnects.
     */
    public void disconnectofflineTcp() {
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_CLOSE_TCP", businessModule.getDependenceConnectMoudleName(), para);
        offlineTcp = false;
        offlineTcpConnectorId = -1;
        offlineTcpSessionId = -1;
    }

    /**
     * Returns the holder that refleshState fills from offline-session events.
     */
    public TcpOfflineData getTcpOfflineData(){
        return tcpOfflineData;
    }

    /**
     * Bluetooth takes priority. When it is connected the message goes to sendBTCmd even if an
     * offline TCP session is open, and TCP is used only when Bluetooth is down and offlineTcp is
     * true.
     */
    public void sendofflineMsg(BraterixMessage msg) {
        if (BluetoothHelper.isIsBluetoothConnected()) {
            businessModule.getBlueToothManager().sendBTCmd(this.parseBytes(msg));
        } else {
            if (offlineTcp) {
                Bundle bundle = new Bundle();
                bundle.putLong("connectorId", offlineTcpConnectorId);
                bundle.putLong("sessionId", offlineTcpSessionId);
                bundle.putByteArray("data", this.parseBytes(msg));
                // Builds a hex dump for the log by packing the message a second time. Bytes 0x3A
                // and 0xFF give "3A FF ".
                String Temp = "";
                for (byte dd : this.parseBytes(msg)){
                    Temp = Temp + testbytetoString(dd);
                }
                Log.e("SEND","messageSend::" + Temp);
                BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_WRITE_TCP",
                        businessModule.getDependenceConnectMoudleName(), bundle);
            }
        }
    }

    // Two upper-case hex digits followed by a space
    private String testbytetoString(byte temp) {
        // Slot 0 takes the high nibble and slot 1 the low one, so the string reads most
        // significant digit first.
        char[] ch = new char[3];
        // Values 0–9 add 48 to give '0'–'9', and 10–15 add 55 to give 'A'–'F'. Low nibble 10
        // becomes 65, which is 'A'.
        ch[1] = (char) (((temp & 0xf) > 9) ? ((temp & 0xf) + 55) : ((temp & 0xf) + 48));
        // The byte is promoted to int before masking, and & 0xf0 then >> 4 keeps the value in 0–15
        // even for negative bytes. Byte -1 gives 0xF0 >> 4 = 15, which is 'F'.
        ch[0] = (char) ((((temp & 0xf0) >> 4) > 9) ? (((temp & 0xf0) >> 4) + 55) : (((temp & 0xf0) >> 4) + 48));
        ch[2] = ' ';
        return String.valueOf(ch);
    }
    /**** 基于TCP指令发送 结束 ****/

    /**** 基于TCP获取SN 开始 ****/
    public void connectsnofflineTcp() {
        // Opens the serial-number session. TcpGetSnOfflineHandler is built without businessModule,
        // unlike the offline handler.
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putInt("STYLE", 1);
        para.putSerializable("connectorHandler", new TcpGetSnOfflineHandler());
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);
        if (intent == null || intent.getData().containsKey("errno")) {
            offlineSnTcp = false;
            offlineTcpSnConnectorId = -1;
            offlineTcpSnSessionId = -1;
        } else {
            offlineSnTcp = true;
            offlineTcpSnConnectorId = intent.getData().getLong("connectorId");
            offlineTcpSnSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * Caller-chosen STYLE variant of connectsnofflineTcp.
     */
    public void connectsnofflineTcp(int type) {
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) businessModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        para.putSerializable("connectorHandler", new TcpGetSnOfflineHandler());
        para.putInt("readIdleTime", TcpConnectUtil.READTIMEOUT);
        para.putInt("writeIdleTime", TcpConnectUtil.WRITETIMEOUT);
        para.putInt("bothIdleTime", TcpConnectUtil.BOTHTIMEOUT);
        para.putInt("STYLE", type);
        ComponentIntent intent = BusinessUpdata.excuteSysAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_OPEN_TCP", businessModule.getDependenceConnectMoudleName(), para);
        if (intent == null || intent.getData().containsKey("errno")) {
            offlineSnTcp = false;
            offlineTcpSnConnectorId = -1;
            offlineTcpSnSessionId = -1;
        } else {
            offlineSnTcp = true;
            offlineTcpSnConnectorId = intent.getData().getLong("connectorId");
            offlineTcpSnSessionId = intent.getData().getLong("sessionId");
        }
    }

    /**
     * Resets only the serial-number session's flag and ids.
     */
    public void disconnectsnofflineTcp() {
        Bundle para = new Bundle();
        para.putString("IP", TcpConnectUtil.IP);
        para.putInt("PORT", TcpConnectUtil.PORT);
        BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_CLOSE_TCP", businessModule.getDependenceConnectMoudleName(), para);
        offlineSnTcp = false;
        offlineTcpSnConnectorId = -1;
        offlineTcpSnSessionId = -1;
    }
    /**
     * Unlike sendofflineMsg there is no Bluetooth path, so the message is sent only when the
     * serial-number session is open.
     */
    public void sendofflineSnMsg(BraterixMessage msg) {
        if (offlineSnTcp) {
            Bundle bundle = new Bundle();
            bundle.putLong("connectorId", offlineTcpSnConnectorId);
            bundle.putLong("sessionId", offlineTcpSnSessionId);
            bundle.putByteArray("data", this.parseBytes(msg));
            BusinessUpdata.excuteAction("app.tech.efy.connectmoduleutils.V1.0.1.method.METHOD_ON_CONNECT_WRITE_TCP",
                    businessModule.getDependenceConnectMoudleName(), bundle);
        }
    }
    /**** 基于TCP获取SN 结束 ****/


    private void initManager(){
        // Each holder is created once and kept for the manager's lifetime. Later events only
        // refresh these same instances.
        tcpUpdateData = new TcpUpdateData();
        tcpOfflineData = new TcpOfflineData();
        tcpOfflineSnData = new TcpOfflineSnData();
    }

    /**
     * Every send path encodes through here: pack() builds a BraterixPacket and encodePacket()
     * turns it into the bytes written.
     */
    private byte[] parseBytes(BraterixMessage msg) {
        BraterixPacket packet = msg.pack();
        return packet.encodePacket();
    }
}
