/*
 * Connects KpDataSelfIdV2Fragment's annotated fields to the views in its layout and routes the
 * next button to btnNext. The constructor fills each field by id and hooks up the click. unbind
 * undoes both and can run only once per binding, because it clears target and throws on a second
 * call.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpDataSelfIdV2Fragment_ViewBinding implements Unbinder {
  private KpDataSelfIdV2Fragment target;

  private View nextButton;

  @UiThread
  public KpDataSelfIdV2Fragment_ViewBinding(final KpDataSelfIdV2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout ids and the field types must stay in step.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextInputEditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.ed_occupation, "field 'edOccupation'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.ed_place_birthday, "field 'edPlaceBirth'", EditText.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.ed_dob, "field 'edDob'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edDistrict = Utils.findRequiredViewAsType(source, R.id.ed_district, "field 'edDistrict'", EditText.class);
    target.edProvince = Utils.findRequiredViewAsType(source, R.id.ed_province, "field 'edProvince'", EditText.class);
    target.edCitizenship = Utils.findRequiredViewAsType(source, R.id.ed_citizenship, "field 'edCitizenship'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    // The button is kept so that unbind can remove its listener later.
    nextButton = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run btnNext
    // twice and push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDataSelfIdV2Fragment target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no view references once unbound.
    target.edName = null;
    target.rgGender = null;
    target.edOccupation = null;
    target.edEmail = null;
    target.edPhone = null;
    target.edPlaceBirth = null;
    target.edDob = null;
    target.edAddress = null;
    target.edDistrict = null;
    target.edProvince = null;
    target.edCitizenship = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
