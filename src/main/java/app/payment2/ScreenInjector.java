/*
 * Declares the contract for filling screen objects. Each method is void, takes exactly one screen
 * class imported from the com.quatalia.farmerapps.ui packages, and returns nothing, so an
 * implementation can only act on the object passed in. Callers pick the method whose name matches
 * the screen's class, but the compiler checks only the parameter type and never the method name.
 * Every concrete implementing class must define each declared method, so adding or removing a
 * screen here means changing every implementation. Two methods share the name
 * injectTrainingActivity and differ only by parameter type, so Java chooses between them by the
 * argument's static type.
 */
package app.payment2;

import com.quatalia.farmerapps.ui.accountnew.AccountNewFragment;
import com.quatalia.farmerapps.ui.address.AddressActivity;
import com.quatalia.farmerapps.ui.address.AddressAddActivity;
import com.quatalia.farmerapps.ui.address.SetLocationActivity;
import com.quatalia.farmerapps.ui.alredex.KpMainFragment;
import com.quatalia.farmerapps.ui.ao_status.AoDetailActivity;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.barcode.BarcodeActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;
import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartFragment;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.invoicedetail.BuyItemInvoiceDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile.BuyItemShopSellerDetailProfileFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.BuyItemShopSellerDetailServiceFragment;
import com.quatalia.farmerapps.ui.buyitem.servicedetail.BuyItemServiceDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemShopProductFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemShopSellerFragment;
import com.quatalia.farmerapps.ui.buyitem.statustracking.BuyItemStatusTrackingActivity;
import com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionFragment;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.cart.CartActivity;
import com.quatalia.farmerapps.ui.certification.CertificationActivity;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentConfirmOtp;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentPreviewNumber;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentRequestOtp;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentStatusChangeNumber;
import com.quatalia.farmerapps.ui.changepassword.ChangePasswordActivity;
import com.quatalia.farmerapps.ui.chat.ChatActivity;
import com.quatalia.farmerapps.ui.chat_history.ChatHistoryFragment;
import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragment;
import com.quatalia.farmerapps.ui.chatnew.ChatNewFragment;
import com.quatalia.farmerapps.ui.chatnew.home.ChatNewHomeFragment;
import com.quatalia.farmerapps.ui.chatnew.inbox.ChatInboxFragment;
import com.quatalia.farmerapps.ui.chatnew.qiscuschat.CustomPeldavikChatActivity;
import com.quatalia.farmerapps.ui.contract.ContractActivity;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline.DorvoVanStatusTimelineActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.DorvoVanTransactionCartActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store.DorvoVanTransactionStoreActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.history.member_history.MemberHistoryTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.history.merchant_history.MerchantHistoryTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.DetailTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.PaymentInstructionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.StatusTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanCalculatorActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListHistoryActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListPlanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanRequirmentActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivity;
import com.quatalia.farmerapps.ui.emoney.loan.register.LoanRegTenorActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberForgotPasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantForgotPasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.MemberAlredexSettingActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.MemberMyWalletActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantAlredexSettingActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantMyWalletActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantTermsAndConditionHcActivity;
import com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ChangePinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ForgotPinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.ConfirmationPaymentBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.PayBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.StatusBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.DetailTransactionPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.ConfirmationPaymentMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.PayMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.StatusMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.BuyPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPrepaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.StatusPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.BuyPulsaActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.ConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.InputPhoneNumberActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.StatusBuyPulsaPaketDataActivity;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.DataConfirmationFragment;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdSelfDataFragment;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.UpgradeMemberActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationFragment;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationDataNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationPasswordNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationDataNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationPasswordNewFragment;
import com.quatalia.farmerapps.ui.emoney.topup_member.MemberDetailTopupActivity;
import com.quatalia.farmerapps.ui.emoney.topup_member.MemberTopupActivity;
import com.quatalia.farmerapps.ui.emoney.trash.wallet.LoginWalletFragment;
import com.quatalia.farmerapps.ui.emoney.trash.wallet.WalletActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalAddBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalDetailBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalMoneyDetailFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalStatusActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalUpdateIdentityFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalAddBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalDetailBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalMoneyDetailFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalUpdateIdentityFragment;
import com.quatalia.farmerapps.ui.expense.ExpenseAddActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseListActivity;
import com.quatalia.farmerapps.ui.expense.ReceiptActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivity;
import com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivity;
import com.quatalia.farmerapps.ui.field_agent.FieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastDetailActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastDetailNewActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivity;
import com.quatalia.farmerapps.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.SetPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentConfirmCode;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentRequestCode;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentResetPassword;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentStatusCompleted;
import com.quatalia.farmerapps.ui.garden_detail.GardenDetailActivity;
import com.quatalia.farmerapps.ui.garden_polygon.GardenPolygonActivity;
import com.quatalia.farmerapps.ui.garden_profile.GardenProfileActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListActivity;
import com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.list_notification.ListNotificationGpnsrFragment;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivity;
import com.quatalia.farmerapps.ui.gpnsr.main.DashboardFragmentGpnsr;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivity;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingActivity;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.OnBoardingSelectRegion;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.price_info.ListPriceInfoLocalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.BottomSheetFilterPriceInfoNewLocalDistrictDialog;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.BottomSheetFilterPriceInfoNewLocalProvinceDialog;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;
import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.greeting.GreetingFragment;
import com.quatalia.farmerapps.ui.ics_result.IcsResultActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskProductListActivity;
import com.quatalia.farmerapps.ui.kiosknew.KioskNewActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.KioskDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragment;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.seller.GarsaNiaFragment;
import com.quatalia.farmerapps.ui.kiosknew.sellerdetail.GarsaNiaDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.servicedetail.KioskServiceDetailActivity;
import com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualActivity;
import com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivity;
import com.quatalia.farmerapps.ui.loan.agreement.LoanAgreementActivity;
import com.quatalia.farmerapps.ui.loan.bank.LoanBankActivity;
import com.quatalia.farmerapps.ui.loan.calculator.LoanCalculatorNewActivity;
import com.quatalia.farmerapps.ui.loan.contractagreement.LoanContractAgreementActivity;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.document.LoanDocumentActivity;
import com.quatalia.farmerapps.ui.loan.documentpreview.LoanDocumentPreviewActivity;
import com.quatalia.farmerapps.ui.loan.draft.LoanDraftFragment;
import com.quatalia.farmerapps.ui.loan.fieldagent.BottomSheetLoanFieldAgentDialog;
import com.quatalia.farmerapps.ui.loan.history.LoanHistoryFragment;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.ktpinstruction.LoanKtpInstructionActivity;
import com.quatalia.farmerapps.ui.loan.payment.LoanPaymentActivity;
import com.quatalia.farmerapps.ui.loan.paymentmethod.LoanPaymentMethodActivity;
import com.quatalia.farmerapps.ui.loan.product.LoanProductActivity;
import com.quatalia.farmerapps.ui.loan.productdetail.LoanProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.provider.LoanProviderActivity;
import com.quatalia.farmerapps.ui.loan.status.LoanStatusActivity;
import com.quatalia.farmerapps.ui.loan.success.LoanSuccessActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivity;
import com.quatalia.farmerapps.ui.loan.termcondition.LoanTermConditionActivity;
import com.quatalia.farmerapps.ui.loginnew.LoginNewActivity;
import com.quatalia.farmerapps.ui.main.AccountFragment;
import com.quatalia.farmerapps.ui.main.DashboardFragment;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity;
import com.quatalia.farmerapps.ui.market_profile.MarketProfileActivity;
import com.quatalia.farmerapps.ui.media.ArticleFragment;
import com.quatalia.farmerapps.ui.media.NewMediaActivity;
import com.quatalia.farmerapps.ui.media.VideoDetailActivity;
import com.quatalia.farmerapps.ui.media.VideoFragment;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.message.MessageActivity;
import com.quatalia.farmerapps.ui.message.MessageFragment;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.miberia.home.listpolicy.BottomSheetMibeRiaListPolicyDialog;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddReasonActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddStockActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.detail.MyFarmDalleMexDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListActivity;
import com.quatalia.farmerapps.ui.myfarm.location.MyFarmLocationActivity;
import com.quatalia.farmerapps.ui.mypurchase.MyPurchaseActivity;
import com.quatalia.farmerapps.ui.mysales.MySalesActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivity;
import com.quatalia.farmerapps.ui.news.NewsFragment;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.nursery.NurseryActivity;
import com.quatalia.farmerapps.ui.order.OrderActivity;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivity;
import com.quatalia.farmerapps.ui.premium.PremiumActivity;
import com.quatalia.farmerapps.ui.price_info.PriceInfoActivity;
import com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewActivity;
import com.quatalia.farmerapps.ui.product.ProductDetailActivity;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivity;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.ui.profilenew.cardid.ProfileCardIdActivity;
import com.quatalia.farmerapps.ui.profilenew.certification.ProfileCertificationFragment;
import com.quatalia.farmerapps.ui.profilenew.ecertificate.ECertificateNewActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificatedetail.ECertificateDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.farmerdetail.ProfileFarmerDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.landdetail.RaldaDexDetailFragment;
import com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.profiledetail.ProfileDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.raecertificate.RAECertificateActivity;
import com.quatalia.farmerapps.ui.register.RegisterActivity;
import com.quatalia.farmerapps.ui.register.RegisterEnhancementActivity;
import com.quatalia.farmerapps.ui.register.SignUpConfirm;
import com.quatalia.farmerapps.ui.register.new_register.FragmentCheckPhoneNumber;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister1;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister2;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister3;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister4;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister5;
import com.quatalia.farmerapps.ui.register.new_register.NewRegisterActivity;
import com.quatalia.farmerapps.ui.registration.FragmentAddReferalCode;
import com.quatalia.farmerapps.ui.registration.FragmentCheckPhoneOrFarmerId;
import com.quatalia.farmerapps.ui.registration.FragmentConfirmPhoneNumber;
import com.quatalia.farmerapps.ui.registration.FragmentCreatePassword;
import com.quatalia.farmerapps.ui.registration.FragmentInputOtp;
import com.quatalia.farmerapps.ui.registration.FragmentStatusRegistration;
import com.quatalia.farmerapps.ui.registration.RegistrationActivity;
import com.quatalia.farmerapps.ui.select_commodity.SelectCommodityActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.ui.signin.NewPasswordActivity;
import com.quatalia.farmerapps.ui.signin.SigninActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.ui.smart_wheater.BrileLorActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.ui.tes_kotlin.TestKotlinActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.ui.trader.TraderActivity;
import com.quatalia.farmerapps.ui.trader_detail.TraderDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivity;
import com.quatalia.farmerapps.ui.tradernew.map.TraderNewMapActivity;
import com.quatalia.farmerapps.ui.tradernew.pricehistory.TraderPriceHistoryActivity;
import com.quatalia.farmerapps.ui.tradernew.quota.TraderNewQuotaActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.BottomSheetFilterTraderTodayPriceDialog;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivity;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivity;
import com.quatalia.farmerapps.ui.training.dordalix.detail.TrainingDordaLixDetailActivity;
import com.quatalia.farmerapps.ui.training.dordalix.headerlist.TrainingDordaLixHeaderListActivity;
import com.quatalia.farmerapps.ui.training.dordalix.list.TrainingDordaLixListActivity;
import com.quatalia.farmerapps.ui.training.download.TrainingDownloadListActivity;
import com.quatalia.farmerapps.ui.training.history.detail.TrainingHistoryDetailActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.history.list.offilne.TrainingHistoryOfflineListFragment;
import com.quatalia.farmerapps.ui.training.history.list.online.TrainingHistoryOnlineListFragment;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.list.TrainingActivity;
import com.quatalia.farmerapps.ui.training.manual.content.TrainingManualContentActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expensedetail.TransactionNewExpenseDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.invoice.TransactionNewInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.DetailNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.InvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.TransactionNewSalesDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewActivity;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.detail.VelbeDorHistoryDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.home.VelbeDorHistoryHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.history.list.VelbeDorHistoryListFragment;
import com.quatalia.farmerapps.ui.velbedor.history.premiumvalue.VelbeDorHistoryPremiumValueFragment;
import com.quatalia.farmerapps.ui.velbedor.home.VelbeDorHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartActivity;
import com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListActivity;
import com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryActivity;
import com.quatalia.farmerapps.ui.velbedor.termcondition.VelbeDorTermConditionActivity;
import com.quatalia.farmerapps.ui.web.WebActivity;

