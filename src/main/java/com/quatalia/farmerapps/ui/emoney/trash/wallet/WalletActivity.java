/*
 * Hosts the member wallet activation flow. onCreate injects and attaches the presenter, sets the
 * action bar title, and puts an IntroWalletFragment into the frame layout. Back and Up both start
 * MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import javax.inject.Inject;

public class WalletActivity extends BaseActivity implements WalletView {

    @Inject
    WalletPresenter presenter;


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void openOtp(String message) {

    }
    /**
     * Back starts MainActivity but calls neither finish nor super, so this activity stays on the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before attachView, which uses the injected presenter.
        getActivityComponent().injectWalletActivity(this);
        setContentView(R.layout.activity_wallet);
        presenter.attachView(this);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle("Aktivasi Dompet Member");

        }
        // A fresh IntroWalletFragment is created only on first creation; after the activity
        // is recreated the restored fragment is kept.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = WalletActivity.this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace clears any fragment already in frameLayout before adding the intro fragment.
            fragmentTransaction.replace(R.id.frameLayout, new IntroWalletFragment());
            fragmentTransaction.commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // As with Back, Up opens MainActivity and then still falls through to the superclass
        // handling.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this,MainActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
