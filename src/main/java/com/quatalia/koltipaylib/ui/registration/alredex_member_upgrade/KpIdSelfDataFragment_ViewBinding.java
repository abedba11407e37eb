/*
 * Connects KpIdSelfDataFragment to its inflated view. The constructor finds eleven layout and
 * edit-text pairs by id, assigns them to the fragment's fields and sends taps on the next button
 * to btnNext. unbind sets every one of those fields back to null and removes the click listener,
 * and it may run only once.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpIdSelfDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind depends on this.
   */
  private KpIdSelfDataFragment target;

  /**
   * Held only so unbind can remove the listener installed below.
   */
  private View nextView;

  public KpIdSelfDataFragment_ViewBinding(final KpIdSelfDataFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another class. A layout lacking any of these views therefore fails when the
    // fragment binds, not at first use.
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.U3, "field 'layoutName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.F1, "field 'edName'", TextInputEditText.class);
    target.layoutGender = Utils.findRequiredViewAsType(source, R.id.T3, "field 'layoutGender'", TextInputLayout.class);
    target.edGender = Utils.findRequiredViewAsType(source, R.id.A1, "field 'edGender'", TextInputEditText.class);
    target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.W3, "field 'layoutOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.P1, "field 'edOccupation'", TextInputEditText.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.M3, "field 'layoutEmail'", TextInputLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.x1, "field 'edEmail'", TextInputEditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.X3, "field 'layoutPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.V1, "field 'edPhone'", TextInputEditText.class);
    target.layoutPlaceBirth = Utils.findRequiredViewAsType(source, R.id.Y3, "field 'layoutPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.X1, "field 'edPlaceBirth'", TextInputEditText.class);
    target.layoutDob = Utils.findRequiredViewAsType(source, R.id.L3, "field 'layoutDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.w1, "field 'edDob'", TextInputEditText.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.I3, "field 'layoutAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.o1, "field 'edAddress'", TextInputEditText.class);
    target.layoutDistrict = Utils.findRequiredViewAsType(source, R.id.K3, "field 'layoutDistrict'", TextInputLayout.class);
    target.edDistrict = Utils.findRequiredViewAsType(source, R.id.v1, "field 'edDistrict'", TextInputEditText.class);
    target.layoutProvince = Utils.findRequiredViewAsType(source, R.id.Z3, "field 'layoutProvince'", TextInputLayout.class);
    target.edProvince = Utils.findRequiredViewAsType(source, R.id.Y1, "field 'edProvince'", TextInputEditText.class);
    target.layoutCitizenship = Utils.findRequiredViewAsType(source, R.id.J3, "field 'layoutCitizenship'", TextInputLayout.class);
    target.edCitizenship = Utils.findRequiredViewAsType(source, R.id.q1, "field 'edCitizenship'", TextInputEditText.class);
    // The next button is looked up as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.O, "method 'btnNext'");
    nextView = view;
    // The debounced listener drops a tap that comes too soon after the previous one, so a quick
    // double tap runs btnNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    KpIdSelfDataFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads these fields sees null.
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

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
