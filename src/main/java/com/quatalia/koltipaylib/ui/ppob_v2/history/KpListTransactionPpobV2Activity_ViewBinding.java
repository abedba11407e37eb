/*
 * Wires the list activity's annotated fields and click handlers to views in the inflated layout,
 * in the manner of ButterKnife's view binding. The constructor looks up each required view by id
 * and assigns it to the activity. It attaches debounced click listeners that call back() and
 * showFilter(), and keeps those two views so unbind can detach their listeners. unbind reverses
 * all of this and can be called only once.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListTransactionPpobV2Activity_ViewBinding implements Unbinder {
  private KpListTransactionPpobV2Activity target;

  private View viewBack;

  private View viewFilter;

  public KpListTransactionPpobV2Activity_ViewBinding(final KpListTransactionPpobV2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if a view with this id is missing or has another type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'tvDateRange'", TextView.class);
    target.icNoHistory = Utils.findRequiredViewAsType(source, R.id.icNoHistory, "field 'icNoHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot trigger back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "method 'showFilter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    KpListTransactionPpobV2Activity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvDateRange = null;
    target.icNoHistory = null;

    // The listeners are detached before the references are dropped, so the anonymous listeners no
    // longer keep the activity reachable through these views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
