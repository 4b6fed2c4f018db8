/*
 * Routed under "/fpv/service", this IFpvService starts one of two floating video services and
 * pushes flight status into whichever full-screen view is showing. The FloatingVideoServiceSIYI
 * path goes through a remote IFloationgWindowManager, whose proxy sits in a static field that a
 * shared static ServiceConnection sets and clears after openSiyiFpv asks to bind. The
 * FloatingVideoService path reads that class's static flags directly. The open methods do their
 * work only when subscribed, while the update methods act at once and hand back a single Boolean.
 */
package com.cytevia.fpv.serviceImpl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.fpv.R;
import com.cytevia.fpv.siyi.FloatingVideoServiceSIYI;
import com.cytevia.fpv.siyi.communication.FloatingWindowManagerService;
import com.cytevia.fpv.siyi.communication.IFloationgWindowManager;
import com.cytevia.fpv.skydroid.FloatingVideoService;
import com.cytevia.services.IFpvService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

@Route(path = "/fpv/service")
public class FpvServiceImpl implements IFpvService {
    /**
     * Null until onServiceConnected runs and null again after a disconnect; being static, one
     * binding serves every instance and both the open and update paths.
     */
    public static IFloationgWindowManager manager;
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface wraps the binder so the remote manager can be called through the AIDL
            // interface.
            manager = IFloationgWindowManager.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            manager = null;
        }
    };

    /**
     * Nothing to set up here, since each open method receives its own Context.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<String> openSkydroidFpv(Context context) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A static flag on the service; when it is set, the stream fails with a localized
                // message and no second copy is started.
                if (FloatingVideoService.isStarted) {
                    emitter.onError(new Throwable(context.getString(R.string.skydroid_fpv_service_already_established)));
                } else {
                    Intent intent = new Intent(context, FloatingVideoService.class);
                    context.startService(intent);
                    // Only means the start was requested, because startService returns before the
                    // service runs.
                    emitter.onNext(context.getString(R.string.fpv_service_establishing));
                    emitter.onComplete();
                }
            }
        });
        return observable;
    }

    @Override
    public Observable<String> openSiyiFpv(Context context) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 先绑定远程服务
                if (manager == null) {
                    // Binding is asynchronous, so on the first subscription manager is still null
                    // below and the started check is skipped, counting the service as not open.
                    Intent intent = new Intent(context, FloatingWindowManagerService.class);
                    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
                //获取SI弹窗服务启动状态
                boolean alreadyOpend = false;
                try {
                    // With no manager yet, alreadyOpend stays false and the start goes ahead.
                    if (manager != null) alreadyOpend = manager.isSiYiFloatingServiceStarted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A failed remote query ends the stream with an error and starts nothing.
                    emitter.onError(new Throwable("调用远程服务获取思翼弹窗服务是否开启失败！" + e.getMessage()));
                    return;
                }

                if (alreadyOpend) {
                    emitter.onError(new Throwable(context.getString(R.string.siyi_fpv_service_already_established)));
                } else {
                    Intent intent = new Intent(context, FloatingVideoServiceSIYI.class);
                    context.startService(intent);
                    emitter.onNext(context.getString(R.string.fpv_service_establishing));
                    emitter.onComplete();
                }
            }
        });
        return observable;
    }

    @Override
    public Observable<Boolean> updateSiyiFullScreenFlightStatus(
        int flightMode,
        int altOrigon,
        double height,
        double LidarAlt,
        double speed,
        double spspeed,
        int batteryAlarm,
        double battery,
        int loc_mode,
        int sate,
        int isQIanxun,
        int qxBaseStatus,
        boolean isFpvRemoteIsReady
    ) {
        // Each guard returns false: not bound, service not started, not full screen, or any remote
        // call throwing. Only a successful updateData gives true. For example, bound and started
        // but not full screen gives false and sends no data.
        if (manager == null) return Observable.just(false);
        boolean alreadyOpend = false; //SI弹窗服务是否开启
        try {
            alreadyOpend = manager.isSiYiFloatingServiceStarted();
        } catch (RemoteException e) {
            e.printStackTrace();
            return Observable.just(false);
        }
        if (!alreadyOpend) return Observable.just(false);

        boolean fullScreenState = false; //全屏弹窗是否为开启状态
        try {
            fullScreenState = manager.isSiYiFullScreen();
        } catch (RemoteException e) {
            e.printStackTrace();
            return Observable.just(false);
        }

        if (!fullScreenState) return Observable.just(false);
        try {
            // Runs at call time rather than on subscription, so the data is already sent when the
            // Observable is returned.
            manager.updateData(flightMode, altOrigon, height, LidarAlt, speed, spspeed, batteryAlarm, battery, loc_mode, sate, isQIanxun, qxBaseStatus, isFpvRemoteIsReady);
        } catch (RemoteException e) {
            e.printStackTrace();
            return Observable.just(false);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> updateSkydroidFullScreenFlightStatus(
        int flightMode,
        int altOrigon,
        double height,
        double LidarAlt,
        double speed,
        double spspeed,
        int batteryAlarm,
        double battery,
        int loc_mode,
        int sate,
        int isQIanxun,
        int qxBaseStatus,
        boolean isFpvRemoteIsReady
    ) {
        // Data is pushed only when the service is started and horizontal is also set; either flag
        // being false gives false.
        if (FloatingVideoService.isStarted) {
            if (FloatingVideoService.horizontal) {
                FloatingVideoService.updateDate(flightMode, altOrigon, height, LidarAlt, speed, spspeed, batteryAlarm, battery, loc_mode, sate, isQIanxun, qxBaseStatus, isFpvRemoteIsReady);
                return Observable.just(true);
            } else return Observable.just(false);
        } else return Observable.just(false);
    }
}
