/*
 * Binds the views of a trader detail screen to fields of TraderNewDetailActivity and wires five
 * clickable views to its methods, then undoes all of it in unbind(). The constructor looks up each
 * view by resource id under source and assigns it to a field of the activity. It also keeps its
 * own reference to each view that got a click listener. unbind() must follow the constructor and
 * may run only once: it clears the activity's fields, then detaches the listeners through those
 * kept references. Two different views lead to the same viewAllPriceInfo() call.
 */
package com.quatalia.farmerapps.ui.tradernew.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.freshchat.consumer.sdk.ui.FlowLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TraderNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind() sets it to null, and that is how a
   * second unbind() call is detected.
   */
  private TraderNewDetailActivity target;

  /**
   * Each view that got a click listener is also held here, apart from the activity's fields, so
   * unbind() can still remove the listener after it has nulled those fields.
   */
  private View viewLayTraderChat;

  private View viewTvTraderPriceInfoViewAll;

  private View viewLayTraderCall;

  private View viewIvTraderPriceInfoViewAll;

  private View viewTvTraderTodayPriceSeeAllCommodities;

  /**
   * Every lookup is required: a missing id in the inflated layout, or a view of another class than
   * the field expects, throws here. The layout and this field list must therefore change together.
   * Lookups run in the order written, and the first failure stops the binding of everything after
   * it.
   */
  public TraderNewDetailActivity_ViewBinding(final TraderNewDetailActivity target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that takes both a field and a listener, or only a
    // listener.
    View view;
    target.rvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvTraderPriceInfo, "field 'rvTraderPriceInfo'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutLoadingBackground = Utils.findRequiredView(source, R.id.layoutLoadingBackground, "field 'layoutLoadingBackground'");
    target.ivTraderImage = Utils.findRequiredViewAsType(source, R.id.ivTraderImage, "field 'ivTraderImage'", ImageView.class);
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tvTraderName, "field 'tvTraderName'", TextView.class);
    target.tvTraderDistance = Utils.findRequiredViewAsType(source, R.id.tvTraderDistance, "field 'tvTraderDistance'", TextView.class);
    // The chat row is assigned to a field and also made clickable. The description string names
    // both users, so a failed lookup reports which field and which method needed the view.
    view = Utils.findRequiredView(source, R.id.layTraderChat, "field 'layTraderChat' and method 'chatTrader'");
    target.layTraderChat = view;
    viewLayTraderChat = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a fast double tap calls chatTrader() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatTrader();
      }
    });
    target.tvTraderPriceInfoPrice = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfoPrice, "field 'tvTraderPriceInfoPrice'", TextView.class);
    target.tvTraderPriceInfoDistrict = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfoDistrict, "field 'tvTraderPriceInfoDistrict'", TextView.class);
    target.tvTraderPriceInfoDate = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfoDate, "field 'tvTraderPriceInfoDate'", TextView.class);
    target.tvTraderPriceInfoQuota = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfoQuota, "field 'tvTraderPriceInfoQuota'", TextView.class);
    // This uses findRequiredView and then castView, rather than findRequiredViewAsType, because
    // the same uncast View is also needed for the listener and the kept reference. castView still
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvTraderPriceInfoViewAll, "field 'tvTraderPriceInfoViewAll' and method 'viewAllPriceInfo'");
    target.tvTraderPriceInfoViewAll = Utils.castView(view, R.id.tvTraderPriceInfoViewAll, "field 'tvTraderPriceInfoViewAll'", TextView.class);
    viewTvTraderPriceInfoViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllPriceInfo();
      }
    });
    target.tvTraderQuotaPeriod = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaPeriod, "field 'tvTraderQuotaPeriod'", TextView.class);
    target.tvTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvTraderQuota, "field 'tvTraderQuota'", TextView.class);
    // The call row is bound like the chat row: one lookup feeds the activity field, the kept
    // reference and the listener that calls callTrader().
    view = Utils.findRequiredView(source, R.id.layTraderCall, "field 'layTraderCall' and method 'callTrader'");
    target.layTraderCall = view;
    viewLayTraderCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTrader();
      }
    });
    // FlowLayout is the Freshchat SDK's layout class, so this layout needs that library on the
    // classpath.
    target.listCommodity = Utils.findRequiredViewAsType(source, R.id.listCommodity, "field 'listCommodity'", FlowLayout.class);
    target.layoutTraderQuota = Utils.findRequiredView(source, R.id.layoutTraderQuota, "field 'layoutTraderQuota'");
    target.layoutLatestPrice = Utils.findRequiredView(source, R.id.layoutLatestPrice, "field 'layoutLatestPrice'");
    target.tvLabelTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderQuota, "field 'tvLabelTraderQuota'", TextView.class);
    target.layoutSalesQuota = Utils.findRequiredView(source, R.id.layoutSalesQuota, "field 'layoutSalesQuota'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.layoutEmptyTodayPrice = Utils.findRequiredView(source, R.id.layoutEmptyTodayPrice, "field 'layoutEmptyTodayPrice'");
    target.tvEmptyMessageTodayPrice = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessageTodayPrice, "field 'tvEmptyMessageTodayPrice'", TextView.class);
    target.rvTraderTodayPrice = Utils.findRequiredViewAsType(source, R.id.rvTraderTodayPrice, "field 'rvTraderTodayPrice'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvLabelTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderCommodity, "field 'tvLabelTraderCommodity'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layoutLoadingPriceHistory = Utils.findRequiredView(source, R.id.layoutLoadingPriceHistory, "field 'layoutLoadingPriceHistory'");
    // This icon and tvTraderPriceInfoViewAll both call viewAllPriceInfo(), so the label and its
    // icon act as one control. No activity field receives this view; only the kept reference holds
    // it.
    view = Utils.findRequiredView(source, R.id.ivTraderPriceInfoViewAll, "method 'viewAllPriceInfo'");
    viewIvTraderPriceInfoViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllPriceInfo();
      }
    });
    // This is a listener-only binding as well. The activity never holds this view, so the listener
    // is its only link to viewAllTodayPrice().
    view = Utils.findRequiredView(source, R.id.tvTraderTodayPriceSeeAllCommodities, "method 'viewAllTodayPrice'");
    viewTvTraderTodayPriceSeeAllCommodities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllTodayPrice();
      }
    });
  }

  @Override
  public void unbind() {
    TraderNewDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is nulled, so if a later step throws, any further call is
    // still rejected by the check above.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line in this list.
    target.rvTraderPriceInfo = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.layoutLoadingBackground = null;
    target.ivTraderImage = null;
    target.tvTraderName = null;
    target.tvTraderDistance = null;
    target.layTraderChat = null;
    target.tvTraderPriceInfoPrice = null;
    target.tvTraderPriceInfoDistrict = null;
    target.tvTraderPriceInfoDate = null;
    target.tvTraderPriceInfoQuota = null;
    target.tvTraderPriceInfoViewAll = null;
    target.tvTraderQuotaPeriod = null;
    target.tvTraderQuota = null;
    target.layTraderCall = null;
    target.listCommodity = null;
    target.layoutTraderQuota = null;
    target.layoutLatestPrice = null;
    target.tvLabelTraderQuota = null;
    target.layoutSalesQuota = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;
    target.layoutEmptyTodayPrice = null;
    target.tvEmptyMessageTodayPrice = null;
    target.rvTraderTodayPrice = null;
    target.swipeRefreshLayout = null;
    target.tvLabelTraderCommodity = null;
    target.nestedScrollView = null;
    target.layoutLoadingPriceHistory = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners cuts
    // the views' path back to the activity. The kept references are needed because
    // ivTraderPriceInfoViewAll and tvTraderTodayPriceSeeAllCommodities have no activity field to
    // reach them through.
    viewLayTraderChat.setOnClickListener(null);
    viewLayTraderChat = null;
    viewTvTraderPriceInfoViewAll.setOnClickListener(null);
    viewTvTraderPriceInfoViewAll = null;
    viewLayTraderCall.setOnClickListener(null);
    viewLayTraderCall = null;
    viewIvTraderPriceInfoViewAll.setOnClickListener(null);
    viewIvTraderPriceInfoViewAll = null;
    viewTvTraderTodayPriceSeeAllCommodities.setOnClickListener(null);
    viewTvTraderTodayPriceSeeAllCommodities = null;
  }
}
