/*
 * Runs the member activation flow as a single screen whose frameLayout container holds one step
 * fragment at a time. It starts with the data-entry fragment, and later steps replace it in the
 * same container. The activity injects its presenter and attaches itself as the view, then sets up
 * an up-enabled action bar with a fixed title. Back opens MainActivity and closes this screen. The
 * toolbar home button also opens MainActivity but leaves this screen in place. Of the view
 * callbacks, only showMessage does anything: it clears the progress dialog and shows a toast.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class MemberRegistrationNewActivity extends BaseActivity implements MemberRegistrationView {

    @Inject
    MemberRegistrationPresenter presenter;

    @Override
    public void showProfile(ProfileLabelValue labelValue) {

    }

    @Override
    public void showMessage(String message) {
        // Closes the progress dialog first so that it does not stay on screen over the toast once
        // the request has returned.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void navigateToPassword(String response) {

    }

    @Override
    public void onBackPressed() {
        // super is not called; Back opens MainActivity and then closes this activity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, because the presenter field stays null until
        // the component fills it.
        getActivityComponent().injectMemberRegistrationNewActivity(this);
        setContentView(R.layout.activity_emoney_registration_new);
        ButterKnife.bind(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Aktivasi Walletku Beli");
        }

        // addFragmentToActivity
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragments that follow replace their content into this same frameLayout id, so this
        // call sets the first step of the flow.
        ft.replace(R.id.frameLayout, new MemberRegistrationDataNewFragment());
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This starts MainActivity without finishing this activity, unlike onBackPressed, and
            // then lets super handle the item as well.
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
