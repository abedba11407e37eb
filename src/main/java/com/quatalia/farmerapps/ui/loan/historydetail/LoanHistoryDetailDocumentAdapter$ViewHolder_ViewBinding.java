/*
 * Connects a document-row ViewHolder to its image, name and edit views by id; unbind clears those
 * three fields again and throws if called a second time.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanHistoryDetailDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanHistoryDetailDocumentAdapter.ViewHolder target;

  public LoanHistoryDetailDocumentAdapter$ViewHolder_ViewBinding(
      LoanHistoryDetailDocumentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or holds a view of a different class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvLoanDocumentName = Utils.findRequiredViewAsType(source, R.id.tvLoanDocumentName, "field 'tvLoanDocumentName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanHistoryDetailDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above catches repeated unbind calls.
    this.target = null;

    target.ivImage = null;
    target.tvLoanDocumentName = null;
    target.tvEdit = null;
  }
}
