/*
 * Binds the three view fields of a TrainingManualTypeAdapter.ViewHolder from a chip row and clears
 * them on unbind. The constructor resolves each id under the source view into the holder's fields;
 * unbind nulls them and forgets the holder, so it works once.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingManualTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingManualTypeAdapter.ViewHolder target;

  public TrainingManualTypeAdapter$ViewHolder_ViewBinding(TrainingManualTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvCountFilter = Utils.findRequiredViewAsType(source, R.id.tvCountFilter, "field 'tvCountFilter'", TextView.class);
    // layBackground must be a ViewGroup, matching the holder's field type, or the lookup fails.
    target.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TrainingManualTypeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvCountFilter = null;
    target.layBackground = null;
  }
}
