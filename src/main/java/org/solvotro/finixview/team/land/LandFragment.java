/*
 * Shows one land's details in a pull-up panel over a map fragment, and lets the user start a
 * mission for that land. The arguments supply the land and address. onViewCreated fills the
 * header, reads the current user through an attribute request, adds or reuses the map fragment
 * with its presenter, and asks the LandContract presenter for full details by land id. Those
 * results come back through UpdateLoadLand or errView, which fill the rows or hide the spinner.
 * getReceiver and getFilter delegate to the presenter, so setPresenter must run before either is
 * called.
 */
package org.solvotro.finixview.team.land;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.landinfoitem.LandInfoItem;
import org.solvotro.finixview.team.land.layout.ScrollLayout;
import org.solvotro.finixview.team.land.map.LandDetailMapFragment;
import org.solvotro.finixview.team.land.map.LandDetailMapPresenter;
import org.solvotro.finixview.team.land.util.ScreenUtil;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * 土地信息详细类
 */

public class LandFragment extends BaseFragment implements LandContract.View {


    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;  //下拉控件

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;  //标

    @BindView(R.id.root)
    RelativeLayout relativeLayout;  //底

    @BindView(R.id.landmaster_layout)
    LandInfoItem mLandmasterLayout;  //地主名称

    @BindView(R.id.phone_layout)
    LandInfoItem mPhoneLayout;  //地主电话

    @BindView(R.id.area_layout)
    LandInfoItem mAreaLayout;  //亩

    @BindView(R.id.barrier_layout)
    LandInfoItem mBarrierLayout;  //障碍物数量

    @BindView(R.id.origon_layout)
    LandInfoItem mOrigonLayout;  //数据来源

    @BindView(R.id.creator_layout)
    LandInfoItem mCreatorLayout;  //创建人

    @BindView(R.id.team_layout)
    LandInfoItem mTeamLayout;  //所属团队

    @BindView(R.id.time_layout)
    LandInfoItem mTimeLayout;  //创建时间

    @BindView(R.id.remark_layout)
    LandInfoItem mRemarkLayout;  //备注

    @BindView(R.id.land_name)
    TextView land_name;  //土地名

    @BindView(R.id.tv_mu)
    TextView tv_mu;  //亩

    @BindView(R.id.tv_address)
    TextView tv_address;  //地址

    @BindView(R.id.add_mission)
    TextView add_mission;  //创建作业

    @BindView(R.id.progress)
    ProgressBar progress;  //加载圈

    /**
     * Created in onViewCreated; UpdateLoadLand ignores every result while this is still null.
     */
    private LandDetailMapPresenter mLandDetailMapPresenter;

    /**
     * Set by LandPresenter's constructor through setPresenter; onViewCreated, the click handlers,
     * getReceiver and getFilter all dereference it.
     */
    private LandContract.Presenter mPresente;

    /**
     * Starts as the land from the arguments and is replaced by the fuller record once inttData
     * runs, so the team check and addMission see the latest data.
     */
    private LandDetailInfo landDetailInfo;
    private String address;

    /**
     * Stays null when the attribute request returns no bundle, which blocks creating a mission.
     */
    private User user = null;

    public LandFragment() {

    }

