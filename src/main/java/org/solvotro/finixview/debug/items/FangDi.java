/*
 * Appends timestamped debug lines to a text file in the SD card root, holding either free text or
 * an aircraft status plus its alarms.
 */
package org.solvotro.finixview.debug.items;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.solvotro.finixview.debug.utils.SdCard;

/**
 * 仿地（地形跟随）调试记录：把飞机状态、告警和避障提示逐行追加到 SD 卡上的日志文件。
 * Nothing is written when no SD card is mounted.
 */
public class FangDi {
    private static final String FILE_NAME = "fangdi_log.txt";

    public static void record(UavCurrentInfo info, List<UavAlarm> alarms) {
        StringBuilder sb = new StringBuilder();
        // Relies on the toString of UavCurrentInfo and of each UavAlarm; a line reads "info |
        // alarm1 | alarm2", and null or empty alarms give just the info.
        sb.append(info);
        if (alarms != null) {
            for (UavAlarm alarm : alarms) {
                sb.append(" | ").append(alarm);
            }
        }
        record(sb.toString());
    }

    /**
     * synchronized, so lines from different threads are written one whole line at a time.
     */
    public static synchronized void record(String text) {
        if (!SdCard.isSdCardExist()) {
            return;
        }
        File file = new File(SdCard.getSdCardRootPath(), FILE_NAME);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // true opens the file in append mode and creates it if absent; try-with-resources closes
        // it after each line.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + text + "\n");
        } catch (IOException e) {
            // a debug log that cannot be written is dropped
        }
    }
}
