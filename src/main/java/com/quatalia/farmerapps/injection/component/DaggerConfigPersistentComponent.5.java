package com.quatalia.farmerapps.injection.component;

import brilelor.BrileLorPresenter;
import brilelor.BrileLorPresenterFactory;
import com.quatalia.farmerapps.ui.adapter.CartAdapter;
import com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionFragment;
import com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.cart.CartActivity;
import com.quatalia.farmerapps.ui.cart.CartActivityInjector;
import com.quatalia.farmerapps.ui.certification.CertificationActivity;
import com.quatalia.farmerapps.ui.certification.CertificationActivityInjector;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentRequestOtp;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentRequestOtpInjector;
import com.quatalia.farmerapps.ui.chat.ChatActivity;
import com.quatalia.farmerapps.ui.chat.ChatActivityInjector;
import com.quatalia.farmerapps.ui.chat_history.ChatHistoryFragment;
import com.quatalia.farmerapps.ui.chat_history.ChatHistoryFragmentInjector;
import com.quatalia.farmerapps.ui.chatnew.home.ChatNewHomeFragment;
import com.quatalia.farmerapps.ui.chatnew.home.ChatNewHomeFragmentInjector;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivity;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivityInjector;
import com.quatalia.farmerapps.ui.contract.ContractActivity;
import com.quatalia.farmerapps.ui.contract.ContractActivityInjector;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.PaymentInstructionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.PaymentInstructionInjector;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentInjector;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.AddTransactionPresenterFactory;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentRequestCode;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentStatusCompleted;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.RequestCodeInjector;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.StatusCompletedInjector;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingActivity;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingSelectRegion;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingSelectRegionInjector;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoGlobalActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoLocalActivity;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoLocalActivityInjector;
import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.greeting.GreetingActivityInjector;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivity;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivityInjector;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivity;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivityInjector;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorNewActivity;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorPresenterInjector;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivity;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivityInjector;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivity;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivityInjector;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivityInjector;
import com.quatalia.farmerapps.ui.nursery.NurseryActivity;
import com.quatalia.farmerapps.ui.nursery.NurseryActivityInjector;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivity;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivityInjector;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivityInjector;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivity;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivityInjector;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister5;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister5Injector;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivity;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivityInjector;
import com.quatalia.farmerapps.ui.training.dordalix.detail.TrainingDordaLixDetailActivity;
import com.quatalia.farmerapps.ui.training.dordalix.detail.TrainingDordaLixDetailActivityInjector;
import com.quatalia.farmerapps.ui.training.dordalix.headerlist.TrainingDordaLixHeaderListActivity;
import com.quatalia.farmerapps.ui.training.dordalix.headerlist.TrainingDordaLixHeaderListActivityInjector;
import com.quatalia.farmerapps.ui.training.dordalix.list.TrainingDordaLixListActivity;
import com.quatalia.farmerapps.ui.training.dordalix.list.TrainingDordaLixListInjector;
import com.quatalia.farmerapps.ui.training.download.TrainingDownloadListActivity;
import com.quatalia.farmerapps.ui.training.download.TrainingDownloadListActivityInjector;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivityInjector;

import dagger.internal.Preconditions;

import app.di.PresenterFactory;

import settings.SettingsPresenter;

import app.data.ApiRepository;

import app.news2.NewsPresenter;

import farmer2.FarmerPresenter;

import profile4.ProfilePresenter;
import app.profile4.TokenPresenter;

import manualupdate.UserValidationPresenter;

/**
 * Go by each field's generic type, not its name. For example, chatRepository hands out
 * EvvaVikPresenter, and sessionManager hands out AnalyticsTracker. Check the type before
 * reusing a field for another screen.
 */
