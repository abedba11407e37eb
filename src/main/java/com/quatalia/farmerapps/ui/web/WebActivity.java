/*
 * Opens the page given by the "url" extra in a WebView, under the title from the "title" extra.
 * Links stay inside the screen's WebView. A progress bar shows while the page loads. The back key
 * first steps back through the page history and only then leaves the screen, while the toolbar's
 * home button closes it at once.
 */
package com.quatalia.farmerapps.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

/**
 * Shows one web page in the app: the "url" extra, under the "title" extra. Links stay inside the
 * screen; Back goes back in the page history first.
 */
public class WebActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    /**
     * Both extras may be null; onCreate then keeps the default title or loads no page.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getActivityComponent().injectWebActivity(this);

        // The toolbar is set up with no title first; the extra's title replaces it only when
        // present.
        setupToolbar(null);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) setTitle(title);

        ProgressBar progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        // JavaScript and DOM storage are both switched on so script-driven pages can run and keep
        // their local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes the WebView open followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible until progress reports 100; each new navigation below 100
                // shows it again.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url the WebView stays blank, and back simply closes the screen because there is
        // no history.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before webView was found in onCreate.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen directly, skipping the page history that the back key would
            // walk through first.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
