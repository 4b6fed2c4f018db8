/*
 * Shows a land-plot chat message: the plot name and converted area come from the attachment's
 * LandDetailInfo, and a map picture is loaded with Glide from the attachment URL. The street
 * address is requested asynchronously by broadcasting a "BUSINESS_GET_ADDRESS" intent that carries
 * the coordinate string and a serializable callback. The callback writes the formatted address
 * into both the address field and its text view. onItemClick passes the plot data and that address
 * to LandActivity. GetFail puts up the error picture and hides the address row. It runs when the
 * attachment cannot be read or the lookup fails.
 */
package org.solvotro.finixview.im.session.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.address.GdAdderss;
import app.tech.efy.teaminfohttpmoduleutils.root.CallbackHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.im.session.extension.MassifAttachment;
import org.solvotro.finixview.team.land.LandActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 自定义消息： 地块信息
 */

public class MsgViewHoldLandPosition extends MsgViewHolderBase {
    private ImageView imageView;
    private TextView tv_land_info;
    private TextView tv_mu;
    private TextView tv_address;
    private MassifAttachment guessAttachment;
    private LandDetailInfo landDetailInfo;
    private LinearLayout ll_address;
    /**
     * Formatted address from the latest successful lookup. It is cleared on every bind, so a tap
     * before the reply arrives passes no address from an earlier message.
     */
    private String address = "";

    public MsgViewHoldLandPosition(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_custom_msg_land;
    }

    @Override
    protected void inflateContentView() {
        ll_address = (LinearLayout) view.findViewById(R.id.ll_address);
        imageView = (ImageView) view.findViewById(R.id.iv_land_position);
        tv_land_info = (TextView) view.findViewById(R.id.tv_land_info);
        tv_mu = (TextView) view.findViewById(R.id.tv_mu);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
    }

    @Override
    protected void bindContentView() {
        // Undoes what an earlier bind or GetFail left behind: the old address text and the hidden
        // address row.
        address = "";
        tv_address.setText("");
        ll_address.setVisibility(View.VISIBLE);
        if (message.getAttachment() != null) {
            try {
                guessAttachment = (MassifAttachment) message.getAttachment();
                landDetailInfo = guessAttachment.getLandDetailInfo();
                tv_land_info.setText(landDetailInfo.getLandName());
                // Plot area is converted by AppUtils.getGeneralArea, formatted with areafnum, and
                // shown with the company_mu unit.
                String area = AppUtils.areafnum.format(AppUtils.getGeneralArea(landDetailInfo.getArea(), BasFarmApplication.getmContext()));
                tv_mu.setText(area + view.getResources().getString(R.string.company_mu));
                // While loading, the placeholder is shown. If the load fails, the same error
                // picture that GetFail uses appears instead.
                RequestOptions mRequestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.adderss_default)
                        .error(R.mipmap.adderss_default_err)
                        .priority(Priority.HIGH);
                Glide.with(view.getContext())
                        .load(guessAttachment.getUrl())
                        .apply(mRequestOptions).into(imageView);
                // Captures the attachment this request belongs to. Both callbacks compare it with
                // the current guessAttachment field and drop the reply if the holder has since
                // been bound to another message, so a late reply cannot write an old address.
                final MassifAttachment requested = guessAttachment;
                CallbackHandler<GdAdderss> callbackHandler_ = new CallbackHandler<GdAdderss>() {
                    @Override
                    public void onResponse(Call<GdAdderss> call, Response<GdAdderss> response) {
                        if (requested != guessAttachment) {
                            return;
                        }
                        try {
                            // A non-null errorBody marks an unsuccessful HTTP response. A
                            // successful one still needs info equal to "OK". A null body or
                            // regeocode throws and is caught, which also ends in GetFail.
                            if(response.errorBody() != null) {
                                GetFail();
                            } else {
                                if(response.body().getInfo().equals("OK")) {
                                    address = response.body().getRegeocode().getFormatted();
                                    tv_address.setText(response.body().getRegeocode().getFormatted());
                                } else {
                                    GetFail();
                                }
                            }
                        } catch (Exception e) {
                            GetFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<GdAdderss> call, Throwable t) {
                        if (requested != guessAttachment) {
                            return;
                        }
                        GetFail();
                    }
                };
                // The lookup request goes out as a broadcast with the coordinate and callback
                // packed under "parameter". The result comes back only through callbackHandler_.
                Intent intent_ = new Intent("BUSINESS_GET_ADDRESS");
                Bundle bundle_ = new Bundle();
                bundle_.putString("coordinate", guessAttachment.getAdderss());
                bundle_.putSerializable("callbackHandler", callbackHandler_);
                intent_.putExtra("parameter",bundle_);
                BackgroundMessage.sendBroadcast(intent_);
            } catch (Exception e) {
                e.printStackTrace();
                GetFail();
            }
        } else {
            GetFail();
        }
    }

    @Override
    protected void onItemClick() {
        // Sends whatever landDetailInfo and address hold at tap time. The address may still be
        // empty if the lookup has not answered.
        Bundle bundle = new Bundle();
        bundle.putSerializable("landDetailInfo",landDetailInfo);
        bundle.putString("address",address);
        ActivityUtils.startActivity(bundle, LandActivity.class);
    }

    /**
     * Also runs when only the address lookup fails, so a map picture Glide already loaded is
     * replaced with the error picture.
     */
    private void GetFail() {
        imageView.setImageResource(R.mipmap.adderss_default_err);
        ll_address.setVisibility(View.GONE);
    }


}
