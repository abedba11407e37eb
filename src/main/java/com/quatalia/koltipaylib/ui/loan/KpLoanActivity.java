package com.quatalia.koltipaylib.ui.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * Loan menu screen. Each row opens another loan activity through its createIntent factory.
 */
public class KpLoanActivity extends KpBaseActivity {
    private Unbinder unbinder;
    private Intent launchIntent;
    @BindView(R2.id.tv_limit)
    TextView tv_limit;
    @BindView(R2.id.tv_kur_desc)
    TextView tv_kur_desc;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and views are bound.
        getComponent().inject(this);
        setContentView(R.layout.v);
        // bind needs the content view set first, because the required views are looked up in it.
        unbinder = ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        setTitle("LOAN");
        // Labels are set only after binding. Before that tv_limit and tv_kur_desc are null.
        bindLabels();
    }

    private void bindLabels() {
        // Fixed text that is not read from any data.
        tv_limit.setText("Rp500 juta");
        tv_kur_desc.setText(getString(R.string.u1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called once per bind. A second unbind throws.
        unbinder.unbind();
    }

    @BindView(R2.id.rv_history)
    RelativeLayout rv_history;
    @BindView(R2.id.rv_howto)
    RelativeLayout rv_howto;
    @BindView(R2.id.rv_calculator)
    RelativeLayout rv_calculator;
    @BindView(R2.id.rv_plan)
    RelativeLayout rv_plan;
    @BindView(R2.id.rv_kur)
    RelativeLayout rv_kur;


    /**
     * Both rv_kur and rv_howto open the requirement screen.
     */
    @OnClick({R2.id.rv_kur, R2.id.rv_howto})
    public void onclickKur() {
        launchIntent = KpLoanRequirmentActivity.createIntent(this);
        startActivity(launchIntent);
    }
    @OnClick(R2.id.rv_plan)
    public void onclickPlan() {
        launchIntent = KpLoanListPlanActivity.createIntent(this);
        startActivity(launchIntent);
    }
    @OnClick(R2.id.rv_calculator)
    public void onclickCalculator() {
        launchIntent = KpLoanCalculatorActivity.createIntent(this);
        startActivity(launchIntent);
    }@OnClick(R2.id.rv_history)
    public void onclickHistory() {
        launchIntent = KpLoanListHistoryActivity.createIntent(this);
        startActivity(launchIntent);
    }


    /**
     * Every menu item, including the action bar home button, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
