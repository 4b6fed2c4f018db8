/*
 * Shows flight records as a two-column timeline, with a toolbar whose right button opens a popup
 * of three period choices. Once the view exists it wires the toolbar, checks for current user
 * info, builds the RecyclerView and calls mPresenter.start(), so setPresenter must have run before
 * onViewCreated. Each load goes through the presenter, which calls load() first and later setData
 * and cancelLoad when a result broadcast arrives. mList is the same list object that
 * TimeLineAdapter reads, so setData changes it in place and then notifies the adapter.
 */
package org.solvotro.finixview.user.flightrecord;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.task.FlightRecord;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.popup.IndicatorBuilder;
import org.solvotro.finixview.customview.popup.IndicatorDialog;
import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;
import org.solvotro.finixview.team.teamlist.popholder.BaseViewHolder;

public class FlightRecordFragment extends BaseFragment implements FlightRecordContract.View{

    private FlightRecordContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Backing list handed to TimeLineAdapter in initRecyclerView, replaced with a fresh empty list
     * each time the view is built.
     */
    private List<FlightRecord> mList;
    /**
     * Labels for the popup menu, rebuilt on every showTopDialog call; positions 0 to 2 map
     * directly to load types 0 to 2.
     */
    private List<String> mLists=new ArrayList<String>();

    TimeLineAdapter mAdapter;
    /**
     * Latest popup, kept so that an item click can dismiss it before starting a load.
     */
    IndicatorDialog dialog;

