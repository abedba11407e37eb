/*
 * Connects a MerchantRegistrationDataNewFragment to the views of its inflated layout: it fills
 * eleven view fields and attaches a debouncing click listener that calls btnNext. Each lookup is
 * required, so a missing or wrongly typed view throws at bind time. unbind nulls the fragment's
 * fields, detaches the button listener, and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantRegistrationDataNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings have already been cleared.
   */
  private MerchantRegistrationDataNewFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the fragment has no field for the
   * button.
   */
  private View viewBtnNext;

  public MerchantRegistrationDataNewFragment_ViewBinding(
      final MerchantRegistrationDataNewFragment target, View source) {
    this.target = target;

    View view;
    target.lyAlredexId = Utils.findRequiredViewAsType(source, R.id.lyAlredexId, "field 'lyAlredexId'", TextInputLayout.class);
    target.edAlredexId = Utils.findRequiredViewAsType(source, R.id.edAlredexId, "field 'edAlredexId'", TextInputEditText.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.lyName, "field 'lyName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextInputEditText.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.imgLength = Utils.findRequiredViewAsType(source, R.id.imgLength, "field 'imgLength'", ImageView.class);
    target.imgCombination = Utils.findRequiredViewAsType(source, R.id.imgCombination, "field 'imgCombination'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvCombination = Utils.findRequiredViewAsType(source, R.id.tvCombination, "field 'tvCombination'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    // The view is looked up only to attach the click handler, so none of the fragment's fields
    // receives it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantRegistrationDataNewFragment target = this.target;
    // A second unbind fails here because target was already set to null.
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

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
