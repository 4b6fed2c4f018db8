package org.solvotro.finixview.user.about;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.manufacturer.Manufacturer;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.CustomUtils;
import org.solvotro.finixview.webpage.NewsActivity;

public class AboutFragment extends BaseFragment implements AboutContract.View {
    private AboutContract.Presenter mPresenter;
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.app_name)
    TextView tv_appname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_website)
    TextView tv_website;

    @BindView(R.id.copyright)
    TextView tv_copyright;

    @BindView(R.id.imageView2)
    ImageView mIv_ef;

    /**
     * Kept as fields only so the version lookup in onViewCreated can reuse them.
     */
    private PackageManager packageManager;
    private PackageInfo packageInfo;
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates and binds the layout, so the @BindView fields can be used from
        // here on.
        View view = onCreateView(R.layout.fragment_about, inflater, container, savedInstanceState, true);
        String appName = CustomUtils.getAppName(getContext());
        String phone = "400-000-0000";
        String website = "http://www.vendor.example";
        String copyright= "Copyright ©Example Co. 2016-2018";
        tv_appname.setText(appName);
        tv_phone.setText(phone);
        tv_website.setText(website);
        tv_copyright.setText(copyright);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Underline, version, toolbar listener, presenter start and logo are set every time the
        // view is created, including after a state restore.
        {
            tv_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_website.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            // Looks up this app's own package; if the lookup fails, the label shows a fixed
            // version string instead.
            try {
                packageManager = getContext().getPackageManager();
                packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
                version_name.setText(packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                version_name.setText("V1.0.0");
            }
            // The toolbar's left button does not close the screen itself; it passes the tap to the
            // presenter's onBack.
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });
            // Runs on every view creation, so the presenter starts again after each recreation.
            mPresenter.start();
            mIv_ef.setImageResource(Manufacturer.getEfLogo());
        }
    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {
        mPresenter = presenter;
    }
    
    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter has been attached, so the base class gets no receiver
        // before setPresenter.
        return  mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        // Zero is returned for the toast container.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isActive() {
        // Reports the view as usable only while the fragment is attached to its activity.
        return isAdded();
    }

    /**
     * One handler serves both links and chooses by view id.
     */
    @OnClick({R.id.tv_phone,R.id.tv_website})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // The number passed on is the text shown in the view, so changing the displayed
                // text changes the number dialled.
                showPhoneDialog(tv_phone.getText().toString());
                break;
            case R.id.tv_website:
                Intent intent = NewsActivity.getNewsIntent(getContext(), "","http://www.vendor.example");
                ActivityUtils.startActivity(intent);
                break;
        }
    }
    /**
     * The bundle keys "type" and "phone" are what the confirm dialog reads to show its content;
     * cancelling does nothing.
     */
    private void showPhoneDialog(final String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "main_phone");
        bundle.putString("phone", phone);
        DialogManager.ConfirmDialog dialog = DialogManager.ConfirmDialog.newInstance(bundle);
        dialog.setPhoneConfirmListener(new DialogManager.ConfirmDialog.OnPhoneConfirmListener() {
            @Override
            public void onCancel() {
                
            }

            @Override
            public void onPhoneConfirm(String number) {
                // ACTION_CALL dials at once instead of opening the dialler, so the app needs the
                // call-phone permission at runtime.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                startActivity(intent);
            }
        });
        dialog.show(getFragmentManager());
    }
}
