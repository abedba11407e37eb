package com.quatalia.farmerapps.injection.component;

import com.quatalia.farmerapps.ui.adapter.CartAdapter;
import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragment;
import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragmentInjector;
import com.quatalia.farmerapps.ui.chatnew.inbox.ChatInboxFragment;
import com.quatalia.farmerapps.ui.chatnew.inbox.ChatInboxFragmentInjector;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.DetailTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.DetailTransactionInjector;
import com.quatalia.farmerapps.ui.garden_detail.GardenDetailActivity;
import com.quatalia.farmerapps.ui.garden_detail.GardenDetailInjector;
import com.quatalia.farmerapps.ui.garden_polygon.GardenPolygonActivity;
import com.quatalia.farmerapps.ui.garden_polygon.GardenPolygonActivityInjector;
import com.quatalia.farmerapps.ui.garden_profile.GardenProfileActivity;
import com.quatalia.farmerapps.ui.garden_profile.GardenProfileActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailInjector;
import com.quatalia.farmerapps.ui.gpnsr.main.DashboardFragmentGpnsr;
import com.quatalia.farmerapps.ui.gpnsr.main.DashboardFragmentGpnsrSetters;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalInjector;
import com.quatalia.farmerapps.ui.ics_result.IcsResultActivity;
import com.quatalia.farmerapps.ui.ics_result.IcsResultActivityInjector;
import com.quatalia.farmerapps.ui.loan.contractagreement.LoanContractAgreementActivity;
import com.quatalia.farmerapps.ui.loan.contractagreement.LoanContractAgreementInjector;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryInjector;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivity;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivityInjector;
import com.quatalia.farmerapps.ui.loan.draft.LoanDraftFragment;
import com.quatalia.farmerapps.ui.loan.draft.LoanDraftFragmentInjector;
import com.quatalia.farmerapps.ui.loan.history.LoanHistoryFragment;
import com.quatalia.farmerapps.ui.loan.history.LoanHistoryFragmentInjector;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivityInjector;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivityInjector;
import com.quatalia.farmerapps.ui.main.DashboardFragment;
import com.quatalia.farmerapps.ui.main.DashboardFragmentInjector;
import com.quatalia.farmerapps.ui.order.OrderActivity;
import com.quatalia.farmerapps.ui.order.OrderActivityInjector;
import com.quatalia.farmerapps.ui.premium.PremiumActivity;
import com.quatalia.farmerapps.ui.premium.PremiumActivityInjector;
import com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewActivity;
import com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewActivityInjector;
import com.quatalia.farmerapps.ui.registration.FragmentStatusRegistration;
import com.quatalia.farmerapps.ui.registration.FragmentStatusRegistrationInjector;
import com.quatalia.farmerapps.ui.training.history.list.offilne.TrainingHistoryOfflineListFragment;
import com.quatalia.farmerapps.ui.training.history.list.offilne.TrainingHistoryOfflineListFragmentInjector;
import com.quatalia.farmerapps.ui.training.history.list.online.TrainingHistoryOnlineListFragment;
import com.quatalia.farmerapps.ui.training.history.list.online.TrainingHistoryOnlineListFragmentInjector;
import com.quatalia.farmerapps.ui.training.manual.content.TrainingManualContentActivity;
import com.quatalia.farmerapps.ui.training.manual.content.TrainingManualContentInjector;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailInjector;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeInjector;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchActivity;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchInjector;
import com.quatalia.farmerapps.ui.transaction.TransactionActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionActivityInjector;