/**
 * What a screen asks of its activity component: one method per screen class, each setting
 * that screen's presenters, tracker and other members. Made by DaggerConfigPersistentComponent
 * through PaymentFactory.create.
 */
public interface ScreenInjector {
    /**
     * The order of the declarations does not matter, because an interface's methods have no
     * ordering contract. A new screen can be added anywhere. From injectMenuPpobActivity to the
     * end, the ui.emoney screens are grouped by package. Above that point the entries follow no
     * grouping, and other ui.emoney screens such as the dorvovan and loan ones are mixed in.
     */
    void injectExpenseAddActivity(ExpenseAddActivity expenseAddActivity);

    void injectGpsnrCommunityActivity(GpsnrCommunityActivity gpsnrCommunityActivity);

    void injectAlsaTecPointActivity(AlsaTecPointActivity alsaTecPointActivity);

    /**
     * This overload takes the imported TrainingActivity from ui.training.list. A caller holding a
     * reference of that type binds here at compile time, whatever the object's runtime class.
     */
    void injectTrainingActivity(TrainingActivity trainingActivity);

    /**
     * The parameter type is written out in full because a single-type import cannot bring in a
     * second class with the simple name TrainingActivity. The simple name already refers to the
     * ui.training.list class. A call with a bare null argument fails to compile as ambiguous
     * unless one of the two TrainingActivity types extends the other. An argument with a cast or a
     * typed variable resolves cleanly.
     */
    void injectTrainingActivity(com.quatalia.farmerapps.ui.training.TrainingActivity activity);

    void injectCartActivity(CartActivity cartActivity);

    void injectLoanTermConditionActivity(LoanTermConditionActivity loanTermConditionActivity);

    /**
     * The parameter is FragmentCheckPhoneNumber from ui.register.new_register. It is a different
     * class from FragmentCheckPhoneOrFarmerId in ui.registration, which has its own method. Check
     * the import before moving or merging either one.
     */
    void injectFragmentCheckPhoneNumber(FragmentCheckPhoneNumber fragmentCheckPhoneNumber);

    void injectNewAddExpenseActivity(NewAddExpenseActivity newAddExpenseActivity);

