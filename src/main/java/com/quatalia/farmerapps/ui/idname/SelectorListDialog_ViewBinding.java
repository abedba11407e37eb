/*
 * ButterKnife binding for SelectorListDialog. The constructor looks up each view in the inflated
 * dialog layout, stores it in the dialog's fields, and wires the close icon to close() and the
 * search field to textChangedEtSearch(). It keeps the close view, the search view and the text
 * watcher so that unbind can clear the fields and then remove exactly those listeners.
 */
package com.quatalia.farmerapps.ui.idname;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SelectorListDialog_ViewBinding
    implements Unbinder {
  private SelectorListDialog target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View closeView;

  private TextWatcher searchWatcher;

  private View searchView;

  public SelectorListDialog_ViewBinding(SelectorListDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'",
        RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'textChangedEtSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    // Only onTextChanged forwards to the dialog, so the filter runs on every edit, including each
    // typed character.
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChangedEtSearch();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    target.layoutSearch = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch'");
  }

  @Override
  public void unbind() {
    SelectorListDialog target = this.target;
    // A second unbind throws because target is set to null right after this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rvList = null;
    target.etSearch = null;
    target.layoutSearch = null;

    // Removing the listeners stops these views from calling into the dialog after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
  }
}
