/*
 * Shows one team's details as two five-column grids, one of people and one of aircraft, with
 * captain and member actions on top. onViewCreated runs initAdapter, which reads the current user
 * from an attribute bundle, builds the grids and asks the presenter for team data. The presenter
 * answers through loadTeamInfo, which fetches the team and its member list from NimUIKit and
 * registers change observers. Every member list passes through addTeamMembers, which sorts the
 * members, recomputes this account's role and calls updateTeamMemberDataSource to rebuild the
 * lists the adapters hold in place. Remote actions are gated by an online flag that the status
 * observer sets, and onDestroy unregisters every observer.
 */
package org.solvotro.finixview.team.details.teameoperation;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.im.activity.ContactSelectActivity;
import org.solvotro.finixview.team.details.operation.addmember.AddMemberActivity;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.NearbyAircraftActivity;
import org.solvotro.finixview.team.details.taskdata.TaskListActivity;
import org.solvotro.finixview.team.details.user.UserDetailsActivity;
import org.solvotro.finixview.team.details.operation.modifyname.ModifyNameActivity;
import org.solvotro.finixview.team.details.operation.modifyname.ModifyNameFragment;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

/**
 * 功能描述:点击资料的Fragment
 */
public class TeamFragment extends BaseFragment implements TeamContract.View, TAdapterDelegate {
    /**
     * Keeps members in step with team member change events of this team (events carry the members
     * of every team the account is in); updates replace entries in place, then the merge below adds
     * accounts it has not seen before.
     */
    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> all) {
            // Events can carry members of other teams, so only entries whose tid matches this team
            // are kept before merging.
            List<TeamMember> m = new ArrayList<>();
            for (TeamMember mm : all) {
                if (mm.getTid().equals(teamId)) {
                    m.add(mm);
                }
            }
            for (TeamMember mm : m) {
                for (TeamMember member : members) {
                    if (mm.getAccount().equals(member.getAccount())) {
                        // The update takes the old entry's index, so its position is kept until
                        // the sort in addTeamMembers reorders the list.
                        members.set(members.indexOf(member), mm);
                        break;
                    }
                }
            }
            // With clear false, only accounts missing from memberAccounts are appended, and the
            // roles and grids are then recomputed from the merged list.
            addTeamMembers(m, false);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> removed) {
            // Each account removed from this team is dropped from memberAccounts and members one
            // at a time, and the grids are built again without it.
            for (TeamMember member : removed) {
                if (member.getTid().equals(teamId)) {
                    removeMember(member.getAccount());
                }
            }
        }
    };
    /**
     * Refreshes the title and captain rights when this team changes, then rebuilds the grids,
     * since a changed invite mode decides whether the add tile shows.
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team t : teams) {
                if (t.getId().equals(teamId)) {
                    updateTeamInfo(t);
                    updateTeamMemberDataSource();
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team t) {
            if (t.getId().equals(teamId)) {
                // Keeps the removed team before the host activity is closed, because the screen
                // has no team left to show.
                TeamFragment.this.team = t;
                getActivity().finish();
            }
        }
    };
    /**
     * Request code for opening an existing aircraft; onActivityResult handles it in the same
     * branch as ADD_AIRCRAFT.
     */
    public static final int ACTIVITY_RESULT_TYPE_AIRCRAFT_OPERATION = 1005;
    /**
     * Request code for the nearby aircraft screen, which opens from the aircraft add tile.
     */
    public static final int ADD_AIRCRAFT = 1004;
    private TextView tv_tool_name;
    private ImageView iv_tool_back;
    @BindView(R.id.rv_team_aircraft)RecyclerView rv_team_aircraft;
    @BindView(R.id.rv_team_personnel) RecyclerView rv_team_personnel;
    @BindView(R.id.tv_transfer_captain) TextView tv_transfer_captain;
    @BindView(R.id.tv_dissolution_team) TextView tv_dissolution_team;
    @BindView(R.id.tv_leave_team) TextView tv_leave_team;
    @BindView(R.id.error_layout) View error_layout;
    @BindView(R.id.in_team_test_list) View in_team_test_list;
    @BindView(R.id.in_my_test) View in_my_test;
    @BindView(R.id.fragment_toolbar) View fragment_toolbar;
    @BindView(R.id.progress)ProgressBar progress;
    private TextView tv_name_team_test_list;
    private TextView tv_name_my_test;
    @BindView(R.id.ll_data)LinearLayout ll_data;
    private static final int REQUEST_CODE_TRANSFER = 101;
    private static final int REQUEST_CODE_RENAME = 102;
    private Team team;
    private String creator;
    private UserInfoObserver userInfoObserver;
    /**
     * isSelfAdmin and isSelfManager are reset and recomputed on each member load, and they drive
     * updateAuthenView and the add tile.
     */
    public boolean isSelfAdmin = false;
    public boolean isSelfManager = false;
    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    public static final String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
    public static final String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";
    /**
     * Backs personnelAdapter: one entry per account in memberAccounts, plus an optional "-1" add
     * tile at the end.
     */
    private List<UserData> userDatas;
    /**
     * Sorted member objects of this team. memberAccounts is rebuilt from this list, so the two
     * keep the same order.
     */
    private List<TeamMember> members;
    /**
     * Backs aircraftAdapter and is passed to it at construction, so it is always cleared and
     * refilled in place, never replaced; its last entry is the "-1" add tile.
     */
    private  List<TeamAircraftInfo> flights;
    private TeamPersonnelAdapter personnelAdapter;
    private TeamAircraftAdapter aircraftAdapter;
    private ArrayList<String> memberAccounts;
    private Teamdatails teamDatails;
    private User user = null;
    /**
     * Position of the last aircraft tile opened, set in the aircraft click handler.
     */
    private int sign = -1;
    /**
     * Limit the add tile is checked against in updateTeamMemberDataSource.
     */
    private int MAX_TEAM_PERSONNEL = AppUtils.MAX_TEAM_PERSONNEL;
    private static final int COLUMN = 5;
    private String teamId;
    private TeamContract.Presenter mPresenter;
    /**
     * True only after the status observer reports a code other than the four offline or connecting
     * ones. Until then, team actions show the off_line_disable toast.
     */
    private boolean pattern = false;

    /**
     * Used when the system recreates the fragment, in which case teamId comes back from the saved
     * state in onViewCreated.
     */
    public TeamFragment() {

    }

    /**
     * teamId is set here and saved in onSaveInstanceState, so a fragment the system restores through
     * the empty constructor gets it back. newInstance goes through this constructor.
     */
    public TeamFragment(String teamId) {
        this.teamId = teamId;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_team_data, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores the team id before views, adapters and click handlers are set
        // up, so a restored fragment loads the same team.
        if (savedInstanceState != null) {
            teamId = savedInstanceState.getString("teamId");
        }
        {
            // Order matters: initView resolves the title and row labels that later callbacks use,
            // and initAdapter creates the two adapters that initEvent attaches listeners to.
            initView();
            initAdapter();
            initEvent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("teamId", teamId);
    }

    private void initView(){
        // Both included rows use a layout with its own tv_name, so each label is looked up inside
        // its include rather than in the whole view.
        tv_name_team_test_list = (TextView) in_team_test_list.findViewById(R.id.tv_name);
        tv_name_my_test = (TextView) in_my_test.findViewById(R.id.tv_name);
        iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);
        tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
        tv_name_my_test.setText(R.string.my_test_list);
        tv_name_team_test_list.setText(R.string.team_test_list);
    }

    private void initEvent() {
        personnelAdapter.setmOnItemClickListener(new TeamPersonnelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String userId, String tid) {
                Bundle bundle = new Bundle();
                // "-1" is the id of the add tile that updateTeamMemberDataSource appends, so this
                // branch handles adding a member rather than opening a profile.
                if (userId.equals("-1") || tid.equals("-1")){
                    if (pattern) {
                        bundle.putInt("type", 0);
                        // The add tile is the last entry, so the size minus one is the member
                        // count; for example, four members plus the tile give five entries and a
                        // userSize of 4.
                        bundle.putInt("userSize", userDatas.size() - 1);
                        ActivityUtils.startActivity(bundle, AddMemberActivity.class);
                    } else {
                        pattern();
                    }
                } else {
                    bundle.putString("userAccount", userId);
                    bundle.putString("tid", tid);
                    bundle.putInt("type", 0);
                    ActivityUtils.startActivity(bundle, UserDetailsActivity.class);
                }
            }
        });
        aircraftAdapter.setmOnItemClickListener(new TeamAircraftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String iccid) {
                Bundle bundle = new Bundle();
                // The aircraft add tile also carries iccid "-1". It opens the nearby aircraft
                // picker, and any other tile opens that aircraft's details with the current user.
                if (flights.get(position).getIccid().equals("-1")) {
                    //打开附近的飞机界面
                    Intent intent = new Intent(getActivity(), NearbyAircraftActivity.class);
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ADD_AIRCRAFT);
                } else {
                    sign = position;
                    Intent intent = new Intent(getActivity(), UserDetailsActivity.class);
                    bundle.putInt("type", 1);
                    bundle.putString("iccid", iccid);
                    bundle.putSerializable("user", user);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ACTIVITY_RESULT_TYPE_AIRCRAFT_OPERATION);
                }

            }
        });
    }

    private void initAdapter() {
        // The current user comes from a bundle that getAttribute returns for this intent. Without
        // one, the screen reports no user and goes back before anything loads.
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle bundle = getAttribute(intent);
        if(bundle == null){
            Log.i("数据异常", "initAdapter bundle == null");
            toastError(R.string.no_user);
            mPresenter.onBack();
        }else {
            Log.i("数据异常", " (User) bundle.getSerializable");
            user = (User) bundle.getSerializable("data");
            // The lists are created before the presenter request, so later callbacks and observers
            // always find them non-null and shared with the adapters.
            memberAccounts = new ArrayList<>();
            members = new ArrayList<>();
            userDatas = new ArrayList<>();
            flights = new ArrayList<>();
            GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(),COLUMN,
                    GridLayoutManager.VERTICAL,false);
            GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(),COLUMN,
                    GridLayoutManager.VERTICAL,false);
            rv_team_personnel.setLayoutManager(layoutManager1);
            rv_team_personnel.addItemDecoration(new RecyclerViewSpacesItemDecoration(COLUMN,20,true));
            personnelAdapter = new TeamPersonnelAdapter(getContext(),userDatas);
            rv_team_personnel.setAdapter(personnelAdapter);
            rv_team_aircraft.setLayoutManager(layoutManager2);
            rv_team_aircraft.addItemDecoration(new RecyclerViewSpacesItemDecoration(COLUMN,20,true));
            // The aircraft adapter also receives the current user's id along with the shared
            // flights list.
            aircraftAdapter = new TeamAircraftAdapter(getContext(),flights,user.getUserId());
            rv_team_aircraft.setAdapter(aircraftAdapter);
            // Starts the load; the presenter answers with loadTeamInfo, or with errorView on
            // failure.
            mPresenter.getTeamData(teamId);
        }


    }

    /**
     * Back is handled in its own switch. The other cases open task lists directly or, for the
     * three team actions, require the online flag first.
     */
    @OnClick({R.id.iv_tool_back,R.id.tv_dissolution_team,R.id.tv_transfer_captain, R.id.tv_leave_team ,R.id.in_team_test_list,R.id.in_my_test})
    public void OnClick(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_tool_back:
                mPresenter.onBack();
                break;
        }
        switch (view.getId()){
            case R.id.in_team_test_list:
                bundle.putInt("type",0);
                // Passes the current sorted member accounts, so the team task list is limited to
                // this team's members.
                bundle.putStringArrayList("memberAccounts",memberAccounts);
                ActivityUtils.startActivity(bundle, TaskListActivity.class);
                break;
            case R.id.in_my_test:
                bundle.putInt("type",1);
                ActivityUtils.startActivity(bundle, TaskListActivity.class);
                break;
            case R.id.tv_dissolution_team:
                if (pattern) {
                    DialogPrompt(R.id.tv_dissolution_team, "dissolution_team");
                } else {
                    pattern();
                }
                break;
            case R.id.tv_transfer_captain:
                if (pattern) {
                    onTransferTeam();
                } else {
                    pattern();
                }
                break;
            case R.id.tv_leave_team:
                if (pattern) {
                    DialogPrompt(R.id.tv_leave_team, "leave_team");
                } else {
                    pattern();
                }
                break;
        }
    }

    /**
     * Opens a single-choice member picker for choosing the new captain; the choice returns through
     * onActivityResult with REQUEST_CODE_TRANSFER.
     */
    private void onTransferTeam() {
        // One account means only this user is in the team, so there is no one to transfer to.
        if (memberAccounts.size() <= 1) {
            toastNormal(R.string.no_other_member);

            return;
        }
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = getResources().getString(R.string.transfer_team);
        option.type = org.solvotro.finixview.im.activity.ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
        option.teamId = teamId;
        option.multi = false;
        option.maxSelectNum = 1;
        ArrayList<String> includeAccounts = new ArrayList<>();
        includeAccounts.addAll(memberAccounts);
        // The picker's filter receives a copy of memberAccounts, so later changes to the member
        // list do not change the open picker.
        option.itemFilter = new ContactIdFilter(includeAccounts, false);
        Intent intent = new Intent(getActivity(), ContactSelectActivity.class);
        intent.putExtra("EXTRA_DATA", option);
        startActivityForResult(intent, REQUEST_CODE_TRANSFER);
    }

    @Override
    public void loadTeamInfo(Teamdatails teamDatails) {
        try {
            this.teamDatails = teamDatails;
            // 获取群信息
            if (user != null) {
                Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
                if (t != null) {
                    updateTeamInfo(t);
                } else {
                    // 请求群信息
                    NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                        @Override
                        public void onResult(boolean success, Team result,int code) {

                            if (success && result != null) {
                                updateTeamInfo(result);
                                // Members may have arrived first, so the grids are built again
                                // with the team's invite mode.
                                updateTeamMemberDataSource();
                            } else {
                                mPresenter.onBack();
                                toastError(R.string.team_not_exist);
                            }
                        }
                    });
                }

                // 获取群成员
                requestMembers();

                // 注册群信息、群成员更新监听
                registerObservers(true);


                // The data area is shown right away, even though the team and its members may
                // still arrive later through the callbacks.
                ll_data.setVisibility(View.VISIBLE);
                error_layout.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }else {
                toastError(R.string.error_get_user_data);
                errorView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorView();
        }
    }



    /**
     * Stores the team, shows its name in the toolbar title, and lets the captain open the rename
     * screen by tapping that title.
     */
    public void updateTeamInfo(Team team) {
        this.team = team;
        creator = team.getCreator();
        if (team == null){
            toastError(R.string.team_not_exist);
            mPresenter.onBack();
        }
        else{
            creator = team.getCreator();
            if(creator.equals(NimUIKit.getAccount())){
                isSelfAdmin = true;
                // The captain renames the team from its name.
                tv_tool_name.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        Intent intent = new Intent(getActivity(), ModifyNameActivity.class);
                        intent.putExtra("type", ModifyNameActivity.TYPE_TEAM_RENAME);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("name", tv_tool_name.getText().toString());
                        startActivityForResult(intent, REQUEST_CODE_RENAME);
                    }
                });
            }
            tv_tool_name.setVisibility(android.view.View.VISIBLE);
            tv_tool_name.setText(team.getName());
        }
    }

    /**
     * Failed or empty results are ignored, so the grids keep whatever they showed before.
     */
    private void requestMembers() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> members,int code) {
                if (success && members != null && !members.isEmpty()) {
                    updateTeamMember(members);
                }
            }
        });
    }

    /**
     * The same flag registers or removes all four observers, so one call in onDestroy undoes what
     * loadTeamInfo set up.
     */
    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        registerUserInfoChangedObserver(register);
    }

    /**
     * The observer is created once and kept, so the same instance is used for both registering and
     * unregistering. Any change in user info redraws the personnel grid.
     */
    private void registerUserInfoChangedObserver(boolean register) {
        if (register) {
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        personnelAdapter.notifyDataSetChanged();
                    }
                };
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    /**
     * Sends a fresh member list to addTeamMembers with clear set to true, so it replaces the
     * current members instead of merging.
     */
    private void updateTeamMember(List<TeamMember> m) {
        if (m == null || !m.isEmpty()) {
            addTeamMembers(m,true);
        }
    }

    /**
     * Merges or replaces the members, then recomputes this account's role from its member type.
     * Owner also makes this account the creator, and Manager sets only the manager flag. Finally
     * it refreshes the buttons and both grids. An empty or null list changes nothing.
     */
    private void addTeamMembers(List<TeamMember> m, boolean clear){
        if (m != null && !m.isEmpty()) {
            isSelfManager = false;
            isSelfAdmin = false;
            if (clear) {
                members.clear();
                memberAccounts.clear();
            }
            // 1.刷新一下成员列表，填充顶部信息
            if (members.isEmpty()) {
                members.addAll(m);
            } else {
                for (TeamMember tm : m) {
                    // In merge mode, memberAccounts still holds the previous accounts here, so it
                    // is what prevents the same account from being added twice.
                    if (!memberAccounts.contains(tm.getAccount())) {
                        members.add(tm);
                    }
                }
            }
            // Sorts with the NimUIKit team helper comparator. memberAccounts is then rebuilt in
            // this order, so the grid order follows the sort.
            Collections.sort(members, TeamHelper.teamMemberComparator);
            memberAccounts.clear();
            for(TeamMember tm:members){
                if (tm != null){
                    if (tm.getAccount().equals(NimUIKit.getAccount())){
                        if (tm.getType() == TeamMemberType.Manager)
                            isSelfManager = true;
                        else if (tm.getType() == TeamMemberType.Owner){
                            isSelfAdmin = true;
                            creator = NimUIKit.getAccount();
                        }
                    }
                    memberAccounts.add(tm.getAccount());
                }

            }
            updateAuthenView();
            updateTeamMemberDataSource();

        }

    }

    /**
     * Owners and managers see dismiss and transfer; everyone else sees only leave.
     */
    private void updateAuthenView() {
        if (isSelfAdmin || isSelfManager) {
            tv_dissolution_team.setVisibility(View.VISIBLE);
            tv_transfer_captain.setVisibility(View.VISIBLE);
            tv_leave_team.setVisibility(View.GONE);
        }else{
            tv_dissolution_team.setVisibility(View.GONE);
            tv_transfer_captain.setVisibility(View.GONE);
            tv_leave_team.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds both adapter lists from memberAccounts and teamDatails. It needs teamDatails to be
     * set, which loadTeamInfo does before any member callback is registered.
     */
    private void updateTeamMemberDataSource() {

        userDatas.clear();
        flights.clear();


        // When the details carry no flights, flights was just cleared, so adding it to itself adds
        // nothing and only the add tile follows.
        flights.addAll(teamDatails.getFlights() == null ? flights : teamDatails.getFlights());

        for (String account : memberAccounts){
            userDatas.add(new UserData(account,teamId,0));
        }

        // The add tile appears only if anyone may invite (known once the team has arrived) or this
        // account is owner or manager, and only while the size is at most MAX_TEAM_PERSONNEL. For
        // example, with a limit of 10, ten members still get the tile (11 cells) and eleven do not.
        if ((team != null && team.getTeamInviteMode() == TeamInviteModeEnum.All) || (isSelfAdmin || isSelfManager)){
            if (userDatas.size() <= MAX_TEAM_PERSONNEL)
                userDatas.add(new UserData("-1","-1",1));
        }

        // The aircraft add tile is always appended last, so the aircraft grid always has at least
        // one cell.
        TeamAircraftInfo flight = new TeamAircraftInfo();
        flight.setIccid("-1");
        flights.add(flight);
        aircraftAdapter.updateFlights(flights);
        personnelAdapter.notifyDataSetChanged();
        aircraftAdapter.notifyDataSetChanged();
    }


    /**
     * The loop stops right after the removal, because continuing a for-each over a list just
     * changed would throw a ConcurrentModificationException. Empty accounts are ignored.
     */
    private void removeMember(String account) {
        if (!TextUtils.isEmpty(account)) {
            memberAccounts.remove(account);
            for (TeamMember m : members) {
                if (m.getAccount().equals(account)) {
                    members.remove(m);
                    break;
                }
            }
            updateTeamMemberDataSource();
        }
    }

    @Override
    public void updateViewTeamMember(String account) {
        creator = account;

        updateTeamMember(NimUIKit.getTeamProvider().getTeamMemberList(teamId));
        toast(R.string.transfer_success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled screens and results without data are ignored.
        if (resultCode == -1 && data != null) {
            switch (requestCode){
                case REQUEST_CODE_TRANSFER:
                    ArrayList<String> result = data.getStringArrayListExtra("RESULT_DATA");
                    if (result != null && !result.isEmpty()) {
                        // Choosing oneself is refused before any request is made.
                        if (result.get(0).equals(user.getAccid())) {
                            toastError(R.string.not_transfer_own);
                            return;
                        }
                        // The choice is checked against the local member cache, so an account that
                        // has just left is rejected.
                        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, result.get(0));
                        if (member == null) {
                            toastError(R.string.member_not_exist);
                            return;
                        }
                        // 请求转移群主
                        mPresenter.attornTeam(teamDatails.getTeamid(),result.get(0),user.getUserId());
                    }
                    break;
                case REQUEST_CODE_RENAME:
                    // The rename screen returns the new name, which replaces the title without
                    // waiting for a team update event.
                    tv_tool_name.setText(data.getStringExtra(ModifyNameFragment.EXTRA_DATA));
                    break;
                case ADD_AIRCRAFT:
                case ACTIVITY_RESULT_TYPE_AIRCRAFT_OPERATION:
                    // After adding or operating on an aircraft, flights are read again from the
                    // team info. The list is replaced only when flights are present, and the add
                    // tile is appended again. teamDatails, once loaded, takes the same flights, so
                    // a later rebuild of the grids keeps them.
                    Intent intent = new Intent("ATTRIBUTE_GET_TEAM_INFO");
                    Bundle bundle = getAttribute(intent);
                    if (bundle != null) {
                        TeamInfo teamdatails = (TeamInfo) bundle.getSerializable("data");
                        if (teamdatails.getFlights() != null) {
                            if (teamDatails != null)
                                teamDatails.setFlights(teamdatails.getFlights());
                            flights.clear();
                            flights.addAll(teamdatails.getFlights());
                            TeamAircraftInfo flight = new TeamAircraftInfo();
                            flight.setIccid("-1");
                            flights.add(flight);
                            aircraftAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Goes through the constructor that sets teamId; onSaveInstanceState keeps it if the system
     * later recreates the fragment.
     */
    public static TeamFragment newInstance(String teamId) {
        return new TeamFragment(teamId);
    }


    @Override
    public void setPresenter(TeamContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * The broadcast receiver and its filter both come from the presenter; the receiver is null
     * while no presenter is set.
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
    protected int getToastContain() {
        return 0;
    }

    /**
     * These three methods make up the TAdapterDelegate: one view type, shown with
     * TeamMemberHolder, and no item is enabled.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int i) {
        return TeamMemberHolder.class;
    }

    @Override
    public boolean enabled(int i) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Removes the observers registered in loadTeamInfo before the fragment goes away.
        registerObservers(false);
        super.onDestroy();
    }



    @Override
    public void errorView() {
        progress.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
        TextView retry = (TextView) error_layout.findViewById(R.id.retry);
        retry.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                error_layout.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                mPresenter.getTeamData(teamId);
            }
        });
    }

    public void DialogPrompt(final int requestCode, final String dialogPrompt){
        // requestCode is the id of the tapped view, and it picks dismiss or quit after
        // confirmation; dialogPrompt is passed on to the dialog. Cancel does nothing.
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(dialogPrompt);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
            @Override
            public void onPhoneConfirm(String phone) {
                switch (requestCode){
                    case R.id.tv_dissolution_team:
                        mPresenter.dismissTeam(user.getUserId());
                        break;
                    case R.id.tv_leave_team:
                        mPresenter.quitTeam(user.getUserId());
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getFragmentManager());
    }
    /**
     * Stores the online flag that the click handlers check before any team action.
     */
    private void OffLinePattern(boolean pattern){
        this.pattern = pattern;
    }

    private void pattern(){
        toastError(R.string.off_line_disable);
    }

    /**
     * NET_BROKEN, UNLOGIN, CONNECTING and LOGINING turn team actions off; every other status code
     * turns them on.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.NET_BROKEN){
                OffLinePattern(false);
            } else if(code == StatusCode.UNLOGIN){
                OffLinePattern(false);
            }else if(code == StatusCode.CONNECTING){
                OffLinePattern(false);
            }else if(code == StatusCode.LOGINING){
                OffLinePattern(false);
            }else{
                OffLinePattern(true);
            }
        }
    };
}
