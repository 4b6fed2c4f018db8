/*
 * Shows a dialog where the user picks a crop and a spray from drop-down spinners, enters a price
 * and sets an avoid option, then reports them to an OnConfirmListener. newInstance stores the
 * option maps and preset texts in static fields, and convertView later reads them to fill the
 * spinners and fields, so newInstance must run before the dialog's views are built. convertView
 * wires the views, button callbacks and text watchers. Each text change in crop, spray or price
 * re-runs setConfirmVaild to enable or grey out confirm. The avoid checkbox writes each toggle
 * straight through to ArgumentUtil, apart from confirm or cancel.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.spinner.EtNiceSpinner;
import org.solvotro.finixview.utils.CashierInputFilter;
import org.solvotro.finixview.work.createmission.ArgumentUtil;

/**
 * 功能描述: 创建任务
 */
public class CreateMissionDialog extends BaseNiceDialog implements TextWatcher {

    /**
     * The arguments go into static fields, not the bundle, so they are shared by all instances and
     * each call replaces the values that any dialog not yet built will read in convertView. The
     * bundle stays empty, and taps outside do not close the dialog.
     */
    public static CreateMissionDialog newInstance(DoubleMap crop, DoubleMap pesticide, String crop_data, String spray_data, String price_data) {
        Bundle bundle = new Bundle();
        cropData = crop;
        sprayData = pesticide;
        cropS = crop_data;
        sprayS = spray_data;
        priceS = price_data;
        CreateMissionDialog dialog = new CreateMissionDialog();
        dialog.setOutCancel(false);
        dialog.setArguments(bundle);
        return dialog;
    }

    private EtNiceSpinner crop, spray;
    private ClearableEditTextWithIcon price;
    /**
     * Static and set by newInstance; if either map is null, convertView gives each spinner a
     * single 'others' entry instead.
     */
    private static DoubleMap cropData, sprayData;
    /**
     * Preset texts; a null or empty value leaves that field as it was.
     */
    private static String cropS, sprayS, priceS;
    private RippleView confirmView;
    private TextView confirm_tv;
    private OnConfirmListener mListener;
    private CheckBox mck_avoid;
    private ImageView iv_crop_option, iv_spray_option;
    private LinearLayout mCropLayout, mSprayLayout, mPriceLayout;

    public interface OnConfirmListener {
        void onConfirm(String crop, String spray, String price, boolean isAvoid);

