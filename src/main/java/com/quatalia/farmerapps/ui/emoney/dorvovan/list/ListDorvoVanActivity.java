/*
 * Sets up the DorvoVan list screen. It inflates the layout, binds the tab strip and the pager,
 * titles the action bar, and gives the pager an adapter tied to this activity's fragment manager
 * and lifecycle. TabLayoutMediator then keeps the tabs and pages in step and names each tab
 * through configureTab.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import app.dorvovan.ui.DorvoVanPagerAdapter;

/**
 * Hosts the AKTIF and RIWAYAT tabs in a ViewPager2, with one page fragment per tab from
 * DorvoVanPagerAdapter.
 */
public class ListDorvoVanActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager2 pager;

    DorvoVanPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_dorvovan);
        ButterKnife.bind(this);

        // getSupportActionBar returns null when the theme has no action bar, so both option calls
        // are guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle("DorvoVan");

        pagerAdapter = new DorvoVanPagerAdapter(getSupportFragmentManager(), getLifecycle());
        pager.setAdapter(pagerAdapter);

        // attach must come after setAdapter, because the mediator reads the pager's adapter to
        // create one tab per page.
        new TabLayoutMediator(tabLayout, pager, ListDorvoVanActivity::configureTab)
                .attach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, but the method still returns the superclass result rather than true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        // Only positions 0 and 1 get a label, so any further page would get a tab with no text.
        switch (position) {
            case 0:
                tab.setText("AKTIF");
                break;
            case 1:
                tab.setText("RIWAYAT");
                break;
        }
    }
}
