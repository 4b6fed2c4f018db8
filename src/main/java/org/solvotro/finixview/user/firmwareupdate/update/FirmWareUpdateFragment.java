/*
 * Shows firmware update progress and its result as one of three panels, and forwards user actions
 * to its presenter. The presenter arrives through setPresenter. onViewCreated wires the click
 * handlers and, on a first creation only, calls the presenter's start. From then on the presenter
 * drives this view through the contract methods from its broadcast receiver, which this fragment
 * exposes through getReceiver and getFilter. Type and flight version come from the arguments,
 * falling back to static fields set in newInstance.
 */
package org.solvotro.finixview.user.firmwareupdate.update;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.RecordDataDialog;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.update.UpdateLayout;

public class FirmWareUpdateFragment extends BaseFragment implements FirmWareUpdateContract.View {
    private FirmWareUpdateContract.Presenter mPresenter;
    /**
     * These statics are shared by all instances and overwritten by each newInstance call; they
     * serve only as fallbacks when the arguments lack a value.
     */
    private static int mType;
    static String flightVersionName = "";

    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.update_layout)
    RelativeLayout mUpdateLayout;
    @BindView(R.id.update_error_layout)
    RelativeLayout mUpdateErrorLayout;
    @BindView(R.id.update_success_layout)
    RelativeLayout mUpdateSuccessLayout;

    @BindView(R.id.reupdate)
    TextView mReUpdate;
    @BindView(R.id.error_tv)
    TextView mErrorTv;
    @BindView(R.id.success_tv)
    TextView mSuccessTv;
    @BindView(R.id.update)
    UpdateLayout mUpdate;

    public static FirmWareUpdateFragment newInstance(int type, String flightVersion) {
        // Kept in static fields and in fragment arguments, so getType and getFlightVersion
        // return the values this instance was created with, also after a restore.
        mType = type;

        flightVersionName = flightVersion;
        FirmWareUpdateFragment fragment = new FirmWareUpdateFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("flight_version", flightVersion);
        fragment.setArguments(args);
        return fragment;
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
        // super.onActivityResult is not called; the codes go straight to the presenter.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation of fragment_firmware_update is handed to the base fragment's five-argument
        // overload.
        View view = onCreateView(R.layout.fragment_firmware_update, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired on every creation, but the update is started only on a first
        // creation; when restored from saved state, no new UPDATE_START broadcast is sent.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });
            // setFlags replaces the paint's existing flags, leaving underline and anti-aliasing as
            // the only ones, so both detail links render underlined.
            mErrorTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mSuccessTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Both links open the same dialog with the update layout's detail list, read at the
            // moment of the click.
            mErrorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordDataDialog recordDataDialog = new RecordDataDialog(getContext(), mUpdate.getDetail());
                    recordDataDialog.show();
                }
            });

            mSuccessTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecordDataDialog recordDataDialog = new RecordDataDialog(getContext(), mUpdate.getDetail());
                    recordDataDialog.show();
                }
            });
            // The update layout can also request a dialog itself, passing its own detail list.
            mUpdate.setDetailListener(new UpdateLayout.OnDetailListener() {
                @Override
                public void onDetailShow(List<String> detail) {
                    RecordDataDialog recordDataDialog = new RecordDataDialog(getContext(), detail);
                    recordDataDialog.show();
                }
            });
            if (savedInstanceState == null) {
                // start reads the type, shows the panel for the current status and broadcasts the
                // start request.
                mPresenter.start();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Any item is reported as handled, so the menu event goes no further.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(FirmWareUpdateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set yet.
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
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The view counts as active only while the fragment is attached to an activity.
        return isAdded();
    }

    /**
     * Both ids arrive here through the debouncing listeners set in the view binding.
     */
    @OnClick({R.id.update, R.id.reupdate})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.reupdate:
                //  重新升级
                final DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("update_retry");
                dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.reupdate();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getFragmentManager());
                break;
        }
    }

    @Override
    public int getType() {
        // Prefers the argument, which survives recreation; the static value is used only with no
        // arguments or no key. For example, after newInstance(2, v) a restored fragment still
        // returns 2 even in a new process, where mType starts at 0.
        return getArguments() == null ? mType : getArguments().getInt("type", mType);
    }

    @Override
    public void updateing() {
        // After each of the three panel methods, exactly one of the three panels is visible.
        mUpdateLayout.setVisibility(View.VISIBLE);
        mUpdateErrorLayout.setVisibility(View.GONE);
        mUpdateSuccessLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateSuccess() {
        mUpdateLayout.setVisibility(View.GONE);
        // Marks the module list as succeeded before the success panel is revealed.
        mUpdate.setSuccess();
        mUpdateErrorLayout.setVisibility(View.GONE);
        mUpdateSuccessLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateError(String serialNum, byte moduleName) {
        mUpdateLayout.setVisibility(View.GONE);
        // The failing module is marked on the update layout before the error panel is shown.
        mUpdate.setError(serialNum, moduleName);
        mUpdateErrorLayout.setVisibility(View.VISIBLE);
        mUpdateSuccessLayout.setVisibility(View.GONE);
    }

    @Override
    public void update(int status) {
        // The status is forwarded unchanged: the presenter sends 1 to 4 for backend states, 5 on
        // an error and 6 on success.
        mUpdate.setUpdateStatus(status);
    }

    @Override
    public void setProgress(String serialNum, byte nodeId, int percent) {
        mUpdate.setProgress(serialNum, nodeId, percent);
    }

    @Override
    public void addModule(UpdateLayout.ModuleData moduleData) {
        mUpdate.addModule(moduleData);
    }

    @Override
    public void setNodeStatus(String serialNum, byte nodeId, boolean isSuccess) {
        mUpdate.setNodeStatus(serialNum, nodeId, isSuccess);
    }

    @Override
    public String getFlightVersion() {
        // Same fallback as getType; because Bundle's getString with a default also returns that
        // default for a stored null, a null argument yields the static name.
        return getArguments() == null ? flightVersionName : getArguments().getString("flight_version", flightVersionName);
    }
}
