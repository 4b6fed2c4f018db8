/*
 * Lets the user pick the current team. onViewCreated reads the current user through getAttribute
 * and seeds the adapter with that user's selected team id. It then fills the list from the
 * presenter when sign is true, or from the user's own team list otherwise. Confirming a different
 * team shows a loading indicator and asks the presenter to record it; the presenter answers
 * through updateTeam, errorView or updateTeamid. The presenter is expected to arrive through
 * setPresenter before onViewCreated runs.
 */
package org.solvotro.finixview.team.chooseteam;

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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.team.Teams;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.im.config.preference.Preferences;

public class ChooseTeamListFragment extends BaseFragment implements ChooseTeamListContract.View{

    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.team_list)
    ListView mTeamView;

    @BindView(R.id.error_layout)
    View error_layout;

    @BindView(R.id.progress)
    ProgressBar progress;

    private User user;
    private Teams teams;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll rather than replaced.
     */
    private List<Teams> teamList = new ArrayList<>();
    private ChooseTeamAdapter chooseTeamAdapter;
    /**
     * Holds the user's selected team at load time. updateTeamid replaces it after a change, and
     * the confirm button compares against it.
     */
    private int teamId = -1;

    private ImageView iv_tool_back; //返回键
    private TextView tv_complete;   //确认
    private TextView tv_tool_name;  //标题

    private ChooseTeamListContract.Presenter mPresenter;

    /**
     * When the system re-creates the fragment it uses the no-argument constructor, so sign falls
     * back to false.
     */
    private boolean sign =false;

    public ChooseTeamListFragment(){
    }

    /**
     * When sign is true, onViewCreated fetches teams through the presenter instead of using the
     * user's stored list.
     */
    public ChooseTeamListFragment(boolean sign){
        this.sign = sign;
    }

    public static ChooseTeamListFragment newInstance(boolean sign) {

        return new ChooseTeamListFragment(sign);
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
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_choooseteamlist,inflater,container,savedInstanceState,true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs on every view creation, including after a configuration change.
        {

            iv_tool_back = fragment_toolbar.findViewById(R.id.iv_tool_back);
            tv_tool_name = fragment_toolbar.findViewById(R.id.tv_tool_name);
            tv_complete =fragment_toolbar.findViewById(R.id.tv_complete);
            tv_tool_name.setText(R.string.choose_team);
            tv_complete.setText(R.string.confirm);
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            tv_complete.setVisibility(View.VISIBLE);

            Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
            // A null bundle means no current user. The screen shows an error and leaves through
            // the presenter without building the list.
            Bundle bundle = getAttribute(intent);
            if(bundle==null){
                toastError(R.string.again_login);
                mPresenter.onBack();
                return;
            }

            user = (User) bundle.getSerializable("data");
            teamId = user.getSelectTeamId();

            // teamId is given to the adapter so that the current team is pre-checked on first
            // bind.
            chooseTeamAdapter = new ChooseTeamAdapter(getContext(),teamList,teamId);

            mTeamView.setAdapter(chooseTeamAdapter);

            if(sign){
                mPresenter.UpdateTeam();
            }else {
                // This local shadows the field; updateTeam copies its items into the field list
                // that the adapter shows.
                List<Teams> teamList = user.getTeamList();
                updateTeam(teamList);
            }
            mTeamView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chooseTeamAdapter.updateSelected(position);
                }
            });

            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getSelected is an index into teamList, and -1 means no row is chosen yet.
                    if(chooseTeamAdapter.getSelected()==-1 ){
                        toastError(R.string.select_team);
                    }else {
                            // Choosing the current team only shows a notice. Choosing a different
                            // team stores it in teams for updateTeamid and starts the record
                            // request. Example: teamId 12 and a selected row with id 7 calls
                            // recortTeams with that user id and team 7.
                            teams = teamList.get(chooseTeamAdapter.getSelected());
                            if(teamId!= teams.getTeamid()) {
                                //团队记录
                                showLoading(R.string.wait_for);
                                mPresenter.recortTeams(user.getUserId(), teams);
                            }else {
                                toastNormal(R.string.current_team);
                            }
                    }
                }
            });

            iv_tool_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.onBack();
                }
            });

        }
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
    public void setPresenter(ChooseTeamListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null before setPresenter has run; after that, the presenter supplies both the
        // receiver and the filter.
        if(mPresenter==null){
            return null;
        }else {
            return mPresenter.getReceiver();
        }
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
        // Reports active only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void updateTeam(List<Teams> teams) {
        progress.setVisibility(View.GONE);
        error_layout.setVisibility(View.GONE);
        mTeamView.setVisibility(View.VISIBLE);
        // A non-empty result replaces the list contents. A null or empty result hides the confirm
        // button and leaves the previous contents as they were.
        if(teams!=null&& teams.size()>0){
            teamList.clear();
            teamList.addAll(teams);
            chooseTeamAdapter.notifyDataSetChanged();
        }else {
            tv_complete.setVisibility(View.GONE);
            toastNormal(R.string.no_join_team);
        }
    }

    @Override
    public void errorView() {
        toastError(R.string.not_team_info);
        progress.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
        // Retry calls UpdateTeam again. Each errorView call sets a new listener on the same
        // button, replacing the previous one.
        TextView retry = error_layout.findViewById(R.id.retry);
        retry.setVisibility(View.VISIBLE);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.UpdateTeam();
            }
        });
    }

    @Override
    public void updateTeamid() {
        // Relies on teams having been set by the confirm click. The id is also saved to
        // Preferences as a string.
        teamId = teams.getTeamid();
        Preferences.saveSelectedTeamId(String.valueOf(teamId));
    }


}