    /**
     * HistoryDorvoVanActivity comes from the ui.emoney.dorvovan.transactionhistory.list package.
     * Its detail counterpart, DorvoVanHistoryDetailActivity, has a separate method further down.
     * Passing one screen to the other's method does not compile, because the two classes are
     * distinct.
     */
    void injectHistoryDorvoVanActivity(HistoryDorvoVanActivity historyDorvoVanActivity);

    void injectLoanHistoryFragment(LoanHistoryFragment loanHistoryFragment);

    void injectMessageActivity(MessageActivity messageActivity);

    void injectProductListActivity(ProductListActivity productListActivity);

    /**
     * This is LoanCalculatorActivity from ui.emoney.loan. LoanCalculatorNewActivity, with its own
     * method, lives in ui.loan.calculator. Several loan screens exist in both the ui.emoney.loan
     * and ui.loan package trees, so the import line decides which class a method accepts.
     */
    void injectLoanCalculatorActivity(LoanCalculatorActivity loanCalculatorActivity);

    void injectBuyItemShopSellerDetailServiceFragment(BuyItemShopSellerDetailServiceFragment buyItemShopSellerDetailServiceFragment);

    void injectDashboardFragmentGpnsr(DashboardFragmentGpnsr dashboardFragmentGpnsr);

    void injectTransactionNewSalesActivity(TransactionNewSalesActivity transactionNewSalesActivity);

