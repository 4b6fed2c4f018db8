/*
 * Shows a dialog for renaming a land plot. The old name appears as the hint of a clearable text
 * field, and confirm passes the typed text to an OnConfirmListener. newInstance keeps the old name
 * in a static field that convertView and setConfirmVaild both read, so it must be called before
 * the view is built. Each edit re-runs setConfirmVaild, which enables confirm only for a non-empty
 * name that differs from the old one.
 */
package org.solvotro.finixview.customview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;

/**
 * 功能描述: 编辑地块
 */
public class EditLandDialog extends BaseNiceDialog implements TextWatcher {

    /**
     * The old name goes into a static field, not the bundle, so it is shared by all instances and
     * a later call replaces it. Taps outside do not close the dialog.
     */
    public static EditLandDialog newInstance(String name) {
        Bundle bundle = new Bundle();
        EditLandDialog dialog = new EditLandDialog();
        dialog.setOutCancel(false);
        beforeName = name;
        dialog.setArguments(bundle);
        return dialog;
    }

    private ClearableEditTextWithIcon name;
    private static String beforeName;
    private RippleView confirmView;
    private TextView confirm_tv;
    private OnConfirmListener mListener;

    public interface OnConfirmListener {
        void onConfirm(String landName);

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
        return R.layout.dialog_edit_landinfo;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        name = holder.getView(R.id.edit_name);
        // The old name is shown only as a hint, so the field starts empty and confirm starts
        // disabled.
        name.setHint(beforeName);
        confirm_tv = holder.getView(R.id.confirm_tv);
        confirmView = holder.getView(R.id.confirm);

        name.addTextChangedListener(this);

        ((RippleView) holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (isAdded()) {
                    // The text is passed as typed, without trimming.
                    String land_name = name.getText().toString();

                    // With no listener set, confirm just closes the dialog.
                    if (mListener != null) {
                        mListener.onConfirm(land_name);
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
                // Cancel is never gated by the name; it reports onCancel and closes.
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

        // This call is needed because no text change happens at start, so the watcher alone would
        // never set the initial state.
        setConfirmVaild();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setConfirmVaild();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setConfirmVaild(){
        boolean isVaild = false;

        String name = this.name.getText().toString();

        // The name is valid only if it is non-empty and not equal to the old name, compared
        // case-sensitively and without trimming. For example, with old name 'Field A', typing
        // 'Field A' keeps confirm disabled, while 'Field B' or 'Field A ' with a trailing space
        // enables it. If the old name was null, any non-empty text is valid.
        if (!TextUtils.isEmpty(name) && !name.equals(beforeName)) {
            isVaild = true;
        }

        if (isVaild) {
            confirmView.setEnabled(true);
            confirm_tv.setTextColor(getResources().getColor(R.color.confirm));
        } else {
            confirmView.setEnabled(false);
            confirm_tv.setTextColor(getResources().getColor(R.color.cancel));
        }
    }
}
