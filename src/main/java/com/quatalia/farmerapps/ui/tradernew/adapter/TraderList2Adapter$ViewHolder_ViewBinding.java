/*
 * Connects a trader list row's child views to the fields of TraderList2Adapter.ViewHolder by id,
 * and clears those fields again on unbind. The constructor does every lookup at once. If the row
 * layout lacks one of the fifteen ids, or a typed field finds a view that is not its ImageView,
 * TextView or FlowLayout, construction fails with an exception naming that field. unbind may run
 * only once per instance, because it clears the target it uses as its own state.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;

public class TraderList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private TraderList2Adapter.ViewHolder target;

  public TraderList2Adapter$ViewHolder_ViewBinding(TraderList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text appears only in the error message raised when the id is missing or the
    // view has the wrong type.
    target.ivTraderImage = Utils.findRequiredViewAsType(source, R.id.ivTraderImage, "field 'ivTraderImage'", ImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tvTraderName, "field 'tvTraderName'", TextView.class);
    target.tvTraderDistance = Utils.findRequiredViewAsType(source, R.id.tvTraderDistance, "field 'tvTraderDistance'", TextView.class);
    target.tvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfo, "field 'tvTraderPriceInfo'", TextView.class);
    // Looked up as plain View because the adapter only toggles the enabled state and sets click
    // listeners on the chat and call areas.
    target.layTraderChat = Utils.findRequiredView(source, R.id.layTraderChat, "field 'layTraderChat'");
    target.layTraderCall = Utils.findRequiredView(source, R.id.layTraderCall, "field 'layTraderCall'");
    target.listCommodity = Utils.findRequiredViewAsType(source, R.id.listCommodity, "field 'listCommodity'", FlowLayout.class);
    target.tvTraderDate = Utils.findRequiredViewAsType(source, R.id.tvTraderDate, "field 'tvTraderDate'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tvSeeDetail, "field 'tvSeeDetail'", TextView.class);
    target.tvTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodity, "field 'tvTraderCommodity'", TextView.class);
    target.tvTraderCommodityType = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodityType, "field 'tvTraderCommodityType'", TextView.class);
    target.tvLabelTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderCommodity, "field 'tvLabelTraderCommodity'", TextView.class);
    target.layoutDate = Utils.findRequiredView(source, R.id.layoutDate, "field 'layoutDate'");
    target.dividerPrice = Utils.findRequiredView(source, R.id.dividerPrice, "field 'dividerPrice'");
    target.layoutPrice = Utils.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
  }

  @Override
  public void unbind() {
    TraderList2Adapter.ViewHolder target = this.target;
    // target is cleared on the next line, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so a holder that outlives
    // its row no longer keeps them reachable.
    target.ivTraderImage = null;
    target.tvTraderName = null;
    target.tvTraderDistance = null;
    target.tvTraderPriceInfo = null;
    target.layTraderChat = null;
    target.layTraderCall = null;
    target.listCommodity = null;
    target.tvTraderDate = null;
    target.tvSeeDetail = null;
    target.tvTraderCommodity = null;
    target.tvTraderCommodityType = null;
    target.tvLabelTraderCommodity = null;
    target.layoutDate = null;
    target.dividerPrice = null;
    target.layoutPrice = null;
  }
}
