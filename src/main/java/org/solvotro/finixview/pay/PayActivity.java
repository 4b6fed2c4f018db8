/*
 * Hosts the payment flow. On create it shows a PayFragment in R.id.main, reusing one the fragment
 * manager already holds, and pairs it with a PayPresenter. A local broadcast with action
 * EVENT_PAY_INFO_RESULT carries an order as JSON. The order is parsed into a PayOrder and handed
 * to a PaySuccessFragment that replaces the visible fragment. tempFragment tracks which fragment
 * is shown, so each switch hides the right one. The receiver is registered in onCreate and removed
 * in onDestroy.
 */
package org.solvotro.finixview.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

import com.google.gson.Gson;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class PayActivity extends BaseActivity {

    /**
     * Static and filled once by the static block, so every instance registers for the same action.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private Bundle bundle;
    private int type = 0;
    Context mContext;
    private LocalBroadcastManager broadcastManager;
    private PayPresenter mPresenter;
    private Fragment tempFragment;
    private PayFragment mPayFragment;
    private PaySuccessFragment mPaySuccessFragment;

    static{
        mFilter.addAction("EVENT_PAY_INFO_RESULT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_pay);
        parseIntentData();
            // type stays 0 when the extras lack a "type" key, and only that case sets up the pay
            // screen.
            if (type == 0) {
            mPayFragment = findPayFragment();
            // After recreation the fragment manager may already hold the PayFragment; reusing it
            // avoids adding a second copy, and only its bundle is refreshed.
            if (mPayFragment == null) {
                mPayFragment = PayFragment.newInstance(bundle);
                FragmentUtils.addFragment(getSupportFragmentManager(), mPayFragment, R.id.main);
            } else {
                mPayFragment.setBundle(bundle);
            }
            tempFragment = mPayFragment;
            mPresenter = new PayPresenter(mPayFragment);
        }
        broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.registerReceiver(mReceiver, mFilter);
    }

    private PayFragment findPayFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f instanceof PayFragment)
                    return (PayFragment) f;
            }
        }
        return null;
    }

    private void parseIntentData(){
        bundle = getIntent().getExtras();
        if (bundle.containsKey("type"))
            type = bundle.getInt("type");
    }

    public void showPaySuccess(){
        // Does nothing when the success fragment is already showing; otherwise the fragment is
        // created once with an empty bundle and swapped in.
        if (!(tempFragment instanceof PaySuccessFragment)) {
            if (mPaySuccessFragment == null)
                mPaySuccessFragment = PaySuccessFragment.newInstance(new Bundle());
            FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mPaySuccessFragment, R.id.main, false, false);
            tempFragment = mPaySuccessFragment;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_PAY_INFO_RESULT":
                    // Expects a "Bundle" extra whose "data" string is the JSON form of a PayOrder.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    String data = bundle.getString("data");
                    PayOrder order = new Gson().fromJson(data, PayOrder.class);
                    setOrderInfo(order);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void setOrderInfo(PayOrder order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        // An already visible success fragment just gets the new bundle; otherwise the fragment is
        // created or updated, then shown in place of the current one.
        if (tempFragment instanceof PaySuccessFragment)
            ((PaySuccessFragment)tempFragment).setBundle(bundle);
        else {
            if (mPaySuccessFragment == null) {
                mPaySuccessFragment = PaySuccessFragment.newInstance(bundle);
            } else {
                mPaySuccessFragment.setBundle(bundle);
            }
            FragmentUtils.hideAddFragment(getSupportFragmentManager(), tempFragment, mPaySuccessFragment, R.id.main, false, false);
            tempFragment = mPaySuccessFragment;
        }
    }
}
