/*
 * Shows the loan menu screen: after the layout is inflated and bound, it fills the limit and
 * description labels. Each of the five tappable rows starts another loan screen through that
 * screen's createIntent factory. Binding must happen after setContentView and before
 * populateLabels, and onDestroy releases the bindings again.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class LoanActivity extends BaseActivity{

    private Unbinder unbinder;

    // lookup rows
    @BindView(R.id.rv_kur)
    RelativeLayout rv_kur;

    @BindView(R.id.rv_plan)
    RelativeLayout rv_plan;

    @BindView(R.id.rv_calculator)
    RelativeLayout rv_calculator;

    @BindView(R.id.rv_history)
    RelativeLayout rv_history;

    @BindView(R.id.rv_howto)
    RelativeLayout rv_howto;

    @BindView(R.id.tv_kur_desc)
    TextView tv_kur_desc;

    @BindView(R.id.tv_limit)
    TextView tv_limit;

    // row intents...
    private Intent lastIntent;


    private void populateLabels() {
        // The limit is a fixed string; the same 500,000,000 ceiling is enforced separately by the
        // amount watcher in LoanCalculatorActivity.
        tv_limit.setText("Rp500 juta");

        String kur_desc = getString(R.string.loan_desc_kur);
        tv_kur_desc.setText(kur_desc);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set. ButterKnife.bind needs the inflated views, so
        // it must follow setContentView, and populateLabels would hit null fields if it ran any
        // earlier.
        getActivityComponent().injectLoanActivity(this);
        setContentView(R.layout.activity_loan);
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null){
            // setDisplayOptions replaces the whole option mask with 4, so the title display is
            // switched back on by the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0f);
        }
        setTitle(getString(R.string.dashboard_btn_loan));

        populateLabels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields and the row click listeners; a second unbind call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Receives clicks from all five rows through the generated binding. rv_kur and rv_howto both
     * open the same requirement screen, and lastIntent keeps whichever intent was started last.
     */
    @OnClick({R.id.rv_kur, R.id.rv_plan, R.id.rv_calculator, R.id.rv_history, R.id.rv_howto})
    public void onclick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rv_kur:
            case R.id.rv_howto:
                lastIntent = LoanRequirmentActivity.createIntent(this);
                startActivity(lastIntent);
                break;
            case R.id.rv_plan:
                lastIntent = LoanListPlanActivity.createIntent(this);
                startActivity(lastIntent);
                break;
            case R.id.rv_calculator:
                lastIntent = LoanCalculatorActivity.createIntent(this);
                startActivity(lastIntent);
                break;
            case R.id.rv_history:
                lastIntent = LoanListHistoryActivity.createIntent(this);
                startActivity(lastIntent);
                break;
        }

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoanActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item closes the screen without checking which item it was, and
        // returning true marks the event as handled.
        finish();
        return true;
    }
}
