/*
 * Base fragment that takes app-wide objects from the BasFarmApplication in onAttach: the
 * background attribute, the TTS manager and the local broadcast manager. A loading indicator is
 * driven by message codes sent to one handler, which also runs posted work. Toasts go into a
 * subclass-chosen container, or against the context when there is none. A subclass-supplied local
 * broadcast receiver is registered in onStart and unregistered in onDestroy. onAttach must run
 * before onStart, because the broadcast manager is set there.
 */
package org.solvotro.finixview.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.tech.efy.ttsutils.TtsMessage;

import butterknife.ButterKnife;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.TTSManager;
import org.solvotro.finixview.customview.loading.LoadingProgressBar;
import org.solvotro.finixview.customview.toast.TopToast;

public abstract class BaseFragment extends Fragment {
    /**
     * Non-null only after the subclass receiver has been registered. It stops onStart from
     * registering a second time when the fragment starts again.
     */
    private BroadcastReceiver receiver;
    /**
     * Holds the application context taken in onAttach; the shared local broadcast manager is
     * obtained from it.
     */
    private Context context;
    private LoadingProgressBar bar;
    /**
     * Set by the onCreateView helper when getToastContain returns an id other than -1. While it is
     * null, toasts fall back to the fragment context.
     */
    public ViewGroup toastContain;
    private BackgroundAttribute mBackgroundAttribute;
    private TTSManager mTTSManager;
    private Activity mActivity;
    private boolean destroyed;
    private LocalBroadcastManager broadcastManager;

    protected LocalBroadcastManager getBroadcastManager() {
        return broadcastManager;
    }

