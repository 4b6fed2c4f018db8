/*
 * Carries out the edit-support screen's actions by reaching through the view to its hosting
 * WorkActivity. Every action casts the view's activity to WorkActivity, so the view must be
 * attached to one. Heights flow one way, from the activity's flight proxy into the view's two
 * setters.
 */
package org.solvotro.finixview.work.editsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;

public class EditSupportPresenter implements EditSupportContract.Presenter {

  private final EditSupportContract.View mView;

  // register broadcast
  private BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {
      }
    }
  };

  // intentfilter
  private static IntentFilter mFilter;

  static {
    mFilter = new IntentFilter();

    mFilter.addAction("Test");
  }

  public EditSupportPresenter(EditSupportContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {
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


  /**
   * The activity shows its other fragment first, then this one is removed; the cast requires the
   * view to be an EditSupportFragment.
   */
  @Override
  public void back() {
    ((WorkActivity) mView.getActivity()).showAllotFlightFragment();

    FragmentUtils.removeFragment((EditSupportFragment) mView);
  }

  @Override
  public void onResume() {
    loadParams();
  }

  /**
   * Both heights are read fresh from the activity on each call; nothing is cached here.
   */
  @Override
  public void loadParams() {
    mView.setStartHeight(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy()
        .getStart_height());
    mView.setBackHeight(((WorkActivity) mView.getActivity()).getMissionProxy().getFlightProxy()
        .getBack_height());
  }

  /**
   * Start actions pass 0 and back actions pass 1 to the same two activity methods, so the two
   * kinds differ only by this number.
   */
  @Override
  public void confirmStart() {
    ((WorkActivity) mView.getActivity()).confirmPoint(0);
  }

  @Override
  public void clearStart() {
    ((WorkActivity) mView.getActivity()).clearPoint(0);
  }

  @Override
  public void confirmBack() {
    ((WorkActivity) mView.getActivity()).confirmPoint(1);
  }

  @Override
  public void clearBack() {
    ((WorkActivity) mView.getActivity()).clearPoint(1);
  }

  /**
   * Both height layouts open the activity's seek bar fragment, the start one with 6 and the back
   * one with 7.
   */
  @Override
  public void operateStartHeight() {
    ((WorkActivity) mView.getActivity()).setSeekBarFragment(6);
  }

  @Override
  public void operateBackHeight() {
    ((WorkActivity) mView.getActivity()).setSeekBarFragment(7);
  }

}