    void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);

    void injectLoanPaymentMethodActivity(LoanPaymentMethodActivity loanPaymentMethodActivity);

    /**
     * LoanActivity is imported from ui.emoney.loan. Like the other emoney loan screens, it is
     * separate from the ui.loan screens such as LoanHomeActivity and LoanIntroActivity.
     */
    void injectLoanActivity(LoanActivity loanActivity);

    void injectTrainingManualDetailActivity(TrainingManualDetailActivity trainingManualDetailActivity);

    void injectFinancialRecordListActivity(FinancialRecordListActivity financialRecordListActivity);

    /**
     * The district price filter dialog from gpnsr.priceinfonew.local.district has its own method.
     * It does not share one with PriceInfoNewLocalDistrictActivity from the same package. The
     * province dialog and province activity follow the same pattern, each with its own method.
     */
    void injectBottomSheetFilterPriceInfoNewLocalDistrictDialog(BottomSheetFilterPriceInfoNewLocalDistrictDialog bottomSheetFilterPriceInfoNewLocalDistrictDialog);

    void injectTrainingDownloadListActivity(TrainingDownloadListActivity trainingDownloadListActivity);

    void injectBuyItemShopProductFragment(BuyItemShopProductFragment buyItemShopProductFragment);

    /**
     * SplashActivity is declared like any other screen here. Nothing in this interface sets an
     * order of calls between screens, so any sequencing is left to the callers.
     */
    void injectSplashActivity(SplashActivity splashActivity);

    void injectVelbeDorHistoryPremiumValueFragment(VelbeDorHistoryPremiumValueFragment velbeDorHistoryPremiumValueFragment);

    void injectDorvoVanTransactionProductActivity(DorvoVanTransactionProductActivity dorvoVanTransactionProductActivity);

    void injectFragmentRequestCode(FragmentRequestCode fragmentRequestCode);

    void injectGreetingActivity(GreetingActivity greetingActivity);

    /**
     * LoanProductActivity comes from ui.loan.product. LoanProductListActivity, declared below,
     * comes from ui.emoney.loan.product, so the similar names belong to different package trees.
     */
    void injectLoanProductActivity(LoanProductActivity loanProductActivity);

    void injectProductDetailActivity(ProductDetailActivity productDetailActivity);

    void injectTrainingDordaLixListActivity(TrainingDordaLixListActivity trainingDordaLixListActivity);

    void injectRegistrationActivity(RegistrationActivity registrationActivity);

    void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);

    /**
     * The import for LoanProductListActivity is the only link between this method and the
     * ui.emoney.loan.product class. Moving that class to another package requires updating the
     * import, or this declaration no longer compiles.
     */
    void injectLoanProductListActivity(LoanProductListActivity loanProductListActivity);

    void injectSelectCommodityActivity(SelectCommodityActivity selectCommodityActivity);

    void injectMibeRiaHomeActivity(MibeRiaHomeActivity mibeRiaHomeActivity);

    void injectBuyItemTransactionFragment(BuyItemTransactionFragment buyItemTransactionFragment);

    void injectPremiumActivity(PremiumActivity premiumActivity);

    void injectLoanHistoryPaymentActivity(LoanHistoryPaymentActivity loanHistoryPaymentActivity);

    void injectMediaNewVideoActivity(MediaNewVideoActivity mediaNewVideoActivity);

    /**
     * SigninNewActivity is imported from ui.signin.newui. SigninActivity and LoginActivity from
     * ui.signin, LoginNewActivity from ui.loginnew and LoginGpnsrActivity from ui.gpnsr each have
     * their own method. A caller must pick the one whose parameter type matches the screen it
     * holds.
     */
    void injectSigninNewActivity(SigninNewActivity signinNewActivity);

    void injectIdCardActivity(IdCardActivity idCardActivity);

    void injectMyFarmDalleMexAddActivity(MyFarmDalleMexAddActivity myFarmDalleMexAddActivity);

    void injectLoanKtpInstructionActivity(LoanKtpInstructionActivity loanKtpInstructionActivity);

    void injectWebActivity(WebActivity webActivity);

    void injectNewMediaActivity(NewMediaActivity newMediaActivity);

    void injectDorvoVanTransactionStoreActivity(DorvoVanTransactionStoreActivity dorvoVanTransactionStoreActivity);

    void injectTrainingManualHomeActivity(TrainingManualHomeActivity trainingManualHomeActivity);

    /**
     * PriceInfoNewActivity comes from ui.priceinfonew, not from ui.gpnsr.priceinfonew. The gpnsr
     * global, district and province screens are separate types with separate methods, and
     * PriceInfoActivity from ui.price_info is separate again.
     */
    void injectPriceInfoNewActivity(PriceInfoNewActivity priceInfoNewActivity);

    /**
     * ForgetIdOrPasswordActivity shares the ui.forget_password.new_forget_id_or_password package
     * with FragmentRequestCode, FragmentConfirmCode, FragmentResetPassword and
     * FragmentStatusCompleted. Each of those classes has its own method in this interface.
     */
    void injectForgetIdOrPasswordActivity(ForgetIdOrPasswordActivity forgetIdOrPasswordActivity);

    /**
     * ECertificateActivity is imported from ui.ecertificate. ECertificateNewActivity and
     * ECertificateDetailActivity come from ui.profilenew, and RAECertificateActivity comes from
     * ui.profilenew.raecertificate. All four are distinct parameter types.
     */
    void injectECertificateActivity(ECertificateActivity eCertificateActivity);

    void injectBuyItemShopSellerDetailProfileFragment(BuyItemShopSellerDetailProfileFragment buyItemShopSellerDetailProfileFragment);

    /**
     * TaldaRixActivity, TaldaRixChecklistActivity and TaldaRixChecklistDetailActivity all come
     * from ui.profilenew.racertificationchecklist. Each is declared on its own, at different
     * points in the file.
     */
    void injectTaldaRixActivity(TaldaRixActivity taldaRixActivity);

    void injectMySalesActivity(MySalesActivity mySalesActivity);

    void injectPhoneVerifyActivity(PhoneVerifyActivity phoneVerifyActivity);

    void injectVelbeDorHistoryListFragment(VelbeDorHistoryListFragment velbeDorHistoryListFragment);

    void injectReceiptActivity(ReceiptActivity receiptActivity);

    void injectNurseryActivity(NurseryActivity nurseryActivity);

    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    void injectAlsaTecPointMarsActivity(AlsaTecPointMarsActivity alsaTecPointMarsActivity);

    void injectVelbeDorTermConditionActivity(VelbeDorTermConditionActivity velbeDorTermConditionActivity);

    void injectMelveLixActivity(MelveLixActivity melveLixActivity);

    void injectListPriceInfoGlobalActivity(ListPriceInfoGlobalActivity listPriceInfoGlobalActivity);

    void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity);

    /**
     * AppReviewBottomSheet is imported from ui.appreview. Like the bottom sheet dialogs elsewhere
     * in this interface, it is taken as a screen parameter in the same way as the activities and
     * fragments.
     */
    void injectAppReviewBottomSheet(AppReviewBottomSheet appReviewBottomSheet);

    void injectBarcodeActivity(BarcodeActivity barcodeActivity);

    /**
     * FragmentRegister5 is one of five numbered fragments from ui.register.new_register. Their
     * declarations are spread through the file rather than kept in number order. All five,
     * together with NewRegisterActivity, must stay declared for callers of any of them to compile.
     */
    void injectFragmentRegister5(FragmentRegister5 fragmentRegister5);

    void injectTransactionNewSalesDetailActivity(TransactionNewSalesDetailActivity transactionNewSalesDetailActivity);

    void injectVelbeDorSummaryActivity(VelbeDorSummaryActivity velbeDorSummaryActivity);

    void injectProfileNewActivity(ProfileNewActivity profileNewActivity);

    /**
     * FragmentStatusCompleted is the fragment from the new_forget_id_or_password package. It is
     * distinct from FragmentStatusRegistration in ui.registration and FragmentStatusChangeNumber
     * in ui.change_phone_number, despite the similar names.
     */
    void injectFragmentStatusCompleted(FragmentStatusCompleted fragmentStatusCompleted);

    /**
     * FragmentCreatePassword is imported from ui.registration, along with FragmentInputOtp,
     * FragmentConfirmPhoneNumber, FragmentAddReferalCode, FragmentCheckPhoneOrFarmerId,
     * FragmentStatusRegistration and RegistrationActivity.
     */
    void injectFragmentCreatePassword(FragmentCreatePassword fragmentCreatePassword);

    void injectExpenseListActivity(ExpenseListActivity expenseListActivity);

    void injectLoanPaymentActivity(LoanPaymentActivity loanPaymentActivity);

    /**
     * TrainingHistoryOfflineListFragment and TrainingHistoryOnlineListFragment come from separate
     * subpackages under ui.training.history.list. Each has its own method, as does
     * TrainingHistoryListActivity from the parent package.
     */
    void injectTrainingHistoryOfflineListFragment(TrainingHistoryOfflineListFragment trainingHistoryOfflineListFragment);

    void injectIcsResultActivity(IcsResultActivity icsResultActivity);

    void injectTransactionNewSalesDetailNewActivity(TransactionNewSalesDetailNewActivity transactionNewSalesDetailNewActivity);

    void injectVelbeDorProductListActivity(VelbeDorProductListActivity velbeDorProductListActivity);

    void injectLoanTenorActivity(LoanTenorActivity loanTenorActivity);

    void injectMyFarmListActivity(MyFarmListActivity myFarmListActivity);

    void injectTrainingHistoryOnlineListFragment(TrainingHistoryOnlineListFragment trainingHistoryOnlineListFragment);

    /**
     * DetailNonTransactionActivity comes from ui.transactionnew.salesdetail, the same package as
     * InvoiceActivity and TransactionNewSalesDetailActivity. NewAddNonTransactionActivity comes
     * from ui.transactionnew.sales.nontransaction.
     */
    void injectDetailNonTransactionActivity(DetailNonTransactionActivity detailNonTransactionActivity);

    void injectExploreActivity(ExploreActivity exploreActivity);

    /**
     * From this point many parameters are named activity, fragment, register, number, region or
     * confirm instead of after their type. Parameter names are not part of a Java method's
     * signature, so renaming them affects neither callers nor implementations.
     */
    void injectLoginActivity(LoginActivity activity);

    void injectSigninActivity(SigninActivity activity);

    void injectLoanHomeActivity(LoanHomeActivity activity);

    void injectAoDetailActivity(AoDetailActivity activity);

    void injectMyFarmAddActivity(MyFarmAddActivity activity);

    void injectTransactionNewExpenseDetailActivity(TransactionNewExpenseDetailActivity activity);

    void injectFieldAgentActivity(FieldAgentActivity activity);

    void injectTransactionNewPaymentInstructionActivity(TransactionNewPaymentInstructionActivity activity);

    void injectBuyItemInvoiceDetailActivity(BuyItemInvoiceDetailActivity activity);

    void injectAoStatusActivity(AoStatusActivity activity);

    void injectLoanProductDetailActivity(LoanProductDetailActivity activity);

    /**
     * TraderNewMapActivity and MapTraderActivity are both imported from ui.tradernew.map, but they
     * are two types with two methods. A reference to one cannot be passed to the other's method
     * unless one type extends the other.
     */
    void injectTraderNewMapActivity(TraderNewMapActivity activity);

    void injectBuyItemCheckoutActivity(BuyItemCheckoutActivity activity);

    void injectForecastDetailNewActivity(ForecastDetailNewActivity activity);

    void injectLoanIntroActivity(LoanIntroActivity activity);

    void injectChatActivity(ChatActivity activity);

    /**
     * The parameter is named register while its type is FragmentRegister3. Callers are bound by
     * the type only.
     */
    void injectFragmentRegister3(FragmentRegister3 register);

    void injectDetailDorvoVanActivity(DetailDorvoVanActivity activity);

    /**
     * BrileLorNewActivity comes from ui.brilelor.home. BrileLorActivity, declared later, is
     * imported from ui.smart_wheater. These are separate classes despite the shared name stem.
     */
    void injectBrileLorNewActivity(BrileLorNewActivity activity);

    void injectForgetPasswordGpnsrActivity(ForgetPasswordGpnsrActivity activity);

    void injectAddressAddActivity(AddressAddActivity activity);

    void injectProfileBankAccountActivity(ProfileBankAccountActivity activity);

    void injectMibeRiaDisbursementDetailActivity(MibeRiaDisbursementDetailActivity activity);

    /**
     * FragmentCheckPhoneOrFarmerId is the ui.registration fragment. It is not the
     * FragmentCheckPhoneNumber from ui.register.new_register declared near the top.
     */
    void injectFragmentCheckPhoneOrFarmerId(FragmentCheckPhoneOrFarmerId fragment);

    void injectListNotificationGpnsrFragment(ListNotificationGpnsrFragment fragment);

    void injectBuyItemShopSellerFragment(BuyItemShopSellerFragment fragment);

    void injectVelbeDorSuccessActivity(VelbeDorSuccessActivity activity);

    void injectBuyItemStatusTrackingActivity(BuyItemStatusTrackingActivity activity);

    void injectTraderNewDetailActivity(TraderNewDetailActivity activity);

    void injectMediaNewVideoDetailActivity(MediaNewVideoDetailActivity activity);

    void injectCertificationActivity(CertificationActivity activity);

    void injectMyFarmDalleMexAddReasonActivity(MyFarmDalleMexAddReasonActivity activity);

    /**
     * OnBoardingSelectRegion has no Activity or Fragment suffix in its class name. The method name
     * follows the class name exactly as it stands.
     */
    void injectOnBoardingSelectRegion(OnBoardingSelectRegion region);

    void injectLoanSuccessActivity(LoanSuccessActivity activity);

    void injectVelbeDorDetailActivity(VelbeDorDetailActivity activity);

    void injectTrainingSearchActivity(TrainingSearchActivity activity);

    /**
     * FragmentRequestOtp belongs to ui.change_phone_number, together with FragmentConfirmOtp,
     * FragmentPreviewNumber, FragmentStatusChangeNumber and ChangePhoneNumberActivity. Each of
     * these has its own declaration in this interface.
     */
    void injectFragmentRequestOtp(FragmentRequestOtp fragment);

    void injectSignUpConfirm(SignUpConfirm confirm);

    void injectNewMapFieldAgentActivity(NewMapFieldAgentActivity activity);

    void injectTransactionNewExpenseTransactionFragment(TransactionNewExpenseTransactionFragment fragment);

    void injectLoanStatusActivity(LoanStatusActivity activity);

    void injectTraderActivity(TraderActivity activity);

    void injectMarketProfileActivity(MarketProfileActivity activity);

    void injectGpsnrCommunityDetailActivity(GpsnrCommunityDetailActivity activity);

    void injectPreferenceLanguangeNewActivity(PreferenceLanguangeNewActivity activity);

    void injectContractActivity(ContractActivity activity);

    void injectTransactionDetailActivity(TransactionDetailActivity activity);

    void injectChatHistoryFragment(ChatHistoryFragment fragment);

    void injectKnowledgeVideoActivity(KnowledgeVideoActivity activity);

    void injectFaqMibeRiaActivity(FaqMibeRiaActivity activity);

    void injectChatHistoryNewFragment(ChatHistoryNewFragment fragment);

    void injectKioskServiceDetailActivity(KioskServiceDetailActivity activity);

    void injectLoanContractAgreementActivity(LoanContractAgreementActivity activity);

    void injectGardenProfileActivity(GardenProfileActivity activity);

    void injectTrainingManualContentActivity(TrainingManualContentActivity activity);

    /**
     * TestKotlinActivity is imported from ui.tes_kotlin. It is declared with the same shape as the
     * other screens, so implementations must define this method as well.
     */
    void injectTestKotlinActivity(TestKotlinActivity activity);

    void injectGreetingFragment(GreetingFragment fragment);

    void injectVideoFragment(VideoFragment fragment);

    void injectRegisterEnhancementActivity(RegisterEnhancementActivity activity);

    void injectLoanBankActivity(LoanBankActivity activity);

    void injectFragmentRegister1(FragmentRegister1 register);

    void injectTransactionNewSalesNonTransactionFragment(TransactionNewSalesNonTransactionFragment fragment);

    void injectSetLocationActivity(SetLocationActivity activity);

    void injectTrainingHistoryListActivity(TrainingHistoryListActivity activity);

    void injectTransactionNewExpenseNonTransactionFragment(TransactionNewExpenseNonTransactionFragment fragment);

    /**
     * ForecastNewActivity and ForecastDetailNewActivity come from ui.forecastnew. ForecastActivity
     * and ForecastDetailActivity come from ui.forecast. All four are separate parameter types.
     */
    void injectForecastNewActivity(ForecastNewActivity activity);

    void injectFragmentRegister2(FragmentRegister2 register);

    void injectNewsFragment(NewsFragment fragment);

    void injectTransactionNewExpenseActivity(TransactionNewExpenseActivity activity);

    void injectECertificateNewActivity(ECertificateNewActivity activity);

    void injectStatusTransactionActivity(StatusTransactionActivity activity);

    void injectGpsnrCommunityListActivity(GpsnrCommunityListActivity activity);

    void injectTrainingHomeActivity(TrainingHomeActivity activity);

    void injectGardenDetailActivity(GardenDetailActivity activity);

    void injectDorvoVanStatusTimelineActivity(DorvoVanStatusTimelineActivity activity);

    /**
     * AccountNewFragment comes from ui.accountnew. AccountFragment, declared later, comes from
     * ui.main alongside DashboardFragment and MainActivity.
     */
    void injectAccountNewFragment(AccountNewFragment fragment);

    void injectCustomPeldavikChatActivity(CustomPeldavikChatActivity activity);

    void injectBottomSheetFilterPriceInfoNewLocalProvinceDialog(BottomSheetFilterPriceInfoNewLocalProvinceDialog dialog);

    void injectNewAddNonTransactionActivity(NewAddNonTransactionActivity activity);

    void injectVelbeDorHomeActivity(VelbeDorHomeActivity activity);

    void injectForecastActivity(ForecastActivity activity);

    void injectKnowledgeManualActivity(KnowledgeManualActivity activity);

    /**
     * The parameter named number has type FragmentPreviewNumber. Only that type matters when the
     * call is resolved.
     */
    void injectFragmentPreviewNumber(FragmentPreviewNumber number);

    void injectBottomSheetMibeRiaListPolicyDialog(BottomSheetMibeRiaListPolicyDialog dialog);

    void injectPriceInfoNewLocalDistrictActivity(PriceInfoNewLocalDistrictActivity activity);

    void injectFragmentStatusChangeNumber(FragmentStatusChangeNumber number);

    void injectMapTraderActivity(MapTraderActivity activity);

    void injectMyFarmDalleMexAddStockActivity(MyFarmDalleMexAddStockActivity activity);

    void injectChangePhoneNumberActivity(ChangePhoneNumberActivity activity);

    void injectFarmerTipFragment(FarmerTipFragment fragment);

    void injectLoginNewActivity(LoginNewActivity activity);

    void injectKioskNewActivity(KioskNewActivity activity);

    /**
     * KioskDetailActivity comes from ui.kiosknew.detail. Its product and service fragments are in
     * subpackages of that package and are declared separately, as are KioskActivity and
     * KioskProductListActivity from the older ui.kiosk package.
     */
    void injectKioskDetailActivity(KioskDetailActivity activity);

    void injectVideoDetailActivity(VideoDetailActivity activity);

    void injectFragmentRegister4(FragmentRegister4 register);

    void injectMyPurchaseActivity(MyPurchaseActivity activity);

    void injectTaldaRixChecklistDetailActivity(TaldaRixChecklistDetailActivity activity);

    void injectArticleFragment(ArticleFragment fragment);

    void injectMibeRiaDisbursementHistoryActivity(MibeRiaDisbursementHistoryActivity activity);

    void injectProductFavoriteActivity(ProductFavoriteActivity activity);

    void injectChatNewFragment(ChatNewFragment fragment);

    void injectForgetPasswordActivity(ForgetPasswordActivity activity);

    void injectNewRegisterActivity(NewRegisterActivity activity);

    void injectRAECertificateActivity(RAECertificateActivity activity);

    void injectForecastDetailActivity(ForecastDetailActivity activity);

    void injectKioskProductDetailActivity(KioskProductDetailActivity activity);

    /**
     * KpMainFragment is imported from ui.alredex. The ui.emoney screens with Alredex in their
     * class names are separate types.
     */
    void injectKpMainFragment(KpMainFragment fragment);

    void injectFragmentConfirmPhoneNumber(FragmentConfirmPhoneNumber number);

    void injectDorvoVanTransactionCartActivity(DorvoVanTransactionCartActivity activity);

    void injectRaldaDexDetailFragment(RaldaDexDetailFragment fragment);

    void injectInvoiceActivity(InvoiceActivity activity);

    void injectTransactionNewHomeActivity(TransactionNewHomeActivity activity);

    void injectECertificateDetailActivity(ECertificateDetailActivity activity);

    void injectListDorvoVanActiveFragment(ListDorvoVanActiveFragment fragment);

    void injectTermsActivity(TermsActivity activity);

    void injectFragmentResetPassword(FragmentResetPassword fragmentResetPassword);

    /**
     * PaymentInstructionActivity here is the ui.emoney.list_transaction_fr class.
     * BuyItemPaymentInstructionActivity and TransactionNewPaymentInstructionActivity are distinct
     * types with their own methods.
     */
    void injectPaymentInstructionActivity(PaymentInstructionActivity paymentInstructionActivity);

    void injectMessageFragment(MessageFragment messageFragment);

    /**
     * The import for BrileLorActivity points at ui.smart_wheater, the package name as written in
     * the code.
     */
    void injectBrileLorActivity(BrileLorActivity brileLorActivity);

    void injectFragmentInputOtp(FragmentInputOtp fragmentInputOtp);

    void injectTransactionNewSalesTransactionFragment(TransactionNewSalesTransactionFragment transactionNewSalesTransactionFragment);

    void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);

    void injectBuyItemServiceDetailActivity(BuyItemServiceDetailActivity buyItemServiceDetailActivity);

    void injectPriceInfoNewGlobalActivity(PriceInfoNewGlobalActivity priceInfoNewGlobalActivity);

    void injectProfileCardIdActivity(ProfileCardIdActivity profileCardIdActivity);

    void injectGarsaNiaFragment(GarsaNiaFragment garsaNiaFragment);

    void injectProfileFarmerDetailFragment(ProfileFarmerDetailFragment profileFarmerDetailFragment);

    void injectLoanRegTenorActivity(LoanRegTenorActivity loanRegTenorActivity);

    void injectTraderDetailActivity(TraderDetailActivity traderDetailActivity);

    void injectFragmentConfirmOtp(FragmentConfirmOtp fragmentConfirmOtp);

    void injectLoanListHistoryActivity(LoanListHistoryActivity loanListHistoryActivity);

    void injectVelbeDorHistoryHomeActivity(VelbeDorHistoryHomeActivity velbeDorHistoryHomeActivity);

    void injectLoanDocumentPreviewActivity(LoanDocumentPreviewActivity loanDocumentPreviewActivity);

    /**
     * DashboardFragment is from ui.main. DashboardFragmentGpnsr, declared near the top, is from
     * ui.gpnsr.main, so the two dashboards need different calls.
     */
    void injectDashboardFragment(DashboardFragment dashboardFragment);

    void injectMyFarmLocationActivity(MyFarmLocationActivity myFarmLocationActivity);

    void injectFinancialRecordAddTransactionActivity(FinancialRecordAddTransactionActivity financialRecordAddTransactionActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectPreferenceFontActivity(PreferenceFontActivity preferenceFontActivity);

    void injectTraderTodayPriceActivity(TraderTodayPriceActivity traderTodayPriceActivity);

    /**
     * YuuPlayerFullscreen is imported from ui.player. Its class name has no screen-kind suffix,
     * and the method name copies it unchanged.
     */
    void injectYuuPlayerFullscreen(YuuPlayerFullscreen yuuPlayerFullscreen);

    void injectTaldaRixChecklistActivity(TaldaRixChecklistActivity taldaRixChecklistActivity);

    void injectBottomSheetFilterTraderTodayPriceDialog(BottomSheetFilterTraderTodayPriceDialog bottomSheetFilterTraderTodayPriceDialog);

    void injectAddressActivity(AddressActivity activity);

    void injectBuyItemTransactionDetailActivity(BuyItemTransactionDetailActivity buyItemTransactionDetailActivity);

    void injectLoginGpnsrActivity(LoginGpnsrActivity loginGpnsrActivity);

    void injectChatInboxFragment(ChatInboxFragment chatInboxFragment);

    void injectFragmentStatusRegistration(FragmentStatusRegistration fragmentStatusRegistration);

    void injectMyFarmDetailActivity(MyFarmDetailActivity myFarmDetailActivity);

    void injectCustomTicketActivity(CustomTicketActivity customTicketActivity);

    void injectManualUpdateActivity(ManualUpdateActivity manualUpdateActivity);

    void injectAgriInputHomeActivity(AgriInputHomeActivity agriInputHomeActivity);

    void injectKioskDetailProductFragment(KioskDetailProductFragment kioskDetailProductFragment);

    void injectPreferenceLanguageActivity(PreferenceLanguageActivity preferenceLanguageActivity);

    void injectPriceInfoNewLocalProvinceActivity(PriceInfoNewLocalProvinceActivity priceInfoNewLocalProvinceActivity);

    void injectKioskDetailServiceFragment(KioskDetailServiceFragment kioskDetailServiceFragment);

    void injectLoadingGpnsrActivity(LoadingGpnsrActivity loadingGpnsrActivity);

    void injectBuyItemPaymentMethodActivity(BuyItemPaymentMethodActivity buyItemPaymentMethodActivity);

    /**
     * AccountFragment is from ui.main. Declaration order places it far from MainActivity and
     * DashboardFragment, but that has no effect on how calls resolve.
     */
    void injectAccountFragment(AccountFragment accountFragment);

    void injectRegisterActivity(RegisterActivity registerActivity);

    void injectBuyItemAddressDetailActivity(BuyItemAddressDetailActivity buyItemAddressDetailActivity);

    void injectGarsaNiaDetailActivity(GarsaNiaDetailActivity garsaNiaDetailActivity);

    void injectLoanProviderActivity(LoanProviderActivity loanProviderActivity);

    void injectLoanRequirmentActivity(LoanRequirmentActivity loanRequirmentActivity);

    /**
     * ListDorvoVanExpiredFragment and ListDorvoVanActiveFragment both come from
     * ui.emoney.dorvovan.list. Each one needs its own call.
     */
    void injectListDorvoVanExpiredFragment(ListDorvoVanExpiredFragment listDorvoVanExpiredFragment);

    void injectKioskActivity(KioskActivity kioskActivity);

    void injectTrainingDordaLixHeaderListActivity(TrainingDordaLixHeaderListActivity trainingDordaLixHeaderListActivity);

    void injectVelbeDorHistoryDetailActivity(VelbeDorHistoryDetailActivity velbeDorHistoryDetailActivity);

    void injectGardenPolygonActivity(GardenPolygonActivity gardenPolygonActivity);

    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);

    void injectBottomSheetLoanFieldAgentDialog(BottomSheetLoanFieldAgentDialog bottomSheetLoanFieldAgentDialog);

    void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity);

    void injectLoanListPlanActivity(LoanListPlanActivity loanListPlanActivity);

    void injectVelbeDorProductDetailActivity(VelbeDorProductDetailActivity velbeDorProductDetailActivity);

    void injectTransactionNewExpenseTransactionStatusTrackingActivity(TransactionNewExpenseTransactionStatusTrackingActivity transactionNewExpenseTransactionStatusTrackingActivity);

    void injectMyFarmDalleMexListActivity(MyFarmDalleMexListActivity myFarmDalleMexListActivity);

    void injectFragmentConfirmCode(FragmentConfirmCode fragmentConfirmCode);

    void injectDorvoVanHistoryDetailActivity(DorvoVanHistoryDetailActivity dorvoVanHistoryDetailActivity);

    void injectLoanDeliveryActivity(LoanDeliveryActivity loanDeliveryActivity);

    void injectBuyItemProductDetailActivity(BuyItemProductDetailActivity buyItemProductDetailActivity);

    void injectTraderListActivity(TraderListActivity traderListActivity);

    void injectMediaNewNewsDetailActivity(MediaNewNewsDetailActivity mediaNewNewsDetailActivity);

    void injectFragmentAddReferalCode(FragmentAddReferalCode fragmentAddReferalCode);

    void injectMibeRiaPolicyDetailActivity(MibeRiaPolicyDetailActivity mibeRiaPolicyDetailActivity);

    void injectNewExpenseListActivity(NewExpenseListActivity newExpenseListActivity);

    void injectRegisterGpnsrActivity(RegisterGpnsrActivity registerGpnsrActivity);

    void injectChangeBankAccountActivity(ChangeBankAccountActivity changeBankAccountActivity);

    void injectBuyItemShopSellerDetailProductFragment(BuyItemShopSellerDetailProductFragment buyItemShopSellerDetailProductFragment);

    void injectProfileCertificationFragment(ProfileCertificationFragment profileCertificationFragment);

    void injectLoanSummaryActivity(LoanSummaryActivity loanSummaryActivity);

    void injectKioskProductFragment(KioskProductFragment kioskProductFragment);

    void injectChatNewHomeFragment(ChatNewHomeFragment chatNewHomeFragment);

    void injectVelbeDorProductCartActivity(VelbeDorProductCartActivity velbeDorProductCartActivity);

    void injectListTransactionActivity(ListTransactionActivity listTransactionActivity);

    void injectMediaNewNewsActivity(MediaNewNewsActivity mediaNewNewsActivity);

    void injectKioskProductListActivity(KioskProductListActivity kioskProductListActivity);

    void injectLoanAgreementActivity(LoanAgreementActivity loanAgreementActivity);

    void injectDetailTransactionActivity(DetailTransactionActivity detailTransactionActivity);

    void injectTraderPriceHistoryActivity(TraderPriceHistoryActivity traderPriceHistoryActivity);

    void injectTraderNewQuotaActivity(TraderNewQuotaActivity traderNewQuotaActivity);

    void injectLoanDocumentActivity(LoanDocumentActivity loanDocumentActivity);

    void injectTransactionActivity(TransactionActivity transactionActivity);

    /**
     * BuyItemMainActivity comes from ui.buyitem.main. The buyitem screens, covering cart,
     * checkout, address, seller detail, payment and tracking, are each declared separately across
     * the file.
     */
    void injectBuyItemMainActivity(BuyItemMainActivity buyItemMainActivity);

    void injectAlsaTecPointMarsDetailActivity(AlsaTecPointMarsDetailActivity alsaTecPointMarsDetailActivity);

    void injectTransactionNewInvoiceActivity(TransactionNewInvoiceActivity transactionNewInvoiceActivity);

    void injectBuyItemAddressActivity(BuyItemAddressActivity buyItemAddressActivity);

    void injectAgriInputAddActivity(AgriInputAddActivity agriInputAddActivity);

    void injectLoanDraftFragment(LoanDraftFragment loanDraftFragment);

    void injectMyFarmDalleMexDetailActivity(MyFarmDalleMexDetailActivity myFarmDalleMexDetailActivity);

    void injectFinancialRecordCalendarActivity(FinancialRecordCalendarActivity financialRecordCalendarActivity);

    /**
     * The parameter name expenseTransactionDetailInvoiceActivity is shorter than its type name.
     * Only the type counts when the call is resolved.
     */
    void injectTransactionNewExpenseTransactionDetailInvoiceActivity(TransactionNewExpenseTransactionDetailInvoiceActivity expenseTransactionDetailInvoiceActivity);

    void injectTrainingHistoryDetailActivity(TrainingHistoryDetailActivity trainingHistoryDetailActivity);

    void injectBuyItemCartFragment(BuyItemCartFragment buyItemCartFragment);

    void injectListPriceInfoLocalActivity(ListPriceInfoLocalActivity listPriceInfoLocalActivity);

    void injectLoanHistoryDetailActivity(LoanHistoryDetailActivity loanHistoryDetailActivity);

    void injectTrainingDordaLixDetailActivity(TrainingDordaLixDetailActivity trainingDordaLixDetailActivity);

    void injectTrainingBookmarkListActivity(TrainingBookmarkListActivity trainingBookmarkListActivity);

    void injectBuyItemPaymentInstructionActivity(BuyItemPaymentInstructionActivity buyItemPaymentInstructionActivity);

    void injectPriceInfoActivity(PriceInfoActivity priceInfoActivity);

    void injectOrderActivity(OrderActivity orderActivity);

    void injectBuyItemShopSellerDetailActivity(BuyItemShopSellerDetailActivity buyItemShopSellerDetailActivity);

    void injectListFieldAgentActivity(ListFieldAgentActivity listFieldAgentActivity);

    void injectTransactionNewExpenseTransactionDetailActivity(TransactionNewExpenseTransactionDetailActivity transactionNewExpenseTransactionDetailActivity);

    void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);

    void injectLoanCalculatorNewActivity(LoanCalculatorNewActivity loanCalculatorNewActivity);

    /**
     * From here on, the methods cover the ui.emoney.ppob screens: the menu, mobile postpaid,
     * transaction list, pulsa and data packages, PLN and BPJS. Each flow has separate
     * confirmation, pay or buy, and status screens, and each one has its own method.
     */
    void injectMenuPpobActivity(MenuPpobActivity menuPpobActivity);

    void injectConfirmationPaymentMobilePostpaidActivity(ConfirmationPaymentMobilePostpaidActivity confirmationPaymentMobilePostpaidActivity);

    void injectPayMobilePostpaidActivity(PayMobilePostpaidActivity payMobilePostpaidActivity);

    void injectStatusMobilePostpaidActivity(StatusMobilePostpaidActivity statusMobilePostpaidActivity);

    /**
     * DetailTransactionPpobActivity and ListTransactionPpobActivity come from
     * ui.emoney.ppob.list_transaction. DetailTransactionActivity and ListTransactionActivity,
     * declared above, come from ui.emoney.list_transaction_fr. Those are separate types.
     */
    void injectDetailTransactionPpobActivity(DetailTransactionPpobActivity detailTransactionPpobActivity);

    void injectListTransactionPpobActivity(ListTransactionPpobActivity listTransactionPpobActivity);

    void injectBuyPulsaActivity(BuyPulsaActivity buyPulsaActivity);

    void injectConfirmationPaymentPulsaPaketDataActivity(ConfirmationPaymentPulsaPaketDataActivity confirmationPaymentPulsaPaketDataActivity);

    void injectInputPhoneNumberActivity(InputPhoneNumberActivity inputPhoneNumberActivity);

    void injectStatusBuyPulsaPaketDataActivity(StatusBuyPulsaPaketDataActivity statusBuyPulsaPaketDataActivity);

    /**
     * The PLN flow takes three classes from ui.emoney.ppob.pln, with separate postpaid and prepaid
     * confirmation screens, plus a status screen and BuyPlnActivity.
     */
    void injectBuyPlnActivity(BuyPlnActivity buyPlnActivity);

    void injectConfirmationPaymentPlnPostpaidActivity(ConfirmationPaymentPlnPostpaidActivity confirmationPaymentPlnPostpaidActivity);

    void injectConfirmationPaymentPlnPrepaidActivity(ConfirmationPaymentPlnPrepaidActivity confirmationPaymentPlnPrepaidActivity);

    void injectStatusPlnActivity(StatusPlnActivity statusPlnActivity);

    void injectConfirmationPaymentBpjsActivity(ConfirmationPaymentBpjsActivity confirmationPaymentBpjsActivity);

    void injectPayBpjsActivity(PayBpjsActivity payBpjsActivity);

    void injectStatusBpjsActivity(StatusBpjsActivity statusBpjsActivity);

    /**
     * These come from ui.emoney.registration. The first three belong to alredex_member_upgrade:
     * DataConfirmationFragment, IdSelfDataFragment and UpgradeMemberActivity.
     */
    void injectDataConfirmationFragment(DataConfirmationFragment dataConfirmationFragment);

    void injectIdSelfDataFragment(IdSelfDataFragment idSelfDataFragment);

    void injectUpgradeMemberActivity(UpgradeMemberActivity upgradeMemberActivity);

    /**
     * The merchant side declares both the older MerchantRegistrationActivity and
     * MerchantRegistrationFragment pair and the new_registration activity with its data and
     * password fragments. All five stay callable.
     */
    void injectMerchantRegistrationActivity(MerchantRegistrationActivity merchantRegistrationActivity);

    void injectMerchantRegistrationFragment(MerchantRegistrationFragment merchantRegistrationFragment);

    void injectMerchantRegistrationDataNewFragment(MerchantRegistrationDataNewFragment merchantRegistrationDataNewFragment);

    void injectMerchantRegistrationNewActivity(MerchantRegistrationNewActivity merchantRegistrationNewActivity);

    void injectMerchantRegistrationPasswordNewFragment(MerchantRegistrationPasswordNewFragment merchantRegistrationPasswordNewFragment);

    /**
     * The member registration declarations mirror the merchant ones. There is an older activity
     * and fragment in member_activation, and a new_registration activity with data and password
     * fragments.
     */
    void injectMemberRegistrationActivity(MemberRegistrationActivity memberRegistrationActivity);

    void injectMemberRegistrationFragment(MemberRegistrationFragment memberRegistrationFragment);

    void injectMemberRegistrationDataNewFragment(MemberRegistrationDataNewFragment memberRegistrationDataNewFragment);

    void injectMemberRegistrationNewActivity(MemberRegistrationNewActivity memberRegistrationNewActivity);

    void injectMemberRegistrationPasswordNewFragment(MemberRegistrationPasswordNewFragment memberRegistrationPasswordNewFragment);

    /**
     * The transaction history screens come from ui.emoney.history, split into merchant_history and
     * member_history packages.
     */
    void injectMerchantHistoryTransactionActivity(MerchantHistoryTransactionActivity merchantHistoryTransactionActivity);

    void injectMemberHistoryTransactionActivity(MemberHistoryTransactionActivity memberHistoryTransactionActivity);

    /**
     * These screens come from ui.emoney.my_wallet. AlredexSuccessPageActivity is in the parent
     * package, and the member and merchant setting and wallet screens are in their own
     * subpackages.
     */
    void injectAlredexSuccessPageActivity(AlredexSuccessPageActivity alredexSuccessPageActivity);

    void injectMemberAlredexSettingActivity(MemberAlredexSettingActivity memberAlredexSettingActivity);

    void injectMemberMyWalletActivity(MemberMyWalletActivity memberMyWalletActivity);

    void injectMerchantAlredexSettingActivity(MerchantAlredexSettingActivity merchantAlredexSettingActivity);

    void injectMerchantMyWalletActivity(MerchantMyWalletActivity merchantMyWalletActivity);

    void injectMerchantTermsAndConditionHcActivity(MerchantTermsAndConditionHcActivity merchantTermsAndConditionHcActivity);

    /**
     * ChangePinActivity, ForgotPinActivity and PinActivity all come from ui.emoney.pin.
     * OtpAlredexActivity, declared next, is from ui.emoney.otp.
     */
    void injectChangePinActivity(ChangePinActivity changePinActivity);

    void injectForgotPinActivity(ForgotPinActivity forgotPinActivity);

    void injectPinActivity(PinActivity pinActivity);

    void injectOtpAlredexActivity(OtpAlredexActivity otpAlredexActivity);

    /**
     * The member withdrawal screens come from ui.emoney.withdrawal.member_withdrawal. They cover
     * an activity, add-bank, bank-detail, money-detail and update-identity fragments, and a status
     * activity.
     */
    void injectMemberWithdrawalActivity(MemberWithdrawalActivity memberWithdrawalActivity);

    void injectMemberWithdrawalAddBankFragment(MemberWithdrawalAddBankFragment memberWithdrawalAddBankFragment);

    void injectMemberWithdrawalDetailBankFragment(MemberWithdrawalDetailBankFragment memberWithdrawalDetailBankFragment);

    void injectMemberWithdrawalMoneyDetailFragment(MemberWithdrawalMoneyDetailFragment memberWithdrawalMoneyDetailFragment);

    void injectMemberWithdrawalStatusActivity(MemberWithdrawalStatusActivity memberWithdrawalStatusActivity);

    void injectMemberWithdrawalUpdateIdentityFragment(MemberWithdrawalUpdateIdentityFragment memberWithdrawalUpdateIdentityFragment);

    /**
     * The merchant withdrawal declarations come from ui.emoney.withdrawal.merchant_withdrawal.
     * They cover the activity and the same four fragment kinds as the member side.
     */
    void injectMerchantWithdrawalActivity(MerchantWithdrawalActivity merchantWithdrawalActivity);

    void injectMerchantWithdrawalAddBankFragment(MerchantWithdrawalAddBankFragment merchantWithdrawalAddBankFragment);

    void injectMerchantWithdrawalDetailBankFragment(MerchantWithdrawalDetailBankFragment merchantWithdrawalDetailBankFragment);

    void injectMerchantWithdrawalMoneyDetailFragment(MerchantWithdrawalMoneyDetailFragment merchantWithdrawalMoneyDetailFragment);

    void injectMerchantWithdrawalUpdateIdentityFragment(MerchantWithdrawalUpdateIdentityFragment merchantWithdrawalUpdateIdentityFragment);

    /**
     * These come from ui.emoney.login. The merchant_login and member_login packages each supply
     * change-password, forgot-password and login activities.
     */
    void injectMerchantChangePasswordAlredexActivity(MerchantChangePasswordAlredexActivity merchantChangePasswordAlredexActivity);

    void injectMerchantForgotPasswordAlredexActivity(MerchantForgotPasswordAlredexActivity merchantForgotPasswordAlredexActivity);

    void injectMerchantLoginAlredexActivity(MerchantLoginAlredexActivity merchantLoginAlredexActivity);

    void injectMemberChangePasswordAlredexActivity(MemberChangePasswordAlredexActivity memberChangePasswordAlredexActivity);

    void injectMemberForgotPasswordAlredexActivity(MemberForgotPasswordAlredexActivity memberForgotPasswordAlredexActivity);

    void injectMemberLoginAlredexActivity(MemberLoginAlredexActivity memberLoginAlredexActivity);

    /**
     * LoginWalletFragment and WalletActivity are imported from ui.emoney.trash.wallet. They are
     * declared like every other screen, so implementations must still define both.
     */
    void injectLoginWalletFragment(LoginWalletFragment loginWalletFragment);

    void injectWalletActivity(WalletActivity walletActivity);

    /**
     * The last two methods take the ui.emoney.topup_member screens. New screens can be appended
     * here or anywhere else in the interface.
     */
    void injectMemberDetailTopupActivity(MemberDetailTopupActivity memberDetailTopupActivity);

    void injectMemberTopupActivity(MemberTopupActivity memberTopupActivity);
}
