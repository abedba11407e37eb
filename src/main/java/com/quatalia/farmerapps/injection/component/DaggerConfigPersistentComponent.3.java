package com.quatalia.farmerapps.injection.component;
import com.quatalia.farmerapps.ui.adapter.AdvisorDodapter;
import com.quatalia.farmerapps.ui.adapter.AdvisorDontdapter;
import com.quatalia.farmerapps.ui.adapter.ForecastAdapter;
import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;
import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartFragment;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivity;
import com.quatalia.farmerapps.ui.field_agent.FieldAgentActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastDetailActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivity;
import com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivity;
import com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualActivity;
import com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivity;
import com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragment;
import com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragment;
import com.quatalia.farmerapps.ui.loginnew.LoginNewActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity;
import com.quatalia.farmerapps.ui.media.ArticleFragment;
import com.quatalia.farmerapps.ui.media.VideoFragment;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixActivity;
import com.quatalia.farmerapps.ui.registration.FragmentAddReferalCode;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import article.ArticlePresenter;

import auth.AuthPresenter;

import app.data.ApiRepository;

import app.fieldagent.FieldAgentPresenter;

import injection.ApplicationComponent;

import injection.ConfigPersistentComponent;

import app.payment2.ScreenInjector;

import main.MainPresenter;

import manual.ManualPresenter;

import message.MessagePresenter;

import mivotia.PremiumPresenter;

import profile.ProfilePresenter;

import app.appreview.AppReviewPresenter;

import video.VideoPresenter;

import app.ui.wallet.WalletPresenter;

import app.weather.WeatherPresenter;