public final class DaggerConfigPersistentComponent implements app.payment2.PaymentFactory {
  private PresenterFactory<evvavik.EvvaVikPresenter> chatRepository;
  private PresenterFactory<app.chat.ChatPresenter> chatRepository2;
  private PresenterFactory<app.chat2.ChatRoomListPresenter> chatHistoryRepository;
  private PresenterFactory<phoneverify.PhoneVerifyPresenter> farmLocationRepository;
  private PresenterFactory<ProfilePresenter> authRepositoryProvider;
  private PresenterFactory<ApiRepository> appContext;
  private PresenterFactory<app.ui.wallet.WalletPresenter> cacheProvider;
  private PresenterFactory<mivotia.PremiumPresenter> dataFactory;
  /**
   * The most widely shared factory in this component. Its AnalyticsTracker fills slots called
   * tracker, helper, delegate, image loader and even presenter on many screens, so changing its
   * type affects all of them.
   */
  private PresenterFactory<certificate.AnalyticsTracker> sessionManager;
  private PresenterFactory<app.cartdetail.CartDetailPresenter> contractRepository;
  private PresenterFactory<app.checkout.CheckoutPresenter> cacheProvider2;
  private PresenterFactory<NewsPresenter> newsRepository;
  private PresenterFactory<SettingsPresenter> analyticsTracker;
  private PresenterFactory<app.fieldagent.FieldAgentPresenter> fieldAgentProvider;
  private PresenterFactory<certification.CertificationPresenter> certificationRepository;
  /**
   * Final, but getRepository() is called again in every provide and inject step rather than read
   * once. Each presenter therefore receives whatever the payment component returns at the moment
   * it is built.
   */
  private final app.payment2.PaymentComponent appModule;

  /** Injects the members of the activities and fragments of this component. */
  private final class ActivityComponentImpl implements app.payment2.ScreenInjector {

    /**
     * A non-static inner class, so everything it hands out comes from the enclosing component's
     * factory fields and appModule.
     */
    private ActivityComponentImpl(
        app.di3.ActivityHolder activity) {}

