/*
 * Shows the training history screen as tabbed pages: onCreate sets up the toolbar with an up
 * arrow, builds the page fragments, hands them to a pager adapter and links the tab bar to the
 * pager. When GPSNRUtil.isEnabled() is true the tab bar is hidden and only the online list page
 * exists; otherwise the online and offline pages appear in that order. Reselecting a tab logs an
 * analytics event, and the toolbar's home button acts as back.
 */
package com.quatalia.farmerapps.ui.training.history.list;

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
import certificate.AnalyticsTracker;
import tabs.TabPagerAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.history.list.offilne.TrainingHistoryOfflineListFragment;
import com.quatalia.farmerapps.ui.training.history.list.online.TrainingHistoryOnlineListFragment;
import com.quatalia.farmerapps.util.GPSNRUtil;

public class TrainingHistoryListActivity extends BaseActivity {

    /**
     * Filled in by the component injection in onCreate and used when a tab is reselected.
     */
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    TabPagerAdapter pagerAdapter;

    /**
     * Callers start this screen with this intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TrainingHistoryListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_history_list);

        getActivityComponent().injectTrainingHistoryListActivity(this);
        ButterKnife.bind(this);

        getActivityComponent().injectTrainingHistoryListActivity(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // The value 4 is ActionBar.DISPLAY_HOME_AS_UP, and setting display options this way
            // clears every other flag, so the title is turned back on by the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(R.string.your_training_history);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Titles are looked up by pager position, so their order must match the fragments array;
        // with the single-fragment layout only the first title is ever used.
        String[] titles = new String[]{getString(R.string.online_training), getString(R.string.offline_training)};

        Fragment[] fragments;

        if (GPSNRUtil.isEnabled()) {
            tabLayout.setVisibility(View.GONE);
            fragments = new Fragment[]{new TrainingHistoryOnlineListFragment()};
        } else {
            fragments = new Fragment[]
                    {new TrainingHistoryOnlineListFragment(), new TrainingHistoryOfflineListFragment()};
        }

        // The adapter is given this activity's fragment manager and lifecycle, so its pages are
        // created and kept alongside the activity.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        viewPager.setAdapter(pagerAdapter);

        // After attach, the mediator creates one tab per adapter position and names it through
        // setTabTitle.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                setTabTitle(titles, tab, position))
                .attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Position 0 is always the online list, and any other position is the offline
                // list.
                if (tab.getPosition() == 0) {
                    analyticsTracker.trackEvent("Click Your Training History", "Click Online Training_List Training");
                } else analyticsTracker.trackEvent("Click Your Training History", "Click Offline Training_List Offline Training");
            }

            // Selecting a tab only switches the page through the mediator, so no event is logged
            // here.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * The position comes from the mediator and stays below the fragment count, which never exceeds
     * the number of titles.
     */
    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button, and the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
