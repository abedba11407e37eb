/*
 * Attaches MyFarmDalleMexAddActivity's view fields to views found under the given source view and
 * hooks clicks on six of them to activity methods (showDatePicker, changePeriod, next, getFarm,
 * getCommodity, backClicked). Every lookup happens once, in the constructor. A required lookup
 * throws if the id is absent, so the layout and the activity's fields must stay in step. Each
 * clickable view is also kept in a private field here, so that unbind can detach its listener.
 * unbind nulls the activity's view fields and listeners, and may run only once.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class MyFarmDalleMexAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private MyFarmDalleMexAddActivity target;

  /**
   * This and the five fields below hold the clickable views only so unbind can remove their
   * listeners; they are never read elsewhere.
   */
  private View viewDate;

  private View viewSeason;

  private View viewNext;

  private View viewFarm;

  private View viewCommodity;

  private View viewBack;

  public MyFarmDalleMexAddActivity_ViewBinding(MyFarmDalleMexAddActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    // The quoted description is only used to build the exception message when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.etDalleMexDate, "field 'etDalleMexDate' and method 'showDatePicker'");
    target.etDalleMexDate = Utils.castView(view, R.id.etDalleMexDate, "field 'etDalleMexDate'", EditText.class);
    viewDate = view;
    // The debouncing listener drops a second click that arrives before the next frame, so a fast
    // double tap opens the date picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDalleMexSeason, "field 'etDalleMexSeason' and method 'changePeriod'");
    target.etDalleMexSeason = Utils.castView(view, R.id.etDalleMexSeason, "field 'etDalleMexSeason'", EditText.class);
    viewSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePeriod();
      }
    });
    // Views without a click handler are fetched with a type check only and need no stored
    // reference.
    target.etDalleMexSeedPlanted = Utils.findRequiredViewAsType(source, R.id.etDalleMexSeedPlanted, "field 'etDalleMexSeedPlanted'", CurrencyEditText.class);
    target.tvLabelErrorDalleMexPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelErrorDalleMexPlanted, "field 'tvLabelErrorDalleMexPlanted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    // btnNext is stored as a plain View, so no cast is performed.
    target.btnNext = view;
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rvPicture, "field 'rvPicture'", RecyclerView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etFarm, "field 'etFarm' and method 'getFarm'");
    target.etFarm = Utils.castView(view, R.id.etFarm, "field 'etFarm'", EditText.class);
    viewFarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.etCommodity, "field 'etCommodity' and method 'getCommodity'");
    target.etCommodity = Utils.castView(view, R.id.etCommodity, "field 'etCommodity'", EditText.class);
    viewCommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCommodity();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvLabelPicturePlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelPicturePlanted, "field 'tvLabelPicturePlanted'", TextView.class);
    target.tvLabelNumberPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelNumberPlanted, "field 'tvLabelNumberPlanted'", TextView.class);
    target.tvNumberPlantedUom = Utils.findRequiredViewAsType(source, R.id.tvNumberPlantedUom, "field 'tvNumberPlantedUom'", TextView.class);
    target.tvTitleUom = Utils.findRequiredViewAsType(source, R.id.tvTitleUom, "field 'tvTitleUom'", TextView.class);
    target.tvLabelValueStockTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelValueStockTitle, "field 'tvLabelValueStockTitle'", TextView.class);
    // btnBack has no activity field; viewBack is the only reference kept, used solely to detach
    // the listener later.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyFarmDalleMexAddActivity target = this.target;
    // A second unbind call fails here with IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDalleMexStock = null;
    target.etDalleMexDate = null;
    target.etDalleMexSeason = null;
    target.etDalleMexSeedPlanted = null;
    target.tvLabelErrorDalleMexPlanted = null;
    target.btnNext = null;
    target.rvPicture = null;
    target.tvStep = null;
    target.etFarm = null;
    target.etCommodity = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvLabelPicturePlanted = null;
    target.tvLabelNumberPlanted = null;
    target.tvNumberPlantedUom = null;
    target.tvTitleUom = null;
    target.tvLabelValueStockTitle = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // the activity reachable after unbind.
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewSeason.setOnClickListener(null);
    viewSeason = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewFarm.setOnClickListener(null);
    viewFarm = null;
    viewCommodity.setOnClickListener(null);
    viewCommodity = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
