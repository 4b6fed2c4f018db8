/*
 * Shows five switches, each turning one spoken (TTS) announcement on or off and each backed by a
 * value in SharedPreferencesManager. When the view is created, the toolbar's left button goes to
 * the presenter's onBack. The switches are then set from the stored values, listeners that write
 * every change back are attached, and the presenter is started. TTSSetFragment_ViewBinding fills
 * the @BindView fields, and the presenter arrives through setPresenter.
 */
package org.solvotro.finixview.user.tts_set;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class TTSSetFragment extends BaseFragment implements TTSSetContract.View {
    /**
     * These fields are filled from the layout by TTSSetFragment_ViewBinding and set back to null
     * by its unbind, so they can be used only while bound.
     */
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.height_switch)
    SwitchButton mHeightBtn;
    @BindView(R.id.speed_switch)
    SwitchButton mSpeedBtn;
    @BindView(R.id.splash_switch)
    SwitchButton mSplashBtn;
    @BindView(R.id.sate_switch)
    SwitchButton mSateBtn;
    @BindView(R.id.battery_switch)
    SwitchButton mBatteryBtn;


    /**
     * Must be set before the view is created or a result arrives, since those paths use it without
     * a null check.
     */
    private TTSSetContract.Presenter mPresenter;

    /**
     * TTSSetActivity calls this only when its container holds no fragment yet.
     */
    public static TTSSetFragment newInstance() {
        return new TTSSetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the returned data intent is not
        // passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_ttsset, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, a restored one too: TTSSetActivity gives a restored
        // fragment its presenter before the view is recreated.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    // Back handling is left to the presenter rather than done in the fragment.
                    mPresenter.onBack();
                }
            });
            // Only the left button of the toolbar is shown on this screen.
            mToolBar.setRightViewShow(false);
            // Stored values are applied before any listener is attached, so setting the initial
            // states never goes through the write-back listeners.
            setValue();
            setListener();
            mPresenter.start();
        }
    }

    /**
     * Each switch writes ON or OFF for its own setting as soon as it is toggled, so the screen has
     * no separate save step; the five listeners differ only in the setter they call.
     */
    private void setListener() {
        mHeightBtn.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                // checkState true stores ON and false stores OFF, and setValue reads that int back
                // the next time the view is created.
                if (checkState) {
                    SharedPreferencesManager.getInstance().putTTSHeight(getContext(), SharedPreferencesManager.ON);
                } else {
                    SharedPreferencesManager.getInstance().putTTSHeight(getContext(), SharedPreferencesManager.OFF);
                }
            }
        });
        mSpeedBtn.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    SharedPreferencesManager.getInstance().putTTSSpeed(getContext(), SharedPreferencesManager.ON);
                } else {
                    SharedPreferencesManager.getInstance().putTTSSpeed(getContext(), SharedPreferencesManager.OFF);
                }

            }
        });
        mSplashBtn.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    SharedPreferencesManager.getInstance().putTTSSplash(getContext(), SharedPreferencesManager.ON);
                } else {
                    SharedPreferencesManager.getInstance().putTTSSplash(getContext(), SharedPreferencesManager.OFF);
                }

            }
        });
        mSateBtn.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    SharedPreferencesManager.getInstance().putTTSSate(getContext(), SharedPreferencesManager.ON);
                } else {
                    SharedPreferencesManager.getInstance().putTTSSate(getContext(), SharedPreferencesManager.OFF);
                }
            }
        });
        mBatteryBtn.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View v, boolean checkState) {
                if (checkState) {
                    SharedPreferencesManager.getInstance().putTTSBattery(getContext(), SharedPreferencesManager.ON);
                } else {
                    SharedPreferencesManager.getInstance().putTTSBattery(getContext(), SharedPreferencesManager.OFF);
                }
            }
        });
    }

    /**
     * Maps each stored value to a check state: only a value equal to ON checks its switch, so OFF
     * or any other stored value leaves it unchecked.
     */
    private void setValue() {
        int height = SharedPreferencesManager.getInstance().getTTSHeight(getContext());
        if (height == SharedPreferencesManager.ON) {
            mHeightBtn.setCheck(true);
        } else {
            mHeightBtn.setCheck(false);
        }
        int speed = SharedPreferencesManager.getInstance().getTTSSpeed(getContext());
        if (speed == SharedPreferencesManager.ON) {
            mSpeedBtn.setCheck(true);
        } else {
            mSpeedBtn.setCheck(false);
        }
        int splash = SharedPreferencesManager.getInstance().getTTSSplash(getContext());
        if (splash == SharedPreferencesManager.ON) {
            mSplashBtn.setCheck(true);
        } else {
            mSplashBtn.setCheck(false);
        }
        int sate = SharedPreferencesManager.getInstance().getTTSSate(getContext());
        if (sate == SharedPreferencesManager.ON) {
            mSateBtn.setCheck(true);
        } else {
            mSateBtn.setCheck(false);
        }
        int battery = SharedPreferencesManager.getInstance().getTTSBattery(getContext());
        if (battery == SharedPreferencesManager.ON) {
            mBatteryBtn.setCheck(true);
        } else {
            mBatteryBtn.setCheck(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(TTSSetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null while no presenter is set, so this method does not throw when called before
     * setPresenter.
     */
    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }
}
