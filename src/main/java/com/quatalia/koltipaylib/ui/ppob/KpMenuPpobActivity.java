package com.quatalia.koltipaylib.ui.ppob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.bpjs.KpPayBpjsV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;

/**
 * Menu of bill-payment entries. Postpaid, pulsa and paket finish this screen before opening the
 * next; BPJS and PLN keep it on the back stack.
 */
public class KpMenuPpobActivity extends KpBaseActivity {

    KpRepository navigator;

    @OnClick(R.id.tagihan_telpon)
    public void tagihanTelpon() {
        Intent intent = KpPayMobilePostpaidActivity.createIntent(KpMenuPpobActivity.this, "tagihan_telpon");
        // Finishing first means back from the postpaid screen does not return to this menu.
        finish();
        startActivity(intent);
    }

    @OnClick(R.id.bpjs)
    public void bpjs() {
        // Not finished, so back from BPJS returns to this menu.
        startActivity( new Intent(this, KpPayBpjsV2Activity.class));
    }

    @OnClick(R.id.pulsa)
    public void pulsa() {
        Intent intent = KpBuyPulsaActivity.createIntentWithType(this, "pulsa");
        finish();
        startActivity(intent);
    }


    @OnClick(R.id.paket)
    public void paket() {
        Intent intent = KpBuyPulsaActivity.createIntentWithType(this, "paket");
        finish();
        startActivity(intent);
    }

    @OnClick(R.id.pln)
    public void pln() {
        startActivity( new Intent(this, KpBuyPlnV2Activity.class) );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        setContentView(R.layout.kp_activity_ppob_new);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.ppob_title));

        // The home case in onOptionsItemSelected reads navigator, so it must be set before the
        // menu is used.
        navigator = AlreDexApp.getAppComponent().repository();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // The call is made only when the menu is a MenuBuilder; any other Menu skips it.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        getMenuInflater().inflate(R.menu.kp_menu_main, menu);
        MenuItem menuItem = menu.findItem(R.id.itemHistory);
        // The history item stays in the menu but shows no title text.
        menuItem.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Intent intent = new Intent(this, navigator.getLaunchClass());
                // With CLEAR_TOP, activities above an existing launch-class instance in the task
                // are removed rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.itemHistory:
                startActivity(KpListTransactionPpobActivity.createIntent(this));
                break;
        }
        // Handled cases still pass through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, KpMenuPpobActivity.class);
    }
}
