/*
 * Password check dialog: the confirm button is enabled only while the input is non-empty. Pressing
 * it shows a loading bar and sends the trimmed text in a CONFIGRE_VERTIFY_ADVANCED_PWD broadcast
 * through BackgroundMessage. The result comes back as a local broadcast to mReceiver, which is
 * registered in onCreate and unregistered in onDestroy. The receiver shows a toast, hides the
 * loading bar and, on success, calls the ConfirmListener. Showing and hiding the loading bar goes
 * through baseHandler messages, so the order of queued messages decides which request takes
 * effect.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.loading.LoadingProgressBar;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.toast.TopToast;

public class AdvancedVertifyDialog extends BaseNiceDialog {

    private EditText edig_input;
    private ConfirmListener mConfirmListener;
    private LoadingProgressBar bar;
    private Context context;
    private LocalBroadcastManager broadcastManager;

    /**
     * Handler bound to the looper of the thread that builds the dialog; the LoadingProgressBar is
     * created on first show and reused, and arg1 carries the string resource id to display.
     */
    Handler baseHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SHOW:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    // Matches the cancelable case except for the boolean passed to show.
                    bar.show(msg.arg1, false);
                    break;
                case MESSAGE_DISMISS:
                    if (bar != null) {
                        bar.dismiss();
                    }
                    break;
                case MESSAGE_SHOW_CANCELABLE:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    bar.show(msg.arg1, true);
                    break;
            }
        }

    };

    /**
     * Shared by every instance and filled once when the class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("EVENT_VERTIFY_CONFIGURE_SUCCESS");
        mFilter.addAction("EVENT_VERTIFY_CONFIGURE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_VERTIFY_CONFIGURE_SUCCESS":
                    TopToast.make(getContext(), R.string.vertify_success, "success", 3000L).show();
                    // The success toast is shown whether or not a listener is set, and the
                    // listener runs before the loading bar is hidden.
                    if (mConfirmListener != null){
                        mConfirmListener.onConfirm();
                    }
                    hideLoading();
                    break;
                case "EVENT_VERTIFY_CONFIGURE_ERR":
                    if (true) {
                        Bundle data = intent.getBundleExtra("Bundle");
                        // errno 0x1a selects the password error text; any other errno, or a
                        // missing bundle or errno, gives the generic failure text.
                        if (data != null && data.containsKey("errno")) {
                            switch (data.getInt("errno")) {
                                case 0x1a:
                                    TopToast.make(getContext(), R.string.password_err, "error", 3000L).show();
                                    break;
                                default:
                                    TopToast.make(getContext(), R.string.vertify_failed, "error", 3000L).show();
                            }
                        } else {
                            TopToast.make(getContext(), R.string.vertify_failed, "error", 3000L).show();
                        }
                    }
                    // Both outcomes end the loading state started by vertifyPwd.
                    hideLoading();
                    break;
            }

        }
    };

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener){
        mConfirmListener = confirmListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_configure_verification;
    }

    /**
     * A non-null arguments Bundle is needed, since onCreate registers the result receiver only
     * when arguments exist.
     */
    public static AdvancedVertifyDialog newInstance() {
        Bundle bundle = new Bundle();
        AdvancedVertifyDialog dialog = new AdvancedVertifyDialog();
        dialog.setOutCancel(true);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        context = getActivity().getApplicationContext();
        // Without arguments no receiver is registered and broadcastManager stays null, which
        // onDestroy checks for.
        if (bundle != null) {
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            broadcastManager.registerReceiver(mReceiver, mFilter);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        edig_input = holder.getView(R.id.edit_input);
        final RippleView confirm = holder.getView(R.id.confirm);
        final TextView confirmTv = holder.getView(R.id.confirm_tv);
        // Sets the first state of the confirm button from any text already present; the watcher
        // below keeps it in step with later edits.
        if (!TextUtils.isEmpty(edig_input.getText().toString())) {
            confirm.setEnabled(true);
            confirmTv.setTextColor(getContext().getResources().getColor(R.color.confirm));
        } else {
            confirm.setEnabled(false);
            confirmTv.setTextColor(getContext().getResources().getColor(R.color.cancel));
        }

        RippleView cancel = holder.getView(R.id.cancel);
        edig_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean isVaild = !TextUtils.isEmpty(charSequence) ? true : false;
                if (isVaild) {
                    confirm.setEnabled(true);
                    confirmTv.setTextColor(getContext().getResources().getColor(R.color.confirm));
                } else {
                    confirm.setEnabled(false);
                    confirmTv.setTextColor(getContext().getResources().getColor(R.color.cancel));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are trimmed before the text is sent.
                vertifyPwd(edig_input.getText().toString().trim());
            }
        });

    }

    /**
     * what codes understood by baseHandler.
     */
    private static final int MESSAGE_SHOW = 0;
    private static final int MESSAGE_DISMISS = 1;
    private static final int MESSAGE_SHOW_CANCELABLE = 2;

    private void vertifyPwd(String pwd) {
        // The loading bar stays up until hideLoading runs from the receiver.
        showLoading(R.string.vertifying);
        Intent intent = new Intent("CONFIGRE_VERTIFY_ADVANCED_PWD");
        Log.i("123456", "CONFIGRE_VERTIFY_ADVANCED_PWD");
        Bundle parameter = new Bundle();
        parameter.putString("appSecret", pwd);
        // The online flag is put only when the mode is offline, so the key is absent when online.
        boolean isOnLine = ModeHelper.getInstance().getMode(getContext());
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // When the fragment has no context, as when it is not attached, the application context is
        // used so toasts and resources still resolve.
        Context context = super.getContext();
        if (context == null) {
            Log.v("dialog", "getContext():NULL");
            context = BasFarmApplication.getmContext();
        }
        return context;
    }

    public void showLoading(int resStr) {
        Message msg = new Message();
        msg.what = MESSAGE_SHOW;
        msg.arg1 = resStr;
        baseHandler.sendMessage(msg);
    }

    /**
     * Posted after 1000 ms, so a hideLoading call within that second removes it before the bar
     * appears.
     */
    public void showLoadingCancel(int resStr) {
        Message msg = new Message();
        msg.what = MESSAGE_SHOW_CANCELABLE;
        msg.arg1 = resStr;
        baseHandler.sendMessageDelayed(msg, 1000);
    }

    public void hideLoading() {
        // Pending show messages are dropped first, so a delayed show cannot reopen the bar after
        // this dismiss.
        baseHandler.removeMessages(MESSAGE_SHOW);
        baseHandler.removeMessages(MESSAGE_SHOW_CANCELABLE);
        Message msg = new Message();
        msg.what = MESSAGE_DISMISS;
        baseHandler.sendMessage(msg);
    }

}
