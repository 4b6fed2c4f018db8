/*
 * Routes base-station requests to one of fifteen sub-managers, each built with a back-reference to
 * this object, and forwards incoming ComponentIntents to them. The list, qianxun, type and
 * reference-location requests share the isbusy flag: compareAndSet claims it and records the
 * State, and a second such request while the flag is held sends its error event with code 7
 * instead. refleshState passes every intent to the case-link, radio-id, static and detail
 * managers, and passes it to the state-specific managers only while state is not IDLE.
 * Sub-managers call resetState when their request ends, which returns state to IDLE and frees the
 * flag. The cloud or offline variant is chosen per call, from the base map's cloud flag or from
 * the UAV's send channel.
 */
package app.tech.efy.businessmoudle.manager.base;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseMainManager {
    /**
     * Passed to every sub-manager, and queried here for the base map's cloud flag and for the UAV
     * map.
     */
    private BusinessModule businessModule;
    // 防止同一时间重复发起基站操作，忙时直接回报错误
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    // 当前进行中的基站操作，决定事件分发给哪个子管理器
    private State state = State.IDLE;

    /**
     * Online sub-managers. Each is created once in initBaseMainMap and reused for every request of
     * its kind.
     */
    BaseNearByManager nearByManager;
    BaseNearByWithoutCaseManager nearByWithoutCaseManager;
    BaseNearByWithoutBaseManager nearByWithoutBaseManager;
    BaseDetailManager detailManager;
    BaseStaticManager staticManager;
    CaseLinkToBaseManager caseLinkToBaseManager;
    BaseSetRadioIdManager baseSetRadioIdManager;
    BaseChangeQianxunManager changeQianxunManager;
    BaseTypeChangeManager baseTypeChangeManager;
    BaseReferanceLocationManager baseReferanceLocationManager;
    /**
     * Offline variants from the offline subpackage. They are used when isBaseItemCloud is false
     * or, for radio id, when the UAV uses the wifi channel.
     */
    app.tech.efy.businessmoudle.manager.base.offline.BaseSetRadioIdManager mOfflineBaseSetRadioIdManager;
    app.tech.efy.businessmoudle.manager.base.offline.BaseTypeChangeManager mOfflineBaseTypeChangeManager;
    app.tech.efy.businessmoudle.manager.base.offline.BaseChangeQianxunManager mOfflineBaseQianxunManager;
    app.tech.efy.businessmoudle.manager.base.offline.BaseReferanceLocationManager mOfflineBaseRefLocManager;
    app.tech.efy.businessmoudle.manager.base.offline.CaseLinkToBaseManager mCaseLinkToBaseManager;


    public BaseMainManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initBaseMainMap();
    }
    /**
     * Creates every sub-manager up front, so all fields are non-null before refleshState or any
     * request method runs.
     */
    private void initBaseMainMap() {
        nearByManager = new BaseNearByManager(businessModule, this);
        nearByWithoutCaseManager = new BaseNearByWithoutCaseManager(businessModule, this);
        nearByWithoutBaseManager = new BaseNearByWithoutBaseManager(businessModule, this);
        detailManager = new BaseDetailManager(businessModule, this);
        staticManager = new BaseStaticManager(businessModule, this);
        changeQianxunManager = new BaseChangeQianxunManager(businessModule, this);
        caseLinkToBaseManager = new CaseLinkToBaseManager(businessModule, this);
        baseTypeChangeManager = new BaseTypeChangeManager(businessModule, this);
        baseReferanceLocationManager = new BaseReferanceLocationManager(businessModule, this);
        baseSetRadioIdManager = new BaseSetRadioIdManager(businessModule, this);
        mOfflineBaseSetRadioIdManager = new app.tech.efy.businessmoudle.manager.base.offline.BaseSetRadioIdManager(businessModule, this);
        mOfflineBaseTypeChangeManager = new app.tech.efy.businessmoudle.manager.base.offline.BaseTypeChangeManager(businessModule, this);
        mOfflineBaseQianxunManager = new app.tech.efy.businessmoudle.manager.base.offline.BaseChangeQianxunManager(businessModule, this);
        mOfflineBaseRefLocManager = new app.tech.efy.businessmoudle.manager.base.offline.BaseReferanceLocationManager(businessModule, this);
        mCaseLinkToBaseManager = new app.tech.efy.businessmoudle.manager.base.offline.CaseLinkToBaseManager(businessModule, this);
    }

    /**
     * Called by a sub-manager when its request succeeds, fails or times out. It resets the seven
     * online managers listed here, which for the nearby managers also cancels their watchdog. It
     * frees isbusy last, after those managers are idle. The static, case-link, radio-id and
     * offline managers are not reset here.
     */
    public void resetState() {
        state = State.IDLE;
        nearByManager.resetState();
        nearByWithoutCaseManager.resetState();
        nearByWithoutBaseManager.resetState();
        detailManager.resetState();
        changeQianxunManager.resetState();
        baseTypeChangeManager.resetState();
        baseReferanceLocationManager.resetState();
        isbusy.set(false);
    }
    /**
     * Managers for unguarded requests receive every intent, because those requests never set state
     * and so could not be routed by it. The other managers receive an intent only for the
     * operation named by state. The three nearby managers react to the same inner HTTP nearby
     * events, so this routing decides which one consumes a reply.
     */
    public void refleshState(ComponentIntent intent) {
        caseLinkToBaseManager.refleshState(intent);
        mCaseLinkToBaseManager.refleshState(intent);
        baseSetRadioIdManager.refleshState(intent);
        mOfflineBaseSetRadioIdManager.refleshState(intent);
        staticManager.refleshState(intent);
        detailManager.refleshState(intent);
        if (state != State.IDLE) {
            switch (state) {
                case BASE_LIST:
                    nearByManager.refleshState(intent);
                    break;
                case BASE_LIST_BASE:
                    nearByWithoutCaseManager.refleshState(intent);
                    break;
                case BASE_LIST_CASE:
                    nearByWithoutBaseManager.refleshState(intent);
                    break;
                // Both the cloud and the offline manager get the intent here, because state does
                // not record which of the two was started.
                case BASE_QIANXUN:
                    changeQianxunManager.refleshState(intent);
                    mOfflineBaseQianxunManager.refleshState(intent);
                    break;
                case BASE_TYPE:
                    baseTypeChangeManager.refleshState(intent);
                    mOfflineBaseTypeChangeManager.refleshState(intent);
                    break;
                case BASE_REFERANCE:
                    baseReferanceLocationManager.refleshState(intent);
                    mOfflineBaseRefLocManager.refleshState(intent);
                    break;
                // BASE_DETAIL, BASE_CASE, IS_USED_BASE and SET_RADIO_ID are never assigned in this
                // class, so they end up here.
                default:
                    break;
            }
        }
    }
    /**
     * Claims isbusy atomically. For example, while a type change is still running the claim fails,
     * EVENT_ON_BASE_NEARBY_ERR goes out with code 7, and no HTTP request is made.
     */
    public void getNearbyBaseList(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            // State is set before start, so the HTTP reply is routed to nearByManager whenever it
            // arrives.
            state = State.BASE_LIST;
            nearByManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_ERR", 7);
        }
    }
    /**
     * Same guard as getNearbyBaseList. Under BASE_LIST_BASE, replies go to the manager that keeps
     * only type-0 items.
     */
    public void getNearbyBaseWithouCaseList(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.BASE_LIST_BASE;
            nearByWithoutCaseManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR", 7);
        }
    }
    /**
     * Same guard again. Under BASE_LIST_CASE, replies go to the manager that keeps only type-1
     * items.
     */
    public void getNearbyBaseWithouBaseList(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.BASE_LIST_CASE;
            nearByWithoutBaseManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR", 7);
        }
    }
    /**
     * Unguarded. detailManager already receives every intent in refleshState, so no state is
     * recorded.
     */
    public void getBaseDetail(Bundle bundle) {
        YmodeLog.e("getBaseDetail");
        detailManager.start(bundle);
    }
    /**
     * Claims isbusy, then starts the cloud manager if isBaseItemCloud is true and the offline one
     * otherwise. Both listen under BASE_QIANXUN.
     */
    public void changeQianxunService(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.BASE_QIANXUN;
            if (businessModule.getModuleManager().getBaseMap().isBaseItemCloud()) {
                changeQianxunManager.start(bundle);
            } else {
                mOfflineBaseQianxunManager.start(bundle);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR", 7);
        }

    }
    /**
     * Unguarded. isManual is false when the key is absent, which is the Bundle default. Only
     * manual requests can reach the offline manager; non-manual ones always use the cloud manager.
     */
    public void caseLinkToBase(Bundle bundle) {
        boolean isManual = bundle.getBoolean("isManual");
        if (isManual) {
            if (businessModule.getModuleManager().getBaseMap().isBaseItemCloud()) {
                caseLinkToBaseManager.start(bundle, isManual);
            } else {
                mCaseLinkToBaseManager.start(bundle, isManual);
            }
        } else {
            caseLinkToBaseManager.start(bundle, isManual);
        }
    }
    /**
     * Guarded like changeQianxunService. It records BASE_TYPE and picks the cloud or offline
     * manager by isBaseItemCloud.
     */
    public void baseTypeChange(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.BASE_TYPE;
            if (businessModule.getModuleManager().getBaseMap().isBaseItemCloud()) {
                baseTypeChangeManager.start(bundle);
            } else {
                mOfflineBaseTypeChangeManager.start(bundle);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR", 7);
        }
    }
    /**
     * Guarded the same way under BASE_REFERANCE, with the cloud or offline manager picked by
     * isBaseItemCloud.
     */
    public void baseReferanceLocationSet(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.BASE_REFERANCE;
            if (businessModule.getModuleManager().getBaseMap().isBaseItemCloud()) {
                baseReferanceLocationManager.start(bundle);
            } else {
                mOfflineBaseRefLocManager.start(bundle);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR", 7);
        }
    }
    /**
     * Unguarded. staticManager receives every intent regardless of state.
     */
    public void getStaticInfo(Bundle bundle) {
        staticManager.start(bundle);
    }
    /**
     * Unguarded radio-id request, routed by the UAV's send channel. An iccid missing from the UAV
     * map, or a channel other than 4g or wifi, sends the frame-parameter error with code 3. Manual
     * requests go to the cloud manager on 4g and to the offline manager on wifi. Non-manual wifi
     * requests send nothing and start nothing.
     */
    public void baseSetRadioIdManager(Bundle bundle) {
        String iccid = bundle.getString("iccid");
        boolean isExit = businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid);
        if (isExit) {
            boolean isManual = bundle.getBoolean("isManual");
            if (isManual) {
                UavItem.SendMsgChannelType ty = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (ty == UavItem.SendMsgChannelType.channel_4g) {
                    baseSetRadioIdManager.start(bundle, isManual);
                } else if (ty == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineBaseSetRadioIdManager.start(bundle, isManual);
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
                }
            } else {
                UavItem.SendMsgChannelType ty = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (ty == UavItem.SendMsgChannelType.channel_4g) {
                    baseSetRadioIdManager.start(bundle, isManual);
                } else if (ty == UavItem.SendMsgChannelType.channel_wifi) {
                    //do nothing
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
                }
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
        }
    }
    /**
     * Only IDLE and the six values set by the guarded requests are ever assigned in this class.
     */
    private enum State {
        IDLE,               // 空闲状态
        BASE_LIST,          // 获取基站列表中
        BASE_LIST_BASE,
        BASE_LIST_CASE,
        BASE_DETAIL,        // 获取基站详细信息中
        BASE_QIANXUN,       // 切换千寻服务中
        BASE_CASE,
        BASE_TYPE,          // 设置基站类型中
        BASE_REFERANCE,     // 设置基站参考位置中
        IS_USED_BASE,
        SET_RADIO_ID
    }
}