    /**
     * Used by newInstance. It keeps the land and address in the arguments, which a fragment
     * restored through the empty constructor gets back too; onCreate reads them into the fields
     * initView reads.
     */
    public LandFragment(LandDetailInfo landDetailInfo, String address) {
        Bundle args = new Bundle();
        args.putSerializable("landDetailInfo", landDetailInfo);
        args.putString("address", address);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the stored value is a LandDetailInfo, as newInstance puts it.
        landDetailInfo = (LandDetailInfo) getArguments().getSerializable("landDetailInfo");
        address = getArguments().getString("address");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation is left to the base-class overload with this screen's layout.
        View view = onCreateView(R.layout.fragment_land_info, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup and the detail request run on every view creation, a restored one too: LandActivity
        // gives a restored fragment its presenter, and the land and address come from the arguments.
        {
            // initView needs the bound views and the fields filled in onCreate, so it runs after
            // super.onViewCreated.
            initView();

            final Intent intent = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
            // A null answer leaves user null; otherwise its "data" entry is read as the current
            // User.
            Bundle bd = getAttribute(intent);
            if (bd != null) {
                user = (User) bd.getSerializable("data");
            }

            // Looking the map fragment up first reuses a restored one instead of adding a second
            // into R.id.map.
            LandDetailMapFragment mapFragment = (LandDetailMapFragment) getFragmentManager().findFragmentById(R.id.map);
            if (mapFragment==null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("land", landDetailInfo);
                mapFragment = LandDetailMapFragment.newInstance(bundle);
                FragmentUtils.addFragment(getFragmentManager(), mapFragment, R.id.map);
            }

            // 创建presenter
            mLandDetailMapPresenter = new LandDetailMapPresenter(mapFragment);
            // The map fragment gets a fresh presenter on every view creation, a reused fragment
            // included.
            mapFragment.setPresenter(mLandDetailMapPresenter);
            // The full record arrives later as a broadcast, which the presenter routes to
            // UpdateLoadLand or errView.
            mPresente.getLandInfo(landDetailInfo.getLandId());
        }
    }

    private void initView() {
        land_name.setText(landDetailInfo.getLandName());

        // The stored area goes through getGeneralArea for this context and the shared areafnum
        // format before the mu unit is appended.
        String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(landDetailInfo.getArea(),getContext()));

        // getResources needs an attached fragment, so the unit text is set only while added.
        if (isAdded()){
            tv_mu.setText(area +getResources().getString(R.string.company_mu));
        }

        tv_address.setText(address);

        // UNSPECIFIED specs let the tab bar report its natural height before layout; that height
        // becomes the panel's maximum offset.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        ll_tab.measure(w, h);

        int height =ll_tab.getMeasuredHeight();

        mScrollLayout.setMinOffset(0);
        mScrollLayout.setMaxOffset(height);
        mScrollLayout.setExitOffset(ScreenUtil.dip2px(getActivity(), 78.0F));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The panel starts in its exit position; tapping the tab bar opens it and tapping the root
        // area scrolls it back to exit.
        mScrollLayout.setToExit();

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.scrollToExit();
            }
        });
        ll_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.setToOpen();
            }
        });

        add_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing user and a selected team id of -1 both stop here with the no_user
                // error.
                if (user==null || user.getSelectTeamId()==-1){
                    toastError(R.string.no_user);
                    return;
                }

                // A land from another team needs a confirmed team switch first; when the save
                // succeeds, the presenter's receiver calls addMission itself.
                if (user.getSelectTeamId()!=landDetailInfo.getTeamId()){
                    DialogManager.ConfirmDialog dialog =DialogManager.ConfirmDialog.newInstance("switch_current_team");
                    dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
                        @Override
                        public void onPhoneConfirm(String phone) {
                            //切换当前团队
                            mPresente.switchTeam( user.getUserId(),landDetailInfo.getTeamId(),landDetailInfo.getTeamName());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getFragmentManager());
                }else {
                    // The land belongs to the selected team, so the mission opens directly.
                    mPresente.addMission();
                }
            }
        });
    }

    //赋值
    private void inttData(LandDetailInfo landDetailInfo){
        // Results can arrive after the fragment is detached; the whole update is then dropped, the
        // stored record included.
        if (isAdded()){
            this.landDetailInfo = landDetailInfo;
            progress.setVisibility(View.GONE);
            ll_tab.setVisibility(View.VISIBLE);
            mLandmasterLayout.setRigtTvText(landDetailInfo.getOwnerName());
            mPhoneLayout.setRigtTvText(landDetailInfo.getPhoneNumber());
            mAreaLayout.setRigtTvText(AppUtils.areafnum.format(AppUtils.getGeneralArea(landDetailInfo.getArea(),getContext())) +getResources().getString(R.string.company_mu));
            // A null obstacle list shows as 0 obstacles.
            if (landDetailInfo.getObstacle()!=null)
                mBarrierLayout.setRigtTvText(String.valueOf(landDetailInfo.getObstacle().size()));
            else
                mBarrierLayout.setRigtTvText("0");
            // Maps the type code to a data-source label: 1 to 3 and 100 to 103 each have their own
            // string, and any other code falls back to R.string.hand.
            if (landDetailInfo.getType()==1){
                mOrigonLayout.setRigtTvText(R.string.dgnsa_device);
            }else if (landDetailInfo.getType()==2){
                mOrigonLayout.setRigtTvText(R.string.flight);
            }else if (landDetailInfo.getType()==3){
                mOrigonLayout.setRigtTvText(R.string.beidou_device);
            }else if (landDetailInfo.getType()==100){
                mOrigonLayout.setRigtTvText(R.string.hand_eidt);
            }else if (landDetailInfo.getType()==101){
                mOrigonLayout.setRigtTvText(R.string.dgnsa_device_edit);
            }else if (landDetailInfo.getType()==102){
                mOrigonLayout.setRigtTvText(R.string.flight_eidt);
            }else if (landDetailInfo.getType()==103){
                mOrigonLayout.setRigtTvText(R.string.beidou_device_edit);
            }else {
                mOrigonLayout.setRigtTvText(R.string.hand);
            }
            mCreatorLayout.setRigtTvText(landDetailInfo.getCreaterName());
            mTeamLayout.setRigtTvText(landDetailInfo.getTeamName());
            // The creation time is turned into display text by AppUtils.longTime2String.
            mTimeLayout.setRigtTvText(AppUtils.longTime2String(landDetailInfo.getCreateTime()));
            mRemarkLayout.setRigtTvText(landDetailInfo.getRemark());
        }
    }

    ////判断滑动状态
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {

        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {

            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    @Override
    protected BroadcastReceiver getReceiver() {
        // Both delegate to the presenter, so the receiver handles exactly the actions in the
        // presenter's filter.
        return mPresente.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresente.getFilter();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }


    @Override
    public boolean isActive() {
        return false;
    }

    public static LandFragment newInstance(LandDetailInfo landDetailInfo, String address) {
        // Goes through the constructor that stores the land and address as arguments.
        return new LandFragment(landDetailInfo, address);
    }

    @Override
    public void setPresenter(LandContract.Presenter presenter) {
        mPresente = presenter;
    }

    @Override
    public LandDetailInfo getLandDetail() {
        // LandPresenter.addMission converts this latest record into the WorkActivity payload.
        return landDetailInfo;
    }

    @Override
    public void UpdateLoadLand(LandDetailInfo data) {
        // Until onViewCreated has made the map presenter, results are ignored; a null record shows
        // the load error, otherwise the map is updated before the rows.
        if (mLandDetailMapPresenter!=null){
            if (data!=null){
                mLandDetailMapPresenter.UpdateLoadLand(data);
                inttData(data);
            }else {
                toastError(R.string.get_land_info_err);
            }
        }
    }

    @Override
    public void errView() {
        // Only the spinner is hidden; the rows are not touched, and the presenter shows the error
        // toast.
        progress.setVisibility(View.GONE);
    }

}
