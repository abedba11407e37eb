/*
 * Resets a forgotten PIN with a one-time code. onCreate reads the role, shows a progress dialog,
 * asks the injected PinPresenter to send an OTP for the stored merchant or member token, and hides
 * the submit button. submitNewPin checks the OTP and the new PIN typed twice, then calls the
 * matching reset method with the token onCreate read. The presenter reports back through PinView
 * callbacks: onOtpFailure closes the dialog and shows the button again, onError shows a toast, and
 * onResetPinSuccess opens the success page. Two icons toggle masking of the PIN fields.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberTransferModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class ForgotPinActivity extends BaseActivity implements PinView {

    @BindView(R.id.edOtp) TextInputEditText otp;
    @BindView(R.id.edNewPin) TextInputEditText newPin;
    @BindView(R.id.edConfirmPin) TextInputEditText confirmPin;
    @BindView(R.id.icNewPin)ImageView icNewPin;
    @BindView(R.id.icConfirmPin)ImageView icConfirmPin;

    /**
     * Each flag starts false and is true while its field shows the PIN unmasked.
     */
    private boolean newPinHidden;
    private boolean confirmPinHidden = false;

    @Inject PinPresenter presenter;

    @BindView(R.id.btnNext)Button submit;
    /**
     * The tokens are read in onCreate and reused in submitNewPin, so the reset is sent with the
     * same token that asked for the OTP.
     */
    String merchantToken, memberToken, role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectForgotPinActivity(this);
        setContentView(R.layout.activity_reset_pin);
        ButterKnife.bind(this);
        presenter.attachView(this);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("LUPA PIN");
        }

        // A fresh launch takes role from the intent extras; a recreated activity takes it from the
        // bundle saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                role= null;
            } else {
                role= extras.getString("role");
            }
        } else {
            role= (String) savedInstanceState.getSerializable("role");
        }

        // This runs on every onCreate, recreation included, so each recreation sends a new OTP
        // request and hides the submit button again.
        DialogFactory.showProgressDialog(this,"Request OTP", false);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // role selects both the preference key and the presenter call; a role other than
        // "merchant" or "member" sends no OTP request.
        if (role.equals("merchant")){
            merchantToken = sp.getString("MerchantToken", "token_Merchant");
            presenter.requestMerchantOtp(merchantToken);
        }else if (role.equals("member")) {
            memberToken = sp.getString("MemberToken", "token_Member");
            presenter.requestMemberOtp(memberToken);
        }
        // the submit button stays hidden until the OTP request has answered
        submit.setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written with putSerializable so that onCreate can read it back with getSerializable.
        outState.putSerializable("role", role);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow starts MainActivity as a new activity, and the item is still passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent returnIntent = new Intent(this, MainActivity.class);
            startActivity(returnIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.icConfirmPin)
    public void showConfirmPin(){
        // Each tap switches the field between plain and masked text, updates the icon and puts the
        // cursor back at the end of the text.
        if (!confirmPinHidden){
            icConfirmPin.setImageResource(R.drawable.ic_action_show);
            confirmPin.setTransformationMethod(null);
            if (confirmPin.getText()!=null){
                confirmPin.setSelection(confirmPin.getText().length());
            }
        }else {
            icConfirmPin.setImageResource(R.drawable.ic_action_hide);
            confirmPin.setTransformationMethod(new PasswordTransformationMethod());
            if (confirmPin.getText()!=null){
                confirmPin.setSelection(confirmPin.getText().length());
            }
        }
        confirmPinHidden = !confirmPinHidden;
    }

    @OnClick(R.id.icNewPin)
    public void showNewPin(){
        // Same toggle as showConfirmPin, applied to the new PIN field.
        if (!newPinHidden){
            icNewPin.setImageResource(R.drawable.ic_action_show);
            newPin.setTransformationMethod(null);
            if (newPin.getText()!=null){
                newPin.setSelection(newPin.getText().length());
            }
        }else {
            icNewPin.setImageResource(R.drawable.ic_action_hide);
            newPin.setTransformationMethod(new PasswordTransformationMethod());
            if (newPin.getText()!=null){
                newPin.setSelection(newPin.getText().length());
            }
        }
        newPinHidden = !newPinHidden;
    }

    @OnClick(R.id.btnNext)
    public void submitNewPin(){
        // The checks stop at the first failure. For example, an empty OTP marks only the OTP field
        // even if the two PINs differ. The final check requires the confirm text to match the new
        // PIN exactly.
        if (TextUtils.isEmpty(otp.getText().toString())){
            otp.setError("OTP Harus Terisi");
        }else if (TextUtils.isEmpty(newPin.getText().toString())){
            newPin.setError("PIN Baru Harus Terisi");
        }else if (TextUtils.isEmpty(confirmPin.getText().toString())) {
            confirmPin.setError("Konfirmasi PIN Baru Harus Terisi");
        }else if (!confirmPin.getText().toString().equals(newPin.getText().toString())) {
            confirmPin.setError("Konfirmasi Pin Harus Sama");
        } else {
            // This dialog is closed again by onError or onResetPinSuccess.
            DialogFactory.showProgressDialog(this,"Mengirim Data", false);

            // Uses the token stored by onCreate rather than reading preferences again.
            if (role.equals("merchant")){
                presenter.resetMerchantPin(merchantToken,otp.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }else if (role.equals("member")){
                presenter.resetMemberPin(memberToken,otp.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Closes whichever progress dialog is open, from the OTP request or from the reset, and
        // shows the message. The submit button's visibility stays as it was.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpFailure(String message) {
        // This is the one callback here that makes the submit button visible again, after closing
        // the OTP dialog and showing the message.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataResponse(JsonObject jsonObject) {
    }

    @Override
    public void onCheckResponse(JsonObject jsonObject) {
    }

    @Override
    public void onStatusResponse(JsonObject jsonObject) {
    }

    @Override
    public void onUpdateResponse(JsonObject jsonObject) {
    }

    @Override
    public void onRequestResponse(JsonObject jsonObject) {
    }

    @Override
    public void onPinSetResponse(JsonObject jsonObject) {
    }

    /**
     * onChangePinSuccess belongs to the change-PIN flow and does nothing in this screen; like the
     * other empty callbacks, it ignores the presenter's result.
     */
    @Override
    public void onChangePinSuccess(String message) {
    }

    @Override
    public void onVerifyResponse(JsonObject jsonObject) {
    }

    @Override
    public void onResetPinSuccess(String message) {
        // Sends the same success page extras as ChangePinActivity, telling the user the new PIN
        // can now be used for transactions.
        DialogFactory.dismissProgressDialog();
        Intent i = new Intent(this, AlredexSuccessPageActivity.class);
        i.putExtra("title","PIN Berhasil Diubah!");
        i.putExtra("desc","Anda sudah bisa bertransaksi menggunakan PIN baru Anda");
        startActivity(i);
    }

    @Override
    public void onTransferLoaded(MemberTransferModel model) {
    }

    @Override
    public void onCancelled(String errorMessage) {
    }

    @Override
    public void onInfo(String errorMessage) {
    }

    @Override
    public void onFailure(String errorMessage) {
    }

    @Override
    public void onWarning(String errorMessage) {
    }

    @Override
    public void onNotice(String errorMessage) {
    }

    @Override
    public void onTimeout(String errorMessage) {
    }

    @Override
    public void onMessageReceived(String errorMessage) {
    }

    @Override
    public void onErrorMessage(String errorMessage) {
    }
}
