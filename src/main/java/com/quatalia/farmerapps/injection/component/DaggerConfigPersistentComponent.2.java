package com.quatalia.farmerapps.injection.component;

import com.quatalia.farmerapps.ui.accountnew.AccountNewFragment;
import com.quatalia.farmerapps.ui.accountnew.AccountNewFragmentInjector;
import com.quatalia.farmerapps.ui.adapter.ExpenseAdapter;
import com.quatalia.farmerapps.ui.adapter.LoanProductAdapter;
import com.quatalia.farmerapps.ui.adapter.ProductAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoDetailActivity;
import com.quatalia.farmerapps.ui.ao_status.AoDetailActivityInjector;
import com.quatalia.farmerapps.ui.ao_status.AoDetailAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivityInjector;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivity;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivityInjector;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivityInjector;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivityInjector;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivityInjector;
import com.quatalia.farmerapps.ui.expense.ExpenseAddActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseAddActivityInjector;
import com.quatalia.farmerapps.ui.expense.ExpenseListActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseListActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivityInjector;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivityInjector;
import com.quatalia.farmerapps.ui.kiosk.KioskActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskActivityInjector;
import com.quatalia.farmerapps.ui.kiosk.KioskProductListActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskProductListActivityInjector;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.seller.GarsaNiaFragment;
import com.quatalia.farmerapps.ui.kiosknew.seller.GarsaNiaFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivityInjector;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivity;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivityInjector;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivityInjector;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivityInjector;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivity;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivityInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivityInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivityInjector;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter;
import com.quatalia.farmerapps.ui.product.ProductDetailActivity;
import com.quatalia.farmerapps.ui.product.ProductDetailActivityInjector;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivity;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivityInjector;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.ui.product.ProductListActivityInjector;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivityInjector;
import com.quatalia.farmerapps.ui.profilenew.certification.ProfileCertificationFragment;
import com.quatalia.farmerapps.ui.profilenew.certification.ProfileCertificationFragmentInjector;
import com.quatalia.farmerapps.ui.profilenew.ecertificate.ECertificateNewActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificate.ECertificateNewActivityInjector;
import com.quatalia.farmerapps.ui.profilenew.farmerdetail.ProfileFarmerDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.farmerdetail.ProfileFarmerDetailFragmentInjector;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailFragmentInjector;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivityInjector;

import analytics.AnalyticsTracker;
import ao.AoDetailPresenter;
import app.chat.ChatPresenter;
import config.ConfigStore;
import dagger.internal.Preconditions;
import data.DataStore;
import app.payment2.PaymentComponent;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import javax.inject.Provider;
import ecertificate.ECertificatePresenter;
import kiosk.KioskPresenter;
import password.PasswordRepository;
import shared.SharedDependency;

/**
 * Component that hands the screens of this app their presenters, analytics trackers, repositories
 * and adapters. The provider fields supply shared values, and appModule supplies the repository.
 * Every screen listed in ScreenInjectorImpl is filled from these sources.
 */
public final class DaggerConfigPersistentComponent implements PaymentFactory {
  /**
   * The provider fields are not final, so each one must hold a provider before any inject method
   * reads it. If a field is still null, its get() call throws NullPointerException, and any
   * members set earlier in that inject method stay set, so the screen is left partly injected.
   */
  private Provider<ECertificatePresenter> eCertificatePresenterProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  /**
   * Read by both AoDetailActivity and AoStatusActivity, so changing the presenter it yields
   * changes both screens.
   */
  private Provider<AoDetailPresenter> aoDetailPresenterProvider;

  private Provider<KioskPresenter> kioskPresenterProvider;

  private Provider<SharedDependency> sharedDependencyProvider;

  private Provider<ConfigStore> configStoreProvider;

  private Provider<DataStore> dataStoreProvider;

  /**
   * Most inject methods below read this provider. get() is called once per injection, so each
   * screen asks for its tracker at the moment it is injected.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Final and never reassigned. getRepository() is called again for every screen that takes a
   * repository rather than being kept in a field, so each injection receives whatever the module
   * returns at that moment.
   */
  private final PaymentComponent appModule;

  /** Injects the members of the screens created within this component. */
  private final class ScreenInjectorImpl implements ScreenInjector {

