/*
 * Requests an OTP as soon as the screen opens, after reading the phone and display language from
 * KpRepository and building a locale-wrapped context that supplies the strings this screen sets.
 * When the pin view reaches six characters, the photo at the path given in the "image_amar" extra
 * is decoded by Glide at reduced size, turned into base64 and sent with the pin in one presenter
 * call. The VelriRexView callbacks close the loading dialog. An OTP success sets an OK result and
 * shows a success popup, while failures show either an inline pin message or an alert. The resend
 * countdown is paused, resumed and stopped with the activity lifecycle.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result.KpPopUpRequestLoanSuccess;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpPhoneNumberFormatter;
import com.quatalia.koltipaylib.util.KpUtils;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.io.File;
import java.util.Locale;

import billing.CountDownTimer2;
import billing.LocaleContextWrapper;
import velrirex.VelriRexPresenter;
import velrirex.VelriRexView;

/**
 * Screen that takes a six-digit OTP and submits it with the stored photo through
 * VelriRexPresenter. A 60-second countdown keeps the resend link disabled between requests.
 */
public class KpOtpAmarLimitActivity extends KpBaseActivity implements VelriRexView {

    /**
     * Injected in onCreate before attachView is called on it.
     */
    VelriRexPresenter otpPresenter;

    @BindView(4701)
    EditText epc1;

    @BindView(4702)
    EditText epc2;

    @BindView(4703)
    EditText epc3;

    @BindView(4704)
    EditText epc4;

    @BindView(4705)
    EditText epc5;

    @BindView(4706)
    EditText epc6;

    @BindView(6881)
    TextView tvStatusPin;

    @BindView(6394)
    TextView statusOtp;

    @BindView(6195)
    TextView resendOtp;

    @BindView(5668)
    KpPinView pinView;

    @BindView(6958)
    TextView txtDescription;

    @BindView(5828)
    ImageView logo1;

    @BindView(6632)
    TextView tvAlredex;

    @BindView(6659)
    TextView tvNotReceiveOtp;


    private CountDownTimer2 countDownTimer;
    private KpRepository appPreferences;
    String phone;
    String pin;
    /**
     * Empty unless the intent carries "image_amar"; while it stays empty, submitPhotoAndPin only
     * shows an alert.
     */
    private String imagePath = "";
    /**
     * True from onCreate until a submit-loan success; the submit-loan failure alert is shown only
     * while it is true.
     */
    private boolean popupEnabled = false;
    /**
     * Set in onCreate from the stored language; every getString on this screen goes through it, so
     * it must be built before refreshTexts and resendOtp run.
     */
    private Context localizedContext;


    @OnClick(4937)
    public void back() {
        finish();
    }

    /**
     * Loads the photo asynchronously and sends it with the pin only once Glide delivers the
     * bitmap, so the request waits for decoding.
     */
    private void submitPhotoAndPin() {
        try {
            String pinData = "";
            // A null pin shows an alert, but pinData stays empty and the image branch below still
            // runs.
            if (pinView.getText() != null) {
                pinData = pinView.getText().toString();
            } else {
                KpDialogFactory.showAlert(this, localizedContext.getString(R.string.a1), localizedContext.getString(R.string.N4)).show();
            }

            if (imagePath != null && !imagePath.isEmpty()) {
                File f = new File(imagePath);

                String finalPinData = pinData;
                Glide.with(this)
                        .asBitmap()
                        .load(f)
                        .apply(new RequestOptions().override(648).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The flags value 2 is passed through to KpUtils unchanged.
                                String image = KpUtils.bitmapToBase64WithFlags(resource, 2);
                                KpDialogFactory.showLoading(KpOtpAmarLimitActivity.this, localizedContext.getString(R.string.Q0));
                                otpPresenter.submitLoanWithOtp(image, finalPinData);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            } else {
                KpDialogFactory.showAlert(this, localizedContext.getString(R.string.a1), "").show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets the texts from localizedContext so they follow the stored language rather than the
     * device locale.
     */
    private void refreshTexts() {
        // The phone line is updated only when the stored value is non-null and differs from the
        // string "phone_amar".
        if (phone != null && !phone.equals("phone_amar")) {
            String cleanedPhone = KpPhoneNumberFormatter.toLocalNumber(phone);
            txtDescription.setText(localizedContext.getString(R.string.y0, cleanedPhone));
        }

        tvNotReceiveOtp.setText(localizedContext.getString(R.string.N1));
        resendOtp.setText(localizedContext.getString(R.string.P1));
        tvAlredex.setText(localizedContext.getString(R.string.F4));
    }

    /**
     * The alert's button runs closeScreen, which finishes this activity.
     */
    @Override
    public void showSubmitLoanFailure(int code, String message) {
        KpDialogFactory.dismissCurrent();
        if (popupEnabled) {
            KpDialogFactory.showAlertDialog(this, localizedContext.getString(R.string.s), localizedContext.getString(R.string.q), view -> closeScreen(view)).show();

        }
    }

    /**
     * Code 2 shows an inline message under the pin and no dialog; any other code hides that
     * message and shows a generic alert.
     */
    @Override
    public void showOtpFailure(int code, String message) {
        KpDialogFactory.dismissCurrent();
        if (code == 2) {
            tvStatusPin.setText(localizedContext.getString(R.string.i1));
            tvStatusPin.setVisibility(View.VISIBLE);
        } else {
            tvStatusPin.setVisibility(View.GONE);
            KpDialogFactory.showAlertDialog(this, localizedContext.getString(R.string.s), localizedContext.getString(R.string.q), null).show();
        }
    }


    @Override
    public void showOtpSuccess(String message) {

        KpDialogFactory.dismissCurrent();
        tvStatusPin.setVisibility(View.GONE);
        // The OK result reaches the caller once this activity finishes.
        setResult(Activity.RESULT_OK, new Intent());
        KpPopUpRequestLoanSuccess popup = new KpPopUpRequestLoanSuccess();
        popup.show(getSupportFragmentManager(), "success_popup");

    }

    @Override
    public void showSubmitLoanSuccess(String message) {
        KpDialogFactory.dismissCurrent();
        popupEnabled = false;
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Order matters: injection precedes attachView, binding precedes view access, and
     * localizedContext must exist before refreshTexts and resendOtp use it.
     */
    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        getComponent().injectKpOtpAmarLimitActivity(this);
        setContentView(R.layout.kp_otp_amar_limit_activity);
        otpPresenter.attachView(this);
        ButterKnife.bind(this);
        appPreferences = AlreDexApp.getAppComponent().getComponent();
        // The phone is read from the repository under "phone_amar", not from the intent.
        phone = appPreferences.loadTokenMerchant("phone_amar");

        // This local shadows the field but comes from the same component call.
        KpRepository appPreferences = AlreDexApp.getAppComponent().getComponent();
        localizedContext = LocaleContextWrapper.wrap(
                this,
                new Locale(appPreferences.getLanguage())
        );
        refreshTexts();
        logo1.setVisibility(View.GONE);
        if(getIntent().hasExtra("image_amar")){
            imagePath = getIntent().getStringExtra("image_amar");
        }

        popupEnabled = true;

        addPinTextWatcher();


        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }

        // Sends the first OTP request as part of opening the screen, with the same code path as a
        // resend tap.
        resendOtp();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        otpPresenter.detachView();
        if (countDownTimer != null)
            countDownTimer.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }


        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null)
            countDownTimer.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        otpPresenter.attachView(this);
        if (countDownTimer != null)
            countDownTimer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countDownTimer != null)
            countDownTimer.stop();
    }

