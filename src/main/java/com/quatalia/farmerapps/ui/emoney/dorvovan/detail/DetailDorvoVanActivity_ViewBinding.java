/*
 * Binds the detail screen's views to the activity's fields and wires the click handlers for the
 * use button and the history row. It keeps its own references to the two clickable views, so
 * unbind can detach their listeners even after the activity's fields are cleared.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DetailDorvoVanActivity_ViewBinding implements Unbinder {
  private DetailDorvoVanActivity target;

  private View btnUseDorvoVanView;

  private View layHistoryView;

  public DetailDorvoVanActivity_ViewBinding(final DetailDorvoVanActivity target, View source) {
    this.target = target;

    View view;
    target.tvDorvoVanTermAndCondition = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanTermAndCondition, "field 'tvDorvoVanTermAndCondition'", TextView.class);
    target.tvDorvoVanHowToUse = Utils.findRequiredViewAsType(source, R.id.tvDorvoVanHowToUse, "field 'tvDorvoVanHowToUse'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // This view serves both as a field and as a click target, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btnUseDorvoVan, "field 'btnUseDorvoVan' and method 'useDorvoVan'");
    target.btnUseDorvoVan = view;
    btnUseDorvoVanView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession, so a fast
    // double tap calls useDorvoVan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.useDorvoVan();
      }
    });
    target.slTvAmount = Utils.findRequiredView(source, R.id.slTvAmount, "field 'slTvAmount'");
    // The history row is bound only for its click method; the activity has no field for it, so it
    // is never nulled on the target.
    view = Utils.findRequiredView(source, R.id.layHistoryDorvoVanUse, "method 'showHistoryDorvoVanUse'");
    layHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHistoryDorvoVanUse();
      }
    });
  }

  @Override
  public void unbind() {
    DetailDorvoVanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDorvoVanTermAndCondition = null;
    target.tvDorvoVanHowToUse = null;
    target.tvAmount = null;
    target.btnUseDorvoVan = null;
    target.slTvAmount = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    btnUseDorvoVanView.setOnClickListener(null);
    btnUseDorvoVanView = null;
    layHistoryView.setOnClickListener(null);
    layHistoryView = null;
  }
}