    /**
     * Every provide method below builds a new presenter on each call, passing
     * appModule.getRepository() through Preconditions.d first. Nothing is kept between calls, so
     * two screens injected here never share one of these presenters.
     */
    private app.insurance.InsurancePresenter provideInsurancePresenter() {
      return app.insurance.InsurancePresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.loan4.LoanHistoryPresenter provideLoanHistoryPresenter() {
      return app.loan4.LoanHistoryPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.taldarix.TaldaRixPresenter provideTaldaRixPresenter() {
      return app.taldarix.TaldaRixPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.policydetail.PolicyDetailPresenter providePolicyDetailPresenter() {
      return app.policydetail.PolicyDetailPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private profilelocation.ProfileLocationPresenter provideProfileLocationPresenter() {
      return profilelocation.ProfileLocationPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * The return type is the imported brilelor.BrileLorPresenter. provideWeatherPresenter
     * below returns weather.BrileLorPresenter, a different type with the same simple name, so
     * keep the packages straight when editing either.
     */
    private BrileLorPresenter provideBrileLorPresenter() {
      return BrileLorPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.market.product.ProductListPresenter provideProductListPresenter() {
      return new app.market.product.ProductListPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * Fully qualified because the simple name BrileLorPresenter already refers to the
     * brilelor import.
     */
    private weather.BrileLorPresenter provideWeatherPresenter() {
      return new weather.BrileLorPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * Declared to return Object, so any caller has to cast the result to the type
     * AddTransactionPresenterFactory produces.
     */
    private Object provideAddTransactionPresenter() {
      return AddTransactionPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private UserValidationPresenter provideUserValidationPresenter() {
      return new UserValidationPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * This is app.fieldagent2.FieldAgentPresenter, a different type from the app.fieldagent one
     * supplied by the fieldAgentProvider field.
     */
    private app.fieldagent2.FieldAgentPresenter provideFieldAgentPresenter() {
      return app.fieldagent2.FieldAgentPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * This is settings2.SettingsPresenter. The imported settings.SettingsPresenter is the type
     * behind the analyticsTracker field that GreetingActivity uses.
     */
    private settings2.SettingsPresenter provideSettingsPresenter() {
      return settings2.SettingsPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.expense.ExpensePresenter provideExpensePresenter() {
      return new app.expense.ExpensePresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private expense.ExpenseSavePresenter provideExpenseSavePresenter() {
      return new expense.ExpenseSavePresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private expense.ExpenseCategoryPresenter provideExpenseCategoryPresenter() {
      return new expense.ExpenseCategoryPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private loan.LoanApplicationPresenter provideLoanApplicationPresenter() {
      return loan.LoanApplicationPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private FarmerPresenter provideFarmerPresenter() {
      return new FarmerPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * Called separately by CertificationActivity, NewMapFieldAgentActivity and
     * NewExpenseListActivity. Each screen receives its own TokenPresenter, in a navigator,
     * presenter or helper slot respectively.
     */
    private TokenPresenter provideTokenPresenter() {
      return new TokenPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.loan2.LoanProviderPresenter provideLoanProviderPresenter() {
      return app.loan2.LoanProviderPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private app.loan2.LoanVerifyPresenter provideLoanVerifyPresenter() {
      return app.loan2.LoanVerifyPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * LoanAgreementActivity takes a fresh instance of this as its submit presenter.
     */
    private app.fieldagent2.DisposablePresenter provideDisposablePresenter() {
      return app.fieldagent2.DisposablePresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private support.DisposingPresenter provideDisposingPresenter() {
      return support.DisposingPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private miberia.faq.FaqMibeRiaPresenter provideFaqMibeRiaPresenter() {
      return faq.FaqMibeRiaPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private common.CommonPresenter provideCommonPresenter() {
      return common.CommonPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    private loansupport.LoanSupportPresenter provideLoanSupportPresenter() {
      return loansupport.LoanSupportPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * Each inject method fills an existing screen's fields through that screen's Injector and
     * returns the same instance, so calls can be chained. It never creates the screen itself.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      // chatRepository2 supplies app.chat.ChatPresenter.
      ChatActivityInjector.injectPresenter(instance, chatRepository2.get());
      return instance;
    }

    private ChatHistoryFragment injectChatHistoryFragment2(ChatHistoryFragment instance) {
      // chatHistoryRepository supplies app.chat2.ChatRoomListPresenter.
      ChatHistoryFragmentInjector.injectPresenter(instance, chatHistoryRepository.get());
      return instance;
    }

    private CustomPeldavikChatActivity injectCustomPeldavikChatActivity2(
        CustomPeldavikChatActivity instance) {
      // Goes through inject rather than injectPresenter, with the AnalyticsTracker as the value.
      CustomPeldavikChatActivityInjector.inject(instance, sessionManager.get());
      return instance;
    }

    private ContractActivity injectContractActivity2(ContractActivity instance) {
      // contractRepository supplies app.cartdetail.CartDetailPresenter.
      ContractActivityInjector.injectPresenter(instance, contractRepository.get());
      return instance;
    }

    private PhoneVerifyActivity injectPhoneVerifyActivity2(PhoneVerifyActivity instance) {
      // farmLocationRepository supplies phoneverify.PhoneVerifyPresenter.
      PhoneVerifyActivityInjector.setPresenter(instance, farmLocationRepository.get());
      return instance;
    }

    private LoadingGpnsrActivity injectLoadingGpnsrActivity2(
        LoadingGpnsrActivity instance) {
      // setRepository receives ProfilePresenter, setSessionManager the appModule repository, and
      // setImageLoader the AnalyticsTracker. When changing these, check the injector's parameter
      // types rather than the setter names.
      LoadingGpnsrActivityInjector.setRepository(instance, authRepositoryProvider.get());
      LoadingGpnsrActivityInjector.setSessionManager(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      LoadingGpnsrActivityInjector.setImageLoader(instance, sessionManager.get());
      LoadingGpnsrActivityInjector.setAnalytics(instance, provideGpsnrRegistrationPresenter());
      LoadingGpnsrActivityInjector.setPresenter(instance, provideMelveLixPresenter());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity2(NewsDetailActivity instance) {
      // newsRepository supplies NewsPresenter; the tracker comes from the shared AnalyticsTracker
      // factory.
      NewsDetailActivityInjector.injectPresenter(instance, newsRepository.get());
      NewsDetailActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PreferenceLanguageActivity injectPreferenceLanguageActivity2(
        PreferenceLanguageActivity instance) {
      // cacheProvider2 supplies app.checkout.CheckoutPresenter to this screen.
      PreferenceLanguageActivityInjector.setPresenter(instance, cacheProvider2.get());
      return instance;
    }

    private GreetingActivity injectGreetingActivity2(GreetingActivity instance) {
      // analyticsTracker supplies settings.SettingsPresenter, not a tracker.
      GreetingActivityInjector.injectPresenter(instance, analyticsTracker.get());
      return instance;
    }

    private CartActivity injectCartActivity2(CartActivity instance) {
      CartActivityInjector.setCartPresenter(instance, provideMarketPresenter());
      // A new CartAdapter is created per injection, so every CartActivity instance owns its own
      // adapter.
      CartActivityInjector.setCartAdapter(instance, new CartAdapter());
      return instance;
    }

    private NurseryActivity injectNurseryActivity2(NurseryActivity instance) {
      // chatRepository supplies evvavik.EvvaVikPresenter.
      NurseryActivityInjector.setPresenter(instance, chatRepository.get());
      return instance;
    }

    private ChatNewHomeFragment injectChatNewHomeFragment2(ChatNewHomeFragment instance) {
      // The presenter slot here is filled with the AnalyticsTracker.
      ChatNewHomeFragmentInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private CertificationActivity injectCertificationActivity2(
        CertificationActivity instance) {
      // The navigator slot receives a fresh TokenPresenter; certificationRepository supplies
      // certification.CertificationPresenter.
      CertificationActivityInjector.setNavigator(instance, provideTokenPresenter());
      CertificationActivityInjector.setPresenter(instance, certificationRepository.get());
      CertificationActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private BuyItemTransactionFragment injectBuyItemTransactionFragment2(
        BuyItemTransactionFragment instance) {
      BuyItemTransactionFragmentInjector.injectTracker(instance, sessionManager.get());
      BuyItemTransactionFragmentInjector.injectPresenter(instance, createBuyItemTransactionPresenter());
      return instance;
    }

    private FragmentRegister5 injectFragmentRegister52(FragmentRegister5 instance) {
      FragmentRegister5Injector.injectPresenter(instance, provideOtpPresenter());
      FragmentRegister5Injector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private FragmentRequestOtp injectFragmentRequestOtp2(FragmentRequestOtp instance) {
      FragmentRequestOtpInjector.injectPresenter(instance, provideFarmerVerificationPresenter());
      FragmentRequestOtpInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PreferenceLanguangeNewActivity injectPreferenceLanguangeNewActivity2(
        PreferenceLanguangeNewActivity instance) {
      PreferenceLanguangeNewActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private ListPriceInfoLocalActivity injectListPriceInfoLocalActivity2(
        ListPriceInfoLocalActivity instance) {
      ListPriceInfoLocalActivityInjector.injectPresenter(instance, providePriceInfoPresenter());
      ListPriceInfoLocalActivityInjector.injectHelper(instance, sessionManager.get());
      // The appModule repository goes straight into the navigator slot, through Preconditions.d
      // like the provide methods.
      ListPriceInfoLocalActivityInjector.injectNavigator(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      return instance;
    }

    private ListPriceInfoGlobalActivity injectListPriceInfoGlobalActivity2(
        ListPriceInfoGlobalActivity instance) {
      ListPriceInfoGlobalActivityInjector.injectPresenter(instance, providePriceInfoPresenter());
      ListPriceInfoGlobalActivityInjector.injectHelper(instance, sessionManager.get());
      return instance;
    }

    private PaymentInstructionActivity injectPaymentInstructionActivity2(
        PaymentInstructionActivity instance) {
      PaymentInstructionInjector.injectPresenter(instance, providePaymentPresenter());
      return instance;
    }

    private OnBoardingSelectRegion injectOnBoardingSelectRegion2(
        OnBoardingSelectRegion instance) {
      OnBoardingSelectRegionInjector.injectPresenter(instance, provideOnBoardingSelectRegionPresenter());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivityInjector.injectPresenter(instance, provideGpsnrRegistrationPresenter());
      return instance;
    }

    private NewMapFieldAgentActivity injectNewMapFieldAgentActivity2(
        NewMapFieldAgentActivity instance) {
      NewMapFieldAgentInjector.injectPresenter(instance, provideTokenPresenter());
      // fieldAgentProvider supplies app.fieldagent.FieldAgentPresenter into the service slot,
      // alongside a fresh TokenPresenter in the presenter slot.
      NewMapFieldAgentInjector.injectService(instance, fieldAgentProvider.get());
      NewMapFieldAgentInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private GpsnrCommunityListActivity injectGpsnrCommunityListActivity2(
        GpsnrCommunityListActivity instance) {
      GpsnrCommunityListActivityInjector.injectPresenter(instance, provideCommunityPresenter());
      return instance;
    }

    private GpsnrCommunityActivity injectGpsnrCommunityActivity2(
        GpsnrCommunityActivity instance) {
      // Uses injectField rather than injectPresenter for the community presenter.
      GpsnrCommunityActivityInjector.injectField(instance, provideCommunityPresenter());
      return instance;
    }

    private FragmentRequestCode injectFragmentRequestCode2(FragmentRequestCode instance) {
      RequestCodeInjector.injectPresenter(instance, provideRegistrationPresenter());
      RequestCodeInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private FragmentStatusCompleted injectFragmentStatusCompleted2(
        FragmentStatusCompleted instance) {
      StatusCompletedInjector.injectPresenter(instance, provideRegistrationPresenter());
      StatusCompletedInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanDocumentPreviewActivity injectLoanDocumentPreviewActivity2(
        LoanDocumentPreviewActivity instance) {
      // The presenter slot here is filled with the AnalyticsTracker.
      LoanDocumentPreviewActivityInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private LoanAgreementActivity injectLoanAgreementActivity2(
        LoanAgreementActivity instance) {
      LoanAgreementActivityInjector.setDocumentPresenter(instance, provideLoanPresenter());
      // A new DisposablePresenter is built for every LoanAgreementActivity injection.
      LoanAgreementActivityInjector.setSubmitPresenter(instance, provideDisposablePresenter());
      LoanAgreementActivityInjector.setAgreementPresenter(instance, provideLoanDocumentPresenter());
      // The profile store is the appModule repository itself, passed through Preconditions.d.
      LoanAgreementActivityInjector.setProfileStore(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      return instance;
    }

    private LoanBankActivity injectLoanBankActivity2(LoanBankActivity instance) {
      LoanBankActivityInjector.setAnalytics(instance, sessionManager.get());
      LoanBankActivityInjector.setSavePresenter(instance, provideLoanSavePresenter());
      LoanBankActivityInjector.setBankAccountAddPresenter(instance, provideBankAccountAddPresenter());
      LoanBankActivityInjector.setBankAccountPresenter(instance, provideBankAccountPresenter());
      // The repository slot gets the appModule repository after the three presenters are set.
      LoanBankActivityInjector.setRepository(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      return instance;
    }

    private LoanCalculatorNewActivity injectLoanCalculatorNewActivity2(
        LoanCalculatorNewActivity instance) {
      // The presenter slot here is filled with the AnalyticsTracker.
      LoanCalculatorPresenterInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private TrainingBookmarkListActivity injectTrainingBookmarkListActivity2(
        TrainingBookmarkListActivity instance) {
      TrainingBookmarkListActivityInjector.setPresenter(instance, provideTrainingBookmarkPresenter());
      TrainingBookmarkListActivityInjector.setTracker(instance, sessionManager.get());
      TrainingBookmarkListActivityInjector.setBookmarkPresenter(instance, provideManualActionPresenter());
      return instance;
    }

    private TrainingDordaLixDetailActivity injectTrainingDordaLixDetailActivity2(
        TrainingDordaLixDetailActivity instance) {
      TrainingDordaLixDetailActivityInjector.setPresenter(instance, provideDordaLixDetailPresenter());
      TrainingDordaLixDetailActivityInjector.setHelper(instance, sessionManager.get());
      return instance;
    }

    private TrainingDordaLixHeaderListActivity injectTrainingDordaLixHeaderListActivity2(
        TrainingDordaLixHeaderListActivity instance) {
      TrainingDordaLixHeaderListActivityInjector.setPresenter(instance, provideDordaLixHeaderListPresenter());
      TrainingDordaLixHeaderListActivityInjector.setHelper(instance, sessionManager.get());
      return instance;
    }

    private TrainingDordaLixListActivity injectTrainingDordaLixListActivity2(
        TrainingDordaLixListActivity instance) {
      TrainingDordaLixListInjector.injectPresenter(instance, provideDordaLixListPresenter());
      // The delegate slot is filled with the AnalyticsTracker.
      TrainingDordaLixListInjector.injectDelegate(instance, sessionManager.get());
      return instance;
    }

    private TrainingDownloadListActivity injectTrainingDownloadListActivity2(
        TrainingDownloadListActivity instance) {
      TrainingDownloadListActivityInjector.setBookListPresenter(instance, provideTrainingDownloadPresenter());
      TrainingDownloadListActivityInjector.setAnalyticsTracker(instance, sessionManager.get());
      TrainingDownloadListActivityInjector.setBookmarkPresenter(instance, provideManualActionPresenter());
      return instance;
    }

    private TrainingHomeActivity injectTrainingHomeActivity2(TrainingHomeActivity instance) {
      // The only dependency this screen gets from the component is the AnalyticsTracker.
      TrainingHomeActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private NewExpenseListActivity injectNewExpenseListActivity2(
        NewExpenseListActivity instance) {
      NewExpenseListActivityInjector.setPresenter(instance, provideNewExpensePresenter());
      NewExpenseListActivityInjector.setTracker(instance, sessionManager.get());
      // A new NewExpenseAdapter is created per injection, so adapters are never shared between
      // screen instances.
      NewExpenseListActivityInjector.setAdapter(instance, new NewExpenseAdapter());
      // The helper slot receives a fresh TokenPresenter, separate from the ones given to other
      // screens.
      NewExpenseListActivityInjector.setHelper(instance, provideTokenPresenter());
      return instance;
    }
  }
}
