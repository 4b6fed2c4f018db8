/*
 * Turns land border and barrier points into an upload request. Points come from an "editLand"
 * bundle in start(Bundle) or from LAND_STATUS and BARRIER_STATUS broadcasts. They are fed to
 * SaveLandManager with index 0 for the border and 1 for barriers, and the manager reports save
 * enablement back through onSaveEnale. On save, the map mode picks a confirm dialog or a name
 * dialog; either leads to a LandDetailInfo built from the view's info bundle and the manager's
 * point data, sent as a BUSINESS_DRAW_UPLOAD_LAND broadcast. The success or error broadcast then
 * hides loading and informs the view.
 */
package org.solvotro.finixview.draw.createland;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.EditLandDialog;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public class CreateLandPresenter implements CreateLandContract.Presenter, SaveLandManager.onSaveEnableListener {
    private final CreateLandContract.View mView;
    /**
     * Created in start; receives border (0) and barrier (1) point bundles and supplies the upload
     * point data, so it must exist before any status broadcast arrives.
     */
    SaveLandManager mSaveLandManager;


    /**
     * Shared by all instances; the static block fills in the actions the fragment's receiver is
     * registered for.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("BARRIER_STATUS");
        mFilter.addAction("LAND_STATUS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_SUCCESS");
        mFilter.addAction("EVENT_DRAW_ADD_LAND_ERROR");
    }

    public CreateLandPresenter(CreateLandContract.View view) {
        mView = view;
        // Registers itself with the view, so the fragment's presenter is set as soon as this
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mSaveLandManager = new SaveLandManager(this);

    }

    @Override
    public void start(Bundle mBundle) {
        mSaveLandManager = new SaveLandManager(this);
        // With a null bundle, no "editLand" entry or a null border, only a new manager is created
        // and no points are fed.
        LandDetailInfo data = mBundle == null ? null : (LandDetailInfo) mBundle.getSerializable("editLand");
        if (data != null && data.getBorder() != null) {
            List<LatLongAlt> bundPoint = new ArrayList<>();
            for (Point point : data.getBorder()) {
                bundPoint.add(SaveLandManager.HttpPoint2LatLongAlt(point));
            }
            List<List<LatLongAlt>> barrierList = new ArrayList<>();
            // A null obstacle list leaves barrierList empty, so the manager still gets a barrier
            // bundle.
            if (data.getObstacle() != null) {
                for (List<Point> list : data.getObstacle()) {
                    List<LatLongAlt> barrier = new ArrayList<>();
                    for (Point point : list) {
                        barrier.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                    }
                    barrierList.add(barrier);
                }
            }

            Bundle landBundle = new Bundle();
            // The border bundle carries the point count under num and the points under list; the
            // barrier bundle only has list, holding one point list per obstacle.
            landBundle.putInt("num", bundPoint.size());
            landBundle.putSerializable("list", (Serializable) bundPoint);

            Bundle barrierBundle = new Bundle();
            barrierBundle.putSerializable("list", (Serializable) barrierList);

            // 0 = land border, 1 = barriers
            mSaveLandManager.reveived(0, landBundle);
            mSaveLandManager.reveived(1, barrierBundle);
        }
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
    public void saveLand() {
        // The host DrawActivity's map mode picks the path. Modes 0, 1, 2, 3 and 5 confirm, then
        // upload through updateInfo. Mode 4 asks for a name in EditLandDialog, prefilled with the
        // current edit name, then uploads through updateEditInfo. Other modes do nothing.
        int mode = ((DrawActivity) ((CreateLandFragment) mView).getActivity()).mMapPresenter.getMode();
        if (mode == 0 || mode == 1
                || mode == 2 || mode == 3
                || mode == 5) {
            DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("draw_save_land");
            dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    updateInfo();
                }
            });
            dialog.show(((CreateLandFragment) mView).getFragmentManager());
        } else if (mode == 4) {

            EditLandDialog land = EditLandDialog.newInstance(mView.getEditName());
            land.setConfirmListener(new EditLandDialog.OnConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(String name) {
                    updateEditInfo(name);
                }
            });
            land.show(((CreateLandFragment) mView).getFragmentManager());
        }
    }


    @Override
    public Bundle getPointData() {
        return mSaveLandManager.getUploadPointData();
    }

    private void updateInfo() {
        mView.showLoading(R.string.uploading);
        Bundle info = mView.getEditInfoData();
        String name = info.getString("name");
        String master = info.getString("master");
        String phone = info.getString("phone");
        String remark = info.getString("remark");
        int teamId = info.getInt("teamId");
        info.getString("teamName");

        Bundle pointData = getPointData();
        List<Point> landPoint = (List<Point>) pointData.getSerializable("list");
        List<ArrayList<Point>> barrierPoint = (List<ArrayList<Point>>) pointData.getSerializable("barrierlist");
        // Loading is already shown, so a duplicate barrier hides it again and stops before
        // anything is sent.
        boolean flag = dasSameBarrier(barrierPoint);
        if (flag) {
            mView.hideLoading();
            mView.toastError(R.string.same_obstacles_not_allowed);
            return;
        }

        double area = pointData.getDouble("area");
        int mode = ((DrawActivity) ((CreateLandFragment) mView).getActivity()).mMapPresenter.getMode();
        boolean isReEdit = ((DrawActivity) ((CreateLandFragment) mView).getActivity()).mMapPresenter.isReEdit();
        // A re-edit is marked by adding 100 to the mode; for example, mode 2 becomes 102, the same
        // range getEditLandMode produces.
        if (isReEdit) {
            mode += 100;
        }
        Location base_location = null;

        LandDetailInfo land = new LandDetailInfo(0, name, master, teamId, phone, area, 1L,
                mode, "", remark, "", 1, base_location, landPoint, barrierPoint);

        Intent intent = new Intent("BUSINESS_DRAW_UPLOAD_LAND");
        Log.i("123456", "BUSINESS_DRAW_UPLOAD_LAND");
        Bundle parameter = new Bundle();
        parameter.putSerializable("landDetailInfo", land);
        // The online key is put only when the helper reports false, so when present it is always
        // false.
        boolean isOnLine=ModeHelper.getInstance().getMode(mView.getContext());
        if(isOnLine != true){
            parameter.putBoolean("online",isOnLine);
        }
        intent.putExtra("parameter", parameter);
        // mReceiver handles the EVENT_DRAW_ADD_LAND_SUCCESS and EVENT_DRAW_ADD_LAND_ERROR actions,
        // each of which hides the loading shown above.
        BackgroundMessage.sendBroadcast(intent);

    }

    /**
     * Barriers are compared by their string form; a set smaller than the list means at least two
     * are equal. Example: three barriers with two identical give a set of 2, not 3, so the result
     * is true. An empty list gives false.
     */
    private boolean dasSameBarrier(List<ArrayList<Point>> barrierPoint) {
        Set<String> result = new HashSet<>();
        for (ArrayList<Point> points : barrierPoint) {
            result.add(points.toString());
        }
        if (result.size() != barrierPoint.size()) {
            return true;
        }
        return false;
    }

    private void updateEditInfo(String name) {
        // A name over 40 units by toolong returns at once, with no loading and no upload.
        if (!toolong(name, 40)) {
            mView.showLoading(R.string.uploading);
            Bundle info = mView.getEditInfoData();
            String master = info.getString("master");
            String phone = info.getString("phone");
            String remark = info.getString("remark");
            int teamId = info.getInt("teamId");
            info.getString("teamName");

            Bundle pointData = getPointData();
            List<Point> landPoint = (List<Point>) pointData.getSerializable("list");
            List<ArrayList<Point>> barrierPoint = (List<ArrayList<Point>>) pointData.getSerializable("barrierlist");

            double area = pointData.getDouble("area");
            // The mode comes from the edited land's type through the view, not from the map
            // presenter.
            int mode = mView.getEditLandMode();

            Location base_location = null;

            LandDetailInfo land = new LandDetailInfo(0, name, master, teamId, phone, area, 1L,
                    mode, "", remark, "", 1, base_location, landPoint, barrierPoint);

            Intent intent = new Intent("BUSINESS_DRAW_UPLOAD_LAND");
            Log.i("123456", "BUSINESS_DRAW_UPLOAD_LAND");
            Bundle parameter = new Bundle();
            parameter.putSerializable("landDetailInfo", land);
            boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
            if (isOnLine != true) {
                parameter.putBoolean("online", isOnLine);
            }
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    // ASCII chars count as 1, all others as 2
    private boolean toolong(String s, int length) {
        // Example: "ab" plus one CJK character counts 1 + 1 + 2 = 4. With limit 40, twenty
        // non-ASCII characters (40) pass and twenty-one (42) are too long.
        int valueLength = 0;
        for (int i = 0; i < s.length(); i++) {
            char temp = s.charAt(i);
            if (temp <= 127) {
                valueLength++;
            } else {
                valueLength += 2;
            }
        }
        return valueLength > length ? true : false;
    }

    @Override
    public void onSaveEnale(boolean isEnable) {
        // Called by SaveLandManager when the point data becomes savable or not; the fragment
        // applies it to its save indicator.
        mView.setSaveEnable(isEnable);
    }

    /**
     * Registered by the fragment with mFilter. LAND_STATUS and BARRIER_STATUS pass their "data"
     * bundle to the manager with the same 0 and 1 indices that start(Bundle) uses.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "BARRIER_STATUS":
                    Bundle bundle1 = intent.getBundleExtra("data");
                    mSaveLandManager.reveived(1, bundle1);
                    break;
                case "LAND_STATUS":
                    Bundle bundle2 = intent.getBundleExtra("data");
                    mSaveLandManager.reveived(0, bundle2);

                    break;

                // Both upload outcomes first hide the loading shown by updateInfo or
                // updateEditInfo.
                case "EVENT_DRAW_ADD_LAND_SUCCESS":
                    mView.hideLoading();
                    mView.uploadSuccess();
                    break;
                case "EVENT_DRAW_ADD_LAND_ERROR":
                    mView.hideLoading();
                    mView.uploadError();
                    break;
            }
        }
    };
}
