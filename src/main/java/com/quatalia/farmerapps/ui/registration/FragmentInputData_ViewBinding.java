/*
 * Connects FragmentInputData to views in source under ButterKnife's Unbinder contract; the
 * constructor requires a view with id edName and fails when it is absent.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentInputData_ViewBinding implements Unbinder {
  public FragmentInputData_ViewBinding(FragmentInputData target, View source) {
    EditText edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
