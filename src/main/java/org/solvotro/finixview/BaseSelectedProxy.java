/*
 * Tracks which RTK base station's heartbeat is subscribed and relays its data. Requests go out as
 * broadcasts through BackgroundMessage. The business layer answers by calling setStatus, which
 * moves a three-state machine and passes case and flight link results to CaseMatchManager and
 * FlightMatchProxy. baseId holds the wanted station and connectBaseId the one whose request is
 * pending, so a switch made mid-request is caught when the reply lands. Most public methods do
 * nothing unless ModeHelper reports the mode on for the application.
 */
package org.solvotro.finixview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;

import org.solvotro.finixview.match.CaseMatchManager;
import org.solvotro.finixview.match.FlightMatchProxy;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 基站管理，负责链接基站获取数据与匹配中继任务的方法
 * */
public class BaseSelectedProxy {

    private enum Status {IDLE, CONNECTING, CONNECTED}

    /**
     * CONNECTING also covers a pending unsubscribe, so connectBase ignores calls until either kind
     * of reply comes back.
     */
    private Status mStatus = Status.IDLE;

    private String baseId;

    /**
     * Snapshot of baseId taken when a request is sent. On success it is compared with baseId to
     * detect a switch made while waiting.
     */
    private String connectBaseId;

    /**
     * The last heartbeat item received while CONNECTED. It is not cleared on unsubscribe, so
     * getData can return an earlier station's item.
     */
    private BaseSnItem mBaseHeartBeatInfo;

    private BasFarmApplication mApplication;

    private CaseMatchManager mCaseMatchManager;

    private FlightMatchProxy mFlightMatchProxy;

    public String getBaseId() {
        return baseId;
    }

