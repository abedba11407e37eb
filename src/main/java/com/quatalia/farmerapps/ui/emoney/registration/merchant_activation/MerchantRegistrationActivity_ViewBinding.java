/*
 * Binds the activity's two step-indicator TextViews from its view tree and clears them again in
 * unbind(), which throws if called twice.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantRegistrationActivity_ViewBinding implements Unbinder {
  private MerchantRegistrationActivity target;

  @UiThread
  public MerchantRegistrationActivity_ViewBinding(MerchantRegistrationActivity target,
      View source) {
    // Stored so unbind() can clear the fields and detect a repeated call.
    this.target = target;

    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tvNumber1, "field 'tvNumber1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tvNumber2, "field 'tvNumber2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRegistrationActivity target = this.target;
    // target becomes null on the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber1 = null;
    target.tvNumber2 = null;
  }
}
