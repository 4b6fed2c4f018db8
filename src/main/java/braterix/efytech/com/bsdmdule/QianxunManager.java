/*
 * Runs one fetch-then-connect cycle for a correction stream. start or startGetAccount asks another
 * component, through mBSDModule, for an account tied to a serial number. The asynchronous reply
 * sets mStatus and, when an account is assigned, hands it to QianxunConnectManager. That manager
 * reports back through onConnected and onDisConnected. mStatus is the only gate: a new fetch
 * starts only from IDLE or NO_USED, and GGA is forwarded only in USEING.
 */
package braterix.efytech.com.bsdmdule;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class QianxunManager implements QianxunConnectManager.OnQIanxunStatusChangeListener {

    private BSDModule mBSDModule;

    private BSDManager mBSDManager;

    private QianxunConnectManager mQianxunConnectManager;


    /**
     * Written by both the HTTP callback and the connection listener. GETING marks a request in
     * flight and blocks a second start until the reply arrives.
     */
    public Status mStatus = Status.IDLE;


    public QianxunManager(BSDModule bsdModule, BSDManager bsdManager) {
        this.mBSDModule = bsdModule;
        this.mBSDManager = bsdManager;
        this.mQianxunConnectManager = new QianxunConnectManager(bsdManager, bsdModule.getContext(), this);
    }

    public void stop() {
        mStatus = Status.IDLE;
        mQianxunConnectManager.stopRtcmServer();
    }

    public void setGGA(String gga) {
        // GGA fed while fetching, after a failure, or while BSDManager uses another RTCM type is
        // dropped, not queued.
        if (mStatus == Status.USEING && this.mBSDManager.getRtcmType() == BSDManager.RTCM_TYPE.QIANXUN) {
            this.mQianxunConnectManager.setGGA(gga);
        }
    }

    public void start(String sn) {
        // startGetAccount repeats this check, so calling start while GETING or USEING does
        // nothing.
        if (mStatus == Status.IDLE || mStatus == Status.NO_USED) {
            Timber.d("启动千寻流程");
            startGetAccount(sn);
        }
    }

    /**
     * 千寻开始连接
     */
    @Override
    public void onConnected() {
        this.mStatus = Status.USEING;
    }

    /**
     * 千寻失去连接
     */
    @Override
    public void onDisConnected() {
        this.mStatus = Status.IDLE;
    }

    /**
     * 千寻当前状态
     */
    public Status getStatus() {
        return mStatus;
    }


    /**
     * 开始从服务器上获取自己的千寻账号
     */
    public void startGetAccount(String sn) {
        Log.i("beidou", "qianxun sn=" + sn);
        Timber.d("开始获取千寻账号");
        if (mStatus == Status.IDLE || mStatus == Status.NO_USED) {
            // Set before the request leaves, so a repeat call during the round trip falls through
            // the guard above.
            mStatus = Status.GETING;
            Log.i("beidou", "根据SN号获取千寻账号");
            Bundle bundle = new Bundle();
            CallbackHandler<JsonBean<QianxunAccount>> callback = new CallbackHandler<JsonBean<QianxunAccount>>() {

                @Override
                public void onResponse(Call<JsonBean<QianxunAccount>> call, Response<JsonBean<QianxunAccount>> response) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            if (response.body().getData() != null) {
                                QianxunAccount qianxunAccount = response.body().getData();
                                if (qianxunAccount != null) {
                                    // Example: code 200 with account status 0 ends in NO_USED
                                    // without connecting. Any other status value is treated as an
                                    // assigned account.
                                    if (qianxunAccount.getStatus() == 0) {     //0无分配
                                        mStatus = Status.NO_USED;
                                        Timber.d("获取到千寻服务 status=" + qianxunAccount.getStatus());
                                        Timber.d("没有千寻账号可以使用");
                                        Log.i("beidou", "没有千寻账号可使用");
                                    } else {
                                        try {
                                            Timber.d("获取到千寻服务 连接千寻");
                                            Timber.d("有千寻账号可以使用");

                                            Log.i("beidou", "连接千寻");
                                            // Set before startConnect; reset below if
                                            // startConnect throws, so start() can retry.
                                            mStatus = Status.USEING;
                                            // A successful connect later calls onConnected, which
                                            // sets USEING again. A later drop calls
                                            // onDisConnected, which returns to IDLE.
                                            mQianxunConnectManager.startConnect(qianxunAccount);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            mStatus = Status.NO_USED;
                                        }
                                    }
                                }
                            } else {
                                // A 200 reply without data gives IDLE, while a missing body, a
                                // non-200 code or onFailure give NO_USED. Both states let start
                                // try again.
                                Log.i("beidou", "== null");
                                mStatus = Status.IDLE;
                            }
                        } else {
                            Log.i("beidou", "获取千寻  返回！=200");
                            mStatus = Status.NO_USED;
                        }
                    } else {
                        Log.i("beidou", "获取失败");
                        mStatus = Status.NO_USED;

                    }
                }

                @Override
                public void onFailure(Call<JsonBean<QianxunAccount>> call, Throwable t) {
                    Log.i("beidou", "获取失败 onFailure");
                    mStatus = Status.NO_USED;
                }
            };
            bundle.putString("sn", sn);
            // The receiving component answers by invoking this callback, which it finds in the
            // Bundle under callbackHandler.
            bundle.putSerializable("callbackHandler", callback);
            excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACCOUNT_GET", mBSDModule.getDependenceHttpMoudleName(), bundle);
        }
    }

    /**
     * Stops the stream but, unlike stop, leaves mStatus unchanged.
     */
    public void disconnect() {
        if (this.mQianxunConnectManager != null) {
            this.mQianxunConnectManager.stopRtcmServer();
        }
    }

    /**
     * Packs the target component, the method key and the arguments into a LOCAL
     * excuteComponentAction intent, which mBSDModule then dispatches.
     */
    public void excuteAction(String method, String dependenceComponent, Bundle bundle) {
        Bundle baseBundle = new Bundle();
        baseBundle.putString("componentName", dependenceComponent);
        baseBundle.putString("method", method);
        baseBundle.putBundle("parameter", bundle);
        ComponentIntent intent = new ComponentIntent("LOCAL", "excuteComponentAction", baseBundle);
        mBSDModule.excuteActionInner(intent);
    }

    /**
     * IDLE goes to GETING on a fetch, then to NO_USED, IDLE or USEING from the reply. stop and
     * onDisConnected return it to IDLE.
     */
    public enum Status {
        IDLE,
        GETING,
        NO_USED,
        USEING
    }
}
