/*
 * Shows live video from a USB serial video device in a draggable overlay window that sits above
 * other apps, and switches it into a full-screen flight view when the device rotates to landscape.
 * onStartCommand builds the window, wires the controls, creates a VideoClient and registers a
 * USBMonitor. USB callbacks request permission, open the matching serial device and record it in
 * uartDevice. Each H.264 packet the client delivers goes to a lazily created Decoder that draws
 * onto the TextureView's surface. The static flags isStarted and horizontal, and the static
 * mFlightStatusView, are shared with other classes and gate updateDate and touch handling.
 */
package com.cytevia.fpv.skydroid;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.cytevia.fpv.HorizontalFullScreenActivity;
import com.cytevia.fpv.R;
import com.cytevia.fpv.siyi.flightstatus.FlightStatusView;
import com.gallalio.android.OpenH264.Decoder;
import com.gallalio.android.UartVideo.VideoClient;
import com.gallalio.android.UartVideo.usb.DeviceFilter;
import com.gallalio.android.UartVideo.usb.USBMonitor;

import java.util.List;

public class FloatingVideoService extends Service implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set in onCreate and cleared on close or destroy; updateDate and the teardown paths check it,
     * so cleanup runs only once.
     */
    public static boolean isStarted = false;
    /**
     * True while the configuration is landscape; it disables dragging and pinching and decides
     * which of back or full screen acts on click.
     */
    public static boolean horizontal = false;

    ViewGroup displayView;
    SeekBar sb_brightness;
    SeekBar sb_contrast;
    SeekBar sb_hue;
    SeekBar sb_saturation;

    private UsbDevice uartDevice;
    private VideoClient video;
    private Decoder decoder;

    private TextureView textureView;
    private Surface mPreviewSurface;
    private USBMonitor mUSBMonitor;
    /**
     * Portrait window size computed in onCreate; landscape overrides it and portrait restores it.
     */
    int WIDTH = 0;
    int HEIGHT = 0;
    /**
     * Initial window position, measured from the top-left corner because the gravity is LEFT |
     * TOP.
     */
    int L_X = 0;
    int L_Y = 0;
    int mScreenWidth = 0;
    int mScreenHeight = 0;
    WindowManager windowManager;
    Handler handler;

    /**
     * The default window is 80% of the screen width, and pinching cannot shrink it below this.
     */
    static final double DEFAULT_VIDEO_SCREEN_WIDTH_RATIO = 0.8;
    /**
     * Height-to-width ratio of 9/16, so every size the code computes keeps a 16:9 frame.
     */
    static final double DEFAULT_VIDEO_SCREEN_RATIO = 0.5625;

    WindowManager.LayoutParams layoutParams;
    /**
     * Cleared after the first decoded packet, so the default colour settings are sent once per
     * service instance.
     */
    boolean first = true;
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
        }

        // Releases the Surface wrapped around the texture so it is not used after the texture is
        // gone; returning true lets the TextureView release the SurfaceTexture itself.
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (mPreviewSurface != null) {
                mPreviewSurface.release();
                mPreviewSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    int statusbarheight;
   /**
    * Static so updateDate can reach it without a service instance; onDestroy sets it to null so
    * later updates are dropped.
    */
   static FlightStatusView mFlightStatusView;
    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        // Handler on the main thread, used to run USB permission requests from the attach
        // callback.
        handler = new Handler(getMainLooper());
        // 获取system service
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 获取手机屏幕像素宽度
        Display display = windowManager.getDefaultDisplay();
        Point mScreenXY = new Point();
        display.getSize(mScreenXY);
        mScreenWidth = mScreenXY.x;
        mScreenHeight = mScreenXY.y;

        // Example: on a 1080 by 2340 screen, WIDTH is 864 and HEIGHT is 486.
        WIDTH = (int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO);
        HEIGHT = (int) (WIDTH * DEFAULT_VIDEO_SCREEN_RATIO);
        //设置layout参数
        layoutParams = new WindowManager.LayoutParams();

        // Android O and later require the application-overlay window type; older versions use the
        // system-alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The window never takes key focus, and touches outside it go to the windows behind it.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WIDTH;

        layoutParams.height = HEIGHT;

        layoutParams.x = L_X;

        // Puts the window's bottom edge at 58% of the screen height. With the example above, 1357
        // - 486 gives 871, and the status bar height is then subtracted.
        L_Y =  (int) (mScreenHeight * 0.58) - HEIGHT;

        statusbarheight=0;

        // Looks up the platform's status bar height by resource name; if it is not found, the
        // height stays 0.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            //根据资源ID获取响应的尺寸值
            statusbarheight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }

        L_Y =L_Y - statusbarheight;
        layoutParams.y = L_Y;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Forwards telemetry to the flight status view only while the service runs and the view
     * exists; otherwise the call is dropped.
     */
    public static void updateDate(int flightMode,int altOrigon,double height,  double lidarAlt,double speed,double spspeed,
                                  int batteryAlarm, double battery,int loc_mode,int sate,int isQIanxun,int baseState,boolean na) {
        if (isStarted && mFlightStatusView != null) {
            mFlightStatusView.updateData(flightMode,altOrigon,height, lidarAlt,speed,spspeed, batteryAlarm, battery,loc_mode,sate,isQIanxun,baseState,na);
        }
    }

    /**
     * Nothing is done until showFloatingWindow has created both the window and the status view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (displayView == null || mFlightStatusView == null) {
            return;
        }

        int ori = newConfig.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            horizontal = true;
            // Width and height are swapped from the sizes measured in onCreate to fill the rotated
            // screen, less the status bar. The close and full-screen buttons are hidden and the
            // back button, status view and parameter button are shown.
            layoutParams.width = mScreenHeight;
            layoutParams.height = mScreenWidth-statusbarheight;
            windowManager.updateViewLayout(displayView, layoutParams);
            displayView.findViewById(R.id.id_video_display_imgbtn_close).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_back).setVisibility(View.VISIBLE);
            displayView.findViewById(R.id.id_video_display_imgbtn_full_screen).setVisibility(View.GONE);
            mFlightStatusView.setVisibility(View.VISIBLE);
            displayView.findViewById(R.id.id_video_display_full).setVisibility(View.VISIBLE);

            displayView.findViewById(R.id.id_video_display_imgbtn_param).setVisibility(View.VISIBLE);

        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            horizontal = false;
            // Portrait restores the default window size and hides the landscape-only controls,
            // including the parameter panel, then resets the status view with setNA.
            layoutParams.width = WIDTH;
            layoutParams.height = HEIGHT;
            windowManager.updateViewLayout(displayView, layoutParams);
            mFlightStatusView.setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_full).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_close).setVisibility(View.VISIBLE);
            displayView.findViewById(R.id.id_video_display_imgbtn_back).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_imgbtn_full_screen).setVisibility(View.VISIBLE);

            displayView.findViewById(R.id.id_video_display_imgbtn_param).setVisibility(View.GONE);
            displayView.findViewById(R.id.id_video_display_param).setVisibility(View.GONE);
            mFlightStatusView.setNA();
        }
    }


    /**
     * Sends a broadcast with this action for whatever receiver is registered for it; the back
     * button calls it only in landscape.
     */
    private void cancelFullScreen() {
        Intent intent = new Intent();
        intent.setAction("on_fpv_full_screen_canceled");
        sendBroadcast(intent);
    }

    private void toast(final String message) {
    }

    /**
     * Each start request builds and shows the window; an exception in that work is passed to toast
     * instead of propagating.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            showFloatingWindow();
        } catch (Exception e) {
            toast(e.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Sends the four slider values (brightness, contrast, hue, saturation) to the video client in
     * that order, then shows the values; errors are only logged.
     */
    private void setParam() {
        try {
            video.setCSC(sb_brightness.getProgress(), sb_contrast.getProgress(), sb_hue.getProgress(), sb_saturation.getProgress());
            Toast.makeText(this, "已设置 : " + sb_brightness.getProgress() + " : " + sb_contrast.getProgress() + " : " + sb_hue.getProgress() + " : " + sb_saturation.getProgress(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFloatingWindow() {
        // Does nothing without overlay permission on API 23 and later; below 23 the permission is
        // not checked.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
            // 获取LayoutInflater对象
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // 获取浮动窗口视图所在布局
            displayView = (ViewGroup) layoutInflater.inflate(R.layout.video_display, null);
            // Drag, pinch and double-tap handling is attached to the root view.
            displayView.setOnTouchListener(new FloatingOnTouchListener());

            mFlightStatusView = (FlightStatusView) displayView.findViewById(R.id.id_video_display_fl_flight_status);

            final ImageButton imgbtn_back = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_back);
            final ImageButton imgbtn_full_screen = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_full_screen);
            final ImageButton imgbtn_close = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_close);
            final ImageButton imgbtn_led = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_light);
            final ImageButton imgbtn_param = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_param);
            final LinearLayout lay_param = (LinearLayout) displayView.findViewById(R.id.id_video_display_param);
            // Each slider calls back into this service, which applies the settings only when a
            // touch on a slider ends.
            sb_brightness = (SeekBar) displayView.findViewById(R.id.id_video_display_param_brightness);

            sb_contrast = (SeekBar) displayView.findViewById(R.id.id_video_display_param_contrast);
            sb_hue = (SeekBar) displayView.findViewById(R.id.id_video_display_param_hue);
            sb_saturation = (SeekBar) displayView.findViewById(R.id.id_video_display_param_saturation);
            sb_brightness.setOnSeekBarChangeListener(this);
            sb_contrast.setOnSeekBarChangeListener(this);
            sb_hue.setOnSeekBarChangeListener(this);
            sb_saturation.setOnSeekBarChangeListener(this);
            imgbtn_param.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lay_param.getVisibility() == View.VISIBLE) {
                        lay_param.setVisibility(View.GONE);
                    } else {
                        lay_param.setVisibility(View.VISIBLE);
                    }
                }
            });
            imgbtn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button acts only in landscape, where it asks for full screen to be
                    // cancelled.
                    if (horizontal) {
                        cancelFullScreen();
                    }
                }
            });
            imgbtn_full_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In portrait, opens the landscape activity in a new task, since a service has
                    // no task of its own; the rotation then triggers onConfigurationChanged.
                    if (!horizontal) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), HorizontalFullScreenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });

            imgbtn_led.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    video.toggleLED();
                }
            });

            // Closing tears everything down while isStarted is true and clears it, so onDestroy,
            // which follows stopSelf, skips the same cleanup.
            imgbtn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isStarted) {
                        disconnected();
                        if (mUSBMonitor != null) {
                            mUSBMonitor.unregister();
                            mUSBMonitor.destroy();
                            mUSBMonitor = null;
                        }
                        windowManager.removeView(displayView);
                        isStarted = false;
                    }
                    stopSelf();
                }
            });
            textureView = (TextureView) displayView.findViewById(R.id.video_display_surfaceview);
            textureView.setSurfaceTextureListener(mSurfaceTextureListener);


            // The client delivers H.264 packets through this listener; the decoder and preview
            // surface are created on the first packet after a connect.
            video = new VideoClient(this);
            video.setClientListener(new VideoClient.ClientListener() {
                @Override
                public void onH264Received(byte[] h264) {
                    // The decoder is created lazily; disconnected() destroys it and sets it to
                    // null, so the next connection starts with a fresh one.
                    if (decoder == null) {
                        decoder = new Decoder();
                    }
                    // Before the first decode, any old Surface is released and a new one is
                    // wrapped around the current texture. If the texture is not available yet,
                    // create receives null.
                    if (!decoder.hasCreated()) {
                        if (mPreviewSurface != null) {
                            mPreviewSurface.release();
                            mPreviewSurface = null;
                        }
                        final SurfaceTexture st = textureView.getSurfaceTexture();
                        if (st != null) mPreviewSurface = new Surface(st);
                        decoder.create(mPreviewSurface);
                    }
                    decoder.decode(h264, h264.length);
                    try {
                        // 首帧时设置默认的图像参数
                        if (first) {
                            // Default colour settings of 50 for all four values are sent once,
                            // after the first packet.
                            video.setCSC(50, 50, 50, 50);
                            first = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    toast(message);

                }
            });

            // Registering starts the USB callbacks handled by mOnDeviceConnectListener, limited to
            // the devices listed in the filter resource.
            mUSBMonitor = new USBMonitor(this, mOnDeviceConnectListener);
            final List<DeviceFilter> filters = DeviceFilter.getDeviceFilters(this, R.xml.device_filter);
            mUSBMonitor.setDeviceFilter(filters);
            mUSBMonitor.register();

            // 添加ViewGroup 到 WindowManager
            windowManager.addView(displayView, layoutParams);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Applies the settings only when a slider is released, not on every progress step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        setParam();
    }

    /**
     * Handles one-finger dragging, two-finger pinch resizing and double-tap resizing of the
     * portrait window; x and y hold the last raw touch position.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;



        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning false in landscape leaves the full-screen window fixed.
            if (horizontal) {
                return false;
            }


            int pointerCount = event.getPointerCount();
            int action = event.getAction();
            // When a second finger goes down, the distance between the two fingers is stored as
            // the pinch start and scaling mode begins.
            if ((action & MotionEvent.ACTION_MASK) ==
                    MotionEvent.ACTION_POINTER_DOWN && pointerCount == 2) {
                scalingFlag = true;
                int xLengh = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int yLength = Math.abs((int) event.getY(0) - (int) event.getY(1));
                nLenStart = Math.sqrt((double) xLengh * xLengh + (double) yLength * yLength);
            } else if ((action & MotionEvent.ACTION_MASK) ==
                    MotionEvent.ACTION_POINTER_UP && pointerCount == 2) {

                int xLength = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int yLength = Math.abs((int) event.getY(0) - (int) event.getY(1));

                nLenEnd = Math.sqrt((double) xLength * xLength + (double) yLength * yLength);

                resizeOnPinch(view, nLenEnd, nLenStart, layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height);
            }

            // Every two-pointer event is consumed here, so the single-finger switch below never
            // sees it.
            if (pointerCount == 2) {
                return true;
            }


            switch (event.getAction()) {
                // 点击事件
                case MotionEvent.ACTION_DOWN:
                    mLastDownTime = System.currentTimeMillis();
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    // ************单/双击***********
                    mClickcount++;
                    isMove = false;
                    if (1 == mClickcount) {
                        mFirstClick = System.currentTimeMillis();
                    } else if (mClickcount == 2) {
                        mSecondClick = System.currentTimeMillis();
                        if (mSecondClick - mFirstClick <= 350) {
                            isDoubleClick = true;
                            mClickcount = 0;
                            mFirstClick = 0;
                            mSecondClick = 0;
                        } else {
                            mClickcount = 1;
                            mFirstClick = mSecondClick;
                        }
                    }
                    Log.v("cytevia", "count:" + mClickcount);
                    break;
                // 滑动事件
                case MotionEvent.ACTION_MOVE:
                    // After a pinch, moves from the remaining finger are ignored until ACTION_UP
                    // clears scalingFlag, so the window does not jump.
                    if (scalingFlag) {
                        return true;
                    }
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Movement is the change since the previous event, added to the window
                    // position, so the window follows the finger without storing its start offset.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // 更新悬浮窗口位置
                    windowManager.updateViewLayout(view, layoutParams);
                    Log.v("cytevia", "count:" + mClickcount);
                    break;
                case MotionEvent.ACTION_UP:

                    // A marked double tap resizes the window. A press held longer than
                    // MAX_LONG_PRESS_TIME resets the count so it does not become the first half of
                    // a double tap.
                    scalingFlag = false;
                    mLastUpTime = System.currentTimeMillis();
                    if (isDoubleClick) {
                        mClickcount = 0;
                        isDoubleClick = false;
                        doubleClick(view);
                    } else {
                        if (mClickcount > 1) {
                            mClickcount = 0;
                        }
                        if ((mLastUpTime - mLastDownTime) > MAX_LONG_PRESS_TIME) {
                            mClickcount = 0;
                        }
                    }
                    Log.v("cytevia", "count:" + mClickcount);
                    break;

            }
            return true;
        }
    }


    /**
     * Shares its 350 ms value with the double-tap window.
     */
    private int MAX_LONG_PRESS_TIME = 350; // 长按最小时间
    private int MAX_SINGLE_CLICK_TIME = 50; // 单击最大时间
    private int MAX_MOVE_FOR_CLICK = 50; // 单击的最大移动距离

    boolean isDoubleClick;
    boolean isMove;
    int mClickcount;
    long mLastUpTime;
    long mLastDownTime;
    long mFirstClick;
    long mSecondClick = 0;

    boolean scalingFlag = false;

    private double nLenStart;


    private double nLenEnd;
    /**
     * True while the window is at its double-tap reduced size; pinch resizing is disabled in that
     * state.
     */
    boolean flag_smallest = false;

    /**
     * Toggles between 40% of the screen width and the full screen width at 16:9. Example: with a
     * width of 1080, it switches between 432 by 243 and 1080 by 607.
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
     * Any spread grows the width by a factor of 1.1 and any pinch shrinks it by 1/1.1, whatever
     * the distance. The result is clamped between 80% and 100% of the screen width. Example: 864
     * spreads to 950, with height 534. Shrinking 864 gives 785, which is clamped back to 864. A
     * start distance of 0 gives a rate of infinity, which grows the window, or NaN if the end
     * distance is also 0, which shrinks it.
     */
    private int[] resizeOnPinch(View view, double nLenEnd, double nLenStart, int p_x, int p_y, int p_w, int p_h) {

        int[] result = new int[4];

        if (!flag_smallest) {
            double rate = nLenEnd / nLenStart;

            rate = (rate >= 1) ? 1.1 : (1 / 1.1);
            //window宽度
            int now_width = mScreenWidth;
            if (p_w * rate > now_width) {
                now_width = mScreenWidth;
            } else if (p_w * rate < mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO) {
                now_width = (int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO);
            } else {
                now_width = (int) (p_w * rate);
            }

            int now_height = (int) (now_width * DEFAULT_VIDEO_SCREEN_RATIO);

            layoutParams.width = now_width;

            layoutParams.height = now_height;

            windowManager.updateViewLayout(view, layoutParams);
        }

        return result;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the same teardown as the close button unless that already ran.
        if (isStarted) {
            disconnected();
            if (mUSBMonitor != null) {
                mUSBMonitor.unregister();
                mUSBMonitor.destroy();
                mUSBMonitor = null;
            }
            if (displayView != null) {
                windowManager.removeView(displayView);
            }
            isStarted = false;
        }
        // Cleared in every case, so static updateDate calls stop reaching a removed view.
        mFlightStatusView = null;
    }


    /**
     * True only for the device currently opened; a null device never matches.
     */
    private boolean deviceHasConnected(final UsbDevice device) {
        return device != null && device.equals(uartDevice);
    }

    /**
     * Accepts only one fixed vendor and product ID pair; other USB devices are never opened or
     * torn down here.
     */
    private static boolean deviceIsUartVideoDevice(final UsbDevice device) {
        return device != null && device.getVendorId() == 0x10C4 && device.getProductId() == 0xEA60;
    }

    /**
     * Stops playback, forgets the device and destroys the decoder. The next packet after a
     * reconnect then builds a new decoder and surface.
     */
    private synchronized void disconnected() {
        if (video != null) {
            video.stopPlayback();
        }
        uartDevice = null;
        if (decoder != null) {
            decoder.destroy();
            decoder = null;
        }
    }

    private final USBMonitor.OnDeviceConnectListener mOnDeviceConnectListener = new USBMonitor.OnDeviceConnectListener() {
        @Override
        public void onAttach(final UsbDevice device) {
            // Permission is requested only while no device is open; the request is posted to the
            // main thread.
            if (!deviceHasConnected(device) && uartDevice == null)
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no device given, permission is requested only when exactly one
                            // device is listed, so the choice is unambiguous.
                            if (device == null) {
                                final List<UsbDevice> devices = mUSBMonitor.getDeviceList();
                                if (devices.size() == 1) {
                                    mUSBMonitor.requestPermission(devices.get(0));
                                }
                            } else {
                                mUSBMonitor.requestPermission(device);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        }

        @Override
        public void onDettach(final UsbDevice device) {
            // Only the video device that is currently open triggers teardown; detaching other
            // devices is ignored.
            if (deviceIsUartVideoDevice(device) && deviceHasConnected(device))
                disconnected();
        }

        @Override
        public void onConnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock, final boolean createNew) {
            try {
                // The device must match the ID pair and not already be open. The lock here is the
                // listener object, not the service that disconnected() locks on.
                if (deviceIsUartVideoDevice(device) && !deviceHasConnected(device)) {
                    synchronized (this) {
                        if (deviceIsUartVideoDevice(device)) {
                            // uartDevice is recorded only when the serial port opens, so after a
                            // failed open a later connect callback can try again.
                            if (video.openUsbSerial(device)) {
                                uartDevice = device;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                toast(e.getMessage());
            }
        }

        @Override
        public void onDisconnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock) {
            // Same check as on detach: only the open video device is torn down.
            if (deviceIsUartVideoDevice(device) && deviceHasConnected(device))
                disconnected();
        }

        @Override
        public void onCancel() {
        }
    };


}
