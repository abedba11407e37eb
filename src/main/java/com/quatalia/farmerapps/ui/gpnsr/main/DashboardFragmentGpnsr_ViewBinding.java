/*
 * Binds a DashboardFragmentGpnsr to its inflated layout. The constructor looks up each view by
 * resource id under the source view, stores it in the matching fragment field, and attaches
 * debounced click listeners that forward four views to fragment methods. unbind reverses that
 * work: it clears the fragment's view fields and detaches the four listeners so those views no
 * longer call into the fragment. The binding keeps the fragment and the four clickable views as
 * its own state, so it is built once per layout and unbound once; a second unbind throws. A
 * missing id or a wrong view type makes the constructor throw rather than leave a field null.
 */
package com.quatalia.farmerapps.ui.gpnsr.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.glide.slider.library.SliderLayout;
import com.quatalia.farmcloud.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements Butter Knife's Unbinder so the owner can release every view reference through one
 * unbind call.
 */
public class DashboardFragmentGpnsr_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is also how unbind detects
   * that it already ran.
   */
  private DashboardFragmentGpnsr target;

  /**
   * Kept only so unbind can remove the training listener after the fragment field has been
   * cleared.
   */
  private View trainingClickView;

  /**
   * Holds the newWheater view, whose listener calls showBrileLor.
   */
  private View weatherClickView;

  /**
   * Holds cvChatbot, whose listener calls goToChatbot.
   */
  private View chatbotClickView;

  /**
   * Holds tv3, whose listener calls goToMyFarm.
   */
  private View farmClickView;

  /**
   * source is the root of the inflated layout, and every lookup searches under it. Fields are
   * assigned on target in place, so the fragment holds its views as soon as this returns. target
   * is final because the anonymous listeners capture it.
   */
  public DashboardFragmentGpnsr_ViewBinding(final DashboardFragmentGpnsr target, View source) {
    this.target = target;

    // Scratch variable reused for the four views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted description is used only in the
    // exception message when the id is absent or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dash_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSliderView = Utils.findRequiredViewAsType(source, R.id.slider_home, "field 'mSliderView'", SliderLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.pb_slider, "field 'mProgressView'", ProgressBar.class);
    target.mViewAllVideo = Utils.findRequiredViewAsType(source, R.id.lblVideoViewAll, "field 'mViewAllVideo'", TextView.class);
    target.mViewAllNews = Utils.findRequiredViewAsType(source, R.id.lblNewsViewAll, "field 'mViewAllNews'", TextView.class);
    // Lookups without a type, like this one, give the fragment a plain View, so only View methods
    // are available on that field.
    target.mRvClickNotif = Utils.findRequiredView(source, R.id.rvClickNotif, "field 'mRvClickNotif'");
    target.countNotif = Utils.findRequiredViewAsType(source, R.id.tvCountNotif, "field 'countNotif'", TextView.class);
    target.mLayVideo = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'mLayVideo'", LinearLayout.class);
    target.mLayArticle = Utils.findRequiredViewAsType(source, R.id.lay_article, "field 'mLayArticle'", LinearLayout.class);
    target.mTxtDegreeView = Utils.findRequiredViewAsType(source, R.id.txt_degree, "field 'mTxtDegreeView'", TextView.class);
    target.mTxtDegreeViewNew = Utils.findRequiredViewAsType(source, R.id.txt_degreeNew, "field 'mTxtDegreeViewNew'", TextView.class);
    target.mImgCloudView = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'mImgCloudView'", ImageView.class);
    target.mImgCloudViewNew = Utils.findRequiredViewAsType(source, R.id.img_cloudNew, "field 'mImgCloudViewNew'", ImageView.class);
    // The resource id (tvWheaterLocation) and the field name differ. A layout change must keep the
    // id, whatever the field is called.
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
    // The view is looked up once as a plain View so the same object can be cast into the field,
    // remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.layoutTraining, "field 'layoutTraining' and method 'goToTrainingManual'");
    // castView checks that the view is a ViewGroup before the field gets it. A mismatch throws
    // here, before any listener is attached.
    target.layoutTraining = Utils.castView(view, R.id.layoutTraining, "field 'layoutTraining'", ViewGroup.class);
    // Saving the view here lets unbind detach the listener later, even though the fragment field
    // is nulled first.
    trainingClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the next main-thread message. Rapid double taps therefore run goToTrainingManual once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target. A click still delivered after
        // unbind would reach the fragment, which is why unbind removes this listener.
        target.goToTrainingManual();
      }
    });
    target.tvCountMenu = Utils.findRequiredViewAsType(source, R.id.tvCountMenu, "field 'tvCountMenu'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.layArticleOld = Utils.findRequiredView(source, R.id.layArticleOld, "field 'layArticleOld'");
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.layVideoOld = Utils.findRequiredView(source, R.id.layVideoOld, "field 'layVideoOld'");
    target.lyJoin = Utils.findRequiredViewAsType(source, R.id.ly_join, "field 'lyJoin'", LinearLayout.class);
    target.cdLocal = Utils.findRequiredViewAsType(source, R.id.cdLocal, "field 'cdLocal'", CardView.class);
    target.lyPriceLocal = Utils.findRequiredViewAsType(source, R.id.lyPriceLocal, "field 'lyPriceLocal'", LinearLayout.class);
    target.lyPriceLocalEmpty = Utils.findRequiredViewAsType(source, R.id.lyPriceLocalEmpty, "field 'lyPriceLocalEmpty'", LinearLayout.class);
    target.lyPriceLocalInfo = Utils.findRequiredViewAsType(source, R.id.lyPriceLocalInfo, "field 'lyPriceLocalInfo'", TextView.class);
    target.cdGlobal = Utils.findRequiredViewAsType(source, R.id.cdGlobal, "field 'cdGlobal'", CardView.class);
    target.lyPriceGlobal = Utils.findRequiredViewAsType(source, R.id.lyPriceGlobal, "field 'lyPriceGlobal'", LinearLayout.class);
    target.lyPriceGlobalEmpty = Utils.findRequiredViewAsType(source, R.id.lyPriceGlobalEmpty, "field 'lyPriceGlobalEmpty'", LinearLayout.class);
    target.lyPriceGlobalInfo = Utils.findRequiredViewAsType(source, R.id.lyPriceGlobalInfo, "field 'lyPriceGlobalInfo'", TextView.class);
    target.layoutLoadingPriceInfoLocal = Utils.findRequiredView(source, R.id.layoutLoadingPriceInfoLocal, "field 'layoutLoadingPriceInfoLocal'");
    target.layoutPriceInfoLocal = Utils.findRequiredView(source, R.id.layoutPriceInfoLocal, "field 'layoutPriceInfoLocal'");
    target.layoutLoadingPriceInfoGlobal = Utils.findRequiredView(source, R.id.layoutLoadingPriceInfoGlobal, "field 'layoutLoadingPriceInfoGlobal'");
    target.layoutPriceInfoGlobal = Utils.findRequiredView(source, R.id.layoutPriceInfoGlobal, "field 'layoutPriceInfoGlobal'");
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_greetings = Utils.findRequiredViewAsType(source, R.id.tv_greetings, "field 'tv_greetings'", TextView.class);
    target.tvTextGreenBg = Utils.findRequiredViewAsType(source, R.id.tvTextGreenBg, "field 'tvTextGreenBg'", TextView.class);
    // The id btnJoinNow feeds the field tvJoinNows, and the view must be a TextView.
    target.tvJoinNows = Utils.findRequiredViewAsType(source, R.id.btnJoinNow, "field 'tvJoinNows'", TextView.class);
    target.lyCompleteFarm = Utils.findRequiredViewAsType(source, R.id.lyCompleteFarm, "field 'lyCompleteFarm'", LinearLayout.class);
    target.oldWheater = Utils.findRequiredViewAsType(source, R.id.oldWheater, "field 'oldWheater'", LinearLayout.class);
    // Same pattern as the training view: the field is cast to LinearLayout, and clicks go to
    // showBrileLor through a debounced listener.
    view = Utils.findRequiredView(source, R.id.newWheater, "field 'newWheater' and method 'showBrileLor'");
    target.newWheater = Utils.castView(view, R.id.newWheater, "field 'newWheater'", LinearLayout.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBrileLor();
      }
    });
    target.layoutWeather = Utils.findRequiredView(source, R.id.layoutWeather, "field 'layoutWeather'");
    target.wm = Utils.findRequiredViewAsType(source, R.id.wm, "field 'wm'", TextView.class);
    target.wn = Utils.findRequiredViewAsType(source, R.id.wn, "field 'wn'", TextView.class);
    target.wtm = Utils.findRequiredViewAsType(source, R.id.wtm, "field 'wtm'", TextView.class);
    target.pushNotif1 = Utils.findRequiredViewAsType(source, R.id.pushNotif1, "field 'pushNotif1'", TextView.class);
    target.pushNotif2 = Utils.findRequiredViewAsType(source, R.id.pushNotif2, "field 'pushNotif2'", TextView.class);
    target.layEmptyVideo = Utils.findRequiredViewAsType(source, R.id.layEmptyVideo, "field 'layEmptyVideo'", LinearLayout.class);
    target.layEmptyNews = Utils.findRequiredViewAsType(source, R.id.layEmptyNews, "field 'layEmptyNews'", LinearLayout.class);
    target.tvWelcomeToFarmCloud = Utils.findRequiredViewAsType(source, R.id.tvWelcomeToFarmCloud, "field 'tvWelcomeToFarmCloud'", TextView.class);
    target.lyHighlight = Utils.findRequiredViewAsType(source, R.id.lyHighlight, "field 'lyHighlight'", LinearLayout.class);
    target.highlight_shimmer = Utils.findRequiredViewAsType(source, R.id.highlight_shimmer, "field 'highlight_shimmer'", ShimmerFrameLayout.class);
    // cvChatbot is stored without a cast, so any view type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.cvChatbot, "field 'cvChatbot' and method 'goToChatbot'");
    target.cvChatbot = view;
    chatbotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToChatbot();
      }
    });
    target.tvChatbotDescription = Utils.findRequiredViewAsType(source, R.id.tvChatbotDescription, "field 'tvChatbotDescription'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvLogoWelcome = Utils.findRequiredViewAsType(source, R.id.tvLogoWelcome, "field 'tvLogoWelcome'", TextView.class);
    target.layoutHeaderLogo = Utils.findRequiredView(source, R.id.layoutHeaderLogo, "field 'layoutHeaderLogo'");
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    // tv3 is also stored as a plain View with no type check. Its click runs goToMyFarm.
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'goToMyFarm'");
    target.tv3 = view;
    farmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMyFarm();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rubberPrice = Utils.findRequiredViewAsType(source, R.id.rubberPrice, "field 'rubberPrice'", LinearLayout.class);
    target.ivFlagGlobal = Utils.findRequiredViewAsType(source, R.id.ivFlagGlobal, "field 'ivFlagGlobal'", ImageView.class);
    target.tvNameGlobal = Utils.findRequiredViewAsType(source, R.id.tvNameGlobal, "field 'tvNameGlobal'", TextView.class);
    target.tvTypeGlobal = Utils.findRequiredViewAsType(source, R.id.tvTypeGlobal, "field 'tvTypeGlobal'", TextView.class);
    target.tvPriceInfoProductTypeGlobal = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoProductTypeGlobal, "field 'tvPriceInfoProductTypeGlobal'", TextView.class);
    target.tvPriceInfoDateGlobal = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoDateGlobal, "field 'tvPriceInfoDateGlobal'", TextView.class);
    target.ivStatusGlobal = Utils.findRequiredViewAsType(source, R.id.ivStatusGlobal, "field 'ivStatusGlobal'", ImageView.class);
    target.tvCurrencyGlobal = Utils.findRequiredViewAsType(source, R.id.tvCurrencyGlobal, "field 'tvCurrencyGlobal'", TextView.class);
    target.tvPriceGlobal = Utils.findRequiredViewAsType(source, R.id.tvPriceGlobal, "field 'tvPriceGlobal'", TextView.class);
    target.tvWeightGlobal = Utils.findRequiredViewAsType(source, R.id.tvWeightGlobal, "field 'tvWeightGlobal'", TextView.class);
    target.ivFlagLocal = Utils.findRequiredViewAsType(source, R.id.ivFlagLocal, "field 'ivFlagLocal'", ImageView.class);
    target.tvNameLocal = Utils.findRequiredViewAsType(source, R.id.tvNameLocal, "field 'tvNameLocal'", TextView.class);
    target.tvTypeLocal = Utils.findRequiredViewAsType(source, R.id.tvTypeLocal, "field 'tvTypeLocal'", TextView.class);
    target.ivStatusLocal = Utils.findRequiredViewAsType(source, R.id.ivStatusLocal, "field 'ivStatusLocal'", ImageView.class);
    target.tvPriceInfoProductTypeLocal = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoProductTypeLocal, "field 'tvPriceInfoProductTypeLocal'", TextView.class);
    target.tvPriceInfoDateLocal = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoDateLocal, "field 'tvPriceInfoDateLocal'", TextView.class);
    target.tvCurrencyLocal = Utils.findRequiredViewAsType(source, R.id.tvCurrencyLocal, "field 'tvCurrencyLocal'", TextView.class);
    target.tvPriceLocal = Utils.findRequiredViewAsType(source, R.id.tvPriceLocal, "field 'tvPriceLocal'", TextView.class);
    target.tvWeightLocal = Utils.findRequiredViewAsType(source, R.id.tvWeightLocal, "field 'tvWeightLocal'", TextView.class);
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dot1'", DotsIndicator.class);
    target.layHighlight = Utils.findRequiredViewAsType(source, R.id.layHighlight, "field 'layHighlight'", ViewPager.class);
    target.shimmer_video = Utils.findRequiredViewAsType(source, R.id.shimmer_video, "field 'shimmer_video'", ShimmerFrameLayout.class);
    target.lyVideo = Utils.findRequiredViewAsType(source, R.id.lyVideo, "field 'lyVideo'", LinearLayout.class);
    target.shimmer_news = Utils.findRequiredViewAsType(source, R.id.shimmer_news, "field 'shimmer_news'", ShimmerFrameLayout.class);
    // The id lyNews and the field lynews differ only in case. The lookup goes by the id.
    target.lynews = Utils.findRequiredViewAsType(source, R.id.lyNews, "field 'lynews'", LinearLayout.class);
    // Last lookup of the constructor. If any earlier lookup throws, the fragment keeps the fields
    // already assigned, and no binding object exists to unbind them.
    target.lyHighlightFull = Utils.findRequiredViewAsType(source, R.id.lyHighlightFull, "field 'lyHighlightFull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the lines below can still reach the
    // fragment.
    DashboardFragmentGpnsr target = this.target;
    // A second call finds target null and throws. The owner must therefore call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes the check above fail on every later call.
    this.target = null;

    // Every view field set in the constructor is set back to null here. The fragment then stops
    // referencing views of a layout being torn down. A field added to the constructor needs a
    // matching line here.
    target.mRefreshLayout = null;
    target.mSliderView = null;
    target.mProgressView = null;
    target.mViewAllVideo = null;
    target.mViewAllNews = null;
    target.mRvClickNotif = null;
    target.countNotif = null;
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
    target.tvCountMenu = null;
    target.rvNews = null;
    target.layArticleOld = null;
    target.rvVideo = null;
    target.layVideoOld = null;
    target.lyJoin = null;
    target.cdLocal = null;
    target.lyPriceLocal = null;
    target.lyPriceLocalEmpty = null;
    target.lyPriceLocalInfo = null;
    target.cdGlobal = null;
    target.lyPriceGlobal = null;
    target.lyPriceGlobalEmpty = null;
    target.lyPriceGlobalInfo = null;
    target.layoutLoadingPriceInfoLocal = null;
    target.layoutPriceInfoLocal = null;
    target.layoutLoadingPriceInfoGlobal = null;
    target.layoutPriceInfoGlobal = null;
    target.iv_avatar = null;
    target.tv_greetings = null;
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
    target.rubberPrice = null;
    target.ivFlagGlobal = null;
    target.tvNameGlobal = null;
    target.tvTypeGlobal = null;
    target.tvPriceInfoProductTypeGlobal = null;
    target.tvPriceInfoDateGlobal = null;
    target.ivStatusGlobal = null;
    target.tvCurrencyGlobal = null;
    target.tvPriceGlobal = null;
    target.tvWeightGlobal = null;
    target.ivFlagLocal = null;
    target.tvNameLocal = null;
    target.tvTypeLocal = null;
    target.ivStatusLocal = null;
    target.tvPriceInfoProductTypeLocal = null;
    target.tvPriceInfoDateLocal = null;
    target.tvCurrencyLocal = null;
    target.tvPriceLocal = null;
    target.tvWeightLocal = null;
    target.dot1 = null;
    target.layHighlight = null;
    target.shimmer_video = null;
    target.lyVideo = null;
    target.shimmer_news = null;
    target.lynews = null;
    target.lyHighlightFull = null;

    // The saved views still hold their listeners, and those listeners hold the fragment. Removing
    // them stops a view that outlives the binding from calling fragment methods.
    trainingClickView.setOnClickListener(null);
    // Nulling the saved view drops the binding's own reference to it. The same steps follow for
    // the other three click views.
    trainingClickView = null;
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    chatbotClickView.setOnClickListener(null);
    chatbotClickView = null;
    farmClickView.setOnClickListener(null);
    farmClickView = null;
  }
}
