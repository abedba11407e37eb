/*
 * Looks up the three views of a KpPaketDataAdapter row inside its item view and assigns them to
 * the holder's fields. Each lookup throws if the id is missing or has another view type. unbind
 * nulls the fields again.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaketDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpPaketDataAdapter.ViewHolder target;

  public KpPaketDataAdapter$ViewHolder_ViewBinding(KpPaketDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    KpPaketDataAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNominal = null;
    target.tvPrice = null;
    target.cardView = null;
  }
}
