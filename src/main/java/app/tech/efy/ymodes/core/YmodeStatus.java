/*
 * Holds the mutable state of one YMODEM-style transfer: a phase code taken from the int constants,
 * the packet being sent, the total and sent byte counts, and a per-packet error counter. Callers
 * move through the phases with setStatus and call initStatus to return every field to its starting
 * value before a new file.
 */
package app.tech.efy.ymodes.core;

/**
 * 接收器
 */

public class YmodeStatus {
    //空闲
    public static final int IDLE = 0;
    //文件第一个数据控制码传输
    public static final int HELLO = 1;
    //文件头传输
    public static final int HEAD = 2;
    //文件内容传输
    public static final int BODY = 3;
    //文件传输结束
    public static final int EOT = 4;
    //单个文件传输完毕
    public static final int END = 5;


    public static final int MAX_PACKAGE_SEND_ERROR_TIMES = 1;
    /**
     * 当前包的内容
     */
    private byte[] currSending;
    //文件总字节数
    private int fileByteSize = 0;
    //接收器：文件总共传输字节大小
    private int bytesSent = 0;
    //状态
    private int status = IDLE;

    /**
     * 每个包出错次数以及包重传
     */
    private int packageErrorTimes = 0;


    /**
     * Clears all five fields together, so a later file cannot inherit a stale packet, byte count,
     * phase or error tally from the previous one.
     */
    public void initStatus() {
        this.fileByteSize = 0;
        this.bytesSent = 0;
        this.currSending = null;
        this.packageErrorTimes = 0;
        this.status = IDLE;

    }

    public byte[] getCurrSending() {
        return currSending;
    }

    public void setCurrSending(byte[] currSending) {
        this.currSending = currSending;
    }

    public void resetFileByteSize() {
        this.fileByteSize = 0;
    }

    public int getFileByteSize() {
        return fileByteSize;
    }

    public void setFileByteSize(int fileByteSize) {
        this.fileByteSize = fileByteSize;
    }

    /**
     * Adds num to the running total and returns the new sum, e.g. 1024 already sent plus a
     * 128-byte packet returns 1152.
     */
    public int increaseBytesSent(int num) {
        bytesSent += num;
        return bytesSent;
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int resetPackageErrorTimes() {
        this.packageErrorTimes = 0;
        return 0;
    }

    /**
     * Returns the count after incrementing, so the caller can compare it to a limit in one
     * expression; resetPackageErrorTimes likewise always returns 0.
     */
    public int increasePackageErrorTimes() {
        this.packageErrorTimes += 1;
        return this.packageErrorTimes;
    }

    public int getPackageErrorTimes() {
        return packageErrorTimes;
    }

    public void setPackageErrorTimes(int packageErrorTimes) {
        this.packageErrorTimes = packageErrorTimes;
    }
}
