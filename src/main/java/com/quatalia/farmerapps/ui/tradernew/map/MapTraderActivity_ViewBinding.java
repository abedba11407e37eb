/*
 * Binds MapTraderActivity's trader list container, bottom-sheet toggle card and toolbar from the
 * given root view. Utils.findRequiredViewAsType throws an exception naming the field when an id is
 * missing or has the wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.tradernew.map;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MapTraderActivity_ViewBinding implements Unbinder {
  private MapTraderActivity target;

  public MapTraderActivity_ViewBinding(MapTraderActivity target, View source) {
    this.target = target;

    target.mListTrader = Utils.findRequiredViewAsType(source, R.id.list_agent, "field 'mListTrader'", LinearLayout.class);
    target.mBsToggle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toggle, "field 'mBsToggle'", CardView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MapTraderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListTrader = null;
    target.mBsToggle = null;
    target.toolbar = null;
  }
}
