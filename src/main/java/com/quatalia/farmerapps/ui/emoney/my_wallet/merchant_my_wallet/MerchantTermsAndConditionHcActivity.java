/*
 * Shows a terms page by reading a raw resource whose id comes from the "resId" Intent extra and
 * loading its text into a WebView with JavaScript off. The resource is HTML-escaped while read and
 * unescaped just before loading, so the markup reaches the WebView as markup again. The presenter
 * is attached in onCreate and again in onResume and detached in onDestroy, while its callbacks do
 * nothing here; any toolbar item, Up included, finishes the screen.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.RawRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.text.StringEscapeUtils;
import javax.inject.Inject;

public class MerchantTermsAndConditionHcActivity extends BaseActivity implements AlredexSettingView, View.OnClickListener {

    @Inject

    AlredexPresenter presenter;

    @BindView(R.id.txt_terms)
    TextView mTerms;

    private int termsResId;

    /**
     * Reads the stream one byte at a time into a buffer, decodes it with the platform default
     * charset and returns it HTML-escaped; on an IOException the stack trace is printed and
     * whatever was read so far is returned.
     */
    private String readRawResource(@RawRes int rawResource) {
        InputStream is = getResources().openRawResource(rawResource);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int i = is.read();
            while (i != -1) {
                baos.write(i);
                i = is.read();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return StringEscapeUtils.escapeHtml4(baos.toString());
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMerchantTermsAndConditionHcActivity(this);
        setContentView(R.layout.activity_terms_and_condition_hc_activity);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Without a "resId" extra this is 0, which is not a valid resource id, so openRawResource
        // throws Resources.NotFoundException.
        termsResId = getIntent().getIntExtra("resId", 0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle("Syarat dan Ketentuan");

        WebView mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(false);

        mWebView.loadDataWithBaseURL("", StringEscapeUtils.unescapeHtml4(readRawResource(termsResId)), "text/html", "utf-8", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onMerchantLoaded(MerchantModel merchantModel) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onError(String message) {}

    @Override
    public void onClick(View v) {}

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }
}
