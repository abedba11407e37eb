/*
 * Connects FragmentRegister5's home button, spinner and info text to the inflated layout, and
 * releases them in unbind. A missing view, or one of the wrong type, fails with a message naming
 * the field. Taps on the home button go to sendCode. unbind may run only once.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentRegister5_ViewBinding implements Unbinder {
  private FragmentRegister5 target;

  /**
   * Kept so unbind can remove the home button's listener.
   */
  private View viewHome;

  public FragmentRegister5_ViewBinding(final FragmentRegister5 target, View source) {
    this.target = target;

    View view;
    // The home button fills the mBtnRegister field and also carries the click handler.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnHome, "field 'mBtnRegister'", Button.class);
    viewHome = view;
    // Repeat taps in quick succession are collapsed into a single sendCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentRegister5 target = this.target;
    // A target already cleared means a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mLoader = null;
    target.tvInfo = null;

    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
