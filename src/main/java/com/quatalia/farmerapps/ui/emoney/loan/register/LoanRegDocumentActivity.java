package com.quatalia.farmerapps.ui.emoney.loan.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.loan.register.fragment.LoanDocPolicyFragment;

/**
 * Registration step that hosts LoanDocPolicyFragment in R.id.frameLayout, the container from
 * activity_loan_reg_document.
 */
public class LoanRegDocumentActivity extends BaseActivity{

    private Unbinder unbinder;

    private void showPolicyFragment() {
        FragmentTransaction trs = getSupportFragmentManager().beginTransaction();
        LoanDocPolicyFragment fragment = new LoanDocPolicyFragment();
        trs.replace(R.id.frameLayout, fragment);
        trs.commit();
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one back-stack entry; the activity closes only once that stack is
        // empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_reg_document);
        unbinder = ButterKnife.bind(this);



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0.0F);
            setTitle("Aktivasi Dompet Member");
        }

         // Runs after setContentView so R.id.frameLayout exists when the fragment is placed.
         showPolicyFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();
    }

    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, LoanRegDocumentActivity.class);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every toolbar item, the home arrow included, goes through the same back handling.
        onBackPressed();
        return true;
    }
}
