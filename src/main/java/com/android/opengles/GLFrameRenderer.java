package com.android.opengles;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.fh.lib.Constant;
import com.fh.lib.Define;
import com.fh.lib.FHSDK;
import com.fh.lib.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws YUV420P video frames on a GLSurfaceView through the native FHSDK library. The dataFun
 * callback, registered by the three-argument constructor, receives frame size and pixel data from
 * the SDK and stores them in yuv under the renderer's monitor; onDrawFrame, on the GL thread,
 * takes the same lock, uploads a frame only when bUpdated marks new data, then clears, sets the
 * viewport and draws the window. onSurfaceChanged must run before drawing, since it initialises
 * the SDK and creates and binds the buffer and window handles. Static helpers also write text or
 * raw bytes under Constant.path.
 */
public class GLFrameRenderer implements GLSurfaceView.Renderer {
    private static GLFrameRenderer instance = null;

    private Context context;
    /**
     * Native handles from createWindow and createBuffer; static, so every instance shares them and
     * each surface change overwrites them.
     */
    public static long hWin = 0;
    public static long hBuffer = 0;
    public static int mDrawWidth;
    public static int mDrawHeight;
    public static int mScreenWidth;
    public static int mScreenHeight;
    private int view_x, view_y, view_w, view_h;
    private int mVideoWidth;    //视频分辨率
    private int mVideoHeight;    //视频分辨率

    private static final int DISPLAY_TYPE_YUV420P = 0;
    private boolean bUpdated = false;


    private byte[] yuv;


    public GLFrameRenderer(Context context, GLSurfaceView surface, DisplayMetrics dm) {
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        this.context = context;
        FHSDK.registerUpdateCallBack(dataFun);
    }

    public GLFrameRenderer() {
    }

    /**
     * The lazily built instance uses the no-argument constructor, which leaves context and screen
     * size unset and does not register dataFun with the SDK.
     */
    public static GLFrameRenderer getInstance() {
        if (instance == null)
            instance = new GLFrameRenderer();
        return instance;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        log.d("GLFrameRenderer :: onSurfaceCreated");

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        log.d("GLFrameRenderer :: onSurfaceChanged()(" + width + "," + height + ")");
        appendToFile(Constant.path + "data2.txt", "GLFrameRenderer :: onSurfaceChanged()(" + width + "," + height + ")");

        mScreenWidth = width;
        mScreenHeight = height;

        //屏幕自适应代码
        if (mScreenWidth < mScreenHeight) {
            mDrawWidth = mScreenWidth;
            mDrawHeight = mScreenWidth;
        } else {
            mDrawWidth = mScreenWidth;
            mDrawHeight = mScreenHeight;
        }
        //view内的坐标及宽高
        view_x = (mScreenWidth - mDrawWidth) / 2;
        view_y = (mScreenHeight - mDrawHeight) / 2;
        view_w = mDrawWidth;
        view_h = mDrawHeight;

        // The SDK is torn down and rebuilt at the new draw size on every resize, so the previous
        // handles in hWin and hBuffer are replaced.
        FHSDK.unInit();
        FHSDK.init(mDrawWidth, mDrawHeight);
        hBuffer = FHSDK.createBuffer(DISPLAY_TYPE_YUV420P);
        hWin = FHSDK.createWindow(9);
        FHSDK.bind(hWin, hBuffer);

    }


    @Override
    public void onDrawFrame(GL10 gl) {

        // Holds the same lock as dataFun so the array cannot be reallocated or half-copied while
        // the SDK reads it.
        synchronized (this) {
            if (yuv != null && bUpdated) {
                FHSDK.update(hBuffer, yuv, mVideoWidth, mVideoHeight);
                // Clearing the flag means a later redraw reuses the frame already uploaded rather
                // than copying it again.
                bUpdated = false;
            }
            FHSDK.clear();
            FHSDK.viewport(view_x, view_y, view_w, view_h);
            FHSDK.draw(hWin);
        }
    }


    public Define.YUVDataCallBackInterface dataFun = new Define.YUVDataCallBackInterface() {

        @Override
        public void update(int w, int h) {
            if (w > 0 && h > 0) {
                if (mScreenWidth > 0 && mScreenHeight > 0) {

                }
                // Reallocates only on a size change; YUV420P keeps a full-size luma plane plus two
                // quarter-size chroma planes, so 640x480 needs 640*480*3/2 = 460800 bytes.
                if (w != mVideoWidth || h != mVideoHeight) {
                    //重新创建内存
                    final int yuvarraySize = w * h * 3 / 2;
                    synchronized (GLFrameRenderer.this) {
                        mVideoWidth = w;
                        mVideoHeight = h;
                        yuv = new byte[yuvarraySize];
                    }
                }

            }
        }


        @Override
        public void update(byte[] yuvdata) {
            synchronized (GLFrameRenderer.this) {
                // Data whose length differs from the allocated frame, such as a frame arriving
                // before its size update, is dropped without flagging a redraw.
                if (yuvdata != null && yuv != null && yuvdata.length == yuv.length) {
                    System.arraycopy(yuvdata, 0, yuv, 0, yuvdata.length);
                    bUpdated = true;
                }
            }
        }
    };

    boolean isSave = false;
    int count = 0;

    /**
     * Appends conent with no separator or newline, so consecutive calls run together on one line;
     * failures are only printed, never thrown.
     */
    public static void appendToFile(String file, String conent) {
        BufferedWriter out = null;

        File file1 = new File(Constant.path);
        if (!file1.exists()) {
            file1.mkdirs();
        }

        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file, true)));
            out.write(conent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only with external storage mounted, appends each byte as signed decimal text, e.g. bytes
     * 0x01 0xFF become " 1, -1,"; returns "success" or "failure" rather than throwing.
     */
    public String saveFileWithData(String fileName, byte[] data) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Constant.path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(Constant.path + fileName);
            FileWriter fout = null;
            try {
                fout = new FileWriter(file1, true);
                for (byte i : data) {
                    String str = " " + String.valueOf(i) + ",";
                    fout.write(str);
                }
                fout.flush();
                fout.close();
                System.out.println("dd " + Arrays.toString(data));

                return "success";
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return "failure";
    }

    /**
     * Unlike saveFileWithData, opens the file without append, so each call replaces its contents
     * with the raw bytes.
     */
    public String saveFileData(String fileName, byte[] data) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Constant.path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(Constant.path + fileName);
            OutputStream out = null;
            try {
                out = new FileOutputStream(file1);
                out.write(data);
                out.flush();
                out.close();
                return "success";
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return "failure";
    }
}
