/*
 * Looks up the four views of a KpRecentBPJSAdapter row and assigns them to the holder; unbind sets
 * them back to null. Each lookup throws at bind time if the id is missing or has a different view
 * type.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpRecentBPJSAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpRecentBPJSAdapter.ViewHolder target;

  public KpRecentBPJSAdapter$ViewHolder_ViewBinding(KpRecentBPJSAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOperator = Utils.findRequiredViewAsType(source, R.id.iv_operator, "field 'ivOperator'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    KpRecentBPJSAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOperator = null;
    target.tvPhoneNumber = null;
    target.tvPrice = null;
    target.cardView = null;
  }
}
