/*
 * Binds the eight views of one detail row onto an AoDetailAdapter.MyViewHolder and clears them in
 * unbind. These are the category, index and question texts, the three answer labels, the dot and
 * the left layout. Each lookup needs the id to exist with the stated view type, or it fails with
 * an error naming the field. unbind works once and throws on a repeat call.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AoDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AoDetailAdapter.MyViewHolder target;

  public AoDetailAdapter$MyViewHolder_ViewBinding(AoDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tvGood, "field 'tvGood'", TextView.class);
    target.tvMedium = Utils.findRequiredViewAsType(source, R.id.tvMedium, "field 'tvMedium'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tvBad, "field 'tvBad'", TextView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
    // layLeft is bound as a LinearLayout, while AoDetailAdapter casts its layout params to
    // RelativeLayout params. The row layout must therefore place it directly inside a
    // RelativeLayout.
    target.layLeft = Utils.findRequiredViewAsType(source, R.id.layLeft, "field 'layLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AoDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvIndex = null;
    target.tvQuestion = null;
    target.tvGood = null;
    target.tvMedium = null;
    target.tvBad = null;
    target.ivDot = null;
    target.layLeft = null;
  }
}
