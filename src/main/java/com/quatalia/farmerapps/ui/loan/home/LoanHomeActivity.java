/*
 * Loan home screen with a toolbar over a ViewPager2 whose pages come from one fragment array, plus
 * a TabLayout tied to the pager and then hidden. onCreate must inflate the layout before
 * ButterKnife binds the views. The title array must stay index-aligned with the fragment array,
 * because the mediator looks titles up by page position. The Up button goes back to MainActivity,
 * clears activities above it and finishes this one.
 */
package com.quatalia.farmerapps.ui.loan.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.history.LoanHistoryFragment;
import com.quatalia.farmerapps.ui.main.MainActivity;

import app.fragment.FragmentArrayAdapter;
import certificate.AnalyticsTracker;

public class LoanHomeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    Fragment[] fragments;
    FragmentArrayAdapter pagerAdapter;
    /**
     * Filled by LoanHomeActivityInjector.setInjector.
     */
    AnalyticsTracker injector;

    /**
     * Same as newIntentWithDraft(context, false), so the showDraft branch in onCreate is skipped.
     */
    public static Intent newIntent(Context context) {
        return newIntentWithDraft(context, false);
    }

    public static Intent newIntentWithDraft(Context context, boolean fromDraft) {
        Intent intent = new Intent(context, LoanHomeActivity.class);
        // onCreate reads this extra back under the same key, so both strings must match.
        intent.putExtra("showDraft", fromDraft);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_home);
        getActivityComponent().injectLoanHomeActivity(this);
        // Binding needs the content view set above; otherwise the required-view lookups throw.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.loan));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        String[] tabTitle = new String[]{
                getString(R.string.loan)
        };

        fragments = new Fragment[]{
                new LoanHistoryFragment()
        };

        // The adapter uses this activity's fragment manager and lifecycle, so the pages follow the
        // activity's lifecycle state.
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        // User swipes cannot change the page; only code, such as setCurrentItem below, moves it.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // The mediator calls setTabTitle with each tab's position, so tabTitle needs an entry for
        // every fragment: here, one title for one page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tabTitle, tab, position)).attach();
        // All three callbacks are empty, so tab selection has no extra effect.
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

        // Without the extra, the default false keeps the pager on its first page.
        if (getIntent().getBooleanExtra("showDraft", false)) {
            viewPager.setCurrentItem(1);
        }

        // The tab strip is hidden after setup, but the mediator stays attached.
        tabLayout.setVisibility(View.GONE);
    }

    /**
     * Static, so the lambda captures only the array. A position past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void setTabTitle(String[] tabTitle, TabLayout.Tab tab, int position) {
        tab.setText(tabTitle[position]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TOP brings up MainActivity and removes activities above an
            // existing instance; finish then closes this screen too.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        // The super call still runs for the home item, after navigation has started.
        return super.onOptionsItemSelected(item);
    }
}
