/*
 * Shows one aircraft's details to a team member: its name and iccid, a status icon, cumulative
 * task statistics, a maintenance banner and its current holder. From there the member can take
 * over, release, force release, remove, maintain or rename the aircraft, or switch its secret key.
 * onViewCreated reads the current user and team through getAttribute and asks the presenter for
 * the aircraft by iccid. The presenter answers through updateView or errorView, and later through
 * updateOperationAtrcraftJurisdiction and updateMaintain, which patch the cached Flight and
 * FlightstatisticVo and redraw. The fields user, teamdatails, captainid, flight and
 * flightstatistic are set in initData and updateView, and most handlers read them on the
 * assumption that those calls already ran.
 */
package org.solvotro.finixview.team.details.user.teamaircraft;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.FlightstatisticVo;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.ReceiverInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IEFenceHttpService;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.team.details.operation.modifyname.ModifyNameActivity;
import org.solvotro.finixview.utils.AppUtils;

/**
 * View side of the aircraft-detail contract; setPresenter must be called before onViewCreated,
 * because initData calls mPresenter straight away.
 */
public class TeamAircraftDataFragment extends BaseFragment implements TeamAircraftDataContract.View {

    /**
     * Toolbar container; initView pulls the menu icon, back button and title out of it.
     */
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_layout)
    View error_layout;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    /**
     * The four statistic rows share one row layout with tv_name, tv_value and tv_company children,
     * so initView resolves each child through its own row container.
     */
    @BindView(R.id.cumulative_complete_task)
    View cumulative_complete_task;
    @BindView(R.id.cumulative_perating_area)
    View cumulative_perating_area;
    @BindView(R.id.cumulative_flight_time)
    View cumulative_flight_time;
    @BindView(R.id.cumulative_flight_mileage)
    View cumulative_flight_mileage;

    /**
     * Set only by setPresenter; getReceiver tolerates it being null, but the data-loading path
     * needs it present.
     */
    private TeamAircraftDataContract.Presente mPresenter;

    private final int AIRCAFT_RANME = R.string.aircraft_rename;

    private ImageView iv_flyhistory;
    private ImageView iv_tool_back;
    private ImageView iv_aircraft;
    private TextView tv_tool_name;
    private TextView aircraft_name;
    private TextView aircraft_iccid;
    private TextView rename_tv_name;
    private TextView complete_task_name;
    private TextView complete_task_value;
    private TextView complete_task_company;
    private TextView perating_area_name;
    private TextView perating_area_value;
    private TextView perating_area_company;
    private TextView flight_time_name;
    private TextView flight_time_value;
    private TextView flight_time_company;
    private TextView flight_mileage_name;
    private TextView flight_mileage_value;
    private TextView flight_mileage_company;

    private CheckBox cb_secret_key;
    private LinearLayout cb_lay;
    /**
     * Assigned at the end of onViewCreated, after initData has started the load; initSecret and
     * onEnable call it once the aircraft is known.
     */
    IEFenceHttpService service;//用来调用服务器上的开关密钥等

    /**
     * True while the current user holds the aircraft; together with maintainNotice it decides
     * whether tapping the maintenance banner offers the maintenance dialog.
     */
    private boolean takeOverState = false;
    /**
     * Set to true only by the over-limit branch of updateFlightState.
     */
    private boolean maintainNotice = false;
    /**
     * Aircraft identifier passed to every presenter request; it comes from the constructor or from
     * the saved state.
     */
    private String iccid;
    /**
     * Null until the first successful updateView, which is why the history icon and the secret-key
     * calls check it before use.
     */
    private Flight flight;
    /**
     * Holder of the aircraft taken from the flight; null means nobody holds it, which shows the
     * take-over action instead of the holder actions.
     */
    private ReceiverInfo takeOverUserinfo;
    private TeamInfo teamdatails;
    /**
     * String form of the team captain's id, compared by text against user.getUserId().
     */
    private String captainid;
    private FlightstatisticVo flightstatistic;
    private User user;
    /**
     * Empty rather than null when the server name is missing, so updateView can show the unnamed
     * label and onActivityResult can call equals on it.
     */
    private String aircraftName = "";
    private String alterName = "";

    /**
     * Maintenance banner; updateFlightState colours it and sets its text, and tapping it may start
     * maintenance.
     */
    @BindView(R.id.rl_maintain_time_data)
    RelativeLayout rl_maintain_time_data;
    @BindView(R.id.task_datails)
    LinearLayout task_datails;
    @BindView(R.id.ll_receiver)
    LinearLayout ll_receiver;
    @BindView(R.id.tv_kate_over_aircraft)
    TextView tv_kate_over_aircraft;
    @BindView(R.id.tv_force_relieve_aircraft)
    TextView tv_force_relieve_aircraft;
    @BindView(R.id.tv_call_off_aircraft)
    TextView tv_call_off_aircraft;
    @BindView(R.id.tv_maintain_time_data)
    TextView tv_maintain_time_data;
    @BindView(R.id.ll_aircraft_operation)
    LinearLayout ll_aircraft_operation;
    @BindView(R.id.tv_remove_aircraft)
    TextView tv_remove_aircraft;

    @BindView(R.id.aircraft_data)
    View aircraft_data;

    @BindView(R.id.rename)
    View rename;

    @BindView(R.id.user_data)
    View user_data;

    /**
     * Latest server answer; updateOperationAtrcraftJurisdiction edits the owner on its Flight.
     */
    private AircraftDetailVo aircraftDetailVo;

    /**
     * Leaves iccid null; a recreated instance gets it back from the saved state in onViewCreated.
     */
    public TeamAircraftDataFragment() {
    }

    public TeamAircraftDataFragment(String iccid) {
        this.iccid = iccid;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The BaseFragment helper builds the view from the layout id; the secret-key CheckBox and
        // its row are looked up by hand below.
        View view = onCreateView(R.layout.fragment_team_aircraft_data, inflater, container, savedInstanceState, true);

        cb_secret_key = (CheckBox) view.findViewById(R.id.id_fragment_team_aircraft_data_cb_secret);
        // A click listener rather than a checked-change listener, so the setChecked calls in
        // initSecret update the box without sending a new value to the server.
        cb_secret_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick fires the box has already toggled, so isChecked is the new value
                // the user chose.
                onEnable(cb_secret_key.isChecked());
            }
        });
        cb_lay = (LinearLayout) view.findViewById(R.id.id_fragment_team_aircraft_data_secret_lay);
        return view;
    }


    /**
     * Fetches the aircraft's secret-key switch state and mirrors it on the checkbox. The reply is
     * read as raw text and matched by substring: a body containing "data":0 unchecks the box, one
     * containing "data":1 checks it, and any other body leaves the box unchanged.
     */
    private void initSecret() {
        if (flight != null) {
            String testSN = flight.getIccid();
            // The request runs on the io scheduler and the result is delivered on the main thread,
            // where the checkbox can be touched.
            service.getSecretKey(testSN).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(String s) {
                    if (s.contains("\"data\":0")) {
                        cb_secret_key.setChecked(false);
                    } else if (s.contains("\"data\":1")) {
                        cb_secret_key.setChecked(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are shown only as a toast of the exception message.
                    toast(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * Sends 1 when the box is checked and 0 when it is not. A success toast appears only when the
     * reply contains "msg":"OK"; on any other reply the box simply keeps the state the user
     * clicked.
     */
    private void onEnable(boolean isChecked) {
        if (flight != null) {
            String testSN = flight.getIccid();
            service.enableSecretKey(testSN, isChecked ? 1 : 0).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (s.contains("\"msg\":\"OK\"")) {
                                toast("设置成功");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores the iccid before views and data are set up, so a restored
        // instance loads the same aircraft.
        if (savedInstanceState != null) {
            iccid = savedInstanceState.getString("iccid");
        }
        {
            initView();
            initData();
            service = (IEFenceHttpService) OkRouter.getInstance().build("/service/efencehttpservice").service();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "iccid" key that onViewCreated reads back.
        outState.putString("iccid", iccid);
    }

    /**
     * Rows that reuse one layout have equal child ids, so each child is found through its parent
     * container, not through the fragment root.
     */
    private void initView() {
        iv_flyhistory = (ImageView) fragment_toolbar.findViewById(R.id.iv_menu);
        iv_flyhistory.setVisibility(View.VISIBLE);
        iv_flyhistory.setImageResource(R.mipmap.ic_operate_more);
        // Opens flight history only once an aircraft is loaded, passing its iccid as sn together
        // with the user id and team id; user and teamdatails are set by then, because updateView
        // runs only after initData succeeded.
        iv_flyhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flight != null) {
                    String testSN = flight.getIccid();
                    Log.v("zbb", testSN);
                    OkRouter.getInstance().build("/flyhistory/activity/flyhistory")
                            .with("sn", testSN).with("userId", user.getUserId())
                            .with("teamId", String.valueOf(teamdatails.getTeamid())).navigation();
                }
            }
        });
        iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);
        tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
        iv_aircraft = (ImageView) aircraft_data.findViewById(R.id.iv_aircraft);
        aircraft_name = (TextView) aircraft_data.findViewById(R.id.tv_name);
        aircraft_iccid = (TextView) aircraft_data.findViewById(R.id.tv_value);
        rename_tv_name = (TextView) rename.findViewById(R.id.tv_name);
        complete_task_name = (TextView) cumulative_complete_task.findViewById(R.id.tv_name);
        complete_task_value = (TextView) cumulative_complete_task.findViewById(R.id.tv_value);
        complete_task_company = (TextView) cumulative_complete_task.findViewById(R.id.tv_company);
        perating_area_name = (TextView) cumulative_perating_area.findViewById(R.id.tv_name);
        perating_area_value = (TextView) cumulative_perating_area.findViewById(R.id.tv_value);
        perating_area_company = (TextView) cumulative_perating_area.findViewById(R.id.tv_company);
        flight_time_name = (TextView) cumulative_flight_time.findViewById(R.id.tv_name);
        flight_time_value = (TextView) cumulative_flight_time.findViewById(R.id.tv_value);
        flight_time_company = (TextView) cumulative_flight_time.findViewById(R.id.tv_company);
        flight_mileage_name = (TextView) cumulative_flight_mileage.findViewById(R.id.tv_name);
        flight_mileage_value = (TextView) cumulative_flight_mileage.findViewById(R.id.tv_value);
        flight_mileage_company = (TextView) cumulative_flight_mileage.findViewById(R.id.tv_company);

    }

    /**
     * Reads the current user, then the team, each as a Serializable under "data" in the bundle
     * that getAttribute returns for an action name. A missing user shows no_user and calls onBack,
     * and a missing team shows team_info_err and calls onBack. Only when both are present are the
     * labels filled and the aircraft requested.
     */
    private void initData() {
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle bundle = getAttribute(intent);
        Log.i("数据异常", "接管飞机页面,获取用户信息");
        if (bundle == null) {
            Log.i("数据异常", "bundle == null");
            toastError(R.string.no_user);
            mPresenter.onBack();
        } else {
            Log.i("数据异常", "bundle != null");
            user = (User) bundle.getSerializable("data");
            Intent intent1 = new Intent("ATTRIBUTE_GET_TEAM_INFO");
            bundle = getAttribute(intent1);
            Log.i("数据异常", "接管飞机页面,获取Team信息");
            if (bundle == null) {
                Log.i("数据异常", "bundle == null");
                toastError(R.string.team_info_err);
                mPresenter.onBack();
                return;
            }
            Log.i("数据异常", "bundle != null");
            teamdatails = (TeamInfo) bundle.getSerializable("data");
            // Any captain id type is kept as its text, so later checks compare strings.
            captainid = teamdatails.getCaptainid().toString();

            rename_tv_name.setText(R.string.aircraft_rename);
            tv_tool_name.setText(R.string.detailed_info);
            complete_task_name.setText(R.string.cumulative_complete_task);
            complete_task_company.setText(R.string.company_individual);
            perating_area_name.setText(R.string.cumulative_perating_area);
            perating_area_company.setText(R.string.company_mu);
            flight_time_name.setText(R.string.cumulative_flight_time);
            flight_time_company.setText(R.string.company_min);
            flight_mileage_name.setText(R.string.cumulative_flight_mileage);
            flight_mileage_company.setText(R.string.company_kilometre);

            // The answer comes back through updateView, or through errorView on failure.
            mPresenter.getAircraftInfo(iccid);
        }
    }

    /**
     * Fills the whole screen from the server answer, but only while the fragment is attached. Any
     * exception along the way, such as a null status or a non-numeric value, is caught and turns
     * into the error view with retry, so a partly filled screen stays hidden behind it.
     */
    @Override
    public void updateView(AircraftDetailVo aircraftDetailVo) {
        try {
            if (isAdded()) {

                this.aircraftDetailVo = aircraftDetailVo;
                task_datails.setVisibility(View.VISIBLE);
                rl_maintain_time_data.setVisibility(View.VISIBLE);
                ll_aircraft_operation.setVisibility(View.VISIBLE);
                flight = aircraftDetailVo.getFlight();
                flightstatistic = aircraftDetailVo.getFlightstatistic();
                takeOverUserinfo = flight.getOwner();
                aircraftName = flight.getName() == null ? "" : flight.getName();
                aircraft_name.setText(aircraftName.isEmpty() ? getActivity().getResources().getString(R.string.unnamed)
                        : aircraftName);
                aircraft_iccid.setText(flight.getIccid());
                // Icon choice, with each value parsed from its text: type 0 with status 1 gives
                // aircraft_1_off, any other status gives aircraft_1_on. Type 1 with status 1 gives
                // aircraft_2_on, any other status gives aircraft_2_off. Any other type gives
                // aircraft_1_off, and a null type gives aircraft_1_on.
                if (flight.getUavtype() != null) {
                    iv_aircraft.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(flight.getUavtype().toString()) == 0) {
                        if (Integer.valueOf(flight.getStatues().toString()) == 0) {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
                        } else if (Integer.valueOf(flight.getStatues().toString()) == 1) {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_1_off);
                        } else {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
                        }
                    } else if (Integer.valueOf(flight.getUavtype().toString()) == 1) {
                        if (Integer.valueOf(flight.getStatues().toString()) == 0) {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_2_off);
                        } else if (Integer.valueOf(flight.getStatues().toString()) == 1) {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_2_on);
                        } else {
                            iv_aircraft.setImageResource(R.mipmap.aircraft_2_off);
                        }
                    } else {
                        //其他型号使用默认图标
                        iv_aircraft.setImageResource(R.mipmap.aircraft_1_off);
                    }
                } else {
                    iv_aircraft.setImageResource(R.mipmap.aircraft_1_on);
                }
                updataTakeOverUser();
                // Defaults shown for statistics the server leaves null.
                int tasknum = 0;
                String taskarea = "0.0";
                String flytime = "0.0";
                String taskmileage = "0.0";
                if (flightstatistic.getTaskTotalSorties() != null) {
                    tasknum = Integer.valueOf(flightstatistic.getTaskTotalSorties().toString());
                }

                if (flightstatistic.getTaskTotalArea() != null) {
                    taskarea = AppUtils.areafnum.format(AppUtils.
                            getGeneralArea(flightstatistic.getTaskTotalArea(), getContext()));
                }

                // Total time is divided by 60 before formatting; for example, 150 becomes 2.5.
                if (flightstatistic.getTaskTotalTime() != null) {
                    flytime = AppUtils.areafnum.format(Double.valueOf(flightstatistic.
                            getTaskTotalTime().toString()) / 60);
                }

                // Mileage is divided by 1000 before formatting with AppUtils.tim; for example,
                // 2500 becomes 2.5.
                if (flightstatistic.getTaskTotalMileage() != null) {
                    taskmileage = AppUtils.tim.format(Double.valueOf(flightstatistic.
                            getTaskTotalMileage().toString()) / 1000);
                }

                // The count is turned into a String first, because setText with an int would treat
                // it as a resource id.
                complete_task_value.setText("" + tasknum);
                perating_area_value.setText(taskarea);
                flight_time_value.setText(flytime);
                flight_mileage_value.setText(taskmileage);

                updateOperationJurisdiction();
                updateFlightState();
                // The data panel is shown and the spinner hidden only after every step above has
                // succeeded.
                ll_data.setVisibility(View.VISIBLE);
                error_layout.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorView();
        }

    }

    //更新接管人信息
    private void updataTakeOverUser() {
        // Reads the owner from flight again, so callers that just called setOwner see the new
        // holder.
        takeOverUserinfo = flight.getOwner();
        if (takeOverUserinfo != null) {
            ll_receiver.setVisibility(View.VISIBLE);
            TextView user_data_name = (TextView) user_data.findViewById(R.id.tv_name);
            TextView tv_value_value = (TextView) user_data.findViewById(R.id.tv_value);
            LinearLayout ll_phone = (LinearLayout) user_data.findViewById(R.id.ll_phone);
            HeadImageView tv_value_portrait = (HeadImageView) user_data.findViewById(R.id.iv_portrait);
            tv_value_portrait.setVisibility(View.VISIBLE);
            tv_value_portrait.loadBuddyAvatar(takeOverUserinfo.getAccid());
            user_data_name.setText(takeOverUserinfo.getTrueName());
            tv_value_value.setText(takeOverUserinfo.getPhone());
            // getResources needs an attached fragment; when it is detached, the name and phone are
            // still set but the phone icon and the tap-to-call handler are skipped.
            if (isAdded()){
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_mobile);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set to its size first or it would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_value_value.setCompoundDrawables(drawable, null, null, null);
                tv_value_value.setCompoundDrawablePadding(5);
                ll_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the takeOverUserinfo field when tapped, so the number dialled
                        // belongs to whoever holds the aircraft at that moment.
                        showPhoneDialog(takeOverUserinfo.getPhone());
                    }
                });
            }
        } else {
            ll_receiver.setVisibility(View.GONE);
        }
    }

    //根据保养记录，更新保养状态和信息展示
    private void updateFlightState() {

        // Missing maintenance interval and hours since last maintenance count as 0; both are
        // parsed from their text into doubles.
        final double maintainTim = Double.valueOf(flightstatistic.getMaintain() == null
                ? "0" : flightstatistic.getMaintain().toString());
        final double clearTime = Double.valueOf(flightstatistic.getCleartime() == null
                ? "0" : flightstatistic.getCleartime().toString());
        // Example with a maintenance interval of 100: clearTime 80 is within 85, so the banner
        // uses the complete colour. clearTime 90 is above 85 but within 100, so it uses the notice
        // colour. clearTime 120 uses the delete colour and sets maintainNotice. With both values
        // at 0, the first branch holds.
        BigDecimal Time1 = new BigDecimal(maintainTim);
        BigDecimal Time2 = new BigDecimal(maintainTim * 0.85);
        BigDecimal Time3 = new BigDecimal(clearTime);
        //clearTime不超过保养时长的85%
        if (Time2.compareTo(Time3) >= 0) {
            rl_maintain_time_data.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.complete));
            // clearTime is joined as a double, so 80 shows as 80.0, while Time1 prints from its
            // BigDecimal, so 100.0 shows as 100.
            tv_maintain_time_data.setText(getString(R.string.drone_has_fly_time) + clearTime + getString(R.string.hours_in_nice_state));
        } else if (Time1.compareTo(Time3) >= 0) {
            rl_maintain_time_data.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.notice));
            tv_maintain_time_data.setText(getString(R.string.drone_has_fly_time) + clearTime
                    + getString(R.string.hours_in_close) + Time1 + getString(R.string.hours_of_maintain));
        } else {
            rl_maintain_time_data.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bottom_delete));
            tv_maintain_time_data.setText(getString(R.string.drone_has_fly_time) + clearTime
                    + getString(R.string.hours_in_exceed) + Time1 + getString(R.string.hours_need_maintain));
            maintainNotice = true;
        }
    }

    //根据服务端接口返回的结果来修改相对应的接管or权限信息
    @Override
    public void updateOperationAtrcraftJurisdiction(boolean result) {
        // true means the take-over succeeded. The Flight's owner is replaced, the take-over button
        // swaps for release, rename appears, and the holder row is redrawn; then the user may be
        // offered a team switch. false means the aircraft was released, so the owner is cleared
        // and the take-over button returns.
        if (result) {
            //成功接管时
            ReceiverInfo receiverInfo = new ReceiverInfo();
            receiverInfo.setPhone(user.getPhone());
            receiverInfo.setTrueName(user.getTrueName());
            aircraftDetailVo.getFlight().setOwner(receiverInfo);
            tv_kate_over_aircraft.setVisibility(View.GONE);
            tv_call_off_aircraft.setVisibility(View.VISIBLE);
            rename.setVisibility(View.VISIBLE);
            toast(R.string.take_succes);
            takeOverState = true;

            // This owner also carries accid and ownerid, so the avatar and later ownership checks
            // work; Long.valueOf expects the user id to be numeric text.
            ReceiverInfo takeOverUserinfo = new ReceiverInfo();
            takeOverUserinfo.setTrueName(user.getTrueName());
            takeOverUserinfo.setPhone(user.getPhone());
            takeOverUserinfo.setAccid(user.getAccid());
            takeOverUserinfo.setOwnerid(Long.valueOf(user.getUserId()));
            flight.setOwner(takeOverUserinfo);
            updataTakeOverUser();
            switchTeam();
        } else {
            // The holder row itself was already hidden in onClick before the release request went
            // out.
            aircraftDetailVo.getFlight().setOwner(null);
            //取消接管
            tv_kate_over_aircraft.setVisibility(View.VISIBLE);
            tv_call_off_aircraft.setVisibility(View.GONE);
            rename.setVisibility(View.GONE);
            tv_force_relieve_aircraft.setVisibility(View.GONE);
            toast(R.string.cance_take);
            takeOverState = false;
        }
    }

    //点击接管的时候，检测当前团队和本机架团队不一致，提醒切换团队
    private void switchTeam() {
        // Both ids are turned into text, so different numeric types with the same value still
        // match.
        String selectTeamId = String.valueOf(user.getSelectTeamId());
        String teamId = String.valueOf(teamdatails.getTeamid());
        if (!selectTeamId.equals(teamId)) {
            DialogPrompt("if_switch_team");
        }
    }

    //保养飞机后更新接口的一些数据
    @Override
    public void updateMaintain(boolean result) {
        // Resets hours since maintenance to 0 locally, so the banner drops to the complete state
        // without a reload; for any interval of 0 or more, 0.85 times it is at least 0.
        if (result) {
            flightstatistic.setCleartime(0);
            updateFlightState();
            updateOperationJurisdiction();
            toastError(R.string.maintain_succes);

        } else {
            toastError(R.string.maintain_error);
        }
    }

    //权限判断
    private void updateOperationJurisdiction() {
        //队长可移除飞机
        if (captainid.equals(user.getUserId())) {
            // Only the captain sees the remove button; both ids are strings compared by content.
            tv_remove_aircraft.setVisibility(View.VISIBLE);
        } else {
            tv_remove_aircraft.setVisibility(View.GONE);
        }

        //有接管人时按接管人和队长身份设置权限，无接管人时显示接管
        if (takeOverUserinfo != null) {
            // The holder sees rename, release and the secret-key row, and the key state is fetched
            // for them; other users have these hidden. A captain who is not the holder also sees
            // force release. Example: with captain "7", owner "9" and user "7", remove and force
            // release show, while rename and release stay hidden.
            String ownerid = takeOverUserinfo.getOwnerid().toString();
            if (ownerid != null && !ownerid.equals("")) {
                if (ownerid.equals(user.getUserId())) {
                    takeOverState = true;
                    rename.setVisibility(View.VISIBLE);
                    tv_call_off_aircraft.setVisibility(View.VISIBLE);
                    rename.setVisibility(View.VISIBLE);
                    cb_lay.setVisibility(View.VISIBLE);
                    initSecret();
                } else {
                    takeOverState = false;
                    rename.setVisibility(View.GONE);
                    tv_call_off_aircraft.setVisibility(View.GONE);
                    rename.setVisibility(View.GONE);
                    cb_lay.setVisibility(View.GONE);
                }
                if (captainid.equals(user.getUserId()) && !captainid.equals(ownerid)) {
                    tv_force_relieve_aircraft.setVisibility(View.VISIBLE);
                } else {
                    tv_force_relieve_aircraft.setVisibility(View.GONE);
                }
            }
            // Take-over is hidden whenever someone holds the aircraft.
            tv_kate_over_aircraft.setVisibility(View.GONE);

        } else {
            tv_kate_over_aircraft.setVisibility(View.VISIBLE);
            tv_call_off_aircraft.setVisibility(View.GONE);
            rename.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all seven clickable views; ButterKnife routes each click here by view id.
     */
    @OnClick({R.id.iv_tool_back, R.id.rl_maintain_time_data, R.id.tv_kate_over_aircraft, R.id.tv_call_off_aircraft, R.id.tv_remove_aircraft, R.id.tv_force_relieve_aircraft, R.id.rename})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Request code 1 is matched in onActivityResult to read the new name.
            case R.id.rename:
                Intent intent = new Intent(getActivity(), ModifyNameActivity.class);
                bundle.putInt("type", ModifyNameActivity.TYPE_AIRCRAFT_RENAME);
                bundle.putString("iccid", flight.getIccid());
                bundle.putString("name", aircraftName);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_maintain_time_data:
                // Maintenance is offered only when the hours exceed the interval and the current
                // user holds the aircraft; otherwise the tap does nothing.
                if (maintainNotice && takeOverState) {
                    DialogPrompt("maintaining");
                }
                break;
            case R.id.tv_kate_over_aircraft:
                // The result arrives through updateOperationAtrcraftJurisdiction(true).
                mPresenter.kateOverAircraft(iccid, user.getUserId());
                break;
            case R.id.tv_call_off_aircraft:
                mPresenter.callOffAircraft(iccid, user.getUserId());
                // The holder row is hidden at once, before the server answers.
                ll_receiver.setVisibility(View.GONE);
                break;
            case R.id.tv_remove_aircraft:
                DialogPrompt("remove_aircraft");
                break;
            case R.id.tv_force_relieve_aircraft:
                // Force release uses the same presenter call as a normal release, with the current
                // user's id.
                mPresenter.callOffAircraft(iccid, user.getUserId());
                ll_receiver.setVisibility(View.GONE);
                break;
            case R.id.iv_tool_back:
                mPresenter.onBack();
                break;
            default:
                break;
        }


    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    /**
     * Returns 0 for the toast container.
     */
    @Override
    protected int getToastContain() {
        return 0;
    }

    @Override
    public void setPresenter(TeamAircraftDataContract.Presente presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * The iccid is held in a field set by the constructor and saved in onSaveInstanceState, and
     * every presenter call in this class uses it.
     */
    public static TeamAircraftDataFragment newInstance(String iccid) {
        return new TeamAircraftDataFragment(iccid);
    }

    /**
     * Takes the new name from the "AricraftName" extra. The label changes and the presenter is
     * told through rename(true) only when that name is non-empty and differs from the current one;
     * a cancelled or unchanged rename does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    alterName = data.getStringExtra("AricraftName");
                    if (!StringUtil.isEmpty(alterName) && !aircraftName.equals(alterName)) {
                        aircraftName = alterName;
                        aircraft_name.setText(alterName);
                        mPresenter.rename(true);
                    }
                    break;
            }
        }
    }

    /**
     * Swaps the spinner for the error layout; retry hides it again and requests the same iccid,
     * whose answer returns to updateView or here.
     */
    @Override
    public void errorView() {
        progress.setVisibility(View.GONE);
        error_layout.setVisibility(View.VISIBLE);
        TextView retry = (TextView) error_layout.findViewById(R.id.retry);
        retry.setVisibility(View.VISIBLE);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                error_layout.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                mPresenter.getAircraftInfo(iccid);
            }
        });
    }

    /**
     * The key string picks the dialog's content and, on confirm, the presenter call: removal,
     * maintenance, or switching to this aircraft's team. Cancel does nothing, and the phone
     * argument is not used for these keys.
     */
    private void DialogPrompt(final String dialogPrompt) {
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(dialogPrompt);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
            @Override
            public void onPhoneConfirm(String phone) {
                switch (dialogPrompt) {
                    case "remove_aircraft":
                        mPresenter.removeAircraft(iccid);
                        break;
                    case "maintaining":
                        mPresenter.aircraftMainain(iccid, user.getUserId());
                        break;
                    case "if_switch_team":
                        // The team id is turned into text and then parsed as an Integer for the
                        // presenter.
                        mPresenter.ifSwitchTeam(user.getUserId(), Integer.valueOf(teamdatails.getTeamid().toString()), teamdatails.getTeamname());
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
     * Shows a confirm dialog for the given number. On confirm it starts ACTION_CALL, which dials
     * directly and needs the CALL_PHONE permission, using the number the dialog passes back.
     */
    private void showPhoneDialog(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "main_phone");
        bundle.putString("phone", phone);
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(bundle);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {

            @Override
            public void onPhoneConfirm(String phone) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager());

    }

}
