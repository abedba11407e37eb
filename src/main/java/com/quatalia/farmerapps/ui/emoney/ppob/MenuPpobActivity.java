/*
 * Shows a menu of payment entries where each button opens the matching purchase or bill screen,
 * and the options menu leads to the main screen or to the transaction history. The pulsa, paket
 * data and mobile postpaid buttons pass a type string to the next screen and finish this one
 * first. The PLN and BPJS buttons keep the menu on the back stack, so Back returns here.
 */
package com.quatalia.farmerapps.ui.emoney.ppob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.PayBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.PayMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.BuyPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.BuyPulsaActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

public class MenuPpobActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MenuPpobActivity.class);
    }

    /**
     * Both pulsa and paket open the same purchase screen and differ only in the type string passed
     * to it, "pulsa" or "paket".
     */
    @OnClick(R.id.btnPulsa) public void pulsa() {
        Intent i = BuyPulsaActivity.createIntent(this, "pulsa");
        // finish() only marks this activity to close; the following startActivity still runs, so
        // the menu does not stay behind the new screen.
        finish();
        startActivity(i);
    }

    @OnClick(R.id.btnPaketData) public void paket() {
        Intent i = BuyPulsaActivity.createIntent(this, "paket");
        finish();
        startActivity(i);
    }

    /**
     * Unlike the pulsa entries this does not finish, so the menu stays on the back stack.
     */
    @OnClick(R.id.btnPln) public void pln() {
        startActivity(new Intent(this, BuyPlnActivity.class));
    }

    @OnClick(R.id.btnBpjs) public void bpjs() {
        startActivity(new Intent(this, PayBpjsActivity.class));
    }

    @OnClick(R.id.btnMobilePostpaid) public void tagihanTelpon() {
        Intent i = PayMobilePostpaidActivity.newIntent(this, "tagihan_telpon");
        finish();
        startActivity(i);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMenuPpobActivity(this);

        setContentView(R.layout.activity_menu_ppob);
        ButterKnife.bind(this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Bayar Tagihan");
        }
    }
    /**
     * MenuBuilder is a restricted support-library class, hence the lint suppression; forcing
     * optional icons visible makes icons from menu_ppob appear next to overflow entries.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        getMenuInflater().inflate(R.menu.menu_ppob, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled ids still fall through to the superclass, whose result is returned; home
        // starts MainActivity on top of the stack instead of finishing this screen, and unmatched
        // ids go straight to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_history:
                startActivity(ListTransactionPpobActivity.newIntent(this));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
