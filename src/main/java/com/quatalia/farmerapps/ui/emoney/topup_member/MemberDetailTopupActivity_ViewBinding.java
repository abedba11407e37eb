/*
 * Connects MemberDetailTopupActivity to its inflated layout and undoes that on unbind. The
 * constructor assigns the tvVa and lyInstruction fields from views in source and routes clicks on
 * btnCopy to copyVa.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberDetailTopupActivity_ViewBinding implements Unbinder {
  private MemberDetailTopupActivity target;

  private View btnCopyView;

  public MemberDetailTopupActivity_ViewBinding(final MemberDetailTopupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, so the layout must contain both of these views.
    target.tvVa = Utils.findRequiredViewAsType(source, R.id.tvVa, "field 'tvVa'", TextView.class);
    target.lyInstruction = Utils.findRequiredViewAsType(source, R.id.lyInstruction, "field 'lyInstruction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'copyVa'");
    btnCopyView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps copy
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVa();
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailTopupActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws. Clearing the listener
    // and the fields lets the activity be released even while its views remain.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVa = null;
    target.lyInstruction = null;

    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
