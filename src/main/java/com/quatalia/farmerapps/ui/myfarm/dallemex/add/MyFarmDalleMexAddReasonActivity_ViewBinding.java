/*
 * Connects the activity's view fields to the views in its layout and wires the back, save and
 * reason-row clicks to back, next and clickedReason. The constructor does all lookups, and unbind
 * clears the fields and listeners again.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;

public class MyFarmDalleMexAddReasonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private MyFarmDalleMexAddReasonActivity target;

  private View btnBackView;

  private View btnSaveView;

  private View reasonLayoutView;

  /**
   * Each lookup searches source by id and fails with the quoted field name in its message if the
   * view is missing or of another type.
   */
  public MyFarmDalleMexAddReasonActivity_ViewBinding(
      MyFarmDalleMexAddReasonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    target.tvLabelDalleMexUnusedSeed = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexUnusedSeed, "field 'tvLabelDalleMexUnusedSeed'", TextView.class);
    target.tvLabelDalleMexDetailReason = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexDetailReason, "field 'tvLabelDalleMexDetailReason'", TextView.class);
    target.etDalleMexReasonDetail = Utils.findRequiredViewAsType(source, R.id.etDalleMexReasonDetail, "field 'etDalleMexReasonDetail'", EditText.class);
    target.etDalleMexRemarks = Utils.findRequiredViewAsType(source, R.id.etDalleMexRemarks, "field 'etDalleMexRemarks'", EditText.class);
    // btnBack is declared as a plain View, so no cast is needed; the view is also kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
    target.btnBack = view;
    btnBackView = view;
    // The debouncing listener drops rapid repeat taps, so one press calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'next'");
    target.btnSave = view;
    btnSaveView = view;
    // Taps reach next(), which only opens the confirmation sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.tvLabelDalleMexReason = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexReason, "field 'tvLabelDalleMexReason'", TextView.class);
    // This view is both a field and a click target, so the raw view is kept for unbind while the
    // field gets the LinearLayout cast.
    view = Utils.findRequiredView(source, R.id.layoutDalleMexReason, "field 'layoutDalleMexReason' and method 'clickedReason'");
    target.layoutDalleMexReason = Utils.castView(view, R.id.layoutDalleMexReason, "field 'layoutDalleMexReason'", LinearLayout.class);
    reasonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedReason();
      }
    });
    // The chip container uses the FlowLayout type, which the activity fills with one TextView per
    // reason.
    target.layoutDalleMexReasonList = Utils.findRequiredViewAsType(source, R.id.layoutDalleMexReasonList, "field 'layoutDalleMexReasonList'", FlowLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLabelValueStockTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelValueStockTitle, "field 'tvLabelValueStockTitle'", TextView.class);
    target.tvTitleUom = Utils.findRequiredViewAsType(source, R.id.tvTitleUom, "field 'tvTitleUom'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexAddReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDalleMexStock = null;
    target.tvLabelDalleMexUnusedSeed = null;
    target.tvLabelDalleMexDetailReason = null;
    target.etDalleMexReasonDetail = null;
    target.etDalleMexRemarks = null;
    target.btnBack = null;
    target.btnSave = null;
    target.tvLabelDalleMexReason = null;
    target.layoutDalleMexReason = null;
    target.layoutDalleMexReasonList = null;
    target.tvTitle = null;
    target.tvLabelValueStockTitle = null;
    target.tvTitleUom = null;
    target.tvStep = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    reasonLayoutView.setOnClickListener(null);
    reasonLayoutView = null;
  }
}
