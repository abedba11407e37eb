/*
 * Binds the DalleMex detail screen's views onto the activity's fields and wires the update and
 * delete buttons to target.update() and target.delete(). The constructor runs against a source
 * view that already holds the inflated layout. unbind() reverses every assignment and can run only
 * once. Each lookup is "required": if an id is missing from the layout, or the view has the wrong
 * type, construction fails at once instead of leaving a null field to fail later.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.detail;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the views and click handlers the screen declares; unbind() clears them.
 */
public class MyFarmDalleMexDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can clear the activity's fields; it is nulled there, and that null is how a
   * second unbind() is detected.
   */
  private MyFarmDalleMexDetailActivity target;

  /**
   * Held only so unbind() can take the click listener off this button again.
   */
  private View viewBtnUpdate;

  /**
   * Held for the same reason as viewBtnUpdate, for the delete button.
   */
  private View viewBtnDelete;

  /**
   * source is the root searched for every id below, usually the activity's content view after
   * setContentView.
   */
  public MyFarmDalleMexDetailActivity_ViewBinding(final MyFarmDalleMexDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view cannot
    // be cast to the given class; the quoted field name only labels that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDalleMexLastUpdate = Utils.findRequiredViewAsType(source, R.id.tvDalleMexLastUpdate, "field 'tvDalleMexLastUpdate'", TextView.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    target.tvDalleMexFarm = Utils.findRequiredViewAsType(source, R.id.tvDalleMexFarm, "field 'tvDalleMexFarm'", TextView.class);
    target.tvDalleMexCommodity = Utils.findRequiredViewAsType(source, R.id.tvDalleMexCommodity, "field 'tvDalleMexCommodity'", TextView.class);
    target.tvDalleMexDate = Utils.findRequiredViewAsType(source, R.id.tvDalleMexDate, "field 'tvDalleMexDate'", TextView.class);
    target.tvDalleMexSeason = Utils.findRequiredViewAsType(source, R.id.tvDalleMexSeason, "field 'tvDalleMexSeason'", TextView.class);
    target.tvDalleMexSeedPlanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexSeedPlanted, "field 'tvDalleMexSeedPlanted'", TextView.class);
    target.tvDalleMexSeedUnplanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexSeedUnplanted, "field 'tvDalleMexSeedUnplanted'", TextView.class);
    target.tvDalleMexReason = Utils.findRequiredViewAsType(source, R.id.tvDalleMexReason, "field 'tvDalleMexReason'", TextView.class);
    target.layoutDalleMexDetailReason = Utils.findRequiredViewAsType(source, R.id.layoutDalleMexDetailReason, "field 'layoutDalleMexDetailReason'", View.class);
    target.tvDalleMexReasonDetail = Utils.findRequiredViewAsType(source, R.id.tvDalleMexReasonDetail, "field 'tvDalleMexReasonDetail'", TextView.class);
    target.tvDalleMexRemarks = Utils.findRequiredViewAsType(source, R.id.tvDalleMexRemarks, "field 'tvDalleMexRemarks'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rvPicture, "field 'rvPicture'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", View.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cvBottom, "field 'cvBottom'", View.class);
    target.tvLabelTitleUse = Utils.findRequiredViewAsType(source, R.id.tvLabelTitleUse, "field 'tvLabelTitleUse'", TextView.class);
    target.tvLabelNumberPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelNumberPlanted, "field 'tvLabelNumberPlanted'", TextView.class);
    target.tvLabelNumberCannotPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelNumberCannotPlanted, "field 'tvLabelNumberCannotPlanted'", TextView.class);
    target.tvLabelDalleMexReason = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexReason, "field 'tvLabelDalleMexReason'", TextView.class);
    target.tvLabelPicturePlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelPicturePlanted, "field 'tvLabelPicturePlanted'", TextView.class);
    target.tvLabelTitleUom = Utils.findRequiredViewAsType(source, R.id.tvLabelTitleUom, "field 'tvLabelTitleUom'", TextView.class);
    target.tvNumberPlantedUom = Utils.findRequiredViewAsType(source, R.id.tvNumberPlantedUom, "field 'tvNumberPlantedUom'", TextView.class);
    target.tvNumberUnplantedUom = Utils.findRequiredViewAsType(source, R.id.tvNumberUnplantedUom, "field 'tvNumberUnplantedUom'", TextView.class);
    // The untyped lookup is enough here, because only setOnClickListener is needed; "method
    // 'update'" names the handler in the error if the button is missing.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'update'");
    viewBtnUpdate = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the main thread has
    // run again, so a fast double tap calls update() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    // The delete button gets the same debounced wiring, calling target.delete().
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'delete'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null.
    MyFarmDalleMexDetailActivity target = this.target;
    // A second unbind() lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references once it is unbound.
    target.toolbar = null;
    target.tvDalleMexLastUpdate = null;
    target.tvDalleMexStock = null;
    target.tvDalleMexFarm = null;
    target.tvDalleMexCommodity = null;
    target.tvDalleMexDate = null;
    target.tvDalleMexSeason = null;
    target.tvDalleMexSeedPlanted = null;
    target.tvDalleMexSeedUnplanted = null;
    target.tvDalleMexReason = null;
    target.layoutDalleMexDetailReason = null;
    target.tvDalleMexReasonDetail = null;
    target.tvDalleMexRemarks = null;
    target.rvPicture = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
    target.cvBottom = null;
    target.tvLabelTitleUse = null;
    target.tvLabelNumberPlanted = null;
    target.tvLabelNumberCannotPlanted = null;
    target.tvLabelDalleMexReason = null;
    target.tvLabelPicturePlanted = null;
    target.tvLabelTitleUom = null;
    target.tvNumberPlantedUom = null;
    target.tvNumberUnplantedUom = null;

    // Removing the listener matters because the anonymous listener captures target; without it the
    // button would keep the activity reachable.
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
