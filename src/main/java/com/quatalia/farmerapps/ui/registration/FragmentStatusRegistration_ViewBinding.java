/*
 * Connects FragmentStatusRegistration's loader, info text, check image and button to layout views.
 * The button's click calls sendCode, with repeat clicks debounced. unbind clears the fields and
 * the listener, and it may run only once.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentStatusRegistration_ViewBinding implements Unbinder {
  private FragmentStatusRegistration target;

  private View viewHome;

  public FragmentStatusRegistration_ViewBinding(final FragmentStatusRegistration target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so btnHome is cast to Button and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnHome, "field 'mBtnRegister'", Button.class);
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentStatusRegistration target = this.target;
    // Clearing the target first makes any later unbind call throw instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mLoader = null;
    target.tvInfo = null;
    target.imvCheck = null;

    // The listener is removed so the button no longer holds the fragment after unbinding.
    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
