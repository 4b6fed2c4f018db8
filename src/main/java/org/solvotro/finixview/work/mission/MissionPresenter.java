/*
 * Drives the mission list: it asks a background component for pages of missions by broadcasting
 * BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION, then routes the broadcast replies to the view
 * according to which gesture is pending. A shared static filter lists the actions the receiver
 * listens for; success, failure and deletion are handled and the rest fall through. Mission
 * creation opens CreateMissionDialog and hands the chosen values to WorkActivity. Online it uses
 * team and preference data read through view attributes, and offline it uses fixed placeholders. A
 * static table renders Chinese crop and pesticide names in English for non-Chinese locales.
 */
package org.solvotro.finixview.work.mission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.CreateMissionDialog;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;

public class MissionPresenter implements MissionContract.Presenter {
    private final MissionContract.View mView;
    /**
     * Static, so every presenter instance returns the same filter object, built once in the static
     * block.
     */
    private static IntentFilter mFilter;

    /**
     * Page size sent with every request; the view uses the same 20 to decide whether more pages
     * exist.
     */
    private static int MAX_LIMIT = 20;

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_WORK_MY_MISSION_SUCCESS");
        mFilter.addAction("EVENT_WORK_MY_MISSION_FAILED");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
        mFilter.addAction("DELETE_MISSION");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {

                // Replies are routed by the view's pending gesture: status 1 replaces the list, 0
                // appends, and -1 drops the reply. The list is read from the data entry of the
                // Bundle extra; a missing bundle or a null activity also drops it.
                case "EVENT_WORK_MY_MISSION_SUCCESS":
                    Log.i("test","界面获取成功");
                    if (mView!= null){
                        WorkActivity activity = (WorkActivity) MissionPresenter.this.mView.getActivity();
                        if (activity != null) {
                            FragmentUtils.getAllFragments(activity.getSupportFragmentManager());
                            activity.getFragmentManager();
                            Bundle bundle = intent.getBundleExtra("Bundle");
                            if (bundle != null) {
                                List<Task.TaskItem> list = (List<Task.TaskItem>) bundle.getSerializable("data");
                                int status = mView.getRefreshStatus();
                                if (status == 1){
                                    Log.i("test","刷新成功");
                                    mView.showMissionList(list);
                                } else if (status == 0) {
                                    mView.addMissionList(list);
                                    Log.i("test","加载成功");
                                }
                            }
                        }
                    }
                    break;
                // A failed refresh clears the list and shows an error text, while a failed page
                // only marks the footer; with no pending gesture nothing changes.
                case "EVENT_WORK_MY_MISSION_FAILED":
                    Log.i("12345", "界面获取失败");
                    int status = mView.getRefreshStatus();
                    if (status == 1) {
                        mView.RefreshError();
                        Log.i("12345", "刷新失败");
                    } else if (status == 0) {
                        mView.LoadError();
                        Log.i("12345","加载失败");
                    }
                    break;
                // The removed item travels as the task entry of the Bundle extra.
                case "DELETE_MISSION":
                    Log.i("11111", "my delete——land");
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    Task.TaskItem mission = (Task.TaskItem)bundle.getSerializable("task");
                    mView.deleteMission(mission);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * en_map maps Chinese crop and pesticide names to English; en_str holds the same English names
     * for the already-translated check.
     */
    static Map<String,String> en_map;
    static List<String> en_str;
    static boolean translated;

    static {
        en_map = new HashMap<String, String>();
        en_str = new ArrayList<>();
        translated = false;
        en_map.put("蔬菜","Vegetable");
        en_map.put("小麦","Wheat");
        en_map.put("水稻","Rice");
        en_map.put("玉米","Corn");
        en_map.put("大豆","Soybean");
        en_map.put("洋葱","Onion");
        en_map.put("花生","Penaut");
        en_map.put("油菜","Cole");

        en_map.put("杀虫剂","Insecticide");
        en_map.put("除草剂","Herbicide");
        en_map.put("控旺剂","Control agent");
        en_map.put("叶面肥","Foliar fertilizer");

        en_str.add("Vegetable");
        en_str.add("Wheat");
        en_str.add("Rice");
        en_str.add("Corn");
        en_str.add("Soybean");
        en_str.add("Onion");
        en_str.add("Penaut");
        en_str.add("Cole");

        en_str.add("Insecticide");
        en_str.add("Herbicide");
        en_str.add("Control agent");
        en_str.add("Foliar fertilizer");

    }

    public MissionPresenter(MissionContract.View view) {
        this.mView = view;
        // Binds itself to the view at once, so the view's presenter field is set as soon as
        // construction finishes.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        if (mView != null) {
            // The activity's launch extras decide whether to open the create-mission dialog right
            // away: type 1 passes the serialized land along, and any other type does nothing.
            Bundle bundle = mView.getActivity().getIntent().getExtras();
            int type = bundle.getInt("type");
            switch (type) {
                case 1:
                    addMission((Lands.LandItem) bundle.getSerializable("land"));
                    break;
                default:
                    break;
            }
        }
    }

