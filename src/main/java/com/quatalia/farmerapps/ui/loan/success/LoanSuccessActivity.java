package com.quatalia.farmerapps.ui.loan.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.util.StringUtils;

/**
 * Last step of a loan application, after the agreement is signed: tells the farmer the
 * application was sent to the lender and leads back to the loan home, whose history lists it.
 */
public class LoanSuccessActivity extends BaseActivity {

    private LoanProviderResponse loanProvider;

    /**
     * The provider travels as JSON under "data", like the other loan steps.
     */
    public static Intent createIntent(Context context, LoanProviderResponse loanProvider) {
        Intent intent = new Intent(context, LoanSuccessActivity.class);
        intent.putExtra("data", new Gson().toJson(loanProvider));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_success);
        getActivityComponent().injectLoanSuccessActivity(this);

        loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);

        TextView tvLoanSuccessMessage = findViewById(R.id.tvLoanSuccessMessage);
        Button btnBackToLoanHome = findViewById(R.id.btnBackToLoanHome);

        String lender = loanProvider == null ? "" : StringUtils.orEmpty(loanProvider.getLoanInstitutionName());
        tvLoanSuccessMessage.setText(getString(R.string.sb_loan_success_message, lender));
        btnBackToLoanHome.setOnClickListener(v -> backToLoanHome());
    }

    /**
     * Back also leads to the loan home: the application steps behind this screen are done.
     */
    @Override
    public void onBackPressed() {
        backToLoanHome();
    }

    private void backToLoanHome() {
        Intent intent = LoanHomeActivity.newIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
