/*
 * Looks up the four views of a community row by id and stores them in the fields of a
 * GpsnrCommunityAdapter.ViewHolder. The constructor fills every field at once, and unbind clears
 * them again. The holder is kept only until unbind is called.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GpsnrCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GpsnrCommunityAdapter.ViewHolder target;

  @UiThread
  public GpsnrCommunityAdapter$ViewHolder_ViewBinding(GpsnrCommunityAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    // A required lookup fails with an exception when the id is missing from the inflated layout or
    // the view has another type; the quoted text names the field in that error.
    target.ivCommunityPhoto = Utils.findRequiredViewAsType(source, R.id.ivCommunityPhoto, "field 'ivCommunityPhoto'", ImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityDescription = Utils.findRequiredViewAsType(source, R.id.tvCommunityDescription, "field 'tvCommunityDescription'", TextView.class);
    target.btnCommunityView = Utils.findRequiredViewAsType(source, R.id.btnCommunityView, "field 'btnCommunityView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsnrCommunityAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityPhoto = null;
    target.tvCommunityName = null;
    target.tvCommunityDescription = null;
    target.btnCommunityView = null;
  }
}
