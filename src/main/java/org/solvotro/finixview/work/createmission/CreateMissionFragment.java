/*
 * Hosts the create-mission flow as pages in a ViewPager with a tab strip, driven by a presenter
 * that must be set through setPresenter before the view is created. A single indicator text view
 * acts as "next" on page 0 and as "save" on any other page, where it is enabled only after the
 * presenter reports that saving is allowed. Page events go to both the tab strip and the pager
 * adapter, but the adapter hears about a selection only once scrolling has stopped. The starting
 * bundle is static, so instances share it, and it is handed to the adapter when the pager is
 * built.
 */
package org.solvotro.finixview.work.createmission;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.createmission.editmissionparams.WorkCreateEditParamsContract;

public class CreateMissionFragment extends BaseFragment implements CreateMissionContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.back)
    RippleView mBack;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.indictor)
    TextView mIndictor;
    @BindView(R.id.tab_pager)
    ViewPager pager;

    /**
     * Static, so newInstance and setBundle affect whichever instance builds its pager next. A
     * non-null bundle makes the pager open on page 1.
     */
    private static Bundle mBundle;

    private CreateMissionContract.Presenter mPresenter;

    private WorkCreateMissionTabPagerAdapter adapter;

    /**
     * Last scroll state reported by the pager. selectPage does nothing unless this is idle.
     */
    private int scrollState;

    /**
     * Remembered so the indicator gets the right enabled state whenever a page other than 0
     * becomes current.
     */
    private boolean isSaveEnable = false;

    /**
     * Stores the bundle only in the static field, not as fragment arguments. A fragment rebuilt by
     * the system therefore sees whatever bundle was stored last.
     */
    public static CreateMissionFragment newInstance(Bundle bundle) {
        mBundle = bundle;
        return new CreateMissionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("12345", "CreateMissionFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the data intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(R.layout.fragment_work_create_mission, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only on a fresh creation. When state is being restored, the pager, tabs, back
        // listener and presenter start are all skipped.
        if (savedInstanceState == null) {
            // The pager must come first, because setupTabs attaches the tab strip to it and uses
            // the adapter it creates.
            setupPager();
            setupTabs();
            // Back responds once the ripple animation completes and hands the cancel to the
            // presenter. Long presses do nothing.
            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    mPresenter.cancelCreateMission();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            mPresenter.start();
        }
    }


    @OnClick(R.id.indictor)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.indictor:
            // On page 0 the indicator moves to page 1. On any other page it asks the presenter to
            // save; for example, with current item 1 it calls saveMission.
            if (pager.getCurrentItem() == 0) {
                pager.setCurrentItem(1);
            } else {
                mPresenter.saveMission();
            }
                break;
        }
    }

    private void setupPager() {
        adapter = new WorkCreateMissionTabPagerAdapter(getChildFragmentManager(), getActivity(), pager, mBundle);
        // Keeping as many pages alive as the adapter caches means their fragments, and what was
        // entered on them, survive paging.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        // This fragment is the only page listener, so it must pass scroll and selection events on
        // to the tab strip itself.
        pager.setOnPageChangeListener(this);

        if (mBundle != null) {

            pager.setCurrentItem(1);

        } else {

            pager.setCurrentItem(0);
        }

    }

    private void setupTabs() {
        mTabs.setOnCustomTabListener(new PagerSlidingTabStrip.OnCustomTabListener() {

            @Override
            public int getTabLayoutResId(int position) {
                return 0;
            }

            @Override
            public boolean screenAdaptation() {
                return true;
            }
        });

        mTabs.setViewPager(pager);
        // The adapter handles both single taps and double taps on tabs.
        mTabs.setOnTabClickListener(adapter);
        mTabs.setOnTabDoubleTapListener(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(CreateMissionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until setPresenter has run.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        Log.i("12345", "onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Active means currently attached to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showKeyboard(boolean n) {
        super.showKeyboard(n);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // During a scroll the adapter receives only the position, not the offsets.
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTabs.onPageSelected(position);
        // If the pager is still settling, selectPage returns early, and the indicator updates
        // later on the idle state change.
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
        // The state is stored before selectPage is called, so reaching SCROLL_STATE_IDLE updates
        // the indicator for the page the pager settled on.
        scrollState = state;
        selectPage(pager.getCurrentItem());
    }

    private void selectPage(int page) {
        // The page argument is ignored. The current item is read instead, so both a selection and
        // the later idle event act on the page the pager settled on.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
            if (pager.getCurrentItem() == 0) {
                mIndictor.setText(R.string.next);
                mIndictor.setEnabled(true);
            } else {
                mIndictor.setText(R.string.save_efy);
                mIndictor.setEnabled(isSaveEnable);
                mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.operate_normal_color));
            }
        }
    }

    @Override
    public void cancelCreateMission() {
        // The dialog is created with the key "work_cancel_mission". On confirm, the host
        // WorkActivity hides the mission view and this fragment is removed; on cancel nothing
        // happens.
        DialogManager.ConfirmDialog mCancelDialog = DialogManager.ConfirmDialog.newInstance("work_cancel_mission");
        mCancelDialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {

            @Override
            public void onConfirm() {
                ((WorkActivity) getActivity()).showMissionFragment(false);
                FragmentUtils.removeFragment(CreateMissionFragment.this);
            }

            @Override
            public void onCancel() {
            }

        });
        mCancelDialog.show(getFragmentManager());
    }

    /**
     * An instance method, but it writes the static bundle, so it also affects instances created
     * later.
     */
    public void setBundle(Bundle bundle) {
        CreateMissionFragment.mBundle = bundle;
    }

    @Override
    public void setSaveEnable(boolean saveEnable) {
        isSaveEnable = saveEnable;
        // Only page 1 updates right away. On page 0 the value waits in isSaveEnable until
        // selectPage shows a later page.
        if (pager.getCurrentItem() == 1) {
            mIndictor.setEnabled(isSaveEnable);
            mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.cancel));
        }
    }

    @Override
    public Bundle getEditInfoData() {
        // Asks the adapter's edit-info page presenter for its bundle, so setupPager must have run
        // first.
        return adapter.getEditInfoPresenter().getBundleData();
    }

    @Override
    public void uploadError() {
        toastError(R.string.upload_error);
    }

    @Override
    public void uploadSuccess() {
        // On success the host activity, cast to DrawActivity, shows its land fragment, and then
        // this fragment removes itself.
        toast(R.string.upload_success);
        ((DrawActivity) getActivity()).setLandFragment();
        FragmentUtils.removeFragment(CreateMissionFragment.this);
    }

    @Override
    public void setSaveEnale(boolean isEnable) {
        // Same effect as setSaveEnable.
        isSaveEnable = isEnable;
        if (pager.getCurrentItem() == 1) {
            mIndictor.setEnabled(isSaveEnable);
            mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.cancel));
        }
    }

    @Override
    public WorkCreateEditParamsContract.Presenter getEditParamsPresenter() {
        // Comes from the adapter, so it is only available after setupPager has run.
        return adapter.getEditParamsPresenter();
    }
}
