/*
 * Renders one LoanProviderResponse, carried as JSON in the intent, into read-only text fields and
 * offers two actions. Next passes the same object unchanged to the agreement screen. Save draft
 * sends it to LoanSavePresenter, whose progress comes back through showSaveLoanResult as loading,
 * success, error or exception states. A successful save, and Back on a reopened draft, both go
 * through returnToLoanHome, which opens the loan home screen with the draft flag set.
 */
package com.quatalia.farmerapps.ui.loan.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.loan2.LoanSavePresenter;
import app.loan2.LoanSaveView;
import certificate.AnalyticsTracker;

/**
 * Loan application, the step before the agreement: everything chosen so far (lender and package,
 * amounts, tenor, bank account, delivery or pick-up). The farmer goes on to the agreement or saves
 * the application as a draft; a saved draft opens here again.
 */
public class LoanSummaryActivity extends BaseActivity implements LoanSaveView {

    AnalyticsTracker analyticsTracker;
    LoanSavePresenter presenter;

    private LoanProviderResponse loanProvider;
    /**
     * Changes only where Back leads; saving works the same either way.
     */
    private boolean fromDraft;

    /**
     * The provider travels as JSON under "data", like the other loan steps.
     */
    public static Intent createIntent(Context context, LoanProviderResponse loanProvider) {
        Intent intent = new Intent(context, LoanSummaryActivity.class);
        intent.putExtra("data", new Gson().toJson(loanProvider));
        return intent;
    }

    /**
     * A saved draft reopened from the draft list.
     */
    public static Intent createDraftIntent(Context context, LoanProviderResponse loanProvider, boolean fromDraft) {
        Intent intent = createIntent(context, loanProvider);
        intent.putExtra("fromDraft", fromDraft);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_summary);
        // Injection comes after setContentView here, but still before presenter.attach and before
        // any click can reach the injected fields.
        getActivityComponent().injectLoanSummaryActivity(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sb_loan_summary_title));

        // Gson returns null for a missing extra; bindSummary then leaves the layout as inflated.
        loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);
        // Defaults to false, so intents built by createIntent behave as a normal step.
        fromDraft = getIntent().getBooleanExtra("fromDraft", false);
        presenter.attach(this);

        bindSummary();

        Button btnNext = findViewById(R.id.btnNext);
        Button btnSaveDraft = findViewById(R.id.btnSaveDraft);
        // The agreement opens on top of this screen without finishing it, so Back from there
        // returns to this summary.
        btnNext.setOnClickListener(v -> startActivity(LoanAgreementActivity.createIntent(this, loanProvider)));
        btnSaveDraft.setOnClickListener(v -> presenter.saveLoanProvider(loanProvider));
    }

    private void bindSummary() {
        if (loanProvider == null) {
            return;
        }
        setText(R.id.tvLoanProviderName, StringUtils.orDefault(loanProvider.getLoanInstitutionName(), "-"));
        setText(R.id.tvLoanPackageName, StringUtils.orDefault(loanProvider.getLoanPackageName(), "-"));
        // Only the cash amount is null-checked and shown as a formatted zero; the product amount
        // is passed to the formatter as it is.
        setText(R.id.tvLoanCash, CurrencyUtil.formatDefaultCurrencyValue(
                loanProvider.getCashSelected() == null ? 0 : loanProvider.getCashSelected()));
        setText(R.id.tvLoanProduct, CurrencyUtil.formatDefaultCurrencyValue(loanProvider.getProductSelected()));
        // Tenor and instalment count are put into unit strings as plain numbers; for example, a
        // period of 12 fills value_month with "12".
        setText(R.id.tvLoanTenor, getString(R.string.value_month, String.valueOf(loanProvider.getPeriod())));
        setText(R.id.tvLoanNoOfInstalment, getString(R.string.value_times, String.valueOf(loanProvider.getNoOfInstalment())));
        // The bank name falls back to a dash but the account number falls back to an empty string,
        // so with both missing the text is "- ".
        setText(R.id.tvLoanBankAccount, StringUtils.orDefault(loanProvider.getBankName(), "-") + " "
                + StringUtils.orEmpty(loanProvider.getBankAccountNumber()));
        // the delivery code as the application's detail names it (170 to the farmer, 171 from the kiosk)
        String delivery = loanProvider.getSelectedDeliveryType();
        // Only the kiosk code selects the pick-up label; any other non-empty code gets the
        // delivery-address label. An empty or null code shows a lone dash with no address.
        setText(R.id.tvLoanDelivery, StringUtils.isEmptyText(delivery) ? "-" : getString(LoanListOfValueResponse.CODE_DELIVERY_KIOS.equals(delivery)
                ? R.string.pick_up_point : R.string.delivery_address) + ": " + StringUtils.orDefault(loanProvider.getAddressName(), "-"));
        // Shows progress as current step and maximum step; for example, 3 and 5 fill
        // value_of_value with "3" and "5".
        setText(R.id.tvLoanStep, getString(R.string.value_of_value,
                String.valueOf(loanProvider.getCurrentStep()), String.valueOf(loanProvider.getMaxStep())));
    }

    /**
     * The id must exist in this layout and be a TextView; otherwise the lookup or the cast fails.
     */
    private void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    @Override
    public void showSaveLoanResult(ApiResource<Boolean> data) {
        // LOADING opens a cancelable progress dialog, and each later state dismisses it first; a
        // status not listed here does nothing.
        switch (data.getStatus()) {
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getString(R.string.sb_loan_saving_draft));
                break;
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // The screen stays open until the dialog's button is tapped, which calls
                // returnToLoanHome.
                DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_check_circle_green_large,
                        getString(R.string.title_loan_draft_saved), getString(R.string.message_back_to_loan_draft),
                        null, this::returnToLoanHome);
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Takes a View so it can be the dialog's click handler; onBackPressed passes null. CLEAR_TOP
     * removes the screens above an existing loan home instance, and finish closes this one as
     * well.
     */
    private void returnToLoanHome(View view) {
        Intent intent = LoanHomeActivity.newIntentWithDraft(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so the draft rule also applies to the toolbar arrow.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A draft opened from the list goes back to the drafts, not to the earlier steps.
     */
    @Override
    public void onBackPressed() {
        if (fromDraft) {
            returnToLoanHome(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the base class teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
