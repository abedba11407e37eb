/*
 * Binds the views of the FragmentStatusCompleted layout to the fragment's fields and sends btnHome
 * clicks to its sendCode method. The constructor looks up every view once. Unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentStatusCompleted_ViewBinding implements Unbinder {
  private FragmentStatusCompleted target;

  private View btnHomeView;

  public FragmentStatusCompleted_ViewBinding(final FragmentStatusCompleted target, View source) {
    this.target = target;

    View view;
    // The btnHome view fills the field mBtnRegister. The quoted text appears only in the error
    // thrown when the view is missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnHome, "field 'mBtnRegister'", Button.class);
    btnHomeView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap does not call sendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendCode();
      }
    });
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentStatusCompleted target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mLoader = null;
    target.tvInfo = null;
    target.imvCheck = null;

    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
