/*
 * Runs a forgot-PIN screen in three steps: enter a new PIN (step 0), confirm it (step 1), then
 * enter an OTP (step 2). When the confirmation matches, btnNext() asks the presenter to send an
 * OTP using the role's session token, stores that token in a field and moves to the OTP pane
 * without waiting for a reply. submitNewPin() later sends the OTP, new PIN and confirmation to the
 * presenter using the stored token, so the OTP request must come first. Back steps down one pane
 * at a time. A 90-second countdown gates the resend link.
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

import billing.CountDownTimer2;

/**
 * Only showQuantity, showConfirmation, showSuccessMessage and showNotice react to the presenter;
 * every other KpPaymentView callback is left empty.
 */
public class KpPinForgotActivity extends KpBaseActivity implements KpPaymentView {
  /**
   * Injected and attached in onCreate, so clicks are safe to handle only after that.
   */
  @Inject
  PaymentPresenter presenter;
  KpRepository sessionPrefs;

  @BindView(R.id.k_linearOtp)
  LinearLayout linearOtp;
  @BindView(R.id.k_linearNewPin)
  LinearLayout linearNewPin;
  @BindView(R.id.k_textResend)
  TextView resendOtp;
  @BindView(R.id.k_linearConfirmPin)
  LinearLayout linearConfirmPin;
  @BindView(R.id.k_btnNext)
  Button btnNext;
  @BindView(R.id.k_btnSubmit)
  Button btnSubmit;

  @BindView(R.id.k_otp)
  KpPinView otp;
  @BindView(R.id.k_newPin)
  KpPinView newPin;
  @BindView(R.id.k_confirmPin)
  KpPinView confirmPin;
  /**
   * Shown only on step 2 together with the OTP pane; it holds the resend link row.
   */
  @BindView(R.id.k_ly3)
  LinearLayout ly3;

  /**
   * merchantToken and memberToken are filled when an OTP is requested in btnNext or resendOtp, and
   * submitNewPin reuses them without reloading.
   */
  String role, memberToken, merchantToken;
  private boolean busy = false;
  /**
   * 0 = new PIN pane, 1 = confirm pane, 2 = OTP pane; onBackPressed decrements it.
   */
  int step = 0;
  /**
   * Replaced by a new instance on every resend.
   */
  private CountDownTimer2 otpTimer;

