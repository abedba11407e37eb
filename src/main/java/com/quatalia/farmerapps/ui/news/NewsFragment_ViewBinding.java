/*
 * Binds NewsFragment's view fields to views in a given layout and wires the reload image to
 * loadMore. The constructor does all the lookups at once and fails if a required view is missing.
 * unbind reverses this by clearing the fields and the click listener. A second call throws.
 */
package com.quatalia.farmerapps.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View reloadView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'mListNews'", LinearLayout.class);
    target.mLayFilter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'mLayFilter'", LinearLayout.class);
    target.mTxtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'mTxtFilter'", TextView.class);
    // Looked up once for both the field and the click handler, then cast to ImageView.
    View view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
    target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    reloadView = view;
    // A debouncing listener drops a rapid repeated tap, so one tap requests one more page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadMore();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // The target is cleared below, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mListNews = null;
    target.mLayFilter = null;
    target.mTxtFilter = null;
    target.ivReload = null;

    // Detaching the listener stops clicks from reaching loadMore after the view is unbound.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