    /**
     * Clears the old pin and any inline error, asks for a new OTP, and replaces countDownTimer
     * with a fresh instance before starting it.
     */
    @OnClick({6195})
    public void resendOtp() {
        KpDialogFactory.showLoading(this, localizedContext.getString(R.string.Q0));
        tvStatusPin.setVisibility(View.GONE);
        // Clearing the pin fires the watcher, but a length of 0 does not submit.
        pinView.setText("");
        otpPresenter.requestOtp();
        startResendCountdown();
        // startResendCountdown must have run first, since it assigns countDownTimer.
        countDownTimer.start();
        countDownTimer.pause();
        countDownTimer.resume();



    }

    /**
     * Submits once the pin has six or more characters and saves it in pin; each later edit at that
     * length submits again.
     */
    private void addPinTextWatcher() {
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pinView.getText().toString().length() > 0) {
                    if (pinView.getText().toString().length() >= 6) {
                        pin = pinView.getText().toString();
                        submitPhotoAndPin();
                    }
                }

            }
        });
    }

    /**
     * Builds a 60-second timer ticking once a second. Each tick disables the link and shows the
     * time left as two-digit minutes and seconds; onFinish re-enables the link and formats the
     * same string with an empty value.
     */
    private void startResendCountdown() {
        countDownTimer = new CountDownTimer2(60 * 1000, 1000) { //60 seconds
            @Override
            public void onTick(long millisUntilFinished) {

                resendOtp.setClickable(false);
                resendOtp.setEnabled(false);
                // 59400 ms left gives 59 seconds, minute 0 and seconds 59, shown as "00:59"; 8200
                // ms gives "00:08".
                long secondsUntilFinished = millisUntilFinished / 1000;
                long minute = secondsUntilFinished / 60;
                long seconds = secondsUntilFinished % 60;
                String minuteText = String.valueOf(seconds);
                if (minute < 10) {
                    minuteText = "0" + minute;
                }
                String secondsText = String.valueOf(seconds);
                if (seconds < 10) {
                    secondsText = "0" + seconds;
                }

                String resendMsg = minuteText + ":" + secondsText;
                CharSequence contentString = null;
                // Html.fromHtml with a mode flag exists only from API 24, so older versions use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= 24)
                    contentString = Html.fromHtml(localizedContext.getString(R.string.o3, resendMsg), Html.FROM_HTML_MODE_LEGACY);
                else {
                    contentString = Html.fromHtml(localizedContext.getString(R.string.o3, resendMsg));
                }
                resendOtp.setText(contentString);
            }

            @Override
            public void onFinish() {
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                CharSequence contentString = null;
                if (Build.VERSION.SDK_INT >= 24)
                    contentString = Html.fromHtml(localizedContext.getString(R.string.o3, ""), Html.FROM_HTML_MODE_LEGACY);
                else {
                    contentString = Html.fromHtml(localizedContext.getString(R.string.o3, ""));
                }
                resendOtp.setText(contentString);

            }
        };
    }


}
