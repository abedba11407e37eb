/*
 * Presents a merchant's transfer choices: a bank transfer or a transfer to a member. onCreate
 * injects dependencies, attaches the activity to TransferOptionPresenter, binds views and loads
 * the merchant token from the repository. Choosing the member option shows a loading dialog and
 * asks the presenter to check the account. The presenter answers through one of the
 * TransferOptionView callbacks, and each of them dismisses that dialog first. Back navigation
 * starts the repository's launch activity instead of returning to the previous screen.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroAlredexActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import transferoptions.TransferOptionPresenter;
import transferoptions.TransferOptionView;

public class KpTransferOptionActivity extends KpBaseActivity implements TransferOptionView {
  /**
   * Set by the injection call in onCreate; it must be set before attachView runs and before any
   * option is chosen.
   */
  TransferOptionPresenter presenter;

  /**
   * Read once in onCreate under the key token_Merchant and passed unchanged to checkAccountMember.
   */
  String merchantToken;

  @OnClick(5214)
  void gotoTransferBank() {
    startActivity(new Intent(this, KpMerchantWithdrawalActivity.class));
  }

  @OnClick(5215)
  void gotoTransferAlredexMember() {
    // The loading dialog stays up until one of the view callbacks below calls dismissCurrent.
    KpDialogFactory.showLoading(this,getResources().getString(R.string.loading_message));
    presenter.checkAccountMember(merchantToken);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before attachView, because attachView is called on the presenter that
    // injection supplies.
    getComponent().injectKpTransferOptionActivity(this);
    setContentView(R.layout.activity_kp_transfer_option);
    presenter.attachView(this);
    ButterKnife.bind(this);
    setupToolbar(getResources().getString(R.string.title_transfer));

    merchantToken = AlreDexApp.getAppComponent().getComponent().loadToken("token_Merchant");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar home arrow uses the same launch-class navigation as the back key, and super is
    // still called afterwards.
    if (id == android.R.id.home)
      this.onBackPressed();

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    KpRepository repository = AlreDexApp.getAppComponent().getComponent();
    Intent intent = new Intent(this, repository.getLaunchClass());
    // CLEAR_TOP removes any activities above an existing launch-activity instance in the task, and
    // finish then removes this screen as well.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override
  public void showMemberAccount(CheckAccountMemberResponse checkAccountMemberResponse) {
    KpDialogFactory.dismissCurrent();
    Intent intent = new Intent(this, KpTransferMerchantToMemberActivity.class);
    // The whole response is serialized to JSON under the extra key data for the next screen to
    // read.
    intent.putExtra("data",new Gson().toJson(checkAccountMemberResponse));
    startActivity(intent);
  }

  @Override
  public void showMemberNotRegistered(String response) {
    KpDialogFactory.dismissCurrent();
    // The dialog says the phone number is not registered; its action opens the intro screen with
    // TITLE set to the literal dataValue and ACTION set to MEMBER.
    KpDialogFactory.showChoiceDialog(
            this,
            "Nomor telfon belum terdaftar di AlreDex Beli",
            "Daftarkan nomor handphone Anda di AlreDex Beli terlebih dahulu untuk melakukan transfer.",
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                String dataValue = "dataValue";
                Intent intent = new Intent(KpTransferOptionActivity.this, KpIntroAlredexActivity.class);
                intent.putExtra("TITLE", dataValue);
                intent.putExtra("ACTION", "MEMBER");
                startActivity(intent);
              }
            })
            .show();

  }

  @Override
  public void showError(String errorData, int resError) {
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(
            this,
            getResources().getString(R.string.error_title),
            getResources().getString(R.string.error_message),
            null)
            .show();
  }
}
