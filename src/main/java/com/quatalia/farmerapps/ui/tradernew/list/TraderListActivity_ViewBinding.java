/*
 * Connects the list screen's views to TraderListActivity's fields. Each text change in the search
 * box goes to search(), and each click on the view-all label goes to onClick(). unbind() undoes
 * both. The constructor must run first, and unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.tradernew.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TraderListActivity_ViewBinding implements Unbinder {
  private TraderListActivity target;

  /**
   * The search box and its watcher are kept so unbind() can detach that same watcher after the
   * activity's field is nulled.
   */
  private View viewEtSearch;

  private TextWatcher etSearchTextWatcher;

  private View viewTvViewAll;

  public TraderListActivity_ViewBinding(final TraderListActivity target, View source) {
    this.target = target;

    View view;
    target.rvTrader = Utils.findRequiredViewAsType(source, R.id.rvTrader, "field 'rvTrader'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
    // The description names both the field and the method, so a missing id reports both users of
    // the view.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    // Only onTextChanged calls search(); the other two callbacks are empty. Any change, typed or
    // set in code, makes the activity reload.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.tvLabelTraderPrice = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderPrice, "field 'tvLabelTraderPrice'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", ImageView.class);
    // This is a click-only binding: the activity has no field for tvViewAll.
    view = Utils.findRequiredView(source, R.id.tvViewAll, "method 'onClick'");
    viewTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TraderListActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind() fails here before
    // touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrader = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.rvFilter = null;
    target.layoutFilterLoading = null;
    target.etSearch = null;
    target.tvLabelTraderPrice = null;
    target.swipeRefreshLayout = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;
    target.ivEmptyImage = null;

    ((TextView) viewEtSearch).removeTextChangedListener(etSearchTextWatcher);
    // A watcher is removed by identity, so the instance stored at bind time had to be passed
    // before these references are dropped.
    etSearchTextWatcher = null;
    viewEtSearch = null;

    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
  }
}
