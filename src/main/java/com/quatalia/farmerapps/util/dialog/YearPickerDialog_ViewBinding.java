/*
 * Binds the year-picker dialog's views to its fields and wires the next and previous arrows to its
 * nextYear and prevYear methods; unbind reverses this. The constructor needs the dialog's inflated
 * layout as source, because each lookup is required and fails when the id is missing.
 */
package com.quatalia.farmerapps.util.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class YearPickerDialog_ViewBinding implements Unbinder {
  private YearPickerDialog target;

  private View viewIvNext;

  private View viewIvPrev;

  public YearPickerDialog_ViewBinding(YearPickerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'nextYear'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    // The view is kept so that unbind can still detach its listener after the target field has
    // been cleared.
    viewIvNext = view;
    // The debouncing listener drops taps that come in quick succession, so a single tap moves the
    // year only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrev, "field 'ivPrev' and method 'prevYear'");
    target.ivPrev = Utils.castView(view, R.id.ivPrev, "field 'ivPrev'", ImageView.class);
    viewIvPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevYear();
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rvYear, "field 'rvYear'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YearPickerDialog target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    target.ivNext = null;
    target.ivPrev = null;
    target.tvYear = null;
    target.rvYear = null;

    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvPrev.setOnClickListener(null);
    viewIvPrev = null;
  }
}
