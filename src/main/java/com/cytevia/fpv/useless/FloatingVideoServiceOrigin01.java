/*
 * Shows live H.264 video from a USB serial device in a draggable, pinch-resizable overlay window.
 * onCreate sizes and positions the window from the screen size. onStartCommand inflates the view
 * and wires three parts: a TextureView, a VideoClient whose H.264 callback feeds a Decoder drawing
 * onto a Surface built from that texture, and a USBMonitor whose callbacks request permission for,
 * open and drop the matching device. The device currently open is held in uartDevice, and
 * disconnected() stops playback and destroys the decoder. The close button and onDestroy both run
 * the same teardown, each guarded by the static isStarted flag so it runs once.
 */
package com.cytevia.fpv.useless;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.cytevia.fpv.R;
import com.gallalio.android.OpenH264.Decoder;
import com.gallalio.android.UartVideo.VideoClient;
import com.gallalio.android.UartVideo.usb.DeviceFilter;
import com.gallalio.android.UartVideo.usb.USBMonitor;

import java.util.List;

public class FloatingVideoServiceOrigin01 extends Service {

    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    View displayView;
    int WIDTH=0;      // Default window width [80% of screen width]
    int HEIGHT=0;     // Default window height [default width * 0.5625]
    int L_X = 250;      // Default x position to launch [250px]
    int L_Y = 200;      // Default y position to launch [200px]
    /**
     * Bound to the main looper so the USB attach callback can post its permission request to the
     * UI thread.
     */
    Handler handler;
    /**
     * Screen size captured once in onCreate; used for the initial window size and as the bounds
     * when resizing by pinch.
     */
    int mScreenWidth=0;
    int mScreenHeight=0;

    static final double DEFAULT_VIDEO_SCREEN_WIDTH_RATIO=0.8;  // Launch screen width default [0.8 -> 80%]
    static final double DEFAULT_VIDEO_SCREEN_RATIO=0.5625;

    /**
     * Distance between two fingers when a pinch starts; nLenEnd holds the distance when one of the
     * two fingers lifts.
     */
    private double nLenStart;
    private double nLenEnd;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set here rather than when the window is shown, so onDestroy's cleanup runs even if
        // showFloatingWindow returned early.
        isStarted=true;
        handler = new Handler(getMainLooper());

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Get device screen size
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        mScreenWidth = point.x;
        mScreenHeight = point.y;

        // Example: a 1080 px wide screen gives WIDTH 864 and HEIGHT 486 (864 * 0.5625, truncated).
        WIDTH = (int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO);
        HEIGHT = (int) (WIDTH * DEFAULT_VIDEO_SCREEN_RATIO);

        layoutParams = new WindowManager.LayoutParams();
        // Overlays from API 26 on must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // API 26
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Lets touches outside the overlay reach the app below it, and keeps key input from going
        // to the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WIDTH;
        layoutParams.height = HEIGHT;

