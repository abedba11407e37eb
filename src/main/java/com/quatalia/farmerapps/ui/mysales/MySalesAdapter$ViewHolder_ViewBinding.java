/*
 * Binding for MySalesAdapter$ViewHolder: the constructor looks up a required ImageView by id in
 * the source view and keeps no reference to it.
 */
package com.quatalia.farmerapps.ui.mysales;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MySalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MySalesAdapter$ViewHolder_ViewBinding(MySalesAdapter$ViewHolder target, View source) {
    ImageView sellerImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Throws on every call, since no binding is stored to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
