/*
 * Binds the fragment's list and loading views. The constructor looks each id up in the inflated
 * layout and stores the view in the fragment's field, failing if an id is absent, and unbind
 * clears both fields.
 */
package com.quatalia.farmerapps.ui.kiosknew.seller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GarsaNiaFragment_ViewBinding implements Unbinder {
  private GarsaNiaFragment target;

  @UiThread
  public GarsaNiaFragment_ViewBinding(GarsaNiaFragment target, View source) {
    this.target = target;

    target.rvGarsaNia = Utils.findRequiredViewAsType(source, R.id.rvGarsaNia, "field 'rvGarsaNia'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    GarsaNiaFragment target = this.target;
    // A second unbind throws rather than passing silently, because the first call already dropped
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGarsaNia = null;
    target.layoutLoading = null;
  }
}
