/*
 * Base class for the pages of the land-editing pager. Each page starts as a shared container
 * layout and swaps in its own layout the first time it becomes the current page. attachTabData
 * must run before that, because the layout id comes from the attached tab constant. Once the real
 * layout is inflated and its views are bound, subclasses get one onInit call.
 */
package org.solvotro.finixview.draw.editland;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.tabpage.TabFragment;

public abstract class DrawEditLandTabFragment extends TabFragment {

	private DrawEditLandTab tabData;
	private boolean         loaded = false;
	private int containerId;
	private Bundle          mBundle;

	protected boolean inited() {
		return loaded;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(R.layout.main_tab_fragment_container, inflater, container, savedInstanceState, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public void attachTabData(DrawEditLandTab tabData, Bundle bundle) {
		this.tabData = tabData;
		this.mBundle = bundle;

	}

	@Override
	public void onCurrent() {
		super.onCurrent();

		// loaded limits inflation and onInit to one run per fragment instance.
		if (loaded) {

			return;
		}
		if (loadRealLayout()) {
			loaded = true;

			onInit();
		}
	}

	protected abstract void onInit();

	/**
	 * The host's menu button was pressed while this page is shown.
	 */
	public abstract void menuClick();

	/**
	 * Returns false only when the fragment has no view yet, which leaves loaded false so that a
	 * later onCurrent tries again.
	 */
	private boolean loadRealLayout() {
		boolean result = true;
		ViewGroup container = (ViewGroup) getView();
		View view = null;
		if (container != null) {
			// Clears the placeholder children so the page layout replaces them instead of stacking
			// on top of them.
			container.removeAllViewsInLayout();
			// View.inflate with a non-null root attaches the layout to the container and returns
			// the container, so ButterKnife binds against the container.
			view = View.inflate(container.getContext(), tabData.layoutId, container);
		}

		boolean isLoad = container != null;
		if (isLoad && view != null) {
			ButterKnife.bind(this, view);
		}

		result &= container != null;

		return result;
	}
	@Override
	public int getToastContain() {
		return 0;
	}
	public int getContainerId() {
		return containerId;
	}
	public Bundle getLandData(){
		return mBundle;
	}
	public void setContainerId(int containerId) {
		this.containerId = containerId;
	}
}
