/*
 * Shows a draggable overlay window that plays a UDP video stream through FHSDK onto an OpenGL
 * surface, with a flight-status panel that appears only in landscape. onCreate measures the screen
 * and prepares the window layout; onStartCommand then inflates the view, wires its buttons, adds
 * it to the WindowManager, starts playback, starts the socket server on port 2222 and sends a
 * command to the camera over TCP. Stream-info callbacks are parsed on the main-thread handler, and
 * a zero reading stops and cleans up the player, then re-inits it 100 ms later. The static fields
 * isStarted, horizontal, handler and mFlightStatusView are how static callers such as updateDate
 * reach the running instance. The touch listener drags, pinch-resizes and double-tap-resizes the
 * window only while in portrait.
 */
package com.cytevia.fpv.siyi;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.opengles.GLFrameRenderer;
import com.android.opengles.GLFrameSurface;
import com.cytevia.fpv.HorizontalFullScreenActivity;
import com.cytevia.fpv.R;
import com.cytevia.fpv.siyi.f22sdk.IOnData;
import com.cytevia.fpv.siyi.f22sdk.SocketServer;
import com.cytevia.fpv.siyi.flightstatus.FlightStatusView;
import com.fh.lib.Define;
import com.fh.lib.FHSDK;
import com.fh.lib.PlayInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

/**
 * Both a started service that owns the overlay window and the IOnData listener that SocketServer
 * reports to.
 */
public class FloatingVideoServiceSIYI extends Service implements IOnData {

    /**
     * Set true in onCreate and false once the window is torn down, so the stop/cleanup sequence
     * runs only once whether the close button or onDestroy gets there first.
     */
    public static boolean isStarted = false;
    /**
     * Static so the static updateDate can reach it; assigned in showFloatingWindow and nulled in
     * onDestroy so later updates are dropped.
     */
    static FlightStatusView mFlightStatusView;
    /**
     * Stays 0 when the system dimen resource is not found.
     */
    int statusbarheight;
    /**
     * Set by onConfigurationChanged; while true the touch listener passes every event through and
     * only the back button acts.
     */
    public static boolean horizontal = false;
    int L_X = 0, L_Y = 0;
    /**
     * Replaced in onCreate and again in createHandler; the last one decides which message codes
     * are handled, and updateDate posts to whichever is current.
     */
    static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Portrait window size; for a 1080 px wide screen WIDTH is 864 and HEIGHT 486.
     */
    int WIDTH = 0;
    int HEIGHT = 0;
    ViewGroup displayView;
    /**
     * Callback type from the player whose payload is stream statistics text.
     */
    private static final int NOTIFY_TYPE_STREAM_INFO = 2;
    /**
     * Handler message code used to hand that text from dataFun to the main thread.
     */
    private static final int NOTIFY_UPDATE_STREAM_INFO = 0;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    GLFrameSurface glFrameSurface;
    GLFrameRenderer mFrameRender;
    /**
     * Measured once in onCreate and never refreshed, so later orientation changes reuse these
     * values.
     */
    int mScreenWidth = 0;
    int mScreenHeight = 0;

    SocketServer socketServer;

    /**
     * Gesture state shared across separate touch events of the listener.
     */
    boolean isDoubleClick, isMove, scalingFlag = false;
    long mLastDownTime, mLastUpTime, mFirstClick, mSecondClick;
    int mClickcount;
    /**
     * Distances between two fingers at the start and end of a pinch; only their ratio is used.
     */
    private double nLenStart, nLenEnd;
    /**
     * Used both as the longest gap between two downs that still counts as a double tap and as the
     * press length beyond which a press stops counting as a click.
     */
    private int MAX_LONG_PRESS_TIME = 350;
    private int MAX_SINGLE_CLICK_TIME = 50;
    private int MAX_MOVE_FOR_CLICK = 50;
    /**
     * The camera's address (UDP video and the TCP command port 2222); the Java system property
     * fpv.camera.host points it elsewhere (e.g. at this machine).
     */
    static final String CAMERA_HOST = System.getProperty("fpv.camera.host", "192.168.42.1");
    /**
     * Also the lower bound for pinch resizing, so a pinch can never shrink the window below its
     * starting width.
     */
    static final double DEFAULT_VIDEO_SCREEN_WIDTH_RATIO = 0.8;
    /**
     * Height divided by width, i.e. 9:16, applied to every size the window takes.
     */
    static final double DEFAULT_VIDEO_SCREEN_RATIO = 0.5625;

