/*
 * Hosts either the video list or the article list in one frame, chosen by the "page" intent extra.
 * After injection the layout is set and bound, and the toolbar becomes the action bar with an up
 * arrow. Then a VideoFragment is placed when page equals "video" ignoring case, otherwise an
 * ArticleFragment. The extra must be present, because calling equalsIgnoreCase on a missing one
 * throws.
 */
package com.quatalia.farmerapps.ui.media;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class NewMediaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewMediaActivity(this);
        setContentView(R.layout.activity_new_media);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Option 4 is ActionBar.DISPLAY_HOME_AS_UP, which shows the arrow handled in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        if (getIntent().getStringExtra("page").equalsIgnoreCase("video")) {
            setupToolbar(getResources().getString(R.string.video));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in the frame, such as one restored after
            // recreation, before adding the new one.
            transaction.replace(R.id.frameLayout, new VideoFragment());
            transaction.commit();
        } else {
            setupToolbar(getResources().getString(R.string.news));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new ArticleFragment());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like the back button, and the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
