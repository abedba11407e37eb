/*
 * Wires the status bottom sheet's views. It finds the close icon, the title, the
 * slRvStatusVelbeDorStatus view and the RecyclerView in the inflated layout, assigns them to the
 * dialog's fields, and routes close-icon clicks to ok(); unbind reverses all of this.
 */
package com.quatalia.farmerapps.ui.velbedor.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VelbeDorStatusBottomSheetDialog_ViewBinding implements Unbinder {
  private VelbeDorStatusBottomSheetDialog target;

  /**
   * Kept here so unbind can still reach the view and remove its listener after the dialog's own
   * field has been set to null.
   */
  private View viewIvClose;

  public VelbeDorStatusBottomSheetDialog_ViewBinding(final VelbeDorStatusBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivClose field and the ok() click handler, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ok'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.slRvStatusVelbeDorStatus = Utils.findRequiredView(source, R.id.slRvStatusVelbeDorStatus, "field 'slRvStatusVelbeDorStatus'");
    target.rvStatusVelbeDorStatus = Utils.findRequiredViewAsType(source, R.id.rvStatusVelbeDorStatus, "field 'rvStatusVelbeDorStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VelbeDorStatusBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.slRvStatusVelbeDorStatus = null;
    target.rvStatusVelbeDorStatus = null;

    // The anonymous listener holds the dialog, so removing it drops the view's reference to the
    // dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
