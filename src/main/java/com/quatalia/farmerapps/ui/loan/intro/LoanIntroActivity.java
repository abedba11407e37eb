/*
 * Loan introduction screen with a toolbar, a ViewPager2 of three intro pages with a tab strip
 * attached, and a Next button that opens the provider list. onCreate builds each LoanIntroFragment
 * from an image resource plus title and description strings. It wraps the array in a
 * FragmentArrayAdapter and ties the TabLayout to the pager, taking titles by position. The Up
 * button behaves like Back.
 */
package com.quatalia.farmerapps.ui.loan.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivity;

import app.fragment.FragmentArrayAdapter;
import certificate.AnalyticsTracker;

public class LoanIntroActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.btnNext)
    Button btnNext;
    Fragment[] fragments;
    FragmentArrayAdapter pagerAdapter;
    /**
     * Filled by LoanIntroActivityInjector.setInjector.
     */
    AnalyticsTracker injector;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoanIntroActivity.class);
    }

    /**
     * The view binding calls this through a debounced click listener on btnNext. It starts the
     * provider screen without finishing this one, so Back returns here.
     */
    @OnClick(R.id.btnNext)
    void goToProviderList() {
        startActivity(LoanProviderActivity.createIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_intro);
        getActivityComponent().injectLoanIntroActivity(this);
        // Must follow setContentView, because the binding looks up the toolbar, tabs, pager and
        // button in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.loan));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Three empty titles, one per page, so the tabs show no text. The array length must match
        // the fragment count, or setTabTitle indexes past its end.
        String[] tabTitle = new String[]{
                "",
                "",
                ""
        };

        // Strings are resolved here and passed in as fragment arguments, so each page gets the
        // text current when the activity is created.
        fragments = new Fragment[]{
                LoanIntroFragment.newInstance(
                        R.drawable.ic_loan_home_1,
                        getString(R.string.loan_home_title_1),
                        getString(R.string.loan_home_description_1)),
                LoanIntroFragment.newInstance(
                        R.drawable.ic_loan_home_2,
                        getString(R.string.loan_home_title_2),
                        getString(R.string.loan_home_description_2)),
                LoanIntroFragment.newInstance(
                        R.drawable.ic_loan_home_3,
                        getString(R.string.loan_home_title_3),
                        getString(R.string.loan_home_description_3))
        };

        // Pages are bound to this activity's fragment manager and lifecycle.
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // Swiping stays enabled here, and the mediator keeps the selected tab and the page
        // position in step.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tabTitle, tab, position)).attach();
        // All three callbacks are empty.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The mediator supplies the position, 0 to 2 for the three pages.
     */
    private static void setTabTitle(String[] tabTitle, TabLayout.Tab tab, int position) {
        tab.setText(tabTitle[position]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up takes the back path instead of starting a new activity; the super call below
            // still runs.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
