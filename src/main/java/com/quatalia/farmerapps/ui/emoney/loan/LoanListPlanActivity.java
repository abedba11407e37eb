/*
 * Shows the loan plan screen with the same lifecycle as the history screen. onCreate injects, sets
 * the layout, binds views and sets the action bar and title; onDestroy unbinds. createIntent opens
 * it with no extras.
 */
package com.quatalia.farmerapps.ui.emoney.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class LoanListPlanActivity extends BaseActivity {

    private Unbinder unbinder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().injectLoanListPlanActivity(this);

        setContentView(R.layout.activity_loan_list_plan);

        // Must run after setContentView, since binding looks views up in the current content. The
        // Unbinder is held for onDestroy.
        unbinder = ButterKnife.bind(this);

        // Guarded because the theme may provide no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0f);
        }

        setTitle(getString(R.string.loan_lbl_plan_shop));

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding twice throws, so this is the one place it happens.
        unbinder.unbind();
    }

    /*
        if you want to use this activity from other activity, you will use this function

        INTENT INFORMATION
        NO ADDITIONAL INTENT DATA CODED HERE

        example of how to start :
        startActivity(LoanListPlanActivity.createIntent(this));

    */

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context, LoanListPlanActivity.class);
        return intent;
    }

    private void initViews() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection, the up button included, finishes the screen and returns true to mark
        // it handled.
        finish();
        return true;
    }

}
