package com.quatalia.farmerapps.injection.component;

import com.quatalia.farmerapps.ui.accountnew.AccountNewFragment;
import com.quatalia.farmerapps.ui.address.AddressAddActivity;
import com.quatalia.farmerapps.ui.address.SetLocationActivity;
import com.quatalia.farmerapps.ui.ao_status.AoDetailActivity;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.invoicedetail.BuyItemInvoiceDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemShopSellerFragment;
import com.quatalia.farmerapps.ui.buyitem.statustracking.BuyItemStatusTrackingActivity;
import com.quatalia.farmerapps.ui.certification.CertificationActivity;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentPreviewNumber;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentRequestOtp;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentStatusChangeNumber;
import com.quatalia.farmerapps.ui.chat.ChatActivity;
import com.quatalia.farmerapps.ui.chat_history.ChatHistoryFragment;
import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragment;
import com.quatalia.farmerapps.ui.chatnew.ChatNewFragment;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivity;
import com.quatalia.farmerapps.ui.contract.ContractActivity;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaActivity;
import com.quatalia.farmerapps.ui.miberia.home.listpolicy.BottomSheetMibeRiaListPolicyDialog;
import com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline.DorvoVanStatusTimelineActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.DorvoVanTransactionCartActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.StatusTransactionActivity;
import com.quatalia.farmerapps.ui.field_agent.FieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastDetailActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastDetailNewActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivity;
import com.quatalia.farmerapps.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmerapps.ui.garden_detail.GardenDetailActivity;
import com.quatalia.farmerapps.ui.garden_profile.GardenProfileActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListActivity;
import com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.list_notification.ListNotificationGpnsrFragment;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingSelectRegion;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.BottomSheetFilterPriceInfoNewLocalProvinceDialog;
import com.quatalia.farmerapps.ui.greeting.GreetingFragment;
import com.quatalia.farmerapps.ui.kiosknew.KioskNewActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.KioskDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.servicedetail.KioskServiceDetailActivity;
import com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualActivity;
import com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivity;
import com.quatalia.farmerapps.ui.alredex.KpMainFragment;
import com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.home.VelbeDorHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivity;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivity;
import com.quatalia.farmerapps.ui.loan.contractagreement.LoanContractAgreementActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.productdetail.LoanProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.ui.loan.success.LoanSuccessActivity;
import com.quatalia.farmerapps.ui.loginnew.LoginNewActivity;
import com.quatalia.farmerapps.ui.market_profile.MarketProfileActivity;
import com.quatalia.farmerapps.ui.media.ArticleFragment;
import com.quatalia.farmerapps.ui.media.VideoDetailActivity;
import com.quatalia.farmerapps.ui.media.VideoFragment;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddReasonActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddStockActivity;
import com.quatalia.farmerapps.ui.mypurchase.MyPurchaseActivity;
import com.quatalia.farmerapps.ui.news.NewsFragment;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivity;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificate.ECertificateNewActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificatedetail.ECertificateDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.raecertificate.RAECertificateActivity;
import com.quatalia.farmerapps.ui.register.RegisterEnhancementActivity;
import com.quatalia.farmerapps.ui.register.SignUpConfirm;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister1;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister2;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister3;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister4;
import com.quatalia.farmerapps.ui.register.new_register.NewRegisterActivity;
import com.quatalia.farmerapps.ui.registration.FragmentCheckPhoneOrFarmerId;
import com.quatalia.farmerapps.ui.registration.FragmentConfirmPhoneNumber;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.ui.tes_kotlin.TestKotlinActivity;
import com.quatalia.farmerapps.ui.trader.TraderActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivity;
import com.quatalia.farmerapps.ui.tradernew.map.TraderNewMapActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.content.TrainingManualContentActivity;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expensedetail.TransactionNewExpenseDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.InvoiceActivity;

import app.weather.WeatherPresenter;
import kiosk.KioskPresenter;
import phoneverify.PhoneVerifyPresenter;
import farmer.FarmerLookupPresenter;
import profile.ProfilePresenter;
import app.data.ApiRepository;
import app.ui.wallet.WalletPresenter;
import mivotia.PremiumPresenter;
import certificate.AnalyticsTracker;
import app.ics.IcsPresenter;
import app.cartdetail.CartDetailPresenter;
import app.checkout.CheckoutPresenter;
import app.payment2.PaymentComponent;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import ui.dialog.PresenterFactory;

