/*
 * Shows the details of one payment order. newInstance stores the given extras in a static field
 * that every instance shares. When the view is created, onViewCreated reads the serialized
 * PayOrder under the key "order" from those extras and fills the text views and info rows from it.
 * The toolbar's left button finishes the host activity. The base class gets no broadcast receiver,
 * no filter and a toast container of 0.
 */
package org.solvotro.finixview.pay.orderinfo;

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
import org.solvotro.finixview.customview.orderinfoitem.OrderInfoItem;
import org.solvotro.finixview.pay.PayOrder;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

public class OrderInfoFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.product_info)
    TextView mProductInfo;
    @BindView(R.id.price)
    TextView mPriceTv;
    @BindView(R.id.status)
    OrderInfoItem mStatusItem;
    @BindView(R.id.device)
    OrderInfoItem mDeviceItem;
    @BindView(R.id.type)
    OrderInfoItem mTypeItem;
    @BindView(R.id.time)
    OrderInfoItem mTimeItem;
    @BindView(R.id.order)
    OrderInfoItem mOrderItem;

    /**
     * Static, so every instance reads the bundle from the latest newInstance call, including an
     * instance that the fragment manager recreates without calling newInstance.
     */
    private static Bundle mBundle;

    public static OrderInfoFragment newInstance(Bundle bundle) {
        mBundle = bundle;
        return new OrderInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's overload inflates fragment_order_info with the given inflater and
        // container.
        View view = onCreateView(R.layout.fragment_order_info, inflater, container, savedInstanceState, true);
        return view;
    }

    /**
     * Callers must ensure mBundle is non-null. If "order" is missing, no view changes. Status
     * codes 0 to 4 and pay types 0 to 2 map to string resources; any other code leaves that row's
     * text as it was.
     */
    private void setOrderInfo() {
        PayOrder order = (PayOrder) mBundle.getSerializable("order");
        if (order != null) {
            mProductInfo.setText(order.getOrderDesc());
            // The amount is turned into text by string concatenation after the yuan sign, so a
            // value of 12.5 shows as ¥12.5.
            mPriceTv.setText("¥"+order.getTotalAmount());
            switch (order.getPayStatus()) {
                case 0:
                    mStatusItem.setRigtTvText(R.string.order_status_wait_pay);
                    break;
                case 1:
                    mStatusItem.setRigtTvText(R.string.order_status_pay_error);
                    break;
                case 2:
                    mStatusItem.setRigtTvText(R.string.order_status_pay_success);
                    break;
                case 3:
                    mStatusItem.setRigtTvText(R.string.order_status_pay_close);
                    break;
                case 4:
                    mStatusItem.setRigtTvText(R.string.order_status_pay_cancel);
                    break;
            }
            mDeviceItem.setRigtTvText(order.getDeviceCode());
            switch (order.getPayType()) {
                case 0:
                    mTypeItem.setRigtTvText(R.string.pay_type_alipay);
                    break;
                case 1:
                    mTypeItem.setRigtTvText(R.string.pay_type_wechat);
                    break;
                case 2:
                    mTypeItem.setRigtTvText(R.string.pay_type_union);
                    break;
            }
            mTimeItem.setRigtTvText(AppUtils.longTime2String(order.getPayTime()));
            mOrderItem.setRigtTvText(order.getPayOrderCode());
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close listener and the order details are set every time the view is created,
        // including when the fragment is restored from saved state.
        // 关闭返回
        mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                ActivityUtils.finishActivity(getActivity(),true);
            }
        });

        if (mBundle != null) {
            setOrderInfo();
        }
    }

    /**
     * Null receiver and filter mean the base class has nothing to register for this screen.
     */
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
}
