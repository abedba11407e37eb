/*
 * Runs a stepped PIN change screen: the old PIN pane shows first, next() swaps it for the new PIN
 * pane, and the first submit swaps that for the confirm pane. Once the confirmation matches,
 * submitNewPin() shows a loading dialog and sends the old, new and confirm PINs to the presenter
 * with a session token chosen by role. The presenter answers through the KpPaymentView callbacks,
 * which dismiss that dialog. The step field is shared state that tells submitNewPin() which of its
 * two stages to run. The role comes from the launching intent or from saved state.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import app.payment4.KpPaymentView;
import app.payment4.PaymentPresenter;

/**
 * Only showConfirmation, showInvoice and showQuantity react to the presenter; every other
 * KpPaymentView callback is left empty.
 */
public class KpPinChangeActivity extends KpBaseActivity implements KpPaymentView {
  /**
   * Injected and attached in onCreate; it is null until then, so no click handler may run before
   * onCreate.
   */
  @Inject PaymentPresenter presenter;
  /**
   * Assigned in onCreate from the app component and used only at the final submit to load the
   * role's token.
   */
  KpRepository sessionPrefs;

  @BindView(R.id.k_tv_error) TextView tvError;
  @BindView(R.id.k_linearOldPin) LinearLayout linearOldPin;
  @BindView(R.id.k_linearNewPin) LinearLayout linearNewPin;
  @BindView(R.id.k_linearConfirmPin) LinearLayout linearConfirmPin;

  @BindView(R.id.k_btnNext) Button btnNext;
  @BindView(R.id.k_btnSubmit) Button btnSubmit;

  @BindView(R.id.k_oldPin) KpPinView oldPin;
  @BindView(R.id.k_newPin) KpPinView newPin;
  @BindView(R.id.k_confirmPin) KpPinView confirmPin;

  /**
   * role is "merchant" or "member" and selects which presenter call submitNewPin makes; the tokens
   * are loaded only at submit time.
   */
  String role, memberToken, merchantToken;
  private boolean busy = false;
  /**
   * 0 = old PIN pane, 1 = new PIN pane, 2 = confirm pane; submitNewPin treats any value other than
   * 1 as the confirm stage.
   */
  int step = 0;

  @Override
  public void showError(String msg) {

  }

  @Override
  public void showSuccessMessage(String msg) {

  }

  @Override
  public void showLoading(boolean loading) {

  }

  @Override
  public void showResponse(JsonObject jsonObject) {

  }

  @Override
  public void showPaymentData(JsonObject jsonObject, String type) {

  }

  @Override
  public void showPaymentInfo(String content, String paymentNo) {

  }

  @Override
  public void showWarning(String msg) {

  }