    public BaseFragment() {
        receiver = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        context = activity.getApplicationContext();
        mBackgroundAttribute = ((BasFarmApplication) activity.getApplication()).getBackgroundAttribute();
        mTTSManager = ((BasFarmApplication) activity.getApplication()).getTTSManager();
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens once, because later onStart calls find the field non-null.
        // getReceiver should return the same instance on every call, since that instance is what
        // onDestroy unregisters.
        if (receiver == null && getReceiver() != null && getFilter() != null) {
            receiver = getReceiver();
            getBroadcastManager().registerReceiver(getReceiver(), getFilter());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Helper for subclasses to call from their own onCreateView; it is not a framework override.
     * The layout is inflated without being attached to the container, ButterKnife binding is
     * optional, and a container id of -1 leaves toastContain unset.
     */
    public View onCreateView(int resLayout, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, boolean isBindView) {
        View view = inflater.inflate(resLayout, container, false);
        if (isBindView) {
            ButterKnife.bind(this, view);
        }
        int res = getToastContain();
        if (res != -1) {
            toastContain = (ViewGroup) view.findViewById(res);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Clears the field before unregistering, the reverse of the registration in onStart.
        if (getReceiver() != null) {
            receiver = null;
            getBroadcastManager().unregisterReceiver(getReceiver());
        }
        // Drops a cancelable loading still waiting out its one-second delay, so it cannot appear
        // after destruction; a bar already showing is dismissed just below.
        baseHandler.removeMessages(2);
        if (bar != null) {
            bar.dismiss();
        }
        destroyed = true;
        super.onDestroy();

    }

    public void showLoading(int resStr) {
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = resStr;
        baseHandler.sendMessage(msg);
    }

    public void showLoadingCancel(int resStr) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = resStr;
        // Appears only after one second, so quick work never shows the indicator. For example,
        // showLoadingCancel followed by hideLoading 400 ms later removes the pending what=2
        // message, and nothing is shown.
        baseHandler.sendMessageDelayed(msg, 1000);
    }

    public void hideLoading() {
        // Removing pending show messages first keeps an earlier queued show from reopening the bar
        // after this hide is handled.
        baseHandler.removeMessages(0);
        baseHandler.removeMessages(2);
        Message msg = new Message();
        msg.what = 1;
        baseHandler.sendMessage(msg);
    }

    // 0: 显示加载, 1: 隐藏加载, 2: 显示可取消的加载
    Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    bar.show(msg.arg1, false);
                    break;
                case 1:
                    // Dismisses only while the fragment still has an activity.
                    if (bar != null&&getActivity()!=null){
                        bar.dismiss();
                    }

                    break;
                case 2:
                    if (bar == null) {
                        bar = new LoadingProgressBar(getContext());
                    }
                    bar.show(msg.arg1, true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取属性应用
     *
     * @return BackgroundAttribute
     */
    public BackgroundAttribute getBackgroundAttribute() {
        // Falls back to the application when onAttach has not filled the field; this needs
        // getActivity to be non-null.
        if (mBackgroundAttribute == null) {
            mBackgroundAttribute = ((BasFarmApplication) getActivity().getApplicationContext()).getBackgroundAttribute();
        }
        return mBackgroundAttribute;
    }

    /**
     * 获取Bundle属性
     *
     * @return bundle
     */
    public Bundle getAttribute(Intent intent) {
        Bundle bundle = null;
        try {
            // Fills the cached field before the static lookup. Exceptions from either step are
            // swallowed, so callers get null on failure.
            getBackgroundAttribute();
            bundle = BackgroundAttribute.getAttribute(intent);
        } catch (Exception e) {
        }
        return bundle;
    }

    /**
     * 获取语音播报工具类
     *
     * @return TTSManager
     */
    public TTSManager getTTSManager() {
        if (mTTSManager == null) {
            mTTSManager = ((BasFarmApplication) getActivity().getApplicationContext()).getTTSManager();
        }
        return mTTSManager;
    }

    /**
     * Success toasts last 3000 ms. They appear inside toastContain when it is set, otherwise
     * against the context if the fragment still has one.
     */
    public void toast(int message) {
        if (toastContain == null) {
            if (getContext() != null) {
                TopToast.make(getContext(), message, "success", 3000).show();
            }
        } else {
            if (toastContain != null) {
                TopToast.make(toastContain, message, "success", 3000).show();
            }
        }
    }

    public void toast(String message) {
        if (toastContain == null) {
            if (getContext() != null) {
                TopToast.make(getContext(), message, "success", 3000).show();
            }
        } else {
            if (toastContain != null) {
                TopToast.make(toastContain, message, "success", 3000).show();
            }
        }
    }

    /**
     * 用ttsManager播报
     *
     * @param message 播报内容
     */
    public void speakNormal(String message) {
        // Reads the field directly rather than calling getTTSManager, so nothing is spoken before
        // onAttach sets it; null or empty text is ignored.
        if (mTTSManager != null && !TextUtils.isEmpty(message))
            mTTSManager.speak(new TtsMessage(9,
                    false, message, message));
    }

    /**
     * 用ttsManager播报
     *
     * @param res 播报内容的字符串资源
     */
    public void speakNormal(int res) {
        try {
            // A resource id of 0 is skipped. Errors from getString, such as when the fragment is
            // not attached, are swallowed.
            if (mTTSManager != null && res != 0) {
                String str = getString(res);
                if (!TextUtils.isEmpty(str)) {
                    mTTSManager.speak(new TtsMessage(9,
                            false, str, str));
                }

            }
        } catch (Exception e) {
        }

    }

    // 失败提示语的提示
    public void toastError(int message) {
        // Same placement rule as toast, but with the error style and 2000 ms.
        if (toastContain == null) {
            if (getContext() != null) {
                TopToast.make(getContext(), message, "error", 2000).show();
            }
        } else {
            if (toastContain != null) {
                TopToast.make(toastContain, message, "error", 2000).show();
            }
        }
    }

    // 一般info
    public void toastNormal(int message) {
        if (toastContain == null) {
            if (getContext() != null) {
                TopToast.make(getContext(), message, "normal", 2000).show();
            }
        } else {
            if (toastContain != null) {
                TopToast.make(toastContain, message, "normal", 2000).show();
            }
        }
    }

    // 网络不可用
    public void networkError() {
        toastError(R.string.network_error);
    }

    public void noLocation() {
        toastError(R.string.no_location);
    }

    /**
     * Return a view id inside the inflated layout to host toasts, or -1 to show them against the
     * context.
     */
    protected abstract int getToastContain();

    /**
     * A null receiver or a null filter makes onStart skip registration.
     */
    protected abstract BroadcastReceiver getReceiver();

    protected abstract IntentFilter getFilter();

    public final Handler getHandler() {
        return baseHandler;
    }

    public final void postRunnable(Runnable runnable) {
        // Posts through the same handler as the loading messages, so the runnable runs after any
        // loading message already queued.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                // 当前的Fragment是否与Activity关联,不关联就不执行
                if (isAdded()) {
                    runnable.run();
                }
            }
        });
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        // The delay counts from this call; if the fragment is no longer added when it ends, the
        // runnable is skipped.
        baseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 当前的Fragment是否与Activity关联,不关联就不执行
                if (isAdded()) {
                    runnable.run();
                }
            }
        }, delayMillis);
    }

    /**
     * 隐藏或显示键盘
     *
     * @param isShow true:show false:hide
     */
    protected void showKeyboard(boolean isShow) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            if (isShow) {
                // With no focused view there is no target, so the input method is force-toggled
                // instead, which can also hide a keyboard that is already shown.
                if (activity.getCurrentFocus() == null) {
                    im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                } else {
                    im.showSoftInput(activity.getCurrentFocus(), 0);
                }
            } else {
                // Hiding needs a window token, so nothing happens when no view has focus.
                if (activity.getCurrentFocus() != null) {
                    im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Uses the given view's window token, so it works even when nothing has focus.
     */
    protected void hideKeyboard(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns the activity saved in onAttach. This class never clears it, so it is still returned
     * after the fragment detaches.
     */
    public Activity getActivityExt() {
        return mActivity;
    }
}
