/*
 * Connects the icon, number, name and card views of a recent-transaction row to a
 * KpRecentPDAMAdapter.ViewHolder, then disconnects them. The constructor fills the holder's fields
 * from source by id. unbind nulls them and works only once.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpRecentPDAMAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which lets a repeated unbind be detected.
   */
  private KpRecentPDAMAdapter.ViewHolder holder;

  @UiThread
  public KpRecentPDAMAdapter$ViewHolder_ViewBinding(KpRecentPDAMAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The lookup fails with an exception naming the field when the id is absent or the view is not
    // of the requested type.
    holder.ivOperator = Utils.findRequiredViewAsType(source, R.id.iv_operator, "field 'ivOperator'", ImageView.class);
    holder.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpRecentPDAMAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, so any further unbind call hits the IllegalStateException.
    this.holder = null;

    holder.ivOperator = null;
    holder.tvPhoneNumber = null;
    holder.tvPrice = null;
    holder.cardView = null;
  }
}
