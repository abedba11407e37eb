/*
 * ButterKnife-style binder for the category dialog. It looks up the close icon, title, list and
 * select button in the inflated view and assigns them to the dialog's package-private fields. It
 * also routes clicks to close() and filter(). unbind reverses all of this.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.productcategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetDalleMexProductCategoryDialog_ViewBinding implements Unbinder {
  private BottomSheetDalleMexProductCategoryDialog target;

  private View ivCloseView;

  private View btnSelectView;

  public BottomSheetDalleMexProductCategoryDialog_ViewBinding(
      BottomSheetDalleMexProductCategoryDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing wrapper ignores rapid repeat taps, so one gesture cannot dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    // The select button is only a click target, so the view is kept solely to detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.btnSelect, "method 'filter'");
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetDalleMexProductCategoryDialog target = this.target;
    // Unbinding works only once; a second call fails fast rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvItem = null;

    // Listeners are removed so the views no longer hold the dialog through these anonymous
    // classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
