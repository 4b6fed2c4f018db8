/*
 * Lets other processes reach the floating video window by binding to this service. Binding returns
 * one stub, and each of its three calls hands its arguments or result straight to a static method
 * of FloatingVideoServiceSIYI.
 */
package com.cytevia.fpv.siyi.communication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.cytevia.fpv.siyi.FloatingVideoServiceSIYI;

public class FloatingWindowManagerService extends Service {

    /**
     * Created once per service instance, so every bind to this service gets the same binder
     * object.
     */
    IBinder mIBinder = new IFloationgWindowManager.Stub() {

        @Override
        public void updateData(int flightMode, int altOrigon, double height, double LidarAlt,
                double speed, double spspeed, int batteryAlarm, double battery, int loc_mode,
                int sate, int isQIanxun, int baseState, boolean na) throws RemoteException {
            // Arguments are passed on in the same order that the transaction unpacked them from
            // the parcel.
            FloatingVideoServiceSIYI.updateDate(flightMode,altOrigon,height,LidarAlt,speed,spspeed,batteryAlarm,battery,loc_mode,sate,isQIanxun,baseState,na);
        }

        @Override
        public boolean isSiYiFullScreen() throws RemoteException {
            return FloatingVideoServiceSIYI.horizontal();
        }

        @Override
        public boolean isSiYiFloatingServiceStarted() throws RemoteException {
            return FloatingVideoServiceSIYI.isStarted();
        }

    };
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }
}
