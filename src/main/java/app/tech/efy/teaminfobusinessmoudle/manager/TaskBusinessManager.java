/*
 * Creates a task-list manager and a single-task manager around the shared module, and forwards
 * task-related HTTP result messages to one of them by exact type string. The constructor stores
 * the module before initManager runs, so both managers receive it. refleshMessage ignores any type
 * it does not list.
 */
package app.tech.efy.teaminfobusinessmoudle.manager;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.manager.teamtask.taskinfo.TaskMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.teamtask.tasklist.TaskListMainManager;

public class TaskBusinessManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TaskListMainManager taskListMainManager;
    private TaskMainManager taskMainManager;

    public TaskBusinessManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initManager();
    }

    /**
     * Both managers are built here and never reassigned, so the getters and refleshMessage always
     * see non-null instances.
     */
    private void initManager() {
        taskListMainManager = new TaskListMainManager(teamInfoBusinessModule);
        taskMainManager = new TaskMainManager(teamInfoBusinessModule);
    }

    public TaskListMainManager getTaskListMainManager() {
        return taskListMainManager;
    }

    public TaskMainManager getTaskMainManager() {
        return taskMainManager;
    }

    /**
     * A null type throws NullPointerException from the String switch. Team-task and my-task list
     * results go to taskListMainManager. Get-info, receive, cancel, assign and delete results for
     * a single task go to taskMainManager. Any other type matches no case and has no effect.
     */
    public void refleshMessage(ComponentIntent componentMessage) {

        String key = componentMessage.getType();
        switch (key) {
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_ERR":
                taskListMainManager.refleshState(componentMessage);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_ERR":
                taskMainManager.refleshState(componentMessage);
                break;
        }

    }





}
