/*
 * Lets a user replace their PIN by typing the old PIN and the new one twice, then sending them
 * through the injected PinPresenter. onCreate wires the views and the presenter and reads the
 * role, "merchant" or "member", which later picks both the stored token and the presenter call.
 * submitNewPin checks the fields, shows a progress dialog and starts the request. The presenter
 * answers through the PinView callbacks: onError closes the dialog and shows a toast, and
 * onChangePinSuccess closes it and opens the success page. Three icons toggle masking of the three
 * PIN fields.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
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

public class ChangePinActivity extends BaseActivity implements PinView {

    @BindView(R.id.edOldPin)
    TextInputEditText oldPin;
    @BindView(R.id.edNewPin)
    TextInputEditText newPin;
    @BindView(R.id.edConfirmPin) TextInputEditText confirmPin;
    @BindView(R.id.icOldPin)
    ImageView icOldPin;
    @BindView(R.id.icNewPin)ImageView icNewPin;
    @BindView(R.id.icConfirmPin)ImageView icConfirmPin;

    @Inject PinPresenter presenter;

    /**
     * Each flag starts false and flips on every tap of its icon; while it is true, the matching
     * field shows its digits unmasked.
     */
    private boolean oldPinHidden;
    private boolean newPinHidden;
    private boolean confirmPinHidden = false;

    /**
     * role comes from the launching intent or the saved state; the two tokens are read from shared
     * preferences only when a PIN change is submitted.
     */
    String merchantToken, memberToken, role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, because presenter stays null until the
        // component fills it.
        getActivityComponent().injectChangePinActivity(this);
        setContentView(R.layout.activity_change_pin);
        // Binding after setContentView lets ButterKnife find the @BindView fields in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        if(getSupportActionBar() != null) {
            // setDisplayOptions replaces the whole option mask, so the title flag is switched on
            // again after it.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("GANTI PIN");
        }

        // A fresh launch reads role from the intent extras, or null if there are none; after
        // recreation it comes back from the bundle written in onSaveInstanceState.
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving role lets onCreate restore it when the activity is recreated, for example after a
        // configuration change.
        outState.putString("role", role);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow starts MainActivity as a new activity rather than just finishing, and the
        // item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent returnIntent = new Intent(this, MainActivity.class);
            startActivity(returnIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.icConfirmPin)
    public void showConfirmPin(){
        // The first tap (flag false) removes the transformation so the digits show and switches to
        // the show icon; the next tap puts a PasswordTransformationMethod back. In both cases the
        // cursor moves to the end of the text, so further typing appends.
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
        // Same toggle as showConfirmPin, applied to the new PIN field and its icon.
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

    @OnClick(R.id.icOldPin)
    public void showOldPin(){
        // Same toggle as showConfirmPin, applied to the old PIN field and its icon.
        if (!oldPinHidden){
            icOldPin.setImageResource(R.drawable.ic_action_show);
            oldPin.setTransformationMethod(null);
            if (oldPin.getText()!=null){
                oldPin.setSelection(oldPin.getText().length());
            }
        }else {
            icOldPin.setImageResource(R.drawable.ic_action_hide);
            oldPin.setTransformationMethod(new PasswordTransformationMethod());
            if (oldPin.getText()!=null){
                oldPin.setSelection(oldPin.getText().length());
            }
        }
        oldPinHidden = !oldPinHidden;
    }

    @OnClick(R.id.btnNext)
    public void submitNewPin(){
        // The checks run in order and stop at the first failure, so each tap marks one field at
        // most. For example, with the old PIN filled, new "1234" and confirm "1243", all three
        // empty checks pass and the mismatch error lands on the confirm field. The old PIN is not
        // compared with the new one here.
        if (TextUtils.isEmpty(oldPin.getText().toString())){
            oldPin.setError("PIN Lama Harus Terisi");
        }else if (TextUtils.isEmpty(newPin.getText().toString())){
            newPin.setError("PIN Baru Harus Terisi");
        }else if (TextUtils.isEmpty(confirmPin.getText().toString())) {
            confirmPin.setError("Konfirmasi PIN Baru Harus Terisi");
        }else if (!confirmPin.getText().toString().equals(newPin.getText().toString())) {
            confirmPin.setError("Konfirmasi Pin Harus Sama");
        } else {
            // The dialog stays up until onError or onChangePinSuccess closes it, or until the role
            // branch below finds no request to send.
            DialogFactory.showProgressDialog(this,"Mengirim Data", false);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            if ("merchant".equals(role)){
                // If the preference key is missing, the literal default string is sent as the
                // token instead.
                merchantToken = sp.getString("MerchantToken", "token_Merchant");
                presenter.changeMerchantPin(merchantToken,oldPin.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }else if ("member".equals(role)){
                memberToken = sp.getString("MemberToken", "token_Member");
                presenter.changeMemberPin(memberToken,oldPin.getText().toString(),newPin.getText().toString(),confirmPin.getText().toString());
            }else {
                // Any other role, null included, sends no request, so the dialog that was just
                // opened is closed at once.
                DialogFactory.dismissProgressDialog();
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Closes the dialog opened in submitNewPin, then shows the presenter's message as a long
        // toast. The fields keep what was typed, so the user can correct it and submit again.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Only onError and onChangePinSuccess have bodies in this screen; this callback and the other
     * empty PinView callbacks below ignore what the presenter sends.
     */
    @Override
    public void onOtpFailure(String message) {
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

    @Override
    public void onChangePinSuccess(String message) {
        // Uses the same title and description extras as ForgotPinActivity's reset success, so both
        // flows end on the same success page. This activity does not call finish here.
        DialogFactory.dismissProgressDialog();
        Intent i = new Intent(this, AlredexSuccessPageActivity.class);
        i.putExtra("title","PIN Berhasil Diubah!");
        i.putExtra("desc","Anda sudah bisa bertransaksi menggunakan PIN baru Anda");
        startActivity(i);
    }

    @Override
    public void onVerifyResponse(JsonObject jsonObject) {
    }

    @Override
    public void onResetPinSuccess(String message) {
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
