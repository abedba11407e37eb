/*
 * Builds the kiosk screen: a toolbar, a search box and a two-page pager of products and sellers
 * that is driven by tabs. onCreate wires up the pager, the tab titles and the keyboard search
 * action. Searching goes through performSearch, which uses currentFragment to find each page's
 * live instance and hands it the current text through MessageCallback. A query is sent when the
 * keyboard search action fires or when the box is emptied, not on each keystroke of a non-empty
 * query.
 */
package com.quatalia.farmerapps.ui.kiosknew;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.seller.GarsaNiaFragment;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.callback.MessageCallback;

import app.fragment.FragmentArrayAdapter;

import certificate.AnalyticsTracker;

public class KioskNewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.etSearch)
    EditText etSearch;

    AnalyticsTracker component;

    FragmentArrayAdapter pagerAdapter;
    Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiosk_new);

        getActivityComponent().injectKioskNewActivity(this);
        // This runs after setContentView so that the annotated views exist in the inflated layout
        // when they are bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.dashboard_btn_kiosk);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Tabs pick their titles by position, so this array must keep the same order as the
        // fragments array below: index 0 is products and index 1 is sellers.
        final String[] tabTitles = new String[]{
                getString(R.string.products),
                getString(R.string.sellers)
        };
        this.fragments = new Fragment[]{
                new KioskProductFragment(),
                new GarsaNiaFragment()
        };
        this.pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // Swiping is turned off, so pages change only when a tab is tapped.
        this.viewPager.setUserInputEnabled(false);
        this.viewPager.setAdapter(pagerAdapter);
        // attach links tab selection to page selection and calls selectTabTitle once per page to
        // label each tab.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> selectTabTitle(tabTitles, tab, position)).attach();
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
                // Only the keyboard's search action is consumed by returning true. Other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hideKeyboard(KioskNewActivity.this);
                    performSearch();

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the call still falls through to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Labels a tab with the title at the same index; for example, position 1 gets the sellers
     * string.
     */
    private static void selectTabTitle(String[] tabTitles, TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    @SuppressWarnings("unused")
    @OnTextChanged(R.id.etSearch)
    void search() {
        // Non-empty text is not searched here; it waits for the keyboard search action in
        // onCreate.
        String search = etSearch.getText().toString();
        // Clearing the search text refreshes the pages with the empty query
        if (StringUtils.isEmptyText(search)) {
            performSearch();
        }
    }

    // Returns the page instance the fragment manager holds for this page's class, such as one
    // restored after recreation, or the given instance when the manager holds none.
    private Fragment currentFragment(Fragment fragment) {
        // Matching is by exact class. Each page here has its own class, so the first match is that
        // page.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == fragment.getClass()) {
                return f;
            }
        }
        return fragment;
    }

    // Passes the current search text to every page that accepts it
    private void performSearch() {
        if (fragments != null) {
            // Pages that do not implement MessageCallback are skipped, and each receiving page
            // gets the text as it stands in the box now.
            for (int x = 0; x < fragments.length; x++) {
                Fragment page = currentFragment(fragments[x]);
                if (page instanceof MessageCallback) {
                    ((MessageCallback) page).showMessage(etSearch.getText().toString());
                }
            }
        }
    }
}
