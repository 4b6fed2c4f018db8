/*
 * Drives the firmware-update guide screen. It reads the device type and error flag from the view
 * to choose which instructions show. On the first update press it sends the user to the system
 * Wi-Fi settings; on later presses it checks the connected SSID against the device type before
 * opening FirmWareUpdateActivity. Update notes and the device serial number arrive as broadcasts,
 * so the view must register getReceiver with getFilter. For types 0 and -1, getUpdateContent also
 * starts a chain that waits for the serial, selects a network through ConnectNetManager, queries
 * firmware versions by serial and hands the list to the view.
 */
package org.solvotro.finixview.user.firmwareupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.RxTransFormer;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.UpdateInfoDialog;
import org.solvotro.finixview.data.http.ConnectNetManager;
import org.solvotro.finixview.data.http.firmware.FirmWareVersion;
import org.solvotro.finixview.user.firmwareupdate.update.FirmWareUpdateActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.WifiAdmin;

public class FirmWareGuidePresenter implements FirmWareGuideContract.Presenter {

    private final FirmWareGuideContract.View mView;
    /**
     * Stays true until the user has been sent to Wi-Fi settings once, or until the screen opens in
     * error mode; while true, update opens settings instead of updating.
     */
    private boolean isFirst = true;
    private boolean isErrorUpdate;
    private int type;
    /**
     * Static, so every presenter instance shares this one filter with the same three actions.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_ON_GET_SN_ONLY_SUCCESS");
        mFilter.addAction("EVENT_UPDATE_CONTENT_ERR");
        mFilter.addAction("EVENT_UPDATE_CONTENT_SUCCESS");
    }

    /**
     * Actions not listed fall through the switch with no effect. Each handled action ends the
     * loading indicator that getUpdateContent started.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_UPDATE_CONTENT_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.get_error);
                    break;
                case "EVENT_UPDATE_CONTENT_SUCCESS":
                    mView.hideLoading();
                    Bundle parameter1 = intent.getBundleExtra("Bundle");
                    if (parameter1 != null) {
                        String list = parameter1.getString("note");
                        UpdateInfoDialog dialog = UpdateInfoDialog.newInstance(list);
                        // The cast requires the view to be a FirmWareGuideFragment; any other
                        // contract implementation throws ClassCastException here.
                        dialog.show(((FirmWareGuideFragment) mView).getFragmentManager());
                    }
                    break;
                case "EVENT_ON_GET_SN_ONLY_SUCCESS":
                    mView.hideLoading();
                    Bundle parameter = intent.getBundleExtra("Bundle");
                    String sn = parameter.getString("sn");
                    Log.v("cytevia", "sn:" + sn);
                    // Pushing the serial into forSNSubject resumes the chain built in
                    // getFirmWares. A PublishSubject keeps nothing, so with no active subscription
                    // the value is lost.
                    forSNSubject.onNext(sn);
                    break;
            }
        }
    };

    /**
     * The presenter registers itself with the view, so the view holds it before start is called.
     */
    public FirmWareGuidePresenter(FirmWareGuideContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        setUpdateMode();
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return this.mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return this.mFilter;
    }

