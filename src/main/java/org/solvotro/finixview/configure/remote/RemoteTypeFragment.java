/*
 * Shows the remote type as a two-item radio choice and passes user actions to a RemoteTypeContract
 * presenter. The presenter is injected through setPresenter. It supplies both the broadcast
 * receiver and the filter that the base fragment uses. On a fresh view the fragment fills the
 * items, preselects one, and asks the presenter to load the current value. The presenter later
 * writes that value back through setType. Pressing update makes the presenter read getType and
 * send it to the background side.
 */
package org.solvotro.finixview.configure.remote;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;

public class RemoteTypeFragment extends BaseFragment implements RemoteTypeContract.View {

    private RemoteTypeContract.Presenter mPresenter;
    @BindView(R.id.remote_type)
    OrdinaryRadioView remote_type;
    @BindView(R.id.update)
    TextView mUpdate;
    private configureType type = configureType.M200;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setType(short type) {
        // The short becomes a list position: 0 selects "SBUS" and 1 selects "XBUS", in the order
        // they are added in onViewCreated.
        remote_type.setSelectedIndex(Integer.valueOf(type));
    }

    @Override
    public short getType() {
        // The narrowing cast is exact here, because the only positions are 0 and 1.
        return (short) remote_type.getSelectedIndex();
    }


    private enum configureType {
        M200, H300
    }

    @OnClick({R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                // The presenter reads the selection back through getType, so whatever is selected
                // at the moment of the click is what gets sent.
                mPresenter.update();
                break;
        }
    }

    public static RemoteTypeFragment newInstance() {
        return new RemoteTypeFragment();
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
        // Only the request and result codes are forwarded; the result Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_remote_type, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On every view creation the items are filled and a default is chosen. The current type is
        // requested only on a fresh creation: a restored fragment has no presenter, since
        // MenuActivity sets one only on the pages it creates.
        {
            List<String> list = new ArrayList<>();
            list.add("SBUS");
            list.add("XBUS");
            remote_type.setItemData(list);
            // Position 1 (XBUS) is what the screen shows until a successful get reply calls
            // setType.
            remote_type.setSelectedIndex(1);
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled without any action being taken.
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(RemoteTypeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // With no presenter, this returns null, so no receiver comes from the presenter.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // All presenter instances share one static filter.
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The presenter can use this to tell whether the fragment is still attached.
        return isAdded();
    }
}
