/*
 * Connects MyFarmDalleMexListActivity to its layout the way ButterKnife does. The constructor
 * looks up each view in source and stores it in the matching field of the activity. It also
 * attaches debounced click listeners that call add() and productCategoryClicked(). unbind reverses
 * this by clearing every field and both listeners, and it can succeed only once.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class MyFarmDalleMexListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyFarmDalleMexListActivity target;

  /**
   * References to the two clickable views are kept here, so that unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View btnAddView;

  private View productCategoryView;

  public MyFarmDalleMexListActivity_ViewBinding(final MyFarmDalleMexListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvDalleMexDateStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexDateStock, "field 'tvDalleMexDateStock'", TextView.class);
    target.tvLabelDalleMexStockName = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexStockName, "field 'tvLabelDalleMexStockName'", TextView.class);
    target.tvLabelDalleMexHistory = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexHistory, "field 'tvLabelDalleMexHistory'", TextView.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    target.tvDalleMexStockUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStockUom, "field 'tvDalleMexStockUom'", TextView.class);
    target.tvDalleMexTotalPlanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalPlanted, "field 'tvDalleMexTotalPlanted'", TextView.class);
    target.tvDalleMexTotalPlantedUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalPlantedUom, "field 'tvDalleMexTotalPlantedUom'", TextView.class);
    target.tvDalleMexTotalUnplanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalUnplanted, "field 'tvDalleMexTotalUnplanted'", TextView.class);
    target.tvDalleMexTotalUnplantedUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalUnplantedUom, "field 'tvDalleMexTotalUnplantedUom'", TextView.class);
    target.tvDalleMexTotalReceived = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalReceived, "field 'tvDalleMexTotalReceived'", TextView.class);
    target.tvDalleMexTotalReceivedUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalReceivedUom, "field 'tvDalleMexTotalReceivedUom'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'add'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap does not run add() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Uses the same pattern for the category field, so tapping the EditText calls
    // productCategoryClicked instead of editing text.
    view = Utils.findRequiredView(source, R.id.etDalleMexProductCategory, "field 'etDalleMexProductCategory' and method 'productCategoryClicked'");
    target.etDalleMexProductCategory = Utils.castView(view, R.id.etDalleMexProductCategory, "field 'etDalleMexProductCategory'", EditText.class);
    productCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productCategoryClicked();
      }
    });
    target.tvDalleMexCommodity = Utils.findRequiredViewAsType(source, R.id.tvDalleMexCommodity, "field 'tvDalleMexCommodity'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexListActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvHistory = null;
    target.layoutLoading = null;
    target.tvDalleMexDateStock = null;
    target.tvLabelDalleMexStockName = null;
    target.tvLabelDalleMexHistory = null;
    target.tvDalleMexStock = null;
    target.tvDalleMexStockUom = null;
    target.tvDalleMexTotalPlanted = null;
    target.tvDalleMexTotalPlantedUom = null;
    target.tvDalleMexTotalUnplanted = null;
    target.tvDalleMexTotalUnplantedUom = null;
    target.tvDalleMexTotalReceived = null;
    target.tvDalleMexTotalReceivedUom = null;
    target.btnAdd = null;
    target.layoutBottom = null;
    target.swipeRefreshLayout = null;
    target.etDalleMexProductCategory = null;
    target.tvDalleMexCommodity = null;

    // Removing the listeners breaks their link back to the activity, because each anonymous
    // listener holds the target.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    productCategoryView.setOnClickListener(null);
    productCategoryView = null;
  }
}
