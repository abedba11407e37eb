/*
 * Hosts two tabs of premium point history, a premium value fragment and a history list fragment,
 * in a ViewPager2 under a TabLayout, and passes text from the search field to them. onCreate
 * builds the tab titles and the fragments as parallel arrays, so the title at position n labels
 * the page at position n. Search text reaches the fragments only through applySearchText, which
 * hands the current text to each fragment that implements MessageCallback. That happens when the
 * keyboard search action fires and when the field becomes empty.
 */
package com.quatalia.farmerapps.ui.velbedor.history.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import app.callback.MessageCallback;

import certificate.AnalyticsTracker;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragment;
import com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragment;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.fragment.FragmentArrayAdapter;

public class VelbeDorHistoryHomeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Set from outside by VelbeDorHistoryHomeActivityInjector; it is package-private so that class
     * can write it.
     */
    AnalyticsTracker viewModelFactory;
    FragmentArrayAdapter pagerAdapter;
    /**
     * Kept as a field so applySearchText reaches the same fragment instances that the pager shows.
     */
    Fragment[] fragments;

    public static Intent createIntent(Context context) {
        return new Intent(context, VelbeDorHistoryHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_history_home);
        getActivityComponent().injectVelbeDorHistoryHomeActivity(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.premium_point));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        final String[] titles = new String[]{
                getString(R.string.premium_value),
                getString(R.string.history)
        };

        fragments = new Fragment[]{
                new VelbeDorHistoryPremiumValueFragment(),
                new VelbeDorHistoryListFragment()
        };
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // Swiping is turned off, so the page changes only when a tab is selected.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // The mediator asks setTabTitle for each position's label. attach has to come after
        // setAdapter, because the mediator reads the pager's adapter to create the tabs.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(titles, tab, position)).attach();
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

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hideKeyboard(VelbeDorHistoryHomeActivity.this);
                    applySearchText();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.etSearch)
    void search() {
        if (StringUtils.isEmptyText(etSearch.getText().toString()))
            applySearchText();
    }

    private void applySearchText() {
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                Fragment fragment = fragments[i];
                if (fragment instanceof MessageCallback)
                    ((MessageCallback) fragment).showMessage(etSearch.getText().toString());
            }

        }
    }

    /**
     * position has to stay within titles, which holds one entry per fragment.
     */
    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }


}
