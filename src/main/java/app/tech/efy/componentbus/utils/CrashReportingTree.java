/*
 * Keeps warning-and-above Timber entries in componentbus.log. log formats each entry and queues
 * it; one daemon thread takes lines off the queue and appends each to the file, so callers never
 * wait on disk. Nothing is queued before createFileStartLogging or after stopLoggingThread, and
 * lines still queued at stop are never written.
 */
package app.tech.efy.componentbus.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

import timber.log.Timber;

/**
 * A Timber tree that keeps warnings and errors in a log file written by its own thread.
 */
public class CrashReportingTree extends Timber.Tree {
    private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private volatile Thread loggingThread;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Skips VERBOSE, DEBUG and INFO, and everything while no writer thread is running.
        if (priority < Log.WARN || loggingThread == null) {
            return;
        }
        String stamp;
        // SimpleDateFormat is not thread-safe and log can be called from many threads, so
        // formatting is locked.
        synchronized (format) {
            stamp = format.format(new Date());
        }
        // The priority is printed as its number, e.g. ERROR gives "… 6/Net: lost".
        String line = stamp + " " + priority + "/" + tag + ": " + message;
        if (t != null) {
            line += "\n" + Log.getStackTraceString(t);
        }
        // The queue is unbounded, so offer never blocks the logging caller.
        lines.offer(line);
    }

    public synchronized void createFileStartLogging(Context context) {
        if (loggingThread != null) {
            return;
        }
        File dir = context.getExternalFilesDir("log");
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files folder is then used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        dir.mkdirs();
        final File file = new File(dir, "componentbus.log");
        loggingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        // Blocks until a line is queued; interrupting the thread makes take throw,
                        // which ends the loop.
                        String line = lines.take();
                        try (FileWriter writer = new FileWriter(file, true)) {
                            writer.write(line);
                            writer.write('\n');
                        } catch (IOException e) {
                            // the line is dropped when the file cannot be written
                        }
                    }
                } catch (InterruptedException e) {
                    // stopped
                }
            }
        }, "ComponentBusLog");
        // A daemon thread does not keep the process alive on exit.
        loggingThread.setDaemon(true);
        loggingThread.start();
    }

    public synchronized void stopLoggingThread() {
        if (loggingThread != null) {
            loggingThread.interrupt();
            loggingThread = null;
        }
    }
}
