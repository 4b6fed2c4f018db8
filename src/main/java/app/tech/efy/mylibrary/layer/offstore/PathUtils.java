/*
 * Reads and writes map tiles as files under the app's cache. The constructor fixes the layer's
 * directory from layer name, map type and language. tileFile then appends level, column and row,
 * so a tile written by AddOfflineCacheFile is read back by getOfflineCacheFile with the same key.
 * Failures on both sides are swallowed: a read yields null and a failed write leaves no file.
 */
package app.tech.efy.mylibrary.layer.offstore;

import android.content.Context;

import app.tech.efy.mylibrary.layer.BaseMapType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：离线瓦片缓存。
 * One file per tile: cacheRoot/FISRT_DIR_NAME/LAST_DIR_NAME/layer/type/language/level/col/row.
 */
public class PathUtils {
    private final File dir;

    public PathUtils(Context context, BaseMapType type, String layerName, String language) {
        // getExternalCacheDir returns null when shared storage is unavailable, and tiles then go
        // to the internal cache.
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // type becomes a path segment through its toString.
        dir = new File(root, PathConf.getFisrtDirName() + File.separator + PathConf.getLastDirName()
                + File.separator + layerName + File.separator + type + File.separator + language);
    }

    private File tileFile(int level, int col, int row) {
        // For example, level 12, column 3371, row 1552 maps to dir/12/3371/1552, a file with no
        // extension.
        return new File(dir, level + File.separator + col + File.separator + row);
    }

    /**
     * The cached tile, or null when it is not cached (or cannot be read).
     */
    public byte[] getOfflineCacheFile(int level, int col, int row) {
        File f = tileFile(level, col, row);
        if (!f.isFile()) {
            return null;
        }
        // The buffer is sized from the file length before any reading.
        byte[] data = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int off = 0;
            // read may return fewer bytes than asked for, so the loop keeps filling until the
            // buffer is full.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    // If the stream ends before the buffer fills, the result is null rather than a
                    // half-filled tile.
                    return null;
                }
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores a tile; null or empty data is not stored.
     */
    public void AddOfflineCacheFile(int level, int col, int row, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        File f = tileFile(level, col, row);
        File parent = f.getParentFile();
        // Creates the level and column directories on the first write; if that fails, the tile is
        // not stored and nothing is reported.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException e) {
            // Removes a partly written file so that a later read cannot return a truncated tile.
            f.delete();
        }
    }
}
