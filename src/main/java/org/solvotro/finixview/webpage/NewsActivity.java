/*
 * Displays a titled web page. Callers build the intent with getNewsIntent, and onCreate reads its
 * title and URL extras, putting the title in the toolbar and loading the URL in a WebView. An
 * empty or missing title leaves the toolbar unchanged, and an empty or missing URL leaves the page
 * blank.
 */
package org.solvotro.finixview.webpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * A news or message page: its title in the toolbar and its web page below.
 */
public class NewsActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static Intent getNewsIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        MyToolBar toolBar = (MyToolBar) findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitle(title);
        }
        toolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
            @Override
            public void onClick() {
                // true keeps the closing animation.
                ActivityUtils.finishActivity(NewsActivity.this, true);
            }
        });
        WebView webView = (WebView) findViewById(R.id.web_detil);
        // A WebViewClient keeps followed links inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
