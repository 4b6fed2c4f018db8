/*
 * Lists the flight sorties for the device serial passed in the intent, between a start and an end
 * date kept as yyyyMMdd text in two text views. onCreate reads the serial, initView fills both
 * dates (two days back through today) and wires the pickers and toolbar, and initData sets up the
 * list and turns on refreshing. onRefresh and onLoadMore both call getDataFromHttp, which sends
 * both dates and a paging cursor and then fills the area, time and sortie totals and the list. The
 * date dialogs share the year, month and day fields with onDateChanged, and a confirmed date only
 * triggers a reload when the start stays on or before the end. Tapping a row opens
 * SortieContrailActivity for that sortie.
 */
package org.solvotro.finixview.flyhistory.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.box.okrouter_api.core.BaseObserver;
import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.RxTransFormer;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.bean.BaseBean;
import org.solvotro.finixview.flyhistory.bean.FlyHistoryBean;
import org.solvotro.finixview.flyhistory.bean.SortieDetail;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;
import org.solvotro.finixview.flyhistory.customview.SimplePaddingDecoration;
import org.solvotro.finixview.flyhistory.customview.toolbar.SimpleToolbar;
import org.solvotro.finixview.flyhistory.ui.listview.FlyHistoryAdapter;
import org.solvotro.finixview.flyhistory.util.ConvertionUtils;

/**
 * This path is how OkRouter finds the activity, the same way this screen opens the e-fence screen.
 */
@Route(path = "/flyhistory/activity/flyhistory")
public class FlyHistoryActivity extends AppCompatActivity implements CustomRefreshView.OnLoadListener, DatePicker.OnDateChangedListener {

