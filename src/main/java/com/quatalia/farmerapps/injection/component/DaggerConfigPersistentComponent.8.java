package com.quatalia.farmerapps.injection.component;

import com.quatalia.farmerapps.ui.address.AddressActivity;
import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;
import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartFragment;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductFragment;
import com.quatalia.farmerapps.ui.buyitem.servicedetail.BuyItemServiceDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentConfirmOtp;
import com.quatalia.farmerapps.ui.chatnew.home.ChatNewHomeFragment;
import com.quatalia.farmerapps.ui.chatnew.inbox.ChatInboxFragment;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.DetailTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.PaymentInstructionActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListHistoryActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListPlanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanRequirmentActivity;
import com.quatalia.farmerapps.ui.emoney.loan.register.LoanRegTenorActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivity;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.forget_password.SetPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentConfirmCode;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentResetPassword;
import com.quatalia.farmerapps.ui.garden_polygon.GardenPolygonActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingActivity;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoLocalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskProductListActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragment;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.seller.GarsaNiaFragment;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.detail.VelbeDorHistoryDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.home.VelbeDorHistoryHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartActivity;
import com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivity;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorNewActivity;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivity;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivity;
import com.quatalia.farmerapps.ui.loan.draft.LoanDraftFragment;
import com.quatalia.farmerapps.ui.loan.fieldagent.BottomSheetLoanFieldAgentDialog;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.ui.main.AccountFragment;
import com.quatalia.farmerapps.ui.main.DashboardFragment;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.message.MessageFragment;
import com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.location.MyFarmLocationActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.detail.MyFarmDalleMexDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivity;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.order.OrderActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.price_info.PriceInfoActivity;
import com.quatalia.farmerapps.ui.profilenew.cardid.ProfileCardIdActivity;
import com.quatalia.farmerapps.ui.profilenew.certification.ProfileCertificationFragment;
import com.quatalia.farmerapps.ui.profilenew.farmerdetail.ProfileFarmerDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistActivity;
import com.quatalia.farmerapps.ui.register.RegisterActivity;
import com.quatalia.farmerapps.ui.registration.FragmentAddReferalCode;
import com.quatalia.farmerapps.ui.registration.FragmentInputOtp;
import com.quatalia.farmerapps.ui.registration.FragmentStatusRegistration;
import com.quatalia.farmerapps.ui.smart_wheater.BrileLorActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.ui.trader_detail.TraderDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.tradernew.pricehistory.TraderPriceHistoryActivity;
import com.quatalia.farmerapps.ui.tradernew.quota.TraderNewQuotaActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.BottomSheetFilterTraderTodayPriceDialog;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivity;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivity;
import com.quatalia.farmerapps.ui.training.dordalix.detail.TrainingDordaLixDetailActivity;
import com.quatalia.farmerapps.ui.training.dordalix.headerlist.TrainingDordaLixHeaderListActivity;
import com.quatalia.farmerapps.ui.training.history.detail.TrainingHistoryDetailActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.invoice.TransactionNewInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragment;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;

import account.AccountPresenter;

import app.appreview.AppReviewPresenter;

import certification.CertificationPresenter;

import component.ConfigPersistentComponent;

import app.payment2.ScreenInjector;

import dashboard.DashboardPresenter;

import melvelix.MelveLixPresenter;

import app.fieldagent.FieldAgentPresenter;

import app.gardens.GardenListPresenter;

import news.NewsPresenter;

import notification.NotificationPresenter;

import page.PagePresenter;

import photo.PhotoPresenter;

import ui.dialog.PresenterFactory;

import app.market.product.ProductSearchPresenter;

import profile.ProfilePresenter;

import app.refund.RefundPresenter;

import settings.SettingsPresenter;

import app.subscription.SubscriptionPresenter;

import training2.TrainingPresenter;

import transaction.detail.TransactionDetailPresenter;

