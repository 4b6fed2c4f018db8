/*
 * Hosts a pager for creating or editing a land. Its indicator button reads next on page 0 and save
 * on page 1. The land bundle comes from newInstance or setBundle, survives recreation through
 * saved state, and is passed to the pager adapter and, on first creation, to the presenter's
 * start. The presenter reports save enablement and upload results back through the contract
 * methods, while the fragment reads the entered info and name from the adapter's edit presenter. A
 * confirmed cancel and a successful upload both switch the host DrawActivity back to its land
 * fragment and remove this fragment.
 */
package org.solvotro.finixview.draw.createland;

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

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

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

/**
 * 创建地块界面
 */
public class CreateLandFragment extends BaseFragment implements CreateLandContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Set through setPresenter. onViewCreated and onClick use it directly, so it must be set
     * before the view is created; only getReceiver checks it for null.
     */
    private CreateLandContract.Presenter mPresenter;

    @BindView(R.id.back)
    RippleView mBack;
    @BindView(R.id.indictor)
    TextView mIndictor;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.tab_pager)
    ViewPager pager;
    private DrawCreateLandTabPagerAdapter adapter;
    /**
     * Whether save may be used on page 1. selectPage reads it each time the pager comes to rest,
     * so a value set while on page 0 shows once page 1 is reached.
     */
    private boolean isSaveEnable = false;

    /**
     * Latest ViewPager scroll state; selectPage only refreshes the indicator while this is
     * SCROLL_STATE_IDLE.
     */
    private int scrollState;
    /**
     * Land data given to this screen; when it holds an "editLand" LandDetailInfo, that land is
     * being edited. It is kept across recreation under "createLandBundle".
     */
    private Bundle mBundle;

    public CreateLandFragment() {

    }


    /**
     * Lets the save action start enabled; used by newInstance(bundle, isSaveEnable).
     */
    public CreateLandFragment(boolean isSaveEnable) {
        this.isSaveEnable = isSaveEnable;
    }

    public static CreateLandFragment newInstance(Bundle bundle) {
        CreateLandFragment fragment = new CreateLandFragment();
        fragment.mBundle = bundle;
        return fragment;
    }

    public static CreateLandFragment newInstance(Bundle bundle, boolean isSaveEnable) {
        CreateLandFragment fragment = new CreateLandFragment(isSaveEnable);
        fragment.mBundle = bundle;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when nothing was set through newInstance or setBundle, so a bundle given
        // to this instance wins over the saved one.
        if (savedInstanceState != null && mBundle == null) {
            mBundle = savedInstanceState.getBundle("createLandBundle");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the bundle so onCreate can bring it back after the fragment is recreated.
        outState.putBundle("createLandBundle", mBundle);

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

        mPresenter.result(requestCode, resultCode);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        return onCreateView(R.layout.fragment_draw_create_land, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager and its adapter must exist before setupTabs binds the tab strip to the pager
        // and registers the adapter for tab taps.
        setupPager();
        setupTabs();

        mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                cancelCreateLand();
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });

        // The bundle goes to the presenter only on first creation, not when the fragment is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            mPresenter.start(mBundle);

        }
    }

    @OnClick(R.id.indictor)
    @Override
    public void onClick(View view) {
        // The indicator acts as next on page 0 and as save on page 1. A tap on page 0 only moves
        // to page 1; a tap on page 1 asks the presenter to save.
        switch (view.getId()) {
            case R.id.indictor:
                if (pager.getCurrentItem() == 0) {
                    pager.setCurrentItem(1);
                    return;
                }
                mPresenter.saveLand();
                break;
        }
    }


    public void initPager() {
        pager.setCurrentItem(0);
    }

    private void setupPager() {
        adapter = new DrawCreateLandTabPagerAdapter(getChildFragmentManager(),
                getActivity(), pager,mBundle);
        pager.setOffscreenPageLimit(adapter.getCacheCount());  //设置预加载界面数量为fragment数量，否则当加载界面超过预加载限制
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
        // With a bundle the screen opens on page 1, and an "editLand" entry enables saving at
        // once; without a bundle it opens on page 0.
        if (mBundle != null) {
            pager.setCurrentItem(1);
            if (mBundle.getSerializable("editLand") != null) {
                setSaveEnable(true);
            }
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
        mTabs.setOnTabClickListener(adapter);
        mTabs.setOnTabDoubleTapListener(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes every menu item without acting on it.
        item.getItemId();
        return true;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(CreateLandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter is set, so the base fragment gets no receiver in that
        // case.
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
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void showKeyboard(boolean show) {
        super.showKeyboard(show);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTabs.onPageSelected(position);
        // If the pager is still moving, selectPage ignores this call, and the later change to the
        // idle state performs the update.
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mTabs.onPageScrollStateChanged(state);
        // The state is stored before selectPage so its idle check sees it; when a swipe ends in
        // SCROLL_STATE_IDLE, the indicator is refreshed for the page it landed on.
        scrollState = state;
        selectPage(pager.getCurrentItem());
    }

    /**
     * Example: when the pager comes to rest on page 1 with isSaveEnable false, the indicator reads
     * save, is disabled and uses operate_normal_color. Resting on page 0 always gives an enabled,
     * black next.
     */
    private void selectPage(int page) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            adapter.onPageSelected(pager.getCurrentItem());
            if (pager.getCurrentItem() == 0) {
                mIndictor.setText(R.string.next);
                mIndictor.setEnabled(true);
                mIndictor.setTextColor(getResources().getColor(R.color.black));
            } else {
                mIndictor.setText(R.string.save_efy);
                mIndictor.setEnabled(isSaveEnable);
                mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.operate_normal_color));
            }
        }
    }

    /**
     * Needs the host to be a DrawActivity. Map modes 0, 1, 2, 3 and 5 confirm with the
     * "draw_cancel_land" dialog and mode 4 with "draw_cancel_edit_land"; any other mode shows
     * nothing and the fragment stays. Either confirmation restores the land fragment and removes
     * this one.
     */
    public void cancelCreateLand() {
        int mode = ((DrawActivity) getActivity()).mMapPresenter.getMode();
        if (mode == 0 || mode == 1
                || mode == 2 || mode == 3
                || mode == 5) {
            DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_cancel_land");
            dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    ((DrawActivity) getActivity()).setLandFragment();
                    FragmentUtils.removeFragment(CreateLandFragment.this);
                }
            });
            dialog.show(getFragmentManager());
        } else if (mode == 4) {
            DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_cancel_edit_land");
            dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    ((DrawActivity) getActivity()).setLandFragment();
                    FragmentUtils.removeFragment(CreateLandFragment.this);
                }
            });
            dialog.show(getFragmentManager());

        }
    }

    /**
     * The new bundle is read by setupPager, by the presenter's start call in onViewCreated and by
     * onSaveInstanceState, so it changes the pager only if set before the view is created.
     */
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public void setSaveEnable(boolean isEnable) {
        this.isSaveEnable = isEnable;
        if (pager.getCurrentItem() == 1) {
            mIndictor.setEnabled(isSaveEnable);
            mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.cancel));
        }
    }


    @Override
    public Bundle getEditInfoData() {
        // Comes from the adapter's edit presenter, so setupPager must already have run.
        return adapter.getEditPresenter().getBundleData();
    }

    @Override
    public void uploadError() {
        toastError(R.string.upload_error);
    }

    @Override
    public void uploadSuccess() {
        // After a successful upload, the host returns to its land fragment and this fragment is
        // removed, the same as a confirmed cancel.
        toast(R.string.upload_success);
        ((DrawActivity) getActivity()).setLandFragment();
        FragmentUtils.removeFragment(this);
    }

    @Override
    public String getEditName() {
        return adapter.getEditPresenter().getEditName();
    }

    @Override
    public int getEditLandMode() {
        // Needs mBundle holding an "editLand" LandDetailInfo. Types 0 to 3 are shifted by 100
        // (type 2 gives 102), the same offset updateInfo adds for re-edits; any other type is
        // returned unchanged.
        LandDetailInfo land = (LandDetailInfo) mBundle.getSerializable("editLand");
        return land.getType() == 0 ? 100 : land.getType() == 1 ? 101 : land.getType() == 2 ? 102 : land.getType() == 3 ? 103 : land.getType();
    }

}
