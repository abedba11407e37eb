/*
 * Assigns each of TraderActivity's seven bound view fields from a view tree, and nulls them again
 * on unbind. One instance serves one bind, and unbind can succeed only once.
 */
package com.quatalia.farmerapps.ui.trader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderActivity_ViewBinding implements Unbinder {
  private TraderActivity target;

  /**
   * Each lookup throws if the id is missing or its view has another type, naming the quoted field
   * in the message.
   */
  public TraderActivity_ViewBinding(TraderActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", CoordinatorLayout.class);
    target.mListTrader = Utils.findRequiredViewAsType(source, R.id.list_agent, "field 'mListTrader'", LinearLayout.class);
    target.mBsToggle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toggle, "field 'mBsToggle'", LinearLayout.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TraderActivity target = this.target;
    // A second call throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mListTrader = null;
    target.mBsToggle = null;
    target.mLoader = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
  }
}
