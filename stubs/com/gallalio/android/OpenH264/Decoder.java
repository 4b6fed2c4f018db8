// Stand-in for the gallalio OpenH264 decoder (native library, no registry serves it).
// Decodes the H.264 stream with the platform's own "video/avc" MediaCodec onto the surface.
package com.gallalio.android.OpenH264;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

public class Decoder {
    private static final String TAG = "H264Decoder";
    private MediaCodec codec;

    public boolean hasCreated() {
        return codec != null;
    }

    public boolean create(Surface surface) {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720);
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, surface, null, 0);
            codec.start();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "create: " + e);
            codec = null;
            return false;
        }
    }

    /** Queues one access unit and renders whatever frames the codec has ready. */
    public int decode(byte[] data, int length) {
        if (codec == null) {
            return -1;
        }
        try {
            int in = codec.dequeueInputBuffer(10000);
            if (in >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(in);
                buffer.clear();
                buffer.put(data, 0, length);
                codec.queueInputBuffer(in, 0, length, System.nanoTime() / 1000, 0);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int frames = 0;
            int out;
            while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                codec.releaseOutputBuffer(out, true);
                frames++;
            }
            return frames;
        } catch (Exception e) {
            Log.e(TAG, "decode: " + e);
            return -1;
        }
    }

    public void destroy() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception e) {
                // already stopped
            }
            codec.release();
            codec = null;
        }
    }
}
