/*
 * Connects MemberRegistrationFragment to its layout. The constructor fetches each required view
 * from source and stores it in the fragment's fields. It also wires icSHow1, icSHow2 and btnNext
 * to showPass1, showPass2 and btnNext through DebouncingOnClickListener. The three clickable views
 * are kept here so that unbind can detach their listeners, and unbind also nulls every field it
 * set; it may run only once.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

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

public class MemberRegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and null after unbind, which is how a repeated unbind is detected.
   */
  private MemberRegistrationFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment holds the same view as
   * icSHow1.
   */
  private View showPass1View;

  private View showPass2View;

  /**
   * btnNext has no field on the fragment, so this is the only reference used to remove its
   * listener.
   */
  private View btnNextView;

  public MemberRegistrationFragment_ViewBinding(final MemberRegistrationFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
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
    // The lookup and the cast are separate so that one View can fill icSHow1 and also receive the
    // click listener; the message names both uses for a failed lookup.
    view = Utils.findRequiredView(source, R.id.icSHow1, "field 'icSHow1' and method 'showPass1'");
    target.icSHow1 = Utils.castView(view, R.id.icSHow1, "field 'icSHow1'", ImageView.class);
    showPass1View = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, so a fast double tap toggles visibility once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icSHow2, "field 'icSHow2' and method 'showPass2'");
    target.icSHow2 = Utils.castView(view, R.id.icSHow2, "field 'icSHow2'", ImageView.class);
    showPass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass2();
      }
    });
    target.lyForm = Utils.findRequiredViewAsType(source, R.id.lyForm, "field 'lyForm'", LinearLayout.class);
    target.passValidation = Utils.findRequiredViewAsType(source, R.id.txtPass, "field 'passValidation'", TextView.class);
    target.txtPassConfirm = Utils.findRequiredViewAsType(source, R.id.txtPassConfirm, "field 'txtPassConfirm'", TextView.class);
    // Bound by method only, with no fragment field, which is why the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    // Debouncing also keeps a rapid double tap on Next from calling btnNext twice in that burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    MemberRegistrationFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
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

    // Removing the listeners stops the views from calling back into the fragment once it is
    // unbound.
    showPass1View.setOnClickListener(null);
    showPass1View = null;
    showPass2View.setOnClickListener(null);
    showPass2View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
