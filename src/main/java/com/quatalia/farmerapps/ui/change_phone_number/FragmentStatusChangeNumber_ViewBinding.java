/*
 * Binds FragmentStatusChangeNumber's home button to its sendCode method through a debouncing
 * listener. On unbind it detaches that listener and drops both references.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentStatusChangeNumber_ViewBinding implements Unbinder {
  private FragmentStatusChangeNumber target;

  private View sendCodeButton;

  public FragmentStatusChangeNumber_ViewBinding(FragmentStatusChangeNumber target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'sendCode'");
    sendCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStatusChangeNumber target = this.target;
    // Calling unbind twice throws, since the first call nulls the target; removing the listener
    // stops the button from keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;
  }
}
