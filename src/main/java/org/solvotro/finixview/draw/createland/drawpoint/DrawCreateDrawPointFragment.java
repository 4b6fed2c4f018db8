package org.solvotro.finixview.draw.createland.drawpoint;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.dot.Point;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.barrierview.BarrierLayout;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.draw.createland.DrawCreateLandTabFragment;
import org.solvotro.finixview.draw.land.DrawLandTab;
import org.solvotro.finixview.draw.land.obstacle.ControlPadView;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

/**
 * Tab page where the user draws boundary points and obstacles. Its buttons forward to a presenter
 * that is created in onInit, after the real layout is bound, and the presenter reports back
 * through showSingleModifier and setBarrierStatus. A new single-point obstacle starts as a hexagon
 * of radius 5.0 around the presenter's temporary centre. That centre is converted to a planar
 * point and each corner back to latitude and longitude. The control pad then lets the user move or
 * resize the obstacle, and each move sends the new points again. singleSlectedId is shared by the
 * selection callbacks, pad moves and hiding the pad.
 */
public class DrawCreateDrawPointFragment extends DrawCreateLandTabFragment implements DrawCreateDrawPointContract.View, BarrierLayout.OnBarrierSelectedListener{

    @BindView(R.id.add_barrier)
    RippleView addLayout;

    @BindView(R.id.barrier_content)
    BarrierLayout mBarrierLayout;

    @BindView(R.id.confirm_barrier_point)
    TextView confirmBarrierTv;

    @BindView(R.id.confirm_bound_point)
    TextView confirmBoundTv;

    @BindView(R.id.clear_all_bound_point)
    TextView clearAllBoundTv;

