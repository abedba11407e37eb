/*
 * Binds LoanProductListActivity's annotated fields to views found under a root view and wires
 * listeners that call its handler methods; unbind reverses both. Each required lookup throws if
 * the id is missing or the view has the wrong type, and the description string passed in names the
 * field and method in that error. Views that get listeners are kept in fields of their own so
 * unbind can detach them after the target's fields are cleared. Click handlers use
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach the activity.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoanProductListActivity target;

  /**
   * Kept only so unbind can remove the listener attached to each view.
   */
  private View searchView;
  private TextWatcher searchTextWatcher;
  private View filterView;
  private View sortView;
  private View gridViewButton;
  private View listViewButton;
  private View searchButtonView;

  public LoanProductListActivity_ViewBinding(LoanProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container,
        "field 'mContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh,
        "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.etSearchProduct,
        "field 'etSearchProduct' and method 'onSearchChanged'");
    target.etSearchProduct = Utils.castView(view, R.id.etSearchProduct, "field 'etSearchProduct'", EditText.class);
    searchView = view;
    // Only afterTextChanged forwards to the activity, matching the AFTER_TEXT_CHANGED callback
    // declared on onSearchChanged. The other two callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {

      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

      }


      @Override
      public void afterTextChanged(Editable editable) {
        // castParam casts the Editable to CharSequence, and its error message names both methods
        // if the cast fails.
        target.onSearchChanged(Utils.castParam(editable, "afterTextChanged", 0, "onSearchChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    filterView = view;
    // Passes the clicked view through because filterClick takes a View parameter, while the other
    // handlers take none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewGrid, "field 'tvViewGrid' and method 'setViewModeGrid'");
    target.tvViewGrid = Utils.castView(view, R.id.tvViewGrid, "field 'tvViewGrid'", TextView.class);
    gridViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewModeGrid();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewList, "field 'tvViewList' and method 'setViewModeList'");
    target.tvViewList = Utils.castView(view, R.id.tvViewList, "field 'tvViewList'", TextView.class);
    listViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewModeList();
      }
    });
    // These views have no handlers, so a typed lookup is all they need.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts,
        "field 'rvProducts'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty,
        "field 'layEmpty'", LinearLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress,
        "field 'layProgress'", LinearLayout.class);
    target.layProcessSell = Utils.findRequiredViewAsType(source, R.id.layProcessSell,
        "field 'layProcessSell'", RelativeLayout.class);
    target.btnProcessSell = Utils.findRequiredViewAsType(source, R.id.btnProcessSell,
        "field 'btnProcessSell'", Button.class);
    target.tvSellSumCaption = Utils.findRequiredViewAsType(source, R.id.tvSellSumCaption,
        "field 'tvSellSumCaption'", TextView.class);
    target.tvSellSumRupiah = Utils.findRequiredViewAsType(source, R.id.tvSellSumRupiah,
        "field 'tvSellSumRupiah'", TextView.class);
    target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered,
        "field 'ivFiltered'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'searchClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoanProductListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first. The text watcher and click listeners are then removed
    // so the views no longer hold callbacks into the activity.
    target.mContainer = null;
    target.refreshLayout = null;
    target.etSearchProduct = null;
    target.tvFilter = null;
    target.tvSort = null;
    target.tvViewGrid = null;
    target.tvViewList = null;
    target.rvProducts = null;
    target.layEmpty = null;
    target.layProgress = null;
    target.layProcessSell = null;
    target.btnProcessSell = null;
    target.tvSellSumCaption = null;
    target.tvSellSumRupiah = null;
    target.ivFiltered = null;
    target.btnSearch = null;

    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    // The watcher was removed using the saved reference, which is only dropped now.
    searchTextWatcher = null;
    searchView = null;
   filterView.setOnClickListener(null);
		filterView = null;
		sortView.setOnClickListener(null);
    sortView = null;
    gridViewButton.setOnClickListener(null);
    gridViewButton = null;
    listViewButton.setOnClickListener(null);
    listViewButton = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
