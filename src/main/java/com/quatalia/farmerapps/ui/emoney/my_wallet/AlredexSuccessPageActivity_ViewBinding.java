/*
 * Connects AlredexSuccessPageActivity to its layout: the constructor looks up the two text views
 * and the close button in source and wires the button to closePage, and unbind later clears those
 * references. Construction fails if the layout lacks any of the three ids, and unbind may run only
 * once.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AlredexSuccessPageActivity_ViewBinding implements Unbinder {
  private AlredexSuccessPageActivity target;

  private View viewBtnClose;

  public AlredexSuccessPageActivity_ViewBinding(final AlredexSuccessPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    viewBtnClose = view;
    // The debouncing listener collapses rapid repeat taps into a single closePage call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    AlredexSuccessPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