    public void setMatchCaseData(String iccid, BaseCurrentInfo baseCurrentInfo) {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            mCaseMatchManager.setCase(iccid, baseCurrentInfo);
        }
    }

    public void resetCaseMatch(){
        if(ModeHelper.getInstance().getMode(mApplication)) {
            mCaseMatchManager.reset();
        }
    }

    public void setUavIccid(String iccid) {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            mFlightMatchProxy.setIccid(iccid);
        }
    }

    public void resetFlightMatch(){
        if(ModeHelper.getInstance().getMode(mApplication)) {
            mFlightMatchProxy.reset();
        }
    }

    public BaseSelectedProxy(BasFarmApplication mApplication) {
        this.mApplication = mApplication;
        this.mCaseMatchManager = new CaseMatchManager(this);
        this.mFlightMatchProxy = new FlightMatchProxy(this);
    }

    /**
     * 连接基站，配对动作通过广播委托给业务层执行
     * */
    public void setBaseId(String iccid, boolean flag) {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            // Selecting the station that is already connected does nothing, and no server
            // notification is sent even when flag is true.
            if (mStatus == Status.CONNECTED && this.baseId.equals(iccid)) {
                return;
            }
            this.baseId = iccid;
            // While a request is pending, connectBase returns at once. baseId has already changed,
            // though, so the success handler sees the mismatch and subscribes again.
            connectBase();
            if (flag) {
                notifyServer(iccid);
            }
        }
    }

    public void connectBase() {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            if (mStatus == Status.CONNECTING) {
                return;
            }
            this.connectBaseId = this.baseId;
            this.mStatus = Status.CONNECTING;
            Intent intent = new Intent("BUSINESS_RTK_BASE_HEARTBEAT");
            Bundle parameter = new Bundle();
            parameter.putString("SN", baseId);
            Log.i("自动对频", "订阅基站心跳：" + baseId);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    /**
     * Looks up the current user through ATTRIBUTE_GET_CURRENT_INFO, then broadcasts the station
     * with the user id. If the lookup returns null, nothing is sent. The callback ignores both
     * outcomes.
     */
    public void notifyServer(String iccid) {
        CallbackHandler callbackHandler = new CallbackHandler() {
            @Override
            public void onResponse(Call call, Response response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        };
        Intent intent = new Intent("BUSINESS_NOTIFY_SERVER_RECORD_BASE");
        Intent attribute_intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle locParameter = new Bundle();
        attribute_intent.putExtra("parameter", locParameter);
        Bundle userInfoResult = mApplication.getBackgroundAttribute().getAttribute(attribute_intent);
        if (userInfoResult != null) {
            User user = (User) userInfoResult.getSerializable("data");
            Bundle parameter = new Bundle();
            parameter.putString("iccid", iccid);
            parameter.putString("userid", user.getUserId());
            parameter.putSerializable("callbackHandler", callbackHandler);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    /**
     * 业务层反馈过来的结果
     * */
    public void setStatus(String status) {
        // Example: setBaseId("A") sends a subscribe with connectBaseId A. setBaseId("B") before
        // the reply sets baseId to B, but connectBase returns early. The success for A then finds
        // A differs from B, drops to IDLE and subscribes B.
        switch (status) {
            case "EVENT_RTK_BASE_HEART_SELECT_SUCCESS": // 成功订阅了基站心跳
                // Empty ids also count as a mismatch. In that case the proxy resubscribes with
                // whatever baseId holds now instead of becoming CONNECTED.
                if(TextUtils.isEmpty(connectBaseId)||TextUtils.isEmpty(baseId)||!connectBaseId.equals(baseId)){
                    this.mStatus = Status.IDLE;
                    connectBase();
                }else{
                    this.mStatus = Status.CONNECTED;
                    if (mApplication != null) {
                        Intent intent = new Intent("EVENT_INNER_SWITCH_SELECTED_BASE");
                        intent.putExtra("selectedBase", baseId);
                        // This notice stays in-process through LocalBroadcastManager, while
                        // requests go out through BackgroundMessage.
                        LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent);
                    }
                }
                break;
            case "EVENT_RTK_BASE_HEART_SELECT_ERR":
                // A failed subscribe is retried at once with the current baseId, one retry per
                // error reply.
                this.mStatus = Status.IDLE;

                connectBase();
                break;
            case "EVENT_RTK_BASE_HEART_DISSELECT_SUCCESS":

                // Unsubscribe success and failure are handled alike. Both clear the ids, so the
                // next setBaseId starts fresh for any station.
                this.mStatus = Status.IDLE;
                baseId="";
                connectBaseId="";
                break;
            case "EVENT_RTK_BASE_HEART_DISSELECT_ERR":
                this.mStatus = Status.IDLE;
                baseId="";
                connectBaseId="";
                break;
            case "EVENT_CASE_LINK_BASE_SUCCESS":
                mCaseMatchManager.setStatus("EVENT_CASE_LINK_BASE_SUCCESS");
                break;
            case "EVENT_CASE_LINK_BASE_ERR":
                mCaseMatchManager.setStatus("EVENT_CASE_LINK_BASE_ERR");
                break;
            case "EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS":
                mFlightMatchProxy.setStatus("EVENT_WORK_FLIGHT_LINK_BASE_SUCCESS");
                break;
            case "EVENT_WORK_FLIGHT_LINK_BASE_ERR":
                mFlightMatchProxy.setStatus("EVENT_WORK_FLIGHT_LINK_BASE_ERR");
                break;
        }
    }

    /**
     * Only a CONNECTED proxy sends the unsubscribe. It moves to CONNECTING, so any connectBase
     * call made before the reply is ignored.
     */
    public void disConnectBase() {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            if (mStatus == Status.CONNECTED) {
                this.connectBaseId = this.baseId;
                this.mStatus = Status.CONNECTING;
                Intent intent = new Intent("BUSINESS_RTK_DIS_BASE_HEARTBEAT");
                Bundle parameter = new Bundle();
                parameter.putString("SN", baseId);
                Log.i("自动对频", "取消订阅基站心跳：" + baseId);
                intent.putExtra("parameter", parameter);
                BackgroundMessage.sendBroadcast(intent);
            }
        }
    }

    /**
     * Ignored unless CONNECTED. The data entry is cached for getData, and the whole incoming
     * Bundle is rebroadcast under the Bundle extra.
     */
    public void setData(Bundle bundle) {
        if(ModeHelper.getInstance().getMode(mApplication)) {
            if (mStatus == Status.CONNECTED) {
                Intent intent = new Intent();
                intent.putExtra("Bundle", bundle);
                mBaseHeartBeatInfo = (BaseSnItem) bundle.getSerializable("data");
                intent.setAction("EVENT_RTK_BASE_HEART_DATA");
                BackgroundMessage.sendBroadcast(intent);
            }
        }
    }

    public BaseSnItem getData() {
        return mBaseHeartBeatInfo;
    }


}
