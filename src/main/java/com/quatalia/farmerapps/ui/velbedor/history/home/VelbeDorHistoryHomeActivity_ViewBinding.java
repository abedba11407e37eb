/*
 * Binds the home activity's toolbar, tabs, pager and search field from the given source view. It
 * also attaches a TextWatcher to the search field that calls the activity's search method on every
 * text change. The view and the watcher are kept in fields, so unbind can remove that same watcher
 * from that same view after clearing the activity's fields.
 */
package com.quatalia.farmerapps.ui.velbedor.history.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmcloud.R;

public class VelbeDorHistoryHomeActivity_ViewBinding implements Unbinder {
  private VelbeDorHistoryHomeActivity target;

  private View searchView;

  private TextWatcher searchWatcher;

  public VelbeDorHistoryHomeActivity_ViewBinding(final VelbeDorHistoryHomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The search field is first looked up as a plain View, because the same view fills the
    // etSearch field and also receives the text listener.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'search'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    searchView = view;
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
  }

  @Override
  public void unbind() {
    VelbeDorHistoryHomeActivity target = this.target;
    // Each binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    // After the fields are cleared, the watcher is removed from the view, so later text changes no
    // longer call search on this activity.
    target.etSearch = null;

    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
  }
}
