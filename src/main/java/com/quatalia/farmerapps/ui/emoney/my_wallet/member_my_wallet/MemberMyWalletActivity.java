/*
 * Member wallet screen that sets an Up-enabled action bar titled "Dompet Saya" and inflates the
 * emoney menu with icons shown. Menu selections launch new activities without finishing this one,
 * and each selection is then passed to the superclass.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

/**
 * Member wallet home. Its menu leads to MemberAlredexSettingActivity, and Up leads to
 * MainActivity.
 */
public class MemberMyWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMemberMyWalletActivity(this);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            // Option 4 enables Up; since setDisplayOptions replaces all other options, the title
            // is re-enabled on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Dompet Saya");
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {

        // MenuBuilder is a restricted AppCompat class, hence the lint suppression; the cast is
        // guarded because another Menu type may be passed, in which case overflow icons stay
        // hidden.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_emoney, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_setting:
                startActivity(new Intent(this, MemberAlredexSettingActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