/**
 * Holds one presenter factory per presenter type at the top level. Screen injection goes through
 * the inner ScreenInjector implementation, which is a non-static inner class and so can reach
 * these fields through the enclosing instance.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * The generic argument ties each factory to a single presenter type, so assigning a factory for
   * a different presenter type to one of these fields fails to compile.
   */
  private PresenterFactory<NewsPresenter> newsPresenterFactory;
  private PresenterFactory<RefundPresenter> refundPresenterFactory;
  private PresenterFactory<SettingsPresenter> settingsPresenterFactory;
  private PresenterFactory<ProfilePresenter> profilePresenterFactory;
  private PresenterFactory<PhotoPresenter> photoPresenterFactory;
  private PresenterFactory<FieldAgentPresenter> fieldAgentPresenterFactory;
  private PresenterFactory<ProductSearchPresenter> productSearchPresenterFactory;
  private PresenterFactory<AppReviewPresenter> appReviewPresenterFactory;
  private PresenterFactory<PagePresenter> pagePresenterFactory;
  private PresenterFactory<GardenListPresenter> gardenListPresenterFactory;
  private PresenterFactory<SubscriptionPresenter> subscriptionPresenterFactory;
  private PresenterFactory<TransactionDetailPresenter> transactionDetailPresenterFactory;
  private PresenterFactory<TrainingPresenter> trainingPresenterFactory;
  private PresenterFactory<DashboardPresenter> dashboardPresenterFactory;
  private PresenterFactory<CertificationPresenter> certificationPresenterFactory;
  private PresenterFactory<MelveLixPresenter> melveLixPresenterFactory;
  private PresenterFactory<AccountPresenter> accountPresenterFactory;
  private PresenterFactory<NotificationPresenter> notificationPresenterFactory;

  // Screens without injected members have empty bodies.
  private final class ActivityComponentImpl implements ScreenInjector {

    @Override
    public void injectFragmentResetPassword(FragmentResetPassword fragmentResetPassword) {
      // The helper name ends in 2 because a helper with this exact name and parameter type would
      // be this same method and would recurse without end. Most forwarding methods below follow
      // this pattern.
      injectFragmentResetPassword2(fragmentResetPassword);
    }

    @Override
    public void injectPaymentInstructionActivity(
        PaymentInstructionActivity paymentInstructionActivity) {
      injectPaymentInstructionActivity2(paymentInstructionActivity);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragment2(messageFragment);
    }

    @Override
    public void injectBrileLorActivity(BrileLorActivity brileLorActivity) {
      injectBrileLorActivity2(brileLorActivity);
    }

    @Override
    public void injectFragmentInputOtp(FragmentInputOtp fragmentInputOtp) {
      injectFragmentInputOtp2(fragmentInputOtp);
    }

    @Override
    public void injectTransactionNewSalesTransactionFragment(
        TransactionNewSalesTransactionFragment transactionNewSalesTransactionFragment) {
      // The helper name drops the TransactionNew prefix. Searching for the interface name with a 2
      // suffix finds nothing, so renames must be made on both sides.
      injectSalesTransactionFragment2(transactionNewSalesTransactionFragment);
    }

    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
      injectUpdatePasswordActivity2(updatePasswordActivity);
    }

    @Override
    public void injectBuyItemServiceDetailActivity(
        BuyItemServiceDetailActivity buyItemServiceDetailActivity) {
      injectBuyItemServiceDetailActivity2(buyItemServiceDetailActivity);
    }

    @Override
    public void injectPriceInfoNewGlobalActivity(
        PriceInfoNewGlobalActivity priceInfoNewGlobalActivity) {
      injectPriceInfoNewGlobalActivity2(priceInfoNewGlobalActivity);
    }

    @Override
    public void injectProfileCardIdActivity(ProfileCardIdActivity profileCardIdActivity) {
      injectProfileCardIdActivity2(profileCardIdActivity);
    }

    @Override
    public void injectGarsaNiaFragment(GarsaNiaFragment garsaNiaFragment) {
      injectGarsaNiaFragment2(garsaNiaFragment);
    }

    @Override
    public void injectProfileFarmerDetailFragment(
        ProfileFarmerDetailFragment profileFarmerDetailFragment) {
      injectProfileFarmerDetailFragment2(profileFarmerDetailFragment);
    }

    /**
     * The class is concrete and implements ScreenInjector, so this method must exist even with
     * nothing to do. Calling it leaves the activity exactly as it was passed in.
     */
    @Override
    public void injectLoanRegTenorActivity(LoanRegTenorActivity loanRegTenorActivity) {
    }

    @Override
    public void injectTraderDetailActivity(TraderDetailActivity traderDetailActivity) {
      injectTraderDetailActivity2(traderDetailActivity);
    }

    @Override
    public void injectFragmentConfirmOtp(FragmentConfirmOtp fragmentConfirmOtp) {
      // The words of the helper name are in a different order from the interface method's
      // (ConfirmOtpFragment, not FragmentConfirmOtp), and it has no 2 suffix. Keep this mapping in
      // mind when searching or renaming.
      injectConfirmOtpFragment(fragmentConfirmOtp);
    }

    /**
     * Nothing is set here. If this screen later gains injected members, a forwarding call must be
     * added, because those members would otherwise stay unset after this call.
     */
    @Override
    public void injectLoanListHistoryActivity(LoanListHistoryActivity loanListHistoryActivity) {
    }

    @Override
    public void injectVelbeDorHistoryHomeActivity(
        VelbeDorHistoryHomeActivity velbeDorHistoryHomeActivity) {
      injectVelbeDorHistoryHomeActivity2(velbeDorHistoryHomeActivity);
    }

    @Override
    public void injectLoanDocumentPreviewActivity(
        LoanDocumentPreviewActivity loanDocumentPreviewActivity) {
      injectLoanDocumentPreviewActivity2(loanDocumentPreviewActivity);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    /**
     * Empty, so any member this activity expects from injection is not assigned by this call.
     */
    @Override
    public void injectMyFarmLocationActivity(MyFarmLocationActivity myFarmLocationActivity) {
    }

    @Override
    public void injectFinancialRecordAddTransactionActivity(
        FinancialRecordAddTransactionActivity financialRecordAddTransactionActivity) {
      injectFinancialRecordAddTransactionActivity2(financialRecordAddTransactionActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Empty. Calling it has no effect on the activity.
     */
    @Override
    public void injectPreferenceFontActivity(PreferenceFontActivity preferenceFontActivity) {
    }

    @Override
    public void injectTraderTodayPriceActivity(TraderTodayPriceActivity traderTodayPriceActivity) {
      injectTraderTodayPriceActivity2(traderTodayPriceActivity);
    }

    @Override
    public void injectYuuPlayerFullscreen(YuuPlayerFullscreen yuuPlayerFullscreen) {
      injectYuuPlayerFullscreen2(yuuPlayerFullscreen);
    }

    @Override
    public void injectTaldaRixChecklistActivity(
        TaldaRixChecklistActivity taldaRixChecklistActivity) {
      injectTaldaRixChecklistActivity2(taldaRixChecklistActivity);
    }

    @Override
    public void injectBottomSheetFilterTraderTodayPriceDialog(
        BottomSheetFilterTraderTodayPriceDialog bottomSheetFilterTraderTodayPriceDialog) {
      injectBottomSheetFilterTraderTodayPriceDialog2(bottomSheetFilterTraderTodayPriceDialog);
    }

    /**
     * Empty, and unlike the others the parameter is named activity. The name has no effect on
     * behaviour.
     */
    @Override
    public void injectAddressActivity(AddressActivity activity) {
    }

    @Override
    public void injectBuyItemTransactionDetailActivity(
        BuyItemTransactionDetailActivity buyItemTransactionDetailActivity) {
      injectBuyItemTransactionDetailActivity2(buyItemTransactionDetailActivity);
    }

    @Override
    public void injectLoginGpnsrActivity(LoginGpnsrActivity loginGpnsrActivity) {
      injectLoginGpnsrActivity2(loginGpnsrActivity);
    }

    @Override
    public void injectChatInboxFragment(ChatInboxFragment chatInboxFragment) {
      injectChatInboxFragment2(chatInboxFragment);
    }

    @Override
    public void injectFragmentStatusRegistration(
        FragmentStatusRegistration fragmentStatusRegistration) {
      injectFragmentStatusRegistration2(fragmentStatusRegistration);
    }

    @Override
    public void injectMyFarmDetailActivity(MyFarmDetailActivity myFarmDetailActivity) {
      injectMyFarmDetailActivity2(myFarmDetailActivity);
    }

    /**
     * Empty. Adding injected members to this activity requires a body here.
     */
    @Override
    public void injectCustomTicketActivity(CustomTicketActivity customTicketActivity) {
    }

    @Override
    public void injectManualUpdateActivity(ManualUpdateActivity manualUpdateActivity) {
      injectManualUpdateActivity2(manualUpdateActivity);
    }

    @Override
    public void injectAgriInputHomeActivity(AgriInputHomeActivity agriInputHomeActivity) {
      injectAgriInputHomeActivity2(agriInputHomeActivity);
    }

    @Override
    public void injectKioskDetailProductFragment(
        KioskDetailProductFragment kioskDetailProductFragment) {
      injectKioskDetailProductFragment2(kioskDetailProductFragment);
    }

    @Override
    public void injectPreferenceLanguageActivity(
        PreferenceLanguageActivity preferenceLanguageActivity) {
      injectPreferenceLanguageActivity2(preferenceLanguageActivity);
    }

    @Override
    public void injectPriceInfoNewLocalProvinceActivity(
        PriceInfoNewLocalProvinceActivity priceInfoNewLocalProvinceActivity) {
      // The helper name drops NewLocal, so the interface method and its helper do not share a
      // searchable stem.
      injectPriceInfoProvinceActivity2(priceInfoNewLocalProvinceActivity);
    }

    @Override
    public void injectKioskDetailServiceFragment(
        KioskDetailServiceFragment kioskDetailServiceFragment) {
      injectKioskDetailServiceFragment2(kioskDetailServiceFragment);
    }

    @Override
    public void injectLoadingGpnsrActivity(LoadingGpnsrActivity loadingGpnsrActivity) {
      injectLoadingGpnsrActivity2(loadingGpnsrActivity);
    }

    @Override
    public void injectBuyItemPaymentMethodActivity(
        BuyItemPaymentMethodActivity buyItemPaymentMethodActivity) {
      // This helper has no 2 suffix and drops the BuyItem prefix. It can share the parameter type
      // without clashing only because its name differs from this method's.
      injectPaymentMethodActivity(buyItemPaymentMethodActivity);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    /**
     * Empty. The activity passes through unchanged.
     */
    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectBuyItemAddressDetailActivity(
        BuyItemAddressDetailActivity buyItemAddressDetailActivity) {
      injectBuyItemAddressDetailActivity2(buyItemAddressDetailActivity);
    }

    @Override
    public void injectGarsaNiaDetailActivity(GarsaNiaDetailActivity garsaNiaDetailActivity) {
      injectGarsaNiaDetailActivity2(garsaNiaDetailActivity);
    }

    @Override
    public void injectLoanProviderActivity(LoanProviderActivity loanProviderActivity) {
      injectLoanProviderActivity2(loanProviderActivity);
    }

    /**
     * Empty. The parameter's spelling matches the imported class name, and it must stay in step
     * with the interface signature.
     */
    @Override
    public void injectLoanRequirmentActivity(LoanRequirmentActivity loanRequirmentActivity) {
    }

    @Override
    public void injectListDorvoVanExpiredFragment(
        ListDorvoVanExpiredFragment listDorvoVanExpiredFragment) {
      injectListDorvoVanExpiredFragment2(listDorvoVanExpiredFragment);
    }

    @Override
    public void injectKioskActivity(KioskActivity kioskActivity) {
      injectKioskActivity2(kioskActivity);
    }

    @Override
    public void injectTrainingDordaLixHeaderListActivity(
        TrainingDordaLixHeaderListActivity trainingDordaLixHeaderListActivity) {
      injectTrainingDordaLixHeaderListActivity2(trainingDordaLixHeaderListActivity);
    }

    @Override
    public void injectVelbeDorHistoryDetailActivity(
        VelbeDorHistoryDetailActivity velbeDorHistoryDetailActivity) {
      injectVelbeDorHistoryDetailActivity2(velbeDorHistoryDetailActivity);
    }

    @Override
    public void injectGardenPolygonActivity(GardenPolygonActivity gardenPolygonActivity) {
      injectGardenPolygonActivity2(gardenPolygonActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectBottomSheetLoanFieldAgentDialog(
        BottomSheetLoanFieldAgentDialog bottomSheetLoanFieldAgentDialog) {
      injectBottomSheetLoanFieldAgentDialog2(bottomSheetLoanFieldAgentDialog);
    }

    @Override
    public void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity) {
      injectNewsDetailActivity2(newsDetailActivity);
    }

    /**
     * Empty, like the other loan list screen above. The two must be kept consistent if either
     * gains injected members.
     */
    @Override
    public void injectLoanListPlanActivity(LoanListPlanActivity loanListPlanActivity) {
    }

    @Override
    public void injectVelbeDorProductDetailActivity(
        VelbeDorProductDetailActivity velbeDorProductDetailActivity) {
      injectVelbeDorProductDetailActivity2(velbeDorProductDetailActivity);
    }

    @Override
    public void injectTransactionNewExpenseTransactionStatusTrackingActivity(
        TransactionNewExpenseTransactionStatusTrackingActivity transactionNewExpenseTransactionStatusTrackingActivity) {
      // The helper name drops TransactionNew and Transaction, so it is much shorter than the
      // interface method it serves.
      injectExpenseStatusTrackingActivity2(transactionNewExpenseTransactionStatusTrackingActivity);
    }

    @Override
    public void injectMyFarmDalleMexListActivity(
        MyFarmDalleMexListActivity myFarmDalleMexListActivity) {
      // This helper has no 2 suffix and drops the MyFarm prefix. Its name still differs from this
      // method's, so there is no self-call.
      injectDalleMexListActivity(myFarmDalleMexListActivity);
    }

    @Override
    public void injectFragmentConfirmCode(FragmentConfirmCode fragmentConfirmCode) {
      injectFragmentConfirmCode2(fragmentConfirmCode);
    }

    @Override
    public void injectDorvoVanHistoryDetailActivity(
        DorvoVanHistoryDetailActivity dorvoVanHistoryDetailActivity) {
      injectDorvoVanHistoryDetailActivity2(dorvoVanHistoryDetailActivity);
    }

    @Override
    public void injectLoanDeliveryActivity(LoanDeliveryActivity loanDeliveryActivity) {
      injectLoanDeliveryActivity2(loanDeliveryActivity);
    }

    @Override
    public void injectBuyItemProductDetailActivity(
        BuyItemProductDetailActivity buyItemProductDetailActivity) {
      // This helper has no 2 suffix and drops BuyItem. A search for the full type name with a 2
      // suffix will miss it.
      injectProductDetailActivity(buyItemProductDetailActivity);
    }

    @Override
    public void injectTraderListActivity(TraderListActivity traderListActivity) {
      injectTraderListActivity2(traderListActivity);
    }

    @Override
    public void injectMediaNewNewsDetailActivity(
        MediaNewNewsDetailActivity mediaNewNewsDetailActivity) {
      injectMediaNewNewsDetailActivity2(mediaNewNewsDetailActivity);
    }

    @Override
    public void injectFragmentAddReferalCode(FragmentAddReferalCode fragmentAddReferalCode) {
      injectFragmentAddReferalCode2(fragmentAddReferalCode);
    }

    @Override
    public void injectMibeRiaPolicyDetailActivity(
        MibeRiaPolicyDetailActivity mibeRiaPolicyDetailActivity) {
      injectMibeRiaPolicyDetailActivity2(mibeRiaPolicyDetailActivity);
    }

    @Override
    public void injectNewExpenseListActivity(NewExpenseListActivity newExpenseListActivity) {
      injectNewExpenseListActivity2(newExpenseListActivity);
    }

    @Override
    public void injectRegisterGpnsrActivity(RegisterGpnsrActivity registerGpnsrActivity) {
      injectRegisterGpnsrActivity2(registerGpnsrActivity);
    }

    @Override
    public void injectChangeBankAccountActivity(ChangeBankAccountActivity changeBankAccountActivity) {
      injectChangeBankAccountActivity2(changeBankAccountActivity);
    }

    @Override
    public void injectBuyItemShopSellerDetailProductFragment(
        BuyItemShopSellerDetailProductFragment buyItemShopSellerDetailProductFragment) {
      // This helper has no 2 suffix and drops BuyItemShop. The sibling activity method further
      // down does keep the full name with a 2 suffix.
      injectSellerDetailProductFragment(buyItemShopSellerDetailProductFragment);
    }

    @Override
    public void injectProfileCertificationFragment(
        ProfileCertificationFragment profileCertificationFragment) {
      injectProfileCertificationFragment2(profileCertificationFragment);
    }

    @Override
    public void injectLoanSummaryActivity(LoanSummaryActivity loanSummaryActivity) {
      injectLoanSummaryActivity2(loanSummaryActivity);
    }

    @Override
    public void injectKioskProductFragment(KioskProductFragment kioskProductFragment) {
      injectKioskProductFragment2(kioskProductFragment);
    }

    @Override
    public void injectChatNewHomeFragment(ChatNewHomeFragment chatNewHomeFragment) {
      injectChatNewHomeFragment2(chatNewHomeFragment);
    }

    @Override
    public void injectVelbeDorProductCartActivity(
        VelbeDorProductCartActivity velbeDorProductCartActivity) {
      injectVelbeDorProductCartActivity2(velbeDorProductCartActivity);
    }

    @Override
    public void injectListTransactionActivity(ListTransactionActivity listTransactionActivity) {
      injectListTransactionActivity2(listTransactionActivity);
    }

    @Override
    public void injectMediaNewNewsActivity(MediaNewNewsActivity mediaNewNewsActivity) {
      injectMediaNewNewsActivity2(mediaNewNewsActivity);
    }

    @Override
    public void injectKioskProductListActivity(KioskProductListActivity kioskProductListActivity) {
      injectKioskProductListActivity2(kioskProductListActivity);
    }

    @Override
    public void injectLoanAgreementActivity(LoanAgreementActivity loanAgreementActivity) {
      injectLoanAgreementActivity2(loanAgreementActivity);
    }

    @Override
    public void injectDetailTransactionActivity(
        DetailTransactionActivity detailTransactionActivity) {
      injectDetailTransactionActivity2(detailTransactionActivity);
    }

    @Override
    public void injectTraderPriceHistoryActivity(
        TraderPriceHistoryActivity traderPriceHistoryActivity) {
      injectTraderPriceHistoryActivity2(traderPriceHistoryActivity);
    }

    /**
     * Empty. Calling it leaves the quota activity untouched.
     */
    @Override
    public void injectTraderNewQuotaActivity(TraderNewQuotaActivity traderNewQuotaActivity) {
    }

    @Override
    public void injectLoanDocumentActivity(LoanDocumentActivity loanDocumentActivity) {
      injectLoanDocumentActivity2(loanDocumentActivity);
    }

    @Override
    public void injectTransactionActivity(TransactionActivity transactionActivity) {
      injectTransactionActivity2(transactionActivity);
    }

    @Override
    public void injectBuyItemMainActivity(BuyItemMainActivity buyItemMainActivity) {
      injectBuyItemMainActivity2(buyItemMainActivity);
    }

    /**
     * Empty, and it has no helper to forward to. If this screen needs injected members, both a
     * helper and a call are required.
     */
    @Override
    public void injectAlsaTecPointMarsDetailActivity(
        AlsaTecPointMarsDetailActivity alsaTecPointMarsDetailActivity) {
    }

    /**
     * Empty. The expense invoice screen further down is empty as well.
     */
    @Override
    public void injectTransactionNewInvoiceActivity(
        TransactionNewInvoiceActivity transactionNewInvoiceActivity) {
    }

    @Override
    public void injectBuyItemAddressActivity(BuyItemAddressActivity buyItemAddressActivity) {
      injectBuyItemAddressActivity2(buyItemAddressActivity);
    }

    @Override
    public void injectAgriInputAddActivity(AgriInputAddActivity agriInputAddActivity) {
      injectAgriInputAddActivity2(agriInputAddActivity);
    }

    @Override
    public void injectLoanDraftFragment(LoanDraftFragment loanDraftFragment) {
      injectLoanDraftFragment2(loanDraftFragment);
    }

    @Override
    public void injectMyFarmDalleMexDetailActivity(
        MyFarmDalleMexDetailActivity myFarmDalleMexDetailActivity) {
      injectMyFarmDalleMexDetailActivity2(myFarmDalleMexDetailActivity);
    }

    @Override
    public void injectFinancialRecordCalendarActivity(
        FinancialRecordCalendarActivity financialRecordCalendarActivity) {
      injectFinancialRecordCalendarActivity2(financialRecordCalendarActivity);
    }

    /**
     * Empty. The parameter name is shorter than the type name, which does not affect the interface
     * match, since Java matches overrides on types only.
     */
    @Override
    public void injectTransactionNewExpenseTransactionDetailInvoiceActivity(
        TransactionNewExpenseTransactionDetailInvoiceActivity expenseTransactionDetailInvoiceActivity) {
    }

    /**
     * Empty, while the other training detail screens below do forward to helpers.
     */
    @Override
    public void injectTrainingHistoryDetailActivity(
        TrainingHistoryDetailActivity trainingHistoryDetailActivity) {
    }

    @Override
    public void injectBuyItemCartFragment(BuyItemCartFragment buyItemCartFragment) {
      injectBuyItemCartFragment2(buyItemCartFragment);
    }

    @Override
    public void injectListPriceInfoLocalActivity(
        ListPriceInfoLocalActivity listPriceInfoLocalActivity) {
      injectListPriceInfoLocalActivity2(listPriceInfoLocalActivity);
    }

    @Override
    public void injectLoanHistoryDetailActivity(
        LoanHistoryDetailActivity loanHistoryDetailActivity) {
      injectLoanHistoryDetailActivity2(loanHistoryDetailActivity);
    }

    @Override
    public void injectTrainingDordaLixDetailActivity(
        TrainingDordaLixDetailActivity trainingDordaLixDetailActivity) {
      injectTrainingDordaLixDetailActivity2(trainingDordaLixDetailActivity);
    }

    @Override
    public void injectTrainingBookmarkListActivity(
        TrainingBookmarkListActivity trainingBookmarkListActivity) {
      injectTrainingBookmarkListActivity2(trainingBookmarkListActivity);
    }

    @Override
    public void injectBuyItemPaymentInstructionActivity(
        BuyItemPaymentInstructionActivity buyItemPaymentInstructionActivity) {
      injectBuyItemPaymentInstructionActivity2(buyItemPaymentInstructionActivity);
    }

    /**
     * Empty. The newer price info screens above each forward to a helper instead.
     */
    @Override
    public void injectPriceInfoActivity(PriceInfoActivity priceInfoActivity) {
    }

    @Override
    public void injectOrderActivity(OrderActivity orderActivity) {
      injectOrderActivity2(orderActivity);
    }

    @Override
    public void injectBuyItemShopSellerDetailActivity(
        BuyItemShopSellerDetailActivity buyItemShopSellerDetailActivity) {
      injectBuyItemShopSellerDetailActivity2(buyItemShopSellerDetailActivity);
    }

    @Override
    public void injectListFieldAgentActivity(ListFieldAgentActivity listFieldAgentActivity) {
      injectListFieldAgentActivity2(listFieldAgentActivity);
    }

    @Override
    public void injectTransactionNewExpenseTransactionDetailActivity(
        TransactionNewExpenseTransactionDetailActivity transactionNewExpenseTransactionDetailActivity) {
      // The helper name drops TransactionNew, so it does not share a prefix with the interface
      // method.
      injectExpenseTransactionDetailActivity2(transactionNewExpenseTransactionDetailActivity);
    }

    /**
     * Empty. Calling it has no effect on the activity.
     */
    @Override
    public void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity) {
    }

    @Override
    public void injectLoanCalculatorNewActivity(
        LoanCalculatorNewActivity loanCalculatorNewActivity) {
      injectLoanCalculatorNewActivity2(loanCalculatorNewActivity);
    }
  }
}
