/*
 * Lets a merchant change their password. Three password fields each have an eye icon that switches
 * masking on and off. The submit button checks the new password's strength, then the old and
 * confirmation fields, and sends all three to the injected presenter together with a token and
 * phone number read from default shared preferences. The presenter answers through the view
 * callbacks, and only showMessage and onChangeSuccess act on them, closing the progress dialog
 * opened on submit.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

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
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.mvp.alredex.password.ForgotPasswordPresenter;
import com.quatalia.farmerapps.mvp.alredex.password.ForgotPasswordView;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class MerchantChangePasswordAlredexActivity extends BaseActivity implements ForgotPasswordView {
	
	@BindView(R.id.edOldPassword)
	TextInputEditText oldPassword;
	@BindView(R.id.edNewPassword)
	TextInputEditText newPassword;
	@BindView(R.id.edConfirmPassword)
	TextInputEditText confirmPassword;
	
	@BindView(R.id.icOldPassword)
	ImageView icOldPassword;
	/**
	 * Starts false, so the first tap on the icon unmasks the field; each tap flips it.
	 */
	private boolean oldPasswordVisible;
	
	@BindView(R.id.icNewPassword)
	ImageView icNewPassword;
	private boolean newPasswordVisible;
	
	@BindView(R.id.icConfirmPassword)
	ImageView icConfirmPassword;
	private boolean confirmPasswordVisible=false;
	
	@Inject
	ForgotPasswordPresenter presenter;
	
	/**
	 * Read once in onCreate and passed unchanged to every changePassword call.
	 */
	String merchantToken,merchantPhone;
	
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Injection fills presenter, so it has to run before attachView below or that call would
		// hit a null field.
		getActivityComponent().injectMerchantChangePasswordAlredexActivity(this);
		setContentView( R.layout.activity_merchant_change_password );
		ButterKnife.bind( this );
		presenter.attachView( this );
		
		if (getSupportActionBar() != null) {
			// setDisplayOptions replaces the whole set of display flags at once, so the title is
			// switched on again by the next call.
			getSupportActionBar().setDisplayOptions( 4 );
			getSupportActionBar().setDisplayShowTitleEnabled( true );
			setTitle( "GANTI PASSWORD" );
		}
		
		SharedPreferences ress = PreferenceManager.getDefaultSharedPreferences(this);
		// When the key is missing, the fixed default string becomes the token and is still sent to
		// the presenter.
		String merchantTokenNew = ress.getString("MerchantToken","token_Merchant");
		merchantToken = merchantTokenNew;
		
		SharedPreferences phoneAlredex = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Reads the same default preferences as above; a missing key likewise yields the fixed
		// default string as the phone number.
		String phoneKlt = phoneAlredex.getString("phoneAlredexMerchant","telpon");
		merchantPhone = phoneKlt;
	
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		// Only the home/up item is handled, and there is no break, but the switch ends there, so
		// the superclass result is returned for every item, including home.
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent i = new Intent(MerchantChangePasswordAlredexActivity.this, MainActivity.class);
				startActivity(i);
		}
		return super.onOptionsItemSelected( item );
	}
	
	@OnClick(R.id.icOldPassword)
	public void showOldPin() {
		if (!oldPasswordVisible) {
			icOldPassword.setImageResource( R.drawable.ic_action_show );
			oldPassword.setTransformationMethod( null );
			if (oldPassword.getText() != null) {
				int oldPasswordLength = oldPassword.getText().length();
				
				oldPassword.setSelection( oldPasswordLength );
			}
			
		} else {
			icOldPassword.setImageResource( R.drawable.ic_action_hide );
			oldPassword.setTransformationMethod( new PasswordTransformationMethod() );
			if (oldPassword.getText() != null) {
				int oldPasswordLength = oldPassword.getText().length();
				
				oldPassword.setSelection( oldPasswordLength );
			}
			
		}
		
		// Flipped after the view changes, so the flag always matches what the field now shows.
		oldPasswordVisible = !oldPasswordVisible;
	}
	
	@OnClick(R.id.icNewPassword)
	public void showNewPin() {
		if (!newPasswordVisible) {
			icNewPassword.setImageResource( R.drawable.ic_action_show );
			newPassword.setTransformationMethod( null );
			if (newPassword.getText() != null) {
				int newPasswordLength = newPassword.getText().length();
				
				newPassword.setSelection( newPasswordLength );
			}
			
		} else {
			icNewPassword.setImageResource( R.drawable.ic_action_hide );
			newPassword.setTransformationMethod( new PasswordTransformationMethod() );
			if (newPassword.getText() != null) {
				int newPasswordLength = newPassword.getText().length();
				
				newPassword.setSelection( newPasswordLength );
			}
			
		}
		
		newPasswordVisible = !newPasswordVisible;
	}
	
	@OnClick(R.id.icConfirmPassword)
	public void showConfirmPin() {
		if (!confirmPasswordVisible) {
			icConfirmPassword.setImageResource( R.drawable.ic_action_show );
			confirmPassword.setTransformationMethod( null );
			if (confirmPassword.getText() != null) {
				int confirmPasswordLength = confirmPassword.getText().length();
				
				confirmPassword.setSelection( confirmPasswordLength );
			}
			
		} else {
			icConfirmPassword.setImageResource( R.drawable.ic_action_hide );
			confirmPassword.setTransformationMethod( new PasswordTransformationMethod() );
			if (confirmPassword.getText() != null) {
				int confirmPasswordLength = confirmPassword.getText().length();
				
				confirmPassword.setSelection( confirmPasswordLength );
			}
			
		}
		
		confirmPasswordVisible = !confirmPasswordVisible;
	}
	
	@OnClick(R.id.btnNext)
	public void submitNewPassword() {
		if(validatePassword( newPassword.getText().toString() )){
			if (TextUtils.isEmpty(oldPassword.getText().toString())) {
				oldPassword.setError("Password Lama Harus Terisi");
			} else if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
				confirmPassword.setError("Konfirmasi Password Harus Terisi");
			} else
				if(!newPassword.getText().toString().equals( confirmPassword.getText().toString() )){
				confirmPassword.setError( "Konfirmasi password harus sama" );
				}
				else {
					DialogFactory.showCancelableProgressDialog(this,"Mengirim Data");
					// The confirmation is sent alongside the new password even though they were
					// just checked to be equal.
					presenter.changePassword( merchantToken, merchantPhone, oldPassword.getText().toString(),newPassword.getText().toString(),confirmPassword.getText().toString() );
			}
		}
		
	}
	
	// Each rule met adds one point, each rule missed takes one away; all five must be met
	private boolean validatePassword(String password){
		// The patterns are compiled on every call. Each lookahead used with find() only tests
		// whether at least one character of its class appears anywhere. The special set is just
		// the six listed characters, so "%" or "_" does not count.
		Pattern lowerCasePatten = Pattern.compile ( "(?=.*[a-z])" );
		Pattern upperCasePatten = Pattern.compile("(?=.*[A-Z])");
		Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");
		Pattern specialCharPatten = Pattern.compile("(?=.*[!@#$&*])");
		int flag=0;
		// Both bounds are inclusive: 8 through 12 characters pass, and 13 fails.
		if(password.length()>=8&&password.length()<=12){
			flag++;
		}else{
			// Every failed rule calls setError on the same field, so a later message overwrites an
			// earlier one and only the last failing rule's text stays. Example "abc": length,
			// upper, digit and special fail while lower passes, giving flag -3, and the
			// special-character message remains.
			newPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
			flag--;
		}
		if(upperCasePatten.matcher(password).find()){
			flag++;
		}else{
			flag--;
			newPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
		}
		if(lowerCasePatten.matcher(password).find()){
			flag++;
		}else{
			flag--;
			newPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
		}
		if(digitCasePatten.matcher(password).find()){
			flag++;
		}else{
			flag--;
			newPassword.setError("Password harus mengandung 1 atau lebih numeric");
		}
		
		if(specialCharPatten.matcher(password).find()){
			flag++;
		}else{
			flag--;
			newPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
		}
		
		// Five rules give a maximum of 5, so this is true only when every rule passed; "Abcdefg1!"
		// (9 characters) scores 5.
		if(flag>=5){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public void onComplete( String message ) {
		
	}
	
	
	@Override
	public void onFailure( String message ) {
	
	}
	
	@Override
	public void onCancelled( String message ) {
	
	}
	
	@Override
	public void onInfo( String message ) {
	
	}
	
	@Override
	public void onLoading( String message ) {
	
	}
	
	@Override
	public void showMessage( String message ) {
		DialogFactory.dismissProgressDialog();
		Toast.makeText( this,message, Toast.LENGTH_LONG ).show();
	}
	
	@Override
	public void onChangeSuccess( String message ) {
		DialogFactory.dismissProgressDialog();
		Intent i = new Intent(MerchantChangePasswordAlredexActivity.this, AlredexSuccessPageActivity.class);
		i.putExtra("title", "Kata Sandi Berhasil Diubah!");
		i.putExtra("desc", "Anda sudah bisa masuk menggunakan kata sandi baru Anda");
		startActivity(i);	}
	
	@Override
	public void onTimeout( String message ) {
	
	}
	
	@Override
	public void onWarning( String message ) {
	
	}
	
	@Override
	public void onNetworkError( String message ) {
	
	}
	
	@Override
	public void onSkip( String message ) {
	
	}
	
	@Override
	public void onRetry( String message ) {
	
	}
	
	@Override
	public void onHint( String message ) {
	
	}
}
