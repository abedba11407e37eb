/*
 * Hosts a two-tab media screen: a ViewPager2 filled by MediaPagerAdapter, with a TabLayout titled
 * by position. Views are bound first, then the toolbar is set up as the action bar, then the
 * adapter is set on the pager before the tab mediator is attached.
 */
package com.quatalia.farmerapps.ui.media;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import media.MediaPagerAdapter;

public class MediaActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager2 pager;
    MediaPagerAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Position 0 is titled video and position 1 article; any other position leaves the tab without
     * a title.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(R.string.video);
                break;
            case 1:
                tab.setText(R.string.article);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The value 4 is ActionBar.DISPLAY_HOME_AS_UP. Setting it replaces all other display
            // flags, which is why the title is switched back on in the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        setTitle(getString(R.string.media));

        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), getLifecycle());
        pager.setAdapter(pagerAdapter);

        // Attaching requires the pager to already have its adapter, so this must stay after
        // setAdapter.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> setTabTitle(tab, position));
        mediator.attach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow acts as back, and the item is still passed to super afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
