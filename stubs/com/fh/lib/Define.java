// Stand-in for the FullHan FHSDK video library (com.fh.lib), which no registry serves.
package com.fh.lib;

public class Define {
    public interface CbDataInterface {
        void cb_data(int type, byte[] data, int len);
    }

    public interface YUVDataCallBackInterface {
        void update(int w, int h);

        void update(byte[] yuvdata);
    }
}
