/*
 * Connects the password screen's layout to the activity. The constructor looks up each view by id
 * under the given root, stores the text fields and icons in the activity's fields, and routes
 * clicks on the three icons and the next button to the toggle and submit methods. Every lookup is
 * required, so a layout lacking one of the ids fails during construction. unbind reverses this
 * exactly once, clearing fields and listeners.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class MerchantChangePasswordAlredexActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses null to detect a second call.
	 */
	private MerchantChangePasswordAlredexActivity target;
	
	/**
	 * Kept so unbind can remove click listeners, including the button's, which has no field on the
	 * activity.
	 */
	private View icOldPasswordView;
	private View icNewPasswordView;
	private View icConfirmPasswordView;
	private View btnNextView;
	
	public MerchantChangePasswordAlredexActivity_ViewBinding( final MerchantChangePasswordAlredexActivity target, View source ) {
		this.target = target;
		
		View view;
		target.oldPassword = Utils.findRequiredViewAsType( source, R.id.edOldPassword, "field 'oldPassword'", TextInputEditText.class );
		target.newPassword = Utils.findRequiredViewAsType( source, R.id.edNewPassword, "field 'newPassword'", TextInputEditText.class );
		target.confirmPassword = Utils.findRequiredViewAsType( source, R.id.edConfirmPassword, "field 'confirmPassword'", TextInputEditText.class );
		view = Utils.findRequiredView( source, R.id.icOldPassword, "field 'icOldPassword' and method 'showOldPin'" );
		target.icOldPassword = Utils.castView( view, R.id.icOldPassword, "field 'icOldPassword'", ImageView.class );
		icOldPasswordView = view;
		// DebouncingOnClickListener ignores a click that arrives before the previous debounced
		// click has been reset on the main thread, which helps keep a quick double tap from
		// toggling twice or submitting twice.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View v ) {
				target.showOldPin();
			}
		} );
		view = Utils.findRequiredView( source, R.id.icNewPassword, "field 'icNewPassword' and method 'showNewPin'" );
		target.icNewPassword = Utils.castView( view, R.id.icNewPassword, "field 'icNewPassword'", ImageView.class );
		icNewPasswordView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View v ) {
				target.showNewPin();
			}
		} );
		view = Utils.findRequiredView( source, R.id.icConfirmPassword, "field 'icConfirmPassword' and method 'showConfirmPin'" );
		target.icConfirmPassword = Utils.castView( view, R.id.icConfirmPassword, "field 'icConfirmPassword'", ImageView.class );
		icConfirmPasswordView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View v ) {
				target.showConfirmPin();
			}
		} );
		// The button has no activity field; only its listener is bound, and the view is kept for
		// unbind.
		btnNextView = Utils.findRequiredView( source, R.id.btnNext, "method 'submitNewPassword'" );
		btnNextView.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( View v ) {
				target.submitNewPassword();
			}
		} );
	}
	
	@Override
	public void unbind() {
		MerchantChangePasswordAlredexActivity target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Cleared before anything else, so any later unbind hits the check above.
		this.target = null;
		
		target.oldPassword = null;
		target.newPassword = null;
		target.confirmPassword = null;
		target.icOldPassword = null;
		target.icNewPassword = null;
		target.icConfirmPassword = null;
		
		// Listeners are removed so the views no longer reach the activity through their callbacks.
		icOldPasswordView.setOnClickListener( null );
		icOldPasswordView = null;
		icNewPasswordView.setOnClickListener( null );
		icNewPasswordView = null;
		icConfirmPasswordView.setOnClickListener( null );
		icConfirmPasswordView = null;
		btnNextView.setOnClickListener( null );
		btnNextView = null;
	}
}
