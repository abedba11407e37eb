/*
 * Shows a bundled raw resource, picked by the caller, as HTML in a WebView with JavaScript turned
 * off, and titles the screen after the resource. newIntent puts the resource id in the "resId"
 * extra, and onCreate reads it back before choosing a title and loading content. readRawResource
 * returns the resource text HTML-escaped, and onCreate unescapes it again before handing it to the
 * WebView. The injected wallet presenter is attached in onCreate and again on every resume, and
 * detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.terms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.wallet.WalletPresenter;
import app.ui.wallet.WalletView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.text.StringEscapeUtils;

public class TermsActivity extends BaseActivity implements WalletView, View.OnClickListener {
    WalletPresenter presenter;

    private int resId;

    @BindView(R.id.txt_terms)
    TextView mTerms;

    /**
     * The int is read back in onCreate under the same "resId" key, so both places must keep that
     * key in step.
     */
    public static Intent newIntent(Context context, int resId) {
        Intent intent = new Intent(context, TermsActivity.class);
        intent.putExtra("resId", resId);
        return intent;
    }

    /**
     * Copies the stream one byte at a time and decodes the bytes with the platform default
     * charset. On an IOException the trace is printed and whatever was read before the failure is
     * still returned, escaped.
     */
    private String readRawResource(int resid) {
        InputStream inputStream = getResources().openRawResource(resid);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String text = byteArrayOutputStream.toString();
        return StringEscapeUtils.escapeHtml4(text);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, because the presenter field is only filled
        // here.
        getActivityComponent().injectTermsActivity(this);
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);

        presenter.attachView(this);

        // A missing extra gives 0, which matches none of the ids checked below and so gets the
        // privacy policy title.
        resId = getIntent().getIntExtra("resId", 0);

        if (getSupportActionBar() != null) {
            // setDisplayOptions(int) replaces the whole option mask with this single value, so
            // earlier flags are cleared before the title flag is turned back on.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // Both terms resources share one title, and every other id, including the default 0, gets
        // the privacy policy title.
        if (resId == R.raw.terms) {
            setTitle(getResources().getString(R.string.account_btn_term_of_use));
        } else if (resId == R.raw.terms_gpnsr) {
            setTitle(getResources().getString(R.string.account_btn_term_of_use));
        } else if (resId == R.raw.privacy_gpnsr) {
            setTitle(getResources().getString(R.string.account_btn_privacy_policy));
        } else {
            setTitle(getResources().getString(R.string.account_btn_privacy_policy));
        }

        WebView webView = findViewById(R.id.webView);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(false);

        // The escape in readRawResource and this unescape cancel out, so the WebView gets the
        // resource as markup.
        String unescapedHtmlResource = StringEscapeUtils.unescapeHtml4(readRawResource(resId));

        // An empty base URL and "utf-8" are passed; the string is already decoded, so the encoding
        // only describes the data handed over.
        webView.loadDataWithBaseURL("", unescapedHtmlResource, "text/html", "utf-8", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Every item, including the home/up button, just closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