    /**
     * Each inject method writes into the instance it is given and returns that same instance. Its
     * calls run top to bottom, which is also the order in which values are fetched from the
     * providers and provide methods. A new NewExpenseAdapter is built on every call, so two
     * fragments injected here never share an adapter.
     */
    private TransactionNewExpenseNonTransactionFragment injectTransactionNewExpenseNonTransactionFragment(
        TransactionNewExpenseNonTransactionFragment instance) {
      TransactionNewExpenseNonTransactionFragmentInjector.injectPresenter(instance,
          provideExpenseNonTransactionPresenter());
      TransactionNewExpenseNonTransactionFragmentInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      TransactionNewExpenseNonTransactionFragmentInjector.injectAdapter(instance, new NewExpenseAdapter());
      return instance;
    }

    private ECertificateActivity injectECertificateActivity(ECertificateActivity instance) {
      // In this class, eCertificatePresenterProvider is read only here. ECertificateNewActivity
      // takes its presenter from provideECertificateNewPresenter instead, so the two certificate
      // screens draw from different sources.
      ECertificateActivityInjector.injectPresenter(instance, eCertificatePresenterProvider.get());
      ECertificateActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private KioskActivity injectKioskActivity(KioskActivity instance) {
      // Three presenters plus the tracker. The account presenter comes from the same
      // provideAccountPresenter used by AccountNewFragment and AoStatusActivity, so a change there
      // reaches all three screens.
      KioskActivityInjector.injectAccountPresenter(instance, provideAccountPresenter());
      KioskActivityInjector.injectKioskPresenter(instance, kioskPresenterProvider.get());
      KioskActivityInjector.injectChatPresenter(instance, chatPresenterProvider.get());
      KioskActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private PriceInfoNewLocalDistrictActivity injectPriceInfoNewLocalDistrictActivity(
        PriceInfoNewLocalDistrictActivity instance) {
      PriceInfoNewLocalDistrictActivityInjector.injectPresenter(instance, providePriceInfoDistrictPresenter());
      PriceInfoNewLocalDistrictActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private TransactionNewExpenseTransactionDetailActivity injectTransactionNewExpenseTransactionDetailActivity(
        TransactionNewExpenseTransactionDetailActivity instance) {
      TransactionNewExpenseTransactionDetailActivityInjector.injectPresenter(instance,
          provideExpenseTransactionDetailPresenter());
      // The repository is passed through Preconditions.d before injection, as it is at every
      // getRepository() call in this class. A new screen that takes the repository should follow
      // the same pattern to match the others.
      TransactionNewExpenseTransactionDetailActivityInjector.injectRepository(instance,
          Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private PriceInfoNewLocalProvinceActivity injectPriceInfoNewLocalProvinceActivity(
        PriceInfoNewLocalProvinceActivity instance) {
      PriceInfoNewLocalProvinceActivityInjector.injectPresenter(instance, providePriceInfoProvincePresenter());
      PriceInfoNewLocalProvinceActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private TransactionNewExpenseTransactionFragment injectTransactionNewExpenseTransactionFragment(
        TransactionNewExpenseTransactionFragment instance) {
      TransactionNewExpenseTransactionFragmentInjector.injectPresenter(instance,
          provideExpenseTransactionPresenter());
      TransactionNewExpenseTransactionFragmentInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      return instance;
    }

    private ECertificateNewActivity injectECertificateNewActivity(ECertificateNewActivity instance) {
      ECertificateNewActivityInjector.injectPresenter(instance, provideECertificateNewPresenter());
      ECertificateNewActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private KioskDetailProductFragment injectKioskDetailProductFragment(KioskDetailProductFragment instance) {
      KioskDetailProductFragmentInjector.injectPresenter(instance, provideKioskDetailProductPresenter());
      KioskDetailProductFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      ProductDetailActivityInjector.injectPresenter(instance, provideProductDetailPresenter());
      ProductDetailActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private TransactionNewExpenseTransactionStatusTrackingActivity injectTransactionNewExpenseTransactionStatusTrackingActivity(
        TransactionNewExpenseTransactionStatusTrackingActivity instance) {
      // Here the tracker is fetched before the presenter. The order of these calls is the fetch
      // order, and it differs between methods in this class.
      TransactionNewExpenseTransactionStatusTrackingActivityInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      TransactionNewExpenseTransactionStatusTrackingActivityInjector.injectPresenter(instance,
          provideStatusTrackingPresenter());
      return instance;
    }

    private KioskDetailServiceFragment injectKioskDetailServiceFragment(KioskDetailServiceFragment instance) {
      KioskDetailServiceFragmentInjector.injectPresenter(instance, provideKioskDetailServicePresenter());
      KioskDetailServiceFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * This screen gets a presenter and its own ProductAdapter but no analytics tracker, unlike
     * ProductListActivity.
     */
    private ProductFavoriteActivity injectProductFavoriteActivity(ProductFavoriteActivity instance) {
      ProductFavoriteActivityInjector.injectPresenter(instance, provideProductFavoritePresenter());
      ProductFavoriteActivityInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    private MibeRiaDisbursementHistoryActivity injectMibeRiaDisbursementHistoryActivity(
        MibeRiaDisbursementHistoryActivity instance) {
      MibeRiaDisbursementHistoryActivityInjector.injectPresenter(instance,
          provideDisbursementHistoryPresenter());
      MibeRiaDisbursementHistoryActivityInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      return instance;
    }

    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      // provideProductListPresenter also feeds LoanProductListActivity and
      // KioskProductListActivity, so what it returns affects all three list screens.
      ProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      ProductListActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      ProductListActivityInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    /**
     * Home and FAQ presenters come from separate provide methods. This screen takes no analytics
     * tracker.
     */
    private MibeRiaHomeActivity injectMibeRiaHomeActivity(MibeRiaHomeActivity instance) {
      MibeRiaHomeActivityInjector.injectPresenter(instance, provideMibeRiaHomePresenter());
      MibeRiaHomeActivityInjector.injectFaqPresenter(instance, provideFaqMibeRiaPresenter());
      return instance;
    }

    private LoanProductListActivity injectLoanProductListActivity(LoanProductListActivity instance) {
      // Shares provideProductListPresenter with the product and kiosk lists but receives a
      // LoanProductAdapter rather than a ProductAdapter.
      LoanProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      LoanProductListActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      LoanProductListActivityInjector.injectAdapter(instance, new LoanProductAdapter());
      return instance;
    }

    private ProfileBankAccountActivity injectProfileBankAccountActivity(ProfileBankAccountActivity instance) {
      // The list presenter and the add presenter are separate members of the same screen. No
      // analytics tracker is injected.
      ProfileBankAccountActivityInjector.injectBankAccountPresenter(instance, provideBankAccountPresenter());
      ProfileBankAccountActivityInjector.injectBankAccountAddPresenter(instance, provideBankAccountAddPresenter());
      return instance;
    }

    /**
     * Four members are set. The repository is fetched last, after both presenters and the tracker.
     */
    private AccountNewFragment injectAccountNewFragment(AccountNewFragment instance) {
      AccountNewFragmentInjector.injectAccountPresenter(instance, provideAccountPresenter());
      AccountNewFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AccountNewFragmentInjector.injectPresenter(instance, provideAccountNewPresenter());
      AccountNewFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private KioskProductFragment injectKioskProductFragment(KioskProductFragment instance) {
      KioskProductFragmentInjector.injectPresenter(instance, provideKioskProductPresenter());
      KioskProductFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private LoanProviderActivity injectLoanProviderActivity(LoanProviderActivity instance) {
      LoanProviderActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      LoanProviderActivityInjector.injectPresenter(instance, provideLoanProviderPresenter());
      return instance;
    }

    private TransactionNewSalesNonTransactionFragment injectTransactionNewSalesNonTransactionFragment(
        TransactionNewSalesNonTransactionFragment instance) {
      TransactionNewSalesNonTransactionFragmentInjector.injectPresenter(instance,
          provideSalesNonTransactionPresenter());
      TransactionNewSalesNonTransactionFragmentInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      return instance;
    }

    private AgriInputAddActivity injectAgriInputAddActivity(AgriInputAddActivity instance) {
      AgriInputAddActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AgriInputAddActivityInjector.injectPresenter(instance, provideAgriInputAddPresenter());
      return instance;
    }

    private ExpenseAddActivity injectExpenseAddActivity(ExpenseAddActivity instance) {
      // Presenter and form presenter only, with no analytics tracker.
      ExpenseAddActivityInjector.injectPresenter(instance, provideExpenseAddPresenter());
      ExpenseAddActivityInjector.injectFormPresenter(instance, provideExpenseFormPresenter());
      return instance;
    }

    private KioskProductListActivity injectKioskProductListActivity(KioskProductListActivity instance) {
      // Same presenter source as ProductListActivity, with a fresh ProductAdapter per injection.
      KioskProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      KioskProductListActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      KioskProductListActivityInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    private LoanStatusActivity injectLoanStatusActivity(LoanStatusActivity instance) {
      LoanStatusActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      LoanStatusActivityInjector.injectPresenter(instance, provideLoanStatusPresenter());
      return instance;
    }

    private ProfileCertificationFragment injectProfileCertificationFragment(ProfileCertificationFragment instance) {
      ProfileCertificationFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      ProfileCertificationFragmentInjector.injectPresenter(instance, provideProfileCertificationPresenter());
      // The repository is set after the presenter, through the same Preconditions.d path used for
      // every other screen that takes a repository.
      ProfileCertificationFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private TransactionNewSalesTransactionFragment injectTransactionNewSalesTransactionFragment(
        TransactionNewSalesTransactionFragment instance) {
      TransactionNewSalesTransactionFragmentInjector.injectPresenter(instance, provideSalesTransactionPresenter());
      TransactionNewSalesTransactionFragmentInjector.injectAnalyticsTracker(instance,
          analyticsTrackerProvider.get());
      return instance;
    }

    private AgriInputHomeActivity injectAgriInputHomeActivity(AgriInputHomeActivity instance) {
      // The home presenter and the farm presenter come from separate provide methods and are
      // injected after the tracker.
      AgriInputHomeActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AgriInputHomeActivityInjector.injectPresenter(instance, provideAgriInputHomePresenter());
      AgriInputHomeActivityInjector.injectFarmPresenter(instance, provideAgriInputFarmPresenter());
      return instance;
    }

    private ExpenseListActivity injectExpenseListActivity(ExpenseListActivity instance) {
      ExpenseListActivityInjector.injectPresenter(instance, provideExpenseListPresenter());
      ExpenseListActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      ExpenseListActivityInjector.injectAdapter(instance, new ExpenseAdapter());
      return instance;
    }

    private GarsaNiaDetailActivity injectGarsaNiaDetailActivity(GarsaNiaDetailActivity instance) {
      GarsaNiaDetailActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      GarsaNiaDetailActivityInjector.injectPresenter(instance, provideGarsaNiaDetailPresenter());
      return instance;
    }

    private ProfileDetailActivity injectProfileDetailActivity(ProfileDetailActivity instance) {
      ProfileDetailActivityInjector.injectPresenter(instance, provideProfileDetailPresenter());
      ProfileDetailActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      ProfileDetailActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
      // The password repository comes from its own provider field, not from
      // appModule.getRepository().
      UpdatePasswordActivityInjector.injectPasswordRepository(instance, passwordRepositoryProvider.get());
      UpdatePasswordActivityInjector.injectPresenter(instance, provideUpdatePasswordPresenter());
      return instance;
    }

    private AoDetailActivity injectAoDetailActivity(AoDetailActivity instance) {
      // Uses the same aoDetailPresenterProvider as AoStatusActivity but gets its own
      // AoDetailAdapter.
      AoDetailActivityInjector.injectPresenter(instance, aoDetailPresenterProvider.get());
      AoDetailActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AoDetailActivityInjector.injectAdapter(instance, new AoDetailAdapter());
      return instance;
    }

    private GarsaNiaFragment injectGarsaNiaFragment(GarsaNiaFragment instance) {
      GarsaNiaFragmentInjector.injectPresenter(instance, provideGarsaNiaPresenter());
      GarsaNiaFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private LoanSummaryActivity injectLoanSummaryActivity(LoanSummaryActivity instance) {
      // Two presenters, loan summary and loan detail, plus the repository. The tracker is fetched
      // first.
      LoanSummaryActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      LoanSummaryActivityInjector.injectPresenter(instance, provideLoanSummaryPresenter());
      LoanSummaryActivityInjector.injectLoanDetailPresenter(instance, provideLoanDetailPresenter());
      LoanSummaryActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private ProfileFarmerDetailFragment injectProfileFarmerDetailFragment(ProfileFarmerDetailFragment instance) {
      ProfileFarmerDetailFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      ProfileFarmerDetailFragmentInjector.injectPresenter(instance, provideProfileFarmerDetailPresenter());
      ProfileFarmerDetailFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private AoStatusActivity injectAoStatusActivity(AoStatusActivity instance) {
      // Takes the account presenter and the AO detail presenter. The second is shared in source
      // with AoDetailActivity, and the AoAdapter is created fresh here.
      AoStatusActivityInjector.injectAccountPresenter(instance, provideAccountPresenter());
      AoStatusActivityInjector.injectPresenter(instance, aoDetailPresenterProvider.get());
      AoStatusActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      AoStatusActivityInjector.injectAdapter(instance, new AoAdapter());
      return instance;
    }

    private LoanTenorActivity injectLoanTenorActivity(LoanTenorActivity instance) {
      // No presenter is injected for this screen, only the tracker and the repository.
      LoanTenorActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      LoanTenorActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private RaldaDexDetailFragment injectRaldaDexDetailFragment(RaldaDexDetailFragment instance) {
      RaldaDexDetailFragmentInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      RaldaDexDetailFragmentInjector.injectPresenter(instance, provideRaldaDexDetailPresenter());
      return instance;
    }
  }
}
