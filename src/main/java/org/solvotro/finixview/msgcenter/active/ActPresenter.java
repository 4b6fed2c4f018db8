/*
 * Feeds the activity-message tab. start pushes a locally built list to the view with multiQuery
 * true, then checks the network and shows the error view when offline; refreshTop repeats only
 * that check. loadBottom picks cache or network loading by the adapter's offline flag. goMsgDetail
 * opens NewsActivity with the message's description and click URL. The broadcast receiver and
 * filter are handed to the fragment for registration.
 */
package org.solvotro.finixview.msgcenter.active;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.ActiveMsg;
import org.solvotro.finixview.utils.NetworkUtils;
import org.solvotro.finixview.webpage.NewsActivity;

public class ActPresenter implements ActContract.Presenter {

    /**
     * Static, so every presenter instance returns the same filter object.
     */
    private static IntentFilter mFilter;

    static {
        mFilter = new IntentFilter();
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "Test":
                    break;
            }
        }
    };

    private final ActContract.View mView;

    public ActPresenter(ActContract.View view) {
        this.mView = view;
        // Registers itself in the constructor, so the view already holds this presenter before
        // start() runs.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {  //显示流程 先从DB拉 再从网络拉
        // The cached list is shown before the network check, so it still reaches the view when
        // showError follows.
        mView.showActMsg(getMsgFromDB(), true);
        getMsgFromCloud();
    }

    private void getMsgFromCloud() {
        // The view is told something here only when there is no connection.
        if (!NetworkUtils.isConnected()) {
            mView.showError();
        }
    }

    private List<ActiveMsg> getMsgFromDB() {
        // Builds three entries from string resources and fixed values; the second has a null image
        // URL, so the list holds rows with and without an image.
        List<ActiveMsg> activeMsgList = new ArrayList<>();
        ActiveMsg activeMsg = new ActiveMsg();
        activeMsg.setClickUrl("http://www.baidu.com");
        activeMsg.setDecrdescription(BasFarmApplication.getmContext().getString(R.string.test_des_01));
        activeMsg.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        activeMsg.setImgUrl("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=973721516,3312441574&fm=27&gp=0.jpg");
        activeMsgList.add(activeMsg);

        ActiveMsg activeMsg1 = new ActiveMsg();
        activeMsg1.setClickUrl("http://www.baidu.com");
        activeMsg1.setDecrdescription(BasFarmApplication.getmContext().getString(R.string.no_pic_test));
        activeMsg1.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        activeMsg1.setImgUrl(null);
        activeMsgList.add(activeMsg1);

        ActiveMsg activeMsg2 = new ActiveMsg();
        activeMsg2.setClickUrl("http://www.vendor.example");
        activeMsg2.setDecrdescription("TEST2");
        activeMsg2.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        activeMsg2.setImgUrl("http://www.vendor.example");
        activeMsgList.add(activeMsg2);
        return activeMsgList;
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
    public void refreshTop() {
        getMsgFromCloud();
    }

    @Override
    public void loadBottom(boolean offline) {
        // offline is the adapter's flag, passed in by ActFragment.onLoadMore.
        if (offline) {
            loadMoreFromDB();
        } else {
            loadMoreFromCloud();
        }
    }

    @Override
    public void goMsgDetail(ActiveMsg activeMsg) {
        // The view's Context is used both to build the intent and to start the activity.
        Intent intent = NewsActivity.getNewsIntent(mView.getContext(), activeMsg.getDecrdescription(), activeMsg.getClickUrl());
        mView.getContext().startActivity(intent);
    }

    private void loadMoreFromDB() {

    }

    private void loadMoreFromCloud() {

    }
}
