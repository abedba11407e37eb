/*
 * Connects BottomSheetBrileLorDetail's view fields to the inflated layout and sends taps on the
 * close icon to its ok method. The constructor looks up each id as required, so a missing or
 * mistyped view fails at bind time with a message naming the field. unbind reverses all of this
 * and may run only once.
 */
package com.quatalia.farmerapps.ui.brilelor.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetBrileLorDetail_ViewBinding implements Unbinder {
  private BottomSheetBrileLorDetail target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View ivCloseView;

  public BottomSheetBrileLorDetail_ViewBinding(final BottomSheetBrileLorDetail target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ok'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a repeat tap in quick succession, so one gesture runs ok once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.tvRecomendedToDo, "field 'tvRecomendedToDo'", TextView.class);
    target.tvNotRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.tvNotRecomendedToDo, "field 'tvNotRecomendedToDo'", TextView.class);
    target.rvRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.rvRecomendedToDo, "field 'rvRecomendedToDo'", RecyclerView.class);
    target.rvNotRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.rvNotRecomendedToDo, "field 'rvNotRecomendedToDo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BottomSheetBrileLorDetail target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvRecomendedToDo = null;
    target.tvNotRecomendedToDo = null;
    target.rvRecomendedToDo = null;
    target.rvNotRecomendedToDo = null;

    // Removing the listener drops the view's reference to the anonymous class, which itself holds
    // the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