    /**
     * Toggled by double tap; while true the window is at 40% width and pinching is ignored.
     */
    boolean flag_smallest = false;

    /**
     * Views may only be touched on the main thread, so the values are posted to the handler; they
     * are dropped when the service is not started or the panel is not yet created.
     */
    public static void updateDate(final int flightMode, final int altOrigon, final double height,
                                  final double lidarAlt, final double speed, final double spspeed,
                                  final int batteryAlarm, final double battery, final int loc_mode,
                                  final int sate, final int isQIanxun, final int baseState, final boolean na) {
        if (isStarted) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mFlightStatusView != null) {
                        mFlightStatusView.updateData(flightMode, altOrigon, height, lidarAlt,
                                speed, spspeed, batteryAlarm, battery, loc_mode, sate, isQIanxun, baseState, na);
                    }
                }
            });
        }
    }

    public static boolean horizontal() {
        return horizontal;
    }

    public static boolean isStarted() {
        return isStarted;
    }

    /**
     * Computes the portrait window geometry; for a 1080x1920 screen with a 63 px status bar, WIDTH
     * 864, HEIGHT 486, and y = 1113 - 486 - 63 = 564.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        // Main-looper handler that covers updateDate posts until createHandler replaces it.
        handler = new Handler(getMainLooper());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        mScreenWidth = size.x;
        mScreenHeight = size.y;
        WIDTH = (int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO);
        HEIGHT = (int) (WIDTH * DEFAULT_VIDEO_SCREEN_RATIO);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from API 26; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable so key input stays with the app underneath, and not touch modal so touches
        // outside the window reach other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WIDTH;
        layoutParams.height = HEIGHT;
        layoutParams.x = L_X;
        // Places the bottom edge of the window at 58% of the screen height.
        L_Y = (int) (mScreenHeight * 0.58) - HEIGHT;
        statusbarheight = 0;
        // Looks up the platform's status bar height by resource name; a result of 0 means not
        // found.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusbarheight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        L_Y -= statusbarheight;
        layoutParams.y = L_Y;
    }

    //通知退出全屏
    private void cancelFullScreen() {
        // Receivers must use this exact action string to react when the back button asks to leave
        // full screen.
        Intent intent = new Intent();
        intent.setAction("on_fpv_full_screen_canceled");
        sendBroadcast(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;//获取屏幕方向
        // mScreenWidth and mScreenHeight were measured once in onCreate, so the landscape size
        // uses them swapped, minus the status bar. Nothing changes until showFloatingWindow has
        // set displayView and mFlightStatusView.
        if (displayView == null) {
            return;
        }
        // The dimensions are swapped for landscape; with a 1080x1920 screen and 63 px status bar
        // the window becomes 1920 by 1017.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            horizontal = true;
            layoutParams.width = mScreenHeight;
            layoutParams.height = mScreenWidth - statusbarheight;
            windowManager.updateViewLayout(displayView, layoutParams);
            //先隐藏按钮
            displayView.findViewById(R.id.id_video_display_imgbtn_close_siyi).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_back).setVisibility(View.VISIBLE);
            displayView.findViewById(R.id.id_video_display_imgbtn_full_screen).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_siyi_full).setVisibility(View.VISIBLE);
            // The flight-status panel is visible only in landscape.
            mFlightStatusView.setVisibility(View.VISIBLE);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            horizontal = false;
            layoutParams.width = WIDTH;
            layoutParams.height = HEIGHT;
            windowManager.updateViewLayout(displayView, layoutParams);
            //先显示按钮
            mFlightStatusView.setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_siyi_full).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_close_siyi).setVisibility(View.VISIBLE);
            displayView.findViewById(R.id.id_video_display_imgbtn_back).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_full_screen).setVisibility(View.VISIBLE);

            // Called after the panel is hidden on return to portrait.
            mFlightStatusView.setNA();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private void toast(String content) {
        Toast.makeText(getApplicationContext(), content, Toast.LENGTH_LONG).show();
    }

    /**
     * An exception while building the window is shown as a toast instead of ending the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            showFloatingWindow();
        } catch (Exception e) {
            e.printStackTrace();
            toast(e.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Check if the application has draw over other apps permission or not?
        // This permission is by default available for API<23. But for API > 23
        // you have to ask for the permission in runtime.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            // Without the permission the window is not shown
        } else {
            //Create the view
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflated with no parent; its size and position come from layoutParams when it is
            // added.
            displayView = (ViewGroup) layoutInflater.inflate(R.layout.video_display_siyi, null);
            //Set the touch listener for dragging and scaling
            displayView.setOnTouchListener(new FloatingOnTouchListener());
            glFrameSurface = displayView.findViewById(R.id.video_display_surfaceview_siyi);
            // The client version must be set before setRenderer for the GL context to use it.
            glFrameSurface.setEGLContextClientVersion(2);     // 创建一个OpenGL ES2.0 context
            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();   //获取屏幕宽高
            mFrameRender = new GLFrameRenderer(this, glFrameSurface, dm);
            glFrameSurface.setRenderer(mFrameRender);
            mFlightStatusView = displayView.findViewById(R.id.id_video_display_fl_flight_status_siyi);
            ImageButton imgbtn_back = displayView.findViewById(R.id.id_video_display_imgbtn_back);
            imgbtn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only meaningful in landscape; in portrait the button is hidden.
                    if (horizontal) {// 已经为横屏模式
                        cancelFullScreen();
                    }
                }
            });
            ImageButton imgbtn_full_screen = displayView.findViewById(R.id.id_video_display_imgbtn_full_screen);
            imgbtn_full_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!horizontal) {// 如果当前为竖屏模式
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), HorizontalFullScreenActivity.class);
                        // Starting an activity from a Service context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });
            ImageButton imgbtn_close = displayView.findViewById(R.id.id_video_display_imgbtn_close_siyi);
            imgbtn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same teardown as onDestroy; clearing isStarted here keeps onDestroy from
                    // removing the view a second time.
                    if (isStarted) {
                        FHSDK.stopPlay();
                        FHSDK.apiCleanup();
                        handler.removeCallbacksAndMessages(null);
                        windowManager.removeView(displayView);
                        isStarted = false;
                    }
                    FloatingVideoServiceSIYI.this.stopSelf();
                }
            });
            //Add the view to the window.
            windowManager.addView(displayView, layoutParams);
            // Set before playInit builds its PlayInfo.
            PlayInfo.udpIpAddr = CAMERA_HOST;
            PlayInfo.udpPort = 8888;
            PlayInfo.udpDevType = 2;
            // Must precede playInit because the player's callback and the delayed 3347 message
            // both go to this handler.
            createHandler();
            playInit();
            socketServer = SocketServer.getInstance(this);
            socketServer.start(2222);
            sendTask("720");
            // After 100 ms reStart stops and cleans up, and 100 ms later the 3346 case re-inits
            // playback and resends the command.
            handler.sendEmptyMessageDelayed(3347, 100);
        }
    }

    /**
     * Alternates between full screen width and 40% of it; for a 1080 px screen that is 1080x607
     * and 432x243.
     */
    private void doubleClick(View view) {
        flag_smallest = !flag_smallest;
        int now_width = mScreenWidth;
        if (flag_smallest) {
            now_width = (int) (mScreenWidth * 0.4);
        }
        int now_height = (int) (now_width * DEFAULT_VIDEO_SCREEN_RATIO);
        layoutParams.width = now_width;
        layoutParams.height = now_height;
        windowManager.updateViewLayout(view, layoutParams);
    }

    /**
     * Only the direction of the pinch matters: each pinch grows or shrinks the width by a factor
     * of 1.1, clamped between 80% and 100% of screen width. From 864 px a spread gives 950 and a
     * squeeze clamps back to 864.
     */
    private int[] resizeOnPinch(View view, double nLenEnd, double nLenStart, int x, int y, int width, int height) {
        int ret[] = new int[4];
        if (!flag_smallest) {
            double ratio;
            if (nLenEnd / nLenStart >= 1) {//双指放大
                ratio = 1 + 0.1;
            } else {
                ratio = 1 / 1.1;
            }

            int now_width;
            if (width * ratio > mScreenWidth) {
                now_width = mScreenWidth;
            } else {
                if (width * ratio < mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO) {
                    now_width = (int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO);
                } else {
                    now_width = (int) (width * ratio);
                }
            }
            int now_height = (int) (now_width * DEFAULT_VIDEO_SCREEN_RATIO);
            layoutParams.width = now_width;
            layoutParams.height = now_height;
            windowManager.updateViewLayout(view, layoutParams);
        }
        return ret;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStarted) {
            FHSDK.stopPlay();
            FHSDK.apiCleanup();
            handler.removeCallbacksAndMessages(null);
            if (displayView != null) {
                windowManager.removeView(displayView);
            }
            isStarted = false;
        }
        mFlightStatusView = null;
    }

    @SuppressLint("HandlerLeak")
    public void createHandler() {
        // Built without a looper argument, so it binds to the thread calling createHandler, which
        // is the main thread when reached from onStartCommand.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case NOTIFY_UPDATE_STREAM_INFO:
                        // Expects the second line to begin with the frame rate before "fps/" and
                        // the third with the rate before "KBps/"; a second line starting "0fps/"
                        // yields fps "0" and schedules a restart.
                        String s = (String) msg.obj;
                        String[] res = s.split("\n");
                        if (res.length > 2) {
                            String fps = "",kbps="";
                            if (res[1].contains("fps/")) {
                                fps = res[1].split("fps/")[0].trim();
                            }
                            if (res[2].contains("KBps/")) {
                                kbps = res[2].split("KBps/")[0].trim();
                            }
                            if (fps.equals("0") || kbps.equals("00")) {
                                handler.sendEmptyMessage(3345);
                            }
                        }
                        break;
                    case 3344:
                        toast("视频连接正常！");
                        break;
                    case 3345:
                        // Drops queued duplicates so a burst of zero reports causes one restart.
                        removeMessages(3345);
                        reStart();
                        break;
                    case 3346:
                        // Second half of a restart, run 100 ms after stop and cleanup.
                        playInit();
                        sendTask("720");
                        break;
                    case 3347:
                        reStart();
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Stops and releases the player now and re-inits on the handler after 100 ms instead of
     * restarting at once.
     */
    private void reStart() {
        FHSDK.stopPlay();
        FHSDK.apiCleanup();
        handler.sendEmptyMessageDelayed(3346, 100);
    }

    /**
     * Order matters: init, play info, callback registration, then start; used at first show and by
     * every restart.
     */
    public void playInit() {
        FHSDK.apiInit();
        FHSDK.setPlayInfo(new PlayInfo());
        FHSDK.registerNotifyCallBack(dataFun);
        FHSDK.startPlay();
    }

    /**
     * In landscape returns false so events are not consumed; otherwise handles drag, pinch and
     * double tap.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (horizontal) {
                return false;
            } else {
                //---------------处理双指缩放--------------------
                int pCount = event.getPointerCount();
                int action = event.getAction();
                // On masked action 5 with two pointers the finger distance is saved as nLenStart;
                // on 6 it is saved as nLenEnd and the window is resized from their ratio.
                if ((action & MotionEvent.ACTION_MASK) == 5 && pCount == 2) {
                    scalingFlag = true;
                    int xLen = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int yLen = Math.abs((int) event.getY(0) - (int) event.getY(1));
                    nLenStart = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
                } else if ((action & MotionEvent.ACTION_MASK) == 6 && pCount == 2) {
                    //双指抬起
                    int xLen = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int yLen = Math.abs((int) event.getY(0) - (int) event.getY(1));
                    nLenEnd = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
                    resizeOnPinch(view, nLenEnd, nLenStart, layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height);
                }
                //---------------------------------------------
                if (pCount == 2) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastDownTime = System.currentTimeMillis();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        // Two downs within 350 ms form a double tap: downs at 1000 and 1200 ms
                        // trigger it, while 1000 and 1500 make the second down a new first click.
                        mClickcount += 1;
                        isMove = false;
                        if (1 == mClickcount) {
                            //这次点击的时间
                            mFirstClick = System.currentTimeMillis();
                        } else if (mClickcount == 2) {
                            //和上次点击的时间
                            mSecondClick = System.currentTimeMillis();
                            if (mSecondClick - mFirstClick <= MAX_LONG_PRESS_TIME) {
                                //双击事件
                                isDoubleClick = true;
                                mClickcount = 0;
                                mFirstClick = 0;
                                mSecondClick = 0;
                            } else {
                                //认为连续第二次点击为第一次点击，换言之在时间间隔外点击了2次，为第一次点击。第二次便是连续点击第二次
                                mClickcount = 1;
                                mFirstClick = mSecondClick;
                            }
                        }
                        Log.v("cytevia", "count:" + mClickcount);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging is blocked after a pinch until ACTION_UP clears scalingFlag.
                        if (scalingFlag) {//缩放事件
                            return true;
                        }
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        // The delta is measured from the previous event, and x and y are reset
                        // each time, so a finger moving from 100 to 130 raw X moves the window 30
                        // px.
                        int movedX = nowX - x;
                        int movedY = nowY - y;
                        x = nowX;
                        y = nowY;
                        layoutParams.x = layoutParams.x + movedX;
                        layoutParams.y = layoutParams.y + movedY;
                        // Update the layout with new X & Y coordinate
                        windowManager.updateViewLayout(view, layoutParams);
                        Log.v("cytevia", "count:" + mClickcount);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The double-tap resize is applied on release of the second tap.
                        scalingFlag = false;
                        mLastUpTime = System.currentTimeMillis();
                        if (isDoubleClick) {
                            //双击事件
                            mClickcount = 0;
                            isDoubleClick = false;
                            doubleClick(view);
                        } else {
                            if (mClickcount > 1) {
                                //不是双击事件
                                mClickcount = 0;
                            }
                            // A press longer than 350 ms resets the count so it cannot pair into a
                            // double tap.
                            if (mLastUpTime - mLastDownTime > MAX_LONG_PRESS_TIME) {
                                //长按 不算点击
                                mClickcount = 0;
                            }
                        }
                        Log.v("cytevia", "count:" + mClickcount);
                        break;
                    default:
                        break;
                }
                return true;
            }
        }
    }

    /**
     * Network I/O runs on a new thread because Android forbids it on the main thread; the string
     * is sent in the platform default charset.
     */
    private void sendTask(final String vd) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Socket socket = new Socket(CAMERA_HOST, 2222);
                    try {
                        OutputStream out = socket.getOutputStream();
                        out.write(vd.getBytes());
                        out.flush();
                        if (socket != null && socket.isConnected()) {
                            socket.shutdownOutput(); //关闭输出流
                            socket.close(); //关闭socket
                        }
                    } finally {
                        socket.close();
                    }
                    // Posted only after a successful send; an IOException just prints a stack
                    // trace and shows no toast.
                    handler.sendEmptyMessageDelayed(3344, 500);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Only stream-info callbacks are handled; their bytes are decoded as GB2312 and handed to the
     * handler so parsing and restarts run on the main thread.
     */
    private Define.CbDataInterface dataFun = new Define.CbDataInterface() {
        @Override
        public void cb_data(int type, byte[] data, int len) {
            switch (type) {
                case NOTIFY_TYPE_STREAM_INFO:
                    String s = null;
                    try {
                        s = new String(data, "GB2312");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Message msg = handler.obtainMessage();
                    msg.what = NOTIFY_UPDATE_STREAM_INFO;
                    msg.obj = s;
                    handler.sendMessage(msg);
                    break;
            }
        }
    };

    @Override
    public void onDataSuccess(byte[] bytes) {
        if (bytes != null) {
            Toast.makeText(this, "收到数据", Toast.LENGTH_SHORT).show();
            Log.e("info", "收到数据。。。");
        }
    }
}
