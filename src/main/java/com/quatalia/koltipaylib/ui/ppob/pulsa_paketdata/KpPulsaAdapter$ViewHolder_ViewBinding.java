/*
 * Looks up the four views of a KpPulsaAdapter row and assigns them to the holder; unbind nulls
 * them and throws if called twice. Each lookup fails at bind time if the id is missing or has
 * another view type.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPulsaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpPulsaAdapter.ViewHolder target;

  public KpPulsaAdapter$ViewHolder_ViewBinding(KpPulsaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // rlCardView is the layer whose background KpPulsaAdapter changes to the gray outline for
    // disabled products.
    target.rlCardView = Utils.findRequiredViewAsType(source, R.id.rl_card_view, "field 'rlCardView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KpPulsaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNominal = null;
    target.tvPrice = null;
    target.cardView = null;
    target.rlCardView = null;
  }
}
