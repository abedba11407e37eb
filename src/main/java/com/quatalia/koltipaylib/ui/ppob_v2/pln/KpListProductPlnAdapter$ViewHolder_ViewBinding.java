/*
 * Binds the nominal and price TextViews, the clickable CardView and its inner RelativeLayout of
 * one prepaid-product row into a KpListProductPlnAdapter.ViewHolder. unbind sets those four fields
 * back to null.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpListProductPlnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListProductPlnAdapter.ViewHolder target;

  @UiThread
  public KpListProductPlnAdapter$ViewHolder_ViewBinding(KpListProductPlnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.F9, "field 'tvNominal'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.U9, "field 'tvPrice'", TextView.class);
    // cardView receives the click listener in the adapter, and rlCardView is the layout whose
    // background marks a disabled product.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.F0, "field 'cardView'", CardView.class);
    target.rlCardView = Utils.findRequiredViewAsType(source, R.id.b7, "field 'rlCardView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpListProductPlnAdapter.ViewHolder target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNominal = null;
    target.tvPrice = null;
    target.cardView = null;
    target.rlCardView = null;
  }
}
