/*
 * Looks up the four child views of a photo list row and stores them in the holder's fields, then
 * clears them again on unbind. The constructor fills the holder; unbind nulls every field and the
 * stored target, so a second unbind throws.
 */
package com.quatalia.farmerapps.ui.loan.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocumentAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private LoanDocumentAdapter.PhotoViewHolder target;

  public LoanDocumentAdapter$PhotoViewHolder_ViewBinding(LoanDocumentAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // ButterKnife's lookup throws, naming the field in the message, if the id is missing from the
    // row layout or the view has another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvShowExample = Utils.findRequiredViewAsType(source, R.id.tvShowExample, "field 'tvShowExample'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    // layoutLoading is typed as a plain View, so only its presence is checked, not its class.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    LoanDocumentAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvShowExample = null;
    target.tvDelete = null;
    target.layoutLoading = null;
  }
}
