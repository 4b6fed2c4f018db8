/*
 * Creates a flight task in the local database from a TaskPageDetail. start converts the page into
 * a DbTaskDetail and looks up the land by id. It then stores the first land row as JSON in the
 * task, inserts the task, and posts the result as an app-level TaskDetailItem. The Rx chain
 * reports success or errno 4. refleshState separately forwards the inner HTTP create-task events
 * while in GET. Errors without a bundle post errno 3 for a missing input key or 11 for a timeout.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.businessmoudle.manager.flight.LandItemHelper;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbTaskDetail;
import org.solvotro.finixview.dbmodule.bean.LandDetail;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class FlightCreateTaskManager {

	private BusinessModule businessModule;
	private FlightMainManager flightMainManager;
	/**
	 * Local database access used by start for the land lookup and the task insert.
	 */
	DbService service = new DbServiceImpl();
	private WatchDog watchDog = new WatchDog();
	private State state = State.IDLE;

	public FlightCreateTaskManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
		this.businessModule = businessModule;
		this.flightMainManager = flightMainManager;
	}

	public void resetState() {
		watchDog.stopWatchdog();
		state = State.IDLE;
	}

	public void start(Bundle data) {
		// The state is set to GET before the key check, so even the missing-key path goes through
		// resetState.
		state = State.GET;
		//查找taskPage是否存在
		if (!data.containsKey("taskPageDetail")) {
			BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", 3);
			resetState();
		} else {
			TaskPageDetail tmp = (TaskPageDetail) data.getSerializable("taskPageDetail");
			//转化为DbTaskDetail,准备把DbTaskDetail转成string
			final DbTaskDetail taskDetail = toDbTaskDetail(tmp);
			//landid
			int landId = tmp.getLandid();

			// flatMap chains the two database calls: the land row must be stored into the task
			// before the task is serialized and inserted.
			service.getLandDetailById(landId).flatMap(new Function<String, ObservableSource<String>>() {
				@Override
				public ObservableSource<String> apply(String result) throws Exception {
					//添加一个任务
					setLandItem(result, taskDetail);

					return service.addTask(JSON.toJSONString(taskDetail));
				}
			}).subscribe(new BaseObserver<String>() {
				@Override
				public void onSuccess(String taskId) {
					// The string id returned by addTask becomes the numeric task code;
					// toAppTaskDetail then turns it back into a String.
					taskDetail.setTaskCode(Long.parseLong(taskId));
					Bundle res = new Bundle();
					res.putSerializable("data" , toAppTaskDetail(taskDetail));
					BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS" , res);
					resetState();
				}

				@Override
				public void onFailure(String s) {
					// errno 4 covers a failure of either the land lookup or the insert.
					BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", 4);
					resetState();
				}
			});
		}
	}

	/**
	 * Copies a DbTaskDetail field by field into the app model. TaskDetailItem and LandItem are
	 * inner classes, so each needs an instance of its outer class to be created.
	 */
	private TaskDetail.TaskDetailItem toAppTaskDetail(DbTaskDetail dbTaskDetail) {
		TaskDetail taskDetail = new TaskDetail();
		TaskDetail.TaskDetailItem taskDetailItem = taskDetail.new TaskDetailItem();

		taskDetailItem.setBorderSafeDistance(dbTaskDetail.getBorderSafeDistance());
		taskDetailItem.setCompletedRate(dbTaskDetail.getCompletedRate());
		taskDetailItem.setCreaterid(dbTaskDetail.getCreaterid());
		taskDetailItem.setCreaterName(dbTaskDetail.getCreaterName());
		taskDetailItem.setCreateTime(dbTaskDetail.getCreateTime());
		taskDetailItem.setCrop(dbTaskDetail.getCrop());
		taskDetailItem.setHeadAngle(dbTaskDetail.getHeadAngle());
		taskDetailItem.setIsWelt(dbTaskDetail.getIsWelt());

		// Reads back the JSON that setLandItem stored. If it parses to null, an empty LandItem is
		// still attached, so landinfo is never null.
		LandItemHelper landItemHelper = JSON.parseObject(dbTaskDetail.getLandinfo(), LandItemHelper.class);
		Lands lands = new Lands();
		Lands.LandItem landItem = lands.new LandItem();

		if (landItemHelper != null) {
			landItem.setObstacle(landItemHelper.getObstacle());
			landItem.setTeamName(landItemHelper.getTeamName());
			landItem.setType(landItemHelper.getType());
			landItem.setOwnerName(landItemHelper.getOwnerName());
			landItem.setLandId(landItemHelper.getLandId());
			landItem.setLandName(landItemHelper.getLandName());
			landItem.setCreateTime(landItemHelper.getCreateTime());
			landItem.setBorder(landItemHelper.getBorder());
			landItem.setArea(landItemHelper.getArea());
		}

		taskDetailItem.setLandinfo(landItem);
		taskDetailItem.setOwnerid(dbTaskDetail.getOwnerid());
		taskDetailItem.setOwnerName(dbTaskDetail.getOwnerName());
		taskDetailItem.setPesticide(dbTaskDetail.getPesticide());
		taskDetailItem.setTeamName(dbTaskDetail.getTeamName());
		taskDetailItem.setTeamid(dbTaskDetail.getTeamid());
		taskDetailItem.setTaskStatus(dbTaskDetail.getTaskStatus());
		taskDetailItem.setTaskCode(String.valueOf(dbTaskDetail.getTaskCode()));
		taskDetailItem.setStartpoint(dbTaskDetail.getStartpoint());
		taskDetailItem.setSprayWidth(dbTaskDetail.getSprayWidth());
		taskDetailItem.setServiceUnitCharge(dbTaskDetail.getServiceUnitCharge());
		taskDetailItem.setSafeDistance(dbTaskDetail.getSafeDistance());
		return taskDetailItem;
	}

	/**
	 * 设置Taskdetail Land的信息
	 * @param landInfo
	 * @param taskDetail
	 */
	private void setLandItem(String landInfo, DbTaskDetail taskDetail) {
		// Only the first row of the lookup result is used. A null or empty result leaves the
		// task's landinfo as built in toDbTaskDetail.
		List<LandDetail> landDetails = JSON.parseArray(landInfo, LandDetail.class);
		if (landDetails != null && landDetails.size() > 0) {
			LandDetail landDetail = landDetails.get(0);
			// The obstacle column holds JSON for a list of polygons. TypeReference keeps the
			// nested generic type, which a plain class literal would lose.
			List<ArrayList<Point>> obs = JSON.parseObject(landDetail.getObstacle(),
					new TypeReference<List<ArrayList<Point>>>() {
					}.getType());
			LandItemHelper landItem = new LandItemHelper();
			// Area is stored as a String and the land id narrowed with intValue, matching the
			// types LandItemHelper expects.
			landItem.setArea(String.valueOf(landDetail.getArea()));
			landItem.setBorder(JSON.parseArray(landDetail.getBorder(), Point.class));
			landItem.setCreateTime(landDetail.getCreateTime());
			landItem.setLandName(landDetail.getLandName());
			landItem.setLandId(landDetail.getLandId().intValue());
			landItem.setOwnerName(landDetail.getOwnerName());
			landItem.setType(landDetail.getType());
			landItem.setTeamName(landDetail.getTeamName());
			landItem.setObstacle(obs);
			taskDetail.setLandinfo(JSON.toJSONString(landItem));
		}
	}

	/**
	 * taskpage到dbtaskdetail 的转化
	 * @param tmp
	 * @return
	 */
	private DbTaskDetail toDbTaskDetail(TaskPageDetail tmp) {
		// Creation time is taken from the clock at conversion. The name strings and counters are
		// fixed literals, not values from the page.
		DbTaskDetail dbTaskDetail = new DbTaskDetail(
				null,
				tmp.getTeamid(),
				"teamname",
				tmp.getPesticide(),
				tmp.getCrop(),
				tmp.getServiceUnitCharge(),
				tmp.getSprayWidth(),
				tmp.getHeadAngle(),
				tmp.getIsWelt(),
				tmp.getBorderSafeDistance(),
				tmp.getSafeDistance(),
				System.currentTimeMillis(),
				tmp.getCreaterid(),
				"creatername",
				0,
				"ownername",
				0,
				0.0,
				"",
				tmp.getStartpoint(),
				tmp.getAvoidObstacle(),
				false
		);
		return dbTaskDetail;
	}

	public void refleshState(ComponentIntent intent) {
		String name = intent.getType();
		switch (state) {
			// Only GET forwards events; each forwarded event ends the wait through resetState.
			case GET:
				switch (name) {
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS":
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS", intent.getData());
						resetState();
						break;
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR":
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", intent.getData());
						resetState();
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	private void onTimeout() {
		// errno 11 is the timeout code, matching the other flight managers.
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR", 11);
		resetState();
	}

	private enum State {
		IDLE,
		GET;
	}

	private class WatchDog {

		public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

		private Handler watchdog = new Handler(Looper.getMainLooper());
		private final Runnable watchdogCallback = new Runnable() {
			@Override
			public void run() {
				onTimeout();
			}
		};

		public WatchDog() {
			super();
		}

		/**
		 * The previous callback is removed before posting, so at most one timeout is pending at a
		 * time.
		 */
		private void startWatchdog(final long timeout) {
			stopWatchdog();
			watchdog.postDelayed(watchdogCallback, timeout);
		}

		private void stopWatchdog() {
			watchdog.removeCallbacks(watchdogCallback);
		}

	}
}
