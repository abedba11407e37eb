/*
 * ButterKnife binding for IdNameAdapter's ViewHolder. It finds the tvItem TextView in the item
 * view and stores it in the holder, throwing if the view is absent. unbind clears the field and
 * throws if called twice.
 */
package com.quatalia.farmerapps.ui.idname;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class IdNameAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private IdNameAdapter.ViewHolder target;

  public IdNameAdapter$ViewHolder_ViewBinding(IdNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    IdNameAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvItem = null;
  }
}
