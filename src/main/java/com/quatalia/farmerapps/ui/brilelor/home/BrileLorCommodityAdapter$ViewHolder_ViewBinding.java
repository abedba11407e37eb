/*
 * Fills the six view fields of a commodity row holder from its item view: the name, the expand
 * arrow, the two summary texts, the see-detail link and the expandable section. layoutExpand is
 * looked up as a plain View with no cast, because the adapter only changes its visibility. No
 * click listeners are attached here, since the adapter sets them on each bind. unbind sets the
 * fields to null and throws if run twice.
 */
package com.quatalia.farmerapps.ui.brilelor.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BrileLorCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrileLorCommodityAdapter.ViewHolder target;

  public BrileLorCommodityAdapter$ViewHolder_ViewBinding(
      BrileLorCommodityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tvCommodityName, "field 'tvCommodityName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.tvRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.tvRecomendedToDo, "field 'tvRecomendedToDo'", TextView.class);
    target.tvNotRecomendedToDo = Utils.findRequiredViewAsType(source, R.id.tvNotRecomendedToDo, "field 'tvNotRecomendedToDo'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tvSeeDetail, "field 'tvSeeDetail'", TextView.class);
    target.layoutExpand = Utils.findRequiredView(source, R.id.layoutExpand, "field 'layoutExpand'");
  }

  @Override
  public void unbind() {
    BrileLorCommodityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.ivExpand = null;
    target.tvRecomendedToDo = null;
    target.tvNotRecomendedToDo = null;
    target.tvSeeDetail = null;
    target.layoutExpand = null;
  }
}
