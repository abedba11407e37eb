/*
 * Connects the filter dialog's views and clicks. The constructor looks up each view by id in
 * source, casts it and stores it in the dialog's fields. It attaches debouncing click listeners
 * that call close, provinceClicked, reset and filter on the dialog. The four clickable views are
 * kept in this object's fields so unbind can detach their listeners. unbind also clears the
 * dialog's view fields, and it throws IllegalStateException if called a second time.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetFilterPriceInfoNewLocalProvinceDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private BottomSheetFilterPriceInfoNewLocalProvinceDialog target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the dialog's own
   * fields are cleared.
   */
  private View viewIvClose;

  private View viewEtProvince;

  private View viewBtnApply;

  private View viewBtnReset;

  public BottomSheetFilterPriceInfoNewLocalProvinceDialog_ViewBinding(
      final BottomSheetFilterPriceInfoNewLocalProvinceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description text names the
    // field and method in that failure.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run close
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvProductName = Utils.findRequiredViewAsType(source, R.id.rvProductName, "field 'rvProductName'", RecyclerView.class);
    // One lookup serves both the etProvince field and its click handler, which opens the province
    // picker.
    view = Utils.findRequiredView(source, R.id.etProvince, "field 'etProvince' and method 'provinceClicked'");
    target.etProvince = Utils.castView(view, R.id.etProvince, "field 'etProvince'", EditText.class);
    viewEtProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.provinceClicked();
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    // btnReset and btnApply are bound only for clicks and are not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'reset'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'filter'");
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetFilterPriceInfoNewLocalProvinceDialog target = this.target;
    // Guards against a second unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvProductName = null;
    target.etProvince = null;
    target.tvProvince = null;

    // Listeners are removed so the views no longer call into the released dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewEtProvince.setOnClickListener(null);
    viewEtProvince = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
  }
}
