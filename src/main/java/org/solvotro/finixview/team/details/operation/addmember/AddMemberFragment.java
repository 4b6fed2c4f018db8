/*
 * Fragment that searches for a user or an aircraft and adds the chosen one to a team, with the
 * mode picked by type. The search button sends the typed keyword, the mode and the member count to
 * the presenter. Results return through updatePeople or updateAircraft, which refill the list the
 * adapter shows. Tapping a row's add button records its position and opens a confirm dialog;
 * confirming calls addTeamUser or addTeamAircraft for that row. updateAddedSign then marks the row
 * as added.
 */
package org.solvotro.finixview.team.details.operation.addmember;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;

public class AddMemberFragment extends BaseFragment implements AddMemberContract.View {
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.lv_user_data)
    ListView lv_user_data;
    private ImageView iv_tool_back;
    private TextView tv_tool_name;
    private TextView tv_complete;
    /**
     * Created only in member mode, just as flightls is created only in aircraft mode.
     */
    private List<UserInfo> userInfos;

    /**
     * Position of the row whose add button was tapped last; read when the dialog is confirmed and
     * when the row is marked as added.
     */
    private int addedSign;

    private List<Flight> flightls;
    public AddMemberContract.Presenter mPresenter;

    private AddUserDataAdapter addUserDataAdapter;
    private AddAircraftDataAdapter addAircraftDataAdapter;


    /**
     * String resource ids for the title and hint of each mode.
     */
    private final int  ADD_MEMBER = R.string.add_member;
    private final int  ADD_AIRCAFT = R.string.add_aircaft;
    private final int  MOBILE_NUMBER = R.string.mobile_number;
    private final int  ICCID = R.string.iccid;

    /**
     * Stays -1 with the empty constructor unless a saved state brings it back. While it is -1,
     * initView creates no adapter and initEvent sets no listener.
     */
    private int type = -1;
    /**
     * Member count sent with every search; it grows by one after each member added here.
     */
    private int userSize;
    private String keyword = "";

    /**
     * Lets the system recreate the fragment; the mode then comes from the saved state in
     * onViewCreated.
     */
    public AddMemberFragment() {
    }

    /**
     * These values are kept in fields and saved in onSaveInstanceState, so a fragment the system
     * restores through the empty constructor gets them back in onViewCreated.
     */
    public AddMemberFragment(int type,int userSize) {
        this.type = type;
        this.userSize = userSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_modify_add_info,inflater,container,savedInstanceState,true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores the mode and member count before views and listeners are set up.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
            userSize = savedInstanceState.getInt("userSize", userSize);
        }
        {
            // initView must run first because initEvent sets listeners on the adapters it creates.
            initView();
            initEvent();
            showKeyboard(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated.
        outState.putInt("type", type);
        outState.putInt("userSize", userSize);
    }

    private void initView() {
        // Toolbar children are looked up inside the bound toolbar view, not in the fragment's
        // root.
        iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);
        tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
        tv_complete = (TextView) fragment_toolbar.findViewById(R.id.tv_complete);

        tv_complete.setText(R.string.search);
        iv_tool_back.setVisibility(View.VISIBLE);
        tv_tool_name.setVisibility(View.VISIBLE);
        tv_complete.setVisibility(View.VISIBLE);
        lv_user_data.setVisibility(View.VISIBLE);

        // Member mode gets a phone-number hint and the user adapter, aircraft mode an ICCID hint
        // and the aircraft adapter; any other value leaves the list without an adapter.
        switch (type)  {
            case AddMemberActivity.TYPE_ADD_MEMBER:
                et_input.setHint(MOBILE_NUMBER);
                tv_tool_name.setText(ADD_MEMBER);
                userInfos = new ArrayList<>();
                addUserDataAdapter = new AddUserDataAdapter(getContext(), userInfos);
                lv_user_data.setAdapter(addUserDataAdapter);
                break;
            case AddMemberActivity.TYPE_ADD_AIRCRAFT:
                et_input.setHint(ICCID);
                tv_tool_name.setText(ADD_AIRCAFT);
                flightls = new ArrayList<>();
                addAircraftDataAdapter = new AddAircraftDataAdapter(getContext(), flightls);
                lv_user_data.setAdapter(addAircraftDataAdapter);
                break;
        }
    }
    private void initEvent() {
        // Both listeners store the tapped position before showing the dialog, so the confirm
        // callback knows which row to add.
        if (type == AddMemberActivity.TYPE_ADD_MEMBER){
            addUserDataAdapter.setOnAddChangeListener(new AddUserDataAdapter.OnAddChangeListener() {
                @Override
                public void onAddChange(int position) {
                    addedSign = position;
                    addDialog("add_member");
                }
            });
        }else if (type == AddMemberActivity.TYPE_ADD_AIRCRAFT){
            addAircraftDataAdapter.setOnAddChangeListener(new AddAircraftDataAdapter.OnAddChangeListener() {
                @Override
                public void onAddChange(int position) {
                    addedSign = position;
                    addDialog("add_aircraft");
                }
            });
        }
        // Returning false hides the keyboard on touch-down while still letting the list scroll and
        // handle clicks.
        lv_user_data.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showKeyboard(false);
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.linearLayout, R.id.iv_tool_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout:
                showKeyboard(false);
                break;
            case R.id.iv_tool_back:
                mPresenter.onBack();
                break;
            case R.id.tv_complete:
                // Each search uses the current mode and member count, and the keyword is kept in a
                // field.
                keyword = et_input.getText().toString();
                mPresenter.search(keyword, type,userSize);
                break;
        }
    }
    /**
     * 添加
     */
    public void addDialog(String position) {
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(position);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPhoneConfirm(String phone) {
                // The item is read from the current list at addedSign. A user is sent by its id as
                // a string, and a flight is sent whole with type 0.
                switch (type)  {
                    case AddMemberActivity.TYPE_ADD_MEMBER:
                        mPresenter.addTeamUser(userInfos.get(addedSign).getUserid().toString());
                        break;
                    case AddMemberActivity.TYPE_ADD_AIRCRAFT:
                        mPresenter.addTeamAircraft(flightls.get(addedSign),0);
                }

            }
        });
        dialog.show(getFragmentManager());
    }
    @Override
    public void setPresenter(AddMemberContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Always reports the view as inactive.
        return false;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }

    public static AddMemberFragment newInstance(int type,int userSize) {
        return new AddMemberFragment(type,userSize);
    }

    @Override
    public void updatePeople(UserInfo userInfo) {
        // The list is cleared and refilled rather than replaced because the adapter holds this
        // same instance. The search shows at most one user, and any added mark is reset.
        userInfos.clear();
        userInfos.add(userInfo);
        addUserDataAdapter.setAddedSign(-1);
        addUserDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAircraft(List<Flight> flightls) {
        // Refilled in place for the same reason, and the added mark is cleared, so a new search
        // never shows an old row as added.
        this.flightls.clear();
        this.flightls.addAll(flightls);
        addAircraftDataAdapter.setAddedSign(-1);
        addAircraftDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAddedSign() {
        if (type == AddMemberActivity.TYPE_ADD_MEMBER){
            // Raising the count keeps the next search current; for example, with 3 members, the
            // next search after one add sends 4.
            userSize++;
            addUserDataAdapter.setAddedSign(addedSign);
            addUserDataAdapter.notifyDataSetChanged();
        }else if(type == AddMemberActivity.TYPE_ADD_AIRCRAFT){
            addAircraftDataAdapter.setAddedSign(addedSign);
            addAircraftDataAdapter.notifyDataSetChanged();
        }
    }
}
