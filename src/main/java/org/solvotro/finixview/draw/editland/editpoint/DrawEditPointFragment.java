/*
 * Drives nudging of the selected boundary point with four press-and-hold arrows. While an arrow is
 * held, a background thread adds 0.2 to distance every 500 ms and reports each step to the
 * presenter, which refreshes the offset text. On release the thread is stopped and joined, and the
 * presenter moves the point once by the whole distance. setEnable and setUnable attach or detach
 * this fragment as the arrows' touch listener and swap their icons, and the presenter calls them
 * as the land or barrier selection changes.
 */
package org.solvotro.finixview.draw.editland.editpoint;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.editland.DrawEditLandTab;
import org.solvotro.finixview.draw.editland.DrawEditLandTabFragment;

/**
 * 编辑选中地块边界点的控件
 *
 */
public class DrawEditPointFragment extends DrawEditLandTabFragment implements DrawEditPointContract.View, View.OnTouchListener {

    /**
     * Set in onInit, and also by the presenter's constructor through setPresenter, so both paths
     * store the same object.
     */
    private DrawEditPointContract.Presenter mPresenter;
    @BindView(R.id.offset_iv)
    ImageView mOffsetIv;
    @BindView(R.id.indicator)
    TextView mIndictorTv;



    @BindView(R.id.up_layout)
    LinearLayout mUpLayout;
    @BindView(R.id.down_layout)
    LinearLayout mDownLayout;
    @BindView(R.id.left_layout)
    LinearLayout mLeftLayout;
    @BindView(R.id.right_layout)
    LinearLayout mRightLayout;

    @BindView(R.id.up_iv)
    ImageView mUpIv;
    @BindView(R.id.down_iv)
    ImageView mDownIv;
    @BindView(R.id.left_iv)
    ImageView mLeftIv;
    @BindView(R.id.right_iv)
    ImageView mRightIv;

    /**
     * True between ACTION_DOWN and ACTION_UP, or ACTION_CANCEL when a swipe of the tabs takes the
     * finger over. The repeat thread reads it to know when to stop.
     */
    boolean longClicked;
    /**
     * The repeat thread of the current press. ACTION_UP (or ACTION_CANCEL) stops it and waits for
     * it, so all its ticks are in distance before the point moves, and none of them runs on into
     * the next press.
     */
    Thread repeat;
    /**
     * Total of the current press: the repeat thread writes it, the release branch reads it after
     * join and then zeroes it.
     */
    double distance = 0;
    /**
     * Step passed, with a per-arrow sign, to setAdjustUp or setAdjustRight on each tick; it equals
     * the 0.2 added to distance, so each tick's text step matches the move it adds.
     */
    private double adjustDis = 0.2;

    public static DrawEditPointFragment newInstance() {
        return new DrawEditPointFragment();
    }

