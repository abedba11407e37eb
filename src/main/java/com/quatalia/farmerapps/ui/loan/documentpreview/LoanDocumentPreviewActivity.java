/*
 * Shows one picked image with the current date and time as the title and its file size as the
 * subtitle, then returns the user's choice. The image path arrives in the "url" extra from
 * newIntent; Save returns it in the same extra with RESULT_OK, while Change ends with
 * RESULT_CANCELED and no data. The toolbar close button acts like Back.
 */
package com.quatalia.farmerapps.ui.loan.documentpreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.zendesk.util.FileUtils;

import java.io.File;
import java.util.Date;

public class LoanDocumentPreviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set by LoanDocumentPreviewActivityInjector during the injection call in onCreate.
     */
    AnalyticsTracker presenter;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    String imageUrl;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, LoanDocumentPreviewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @OnClick(R.id.btnChange)
    void change() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_document_preview);
        // Injection and binding follow setContentView, so the views exist before the toolbar setup
        // below uses them.
        getActivityComponent().injectLoanDocumentPreviewActivity(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The extra is read as a local file path, both for the size lookup and by Glide.
        imageUrl = getIntent().getStringExtra("url");
        // The title is the moment this screen opened, not a date stored with the file.
        setTitle(DateUtil.formatDate("dd MMMM yyyy HH:mm", new Date()));
        // File.length gives 0 when the path names no readable file, so the subtitle then shows a
        // zero size.
        String fileSize = FileUtils.humanReadableFileSize(new File(imageUrl).length());
        getSupportActionBar().setSubtitle(fileSize);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        Glide.with(this)
            .load(imageUrl)
            .into(ivImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button, drawn as a close icon, behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands back the same path it was given under the "url" key, so the caller reads the confirmed
     * image from the result intent.
     */
    @OnClick(R.id.btnSave)
    void save() {
        Intent intent = new Intent();
        intent.putExtra("url", imageUrl);
        setResult(RESULT_OK, intent);
        finish();
    }
}