import account.AccountRepository;
import account.AccountRepositoryFactory;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerFactory;
import api.ApiService;
import api.ApiServiceProvider_Factory;
import app.payment2.PaymentComponent;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import app.di3.ActivityHolder;
import article.ArticleService;
import article.ArticleServiceProvider_Factory;
import auth.AuthRepository;
import auth.AuthRepositoryFactory;
import cartdetail.CartDetailRepository;
import cartdetail.CartDetailRepositoryFactory;
import certificate.CertificateRepository;
import certificate.CertificateRepositoryFactory;
import certification.CertificationRepository;
import certification.CertificationRepositoryFactory;
import chat.ChatRepository;
import chat.ChatRepositoryFactory;
import chathistory.ChatHistoryRepository;
import chathistory.ChatHistoryRepositoryFactory;
import checkout.CheckoutRepository;
import checkout.CheckoutRepositoryFactory;
import dagger.internal.Preconditions;
import dashboard.DashboardRepository;
import dashboard.DashboardRepositoryFactory;
import emoney.EmoneyRepository;
import emoney.EmoneyRepositoryFactory;
import expense.ExpenseRepository;
import expense.ExpenseRepositoryFactory;
import farm.FarmRepository;
import farm.FarmRepositoryFactory;
import farmerlookup.FarmerLookupRepository;
import farmerlookup.FarmerLookupRepositoryFactory;
import melvelix.MelveLixRepository;
import melvelix.MelveLixRepositoryFactory;
import farmlocation.FarmLocationRepository;
import farmlocation.FarmLocationRepositoryFactory;
import fieldagent.FieldAgentRepository;
import fieldagent.FieldAgentRepositoryFactory;
import forecast.ForecastRepository;
import forecast.ForecastRepositoryProvider_Factory;
import forgetpassword.ForgetPasswordRepository;
import forgetpassword.ForgetPasswordRepositoryFactory;
import gardendetail.GardenDetailRepository;
import gardendetail.GardenDetailRepositoryFactory;
import gardenlist.GardenListRepository;
import gardenlist.GardenListRepositoryFactory;
import ics.IcsRepository;
import ics.IcsRepositoryFactory;
import map.MapRepository;
import map.MapRepositoryFactory;
import market.MarketProfileKeeper;
import market.MarketProfileKeeperFactory;
import news.NewsRepository;
import news.NewsRepositoryFactory;
import notification.NotificationRepository;
import notification.NotificationRepositoryProvider;
import officer.AoRepository;
import officer.AoRepositoryFactory;
import password.PasswordRepository;
import password.PasswordRepositoryFactory;
import payment.PaymentRepository;
import payment.PaymentRepositoryFactory;
import preference.PreferenceRepository;
import preference.PreferenceRepositoryFactory;
import premium.PremiumRepository;
import premium.PremiumRepositoryProvider;
import profile.ProfileRepository;
import profile.ProfileRepositoryFactory;
import provision.PresenterFactory;
import refund.RefundRepository;
import refund.RefundRepositoryFactory;
import app.data.ApiRepository;
import review.AppReviewRepository;
import review.AppReviewRepositoryFactory;
import scanner.ScannerRepository;
import scanner.ScannerRepositoryFactory;
import scope.ScopedProvider;
import session.UserSessionKeeper;
import session.UserSessionKeeperFactory;
import settings.SettingsRepository;
import settings.SettingsRepositoryFactory;
import subscription.SubscriptionRepository;
import subscription.SubscriptionRepositoryFactory;
import trader.TraderDetailRepository;
import trader.TraderDetailRepositoryFactory;
import training.TrainingRepository;
import training.TrainingRepositoryFactory;
import transaction.TransactionDetailRepository;
import transaction.TransactionDetailRepositoryFactory;

public final class DaggerConfigPersistentComponent implements PaymentFactory {
  /**
   * The loan delivery, loan history detail and training manual home injectors read the repository
   * straight from this field. They do not go through appContext.
   */
  private final PaymentComponent appModule;

  /**
   * Pick a field by its type parameter, not its name. For example, chatRepository holds
   * UserSessionKeeper and sessionManager holds AnalyticsTracker.
   */
  private PresenterFactory<UserSessionKeeper> chatRepository;

  private PresenterFactory<MarketProfileKeeper> marketProfileProvider;

  private PresenterFactory<DashboardRepository> dashboardRepository;

  private PresenterFactory<EmoneyRepository> emoneyRepository;

  private PresenterFactory<CertificateRepository> certificateRepository;

  private PresenterFactory<ChatRepository> chatRepository2;

  private PresenterFactory<ForgetPasswordRepository> forgetPasswordProvider;

  private PresenterFactory<PasswordRepository> passwordRepository;

  private PresenterFactory<FarmRepository> farmRepository;

  private PresenterFactory<ArticleService> articleServiceProvider;

  private PresenterFactory<ExpenseRepository> expenseRepository;