    /**
     * Ties this fragment to the container id of the EDITPOINT tab.
     */
    public DrawEditPointFragment() {
        setContainerId(DrawEditLandTab.EDITPOINT.fragmentId);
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
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to the presenter, whose result method does nothing.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // start() runs setStatus once, which needs getActivity() to return a DrawActivity.
        mPresenter = new DrawEditPointPresenter(this);
        mPresenter.start();

        // Controls start disabled here; a later LAND_STATUS or BARRIER_STATUS broadcast that finds
        // a selection enables them.
        setUnable();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Consumes every menu item without acting on it.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(DrawEditPointContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until onInit has created the presenter.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // The presenter's posted indicator update checks this and skips its work when the fragment
        // is not added.
        return isAdded();
    }

    @Override
    public void menuClick() {

    }

    /**
     * Attaching this fragment as the touch listener is what makes the arrows respond; onTouch
     * tells the four layouts apart by view id.
     */
    @Override
    public void setEnable() {
        mOffsetIv.setImageResource(R.mipmap.ic_edit_point_indictor);
        mIndictorTv.setVisibility(View.VISIBLE);

        mUpLayout.setOnTouchListener(this);
        mDownLayout.setOnTouchListener(this);
        mLeftLayout.setOnTouchListener(this);
        mRightLayout.setOnTouchListener(this);

        mUpIv.setImageResource(R.drawable.editpoint_up);
        mDownIv.setImageResource(R.drawable.editpoint_down);
        mLeftIv.setImageResource(R.drawable.editpoint_left);
        mRightIv.setImageResource(R.drawable.editpoint_right);
    }

    /**
     * With the listeners removed, touches on the arrows do nothing, so no repeat thread can start
     * while disabled.
     */
    @Override
    public void setUnable() {
        mOffsetIv.setImageResource(R.mipmap.ic_edit_point_indictor_unable);
        mIndictorTv.setVisibility(View.INVISIBLE);

        mUpLayout.setOnTouchListener(null);
        mDownLayout.setOnTouchListener(null);
        mLeftLayout.setOnTouchListener(null);
        mRightLayout.setOnTouchListener(null);

        mUpIv.setImageResource(R.drawable.editpoint_up_unable);
        mDownIv.setImageResource(R.drawable.editpoint_down_unable);
        mLeftIv.setImageResource(R.drawable.editpoint_left_unable);
        mRightIv.setImageResource(R.drawable.editpoint_right_unable);
    }

    @Override
    public void setIndictor(String indictor) {
        mIndictorTv.setText(indictor);
    }

    /**
     * Returns true for every event; consuming ACTION_DOWN is what keeps the layout receiving the
     * later ACTION_UP or ACTION_CANCEL that stops the thread.
     */
    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {

       if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
           longClicked = true;
           // The pressed arrow shows its unable image as press feedback until release restores the
           // normal one.
           switch (view.getId()){
                case R.id.up_layout:
                    mUpIv.setImageResource(R.drawable.editpoint_up_unable);
                    break;
               case R.id.left_layout:
                   mLeftIv.setImageResource(R.drawable.editpoint_left_unable);
                   break;
               case R.id.right_layout:
                   mRightIv.setImageResource(R.drawable.editpoint_right_unable);
                   break;
               case R.id.down_layout:
                   mDownIv.setImageResource(R.drawable.editpoint_down_unable);
                   break;

            }

           // The first tick runs before any sleep and before the loop checks the press, so a short
           // tap still moves 0.2. Holding about 1.2 s gives ticks at 0, 0.5 and 1.0 s, so distance
           // is 0.6.
           repeat = new Thread(){
               @Override
               public void run() {
                   super.run();
                   // Zeroed at thread start as well, so each press counts from 0.
                   distance = 0;
                   do {//按住期间每隔500ms累加一次微调距离
                       distance += 0.2;//距离
                       // Up and down change the presenter's up total, and left and right change
                       // its right total, with down and left negative; three ticks on down take a
                       // zeroed up total to about -0.6, which the text shows as 0.6 down.
                       switch (view.getId()){
                           case R.id.up_layout:
                               mPresenter.setAdjustUp(adjustDis);
                               break;
                           case R.id.left_layout:
                               mPresenter.setAdjustRight(-adjustDis);
                               break;
                           case R.id.right_layout:
                               mPresenter.setAdjustRight(adjustDis);
                               break;
                           case R.id.down_layout:
                               mPresenter.setAdjustUp(-adjustDis);
                               break;
                       }
                       try {
                           Thread.sleep(500);
                       } catch (InterruptedException e) {
                           e.printStackTrace();
                       }
                   } while (longClicked);
               }
           };
           // Each ACTION_DOWN starts a new thread; the field keeps only the latest one for the
           // release branch.
           repeat.start();

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
           // Stops the repeat thread, cutting its current sleep short, and waits for it to end,
           // then applies the whole accumulated distance in a single move.
           longClicked = false;
           // The interrupt ends the sleep with an InterruptedException that is only logged, and
           // the loop then exits because longClicked is already false.
           repeat.interrupt();
           try {
               repeat.join();
           } catch (InterruptedException e) {
           }
           // Each move method takes a positive distance and picks the direction itself; holding
           // down for about 1.2 s calls down(0.6).
           switch (view.getId()) {
               case R.id.up_layout:
                   mUpIv.setImageResource(R.drawable.editpoint_up);
                   mPresenter.up(distance);
                   break;
               case R.id.left_layout:
                   mLeftIv.setImageResource(R.drawable.editpoint_left);
                   mPresenter.left(distance);
                   break;
               case R.id.right_layout:
                   mRightIv.setImageResource(R.drawable.editpoint_right);
                   mPresenter.right(distance);
                   break;
               case R.id.down_layout:
                   mDownIv.setImageResource(R.drawable.editpoint_down);
                   mPresenter.down(distance);
                   break;

           }

           // Zeroed after the move, so no stale total remains between presses.
           distance = 0;
        }
        return true;
    }


}
