package app.tech.efy.ymodes.test;

import app.tech.efy.ymodes.utils.YmodeUtils;

public class MainTest {
    public static void main(String[] args){
        try{
            // Any exception is reported, so the run shows whether the call completes.
            YmodeUtils.getFileNamePackage("test.c");
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
