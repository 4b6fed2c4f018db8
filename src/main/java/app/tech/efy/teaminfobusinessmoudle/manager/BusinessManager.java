/*
 * Builds eight feature managers that all share one TeamInfoBusinessModule, and routes incoming
 * component messages to them by the message's type string. refleshMessage is a fixed lookup: each
 * SUCCESS/ERR event pair for login, registration, team creation, team operations, team details,
 * people search, member operations, aircraft details and aircraft search goes to exactly one
 * manager's refleshState. Types that are not listed match no case and are ignored. The getters
 * give other code direct access to the same manager instances that receive the routed messages.
 */
package app.tech.efy.teaminfobusinessmoudle.manager;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.manager.aircraft.AircraftDatailseMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.creatteam.CreatTeamMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.login.AboutMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.memberoperation.MemberOperationMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.search.aircraft.AircraftMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.search.people.PeopleMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.teamdatails.TeamDatailseMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.teamoperation.TeamOperationMainManager;

public class BusinessManager {
    private AboutMainManager aboutMainManager;
    private CreatTeamMainManager creatTeamMainManager;
    private TeamOperationMainManager teamOperationMainManager;
    private TeamDatailseMainManager teamDatailseMainManager;
    private MemberOperationMainManager memberOperationMainManager;
    private PeopleMainManager peopleMainManager;
    private AircraftDatailseMainManager aircraftDatailseMainManager;
    private AircraftMainManager aircraftMainManager;
    /**
     * Kept so that initManager can give the same module instance to every sub-manager.
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    public BusinessManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
    // Runs after the module field is set, so each sub-manager is built with the module and not
    // with null.
    initManager();
    }


    /**
     * All managers are created eagerly and there are no setters. So after construction every
     * getter returns a non-null manager, and refleshMessage always has a target for a matched
     * case.
     */
    private void initManager(){
        aboutMainManager=new AboutMainManager(teamInfoBusinessModule);
        creatTeamMainManager=new CreatTeamMainManager(teamInfoBusinessModule);
        teamOperationMainManager=new TeamOperationMainManager(teamInfoBusinessModule);
        teamDatailseMainManager=new TeamDatailseMainManager(teamInfoBusinessModule);
        memberOperationMainManager=new MemberOperationMainManager(teamInfoBusinessModule);
        peopleMainManager=new PeopleMainManager(teamInfoBusinessModule);
        aircraftDatailseMainManager=new AircraftDatailseMainManager(teamInfoBusinessModule);
        aircraftMainManager=new AircraftMainManager(teamInfoBusinessModule);

    }

    public AboutMainManager getAboutMainManager() {
        return aboutMainManager;
    }

    public CreatTeamMainManager getCreatTeamMainManager() {
        return creatTeamMainManager;
    }

    public TeamOperationMainManager getTeamOperationMainManager() {
        return teamOperationMainManager;
    }

    public PeopleMainManager getPeopleMainManager() {
        return peopleMainManager;
    }

    public TeamDatailseMainManager getTeamDatailseMainManager() {
        return teamDatailseMainManager;
    }

    public MemberOperationMainManager getMemberOperationMainManager() {
        return memberOperationMainManager;
    }

    public AircraftDatailseMainManager getAircraftDatailseMainManager() {
        return aircraftDatailseMainManager;
    }

    public AircraftMainManager getAircraftMainManager() {
        return aircraftMainManager;
    }

    /**
     * Dispatch uses a String switch, so matching is exact and case-sensitive, and a null type
     * throws NullPointerException. For example, a type ending in EVENT_INNER_HTTP_QUIT_TEAM_ERR
     * reaches teamOperationMainManager. There is no default branch, so unrecognized types are
     * dropped without any call. That includes the task and user events routed by
     * TaskBusinessManager and UserBusinessManager.
     */
    public  void refleshMessage(ComponentIntent componentMessage) {
        String key=componentMessage.getType();
        switch (key){
            // Login and register-account results share one handler, which receives the full
            // message and can tell the cases apart by type.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR":
                aboutMainManager.refleshState(componentMessage);
                break;
            // Only the add-team pair goes to creatTeamMainManager.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_ERR":
                creatTeamMainManager.refleshState(componentMessage);
                break;
            // Dismiss, attorn and quit results, both success and error, all go to
            // teamOperationMainManager.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_ERR":
                teamOperationMainManager.refleshState(componentMessage);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_ERR":
                teamDatailseMainManager.refleshState(componentMessage);
                break;
            // Add-team-member results are routed with people search, not with member operations
            // below.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR":
                peopleMainManager.refleshState(componentMessage);
                break;
            // User-detail lookups and member removal share memberOperationMainManager.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR":

                memberOperationMainManager.refleshState(componentMessage);
                break;
            // Six per-aircraft actions go to aircraftDatailseMainManager, each as a success/error
            // pair: detail, rename, take over, call off, leave team and maintain.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR":
                aircraftDatailseMainManager.refleshState(componentMessage);
                break;
            // Aircraft search, add-to-team and nearby results go to aircraftMainManager, separate
            // from the per-aircraft actions above.
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR":
                aircraftMainManager.refleshState(componentMessage);
                break;
        }
    }


}
