/*
 * Shows the loan requirement screen: a checkbox, a submit button and title texts. It opens the
 * loan product list only once the checkbox is ticked. onCreate injects, sets the layout, binds
 * views and styles the action bar before initSubmitButton reads the bound button, so
 * initSubmitButton must stay after the bind call. Submit clicks reach onclick through
 * LoanRequirmentActivity_ViewBinding, which also debounces them.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivity;

public class LoanRequirmentActivity extends BaseActivity {

    private Unbinder unbinder;

    /**
     * The checkbox id resolves against com.karumi.dexter.R rather than the app's R. The layout
     * must therefore contain a CheckBox with that id, or binding throws.
     */
    @BindView(com.karumi.dexter.R.id.checkbox) CheckBox checkBox;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_title_desc) TextView tv_title_desc;
    @BindView(R.id.tv_title_desc1) TextView tv_title_desc1;
    @BindView(R.id.tv_title_desc2) TextView tv_title_desc2;
    @BindView(R.id.tv_title_desc3) TextView tv_title_desc3;
    @BindView(R.id.tv_title_desc4) TextView tv_title_desc4;

    @BindView(R.id.btn_submit) Button btn_submit;

    /**
     * Rebuilt on each accepted submit click and passed straight to startActivity.
     */
    private Intent productListIntent;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().injectLoanRequirmentActivity(this);

        setContentView(R.layout.activity_loan_requirment);

        // Binding needs the layout already set, and initSubmitButton below needs the bound button.
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0f);
        }

        setTitle(getString(R.string.loan_lbl_kur));

        initSubmitButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bound fields. A second unbind would throw.
        unbinder.unbind();
    }

    /*
        if you want to use this activity from other activity, you will use this function

        INTENT INFORMATION
        NO ADDITIONAL INTENT DATA CODED HERE

        example of how to start :
        startActivity(LoanRequirmentActivity.createIntent(this));

    */

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context, LoanRequirmentActivity.class);
        return intent;
    }

    @OnClick({R.id.btn_submit})
    public void onclick(View view){
        // The switch lists btn_submit only, so any other id routed here does nothing.
        switch (view.getId()){
            case R.id.btn_submit:
                // If the box is unticked the click does nothing and no message is shown.
                if (checkBox.isChecked()){
                    productListIntent = LoanProductListActivity.newIntent(this);
                    startActivity(productListIntent);
                }
                break;
        }

    }

    private void initSubmitButton() {
        // The button reuses the same string as the screen title set in onCreate.
        btn_submit.setText(getString(R.string.loan_lbl_kur));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up button, closes the screen and reports the event as
        // handled.
        finish();
        return true;
    }

}
