/*
 * Fills the merchant data fragment's view fields from its inflated layout and sends next-button
 * clicks to btnNext(). unbind() clears the same fields and the listener. Every view the fragment
 * reads in onViewCreated and validatePassword is set here, which is why the fragment binds before
 * touching any of them.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;

public class KpMerchantRegistrationDataNewFragment_ViewBinding implements Unbinder {
  private KpMerchantRegistrationDataNewFragment target;

  private View btnNextView;

  @UiThread
  public KpMerchantRegistrationDataNewFragment_ViewBinding(
      final KpMerchantRegistrationDataNewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is missing from source or has another view class, so
    // the whole form fails to bind if one view is absent.
    target.lyAlredexId = Utils.findRequiredViewAsType(source, R.id.F5, "field 'lyAlredexId'", TextInputLayout.class);
    target.edAlredexId = Utils.findRequiredViewAsType(source, R.id.D1, "field 'edAlredexId'", TextInputEditText.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.H5, "field 'lyName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.F1, "field 'edName'", TextInputEditText.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.Q5, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.V1, "field 'edPhone'", TextInputEditText.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.U2, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.S2, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.x9, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.M8, "field 'tvCombination'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.v2, "field 'header'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.I0, "field 'ccp'", CountryCodePicker.class);
    // The button has no fragment field; btnNextView keeps it only so unbind() can detach the
    // listener. The debouncing listener suppresses quick repeated taps, which limits duplicate
    // checkAlredexId calls.
    view = Utils.findRequiredView(source, R.id.O, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantRegistrationDataNewFragment target = this.target;
    // Nulling target first means a second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyAlredexId = null;
    target.edAlredexId = null;
    target.lyName = null;
    target.edName = null;
    target.lyPhone = null;
    target.edPhone = null;
    target.imgLength = null;
    target.imgCombination = null;
    target.tvLength = null;
    target.tvCombination = null;
    target.header = null;
    target.ccp = null;

    // The listener captures target, so it is removed along with the field references.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
