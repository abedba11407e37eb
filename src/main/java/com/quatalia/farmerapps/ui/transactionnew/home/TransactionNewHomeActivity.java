/*
 * Shows a menu screen with two cards, expense and sales, each starting its own activity through
 * that activity's intent factory. onCreate sets the layout, runs injection, binds views through
 * Butter Knife, then configures the toolbar with a back arrow and a fixed title. The toolbar's
 * home button maps to a back press.
 */
package com.quatalia.farmerapps.ui.transactionnew.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;

public class TransactionNewHomeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cvExpense)
    CardView cvExpense;
    /**
     * Filled by injection in onCreate through TransactionNewHomeActivityInjector; not read
     * elsewhere in this class.
     */
    @Inject
    AnalyticsTracker appComponent;

    @OnClick(R.id.cvExpense)
    void goToExpense() {
        startActivity(TransactionNewExpenseActivity.createIntent(this));
    }

    @OnClick(R.id.cvSales)
    void goToSales() {
        // The sales screen is opened with null as its second argument.
        startActivity(TransactionNewSalesActivity.newIntent(this, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionnew_home);
        // Injection runs before ButterKnife.bind, so the injected field is set before the bound
        // click handlers can fire.
        getActivityComponent().injectTransactionNewHomeActivity(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the display options are applied only when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        this.setTitle(this.getResources().getString(R.string.menu_sales_or_expenses_transactions));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // After the back press the call still falls through to super, whose result is
                // returned.
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, TransactionNewHomeActivity.class);
    }
}