/**
 * Screen injection for this component is implemented by ActivityComponentImpl. The class is final,
 * so its factories cannot be swapped by subclassing; different wiring needs another PaymentFactory
 * implementation.
 */
public final class DaggerConfigPersistentComponent implements PaymentFactory {
    /**
     * Go by each factory field's type argument, not its name; the names do not describe the type
     * held. This field is typed to WeatherPresenter, the next to KioskPresenter, and so on.
     */
    private PresenterFactory<WeatherPresenter> forecastRepositoryProvider;
    private PresenterFactory<KioskPresenter> apiServiceProvider;
    private PresenterFactory<PhoneVerifyPresenter> farmLocationRepository;
    private PresenterFactory<FarmerLookupPresenter> farmerLookupPresenterProvider;
    private PresenterFactory<ProfilePresenter> authRepositoryProvider;
    /**
     * The factory type is not limited to presenters: this field is typed to ApiRepository, and
     * sessionManager below to AnalyticsTracker.
     */
    private PresenterFactory<ApiRepository> appContext;
    private PresenterFactory<WalletPresenter> cacheProvider;
    private PresenterFactory<PremiumPresenter> dataFactory;
    private PresenterFactory<AnalyticsTracker> sessionManager;
    private PresenterFactory<IcsPresenter> dispatcherProvider;
    private PresenterFactory<CartDetailPresenter> contractRepository;
    /**
     * Despite the shared stem, this field and cacheProvider have different type arguments
     * (CheckoutPresenter and WalletPresenter), so they cannot stand in for each other.
     */
    private PresenterFactory<CheckoutPresenter> cacheProvider2;
    /**
     * This is the only final field. It must be assigned exactly once before any constructor
     * returns and can never be replaced, while the factory fields above can be reassigned.
     */
    private final PaymentComponent appModule;

    /**
     * This is an inner (non-static) class, so every instance is tied to one enclosing component
     * and can read that component's factory fields directly. It cannot be created without an
     * enclosing instance. All ScreenInjector methods are implemented here.
     */
    private final class ActivityComponentImpl implements ScreenInjector {


        /**
         * The target is forwarded as given, with no null check at this level, to a helper with a
         * different name. The name has to differ: an unqualified call to
         * injectLoginActivity(LoginActivity) from inside this class would resolve to this override
         * and recurse forever. The same holds for every delegating override below.
         */
        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivity2(activity);
        }

        @Override
        public void injectLoanHomeActivity(LoanHomeActivity activity) {
            injectLoanHomeActivity2(activity);
        }

        @Override
        public void injectAoDetailActivity(AoDetailActivity activity) {
            injectAoDetailActivity2(activity);
        }

        @Override
        public void injectMyFarmAddActivity(MyFarmAddActivity activity) {
            injectMyFarmAddActivity2(activity);
        }

        @Override
        public void injectTransactionNewExpenseDetailActivity(TransactionNewExpenseDetailActivity activity) {
        }

        @Override
        public void injectFieldAgentActivity(FieldAgentActivity activity) {
            injectFieldAgentActivity2(activity);
        }

        @Override
        public void injectTransactionNewPaymentInstructionActivity(TransactionNewPaymentInstructionActivity activity) {
        }

        @Override
        public void injectBuyItemInvoiceDetailActivity(BuyItemInvoiceDetailActivity activity) {
        }

        @Override
        public void injectAoStatusActivity(AoStatusActivity activity) {
            injectAoStatusActivity2(activity);
        }

        @Override
        public void injectLoanProductDetailActivity(LoanProductDetailActivity activity) {
            injectLoanProductDetailActivity2(activity);
        }

        @Override
        public void injectTraderNewMapActivity(TraderNewMapActivity activity) {
            injectTraderNewMapActivity2(activity);
        }

        @Override
        public void injectBuyItemCheckoutActivity(BuyItemCheckoutActivity activity) {
            injectBuyItemCheckoutActivity2(activity);
        }

