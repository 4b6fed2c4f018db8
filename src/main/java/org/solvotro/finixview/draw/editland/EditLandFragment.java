/*
 * Hosts the two-page land-editing screen: an info page and a point page in a pager, a tab strip, a
 * back button and one action label that reads Next on the first page and Save on the second. The
 * presenter arrives through setPresenter and is started only when the view is created without
 * saved state. It supplies the broadcast receiver and filter, and it calls back with save
 * availability and upload results. The bundle given to newInstance survives state saves and is
 * shared with every page; when it is present, the pager opens on the point page.
 */
package org.solvotro.finixview.draw.editland;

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

public class EditLandFragment extends BaseFragment
		implements EditLandContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * When non-null, the pager opens on page 1, and getEditLandMode reads the edited land from
	 * this bundle.
	 */
	private Bundle mBundle;
	/**
	 * Holds the last value from setSaveEnable; selectPage applies it whenever page 1 settles as
	 * current.
	 */
	private boolean isSaveEnable = true;
	@BindView(R.id.back)
	RippleView mBack;
	@BindView(R.id.tabs)
	PagerSlidingTabStrip mTabs;
	@BindView(R.id.indictor)
	TextView mIndictor;
	@BindView(R.id.tab_pager)
	ViewPager pager;
	private EditLandContract.Presenter mPresenter;
	private DrawEditLandTabPagerAdapter adapter;
	/**
	 * Holds the pager's last scroll state; 0 is ViewPager's idle state.
	 */
	private int scrollState;
	public EditLandFragment() {
		// Required empty public constructor
	}

	public static EditLandFragment newInstance(Bundle bundle) {
		EditLandFragment fragment = new EditLandFragment();
		fragment.mBundle = bundle;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved bundle is used only when newInstance has not already set one.
		if (savedInstanceState != null && mBundle == null) {
			mBundle = savedInstanceState.getBundle("editLandBundle");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("editLandBundle", mBundle);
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
		// Calls mPresenter without a null check, so setPresenter must have run first.
		mPresenter.result(requestCode, resultCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(R.layout.fragment_draw_edit_land, inflater, container, savedInstanceState, true);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Pager, tabs and back handling are set up each time the view is created, including when
		// saved state is present; the presenter starts only on a fresh creation.
		{
			setupPager();
			setupTabs();
			mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
				@Override
				public void onComplete(RippleView rippleView) {
					cancelEditLand();
				}
				@Override
				public void onLongClick(RippleView rippleView) {

				}
			});
			if (savedInstanceState == null) {
				mPresenter.start();
			}
		}
	}

	@Override
	@OnClick({R.id.indictor})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.indictor:
				// On page 0 the label moves to page 1; on page 1 it asks the presenter to save.
				if (pager.getCurrentItem() == 0){
					pager.setCurrentItem(1);
				} else {
					mPresenter.saveLand();
				}
				break;
			default:
				break;
		}
	}
	private void setupPager() {
		// Uses the child fragment manager so the adapter finds pages restored there.
		adapter = new DrawEditLandTabPagerAdapter(getChildFragmentManager(), getActivity(), pager, mBundle);
		pager.setOffscreenPageLimit(adapter.getCacheCount());
		pager.setPageTransformer(true, new FadeInOutPageTransformer());
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
		// For example, a non-null bundle opens page 1 and a null bundle opens page 0.
		if(mBundle != null){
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
		// The adapter serves as both the tab click listener and the tab double-tap listener.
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
	public void setPresenter(EditLandContract.Presenter presenter) {
		mPresenter = presenter;
	}

	/**
	 * @return id of the view that holds custom toasts
	 */
	@Override
	public int getToastContain() {
		return R.id.toast_contain;
	}
	@Override
	protected BroadcastReceiver getReceiver() {
		return mPresenter == null ? null : mPresenter.getReceiver();
	}

	@Override
	protected IntentFilter getFilter() {
		return mPresenter.getFilter();
	}
	@Override
	public void onDestroy() {
		Log.i("12345","onDestroy");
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
	public void showKeyboard(boolean b) {
		super.showKeyboard(b);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		mTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
		adapter.onPageScrolled(position);
	}

	@Override
	public void onPageSelected(int position) {
		mTabs.onPageSelected(position);
		selectPage(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		mTabs.onPageScrollStateChanged(state);
		scrollState = state;
		// Re-checks the current page on every state change, so the label updates once a swipe
		// returns to idle.
		selectPage(pager.getCurrentItem());
	}

	/**
	 * Uses pager.getCurrentItem() rather than the page argument, and does nothing unless
	 * scrollState is 0. For example, during a swipe from 0 to 1, onPageSelected arrives while
	 * settling and nothing changes. When state 0 arrives, the label becomes Save, enabled
	 * according to isSaveEnable.
	 */
	private void selectPage(int page) {
		if(scrollState == 0){
			adapter.onPageSelected(pager.getCurrentItem());
			if(pager.getCurrentItem() == 0){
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

	public void cancelEditLand() {
		// Asks for confirmation before leaving; cancelling leaves the screen as it is.
		DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_cancel_edit_land");
		dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
			@Override
			public void onCancel() {

			}
			// Requires the host activity to be a DrawActivity. It switches back to the land
			// fragment before this fragment is removed.
			@Override
			public void onConfirm() {
				((DrawActivity)getActivity()).setLandFragment();
				FragmentUtils.removeFragment(EditLandFragment.this);
			}
		});
		dialog.show(getFragmentManager());
	}
	public void setBundle(Bundle bundle){
		mBundle = bundle;
	}

	@Override
	public void setSaveEnable(boolean isEnable) {
		isSaveEnable = isEnable;
		// Updates the label only while page 1 is shown; otherwise the value is stored and
		// selectPage applies it later.
		if(pager.getCurrentItem() == 1) {
			mIndictor.setEnabled(isSaveEnable);
			mIndictor.setTextColor(getResources().getColor(isSaveEnable ? R.color.black : R.color.cancel));
		}
	}

	@Override
	public Bundle getEditInfoData() {
		// Reads from the info page's presenter, reached through adapter slot 0.
		return adapter.getEditPresenter().getBundleData();
	}

	@Override
	public void uploadError() {
		toastError(R.string.upload_error);
	}

	/**
	 * Takes the same exit path as a confirmed cancel: switch to the land fragment, then remove
	 * this screen.
	 */
	@Override
	public void uploadSuccess() {
		toast(R.string.upload_success);
		((DrawActivity)getActivity()).setLandFragment();
		FragmentUtils.removeFragment(this);
	}
	@Override
	public String getEditName() {
		return adapter.getEditPresenter().getEditName();
	}

	@Override
	public int getEditLandMode() {
		// Requires the bundle to hold a LandDetailInfo under "editLand".
		LandDetailInfo land = (LandDetailInfo) mBundle.getSerializable("editLand");
		// Maps type 0 to 100, 1 to 101, 2 to 102 and 3 to 103; any other type, such as 7, is
		// returned unchanged.
		return land.getType()==0?100:land.getType()==1?101:land.getType()==2?102:land.getType()==3?103:land.getType();
	}
}
