/*
 * Hosts the wallet activation flow. It injects its presenter, attaches itself as the view, sets
 * the action bar title, and puts MerchantRegistrationFragment into frameLayout. Its layout
 * supplies the step indicator views tvNumber1 and tvNumber2, which the fragments reach through the
 * activity. Both Back and the home button lead to MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import javax.inject.Inject;

public class MerchantRegistrationActivity extends BaseActivity implements MerchantRegistrationView {

    @BindView(R.id.tvNumber1)
    public TextView tvNumber1;
    @BindView(R.id.tvNumber2)
    public TextView tvNumber2;

    @Inject
    MerchantRegistrationPresenter presenter;

    /**
     * Back opens MainActivity instead of the default back handling. This method finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought forward
        // and the activities above it are cleared, instead of a second MainActivity being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView below; until then the presenter field is
        // null.
        getActivityComponent().injectMerchantRegistrationActivity(this);
        setContentView(R.layout.activity_emoney_registration);
        // Binding has to follow setContentView, because the bound views exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        TextView txtDescription = (TextView) findViewById(R.id.tvNumber1);

        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            // setDisplayOptions replaces the whole option mask, so the title flag is switched back
            // on by the next call.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle("Aktivasi Dompet");
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // This runs on every onCreate, including re-creation, so a fresh form replaces any
        // fragment the manager restored.
        MerchantRegistrationFragment cm = new MerchantRegistrationFragment();
        fragmentTransaction.replace(R.id.frameLayout,cm);
        fragmentTransaction.commit();
    }


    /**
     * These callbacks are kept empty; the fragment does the data handling.
     */
    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showProfile(ProfileLabelValue data) {

    }

    @Override
    public void showMerchantTypes(MerchantTypesModel data) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home starts MainActivity without flags and without finishing this activity, then still
        // passes the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);

    }
}
