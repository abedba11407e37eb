/*
 * Binds TrainingManualHomeActivity's views from an inflated layout, wires the search field's click
 * to goToSearch(), and clears everything in unbind(). Each view is looked up by id and written
 * straight into the activity's fields, and a lookup throws an exception naming the field when the
 * id is absent or has the wrong type. Only the search field gets a listener, so its view is the
 * one reference kept here for unbind() to detach.
 */
package com.quatalia.farmerapps.ui.training.manual.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TrainingManualHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), so a second unbind() call throws.
   */
  private TrainingManualHomeActivity target;

  private View etSearchView;

  public TrainingManualHomeActivity_ViewBinding(TrainingManualHomeActivity target, View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rvBook, "field 'rvBook'", RecyclerView.class);
    target.rvBookCategory = Utils.findRequiredViewAsType(source, R.id.rvBookCategory, "field 'rvBookCategory'", RecyclerView.class);
    target.rvBookType = Utils.findRequiredViewAsType(source, R.id.rvBookType, "field 'rvBookType'", RecyclerView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tvGreeting, "field 'tvGreeting'", TextView.class);
    // Fetched untyped first so the same view fills the typed field and the stored reference used
    // for listener removal.
    View view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'goToSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // The debouncing listener drops clicks arriving in quick succession, so rapid taps do not call
    // goToSearch repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSearch();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slRvBookCategory = Utils.findRequiredView(source, R.id.slRvBookCategory, "field 'slRvBookCategory'");
    target.slRvBook = Utils.findRequiredView(source, R.id.slRvBook, "field 'slRvBook'");
    target.tvBookListTitle = Utils.findRequiredViewAsType(source, R.id.tvBookListTitle, "field 'tvBookListTitle'", TextView.class);
    target.slRvBookType = Utils.findRequiredView(source, R.id.slRvBookType, "field 'slRvBookType'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainingManualHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.rvBookCategory = null;
    target.rvBookType = null;
    target.tvGreeting = null;
    target.etSearch = null;
    target.toolbar = null;
    target.slRvBookCategory = null;
    target.slRvBook = null;
    target.tvBookListTitle = null;
    target.slRvBookType = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity that the view
    // was holding.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