        @Override
        public void injectForecastDetailNewActivity(ForecastDetailNewActivity activity) {
            injectForecastDetailNewActivity2(activity);
        }

        @Override
        public void injectLoanIntroActivity(LoanIntroActivity activity) {
            injectLoanIntroActivity2(activity);
        }

        @Override
        public void injectChatActivity(ChatActivity activity) {
            injectChatActivity2(activity);
        }

        /**
         * Helper names follow no single pattern. Here the word order changes, and elsewhere a
         * prefix is dropped. Find a screen's helper from its override's call, not by building the
         * name from the screen.
         */
        @Override
        public void injectFragmentRegister3(FragmentRegister3 register) {
            injectRegister3Fragment(register);
        }

        @Override
        public void injectDetailDorvoVanActivity(DetailDorvoVanActivity activity) {
            injectDetailDorvoVanActivity2(activity);
        }

        @Override
        public void injectBrileLorNewActivity(BrileLorNewActivity activity) {
            injectBrileLorNewActivity2(activity);
        }

        @Override
        public void injectForgetPasswordGpnsrActivity(ForgetPasswordGpnsrActivity activity) {
            injectForgetPasswordGpnsrActivity2(activity);
        }

        @Override
        public void injectAddressAddActivity(AddressAddActivity activity) {
        }

        @Override
        public void injectProfileBankAccountActivity(ProfileBankAccountActivity activity) {
            injectProfileBankAccountActivity2(activity);
        }

        @Override
        public void injectMibeRiaDisbursementDetailActivity(MibeRiaDisbursementDetailActivity activity) {
            injectMibeRiaDisbursementDetailActivity2(activity);
        }

        /**
         * As with the register fragments, the helper name moves "Fragment" to the end. It still
         * receives the FragmentCheckPhoneOrFarmerId instance unchanged.
         */
        @Override
        public void injectFragmentCheckPhoneOrFarmerId(FragmentCheckPhoneOrFarmerId fragment) {
            injectCheckPhoneOrFarmerIdFragment(fragment);
        }

        @Override
        public void injectListNotificationGpnsrFragment(ListNotificationGpnsrFragment fragment) {
            injectListNotificationGpnsrFragment2(fragment);
        }

        /**
         * The helper name drops the BuyItem prefix but receives the same BuyItemShopSellerFragment
         * object. Keep the pairing when renaming either side.
         */
        @Override
        public void injectBuyItemShopSellerFragment(BuyItemShopSellerFragment fragment) {
            injectShopSellerFragment(fragment);
        }

        @Override
        public void injectVelbeDorSuccessActivity(VelbeDorSuccessActivity activity) {
            injectVelbeDorSuccessActivity2(activity);
        }

        /**
         * The helper name drops the BuyItem prefix, as for the shop seller fragment above. It is
         * called with the BuyItemStatusTrackingActivity instance.
         */
        @Override
        public void injectBuyItemStatusTrackingActivity(BuyItemStatusTrackingActivity activity) {
            injectStatusTrackingActivity(activity);
        }

        @Override
        public void injectTraderNewDetailActivity(TraderNewDetailActivity activity) {
            injectTraderNewDetailActivity2(activity);
        }

        @Override
        public void injectMediaNewVideoDetailActivity(MediaNewVideoDetailActivity activity) {
            injectMediaNewVideoDetailActivity2(activity);
        }

        @Override
        public void injectCertificationActivity(CertificationActivity activity) {
            injectCertificationActivity2(activity);
        }

        @Override
        public void injectMyFarmDalleMexAddReasonActivity(MyFarmDalleMexAddReasonActivity activity) {
            // The helper name drops the MyFarm prefix. The stock screen further down pairs with
            // its helper the same way.
            injectDalleMexAddReasonActivity(activity);
        }

        /**
         * The parameter named region is the OnBoardingSelectRegion screen itself, injected like
         * the activities here, not a region value.
         */
        @Override
        public void injectOnBoardingSelectRegion(OnBoardingSelectRegion region) {
            injectOnBoardingSelectRegion2(region);
        }

        @Override
        public void injectLoanSuccessActivity(LoanSuccessActivity activity) {
            injectLoanSuccessActivity2(activity);
        }

