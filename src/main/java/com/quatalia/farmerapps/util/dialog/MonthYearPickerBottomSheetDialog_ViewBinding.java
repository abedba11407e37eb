/*
 * Binds the month-and-year picker's views by id to its fields, including two separate lists for
 * months and years, and routes clicks on the close icon and OK button to close() and ok(). unbind
 * reverses each assignment and listener and throws if it is called twice.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MonthYearPickerBottomSheetDialog_ViewBinding implements Unbinder {
  private MonthYearPickerBottomSheetDialog target;

  private View closeView;

  private View okView;

  @UiThread
  public MonthYearPickerBottomSheetDialog_ViewBinding(final MonthYearPickerBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or holds another view type, the lookup fails with an error naming
    // ivClose and close from this string.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Debouncing drops a click that arrives before the previous one was handled, so a double tap
    // does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ok() dismisses and then calls the dialog's listener, so one debounced click gives one
        // callback.
        target.ok(v);
      }
    });
    // rvMonth and rvYear must both exist in the layout, because each lookup is required and fails
    // when the id is absent.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rvMonth, "field 'rvMonth'", RecyclerView.class);
    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rvYear, "field 'rvYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthYearPickerBottomSheetDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.btnOk = null;
    target.rvMonth = null;
    target.rvYear = null;

    // Removing both listeners drops the anonymous classes' hold on the dialog once its views are
    // released.
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
