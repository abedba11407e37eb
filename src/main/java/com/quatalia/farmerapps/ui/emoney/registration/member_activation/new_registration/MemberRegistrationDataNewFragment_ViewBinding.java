/*
 * Connects the fields and click handler of MemberRegistrationDataNewFragment to the views of its
 * inflated layout, in the form ButterKnife uses for its binders. The constructor runs once from
 * ButterKnife.bind with the root view. It looks up each id, writes the result into the fragment's
 * package-private fields, and wires the next button to btnNext. unbind reverses every assignment
 * and detaches the listener, and it may run only once.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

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
import com.quatalia.farmcloud.R;

public class MemberRegistrationDataNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberRegistrationDataNewFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View btnNextView;

  @UiThread
  public MemberRegistrationDataNewFragment_ViewBinding(
      final MemberRegistrationDataNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout change shows up here at bind time instead of later as a null field.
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
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable step has
    // run on the main thread, so a fast double tap calls btnNext once.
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
    MemberRegistrationDataNewFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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

    // Removing the listener also drops the anonymous listener's reference to the fragment held
    // through target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
