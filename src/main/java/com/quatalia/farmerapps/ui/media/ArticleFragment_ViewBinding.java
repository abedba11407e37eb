/*
 * Binds ArticleFragment's view fields to the views with matching ids in an inflated layout, and
 * clears them again when unbind is called. The reload icon also gets a click handler that calls
 * the fragment's loadMore, and that view is kept so the handler can be removed on unbind.
 */
package com.quatalia.farmerapps.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  private View ivReloadView;

  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given type under source, or binding fails with the
    // quoted field name in the error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'mListNews'", LinearLayout.class);
    target.mLayFilter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'mLayFilter'", LinearLayout.class);
    target.mTxtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'mTxtFilter'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tvArticle, "field 'tvArticle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
    target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
    // Held so unbind can remove the click listener after the target's own field has been nulled.
    ivReloadView = view;
    // The debouncing listener drops repeated clicks that arrive together, so one burst of taps
    // advances offset by only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMore();
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.mainData = Utils.findRequiredViewAsType(source, R.id.mainData, "field 'mainData'", LinearLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mListNews = null;
    target.mLayFilter = null;
    target.mTxtFilter = null;
    target.tvArticle = null;
    target.pbLoader = null;
    target.ivReload = null;
    target.cvSearch = null;
    target.mainData = null;
    target.layEmpty = null;

    ivReloadView.setOnClickListener(null);
    ivReloadView = null;
  }
}
