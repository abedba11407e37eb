package com.quatalia.farmerapps.injection.component;

import account.AccountStore;

import analytics.AnalyticsTracker;

import app.chat2.ChatRoomListPresenter;
import app.chat2.ChatRoomListPresenterFactory;
import app.disbursement.DisbursementDetailPresenter;
import app.disbursement2.DisbursementHistoryPresenter;
import app.miberia.MibeRiaPresenter;
import app.miberia.MibeRiaPresenterFactory;
import app.loan.LoanDocumentPresenter;
import app.loan.LoanDocumentPresenterFactory;
import app.loan.agreement.ContractAgreementPresenter;
import app.loan.agreement.ContractAgreementPresenterFactory;
import app.loan4.DownloadPresenter;
import app.loan4.DownloadPresenterFactory;
import app.loan4.LoanContractPresenter;
import app.loan4.LoanContractPresenterFactory;
import app.order.OrderHelper;
import app.order.OrderHelperFactory;
import app.payment.PaymentPresenter;
import app.premium.ui.AlsaTecPresenter;
import app.premium.ui.AlsaTecPresenterFactory;
import app.price.info.PriceInfoPresenter;
import app.price.info.PriceInfoPresenterFactory;
import app.profile2.RaldaDexPresenter;
import app.profile2.RaldaDexPresenterFactory;
import app.supply.SupplyPresenter;
import app.supply.SupplyPresenterFactory;

import article.ArticleService;

import bankaccount.BankAccountPresenter;
import bankaccount.BankAccountPresenterFactory;

import barcode.BarcodePresenter;

import cart.CartPresenter;

import certificate2.CertificatePresenter;
import certificate2.CertificatePresenterFactory;

import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.barcode.BarcodeActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile.BuyItemShopSellerDetailProfileFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.BuyItemShopSellerDetailServiceFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemShopProductFragment;
import com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionFragment;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.cart.CartActivity;
import com.quatalia.farmerapps.ui.changepassword.ChangePasswordActivity;
import com.quatalia.farmerapps.ui.changepassword.ChangePasswordActivityInjector;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store.DorvoVanTransactionStoreActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionInjector;
import com.quatalia.farmerapps.ui.emoney.loan.LoanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanCalculatorActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseAddActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseListActivity;
import com.quatalia.farmerapps.ui.expense.ReceiptActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivityInjector;
import com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivity;
import com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentRequestCode;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentResetPassword;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentStatusCompleted;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ResetPasswordInjector;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityActivity;
import com.quatalia.farmerapps.ui.gpnsr.main.DashboardFragmentGpnsr;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivity;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.BottomSheetFilterPriceInfoNewLocalDistrictDialog;
import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.ics_result.IcsResultActivity;
import com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragment;
import com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragment;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryActivity;
import com.quatalia.farmerapps.ui.velbedor.termcondition.VelbeDorTermConditionActivity;
import com.quatalia.farmerapps.ui.loan.history.LoanHistoryFragment;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.ktpinstruction.LoanKtpInstructionActivity;
import com.quatalia.farmerapps.ui.loan.payment.LoanPaymentActivity;
import com.quatalia.farmerapps.ui.loan.paymentmethod.LoanPaymentMethodActivity;
import com.quatalia.farmerapps.ui.loan.product.LoanProductActivity;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivity;
import com.quatalia.farmerapps.ui.loan.termcondition.LoanTermConditionActivity;
import com.quatalia.farmerapps.ui.media.NewMediaActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivity;
import com.quatalia.farmerapps.ui.message.MessageActivity;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddActivity;
import com.quatalia.farmerapps.ui.mysales.MySalesActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivityInjector;
import com.quatalia.farmerapps.ui.news.NewsFragment;
import com.quatalia.farmerapps.ui.news.NewsFragmentInjector;
import com.quatalia.farmerapps.ui.nursery.NurseryActivity;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivity;
import com.quatalia.farmerapps.ui.premium.PremiumActivity;
import com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewActivity;
import com.quatalia.farmerapps.ui.product.ProductDetailActivity;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixActivity;
import com.quatalia.farmerapps.ui.register.new_register.FragmentCheckPhoneNumber;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister4;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister5;
import com.quatalia.farmerapps.ui.register.new_register.Register4FieldSetter;
import com.quatalia.farmerapps.ui.registration.FragmentCreatePassword;
import com.quatalia.farmerapps.ui.registration.RegistrationActivity;
import com.quatalia.farmerapps.ui.select_commodity.SelectCommodityActivity;
import com.quatalia.farmerapps.ui.signin.NewPasswordActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.ui.training.dordalix.list.TrainingDordaLixListActivity;
import com.quatalia.farmerapps.ui.training.download.TrainingDownloadListActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivityInjector;
import com.quatalia.farmerapps.ui.training.history.list.offilne.TrainingHistoryOfflineListFragment;
import com.quatalia.farmerapps.ui.training.history.list.online.TrainingHistoryOnlineListFragment;
import com.quatalia.farmerapps.ui.training.list.TrainingActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NonTransactionActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.DetailNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.TransactionNewSalesDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewActivity;
import com.quatalia.farmerapps.ui.web.WebActivity;

