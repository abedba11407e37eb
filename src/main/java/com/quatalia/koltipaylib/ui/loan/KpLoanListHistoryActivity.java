/*
 * Shows a titled screen with layout x and an up arrow in the action bar, then calls loadHistory;
 * the back key or any menu item finishes it, and createIntent builds the intent that starts it.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpLoanListHistoryActivity extends KpBaseActivity {

    private Unbinder unbinder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectKpLoanListHistoryActivity(this);

        setContentView(R.layout.x);

        // Binding follows setContentView because it looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            // Option 4 is ActionBar.DISPLAY_HOME_AS_UP; it replaces all other display flags, so
            // the title is re-enabled next.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        setTitle(getString(R.string.x1));

        loadHistory();
    }

    private void loadHistory() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, KpLoanListHistoryActivity.class);
    }
}