        @Override
        public void injectVelbeDorDetailActivity(VelbeDorDetailActivity activity) {
            injectVelbeDorDetailActivity2(activity);
        }

        @Override
        public void injectTrainingSearchActivity(TrainingSearchActivity activity) {
            injectTrainingSearchActivity2(activity);
        }

        @Override
        public void injectFragmentRequestOtp(FragmentRequestOtp fragment) {
            injectFragmentRequestOtp2(fragment);
        }

        @Override
        public void injectSignUpConfirm(SignUpConfirm confirm) {
        }

        @Override
        public void injectNewMapFieldAgentActivity(NewMapFieldAgentActivity activity) {
            injectNewMapFieldAgentActivity2(activity);
        }

        @Override
        public void injectTransactionNewExpenseTransactionFragment(TransactionNewExpenseTransactionFragment fragment) {
            // The helper name drops the TransactionNew prefix. The sales and expense
            // non-transaction fragments below pair the same way; note the expense one also
            // reorders its words.
            injectExpenseTransactionFragment(fragment);
        }

        @Override
        public void injectLoanStatusActivity(LoanStatusActivity activity) {
            injectLoanStatusActivity2(activity);
        }

        @Override
        public void injectTraderActivity(TraderActivity activity) {
            injectTraderActivity2(activity);
        }

        @Override
        public void injectMarketProfileActivity(MarketProfileActivity activity) {
            injectMarketProfileActivity2(activity);
        }

        @Override
        public void injectGpsnrCommunityDetailActivity(GpsnrCommunityDetailActivity activity) {
            injectGpsnrCommunityDetailActivity2(activity);
        }

        @Override
        public void injectPreferenceLanguangeNewActivity(PreferenceLanguangeNewActivity activity) {
            injectPreferenceLanguangeNewActivity2(activity);
        }

        @Override
        public void injectContractActivity(ContractActivity activity) {
            injectContractActivity2(activity);
        }

        @Override
        public void injectTransactionDetailActivity(TransactionDetailActivity activity) {
            injectTransactionDetailActivity2(activity);
        }

        @Override
        public void injectChatHistoryFragment(ChatHistoryFragment fragment) {
            injectChatHistoryFragment2(fragment);
        }

        @Override
        public void injectKnowledgeVideoActivity(KnowledgeVideoActivity activity) {
            injectKnowledgeVideoActivity2(activity);
        }

        @Override
        public void injectFaqMibeRiaActivity(FaqMibeRiaActivity activity) {
            injectFaqMibeRiaActivity2(activity);
        }

        @Override
        public void injectChatHistoryNewFragment(ChatHistoryNewFragment fragment) {
            injectChatHistoryNewFragment2(fragment);
        }

        @Override
        public void injectKioskServiceDetailActivity(KioskServiceDetailActivity activity) {
            injectKioskServiceDetailActivity2(activity);
        }

        @Override
        public void injectLoanContractAgreementActivity(LoanContractAgreementActivity activity) {
            injectLoanContractAgreementActivity2(activity);
        }

        @Override
        public void injectGardenProfileActivity(GardenProfileActivity activity) {
            injectGardenProfileActivity2(activity);
        }

        @Override
        public void injectTrainingManualContentActivity(TrainingManualContentActivity activity) {
            injectTrainingManualContentActivity2(activity);
        }

        @Override
        public void injectTestKotlinActivity(TestKotlinActivity activity) {
        }

        @Override
        public void injectGreetingFragment(GreetingFragment fragment) {
        }

        @Override
        public void injectVideoFragment(VideoFragment fragment) {
            injectVideoFragment2(fragment);
        }

        @Override
        public void injectRegisterEnhancementActivity(RegisterEnhancementActivity activity) {
            injectRegisterEnhancementActivity2(activity);
        }

        @Override
        public void injectLoanBankActivity(LoanBankActivity activity) {
            injectLoanBankActivity2(activity);
        }

        @Override
        public void injectFragmentRegister1(FragmentRegister1 register) {
            injectRegister1Fragment(register);
        }

        @Override
        public void injectTransactionNewSalesNonTransactionFragment(TransactionNewSalesNonTransactionFragment fragment) {
            injectSalesNonTransactionFragment(fragment);
        }

        @Override
        public void injectSetLocationActivity(SetLocationActivity activity) {
        }