    private void getLandFromCloud() {
        // First-page request; it differs from loadBottom only in sending -1 for both timestamp and
        // type instead of the last item's createTime and status.
        Intent intent = new Intent("BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION");
        Log.i("12345", "BUSINESS_DRAW_GET_MY_LAND111");
        Bundle parameter = new Bundle();
        parameter.putInt("pageSize", MAX_LIMIT);
        parameter.putLong("timestamp", -1);
        boolean isOnLine = ModeHelper.getInstance().getMode(this.mView.getContext());
        // The online flag is included only when offline, as false; online requests leave it out.
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        parameter.putInt("type", -1);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void refreshTop() {
        getLandFromCloud();
    }

    @Override
    public void loadBottom(long createTime, int type) {
        Intent intent = new Intent("BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION");
        Log.i("12345", "BUSINESS_WORK_GET_UNFINISHED_UNSTARTED_MISSION");
        Bundle parameter = new Bundle();
        parameter.putInt("pageSize", MAX_LIMIT);
        parameter.putLong("timestamp", createTime);
        boolean isOnLine = ModeHelper.getInstance().getMode(this.mView.getContext());
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        parameter.putInt("type", type);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Returns origin unchanged when the device language is Chinese or any value is already one of
     * the English names. Otherwise it copies the id-to-name pairs into a HashMap, so a repeated id
     * keeps its last name and output order follows the HashMap. It then looks up each name in
     * en_map, and names absent from the table become null values. Example: ids 3 and 5 with names
     * 小麦 and 水稻 become 3 Wheat and 5 Rice.
     */
    public static DoubleMap handle(Context context, DoubleMap origin) {

        if (AppUtils.isZh(context) || hasTranslated(origin)) {
            return origin;
        }

        DoubleMap result = new DoubleMap();
        Map<Integer,String> cropsMap = new HashMap<>();
        for (int i = 0; i < origin.getKeySet().size(); i++) {
            cropsMap.put(origin.getKeySet().get(i),origin.getValueSet().get(i));
        }
        for (Integer cropId : cropsMap.keySet()) {
            result.add(cropId, en_map.get(cropsMap.get(cropId)));
        }
        return result;
    }

    /**
     * One English match is enough to treat the whole map as translated.
     */
    private static boolean hasTranslated(DoubleMap origin) {
        boolean flag = false;
        List<String> tmp = origin.getValueSet();
        for (String value : tmp) {
            if (en_str.contains(value)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void addMission(Lands.LandItem landDetailInfo) {
        // Online creation needs the preferences and the current user from view attributes; if
        // either attribute bundle is null, the method ends without a dialog or message.
        boolean isOnLine = ModeHelper.getInstance().getMode(this.mView.getContext());
        if (isOnLine) {
            Intent perefIntent = new Intent("ATTRIBUTE_GET_PEREFERANCE");
            Bundle perefParameter = new Bundle();
            perefIntent.putExtra("parameter", perefParameter);
            Bundle perefBundle = mView.getAttribute(perefIntent);
            if (perefBundle != null) {
                Intent userIntent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
                Bundle userParameter = new Bundle();
                userIntent.putExtra("parameter", userParameter);
                Bundle userBundle = mView.getAttribute(userIntent);
                if (userBundle != null) {
                    User user = (User)userBundle.getSerializable("data");
                    // A user with no teams, or with a selected team id of 0, gets the create-team
                    // toast instead of the dialog.
                    if (user != null && user.getTeamList() != null && user.getTeamList().size() > 0 && user.getSelectTeamId() != 0) {
                        DoubleMap cropOrigin = (DoubleMap)perefBundle.getSerializable("crop");
                        DoubleMap pesticideOrigin = (DoubleMap)perefBundle.getSerializable("pesticide");
                        // Crop and pesticide choices are translated before they reach the dialog.
                        DoubleMap crop = handle(mView.getContext(), cropOrigin);
                        DoubleMap pesticide = handle(mView.getContext(), pesticideOrigin);
                        CreateMissionDialog dialog = CreateMissionDialog.newInstance(crop, pesticide, "", "", "");
                        dialog.setConfirmListener(new CreateMissionDialog.OnConfirmListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm(String crop, String spray, String price, boolean avoid) {
                                // The bundle handed to WorkActivity carries the dialog choices and
                                // the selected team, plus the land only when one was passed in;
                                // the add button passes null.
                                Bundle bundle = new Bundle();
                                bundle.putString("crop", crop);
                                bundle.putString("spray", spray);
                                bundle.putString("price", price);
                                bundle.putInt("teamId", user.getSelectTeamId());
                                bundle.putString("teamName", user.getSelectTeamName());
                                bundle.putBoolean("avoidobscale", avoid);
                                if (landDetailInfo != null) {
                                    bundle.putSerializable("land", landDetailInfo);
                                }
                                ((WorkActivity) ((MissionFragment) mView).getActivity()).setCreateMissionFragment(bundle);
                            }
                        });
                        // The dialog uses the fragment's manager, so the view must be a
                        // MissionFragment.
                        dialog.show(((MissionFragment) mView).getFragmentManager());
                    } else {
                        mView.toastError(R.string.pls_create_team);
                    }
                }

            }
        } else {
            // Offline, the dialog gets no crop or pesticide lists, and the bundle uses team id 1
            // with an empty team name.
            CreateMissionDialog dialog = CreateMissionDialog.newInstance(null, null, "", "", "");
            dialog.setConfirmListener(new CreateMissionDialog.OnConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm(String crop, String spray, String price, boolean avoid) {
                    Bundle bundle = new Bundle();
                    bundle.putString("crop", crop);
                    bundle.putString("spray", spray);
                    bundle.putString("price", price);
                    bundle.putInt("teamId", 1);
                    bundle.putString("teamName", "");
                    bundle.putBoolean("avoidobscale", avoid);
                    if (landDetailInfo != null) {
                        bundle.putSerializable("land", landDetailInfo);
                    }
                    ((WorkActivity) ((MissionFragment) mView).getActivity()).setCreateMissionFragment(bundle);
                }
            });
            dialog.show(((MissionFragment) mView).getFragmentManager());
        }
    }

    @Override
    public void autoRefresh() {
        // Delegates to the view, which enters the refreshing state so the next reply replaces the
        // list.
        mView.autoRefresh();
    }
}
