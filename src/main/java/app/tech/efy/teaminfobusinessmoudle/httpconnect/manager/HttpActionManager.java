/*
 * Builds one request per team-info operation and hands it to the HTTP module named by the business
 * module. Each public method attaches a callback and calls excute, which stores the callback in
 * the request bundle and dispatches METHOD plus the method name. When the reply arrives, the
 * callback sends an event named EVENT plus a stem plus "_SUCCESS" or "_ERR". Most methods use
 * ReplyHandler, while LoginBszy has its own callback. A few methods override ReplyHandler.onData
 * to update the module's shared TeamInfo before the success event goes out.
 */
package app.tech.efy.teaminfobusinessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginJson;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;
import app.tech.efy.teaminfohttpmoduleutils.root.CallbackHandler;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends each team-info request to the team-info HTTP module with a callback attached, and turns the
 * reply into EVENT_INNER_HTTP_<X>_SUCCESS (data under "data") or EVENT_INNER_HTTP_<X>_ERR: errno 4
 * with "code:msg" for a reply whose code is not 200, 5 with the error body for an HTTP error, 6 for
 * a transport failure.
 */
public class HttpActionManager {

    /**
     * Joined with a method name, e.g. "METHOD_ON_ADD_TEAM", to form the action sent to the HTTP
     * module.
     */
    private static final String METHOD = "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.";
    /**
     * Joined with a stem and a suffix, e.g. EVENT + "ADD_TEAM" + "_SUCCESS".
     */
    private static final String EVENT = "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_";

    /**
     * Supplies the HTTP module's name and the shared team data that the onData overrides update.
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    public HttpActionManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
    }

    private void excute(String method, Bundle data, CallbackHandler callback) {
        // The caller's bundle is changed in place: the callback is stored under "callbackHandler",
        // overwriting any earlier value.
        data.putSerializable("callbackHandler", callback);
        BusinessUpdata.excuteAction(METHOD + method, teamInfoBusinessModule.getDependenceHttpMoudleName(), data);
    }

    /**
     * Callback for one request: name is the event stem, e.g. "ADD_TEAM".
     */
    private class ReplyHandler<T> implements CallbackHandler<JsonBean<T>> {
        /**
         * The event stem, which is a separate string from the method name and does not always
         * match it.
         */
        private final String name;

        ReplyHandler(String name) {
            this.name = name;
        }

        /**
         * Hook for subclasses. It runs before the success event, so any state it updates is in
         * place when listeners react; by default it does nothing.
         */
        protected void onData(T data) {
        }

