/*
 * Backs the screen for choosing and linking an RTK base: it finds nearby bases, shows them with
 * the currently linked base marked, and links a base by a typed radio ID. Every request goes out
 * as an intent through BackgroundMessage.sendBroadcast, and every answer comes back to mReceiver,
 * so nothing works until the view registers the receiver and filter handed out by getReceiver and
 * getFilter. The receiver and start share two pieces of state, the last nearby list and the
 * selected ICCID, and each redraw passes both to the view. The view must be a
 * ChooseBaseOperateFragment inside a ChooseBaseActivity, because several methods cast it.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.NiceDialog;
import org.solvotro.finixview.customview.dialog.ViewConvertListener;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.rtkset.operate.choosebase.ChooseBaseActivity;

public class ChooseBaseOperatePresenter implements ChooseBaseOperateContract.Presenter {

    private final ChooseBaseOperateContract.View mView;
    /**
     * Static, so every presenter instance hands out this one filter, filled once by the static
     * block below.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Stays null until the first nearby-success broadcast arrives; a link success redraws only
     * once this is set.
     */
    private List<BaseListItem> list;
    /**
     * The empty string means no linked base is known; it is replaced only by a non-empty ICCID
     * from the RTK detail.
     */
    private String selectedIccid = "";

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_SUCCESS");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_ERROR");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // The list travels as a Serializable under "data" inside the "Bundle" extra; if
                // that extra is missing, the old list and the screen stay as they were.
                case "EVENT_BASE_NEARBY_NO_CASE_SUCCESS": {
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        list = (List<BaseListItem>) bundle.getSerializable("data");
                        mView.showList(selectedIccid, list);
                    }
                    break;
                }
                // The ICCID is read again from the RTK detail query, not from this intent, so the
                // mark follows the device's current link; an empty ICCID keeps the previous
                // selection.
                case "EVENT_CASE_LINK_BASE_SUCCESS": {
                    mView.hideLoading();
                    Bundle bundle = getRTKInfo();
                    if (bundle != null) {
                        BaseItem baseItem = (BaseItem) bundle.getSerializable("data");
                        BaseStaticInfo baseStaticInfo = baseItem.getBaseStaticInfo();
                        if (!TextUtils.isEmpty(baseStaticInfo.getBaseIccid())) {
                            selectedIccid = baseStaticInfo.getBaseIccid();
                        }
                        if (list != null) {
                            mView.showList(selectedIccid, list);
                        }
                    }
                    break;
                }
                // Only ends the loading state that matchBase started; the list and selection are
                // left untouched.
                case "EVENT_CASE_LINK_BASE_ERR": {
                    mView.hideLoading();
                    break;
                }
                case "EVENT_BASE_NEARBY_NO_CASE_ERROR": {
                    mView.loadError();
                    break;
                }
                case "Test": {
                    break;
                }
            }
        }
    };

    /**
     * Wires both directions at once: the presenter keeps the view, and the view receives this
     * presenter through setPresenter.
     */
    public ChooseBaseOperatePresenter(ChooseBaseOperateContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * The refresh is posted to run 1500 ms later, while the ICCID lookup below runs at once, so
     * the selection is already known when the first list arrives.
     */
    @Override
    public void start() {
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.setRefresh();//自动执行加载刷新
            }
        }, 1500);
        Bundle bundle = getRTKInfo();
        if (bundle != null) {
            BaseItem baseItem = (BaseItem) bundle.getSerializable("data");
            BaseStaticInfo baseStaticInfo = baseItem.getBaseStaticInfo();
            if (!TextUtils.isEmpty(baseStaticInfo.getBaseIccid())) {
                selectedIccid = baseStaticInfo.getBaseIccid();
            }
        }
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    /**
     * With no location bundle, both coordinates stay 0.0 and PointUtil decides whether that pair
     * counts as valid; on rejection the view gets noLocation plus loadCompete, which ends the
     * pending refresh without a request.
     */
    @Override
    public void getNearBase() {
        double latitude = 0.0;
        double longtitude = 0.0;
        Intent infoIntent1 = new Intent("ATTRIBUTE_GET_MY_LOCATION");
        Bundle locParameter1 = new Bundle();
        infoIntent1.putExtra("parameter", locParameter1);
        Bundle bundle1 = mView.getAttribute(infoIntent1);
        if (bundle1 != null) {
            // The keys must match the spellings the attribute provider uses, including
            // "gps_longtitude".
            latitude = bundle1.getDouble("gps_latitude");
            longtitude = bundle1.getDouble("gps_longtitude");
        }
        boolean latLonVaild = PointUtil.isLatLonVaild(new LatLon(latitude, longtitude));
        if (!latLonVaild)
        {
            mView.noLocation();
            mView.loadCompete();
        } else {
            ((ChooseBaseActivity) ((ChooseBaseOperateFragment) mView).getActivity()).hideCallout();
            Intent intent = new Intent("BUSINESS_RTK_GET_NEARBY_BASE_NO_CASE");
            Bundle parameter = new Bundle();
            // Arguments go in longitude, latitude order with altitude 0.0; the answer arrives as
            // EVENT_BASE_NEARBY_NO_CASE_SUCCESS or _ERROR.
            Location location = new Location(longtitude, latitude, 0.0);
            parameter.putSerializable("location", location);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    /**
     * Shows a dialog where the user types a base radio ID; confirm passes the text to matchBase,
     * and cancel only closes the dialog.
     */
    @Override
    public void showInputDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_edit_radioid)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final RippleView confirmView = (RippleView) holder.getView(R.id.confirm);
                        final TextView confirmTv = (TextView) holder.getView(R.id.confirm_tv);
                        final EditText edit = (EditText) holder.getView(R.id.edit_radio);
                        // Clearing the field means the check at the end of convertView always
                        // starts with confirm disabled and in the cancel colour.
                        edit.setText("");
                        edit.post(new Runnable() {
                            public void run() {
                            }
                        });
                        ((RippleView) holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                // Dismisses only while the fragment is still attached, so a tap
                                // after detach does nothing.
                                if (mView != null && ((ChooseBaseOperateFragment) mView).isAdded()) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onLongClick(RippleView rippleView) {
                            }
                        });
                        ((RippleView) holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                // The typed text is sent before the dialog closes; the confirm
                                // button can only fire when the text is non-empty.
                                if (mView != null && ((ChooseBaseOperateFragment) mView).isAdded()) {
                                    matchBase(edit.getText().toString());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onLongClick(RippleView rippleView) {
                            }
                        });
                        edit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Enables confirm and switches its colour on every edit, so
                                // whitespace alone still counts as input.
                                boolean usernameVaild = !TextUtils.isEmpty(s);
                                if (usernameVaild) {
                                    confirmView.setEnabled(true);
                                    confirmTv.setTextColor(mView.getContext().getResources().getColor(R.color.confirm));
                                } else {
                                    confirmView.setEnabled(false);
                                    confirmTv.setTextColor(mView.getContext().getResources().getColor(R.color.cancel));
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // The watcher reacts only to later edits, so the current text is checked
                        // once here to set the initial state.
                        boolean usernameVaild = !TextUtils.isEmpty(edit.getText().toString());

                        if (usernameVaild) {
                            confirmView.setEnabled(true);
                            confirmTv.setTextColor(mView.getContext().getResources().getColor(R.color.confirm));
                        } else {
                            confirmView.setEnabled(false);
                            confirmTv.setTextColor(mView.getContext().getResources().getColor(R.color.cancel));
                        }
                    }
                })
                .setShowBottom(false)
                .show(((ChooseBaseOperateFragment) mView).getFragmentManager());
    }

    /**
     * Queries the RTK detail through the view with an empty parameter bundle; the result may be
     * null, which each caller checks before reading the BaseItem under "data".
     */
    public Bundle getRTKInfo() {
        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        return mView.getAttribute(infoIntent);
    }

    /**
     * Shows the loading indicator, then broadcasts the link request; only
     * EVENT_CASE_LINK_BASE_SUCCESS or _ERR hides it again, so a lost reply leaves loading on
     * screen.
     */
    public void matchBase(String radioID) {
        mView.showLoading(R.string.matching);
        Intent intent = new Intent("BUSINESS_RTK_CASE_LINK_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("baseRadioId", radioID);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

}
