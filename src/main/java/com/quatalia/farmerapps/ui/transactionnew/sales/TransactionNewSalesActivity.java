/*
 * Hosts the farmer's sales screen as a ViewPager2 of three tabs: trader transactions,
 * non-transaction sales and farmer tips. Each tab is a fragment created fresh in onCreate, and its
 * title is taken from the array at the same index, so the two arrays must stay in step. The "type"
 * extra that newIntent stores picks the first tab shown; "farmerTip" opens on the tips tab. Home
 * in the toolbar behaves like the back key.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragment;

import app.ui.pager.PagerFragmentAdapter;
import certificate.AnalyticsTracker;

/**
 * The farmer's sales, in two tabs like TransactionNewExpenseActivity (whose layout,
 * activity_transactionnew_sales, is this screen's): sales made through a trader's transaction and
 * sales recorded by hand. TransactionNewHomeActivity opens it, and MainActivity when a "farmerTip"
 * notification is tapped; the opener's tag travels in the "type" extra.
 */
public class TransactionNewSalesActivity extends BaseActivity {

    /**
     * Filled in by TransactionNewSalesActivityInjector when onCreate asks the activity component
     * to inject this activity.
     */
    AnalyticsTracker component;

    /**
     * The type is only read to choose the opening tab; any value other than "farmerTip" leaves the
     * first tab selected.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, TransactionNewSalesActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionnew_sales);
        getActivityComponent().injectTransactionNewSalesActivity(this);
        setupToolbar(getString(R.string.sc_sales));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // Titles and fragments are matched by position through the TabLayoutMediator, so
        // reordering one array without the other would put the wrong title on a tab.
        String[] titles = new String[]{getString(R.string.expense_transaction), getString(R.string.non_transaction),
                getString(R.string.uimz_farmer_tip)};
        Fragment[] fragments = new Fragment[]{new TransactionNewSalesTransactionFragment(),
                new TransactionNewSalesNonTransactionFragment(), new FarmerTipFragment()};
        // Swiping is turned off, so the pages change only when a tab is tapped or through
        // setCurrentItem.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // The mediator is attached before the current item is changed, so the tab strip follows
        // the jump to the tips page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        // A "farmerTip" notification opens the screen on the farmer tips tab.
        if ("farmerTip".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
            // Index 2 is the third fragment, FarmerTipFragment; false jumps straight there instead
            // of scrolling past the other pages.
            viewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the event as handled, so the superclass never sees the home
            // item.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
