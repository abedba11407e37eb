/*
 * Hosts the new merchant activation flow. onCreate injects dependencies, sets the layout, attaches
 * itself to the injected presenter and places MerchantRegistrationDataNewFragment in the frame
 * container. Of the view callbacks, only showFailure does anything: it closes the progress dialog
 * and shows the error as a long toast. Both the back key and the toolbar home item start
 * MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class MerchantRegistrationNewActivity extends BaseActivity implements MerchantRegistrationView {

  /**
   * Set by the injectMerchantRegistrationNewActivity call in onCreate, so it is still null before
   * that call runs.
   */
  @Inject

  MerchantRegistrationPresenter presenter;

  @Override
  public void hideLoading() {

  }

  @Override
  public void showServerError(String message) {

  }

  @Override
  public void onMerchantTypesFetched(MerchantTypesModel data) {

  }

  @Override
  public void showFailure(String error) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(this, error,
            Toast.LENGTH_LONG).show();
  }

  @Override
  public void showWarning(String warning) {

  }

  /**
   * Back opens MainActivity without calling super. The steps are not popped one by one; this
   * activity finishes after opening it.
   */
  @Override
  public void onBackPressed(){
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  public void onProfileLoaded(ProfileLabelValue data) {

  }

  @Override
  public void onAlredexIdChecked(String message) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Injection must run before presenter.attachView; otherwise presenter is still unset.
    getActivityComponent().injectMerchantRegistrationNewActivity(this);
    setContentView(R.layout.activity_emoney_registration_new);
    ButterKnife.bind(this);
    presenter.attachView(this);
    if (getSupportActionBar() != null){
      // The value 4 is ActionBar.DISPLAY_HOME_AS_UP. setDisplayOptions replaces every display
      // flag, so the next line turns the title back on.
      this.getSupportActionBar().setDisplayOptions(4);
      this.getSupportActionBar().setDisplayShowTitleEnabled(true);
      this.setTitle("Aktivasi AlreDex Jual");
    }

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // replace swaps out any fragment already in frameLayout, and the transaction is not added to
    // the back stack.
    transaction.replace(R.id.frameLayout, new MerchantRegistrationDataNewFragment());
    transaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Unlike onBackPressed, this path does not finish the activity, and the item is still passed
    // on to super.
    if (item.getItemId() == android.R.id.home) {
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
    }
    return super.onOptionsItemSelected(item);
  }
}
