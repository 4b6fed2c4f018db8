/*
 * Drives the pay screen: start reads the package list and device serial from the view's bundle,
 * pay sends a pre-order request as a broadcast through BackgroundMessage, and the receiver from
 * getReceiver handles the reply. On a successful reply the order string goes to the Alipay PayTask
 * on a new thread, whose result comes back through mHandler and ends in a success screen or a
 * failure toast. mList, sn and selected are shared between these steps, so start has to run before
 * pay, and setSelected must pick an index inside mList. Replies reach this presenter only when the
 * view registers getReceiver with getFilter.
 */
package org.solvotro.finixview.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.tech.efy.httpmoduleutils.module.pay.PreOrder;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class PayPresenter implements PayContract.Presenter {

    private final PayContract.View mView;

    //用于接收后台服务发送的数据
    private static IntentFilter mFilter = new IntentFilter();

    static {
        // The filter is static and shared by every presenter; mReceiver handles only the two pay
        // actions, and Test falls to its default branch.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS");
        mFilter.addAction("EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR");
    }

    /**
     * Stays empty until start finds both keys; pay treats an sn of four characters or fewer as no
     * device number.
     */
    private String sn = "";

    private List<QianxunPacket> mList = new ArrayList<>();

    /**
     * Index into mList of the package to buy; defaults to the first entry.
     */
    private int selected = 0;

    public PayPresenter(PayContract.View view) {
        // The presenter hands itself to the view at construction, so the view holds it before
        // start is called.
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        Bundle bundle = mView.getBundle();
        // Both keys must be present; otherwise the empty list and empty sn remain, and the view is
        // still given them.
        if (bundle.containsKey("pack") && bundle.containsKey("sn")) {
            mList = (List<QianxunPacket>) bundle.getSerializable("pack");
            sn = bundle.getString("sn");
        }
        mView.setPack(mList, sn);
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
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void pay() {
        // Example: sn "AB123456" (length 8) passes, and substring(4, 8) puts "3456" into the
        // subject; an sn of length 4 or less shows device_no_num instead.
        if (!TextUtils.isEmpty(sn) && sn.length() > 4) {
            String packId = mList.get(selected).getProductCode();

            Intent intent = new Intent("BUSINESS_PAY_GET_ALIPAY_PRE_ORDERINFO");
            Bundle parameter = new Bundle();

            Map<String, Integer> map = new HashMap<>();
            // The pre-order carries one unit of the selected product code.
            map.put(packId, 1);

            String sInfoFormat = mView.getActivity().getResources().getString(R.string.qianxun_pay_subject);
            String subject = String.format(sInfoFormat,
                    sn.substring(sn.length() - 4, sn.length()),
                    mList.get(selected).getProductName());

            PreOrder orderinfo = new PreOrder("", map, sn, subject, "RMB", 0, 0l);
            parameter.putString("sn", sn);
            // The reply to this broadcast arrives later in mReceiver as
            // EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS or EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR.
            parameter.putSerializable("preorder", orderinfo);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        } else {
            mView.toastError(R.string.device_no_num);
        }
    }

    @Override
    public List<QianxunPacket> getPackList() {
        return mList;
    }

    @Override
    public void setSelected(int index) {
        this.selected = index;
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned; PayResult reads the result and
                    // status from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ((PayActivity) mView.getActivity()).showPaySuccess();
                    } else {
                        // Any status other than 9000 ends in this same failure toast.
                        Toast.makeText(mView.getContext(), R.string.toast_payment_failure, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Overload of the public pay(): this one takes the order string from the pre-order reply and
     * starts the Alipay payment.
     */
    private void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mView.getActivity());
                // payV2 blocks until the payment ends, which is why it runs on payThread; true
                // asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result is posted to mHandler instead of touching the view from this worker
                // thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //实现广播接收器核心类
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two pay actions do anything; Test and any other action are ignored.
            switch (intent.getAction()) {
                case "EVENT_PAY_GET_ALIPAY_PRE_INFO_SUCCESS": {//支付宝预订单获取成功
                    mView.hideLoading();

                    // The order string is read from a nested Bundle stored under "Bundle", key
                    // "data"; without that bundle, loading is hidden and no payment starts.
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        String orderInfo = bundle.getString("data");

                        Log.i("msp", "orderInfo=" + orderInfo);
                        pay(orderInfo);
                    }
                    break;
                }
                case "EVENT_PAY_GET_ALIPAY_PRE_INFO_ERR": {//支付宝预订单获取失败
                    mView.toastError(R.string.order_generate_error);
                    mView.hideLoading();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
