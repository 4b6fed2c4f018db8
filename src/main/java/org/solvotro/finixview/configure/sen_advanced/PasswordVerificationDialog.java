/*
 * Collects a password, sends it as a CONFIGRE_VERTIFY_ADVANCED_PWD broadcast, and waits for a
 * success or error reply while the view shows a loading state. Replies come in through a
 * LocalBroadcastManager receiver that is registered only between onStart and onStop, so it listens
 * only while the dialog is shown. The presenter and view are passed in; the dialog only calls
 * their loading, toast and goCompany methods.
 */
package org.solvotro.finixview.configure.sen_advanced;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;

/**
 * Asks for the advanced password before the company (navigation) parameters open. The password is
 * checked the same way as for the advanced menu (CONFIGRE_VERTIFY_ADVANCED_PWD); only a success
 * reply dismisses the dialog and calls goCompany.
 */
public class PasswordVerificationDialog extends Dialog {
    private final SenAdvancedContract.Presenter mPresenter;
    private final SenAdvancedContract.View mView;
    private EditText mPassword;
    private Button mConfirm;

    /**
     * Static filter shared by every instance; it matches just the two reply actions the receiver
     * switches on.
     */
    private static final IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_VERTIFY_CONFIGURE_SUCCESS");
        mFilter.addAction("EVENT_VERTIFY_CONFIGURE_ERR");
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any reply ends the loading state before its action is checked, including an action
            // that matches no case.
            mView.hideLoading();
            switch (intent.getAction()) {
                case "EVENT_VERTIFY_CONFIGURE_SUCCESS":
                    // The dialog closes before goCompany runs, so the next page does not open
                    // beneath it.
                    dismiss();
                    mPresenter.goCompany();
                    break;
                case "EVENT_VERTIFY_CONFIGURE_ERR":
                    // Error details arrive as a Bundle under the key "Bundle". A missing bundle or
                    // errno key falls through to the generic failure toast.
                    Bundle data = intent.getBundleExtra("Bundle");
                    // errno 0x1a is the wrong password; anything else is a failed check.
                    if (data != null && data.containsKey("errno") && data.getInt("errno") == 0x1a) {
                        mView.toastError(R.string.password_err);
                    } else {
                        mView.toastError(R.string.vertify_failed);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public PasswordVerificationDialog(Context context, SenAdvancedContract.Presenter presenter, SenAdvancedContract.View view) {
        super(context);
        mPresenter = presenter;
        mView = view;
        setContentView(R.layout.dialog_password_verification);
        mPassword = (EditText) findViewById(R.id.edit_password);
        mConfirm = (Button) findViewById(R.id.password_confirm);
        Button cancel = (Button) findViewById(R.id.password_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cancel button only dismisses. Dismissing fires onStop, which unregisters the
        // receiver, so a reply that arrives later is not handled by this dialog.
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a whitespace-only password count as empty, so nothing is sent.
                String pwd = mPassword.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    mView.toastError(R.string.password_empty);
                    return;
                }
                vertifyPwd(pwd);
            }
        });
    }

    private void vertifyPwd(String pwd) {
        // Loading is shown before the request goes out and is cleared by the receiver when a reply
        // arrives.
        mView.showLoading(R.string.vertifying);
        Intent intent = new Intent("CONFIGRE_VERTIFY_ADVANCED_PWD");
        Bundle parameter = new Bundle();
        parameter.putString("appSecret", pwd);
        // The online key is added only when offline, as false. Its absence therefore means online
        // to whatever reads the request.
        boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        // The password and flag travel together in a nested Bundle under "parameter".
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LocalBroadcastManager delivers only broadcasts sent through it inside this app, so
        // replies must be sent locally to reach the dialog.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
        super.onStop();
    }
}
