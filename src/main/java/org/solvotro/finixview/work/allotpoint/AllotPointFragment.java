/*
 * Shows a screen for choosing a range of lines on a route. It writes the chosen range into the
 * flight proxy of the hosting WorkActivity and displays the total length of the selected lines.
 * onViewCreated builds the presenter, wires the AllotPointView range listener and the back button,
 * then computes the first distance. onResume asks the presenter to reload, and the data comes back
 * through setAllotData into the AllotPointView. The listeners and showDistance cast getActivity()
 * to WorkActivity, so the fragment must be hosted by one.
 */
package org.solvotro.finixview.work.allotpoint;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.allotpoint.AllotPointView;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.utils.CalculateUtils;

public class AllotPointFragment extends BaseFragment implements AllotPointContract.View {

    /**
     * Created in onViewCreated; onResume and getFilter rely on it being set by then.
     */
    private AllotPointContract.Presenter mPresenter;

    @BindView(R.id.back)
    RippleView mBack;

    @BindView(R.id.allot_layout)
    AllotPointView mAllotLayout;

    public AllotPointFragment() {
    }

    public static AllotPointFragment newInstance() {
        AllotPointFragment fragment = new AllotPointFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter reloads route data every time the fragment resumes, so the range view
        // reflects the current mission.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are forwarded; the result Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = super
            .onCreateView(R.layout.fragment_work_allot_point, inflater, container, savedInstanceState,
                true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter, listeners and first distance are set up on a fresh start or when no
        // presenter exists yet. The presenter's constructor installs itself through setPresenter.
        if (savedInstanceState == null || mPresenter == null) {
            // The presenter's constructor calls setPresenter with itself, so this assignment
            // stores the same object a second time.
            mPresenter = new AllotPointPresenter(this);
            // On a range change, the new left and right bounds go into the flight proxy, the line
            // colours are refreshed and the distance is recomputed for the new selection.
            mAllotLayout.setListener(new AllotPointView.LoadValueChangeListener() {
                @Override
                public void onValueChanged(int left, int right) {
                    ((WorkActivity)getActivity()).getMissionProxy().getFlightProxy().setArea(left, right);

                    //刷新页面上的颜色标识
                    ((WorkActivity)getActivity()).loadLineSelected();
                    showDistance();
                }

                @Override
                public void onVauleMinChanged(int leftOld, int leftNew) {
                    // This runs only when the flight proxy reports isFirstBreakLine. The break
                    // flag is set before the dialog opens, so confirming leaves it set and
                    // cancelling reverts it.
                    if(((WorkActivity)getActivity()).getMissionProxy().getFlightProxy().isFirstBreakLine()){
                        ((WorkActivity)getActivity()).getMissionProxy().getFlightProxy().setIsBreak(true);

                        //刷新页面上的颜色标识
                        ((WorkActivity)getActivity()).loadLineSelected();

                        // onConfirm does nothing because the break state was already applied
                        // above.
                        final DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance("work_start_break_line");
                        dialog.setConfirmListener(new DialogManager.ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {
                                ((WorkActivity)getActivity()).getMissionProxy().getFlightProxy().setIsBreak(false);

                                //刷新页面上的颜色标识
                                ((WorkActivity)getActivity()).loadLineSelected();
                            }
                        });
                        dialog.show(getFragmentManager());
                    }
                }
            });
            // Computed once up front, so the distance label is filled before the user moves the
            // range.
            showDistance();

            mBack.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // Back navigation is handled by the presenter, which swaps this fragment for
                    // the allot-flight one.
                    mPresenter.back();
                }

                @Override
                public void onLongClick(RippleView rippleView) {
                }
            });

            mPresenter.start();
        }
    }

    /**
     * getSelectedList() is evaluated on the calling thread when the chain is built. Only the
     * length computation runs on the computation scheduler, and the result is delivered on the
     * main thread, where showSelectedDistance can touch the view.
     */
    private void showDistance(){
        //防止在主线程计算
        CalculateUtils.getRoutesLength(((WorkActivity)getActivity()).getMissionProxy().getFlightProxy().getSelectedList())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).
            subscribe(new Consumer<String>() {
                @Override
                public void accept(String length) throws Exception {
                    mAllotLayout.showSelectedDistance(length);
                }
            });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Returning true reports every menu item as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(AllotPointContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter exists; the base class receives that null.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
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
        // Uses isAdded, so the presenter sees the view as active only while the fragment is
        // attached.
        return isAdded();
    }

    @Override
    public void setAllotData(int lineCount, int startNum, int endNum,
        List<List<TaskCurrentInfoNew.RouteProgress>> groupAirLine) {
        // Values pass straight to AllotPointView.setNum in the order count, start, end, groups.
        mAllotLayout.setNum(lineCount, startNum, endNum, groupAirLine);
    }
}