    @Override
    public void onBack() {
        // Any pending firmware query is cancelled before the activity finishes.
        disposeFirmWares();
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void update() {
        if (isFirst) {
            // isFirst flips only a second after the settings screen is requested. Example: the
            // first press opens Wi-Fi settings; after 1000 ms isFirst is false and setGuide(false)
            // runs, so the next press takes the else branch.
            mView.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirst = false;
                    mView.setGuide(false);
                }
            }, 1000);
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            ActivityUtils.startActivity(intent);
        } else {
            int type = mView.getType();
            // For types 0 and -1 a confirmation dialog is shown first. Other types go straight to
            // goUpdate and its Wi-Fi check.
            if (type == 0 || type == -1) {
                mView.showBreakEngireDialog();
            } else {
                goUpdate();
            }
        }
    }

    @Override
    public void setUpdateMode() {

        // Both values are cached from the view. Error mode also clears isFirst, so update skips
        // the Wi-Fi settings redirect.
        isErrorUpdate = mView.getIsError();
        type = mView.getType();

        if (isErrorUpdate) {
            isFirst = false;
            // In error mode, type 3 leaves the guide flag unchanged, unlike the other cases. A
            // type outside -1 to 3 selects no layout in either branch.
            switch (type) {
                case 0:
                    mView.showFlightError();
                    mView.setGuide(false);
                    break;
                case 3:
                    mView.showFlightDGNSADLError();
                    break;
                case 1:
                    mView.showBaseError();
                    mView.setGuide(false);
                    break;
                case 2:
                    mView.showFM20Error();
                    mView.setGuide(false);
                    break;
                case -1:
                    mView.chooseUpdateType();
                    mView.setGuide(false);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    mView.showFlightNormal();
                    break;
                case 3:
                    mView.showFlightDGNSADLNormal();
                    break;
                case 1:
                    mView.showBaseNormal();
                    break;
                case 2:
                    mView.showFM20Normal();
                    break;
                case -1:
                    mView.chooseUpdateType();
                    break;
            }
        }

    }

    @Override
    public void goUpdate() {

        WifiAdmin admin = new WifiAdmin(mView.getContext());
        // Per the comments below, 1 means Wi-Fi is off, 2 means it is turning on and 3 means it is
        // on; any other value is reported as a connection error.
        int i = admin.checkState(mView.getContext());
        if (i == 1) {
            //wifi设备没有打开
            mView.toastError(R.string.wifi_no_open);
        } else if (i == 2) {
            //wifi在设置中
            mView.toastError(R.string.wifi_opening);
        } else if (i == 3) {
            //检查当前wifi是否正常
            String ssid = admin.getSSID();
            Log.i("12345", "ssid=" + ssid);
            int type = mView.getType();
            // The SSID must contain the device's marker: FM05 for types 0 and -1, DGNS-GH for 1
            // and DGNS-RLY for 2; type 3 accepts any SSID. Example: SSID FM05_1234 passes with
            // type 0, but with type 1 it shows the base Wi-Fi hint and returns.
            if (type == 0 || type == -1) {
                if (!ssid.contains("FM05")) {
                    mView.toastError(R.string.connect_fm05_WIFI);
                    return;
                }
            } else if (type == 1) {
                if (!ssid.contains("DGNS-GH")) {
                    mView.toastError(R.string.connect_base_WIFI);
                    return;
                }
            } else if (type == 2) { // 连接fm20 wifi
                if (!ssid.contains("DGNS-RLY")) {
                    mView.toastError(R.string.connect_rly_WIFI);
                    return;
                }
            }

            if (type == 0 || type == -1) {
                // Flight types pass the selected flight version to the update screen under the key
                // flightversion.
                Bundle parameter = new Bundle();
                parameter.putString("flightversion", mView.getFlightVersion());
                ActivityUtils.startActivity(parameter, FirmWareUpdateActivity.class);
            } else {
                ActivityUtils.startActivity(FirmWareUpdateActivity.class);
            }
            // The firmware query is cancelled before the screen finishes, so its result is not
            // delivered to this view after it closes.
            disposeFirmWares();
            ActivityUtils.finishActivity(mView.getActivity());
        } else {
            mView.toastError(R.string.connect_error);
        }
    }

    @Override
    public void getUpdateContent() {
        mView.showLoading(R.string.geting);
        Intent intent = new Intent("BUSINESS_UPDATE_GET_UPDATE_CONTENT");

        Bundle bundle = new Bundle();

        int type = mView.getType();
        // Types 0 and -1 map to request type 1, 1 maps to 2 and 2 maps to 3; type 3 puts no type.
        // Only the flight case asks just for the serial and starts the firmware query.
        if (type == 0 || type == -1) {
            bundle.putInt("type", 1);
            bundle.putBoolean("justforsn", true);
            // The chain is subscribed before the broadcast is sent, so it is already listening
            // when the serial reply arrives.
            getFirmWares();
        } else if (type == 1) {
            bundle.putInt("type", 2);
        } else if (type == 2) {
            bundle.putInt("type", 3);
        }

        bundle.putSerializable("message", android.R.id.message);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    String sn;
    /**
     * Carries the serial from the broadcast receiver into the chain built by getFirmWares. It is
     * created once per presenter and reused across queries.
     */
    PublishSubject<String> forSNSubject = PublishSubject.create();
    /**
     * Holds the subscription of the current firmware query so it can be cancelled; it is null when
     * none is active.
     */
    private Disposable mFirmWaresDisposable;

    private void disposeFirmWares() {
        if (mFirmWaresDisposable != null) {
            mFirmWaresDisposable.dispose();
            mFirmWaresDisposable = null;
        }
    }

    /**
     * Each call cancels the previous chain and builds a fresh one with its own network subject and
     * ConnectNetManager.
     */
    public void getFirmWares() {
        disposeFirmWares();
        final PublishSubject<Boolean> networkSubject = PublishSubject.create();
        final ConnectNetManager manager = new ConnectNetManager(mView.getContext(), networkSubject);
        final FlyHistoryService flyHistoryService = (FlyHistoryService) OkRouter.getInstance().build("/service/basehttp").service();
        forSNSubject
                .flatMap(new Function<String, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(String sn) throws Exception {
                        // The serial is stored in a field because the next flatMap receives only
                        // the network result. The chain then waits on networkSubject, which the
                        // manager received at construction.
                        FirmWareGuidePresenter.this.sn = sn;
                        manager.selectNetwork();
                        return networkSubject;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Boolean success) throws Exception {
                        // Runs the query with the stored serial on each emission from
                        // networkSubject.
                        return flyHistoryService.getFirmWaresBySN(sn);
                    }
                })
                .compose(new RxTransFormer<String>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        mFirmWaresDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The version list is read from the result's data field, then from its
                        // list field, and parsed into FirmWareVersion objects.
                        String data = JSON.parseObject(result).getString("data");
                        String listStr = JSON.parseObject(data).getString("list");
                        List<FirmWareVersion> datas = JSON.parseArray(listStr, FirmWareVersion.class);
                        Log.v("cytevia", "for firmwares success:" + result);
                        mView.showFirmWareList(datas);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the view is not notified; the loading indicator was already
                        // hidden by the receiver.
                        Log.v("cytevia", "for firmwares failed:" + msg);
                    }
                });
    }
}