  private PresenterFactory<ChatHistoryRepository> chatHistoryRepository;

  private PresenterFactory<MapRepository> mapRepository;

  private PresenterFactory<AoRepository> aoRepository;

  private PresenterFactory<ForecastRepository> forecastRepositoryProvider;

  private PresenterFactory<ApiService> apiServiceProvider;

  private PresenterFactory<FarmLocationRepository> farmLocationRepository;

  private PresenterFactory<FarmerLookupRepository> farmerLookupPresenter;

  private PresenterFactory<AuthRepository> authRepositoryProvider;

  /**
   * This is the one field not wrapped by ScopedProvider. It holds a plain
   * ApplicationContextProvider, and initialize hands it to every factory.
   */
  private PresenterFactory<ApiRepository> appContext;

  private PresenterFactory<PaymentRepository> cacheProvider;

  private PresenterFactory<PremiumRepository> dataFactory;

  /**
   * Every screen injector sets this AnalyticsTracker as its tracker or analytics member, except
   * OrderActivity and DetailTransactionActivity.
   */
  private PresenterFactory<AnalyticsTracker> sessionManager;

  private PresenterFactory<IcsRepository> dispatcherProvider;

  private PresenterFactory<CartDetailRepository> contractRepository;

  private PresenterFactory<CheckoutRepository> cacheProvider2;

  private PresenterFactory<NewsRepository> newsRepository;

  private PresenterFactory<RefundRepository> pricingRepository;

  private PresenterFactory<SettingsRepository> analyticsTracker;

  private PresenterFactory<ProfileRepository> mainRepositoryProvider;

  private PresenterFactory<AppReviewRepository> cropRepository;

  private PresenterFactory<ScannerRepository> barcodeScanner;

  private PresenterFactory<PreferenceRepository> settingsRepository;

  private PresenterFactory<FieldAgentRepository> fieldAgentProvider;

  private PresenterFactory<AccountRepository> accountStore;

  private PresenterFactory<GardenListRepository> gardenProfileRepository;

  private PresenterFactory<GardenDetailRepository> gardenDetailRepository;

  private PresenterFactory<SubscriptionRepository> gardenPolygonRepository;

  private PresenterFactory<TransactionDetailRepository> transactionHistoryRepository;

  private PresenterFactory<NotificationRepository> notificationRepository;

  private PresenterFactory<TraderDetailRepository> traderDetailStore;

  private PresenterFactory<CertificationRepository> certificationRepository;

  private PresenterFactory<TrainingRepository> farmerRepository;

  private PresenterFactory<MelveLixRepository> documentRepository;

