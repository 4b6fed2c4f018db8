/*
 * Hosts the order-detail screen: it inflates the activity layout, takes the launching intent's
 * extras and hands them to a new OrderInfoFragment placed in the R.id.main container, unless a
 * fragment is already there.
 */
package org.solvotro.finixview.pay.orderinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class OrderInfoActivity extends BaseActivity {
    private OrderInfoFragment mOrderInfoFragment;

    private LocalBroadcastManager broadcastManager;
    private Bundle bundle;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        setContentView(R.layout.activity_order_info);

        parseIntentData();

        // Looking the fragment up first keeps a recreated activity from adding a second copy over
        // the one the fragment manager restored; parseIntentData must already have run so that
        // bundle is set.
        mOrderInfoFragment = (OrderInfoFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (mOrderInfoFragment == null) {
            mOrderInfoFragment = OrderInfoFragment.newInstance(bundle);
            FragmentUtils.addFragment(getSupportFragmentManager(), mOrderInfoFragment, R.id.main);
        }

    }

    private void parseIntentData() {
        bundle = getIntent().getExtras();
    }
}
