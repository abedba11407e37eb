/*
 * Fills the activity's four view fields from the given root view and forwards every text change in
 * the search field to textChangedEtSearch. unbind reverses all of this, and it may be called only
 * once.
 */
package com.quatalia.farmerapps.ui.training.download;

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

public class TrainingDownloadListActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind, and its null value is what marks the bindings as already released.
   */
  private TrainingDownloadListActivity target;

  /**
   * The search view and its watcher are kept so that unbind can remove the exact listener instance
   * it added.
   */
  private View searchView;

  private TextWatcher searchTextWatcher;

  public TrainingDownloadListActivity_ViewBinding(final TrainingDownloadListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rvBook, "field 'rvBook'", RecyclerView.class);
    // A single lookup serves both the field and the text-change method. A missing id fails here
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChangedEtSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    // Only onTextChanged forwards the event. By then the field already holds the edited text, so
    // the activity searches the new query.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChangedEtSearch();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slRvBook = Utils.findRequiredView(source, R.id.slRvBook, "field 'slRvBook'");
  }

  @Override
  public void unbind() {
    TrainingDownloadListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.etSearch = null;
    target.toolbar = null;
    target.slRvBook = null;

    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
  }
}
