/*
 * Wires the IdSelfDataFragment fields to views in the inflated layout, and sends btnNext clicks to
 * the fragment's btnNext method. The constructor runs when ButterKnife.bind is called with the
 * fragment and its root view. It assigns each layout and edit-text field and then installs the
 * click listener. unbind reverses all of this, leaving the fragment's view fields null so that
 * they no longer hold the old view tree.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class IdSelfDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings have been cleared.
   */
  private IdSelfDataFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View btnNextView;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has the wrong view type.
   * The error message names the field, so the layout must contain every id listed here. It must
   * run on the UI thread.
   */
  @UiThread
  public IdSelfDataFragment_ViewBinding(final IdSelfDataFragment target, View source) {
    this.target = target;

    View view;
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextInputEditText.class);
    target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layoutGender, "field 'layoutGender'", TextInputLayout.class);
    target.edGender = Utils.findRequiredViewAsType(source, R.id.edGender, "field 'edGender'", TextInputEditText.class);
    target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.layoutOccupation, "field 'layoutOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.edOccupation, "field 'edOccupation'", TextInputEditText.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", TextInputLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", TextInputEditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.layoutPlaceBirth = Utils.findRequiredViewAsType(source, R.id.layoutPlaceBirth, "field 'layoutPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.edPlaceBirth, "field 'edPlaceBirth'", TextInputEditText.class);
    target.layoutDob = Utils.findRequiredViewAsType(source, R.id.layoutDob, "field 'layoutDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.edDob, "field 'edDob'", TextInputEditText.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.layoutDistrict = Utils.findRequiredViewAsType(source, R.id.layoutDistrict, "field 'layoutDistrict'", TextInputLayout.class);
    target.edDistrict = Utils.findRequiredViewAsType(source, R.id.edDistrict, "field 'edDistrict'", TextInputEditText.class);
    target.layoutProvince = Utils.findRequiredViewAsType(source, R.id.layoutProvince, "field 'layoutProvince'", TextInputLayout.class);
    target.edProvince = Utils.findRequiredViewAsType(source, R.id.edProvince, "field 'edProvince'", TextInputEditText.class);
    target.layoutCitizenship = Utils.findRequiredViewAsType(source, R.id.layoutCitizenship, "field 'layoutCitizenship'", TextInputLayout.class);
    target.edCitizenship = Utils.findRequiredViewAsType(source, R.id.edCitizenship, "field 'edCitizenship'", TextInputEditText.class);
    // The "method 'btnNext'" text only appears in the exception thrown when the layout has no
    // btnNext view.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView =
        view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a fast double tap does not push two photo guide fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is already null. Subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdSelfDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind fails fast at the
    // check above.
    this.target = null;

    target.layoutName = null;
    target.edName = null;
    target.layoutGender = null;
    target.edGender = null;
    target.layoutOccupation = null;
    target.edOccupation = null;
    target.layoutEmail = null;
    target.edEmail = null;
    target.layoutPhone = null;
    target.edPhone = null;
    target.layoutPlaceBirth = null;
    target.edPlaceBirth = null;
    target.layoutDob = null;
    target.edDob = null;
    target.layoutAddress = null;
    target.edAddress = null;
    target.layoutDistrict = null;
    target.edDistrict = null;
    target.layoutProvince = null;
    target.edProvince = null;
    target.layoutCitizenship = null;
    target.edCitizenship = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous class.
    btnNextView.setOnClickListener(null);
    btnNextView =
      null;
  }
}
