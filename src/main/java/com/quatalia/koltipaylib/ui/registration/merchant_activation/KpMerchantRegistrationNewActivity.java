/*
 * Host activity for merchant registration. It injects and attaches its own MerchantPresenter, sets
 * the toolbar title, and on a fresh start places the data form fragment into the u2 container
 * without a back-stack entry. That fragment pushes the password step onto the back stack, so back
 * either pops a step or, with none left, returns to the launch activity. Of its MerchantView
 * callbacks, only showErrorDialog does anything: it shows a fixed alert.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import merchant.MerchantPresenter;
import merchant.MerchantView;

public class KpMerchantRegistrationNewActivity extends KpBaseActivity implements MerchantView {

    MerchantPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is set only by the component.
        getComponent().injectKpMerchantRegistrationNewActivity(this);
        setContentView(R.layout.j);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setupToolbar(getString(R.string.N3));

        // A restored activity keeps the fragments the system restored.
        if (savedInstanceState != null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new KpMerchantRegistrationDataNewFragment();
        // No addToBackStack here, so with only this fragment showing the back-stack count is 0 and
        // back leaves the activity.
        fragmentTransaction.replace(R.id.u2, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void showMerchantTypes(MerchantTypesModel model) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as back. super still runs, and its result
            // is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Example: on the password step the count is 1, so back pops to the data form. Pressing
        // back again sees 0, opens the launch activity with CLEAR_TOP and NEW_TASK, and finishes
        // this one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            final KpRepository appConfig = AlreDexApp.getAppComponent().getComponent();
            Intent intent = new Intent(KpMerchantRegistrationNewActivity.this, appConfig.getLaunchClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showConfirmDialog(String title, String message) {

    }

    @Override
    public void openPasswordStep(String merchantId, String phone) {

    }

    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void showErrorDialog(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // Shows the same fixed title and text, whatever message and code hold.
        KpDialogFactory.showAlertDialog(KpMerchantRegistrationNewActivity.this,
                        getResources().getString(R.string.s),
                        getResources().getString(R.string.q), null)
                .show();
    }

    @Override
    public void onOtpSent(String message) {

    }
}
