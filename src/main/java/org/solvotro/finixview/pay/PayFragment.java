/*
 * Shows up to four service packages for a device, highlights the chosen one with its price, and
 * forwards selection, payment and back presses to a PayContract.Presenter. The presenter is
 * injected through setPresenter and started each time the view is created. setPack fills and
 * reveals the service rows from a package list and selects the first. switchService keeps the
 * highlight, the presenter's selected index and the price label in step. The launch bundle lives
 * in a static field set by newInstance or setBundle and read through getBundle.
 */
package org.solvotro.finixview.pay;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class PayFragment extends BaseFragment implements PayContract.View{
    @BindView(R.id.service1)
    LinearLayout mService1;
    @BindView(R.id.service2)
    LinearLayout mService2;
    @BindView(R.id.service3)
    LinearLayout mService3;
    @BindView(R.id.service4)
    LinearLayout mService4;
    @BindView(R.id.service_remark1)
    TextView mServiceRemark1;
    @BindView(R.id.remark_content)
    TextView mReMarkContent;
    @BindView(R.id.pay_price_tv)
    TextView mPayPriceTv;
    @BindView(R.id.pay_layout)
    RelativeLayout mPayLayout;
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.service_remark2)
    TextView mServiceRemark2;
    @BindView(R.id.service_remark3)
    TextView mServiceRemark3;
    @BindView(R.id.service_remark4)
    TextView mServiceRemark4;
    @BindView(R.id.service_title1)
    TextView mTitle1;
    @BindView(R.id.service_title2)
    TextView mTitle2;
    @BindView(R.id.service_title3)
    TextView mTitle3;
    @BindView(R.id.service_title4)
    TextView mTitle4;
    @BindView(R.id.service_price1)
    TextView mPrice1;
    @BindView(R.id.service_price2)
    TextView mPrice2;
    @BindView(R.id.service_price3)
    TextView mPrice3;
    @BindView(R.id.service_price4)
    TextView mPrice4;
    @BindView(R.id.device_name)
    TextView mDeviceName;

    private PayContract.Presenter mPresenter;

    /**
     * Static, so newInstance and setBundle write one value shared by all PayFragment instances,
     * and getBundle returns whichever bundle was set last.
     */
    private static Bundle mBundle;

    public static PayFragment newInstance(Bundle bundle) {
        // The bundle is not passed as fragment arguments; getBundle reads this static field
        // instead.
        mBundle = bundle;
        return new PayFragment();
    }
    
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_qianxun_pay, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar listener and presenter start are set up every time the view is created,
        // including when state is restored.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });

            // mPresenter must already be set through setPresenter before the view is created,
            // since start() is called on it here.
            mPresenter.start();
        }
    }

    @OnClick({R.id.service1, R.id.service2, R.id.service3, R.id.service4, R.id.pay_layout})
    public void onClick(View view) {
        // Maps the four service rows to indices 0–3 and the pay row to the presenter's pay().
        switch (view.getId()) {
            case R.id.service1:
                switchService(0);
                break;
            case R.id.service2:
                switchService(1);
                break;
            case R.id.service3:
                switchService(2);
                break;
            case R.id.service4:
                switchService(3);
                break;
            case R.id.pay_layout:
                mPresenter.pay();
                break;
        }
    }

    private void switchService(int i) {
        // Exactly one row gets the selected background; an index outside 0–3 changes no
        // backgrounds but still reaches the presenter and the price lookup.
        switch (i) {
            case 0:
                mService1.setBackgroundResource(R.drawable.bg_service_pay_selected);
                mService2.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService3.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService4.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                break;
            case 1:
                mService1.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService2.setBackgroundResource(R.drawable.bg_service_pay_selected);
                mService3.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService4.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                break;
            case 2:
                mService1.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService2.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService3.setBackgroundResource(R.drawable.bg_service_pay_selected);
                mService4.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                break;
            case 3:
                mService1.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService2.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService3.setBackgroundResource(R.drawable.bg_service_pay_unselected);
                mService4.setBackgroundResource(R.drawable.bg_service_pay_selected);
                break;
        }
        mPresenter.setSelected(i);
        // The price comes from the presenter's package list at the same index, so i must be within
        // that list. Example: a price of 9.9 becomes the string "9.9", placed into the pay_price
        // format.
        String sInfoFormat = getContext().getResources().getString(R.string.pay_price);
        double price = mPresenter.getPackList().get(i).getPrice();
        String value = String.format(sInfoFormat, String.valueOf(price));
        mPayPriceTv.setText(value);
    }

    @Override
    public void setPresenter(final PayContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter is set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // The view counts as active while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public void setPack(List<QianxunPacket> list, String sn) {
        // sn is shown as the device name. Only the first four packages are used, and rows past the
        // list size are left as they were. Example: two packages fill and show rows 1 and 2, the
        // loop stops at i=2, and row 1 is then selected.
        mDeviceName.setText(sn);
        for (int i = 0; i < 4; i ++) {
            if (i >= list.size())
                break;
            QianxunPacket pack = list.get(i);
            switch (i) {
                case 0:
                    mService1.setVisibility(View.VISIBLE);
                    mTitle1.setText(pack.getProductName());
                    // The price label is "¥" plus the double's string form, e.g. 30.0 shows as
                    // "¥30.0".
                    mPrice1.setText("¥" + String.valueOf(pack.getPrice()));
                    mServiceRemark1.setText(pack.getProductDesc());
                    break;
                case 1:
                    mService2.setVisibility(View.VISIBLE);
                    mTitle2.setText(pack.getProductName());
                    mPrice2.setText("¥" + String.valueOf(pack.getPrice()));
                    mServiceRemark2.setText(pack.getProductDesc());
                    break;
                case 2:
                    mService3.setVisibility(View.VISIBLE);
                    mTitle3.setText(pack.getProductName());
                    mPrice3.setText("¥" + String.valueOf(pack.getPrice()));
                    mServiceRemark3.setText(pack.getProductDesc());
                    break;
                case 3:
                    mService4.setVisibility(View.VISIBLE);
                    mTitle4.setText(pack.getProductName());
                    mPrice4.setText("¥" + String.valueOf(pack.getPrice()));
                    mServiceRemark4.setText(pack.getProductDesc());
                    break;
            }
        }
        // An empty list leaves nothing selected and the price label unchanged.
        if (list.size() >= 1)
            switchService(0);
    }

}
