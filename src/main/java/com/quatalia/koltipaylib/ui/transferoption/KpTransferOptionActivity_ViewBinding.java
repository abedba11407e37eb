/*
 * Connects KpTransferOptionActivity's two option buttons to its handlers, each through a
 * debouncing listener. A click on btnTransferBank calls gotoTransferBank, and a click on
 * btnTransferAlredexMember calls gotoTransferAlredexMember. The binding keeps both button views so
 * unbind can remove their listeners, and unbind may be called only once.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTransferOptionActivity_ViewBinding implements Unbinder {
  private KpTransferOptionActivity target;

  private View transferBankView;

  private View transferAlredexMemberView;

  public KpTransferOptionActivity_ViewBinding(final KpTransferOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing button fails at bind time
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btnTransferBank, "method 'gotoTransferBank'");
    transferBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTransferBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTransferAlredexMember, "method 'gotoTransferAlredexMember'");
    transferAlredexMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTransferAlredexMember();
      }
    });
  }

  @Override
  public void unbind() {
    KpTransferOptionActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous classes, each of which captures the activity.
    transferBankView.setOnClickListener(null);
    transferBankView = null;
    transferAlredexMemberView.setOnClickListener(null);
    transferAlredexMemberView = null;
  }
}
