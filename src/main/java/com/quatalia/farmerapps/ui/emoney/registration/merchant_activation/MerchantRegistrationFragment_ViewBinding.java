/*
 * Connects a MerchantRegistrationFragment to the views of its inflated layout and wires three
 * click handlers to its methods, then undoes both in unbind. The constructor looks up every
 * required view by id and either stores it in a fragment field or hooks it to a click method.
 * Missing views make ButterKnife's Utils throw at bind time. Clicks go through
 * DebouncingOnClickListener, which ignores a click that arrives while an earlier one is still
 * being handled. unbind must be called at most once: it nulls the fragment's fields, detaches
 * every listener, and throws on a second call.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings have already been cleared.
   */
  private MerchantRegistrationFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the fragment's own icSHow1
   * field is cleared separately.
   */
  private View viewIcShow1;

  private View viewBtnNext;

  private View viewIcShow2;

  public MerchantRegistrationFragment_ViewBinding(final MerchantRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception text when the view is absent or has
    // another type.
    target.lyAlredexId = Utils.findRequiredViewAsType(source, R.id.lyAlredexId, "field 'lyAlredexId'", TextInputLayout.class);
    target.edAlredexId = Utils.findRequiredViewAsType(source, R.id.edAlredexId, "field 'edAlredexId'", TextInputEditText.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.lyName, "field 'lyName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextInputEditText.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    target.lyConfirmPass = Utils.findRequiredViewAsType(source, R.id.lyConfirmPass, "field 'lyConfirmPass'", TextInputLayout.class);
    target.edConfirmPass = Utils.findRequiredViewAsType(source, R.id.edConfirmPass, "field 'edConfirmPass'", TextInputEditText.class);
    target.lyEmail = Utils.findRequiredViewAsType(source, R.id.lyEmail, "field 'lyEmail'", TextInputLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", TextInputEditText.class);
    // This view is both a field and a click target, so it is fetched once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.icSHow1, "field 'icSHow1' and method 'showPass1'");
    target.icSHow1 = Utils.castView(view, R.id.icSHow1, "field 'icSHow1'", ImageView.class);
    viewIcShow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icSHow2, "field 'icSHow2' and method 'showPass2'");
    target.icSHow2 = Utils.castView(view, R.id.icSHow2, "field 'icSHow2'", ImageView.class);
    viewIcShow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass2();
      }
    });
    target.lyForm = Utils.findRequiredViewAsType(source, R.id.lyForm, "field 'lyForm'", LinearLayout.class);
    // The field passValidation is filled from the view with id txtPass; the field name and the id
    // differ.
    target.passValidation = Utils.findRequiredViewAsType(source, R.id.txtPass, "field 'passValidation'", TextView.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
    // btnNext has no field on the fragment; the view is looked up only to attach the click
    // handler.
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
    MerchantRegistrationFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyAlredexId = null;
    target.edAlredexId = null;
    target.lyName = null;
    target.edName = null;
    target.lyPhone = null;
    target.edPhone = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.lyConfirmPass = null;
    target.edConfirmPass = null;
    target.lyEmail = null;
    target.edEmail = null;
    target.icSHow1 = null;
    target.icSHow2 = null;
    target.lyForm = null;
    target.passValidation = null;
    target.txtPassConfirm = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    viewIcShow1.setOnClickListener(null);
    viewIcShow1 = null;
    viewIcShow2.setOnClickListener(null);
    viewIcShow2 = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
