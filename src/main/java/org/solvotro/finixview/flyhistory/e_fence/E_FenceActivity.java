/*
 * Lists electronic fences page by page, draws the chosen fence's polygon on the map, and lets the
 * user draw and submit a new one with a code and a height. CustomRefreshView calls onRefresh or
 * onLoadMore, which call loadEFence; EFenceDataHelper is queried on an IO thread and the result
 * comes back on the main thread, where it lands in the shared datas list that the adapter, the
 * detail window, delete and the map all index by position. jumpCreate enters create mode, create()
 * converts the drawn points and opens an input dialog, and httpCreate posts the fence as JSON and
 * then returns to list mode. Local location broadcasts, registered only between onStart and
 * onStop, move the map's position marker.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_annotation.Route;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;
import org.solvotro.finixview.flyhistory.customview.toolbar.SimpleToolbar;
import org.solvotro.finixview.okview.loading.LoadingDialog;

@Route(path = "/flyhistory/activity/efenceactivity")
public class E_FenceActivity extends AppCompatActivity implements CustomRefreshView.OnLoadListener {
    /**
     * Page size sent with every query; a page holding at least this many fences turns load-more
     * on, and a shorter page turns it off (10 items gives on, 7 gives off).
     */
    static final int PAGESIZE = 10;

    SimpleToolbar mToolBar;
    OkMapView mapView;
    CustomRefreshView mRefreshLayout;
    EFencesAdapter mAdatper;

    Button btn_create;
    Button btn_point;
    ImageButton imgbtn_back;
    ImageButton imgbtn_create;

    LoadingDialog loadingDialog;

    /**
     * Fences in list order; adapter positions, detailPosition and onLoadMore's last id all index
     * into it, and only refreshSuccess and loadMoreSuccess change its contents after initData
     * creates it.
     */
    List<E_FenceBean> datas;

    long timeStamp;

    /**
     * Built on the first "more" click and reused after that; because its delete listener is fixed
     * at construction, it reads detailPosition to learn which fence to delete.
     */
    E_FenceDetailWindow e_fenceDetailWindow;

    // position of the fence currently shown in the detail window
    int detailPosition;

    /**
     * Replaced each time create() runs; closed by its cancel button, or by httpCreate once the
     * input passes the emptiness check.
     */
    AlertDialog createDialog;

    ProgressDialog progressDialog;

    /**
     * initData replaces these with the intent's "userId" and "teamId" extras; if userId parses but
     * teamId throws, userId is already replaced while teamId keeps its default.
     */
    long userId = 1, teamId = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e__fence);

        initView();
        initListener();
        initData();

        // The receiver and filter must exist before onStart registers them.
        initreceiver();
    }

    private void initreceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case EVENT_LOCATION:
                        // Missing "gps_latitude" or "gps_longtitude" keys read as 0.0.
                        Bundle bundle = intent.getBundleExtra("Bundle");
                        double latitude = bundle.getDouble("gps_latitude");
                        double longtitude = bundle.getDouble("gps_longtitude");
                        // Exact equality with the last fix skips repeats, so the map is only
                        // updated on movement; since the fields start at 0.0, a first fix of
                        // exactly (0, 0) is skipped too.
                        if (latitude_sign == latitude && longtitude_sign == longtitude) {
                            break;
                        }
                        latitude_sign = latitude;
                        longtitude_sign = longtitude;

                        mapView.updatePosition(latitude_sign, longtitude_sign);
                        break;
                    default:
                        break;
                }
            }
        };

        filter = new IntentFilter();

        filter.addAction(EVENT_LOCATION);
    }

    private void showProgress(String content) {
        loadingDialog.setText(content);
        loadingDialog.show();
    }

    private void hideProgress() {
        loadingDialog.dismiss();
    }

    /**
     * Deletes the fence at this position by its id; on success the list is marked refreshing and
     * both the progress and the detail window close, while on error only the progress closes and
     * the window stays open.
     */
    private void httpDelete(int position) {
        showProgress("删除中...");
        EFenceDataHelper.getInstance().delete(userId, teamId, datas.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRefreshLayout.setRefreshing(true);
                        toast("删除成功");
                        hideProgress();
                        e_fenceDetailWindow.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("删除失败");
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the paging argument with the page size; the result is routed by the list's state,
     * checked as loading-more first and then refreshing, and is dropped if neither holds;
     * complete() ends the list's loading state on success and on error alike.
     */
    private void loadEFence(long timeStamp) {
        EFenceDataHelper.getInstance().queryAll(userId, teamId, PAGESIZE, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<E_FenceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<E_FenceBean> e_fenceBeans) {

                        if (mRefreshLayout.isLoadingMore()) {
                            loadMoreSuccess(e_fenceBeans);
                        } else if (mRefreshLayout.isRefreshing()) {
                            refreshSuccess(e_fenceBeans);
                        }
                        mRefreshLayout.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshLayout.complete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void httpCreate(String code, String height, List<com.esri.core.geometry.Point> points) {
        // String.valueOf of the height text returns that same text, so this checks that both
        // fields are non-empty; the height must also parse as a double further down.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(String.valueOf(height))) {
            toast("不能为空！");
            return;
        }

        createDialog.dismiss();

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        showProgress("创建中...");
        // The points are turned back into latitude/longitude objects, and the fence is sent as
        // fastjson JSON with fence type "in" and geometry "POLYGON".
        E_FenceBean origin = new E_FenceBean();
        origin.setPoints(getHttpPoints(points));
        origin.setCode(code);
        origin.setHeight(Double.parseDouble(height));
        origin.setFenceType("in");
        origin.setGeoType("POLYGON");

        String fenceInfo = JSON.toJSONString(origin);

        EFenceDataHelper.getInstance().create(userId, teamId, fenceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On success the activity leaves create mode and marks the list
                        // refreshing; on failure it stays in create mode so the user can try
                        // again.
                        jumpList();
                        mRefreshLayout.setRefreshing(true);
                        hideProgress();
                        toast("创建成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("创建失败");
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Longitude goes to x and latitude to y; for example, latitude 30.5 and longitude 114.3 become
     * a Point with x 114.3 and y 30.5, and getHttpPoints reverses this.
     */
    private List<com.esri.core.geometry.Point> getMapPoints(List<Point> points) {
        List<com.esri.core.geometry.Point> result = new ArrayList<>();
        for (Point point : points) {
            com.esri.core.geometry.Point tmp = new com.esri.core.geometry.Point();
            tmp.setX(point.getLongitude());
            tmp.setY(point.getLatitude());
            result.add(tmp);
        }
        return result;
    }

    private List<Point> getHttpPoints(List<com.esri.core.geometry.Point> points) {
        List<Point> result = new ArrayList<>();
        for (com.esri.core.geometry.Point point : points) {
            Point tmp = new Point();
            tmp.setLatitude(point.getY());
            tmp.setLongitude(point.getX());
            result.add(tmp);
        }
        return result;
    }

    /**
     * Replaces the whole list, shows the empty view only when no fence came back, and draws the
     * first fence on the map.
     */
    private void refreshSuccess(List<E_FenceBean> e_fenceBeans) {
        mRefreshLayout.setLoadMoreEnable(e_fenceBeans.size() >= PAGESIZE);
        datas.clear();
        datas.addAll(e_fenceBeans);
        if (datas.size() == 0) {
            mRefreshLayout.setEmptyView(R.string.no_data);
        }
        mAdatper.setNewData(datas);
        if (datas.size() > 0) {
            mapView.showPoints(getMapPoints(datas.get(0).getPoints()));
        }
    }

    /**
     * Appends the page at the end without redrawing the map; the empty view can appear here only
     * if both the list and the page were empty.
     */
    private void loadMoreSuccess(List<E_FenceBean> e_fenceBeans) {
        mRefreshLayout.setLoadMoreEnable(e_fenceBeans.size() >= PAGESIZE);
        datas.addAll(datas.size(), e_fenceBeans);
        if (datas.size() == 0) {
            mRefreshLayout.setEmptyView(R.string.no_data);
        }
        mAdatper.setNewData(datas);
    }

    private void initView() {
        mapView = (OkMapView) findViewById(R.id.id_activity_e_fence_mapview);

        mToolBar = (SimpleToolbar) findViewById(R.id.id_activity_fly_history_title);
        mRefreshLayout = (CustomRefreshView) findViewById(R.id.id_activity_e_fence_list);

        imgbtn_create = (ImageButton) findViewById(R.id.id_activity_e_fence_imgbtn_create);

        btn_create = (Button) findViewById(R.id.id_activity_e_fence_create_btn_create);
        btn_point = (Button) findViewById(R.id.id_activity_e_fence_create_btn_point);
        imgbtn_back = (ImageButton) findViewById(R.id.id_activity_e_fence_imgbtn_back);

        progressDialog = new ProgressDialog(this);
        this.loadingDialog = new LoadingDialog(this, "base_bg_loading");
    }

    private void initListener() {
        // While creating, the toolbar's left title asks before leaving create mode, the same way
        // the back key and back button do; otherwise it closes the activity.
        mToolBar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (creating) {
                    quitCreate();
                } else {
                    finish();
                }
            }
        });

        // The map's own create callback and the create button both pass points to create(), which
        // rejects null or fewer than three points.
        mapView.setOnCreateListener(new OkMapView.OnCreateListener() {
            @Override
            public void onCreate(List<com.esri.core.geometry.Point> points) {
                create(points);
            }
        });

        imgbtn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpCreate();
            }
        });

        btn_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPoint();
            }
        });

        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create(mapView.getEfencePoints());
            }
        });

        imgbtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitCreate();
            }
        });
    }

    private void initData() {
        datas = new ArrayList<>();

        // An item click draws that fence on the map, a long click does nothing, and "more" opens
        // the detail window.
        mAdatper = new EFencesAdapter(mRefreshLayout.getRecyclerView(), new EFencesAdapter.FlyHistoryListener() {
            @Override
            public void onItemClick(int position) {
                onEFenceChoose(position);
            }

            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onMoreClick(int position) {
                showEfenceDetailWindow(position);
            }
        });

        mToolBar.setMainTitle(this.getString(R.string.e_fence));

        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(false);

        mRefreshLayout.setOnLoadListener(this);

        // Extras that are missing or not integers are ignored, and the defaults stay.
        try {
            userId = Integer.parseInt(getIntent().getStringExtra("userId"));
            teamId = Integer.parseInt(getIntent().getStringExtra("teamId"));
        } catch (Exception e) {

        }

        // The activity finishes only when both ids are -1, so a single -1 is accepted; finish()
        // does not end this method, so the setup below still runs.
        if (userId == -1 && teamId == -1) {
            finish();
        }

        mRefreshLayout.setAdapter(mAdatper);

        // Starts in the refreshing state, so a query result that arrives while this holds goes to
        // refreshSuccess.
        mRefreshLayout.setRefreshing(true);
    }

    /**
     * The position is saved before the window is built or reused, so the delete listener reads the
     * fence currently shown.
     */
    private void showEfenceDetailWindow(final int position) {
        detailPosition = position;
        if (e_fenceDetailWindow == null) {
            e_fenceDetailWindow = new E_FenceDetailWindow(this, new E_FenceDetailWindow.Listener() {
                @Override
                public void onDelete() {
                    httpDelete(detailPosition);
                }

            });
        }
        // If setData throws, for example because the position is outside datas, the error is
        // printed and the window is shown anyway.
        try {
            e_fenceDetailWindow.setData(datas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        e_fenceDetailWindow.show();
    }

    private void onEFenceChoose(int position) {
        mapView.showPoints(getMapPoints(datas.get(position).getPoints()));
    }

    private void confirmPoint() {
        mapView.confirmPoints();
    }

    /**
     * jumpCreate and jumpList switch the creating flag, the create panel and the map mode
     * together; the back handling relies on the flag matching the screen.
     */
    private void jumpCreate() {
        creating = true;
        findViewById(R.id.id_activity_e_fence_lay_create).setVisibility(View.VISIBLE);
        mapView.setCreateMode(true);
    }

    private void jumpList() {
        creating = false;
        findViewById(R.id.id_activity_e_fence_lay_create).setVisibility(View.GONE);
        mapView.setCreateMode(false);
    }

    boolean creating = false;

    /**
     * Map points hold gcj02 coordinates with x as longitude and y as latitude; each one is
     * converted to GPS84 and stored back as x longitude and y latitude, so the server receives
     * GPS84.
     */
    private void create(List<com.esri.core.geometry.Point> points) {
        if (points == null) {
            return;
        }

        if (points.size() < 3) {
            toast("电子围栏至少三个点！");
            return;
        }

        List<com.esri.core.geometry.Point> result = new ArrayList<>();

        for (com.esri.core.geometry.Point point : points) {
            LatLon latLon = new LatLon(point.getY(), point.getX());
            //from gcj02 to gps84
            LatLon hou = CoordinateUtil.gcj02_To_Gps84(latLon);
            result.add(new com.esri.core.geometry.Point(hou.getLongitude(), hou.getLatitude()));
        }

        View view = LayoutInflater.from(this).inflate(R.layout.e_fence_create_window, null);
        final EditText name = (EditText) view.findViewById(R.id.id_e_fence_create_window_et_name);
        final EditText height = (EditText) view.findViewById(R.id.id_e_fence_create_window_et_height);
        Button btn_cancel = (Button) view.findViewById(R.id.id_e_fence_create_window_btn_cancel);
        Button btn_confirm = (Button) view.findViewById(R.id.id_e_fence_create_window_btn_confirm);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing while the list is refreshing or loading more; the user has
                // to tap again once that finishes.
                if (mRefreshLayout.isRefreshing() || mRefreshLayout.isLoadingMore()) {
                    return;
                }
                httpCreate(name.getText().toString(), height.getText().toString(), result);
            }
        });

        // The field always refers to the most recent dialog, which is the one httpCreate
        // dismisses.
        createDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        createDialog.show();
    }

    private void toast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        // The first page is requested with -1 as the paging argument.
        loadEFence(-1);
    }

    @Override
    public void onLoadMore() {
        // Passes the last fence's id as the paging argument; datas is never empty while load-more
        // is on, because load-more is only turned on after a full page has been added.
        loadEFence(datas.get(datas.size() - 1).getId());
    }

    @Override
    public void onBackPressed() {
        if (creating) {
            quitCreate();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Confirming returns to list mode and draws the first fence again if there is one; cancelling
     * keeps create mode as it is.
     */
    private void quitCreate() {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle("取消创建电子围栏？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jumpList();
                        if(datas.size()>0){
                            mapView.showPoints(getMapPoints(datas.get(0).getPoints()));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Last position that was applied; both start at 0.0 until the first broadcast arrives.
     */
    double latitude_sign, longtitude_sign;
    IntentFilter filter;
    BroadcastReceiver receiver;
    private static final String EVENT_LOCATION = "EVENT_LOCATION";


    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so location updates move the map only while
        // the activity is visible.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
    }


}
