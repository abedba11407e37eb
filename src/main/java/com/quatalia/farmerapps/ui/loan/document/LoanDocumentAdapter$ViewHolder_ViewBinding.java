/*
 * Looks up the four child views of a document list row and stores them in the holder's fields,
 * then clears them again on unbind. The constructor fills the holder; unbind nulls every field and
 * the stored target, so a second unbind throws.
 */
package com.quatalia.farmerapps.ui.loan.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanDocumentAdapter.ViewHolder target;

  public LoanDocumentAdapter$ViewHolder_ViewBinding(LoanDocumentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // The name label exists only in the document row; the other three ids match the photo row's
    // binding.
    target.tvLoanDocumentName = Utils.findRequiredViewAsType(source, R.id.tvLoanDocumentName, "field 'tvLoanDocumentName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
  }

  @Override
  public void unbind() {
    LoanDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so a second call hits the check above.
    this.target = null;

    target.ivImage = null;
    target.tvLoanDocumentName = null;
    target.tvDelete = null;
    target.layoutLoading = null;
  }
}
