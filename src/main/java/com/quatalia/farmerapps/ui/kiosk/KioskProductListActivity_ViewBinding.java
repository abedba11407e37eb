/*
 * Connects KioskProductListActivity to its layout. The constructor looks up each required view by
 * id in source, checks its type, stores it in the matching activity field, and attaches listeners
 * that forward text changes and clicks to the activity's handlers. Views that have listeners are
 * also kept here so unbind can detach them later. unbind clears every bound field and listener,
 * and it may run only once per binding.
 */
package com.quatalia.farmerapps.ui.kiosk;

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

public class KioskProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KioskProductListActivity target;

  /**
   * References held only so unbind can remove the listeners attached to these views.
   */
  private View etSearchProductView;
  private TextWatcher etSearchProductViewTextWatcher;
  private View tvFilterView;
  private View tvSortView;
  private View tvViewGridView;
  private View tvViewListView;
  private View btnSearchView;

  public KioskProductListActivity_ViewBinding(KioskProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'",
      LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'refreshLayout'",
      SwipeRefreshLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.etSearchProduct,
      "field 'etSearchProduct' and method 'onSearchChanged'");
    target.etSearchProduct = Utils.castView(view, R.id.etSearchProduct, "field 'etSearchProduct'",
      EditText.class);
    etSearchProductView = view;
    // Only afterTextChanged forwards to the activity, which matches the AFTER_TEXT_CHANGED
    // callback declared on onSearchChanged. The Editable is passed on as a CharSequence.
    etSearchProductViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {

      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.onSearchChanged(Utils.castParam(p1, "afterTextChanged", 0, "onSearchChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(etSearchProductViewTextWatcher);

    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two filter dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        // filterClick receives the clicked view, while the other click handlers take no arguments.
        target.filterClick(p1);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.sortProduct();
      }
    });

    view = Utils.findRequiredView(source, R.id.tvViewGrid, "field 'tvViewGrid' and method 'setViewModeGrid'");
    target.tvViewGrid = Utils.castView(view, R.id.tvViewGrid, "field 'tvViewGrid'", TextView.class);
    tvViewGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.setViewModeGrid();
      }
    });

    view = Utils.findRequiredView(source, R.id.tvViewList, "field 'tvViewList' and method 'setViewModeList'");
    target.tvViewList = Utils.castView(view, R.id.tvViewList, "field 'tvViewList'", TextView.class);
    tvViewListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.setViewModeList();
      }
    });

    // These views get no listeners, so they are only looked up, type-checked and stored.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'",
      RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'",
      LinearLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'layProgress'",
      LinearLayout.class);
    target.layProcessSell = Utils.findRequiredViewAsType(source, R.id.layProcessSell, "field 'layProcessSell'",
      RelativeLayout.class);
    target.btnProcessSell = Utils.findRequiredViewAsType(source, R.id.btnProcessSell, "field 'btnProcessSell'",
      Button.class);
    target.tvSellSumCaption = Utils.findRequiredViewAsType(source, R.id.tvSellSumCaption, "field 'tvSellSumCaption'",
      TextView.class);
    target.tvSellSumRupiah = Utils.findRequiredViewAsType(source, R.id.tvSellSumRupiah, "field 'tvSellSumRupiah'",
      TextView.class);
    target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered, "field 'ivFiltered'",
      ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'searchClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageButton.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.searchClick();
      }
    });
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'",
      TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'",
      ImageView.class);
  }

  @Override
  public void unbind() {
    KioskProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout views.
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
    target.mLblMessage = null;
    target.mIvMessage = null;

    ((TextView) etSearchProductView).removeTextChangedListener(etSearchProductViewTextWatcher);
    etSearchProductViewTextWatcher = null;
    etSearchProductView = null;
    // Each click listener is cleared before its view reference is dropped, so taps after unbind do
    // nothing.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvViewGridView.setOnClickListener(null);
    tvViewGridView = null;
    tvViewListView.setOnClickListener(null);
    tvViewListView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
