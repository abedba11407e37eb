/*
 * Links a PulsaAdapter.ViewHolder to the views in its row layout. The constructor assigns the
 * three view fields by id, and unbind nulls them again. Each is meant to run once, in that order.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PulsaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PulsaAdapter.ViewHolder target;

  public PulsaAdapter$ViewHolder_ViewBinding(PulsaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PulsaAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNominal = null;
    target.tvPrice = null;
    target.cardView = null;
  }
}
