/*
 * Shows one seller's detail screen with two tabs, products and services, each a fragment built
 * from the seller passed in the intent. createIntent turns the seller into JSON, and onCreate
 * parses it back, builds both pages and joins the ViewPager2 to the tabs. The search box sends its
 * text to every page that implements MessageCallback, through showMessage, when the keyboard
 * search action is pressed or the field is cleared.
 */
package com.quatalia.farmerapps.ui.kiosknew.detail;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragment;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import app.callback.MessageCallback;

import app.fragment.FragmentArrayAdapter;

import certificate.AnalyticsTracker;

public class KioskDetailActivity extends BaseActivity {
    AnalyticsTracker viewModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    FragmentArrayAdapter pagerAdapter;

    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Same order as the tab titles: index 0 is products, index 1 services.
     */
    Fragment[] fragments;

    /**
     * The seller travels as a string extra under "item". onCreate parses it back into GarsaNia
     * with the same key.
     */
    public static Intent createIntent(Context context, GarsaNia seller) {
        Intent intent = new Intent(context, KioskDetailActivity.class);
        intent.putExtra("item", new Gson().toJson(seller));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, since binding looks the views up in it.
        setContentView(R.layout.activity_kiosk_detail);
        getActivityComponent().injectKioskDetailActivity(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.dashboard_btn_kiosk);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The title set just above is replaced by the seller's name once the intent extra is
        // parsed.
        GarsaNia seller = new Gson().fromJson(getIntent().getStringExtra("item"), GarsaNia.class);
        setTitle(seller.getName());
        // Indexed by tab position in setTabTitle, so its order must match the fragments array.
        String[] titles = new String[]{getString(R.string.products), getString(R.string.services)};

        fragments = new Fragment[]{
                KioskDetailProductFragment.newInstance(seller),
                KioskDetailServiceFragment.newInstance(seller)
        };
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        // Swiping is off, so pages change only through the tabs.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter, since the mediator reads page count and titles from the
        // pager's adapter.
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
                // Only the search action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtil.hideKeyboard(KioskDetailActivity.this);
                    applySearchQuery();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends the current search text to both pages, not just the visible one.
     */
    private void applySearchQuery() {
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                // The fragment manager may hold other instances than the array, so the page it
                // actually shows is looked up by class.
                Fragment page = currentFragment(fragments[i]);
                if (page instanceof MessageCallback) {
                    ((MessageCallback) page).showMessage(etSearch.getText().toString());
                }
            }
        }
    }

    // Returns the page instance the fragment manager holds for this page's class, such as one
    // restored after recreation, or the given instance when the manager holds none.
    private Fragment currentFragment(Fragment fragment) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == fragment.getClass()) {
                return f;
            }
        }
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, then the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    /**
     * Runs on every text change but forwards only when the field is empty, so clearing it resets
     * the pages while typed text waits for the search key.
     */
    @OnTextChanged(R.id.etSearch)
    void search() {
        if (StringUtils.isEmptyText(etSearch.getText().toString())) {
            applySearchQuery();
        }
    }
}
