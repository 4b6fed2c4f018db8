/*
 * Shows the payment-success screen: the layout is inflated through BaseFragment, and when a bundle
 * has been supplied the finish text is hidden and a success text shown that opens
 * OrderInfoActivity with that bundle. The bundle sits in the static mBundle, set by newInstance or
 * setBundle, so every instance shares the value set last. The toolbar's left button closes the
 * hosting activity. No receiver or filter is supplied, and getToastContain returns 0.
 */
package org.solvotro.finixview.pay;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.pay.orderinfo.OrderInfoActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class PaySuccessFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.pay_success_tv)
    TextView mSuccessTv;
    @BindView(R.id.pay_finish_tv)
    TextView mFinishTv;

    public static Bundle mBundle = null;

    public static PaySuccessFragment newInstance(Bundle bundle) {
        // The bundle goes into the static field, not into fragment arguments; the new instance
        // reads it from there in onCreateView.
        mBundle = bundle;
        return new PaySuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mFinishTv and mSuccessTv are used right after this call, so it has to have bound them.
        View view = onCreateView(R.layout.fragment_qianxun_pay_success, inflater, container, savedInstanceState, true);

        // Without a bundle, the visibility from the layout stays as it is.
        if (mBundle != null) {
            PayOrder order = (PayOrder) mBundle.getSerializable("order");

            mFinishTv.setVisibility(View.GONE);
            mSuccessTv.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached every time the view is created, including when the fragment is
        // restored from saved state.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    ActivityUtils.finishActivity(getActivity(), true);
                }
            });
            mSuccessTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the static bundle on, so the order screen gets whichever bundle was
                    // set most recently.
                    ActivityUtils.startActivity(mBundle, OrderInfoActivity.class);
                }
            });
        }
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return null;
    }

    @Override
    protected IntentFilter getFilter() {
        return null;
    }

    @Override
    public int getToastContain() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setBundle(Bundle bundle) {
        // Updates an already shown fragment: with a non-null bundle the views must already be
        // bound, while null only clears mBundle and leaves the views unchanged.
        mBundle = bundle;
        if (mBundle != null) {
            PayOrder order = (PayOrder) mBundle.getSerializable("order");

            mFinishTv.setVisibility(View.GONE);
            mSuccessTv.setVisibility(View.VISIBLE);
        }
    }
}
