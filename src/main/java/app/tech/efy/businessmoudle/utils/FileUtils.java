/*
 * Resolves files in the cache folder and saves a downloaded response body into one.
 * writeResponseBodyToDisk streams the body through a 4 KB buffer into the file that
 * getDiskCacheDir names, and reports success as a boolean instead of throwing.
 */
package app.tech.efy.businessmoudle.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloaded files (firmware) kept in the app's cache folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    /** The file of that name in the external cache folder, or the internal one without it. */
    public static File getDiskCacheDir(Context context, String fileName) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, fileName);
    }

    public static boolean writeResponseBodyToDisk(Context context, String fileName, ResponseBody body) {
        if (body == null) {
            return false;
        }
        File file = getDiskCacheDir(context, fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            // FileOutputStream replaces any earlier file of the same name.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            // true is returned before the finally block closes the streams, so a later close
            // failure is printed but does not change the result.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // On a read or write failure, the partly written file stays on disk.
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
