/*
 * Runs the firmware update guide. It holds an error flag and an update type: -1 when unset, and 0,
 * 1 or 2 for flight, base or center as chosen in the mode dialog. On the presenter's request it
 * shows one of six status panels. The user can pick a flight firmware version from a list dialog,
 * after which that version's notes appear in a snackbar at the window root. The update button
 * either asks the user to pick a version first or hands off to the presenter, which reads the
 * choice, type and flag back through the getters.
 */
package org.solvotro.finixview.user.firmwareupdate;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pop.android.common.util.ToastUtils;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.FlightFirmWaresDialog;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.data.http.firmware.FirmWareVersion;
import org.solvotro.finixview.okview.snackbar.Prompt;
import org.solvotro.finixview.okview.snackbar.TSnackbar;

public class FirmWareGuideFragment extends BaseFragment implements FirmWareGuideContract.View {

    private FirmWareGuideContract.Presenter mPresenter;
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.flight_error)
    LinearLayout flightErrorLayout;
    @BindView(R.id.flight_normal)
    LinearLayout flightNormalLayout;
    @BindView(R.id.base_error)
    LinearLayout baseErrorLayout;
    @BindView(R.id.base_normal)
    LinearLayout baseNormalLayout;
    @BindView(R.id.center_error)
    LinearLayout centerErrorLayout;
    @BindView(R.id.center_normal)
    LinearLayout centerNormalLayout;

    @BindView(R.id.id_fragment_firmware_guide_selected_version)
    TextView mTvSelectedFlightVersion ;
    @BindView(R.id.update_content)
    TextView mUpdateContent;
    @BindView(R.id.update)
    TextView mUpdate;

    /**
     * These are static; newInstance also stores them in fragment arguments, from which onCreate
     * restores them.
     */
    private static boolean mErrorUpdate;
    /**
     * setGuide and the mode dialog also overwrite this, and onSaveInstanceState stores the changed
     * value so it survives recreation.
     */
    private static int mType;
    /**
     * Empty means no flight version has been picked. onClick tests for that, and getFlightVersion
     * returns it to the presenter.
     */
    String mSelectedUpdateFlightVersion = "";


    public static FirmWareGuideFragment newInstance(boolean errorUpdate, int type) {
        // The statics are written here as well as in the arguments, so they hold the new values
        // even before onCreate runs.
        mErrorUpdate = errorUpdate;
        mType = type;
        FirmWareGuideFragment fragment = new FirmWareGuideFragment();
        Bundle args = new Bundle();
        args.putBoolean("errorUpdate", errorUpdate);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mErrorUpdate = args.getBoolean("errorUpdate");
            mType = args.getInt("type");
        }
        // Saved state overrides the arguments for the type only, so a type changed by setGuide or
        // the mode dialog survives recreation. For example, arguments give -1, the user picks
        // base, 1 is saved and 1 is restored. The error flag always comes from the arguments.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type", mType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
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
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only the codes go to the presenter; the Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_firmware_guide, inflater, container, savedInstanceState, true);
        // The window's root view is kept as the parent for the version-notes snackbar.
        viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content).getRootView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setFlags replaces the paint's flags, leaving just underline and anti-aliasing, so the
        // update-notes label is drawn as a link.
        mUpdateContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                mPresenter.onBack();
            }
        });

        // Runs once per view creation, after the toolbar listener is attached.
        mPresenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has no cases, so every item is reported as handled.
        switch (item.getItemId()) {

        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(FirmWareGuideContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Guarded: returns null while no presenter has been set.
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
        return isAdded();
    }

    @OnClick({R.id.update,R.id.update_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update:
                // Flight firmware updates require a selected version first
                if(mType == 0 && "".equals(mSelectedUpdateFlightVersion) && mUpdate.getText().toString().contains(getString(R.string.upgrading_firmware_immediately))) {
                    ToastUtils.showToast(getContext(), getString(R.string.please_select_one_firmware));
                } else {
                    mPresenter.update();
                }
                break;
            case R.id.update_content:
                // The underlined label asks the presenter for the update notes.
                mPresenter.getUpdateContent();
                break;
        }
    }

    /**
     * Each panel method with a body makes exactly one of the six layouts VISIBLE and sets the
     * other five GONE, so only one status shows at a time.
     */
    @Override
    public void showFlightError() {
        flightErrorLayout.setVisibility(View.VISIBLE);
        flightNormalLayout.setVisibility(View.GONE);
        baseErrorLayout.setVisibility(View.GONE);
        baseNormalLayout.setVisibility(View.GONE);
        centerErrorLayout.setVisibility(View.GONE);
        centerNormalLayout.setVisibility(View.GONE);

    }

    @Override
    public void showBaseError() {
        flightErrorLayout.setVisibility(View.GONE);
        flightNormalLayout.setVisibility(View.GONE);
        baseErrorLayout.setVisibility(View.VISIBLE);
        baseNormalLayout.setVisibility(View.GONE);
        centerErrorLayout.setVisibility(View.GONE);
        centerNormalLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFlightDGNSADLError() {
    }

    @Override
    public void showFM20Normal() {
        flightErrorLayout.setVisibility(View.GONE);
        flightNormalLayout.setVisibility(View.GONE);
        baseErrorLayout.setVisibility(View.GONE);
        baseNormalLayout.setVisibility(View.GONE);
        centerErrorLayout.setVisibility(View.GONE);
        centerNormalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFM20Error() {
        flightErrorLayout.setVisibility(View.GONE);
        flightNormalLayout.setVisibility(View.GONE);
        baseErrorLayout.setVisibility(View.GONE);
        baseNormalLayout.setVisibility(View.GONE);
        centerErrorLayout.setVisibility(View.VISIBLE);
        centerNormalLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBreakEngireDialog() {
        // Confirming the warning is what calls goUpdate on the presenter; no other outcome of the
        // dialog is handled here.
        DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("update_break_engire");
        dialog.setConfirmListener(new DialogManager.WarningDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.goUpdate();
            }
        });
        dialog.show(getFragmentManager());
    }

    ViewGroup viewGroup;
    private TSnackbar snackBar;
    private void showFlightVersionSnackbar(String s) {
        // Missing notes fall back to the no-version-description string.
        if(s == null || "".equals(s)) {
            s = getString(R.string.no_version_specification);
        } else {
            // The notes carry escape sequences as literal text. A literal backslash-r or
            // backslash-t is removed, and a literal backslash-n becomes a real newline, so Fix
            // A\nFix B shows on two lines.
            s = s.replace("\\r", "").replace("\\t", "").replace("\\n", "\n");
        }

        // Attached to the root captured in onCreateView, so a version can only be shown after the
        // view has been created.
        snackBar = TSnackbar.make(viewGroup, s, -1, 0);
        // The confirm action closes the snackbar early; otherwise it stays for the duration set
        // below.
        snackBar.setAction(R.string.action_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });
        snackBar.setDuration(10000);
        snackBar.setPromptThemBackground(Prompt.SUCCESS);
        snackBar.show();
    }

    /**
     * Held in a field so the item listener can dismiss the dialog it belongs to.
     */
    FlightFirmWaresDialog dialog;

    @Override
    public void showFirmWareList(List<FirmWareVersion> result) {
        dialog = FlightFirmWaresDialog.newInstance(result);
        dialog.setOnItemClickListener(new FlightFirmWaresDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String item, String obj) {
                // item becomes the chosen version, and it is shown after the firmware-version
                // label. obj is the text passed to the snackbar.
                mSelectedUpdateFlightVersion = item;
                mTvSelectedFlightVersion.setText(getString(R.string.firmware_version) + mSelectedUpdateFlightVersion);

                dialog.dismiss();

                showFlightVersionSnackbar(obj);
            }

            @Override
            public void onItemLongClick(String obj) {
                // A long press only shows obj in a toast; it does not change the chosen version.
                Toast.makeText(getContext(), obj, Toast.LENGTH_LONG).show();
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public String getFlightVersion() {
        // Empty until a list item has been clicked.
        return mSelectedUpdateFlightVersion;
    }

    @Override
    public void showFlightNormal() {
        flightErrorLayout.setVisibility(View.GONE);
        flightNormalLayout.setVisibility(View.VISIBLE);
        baseErrorLayout.setVisibility(View.GONE);
        baseNormalLayout.setVisibility(View.GONE);
        centerErrorLayout.setVisibility(View.GONE);
        centerNormalLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBaseNormal() {
        flightErrorLayout.setVisibility(View.GONE);
        flightNormalLayout.setVisibility(View.GONE);
        baseErrorLayout.setVisibility(View.GONE);
        baseNormalLayout.setVisibility(View.VISIBLE);
        centerErrorLayout.setVisibility(View.GONE);
        centerNormalLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFlightDGNSADLNormal() {
    }

    @Override
    public void setGuide(boolean isWifiConnected) {
        // An unset type, as when the activity received no extras, is treated as flight from here
        // on, and that value is saved with instance state.
        if(mType == -1){
            mType = 0;
        }
        // The label set here is the one onClick later checks for the upgrade-immediately string.
        if(isWifiConnected){
            mUpdateContent.setVisibility( View.INVISIBLE);
            mUpdate.setText(R.string.set_wifi);
        }else{
            mUpdateContent.setVisibility( View.VISIBLE);

            // Only a flight update shows the select-a-version prompt and the selected-version
            // label.
            if(mType == 0) {
                mUpdateContent.setText(R.string.select_firmware_to_upgrade);
                mTvSelectedFlightVersion.setVisibility(View.VISIBLE);
            }

            mUpdate.setText(R.string.update_confirm);
        }
    }

    @Override
    public boolean getIsError() {
        // Returns the static value from the last newInstance call or argument restore.
        return mErrorUpdate;
    }

    @Override
    public int getType() {
        // Returns the current type, which setGuide or the mode dialog may have changed since
        // creation.
        return mType;
    }

    @Override
    public void chooseUpdateType() {
        DialogManager.ChooseHookDialog dialog = DialogManager.ChooseHookDialog.newInstance("update_choose_type", UpdateConstans.getString(getContext(), UpdateConstans.modes), getContext().getResources().getString(R.string.update_flight));
        dialog.setChooseListener(new DialogManager.ChooseHookDialog.OnChooseListener() {
            @Override
            public void onChoose(String selected) {
                Log.i("12345","selected="+selected);
                String flight = getContext().getResources().getString(R.string.update_flight);
                String base = getContext().getResources().getString(R.string.update_base);
                String center = getContext().getResources().getString(R.string.update_center);
                // The choice is compared with these resource strings, so the option texts must
                // match them exactly. An unmatched choice leaves mType unchanged. Example:
                // choosing the base text sets mType to 1.
                if(selected.equals(flight)) {
                    mType = 0;
                }
                if(selected.equals(base)) {
                    mType = 1;
                }
                if(selected.equals(center)) {
                    mType = 2;
                }
                // Called after mType is set, so the presenter sees the new type through getType.
                mPresenter.setUpdateMode();
            }
        });
        dialog.show(getFragmentManager());
    }
}