    public static FlightRecordFragment newInstance() {
        return new FlightRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates to the presenter, whose result method has an empty body.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = onCreateView(R.layout.fragment_flight_record,inflater, container, savedInstanceState, true);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners, the list and the first load are set up here each time the view is created,
        // including when restoring from saved state.
                //设置左侧button的监听函数
                mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.onBack();
                    }
                });
                //设置右侧button的监听函数
                mToolBar.setOnRightButtonClickListener(new MyToolBar.OnRightButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Anchors the period popup to the toolbar's right view; 0.9f is passed on
                        // as the arrow ratio and 689 as the gravity.
                        showTopDialog(mToolBar.getRightView(), 0.9f,689);
                    }
                });
                initView();
                initRecyclerView();
                // Triggers the default load of type 1 through the presenter, which first puts the
                // toolbar title into its loading state.
                mPresenter.start();
    }

    private void initView(){
        // Asks for the current user through getAttribute with an empty parameter bundle; a null
        // reply means there is no user, so an error toast is shown and onBack finishes the
        // activity.
        Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle b = new Bundle();
        intent.putExtra("parameter", b);
        Bundle bundle = getAttribute(intent);
        if(bundle==null){
            //没有当前用户信息---返回
            toastError(R.string.no_user);
            mPresenter.onBack();
        }
    }

     private void initRecyclerView(){
            // Configures the timeline decoration drawn around items, with white dots on a black
            // line and an "END" label; each value is passed straight to the DotItemDecoration
            // builder.
            DotItemDecoration mItemDecoration = new DotItemDecoration.Builder(getContext())
                    .setOrientation(1)
                    .setItemStyle(0)
                    .setTopDistance(30)
                    .setItemInterVal(30)
                    .setItemPaddingLeft(20)
                    .setItemPaddingRight(20)
                    .setDotColor(Color.WHITE)
                    .setDotRadius(2)
                    .setDotPaddingTop(0)
                    .setDotInItemOrientationCenter(true)
                    .setLineColor(Color.BLACK)
                    .setLineWidth(1)
                    .setEndText("END")
                    .setTextColor(Color.WHITE).setTextSize(10).setDotPaddingText(2).setBottomDistance(40)
                    .create();

            // Two vertical spans let items fill a left and a right column, and TimeLineAdapter
            // also alternates the left or right half of each item by even or odd position.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.addItemDecoration(mItemDecoration);
            // A new list is made each time the view is created and shared with the adapter, so the
            // clear and addAll in setData show up after notifyDataSetChanged.
            mList = new ArrayList<>();
            mAdapter = new TimeLineAdapter(getContext(),mList);
            mRecyclerView.setAdapter(mAdapter);

        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Returns true for every item, so the event is consumed here.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(FlightRecordContract.Presenter presenter) {
        // Called from the FlightRecordPresenter constructor.
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null before a presenter is attached, otherwise the presenter's receiver for the success
        // and error broadcasts.
        return mPresenter==null?null:mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Returns the presenter's static filter holding the two flight record result actions.
        return mPresenter.getFilter();
    }



    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is attached to its activity.
        return isAdded();
    }

    private void showTopDialog(View v, float arrowRatio,int gravityCenter) {
        Resources r = getResources();
        // Cleared before adding, so the list holds exactly three entries however often the popup
        // is opened.
        mLists.clear();
        mLists.add(r.getString(R.string.month_1));
        mLists.add(r.getString(R.string.month_3));
        mLists.add(r.getString(R.string.month_6));
        // The builder gets width 300 and MATCH_PARENT height together with the caller's arrow
        // ratio and gravity, and the list uses a vertical LinearLayoutManager over mLists.
        dialog = new IndicatorBuilder(getActivity()).width(300).height(ViewGroup.LayoutParams.MATCH_PARENT)
                .ArrowDirection(12).bgColor(r.getColor(R.color.pop_color))
                .gravity(gravityCenter).dimEnabled(true).ArrowRectage(arrowRatio).radius(10)
                .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)).adapter(
                        new BaseAdapter() {

                            @Override
                            public int getItemCount() {
                                return mLists.size();
                            }

                            @Override
                            public void onBindView(BaseViewHolder holder, int position) {
                                TextView tv = (TextView) holder.getView(R.id.item_add);
                                tv.setText(mLists.get(position));
                                //设置分割线可见
                                if(position == mLists.size()-1){
                                    // The last row hides its divider; with three labels only
                                    // position 2 goes GONE. The other rows are set VISIBLE
                                    // explicitly because RecyclerView reuses holders.
                                    holder.setVisibility(R.id.item_line,View.GONE);
                                }else{
                                    holder.setVisibility(R.id.item_line,View.VISIBLE);
                                }
                            }

                            @Override
                            public int getLayoutID(int position) {
                                return R.layout.item_pop;
                            }

                            @Override
                            public boolean clickable() {
                                return true;
                            }

                            @Override
                            public void onItemClick(View v, int position) {
                                // Each of the three positions dismisses the popup and loads the
                                // matching type, and any position outside 0 to 2 does nothing.
                                switch (position) {
                                    case 0:
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        mPresenter.loadFlightRecord(0);
                                        break;
                                    case 1:
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        mPresenter.loadFlightRecord(1);
                                        break;
                                    case 2:
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        mPresenter.loadFlightRecord(2);
                                        break;
                                }
                            }
                        }).create();
        //设置点击弹框空白处可关闭
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(v);
    }


    @Override
    public void load() {
            // Turns on the toolbar title's loading state, which cancelLoad turns off when a result
            // arrives.
            mToolBar.setTitleLoading(true);
        }
        @Override
    public void cancelLoad() {
            mToolBar.setTitleLoading(false);
        }

    @Override
    public void setData(ArrayList<FlightRecord> flightRecords) {
        // Null or empty input clears the list and shows the empty view. Non-empty input replaces
        // the list contents and hides ll_empty.
        if (flightRecords==null||flightRecords.size()==0){
            //无数据时
            mList.clear();
            // Notifying after the clear removes the old rows at the same time as the empty view
            // appears.
            mAdapter.notifyDataSetChanged();
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            ll_empty.setVisibility(View.GONE);
            mList.clear();
            // Three records, for example, replace whatever was shown before, because results are
            // never appended across loads.
            mList.addAll(flightRecords);
            mAdapter.notifyDataSetChanged();
        }
    }
}
