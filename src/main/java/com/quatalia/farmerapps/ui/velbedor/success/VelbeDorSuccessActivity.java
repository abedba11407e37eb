package com.quatalia.farmerapps.ui.velbedor.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import certificate.AnalyticsTracker;

/**
 * Shown after a premium point redemption was submitted (VelbeDorSummaryActivity): the transaction
 * number and a button back to the home screen, which replaces the task so back does not return
 * into the finished redemption. Bound by VelbeDorSuccessActivity_ViewBinding; the tracker is set
 * by VelbeDorSuccessActivityInjector.
 */
public class VelbeDorSuccessActivity extends BaseActivity {

    TextView tvTransactionNumber;

    AnalyticsTracker presenter;

    public static Intent createIntent(Context context, String transactionNumber) {
        Intent intent = new Intent(context, VelbeDorSuccessActivity.class);
        intent.putExtra("transaction_number", transactionNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectVelbeDorSuccessActivity(this);
        setContentView(R.layout.activity_velbedor_success);
        ButterKnife.bind(this);
        presenter.attach(this);

        tvTransactionNumber.setText(getIntent().getStringExtra("transaction_number"));
    }

    @Override
    public void onBackPressed() {
        goToHome();
    }

    public void goToHome() {
        Intent intent = MainActivity.newIntent(this, "Main");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
