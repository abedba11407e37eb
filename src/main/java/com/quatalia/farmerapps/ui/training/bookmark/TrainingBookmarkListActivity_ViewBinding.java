/*
 * Connects TrainingBookmarkListActivity's annotated fields to views found under the given root,
 * and forwards every text change in the search field to textChangedEtSearch. unbind undoes both
 * and may run only once per binding.
 */
package com.quatalia.farmerapps.ui.training.bookmark;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TrainingBookmarkListActivity_ViewBinding implements Unbinder {
  private TrainingBookmarkListActivity target;

  private View etSearchView;

  private TextWatcher etSearchViewTextWatcher;

  public TrainingBookmarkListActivity_ViewBinding(final TrainingBookmarkListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rvBook, "field 'rvBook'", RecyclerView.class);
    // Kept as a plain View in etSearchView so that unbind can still remove the watcher after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChangedEtSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    etSearchViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Fires on every change, including text set from code, and the activity starts a fetch on
      // each one; the other two callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChangedEtSearch();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchViewTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slRvBook = Utils.findRequiredView(source, R.id.slRvBook, "field 'slRvBook'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrainingBookmarkListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.etSearch = null;
    target.toolbar = null;
    target.slRvBook = null;
    target.swipeRefreshLayout = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchViewTextWatcher);
    // The watcher is removed above before its references are dropped, so the search field stops
    // calling into the activity.
    etSearchViewTextWatcher = null;
    etSearchView = null;
  }
}
