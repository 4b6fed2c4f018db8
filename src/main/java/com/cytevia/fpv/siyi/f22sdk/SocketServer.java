/*
 * Process-wide singleton TCP server. start launches a thread that accepts one client, logs the
 * first chunk the client sends, then checks sendData every 10 ms. Once sendData holds bytes, it
 * writes them once, closes the output and leaves the loop. toast posts text to a handler so a
 * Toast can be shown from that background thread.
 */
package com.cytevia.fpv.siyi.f22sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketServer {

    private byte[] sendData;

    private int port;
    private boolean isSend;
    /**
     * The handler is tied to the looper of the thread that constructs the singleton, so toasts
     * appear there.
     */
    Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String content = (String) msg.obj;
            Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
        }

    };

    public static SocketServer instance;
    private Context mContext;
    private SocketServer(Context context){
        this.mContext = context;
    }

    /**
     * Double-checked locking. Only the context from the first call is kept, and later contexts are
     * ignored.
     */
    public static SocketServer getInstance(Context context){
        if (instance==null){
            synchronized (SocketServer.class){
                if (instance==null){
                    instance = new SocketServer(context);
                }
            }
        }
        return instance;
    }

    /**
     * The port is stored in a field that receiveRun reads. Each call starts a new thread and
     * resets isSend.
     */
    public void start(int port) {

        this.port = port;
        isSend = true;
        new Thread(receiveRun).start();
    }

    Runnable receiveRun = new Runnable() {

        @Override
        public void run() {
            // Try-with-resources closes both the listening socket and the accepted socket when run
            // ends. Only one client is accepted per start.
            try (ServerSocket ss = new ServerSocket(port);
                 // 打印连接客户端的IP信息
                 Socket s = ss.accept()) {
                String ip = s.getInetAddress().getHostAddress();
                System.out.println(ip + "....connected....");
                // 读取客户端发来的数据
                InputStream in = s.getInputStream();
                byte[] buf = new byte[1024];
                // Blocks until the client sends something, then takes at most 1024 bytes from that
                // single read.
                int len = in.read(buf);
                Log.e("info", "new String --- " + new String(buf, 0, len));
                // Polls every 10 ms. After the first write, isSend goes false and the thread
                // exits, closing the sockets.
                while (isSend) {
                    if (sendData!=null&&sendData.length>0) {
                        OutputStream os = s.getOutputStream();
                        os.write(sendData);
                        os.flush();
                        os.close();
                        sendData = null;
                        isSend = false;
                    }

                    Thread.sleep(10);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * Hands the text to the handler's thread, because a Toast must be created on a thread with a
     * looper.
     */
    private void toast(String content) {
        Message msg = handler.obtainMessage();
        msg.obj = content;
        handler.sendMessage(msg);
    }
}