  @Override
  public void showConfirmation(String responseCode, String responseText) {
    // Closes the loading dialog that submitNewPin opened before the result is shown.
    KpDialogFactory.dismissCurrent();
    // Response code "08" sends the user back to the old PIN step
    if (responseCode.equalsIgnoreCase("08")) {
      KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), getString(R.string.wrong_pin),
        null).show();
      // Returns the UI to the old PIN pane; step is left at 2 here and is reset to 1 when next()
      // is pressed again.
      linearOldPin.setVisibility(View.VISIBLE);
      btnNext.setVisibility(View.VISIBLE);
      linearNewPin.setVisibility(View.GONE);
      linearConfirmPin.setVisibility(View.GONE);
      btnSubmit.setVisibility(View.GONE);
    } else {
      // Any other code is passed with its text to KpMessageUtil.resolveMessage, which supplies the
      // shown message.
      KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), KpMessageUtil.resolveMessage(this, responseCode, responseText), null).show();
    }
  }

  @Override
  public void showTransferDetail(MemberTransferModel response) {

  }

  @Override
  public void showPaymentResult(KpPaymentModel<Object> response, String type) {

  }

  @Override
  public void showStatus(String response) {

  }

  @Override
  public void showInvoice(String response) {
    // Closes the loading dialog; pressing OK in the new dialog finishes the activity through
    // closeOnOk.
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showSimpleDialog(this, getString(R.string.terima_kasih), view -> {
      closeOnOk(view);
    }).show();
  }

  @Override
  public void showQuantity(String responseCode, int quantity) {
    KpDialogFactory.dismissCurrent();
    // The arguments are ignored; the same alert is shown whatever the code or quantity.
    KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), getResources().getString(R.string.message_limit_scan), null).show();
  }

  @Override
  public void showNotice(String response) {

  }

  @Override
  public void showDetail(String message, String responseTotal) {

  }

  @Override
  public void showCode(String message) {

  }

  @Override
  public void showAlert(String code, String message) {

  }

  @OnClick(R.id.k_btnNext) public void next() {
    // An empty old PIN keeps the user on step 0 with an error; otherwise the screen moves to step
    // 1 and the submit button becomes the next-stage button.
    if (TextUtils.isEmpty(oldPin.getText().toString())) {
      oldPin.setError(getResources().getString(R.string.k_pin_lama));
      oldPin.requestFocus();
    } else {
      step = 1;
      linearOldPin.setVisibility(View.GONE);
      btnNext.setVisibility(View.GONE);
      linearNewPin.setVisibility(View.VISIBLE);
      linearConfirmPin.setVisibility(View.GONE);
      btnSubmit.setText(getString(R.string.k_button_lanjut));
      btnSubmit.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onBackPressed() {
    // Closes the screen from any step; unlike the forgot-PIN flow there is no step-back.
    super.onBackPressed();
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first so presenter exists, and ButterKnife.bind must follow
    // setContentView so the bound views exist.
    getComponent().injectKpPinChangeActivity(this);
    setContentView(R.layout.k_activity_pin_change);
    ButterKnife.bind(this);
    presenter.attachView(this);
    sessionPrefs = AlreDexApp.getAppComponent().getComponent();

    // On a fresh start the role comes from the "role" intent extra (null without extras); after
    // recreation it comes from the saved bundle.
    if (savedInstanceState == null) {
      Bundle mBundle = getIntent().getExtras();
      if (mBundle == null) {
        role = null;
      } else role = mBundle.getString("role");
    } else role = (String) savedInstanceState.getSerializable("role");

    // getSupportActionBar() returns null when there is no action bar, so the status bar is styled
    // only in that case.
    try {
      getSupportActionBar().hide();
    } catch (NullPointerException eee) {
      setStatusBar(Color.WHITE, "dark");
    }
  }


  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is routed through onBackPressed, which finishes the activity.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.k_btnSubmit) public void submitNewPin() {
    // Stage 1: validate the new PIN and move to the confirm pane, relabelling the submit button.
    if (step == 1) {
      if (TextUtils.isEmpty(newPin.getText().toString())) {
        newPin.setError(getResources().getString(R.string.pin_baru_kosong));
        newPin.requestFocus();
      } else {
        step = 2;
        linearOldPin.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        linearNewPin.setVisibility(View.GONE);
        linearConfirmPin.setVisibility(View.VISIBLE);
        btnSubmit.setText(getString(R.string.k_testInput));
        btnSubmit.setVisibility(View.VISIBLE);
      }
    } else {

      // Final stage: an empty confirmation is checked first, then a mismatch with the new PIN;
      // only a match reaches the network call.
      if (TextUtils.isEmpty(confirmPin.getText().toString())) {
        confirmPin.setError(getResources().getString(R.string.pin_cempunua_kosong));
        confirmPin.requestFocus();
      } else if (!confirmPin.getText().toString().equals(newPin.getText().toString())) {
        confirmPin.setError(getResources().getString(R.string.pin_tidak_cocok));
        confirmPin.requestFocus();
      } else {
        // The loading dialog stays up until a presenter callback calls
        // KpDialogFactory.dismissCurrent.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.message_loading));

        // Merchants go through updateProfile with the "token_Merchant" token, and members go
        // through submitVerification with "token_Member".
        if (role.equals("merchant")) {
          merchantToken = sessionPrefs.loadToken("token_Merchant");
          presenter.updateProfile(merchantToken,
            oldPin.getText().toString(),
            newPin.getText().toString(),
            confirmPin.getText().toString());
        } else if (role.equals("member")) {
          memberToken = sessionPrefs.loadToken("token_Member");
          presenter.submitVerification(memberToken,
            oldPin.getText().toString(),
            newPin.getText().toString(),
            confirmPin.getText().toString());
        }
      }
    }
  }

  @OnClick(R.id.k_btn_back) public void back() {
    onBackPressed();
  }

  private void closeOnOk(View v) {
    finish();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only role is saved; step is not stored, so a recreated activity starts again at 0.
    outState.putSerializable("role", role);
  }
}
