/*
 * Shows a dialog for the selected aircraft with its name, ICCID, a configure button and a pager of
 * detail tabs. onCreate reads the selected item, the current status and the configure flag from
 * the arguments. convertView then wires the clicks, builds the pager and tab strip, and fills the
 * header. The status decides which tabs are hidden, and that list goes to the pager adapter, which
 * also learns the selected page once scrolling has settled. The configure button casts getActivity
 * to WorkActivity, so the dialog must be hosted by that activity.
 */
package org.solvotro.finixview.work.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.tabpage.FadeInOutPageTransformer;
import org.solvotro.finixview.customview.tabpage.PagerSlidingTabStrip;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.more.battery.IntelligentBatteryFragment;

public class FlightMoreFragment extends BaseNiceDialog implements ViewPager.OnPageChangeListener {
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.configure)
    RippleView configure;
    @BindView(R.id.aircraft_name)
    TextView aircraftName;
    @BindView(R.id.iccid)
    TextView iccid;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.tab_pager)
    ViewPager pager;
    private FlightMoreTabPagerAdapter adapter;
    private int scrollState;
    private LocalBroadcastManager broadcastManager;
    //选中
    ReceiveUavs.ReceiveUavItem item;
    //当前

    UavCurrentInfo info;
    //显示配置
    boolean isShowConfigure = true;

    @Override
    public int intLayoutId() {
        return R.layout.fragment_work_more;
    }

    /**
     * The bundle may carry the selectedFlightInfo, currentInfo and isShowConfigure keys that
     * onCreate reads, and any of them may be absent.
     */
    public static FlightMoreFragment newInstance(Bundle bundle) {
        FlightMoreFragment fragment=new FlightMoreFragment();
        fragment.setOutCancel(true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            item = (ReceiveUavs.ReceiveUavItem) bundle.getSerializable("selectedFlightInfo");
            info= (UavCurrentInfo) bundle.getSerializable("currentInfo");
            // A missing isShowConfigure key defaults to true, so the configure button shows unless
            // the caller turns it off.
            isShowConfigure=bundle.getBoolean("isShowConfigure",true);
        }

    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if(isShowConfigure) configure.setVisibility(View.VISIBLE);
        else configure.setVisibility(View.GONE);
        configure.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // isAdded guards the getActivity casts below; without a selected item there is
                // nothing to configure, so the tap is ignored.
                if (isAdded() && item != null) {
                    UavCurrentInfo current = ((WorkActivity) getActivity()).getIccidData(item.getIccid());
                    // The status is looked up from WorkActivity by ICCID at tap time rather than
                    // read from the info argument, and a null result is handled the same way as an
                    // offline aircraft.
                    if (current != null && current.isUavOnline()) {
                        //判断是否有权限
                        if (current.isLockState()) {
                            // Only a locked aircraft opens the menu activity, carrying the item
                            // and the module status map; otherwise WorkActivity is asked to lock
                            // it and the dialog stays open.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("selectedFlightInfo", item);
                            bundle.putSerializable("moduleStatusMap", ((WorkActivity) getActivity()).getSelectedModuleStatus());
                            ActivityUtils.startActivity(bundle, MenuActivity.class);
                            dialog.dismiss();
                        } else {
                            ((WorkActivity) getActivity()).lockUav();
                        }
                    } else {
                        //设备断线
                        ((WorkActivity) getActivity()).offlineUav();
                    }
                }
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });
        // setupPager must run first, because the tab strip takes its titles and click handling
        // from the adapter installed on the pager.
        setupPager();
        setupTabs();
        //数据展示
        if (item != null) {
            setIccid(item.getIccid(),item.getName());
        }
    }

    private void setupPager() {


        boolean isEnable=false;//是否显示基站
        // A base ICCID of "0" means no base station is shown; a null info also leaves isEnable
        // false.
        if(info!=null&&!info.getBaseIccid().equals("0")){
            isEnable=true;
        }

        List<Class<? extends FlightMoreTabFragment>> classList=new ArrayList<>();
        //动态更新fragment
        if(info==null||!info.isSbHas()){
            classList.add(IntelligentBatteryFragment.class);
        }

        adapter = new FlightMoreTabPagerAdapter(getChildFragmentManager(), getActivity(), pager,item,isEnable,classList);
        // The offscreen limit equals the visible page count, so every page stays alive once
        // created.
        pager.setOffscreenPageLimit(adapter.getCacheCount());
        pager.setPageTransformer(true, new FadeInOutPageTransformer());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);

    }

    private void setupTabs() {
        tabs.setOnCustomTabListener(new PagerSlidingTabStrip.OnCustomTabListener() {
            @Override
            public int getTabLayoutResId(int position) {
                return 0;
            }

            @Override
            public boolean screenAdaptation() {
                return true;
            }
        });
        tabs.setViewPager(pager);
        tabs.setOnTabClickListener(adapter);
        tabs.setOnTabDoubleTapListener(adapter);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabs.onPageScrolled(position, positionOffset, positionOffsetPixels);

        adapter.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        tabs.onPageSelected(position);
        // During a swipe the scroll state is not idle yet, so this call does nothing and the
        // settled page is reported from onPageScrollStateChanged instead.
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        tabs.onPageScrollStateChanged(state);
        // The state is stored before selectPage so the move to idle passes its check; scrollState
        // starts at 0, which is SCROLL_STATE_IDLE. Swiping from page 0 to 1 gives
        // onPageSelected(1) while settling, which is skipped, then the idle state, which reports
        // page 1.
        scrollState = state;
        selectPage(pager.getCurrentItem());
    }

    private void selectPage(int page) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Uses getCurrentItem, not the argument, so a drag that snaps back to its start also
            // reports that page when it settles.
            adapter.onPageSelected(pager.getCurrentItem());
        }
    }

    public void setIccid(String iccid, String name) {
        if (iccid != null)
            this.iccid.setText(iccid);
        if (name != null)
            this.aircraftName.setText(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
