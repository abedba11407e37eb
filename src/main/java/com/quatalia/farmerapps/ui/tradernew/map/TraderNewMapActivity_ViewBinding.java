/*
 * The constructor looks up each view in the source and writes it into the activity's fields. It
 * keeps its own references to the four clickable views so that unbind can detach their listeners.
 * unbind then nulls every bound field and listener, and it may run only once per binding.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;

/**
 * Binds the layout's views and click handlers onto a TraderNewMapActivity and undoes it in unbind.
 * Every lookup is required, so a layout that lacks any of these ids fails here naming the field.
 */
public class TraderNewMapActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a second unbind finds null and throws instead of clearing again.
   */
  private TraderNewMapActivity target;
  /**
   * These are kept apart from the activity's fields because tvSearchThisArea has a click handler
   * but no activity field. unbind needs these references to remove the listeners.
   */
  private View viewLayTraderChat;
  private View viewLayTraderCall;
  private View viewTvSeeDetail;
  private View viewTvSearchThisArea;

  public TraderNewMapActivity_ViewBinding(final TraderNewMapActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click handler.
    View view;
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.layoutPrice = Utils.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
    target.dividerPrice = Utils.findRequiredView(source, R.id.dividerPrice, "field 'dividerPrice'");
    // The description string goes into the exception message if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.layTraderChat, "field 'layTraderChat' and method 'chatTrader'");
    target.layTraderChat = view;
    viewLayTraderChat = view;
    // Debounced, so a quick double tap runs chatTrader once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatTrader();
      }
    });
    view = Utils.findRequiredView(source, R.id.layTraderCall, "field 'layTraderCall' and method 'callTrader'");
    target.layTraderCall = view;
    viewLayTraderCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTrader();
      }
    });
    // The typed lookup also checks the view's class, and fails with the field name if the layout
    // holds another type under this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTraderImage = Utils.findRequiredViewAsType(source, R.id.ivTraderImage, "field 'ivTraderImage'", ImageView.class);
    target.tvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfo, "field 'tvTraderPriceInfo'", TextView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tvTraderName, "field 'tvTraderName'", TextView.class);
    target.tvTraderDate = Utils.findRequiredViewAsType(source, R.id.tvTraderDate, "field 'tvTraderDate'", TextView.class);
    target.tvTraderDistance = Utils.findRequiredViewAsType(source, R.id.tvTraderDistance, "field 'tvTraderDistance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvLabelTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderCommodity, "field 'tvLabelTraderCommodity'", TextView.class);
    // The layout must use this FlowLayout class from the chat SDK package, or the typed lookup
    // fails.
    target.listCommodity = Utils.findRequiredViewAsType(source, R.id.listCommodity, "field 'listCommodity'", FlowLayout.class);
    // First found as a plain View so the same object can be cast for the field and kept for the
    // listener. castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSeeDetail, "field 'tvSeeDetail' and method 'goToDetail'");
    target.tvSeeDetail = Utils.castView(view, R.id.tvSeeDetail, "field 'tvSeeDetail'", TextView.class);
    viewTvSeeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDetail();
      }
    });
    // Only the click handler is bound here, so unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.tvSearchThisArea, "method 'searchThisArea'");
    viewTvSearchThisArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchThisArea();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before the views are cleared, which makes a repeated call
    // throw IllegalStateException.
    TraderNewMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mainLayout = null;
    target.layoutPrice = null;
    target.dividerPrice = null;
    target.layTraderChat = null;
    target.layTraderCall = null;
    target.toolbar = null;
    target.ivTraderImage = null;
    target.tvTraderPriceInfo = null;
    target.tvTraderName = null;
    target.tvTraderDate = null;
    target.tvTraderDistance = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvLabelTraderCommodity = null;
    target.listCommodity = null;
    target.tvSeeDetail = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewLayTraderChat.setOnClickListener(null);
    viewLayTraderChat = null;
    viewLayTraderCall.setOnClickListener(null);
    viewLayTraderCall = null;
    viewTvSeeDetail.setOnClickListener(null);
    viewTvSeeDetail = null;
    viewTvSearchThisArea.setOnClickListener(null);
    viewTvSearchThisArea = null;
  }
}
