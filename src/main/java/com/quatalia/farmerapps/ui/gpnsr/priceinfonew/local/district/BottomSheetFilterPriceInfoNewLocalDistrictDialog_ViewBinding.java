/*
 * Generated ButterKnife binding for the district filter bottom sheet. The constructor looks up
 * each required view (missing or wrong-typed views throw), stores three of them in the fragment's
 * fields, and sends clicks on four views to close, provinceClicked, reset and filter. Those four
 * views are kept here so unbind can detach their listeners and release them along with the fields.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BottomSheetFilterPriceInfoNewLocalDistrictDialog_ViewBinding implements Unbinder {
  private BottomSheetFilterPriceInfoNewLocalDistrictDialog target;

  private View closeView;

  private View districtView;

  private View resetView;

  private View applyView;

  @UiThread
  public BottomSheetFilterPriceInfoNewLocalDistrictDialog_ViewBinding(
      BottomSheetFilterPriceInfoNewLocalDistrictDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so one tap
    // runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etDistrict, "field 'etDistrict' and method 'provinceClicked'");
    target.etDistrict = Utils.castView(view, R.id.etDistrict, "field 'etDistrict'", EditText.class);
    districtView = view;
    // The district field serves as both a bound field and a click target, so the same view goes to
    // etDistrict and to provinceClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.provinceClicked();
      }
    });
    // Reset and apply have no field in the fragment; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'filter'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second call fail with IllegalStateException rather than
    // clearing views twice.
    BottomSheetFilterPriceInfoNewLocalDistrictDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etDistrict = null;

    // Removing the listeners stops the kept views from referring back to the fragment after it is
    // gone.
    closeView.setOnClickListener(null);
    closeView = null;
    districtView.setOnClickListener(null);
    districtView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
