/*
 * Opens, reads, writes and closes a plain TCP socket for an IoSession whose service is an
 * AndroidIoConnector. open0 takes IP and PORT from the metadata attributes and connects on the
 * default network. When a STYLE attribute is present, it first asks ConnectivityManager for a
 * cellular or Wi-Fi network, and the network callback connects while the caller polls shared
 * volatile flags. read0 and write0 use buffered streams guarded by separate read and write locks,
 * and close0 tears them down under the same locks. Failures surface as IllegalArgumentException
 * tagged InitError, ReadError, WriteError or CloseError.
 */
package app.tech.efy.baseconnection.tcp;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import app.tech.efy.baseconnection.core.service.AndroidIoConnector;
import app.tech.efy.baseconnection.core.service.TransportMetadata;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.core.session.IoSessionImpl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpIoSessionImpl implements IoSessionImpl {
    private final IoSession ioSession;
    private final AndroidIoConnector connector;
    private final Context context;

    public TcpIoSessionImpl(IoSession ioSession) {
        this.ioSession = ioSession;
        // The cast requires the session's service to be an AndroidIoConnector; any other service
        // type fails here with a ClassCastException.
        connector = (AndroidIoConnector)getIoSession().getService();
        context = connector.getContext();
    }

    @Override
    public IoSession getIoSession() {
        return this.ioSession;
    }

    /**
     * Connect timeout in milliseconds, passed to Socket.connect on both connection paths.
     */
    private static final int CONNECTION_TIMEOUT = 5000;
    private String serverIP;
    private int serverPort;
    private Socket socket;
    private BufferedOutputStream outputStream;
    private BufferedInputStream inputStream;
    /**
     * writeHelper guards outputStream and readHelper guards inputStream, so reads and writes lock
     * independently of each other.
     */
    private Object writeHelper = new Object();
    private Object readHelper = new Object();
    private int style;
    /**
     * flag stays true while selectNetWorkType waits for the network callback, and success records
     * whether that callback connected; both are volatile because the callback runs on another
     * thread.
     */
    volatile boolean flag = true;
    volatile boolean success = false;

    /**
     * Requests a network with internet capability and the chosen transport, then blocks the caller
     * until the callback has tried to connect or about ten seconds pass. Throws InitError unless
     * the callback reported success. On API levels below 21 the body is skipped and no socket is
     * opened.
     */
    private void selectNetWorkType(int style){
        if (Build.VERSION.SDK_INT >= 21) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // Style 0 selects cellular; any other value, for example 1, selects Wi-Fi.
            if(style == 0){
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            }else{
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            }

            NetworkRequest request = builder.build();
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @TargetApi(23)
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Binding the whole process to this network makes the socket created below
                    // route over it.
                    if (Build.VERSION.SDK_INT >= 23) {
                        connectivityManager.bindProcessToNetwork(network);
                    } else {
                        ConnectivityManager.setProcessDefaultNetwork(network);
                    }
                    try {
                        InetAddress serverAddr = InetAddress.getByName(serverIP);
                        socket = new Socket();
                        socket.setKeepAlive(true);
                        socket.connect(new InetSocketAddress(serverAddr, serverPort), CONNECTION_TIMEOUT);
                        synchronized (writeHelper) {
                            outputStream = new BufferedOutputStream(socket.getOutputStream());
                        }
                        synchronized (readHelper) {
                            inputStream = new BufferedInputStream(socket.getInputStream());
                        }
                        // Restores default routing so later connections in the process are not
                        // pinned to this network.
                        if (Build.VERSION.SDK_INT >= 23) {
                            connectivityManager.bindProcessToNetwork(null);
                        } else {
                            ConnectivityManager.setProcessDefaultNetwork(null);
                        }
                        if (Build.VERSION.SDK_INT >= 21) {
                            connectivityManager.unregisterNetworkCallback(this);
                        }
                        // Releases the waiting loop in selectNetWorkType with success set.
                        flag = false;
                        success = true;
                    } catch (Exception e) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            connectivityManager.bindProcessToNetwork(null);
                        } else {
                            ConnectivityManager.setProcessDefaultNetwork(null);
                        }
                        if (Build.VERSION.SDK_INT >= 21) {
                            connectivityManager.unregisterNetworkCallback(this);
                        }
                        // A failure also releases the wait, and success stays false so the caller
                        // throws InitError.
                        flag = false;
                        success = false;
                    }
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    if (Build.VERSION.SDK_INT >= 21) {
                        connectivityManager.unregisterNetworkCallback(this);
                    }
                }
            };

            // Reset before registering so a previous attempt's result cannot carry over into this
            // one.
            flag = true;
            success = false;
            connectivityManager.requestNetwork(request, networkCallback);
            int currentCount = 0;
            while (flag) {
                try {
                    Thread.sleep(100);
                    ++currentCount;
                    // 100 sleeps of 100 ms give a limit of roughly ten seconds.
                    if (currentCount == 100) {
                        flag = false;
                        break;
                    }
                } catch (InterruptedException e) {
                    flag = false;
                    break;
                }
            }
            // The callback is unregistered here as well, so no later onAvailable call can open a
            // socket after the caller has given up.
            if (!success) {
                if (Build.VERSION.SDK_INT >= 21) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                throw new IllegalArgumentException("InitError");
            }
        }
    }

    @Override
    public final void open0(TransportMetadata transportMetadata) throws IllegalArgumentException {
        // IP and PORT are required; null metadata or a missing key fails before any network work.
        if(transportMetadata == null){
            throw new IllegalArgumentException("Paramter error");
        }
        if(!transportMetadata.getAttribute().containsKey("IP")||!transportMetadata.getAttribute().containsKey("PORT")){
            throw new IllegalArgumentException("Paramter error");
        }
        serverIP = transportMetadata.getAttribute().getString("IP");
        serverPort = transportMetadata.getAttribute().getInt("PORT");
        // With STYLE present the connection is made inside selectNetWorkType; without it, the
        // socket connects here on the default network.
        if(transportMetadata.getAttribute().containsKey("STYLE")){
            this.style = transportMetadata.getAttribute().getInt("STYLE");
            this.selectNetWorkType(this.style);
        }else{
            try {
                InetAddress serverAddr = InetAddress.getByName(serverIP);
                socket = new Socket();
                socket.setKeepAlive(true);
                socket.connect(new InetSocketAddress(serverAddr, serverPort), CONNECTION_TIMEOUT);
                synchronized (writeHelper) {
                    outputStream = new BufferedOutputStream(socket.getOutputStream());
                }
                synchronized (readHelper) {
                    inputStream = new BufferedInputStream(socket.getInputStream());
                }
            } catch (Exception e) {
                // Any failure, including address lookup or connect timeout, is reported as
                // InitError.
                throw new IllegalArgumentException("InitError");
            }
        }
    }

    @Override
    public final byte[] read0() throws IllegalArgumentException {
        // Reads at most 1024 bytes per call and returns a copy trimmed to the count read; end of
        // stream (read returning -1) becomes ReadError.
        byte[] resBuf = new byte[1024];
        byte[] data = new byte[0];
        try {
            int r;
            synchronized (readHelper) {
                r = inputStream.read(resBuf);
            }
            if (r < 0) {
                throw new IllegalArgumentException(new Exception("ReadError"));
            }
            if (r > 0) {
                data = new byte[r];
                for (int i = 0; i != r; i++) {
                    data[i] = resBuf[i];
                }
                Log.i("UAVINDEX RECEIVEDATA", "Data=" + toHexString1(data));
            }
            return data;
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            // Errors whose message contains "recvfrom failed" become a plain ReadError; any other
            // exception is wrapped as its cause.
            if(e.getMessage().contains("recvfrom failed")){
                throw new IllegalArgumentException(new Exception("ReadError"));
            }else{
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Override
    public final void write0(byte[] message) throws IllegalArgumentException {
        // A null stream, before open or after close, or a null or empty message is ignored rather
        // than treated as an error.
        if (outputStream != null && message != null && message.length != 0){
            try {
                synchronized (writeHelper) {
                    outputStream.write(message);
                    // Flushed so each message is sent at once instead of waiting in the buffer.
                    outputStream.flush();
                }
            } catch (Exception e) {
                throw new IllegalArgumentException(new Exception("WriteError"));
            }
        }
    }

    public int loadServerPort(){
        return serverPort;
    }

    public String loadServerIP(){
        return serverIP;
    }

    @Override
    public final void close0() throws IllegalArgumentException {
        // Streams are closed under their locks before the socket. If any step throws, the socket
        // is still closed and dropped, and CloseError is raised.
        if(socket!=null){
            try{
                synchronized (writeHelper) {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    outputStream = null;
                }
                synchronized (readHelper) {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    inputStream = null;
                }
                socket.close();
                socket = null;
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
                socket = null;
                throw new IllegalArgumentException(new Exception("CloseError"));
            }
        }
    }

    /**
     * Lowercase hex of every byte, two digits each; for example {1, -1} gives "01ff".
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"); single digits are
        // left-padded, so 10 gives "0a".
        String s = Integer.toHexString(b & 0xFF);
        return s.length() == 1 ? "0" + s : s;
    }
}
