package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.apache.commons.text.StringEscapeUtils;

import payment.merchant.MerchantPresenter;
import payment.merchant.MerchantView;

/**
 * Shows a raw HTML resource, named by the "resId" extra, in a WebView with JavaScript off.
 */
public class KpMerchantTermsAndConditionHcActivity extends KpBaseActivity implements MerchantView, View.OnClickListener {

    private int resId;

    @Inject
    MerchantPresenter presenter;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorWithCode(String err, int error_code) {
        KpDialogFactory.dismissProgressDialog();
        KpDialogFactory.createAlertDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    @BindView(R2.id.Bd)
    TextView mTerms;


    @Override
    public void showMerchant(MerchantModel model) {

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);
        setContentView(R.layout.j0);
        ButterKnife.bind(this);
        presenter.attachView(KpMerchantTermsAndConditionHcActivity.this);

        Intent intent = getIntent();
        // Callers must pass "resId". The default 0 is not a valid resource, so openRawResource
        // would throw Resources.NotFoundException.
        resId = intent.getIntExtra("resId", 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("Syarat dan Ketentuan");

        WebView webView = (WebView) findViewById(R.id.Kd);
        webView.getSettings().setJavaScriptEnabled(false);
        // The text goes through StringEscapeUtils.escapeHtml4 and then .unescapeHtml4 before it is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL("", StringEscapeUtils.unescapeHtml4(readRawResource(resId)), "text/html", "utf-8", "");

    }

    // Reads a raw resource byte by byte into a string.
    private String readRawResource(int resId) {
        InputStream inputStream = getResources().openRawResource(resId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // On IOException the bytes read so far are still returned.
        try {
            int i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // toString decodes with the platform default charset.
        return StringEscapeUtils.escapeHtml4(byteArrayOutputStream.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, closes the screen. Returning true consumes the event.
        finish();
        return true;
    }

    /**
     * This detach pairs with the attach in onResume, which runs again after every pause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(KpMerchantTermsAndConditionHcActivity.this);
    }

    @Override
    public void onClick(View v) {

    }
}