        @Override
        public void onResponse(Call<JsonBean<T>> call, Response<JsonBean<T>> response) {
            // Retrofit gives a null body for a non-2xx HTTP status, and the text then comes from
            // errorBody.
            if (response.body() != null) {
                if (response.body().getCode() == 200) {
                    onData(response.body().getData());
                    Bundle bundle = new Bundle();
                    // The payload must be Serializable (or null) at run time for this cast to
                    // pass, as a String is.
                    bundle.putSerializable("data", (Serializable) response.body().getData());
                    bundle.putString("msg", response.body().getMsg());
                    BusinessUpdata.sendEvent(EVENT + name + "_SUCCESS", bundle);
                } else {
                    // A reply with code 500 and msg "fail" gives errno 4 with "500:fail"; no data
                    // is passed on.
                    BusinessUpdata.sendEvent(EVENT + name + "_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                }
            } else {
                try {
                    // string() can throw IOException and errorBody may be null; in either case the
                    // catch still sends errno 5, without text.
                    BusinessUpdata.sendEvent(EVENT + name + "_ERR", 5, response.errorBody().string());
                } catch (Exception e) {
                    BusinessUpdata.sendEvent(EVENT + name + "_ERR", 5);
                }
            }
        }

        @Override
        public void onFailure(Call<JsonBean<T>> call, Throwable t) {
            // Transport failures such as a lost network end here with the throwable's message,
            // which may be null.
            BusinessUpdata.sendEvent(EVENT + name + "_ERR", 6, t.getMessage());
        }
    }

    //扫码登录网页
    public void LoginBszy(Bundle data) {
        // Its own callback, because the reply type is LoginJson rather than JsonBean. The whole
        // reply goes under "data" and no "msg" is added.
        CallbackHandler<LoginJson> callback = new CallbackHandler<LoginJson>() {
            @Override
            public void onResponse(Call<LoginJson> call, Response<LoginJson> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", response.body());
                        BusinessUpdata.sendEvent(EVENT + "LOGIN_BSZY_SUCCESS", bundle);
                    } else {
                        BusinessUpdata.sendEvent(EVENT + "LOGIN_BSZY_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent(EVENT + "LOGIN_BSZY_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent(EVENT + "LOGIN_BSZY_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginJson> call, Throwable t) {
                BusinessUpdata.sendEvent(EVENT + "LOGIN_BSZY_ERR", 6, t.getMessage());
            }
        };
        excute("METHOD_ON_LOGIN_BSZY", data, callback);
    }

    //注册账号
    public void RegisterUser(Bundle data) {
        // The method name and the event stem differ here: the request is
        // METHOD_ON_REGISTER_ACCOUNT, while the events are REGISTER_ACCOUNT_SUCCESS or _ERR.
        excute("METHOD_ON_REGISTER_ACCOUNT", data, new ReplyHandler<String>("REGISTER_ACCOUNT"));
    }

    //获取验证码
    public void GetVerifyCode(Bundle data) {
        // Unlike most, this method name has no "METHOD_ON_" prefix.
        excute("GET_VERIFY_CODE", data, new ReplyHandler<String>("GET_VERIFY_CODE"));
    }

    //校验验证码
    public void ChecktVerifyCode(Bundle data) {
        // Here too the method name has no "METHOD_ON_" prefix.
        excute("CHECK_VERIFY_CODE", data, new ReplyHandler<String>("CHECK_VERIFY_CODE"));
    }

    //修改密码
    public void ModifyPassword(Bundle data) {
        excute("METHOD_ON_MODIFY_PASSWORD", data, new ReplyHandler<String>("MODIFY_PASSWORD"));
    }

    //创建团队
    public void AddTeam(Bundle data) {
        // On success, "data" carries a FoundTeam.
        excute("METHOD_ON_ADD_TEAM", data, new ReplyHandler<FoundTeam>("ADD_TEAM"));
    }

    //团队详情
    public void GetTeamDatails(Bundle data) {
        // The team details also become the module's current team.
        excute("METHOD_ON_TEAM_DATAILS", data, new ReplyHandler<Teamdatails>("TEAM_DATAILS") {
            @Override
            protected void onData(Teamdatails teamdatails) {
                // A null payload leaves the team unchanged, but the success event is still sent.
                if (teamdatails == null) {
                    return;
                }
                // The shared TeamInfo is updated field by field, so everything holding this same
                // object sees the new values.
                TeamInfo teamInfo = teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo();
                teamInfo.setTeamid(teamdatails.getTeamid());
                teamInfo.setTid(teamdatails.getTid());
                teamInfo.setTeamname(teamdatails.getTeamname());
                teamInfo.setCaptainid(teamdatails.getCaptainid());
                teamInfo.setMembers(teamdatails.getMembers());
                teamInfo.setFlights(teamdatails.getFlights());
            }
        });
    }

    //解散团队
    public void DissmissTeam(Bundle data) {
        // The shared TeamInfo is not cleared here after a dismissal.
        excute("METHOD_ON_DISMISS_TEAM", data, new ReplyHandler<String>("DISMISS_TEAM"));
    }

    //转让团队
    public void AttornTeam(Bundle data) {
        excute("METHOD_ON_ATTORN_TEAM", data, new ReplyHandler<String>("ATTORN_TEAM"));
    }

    //退出团队
    public void QuitTeam(Bundle data) {
        // As with dismissal, the shared team data is left as it was.
        excute("METHOD_ON_QUIT_TEAM", data, new ReplyHandler<String>("QUIT_TEAM"));
    }

    //搜索人员
    public void SearchPeople(Bundle data) {
        // On success, "data" carries a single UserInfo.
        excute("METHOD_ON_SEARCH_PEOPLE", data, new ReplyHandler<UserInfo>("SEARCH_PEOPLE"));
    }

    //添加成员
    public void AddPeople(Bundle data) {
        // The current team is read again, so screens that read its members see the one added.
        excute("METHOD_ON_ADD_TEAM_MEMBER", data, new ReplyHandler<String>("ADD_TEAM_MEMBER") {
            @Override
            protected void onData(String reply) {
                // tid is taken from the current team. The follow-up request's TEAM_DATAILS events
                // arrive after this ADD_TEAM_MEMBER success event.
                Bundle team = new Bundle();
                team.putString("tid", teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTid());
                GetTeamDatails(team);
            }
        });
    }

    //成员详情
    public void GetUserData(Bundle data) {
        excute("METHOD_ON_GET_USER_DETAIL", data, new ReplyHandler<UserDetailVo>("GET_USER_DETAIL"));
    }

    //移除成员
    public void RemoveTeamMember(Bundle data) {
        // Unlike AddPeople, removal does not re-read the team, so the shared TeamInfo still lists
        // the member until GetTeamDatails runs again.
        excute("METHOD_ON_REMOVE_TEAM_MEMBER", data, new ReplyHandler<String>("REMOVE_TEAM_MEMBER"));
    }

    //飞行器详情
    public void GetAircraftDatails(Bundle data) {
        excute("METHOD_ON_AIRCRAFT_DETAIL", data, new ReplyHandler<AircraftDetailVo>("AIRCRAFT_DETAIL"));
    }

    //飞行器重命名
    public void AircraftRename(Bundle data) {
        excute("METHOD_ON_AIRCRAFT_RENAME", data, new ReplyHandler<String>("AIRCRAFT_RENAME"));
    }

    //接管飞行器
    public void TakeOverAircraft(Bundle data) {
        excute("METHOD_ON_TAKE_OVER_AIRCRAFT", data, new ReplyHandler<String>("TAKE_OVER_AIRCRAFT"));
    }

    //取消接管飞行器
    public void CallOffAircraft(Bundle data) {
        excute("METHOD_ON_CALL_OFF_AIRCRAFT", data, new ReplyHandler<String>("CALL_OFF_AIRCRAFT"));
    }

    //飞行器保养
    public void MainAinAircraft(Bundle data) {
        excute("METHOD_ON_MAINTAIN_AIRCRAFT", data, new ReplyHandler<String>("MAINTAIN_AIRCRAFT"));
    }

    //飞行器移出团队
    public void LeaveTeamAircraft(Bundle data) {
        // Unlike AddTeamAircraft, nothing is removed from the shared flight list here.
        excute("METHOD_ON_LEAVE_TEAM_AIRCRAFT", data, new ReplyHandler<String>("LEAVE_TEAM_AIRCRAFT"));
    }

    //搜索飞行器
    public void SearchAircraft(Bundle data) {
        // On success, "data" holds a list of Flight.
        excute("METHOD_ON_SEARCH_AIRCRAFT", data, new ReplyHandler<List<Flight>>("SEARCH_AIRCRAFT"));
    }

    //飞行器加入团队
    public void AddTeamAircraft(final Bundle data) {
        // The aircraft added joins the current team's flights, which Team info reads on return.
        excute("METHOD_ON_ADDTEAM_AIRCRAFT", data, new ReplyHandler<String>("ADDTEAM_AIRCRAFT") {
            @Override
            protected void onData(String reply) {
                TeamInfo teamInfo = teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo();
                TeamAircraftInfo aircraft = new TeamAircraftInfo();
                // The entry is built from the request bundle, not from the reply, which is why
                // data is final. "uavtype" and "statues" are cast to Integer, so a value of
                // another type throws ClassCastException.
                aircraft.setIccid(data.getString("iccid"));
                aircraft.setUavtype((Integer) data.getSerializable("uavtype"));
                aircraft.setStatues((Integer) data.getSerializable("statues"));
                // A team with no flight list gets a new one, so the first aircraft added gives a
                // list of one; otherwise the aircraft is appended to the existing list.
                List<TeamAircraftInfo> flights = teamInfo.getFlights() == null ? new ArrayList<TeamAircraftInfo>() : teamInfo.getFlights();
                flights.add(aircraft);
                teamInfo.setFlights(flights);
            }
        });
    }

    //附近飞行器
    public void NearbyAircrafy(Bundle data) {
        excute("METHOD_ON_NEARBY_AIRCRAFT", data, new ReplyHandler<List<Flight>>("NEARBY_AIRCRAFT"));
    }

    //团队任务列表
    public void GetTeamTaskList(Bundle data) {
        // Task lists arrive as ArrayList<TasklistVo>.
        excute("METHOD_ON_GET_TEAM_TASK", data, new ReplyHandler<ArrayList<TasklistVo>>("GET_TEAM_TASK"));
    }

    //我的任务列表
    public void GetMyTaskList(Bundle data) {
        // Same reply type as the team task list, under its own event stem.
        excute("METHOD_ON_GET_MY_TASK", data, new ReplyHandler<ArrayList<TasklistVo>>("GET_MY_TASK"));
    }

    //任务详情
    public void GetTaskInfo(Bundle data) {
        // On success, "data" holds a single TaskInfroVo for one task.
        excute("METHOD_ON_GET_TASK_INFO", data, new ReplyHandler<TaskInfroVo>("GET_TASK_INFO"));
    }

    //接收任务
    public void ReceiveTask(Bundle data) {
        excute("METHOD_ON_RECEIVE_TASK", data, new ReplyHandler<String>("RECEIVE_TASK"));
    }

    //分配任务
    public void AssingTask(Bundle data) {
        // The reply carries a plain String payload, like the other task actions below.
        excute("METHOD_ON_ASSIGN_TASK", data, new ReplyHandler<String>("ASSIGN_TASK"));
    }

    //取消任务
    public void CancelTask(Bundle data) {
        excute("METHOD_ON_CANCEL_TASK", data, new ReplyHandler<String>("CANCEL_TASK"));
    }

    //删除任务
    public void DeleteTask(Bundle data) {
        // Deleting shares the plain String reply of cancelling; neither one updates the shared
        // team data.
        excute("METHOD_ON_DELETE_TASK", data, new ReplyHandler<String>("DELETE_TASK"));
    }
}
