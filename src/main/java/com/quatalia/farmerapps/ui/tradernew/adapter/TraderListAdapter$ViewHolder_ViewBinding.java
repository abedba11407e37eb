/*
 * A binder for TraderListAdapter$ViewHolder. Its constructor requires an ivTraderImage ImageView
 * in the source view and then ends by throwing. unbind always throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TraderListAdapter$ViewHolder_ViewBinding(TraderListAdapter$ViewHolder target,
      View source) {
    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.ivTraderImage, "field 'ivTraderImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