        layoutParams.x = L_X;
        layoutParams.y = L_Y;

    }

    //This method of the service will have to return IBinder.
    //We will return NULL as we don't want our service to be bound.
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void toast(String errMsg)
    {
        // Falls back to a generic text because exception messages may be null.
        Toast.makeText(this.getApplicationContext(),errMsg != null ? errMsg : "Error occurred!",Toast.LENGTH_LONG).show();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try
        {
            // A failure while building the window is shown as a toast instead of crashing the
            // service.
            showFloatingWindow();
        }
        catch(Exception ex)
        {
            toast(ex.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Create and display the video floating window.
     */
    private void showFloatingWindow()
    {
        // 6.0+ requires the floating window permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission nothing is inflated, so displayView stays null and
            // onDestroy skips removing it.
            if (false == Settings.canDrawOverlays(this)) {
                return;
            }
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Get view, set cross key click event to close window
        displayView = layoutInflater.inflate(R.layout.video_display, null);
        // Dragging and pinching go through this listener, which moves and resizes the window via
        // layoutParams.
        displayView.setOnTouchListener(new FloatingOnTouchListener());

        ImageButton imgbtn_close = (ImageButton) displayView.findViewById(R.id.id_video_display_imgbtn_close);

        imgbtn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                // Guards against tearing down twice, since onDestroy repeats the same steps after
                // stopSelf.
                if (FloatingVideoServiceOrigin01.isStarted == true)
                {
                    disconnected();
                    if (mUSBMonitor != null)   // If open successfully
                    {
                        mUSBMonitor.unregister();
                        mUSBMonitor.destroy();
                        mUSBMonitor = null;
                    }
                    // Removes the view synchronously so it is gone before the service stops.
                    windowManager.removeViewImmediate(displayView);
                    isStarted = false;
                }

                // Stop floating window service
                FloatingVideoServiceOrigin01.this.stopSelf();
            }

        });

        textureView = (TextureView) displayView.findViewById(R.id.video_display_surfaceview);
        // Releases the preview surface when the texture is destroyed
        textureView.setSurfaceTextureListener(mSurfaceTextureListener);

        // new video client
        video = new VideoClient(this);
        // Frames arrive here from the serial link; the decoder is created lazily on the first
        // frame after each disconnect.
        video.setClientListener(new VideoClient.ClientListener()
        {
            public void onH264Received(byte[] data)
            {
                if (FloatingVideoServiceOrigin01.this.decoder == null)
                    FloatingVideoServiceOrigin01.this.decoder = new Decoder();
                // Before the decoder is created, any previous Surface is released and a new one is
                // built from the current SurfaceTexture. If the texture is not yet available,
                // mPreviewSurface stays null and that is what create receives.
                if (!FloatingVideoServiceOrigin01.this.decoder.hasCreated())  // Decoding thread has not been created
                {
                    // Generate Surface from TextureView's current SurfaceTexture
                    if (FloatingVideoServiceOrigin01.this.mPreviewSurface != null) {
                        FloatingVideoServiceOrigin01.this.mPreviewSurface.release();
                        FloatingVideoServiceOrigin01.this.mPreviewSurface = null;
                    }
                    SurfaceTexture st = FloatingVideoServiceOrigin01.this.textureView.getSurfaceTexture();
                    if (st != null)
                        FloatingVideoServiceOrigin01.this.mPreviewSurface = new Surface(st);
                    decoder.create(FloatingVideoServiceOrigin01.this.mPreviewSurface);
                }
                // Every frame, including the first one, is passed to the decoder with its full
                // length.
                decoder.decode(data, data.length);
            };
            public void onError(String err)
            {
                toast(err);
            };
        });

        // Matching devices are narrowed by the filters in device_filter.xml; register() starts
        // delivering callbacks to mOnDeviceConnectListener.
        mUSBMonitor = new USBMonitor(this, mOnDeviceConnectListener);
        List<DeviceFilter> filters = DeviceFilter.getDeviceFilters(this, R.xml.device_filter);
        mUSBMonitor.setDeviceFilter(filters);
        mUSBMonitor.register();

        // Fill view to window
        windowManager.addView(displayView,layoutParams);


    }



    private Decoder decoder;
    private Surface mPreviewSurface;
    private USBMonitor mUSBMonitor;
    private UsbDevice uartDevice;
    private VideoClient video;
    /**
     * Static, so it is shared with the rest of the app and outlives this instance; true from
     * onCreate until teardown.
     */
    public static boolean isStarted = false;

    /**
     * Only destruction matters here; the decode Surface is instead built on demand when the
     * decoder is created.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (FloatingVideoServiceOrigin01.this.mPreviewSurface != null)
            {
                FloatingVideoServiceOrigin01.this.mPreviewSurface.release();
                FloatingVideoServiceOrigin01.this.mPreviewSurface = null;
            }
            // Returning true tells TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    private TextureView textureView;

    // 触屏监听
    boolean scalingFlag = false;
    /**
     * Keeps the last raw pointer position between events so each ACTION_MOVE moves the window by
     * the change since the previous event.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int pCount = event.getPointerCount();

            int action = event.getAction();
            // The action is masked so the pointer index bits don't hide ACTION_POINTER_DOWN; a
            // pinch starts only when exactly two fingers are down.
            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN && 2 == pCount) {
                scalingFlag = true;
                int x = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int y = Math.abs((int) event.getY(0) - (int) event.getY(1));
                nLenStart = Math.sqrt((double) x * x + (double) y * y);
            }else if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP && 2 == pCount) {
                int x = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int y = Math.abs((int) event.getY(0) - (int) event.getY(1));
                nLenEnd = Math.sqrt((double) x * x + (double) y * y);

                // The window size changes once, when a finger lifts, not continuously during the
                // gesture.
                resizeOnPinch(view, nLenEnd, nLenStart, layoutParams.x, layoutParams.y, layoutParams.width, layoutParams.height);

            }



            // The pointer-up event of a pinch still reports two pointers, so it never reaches the
            // drag code below.
            if (2 != pCount) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // After a pinch, the remaining finger must not drag the window; the flag
                        // is cleared on the final ACTION_UP.
                        if(scalingFlag){
                            break;
                        }
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int movedX = nowX - x;
                        int movedY = nowY - y;
                        x = nowX;
                        y = nowY;
                        // Gravity is LEFT|TOP, so x and y are offsets from the top-left corner and
                        // the raw deltas apply directly.
                        layoutParams.x = layoutParams.x + movedX;
                        layoutParams.y = layoutParams.y + movedY;
                        windowManager.updateViewLayout(view, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        scalingFlag = false;
                        break;
                    default:
                        break;
                }
            }


            return true;
        }


    }

    /**
     * The x and y arguments are not used; the new size is written straight into layoutParams.
     */
    private int[] resizeOnPinch(View view, double nLenEnd, double nLenStart, int x, int y, int width, int height)
    {
        int[] retVal = new int[4];

        double ratio;
        // The test scale_double >= 1 is the same as nLenEnd >= nLenStart. Example: start 200 and
        // end 250 give (250-100)/100 = 1.5, so the window grows; an end of 180 gives 0.8, so it
        // shrinks.
        double scale_double = (nLenEnd - nLenStart * 0.5) / (nLenStart * 0.5);

        // Grow by 10% when fingers spread apart, shrink otherwise
        if (scale_double >= 1f) {
            ratio = 1.1;
        } else {
            // This is 1/1.1, so one shrink step undoes one grow step.
            ratio = 0.9090909090909091;
        }

        // Clamp width between 80% of screen width and full screen width
        layoutParams.width = (width * ratio) > mScreenWidth ? mScreenWidth
                : ((width * ratio) < (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO)
                ?(int) (mScreenWidth * DEFAULT_VIDEO_SCREEN_WIDTH_RATIO)
                : (int)(width * ratio));
        // Height always follows width at the 0.5625 ratio. Example on a 1080 px screen: 864 grows
        // to 950; shrinking 864 gives about 785, which is clamped back up to 864.
        layoutParams.height = (int) (layoutParams.width * DEFAULT_VIDEO_SCREEN_RATIO);

        windowManager.updateViewLayout(view, layoutParams);

        return retVal;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Skipped if the close button already ran the teardown and cleared the flag.
        if(isStarted == true){
            // disconnected() calls video.stopPlayback(), so it needs the VideoClient that
            // showFloatingWindow creates.
            if (video != null)
                disconnected();

            if (mUSBMonitor != null)   // If open successfully
            {
                mUSBMonitor.unregister();
                mUSBMonitor.destroy();
                mUSBMonitor = null;
            }
            if (displayView != null)
                windowManager.removeViewImmediate(displayView);
            isStarted = false;
        }
    }



    /**
     * All four callbacks match devices by vendor and product ID and use uartDevice to track the
     * device that is open.
     */
    private final USBMonitor.OnDeviceConnectListener mOnDeviceConnectListener = new USBMonitor.OnDeviceConnectListener()
    {
        public void onAttach(final UsbDevice device)
        {
            // Permission is requested only while no device is open and the attached device is not
            // already the open one.
            if (!deviceHasConnected(device) && uartDevice == null)
            {
                FloatingVideoServiceOrigin01.this.handler.post(new Runnable() {
                    public void run() {
                        try
                        {
                            // With a null device, permission is requested only when exactly one
                            // device is listed; otherwise nothing happens.
                            if (device == null) // No specific device given, so request permission for the only one available
                            {
                                List<UsbDevice> list = mUSBMonitor.getDeviceList();
                                if (list.size() == 1)
                                {
                                    mUSBMonitor.requestPermission(list.get(0));
                                }
                            }
                            else
                                mUSBMonitor.requestPermission(device);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }

        // Detaching a different device leaves the current stream running.
        public void onDettach(UsbDevice device)
        {
            if (deviceIsUartVideoDevice(device) && deviceHasConnected(device))
            {
                disconnected();
            }
        }

        public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock, boolean createNew)
        {
            Toast.makeText(FloatingVideoServiceOrigin01.this.getApplicationContext(),"Device connected!",Toast.LENGTH_SHORT).show();
            try
            {
                // Opens the device only if it matches the IDs and is not already open; uartDevice
                // is set only after openUsbSerial succeeds.
                if (deviceIsUartVideoDevice(device) && !deviceHasConnected(device))
                {
                    // This locks on the listener object, not on the service that disconnected()
                    // locks on.
                    synchronized (this)
                    {
                        // Recheck
                        if (deviceIsUartVideoDevice(device))
                        {
                            if (video.openUsbSerial(device))
                            {
                                uartDevice = device;
                            }
                        }
                    }
                }
            }
            catch(Exception ex)
            {
                FloatingVideoServiceOrigin01.this.toast(ex.getMessage());
            }
        }

        public void onDisconnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock)
        {
            if (deviceIsUartVideoDevice(device) && deviceHasConnected(device))
                disconnected();
        }

        public void onCancel()
        {
        }

    };

    /**
     * Two devices count as the same when UsbDevice.equals says so; a null device never matches.
     */
    private boolean deviceHasConnected(UsbDevice device)
    {
        return device != null && device.equals(uartDevice);
    }

    private static boolean deviceIsUartVideoDevice(UsbDevice device)
    {
        // Only the device with these exact vendor and product IDs is treated as the video source.
        return device != null && device.getVendorId() == 0x10C4 && device.getProductId() == 0xEA60;
    }

    /**
     * Clears uartDevice so a later onConnect can open the device again, and drops the decoder so
     * the next frame rebuilds it on a fresh Surface.
     */
    synchronized private void disconnected()
    {
        video.stopPlayback();
        uartDevice = null;
        if (decoder != null)
        {
            decoder.destroy();
            decoder = null;
        }
    }
}