import dagger.internal.Preconditions;

import ui.dialog.AppModule;
import ui.dialog.ConfigPersistentComponent;
import app.payment2.ScreenInjector;

import expense.ExpensePresenter;

import farm.MyFarmPresenter;

import melvelix.MelveLixPresenter;
import melvelix.MelveLixPresenterFactory;

import loanproduct.LoanProductPresenter;

import media.MediaPresenter;

import message.MessagePresenter;

import nursery.NurseryPresenter;

import product.ProductPresenter;

import providers.InstanceProvider;

import registration.RegistrationPresenter;

import sales.SalesPresenter;

import signin.SigninPresenter;

import splash.SplashPresenter;

import training.TrainingPresenter;

/**
 * Holds the providers and the AppModule that every screen injection reads; one instance of this
 * component is shared by all screens injected through it.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    /**
     * Each provider is read with get() when a screen is injected, not when this component is
     * built, so a screen sees whatever the provider yields at that moment.
     */
    private InstanceProvider<TrainingPresenter> trainingPresenterProvider;
    private InstanceProvider<LoanProductPresenter> loanProductPresenterProvider;
    private InstanceProvider<ExpensePresenter> expensePresenterProvider;
    private InstanceProvider<MessagePresenter> messagePresenterProvider;
    private InstanceProvider<CartPresenter> cartPresenterProvider;
    private InstanceProvider<BarcodePresenter> barcodePresenterProvider;
    private InstanceProvider<MediaPresenter> mediaPresenterProvider;
    private InstanceProvider<MyFarmPresenter> myFarmPresenterProvider;
    private InstanceProvider<SalesPresenter> salesPresenterProvider;
    private InstanceProvider<ArticleService> articleServiceProvider;
    private InstanceProvider<ProductPresenter> productPresenterProvider;
    private InstanceProvider<SigninPresenter> signinPresenterProvider;
    private InstanceProvider<NurseryPresenter> nurseryPresenterProvider;
    private InstanceProvider<RegistrationPresenter> registrationPresenterProvider;
    private InstanceProvider<SplashPresenter> splashPresenterProvider;
    /**
     * Despite its name, this field provides the AnalyticsTracker that the register, reset-password
     * and training-history screens receive.
     */
    private InstanceProvider<AnalyticsTracker> sessionManager;
    private InstanceProvider<AccountStore> accountStore;
    /**
     * Final, so every presenter built from appModule.getRepository() by the inner class uses this
     * one module for the life of the component.
     */
    private final AppModule appModule;

    // Builds screen-level presenters and injects them into the activities and fragments.
    private final class ActivityComponentImpl
            implements ScreenInjector {

        /**
         * Each presenter factory below takes only the repository from appModule, and no result is
         * stored in a field, so each call produces its presenter afresh from the factory.
         */
        private CertificatePresenter provideSettingsHelper() {
            return CertificatePresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Nothing is cached, so two callers never share a ChatRoomListPresenter through this
         * component.
         */
        private ChatRoomListPresenter provideSyncHelper() {
            return ChatRoomListPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Sets the analytics tracker on a FragmentRegister4 and returns the same instance so the
         * caller can chain it. The tracker must be set before the fragment reports anything.
         */
        private FragmentRegister4 injectFragmentRegister42(FragmentRegister4 instance) {
            Register4FieldSetter.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
            return instance;
        }

        /**
         * The presenter comes from provideExpensePresenter(), so each NewAddExpenseActivity
         * injection asks for a new one rather than reusing an earlier screen's.
         */
        private NewAddExpenseActivity injectNewAddExpenseActivity2(NewAddExpenseActivity instance) {
            NewAddExpenseActivityInjector.injectPresenter(instance, provideExpensePresenter());
            return instance;
        }

        /**
         * Built from the repository on every call; the screen that receives it owns it.
         */
        private PriceInfoPresenter provideUploadHelper() {
            return PriceInfoPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Uses the constructor directly instead of a factory, so each call always yields a new
         * profile3.ProfilePresenter.
         */
        private profile3.ProfilePresenter createPfHelper() {
            return new profile3.ProfilePresenter(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * The DownloadPresenter is tied to the repository from appModule only; it takes no screen
         * state.
         */
        private DownloadPresenter provideMediaHelper() {
            return DownloadPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * The presenter comes from provideNonTransactionPresenter() at injection time, so
         * re-injecting the activity replaces it.
         */
        private NewAddNonTransactionActivity injectNewAddNonTransactionActivity2(NewAddNonTransactionActivity instance) {
            NonTransactionActivityInjector.injectPresenter(instance, provideNonTransactionPresenter());
            return instance;
        }

        /**
         * Constructed with new, so each call always returns a separate PaymentPresenter.
         * ListTransactionActivity is the caller here.
         */
        private PaymentPresenter createDorvoVanHelper() {
            return new PaymentPresenter(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * The MelveLixPresenter is built from the repository; the method name does not match
         * the type it returns.
         */
        private MelveLixPresenter provideCartHelper() {
            return MelveLixPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * OrderHelper is built the same way as the presenters: from the factory, with the
         * repository from appModule.
         */
        private OrderHelper provideOrderHelper() {
            return OrderHelperFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each ListTransactionActivity injection gets its own PaymentPresenter from
         * createDorvoVanHelper(), so state never carries over between two list screens.
         */
        private ListTransactionActivity injectListTransactionActivity2(ListTransactionActivity instance) {
            ListTransactionInjector.injectPresenter(instance, createDorvoVanHelper());
            return instance;
        }

        /**
         * Each call builds a LoanDocumentPresenter over the shared repository.
         */
        private LoanDocumentPresenter provideTransactionHelper() {
            return LoanDocumentPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each call builds a RaldaDexPresenter from the shared repository; nothing is kept
         * between calls.
         */
        private RaldaDexPresenter provideReceiptHelper() {
            return RaldaDexPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each call builds an MibeRiaPresenter from its factory; the presenter depends on the
         * repository alone.
         */
        private MibeRiaPresenter provideFileHelper() {
            return MibeRiaPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each call builds a BankAccountPresenter from its factory.
         */
        private BankAccountPresenter provideLocationHelper() {
            return BankAccountPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Fully qualified because a AlsaTecPresenter from app.premium.ui is also imported;
         * this one comes from the alsatec package.
         */
        private alsatec.AlsaTecPresenter provideMapHelper() {
            return alsatec.AlsaTecPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Constructed with new, so each call always yields a separate DisbursementDetailPresenter.
         */
        private DisbursementDetailPresenter createLoanHelper() {
            return new DisbursementDetailPresenter(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * The object passed to injectPresenter is the AccountStore from the outer accountStore
         * provider, read at the moment of injection.
         */
        private ChangeBankAccountActivity injectChangeBankAccountActivity2(ChangeBankAccountActivity instance) {
            ChangeBankAccountActivityInjector.injectPresenter(instance, accountStore.get());
            return instance;
        }

        /**
         * Same tracker source as the register fragment: the outer sessionManager provider, read
         * once per injection.
         */
        private FragmentResetPassword injectFragmentResetPassword2(FragmentResetPassword instance) {
            ResetPasswordInjector.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
            return instance;
        }

        /**
         * Each call builds a ContractAgreementPresenter over the shared repository.
         */
        private ContractAgreementPresenter provideDeviceHelper() {
            return ContractAgreementPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * This is the app.premium.ui AlsaTecPresenter, distinct from the alsatec one
         * returned by provideMapHelper().
         */
        private AlsaTecPresenter provideNetworkHelper() {
            return AlsaTecPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Constructed with new, so each call always returns a separate
         * DisbursementHistoryPresenter.
         */
        private DisbursementHistoryPresenter createAuthHelper() {
            return new DisbursementHistoryPresenter(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * The presenter comes from provideChangePasswordPresenter() when the activity is injected;
         * injecting twice replaces the first presenter.
         */
        private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
            ChangePasswordActivityInjector.injectPresenter(instance, provideChangePasswordPresenter());
            return instance;
        }

        /**
         * NewsFragment receives the ArticleService from the outer articleServiceProvider as its
         * presenter, read at injection time.
         */
        private NewsFragment injectNewsFragment2(NewsFragment instance) {
            NewsFragmentInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.articleServiceProvider.get());
            return instance;
        }

        /**
         * This injector's method is named setAnalyticsTracker, unlike the injectAnalyticsTracker
         * calls used for the fragments; the tracker comes from the same sessionManager provider.
         */
        private TrainingHistoryListActivity injectTrainingHistoryListActivity2(TrainingHistoryListActivity instance) {
            TrainingHistoryListActivityInjector.setAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
            return instance;
        }

        /**
         * Each call builds a LoanContractPresenter over the shared repository.
         */
        private LoanContractPresenter provideCacheHelper() {
            return LoanContractPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each call builds a SupplyPresenter from its factory; it shares only the repository with
         * the other presenters.
         */
        private SupplyPresenter provideUserHelper() {
            return SupplyPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getRepository()));
        }

        /**
         * Each public inject method hands its screen to the matching private helper and discards
         * the returned instance; the screen is changed in place. Call it before the screen reads
         * any injected field.
         */
        @Override
        public void injectExpenseAddActivity(ExpenseAddActivity expenseAddActivity) {
            injectExpenseAddActivity2(expenseAddActivity);
        }

        @Override
        public void injectGpsnrCommunityActivity(GpsnrCommunityActivity gpsnrCommunityActivity) {
            injectGpsnrCommunityActivity2(gpsnrCommunityActivity);
        }

        @Override
        public void injectAlsaTecPointActivity(AlsaTecPointActivity alsaTecPointActivity) {
            injectAlsaTecPointActivity2(alsaTecPointActivity);
        }

        @Override
        public void injectTrainingActivity(TrainingActivity trainingActivity) {
            injectTrainingActivity2(trainingActivity);
        }

        @Override
        public void injectCartActivity(CartActivity cartActivity) {
            injectCartActivity2(cartActivity);
        }

        @Override
        public void injectLoanTermConditionActivity(LoanTermConditionActivity loanTermConditionActivity) {
            injectLoanTermConditionActivity2(loanTermConditionActivity);
        }

        @Override
        public void injectFragmentCheckPhoneNumber(FragmentCheckPhoneNumber fragmentCheckPhoneNumber) {
            injectFragmentCheckPhoneNumber2(fragmentCheckPhoneNumber);
        }

        /**
         * Goes through injectNewAddExpenseActivity2, so the activity receives the presenter from
         * provideExpensePresenter().
         */
        @Override
        public void injectNewAddExpenseActivity(NewAddExpenseActivity newAddExpenseActivity) {
            injectNewAddExpenseActivity2(newAddExpenseActivity);
        }

        @Override
        public void injectHistoryDorvoVanActivity(HistoryDorvoVanActivity historyDorvoVanActivity) {
            injectHistoryDorvoVanActivity2(historyDorvoVanActivity);
        }

        @Override
        public void injectLoanHistoryFragment(LoanHistoryFragment loanHistoryFragment) {
            injectLoanHistoryFragment2(loanHistoryFragment);
        }

        @Override
        public void injectMessageActivity(MessageActivity messageActivity) {}

        @Override
        public void injectProductListActivity(ProductListActivity productListActivity) {
            injectProductListActivity2(productListActivity);
        }

        @Override
        public void injectLoanCalculatorActivity(LoanCalculatorActivity loanCalculatorActivity) {}

        @Override
        public void injectBuyItemShopSellerDetailServiceFragment(BuyItemShopSellerDetailServiceFragment buyItemShopSellerDetailServiceFragment) {
            injectBuyItemShopSellerDetailServiceFragment2(buyItemShopSellerDetailServiceFragment);
        }

        @Override
        public void injectDashboardFragmentGpnsr(DashboardFragmentGpnsr dashboardFragmentGpnsr) {
            injectDashboardFragmentGpnsr2(dashboardFragmentGpnsr);
        }

        @Override
        public void injectTransactionNewSalesActivity(TransactionNewSalesActivity transactionNewSalesActivity) {
            injectTransactionNewSalesActivity2(transactionNewSalesActivity);
        }

        @Override
        public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
            injectMessageDetailActivity2(messageDetailActivity);
        }

        @Override
        public void injectLoanPaymentMethodActivity(LoanPaymentMethodActivity loanPaymentMethodActivity) {
            injectLoanPaymentMethodActivity2(loanPaymentMethodActivity);
        }

        @Override
        public void injectLoanActivity(LoanActivity loanActivity) {}

        @Override
        public void injectTrainingManualDetailActivity(TrainingManualDetailActivity trainingManualDetailActivity) {
            injectTrainingManualDetailActivity2(trainingManualDetailActivity);
        }

        @Override
        public void injectFinancialRecordListActivity(FinancialRecordListActivity financialRecordListActivity) {
            injectFinancialRecordListActivity2(financialRecordListActivity);
        }

        @Override
        public void injectBottomSheetFilterPriceInfoNewLocalDistrictDialog(BottomSheetFilterPriceInfoNewLocalDistrictDialog bottomSheetFilterPriceInfoNewLocalDistrictDialog) {
            injectBottomSheetFilterPriceInfoNewLocalDistrictDialog2(bottomSheetFilterPriceInfoNewLocalDistrictDialog);
        }

        @Override
        public void injectTrainingDownloadListActivity(TrainingDownloadListActivity trainingDownloadListActivity) {
            injectTrainingDownloadListActivity2(trainingDownloadListActivity);
        }

        @Override
        public void injectBuyItemShopProductFragment(BuyItemShopProductFragment buyItemShopProductFragment) {
            injectBuyItemShopProductFragment2(buyItemShopProductFragment);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectVelbeDorHistoryPremiumValueFragment(VelbeDorHistoryPremiumValueFragment velbeDorHistoryPremiumValueFragment) {
            injectVelbeDorHistoryPremiumValueFragment2(velbeDorHistoryPremiumValueFragment);
        }

        @Override
        public void injectDorvoVanTransactionProductActivity(DorvoVanTransactionProductActivity dorvoVanTransactionProductActivity) {
            injectDorvoVanTransactionProductActivity2(dorvoVanTransactionProductActivity);
        }

        @Override
        public void injectFragmentRequestCode(FragmentRequestCode fragmentRequestCode) {
            injectFragmentRequestCode2(fragmentRequestCode);
        }

        @Override
        public void injectGreetingActivity(GreetingActivity greetingActivity) {
            injectGreetingActivity2(greetingActivity);
        }

        @Override
        public void injectLoanProductActivity(LoanProductActivity loanProductActivity) {
            injectLoanProductActivity2(loanProductActivity);
        }

        @Override
        public void injectProductDetailActivity(ProductDetailActivity productDetailActivity) {
            injectProductDetailActivity2(productDetailActivity);
        }

        @Override
        public void injectTrainingDordaLixListActivity(TrainingDordaLixListActivity trainingDordaLixListActivity) {
            injectTrainingDordaLixListActivity2(trainingDordaLixListActivity);
        }

        @Override
        public void injectRegistrationActivity(RegistrationActivity registrationActivity) {}

        @Override
        public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {}

        @Override
        public void injectLoanProductListActivity(LoanProductListActivity loanProductListActivity) {
            injectLoanProductListActivity2(loanProductListActivity);
        }

        @Override
        public void injectSelectCommodityActivity(SelectCommodityActivity selectCommodityActivity) {
            injectSelectCommodityActivity2(selectCommodityActivity);
        }

        @Override
        public void injectMibeRiaHomeActivity(MibeRiaHomeActivity mibeRiaHomeActivity) {
            injectMibeRiaHomeActivity2(mibeRiaHomeActivity);
        }

        @Override
        public void injectBuyItemTransactionFragment(BuyItemTransactionFragment buyItemTransactionFragment) {
            injectBuyItemTransactionFragment2(buyItemTransactionFragment);
        }

        @Override
        public void injectPremiumActivity(PremiumActivity premiumActivity) {
            injectPremiumActivity2(premiumActivity);
        }

        @Override
        public void injectLoanHistoryPaymentActivity(LoanHistoryPaymentActivity loanHistoryPaymentActivity) {
            injectLoanHistoryPaymentActivity2(loanHistoryPaymentActivity);
        }

        @Override
        public void injectMediaNewVideoActivity(MediaNewVideoActivity mediaNewVideoActivity) {
            injectMediaNewVideoActivity2(mediaNewVideoActivity);
        }

        @Override
        public void injectSigninNewActivity(SigninNewActivity signinNewActivity) {
            injectSigninNewActivity2(signinNewActivity);
        }

        @Override
        public void injectIdCardActivity(IdCardActivity idCardActivity) {
            injectIdCardActivity2(idCardActivity);
        }

        @Override
        public void injectMyFarmDalleMexAddActivity(MyFarmDalleMexAddActivity myFarmDalleMexAddActivity) {
            injectMyFarmDalleMexAddActivity2(myFarmDalleMexAddActivity);
        }

        @Override
        public void injectLoanKtpInstructionActivity(LoanKtpInstructionActivity loanKtpInstructionActivity) {
            injectLoanKtpInstructionActivity2(loanKtpInstructionActivity);
        }

        @Override
        public void injectWebActivity(WebActivity webActivity) {
            injectWebActivity2(webActivity);
        }

        @Override
        public void injectNewMediaActivity(NewMediaActivity newMediaActivity) {}

        @Override
        public void injectDorvoVanTransactionStoreActivity(DorvoVanTransactionStoreActivity dorvoVanTransactionStoreActivity) {
            injectDorvoVanTransactionStoreActivity2(dorvoVanTransactionStoreActivity);
        }

        @Override
        public void injectTrainingManualHomeActivity(TrainingManualHomeActivity trainingManualHomeActivity) {
            injectTrainingManualHomeActivity2(trainingManualHomeActivity);
        }

        @Override
        public void injectPriceInfoNewActivity(PriceInfoNewActivity priceInfoNewActivity) {
            injectPriceInfoNewActivity2(priceInfoNewActivity);
        }

        @Override
        public void injectForgetIdOrPasswordActivity(ForgetIdOrPasswordActivity forgetIdOrPasswordActivity) {}

        @Override
        public void injectECertificateActivity(ECertificateActivity eCertificateActivity) {
            injectECertificateActivity2(eCertificateActivity);
        }

        @Override
        public void injectBuyItemShopSellerDetailProfileFragment(BuyItemShopSellerDetailProfileFragment buyItemShopSellerDetailProfileFragment) {
            injectBuyItemShopSellerDetailProfileFragment2(buyItemShopSellerDetailProfileFragment);
        }

        @Override
        public void injectTaldaRixActivity(TaldaRixActivity taldaRixActivity) {
            injectTaldaRixActivity2(taldaRixActivity);
        }

        @Override
        public void injectMySalesActivity(MySalesActivity mySalesActivity) {
            injectMySalesActivity2(mySalesActivity);
        }

        @Override
        public void injectPhoneVerifyActivity(PhoneVerifyActivity phoneVerifyActivity) {
            injectPhoneVerifyActivity2(phoneVerifyActivity);
        }

        @Override
        public void injectVelbeDorHistoryListFragment(VelbeDorHistoryListFragment velbeDorHistoryListFragment) {
            injectVelbeDorHistoryListFragment2(velbeDorHistoryListFragment);
        }

        @Override
        public void injectReceiptActivity(ReceiptActivity receiptActivity) {
            injectReceiptActivity2(receiptActivity);
        }

        @Override
        public void injectNurseryActivity(NurseryActivity nurseryActivity) {
            injectNurseryActivity2(nurseryActivity);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
            // Goes through injectChangePasswordActivity2, so the presenter is set when this call
            // returns.
            injectChangePasswordActivity2(changePasswordActivity);
        }

        @Override
        public void injectAlsaTecPointMarsActivity(AlsaTecPointMarsActivity alsaTecPointMarsActivity) {
            injectAlsaTecPointMarsActivity2(alsaTecPointMarsActivity);
        }

        @Override
        public void injectVelbeDorTermConditionActivity(VelbeDorTermConditionActivity velbeDorTermConditionActivity) {
            injectVelbeDorTermConditionActivity2(velbeDorTermConditionActivity);
        }

        @Override
        public void injectMelveLixActivity(MelveLixActivity melveLixActivity) {
            injectMelveLixActivity2(melveLixActivity);
        }

        @Override
        public void injectListPriceInfoGlobalActivity(ListPriceInfoGlobalActivity listPriceInfoGlobalActivity) {
            injectListPriceInfoGlobalActivity2(listPriceInfoGlobalActivity);
        }

        @Override
        public void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity) {
            injectProfileDetailActivity2(profileDetailActivity);
        }

        @Override
        public void injectAppReviewBottomSheet(AppReviewBottomSheet appReviewBottomSheet) {
            injectAppReviewBottomSheet2(appReviewBottomSheet);
        }

        @Override
        public void injectBarcodeActivity(BarcodeActivity barcodeActivity) {
            injectBarcodeActivity2(barcodeActivity);
        }

        @Override
        public void injectFragmentRegister5(FragmentRegister5 fragmentRegister5) {
            injectFragmentRegister52(fragmentRegister5);
        }

        @Override
        public void injectTransactionNewSalesDetailActivity(TransactionNewSalesDetailActivity transactionNewSalesDetailActivity) {}

        @Override
        public void injectVelbeDorSummaryActivity(VelbeDorSummaryActivity velbeDorSummaryActivity) {
            injectVelbeDorSummaryActivity2(velbeDorSummaryActivity);
        }

        @Override
        public void injectProfileNewActivity(ProfileNewActivity profileNewActivity) {
            injectProfileNewActivity2(profileNewActivity);
        }

        @Override
        public void injectFragmentStatusCompleted(FragmentStatusCompleted fragmentStatusCompleted) {
            injectFragmentStatusCompleted2(fragmentStatusCompleted);
        }

        @Override
        public void injectFragmentCreatePassword(FragmentCreatePassword fragmentCreatePassword) {
            injectFragmentCreatePassword2(fragmentCreatePassword);
        }

        @Override
        public void injectExpenseListActivity(ExpenseListActivity expenseListActivity) {
            injectExpenseListActivity2(expenseListActivity);
        }

        @Override
        public void injectLoanPaymentActivity(LoanPaymentActivity loanPaymentActivity) {
            injectLoanPaymentActivity2(loanPaymentActivity);
        }

        @Override
        public void injectTrainingHistoryOfflineListFragment(TrainingHistoryOfflineListFragment trainingHistoryOfflineListFragment) {
            injectTrainingHistoryOfflineListFragment2(trainingHistoryOfflineListFragment);
        }

        @Override
        public void injectIcsResultActivity(IcsResultActivity icsResultActivity) {
            injectIcsResultActivity2(icsResultActivity);
        }

        @Override
        public void injectTransactionNewSalesDetailNewActivity(TransactionNewSalesDetailNewActivity transactionNewSalesDetailNewActivity) {
            injectTransactionNewSalesDetailNewActivity2(transactionNewSalesDetailNewActivity);
        }

        @Override
        public void injectVelbeDorProductListActivity(VelbeDorProductListActivity velbeDorProductListActivity) {
            injectVelbeDorProductListActivity2(velbeDorProductListActivity);
        }

        @Override
        public void injectLoanTenorActivity(LoanTenorActivity loanTenorActivity) {
            injectLoanTenorActivity2(loanTenorActivity);
        }

        @Override
        public void injectMyFarmListActivity(MyFarmListActivity myFarmListActivity) {
            injectMyFarmListActivity2(myFarmListActivity);
        }

        @Override
        public void injectTrainingHistoryOnlineListFragment(TrainingHistoryOnlineListFragment trainingHistoryOnlineListFragment) {
            injectTrainingHistoryOnlineListFragment2(trainingHistoryOnlineListFragment);
        }

        @Override
        public void injectDetailNonTransactionActivity(DetailNonTransactionActivity detailNonTransactionActivity) {}

        @Override
        public void injectExploreActivity(ExploreActivity exploreActivity) {
            injectExploreActivity2(exploreActivity);
        }
    }
}