  @Override
  public void showQuantity(String responseCode, int quantity) {
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), getResources().getString(R.string.message_limit_scan), null).show();
  }

  @Override
  public void showError(String msg) {

  }

  @Override
  public void showConfirmation(String responseCode, String responseText) {
    // Closes the loading dialog before the result alert is shown.
    KpDialogFactory.dismissCurrent();
    // Response code "17" has its own message
    if (responseCode.equals(("17"))) {
      // Code "17" uses the fixed k_invalid_otp string instead of the server text.
      responseText = getString(R.string.k_invalid_otp);
    } else {
      // Any other code is passed with its text to KpMessageUtil.resolveMessage, which supplies the
      // shown message.
      responseText = KpMessageUtil.resolveMessage(this, responseCode, responseText);
    }
    KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), responseText, null).show();
  }

  @Override
  public void showSuccessMessage(String msg) {
    // Shown when the presenter reports success; pressing OK finishes the activity.
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showSimpleDialog(this, getString(R.string.terima_kasih), view -> {
      closeOnOk(view);
    }).show();
  }

  @Override
  public void showResponse(JsonObject jsonObject) {

  }

  @Override
  public void showPaymentData(JsonObject jsonObject, String type) {

  }

  @Override
  public void showLoading(boolean loading) {

  }

  @Override
  public void showPaymentInfo(String content, String paymentNo) {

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
  public void showWarning(String response) {

  }

  @Override
  public void showInvoice(String response) {

  }

  @Override
  public void showNotice(String response) {
    // Shows the OTP-sent message and ignores the response text passed in.
    KpDialogFactory.dismissCurrent();
    KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.message_success), getString(R.string.k_message_dialog_otp_sent), null).show();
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

  @OnClick(R.id.k_btnNext)
  public void btnNext() {
    // Step 0: require a new PIN, then show only the confirm pane while Next stays visible for the
    // next click.
    if (step == 0) {
      if (TextUtils.isEmpty(newPin.getText().toString())) {
        newPin.setError(getString(R.string.pin_baru_kosong));
        newPin.requestFocus();
      } else {
        step = 1;
        linearNewPin.setVisibility(View.GONE);
        linearConfirmPin.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        linearOtp.setVisibility(View.GONE);
        ly3.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
      }
    } else {
      // Step 1 (or later): an empty confirmation is checked before a mismatch, and only a match
      // triggers the OTP request.
      if (TextUtils.isEmpty(confirmPin.getText().toString())) {
        confirmPin.setError(getString(R.string.pin_cempunua_kosong));
        confirmPin.requestFocus();
      } else if (!confirmPin.getText().toString().equals(newPin.getText().toString())) {
        confirmPin.setError(getString(R.string.pin_tidak_cocok));
        confirmPin.requestFocus();
      } else {
        KpDialogFactory.showLoading(this, getString(R.string.message_loading_otp));

        // Merchants request the OTP through checkStatus with "token_Merchant", and members through
        // requestActivation with "token_Member".
        if (role.equals("merchant")) {
          merchantToken = sessionPrefs.loadToken("token_Merchant");
          presenter.checkStatus(merchantToken);

        } else if (role.equals("member")) {
          memberToken = sessionPrefs.loadToken("token_Member");
          presenter.requestActivation(memberToken);
        }

        // The switch to the OTP pane happens right after the request is sent, not in a callback.
        step = 2;
        linearNewPin.setVisibility(View.GONE);
        linearConfirmPin.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        linearOtp.setVisibility(View.VISIBLE);
        ly3.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);

      }
    }

    // Runs after every Next click; a missing action bar throws a NullPointerException here, which
    // is ignored.
    try {
      getSupportActionBar().hide();
    } catch (NullPointerException eee) {

    }
  }

  @Override
  public void onBackPressed() {
    // Traced: at step 2, back gives step 1 and shows the confirm pane; at step 1 it gives 0 and
    // shows the new PIN pane; only at step 0 does the activity close.
    if (step > 0) {
      step--;
      if (step == 1) {
        linearNewPin.setVisibility(View.GONE);
        linearConfirmPin.setVisibility(View.VISIBLE);
      } else {
        linearNewPin.setVisibility(View.VISIBLE);
        linearConfirmPin.setVisibility(View.GONE);
      }
      // Every step-back hides the OTP pane, the resend row and Submit, and shows Next again.
      btnNext.setVisibility(View.VISIBLE);
      linearOtp.setVisibility(View.GONE);
      ly3.setVisibility(View.GONE);
      btnSubmit.setVisibility(View.GONE);
    } else {
      super.onBackPressed();
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().injectKpPinForgotActivity(this);
    setContentView(R.layout.k_activity_pin_forgot);
    ButterKnife.bind(this);
    presenter.attachView(this);
    // Provides the role tokens for the OTP requests.
    sessionPrefs = AlreDexApp.getAppComponent().getComponent();
    // On a fresh start the role comes from the "role" intent extra (null without extras); after
    // recreation it comes from the saved bundle.
    if (savedInstanceState == null) {
      Bundle mBundle = getIntent().getExtras();
      if (mBundle == null) {
        role = null;
      } else role = mBundle.getString("role");
    } else role = (String) savedInstanceState.getSerializable("role");

    // Always restarts at the new PIN pane, including after recreation, since step is not saved.
    step = 0;
    btnNext.setVisibility(View.VISIBLE);

    // The status bar is styled only when there is no action bar to hide.
    try {
      getSupportActionBar().hide();
    } catch (NullPointerException eee) {
      setStatusBar(Color.WHITE, "dark");
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.k_textResend)
  public void resendOtp() {
    // Resends through the same presenter calls as btnNext and reloads the token; the countdown
    // starts only here, not on the first request.
    KpDialogFactory.showLoading(this, getString(R.string.message_loading_otp));

    if (role.equals("merchant")) {
      merchantToken = sessionPrefs.loadToken("token_Merchant");
      presenter.checkStatus(merchantToken);
      startOtpTimer();
      otpTimer.start();

    } else if (role.equals("member")) {
      memberToken = sessionPrefs.loadToken("token_Member");
      presenter.requestActivation(memberToken);
      startOtpTimer();
      otpTimer.start();
    }

  }

  @OnClick(R.id.k_btnSubmit)
  public void submitNewPin() {
    // Only the OTP is checked here; the PINs were validated before step 2 could be reached.
    if (TextUtils.isEmpty(otp.getText().toString())) {
      otp.setError(getString(R.string.k_otp_needed));
      otp.requestFocus();
    } else {
      KpDialogFactory.showLoading(this, getResources().getString(R.string.message_loading));

      // Uses the token stored when the OTP was requested: changePin for merchants and
      // changePassword for members.
      if (role.equals("merchant")) {
        presenter.changePin(merchantToken,
          otp.getText().toString(),
          newPin.getText().toString(),
          confirmPin.getText().toString());
      } else if (role.equals("member")) {
        presenter.changePassword(memberToken,
          otp.getText().toString(),
          newPin.getText().toString(),
          confirmPin.getText().toString());
      }
    }

  }

  @OnClick(R.id.k_btn_back)
  public void back() {
    onBackPressed();
  }

  private void closeOnOk(View v) {
    finish();
  }

  // Disables the resend link for 90 seconds, ticking every second
  private void startOtpTimer() {
    // Traced: 90000 ms total with a 1000 ms interval; at 89500 ms left the label shows 89, because
    // the division truncates.
    otpTimer = new CountDownTimer2(90000L, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        resendOtp.setClickable(false);
        resendOtp.setEnabled(false);
        int seconds = (int) (millisUntilFinished / 1000L);
        resendOtp.setText(getString(R.string.k_resend_in, String.valueOf(seconds)));
        resendOtp.setTextColor(getResources().getColor(R.color.k_colorBackgroundDark));
      }

      @Override
      public void onFinish() {
        // Re-enables the link and restores its label once the countdown ends.
        resendOtp.setClickable(true);
        resendOtp.setEnabled(true);
        resendOtp.setText(R.string.k_resend_link);
        resendOtp.setTextColor(getResources().getColor(R.color.k_colorBackgroundDark));
      }
    };
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only role survives recreation; step and the OTP countdown do not.
    outState.putSerializable("role", role);
  }
}
