/*
 * Copies the views of the dashboard fragment's inflated layout into that fragment's fields, one
 * lookup per id, and attaches debounced click listeners that call five of its navigation methods.
 * The constructor must run after the layout exists, because each lookup searches under the given
 * root and throws IllegalStateException, naming the field, when an id is missing or has the wrong
 * type. Each of the five clickable views is also kept in a field of this binding, so unbind can
 * detach its listener after the fragment's own fields have been nulled. Unbind is meant to be
 * called exactly once, and a second call throws.
 */
package com.quatalia.farmerapps.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.glide.slider.library.SliderLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements the ButterKnife Unbinder contract: building an instance binds everything, and the
 * single unbind call releases it.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null in unbind, and that null is what makes a second unbind
   * call fail instead of running again.
   */
  private DashboardFragment target;

  /**
   * Each of these five fields holds a view that got a click listener. They stay reachable here
   * even after the fragment's matching fields are cleared, and unbind uses them to remove the
   * listeners.
   */
  private View trainingClickView;

  private View velbeDorClickView;

  private View newWeatherClickView;

  private View chatbotClickView;

  private View myFarmClickView;

  /**
   * The target parameter is final because the anonymous listeners below capture it. If a lookup
   * throws partway through, the fields assigned before it stay set and the rest stay untouched.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Reused for each of the five clickable views: it is looked up, cast into the fragment field,
    // saved in a binding field and then given its listener.
    View view;
    // Throws if dash_container is absent or is not a SwipeRefreshLayout; the quoted string only
    // feeds that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dash_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSliderView = Utils.findRequiredViewAsType(source, R.id.slider_home, "field 'mSliderView'", SliderLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.pb_slider, "field 'mProgressView'", ProgressBar.class);
    target.mViewAllVideo = Utils.findRequiredViewAsType(source, R.id.lblVideoViewAll, "field 'mViewAllVideo'", TextView.class);
    target.mViewAllNews = Utils.findRequiredViewAsType(source, R.id.lblNewsViewAll, "field 'mViewAllNews'", TextView.class);
    target.mViewAllAgent = Utils.findRequiredViewAsType(source, R.id.lblFieldAgentViewAll, "field 'mViewAllAgent'", TextView.class);
    // A plain lookup with no cast, so the field receives the view as a bare View; the same holds
    // for every findRequiredView assignment that follows.
    target.mRvClickNotif = Utils.findRequiredView(source, R.id.rvClickNotif, "field 'mRvClickNotif'");
    target.countNotif = Utils.findRequiredViewAsType(source, R.id.tvCountNotif, "field 'countNotif'", TextView.class);
    target.mLayFieldAgent = Utils.findRequiredViewAsType(source, R.id.lay_field_agents, "field 'mLayFieldAgent'", LinearLayout.class);
    target.mLayVideo = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'mLayVideo'", LinearLayout.class);
    target.mLayArticle = Utils.findRequiredViewAsType(source, R.id.lay_article, "field 'mLayArticle'", LinearLayout.class);
    target.mTxtDegreeView = Utils.findRequiredViewAsType(source, R.id.txt_degree, "field 'mTxtDegreeView'", TextView.class);
    target.mTxtDegreeViewNew = Utils.findRequiredViewAsType(source, R.id.txt_degreeNew, "field 'mTxtDegreeViewNew'", TextView.class);
    target.mImgCloudView = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'mImgCloudView'", ImageView.class);
    target.mImgCloudViewNew = Utils.findRequiredViewAsType(source, R.id.img_cloudNew, "field 'mImgCloudViewNew'", ImageView.class);
    target.tvWeatherLocation = Utils.findRequiredViewAsType(source, R.id.tvWheaterLocation, "field 'tvWeatherLocation'", TextView.class);
    target.tvWeatherLocationNew = Utils.findRequiredViewAsType(source, R.id.tvWheaterLocationNew, "field 'tvWeatherLocationNew'", TextView.class);
    target.layoutDegree = Utils.findRequiredView(source, R.id.layoutDegree, "field 'layoutDegree'");
    target.tvWeatherDate = Utils.findRequiredViewAsType(source, R.id.tvWeatherDate, "field 'tvWeatherDate'", TextView.class);
    target.tvWeatherDateNew = Utils.findRequiredViewAsType(source, R.id.tvWeatherDateNew, "field 'tvWeatherDateNew'", TextView.class);
    target.mTxtWeatherReportView = Utils.findRequiredViewAsType(source, R.id.txt_weather_report, "field 'mTxtWeatherReportView'", TextView.class);
    target.mTxtWeatherReportViewNew = Utils.findRequiredViewAsType(source, R.id.txt_weather_reportNew, "field 'mTxtWeatherReportViewNew'", TextView.class);
    target.cardWeather = Utils.findRequiredViewAsType(source, R.id.cardWeather, "field 'cardWeather'", CardView.class);
    target.cardWeatherNew = Utils.findRequiredViewAsType(source, R.id.cardWeatherNew, "field 'cardWeatherNew'", CardView.class);
    target.txtRainVolume = Utils.findRequiredViewAsType(source, R.id.txtRainVolume, "field 'txtRainVolume'", TextView.class);
    target.txtHumidity = Utils.findRequiredViewAsType(source, R.id.txtHumidity, "field 'txtHumidity'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.mLaySliderContainer = Utils.findRequiredViewAsType(source, R.id.lay_slider_container, "field 'mLaySliderContainer'", LinearLayout.class);
    // This message names both the field and the click method, so a missing layoutTraining id
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.layoutTraining, "field 'layoutTraining' and method 'goToTrainingManual'");
    // castView re-checks the view already found, accepting any ViewGroup subclass and throwing if
    // the view is of another type.
    target.layoutTraining = Utils.castView(view, R.id.layoutTraining, "field 'layoutTraining'", ViewGroup.class);
    trainingClickView = view;
    // Each click first goes through the debouncing base class, which drops a quick repeat tap, and
    // only then calls doClick. The listener calls the captured target, not this.target, so it
    // keeps reaching the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToTrainingManual();
      }
    });
    // This works like the training card, with the click going to goToVelbeDor.
    view = Utils.findRequiredView(source, R.id.layoutVelbeDor, "field 'layoutVelbeDor' and method 'goToVelbeDor'");
    target.layoutVelbeDor = Utils.castView(view, R.id.layoutVelbeDor, "field 'layoutVelbeDor'", ViewGroup.class);
    velbeDorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToVelbeDor();
      }
    });
    // The Velbe Dor card's text and status views are plain lookups with no listeners; only the
    // card container above handles clicks.
    target.tvVelbeDorPoint = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorPoint, "field 'tvVelbeDorPoint'", TextView.class);
    target.tvVelbeDorTitle = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorTitle, "field 'tvVelbeDorTitle'", TextView.class);
    target.tvVelbeDorPeriod = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorPeriod, "field 'tvVelbeDorPeriod'", TextView.class);
    target.tvVelbeDorCheckNow = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorCheckNow, "field 'tvVelbeDorCheckNow'", TextView.class);
    target.cvVelbeDorStatus = Utils.findRequiredView(source, R.id.cvVelbeDorStatus, "field 'cvVelbeDorStatus'");
    target.layoutLoadingVelbeDor = Utils.findRequiredView(source, R.id.layoutLoadingVelbeDor, "field 'layoutLoadingVelbeDor'");
    target.tvVelbeDorStatus = Utils.findRequiredViewAsType(source, R.id.tvVelbeDorStatus, "field 'tvVelbeDorStatus'", TextView.class);
    target.tvCountMenu = Utils.findRequiredViewAsType(source, R.id.tvCountMenu, "field 'tvCountMenu'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    // The older article and video containers are bound alongside the RecyclerViews next to them,
    // so the fragment can show either set of views.
    target.layArticleOld = Utils.findRequiredView(source, R.id.layArticleOld, "field 'layArticleOld'");
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.layVideoOld = Utils.findRequiredView(source, R.id.layVideoOld, "field 'layVideoOld'");
    target.lyJoin = Utils.findRequiredViewAsType(source, R.id.ly_join, "field 'lyJoin'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_greetings = Utils.findRequiredViewAsType(source, R.id.tv_greetings, "field 'tv_greetings'", TextView.class);
    target.alredex_frame = Utils.findRequiredViewAsType(source, R.id.alredex_frame, "field 'alredex_frame'", FrameLayout.class);
    // The field name differs from the id name. Error messages use the field name, kpMainViewV2,
    // not alredex_ui.
    target.kpMainViewV2 = Utils.findRequiredViewAsType(source, R.id.alredex_ui, "field 'kpMainViewV2'", KpMainViewV2.class);
    target.tvTextGreenBg = Utils.findRequiredViewAsType(source, R.id.tvTextGreenBg, "field 'tvTextGreenBg'", TextView.class);
    // The id is btnJoinNow but the field is tvJoinNows; because of the requested type, that view
    // must be a TextView or a subclass of it.
    target.tvJoinNows = Utils.findRequiredViewAsType(source, R.id.btnJoinNow, "field 'tvJoinNows'", TextView.class);
    target.lyCompleteFarm = Utils.findRequiredViewAsType(source, R.id.lyCompleteFarm, "field 'lyCompleteFarm'", LinearLayout.class);
    target.oldWheater = Utils.findRequiredViewAsType(source, R.id.oldWheater, "field 'oldWheater'", LinearLayout.class);
    // A tap on the newWheater container calls showBrileLor; the older weather block, oldWheater,
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.newWheater, "field 'newWheater' and method 'showBrileLor'");
    // The container must be a LinearLayout, so a layout change to another container type makes
    // this cast throw.
    target.newWheater = Utils.castView(view, R.id.newWheater, "field 'newWheater'", LinearLayout.class);
    newWeatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showBrileLor();
      }
    });
    target.layoutWeather = Utils.findRequiredView(source, R.id.layoutWeather, "field 'layoutWeather'");
    target.wm = Utils.findRequiredViewAsType(source, R.id.wm, "field 'wm'", TextView.class);
    target.wn = Utils.findRequiredViewAsType(source, R.id.wn, "field 'wn'", TextView.class);
    target.wtm = Utils.findRequiredViewAsType(source, R.id.wtm, "field 'wtm'", TextView.class);
    // The two notification text views are bound separately from countNotif and mRvClickNotif
    // above.
    target.pushNotif1 = Utils.findRequiredViewAsType(source, R.id.pushNotif1, "field 'pushNotif1'", TextView.class);
    target.pushNotif2 = Utils.findRequiredViewAsType(source, R.id.pushNotif2, "field 'pushNotif2'", TextView.class);
    // These three empty-state layouts correspond to the video, news and field-agent sections bound
    // earlier.
    target.layEmptyVideo = Utils.findRequiredViewAsType(source, R.id.layEmptyVideo, "field 'layEmptyVideo'", LinearLayout.class);
    target.layEmptyNews = Utils.findRequiredViewAsType(source, R.id.layEmptyNews, "field 'layEmptyNews'", LinearLayout.class);
    target.layEmptyFieldAgent = Utils.findRequiredViewAsType(source, R.id.layEmptyFieldAgent, "field 'layEmptyFieldAgent'", LinearLayout.class);
    target.tvWelcomeToFarmCloud = Utils.findRequiredViewAsType(source, R.id.tvWelcomeToFarmCloud, "field 'tvWelcomeToFarmCloud'", TextView.class);
    target.lyHighlight = Utils.findRequiredViewAsType(source, R.id.lyHighlight, "field 'lyHighlight'", LinearLayout.class);
    // The highlight section has a shimmer placeholder here, and its pager and dots are bound
    // further down.
    target.highlight_shimmer = Utils.findRequiredViewAsType(source, R.id.highlight_shimmer, "field 'highlight_shimmer'", ShimmerFrameLayout.class);
    // Unlike the earlier click targets, this view goes into the field with no castView, so any
    // view type is accepted for cvChatbot.
    view = Utils.findRequiredView(source, R.id.cvChatbot, "field 'cvChatbot' and method 'goToChatbot'");
    // The fragment field and chatbotClickView hold the same reference, but only the latter is
    // still usable when unbind clears listeners.
    target.cvChatbot = view;
    chatbotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToChatbot();
      }
    });
    target.tvChatbotDescription = Utils.findRequiredViewAsType(source, R.id.tvChatbotDescription, "field 'tvChatbotDescription'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvLogoWelcome = Utils.findRequiredViewAsType(source, R.id.tvLogoWelcome, "field 'tvLogoWelcome'", TextView.class);
    target.layoutHeaderLogo = Utils.findRequiredView(source, R.id.layoutHeaderLogo, "field 'layoutHeaderLogo'");
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    // The id tv3 is bound as a plain View, and its click calls goToMyFarm; tv2 right after it is a
    // TextView with no listener.
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'goToMyFarm'");
    target.tv3 = view;
    myFarmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToMyFarm();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The field name parentFieldAgent differs from the id lyParentFieldAgent, so error messages
    // name the field, not the id.
    target.parentFieldAgent = Utils.findRequiredViewAsType(source, R.id.lyParentFieldAgent, "field 'parentFieldAgent'", LinearLayout.class);
    // DotsIndicator and the ViewPager below are both looked up here, but nothing in this binding
    // attaches one to the other.
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dot1'", DotsIndicator.class);
    target.layHighlight = Utils.findRequiredViewAsType(source, R.id.layHighlight, "field 'layHighlight'", ViewPager.class);
    // The video and news sections each have a shimmer view and a content LinearLayout, bound as
    // pairs.
    target.shimmer_video = Utils.findRequiredViewAsType(source, R.id.shimmer_video, "field 'shimmer_video'", ShimmerFrameLayout.class);
    target.lyVideo = Utils.findRequiredViewAsType(source, R.id.lyVideo, "field 'lyVideo'", LinearLayout.class);
    target.shimmer_news = Utils.findRequiredViewAsType(source, R.id.shimmer_news, "field 'shimmer_news'", ShimmerFrameLayout.class);
    // The field is lynews while the id is lyNews; any search for this binding has to use the
    // field's lowercase spelling.
    target.lynews = Utils.findRequiredViewAsType(source, R.id.lyNews, "field 'lynews'", LinearLayout.class);
    target.lyHighlightFull = Utils.findRequiredViewAsType(source, R.id.lyHighlightFull, "field 'lyHighlightFull'", LinearLayout.class);
    // The NestedScrollView is the dashboard's scroll container and is bound like any other
    // required view.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodity, "field 'tvTraderCommodity'", TextView.class);
    target.tvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfo, "field 'tvTraderPriceInfo'", TextView.class);
    target.tvTraderCommodityType = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodityType, "field 'tvTraderCommodityType'", TextView.class);
    target.tvTraderPriceInfoDate = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfoDate, "field 'tvTraderPriceInfoDate'", TextView.class);
    // The highest-price card and its layout are plain View lookups and are the last bindings; a
    // missing id here still fails only after all earlier fields are assigned.
    target.cvHigestPriceToday = Utils.findRequiredView(source, R.id.cvHigestPriceToday, "field 'cvHigestPriceToday'");
    target.layoutHigestPriceToday = Utils.findRequiredView(source, R.id.layoutHigestPriceToday, "field 'layoutHigestPriceToday'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local so it can be nulled right away and still used to clear the
    // fragment's fields.
    DashboardFragment target = this.target;
    // Reached on a second unbind, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, so those
    // views can be freed even while the fragment lives on. Any code that reads these fields after
    // unbind sees null.
    target.mRefreshLayout = null;
    target.mSliderView = null;
    target.mProgressView = null;
    target.mViewAllVideo = null;
    target.mViewAllNews = null;
    target.mViewAllAgent = null;
    target.mRvClickNotif = null;
    target.countNotif = null;
    target.mLayFieldAgent = null;
    target.mLayVideo = null;
    target.mLayArticle = null;
    target.mTxtDegreeView = null;
    target.mTxtDegreeViewNew = null;
    target.mImgCloudView = null;
    target.mImgCloudViewNew = null;
    target.tvWeatherLocation = null;
    target.tvWeatherLocationNew = null;
    target.layoutDegree = null;
    target.tvWeatherDate = null;
    target.tvWeatherDateNew = null;
    target.mTxtWeatherReportView = null;
    target.mTxtWeatherReportViewNew = null;
    target.cardWeather = null;
    target.cardWeatherNew = null;
    target.txtRainVolume = null;
    target.txtHumidity = null;
    target.rvMenu = null;
    target.mLaySliderContainer = null;
    target.layoutTraining = null;
    target.layoutVelbeDor = null;
    target.tvVelbeDorPoint = null;
    target.tvVelbeDorTitle = null;
    target.tvVelbeDorPeriod = null;
    target.tvVelbeDorCheckNow = null;
    target.cvVelbeDorStatus = null;
    target.layoutLoadingVelbeDor = null;
    target.tvVelbeDorStatus = null;
    target.tvCountMenu = null;
    target.rvNews = null;
    target.layArticleOld = null;
    target.rvVideo = null;
    target.layVideoOld = null;
    target.lyJoin = null;
    target.iv_avatar = null;
    target.tv_greetings = null;
    target.alredex_frame = null;
    target.kpMainViewV2 = null;
    target.tvTextGreenBg = null;
    target.tvJoinNows = null;
    target.lyCompleteFarm = null;
    target.oldWheater = null;
    target.newWheater = null;
    target.layoutWeather = null;
    target.wm = null;
    target.wn = null;
    target.wtm = null;
    target.pushNotif1 = null;
    target.pushNotif2 = null;
    target.layEmptyVideo = null;
    target.layEmptyNews = null;
    target.layEmptyFieldAgent = null;
    target.tvWelcomeToFarmCloud = null;
    target.lyHighlight = null;
    target.highlight_shimmer = null;
    target.cvChatbot = null;
    target.tvChatbotDescription = null;
    target.ivLogo = null;
    target.tvLogoWelcome = null;
    target.layoutHeaderLogo = null;
    target.layoutHeader = null;
    target.tv3 = null;
    target.tv2 = null;
    target.parentFieldAgent = null;
    target.dot1 = null;
    target.layHighlight = null;
    target.shimmer_video = null;
    target.lyVideo = null;
    target.shimmer_news = null;
    target.lynews = null;
    target.lyHighlightFull = null;
    target.nsv = null;
    target.tvTraderCommodity = null;
    target.tvTraderPriceInfo = null;
    target.tvTraderCommodityType = null;
    target.tvTraderPriceInfoDate = null;
    target.cvHigestPriceToday = null;
    target.layoutHigestPriceToday = null;

    // The listeners still hold the fragment through their captured target, so they are removed
    // from each stored view before that view reference is dropped. Clearing them after the fields
    // above is fine, because these references do not depend on the fragment's fields.
    trainingClickView.setOnClickListener(null);
    trainingClickView = null;
    velbeDorClickView.setOnClickListener(null);
    velbeDorClickView = null;
    newWeatherClickView.setOnClickListener(null);
    newWeatherClickView = null;
    chatbotClickView.setOnClickListener(null);
    chatbotClickView = null;
    myFarmClickView.setOnClickListener(null);
    myFarmClickView = null;
  }
}