/**
 * Component for the config-persistent scope. It wraps an ApplicationComponent for app-wide
 * objects, and the fields below hold the presenters and tracker that the screens receive.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * LoginActivity, LoginNewActivity, FinancialRecordAddTransactionActivity and
   * BuyItemAddressDetailActivity get their repository from here. It is fetched again on every
   * injection rather than kept in a field of this class.
   */
  private final ApplicationComponent appModule;

  /**
   * Despite the name, this field is typed for WeatherPresenter. ForecastActivity and
   * ForecastDetailActivity both take their presenter from it.
   */
  private Provider<WeatherPresenter> forecastRepositoryProvider;

  /**
   * Typed for AuthPresenter. LoginActivity and LoginGpnsrActivity both draw from it.
   */
  private Provider<AuthPresenter> authRepositoryProvider;

  private Provider<ApiRepository> appContext;

  private Provider<WalletPresenter> cacheProvider;

  private Provider<PremiumPresenter> dataFactory;

  /**
   * Tracker source for nearly every screen below. ForgetPasswordGpnsrActivity,
   * FinancialRecordAddTransactionActivity, BuyItemAddressDetailActivity and ManualUpdateActivity
   * are the only ones that receive no tracker.
   */
  private Provider<AnalyticsTracker> sessionManager;

  private Provider<MainPresenter> mainRepositoryProvider;

  /**
   * Typed for AppReviewPresenter. Only MainActivity uses it, next to its main presenter.
   */
  private Provider<AppReviewPresenter> cropRepository;

  private Provider<FieldAgentPresenter> fieldAgentProvider;

  /**
   * Typed for ProfilePresenter. MelveLixActivity is its only user here.
   */
  private Provider<ProfilePresenter> accountStore;

  private Provider<ArticlePresenter> articleServiceProvider;

  /**
   * Typed for ManualPresenter. Used by KnowledgeManualActivity.
   */
  private Provider<ManualPresenter> certificateRepository;

  /**
   * Typed for VideoPresenter. KnowledgeVideoActivity, YuuPlayerFullscreen and VideoFragment all
   * read from this one field.
   */
  private Provider<VideoPresenter> emoneyRepository;

  /**
   * Typed for MessagePresenter. Used by MessageDetailActivity.
   */
  private Provider<MessagePresenter> mapRepository;

  // Members injection for the screens of the config-persistent scope.
  private final class ActivityComponentImpl implements ScreenInjector {
    /**
     * Every inject method fills the fields of a screen that already exists and returns that same
     * object, so a caller can inject and keep using the result in one expression. A screen's
     * injected fields are unset until its method here has run.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // The setter names do not follow the types. The auth presenter goes in as the request
      // handler, the app repository as the session state, and the tracker as the token store.
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setRequestHandler(instance, authRepositoryProvider.get());
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setSessionState(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setTokenStore(instance, sessionManager.get());
      return instance;
    }

    private SigninNewActivity injectSigninNewActivity2(SigninNewActivity instance) {
      com.quatalia.farmerapps.ui.signin.newui.SigninNewActivityFieldSetter.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.signin.newui.SigninNewActivityFieldSetter.setPresenter(instance, signinPresenter());
      return instance;
    }

    private LoginNewActivity injectLoginNewActivity2(LoginNewActivity instance) {
      // This screen takes two separate presenters, one from loginNewPresenter() and one from
      // loginPresenter().
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.setPresenter(instance, loginNewPresenter());
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.setLoginPresenter(instance, loginPresenter());
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private RegisterGpnsrActivity injectRegisterGpnsrActivity2(RegisterGpnsrActivity instance) {
      // gpnsrPresenter() feeds three screens: register, login and forget-password.
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivityInjector.setPresenter(instance, gpnsrPresenter());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private LoginGpnsrActivity injectLoginGpnsrActivity2(LoginGpnsrActivity instance) {
      // Login gets the auth presenter in addition to the gpnsr presenter. The register screen does
      // not.
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setAuthPresenter(instance, authRepositoryProvider.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setPresenter(instance, gpnsrPresenter());
      return instance;
    }

    /**
     * The only screen in the gpnsr group that gets no tracker.
     */
    private ForgetPasswordGpnsrActivity injectForgetPasswordGpnsrActivity(ForgetPasswordGpnsrActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setGpnsrPresenter(instance, gpnsrPresenter());
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setPresenter(instance, forgetPasswordPresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setMainPresenter(instance, mainRepositoryProvider.get());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setAppReviewPresenter(instance, cropRepository.get());
      return instance;
    }

    private MessageDetailActivity injectMessageDetailActivity2(MessageDetailActivity instance) {
      com.quatalia.farmerapps.ui.message_detail.MessageDetailInjector.setPresenter(instance, mapRepository.get());
      com.quatalia.farmerapps.ui.message_detail.MessageDetailInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private KnowledgeVideoActivity injectKnowledgeVideoActivity2(KnowledgeVideoActivity instance) {
      com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivityInjector.setPresenter(instance, emoneyRepository.get());
      com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private YuuPlayerFullscreen injectYuuPlayerFullscreen2(YuuPlayerFullscreen instance) {
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setVideoPresenter(instance, emoneyRepository.get());
      return instance;
    }

    private KnowledgeManualActivity injectKnowledgeManualActivity2(KnowledgeManualActivity instance) {
      com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualFieldSetter.setPresenter(instance, certificateRepository.get());
      com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualFieldSetter.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      com.quatalia.farmerapps.ui.media.ArticleFragmentInjector.setPresenter(instance, articleServiceProvider.get());
      com.quatalia.farmerapps.ui.media.ArticleFragmentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private VideoFragment injectVideoFragment2(VideoFragment instance) {
      com.quatalia.farmerapps.ui.media.VideoFragmentInjector.setPresenter(instance, emoneyRepository.get());
      com.quatalia.farmerapps.ui.media.VideoFragmentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ForecastActivity injectForecastActivity2(ForecastActivity instance) {
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setPresenter(instance, forecastRepositoryProvider.get());
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setTracker(instance, sessionManager.get());
      // A new ForecastAdapter is built for each injection, so two ForecastActivity instances never
      // share an adapter or its items.
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setAdapter(instance, new ForecastAdapter());
      return instance;
    }

    private ForecastDetailActivity injectForecastDetailActivity2(ForecastDetailActivity instance) {
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setPresenter(instance, forecastRepositoryProvider.get());
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setTracker(instance, sessionManager.get());
      // The do and don't adapters are two distinct new objects. Each ForecastDetailActivity gets
      // its own pair.
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setDoAdapter(instance, new AdvisorDodapter());
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setDontAdapter(instance, new AdvisorDontdapter());
      return instance;
    }

    private ForecastNewActivity injectForecastNewActivity2(ForecastNewActivity instance) {
      com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivityInjector.setPresenter(instance, forecastNewPresenter());
      com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorDetailActivity injectVelbeDorDetailActivity2(VelbeDorDetailActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivityInjector.setPresenter(instance, velbeDorPresenter());
      return instance;
    }

    private VelbeDorHistoryListFragment injectVelbeDorHistoryListFragment2(VelbeDorHistoryListFragment instance) {
      com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragmentInjector.setPresenter(instance, premiumHistoryPresenter());
      com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragmentInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorHistoryPremiumValueFragment injectVelbeDorHistoryPremiumValueFragment2(VelbeDorHistoryPremiumValueFragment instance) {
      // premiumPointPresenter() serves this fragment and also AlsaTecPointActivity.
      com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragmentInjector.setPresenter(instance, premiumPointPresenter());
      com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragmentInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TaldaRixActivity injectTaldaRixActivity2(TaldaRixActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixActivityMembersInjector.setPresenter(instance, taldaRixPresenter());
      com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixActivityMembersInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private AlsaTecPointMarsActivity injectAlsaTecPointMarsActivity2(AlsaTecPointMarsActivity instance) {
      // The Mars variant takes premiumPointMarsPresenter(), not the premiumPointPresenter() used
      // by AlsaTecPointActivity.
      com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsInjector.setPointPresenter(instance, premiumPointMarsPresenter());
      com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private AlsaTecPointActivity injectAlsaTecPointActivity2(AlsaTecPointActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivityInjector.setPresenter(instance, premiumPointPresenter());
      com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivityInjector.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private ProfileNewActivity injectProfileNewActivity2(ProfileNewActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.ProfileNewActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.profilenew.ProfileNewActivityInjector.setPresenter(instance, profileNewPresenter());
      return instance;
    }

    private FinancialRecordAddTransactionActivity injectFinancialRecordAddTransactionActivity2(FinancialRecordAddTransactionActivity instance) {
      // This screen gets a presenter and the app repository but no tracker.
      com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionInjector.injectPresenter(instance, addTransactionPresenter());
      com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private MelveLixActivity injectMelveLixActivity2(MelveLixActivity instance) {
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.setPresenter(instance, accountStore.get());
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private FieldAgentActivity injectFieldAgentActivity2(FieldAgentActivity instance) {
      // kioskDataPresenter() is also given to MapTraderActivity, which pairs it with a trader
      // presenter.
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectDataLoader(instance, kioskDataPresenter());
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectFieldAgentPresenter(instance, fieldAgentProvider.get());
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private FinancialRecordCalendarActivity injectFinancialRecordCalendarActivity2(FinancialRecordCalendarActivity instance) {
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectPresenter(instance, financialRecordCalendarPresenter());
      // Both the calendar and list screens receive financialRecordPresenter(), each next to its
      // own screen presenter.
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectFinancialRecordPresenter(instance, financialRecordPresenter());
      return instance;
    }

    private FinancialRecordListActivity injectFinancialRecordListActivity2(FinancialRecordListActivity instance) {
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setListPresenter(instance, financialRecordListPresenter());
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setFinancialRecordPresenter(instance, financialRecordPresenter());
      return instance;
    }

    private MediaNewNewsActivity injectMediaNewNewsActivity2(MediaNewNewsActivity instance) {
      com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsInjector.injectPresenter(instance, bralaRelPresenter());
      com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private MediaNewNewsDetailActivity injectMediaNewNewsDetailActivity2(MediaNewNewsDetailActivity instance) {
      com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailInjector.injectPresenter(instance, newsDetailPresenter());
      com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private MediaNewVideoActivity injectMediaNewVideoActivity2(MediaNewVideoActivity instance) {
      com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivityInjector.setPresenter(instance, mediaVideoPresenter());
      com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private MediaNewVideoDetailActivity injectMediaNewVideoDetailActivity2(MediaNewVideoDetailActivity instance) {
      com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailInjector.injectPresenter(instance, videoDetailPresenter());
      com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private BuyItemAddressActivity injectBuyItemAddressActivity2(BuyItemAddressActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivityMembersInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivityMembersInjector.setPresenter(instance, buyItemAddressPresenter());
      return instance;
    }

    private BuyItemAddressDetailActivity injectBuyItemAddressDetailActivity2(BuyItemAddressDetailActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectPresenter(instance, buyItemAddressDetailPresenter());
      // Besides its own presenter, the address detail screen takes an area presenter and the app
      // repository. It gets no tracker.
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectAreaPresenter(instance, areaPresenter());
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private BuyItemCartFragment injectBuyItemCartFragment2(BuyItemCartFragment instance) {
      com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartBinder.setPresenter(instance, buyItemCartPresenter());
      com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartBinder.setTracker(instance, sessionManager.get());
      return instance;
    }

    private BuyItemCheckoutActivity injectBuyItemCheckoutActivity2(BuyItemCheckoutActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutInjector.injectTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutInjector.injectPresenter(instance, buyItemCheckoutPresenter());
      return instance;
    }

    private BuyItemMainActivity injectBuyItemMainActivity2(BuyItemMainActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainInjector.injectPresenter(instance, buyItemMainPresenter());
      com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private MapTraderActivity injectMapTraderActivity2(MapTraderActivity instance) {
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.setKioskDataPresenter(instance, kioskDataPresenter());
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.setTraderPresenter(instance, traderPresenter());
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private FarmerTipFragment injectFarmerTipFragment2(FarmerTipFragment instance) {
      com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipInjector.setPresenter(instance, farmerTipPresenter());
      com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ManualUpdateActivity injectManualUpdateActivity2(ManualUpdateActivity instance) {
      com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivityInjector.injectPresenter(instance, manualUpdatePresenter());
      // referralPresenter() goes to both ManualUpdateActivity and FragmentAddReferalCode. Of those
      // two, only the fragment also gets a tracker.
      com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivityInjector.injectReferralPresenter(instance, referralPresenter());
      return instance;
    }

    private FragmentAddReferalCode injectFragmentAddReferalCode2(FragmentAddReferalCode instance) {
      com.quatalia.farmerapps.ui.registration.FragmentAddReferalCodeInjector.setAnalytics(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.registration.FragmentAddReferalCodeInjector.setPresenter(instance, referralPresenter());
      return instance;
    }
  }
}
