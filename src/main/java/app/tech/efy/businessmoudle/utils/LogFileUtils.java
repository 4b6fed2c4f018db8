package app.tech.efy.businessmoudle.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Per-aircraft operation logs: one folder per ICCID under external storage "uavlog", one file
 * a day named yyyy-MM-dd.log, one record a line.
 */
public class LogFileUtils {

    private static final String LOG_DIR = "uavlog";
    private static final String SUFFIX = ".log";

    private LogFileUtils() {
    }

    private static File dirOf(String iccid) {
        return new File(new File(Environment.getExternalStorageDirectory(), LOG_DIR), iccid);
    }

    public static synchronized void writeLogToDisk(String iccid, String record) {
        File dir = dirOf(iccid);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        File file = new File(dir, day + SUFFIX);
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            w.write(record.replace('\n', ' '));
            w.write('\n');
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The records of the day named by recordTime (yyyy-MM-dd); when that day has no log, those of
     * the latest day logged. Empty when the aircraft has no log.
     */
    public static synchronized List<String> readLogToDiskAsStringList(String iccid, String recordTime) {
        List<String> records = new ArrayList<>();
        File dir = dirOf(iccid);
        File file = new File(dir, recordTime + SUFFIX);
        if (!file.isFile()) {
            String[] names = dir.list();
            if (names == null || names.length == 0) {
                return records;
            }
            Arrays.sort(names);
            file = new File(dir, names[names.length - 1]);
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                records.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return records;
    }
}
