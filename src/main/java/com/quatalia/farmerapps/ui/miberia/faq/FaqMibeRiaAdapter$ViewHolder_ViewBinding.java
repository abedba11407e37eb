/*
 * Fills the title, arrow and progress bar fields of a FAQ row holder from its item view, and
 * clears them on unbind.
 */
package com.quatalia.farmerapps.ui.miberia.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FaqMibeRiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqMibeRiaAdapter.ViewHolder target;

  public FaqMibeRiaAdapter$ViewHolder_ViewBinding(FaqMibeRiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FaqMibeRiaAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.arrow = null;
    target.pbLoader = null;
  }
}
