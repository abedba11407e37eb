/*
 * Connects the three views of a GarsaNia seller row to the holder's fields and later clears them:
 * the constructor fills the fields from the inflated row, and unbind drops them and may run only
 * once.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GarsaNiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GarsaNiaAdapter.ViewHolder holder;

  public GarsaNiaAdapter$ViewHolder_ViewBinding(GarsaNiaAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts the view; ButterKnife throws if the view is
    // absent or of another type, and the quoted field name appears in that error.
    holder.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    holder.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    holder.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GarsaNiaAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields are reset, so a second unbind fails at the
    // null check above.
    this.holder = null;

    holder.tvGarsaNiaName = null;
    holder.tvGarsaNiaLocation = null;
    holder.ivGarsaNiaImage = null;
  }
}