        @Override
        public void injectTrainingHistoryListActivity(TrainingHistoryListActivity activity) {
            injectTrainingHistoryListActivity2(activity);
        }

        @Override
        public void injectTransactionNewExpenseNonTransactionFragment(TransactionNewExpenseNonTransactionFragment fragment) {
            injectNonTransactionExpenseFragment(fragment);
        }

        @Override
        public void injectForecastNewActivity(ForecastNewActivity activity) {
            injectForecastNewActivity2(activity);
        }

        @Override
        public void injectFragmentRegister2(FragmentRegister2 register) {
            injectRegister2Fragment(register);
        }

        @Override
        public void injectNewsFragment(NewsFragment fragment) {
            injectNewsFragment2(fragment);
        }

        @Override
        public void injectTransactionNewExpenseActivity(TransactionNewExpenseActivity activity) {
            injectTransactionNewExpenseActivity2(activity);
        }

        @Override
        public void injectECertificateNewActivity(ECertificateNewActivity activity) {
            injectECertificateNewActivity2(activity);
        }

        @Override
        public void injectStatusTransactionActivity(StatusTransactionActivity activity) {
        }

        @Override
        public void injectGpsnrCommunityListActivity(GpsnrCommunityListActivity activity) {
            injectGpsnrCommunityListActivity2(activity);
        }

        @Override
        public void injectTrainingHomeActivity(TrainingHomeActivity activity) {
            injectTrainingHomeActivity2(activity);
        }

        @Override
        public void injectGardenDetailActivity(GardenDetailActivity activity) {
            injectGardenDetailActivity2(activity);
        }

        @Override
        public void injectDorvoVanStatusTimelineActivity(DorvoVanStatusTimelineActivity activity) {
            injectDorvoVanStatusTimelineActivity2(activity);
        }

        @Override
        public void injectAccountNewFragment(AccountNewFragment fragment) {
            injectAccountNewFragment2(fragment);
        }

        @Override
        public void injectCustomPeldavikChatActivity(CustomPeldavikChatActivity activity) {
            injectCustomPeldavikChatActivity2(activity);
        }

        @Override
        public void injectBottomSheetFilterPriceInfoNewLocalProvinceDialog(BottomSheetFilterPriceInfoNewLocalProvinceDialog dialog) {
            injectBottomSheetFilterPriceInfoNewLocalProvinceDialog2(dialog);
        }

        @Override
        public void injectNewAddNonTransactionActivity(NewAddNonTransactionActivity activity) {
            injectNewAddNonTransactionActivity2(activity);
        }

        @Override
        public void injectVelbeDorHomeActivity(VelbeDorHomeActivity activity) {
            injectVelbeDorHomeActivity2(activity);
        }

        @Override
        public void injectForecastActivity(ForecastActivity activity) {
            injectForecastActivity2(activity);
        }

        @Override
        public void injectKnowledgeManualActivity(KnowledgeManualActivity activity) {
            injectKnowledgeManualActivity2(activity);
        }

        /**
         * The parameter named number is the FragmentPreviewNumber fragment, not a phone number.
         * The same applies to the status and confirm fragments further down.
         */
        @Override
        public void injectFragmentPreviewNumber(FragmentPreviewNumber number) {
            injectPreviewNumberFragment(number);
        }

        @Override
        public void injectBottomSheetMibeRiaListPolicyDialog(BottomSheetMibeRiaListPolicyDialog dialog) {
            injectBottomSheetMibeRiaListPolicyDialog2(dialog);
        }

        @Override
        public void injectPriceInfoNewLocalDistrictActivity(PriceInfoNewLocalDistrictActivity activity) {
            // The helper name drops "New" and "Local" from the screen name. It receives the
            // PriceInfoNewLocalDistrictActivity unchanged.
            injectPriceInfoDistrictActivity(activity);
        }

        @Override
        public void injectFragmentStatusChangeNumber(FragmentStatusChangeNumber number) {
        }

        @Override
        public void injectMapTraderActivity(MapTraderActivity activity) {
            injectMapTraderActivity2(activity);
        }

        @Override
        public void injectMyFarmDalleMexAddStockActivity(MyFarmDalleMexAddStockActivity activity) {
            injectDalleMexAddStockActivity(activity);
        }