  /**
   * Wraps one factory per repository type in ScopedProvider.of and keeps it in a field. Every
   * injector made by create reads these same wrapper instances for the life of this component.
   */
  private void initialize(final PaymentComponent appModuleParam) {
    // This statement must stay first. It is the only place appContext gets assigned, inside the
    // argument, and every later line passes appContext to its factory. Moved below any of them,
    // that factory would receive a null field.
    this.cacheProvider = ScopedProvider.of(PaymentRepositoryFactory.create(appContext = new ApplicationContextProvider(appModuleParam)));
    // Each factory from here on takes only appContext, never another field. Their order relative
    // to each other is therefore free, as long as they all follow the line above.
    this.dataFactory = ScopedProvider.of(PremiumRepositoryProvider.create(appContext));
    this.sessionManager = ScopedProvider.of(AnalyticsTrackerFactory.create(appContext));
    this.dispatcherProvider = ScopedProvider.of(IcsRepositoryFactory.create(appContext));
    this.contractRepository = ScopedProvider.of(CartDetailRepositoryFactory.newInstance(appContext));
    this.cacheProvider2 = ScopedProvider.of(CheckoutRepositoryFactory.create(appContext));
    this.newsRepository = ScopedProvider.of(NewsRepositoryFactory.create(appContext));
    this.pricingRepository = ScopedProvider.of(RefundRepositoryFactory.create(appContext));
    this.analyticsTracker = ScopedProvider.of(SettingsRepositoryFactory.create(appContext));
    this.mainRepositoryProvider = ScopedProvider.of(ProfileRepositoryFactory.create(appContext));
    this.cropRepository = ScopedProvider.of(AppReviewRepositoryFactory.create(appContext));
    this.barcodeScanner = ScopedProvider.of(ScannerRepositoryFactory.create(appContext));
    this.settingsRepository = ScopedProvider.of(PreferenceRepositoryFactory.create(appContext));
    this.fieldAgentProvider = ScopedProvider.of(FieldAgentRepositoryFactory.create(appContext));
    this.accountStore = ScopedProvider.of(AccountRepositoryFactory.create(appContext));
    this.gardenProfileRepository = ScopedProvider.of(GardenListRepositoryFactory.create(appContext));
    this.gardenDetailRepository = ScopedProvider.of(GardenDetailRepositoryFactory.create(appContext));
    this.gardenPolygonRepository = ScopedProvider.of(SubscriptionRepositoryFactory.create(appContext));
    this.transactionHistoryRepository = ScopedProvider.of(TransactionDetailRepositoryFactory.create(appContext));
    this.notificationRepository = ScopedProvider.of(NotificationRepositoryProvider.create(appContext));
    this.traderDetailStore = ScopedProvider.of(TraderDetailRepositoryFactory.create(appContext));
    this.certificationRepository = ScopedProvider.of(CertificationRepositoryFactory.create(appContext));
    this.farmerRepository = ScopedProvider.of(TrainingRepositoryFactory.create(appContext));
    this.documentRepository = ScopedProvider.of(MelveLixRepositoryFactory.create(appContext));
    this.chatRepository = ScopedProvider.of(UserSessionKeeperFactory.create(appContext));
    this.marketProfileProvider = ScopedProvider.of(MarketProfileKeeperFactory.create(appContext));
    this.dashboardRepository = ScopedProvider.of(DashboardRepositoryFactory.create(appContext));
    this.emoneyRepository = ScopedProvider.of(EmoneyRepositoryFactory.create(appContext));
    this.certificateRepository = ScopedProvider.of(CertificateRepositoryFactory.create(appContext));
    this.chatRepository2 = ScopedProvider.of(ChatRepositoryFactory.create(appContext));
    this.forgetPasswordProvider = ScopedProvider.of(ForgetPasswordRepositoryFactory.newInstance(appContext));
    this.passwordRepository = ScopedProvider.of(PasswordRepositoryFactory.create(appContext));
    this.farmRepository = ScopedProvider.of(FarmRepositoryFactory.create(appContext));
    this.articleServiceProvider = ScopedProvider.of(ArticleServiceProvider_Factory.create(appContext));
    this.expenseRepository = ScopedProvider.of(ExpenseRepositoryFactory.create(appContext));
    this.chatHistoryRepository = ScopedProvider.of(ChatHistoryRepositoryFactory.create(appContext));
    this.mapRepository = ScopedProvider.of(MapRepositoryFactory.create(appContext));
    this.aoRepository = ScopedProvider.of(AoRepositoryFactory.create(appContext));
    this.forecastRepositoryProvider = ScopedProvider.of(ForecastRepositoryProvider_Factory.create(appContext));
    this.apiServiceProvider = ScopedProvider.of(ApiServiceProvider_Factory.create(appContext));
    this.farmLocationRepository = ScopedProvider.of(FarmLocationRepositoryFactory.create(appContext));
    this.farmerLookupPresenter = ScopedProvider.of(FarmerLookupRepositoryFactory.create(appContext));
    this.authRepositoryProvider = ScopedProvider.of(AuthRepositoryFactory.newInstance(appContext));
  }

  /**
   * Returns a new injector on every call; nothing is kept per holder.
   */
  @Override
  public ScreenInjector create(ActivityHolder holder) {
    Preconditions.checkNotNull(holder);
    return new ActivityComponentImpl(holder);
  }

