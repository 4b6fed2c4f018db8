/*
 * Writes a throwable's stack trace, and the trace of each cause in its chain, to a log file on
 * external storage. The file is named by the MD5 of the trace with parenthesised text removed, so
 * repeats of the same crash share one file. Each save replaces that file with a new CrashSnapshot,
 * whose count is one higher than the count read from the old file's first line. Nothing is written
 * when external storage is absent.
 */
package org.solvotro.finixview.im.common.util.crash;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 异常保存工具
 */

class CrashSaver {
    public static final void save(Context context, Throwable ex, boolean uncaught) {
        if (StorageUtil.isExternalStorageExist()) {
            StringWriter mStringWriter = null;
            PrintWriter mPrintWriter = null;
            String stackTrace = "";
            try {
                mStringWriter = new StringWriter();
                mPrintWriter = new PrintWriter(mStringWriter);
                ex.printStackTrace(mPrintWriter);
                Throwable mThrowable = ex.getCause();
                // After the top-level trace, the loop prints every cause in the chain in turn into
                // the same writer.
                while (mThrowable != null) {
                    mThrowable.printStackTrace(mPrintWriter);
                    mThrowable = mThrowable.getCause();
                }
                stackTrace = mStringWriter.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mStringWriter != null) {
                    try {
                        mStringWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (mPrintWriter != null) {
                    mPrintWriter.close();
                }
            }
            // Stripping the parenthesised parts makes traces that differ only there hash to the
            // same name: "at A.b(A.java:12)" becomes "at A.b".
            String fileName = MD5.getStringMD5(stackTrace.replaceAll("\\([^\\(]*\\)", ""));//将括号里面的文字删除掉，可能存在行号之类的东西
            if (!TextUtils.isEmpty(fileName)) {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = new Date();
                String time = mSimpleDateFormat.format(d);
                BufferedWriter mBuff = null;
                try {
                    File mFile = new File(StorageUtil.getWritePath(fileName + ".crashlog", StorageType.TYPE_LOG));
                    File pFile = mFile.getParentFile();
                    // Missing parent directories are created so that createNewFile below can
                    // succeed when the log directory does not exist yet.
                    if (!pFile.exists()) {
                        pFile.mkdirs();
                    }
                    // A crash signature seen for the first time starts at 1. An existing file
                    // whose first line is "count: 3" gives 4.
                    int count = 1;
                    if (mFile.exists()) {
                        LineNumberReader mReader = null;
                        try {
                            mReader = new LineNumberReader(new FileReader(mFile));
                            String line = mReader.readLine();
                            // On an empty file readLine returns null and startsWith throws. The
                            // catch below swallows that, so count stays 1.
                            if (line.startsWith("count")) {//此开头说明已经有过日志记录
                                int cIndex = line.indexOf(":");
                                if (cIndex != -1) {
                                    String numStr = line.substring(cIndex + 1);
                                    if (numStr != null) {
                                        // A non-numeric value throws NumberFormatException, which
                                        // is also swallowed, leaving count at 1.
                                        count = Integer.parseInt(numStr.trim()) + 1;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (mReader != null) {
                                try {
                                    mReader.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The old file is deleted before a new one is created, so only the newest
                        // snapshot remains. Earlier occurrences survive only in the count.
                        mFile.delete();
                    }
                    mFile.createNewFile();
                    // The writer opens in append mode, but the file was just created empty, so the
                    // snapshot becomes its whole content.
                    mBuff = new BufferedWriter(new FileWriter(mFile, true));
                    mBuff.append(CrashSnapshot.snapshot(context, uncaught, time, stackTrace, count));
                    mBuff.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mBuff != null) {
                        try {
                            mBuff.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
