/*
 * Connects KpMemberDetailTopupActivity to its layout. The constructor finds the two TextViews and
 * the instruction container and stores them in the activity's fields. It then attaches debounced
 * click listeners that call back, copyVa and btnOk, and unbind reverses all of this once.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberDetailTopupActivity_ViewBinding implements Unbinder {
  private KpMemberDetailTopupActivity target;

  private View viewBack;

  private View viewCopyVa;

  private View viewBtnOk;

  public KpMemberDetailTopupActivity_ViewBinding(final KpMemberDetailTopupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout, so the layout must contain every id
    // used here.
    target.tvVa = Utils.findRequiredViewAsType(source, R.id.Ma, "field 'tvVa'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.na, "field 'tvTitle'", TextView.class);
    target.lyInstruction = Utils.findRequiredViewAsType(source, R.id.A5, "field 'lyInstruction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.E, "method 'copyVa'");
    viewCopyVa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVa();
      }
    });
    view = Utils.findRequiredView(source, R.id.Q, "method 'btnOk'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOk();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberDetailTopupActivity target = this.target;
    // A second unbind throws. The first one clears the fields and listeners so the binding no
    // longer holds the activity or its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVa = null;
    target.tvTitle = null;
    target.lyInstruction = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopyVa.setOnClickListener(null);
    viewCopyVa = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
