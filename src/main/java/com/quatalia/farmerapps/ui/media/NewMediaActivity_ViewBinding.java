/*
 * Binds the activity's toolbar field to its view by id and clears it on unbind. A missing or
 * non-Toolbar view throws at bind time, and a second unbind throws because the target is already
 * null.
 */
package com.quatalia.farmerapps.ui.media;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewMediaActivity_ViewBinding implements Unbinder {
  private NewMediaActivity target;

  public NewMediaActivity_ViewBinding(NewMediaActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
