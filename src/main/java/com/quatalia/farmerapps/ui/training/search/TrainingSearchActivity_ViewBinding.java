/*
 * Connects the search screen's fields to the views of its layout and turns each text change in
 * etSearch into a call to textChangedEtSearch. The constructor looks up every required view by id.
 * unbind undoes this: it clears the fields and removes the text watcher, and it throws if called a
 * second time.
 */
package com.quatalia.farmerapps.ui.training.search;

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

public class TrainingSearchActivity_ViewBinding implements Unbinder {
  private TrainingSearchActivity target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  public TrainingSearchActivity_ViewBinding(final TrainingSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rvBook, "field 'rvBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChangedEtSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards, so a search is started for every single change to the text.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedEtSearch();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slRvBook = Utils.findRequiredView(source, R.id.slRvBook, "field 'slRvBook'");
    target.slRvBookFilter = Utils.findRequiredView(source, R.id.slRvBookType, "field 'slRvBookFilter'");
    target.rvBookFilter = Utils.findRequiredViewAsType(source, R.id.rvBookType, "field 'rvBookFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the exception above.
    this.target = null;

    target.rvBook = null;
    target.etSearch = null;
    target.toolbar = null;
    target.slRvBook = null;
    target.slRvBookFilter = null;
    target.rvBookFilter = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
  }
}
