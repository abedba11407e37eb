package com.quatalia.farmerapps.ui.velbedor.termcondition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;

/**
 * Terms of the premium point redemption. VelbeDorSummaryActivity opens it for a result (request
 * code 1): ticking the box enables Next, and Next returns RESULT_OK, on which the summary ticks
 * its own box and submits. Bound by VelbeDorTermConditionActivity_ViewBinding; the tracker is set
 * by VelbeDorTermConditionInjector.
 */
public class VelbeDorTermConditionActivity extends BaseActivity {

    CheckBox cbAcceptTermCondition;
    TextView tvAcceptTermCondition;
    Button btnNext;
    WebView webView;

    AnalyticsTracker presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, VelbeDorTermConditionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectVelbeDorTermConditionActivity(this);
        setContentView(R.layout.activity_velbedor_term_condition);
        ButterKnife.bind(this);
        setupToolbar(getString(R.string.miberia_terms_conditions));
        presenter.attach(this);

        tvAcceptTermCondition.setText(R.string.sc_velbedor_accept_terms);
        webView.loadDataWithBaseURL("", getString(R.string.sc_velbedor_terms_html), "text/html", "utf-8", "");
        btnNext.setEnabled(cbAcceptTermCondition.isChecked());
    }

    /** Next can only be pressed while the box is ticked. */
    public void checkedChangedAcceptTermCondition(CompoundButton button, boolean checked) {
        btnNext.setEnabled(checked);
    }

    public void acceptTermCondition() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
