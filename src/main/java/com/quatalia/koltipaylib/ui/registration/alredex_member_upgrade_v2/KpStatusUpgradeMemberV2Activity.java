/*
 * Shows the state of a member upgrade request from intent extras: a status label, an optional
 * submission date, and an optional reason with a button to start the upgrade again. createIntent
 * packs the extras that onCreate reads back. The status text decides which labels, flag and
 * footers appear, and the reason then decides the button. The next button passes the account
 * number saved in onCreate on to KpIntroUpgradeMemberV2Activity.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDateUtil;

import java.util.Locale;

public class KpStatusUpgradeMemberV2Activity extends KpBaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, and binding throws if any id is missing
     * from activity_status_upgrade_member_v2.
     */
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_submission) TextView tvSubmission;
    @BindView(R.id.tv_title_submission) TextView tvTitleSubmission;
    @BindView(R.id.tv_reason) TextView tvReason;
    @BindView(R.id.ly2) LinearLayout ly2;
    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.image_flag) ImageView imageFlag;
    @BindView(R.id.tv_reason_footer) TextView tvReasonFooter;
    @BindView(R.id.tv_reason_footer2) TextView tvReasonFooter2;
    
    /**
     * Starts empty, but onCreate overwrites it with the extra, which is null when createIntent got
     * a null account number.
     */
    String memberAccountNumber = "";

    /**
     * Null arguments are left out, so getStringExtra returns null for them in onCreate. The keys
     * must match the ones read there.
     */
    public static Intent createIntent(Context context, String status, String submissionDate, String reason, String memberAccountNumber) {
        Intent intent = new Intent(context, KpStatusUpgradeMemberV2Activity.class);
        if (status != null)
            intent.putExtra("status", status);
        if (submissionDate != null)
            intent.putExtra("submissionDate", submissionDate);
        if (reason != null)
            intent.putExtra("reason", reason);
        if (memberAccountNumber != null)
            intent.putExtra("MEMBER_ACCOUNT_NUMBER", memberAccountNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpStatusUpgradeMemberV2Activity(this);
        setContentView(R.layout.activity_status_upgrade_member_v2);
        ButterKnife.bind(this);

        // Any exception while filling the views is printed and swallowed, and the views not yet
        // reached keep their layout state.
        try {
            String getStatus    = getIntent().getStringExtra("status");
            String getSubmissionDate = getIntent().getStringExtra("submissionDate");
            String subDate = "";

            // A null date hides both submission views. An empty string changes neither, so their
            // layout visibility stands and the date text is set to empty. Any other value is
            // rewritten from yyyy-MM-dd to dd-MM-yyyy.
            if (getSubmissionDate != null) {
                if (!getSubmissionDate.isEmpty()) {
                    subDate = KpDateUtil.convertDate("yyyy-MM-dd",
                            "dd-MM-yyyy", getSubmissionDate);
                    tvSubmission.setVisibility(View.VISIBLE);
                    tvTitleSubmission.setVisibility(View.VISIBLE);
                }
            } else {
                tvSubmission.setVisibility(View.GONE);
                tvTitleSubmission.setVisibility(View.GONE);
            }
            String getReason    = getIntent().getStringExtra("reason");
            memberAccountNumber = getIntent().getStringExtra("MEMBER_ACCOUNT_NUMBER");

            // Status matching ignores case, so "Upgrade Pending" and "UPGRADE PENDING" both take
            // this branch. Other text is shown as given, and a null status clears the label.
            if (getStatus != null && getStatus.toLowerCase(Locale.ROOT).contentEquals("upgrade pending")) {
                tvStatus.setText(getString(R.string.status_upgrade_pending));
                btnNext.setVisibility(View.GONE);
                imageFlag.setVisibility(View.VISIBLE);
                tvReasonFooter.setVisibility(View.VISIBLE);
                tvReasonFooter2.setVisibility(View.VISIBLE);

            } else if (getStatus != null && getStatus.toLowerCase(Locale.ROOT).contentEquals("upgrade rejected")) {
                tvStatus.setText(getString(R.string.status_upgrade_rejected));
                tvStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_status_rejected));
                btnNext.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setText(getStatus);
            }
            tvSubmission.setText(subDate);
            // This check runs after the status branches and overrides their button choice. A
            // pending status with a reason still shows btnNext, and a rejected status without a
            // reason hides it.
            if (getReason != null && !getReason.isEmpty()) {
                tvReason.setText(getReason);
                btnNext.setVisibility(View.VISIBLE);
                ly2.setVisibility(View.VISIBLE);
            } else {
                btnNext.setVisibility(View.GONE);
                ly2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setStatusBar(-1, "dark");

        // getSupportActionBar can return null; the NullPointerException is caught and the status
        // bar call is repeated.
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, and the call still falls through to the superclass
        // handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_back) public void back() {
        onBackPressed();
    }

    /**
     * Restarts the upgrade flow for the account number read in onCreate.
     */
    @OnClick(R.id.btn_next) public void next() {
        Intent i = KpIntroUpgradeMemberV2Activity.newIntent(KpStatusUpgradeMemberV2Activity.this, memberAccountNumber);
        startActivity(i);
    }
}
