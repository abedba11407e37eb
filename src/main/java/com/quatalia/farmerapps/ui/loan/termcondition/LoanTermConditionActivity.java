/*
 * Shows a loan's terms and reports whether the user accepted them. The provider travels in the
 * intent as JSON and is read back in onCreate. Its institution name is filled into an HTML
 * template from a raw resource, and the result is shown in a WebView. The accept checkbox enables
 * or disables Next. Pressing Next finishes with RESULT_OK. Leaving through the close icon or back
 * sets no result, so the caller gets Activity's default RESULT_CANCELED.
 */
package com.quatalia.farmerapps.ui.loan.termcondition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AssetUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.onclick.OnSingleClickListener;

import certificate.AnalyticsTracker;

public class LoanTermConditionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cbAcceptTermCondition)
    CheckBox cbAcceptTermCondition;

    @BindView(R.id.tvAcceptTermCondition)
    TextView tvAcceptTermCondition;

    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.webView)
    WebView webView;

    LoanProviderResponse loanProvider;

    AnalyticsTracker presenter;

    /**
     * Gson-serializes the provider under the "data" extra; onCreate reads the same key back, so
     * callers should build the intent here rather than by hand.
     */
    public static Intent newIntent(Context context, LoanProviderResponse loanProviderResponse) {
        Intent i = new Intent(context, LoanTermConditionActivity.class);
        i.putExtra("data", new Gson().toJson(loanProviderResponse));
        return i;
    }

    /**
     * The launching activity sees RESULT_OK only if it started this screen for a result; finishing
     * right after makes that result the one delivered.
     */
    void acceptTermCondition() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_term_condition);
        getActivityComponent().injectLoanTermConditionActivity(this);
        // Binding must follow setContentView, because the generated binding finds each view by id
        // in the inflated layout and fails if any is missing.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // setDisplayOptions with a single flag replaces all display flags, which is why
            // showing the title is switched back on next.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.term_and_condition));
        // Replaces the up arrow with a close icon; a tap on it arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);

        loanProvider = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);

        String text = AssetUtil.readRawText(this, R.raw.loan_terms);
        // String.replace swaps every occurrence, so "Lender: {{lenderName}}" with institution
        // "Tani" becomes "Lender: Tani"; the name passes through StringUtils.orEmpty first.
        text = text.replace("{{lenderName}}",StringUtils.orEmpty(loanProvider.getLoanInstitutionName()));

        // The page is built from a string, so it loads with an empty base URL and the text is
        // decoded as UTF-8.
        webView.loadDataWithBaseURL("", text, "text/html", "utf-8", "");

        btnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                acceptTermCondition();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon acts as a back press, which leaves without a result; the item is still
        // passed on to super for its return value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps Next's enabled state in step with the checkbox, so unticking after ticking disables it
     * again; the call comes through the generated binding's listener.
     */
    @OnCheckedChanged(R.id.cbAcceptTermCondition)
    void checkedChangedAcceptTermCondition(CompoundButton button, boolean isChecked) {
        btnNext.setEnabled(isChecked);
    }
}
