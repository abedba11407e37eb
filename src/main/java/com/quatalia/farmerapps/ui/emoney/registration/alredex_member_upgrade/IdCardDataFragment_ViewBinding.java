/*
 * Binds IdCardDataFragment's six annotated fields to views found by ID in the inflated layout: the
 * type, number and expiry input layouts and their edit texts. It also routes clicks on btnNext to
 * the fragment's btnNext through a debouncing listener. Each lookup fails if the view is absent or
 * of a different type.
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

public class IdCardDataFragment_ViewBinding implements Unbinder {
  private IdCardDataFragment target;

  private View viewNext;

  @UiThread
  public IdCardDataFragment_ViewBinding(final IdCardDataFragment target, View source) {
    this.target = target;

    View view;
    target.lyTypeCard = Utils.findRequiredViewAsType(source, R.id.lyTypeCard, "field 'lyTypeCard'", TextInputLayout.class);
    target.edTypeCard = Utils.findRequiredViewAsType(source, R.id.edTypeCard, "field 'edTypeCard'", TextInputEditText.class);
    // The layout IDs differ from the field names here: layoutNumberCard feeds lyNumberCard and
    // layoutExpCard feeds lyExpCard.
    target.lyNumberCard = Utils.findRequiredViewAsType(source, R.id.layoutNumberCard, "field 'lyNumberCard'", TextInputLayout.class);
    target.edNumberCard = Utils.findRequiredViewAsType(source, R.id.edNumberCard, "field 'edNumberCard'", TextInputEditText.class);
    target.lyExpCard = Utils.findRequiredViewAsType(source, R.id.layoutExpCard, "field 'lyExpCard'", TextInputLayout.class);
    target.edExpCard = Utils.findRequiredViewAsType(source, R.id.edExpCard, "field 'edExpCard'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewNext = view;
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
    IdCardDataFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is destroyed.
    target.lyTypeCard = null;
    target.edTypeCard = null;
    target.lyNumberCard = null;
    target.edNumberCard = null;
    target.lyExpCard = null;
    target.edExpCard = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