    SimpleToolbar mToolBar;
    CustomRefreshView mRefreshLayout;
    TextView tv_starttime;
    TextView tv_endtime;
    TextView tv_sortienum;
    TextView tv_time;
    TextView tv_area;
    FlyHistoryAdapter mAdapter;
    /**
     * The adapter shows this list. A refresh replaces its contents and a load more appends to it,
     * and the end time of its last item is the cursor for the next page.
     */
    List<SortieDetail> mDatas = new ArrayList<>();
    /**
     * The serial goes into every history request and into each row's detail intent; it is null
     * when the extra is absent.
     */
    String sn;
    AlertDialog.Builder builder;
    /**
     * The selection in the open date dialog, with month zero-based as DatePicker reports it.
     * showDatePicker seeds these fields and onDateChanged updates them; the confirm button reads
     * them.
     */
    int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sn = this.getIntent().getStringExtra("sn");
        setContentView(R.layout.activity_fly_history);
        initView();
        initData();
    }

    private void initData() {
        mRefreshLayout.setRefreshEnable(true);
        mRefreshLayout.setLoadMoreEnable(false);
        mRefreshLayout.setOnLoadListener(this);
        // The null check builds the adapter, layout manager and decoration only once, so a repeat
        // call would not stack a second decoration.
        if (mAdapter == null) {
            mAdapter = new FlyHistoryAdapter(mRefreshLayout.getRecyclerView(), new FlyHistoryAdapter.FlyHistoryListener() {

                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The whole sortie is passed as a Serializable in a bundle, and its serial,
                    // day id and sortie number are also passed as separate string extras.
                    bundle.putSerializable("flyhistory", mDatas.get(position));
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("sn", mDatas.get(position).getSn());
                    intent.putExtra("date", String.valueOf(mDatas.get(position).getDayId()));
                    intent.putExtra("sortieNo", String.valueOf(mDatas.get(position).getSortieNo()));
                    intent.setClass(FlyHistoryActivity.this, SortieContrailActivity.class);
                    startActivity(intent);
                }

            });
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
            layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            mRefreshLayout.getRecyclerView().setLayoutManager(layoutmanager);
            mRefreshLayout.getRecyclerView().addItemDecoration(new SimplePaddingDecoration(this));
        }

        // Shows the refreshing state; no request is sent directly from here.
        mRefreshLayout.setRefreshing(true);
    }

    private void initView() {
        mRefreshLayout = (CustomRefreshView) findViewById(R.id.id_activity_fly_history_list);
        tv_starttime = (TextView) findViewById(R.id.id_activity_fly_history_tv_starttime);
        tv_endtime = (TextView) findViewById(R.id.id_activity_fly_history_tv_endtime);

        // yyyyMMdd is fixed width, so later code can take the year, month and day by substring and
        // compare two dates as integers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date endDate = new Date(System.currentTimeMillis());
        String endtime = sdf.format(endDate);
        // 172800000 ms is 48 × 3600 × 1000, so the start date is two calendar days before the end
        // date in the device's time zone.
        Date startDate = new Date(System.currentTimeMillis() - 172800000);
        String starttime = sdf.format(startDate);
        tv_starttime.setText(starttime);
        tv_endtime.setText(endtime);

        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true);
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(false);
            }
        });

        tv_sortienum = (TextView) findViewById(R.id.id_activity_fly_history_tv_sortie);
        tv_time = (TextView) findViewById(R.id.id_activity_fly_history_tv_time);
        tv_area = (TextView) findViewById(R.id.id_activity_fly_history_tv_area);

        mToolBar = (SimpleToolbar) findViewById(R.id.id_activity_fly_history_title);
        mToolBar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlyHistoryActivity.this.finish();
            }
        });
        mToolBar.setMainTitle(getString(R.string.fh_fly_history));
        // The e-fence screen is reached from here, by its route, for the user and team this
        // history was opened for.
        mToolBar.setRightTitle(getString(R.string.e_fence), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkRouter.getInstance().build("/flyhistory/activity/efenceactivity")
                        .with("userId", getIntent().getStringExtra("userId"))
                        .with("teamId", getIntent().getStringExtra("teamId")).navigation();
            }
        });
    }

    private void showDatePicker(final boolean isStartDate) {
        builder = new AlertDialog.Builder(FlyHistoryActivity.this);
        builder.setPositiveButton(R.string.fh_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds yyyyMMdd from the shared fields. month is zero-based, so month 8 becomes
                // "09" through the else branch and month 9 becomes "10"; day 5 becomes "05".
                String newYear = year + "";
                String newMonth = "";
                if (month + 1 > 9) {
                    newMonth = (month + 1) + "";
                } else {
                    newMonth = "0" + (month + 1);
                }
                String newDay = "";
                if (day < 10) {
                    newDay = "0" + day;
                } else {
                    newDay = day + "";
                }
                String newDateStr = newYear + newMonth + newDay;
                if (isStartDate) {
                    // Comparing the fixed-width strings as integers orders them as dates. A start
                    // after the end date, or an end before the start date, is dropped without a
                    // message, and the dialog still closes.
                    if (Integer.parseInt(newDateStr) <= Integer.parseInt(tv_endtime.getText().toString())) {
                        tv_starttime.setText(newDateStr);
                        mRefreshLayout.setRefreshing(true);
                        getDataFromHttp(false);
                    }
                } else {
                    if (Integer.parseInt(tv_starttime.getText().toString()) <= Integer.parseInt(newDateStr)) {
                        tv_endtime.setText(newDateStr);
                        mRefreshLayout.setRefreshing(true);
                        getDataFromHttp(false);
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.fh_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Showing the dialog before the fields are set is harmless, because the confirm handler
        // only reads them when it is clicked.
        final AlertDialog dialog = builder.create();
        View dialogView = View.inflate(FlyHistoryActivity.this, R.layout.date_picker, null);
        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
        dialog.setTitle(isStartDate ? getString(R.string.fh_setting_start_date) : getString(R.string.fh_setting_end_date));
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        String dateStr = "";
        if (isStartDate) {
            dateStr = tv_starttime.getText().toString();
        } else {
            dateStr = tv_endtime.getText().toString();
        }
        // The date text must be eight digits; the substrings take the year, the month and the day
        // in turn.
        year = Integer.parseInt(dateStr.substring(0, 4));
        // month is kept zero-based, like the value from onDateChanged
        month = Integer.parseInt(dateStr.substring(4, 6)) - 1;
        day = Integer.parseInt(dateStr.substring(6, 8));
        // The picker opens on the shown date, and this activity receives each change through
        // onDateChanged.
        datePicker.init(year, month, day, this);
    }

    @Override
    public void onRefresh() {
        getDataFromHttp(false);
    }

    @Override
    public void onLoadMore() {
        getDataFromHttp(true);
    }

    private void getDataFromHttp(boolean isLoadMore) {
        // The service is looked up through the router by path on each request.
        FlyHistoryService flyHistoryService = (FlyHistoryService) OkRouter.getInstance().build("/service/basehttp").service();
        // -1 means no cursor. It is used for a refresh and for a load more when the list is empty.
        long lastEndTime = -1;
        if (mDatas.size() != 0 && isLoadMore) {
            lastEndTime = mDatas.get(mDatas.size() - 1).getEndTime();
        }
        // The request carries the serial, both date strings and the cursor, and the response
        // arrives as a JSON string.
        flyHistoryService.getFlyHistoryBySN(sn, tv_starttime.getText().toString(), tv_endtime.getText().toString(), lastEndTime).compose(new RxTransFormer<String>()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                String data = baseBean.getData();
                // Only a response that carries data changes the totals. A refresh without data
                // empties the list.
                if (data != null) {
                    FlyHistoryBean flyHistoryBean = JSON.parseObject(data, FlyHistoryBean.class);
                    // If the text cannot be parsed or converted, the exception is swallowed and
                    // the unconverted dbl2str text is shown.
                    String areaStr = ConvertionUtils.dbl2str(flyHistoryBean.getTotalArea());
                    try {
                        double area = Double.parseDouble(areaStr);
                        area = ConvertionUtils.getGeneralArea(area, getApplicationContext());
                        areaStr = ConvertionUtils.areafnum.format(area);
                    } catch (Exception e) {
                    }
                    // The unit string follows ConvertionUtils.isZh rather than the area value.
                    tv_area.setText(areaStr + getString(ConvertionUtils.isZh(FlyHistoryActivity.this) ? R.string.fh_unit_mu : R.string.company_mu));
                    tv_time.setText(ConvertionUtils.scd2min(FlyHistoryActivity.this, flyHistoryBean.getTotalTime()));
                    tv_sortienum.setText(flyHistoryBean.getTotalSorties() + "");
                    if (flyHistoryBean.getSortiesDetail() != null) {
                        if (isLoadMore) {
                            // Both branches give mDatas.size(), so the new page is always appended
                            // at the end.
                            int loadMorePosition = mDatas.size() == 0 ? 0 : mDatas.size();
                            mDatas.addAll(loadMorePosition, flyHistoryBean.getSortiesDetail());
                            // A page of ten or more entries leaves load more on. A shorter page
                            // turns it off and shows a toast that there is no more.
                            if (flyHistoryBean.getSortiesDetail() != null && flyHistoryBean.getSortiesDetail().size() >= 10) {
                                mRefreshLayout.setLoadMoreEnable(true);
                            } else {
                                mRefreshLayout.setLoadMoreEnable(false);
                                Toast.makeText(FlyHistoryActivity.this, R.string.fh_only_those, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // On refresh, load more stays on only when the new list has at least
                            // ten entries.
                            mDatas.clear();
                            mDatas.addAll(flyHistoryBean.getSortiesDetail());
                            if (mDatas != null && mDatas.size() >= 10) {
                                mRefreshLayout.setLoadMoreEnable(true);
                            } else {
                                mRefreshLayout.setLoadMoreEnable(false);
                            }
                            // Any load-more indicator still running is stopped, since a refresh
                            // has replaced the list.
                            mRefreshLayout.stopLoadingMore();
                        }
                        // The empty view is set whenever the list ends up empty, after either a
                        // refresh or a load more.
                        if (mDatas == null || (mDatas != null && mDatas.size() == 0)) {
                            mRefreshLayout.setEmptyView(R.string.empty_compete_mission);
                        }
                        mAdapter.setNewData(mDatas);
                        mRefreshLayout.complete();
                        // The return keeps the fallback below from clearing the list after a
                        // successful fill.
                        return;
                    }
                }
                // Here data or its sortie list was null. A refresh clears the list and shows the
                // empty view, and a load more keeps what is already shown. When only the sortie
                // list was null, the totals above have still been updated.
                if (!isLoadMore) {
                    mDatas.clear();
                    mRefreshLayout.setLoadMoreEnable(false);
                    mRefreshLayout.setEmptyView(R.string.empty_compete_mission);
                    mAdapter.setNewData(mDatas);
                }
                mRefreshLayout.complete();
            }

            @Override
            public void onFailure(String msg) {
                // A failure only ends the loading state; the list and totals keep their previous
                // values.
                mRefreshLayout.complete();
            }
        });
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picker's values as they change; monthOfYear stays zero-based, matching how
        // showDatePicker seeds month.
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }

}
