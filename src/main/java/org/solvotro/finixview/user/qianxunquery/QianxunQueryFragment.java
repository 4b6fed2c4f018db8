/*
 * Shows a web page in a WebView under a toolbar, driven by a presenter that must be given through
 * setPresenter before the view is created, because onViewCreated calls it. onViewCreated wires the
 * back button and the page-finished callback, then calls start. The presenter reaches the screen
 * through loadUrl and showError. Tapping the unavailable view calls load for another attempt.
 * These two methods keep only one of the page and the unavailable view visible at a time, with the
 * loading view shown until the page finishes.
 */
package org.solvotro.finixview.user.qianxunquery;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.loading.LoadingPageView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

/**
 * Qianxun coverage query: a web page opened at the current position; without network or position
 * it shows the unavailable view, and a tap on it tries again.
 */
public class QianxunQueryFragment extends BaseFragment implements QianxunQueryContract.View {
    private QianxunQueryContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    MyToolBar mMyToolBar;
    @BindView(R.id.web_detil)
    WebView webView;
    @BindView(R.id.loading_layout)
    LoadingPageView loadingPageView;
    @BindView(R.id.network_layout)
    LinearLayout unavailableView;

    public static QianxunQueryFragment newInstance() {
        return new QianxunQueryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_qianxun_query, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMyToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                mPresenter.onBack();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading view that loadUrl turned on.
                loadingPageView.setVisibility(View.GONE);
            }
        });
        mPresenter.start();
    }

    @Override
    public void loadUrl(Uri url) {
        // Leaves the unavailable state before requesting, so a retry after showError shows the
        // page area with progress again.
        unavailableView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        loadingPageView.setVisibility(View.VISIBLE);
        webView.loadUrl(url.toString());
    }

    @Override
    public void showError() {
        loadingPageView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        unavailableView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.network_layout)
    void onClick() {
        // Asks the presenter to try again after a failure.
        mPresenter.load();
    }

    @Override
    public void setPresenter(QianxunQueryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is attached to an activity, so a late callback can check
        // this before touching the views.
        return isAdded();
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }
}
