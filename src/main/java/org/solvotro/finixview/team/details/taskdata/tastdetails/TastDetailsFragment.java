/*
 * Shows one field task's details and, by the viewer's role, which actions the task offers. After
 * the view is created, the task code, parent type and team id are restored, the label and value
 * text views of each attribute row are wired, and the current user and team are read from the
 * host. Team info comes from the host or is fetched by team id through the presenter.
 * updateTeamInfo then records member accounts and the captain flag and requests the task.
 * setTaskDetails fills the rows and shows buttons, whose clicks go to the presenter directly,
 * after a confirm dialog, or through a contact picker result.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Landinfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.im.activity.ContactSelectActivity;
import org.solvotro.finixview.utils.AppUtils;

public class TastDetailsFragment extends BaseFragment implements TastDetailsContract.View {

    /**
     * String resource id passed to setText(int) as the toolbar title.
     */
    private final int TASK_DETAILS = R.string.task_details;
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.error_layout)
    View error_layout;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.rl_operation)
    RelativeLayout rl_operation;
    @BindView(R.id.progress)
    ProgressBar progress;


    /**
     * Each of these rows holds a tv_attribute_name and a tv_attribute_value child, which initView
     * looks up once and keeps.
     */
    @BindView(R.id.task_id)
    View task_id;
    @BindView(R.id.land_name)
    View land_name;
    @BindView(R.id.state)
    View state;
    @BindView(R.id.crop_name)
    View crop_name;
    @BindView(R.id.medicament)
    View medicament;
    @BindView(R.id.unit_price)
    View unit_price;
    @BindView(R.id.spray_range)
    View spray_range;
    @BindView(R.id.security_distance)
    View security_distance;
    @BindView(R.id.barrier_safe_dis)
    View barrier_safe_dis;
    @BindView(R.id.angle)
    View angle;
    @BindView(R.id.ascription_team)
    View ascription_team;
    @BindView(R.id.establish_people)
    View establish_people;
    @BindView(R.id.establish_time)
    View establish_time;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_cancel_assign)
    TextView tv_cancel_assign;
    @BindView(R.id.add_task_list)
    TextView add_task_list;
    @BindView(R.id.tv_assign)
    TextView tv_assign;
    @BindView(R.id.tv_work)
    TextView tv_work;


    //资料id
    private TextView task_id_name;
    //地块名
    private TextView land_name_value;
    //状态
    private TextView state_value;
    //作物
    private TextView crop_name_value;
    //喷洒药物
    private TextView medicament_value;
    //喷幅
    private TextView spray_range_value;
    //单价
    private TextView unit_price_value;
    //安全距离
    private TextView security_distance_value;
    //障碍物安全距离
    private TextView barrier_safe_dis_value;
    //喷头转角
    private TextView angle_value;
    //所属团队
    private TextView ascription_team_value;
    //创建人
    private TextView establish_people_value;
    //创建时间
    private TextView establish_time_value;
    private TextView establish_people_value1;
    private TextView security_distance_name;



    /**
     * Set through setPresenter; getReceiver checks it for null, while the other callers use it
     * directly.
     */
    private TastDetailsContract.Presenter mPresenter;


    //父界面类型
    private int TYPE;
    //用户
    private User user;
    //团队id
    private  String tid;
    //领队
    private boolean IF_CAPTAIN = false;

    /**
     * Accids of the team members, rebuilt by updateTeamInfo; it is null until then, and
     * onTransferTeam reads its size and contents.
     */
    private List<String> memberAccounts;

    /**
     * Comes from the constructor or the saved state; it is used to request the details and to
     * assign the task.
     */
    private String taskCode;

    /**
     * Null until setTaskDetails gets past its area step; the add, copy, delete and cancel actions
     * read the task code from it.
     */
    private TaskInfroVo taskInfroVo;





    /**
     * Inflates the details layout through the base fragment's overload.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_test_details_data, inflater, container, savedInstanceState, true);
    }

    /**
     * Used when the system re-creates the fragment; taskCode, TYPE and tid then come back from the
     * saved state in onViewCreated.
     */
    public TastDetailsFragment() {
    }

    /**
     * taskCode, TYPE and tid are kept in fields and saved in onSaveInstanceState, so a fragment the
     * system restores through the empty constructor gets them back. newInstance goes through this
     * constructor.
     */
    public TastDetailsFragment(String taskCode, int TYPE,String tid) {
        this.taskCode = taskCode;
        this.TYPE = TYPE;
        this.tid=tid;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores the task code, type and team id before views and data are set
        // up, so a restored fragment loads the same task.
        if (savedInstanceState != null) {
            taskCode = savedInstanceState.getString("taskCode");
            // The current TYPE is the default, so a bundle without the key keeps the constructor
            // value.
            TYPE = savedInstanceState.getInt("TYPE", TYPE);
            tid = savedInstanceState.getString("tid");
        }
        {
            // initView must run first, because the data callbacks write into the value views it
            // looks up.
            initView();
            initData();
        }
    }

    /**
     * The three keys must match the ones read in onViewCreated, or a restored fragment loses that
     * value.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("taskCode", taskCode);
        outState.putInt("TYPE", TYPE);
        outState.putString("tid", tid);
    }


    /**
     * Only task_id_name and security_distance_name are kept in fields among the labels, because
     * setTaskDetails later changes their text; the other labels are set once here.
     */
    private void initView() {
        if (!isAdded()) return;
        TextView tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
        ImageView iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);

        tv_tool_name.setText(TASK_DETAILS);


        task_id_name = (TextView) task_id.findViewById(R.id.tv_attribute_name);
        TextView land_name_name = (TextView) land_name.findViewById(R.id.tv_attribute_name);
        TextView state_name = (TextView) state.findViewById(R.id.tv_attribute_name);
        TextView crop_name_name = (TextView) crop_name.findViewById(R.id.tv_attribute_name);
        TextView medicament_name = (TextView) medicament.findViewById(R.id.tv_attribute_name);
        TextView unit_price_name = (TextView) unit_price.findViewById(R.id.tv_attribute_name);
        TextView spray_range_name = (TextView) spray_range.findViewById(R.id.tv_attribute_name);
        security_distance_name = (TextView) security_distance.findViewById(R.id.tv_attribute_name);
        TextView barrier_safe_dis_name = (TextView) barrier_safe_dis.findViewById(R.id.tv_attribute_name);
        TextView angle_name = (TextView) angle.findViewById(R.id.tv_attribute_name);
        TextView ascription_team_name = (TextView) ascription_team.findViewById(R.id.tv_attribute_name);
        TextView establish_people_name = (TextView) establish_people.findViewById(R.id.tv_attribute_name);
        TextView establish_time_name = (TextView) establish_time.findViewById(R.id.tv_attribute_name);

        // INVISIBLE keeps the row's space; the task code is shown in the label view instead.
        TextView task_id_value = (TextView) task_id.findViewById(R.id.tv_attribute_value);
        //隐藏资料ID
        task_id_value.setVisibility(View.INVISIBLE);
        land_name_value = (TextView) land_name.findViewById(R.id.tv_attribute_value);
        state_value = (TextView) state.findViewById(R.id.tv_attribute_value);
        crop_name_value = (TextView) crop_name.findViewById(R.id.tv_attribute_value);
        medicament_value = (TextView) medicament.findViewById(R.id.tv_attribute_value);
        unit_price_value = (TextView) unit_price.findViewById(R.id.tv_attribute_value);
        spray_range_value = (TextView) spray_range.findViewById(R.id.tv_attribute_value);
        security_distance_value = (TextView) security_distance.findViewById(R.id.tv_attribute_value);
        barrier_safe_dis_value = (TextView) barrier_safe_dis.findViewById(R.id.tv_attribute_value);
        angle_value = (TextView) angle.findViewById(R.id.tv_attribute_value);
        ascription_team_value = (TextView) ascription_team.findViewById(R.id.tv_attribute_value);
        establish_people_value = (TextView) establish_people.findViewById(R.id.tv_attribute_value);
        establish_time_value = (TextView) establish_time.findViewById(R.id.tv_attribute_value);



        // Starts empty with the highlight colour and receives the task code once the details
        // arrive.
        task_id_name.setText("");
        task_id_name.setTextColor(getResources().getColor(R.color.land_selected));
        land_name_name.setText(R.string.land);
        state_name.setText(R.string.status);
        crop_name_name.setText(R.string.crop);
        medicament_name.setText(R.string.spray);
        spray_range_name.setText(R.string.width);
        unit_price_name.setText(R.string.price);
        security_distance_name.setText(R.string.all_safe_dis_colon1);
        barrier_safe_dis_name.setText(R.string.barrier_safe_dis);
        angle_name.setText(R.string.roll);
        ascription_team_name.setText(R.string.belong_team);
        establish_people_name.setText(R.string.creator);
        establish_time_name.setText(R.string.create_time);

        // Going back is left to the presenter's onBack.
        iv_tool_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onBack();
            }
        });
    }


    /**
     * Reads the current user and then the team from the host through getAttribute. Either bundle
     * missing means an error toast and onBack. A team with a null team id is fetched by the stored
     * tid through getTeamInfo; otherwise updateTeamInfo runs at once and requests the task.
     */
    private void initData() {
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle bundle = getAttribute(intent);
        if (bundle == null) {
            toastError(R.string.no_user);
            mPresenter.onBack();
        } else {
            user = (User) bundle.getSerializable("data");
            intent = new Intent("ATTRIBUTE_GET_TEAM_INFO");
            bundle = getAttribute(intent);
            if (bundle == null) {
                toastError(R.string.team_info_err);
                mPresenter.onBack();
                return;
            }
            TeamInfo teamdatails = (TeamInfo) bundle.getSerializable("data");
            if (teamdatails == null || teamdatails.getTeamid() == null) {
                mPresenter.getTeamInfo(tid);
            } else {
                updateTeamInfo(teamdatails);
            }
        }

    }

    /**
     * memberAccounts ends up empty, not null, when the team has no member list. The captain flag
     * is set before getTastDetails because OperatJurisdiction reads it when the details arrive.
     * The flag is only ever raised here, never cleared. The user must already be loaded by
     * initData.
     */
    @Override
    public void updateTeamInfo(TeamInfo teamdatails) {
        List<UserInfo> model = teamdatails.getMembers();
        memberAccounts = new ArrayList<>();
        if (model != null) {
            for (UserInfo m : model) {
                memberAccounts.add(m.getAccid());
            }
        }
        // The team's own tid replaces the one passed in and is used later as the team id for the
        // contact picker.
        tid = teamdatails.getTid();
        //判断领队
        if (user.getUserId().equals(teamdatails.getCaptainid().toString())) {
            IF_CAPTAIN = true;
        }
        mPresenter.getTastDetails(taskCode);
    }


    /**
     * tv_work is bound for clicks but has no case, so it falls through to default.
     */
    @OnClick({R.id.add_task_list, R.id.tv_delete, R.id.tv_assign, R.id.tv_cancel_assign, R.id.tv_work, R.id.tv_cope_task, R.id.error_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.error_layout:
                // Retry: the error layout is hidden and the progress shown while the details are
                // requested again.
                error_layout.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                mPresenter.getTastDetails(taskCode);
                break;
            //取消任务
            case R.id.tv_cancel_assign:
                DialogPrompt(view.getId(), "work_cancel_task");
                break;
            //添加到任务
            case R.id.add_task_list:
                // Receives the task for the current user using the code from the loaded details.
                mPresenter.ReceiveTask(user, taskInfroVo.getTaskCode());

                break;
            //分配
            case R.id.tv_assign:
                onTransferTeam();
                break;
            //删除
            case R.id.tv_delete:
                DialogPrompt(view.getId(), "work_delete_task");
                break;
            //复制
            case R.id.tv_cope_task:
               mPresenter.copyTask(taskInfroVo);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(TastDetailsContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null when no presenter has been set yet.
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


    public static TastDetailsFragment newInstance(String taskCode, int TYPE,String tid) {
        return new TastDetailsFragment(taskCode, TYPE,tid);
    }

    /**
     * requestCode is the id of the clicked view, and the confirm callback uses it to choose
     * DeleteTask or CancelTask. Both send the user id and the loaded task code. Dismissing the
     * dialog calls nothing.
     */
    public void DialogPrompt(int requestCode, String dialogPrompt) {
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(dialogPrompt);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
            @Override
            public void onPhoneConfirm(String content) {
                switch (requestCode){
                    //删除
                    case R.id.tv_delete:
                        mPresenter.DeleteTask(user.getUserId(),taskInfroVo.getTaskCode());
                        break;
                    //取消
                    case R.id.tv_cancel_assign:
                        mPresenter.CancelTask(user.getUserId(),taskInfroVo.getTaskCode());
                        break;
                }

            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager());

    }



    @Override
    public void setTaskDetails(TaskInfroVo taskInfroVo) {
        // Any exception in the body ends in errorView, including a task without land info, a null
        // create time or a non-numeric status.
        try{
            if(!isAdded()) return;
            // The land area is parsed as a double, converted by AppUtils.getGeneralArea with the
            // context and formatted with areafnum. This runs before the task is stored, so a
            // failure here leaves any earlier task in place.
            String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(
                    Double.valueOf(taskInfroVo.getLandinfo().getArea()), getContext()));
            this.taskInfroVo=taskInfroVo;
            // The code goes into the label view because the value view of this row is hidden.
            task_id_name.setText(taskInfroVo.getTaskCode() ==null?"N/A":taskInfroVo.getTaskCode());

            crop_name_value.setText(taskInfroVo.getCrop() ==null?"N/A":taskInfroVo.getCrop());

            // Appending "" turns non-string values into text; each null field shows "N/A".
            medicament_value.setText(taskInfroVo.getPesticide() ==null?"N/A":taskInfroVo.getPesticide()+"");

            unit_price_value.setText(taskInfroVo.getServiceUnitCharge() ==null?"N/A":taskInfroVo.getServiceUnitCharge()+"");

            spray_range_value.setText(taskInfroVo.getSprayWidth() ==null?"N/A":taskInfroVo.getSprayWidth()+"");

            angle_value.setText(taskInfroVo.getHeadAngle() ==null?"N/A":taskInfroVo.getHeadAngle()+"");

            ascription_team_value.setText(taskInfroVo.getTeamName()==null?"N/A":taskInfroVo.getTeamName()+"");

            establish_people_value.setText(taskInfroVo.getCreaterName()==null?"N/A":taskInfroVo.getCreaterName()+"");

            // The create time is treated as epoch milliseconds; see stampToDate.
            establish_time_value.setText(stampToDate(taskInfroVo.getCreateTime().toString()));

            Landinfo landinfo = taskInfroVo.getLandinfo();
            // The row reads as the land name, three spaces, the formatted area and then the unit
            // string.
            land_name_value.setText(landinfo ==null?"N/A":landinfo.getLandName() + "   " + area +getContext().getResources().getString(R.string.company_mu));

            barrier_safe_dis_value.setText(taskInfroVo.getSafeDistance() ==null?"N/A":taskInfroVo.getSafeDistance()+"");
            // The border distance arrives as a JSON string; Gson returns null for a null string,
            // which leads to "N/A".
            BorderSafeDistanceVo borderSafeDistance = new Gson().fromJson(taskInfroVo.getBorderSafeDistance(), BorderSafeDistanceVo.class);
            if (borderSafeDistance != null){
                security_distance_value.setText("" + borderSafeDistance.getBothDis());
                //是否距离相等
                if (borderSafeDistance.getIsSingle()) {  //相等
                    if (isAdded()){
                        security_distance_name.setText(R.string.all_safe_dis1);
                    }

                    if (isAdded()){
                        security_distance_value.setText(R.string.single_line);
                    }

                } else { //不相等
                    if (isAdded()){
                        security_distance_name.setText(R.string.all_safe_dis_colon1);
                    }

                    if (isAdded()){
                        security_distance_value.setText("" + borderSafeDistance.getBothDis());
                    }

                }
            }else{
                security_distance_value.setText("N/A");
            }
            // Buttons are decided after all fields are set; only then are the data and the action
            // bar shown and the error and progress views hidden.
            OperatJurisdiction();
            ll_data.setVisibility(View.VISIBLE);
            rl_operation.setVisibility(View.VISIBLE);
            error_layout.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            errorView();
        }

    }

    /**
     * Maps status 0 to 3 onto a state string; any other value leaves the state text as it was.
     * Buttons are only ever made visible here. With TYPE 0, assign shows for a captain when the
     * task has no owner, and add shows whenever it has no owner. Delete shows for the captain or
     * the creator when the status is 0 or 3. With TYPE 1, see below.
     */
    private void OperatJurisdiction() {

        // The status goes through toString and Integer.valueOf; a non-numeric value throws, and
        // the catch in setTaskDetails shows the error view.
        int start = Integer.valueOf(taskInfroVo.getTaskStatus().toString());
        if (start ==0) {
            state_value.setText(R.string.working_not_start);
        } else if (start ==1) {
            state_value.setText(R.string.working_executing);
        } else if (start ==2) {
            state_value.setText(R.string.working_pausing);
        } else if (start == 3) {
            state_value.setText(R.string.working_finished);
        }
        if (TYPE==0) {
            //IF_CAPTAIN为领队时才能看见分配按钮
            if (IF_CAPTAIN&&taskInfroVo.getOwnerid() == null) {
                tv_assign.setVisibility(View.VISIBLE);
                add_task_list.setVisibility(View.VISIBLE);
            }
            if (taskInfroVo.getOwnerid() == null) {
                add_task_list.setVisibility(View.VISIBLE);
            }
            //领队或创建者对未开始和已结束的任务有删除权
            if ((IF_CAPTAIN ||
                    (taskInfroVo.getCreaterid() != null && taskInfroVo.getCreaterid().toString().equals(user.getUserId())) ||
                    (taskInfroVo.getCreaterid() != null && taskInfroVo.getCreaterid().toString().equals(user.getUserId()))) &&
                    (start == 0 || start == 3)
            ) {
                tv_delete.setVisibility(View.VISIBLE);
            }


        }
        // Example: TYPE 1 with status 3 shows neither cancel nor delete. With status 0 or 1,
        // cancel shows. Because status 3 is excluded here, only status 0 can show delete, and only
        // for the creator.
        if(TYPE==1 && start != 3){
            tv_cancel_assign.setVisibility(View.VISIBLE);
            if (taskInfroVo.getCreaterid() != null && taskInfroVo.getCreaterid().toString().equals(user.getUserId())) {
                if (start == 0 || start == 3) {
                    tv_delete.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Hides the assign and add buttons that OperatJurisdiction may have shown.
     */
    @Override
    public void updateButtonJurisdiction() {
        tv_assign.setVisibility(View.GONE);
        add_task_list.setVisibility(View.GONE);
    }

    /**
     * Parses the string as epoch milliseconds and formats it in the default time zone, with two
     * spaces between date and time. Example: "0" in a UTC zone gives "1970-01-01  00:00:00". A
     * non-numeric string throws NumberFormatException.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    private void onTransferTeam() {
        // With one member or none, e.g. a list of size 1, a toast is shown and no picker opens.
        if (memberAccounts.size() <= 1) {
            toastError(R.string.no_assign_member);
        } else {
            // Opens the team member picker for team tid, allowing exactly one choice; the result
            // returns with request code ASSIGN_TASK.
            ContactSelectActivity.Option option = new ContactSelectActivity.Option();
            option.title = getResources().getString(R.string.assign_task);
            option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
            option.teamId = tid;
            option.multi = false;
            option.maxSelectNum = 1;

            // The filter gets its own copy of the member accounts.
            ArrayList<String> accounts = new ArrayList<>();
            accounts.addAll(memberAccounts);
            option.itemFilter = new ContactIdFilter(accounts, false);

            Intent intent = new Intent(getActivity(), ContactSelectActivity.class);
            intent.putExtra("EXTRA_DATA", option);
            startActivityForResult(intent, ASSIGN_TASK);
        }
    }

    /**
     * Request code that links the picker launch to its result in onActivityResult.
     */
    private static final int ASSIGN_TASK = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for ASSIGN_TASK is handled; a null or empty selection is ignored. Only
        // the first selected account is assigned, together with the user id and the stored
        // taskCode.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ASSIGN_TASK:
                    final ArrayList<String> selected = data
                            .getStringArrayListExtra("RESULT_DATA");
                    if (selected == null || selected.isEmpty()) {
                        break;
                    }
                    mPresenter.AssignTask(selected.get(0),user.getUserId(),taskCode);
                    break;
            }
        }
    }

    /**
     * Hides the action bar and progress and shows the error layout, whose click retries the load;
     * ll_data is not hidden, so earlier data stays on screen.
     */
    @Override
    public void errorView() {
        rl_operation.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
    }

}
