/*
 * Collects a land plot's name, master, phone, remark and a draw-mode type chosen in a spinner,
 * then hands them to OnConfirmListener.onConfirm. ModeHelper.getMode decides the form. When it is
 * true, all fields are shown and confirm needs name, master and phone. When it is false, master,
 * phone and remark are hidden and only name is needed. The dialog is the TextWatcher for all four
 * edit fields and re-checks validity on every change to enable or disable confirm.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.spinner.NiceSpinner;
import org.solvotro.finixview.utils.AppUtils;

/**
 * Des:创建地块信息对话框
 */

public class CreateLandDialog extends BaseNiceDialog implements TextWatcher{
    private OnConfirmListener mListener;

    public static CreateLandDialog newInstance() {
        Bundle args = new Bundle();
        CreateLandDialog dialog = new CreateLandDialog();
        dialog.setOutCancel(false);
        dialog.setArguments(args);
        return dialog;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_create_landinfo;
    }

    /**
     * These views are assigned in convertView, and setConfirmVaild reads them, so validation can
     * only run after convertView.
     */
    private ClearableEditTextWithIcon name;
    private ClearableEditTextWithIcon master;
    private ClearableEditTextWithIcon phone;
    private ClearableEditTextWithIcon remark;
    private NiceSpinner spinner;
    private TextView confirm_tv;
    private RippleView confirmView;
    private LinearLayout mMasterLayout;
    private LinearLayout mPhoneLayout;
    private LinearLayout mRemarkLayout;
    private View divider1;
    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        name = (ClearableEditTextWithIcon) holder.getView(R.id.edit_name);
        master = (ClearableEditTextWithIcon) holder.getView(R.id.edit_master);
        phone = (ClearableEditTextWithIcon) holder.getView(R.id.edit_phone);
        remark = (ClearableEditTextWithIcon) holder.getView(R.id.edit_remark);
        spinner = (NiceSpinner)holder.getView(R.id.nice_spinner);
        confirm_tv=holder.getView(R.id.confirm_tv);
        confirmView = (RippleView)holder.getView(R.id.confirm);
        mMasterLayout = (LinearLayout) holder.getView(R.id.master_layout);
        mPhoneLayout = (LinearLayout) holder.getView(R.id.phone_layout);
        mRemarkLayout = (LinearLayout) holder.getView(R.id.remark_layout);
        divider1 = holder.getView(R.id.divider1);
        // Changes to remark also trigger a re-check, even though remark never affects validity.
        name.addTextChangedListener(this);
        master.addTextChangedListener(this);
        phone.addTextChangedListener(this);
        remark.addTextChangedListener(this);
        List<String> list=new ArrayList<>();
        // DRAW_MODE holds string resource ids, resolved to text in array order so spinner index i
        // matches DRAW_MODE[i].
        for (Integer i:Arrays.asList(AppUtils.DRAW_MODE)){
            list.add(getContext().getResources().getString(Integer.valueOf(i)));
        }
        final LinkedList<String> data = new LinkedList<>(list);
        spinner.attachDataSource(data);
        ((RippleView)holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // If the fragment is no longer attached, the tap is ignored: no callback and no
                // dismissal.
                if (!CreateLandDialog.this.isAdded()){
                    return;
                }
                // Texts are passed untrimmed. In the false mode the hidden fields are still read
                // and may be empty.
                final String land_name=name.getText().toString();
                final String land_master=master.getText().toString();
                final String land_phone=phone.getText().toString();
                final String land_remark=remark.getText().toString();
                // The type is the displayed text, not the resource id. With index 1 selected, it
                // is the string for DRAW_MODE[1].
                final String type=data.get(spinner.getSelectedIndex());
                if (mListener!=null){
                    mListener.onConfirm(land_name,land_master,land_phone,land_remark,type);
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        ((RippleView)holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (!CreateLandDialog.this.isAdded()){
                    return;
                }
                if (mListener!=null){
                    mListener.onCancel();
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        // Runs after all views are bound. The confirm button is therefore disabled from the start
        // when required fields are empty.
        initOnLineMode();
        setConfirmVaild();
    }

    private void initOnLineMode(){
        // In the false mode, divider1 is shown in place of the hidden master, phone and remark
        // rows.
        if (!ModeHelper.getInstance().getMode(getContext())){
            mMasterLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.GONE);
            mRemarkLayout.setVisibility(View.GONE);
            divider1.setVisibility(View.VISIBLE);
        }else {
            mMasterLayout.setVisibility(View.VISIBLE);
            mPhoneLayout.setVisibility(View.VISIBLE);
            mRemarkLayout.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.GONE);
        }
    }

    /**
     * landType receives the spinner's display text, and onCancel is called only from the cancel
     * button.
     */
    public interface OnConfirmListener {
        void onConfirm(String landName,String landMaster,String landPhone,String landRemark,String landType);
        void onCancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validation runs on each keystroke in any of the four fields. The other two TextWatcher
        // callbacks do nothing.
        setConfirmVaild();
    }

    /**
     * TextUtils.isEmpty checks only length, so whitespace counts as filled. In the true mode, name
     * "A", master "" and phone "123" leave confirm disabled. In the false mode, name "A" alone
     * enables it.
     */
    private void setConfirmVaild(){
        boolean isVaild=false;
        String name=this.name.getText().toString();
        String master=this.master.getText().toString();
        String phone=this.phone.getText().toString();
        if (ModeHelper.getInstance().getMode(getContext())){
            if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(master)&&!TextUtils.isEmpty(phone)){
                isVaild=true;
            }
        }else {
            if (!TextUtils.isEmpty(name)){
                isVaild=true;
            }
        }
        if (isVaild){
            // Disabling the RippleView blocks taps on confirm, and the label colour switches
            // between the confirm and cancel colours to show the state.
            confirmView.setEnabled(true);
            confirm_tv.setTextColor(getResources().getColor(R.color.confirm));
        }else {
            confirmView.setEnabled(false);
            confirm_tv.setTextColor(getResources().getColor(R.color.cancel));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
