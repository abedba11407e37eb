/*
 * Shows a static instruction layout under a toolbar with an up arrow. Besides injection, the only
 * behaviour is the up arrow, which acts like Back.
 */
package com.quatalia.farmerapps.ui.loan.ktpinstruction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;

/**
 * How to photograph the identity card (KTP) for a loan application; opened from the KTP photo
 * slot of the document upload step (LoanDocumentAdapter).
 */
public class LoanKtpInstructionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    AnalyticsTracker presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoanKtpInstructionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_ktp_instruction);
        getActivityComponent().injectLoanKtpInstructionActivity(this);
        // Must run after setContentView, because binding looks the toolbar up in the layout that
        // was just set. It must also run before setSupportActionBar, which would otherwise receive
        // a null toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sb_loan_ktp_instruction_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as Back, so the
        // caller screen reappears.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
