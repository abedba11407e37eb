/*
 * Connects the activity's view fields to views under a given root and clears them again. The
 * constructor looks up each ID with Utils.findRequiredViewAsType, which fails with the quoted
 * field name if a view is missing or has another type. unbind nulls the same seventeen fields and
 * may run only once per instance.
 */
package com.quatalia.farmerapps.ui.trader_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TraderDetailActivity target;

  public TraderDetailActivity_ViewBinding(TraderDetailActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.txt_collector_name = Utils.findRequiredViewAsType(source, R.id.txt_collector_name, "field 'txt_collector_name'", TextView.class);
    target.txt_plat_number = Utils.findRequiredViewAsType(source, R.id.txt_plat_number, "field 'txt_plat_number'", TextView.class);
    target.txt_distance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txt_distance'", TextView.class);
    target.chat_button = Utils.findRequiredViewAsType(source, R.id.chat_button, "field 'chat_button'", RelativeLayout.class);
    target.call_button = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'call_button'", RelativeLayout.class);
    // These two fields are bound from R.id.txt_confirm and R.id.img_confirm, so the field names
    // differ from their IDs.
    target.txt_call_confirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txt_call_confirm'", TextView.class);
    target.img_call_confirm = Utils.findRequiredViewAsType(source, R.id.img_confirm, "field 'img_call_confirm'", ImageView.class);
    target.txt_price_period = Utils.findRequiredViewAsType(source, R.id.txt_price_period, "field 'txt_price_period'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_quota_period = Utils.findRequiredViewAsType(source, R.id.txt_quota_period, "field 'txt_quota_period'", TextView.class);
    target.txt_quota = Utils.findRequiredViewAsType(source, R.id.txt_quota, "field 'txt_quota'", TextView.class);
    target.lay_incentive = Utils.findRequiredViewAsType(source, R.id.lay_incentive, "field 'lay_incentive'", LinearLayout.class);
    target.lay_schedule_container = Utils.findRequiredViewAsType(source, R.id.lay_schedule_container, "field 'lay_schedule_container'", LinearLayout.class);
    target.lay_schedule = Utils.findRequiredViewAsType(source, R.id.lay_schedule, "field 'lay_schedule'", LinearLayout.class);
    target.lay_schedule_empty = Utils.findRequiredViewAsType(source, R.id.lay_schedule_empty, "field 'lay_schedule_empty'", LinearLayout.class);
    target.txt_trader_schedule_caption = Utils.findRequiredViewAsType(source, R.id.txt_trader_schedule_caption, "field 'txt_trader_schedule_caption'", TextView.class);
  }

  @Override
  public void unbind() {
    TraderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this object keeps no hold on the
    // activity afterwards.
    this.target = null;

    target.mContainer = null;
    target.txt_collector_name = null;
    target.txt_plat_number = null;
    target.txt_distance = null;
    target.chat_button = null;
    target.call_button = null;
    target.txt_call_confirm = null;
    target.img_call_confirm = null;
    target.txt_price_period = null;
    target.txt_price = null;
    target.txt_quota_period = null;
    target.txt_quota = null;
    target.lay_incentive = null;
    target.lay_schedule_container = null;
    target.lay_schedule = null;
    target.lay_schedule_empty = null;
    target.txt_trader_schedule_caption = null;
  }
}
