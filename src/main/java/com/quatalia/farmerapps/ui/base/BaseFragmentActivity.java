/*
 * Abstract host screen that inflates a layout with a toolbar and a frame, makes the toolbar the
 * action bar with a back icon, and puts the subclass's createFragment result into the frame.
 * Toolbar home presses go to onBackPressed.
 */
package com.quatalia.farmerapps.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

public abstract class BaseFragmentActivity extends BaseActivity {

    @BindView(R.id.frameLayout) FrameLayout frameLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the bound views are not found.
        setContentView(R.layout.activity_base_fragment);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);


        // createFragment() runs only on first creation; after a configuration change the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, createFragment()).commit();
        }
    }

    /**
     * Subclasses return the fragment that fills frameLayout; it is called only on first creation.
     */
    public abstract Fragment createFragment();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home acts as back, then super still runs and its result is returned.
                this.onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
