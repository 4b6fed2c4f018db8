// Stand-in for the FullHan FHSDK video library (com.fh.lib), which no registry serves.
// A plain device stand-in: it keeps the play settings and the render objects (buffers, windows,
// their binding and the last frame size) but opens no network stream and draws nothing; when play
// starts it reports through the notify callback (type 2, stream info) that no stream is received.
package com.fh.lib;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class FHSDK {
    public static final int NOTIFY_TYPE_STREAM_INFO = 2;
    private static boolean apiReady;
    private static boolean playing;
    private static PlayInfo playInfo;
    private static Define.CbDataInterface notifyCallBack;
    private static Define.YUVDataCallBackInterface updateCallBack;
    private static long nextHandle = 1;
    private static final Map<Long, Long> windowBuffer = new HashMap<>();
    private static int drawWidth;
    private static int drawHeight;

    public static synchronized boolean apiInit() {
        apiReady = true;
        return true;
    }

    public static synchronized boolean apiCleanup() {
        apiReady = false;
        playing = false;
        return true;
    }

    public static synchronized void setPlayInfo(PlayInfo info) {
        playInfo = info;
    }

    public static synchronized void registerNotifyCallBack(Define.CbDataInterface cb) {
        notifyCallBack = cb;
    }

    public static synchronized void registerUpdateCallBack(Define.YUVDataCallBackInterface cb) {
        updateCallBack = cb;
    }

    public static boolean startPlay() {
        Define.CbDataInterface cb;
        synchronized (FHSDK.class) {
            if (!apiReady || playInfo == null) {
                return false;
            }
            playing = true;
            cb = notifyCallBack;
        }
        if (cb != null) {
            byte[] info = "no video stream".getBytes(Charset.forName("GB2312"));
            cb.cb_data(NOTIFY_TYPE_STREAM_INFO, info, info.length);
        }
        return true;
    }

    public static synchronized boolean stopPlay() {
        playing = false;
        return true;
    }

    public static synchronized boolean isPlaying() {
        return playing;
    }

    public static synchronized void init(int width, int height) {
        drawWidth = width;
        drawHeight = height;
    }

    public static synchronized void unInit() {
        windowBuffer.clear();
    }

    public static synchronized long createBuffer(int type) {
        return nextHandle++;
    }

    public static synchronized long createWindow(int type) {
        return nextHandle++;
    }

    public static synchronized void bind(long window, long buffer) {
        windowBuffer.put(window, buffer);
    }

    public static void update(long buffer, byte[] yuv, int width, int height) {
    }

    public static void clear() {
    }

    public static void viewport(int x, int y, int w, int h) {
    }

    public static void draw(long window) {
    }
}