    @BindView(R.id.lay_cpv)
    LinearLayout lay_cpy;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_cpv)
    ControlPadView controlPadView;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_cpv_confirm)
    TextView tv_cpv_confirm ;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_cpv_del)
    TextView tv_cpv_del ;

    @BindView(R.id.id_fragment_draw_edit_btn_single)
    ImageButton btn_add_single;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_btn_add)
    ImageButton imgbtn_add;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_btn_reduce)
    ImageButton imgbtn_reduce;

    @BindView(R.id.id_fragment_draw_edit_drawpoint_tv_radius)
    TextView tv_radius;

    /**
     * -1 until an obstacle is selected or a single-point obstacle is added; passed to the
     * presenter as the obstacle index.
     */
    private int singleSlectedId=-1;

    @OnClick({R.id.clear_all_bound_point,R.id.confirm_bound_point,R.id.confirm_barrier_point,
    R.id.id_fragment_draw_edit_btn_single,R.id.id_fragment_draw_edit_drawpoint_btn_add,
    R.id.id_fragment_draw_edit_drawpoint_btn_reduce,R.id.id_fragment_draw_edit_drawpoint_cpv_confirm,
    R.id.id_fragment_draw_edit_drawpoint_cpv_del})
    public void onClick(View view){
        // Every presenter branch needs onInit to have run first, because mPresenter is created
        // there.
        switch (view.getId()){
            case R.id.id_fragment_draw_edit_btn_single:
                // Goes through the barrier layout rather than the presenter.
                mBarrierLayout.addSingle();
                break;
            case R.id.confirm_barrier_point:
                mPresenter.confirmBarrierPoint();
                break;
            case R.id.clear_all_bound_point:
                mPresenter.clearAllBoundPoint();
                break;
            case R.id.confirm_bound_point:
                mPresenter.confirmBoundPoint();
                break;
            case R.id.id_fragment_draw_edit_drawpoint_btn_add:
                // Radius changes on the pad itself, and the label is then updated from the pad's
                // value.
                controlPadView.increaseRadius();
                refreshRadius();
                break;
            case R.id.id_fragment_draw_edit_drawpoint_btn_reduce:
                controlPadView.decreaseRadius();
                refreshRadius();
                break;
            case R.id.id_fragment_draw_edit_drawpoint_cpv_confirm:
                // Hiding the pad also reports singleSlectedId as selected again, through showCPV.
                showCPV(false);
                break;
            case R.id.id_fragment_draw_edit_drawpoint_cpv_del:
                // The pad is hidden, which reselects singleSlectedId, before the obstacle is
                // deleted; the delete uses the barrier layout's own selected id.
                showCPV(false);
                mPresenter.delSingleObstacle(mBarrierLayout.getSelectedId());
                break;
            default:
                break;
        }

    }

    /**
     * Showing only changes visibility. Hiding also calls onBarrierSelected, so both confirm and
     * delete end with chooseSelectedBarrier.
     */
    private void showCPV(boolean isShow){
        if(isShow){
            lay_cpy.setVisibility(View.VISIBLE);
        }else{
            lay_cpy.setVisibility(View.GONE);
            onBarrierSelected(singleSlectedId);
        }
    }

    /**
     * Null until onInit or setPresenter assigns it.
     */
    private DrawCreateDrawPointContract.Presenter mPresenter;


    @Override
    public boolean isActive() {
        return isAdded();
    }

    public DrawCreateDrawPointFragment() {
        // Required empty public constructor
        setContainerId(DrawLandTab.MYLAND.fragmentId);
    }

    public static DrawCreateDrawPointFragment newInstance() {
        return new DrawCreateDrawPointFragment();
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Also starts the lazy layout load here; the base class's loaded flag keeps onInit from
        // running twice when the tab later becomes current.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes; the Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter is created only after the layout is bound, so its callbacks can touch the
        // bound views.
        mPresenter = new DrawCreateDrawPointPresenter(this);
        addLayout.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                mPresenter.addBarrier();
            }

            @Override
            public void onLongClick(RippleView rippleView) {
            }
        });
        mBarrierLayout.setOnSelectedListener(this);
        // The layout starts at zero obstacles with slot 0 selected, before start gives the
        // presenter a chance to update it through setBarrierStatus.
        mBarrierLayout.showCount(0);
        mBarrierLayout.setSelected(0);
        mPresenter.start();
        controlPadView.setListener(new ControlPadView.Listener() {
            @Override
            public void onMove(List<LatLongAlt> points) {
                // Each pad move updates the label and resends the pad's points, centre and radius
                // for the current obstacle.
                refreshRadius();
                //发生了移动
                mPresenter.setSinglePointBarrier(singleSlectedId,points,controlPadView.getCetner(),controlPadView.getRadius());
            }
        });
    }

    public LatLongAlt getCenterPoint(){
        // May be null; onAddSinglePointBarrier checks for that.
        return mPresenter.getTmpLatLng();
    }


    @Override
    public void onAddSinglePointBarrier(int selected) {
        //get centre locations
        LatLongAlt tmpCenter = getCenterPoint();
        // With no centre, a message is shown and no obstacle is built.
        if(tmpCenter==null){
            toast("\u65e0\u6cd5\u83b7\u53d6\u4e2d\u5fc3\u70b9\u7ecf\u7eac\u5ea6\uff01");
        }else{
            //创建控制面板
            float tmpRadius = 5.0F;
            // The pad starts at the default radius of 5.0 around the centre.
            controlPadView.init(tmpCenter,tmpRadius);
            singleSlectedId=selected;
            //create six angle
            Point centreTmp=Coordinate.latlonToPoint(new LatLon(39.0, 117.0),new LatLon(tmpCenter.getPoint().getY(),tmpCenter.getPoint().getX()));
            // Hexagon corners at tmpRadius from the centre, in the planar coordinates.
            List<Point> corner_single=Polygon.getHexagon(centreTmp,tmpRadius);
            List<LatLongAlt> tmpBoundPoint = new ArrayList<>();
            for(Point p:corner_single)
            {
                // Each corner goes back through the same reference. The esri Point is built as
                // (longitude, latitude), and the location and base type are copied from the
                // centre.
                LatLon latLonTmp=  Coordinate.PointToLatLong(new LatLon(39.0, 117.0),p);
                LatLongAlt latLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(latLonTmp.getLongitude(),latLonTmp.getLatitude()),tmpCenter.getLocationType());
                latLongAlt.setBase_type(tmpCenter.getBaseType());
                tmpBoundPoint.add(latLongAlt);
            }
            // The pad is shown only if the presenter accepts the obstacle; singleSlectedId is
            // already set either way.
            if(mPresenter.setSinglePointBarrier(singleSlectedId,tmpBoundPoint,controlPadView.getCetner(),controlPadView.getRadius())){
                showCPV(true);
            }

        }

    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Returns true for every item, consuming it without doing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public void setPresenter(DrawCreateDrawPointContract.Presenter presenter) {
        mPresenter=presenter;
    }

    private void refreshRadius() {
        // One decimal in the default locale, so a radius of 5.0F shows as "5.0".
        String radiusStr = String.format("%.1f", controlPadView.getRadius());
        tv_radius.setText(radiusStr);
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while there is no presenter yet.
        return mPresenter==null? null: mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public void showSingleModifier(LatLongAlt tmpLatLng, float tmpRadius) {
        // Unlike hiding, showing triggers no selection callback; the label and pad are then set
        // from the presenter's values.
        showCPV(true);
        //刷一次半径
        String radiusStr = String.format("%.1f", tmpRadius);
        tv_radius.setText(radiusStr);
        controlPadView.init(tmpLatLng,tmpRadius);
    }

    @Override
    public void onBarrierSelected(int selected) {
        // Stored before notifying the presenter, so later pad moves and hides use this index.
        singleSlectedId = selected;
        Log.i("12345", "selected=" + selected);
        mPresenter.chooseSelectedBarrier(selected);
    }

    @Override
    public void onNoneBarrierSelected() {
        Log.i("12345", "no selected");
    }

    @Override
    public void onBarrierAdd() {
        mPresenter.addBarrier();
    }

    @Override
    public void setBarrierStatus(int barrierNum, int selected) {
        // The count is set before the selection.
        mBarrierLayout.showCount(barrierNum);
        mBarrierLayout.setSelected(selected);
    }
}
