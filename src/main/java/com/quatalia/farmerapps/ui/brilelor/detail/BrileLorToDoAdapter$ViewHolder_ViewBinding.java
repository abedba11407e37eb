/*
 * Binds the title and description text views of one to-do row holder from its item view, and sets
 * both to null on unbind. A missing id or the wrong view type fails during the lookup, and a
 * second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.brilelor.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BrileLorToDoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrileLorToDoAdapter.ViewHolder target;

  public BrileLorToDoAdapter$ViewHolder_ViewBinding(BrileLorToDoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBrileLorTitle = Utils.findRequiredViewAsType(source, R.id.tvBrileLorTitle, "field 'tvBrileLorTitle'", TextView.class);
    target.tvBrileLorDescription = Utils.findRequiredViewAsType(source, R.id.tvBrileLorDescription, "field 'tvBrileLorDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BrileLorToDoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrileLorTitle = null;
    target.tvBrileLorDescription = null;
  }
}