  /**
   * The dependency is stored before initialize runs. initialize works from its parameter while the
   * screen injectors read this field, and both refer to the same PaymentComponent.
   */
  private DaggerConfigPersistentComponent(PaymentComponent appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);
  }

  /**
   * A caller must pass the dependency through dependencies before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentComponent appModule;

    private Builder() {
    }

    /**
     * Later calls replace the earlier value, and it returns this so calls can be chained.
     */
    public Builder dependencies(PaymentComponent baseAppComponent) {
      this.appModule = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own set of wrapped factories, so two built
     * components share no field instances.
     */
    public PaymentFactory build() {
      // Throws when dependencies was never called, because appModule is still null at this point.
      Preconditions.checkBuilderRequirement(appModule, PaymentComponent.class);
      return new DaggerConfigPersistentComponent(appModule);
    }
  }

  /**
   * A non-static inner class, so each injector reads the enclosing component's fields. All
   * injectors from one component therefore share the same sessionManager and repository wrappers.
   */
  private final class ActivityComponentImpl implements ScreenInjector {
    /**
     * Every inject method returns the instance it was given, after all its members are set.
     */
    private LoanContractAgreementActivity injectLoanContractAgreementActivity2(LoanContractAgreementActivity instance) {
      LoanContractAgreementInjector.injectTracker(instance, sessionManager.get());
      LoanContractAgreementInjector.injectPresenter(instance, provideContractAgreementPresenter());
      return instance;
    }

    private GardenProfileActivity injectGardenProfileActivity2(GardenProfileActivity instance) {
      GardenProfileActivityInjector.setPresenter(instance, gardenProfileRepository.get());
      GardenProfileActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private FragmentStatusRegistration injectFragmentStatusRegistration2(FragmentStatusRegistration instance) {
      FragmentStatusRegistrationInjector.setPresenter(instance, provideRegistrationStatusPresenter());
      FragmentStatusRegistrationInjector.setInteractor(instance, authRepositoryProvider.get());
      FragmentStatusRegistrationInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private PriceInfoNewGlobalActivity injectPriceInfoNewGlobalActivity2(PriceInfoNewGlobalActivity instance) {
      PriceInfoNewGlobalInjector.setPresenter(instance, provideGlobalPriceInfoPresenter());
      PriceInfoNewGlobalInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TrainingSearchActivity injectTrainingSearchActivity2(TrainingSearchActivity instance) {
      TrainingSearchInjector.setPresenter(instance, provideTrainingSearchPresenter());
      TrainingSearchInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private GpsnrCommunityDetailActivity injectGpsnrCommunityDetailActivity2(GpsnrCommunityDetailActivity instance) {
      GpsnrCommunityDetailInjector.setPresenter(instance, provideCommunityDetailPresenter());
      GpsnrCommunityDetailInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TransactionActivity injectTransactionActivity2(TransactionActivity instance) {
      TransactionActivityInjector.setPresenter(instance, transactionHistoryRepository.get());
      TransactionActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private LoanDeliveryActivity injectLoanDeliveryActivity2(LoanDeliveryActivity instance) {
      LoanDeliveryInjector.injectTracker(instance, sessionManager.get());
      LoanDeliveryInjector.injectPresenter(instance, provideLoanDeliveryPresenter());
      LoanDeliveryInjector.injectAddressPresenter(instance, provideLoanAddressPresenter());
      // Reads the repository from the dependency at injection time, the same call
      // ApplicationContextProvider makes. This bypasses the ScopedProvider wrappers built in
      // initialize.
      LoanDeliveryInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private TrainingManualContentActivity injectTrainingManualContentActivity2(TrainingManualContentActivity instance) {
      TrainingManualContentInjector.setPresenter(instance, provideManualContentPresenter());
      TrainingManualContentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private OrderActivity injectOrderActivity2(OrderActivity instance) {
      OrderActivityInjector.setPresenter(instance, provideOrderPresenter());
      // A new CartAdapter is made for each injected OrderActivity. Unlike the repository fields,
      // it is never shared between screens.
      OrderActivityInjector.setCartAdapter(instance, new CartAdapter());
      return instance;
    }

    private ChatInboxFragment injectChatInboxFragment2(ChatInboxFragment instance) {
      ChatInboxFragmentInjector.setPresenter(instance, provideChatInboxPresenter());
      ChatInboxFragmentInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    /**
     * Shares the mainRepositoryProvider and sessionManager wrappers with DashboardFragmentGpnsr,
     * so changing either field's type affects both dashboards.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragmentInjector.setNotificationPresenter(instance, provideNotificationPresenter());
      DashboardFragmentInjector.setPresenter(instance, provideDashboardPresenter());
      DashboardFragmentInjector.setAnalytics(instance, sessionManager.get());
      DashboardFragmentInjector.setWeatherPresenter(instance, provideWeatherPresenter());
      DashboardFragmentInjector.setCommodityPresenter(instance, provideCommodityPresenter());
      DashboardFragmentInjector.setBralaRelPresenter(instance, provideBralaRelPresenter());
      DashboardFragmentInjector.setMediaVideoPresenter(instance, provideMediaVideoPresenter());
      DashboardFragmentInjector.setHighestPricePresenter(instance, provideHighestPricePresenter());
      DashboardFragmentInjector.setBannerPresenter(instance, provideBannerPresenter());
      // The same mainRepositoryProvider wrapper also backs DashboardFragmentGpnsr.
      DashboardFragmentInjector.setMainRepository(instance, mainRepositoryProvider.get());
      DashboardFragmentInjector.setProfilePresenter(instance, provideProfilePresenter());
      DashboardFragmentInjector.setKioskPresenter(instance, provideKioskPresenter());
      return instance;
    }

    private LoanHistoryDetailActivity injectLoanHistoryDetailActivity2(LoanHistoryDetailActivity instance) {
      LoanHistoryDetailActivityInjector.injectTracker(instance, sessionManager.get());
      // LoanHistoryPaymentActivity is also given a payment presenter from
      // provideLoanPaymentPresenter.
      LoanHistoryDetailActivityInjector.injectPaymentPresenter(instance, provideLoanPaymentPresenter());
      LoanHistoryDetailActivityInjector.injectDetailPresenter(instance, provideLoanDetailPresenter());
      LoanHistoryDetailActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private IcsResultActivity injectIcsResultActivity2(IcsResultActivity instance) {
      IcsResultActivityInjector.setPresenter(instance, dispatcherProvider.get());
      IcsResultActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanDocumentActivity injectLoanDocumentActivity2(LoanDocumentActivity instance) {
      LoanDocumentActivityInjector.injectTracker(instance, sessionManager.get());
      LoanDocumentActivityInjector.injectPresenter(instance, provideLoanDocumentPresenter());
      return instance;
    }

    private TrainingHistoryOfflineListFragment injectTrainingHistoryOfflineListFragment2(TrainingHistoryOfflineListFragment instance) {
      TrainingHistoryOfflineListFragmentInjector.setPresenter(instance, provideOfflineTrainingHistoryPresenter());
      TrainingHistoryOfflineListFragmentInjector.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private GardenDetailActivity injectGardenDetailActivity2(GardenDetailActivity instance) {
      GardenDetailInjector.injectPresenter(instance, gardenDetailRepository.get());
      GardenDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanHistoryPaymentActivity injectLoanHistoryPaymentActivity2(LoanHistoryPaymentActivity instance) {
      LoanHistoryPaymentActivityInjector.setTracker(instance, sessionManager.get());
      LoanHistoryPaymentActivityInjector.setPaymentPresenter(instance, provideLoanPaymentPresenter());
      LoanHistoryPaymentActivityInjector.setRepaymentPresenter(instance, provideLoanRepaymentPresenter());
      LoanHistoryPaymentActivityInjector.setInstallmentPresenter(instance, provideLoanInstallmentPresenter());
      return instance;
    }

    private LoanHistoryFragment injectLoanHistoryFragment2(LoanHistoryFragment instance) {
      LoanHistoryFragmentInjector.injectTracker(instance, sessionManager.get());
      LoanHistoryFragmentInjector.injectPresenter(instance, provideLoanHistoryPresenter());
      LoanHistoryFragmentInjector.injectLoanListPresenter(instance, provideLoanListPresenter());
      return instance;
    }

    private TrainingHistoryOnlineListFragment injectTrainingHistoryOnlineListFragment2(TrainingHistoryOnlineListFragment instance) {
      TrainingHistoryOnlineListFragmentInjector.setPresenter(instance, provideOnlineTrainingHistoryPresenter());
      TrainingHistoryOnlineListFragmentInjector.setAnalytics(instance, sessionManager.get());
      TrainingHistoryOnlineListFragmentInjector.setBookmarkPresenter(instance, provideBookmarkPresenter());
      return instance;
    }

    private DetailTransactionActivity injectDetailTransactionActivity2(DetailTransactionActivity instance) {
      DetailTransactionInjector.injectPresenter(instance, provideEmoneyPresenter());
      DetailTransactionInjector.injectDetailPresenter(instance, provideTransactionDetailPresenter());
      return instance;
    }

    /**
     * Sets the same members as DashboardFragment, minus the commodity, highest-price and banner
     * presenters. The weather and main presenters come from the GPNSR providers instead of the
     * general ones.
     */
    private DashboardFragmentGpnsr injectDashboardFragmentGpnsr2(DashboardFragmentGpnsr instance) {
      DashboardFragmentGpnsrSetters.setWeatherPresenter(instance, provideGpnsrWeatherPresenter());
      DashboardFragmentGpnsrSetters.setPresenter(instance, provideGpnsrDashboardPresenter());
      DashboardFragmentGpnsrSetters.setNotificationPresenter(instance, provideNotificationPresenter());
      DashboardFragmentGpnsrSetters.setAnalytics(instance, sessionManager.get());
      DashboardFragmentGpnsrSetters.setBralaRelPresenter(instance, provideBralaRelPresenter());
      DashboardFragmentGpnsrSetters.setMediaVideoPresenter(instance, provideMediaVideoPresenter());
      // This is the same wrapper DashboardFragment receives, read from the enclosing component.
      DashboardFragmentGpnsrSetters.setMainRepository(instance, mainRepositoryProvider.get());
      DashboardFragmentGpnsrSetters.setProfilePresenter(instance, provideProfilePresenter());
      DashboardFragmentGpnsrSetters.setKioskPresenter(instance, provideKioskPresenter());
      return instance;
    }

    private TrainingManualDetailActivity injectTrainingManualDetailActivity2(TrainingManualDetailActivity instance) {
      TrainingManualDetailInjector.injectDetailPresenter(instance, provideManualDetailPresenter());
      TrainingManualDetailInjector.injectBookmarkPresenter(instance, provideBookmarkPresenter());
      TrainingManualDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
      PremiumActivityInjector.injectPresenter(instance, dataFactory.get());
      PremiumActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private GardenPolygonActivity injectGardenPolygonActivity2(GardenPolygonActivity instance) {
      GardenPolygonActivityInjector.setPresenter(instance, gardenPolygonRepository.get());
      GardenPolygonActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TrainingManualHomeActivity injectTrainingManualHomeActivity2(TrainingManualHomeActivity instance) {
      TrainingManualHomeInjector.injectManualPresenter(instance, provideManualHomePresenter());
      TrainingManualHomeInjector.injectBookmarkPresenter(instance, provideBookmarkPresenter());
      TrainingManualHomeInjector.injectTracker(instance, sessionManager.get());
      TrainingManualHomeInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private ChatHistoryNewFragment injectChatHistoryNewFragment2(ChatHistoryNewFragment instance) {
      ChatHistoryNewFragmentInjector.setPresenter(instance, provideChatHistoryPresenter());
      ChatHistoryNewFragmentInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private LoanDraftFragment injectLoanDraftFragment2(LoanDraftFragment instance) {
      LoanDraftFragmentInjector.injectTracker(instance, sessionManager.get());
      LoanDraftFragmentInjector.injectLoanListPresenter(instance, provideLoanListPresenter());
      LoanDraftFragmentInjector.injectPresenter(instance, provideLoanDraftPresenter());
      return instance;
    }

    private PriceInfoNewActivity injectPriceInfoNewActivity2(PriceInfoNewActivity instance) {
      PriceInfoNewActivityInjector.setPresenter(instance, providePriceInfoPresenter());
      PriceInfoNewActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }
  }

  // Supplies the repository exposed by the component dependency.
  private static class ApplicationContextProvider implements PresenterFactory<ApiRepository> {
    /**
     * The dependency is held, not the repository. getRepository is called again on every get().
     */
    private final PaymentComponent appModule;

    ApplicationContextProvider(PaymentComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public ApiRepository get() {
      // Nothing here keeps the result, so each caller of get() sees whatever the dependency
      // returns at that moment.
      return Preconditions.checkNotNullFromComponent(appModule.getRepository());
    }
  }
}
