/*
 * Binding class for FragmentRegistrationCheckNumber. The constructor requires an EditText with id
 * input_phone in the source hierarchy, and unbind holds no target, so it always reports the
 * bindings as cleared.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentRegistrationCheckNumber_ViewBinding implements Unbinder {
  public FragmentRegistrationCheckNumber_ViewBinding(FragmentRegistrationCheckNumber target,
      View source) {

    EditText text = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
