/*
 * Opens a USB serial device, wraps it in a VideoInputStream and drives it from a max-priority
 * thread that calls readChunk in a loop while playing is true. H.264 chunks come in through
 * onH264Received and go straight to the ClientListener on the stream's parsing thread. Errors are
 * posted through a Handler, so onError runs on the Looper thread that constructed this client. The
 * setting methods forward to the current stream and do nothing when none is open. stopPlayback
 * ends the loop and closes the stream.
 */
package com.gallalio.android.UartVideo;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.lang.ref.WeakReference;

public class VideoClient implements VideoInputStream.VideoInputStreamListener {
    private VideoInputStream inputStream = null;
    private volatile boolean playing = false;
	private final Context context;
    private class PlaybackThread extends Thread
    {
        @Override
        public void run()
        {
            setPriority(MAX_PRIORITY);

            // The loop also ends after a single exception, because the catch below sets playing to
            // false.
            while (playbackThread != null && !isInterrupted() && playing) {
                try {
                    inputStream.readChunk();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Skips the report when playing is already false, so an exception raised
                    // because stopPlayback closed the driver reaches no listener.
                    if(playing) {
                        Message msg = new Message();
                        msg.obj = e.getMessage();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                    playing = false;
                }
            }

            Log.i("Thread", "Exit!!!");
        }


    }
    public enum Sizes
    {
        Size_320x240,
        Size_640x480,
        Size_1280x720,
        Size_1280x720_Smooth
    }

    public interface ClientListener {
        void onH264Received(byte[] buf);
        void onError(String mess);
    }
    public VideoClient(Context ctx)
    {
        context = ctx;
    }
    public boolean isPlaying()
    {
        return playing;
    }
    @Override
    public void onH264Received(byte[] buf) {
        if(clientListener != null)
        {
            clientListener.onH264Received(buf);
        }
    }
    /**
     * Holds the client weakly so queued messages don't keep it alive. Messages that arrive after
     * the client is collected, or while no listener is set, are dropped; what 0 carries an error
     * text.
     */
    private static class ClientHandler extends Handler
    {
        private final WeakReference<VideoClient> clientRef;
        ClientHandler(VideoClient client)
        {
            clientRef = new WeakReference<>(client);
        }
        @Override
        public void handleMessage(Message msg)
        {
            VideoClient client = clientRef.get();
            if(client == null || client.clientListener == null) return;
            switch (msg.what) {
                case 0:
                    client.clientListener.onError((String)msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
    private final ClientHandler handler = new ClientHandler(this);
    private PlaybackThread playbackThread;
    private ClientListener clientListener;

    private synchronized void startPlayback(VideoInputStream inputStream) {
        this.inputStream = inputStream;

        if(inputStream != null) {
            this.inputStream.setListener(this);
            playing = true;
            playbackThread = new PlaybackThread();
            playbackThread.start();
        }
    }


    /**
     * Opens the driver at 4000000 baud, 8 data bits, one stop bit and no parity. The
     * x_custome_bitrate preference becomes the stream's bitrate, falling back to 0 when it is
     * missing or not a number. Any exception while opening closes the driver and returns false.
     */
    public synchronized boolean openUsbSerial(UsbDevice dev) {
        UsbSerialDriver driver = UsbSerialProber.openUsbDevice((UsbManager)(context.getSystemService(Context.USB_SERVICE)), dev);
        try {
            driver.open();
            driver.setParameters(4000000, 8, UsbSerialDriver.STOPBITS_1, UsbSerialDriver.PARITY_NONE);
            int baudRate = 0;
            try {
                String bandRatePreference = PreferenceManager.getDefaultSharedPreferences(context).getString("x_custome_bitrate", "0");
                baudRate = Integer.parseInt(bandRatePreference);
            }catch (Exception ignored) {}
            startPlayback(new VideoInputStream(driver, baudRate));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                driver.close();
            } catch (Exception ignored) {}
            return false;
        }
    }
    public void setCSC(int l, int c, int h, int s)
    {
        if(inputStream != null) inputStream.setColorSpace(l, c, h, s);
    }
    public void setClientListener(ClientListener L)
    {
        clientListener = L;
    }
    public void setExposureTime(int val, boolean reset)
    {
        if(inputStream != null) inputStream.setExposure(val, reset);
    }
    public void setVideoSize(Sizes size) {
        if(inputStream != null) inputStream.setVideoSize(size);
    }

    public synchronized void stopPlayback() {
        // Cleared first so the playback thread treats the exception from the closed driver as a
        // stop and not an error. Removing the listener stops further chunks reaching this client.
        playing = false;
        if(inputStream != null) {
            try{
                inputStream.setListener(null);
                inputStream.close();
            }catch (Exception ignored) {

            }
        }
        inputStream = null;

    }
    public void toggleLED() {
        if(inputStream != null) inputStream.toggleLed();
    }

}
