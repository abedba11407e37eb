/*
 * Connects the filter dialog's layout to its fields and click handlers. The constructor looks up
 * each required view in the source view, casts it, and stores it on the dialog. It also attaches
 * debounced click listeners that call close, commodityClicked, filter and reset. The clicked views
 * are kept here so unbind can remove their listeners later. unbind can run once: it nulls the
 * dialog's view fields and these references, and a second call throws.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetFilterTraderTodayPriceDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  private BottomSheetFilterTraderTodayPriceDialog target;

  /**
   * The four clickable views are held only so unbind can clear their listeners.
   */
  private View ivCloseView;

  private View etCommodityView;

  private View btnApplyView;

  private View btnResetView;

  public BottomSheetFilterTraderTodayPriceDialog_ViewBinding(
      final BottomSheetFilterTraderTodayPriceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports the quoted description when the layout lacks this id, so a missing
    // view fails at binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
    // double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvCommodityType = Utils.findRequiredViewAsType(source, R.id.rvCommodityType, "field 'rvCommodityType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etCommodity, "field 'etCommodity' and method 'commodityClicked'");
    target.etCommodity = Utils.castView(view, R.id.etCommodity, "field 'etCommodity'", EditText.class);
    etCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commodityClicked();
      }
    });
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tvCommodity, "field 'tvCommodity'", TextView.class);
    target.tvLabelCommodityType = Utils.findRequiredViewAsType(source, R.id.tvLabelCommodityType, "field 'tvLabelCommodityType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'filter'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filter();
      }
    });
    // btnReset gets a listener but no field on the dialog, so nothing for it is assigned on the
    // target or nulled there later.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'reset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetFilterTraderTodayPriceDialog target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvCommodityType = null;
    target.etCommodity = null;
    target.tvCommodity = null;
    target.tvLabelCommodityType = null;
    target.btnApply = null;

    // Clearing each listener stops these views from calling back into the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    etCommodityView.setOnClickListener(null);
    etCommodityView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