        @Override
        public void injectChangePhoneNumberActivity(ChangePhoneNumberActivity activity) {
        }

        @Override
        public void injectFarmerTipFragment(FarmerTipFragment fragment) {
            injectFarmerTipFragment2(fragment);
        }

        @Override
        public void injectLoginNewActivity(LoginNewActivity activity) {
            injectLoginNewActivity2(activity);
        }

        @Override
        public void injectKioskNewActivity(KioskNewActivity activity) {
            injectKioskNewActivity2(activity);
        }

        @Override
        public void injectKioskDetailActivity(KioskDetailActivity activity) {
            injectKioskDetailActivity2(activity);
        }

        @Override
        public void injectVideoDetailActivity(VideoDetailActivity activity) {
            injectVideoDetailActivity2(activity);
        }

        /**
         * The helper is called with this FragmentRegister4 instance. The trailing 2 is the same
         * helper suffix used throughout, appended after the 4, so it does not name a different
         * screen.
         */
        @Override
        public void injectFragmentRegister4(FragmentRegister4 register) {
            injectFragmentRegister42(register);
        }

        @Override
        public void injectMyPurchaseActivity(MyPurchaseActivity activity) {
            injectMyPurchaseActivity2(activity);
        }

        @Override
        public void injectTaldaRixChecklistDetailActivity(TaldaRixChecklistDetailActivity activity) {
            injectTaldaRixChecklistDetailActivity2(activity);
        }

        @Override
        public void injectArticleFragment(ArticleFragment fragment) {
            injectArticleFragment2(fragment);
        }

        @Override
        public void injectMibeRiaDisbursementHistoryActivity(MibeRiaDisbursementHistoryActivity activity) {
            // The helper name drops the leading E of MibeRia. It still receives the
            // MibeRiaDisbursementHistoryActivity passed in.
            injectInsuranceDisbursementHistoryActivity(activity);
        }

        @Override
        public void injectProductFavoriteActivity(ProductFavoriteActivity activity) {
            injectProductFavoriteActivity2(activity);
        }

        @Override
        public void injectChatNewFragment(ChatNewFragment fragment) {
        }

        @Override
        public void injectForgetPasswordActivity(ForgetPasswordActivity activity) {
            injectForgetPasswordActivity2(activity);
        }

        @Override
        public void injectNewRegisterActivity(NewRegisterActivity activity) {
        }

        @Override
        public void injectRAECertificateActivity(RAECertificateActivity activity) {
            injectRAECertificateActivity2(activity);
        }

        @Override
        public void injectForecastDetailActivity(ForecastDetailActivity activity) {
            injectForecastDetailActivity2(activity);
        }

        @Override
        public void injectKioskProductDetailActivity(KioskProductDetailActivity activity) {
            injectKioskProductDetailActivity2(activity);
        }

        @Override
        public void injectKpMainFragment(KpMainFragment fragment) {
            injectKpMainFragment2(fragment);
        }

        @Override
        public void injectFragmentConfirmPhoneNumber(FragmentConfirmPhoneNumber number) {
            injectConfirmPhoneNumberFragment(number);
        }

        @Override
        public void injectDorvoVanTransactionCartActivity(DorvoVanTransactionCartActivity activity) {
            injectDorvoVanTransactionCartActivity2(activity);
        }

        @Override
        public void injectRaldaDexDetailFragment(RaldaDexDetailFragment fragment) {
            injectRaldaDexDetailFragment2(fragment);
        }

        @Override
        public void injectInvoiceActivity(InvoiceActivity activity) {
        }

        @Override
        public void injectTransactionNewHomeActivity(TransactionNewHomeActivity activity) {
            injectTransactionNewHomeActivity2(activity);
        }

        @Override
        public void injectECertificateDetailActivity(ECertificateDetailActivity activity) {
            injectECertificateDetailActivity2(activity);
        }

        @Override
        public void injectListDorvoVanActiveFragment(ListDorvoVanActiveFragment fragment) {
            injectListDorvoVanActiveFragment2(fragment);
        }

        @Override
        public void injectTermsActivity(TermsActivity activity) {
            injectTermsActivity2(activity);
        }
    }

}
