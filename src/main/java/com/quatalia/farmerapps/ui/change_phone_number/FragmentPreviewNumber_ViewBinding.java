/*
 * Fills the preview fragment's tvPhone field from the inflated view and routes taps on the change
 * button to changePhone. unbind clears the field and the listener, and throws if the bindings were
 * already cleared.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentPreviewNumber_ViewBinding implements Unbinder {
  private FragmentPreviewNumber target;

  private View changePhoneView;

  public FragmentPreviewNumber_ViewBinding(final FragmentPreviewNumber target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChangePhone, "method 'changePhone'");
    // Kept only so unbind can remove the listener, which holds a reference to the fragment.
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPreviewNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
