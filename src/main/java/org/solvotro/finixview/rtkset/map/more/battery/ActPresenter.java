/*
 * Backs the activity message view. On start() it shows a built-in list of three messages marked as
 * offline, then checks the network and reports an error to the view when there is none. Load-more
 * is routed to a local or network loader by the view's offline flag. Taps open a news screen, and
 * the receiver and filter are handed to the fragment for registration.
 */
package org.solvotro.finixview.rtkset.map.more.battery;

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


    private final ActContract.View mView;

    /**
     * The switch has no cases, so every received action is ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch(intent.getAction()) {

            }
        }
    };

    /**
     * The filter is static, so every presenter instance shares it and its single action.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    public ActPresenter(ActContract.View view) {

        mView = view;
        // Registering here is what gives the view its presenter reference.
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // The local list is always shown first with isOffline true, so load-more reads local data
        // until data marked online replaces it.
        mView.showActMsg(getMsgFromDB(),true);

        getMsgFromCloud();

    }

    private void getMsgFromCloud() {
        // With no connection, the view's error view replaces the list just shown. With a
        // connection, this method returns without changing anything.
        if(!NetworkUtils.isConnected()){
            mView.showError();
            return;
        }

    }

    /**
     * The returned list holds msg1, msg2 and msg3, and msg2 has a null image URL.
     */
    private List<ActiveMsg> getMsgFromDB() {
        List<ActiveMsg> list = new ArrayList<>();

        ActiveMsg msg1 = new ActiveMsg();
        msg1.setClickUrl("http://www.baidu.com");
        // The text comes from the application context, not from the view's context.
        msg1.setDecrdescription(BasFarmApplication.getmContext().getString(R.string.test_des_01));
        msg1.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        msg1.setImgUrl("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=973721516,3312441574&fm=27&gp=0.jpg");
        list.add(msg1);

        ActiveMsg msg2 = new ActiveMsg();
        msg2.setClickUrl("http://www.baidu.com");
        msg2.setDecrdescription(BasFarmApplication.getmContext().getString(R.string.no_pic_test));

        msg2.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        msg2.setImgUrl(null);
        list.add(msg2);

        ActiveMsg msg3 = new ActiveMsg();
        msg3.setClickUrl("http://www.vendor.example");
        msg3.setDecrdescription("TEST2");
        msg3.setTime(BasFarmApplication.getmContext().getString(R.string.ten_hours_ago));
        msg3.setImgUrl("http://www.vendor.example");
        list.add(msg3);


        return list;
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
    public void loadBottom(boolean isOffline) {
        // true picks loadMoreFromDB and false picks loadMoreFromCloud.
        if(isOffline)
            this.loadMoreFromDB();
        else
            this.loadMoreFromCloud();
    }

    @Override
    public void goMsgDetail(ActiveMsg activeMsg) {
        // The message's description and click URL are passed to build the intent, and the view's
        // context starts it.
        Intent intent = NewsActivity.getNewsIntent(mView.getContext(),activeMsg.getDecrdescription(),activeMsg.getClickUrl());
        mView.getContext().startActivity(intent);
    }

    private void loadMoreFromCloud() {

    }

    private void loadMoreFromDB() {

    }
}