        void onCancel();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_edit_missioninfo;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mCropLayout = holder.getView(R.id.crop_layout);
        mSprayLayout = holder.getView(R.id.spray_layout);
        mPriceLayout = holder.getView(R.id.price_layout);
        crop = holder.getView(R.id.crop_spinner);
        spray = holder.getView(R.id.spray_spinner);
        price = holder.getView(R.id.edit_price);
        mck_avoid = holder.getView(R.id.id_dialog_edit_missioninfo_avoid);
        // The box starts from the state held in ArgumentUtil, and each toggle is written back at
        // once, so the choice is kept even if the user then cancels.
        mck_avoid.setChecked(ArgumentUtil.isAvoid());
        mck_avoid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ArgumentUtil.setAvoid(isChecked);
            }
        });

        // setFilters replaces any filters already on the price field with CashierInputFilter
        // alone.
        price.setFilters(new InputFilter[]{new CashierInputFilter()});

        // confirm_tv and confirmView must be bound before the preset setText calls below, because
        // those fire the text watcher and setConfirmVaild uses both views.
        confirm_tv = holder.getView(R.id.confirm_tv);
        confirmView = holder.getView(R.id.confirm);
        iv_crop_option = holder.getView(R.id.iv_crop_option);
        iv_spray_option = holder.getView(R.id.iv_spray_option);
        // The dialog is the single TextWatcher for all three fields, so a change in any of them
        // revalidates confirm.
        price.addTextChangedListener(this);
        crop.addTextChangedListener(this);
        spray.addTextChangedListener(this);

        List<String> cropList = new ArrayList<>();
        List<String> sprayList = new ArrayList<>();
        // The maps are used only when both are present. For example, cropData set but sprayData
        // null still gives each list just the 'others' string. When both are present, an empty
        // value set is used as it is, with no fallback.
        if(cropData != null && sprayData != null){
            cropList = cropData.getValueSet();

            sprayList = sprayData.getValueSet();
        }else{
            // At this point both lists are still the fresh empty ArrayLists, so each one gets
            // exactly one 'others' entry.
            if(cropList != null && cropList.size() == 0)
                cropList.add(getString(R.string.others));
            if(sprayList != null && sprayList.size() == 0)
                sprayList.add(getString(R.string.others));

        }

        // The lists are copied into LinkedLists, which is the type passed to attachDataSource.
        LinkedList<String> data = new LinkedList<>(cropList);
        crop.attachDataSource(data);
        // Puts the cursor at the end of the crop field's current text.
        crop.setSelection(crop.getText().length());
        LinkedList<String> data1 = new LinkedList<>(sprayList);
        spray.attachDataSource(data1);

        // Presets are applied after the data sources are attached, and each setText fires the
        // watcher and so setConfirmVaild.
        if (!TextUtils.isEmpty(cropS)) {
            crop.setText(cropS);
        }
        if(!TextUtils.isEmpty(sprayS))
            spray.setText(sprayS);
        if(!TextUtils.isEmpty(priceS))
            price.setText(priceS);

        ((RippleView) holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // isAdded stops the handler from acting when the ripple completes after the dialog
                // has been detached.
                if (isAdded()) {
                    // The texts are read at tap time. Offline, crop, spray and price are hidden
                    // but are still passed on, possibly empty.
                    String mission_crop = crop.getText().toString();
                    String mission_spray = spray.getText().toString();
                    String mission_price = price.getText().toString();
                    boolean avoid = mck_avoid.isChecked();

                    // With no listener set, confirm simply closes the dialog.
                    if (mListener != null) {
                        mListener.onConfirm(mission_crop, mission_spray, mission_price,avoid);
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        ((RippleView) holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Cancel is never disabled; it reports onCancel and closes without reading any
                // field.
                if (isAdded()) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });


        // The arrow icons open the spinner lists directly.
        iv_crop_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop.showDropDown();
            }
        });

        iv_spray_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spray.showDropDown();
            }
        });

        // Keeps the crop arrow in step with the popup: true shows the upward icon and false the
        // downward one.
        crop.setOnPopupWindowOnDismiss(new EtNiceSpinner.OnPopupWindowDismiss() {
            @Override
            public void onPopupWindow(boolean type) {
                if(type){
                    iv_crop_option.setImageResource(R.mipmap.ic_arrow_drop_upward_black_24dp);
                }else{
                    iv_crop_option.setImageResource(R.mipmap.ic_arrow_drop_down_black_24dp);
                }
            }
        });

        // Same arrow handling, for the spray spinner.
        spray.setOnPopupWindowOnDismiss(new EtNiceSpinner.OnPopupWindowDismiss() {
            @Override
            public void onPopupWindow(boolean type) {
                if(type){
                    iv_spray_option.setImageResource(R.mipmap.ic_arrow_drop_upward_black_24dp);
                }else{
                    iv_spray_option.setImageResource(R.mipmap.ic_arrow_drop_down_black_24dp);
                }
            }
        });

        // Runs before the first validation. Offline, the layouts are hidden and setConfirmVaild
        // needs none of the three fields.
        initOnLineMode();
        // Crop, spray and price all have text listeners; this call sets the initial confirm state
        // from the crop, spray and preset text.
        setConfirmVaild();
    }

    /**
     * Reads the mode from ModeHelper on each call. Online shows the crop, spray and price rows;
     * offline hides all three.
     */
    private void initOnLineMode(){
        ModeHelper helper = ModeHelper.getInstance();
        boolean online = helper.getMode(getContext());
        if(!online){
            mCropLayout.setVisibility(View.GONE);
            mSprayLayout.setVisibility(View.GONE);
            mPriceLayout.setVisibility(View.GONE);
        }else{
            mCropLayout.setVisibility(View.VISIBLE);
            mSprayLayout.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires for whichever of the three watched fields changed, since they share this watcher; the
     * arguments are not used.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setConfirmVaild();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Online, confirm is enabled only when crop, spray and price are all non-empty; offline, where
     * they are hidden, always. Whitespace-only text counts as non-empty. The colour follows the
     * enabled state.
     */
    private void setConfirmVaild(){
        boolean isVaild = false;

        String crop = this.crop.getText().toString();
        String spray = this.spray.getText().toString();
        String price = this.price.getText().toString();

        // && binds tighter than ||, so the test reads: offline, or all three fields non-empty. For
        // example, online with crop 'rice', spray 'x' and an empty price leaves confirm disabled.
        if (!ModeHelper.getInstance().getMode(getContext())
                || !TextUtils.isEmpty(crop) && !TextUtils.isEmpty(spray) && !TextUtils.isEmpty(price)) {
            isVaild = true;
        }

        if (isVaild) {
            // The enabled state and the text colour are always set together, so they cannot
            // disagree.
            confirmView.setEnabled(true);
            confirm_tv.setTextColor(getResources().getColor(R.color.confirm));
        } else {
            confirmView.setEnabled(false);
            confirm_tv.setTextColor(getResources().getColor(R.color.cancel));
        }
    }
}
