/*
 * Looks up the toolbar and frame on construction and assigns them to the activity's fields. unbind
 * clears them.
 */
package com.quatalia.farmerapps.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    // These are required lookups, so a layout without these ids, or with views of another type,
    // fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
  }
}
