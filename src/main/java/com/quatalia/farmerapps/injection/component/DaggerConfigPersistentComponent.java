package com.quatalia.farmerapps.injection.component;

import com.quatalia.farmerapps.ui.emoney.topup_member.MemberTopupActivity;
import com.quatalia.farmerapps.ui.emoney.topup_member.MemberDetailTopupActivity;
import com.quatalia.farmerapps.ui.emoney.trash.wallet.WalletActivity;
import com.quatalia.farmerapps.ui.emoney.trash.wallet.LoginWalletFragment;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberForgotPasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantForgotPasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalUpdateIdentityFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalMoneyDetailFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalDetailBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalAddBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalUpdateIdentityFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalStatusActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalMoneyDetailFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalDetailBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalAddBankFragment;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalActivity;
import com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.pin.PinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ForgotPinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ChangePinActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantTermsAndConditionHcActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantMyWalletActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantAlredexSettingActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.MemberMyWalletActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.MemberAlredexSettingActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.emoney.history.member_history.MemberHistoryTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.history.merchant_history.MerchantHistoryTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationPasswordNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationDataNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationFragment;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationPasswordNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationDataNewFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationFragment;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationActivity;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.UpgradeMemberActivity;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdSelfDataFragment;
import com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.DataConfirmationFragment;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.StatusBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.PayBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.ConfirmationPaymentBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.StatusPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPrepaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.BuyPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.StatusBuyPulsaPaketDataActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.InputPhoneNumberActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.ConfirmationPaymentPulsaPaketDataActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.BuyPulsaActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.DetailTransactionPpobActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.StatusMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.PayMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.ConfirmationPaymentMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import android.content.Context;
import com.quatalia.koltipaylib.core.KpRepository;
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
import certificate.AnalyticsTracker;
import analytics.AnalyticsTrackerFactory;
import app.payment2.PaymentComponent;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import app.di3.ActivityHolder;
import auth.AuthRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;
import app.data.ApiRepository;
import com.quatalia.farmerapps.ui.accountnew.AccountNewFragment;
import com.quatalia.farmerapps.ui.adapter.ExpenseAdapter;
import com.quatalia.farmerapps.ui.adapter.LoanProductAdapter;
import com.quatalia.farmerapps.ui.adapter.ProductAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoDetailActivity;
import com.quatalia.farmerapps.ui.ao_status.AoDetailAdapter;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivity;
import com.quatalia.farmerapps.ui.ecertificate.ECertificateActivityInjector;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivity;
import com.quatalia.farmerapps.ui.emoney.loan.product.LoanProductListActivityInjector;
import com.quatalia.farmerapps.ui.expense.ExpenseAddActivity;
import com.quatalia.farmerapps.ui.expense.ExpenseListActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskActivity;
import com.quatalia.farmerapps.ui.kiosk.KioskActivityInjector;
import com.quatalia.farmerapps.ui.kiosk.KioskProductListActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.product.KioskDetailProductFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragment;
import com.quatalia.farmerapps.ui.kiosknew.detail.service.KioskDetailServiceFragmentInjector;
import com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragment;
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
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivityInjector;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter;
import com.quatalia.farmerapps.ui.product.ProductDetailActivity;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivity;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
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
import com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionNewExpenseTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.sales.transaction.TransactionNewSalesTransactionFragmentInjector;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;
import app.chat.ChatPresenter;
import javax.inject.Provider;
import kiosk.KioskPresenter;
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
import com.quatalia.farmerapps.ui.signin.SigninActivity;
import com.quatalia.farmerapps.ui.signin.SigninActivityInjector;
import com.quatalia.farmerapps.ui.signin.ActivityLifecycleHelper;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;
import com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipFragment;
import app.fieldagent.FieldAgentPresenter;
import message.MessagePresenter;
import mivotia.PremiumPresenter;
import profile.ProfilePresenter;
import app.appreview.AppReviewPresenter;
import app.ui.wallet.WalletPresenter;
import app.weather.WeatherPresenter;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionInjector;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivityInjector;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductFragmentInjector;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile.BuyItemShopSellerDetailProfileFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile.BuyItemShopSellerDetailProfileFragmentInjector;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.BuyItemShopSellerDetailServiceFragment;
import com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.BuyItemShopSellerDetailServiceFragmentInjector;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemShopProductFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.product.BuyItemShopProductFragmentInjector;
import com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemShopSellerFragment;
import com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemShopSellerFragmentInjector;
import com.quatalia.farmerapps.ui.buyitem.statustracking.BuyItemStatusTrackingActivity;
import com.quatalia.farmerapps.ui.buyitem.statustracking.BuyItemStatusTrackingInjector;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivityInjector;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentConfirmOtp;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentConfirmOtpInjector;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentPreviewNumber;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentPreviewNumberInjector;
import com.quatalia.farmerapps.ui.field_agent_new.FieldAgentListInjector;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ConfirmCodeInjector;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentConfirmCode;
import com.quatalia.farmerapps.ui.gpnsr.list_notification.ListNotificationGpnsrFragment;
import com.quatalia.farmerapps.ui.gpnsr.list_notification.ListNotificationGpnsrFragmentInjector;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartActivity;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartInjector;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListActivity;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListInjector;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryInjector;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmInjector;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListActivity;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddReasonActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddReasonInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddStockActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddStockInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.detail.MyFarmDalleMexDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.detail.DalleMexDetailInjector;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListInjector;
import com.quatalia.farmerapps.ui.mypurchase.MyPurchaseActivity;
import com.quatalia.farmerapps.ui.mypurchase.MyPurchaseActivityMembersInjector;
import com.quatalia.farmerapps.ui.mysales.MySalesActivity;
import com.quatalia.farmerapps.ui.mysales.MySalesActivity_MembersInjector;
import com.quatalia.farmerapps.ui.register.new_register.CheckPhoneNumberFieldSetter;
import com.quatalia.farmerapps.ui.register.new_register.FragmentCheckPhoneNumber;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister1;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister2;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister3;
import com.quatalia.farmerapps.ui.register.new_register.Register1FieldSetter;
import com.quatalia.farmerapps.ui.register.new_register.Register2FieldSetter;
import com.quatalia.farmerapps.ui.register.new_register.Register3FieldSetter;
import com.quatalia.farmerapps.ui.registration.FragmentCheckPhoneOrFarmerId;
import com.quatalia.farmerapps.ui.registration.FragmentCheckPhoneOrFarmerIdInjector;
import com.quatalia.farmerapps.ui.registration.FragmentConfirmPhoneNumber;
import com.quatalia.farmerapps.ui.registration.FragmentConfirmPhoneNumberInjector;
import com.quatalia.farmerapps.ui.registration.FragmentInputOtp;
import com.quatalia.farmerapps.ui.registration.FragmentInputOtpInjector;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivityInjector;
import com.quatalia.farmerapps.ui.trader.TraderActivity;
import com.quatalia.farmerapps.ui.trader.TraderActivityInjector;
import com.quatalia.farmerapps.ui.trader_detail.TraderDetailActivity;
import com.quatalia.farmerapps.ui.trader_detail.TraderDetailInjector;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailInjector;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListInjector;
import com.quatalia.farmerapps.ui.tradernew.map.TraderNewMapActivity;
import com.quatalia.farmerapps.ui.tradernew.map.TraderNewMapActivityInjector;
import com.quatalia.farmerapps.ui.tradernew.pricehistory.TraderPriceHistoryActivity;
import com.quatalia.farmerapps.ui.tradernew.pricehistory.TraderPriceHistoryInjector;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivityInjector;
import com.quatalia.farmerapps.ui.training.list.TrainingActivity;
import com.quatalia.farmerapps.ui.training.list.TrainingActivityInjector;
import dashboard.DashboardPresenter;
import partner.PartnerPresenter;
import training2.TrainingPresenter;
import brilelor.BrileLorPresenter;
import brilelor.BrileLorPresenterFactory;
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
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivity;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseListActivityInjector;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.nursery.NurseryActivity;
import com.quatalia.farmerapps.ui.nursery.NurseryActivityInjector;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivity;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivityInjector;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivityInjector;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivity;
import com.quatalia.farmerapps.ui.preferencelanguangenew.PreferenceLanguangeNewActivityInjector;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister5;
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
import settings.SettingsPresenter;
import app.news2.NewsPresenter;
import farmer2.FarmerPresenter;
import app.profile4.TokenPresenter;
import manualupdate.UserValidationPresenter;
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
import app.payment.PaymentPresenter;
import app.premium.ui.AlsaTecPresenter;
import app.premium.ui.AlsaTecPresenterFactory;
import app.price.info.PriceInfoPresenter;
import app.price.info.PriceInfoPresenterFactory;
import app.profile2.RaldaDexPresenter;
import app.profile2.RaldaDexPresenterFactory;
import app.supply.SupplyPresenter;
import app.supply.SupplyPresenterFactory;
import bankaccount.BankAccountPresenter;
import bankaccount.BankAccountPresenterFactory;
import certificate2.CertificatePresenter;
import certificate2.CertificatePresenterFactory;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.barcode.BarcodeActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.changepassword.ChangePasswordActivity;
import com.quatalia.farmerapps.ui.changepassword.ChangePasswordActivityInjector;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store.DorvoVanTransactionStoreActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionInjector;
import com.quatalia.farmerapps.ui.emoney.loan.LoanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanCalculatorActivity;
import com.quatalia.farmerapps.ui.expense.ReceiptActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivity;
import com.quatalia.farmerapps.ui.farmer_profile.ChangeBankAccountActivityInjector;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.FragmentResetPassword;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ResetPasswordInjector;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.BottomSheetFilterPriceInfoNewLocalDistrictDialog;
import com.quatalia.farmerapps.ui.velbedor.termcondition.VelbeDorTermConditionActivity;
import com.quatalia.farmerapps.ui.loan.ktpinstruction.LoanKtpInstructionActivity;
import com.quatalia.farmerapps.ui.loan.payment.LoanPaymentActivity;
import com.quatalia.farmerapps.ui.loan.paymentmethod.LoanPaymentMethodActivity;
import com.quatalia.farmerapps.ui.loan.product.LoanProductActivity;
import com.quatalia.farmerapps.ui.loan.termcondition.LoanTermConditionActivity;
import com.quatalia.farmerapps.ui.media.NewMediaActivity;
import com.quatalia.farmerapps.ui.message.MessageActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivityInjector;
import com.quatalia.farmerapps.ui.news.NewsFragment;
import com.quatalia.farmerapps.ui.news.NewsFragmentInjector;
import com.quatalia.farmerapps.ui.register.new_register.FragmentRegister4;
import com.quatalia.farmerapps.ui.register.new_register.Register4FieldSetter;
import com.quatalia.farmerapps.ui.registration.FragmentCreatePassword;
import com.quatalia.farmerapps.ui.registration.RegistrationActivity;
import com.quatalia.farmerapps.ui.select_commodity.SelectCommodityActivity;
import com.quatalia.farmerapps.ui.signin.NewPasswordActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NonTransactionActivityInjector;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.DetailNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.TransactionNewSalesDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewActivity;
import com.quatalia.farmerapps.ui.web.WebActivity;
import melvelix.MelveLixPresenter;
import melvelix.MelveLixPresenterFactory;
import registration.RegistrationPresenter;
import sales.SalesPresenter;
import com.quatalia.farmerapps.ui.address.AddressAddActivity;
import com.quatalia.farmerapps.ui.address.SetLocationActivity;
import com.quatalia.farmerapps.ui.buyitem.invoicedetail.BuyItemInvoiceDetailActivity;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.change_phone_number.FragmentStatusChangeNumber;
import com.quatalia.farmerapps.ui.chatnew.ChatNewFragment;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaActivity;
import com.quatalia.farmerapps.ui.miberia.home.listpolicy.BottomSheetMibeRiaListPolicyDialog;
import com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline.DorvoVanStatusTimelineActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.DorvoVanTransactionCartActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.StatusTransactionActivity;
import com.quatalia.farmerapps.ui.forecastnew.ForecastDetailNewActivity;
import com.quatalia.farmerapps.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.BottomSheetFilterPriceInfoNewLocalProvinceDialog;
import com.quatalia.farmerapps.ui.greeting.GreetingFragment;
import com.quatalia.farmerapps.ui.kiosknew.KioskNewActivity;
import com.quatalia.farmerapps.ui.kiosknew.detail.KioskDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailActivity;
import com.quatalia.farmerapps.ui.kiosknew.servicedetail.KioskServiceDetailActivity;
import com.quatalia.farmerapps.ui.alredex.KpMainFragment;
import com.quatalia.farmerapps.ui.velbedor.home.VelbeDorHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.productdetail.LoanProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.success.LoanSuccessActivity;
import com.quatalia.farmerapps.ui.market_profile.MarketProfileActivity;
import com.quatalia.farmerapps.ui.media.VideoDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.ecertificatedetail.ECertificateDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.raecertificate.RAECertificateActivity;
import com.quatalia.farmerapps.ui.register.RegisterEnhancementActivity;
import com.quatalia.farmerapps.ui.register.SignUpConfirm;
import com.quatalia.farmerapps.ui.register.new_register.NewRegisterActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.ui.tes_kotlin.TestKotlinActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensedetail.TransactionNewExpenseDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.InvoiceActivity;
import phoneverify.PhoneVerifyPresenter;
import farmer.FarmerLookupPresenter;
import app.ics.IcsPresenter;
import app.cartdetail.CartDetailPresenter;
import app.checkout.CheckoutPresenter;
import com.quatalia.farmerapps.ui.address.AddressActivity;
import com.quatalia.farmerapps.ui.buyitem.servicedetail.BuyItemServiceDetailActivity;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListHistoryActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanListPlanActivity;
import com.quatalia.farmerapps.ui.emoney.loan.LoanRequirmentActivity;
import com.quatalia.farmerapps.ui.emoney.loan.register.LoanRegTenorActivity;
import com.quatalia.farmerapps.ui.forget_password.SetPasswordActivity;
import com.quatalia.farmerapps.ui.velbedor.history.detail.VelbeDorHistoryDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.history.home.VelbeDorHistoryHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailActivity;
import com.quatalia.farmerapps.ui.loan.fieldagent.BottomSheetLoanFieldAgentDialog;
import com.quatalia.farmerapps.ui.main.AccountFragment;
import com.quatalia.farmerapps.ui.message.MessageFragment;
import com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.location.MyFarmLocationActivity;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.price_info.PriceInfoActivity;
import com.quatalia.farmerapps.ui.profilenew.cardid.ProfileCardIdActivity;
import com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsDetailActivity;
import com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistActivity;
import com.quatalia.farmerapps.ui.register.RegisterActivity;
import com.quatalia.farmerapps.ui.smart_wheater.BrileLorActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.ui.tradernew.quota.TraderNewQuotaActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.BottomSheetFilterTraderTodayPriceDialog;
import com.quatalia.farmerapps.ui.training.history.detail.TrainingHistoryDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.invoice.TransactionNewInvoiceActivity;
import certification.CertificationPresenter;
import app.gardens.GardenListPresenter;
import page.PagePresenter;
import app.market.product.ProductSearchPresenter;
import app.refund.RefundPresenter;
import transaction.detail.TransactionDetailPresenter;

public final class DaggerConfigPersistentComponent implements PaymentFactory {
  /**
   * The loan delivery, loan history detail and training manual home injectors read the repository
   * straight from this field. They do not go through appContext.
   *
   * Final and never reassigned. getRepository() is called again for every screen that takes a
   * repository rather than being kept in a field, so each injection receives whatever the module
   * returns at that moment.
   *
   * LoginActivity, LoginNewActivity, FinancialRecordAddTransactionActivity and
   * BuyItemAddressDetailActivity get their repository from here. It is fetched again on every
   * injection rather than kept in a field of this class.
   *
   * Final, so it cannot be reassigned after construction. getRepository() is called again on
   * every injection that needs the repository, so the module is asked each time rather than
   * once.
   *
   * Final, but getRepository() is called again in every provide and inject step rather than read
   * once. Each presenter therefore receives whatever the payment component returns at the moment
   * it is built.
   *
   * Final, so every presenter built from appModule.getApiRepository() by the inner class uses this
   * one module for the life of the component.
   *
   * This is the only final field. It must be assigned exactly once before any constructor
   * returns and can never be replaced, while the factory fields above can be reassigned.
   */
  private final PaymentComponent appModule;

  private Provider<app.news3.NewsPresenter> articleServiceProvider;

  /**
   * This is the one field not wrapped by DoubleCheck. It holds a plain
   * ApplicationContextProvider, and initialize hands it to every factory.
   *
   * The type argument of each factory, not the field name, says what it supplies. For example,
   * sessionManager supplies the AnalyticsTracker, partnerPresenterProvider the PartnerPresenter,
   * dashboardPresenterProvider the DashboardPresenter and training2PresenterProvider the TrainingPresenter.
   *
   * The factory type is not limited to presenters: this field is typed to ApiRepository, and
   * sessionManager below to AnalyticsTracker.
   */
  private PresenterFactory<ApiRepository> appContext;

  /**
   * Every screen injector sets this AnalyticsTracker as its tracker or analytics member, except
   * OrderActivity and DetailTransactionActivity.
   *
   * Most inject methods below read this provider. get() is called once per injection, so each
   * screen asks for its tracker at the moment it is injected.
   *
   * Tracker source for nearly every screen below. ForgetPasswordGpnsrActivity,
   * FinancialRecordAddTransactionActivity, BuyItemAddressDetailActivity and ManualUpdateActivity
   * are the only ones that receive no tracker.
   *
   * Nearly every inject method below pulls its tracker from this factory, under setter names as
   * varied as setPresenter, setHelper, injectRouter, injectViewModel and injectInjector. A
   * change to what it supplies reaches almost every screen.
   *
   * The most widely shared factory in this component. Its AnalyticsTracker fills slots called
   * tracker, helper, delegate, image loader and even presenter on many screens, so changing its
   * type affects all of them.
   *
   * Despite its name, this field provides the AnalyticsTracker that the register, reset-password
   * and training-history screens receive.
   */
  private Provider<AnalyticsTracker> sessionManager;

  private Provider<IcsPresenter> dispatcherProvider;

  private Provider<GardenListPresenter> gardenProfileRepository;

  private Provider<PagePresenter> gardenDetailRepository;

  private Provider<TransactionDetailPresenter> transactionHistoryRepository;

  /**
   * Component that hands the screens of this app their presenters, analytics trackers, repositories
   * and adapters. The provider fields supply shared values, and appModule supplies the repository.
   * Every screen listed in ActivityComponentImpl is filled from these sources.
   */
  /**
   * The provider fields are not final, so each one must hold a provider before any inject method
   * reads it. If a field is still null, its get() call throws NullPointerException, and any
   * members set earlier in that inject method stay set, so the screen is left partly injected.
   */
  private Provider<profile2.ProfilePresenter> eCertificatePresenterProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  /**
   * Read by both AoDetailActivity and AoStatusActivity, so changing the presenter it yields
   * changes both screens.
   */
  private Provider<KioskPresenter> kioskPresenterProvider;

  /**
   * Component for the config-persistent scope. It wraps an ApplicationComponent for app-wide
   * objects, and the fields below hold the presenters and tracker that the screens receive.
   */

  /**
   * Despite the name, this field is typed for WeatherPresenter. ForecastActivity and
   * ForecastDetailActivity both take their presenter from it.
   *
   * Go by each factory field's type argument, not its name; the names do not describe the type
   * held. This field is typed to WeatherPresenter, the next to KioskPresenter, and so on.
   */
  private Provider<WeatherPresenter> weatherPresenterProvider;

  /**
   * Typed for AuthPresenter. LoginActivity and LoginGpnsrActivity both draw from it.
   */
  private Provider<profile4.ProfilePresenter> authPresenterProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  /**
   * Typed for AppReviewPresenter. Only MainActivity uses it, next to its main presenter.
   */
  private Provider<AppReviewPresenter> appReviewPresenterProvider;

  private Provider<FieldAgentPresenter> fieldAgentPresenterProvider;

  /**
   * Typed for ProfilePresenter. MelveLixActivity is its only user here.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<app.news3.NewsPresenter> articlePresenterProvider;

  /**
   * Typed for ManualPresenter. Used by KnowledgeManualActivity.
   */
  private Provider<app.news.NewsListPresenter> manualPresenterProvider;

  /**
   * Typed for VideoPresenter. KnowledgeVideoActivity, YuuPlayerFullscreen and VideoFragment all
   * read from this one field.
   */
  private Provider<NewsPresenter> videoPresenterProvider;

  /**
   * Typed for MessagePresenter. Used by MessageDetailActivity.
   */
  private Provider<app.loan.submit.SubmitPresenter> messagePresenterProvider;

  /**
   * Object graph for the screens injected by the inner class. Every inject method reads from the
   * factory fields, the provide methods and appModule of this object. If a factory field is still
   * null when a screen is injected, its get() call throws NullPointerException.
   */
  private Provider<PartnerPresenter> partnerPresenterProvider;
  private Provider<DashboardPresenter> dashboardPresenterProvider;
  private Provider<TrainingPresenter> training2PresenterProvider;

  /**
   * Go by each field's generic type, not its name. For example, evvaVikPresenterProvider hands out
   * EvvaVikPresenter, and sessionManager hands out AnalyticsTracker. Check the type before
   * reusing a field for another screen.
   */
  private Provider<evvavik.EvvaVikPresenter> evvaVikPresenterProvider;
  private Provider<ChatRoomListPresenter> chatRoomListPresenterProvider;
  private Provider<PhoneVerifyPresenter> phoneVerifyPresenterProvider;
  private Provider<profile4.ProfilePresenter> profile4PresenterProvider;
  private Provider<CartDetailPresenter> cartDetailPresenterProvider;
  /**
   * Despite the shared stem, this field and walletPresenterProvider have different type arguments
   * (CheckoutPresenter and WalletPresenter), so they cannot stand in for each other.
   */
  private Provider<CheckoutPresenter> checkoutPresenterProvider;
  private Provider<NewsPresenter> news2PresenterProvider;
  private Provider<SettingsPresenter> settingsPresenterProvider;
  private Provider<CertificationPresenter> certificationPresenterProvider;

  /**
   * Holds the providers and the AppModule that every screen injection reads; one instance of this
   * component is shared by all screens injected through it.
   */
  /**
   * Each provider is read with get() when a screen is injected, not when this component is
   * built, so a screen sees whatever the provider yields at that moment.
   */
  private Provider<SalesPresenter> salesPresenterProvider;
  /**
   * Screen injection for this component is implemented by ActivityComponentImpl. The class is final,
   * so its factories cannot be swapped by subclassing; different wiring needs another PaymentFactory
   * implementation.
   */
  private Provider<FarmerLookupPresenter> farmerLookupPresenterProvider;
  /**
   * Holds one presenter factory per presenter type at the top level. Screen injection goes through
   * the inner ScreenInjector implementation, which is a non-static inner class and so can reach
   * these fields through the enclosing instance.
   */
  /**
   * The generic argument ties each factory to a single presenter type, so assigning a factory for
   * a different presenter type to one of these fields fails to compile.
   */
  private Provider<news.NewsPresenter> newsPresenterFactory;
  private Provider<ProductSearchPresenter> productSearchPresenterFactory;
  private Provider<MelveLixPresenter> melveLixPresenterFactory;
  /**
   * Wraps one factory per repository type in DoubleCheck.provider and keeps it in a field. Every
   * injector made by create reads these same wrapper instances for the life of this component.
   */
  private void initialize(final PaymentComponent appModuleParam) {
    // This statement must stay first: every later line passes appContext to its factory. Moved
    // below any of them, that factory would receive a null field.
    this.appContext = new ApplicationContextProvider(appModuleParam);
    // Each factory from here on takes appContext (the tracker: the dependency's context), never
    // another field. Their order relative to each other is therefore free.
    this.sessionManager = DoubleCheck.provider(AnalyticsTrackerFactory.create(new GetContextProvider(appModuleParam)));
    this.dispatcherProvider = DoubleCheck.provider(app.ics.IcsPresenter_Factory.create(appContext));
    this.gardenProfileRepository = DoubleCheck.provider(app.gardens.GardenListPresenterFactory.create(appContext));
    this.gardenDetailRepository = DoubleCheck.provider(page.PagePresenterFactory.create(appContext));
    this.transactionHistoryRepository = DoubleCheck.provider(transaction.detail.TransactionDetailPresenterFactory.create(appContext));
    this.articleServiceProvider = DoubleCheck.provider(app.news3.NewsPresenter_Factory.create(appContext));
    this.eCertificatePresenterProvider = DoubleCheck.provider(profile2.ProfilePresenterFactory.create(appContext));
    this.chatPresenterProvider = DoubleCheck.provider(app.chat.ChatPresenterFactory.create(appContext));
    this.kioskPresenterProvider = DoubleCheck.provider(kiosk.KioskPresenterFactory.create(appContext));
    this.weatherPresenterProvider = DoubleCheck.provider(app.weather.WeatherPresenterFactory.create(appContext));
    this.authPresenterProvider = DoubleCheck.provider(profile4.ProfilePresenterFactory.newInstance(appContext));
    this.walletPresenterProvider = DoubleCheck.provider(app.ui.wallet.WalletPresenterFactory.create(appContext));
    this.appReviewPresenterProvider = DoubleCheck.provider(app.appreview.AppReviewPresenterFactory.create(appContext));
    this.fieldAgentPresenterProvider = DoubleCheck.provider(app.fieldagent.FieldAgentPresenter_Factory.create(appContext));
    this.profilePresenterProvider = DoubleCheck.provider(profile.ProfilePresenterFactory.create(appContext));
    this.manualPresenterProvider = DoubleCheck.provider(app.news.NewsListPresenterFactory.create(appContext));
    this.videoPresenterProvider = DoubleCheck.provider(app.news2.NewsPresenterFactory.create(appContext));
    this.messagePresenterProvider = DoubleCheck.provider(app.loan.submit.SubmitPresenterFactory.create(appContext));
    this.partnerPresenterProvider = DoubleCheck.provider(partner.PartnerPresenterProvider.create(appContext));
    this.dashboardPresenterProvider = DoubleCheck.provider(dashboard.DashboardPresenterFactory.create(appContext));
    this.training2PresenterProvider = DoubleCheck.provider(training2.TrainingPresenterFactory.create(appContext));
    this.evvaVikPresenterProvider = DoubleCheck.provider(evvavik.EvvaVikPresenterFactory.create(appContext));
    this.chatRoomListPresenterProvider = DoubleCheck.provider(ChatRoomListPresenterFactory.create(appContext));
    this.phoneVerifyPresenterProvider = DoubleCheck.provider(phoneverify.PhoneVerifyPresenterFactory.create(appContext));
    this.profile4PresenterProvider = DoubleCheck.provider(profile4.ProfilePresenterFactory.newInstance(appContext));
    this.cartDetailPresenterProvider = DoubleCheck.provider(app.cartdetail.CartDetailPresenterFactory.newInstance(appContext));
    this.checkoutPresenterProvider = DoubleCheck.provider(app.checkout.CheckoutPresenterFactory.create(appContext));
    this.news2PresenterProvider = DoubleCheck.provider(app.news2.NewsPresenterFactory.create(appContext));
    this.settingsPresenterProvider = DoubleCheck.provider(settings.SettingsPresenterFactory.create(appContext));
    this.salesPresenterProvider = DoubleCheck.provider(new sales.SalesPresenterFactory(appContext));
    this.farmerLookupPresenterProvider = DoubleCheck.provider(farmer.FarmerLookupPresenterFactory.create(appContext));
    this.newsPresenterFactory = DoubleCheck.provider(news.NewsPresenterFactory.create(appContext));
    this.productSearchPresenterFactory = DoubleCheck.provider(app.market.product.ProductSearchPresenterFactory.create(appContext));
    this.melveLixPresenterFactory = DoubleCheck.provider(new MelveLixPresenterFactory(appContext));
    this.articlePresenterProvider = DoubleCheck.provider(app.news3.NewsPresenter_Factory.create(appContext));
    this.certificationPresenterProvider = () -> new CertificationPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.addtransaction.AddTransactionPresenter addTransactionPresenter() {
    return new com.quatalia.farmerapps.ui.financialrecord.addtransaction.AddTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.bralarel.BralaRelPresenter bralaRelPresenter() {
    return app.bralarel.BralaRelPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressPresenter buyItemAddressDetailPresenter() {
    return new com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartPresenter buyItemCartPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.checkout.CheckoutPresenter buyItemCheckoutPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.checkout.CheckoutPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.buycart.BuyItemCartPresenter buyItemMainPresenter() {
    return app.buycart.BuyItemCartPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionPresenter createBuyItemTransactionPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarPresenter financialRecordCalendarPresenter() {
    return com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordPresenter financialRecordListPresenter() {
    return com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordPresenter_Factory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailPresenter newsDetailPresenter() {
    return com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.renrilin.RenriLinPresenter premiumHistoryPresenter() {
    return app.renrilin.RenriLinPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private alsatec.AlsaTecPresenter premiumPointMarsPresenter() {
    return alsatec.AlsaTecPresenterFactory.createPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.premium.ui.AlsaTecPresenter premiumPointPresenter() {
    return app.premium.ui.AlsaTecPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private melvelix.MelveLixPresenter profileNewPresenter() {
    return melvelix.MelveLixPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.training.manual.ManualActionPresenter provideBookmarkPresenter() {
    return app.training.manual.ManualActionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.bralarel.BralaRelPresenter provideBralaRelPresenter() {
    return app.bralarel.BralaRelPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.buycart.BuyItemCartPresenter provideBuyItemCartPresenter() {
    return app.buycart.BuyItemCartPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentPresenter provideBuyItemPaymentMethodPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailPresenter provideBuyItemProductDetailPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.shop.product.KioskProductPresenter provideBuyItemShopProductPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.shop.product.KioskProductPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.KioskProductPresenter provideBuyItemShopSellerDetailServicePresenter() {
    return com.quatalia.farmerapps.ui.buyitem.sellerdetail.service.KioskProductPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemSellerPresenter provideBuyItemShopSellerPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.shop.seller.BuyItemSellerPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.central.CentralPresenter provideChangePasswordPresenter() {
    return new app.central.CentralPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.chatroom.ChatRoomListPresenter provideChatHistoryPresenter() {
    return new app.chatroom.ChatRoomListPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.community.CommunityPresenter provideCommunityPresenter() {
    return app.community.CommunityPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.seed.TransactionPresenter provideDalleMexStockPresenter() {
    return app.seed.TransactionPresenterFactory.newTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private dashboard.DashboardPresenter provideDashboardPresenter() {
    return new dashboard.DashboardPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.seed.DocumentUploadPresenter provideDocumentUploadPresenter() {
    return app.seed.DocumentUploadPresenterFactory.newDocumentUploadPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.dordalix.ui.DordaLixDetailPresenter provideDordaLixDetailPresenter() {
    return new app.dordalix.ui.DordaLixDetailPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private dordalix.DordaLixPresenter provideDordaLixHeaderListPresenter() {
    return new dordalix.DordaLixPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private elvanex.DordaLixPresenter provideDordaLixListPresenter() {
    return new elvanex.DordaLixPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.payment.PaymentPresenter provideEmoneyPresenter() {
    return new app.payment.PaymentPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.farmer.verification.FarmerVerificationPresenter provideFarmerVerificationPresenter() {
    return new app.farmer.verification.FarmerVerificationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private fieldagent.FieldAgentListPresenter provideFieldAgentListPresenter() {
    return fieldagent.FieldAgentListPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private kiosk.seller.GarsaNiaPresenter provideGarsaNiaPresenter() {
    return kiosk.seller.GarsaNiaPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private weather.WeatherPresenter provideGpnsrWeatherPresenter() {
    return weather.WeatherPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private registration2.RegistrationPresenter provideGpsnrRegistrationPresenter() {
    return new registration2.RegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private profilelocation.ProfileLocationPresenter provideLoanDeliveryPresenter() {
    return profilelocation.ProfileLocationPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.loan5.LoanPresenter provideLoanPresenter() {
    return app.loan5.LoanPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.loan.ui.LoanStatusPresenter provideLoanStatusPresenter() {
    return app.loan.ui.LoanStatusPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.training.manual.ManualActionPresenter provideManualActionPresenter() {
    return app.training.manual.ManualActionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.update.UpdatePresenter provideManualContentPresenter() {
    return app.update.UpdatePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training3.TrainingPresenter provideManualDetailPresenter() {
    return training3.TrainingPresenterFactory.newPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training4.TrainingManualPresenter provideManualHomePresenter() {
    return training4.TrainingManualPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.market.MarketPresenter provideMarketPresenter() {
    return new app.market.MarketPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.media.MediaVideoPresenter provideMediaVideoPresenter() {
    return app.media.MediaVideoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private melvelix.MelveLixPresenter provideMelveLixPresenter() {
    return melvelix.MelveLixPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.mypurchase.MyPurchasePresenter provideMyPurchasePresenter() {
    return com.quatalia.farmerapps.ui.mypurchase.MyPurchasePresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.mysales.MySalesPresenter provideMySalesPresenter() {
    return com.quatalia.farmerapps.ui.mysales.MySalesPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.expense.ExpensePresenter provideNewExpensePresenter() {
    return new app.expense.ExpensePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private sales.SalesPresenter provideNonTransactionPresenter() {
    return sales.SalesPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.notification.NotificationPresenter provideNotificationPresenter() {
    return app.notification.NotificationPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training.TrainingHistoryPresenter provideOfflineTrainingHistoryPresenter() {
    return training.TrainingHistoryPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training.manual.TrainingManualPresenter provideOnlineTrainingHistoryPresenter() {
    return training.manual.TrainingManualPresenterFactory.newTrainingManualPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.market.MarketPresenter provideOrderPresenter() {
    return new app.market.MarketPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.payment.PaymentPresenter providePaymentPresenter() {
    return new app.payment.PaymentPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private premium.PremiumCartPresenter providePremiumCartPresenter() {
    return premium.PremiumCartPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.profile4.ProfilePresenter provideProfilePresenter() {
    return new app.profile4.ProfilePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.otp.ui.OtpPresenter provideRegisterPresenter() {
    return new app.otp.ui.OtpPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private farmer2.FarmerPresenter provideRegistrationCheckPresenter() {
    return new farmer2.FarmerPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.registration.RegistrationPresenter provideRegistrationPresenter() {
    return new app.registration.RegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader2.TraderPresenter provideTraderListPresenter() {
    return trader2.TraderPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader.TraderPresenter provideTraderNewDetailPresenter() {
    return trader.TraderPresenterFactory.createTraderPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.profile4.TokenPresenter provideTraderPresenter() {
    return new app.profile4.TokenPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader3.TraderPricePresenter provideTraderTodayPricePresenter() {
    return trader3.TraderPricePresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.training.manual.TrainingManualPresenter provideTrainingBookmarkPresenter() {
    return app.training.manual.TrainingManualPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.training.TrainingManualPresenter provideTrainingDownloadPresenter() {
    return app.training.TrainingManualPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training5.TrainingManualPresenter provideTrainingSearchPresenter() {
    return training5.TrainingManualPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.transaction.complain.TransactionComplainPresenter provideTransactionComplainPresenter() {
    return app.transaction.complain.TransactionComplainPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.velbedor.point.VelbeDorPointPresenter provideVelbeDorPointPresenter() {
    return app.velbedor.point.VelbeDorPointPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private manualupdate.UserValidationPresenter referralPresenter() {
    return new manualupdate.UserValidationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.pricing.PriceInfoPresenter providePricingPriceInfoPresenter() {
    return app.pricing.PriceInfoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.community.CommunityPresenter provideCommunityCommunityPresenter() {
    return app.community.CommunityPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.loan2.LoanSavePresenter provideLoan2LoanSavePresenter() {
    return app.loan2.LoanSavePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private weather.WeatherPresenter provideWeatherWeatherPresenter() {
    return weather.WeatherPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.premium.VelbeDorPresenter provideVelbeDorPresenter() {
    return app.premium.VelbeDorPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.lowestprice.LowestPricePresenter provideLowestpriceLowestPricePresenter() {
    return app.lowestprice.LowestPricePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.profile4.ProfilePresenter provideProfile4ProfilePresenter() {
    return new app.profile4.ProfilePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.bralarel.BralaRelPresenter provideBralarelBralaRelPresenter() {
    return app.bralarel.BralaRelPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private highestprice.HighestPricePresenter provideHighestpriceHighestPricePresenter() {
    return highestprice.HighestPricePresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.media.MediaVideoPresenter provideMediaMediaVideoPresenter() {
    return app.media.MediaVideoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private loan3.LoanListPresenter provideLoan3LoanListPresenter() {
    return loan3.LoanListPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.loan3.LoanPresenter provideLoan3LoanPresenter() {
    return app.loan3.LoanPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.payment3.ChargePresenter provideChargePresenter() {
    return new app.payment3.ChargePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private app.payment.PaymentPresenter providePaymentPaymentPresenter() {
    return new app.payment.PaymentPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private priceinfo.PriceInfoPresenter providePriceinfoPriceInfoPresenter() {
    return priceinfo.PriceInfoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private training4.TrainingManualPresenter provideTrainingManualPresenter() {
    return training4.TrainingManualPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.training.manual.ManualActionPresenter provideManualManualActionPresenter() {
    return app.training.manual.ManualActionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.chatroom.ChatRoomListPresenter provideChatRoomListPresenter() {
    return new app.chatroom.ChatRoomListPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private price.PricePresenter providePricePresenter() {
    return price.PricePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter provideNewExpenseAdapter() {
    return new com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter();
  }

  private app.ui.expense.ExpensePresenter provideExpenseExpensePresenter() {
    return app.ui.expense.ExpensePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.priceinfo.PriceInfoPresenter provideAppPriceinfoPriceInfoPresenter() {
    return app.priceinfo.PriceInfoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private transaction.TransactionPresenter provideTransactionPresenter() {
    return transaction.TransactionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private priceinfo2.PriceInfoPresenter providePriceinfo2PriceInfoPresenter() {
    return priceinfo2.PriceInfoPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private expense2.ExpensePresenter provideExpense2ExpensePresenter() {
    return expense2.ExpensePresenterProvider.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.market.product.ProductDetailPresenter provideProductProductDetailPresenter() {
    return new app.market.product.ProductDetailPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private expense3.ExpenseStatusPresenter provideExpenseStatusPresenter() {
    return expense3.ExpenseStatusPresenterFactory.createExpenseStatusPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.adapter.ProductAdapter provideProductAdapter() {
    return new com.quatalia.farmerapps.ui.adapter.ProductAdapter();
  }

  private app.disbursement2.DisbursementHistoryPresenter provideDisbursement2DisbursementHistoryPresenter() {
    return new app.disbursement2.DisbursementHistoryPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.adapter.LoanProductAdapter provideLoanProductAdapter() {
    return new com.quatalia.farmerapps.ui.adapter.LoanProductAdapter();
  }

  private bankaccount2.BankAccountAddPresenter provideBankaccount2BankAccountAddPresenter() {
    return new bankaccount2.BankAccountAddPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private bankaccount2.BankAccountPresenter provideBankaccount2BankAccountPresenter() {
    return new bankaccount2.BankAccountPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private kiosk.catalog.KioskCategoryProductPresenter provideKioskCategoryProductPresenter() {
    return kiosk.catalog.KioskCategoryProductPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private transaction2.TransactionPresenter provideTransaction2TransactionPresenter() {
    return transaction2.TransactionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private expense.ExpenseListPresenter provideExpenseExpenseListPresenter() {
    return new expense.ExpenseListPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.adapter.ExpenseAdapter provideExpenseAdapter() {
    return new com.quatalia.farmerapps.ui.adapter.ExpenseAdapter();
  }

  private profile3.ProfilePresenter provideProfile3ProfilePresenter() {
    return new profile3.ProfilePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private requestresult.RequestResultPresenter provideRequestResultPresenter() {
    return new requestresult.RequestResultPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.farmer.verification.FarmerVerificationPresenter provideVerificationFarmerVerificationPresenter() {
    return new app.farmer.verification.FarmerVerificationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.ao_status.AoDetailAdapter provideAoDetailAdapter() {
    return new com.quatalia.farmerapps.ui.ao_status.AoDetailAdapter();
  }

  private kiosk2.GarsaNiaPresenter provideKiosk2GarsaNiaPresenter() {
    return kiosk2.GarsaNiaPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.ao_status.AoAdapter provideAoAdapter() {
    return new com.quatalia.farmerapps.ui.ao_status.AoAdapter();
  }

  private app.user.LoginPresenter provideLoginPresenter() {
    return app.user.LoginPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.user.ProfilePresenter provideUserProfilePresenter() {
    return app.user.ProfilePresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private registration2.RegistrationPresenter provideRegistration2RegistrationPresenter() {
    return new registration2.RegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.addtransaction.AddTransactionPresenter provideAddtransactionAddTransactionPresenter() {
    return new com.quatalia.farmerapps.ui.financialrecord.addtransaction.AddTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarPresenter provideFinancialRecordCalendarPresenter() {
    return com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.transaction.complain.TransactionComplainPresenter provideComplainTransactionComplainPresenter() {
    return app.transaction.complain.TransactionComplainPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordPresenter provideFinancialRecordPresenter() {
    return com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordPresenter_Factory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.address.AddressPresenter provideAddressPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.address.CertificationAdapters.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressPresenter provideBuyItemAddressPresenter() {
    return new com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartPresenter provideCartBuyItemCartPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.checkout.CheckoutPresenter provideCheckoutPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.checkout.CheckoutPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.buycart.BuyItemCartPresenter provideBuycartBuyItemCartPresenter() {
    return app.buycart.BuyItemCartPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader2.TraderPresenter provideTrader2TraderPresenter() {
    return trader2.TraderPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private manualupdate.ManualUpdatePresenter provideManualUpdatePresenter() {
    return new manualupdate.ManualUpdatePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private premium.PremiumCartPresenter providePremiumPremiumCartPresenter() {
    return premium.PremiumCartPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private velbedor.VelbeDorRecommendationPresenter provideVelbedorVelbeDorRecommendationPresenter() {
    return velbedor.VelbeDorRecommendationPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader.TraderPresenter provideTraderTraderPresenter() {
    return trader.TraderPresenterFactory.createTraderPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.lanrinor.LanriNorPresenter provideLanriNorPresenter() {
    return app.lanrinor.LanriNorPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private dallemex.DalleMexPresenter provideDallemexDalleMexPresenter() {
    return dallemex.DalleMexPresenterFactory.createPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionPresenter provideBuyItemTransactionPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.transaction.BuyItemTransactionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.otp.ui.OtpPresenter provideUiOtpPresenter() {
    return new app.otp.ui.OtpPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.dalletia.DorvoVanPresenter provideDorvoVanPresenter() {
    return app.dalletia.DorvoVanPresenterFactory.createPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.priceinfo.PriceInfoDistrictPresenter providePriceinfoPriceInfoDistrictPresenter() {
    return app.priceinfo.PriceInfoDistrictPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.veltavex.DorvoVanPresenter provideVeltavexDorvoVanPresenter() {
    return app.veltavex.DorvoVanPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.seed.ItemListPresenter provideItemListPresenter() {
    return new app.seed.ItemListPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.adapter.ReceiptAdapter provideReceiptAdapter() {
    return new com.quatalia.farmerapps.ui.adapter.ReceiptAdapter();
  }

  private app.profile.ProfilePresenter provideProfileProfilePresenter() {
    return new app.profile.ProfilePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.transaction.ui.TransactionSalesPresenter provideTransactionSalesPresenter() {
    return app.transaction.ui.TransactionSalesPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.dorvovan.DorvoVanPresenter provideDorvovanDorvoVanPresenter() {
    return app.dorvovan.DorvoVanPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private productdetail.ProductDetailPresenter provideProductdetailProductDetailPresenter() {
    return new productdetail.ProductDetailPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private priceinfo2.PriceInfoProvincePresenter providePriceinfo2PriceInfoProvincePresenter() {
    return priceinfo2.PriceInfoProvincePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private ui.common.GenericPresenter provideGenericPresenter() {
    return new ui.common.GenericPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.ui.merchant.MerchantPresenter provideMerchantPresenter() {
    return new app.ui.merchant.MerchantPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private dorvovan.DorvoVanPresenter provideDorvovanDorvoVanPresenter2() {
    return dorvovan.DorvoVanPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActivePresenter provideListDorvoVanActivePresenter() {
    return com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActivePresenter_Factory.newListDorvoVanActivePresenter();
  }

  private message.MessagePresenter provideMessagePresenter() {
    return new message.MessagePresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader3.TraderCommodityPresenter provideTraderCommodityPresenter() {
    return trader3.TraderCommodityPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailPresenter provideMyFarmDetailPresenter() {
    return new com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredPresenter provideListDorvoVanExpiredPresenter() {
    return com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredPresenter_Factory.newListDorvoVanExpiredPresenter();
  }

  private app.buyitem.BuyItemStatusPresenter provideBuyItemStatusPresenter() {
    return app.buyitem.BuyItemStatusPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.talbelix.DalleMexReasonPresenter provideDalleMexReasonPresenter() {
    return new app.talbelix.DalleMexReasonPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.loan2.LoanSavePresenter provideLoanSummaryPresenter() {
    return app.loan2.LoanSavePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private trader.TraderPresenter provideTraderPriceHistoryPresenter() {
    return trader.TraderPresenterFactory.createTraderPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailPresenter videoDetailPresenter() {
    return com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.profile3.ProfilePresenter provideAppProfile3ProfilePresenter() {
    return app.profile3.ProfilePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private loan4.LoanProviderPresenter provideLoan4LoanProviderPresenter() {
    return loan4.LoanProviderPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.kiosk.KioskPresenter provideKioskPresenter() {
    return app.kiosk.KioskPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.kiosk2.KioskPresenter provideKiosk2KioskPresenter() {
    return app.kiosk2.KioskPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.seed.DalleMexPresenter provideDalleMexPresenter() {
    return app.seed.DalleMexPresenterFactory.newDalleMexPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private garsania.GarsaNiaPresenter provideGarsaniaGarsaNiaPresenter() {
    return new garsania.GarsaNiaPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private ao.AoDetailPresenter provideAoDetailPresenter() {
    return new ao.AoDetailPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.premium.ui2.PremiumTransactionPresenter providePremiumTransactionPresenter() {
    return app.premium.ui2.PremiumTransactionPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.seeds.DalleMexPresenter provideSeedsDalleMexPresenter() {
    return app.seeds.DalleMexPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.PpobPulsaPresenter providePpobPulsaPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.PpobPulsaPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationPresenter provideMerchantRegistrationPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationPresenter provideMemberRegistrationPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.history.merchant_history.MerchantHistoryTransactionPresenter provideMerchantHistoryTransactionPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.history.merchant_history.MerchantHistoryTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.pin.PinPresenter providePinPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.pin.PinPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.otp.OtpPresenter provideOtpPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.otp.OtpPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalPresenter provideMemberWithdrawalPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalPresenter provideMerchantWithdrawalPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.mvp.alredex.password.ForgotPasswordPresenter provideForgotPasswordPresenter() {
    return new com.quatalia.farmerapps.mvp.alredex.password.ForgotPasswordPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.presenter.emoney.forgotpassword.ForgotPasswordPresenter provideForgotpasswordForgotPasswordPresenter() {
    return new com.quatalia.farmerapps.presenter.emoney.forgotpassword.ForgotPasswordPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordPresenter provideMemberForgotPasswordPresenter() {
    return new com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.mvp.emoney.login.ForgotPasswordPresenter provideLoginForgotPasswordPresenter() {
    return new com.quatalia.farmerapps.mvp.emoney.login.ForgotPasswordPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.trash.wallet.WalletPresenter provideWalletPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.trash.wallet.WalletPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.topup_member.MemberTopupPresenter provideMemberTopupPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.topup_member.MemberTopupPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.MobilePostpaidPresenter provideMobilePostpaidPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.MobilePostpaidPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPresenter provideListTransactionPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.ppob.pln.PpobPaymentPresenter providePpobPaymentPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.ppob.pln.PpobPaymentPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.ppob.bpjs.BpjsPaymentPresenter provideBpjsPaymentPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.ppob.bpjs.BpjsPaymentPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdDataPresenter provideIdDataPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdDataPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationPresenter provideNew_registrationMerchantRegistrationPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationPresenter provideMember_activationMemberRegistrationPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.history.member_history.MemberHistoryTransactionPresenter provideMemberHistoryTransactionPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.history.member_history.MemberHistoryTransactionPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.AlredexPresenter provideAlredexPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.AlredexPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.AlredexPresenter provideMerchant_my_walletAlredexPresenter() {
    return new com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.AlredexPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private com.quatalia.farmerapps.mvp.emoney.merchant.MerchantAlredexPresenter provideMerchantAlredexPresenter() {
    return new com.quatalia.farmerapps.mvp.emoney.merchant.MerchantAlredexPresenter(
        Preconditions.checkNotNullFromComponent(appModule.getKpRepository()));
  }

  private mivotia.PremiumPresenter providePremiumPresenter() {
    return mivotia.PremiumPresenterProvider.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.subscription.SubscriptionPresenter provideSubscriptionPresenter() {
    return new app.subscription.SubscriptionPresenter();
  }

  private app.solvoto.AgriInputHomePresenter provideAgriInputHomePresenter() {
    return app.solvoto.AgriInputHomePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private certificate2.CertificatePresenter provideProfileCertificationPresenter() {
    return certificate2.CertificatePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private melvelix.MelveLixPresenter provideProfileFarmerDetailPresenter() {
    return melvelix.MelveLixPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixPresenter taldaRixPresenter() {
    return com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipPresenter farmerTipPresenter() {
    return com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.dallemex.DalleMexPresenter provideDalleMexDetailPresenter() {
    return app.dallemex.DalleMexPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private farm.FarmPresenter provideMyFarmAddPresenter() {
    return farm.FarmPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductPresenter provideBuyItemShopSellerDetailProductPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.sellerdetail.product.BuyItemShopSellerDetailProductPresenter_Factory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private tradermap.OnDateChangedListener provideTraderNewMapPresenter() {
    return tradermap.OnDateChangedListenerFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private certificates.ECertificatePresenter provideECertificatePresenter() {
    return certificates.ECertificatePresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private selectregion.SelectRegionPresenter provideOnBoardingSelectRegionPresenter() {
    return selectregion.SelectRegionPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private otp.OtpPresenter provideForgetPasswordOtpPresenter() {
    return otp.OtpPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.weather2.WeatherAdvisorPresenter provideWeatherAdvisorPresenter() {
    return app.weather2.WeatherAdvisorPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailPresenter provideBuyItemTransactionDetailPresenter() {
    return com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.paymentinstruction.BuyItemPaymentInstructionPresenter provideBuyItemPaymentInstructionPresenter() {
    return app.paymentinstruction.BuyItemPaymentInstructionPresenterFactory.newInstance(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
  }

  private app.jallavio.JallaVioPresenter provideJallaVioPresenter() {
    return app.jallavio.JallaVioPresenterFactory.create(
        Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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
    private TransactionNewSalesActivity injectTransactionNewSalesActivity2(TransactionNewSalesActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivityInjector.injectComponent(instance, sessionManager.get());
      return instance;
    }

    /** SelectCommodityActivity has no injected members. */
    private SelectCommodityActivity injectSelectCommodityActivity2(SelectCommodityActivity instance) {
      return instance;
    }

    /** IdCardActivity has no injected members. */
    private IdCardActivity injectIdCardActivity2(IdCardActivity instance) {
      return instance;
    }

    /** WebActivity has no injected members. */
    private WebActivity injectWebActivity2(WebActivity instance) {
      return instance;
    }

    /** ProfileCardIdActivity has no injected members. */
    private ProfileCardIdActivity injectProfileCardIdActivity2(ProfileCardIdActivity instance) {
      return instance;
    }

    private MibeRiaDisbursementDetailActivity injectMibeRiaDisbursementDetailActivity2(MibeRiaDisbursementDetailActivity instance) {
      com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivityInjector.injectPresenter(instance, createLoanHelper());
      com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private TaldaRixChecklistActivity injectTaldaRixChecklistActivity2(TaldaRixChecklistActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private TaldaRixChecklistDetailActivity injectTaldaRixChecklistDetailActivity2(TaldaRixChecklistDetailActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.racertificationchecklist.TaldaRixChecklistInjector.setDetailTracker(instance, sessionManager.get());
      return instance;
    }

    private RAECertificateActivity injectRAECertificateActivity2(RAECertificateActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.raecertificate.RaeCertificateSetter.setActivityData(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.profilenew.raecertificate.RaeCertificateSetter.setPresenter(instance, provideProfileCertificationPresenter());
      return instance;
    }

    private AlsaTecPointMarsDetailActivity injectAlsaTecPointMarsDetailActivity2(AlsaTecPointMarsDetailActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsDetailInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionDetailInvoiceActivity injectTransactionNewExpenseTransactionDetailInvoiceActivity2(TransactionNewExpenseTransactionDetailInvoiceActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private com.quatalia.farmerapps.ui.training.TrainingActivity injectTrainingListActivity2(com.quatalia.farmerapps.ui.training.TrainingActivity instance) {
      com.quatalia.farmerapps.ui.training.TrainingActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.training2PresenterProvider.get());
      com.quatalia.farmerapps.ui.training.TrainingActivityInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    /** MemberDetailTopupActivity has no injected members. */
    private MemberDetailTopupActivity injectMemberDetailTopupActivity2(MemberDetailTopupActivity instance) {
      return instance;
    }

    /** MemberWithdrawalStatusActivity has no injected members. */
    private MemberWithdrawalStatusActivity injectMemberWithdrawalStatusActivity2(MemberWithdrawalStatusActivity instance) {
      return instance;
    }

    /** MerchantMyWalletActivity has no injected members. */
    private MerchantMyWalletActivity injectMerchantMyWalletActivity2(MerchantMyWalletActivity instance) {
      return instance;
    }

    /** MemberMyWalletActivity has no injected members. */
    private MemberMyWalletActivity injectMemberMyWalletActivity2(MemberMyWalletActivity instance) {
      return instance;
    }

    /** AlredexSuccessPageActivity has no injected members. */
    private AlredexSuccessPageActivity injectAlredexSuccessPageActivity2(AlredexSuccessPageActivity instance) {
      return instance;
    }

    /** StatusBpjsActivity has no injected members. */
    private StatusBpjsActivity injectStatusBpjsActivity2(StatusBpjsActivity instance) {
      return instance;
    }

    /** StatusBuyPulsaPaketDataActivity has no injected members. */
    private StatusBuyPulsaPaketDataActivity injectStatusBuyPulsaPaketDataActivity2(StatusBuyPulsaPaketDataActivity instance) {
      return instance;
    }

    /** InputPhoneNumberActivity has no injected members. */
    private InputPhoneNumberActivity injectInputPhoneNumberActivity2(InputPhoneNumberActivity instance) {
      return instance;
    }

    /** DetailTransactionPpobActivity has no injected members. */
    private DetailTransactionPpobActivity injectDetailTransactionPpobActivity2(DetailTransactionPpobActivity instance) {
      return instance;
    }

    /** StatusMobilePostpaidActivity has no injected members. */
    private StatusMobilePostpaidActivity injectStatusMobilePostpaidActivity2(StatusMobilePostpaidActivity instance) {
      return instance;
    }

    /** MenuPpobActivity has no injected members. */
    private MenuPpobActivity injectMenuPpobActivity2(MenuPpobActivity instance) {
      return instance;
    }

    /** DorvoVanHistoryDetailActivity has no injected members. */
    private DorvoVanHistoryDetailActivity injectDorvoVanHistoryDetailActivity2(DorvoVanHistoryDetailActivity instance) {
      return instance;
    }

    /**
     * Every inject method returns the instance it was given, after all its members are set.
     */
    private LoanContractAgreementActivity injectLoanContractAgreementActivity2(LoanContractAgreementActivity instance) {
      LoanContractAgreementInjector.injectInteractor(instance, sessionManager.get());
      LoanContractAgreementInjector.injectPresenter(instance, provideDeviceHelper());
      return instance;
    }

    private GardenProfileActivity injectGardenProfileActivity2(GardenProfileActivity instance) {
      GardenProfileActivityInjector.setPresenter(instance, gardenProfileRepository.get());
      GardenProfileActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private FragmentStatusRegistration injectFragmentStatusRegistration2(FragmentStatusRegistration instance) {
      FragmentStatusRegistrationInjector.injectPresenter(instance, provideFarmerPresenter());
      FragmentStatusRegistrationInjector.injectStatusPresenter(instance, authPresenterProvider.get());
      FragmentStatusRegistrationInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private PriceInfoNewGlobalActivity injectPriceInfoNewGlobalActivity2(PriceInfoNewGlobalActivity instance) {
      PriceInfoNewGlobalInjector.injectPresenter(instance, providePricingPriceInfoPresenter());
      PriceInfoNewGlobalInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TrainingSearchActivity injectTrainingSearchActivity2(TrainingSearchActivity instance) {
      TrainingSearchInjector.setPresenter(instance, provideTrainingSearchPresenter());
      TrainingSearchInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private GpsnrCommunityDetailActivity injectGpsnrCommunityDetailActivity2(GpsnrCommunityDetailActivity instance) {
      GpsnrCommunityDetailInjector.injectPresenter(instance, provideCommunityCommunityPresenter());
      GpsnrCommunityDetailInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TransactionActivity injectTransactionActivity2(TransactionActivity instance) {
      TransactionActivityInjector.setPresenter(instance, transactionHistoryRepository.get());
      TransactionActivityInjector.setAdapter(instance, sessionManager.get());
      return instance;
    }

    private LoanDeliveryActivity injectLoanDeliveryActivity2(LoanDeliveryActivity instance) {
      LoanDeliveryInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      LoanDeliveryInjector.injectPresenter(instance, provideProfileLocationPresenter());
      LoanDeliveryInjector.injectRepository(instance, provideLoan2LoanSavePresenter());
      LoanDeliveryInjector.injectAddressStore(instance, sessionManager.get());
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
      ChatInboxFragmentInjector.setPresenter(instance, provideChatRoomListPresenter());
      ChatInboxFragmentInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    /**
     * Shares the mainRepositoryProvider and sessionManager wrappers with DashboardFragmentGpnsr,
     * so changing either field's type affects both dashboards.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragmentInjector.setViewModel(instance, provideWeatherWeatherPresenter());
      DashboardFragmentInjector.setMenuRepository(instance, provideFileHelper());
      DashboardFragmentInjector.setNotificationRepository(instance, provideVelbeDorPresenter());
      DashboardFragmentInjector.setChatRepository(instance, provideLowestpriceLowestPricePresenter());
      DashboardFragmentInjector.setNavigator(instance, provideProfile4ProfilePresenter());
      DashboardFragmentInjector.setPresenter(instance, new ppob.DashboardPresenter(Preconditions.checkNotNullFromComponent(appModule.getKpRepository())));
      DashboardFragmentInjector.setInboxRepository(instance, provideBralarelBralaRelPresenter());
      DashboardFragmentInjector.setDashboardNavigator(instance, melveLixPresenterFactory.get());
      DashboardFragmentInjector.setRouter(instance, provideTokenPresenter());
      DashboardFragmentInjector.setShortcutTracker(instance, sessionManager.get());
      DashboardFragmentInjector.setUpdateRepository(instance, provideHighestpriceHighestPricePresenter());
      DashboardFragmentInjector.setCounterRepository(instance, provideMediaMediaVideoPresenter());
      return instance;
    }

    private LoanHistoryDetailActivity injectLoanHistoryDetailActivity2(LoanHistoryDetailActivity instance) {
      LoanHistoryDetailActivityInjector.injectPaymentPresenter(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      LoanHistoryDetailActivityInjector.injectContractPresenter(instance, provideLoanHistoryPresenter());
      LoanHistoryDetailActivityInjector.injectLoanDetailPresenter(instance, provideLoanApplicationPresenter());
      LoanHistoryDetailActivityInjector.injectUnusedPresenter(instance, sessionManager.get());
      return instance;
    }

    private IcsResultActivity injectIcsResultActivity2(IcsResultActivity instance) {
      IcsResultActivityInjector.setPresenter(instance, dispatcherProvider.get());
      IcsResultActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanDocumentActivity injectLoanDocumentActivity2(LoanDocumentActivity instance) {
      LoanDocumentActivityInjector.injectPresenter(instance, provideLoan3LoanListPresenter());
      LoanDocumentActivityInjector.injectNavigator(instance, sessionManager.get());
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
      LoanHistoryPaymentActivityInjector.setDispatcher(instance, provideCacheHelper());
      LoanHistoryPaymentActivityInjector.setViewModel(instance, provideMediaHelper());
      LoanHistoryPaymentActivityInjector.setPagerAdapter(instance, provideLoanHistoryPresenter());
      LoanHistoryPaymentActivityInjector.setInjector(instance, sessionManager.get());
      return instance;
    }

    private LoanHistoryFragment injectLoanHistoryFragment2(LoanHistoryFragment instance) {
      LoanHistoryFragmentInjector.injectLoanPresenter(instance, provideLoanProviderPresenter());
      LoanHistoryFragmentInjector.injectPresenter(instance, provideLoan3LoanPresenter());
      LoanHistoryFragmentInjector.injectHistoryPresenter(instance, sessionManager.get());
      return instance;
    }

    private TrainingHistoryOnlineListFragment injectTrainingHistoryOnlineListFragment2(TrainingHistoryOnlineListFragment instance) {
      TrainingHistoryOnlineListFragmentInjector.setPresenter(instance, provideOnlineTrainingHistoryPresenter());
      TrainingHistoryOnlineListFragmentInjector.setAnalytics(instance, sessionManager.get());
      TrainingHistoryOnlineListFragmentInjector.setBookmarkPresenter(instance, provideBookmarkPresenter());
      return instance;
    }

    private DetailTransactionActivity injectDetailTransactionActivity2(DetailTransactionActivity instance) {
      DetailTransactionInjector.injectSecondary(instance, provideChargePresenter());
      DetailTransactionInjector.injectPresenter(instance, providePaymentPaymentPresenter());
      return instance;
    }

    /**
     * Sets the same members as DashboardFragment, minus the commodity, highest-price and banner
     * presenters. The weather and main presenters come from the GPNSR providers instead of the
     * general ones.
     */
    private DashboardFragmentGpnsr injectDashboardFragmentGpnsr2(DashboardFragmentGpnsr instance) {
      DashboardFragmentGpnsrSetters.setWeatherPresenter(instance, provideWeatherWeatherPresenter());
      DashboardFragmentGpnsrSetters.setPriceInfoPresenter(instance, providePriceinfoPriceInfoPresenter());
      DashboardFragmentGpnsrSetters.setProfilePresenter(instance, provideProfile4ProfilePresenter());
      DashboardFragmentGpnsrSetters.setBralaRelPresenter(instance, provideBralarelBralaRelPresenter());
      DashboardFragmentGpnsrSetters.setMelveLixPresenter(instance, melveLixPresenterFactory.get());
      DashboardFragmentGpnsrSetters.setDashboardPresenter(instance, new pricelist.PriceListPresenter());
      DashboardFragmentGpnsrSetters.setTokenPresenter(instance, provideTokenPresenter());
      DashboardFragmentGpnsrSetters.setAnalyticsTracker(instance, sessionManager.get());
      DashboardFragmentGpnsrSetters.setMediaVideoPresenter(instance, provideMediaMediaVideoPresenter());
      return instance;
    }

    private TrainingManualDetailActivity injectTrainingManualDetailActivity2(TrainingManualDetailActivity instance) {
      TrainingManualDetailInjector.injectDetailPresenter(instance, provideManualDetailPresenter());
      TrainingManualDetailInjector.injectBookmarkPresenter(instance, provideBookmarkPresenter());
      TrainingManualDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
      PremiumActivityInjector.injectPresenter(instance, providePremiumPresenter());
      PremiumActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private GardenPolygonActivity injectGardenPolygonActivity2(GardenPolygonActivity instance) {
      GardenPolygonActivityInjector.setPresenter(instance, provideSubscriptionPresenter());
      GardenPolygonActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TrainingManualHomeActivity injectTrainingManualHomeActivity2(TrainingManualHomeActivity instance) {
      TrainingManualHomeInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      TrainingManualHomeInjector.injectManualPresenter(instance, provideTrainingManualPresenter());
      TrainingManualHomeInjector.injectTracker(instance, sessionManager.get());
      TrainingManualHomeInjector.injectBookmarkPresenter(instance, provideManualManualActionPresenter());
      return instance;
    }

    private ChatHistoryNewFragment injectChatHistoryNewFragment2(ChatHistoryNewFragment instance) {
      ChatHistoryNewFragmentInjector.setPresenter(instance, provideChatRoomListPresenter());
      ChatHistoryNewFragmentInjector.setObserver(instance, sessionManager.get());
      return instance;
    }

    private LoanDraftFragment injectLoanDraftFragment2(LoanDraftFragment instance) {
      LoanDraftFragmentInjector.setDeletePresenter(instance, provideLoanVerifyPresenter());
      LoanDraftFragmentInjector.setDraftPresenter(instance, provideLoanProviderPresenter());
      LoanDraftFragmentInjector.setLoanProviderPresenter(instance, sessionManager.get());
      return instance;
    }

    private PriceInfoNewActivity injectPriceInfoNewActivity2(PriceInfoNewActivity instance) {
      com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewInjector.injectPriceInfoPresenter(instance, providePricePresenter());
      com.quatalia.farmerapps.ui.priceinfonew.PriceInfoNewInjector.injectFilterPresenter(instance, sessionManager.get());
      return instance;
    }

    /** Injects the members of the screens created within this component. */

    /**
     * Each inject method writes into the instance it is given and returns that same instance. Its
     * calls run top to bottom, which is also the order in which values are fetched from the
     * providers and provide methods. A new NewExpenseAdapter is built on every call, so two
     * fragments injected here never share an adapter.
     */
    private TransactionNewExpenseNonTransactionFragment injectNonTransactionExpenseFragment(
        TransactionNewExpenseNonTransactionFragment instance) {
      com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionInjector.setAdapter(instance, provideNewExpenseAdapter());
      com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionInjector.setPresenter(instance, provideExpenseExpensePresenter());
      com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction.TransactionNewExpenseNonTransactionInjector.setComponent(instance, sessionManager.get());
      return instance;
    }

    private ECertificateActivity injectECertificateActivity2(ECertificateActivity instance) {
      ECertificateActivityInjector.injectPresenter(instance, eCertificatePresenterProvider.get());
      ECertificateActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private KioskActivity injectKioskActivity2(KioskActivity instance) {
      // Three presenters plus the tracker. The account presenter comes from the same
      // provideAccountPresenter used by AccountNewFragment and AoStatusActivity, so a change there
      // reaches all three screens.
      KioskActivityInjector.injectAccountPresenter(instance, provideTokenPresenter());
      KioskActivityInjector.injectKioskPresenter(instance, kioskPresenterProvider.get());
      KioskActivityInjector.injectChatPresenter(instance, chatPresenterProvider.get());
      KioskActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private PriceInfoNewLocalDistrictActivity injectPriceInfoDistrictActivity(
        PriceInfoNewLocalDistrictActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictInjector.setPresenter(instance, provideAppPriceinfoPriceInfoPresenter());
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.PriceInfoNewLocalDistrictInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionDetailActivity injectExpenseTransactionDetailActivity2(
        TransactionNewExpenseTransactionDetailActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivityHelper.injectProfileSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivityHelper.injectPresenter(instance, provideTransactionPresenter());
      return instance;
    }

    private PriceInfoNewLocalProvinceActivity injectPriceInfoProvinceActivity2(
        PriceInfoNewLocalProvinceActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoActivityInjector.injectPresenter(instance, providePriceinfo2PriceInfoPresenter());
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoActivityInjector.injectNavigator(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionFragment injectExpenseTransactionFragment(
        TransactionNewExpenseTransactionFragment instance) {
      com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionFragmentInjector.injectPresenter(instance, provideExpense2ExpensePresenter());
      com.quatalia.farmerapps.ui.transactionnew.expense.transaction.TransactionFragmentInjector.injectHelper(instance, sessionManager.get());
      return instance;
    }

    private ECertificateNewActivity injectECertificateNewActivity2(ECertificateNewActivity instance) {
      ECertificateNewActivityInjector.injectActivityHelper(instance, sessionManager.get());
      ECertificateNewActivityInjector.injectPresenter(instance, provideECertificatePresenter());
      return instance;
    }

    private KioskDetailProductFragment injectKioskDetailProductFragment2(KioskDetailProductFragment instance) {
      KioskDetailProductFragmentInjector.setEventBus(instance, sessionManager.get());
      KioskDetailProductFragmentInjector.setPresenter(instance, provideKioskPresenter());
      return instance;
    }

    private ProductDetailActivity injectProductDetailActivity2(ProductDetailActivity instance) {
      com.quatalia.farmerapps.ui.product.ProductDetailInjector.injectPresenter(instance, provideProductProductDetailPresenter());
      com.quatalia.farmerapps.ui.product.ProductDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionStatusTrackingActivity injectExpenseStatusTrackingActivity2(
        TransactionNewExpenseTransactionStatusTrackingActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseStatusTrackingInjector.injectStatusTrackingPresenter(instance, provideExpenseStatusPresenter());
      com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseStatusTrackingInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private KioskDetailServiceFragment injectKioskDetailServiceFragment2(KioskDetailServiceFragment instance) {
      KioskDetailServiceFragmentInjector.setEventBus(instance, sessionManager.get());
      KioskDetailServiceFragmentInjector.setPresenter(instance, provideKiosk2KioskPresenter());
      return instance;
    }

    /**
     * This screen gets a presenter and its own ProductAdapter but no analytics tracker, unlike
     * ProductListActivity.
     */
    private ProductFavoriteActivity injectProductFavoriteActivity2(ProductFavoriteActivity instance) {
      com.quatalia.farmerapps.ui.product.ProductFavoriteInjector.injectAdapter(instance, provideProductAdapter());
      com.quatalia.farmerapps.ui.product.ProductFavoriteInjector.injectPresenter(instance, provideProductListPresenter());
      return instance;
    }

    private MibeRiaDisbursementHistoryActivity injectInsuranceDisbursementHistoryActivity(
        MibeRiaDisbursementHistoryActivity instance) {
      com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryInjector.setPresenter(instance, provideDisbursement2DisbursementHistoryPresenter());
      com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryInjector.setSessionPresenter(instance, sessionManager.get());
      return instance;
    }

    private ProductListActivity injectProductListActivity2(ProductListActivity instance) {
      com.quatalia.farmerapps.ui.product.ProductListInjector.injectAdapter(instance, provideProductAdapter());
      com.quatalia.farmerapps.ui.product.ProductListInjector.injectPresenter(instance, productSearchPresenterFactory.get());
      com.quatalia.farmerapps.ui.product.ProductListInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    /**
     * Home and FAQ presenters come from separate provide methods. This screen takes no analytics
     * tracker.
     */
    private MibeRiaHomeActivity injectMibeRiaHomeActivity2(MibeRiaHomeActivity instance) {
      com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivityFieldsKt.setPresenter(instance, provideInsurancePresenter());
      com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivityFieldsKt.setInteractor(instance, provideFaqMibeRiaPresenter());
      return instance;
    }

    private LoanProductListActivity injectLoanProductListActivity2(LoanProductListActivity instance) {
      LoanProductListActivityInjector.injectAdapter(instance, provideLoanProductAdapter());
      LoanProductListActivityInjector.injectPresenter(instance, productSearchPresenterFactory.get());
      LoanProductListActivityInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private ProfileBankAccountActivity injectProfileBankAccountActivity2(ProfileBankAccountActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountInjector.setDeletePresenter(instance, provideBankaccount2BankAccountAddPresenter());
      com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountInjector.setBankAccountPresenter(instance, provideBankaccount2BankAccountPresenter());
      return instance;
    }

    /**
     * Four members are set. The repository is fetched last, after both presenters and the tracker.
     */
    private AccountNewFragment injectAccountNewFragment2(AccountNewFragment instance) {
      com.quatalia.farmerapps.ui.accountnew.AccountNewFragmentAccessor.setUserSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.accountnew.AccountNewFragmentAccessor.setAccountController(instance, provideAppProfile3ProfilePresenter());
      com.quatalia.farmerapps.ui.accountnew.AccountNewFragmentAccessor.setMainPresenter(instance, provideTraderPresenter());
      com.quatalia.farmerapps.ui.accountnew.AccountNewFragmentAccessor.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private KioskProductFragment injectKioskProductFragment2(KioskProductFragment instance) {
      com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragmentBinder.injectPresenter(instance, provideKioskCategoryProductPresenter());
      com.quatalia.farmerapps.ui.kiosknew.product.KioskProductFragmentBinder.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private LoanProviderActivity injectLoanProviderActivity2(LoanProviderActivity instance) {
      LoanProviderActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanProviderActivityInjector.injectPresenter(instance, provideLoan4LoanProviderPresenter());
      return instance;
    }

    private TransactionNewSalesNonTransactionFragment injectSalesNonTransactionFragment(
        TransactionNewSalesNonTransactionFragment instance) {
      com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NonTransactionFragmentInjector.injectPresenter(instance, salesPresenterProvider.get());
      com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NonTransactionFragmentInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private AgriInputAddActivity injectAgriInputAddActivity2(AgriInputAddActivity instance) {
      com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddInjector.injectSessionHelper(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddInjector.injectPresenter(instance, provideDalleMexPresenter());
      return instance;
    }

    private ExpenseAddActivity injectExpenseAddActivity2(ExpenseAddActivity instance) {
      com.quatalia.farmerapps.ui.expense.ExpenseAddActivity_MembersInjector.injectPresenter(instance, provideExpenseCategoryPresenter());
      com.quatalia.farmerapps.ui.expense.ExpenseAddActivity_MembersInjector.injectDataHelper(instance, provideExpenseSavePresenter());
      return instance;
    }

    private KioskProductListActivity injectKioskProductListActivity2(KioskProductListActivity instance) {
      com.quatalia.farmerapps.ui.kiosk.KioskProductListActivitySetters.injectProductAdapter(instance, provideProductAdapter());
      com.quatalia.farmerapps.ui.kiosk.KioskProductListActivitySetters.injectPresenter(instance, productSearchPresenterFactory.get());
      com.quatalia.farmerapps.ui.kiosk.KioskProductListActivitySetters.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private LoanStatusActivity injectLoanStatusActivity2(LoanStatusActivity instance) {
      LoanStatusActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanStatusActivityInjector.injectPresenter(instance, provideLoanStatusPresenter());
      return instance;
    }

    private ProfileCertificationFragment injectProfileCertificationFragment2(ProfileCertificationFragment instance) {
      ProfileCertificationFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ProfileCertificationFragmentInjector.injectPresenter(instance, provideProfileCertificationPresenter());
      // The repository is set after the presenter, through the same Preconditions.d path used for
      // every other screen that takes a repository.
      ProfileCertificationFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
      return instance;
    }

    private TransactionNewSalesTransactionFragment injectSalesTransactionFragment2(
        TransactionNewSalesTransactionFragment instance) {
      TransactionNewSalesTransactionFragmentInjector.setPresenter(instance, provideTransaction2TransactionPresenter());
      TransactionNewSalesTransactionFragmentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private AgriInputHomeActivity injectAgriInputHomeActivity2(AgriInputHomeActivity instance) {
      // The home presenter and the farm presenter come from separate provide methods and are
      // injected after the tracker.
      AgriInputHomeActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AgriInputHomeActivityInjector.injectPresenter(instance, provideAgriInputHomePresenter());
      AgriInputHomeActivityInjector.injectFarmPresenter(instance, provideItemListPresenter());
      return instance;
    }

    private ExpenseListActivity injectExpenseListActivity2(ExpenseListActivity instance) {
      com.quatalia.farmerapps.ui.expense.ExpenseListActivity_MembersInjector.injectPresenter(instance, provideExpenseExpenseListPresenter());
      com.quatalia.farmerapps.ui.expense.ExpenseListActivity_MembersInjector.injectAdapter(instance, provideExpenseAdapter());
      com.quatalia.farmerapps.ui.expense.ExpenseListActivity_MembersInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private GarsaNiaDetailActivity injectGarsaNiaDetailActivity2(GarsaNiaDetailActivity instance) {
      GarsaNiaDetailActivityInjector.setAnalyticsTracker(instance, sessionManager.get());
      GarsaNiaDetailActivityInjector.setPresenter(instance, provideGarsaniaGarsaNiaPresenter());
      return instance;
    }

    private ProfileDetailActivity injectProfileDetailActivity2(ProfileDetailActivity instance) {
      ProfileDetailActivityInjector.setDetailPresenter(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      ProfileDetailActivityInjector.setDetailRouter(instance, provideProfile3ProfilePresenter());
      ProfileDetailActivityInjector.setDetailBus(instance, sessionManager.get());
      return instance;
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity2(UpdatePasswordActivity instance) {
      com.quatalia.farmerapps.ui.update_password.UpdatePasswordInjector.setPresenter(instance, provideRequestResultPresenter());
      com.quatalia.farmerapps.ui.update_password.UpdatePasswordInjector.setLoader(instance, provideVerificationFarmerVerificationPresenter());
      return instance;
    }

    private AoDetailActivity injectAoDetailActivity2(AoDetailActivity instance) {
      com.quatalia.farmerapps.ui.ao_status.AoDetailInjector.setAdapter(instance, provideAoDetailAdapter());
      com.quatalia.farmerapps.ui.ao_status.AoDetailInjector.setDetailPresenter(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.ao_status.AoDetailInjector.setPresenter(instance, provideAoDetailPresenter());
      return instance;
    }

    private GarsaNiaFragment injectGarsaNiaFragment2(GarsaNiaFragment instance) {
      GarsaNiaFragmentInjector.setPresenter(instance, provideKiosk2GarsaNiaPresenter());
      GarsaNiaFragmentInjector.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanSummaryActivity injectLoanSummaryActivity2(LoanSummaryActivity instance) {
      LoanSummaryActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanSummaryActivityInjector.injectPresenter(instance, provideLoan2LoanSavePresenter());
      return instance;
    }

    private ProfileFarmerDetailFragment injectProfileFarmerDetailFragment2(ProfileFarmerDetailFragment instance) {
      ProfileFarmerDetailFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ProfileFarmerDetailFragmentInjector.injectPresenter(instance, provideProfileFarmerDetailPresenter());
      ProfileFarmerDetailFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
      return instance;
    }

    private AoStatusActivity injectAoStatusActivity2(AoStatusActivity instance) {
      com.quatalia.farmerapps.ui.ao_status.AoStatusInjector.setAdapter(instance, provideAoAdapter());
      com.quatalia.farmerapps.ui.ao_status.AoStatusInjector.setViewModel(instance, provideTokenPresenter());
      com.quatalia.farmerapps.ui.ao_status.AoStatusInjector.setDetailPresenter(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.ao_status.AoStatusInjector.setPresenter(instance, provideAoDetailPresenter());
      return instance;
    }

    private LoanTenorActivity injectLoanTenorActivity2(LoanTenorActivity instance) {
      com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivityAccessor.injectLoanViewModel(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.loan.tenor.LoanTenorActivityAccessor.injectLoanRepository(instance, sessionManager.get());
      return instance;
    }

    private RaldaDexDetailFragment injectRaldaDexDetailFragment2(RaldaDexDetailFragment instance) {
      RaldaDexDetailFragmentInjector.setPresenter(instance, provideReceiptHelper());
      RaldaDexDetailFragmentInjector.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    // Members injection for the screens of the config-persistent scope.
    /**
     * Every inject method fills the fields of a screen that already exists and returns that same
     * object, so a caller can inject and keep using the result in one expression. A screen's
     * injected fields are unset until its method here has run.
     */
    /** The password and social sign-in screen: the tracker and a helper of its own. */
    private SigninActivity injectSigninActivity2(SigninActivity instance) {
      SigninActivityInjector.setAnalyticsTracker(instance, sessionManager.get());
      SigninActivityInjector.setLifecycleHelper(instance, new ActivityLifecycleHelper());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // The setter names do not follow the types. The auth presenter goes in as the request
      // handler, the app repository as the session state, and the tracker as the token store.
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setRequestHandler(instance, authPresenterProvider.get());
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setSessionState(instance, Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setTokenStore(instance, sessionManager.get());
      return instance;
    }

    private SigninNewActivity injectSigninNewActivity2(SigninNewActivity instance) {
      com.quatalia.farmerapps.ui.signin.newui.SigninNewActivityFieldSetter.setWeatherData(instance, provideSettingsPresenter());
      com.quatalia.farmerapps.ui.signin.newui.SigninNewActivityFieldSetter.setForecastData(instance, sessionManager.get());
      return instance;
    }

    private LoginNewActivity injectLoginNewActivity2(LoginNewActivity instance) {
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.injectProfilePresenter(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.injectLoginPresenter(instance, provideLoginPresenter());
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.injectSessionPresenter(instance, provideUserProfilePresenter());
      com.quatalia.farmerapps.ui.loginnew.LoginNewActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private RegisterGpnsrActivity injectRegisterGpnsrActivity2(RegisterGpnsrActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivityInjector.setAnalytics(instance, provideRegistration2RegistrationPresenter());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivityInjector.setImageLoader(instance, sessionManager.get());
      return instance;
    }

    private LoginGpnsrActivity injectLoginGpnsrActivity2(LoginGpnsrActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setRepository(instance, authPresenterProvider.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setImageLoader(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setAnalytics(instance, provideGpsnrRegistrationPresenter());
      return instance;
    }

    /**
     * The only screen in the gpnsr group that gets no tracker.
     */
    private ForgetPasswordGpnsrActivity injectForgetPasswordGpnsrActivity2(ForgetPasswordGpnsrActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setFirstState(instance, DaggerConfigPersistentComponent.this.provideRegistrationPresenter());
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setSecondState(instance, provideForgetPasswordOtpPresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setAnalytics(instance, appReviewPresenterProvider.get());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setNavigator(instance, provideProfile4ProfilePresenter());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setShortcutTracker(instance, sessionManager.get());
      return instance;
    }

    private MessageDetailActivity injectMessageDetailActivity2(MessageDetailActivity instance) {
      com.quatalia.farmerapps.ui.message_detail.MessageDetailInjector.setPresenter(instance, messagePresenterProvider.get());
      com.quatalia.farmerapps.ui.message_detail.MessageDetailInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private KnowledgeVideoActivity injectKnowledgeVideoActivity2(KnowledgeVideoActivity instance) {
      com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivityInjector.setPresenter(instance, videoPresenterProvider.get());
      com.quatalia.farmerapps.ui.knowledge_video.KnowledgeVideoActivityInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private YuuPlayerFullscreen injectYuuPlayerFullscreen2(YuuPlayerFullscreen instance) {
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setVideoPresenter(instance, news2PresenterProvider.get());
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private KnowledgeManualActivity injectKnowledgeManualActivity2(KnowledgeManualActivity instance) {
      com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualFieldSetter.setPresenter(instance, manualPresenterProvider.get());
      com.quatalia.farmerapps.ui.knowledge_manual.KnowledgeManualFieldSetter.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      com.quatalia.farmerapps.ui.media.ArticleFragmentInjector.setPresenter(instance, articlePresenterProvider.get());
      com.quatalia.farmerapps.ui.media.ArticleFragmentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private VideoFragment injectVideoFragment2(VideoFragment instance) {
      com.quatalia.farmerapps.ui.media.VideoFragmentInjector.setPresenter(instance, videoPresenterProvider.get());
      com.quatalia.farmerapps.ui.media.VideoFragmentInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ForecastActivity injectForecastActivity2(ForecastActivity instance) {
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setPresenter(instance, weatherPresenterProvider.get());
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setTracker(instance, sessionManager.get());
      // A new ForecastAdapter is built for each injection, so two ForecastActivity instances never
      // share an adapter or its items.
      com.quatalia.farmerapps.ui.forecast.ForecastActivityFields.setAdapter(instance, new ForecastAdapter());
      return instance;
    }

    private ForecastDetailActivity injectForecastDetailActivity2(ForecastDetailActivity instance) {
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setPresenter(instance, weatherPresenterProvider.get());
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setTracker(instance, sessionManager.get());
      // The do and don't adapters are two distinct new objects. Each ForecastDetailActivity gets
      // its own pair.
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setDoAdapter(instance, new AdvisorDodapter());
      com.quatalia.farmerapps.ui.forecast.ForecastDetailFields.setDontAdapter(instance, new AdvisorDontdapter());
      return instance;
    }

    private ForecastNewActivity injectForecastNewActivity2(ForecastNewActivity instance) {
      com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivityInjector.injectListener(instance, provideWeatherAdvisorPresenter());
      com.quatalia.farmerapps.ui.forecastnew.ForecastNewActivityInjector.injectNavigator(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorDetailActivity injectVelbeDorDetailActivity2(VelbeDorDetailActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivityInjector.setNavigator(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivityInjector.setPresenter(instance, providePremiumTransactionPresenter());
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
      com.quatalia.farmerapps.ui.profilenew.premiumpointmars.AlsaTecPointMarsInjector.setPointRouter(instance, sessionManager.get());
      return instance;
    }

    private AlsaTecPointActivity injectAlsaTecPointActivity2(AlsaTecPointActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivityInjector.setPresenter(instance, premiumPointPresenter());
      com.quatalia.farmerapps.ui.profilenew.premiumpoint.AlsaTecPointActivityInjector.setAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private ProfileNewActivity injectProfileNewActivity2(ProfileNewActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.ProfileNewActivityInjector.setPresenter(instance, melveLixPresenterFactory.get());
      com.quatalia.farmerapps.ui.profilenew.ProfileNewActivityInjector.setRouter(instance, sessionManager.get());
      return instance;
    }

    private FinancialRecordAddTransactionActivity injectFinancialRecordAddTransactionActivity2(FinancialRecordAddTransactionActivity instance) {
      com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionInjector.injectDataHelper(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionInjector.injectPresenter(instance, provideAddtransactionAddTransactionPresenter());
      return instance;
    }

    private MelveLixActivity injectMelveLixActivity2(MelveLixActivity instance) {
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.injectTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.injectPresenter(instance, profilePresenterProvider.get());
      return instance;
    }

    private FieldAgentActivity injectFieldAgentActivity2(FieldAgentActivity instance) {
      // kioskDataPresenter() is also given to MapTraderActivity, which pairs it with a trader
      // presenter.
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectDataLoader(instance, provideTokenPresenter());
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectFieldAgentPresenter(instance, fieldAgentPresenterProvider.get());
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private FinancialRecordCalendarActivity injectFinancialRecordCalendarActivity2(FinancialRecordCalendarActivity instance) {
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectPresenter(instance, provideFinancialRecordCalendarPresenter());
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectSecondDependency(instance, provideComplainTransactionComplainPresenter());
      com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivityInjector.injectRootDependency(instance, sessionManager.get());
      return instance;
    }

    private FinancialRecordListActivity injectFinancialRecordListActivity2(FinancialRecordListActivity instance) {
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setListPresenter(instance, provideFinancialRecordPresenter());
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setActionPresenter(instance, provideComplainTransactionComplainPresenter());
      com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListInjector.setHelper(instance, sessionManager.get());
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
      com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivityInjector.setListener(instance, provideMediaMediaVideoPresenter());
      com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivityInjector.setSecondaryHandler(instance, sessionManager.get());
      return instance;
    }

    private MediaNewVideoDetailActivity injectMediaNewVideoDetailActivity2(MediaNewVideoDetailActivity instance) {
      com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailInjector.injectPresenter(instance, videoDetailPresenter());
      com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private BuyItemAddressActivity injectBuyItemAddressActivity2(BuyItemAddressActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivityMembersInjector.injectPresenter(instance, provideAddressPresenter());
      com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivityMembersInjector.injectSessionStore(instance, sessionManager.get());
      return instance;
    }

    private BuyItemAddressDetailActivity injectBuyItemAddressDetailActivity2(BuyItemAddressDetailActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectPresenter(instance, provideBuyItemAddressPresenter());
      com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailInjector.injectBuyItemStore(instance, provideBankaccount2BankAccountAddPresenter());
      return instance;
    }

    private BuyItemCartFragment injectBuyItemCartFragment2(BuyItemCartFragment instance) {
      com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartBinder.setPresenter(instance, provideCartBuyItemCartPresenter());
      com.quatalia.farmerapps.ui.buyitem.cart.BuyItemCartBinder.setCartEventHandler(instance, sessionManager.get());
      return instance;
    }

    private BuyItemCheckoutActivity injectBuyItemCheckoutActivity2(BuyItemCheckoutActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutInjector.injectPresenter(instance, provideCheckoutPresenter());
      com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutInjector.injectDispatcher(instance, sessionManager.get());
      return instance;
    }

    private BuyItemMainActivity injectBuyItemMainActivity2(BuyItemMainActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainInjector.injectPresenter(instance, provideBuycartBuyItemCartPresenter());
      com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainInjector.injectNavigator(instance, sessionManager.get());
      return instance;
    }

    private MapTraderActivity injectMapTraderActivity2(MapTraderActivity instance) {
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.injectTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.injectLifecycleHelper(instance, provideTrader2TraderPresenter());
      com.quatalia.farmerapps.ui.tradernew.map.MapTraderActivityMembersInjector.injectPresenter(instance, provideTokenPresenter());
      return instance;
    }

    private FarmerTipFragment injectFarmerTipFragment2(FarmerTipFragment instance) {
      com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipInjector.setPresenter(instance, farmerTipPresenter());
      com.quatalia.farmerapps.ui.transactionnew.sales.farmertip.FarmerTipInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private ManualUpdateActivity injectManualUpdateActivity2(ManualUpdateActivity instance) {
      com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity_Injector.injectPrimary(instance, provideManualUpdatePresenter());
      com.quatalia.farmerapps.ui.manualupdate.ManualUpdateActivity_Injector.injectSecondary(instance, provideUserValidationPresenter());
      return instance;
    }

    private FragmentAddReferalCode injectFragmentAddReferalCode2(FragmentAddReferalCode instance) {
      com.quatalia.farmerapps.ui.registration.FragmentAddReferalCodeInjector.setAnalytics(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.registration.FragmentAddReferalCodeInjector.setPresenter(instance, referralPresenter());
      return instance;
    }

    // Member injection for the app's activities and fragments.
    private VelbeDorProductCartActivity injectVelbeDorProductCartActivity2(VelbeDorProductCartActivity instance) {
      VelbeDorProductCartInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      VelbeDorProductCartInjector.injectCartController(instance, provideLowestpriceLowestPricePresenter());
      VelbeDorProductCartInjector.injectCartHelper(instance, providePremiumPremiumCartPresenter());
      VelbeDorProductCartInjector.injectCartPresenter(instance, provideVelbedorVelbeDorRecommendationPresenter());
      VelbeDorProductCartInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorProductListActivity injectVelbeDorProductListActivity2(VelbeDorProductListActivity instance) {
      // The tracker goes in through setHelper and the cart presenter through setPresenter.
      VelbeDorProductListInjector.setHelper(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      VelbeDorProductListInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.providePremiumCartPresenter());
      return instance;
    }

    private VelbeDorSummaryActivity injectVelbeDorSummaryActivity2(VelbeDorSummaryActivity instance) {
      // setPresenter receives the tracker and setSession the point presenter. The argument
      // types, not the setter names, decide which field each call fills.
      VelbeDorSummaryInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      VelbeDorSummaryInjector.setSession(instance, DaggerConfigPersistentComponent.this.provideVelbeDorPointPresenter());
      return instance;
    }

    private ListFieldAgentActivity injectListFieldAgentActivity2(ListFieldAgentActivity instance) {
      FieldAgentListInjector.injectService(instance, DaggerConfigPersistentComponent.this.provideFieldAgentListPresenter());
      FieldAgentListInjector.injectTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private ListNotificationGpnsrFragment injectListNotificationGpnsrFragment2(ListNotificationGpnsrFragment instance) {
      ListNotificationGpnsrFragmentInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideNotificationPresenter());
      ListNotificationGpnsrFragmentInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private BrileLorNewActivity injectBrileLorNewActivity2(BrileLorNewActivity instance) {
      // setInteractor gets the weather presenter, setRepository the tracker, and
      // setPresenter the repository from appModule.
      BrileLorNewActivityInjector.setInteractor(instance, provideBrileLorPresenter());
      BrileLorNewActivityInjector.setRepository(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BrileLorNewActivityInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      return instance;
    }

    private TraderActivity injectTraderActivity2(TraderActivity instance) {
      TraderActivityInjector.setPartnerPresenter(instance, DaggerConfigPersistentComponent.this.provideTraderPresenter());
      // setLocationPresenter receives the PartnerPresenter from partnerPresenterProvider, not
      // a provide call.
      TraderActivityInjector.setLocationPresenter(instance, DaggerConfigPersistentComponent.this.partnerPresenterProvider.get());
      TraderActivityInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TraderDetailActivity injectTraderDetailActivity2(TraderDetailActivity instance) {
      // The presenter here is the DashboardPresenter from dashboardPresenterProvider, unlike the
      // other trader screens, which use provide methods.
      TraderDetailInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.dashboardPresenterProvider.get());
      TraderDetailInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TraderListActivity injectTraderListActivity2(TraderListActivity instance) {
      TraderListInjector.injectPresenter(instance, provideTrader2TraderPresenter());
      TraderListInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private TraderTodayPriceActivity injectTraderTodayPriceActivity2(TraderTodayPriceActivity instance) {
      TraderTodayPriceActivityInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideTraderTodayPricePresenter());
      TraderTodayPriceActivityInjector.setSessionHelper(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TraderPriceHistoryActivity injectTraderPriceHistoryActivity2(TraderPriceHistoryActivity instance) {
      TraderPriceHistoryInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideTraderPriceHistoryPresenter());
      TraderPriceHistoryInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TraderNewDetailActivity injectTraderNewDetailActivity2(TraderNewDetailActivity instance) {
      TraderNewDetailInjector.injectPresenter(instance, provideTraderTraderPresenter());
      TraderNewDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private TraderNewMapActivity injectTraderNewMapActivity2(TraderNewMapActivity instance) {
      TraderNewMapActivityInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      TraderNewMapActivityInjector.injectPresenter(instance, provideTraderNewMapPresenter());
      return instance;
    }

    /**
     * Both presenters come from provide methods. Neither the factory fields nor appModule are
     * used for this screen.
     */
    private MyFarmListActivity injectMyFarmListActivity2(MyFarmListActivity instance) {
      MyFarmListInjector.injectLanriNorPresenter(instance, provideLanriNorPresenter());
      MyFarmListInjector.injectLandDetailPresenter(instance, provideDisposingPresenter());
      return instance;
    }

    private MyFarmAddActivity injectMyFarmAddActivity2(MyFarmAddActivity instance) {
      MyFarmInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideMyFarmAddPresenter());
      MyFarmInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      return instance;
    }

    private MyFarmDalleMexListActivity injectDalleMexListActivity(MyFarmDalleMexListActivity instance) {
      MyFarmDalleMexListInjector.injectProductCategoryPresenter(instance, provideDallemexDalleMexPresenter());
      MyFarmDalleMexListInjector.injectDiComponent(instance, sessionManager.get());
      MyFarmDalleMexListInjector.injectSeedListPresenter(instance, provideSeedsDalleMexPresenter());
      return instance;
    }

    private MyFarmDalleMexAddStockActivity injectDalleMexAddStockActivity(MyFarmDalleMexAddStockActivity instance) {
      MyFarmDalleMexAddStockInjector.injectSessionHelper(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      MyFarmDalleMexAddStockInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideDalleMexStockPresenter());
      return instance;
    }

    private MyFarmDalleMexAddReasonActivity injectDalleMexAddReasonActivity(MyFarmDalleMexAddReasonActivity instance) {
      MyFarmDalleMexAddReasonInjector.injectSessionHelper(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      // injectPresenter receives the document upload presenter, and injectFormValidator
      // receives the seed distribution reason presenter.
      MyFarmDalleMexAddReasonInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideDocumentUploadPresenter());
      MyFarmDalleMexAddReasonInjector.injectFormValidator(instance, DaggerConfigPersistentComponent.this.provideDalleMexReasonPresenter());
      return instance;
    }

    private MyFarmDalleMexDetailActivity injectDalleMexDetailActivity(MyFarmDalleMexDetailActivity instance) {
      // injectViewModel receives the tracker, the same as on the trader detail screen.
      DalleMexDetailInjector.injectViewModel(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      DalleMexDetailInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideDalleMexDetailPresenter());
      return instance;
    }

    private BuyItemShopProductFragment injectShopProductFragment(BuyItemShopProductFragment instance) {
      BuyItemShopProductFragmentInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemShopProductPresenter());
      // setSecondaryPresenter receives the tracker.
      BuyItemShopProductFragmentInjector.setSecondaryPresenter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private BuyItemShopSellerFragment injectShopSellerFragment(BuyItemShopSellerFragment instance) {
      BuyItemShopSellerFragmentInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemShopSellerPresenter());
      BuyItemShopSellerFragmentInjector.injectTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private BuyItemShopSellerDetailActivity injectShopSellerDetailActivity(BuyItemShopSellerDetailActivity instance) {
      // The tracker goes in through injectRouter. provideGarsaNiaPresenter also feeds the
      // profile fragment, so whether the activity and fragment share one presenter depends
      // on that method.
      com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity_MembersInjector.injectRouter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      com.quatalia.farmerapps.ui.buyitem.sellerdetail.BuyItemShopSellerDetailActivity_MembersInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideGarsaNiaPresenter());
      return instance;
    }

    private BuyItemShopSellerDetailProductFragment injectSellerDetailProductFragment(BuyItemShopSellerDetailProductFragment instance) {
      BuyItemShopSellerDetailProductFragmentInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemShopSellerDetailProductPresenter());
      BuyItemShopSellerDetailProductFragmentInjector.injectHelper(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private BuyItemShopSellerDetailProfileFragment injectSellerDetailProfileFragment(BuyItemShopSellerDetailProfileFragment instance) {
      // setPresenter receives the tracker and setDetailPresenter the kiosk seller presenter,
      // the reverse of what the names suggest.
      BuyItemShopSellerDetailProfileFragmentInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BuyItemShopSellerDetailProfileFragmentInjector.setDetailPresenter(instance, DaggerConfigPersistentComponent.this.provideGarsaNiaPresenter());
      return instance;
    }

    private BuyItemShopSellerDetailServiceFragment injectSellerDetailServiceFragment(BuyItemShopSellerDetailServiceFragment instance) {
      BuyItemShopSellerDetailServiceFragmentInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemShopSellerDetailServicePresenter());
      // setLifecyclePresenter receives the tracker.
      BuyItemShopSellerDetailServiceFragmentInjector.setLifecyclePresenter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TrainingActivity injectTrainingActivity2(TrainingActivity instance) {
      // The TrainingPresenter comes from the training2PresenterProvider factory.
      TrainingActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.training2PresenterProvider.get());
      TrainingActivityInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private BuyItemProductDetailActivity injectProductDetailActivity(BuyItemProductDetailActivity instance) {
      // injectRouter receives the tracker. The screen then gets two separate presenters, one
      // for product detail and one for the cart.
      com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailInjector.injectRouter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemProductDetailPresenter());
      com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailInjector.injectCartPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemCartPresenter());
      return instance;
    }

    private BuyItemPaymentMethodActivity injectPaymentMethodActivity(BuyItemPaymentMethodActivity instance) {
      // The tracker goes in through injectRouter here and through injectNavigator on the
      // payment instruction screen.
      BuyItemPaymentMethodActivityInjector.injectRouter(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BuyItemPaymentMethodActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemPaymentMethodPresenter());
      return instance;
    }

    private BuyItemPaymentInstructionActivity injectPaymentInstructionActivity(BuyItemPaymentInstructionActivity instance) {
      BuyItemPaymentInstructionInjector.injectNavigator(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BuyItemPaymentInstructionInjector.injectPresenter(instance, provideBuyItemPaymentInstructionPresenter());
      return instance;
    }

    private BuyItemTransactionDetailActivity injectTransactionDetailActivity(BuyItemTransactionDetailActivity instance) {
      BuyItemTransactionDetailActivityInjector.injectComponent(instance, sessionManager.get());
      BuyItemTransactionDetailActivityInjector.injectPresenter(instance, provideBuyItemTransactionDetailPresenter());
      return instance;
    }

    private BuyItemStatusTrackingActivity injectStatusTrackingActivity(BuyItemStatusTrackingActivity instance) {
      BuyItemStatusTrackingInjector.injectTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BuyItemStatusTrackingInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemStatusPresenter());
      return instance;
    }

    private MyPurchaseActivity injectMyPurchaseActivity2(MyPurchaseActivity instance) {
      // injectNavigator receives the tracker.
      MyPurchaseActivityMembersInjector.injectNavigator(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      MyPurchaseActivityMembersInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideMyPurchasePresenter());
      return instance;
    }

    private MySalesActivity injectMySalesActivity2(MySalesActivity instance) {
      // injectInjector receives the tracker. The sales action presenter comes from
      // provideTransactionComplainPresenter, not a sales-named method.
      MySalesActivity_MembersInjector.injectInjector(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      MySalesActivity_MembersInjector.injectSalesPresenter(instance, DaggerConfigPersistentComponent.this.provideMySalesPresenter());
      MySalesActivity_MembersInjector.injectSalesActionPresenter(instance, DaggerConfigPersistentComponent.this.provideTransactionComplainPresenter());
      return instance;
    }

    private FragmentPreviewNumber injectPreviewNumberFragment(FragmentPreviewNumber instance) {
      // The preview and OTP confirmation fragments both call
      // provideFarmerVerificationPresenter. Changing that method affects both steps of the
      // phone number change.
      FragmentPreviewNumberInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideFarmerVerificationPresenter());
      FragmentPreviewNumberInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentConfirmCode injectConfirmCodeFragment(FragmentConfirmCode instance) {
      // This uses provideRegistrationPresenter. That is a different method from
      // provideRegisterPresenter, which the register fragments use, and from
      // provideRegistrationCheckPresenter.
      ConfirmCodeInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideRegistrationPresenter());
      ConfirmCodeInjector.injectTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentConfirmOtp injectConfirmOtpFragment(FragmentConfirmOtp instance) {
      FragmentConfirmOtpInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideFarmerVerificationPresenter());
      FragmentConfirmOtpInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentRegister1 injectRegister1Fragment(FragmentRegister1 instance) {
      // injectNavigationHandler receives the register presenter. The phone check fragment
      // and all three register steps take it from the same provide method.
      Register1FieldSetter.injectNavigationHandler(instance, DaggerConfigPersistentComponent.this.provideRegisterPresenter());
      Register1FieldSetter.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentCheckPhoneNumber injectCheckPhoneNumberFragment(FragmentCheckPhoneNumber instance) {
      CheckPhoneNumberFieldSetter.injectNavigationHandler(instance, DaggerConfigPersistentComponent.this.provideRegisterPresenter());
      CheckPhoneNumberFieldSetter.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentRegister2 injectRegister2Fragment(FragmentRegister2 instance) {
      Register2FieldSetter.injectNavigationHandler(instance, DaggerConfigPersistentComponent.this.provideRegisterPresenter());
      Register2FieldSetter.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentRegister3 injectRegister3Fragment(FragmentRegister3 instance) {
      Register3FieldSetter.injectNavigationHandler(instance, DaggerConfigPersistentComponent.this.provideRegisterPresenter());
      Register3FieldSetter.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentCheckPhoneOrFarmerId injectCheckPhoneOrFarmerIdFragment(FragmentCheckPhoneOrFarmerId instance) {
      // The phone-or-id check, phone confirmation and OTP input fragments all take their
      // presenter from provideRegistrationCheckPresenter and their tracker from
      // sessionManager.
      FragmentCheckPhoneOrFarmerIdInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideRegistrationCheckPresenter());
      FragmentCheckPhoneOrFarmerIdInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentConfirmPhoneNumber injectConfirmPhoneNumberFragment(FragmentConfirmPhoneNumber instance) {
      FragmentConfirmPhoneNumberInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideRegistrationCheckPresenter());
      FragmentConfirmPhoneNumberInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private FragmentInputOtp injectInputOtpFragment(FragmentInputOtp instance) {
      FragmentInputOtpInjector.injectAnalytics(instance, sessionManager.get());
      FragmentInputOtpInjector.injectPresenter(instance, provideFarmerPresenter());
      return instance;
    }

    /** Injects the members of the activities and fragments of this component. */

    /**
     * A non-static inner class, so everything it hands out comes from the enclosing component's
     * factory fields and appModule.
     */
    private ActivityComponentImpl(
        app.di3.ActivityHolder activity) {}

    private LoanTermConditionActivity injectLoanTermConditionActivity2(LoanTermConditionActivity instance) {
      com.quatalia.farmerapps.ui.loan.termcondition.LoanTermConditionInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private HistoryDorvoVanActivity injectHistoryDorvoVanActivity2(HistoryDorvoVanActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanPresenterBinder.bindPresenter(instance, provideDorvoVanPresenter());
      return instance;
    }

    private LoanPaymentMethodActivity injectLoanPaymentMethodActivity2(LoanPaymentMethodActivity instance) {
      com.quatalia.farmerapps.ui.loan.paymentmethod.LoanPaymentMethodActivityInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private BottomSheetFilterPriceInfoNewLocalDistrictDialog injectBottomSheetFilterPriceInfoNewLocalDistrictDialog2(BottomSheetFilterPriceInfoNewLocalDistrictDialog instance) {
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district.DialogPresenterInjector.setPresenter(instance, providePriceinfoPriceInfoDistrictPresenter());
      return instance;
    }

    private DorvoVanTransactionProductActivity injectDorvoVanTransactionProductActivity2(DorvoVanTransactionProductActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivityInjector.inject(instance, provideVeltavexDorvoVanPresenter());
      return instance;
    }

    private LoanProductActivity injectLoanProductActivity2(LoanProductActivity instance) {
      com.quatalia.farmerapps.ui.loan.product.LoanProductInjector.inject(instance, sessionManager.get());
      return instance;
    }

    private MyFarmDalleMexAddActivity injectMyFarmDalleMexAddActivity2(MyFarmDalleMexAddActivity instance) {
      com.quatalia.farmerapps.ui.myfarm.dallemex.add.MyFarmDalleMexAddInjector.injectPresenter(instance, provideItemListPresenter());
      return instance;
    }

    private DorvoVanTransactionStoreActivity injectDorvoVanTransactionStoreActivity2(DorvoVanTransactionStoreActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store.DorvoVanTransactionStoreActivityInjector.inject(instance,
          new koltipointstore.DorvoVanTransactionStorePresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository())));
      return instance;
    }

    private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
      com.quatalia.farmerapps.ui.expense.ReceiptActivity_MembersInjector.injectAdapter(instance, provideReceiptAdapter());
      return instance;
    }

    private AppReviewBottomSheet injectAppReviewBottomSheet2(AppReviewBottomSheet instance) {
      com.quatalia.farmerapps.ui.appreview.AppReviewInjector.setPresenter(instance, appReviewPresenterProvider.get());
      return instance;
    }

    private BarcodeActivity injectBarcodeActivity2(BarcodeActivity instance) {
      com.quatalia.farmerapps.ui.barcode.BarcodeActivityInjector.injectPresenter(instance, provideProfileProfilePresenter());
      return instance;
    }

    private FragmentCreatePassword injectFragmentCreatePassword2(FragmentCreatePassword instance) {
      com.quatalia.farmerapps.ui.registration.FragmentCreatePasswordInjector.setAnalytics(instance, sessionManager.get());
      return instance;
    }

    private LoanPaymentActivity injectLoanPaymentActivity2(LoanPaymentActivity instance) {
      com.quatalia.farmerapps.ui.loan.payment.LoanPaymentActivityInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewSalesDetailNewActivity injectTransactionNewSalesDetailNewActivity2(TransactionNewSalesDetailNewActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewInjector.setPresenter(instance, provideTransactionSalesPresenter());
      return instance;
    }

    private LoanHomeActivity injectLoanHomeActivity2(LoanHomeActivity instance) {
      com.quatalia.farmerapps.ui.loan.home.LoanHomeActivityInjector.setInjector(instance, sessionManager.get());
      return instance;
    }

    private LoanProductDetailActivity injectLoanProductDetailActivity2(LoanProductDetailActivity instance) {
      com.quatalia.farmerapps.ui.loan.productdetail.LoanProductDetailInjector.inject(instance, sessionManager.get());
      return instance;
    }

    private LoanIntroActivity injectLoanIntroActivity2(LoanIntroActivity instance) {
      com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivityInjector.setInjector(instance, sessionManager.get());
      return instance;
    }

    private DetailDorvoVanActivity injectDetailDorvoVanActivity2(DetailDorvoVanActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanInjector.injectPresenter(instance, provideDorvovanDorvoVanPresenter());
      return instance;
    }

    private MarketProfileActivity injectMarketProfileActivity2(MarketProfileActivity instance) {
      com.quatalia.farmerapps.ui.market_profile.MarketProfileActivity_Injector.injectPresenter(instance, provideProductdetailProductDetailPresenter());
      return instance;
    }

    private TransactionDetailActivity injectTransactionDetailActivity2(TransactionDetailActivity instance) {
      com.quatalia.farmerapps.ui.transaction.TransactionDetailInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private FaqMibeRiaActivity injectFaqMibeRiaActivity2(FaqMibeRiaActivity instance) {
      com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaPresenterBinder.bindPresenter(instance, provideFaqMibeRiaPresenter());
      return instance;
    }

    private KioskServiceDetailActivity injectKioskServiceDetailActivity2(KioskServiceDetailActivity instance) {
      com.quatalia.farmerapps.ui.kiosknew.servicedetail.KioskServiceDetailFieldSetter.setTracker(instance, sessionManager.get());
      return instance;
    }

    private RegisterEnhancementActivity injectRegisterEnhancementActivity2(RegisterEnhancementActivity instance) {
      com.quatalia.farmerapps.ui.register.RegisterEnhancementFieldSetter.setPresenter(instance, farmerLookupPresenterProvider.get());
      return instance;
    }

    private TransactionNewExpenseActivity injectTransactionNewExpenseActivity2(TransactionNewExpenseActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivityInjector.setComponent(instance, sessionManager.get());
      return instance;
    }

    private DorvoVanStatusTimelineActivity injectDorvoVanStatusTimelineActivity2(DorvoVanStatusTimelineActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline.DorvoVanStatusTimelineInjector.inject(instance, provideJallaVioPresenter());
      return instance;
    }

    private BottomSheetFilterPriceInfoNewLocalProvinceDialog injectBottomSheetFilterPriceInfoNewLocalProvinceDialog2(BottomSheetFilterPriceInfoNewLocalProvinceDialog instance) {
      com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.FilterDialogInjector.injectFilterListener(instance, providePriceinfo2PriceInfoProvincePresenter());
      return instance;
    }

    private VelbeDorHomeActivity injectVelbeDorHomeActivity2(VelbeDorHomeActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.home.HomeActivityInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private BottomSheetMibeRiaListPolicyDialog injectBottomSheetMibeRiaListPolicyDialog2(BottomSheetMibeRiaListPolicyDialog instance) {
      com.quatalia.farmerapps.ui.miberia.home.listpolicy.MibeRiaListPolicyDialogHelper.setDialogCallback(instance, provideInsurancePresenter());
      return instance;
    }

    private KioskNewActivity injectKioskNewActivity2(KioskNewActivity instance) {
      com.quatalia.farmerapps.ui.kiosknew.KioskNewActivityInjector.setComponent(instance, sessionManager.get());
      return instance;
    }

    private KioskDetailActivity injectKioskDetailActivity2(KioskDetailActivity instance) {
      com.quatalia.farmerapps.ui.kiosknew.detail.ViewModelInjector.setViewModel(instance, sessionManager.get());
      return instance;
    }

    private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
      com.quatalia.farmerapps.ui.media.VideoDetailActivityInjector.setPresenter(instance, videoPresenterProvider.get());
      return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity2(ForgetPasswordActivity instance) {
      com.quatalia.farmerapps.ui.forget_password.ForgetPasswordPresenterInjector.injectPresenter(instance, provideGenericPresenter());
      return instance;
    }

    private KioskProductDetailActivity injectKioskProductDetailActivity2(KioskProductDetailActivity instance) {
      com.quatalia.farmerapps.ui.kiosknew.productdetail.KioskProductDetailBinder.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private KpMainFragment injectKpMainFragment2(KpMainFragment instance) {
      com.quatalia.farmerapps.ui.alredex.KpMainFragmentInjector.setPresenter(instance, provideMerchantPresenter());
      return instance;
    }

    private DorvoVanTransactionCartActivity injectDorvoVanTransactionCartActivity2(DorvoVanTransactionCartActivity instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.CartCallbackAssigner.setPresenter(instance, provideDorvovanDorvoVanPresenter2());
      return instance;
    }

    private TransactionNewHomeActivity injectTransactionNewHomeActivity2(TransactionNewHomeActivity instance) {
      com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivityInjector.injectAppComponent(instance, sessionManager.get());
      return instance;
    }

    private ECertificateDetailActivity injectECertificateDetailActivity2(ECertificateDetailActivity instance) {
      com.quatalia.farmerapps.ui.profilenew.ecertificatedetail.ECertificateDetailActivityInjector.injectHelper(instance, sessionManager.get());
      return instance;
    }

    private ListDorvoVanActiveFragment injectListDorvoVanActiveFragment2(ListDorvoVanActiveFragment instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragmentInjector.injectPresenter(instance, provideListDorvoVanActivePresenter());
      return instance;
    }

    private TermsActivity injectTermsActivity2(TermsActivity instance) {
      com.quatalia.farmerapps.ui.terms.TermsActivityInjector.injectPresenter(instance, walletPresenterProvider.get());
      return instance;
    }

    private MessageFragment injectMessageFragment2(MessageFragment instance) {
      com.quatalia.farmerapps.ui.message.MessageFragmentInjector.injectPresenter(instance, provideMessagePresenter());
      return instance;
    }

    private BrileLorActivity injectBrileLorActivity2(BrileLorActivity instance) {
      com.quatalia.farmerapps.ui.smart_wheater.BrileLorActivityAccessors.setPresenter(instance, provideBrileLorPresenter());
      return instance;
    }

    private BuyItemServiceDetailActivity injectBuyItemServiceDetailActivity2(BuyItemServiceDetailActivity instance) {
      com.quatalia.farmerapps.ui.buyitem.servicedetail.BuyItemServiceDetailActivityInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorHistoryHomeActivity injectVelbeDorHistoryHomeActivity2(VelbeDorHistoryHomeActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.history.home.VelbeDorHistoryHomeActivityInjector.injectViewModelFactory(instance, sessionManager.get());
      return instance;
    }

    private BottomSheetFilterTraderTodayPriceDialog injectBottomSheetFilterTraderTodayPriceDialog2(BottomSheetFilterTraderTodayPriceDialog instance) {
      com.quatalia.farmerapps.ui.tradernew.todayprice.BottomSheetFilterDialogInjector.injectPresenter(instance, provideTraderCommodityPresenter());
      return instance;
    }

    private BuyItemTransactionDetailActivity injectBuyItemTransactionDetailActivity2(BuyItemTransactionDetailActivity instance) {
      BuyItemTransactionDetailActivityInjector.injectComponent(instance, sessionManager.get());
      BuyItemTransactionDetailActivityInjector.injectPresenter(instance, provideBuyItemTransactionDetailPresenter());
      return instance;
    }

    private MyFarmDetailActivity injectMyFarmDetailActivity2(MyFarmDetailActivity instance) {
      com.quatalia.farmerapps.ui.myfarm.detail.PresenterInjector.injectPresenter(instance, provideMyFarmDetailPresenter());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      com.quatalia.farmerapps.ui.main.AccountFragmentInjector.setPresenter(instance, profilePresenterProvider.get());
      return instance;
    }

    private ListDorvoVanExpiredFragment injectListDorvoVanExpiredFragment2(ListDorvoVanExpiredFragment instance) {
      com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragmentInjector.injectPresenter(instance, provideListDorvoVanExpiredPresenter());
      return instance;
    }

    private VelbeDorHistoryDetailActivity injectVelbeDorHistoryDetailActivity2(VelbeDorHistoryDetailActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.history.detail.VelbeDorHistoryDetailActivityInjector.injectViewModelFactory(instance, sessionManager.get());
      return instance;
    }

    private BottomSheetLoanFieldAgentDialog injectBottomSheetLoanFieldAgentDialog2(BottomSheetLoanFieldAgentDialog instance) {
      com.quatalia.farmerapps.ui.loan.fieldagent.BottomSheetLoanFieldAgentDialogInjector.setPresenter(instance, provideFieldAgentPresenter());
      return instance;
    }

    private VelbeDorProductDetailActivity injectVelbeDorProductDetailActivity2(VelbeDorProductDetailActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private MibeRiaPolicyDetailActivity injectMibeRiaPolicyDetailActivity2(MibeRiaPolicyDetailActivity instance) {
      com.quatalia.farmerapps.ui.miberia.policydetail.PolicyDetailPresenterBinder.setPresenter(instance, providePolicyDetailPresenter());
      return instance;
    }

    private BuyItemPaymentInstructionActivity injectBuyItemPaymentInstructionActivity2(BuyItemPaymentInstructionActivity instance) {
      BuyItemPaymentInstructionInjector.injectNavigator(instance, sessionManager.get());
      BuyItemPaymentInstructionInjector.injectPresenter(instance, provideBuyItemPaymentInstructionPresenter());
      return instance;
    }

    private LoanKtpInstructionActivity injectLoanKtpInstructionActivity2(LoanKtpInstructionActivity instance) {
      com.quatalia.farmerapps.ui.loan.ktpinstruction.LoanKtpInstructionActivityInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorTermConditionActivity injectVelbeDorTermConditionActivity2(VelbeDorTermConditionActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.termcondition.VelbeDorTermConditionInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private VelbeDorSuccessActivity injectVelbeDorSuccessActivity2(VelbeDorSuccessActivity instance) {
      com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivityInjector.injectPresenter(instance, sessionManager.get());
      return instance;
    }

    private BuyPulsaActivity injectBuyPulsaActivity2(BuyPulsaActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.BuyPulsaActivityInjector.injectPresenter(instance, providePpobPulsaPresenter());
      return instance;
    }

    private ConfirmationPaymentPulsaPaketDataActivity injectConfirmationPaymentPulsaPaketDataActivity2(ConfirmationPaymentPulsaPaketDataActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.ConfirmationPaymentPulsaPaketDataActivityInjector.injectPresenter(instance, providePpobPulsaPresenter());
      return instance;
    }

    private MerchantRegistrationActivity injectMerchantRegistrationActivity2(MerchantRegistrationActivity instance) {
      com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationActivityInjector.injectPresenter(instance, provideMerchantRegistrationPresenter());
      return instance;
    }

    private MerchantRegistrationFragment injectMerchantRegistrationFragment2(MerchantRegistrationFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.MerchantRegistrationFragmentInjector.injectPresenter(instance, provideMerchantRegistrationPresenter());
      return instance;
    }

    private MemberRegistrationDataNewFragment injectMemberRegistrationDataNewFragment2(MemberRegistrationDataNewFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationDataNewFragmentInjector.injectPresenter(instance, provideMemberRegistrationPresenter());
      return instance;
    }

    private MemberRegistrationNewActivity injectMemberRegistrationNewActivity2(MemberRegistrationNewActivity instance) {
      com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationNewActivityInjector.injectPresenter(instance, provideMemberRegistrationPresenter());
      return instance;
    }

    private MemberRegistrationPasswordNewFragment injectMemberRegistrationPasswordNewFragment2(MemberRegistrationPasswordNewFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationPasswordNewFragmentInjector.injectPresenter(instance, provideMemberRegistrationPresenter());
      return instance;
    }

    private MerchantHistoryTransactionActivity injectMerchantHistoryTransactionActivity2(MerchantHistoryTransactionActivity instance) {
      com.quatalia.farmerapps.ui.emoney.history.merchant_history.MerchantHistoryTransactionActivityInjector.injectPresenter(instance, provideMerchantHistoryTransactionPresenter());
      return instance;
    }

    private ChangePinActivity injectChangePinActivity2(ChangePinActivity instance) {
      com.quatalia.farmerapps.ui.emoney.pin.ChangePinActivityInjector.injectPresenter(instance, providePinPresenter());
      return instance;
    }

    private ForgotPinActivity injectForgotPinActivity2(ForgotPinActivity instance) {
      com.quatalia.farmerapps.ui.emoney.pin.ForgotPinActivityInjector.injectPresenter(instance, providePinPresenter());
      return instance;
    }

    private PinActivity injectPinActivity2(PinActivity instance) {
      com.quatalia.farmerapps.ui.emoney.pin.PinActivityInjector.injectPresenter(instance, providePinPresenter());
      return instance;
    }

    private OtpAlredexActivity injectOtpAlredexActivity2(OtpAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivityInjector.injectPresenter(instance, provideOtpPresenter());
      return instance;
    }

    private MemberWithdrawalActivity injectMemberWithdrawalActivity2(MemberWithdrawalActivity instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalActivityInjector.injectPresenter(instance, provideMemberWithdrawalPresenter());
      return instance;
    }

    private MemberWithdrawalAddBankFragment injectMemberWithdrawalAddBankFragment2(MemberWithdrawalAddBankFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalAddBankFragmentInjector.injectPresenter(instance, provideMemberWithdrawalPresenter());
      return instance;
    }

    private MemberWithdrawalDetailBankFragment injectMemberWithdrawalDetailBankFragment2(MemberWithdrawalDetailBankFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalDetailBankFragmentInjector.injectPresenter(instance, provideMemberWithdrawalPresenter());
      return instance;
    }

    private MemberWithdrawalMoneyDetailFragment injectMemberWithdrawalMoneyDetailFragment2(MemberWithdrawalMoneyDetailFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalMoneyDetailFragmentInjector.injectPresenter(instance, provideMemberWithdrawalPresenter());
      return instance;
    }

    private MerchantWithdrawalActivity injectMerchantWithdrawalActivity2(MerchantWithdrawalActivity instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalActivityInjector.injectPresenter(instance, provideMerchantWithdrawalPresenter());
      return instance;
    }

    private MerchantWithdrawalAddBankFragment injectMerchantWithdrawalAddBankFragment2(MerchantWithdrawalAddBankFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalAddBankFragmentInjector.injectPresenter(instance, provideMerchantWithdrawalPresenter());
      return instance;
    }

    private MerchantWithdrawalDetailBankFragment injectMerchantWithdrawalDetailBankFragment2(MerchantWithdrawalDetailBankFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalDetailBankFragmentInjector.injectPresenter(instance, provideMerchantWithdrawalPresenter());
      return instance;
    }

    private MerchantWithdrawalMoneyDetailFragment injectMerchantWithdrawalMoneyDetailFragment2(MerchantWithdrawalMoneyDetailFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalMoneyDetailFragmentInjector.injectPresenter(instance, provideMerchantWithdrawalPresenter());
      return instance;
    }

    private MerchantWithdrawalUpdateIdentityFragment injectMerchantWithdrawalUpdateIdentityFragment2(MerchantWithdrawalUpdateIdentityFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal.MerchantWithdrawalUpdateIdentityFragmentInjector.injectPresenter(instance, provideMerchantWithdrawalPresenter());
      return instance;
    }

    private MerchantChangePasswordAlredexActivity injectMerchantChangePasswordAlredexActivity2(MerchantChangePasswordAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantChangePasswordAlredexActivityInjector.injectPresenter(instance, provideForgotPasswordPresenter());
      return instance;
    }

    private MerchantForgotPasswordAlredexActivity injectMerchantForgotPasswordAlredexActivity2(MerchantForgotPasswordAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantForgotPasswordAlredexActivityInjector.injectPresenter(instance, provideForgotpasswordForgotPasswordPresenter());
      return instance;
    }

    private MemberChangePasswordAlredexActivity injectMemberChangePasswordAlredexActivity2(MemberChangePasswordAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.member_login.MemberChangePasswordAlredexActivityInjector.injectPresenter(instance, provideMemberForgotPasswordPresenter());
      return instance;
    }

    private MemberForgotPasswordAlredexActivity injectMemberForgotPasswordAlredexActivity2(MemberForgotPasswordAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.member_login.MemberForgotPasswordAlredexActivityInjector.injectPresenter(instance, provideLoginForgotPasswordPresenter());
      return instance;
    }

    private MemberLoginAlredexActivity injectMemberLoginAlredexActivity2(MemberLoginAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.member_login.MemberLoginAlredexActivityInjector.injectPresenter(instance, provideMemberForgotPasswordPresenter());
      return instance;
    }

    private LoginWalletFragment injectLoginWalletFragment2(LoginWalletFragment instance) {
      com.quatalia.farmerapps.ui.emoney.trash.wallet.LoginWalletFragmentInjector.injectPresenter(instance, provideWalletPresenter());
      return instance;
    }

    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      com.quatalia.farmerapps.ui.emoney.trash.wallet.WalletActivityInjector.injectPresenter(instance, provideWalletPresenter());
      return instance;
    }

    private MemberTopupActivity injectMemberTopupActivity2(MemberTopupActivity instance) {
      com.quatalia.farmerapps.ui.emoney.topup_member.MemberTopupActivityInjector.injectPresenter(instance, provideMemberTopupPresenter());
      return instance;
    }

    private ConfirmationPaymentMobilePostpaidActivity injectConfirmationPaymentMobilePostpaidActivity2(ConfirmationPaymentMobilePostpaidActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.ConfirmationPaymentMobilePostpaidActivityInjector.injectPresenter(instance, provideMobilePostpaidPresenter());
      return instance;
    }

    private PayMobilePostpaidActivity injectPayMobilePostpaidActivity2(PayMobilePostpaidActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.PayMobilePostpaidActivityInjector.injectPresenter(instance, provideMobilePostpaidPresenter());
      return instance;
    }

    private ListTransactionPpobActivity injectListTransactionPpobActivity2(ListTransactionPpobActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.list_transaction.ListTransactionPpobActivityInjector.injectPresenter(instance, provideListTransactionPresenter());
      return instance;
    }

    private BuyPlnActivity injectBuyPlnActivity2(BuyPlnActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pln.BuyPlnActivityInjector.injectPresenter(instance, providePpobPaymentPresenter());
      return instance;
    }

    private ConfirmationPaymentPlnPostpaidActivity injectConfirmationPaymentPlnPostpaidActivity2(ConfirmationPaymentPlnPostpaidActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPostpaidActivityInjector.injectPresenter(instance, providePpobPaymentPresenter());
      return instance;
    }

    private ConfirmationPaymentPlnPrepaidActivity injectConfirmationPaymentPlnPrepaidActivity2(ConfirmationPaymentPlnPrepaidActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pln.ConfirmationPaymentPlnPrepaidActivityInjector.injectPresenter(instance, providePpobPaymentPresenter());
      return instance;
    }

    private StatusPlnActivity injectStatusPlnActivity2(StatusPlnActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.pln.StatusPlnActivityInjector.injectPresenter(instance, providePpobPaymentPresenter());
      return instance;
    }

    private ConfirmationPaymentBpjsActivity injectConfirmationPaymentBpjsActivity2(ConfirmationPaymentBpjsActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.bpjs.ConfirmationPaymentBpjsActivityInjector.injectPresenter(instance, provideBpjsPaymentPresenter());
      return instance;
    }

    private PayBpjsActivity injectPayBpjsActivity2(PayBpjsActivity instance) {
      com.quatalia.farmerapps.ui.emoney.ppob.bpjs.PayBpjsActivityInjector.injectPresenter(instance, provideBpjsPaymentPresenter());
      return instance;
    }

    private DataConfirmationFragment injectDataConfirmationFragment2(DataConfirmationFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.DataConfirmationFragmentInjector.injectPresenter(instance, provideIdDataPresenter());
      return instance;
    }

    private IdSelfDataFragment injectIdSelfDataFragment2(IdSelfDataFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.IdSelfDataFragmentInjector.injectPresenter(instance, provideIdDataPresenter());
      return instance;
    }

    private UpgradeMemberActivity injectUpgradeMemberActivity2(UpgradeMemberActivity instance) {
      com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade.UpgradeMemberActivityInjector.injectPresenter(instance, provideIdDataPresenter());
      return instance;
    }

    private MerchantRegistrationDataNewFragment injectMerchantRegistrationDataNewFragment2(MerchantRegistrationDataNewFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationDataNewFragmentInjector.injectPresenter(instance, provideNew_registrationMerchantRegistrationPresenter());
      return instance;
    }

    private MerchantRegistrationNewActivity injectMerchantRegistrationNewActivity2(MerchantRegistrationNewActivity instance) {
      com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationNewActivityInjector.injectPresenter(instance, provideNew_registrationMerchantRegistrationPresenter());
      return instance;
    }

    private MerchantRegistrationPasswordNewFragment injectMerchantRegistrationPasswordNewFragment2(MerchantRegistrationPasswordNewFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationPasswordNewFragmentInjector.injectPresenter(instance, provideNew_registrationMerchantRegistrationPresenter());
      return instance;
    }

    private MemberRegistrationActivity injectMemberRegistrationActivity2(MemberRegistrationActivity instance) {
      com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationActivityInjector.injectPresenter(instance, provideMember_activationMemberRegistrationPresenter());
      return instance;
    }

    private MemberRegistrationFragment injectMemberRegistrationFragment2(MemberRegistrationFragment instance) {
      com.quatalia.farmerapps.ui.emoney.registration.member_activation.MemberRegistrationFragmentInjector.injectPresenter(instance, provideMember_activationMemberRegistrationPresenter());
      return instance;
    }

    private MemberHistoryTransactionActivity injectMemberHistoryTransactionActivity2(MemberHistoryTransactionActivity instance) {
      com.quatalia.farmerapps.ui.emoney.history.member_history.MemberHistoryTransactionActivityInjector.injectPresenter(instance, provideMemberHistoryTransactionPresenter());
      return instance;
    }

    private MemberAlredexSettingActivity injectMemberAlredexSettingActivity2(MemberAlredexSettingActivity instance) {
      com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet.MemberAlredexSettingActivityInjector.injectPresenter(instance, provideAlredexPresenter());
      return instance;
    }

    private MerchantAlredexSettingActivity injectMerchantAlredexSettingActivity2(MerchantAlredexSettingActivity instance) {
      com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantAlredexSettingActivityInjector.injectPresenter(instance, provideMerchant_my_walletAlredexPresenter());
      return instance;
    }

    private MerchantTermsAndConditionHcActivity injectMerchantTermsAndConditionHcActivity2(MerchantTermsAndConditionHcActivity instance) {
      com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet.MerchantTermsAndConditionHcActivityInjector.injectPresenter(instance, provideMerchant_my_walletAlredexPresenter());
      return instance;
    }

    private MemberWithdrawalUpdateIdentityFragment injectMemberWithdrawalUpdateIdentityFragment2(MemberWithdrawalUpdateIdentityFragment instance) {
      com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalUpdateIdentityFragmentInjector.injectPresenter(instance, provideMemberWithdrawalPresenter());
      return instance;
    }

    private MerchantLoginAlredexActivity injectMerchantLoginAlredexActivity2(MerchantLoginAlredexActivity instance) {
      com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantLoginAlredexActivityInjector.injectPresenter(instance, provideMerchantAlredexPresenter());
      return instance;
    }

    /**
     * Every provide method below builds a new presenter on each call, passing
     * appModule.getApiRepository() through Preconditions.d first. Nothing is kept between calls, so
     * two screens injected here never share one of these presenters.
     */
    private app.insurance.InsurancePresenter provideInsurancePresenter() {
      return app.insurance.InsurancePresenterFactory.create(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.loan4.LoanHistoryPresenter provideLoanHistoryPresenter() {
      return app.loan4.LoanHistoryPresenterFactory.create(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.policydetail.PolicyDetailPresenter providePolicyDetailPresenter() {
      return app.policydetail.PolicyDetailPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private profilelocation.ProfileLocationPresenter provideProfileLocationPresenter() {
      return profilelocation.ProfileLocationPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * The return type is the imported brilelor.BrileLorPresenter.
     */
    private BrileLorPresenter provideBrileLorPresenter() {
      return BrileLorPresenterFactory.create(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.market.product.ProductListPresenter provideProductListPresenter() {
      return new app.market.product.ProductListPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private UserValidationPresenter provideUserValidationPresenter() {
      return new UserValidationPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * This is app.fieldagent2.FieldAgentPresenter, a different type from the app.fieldagent one
     * supplied by the fieldAgentPresenterProvider field.
     */
    private app.fieldagent2.FieldAgentPresenter provideFieldAgentPresenter() {
      return app.fieldagent2.FieldAgentPresenterFactory.newFieldAgentPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * This is settings2.SettingsPresenter. The imported settings.SettingsPresenter is the type
     * behind the settingsPresenterProvider field that GreetingActivity uses.
     */
    private settings2.SettingsPresenter provideSettingsPresenter() {
      return settings2.SettingsPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.expense.ExpensePresenter provideExpensePresenter() {
      return new app.expense.ExpensePresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private expense.ExpenseSavePresenter provideExpenseSavePresenter() {
      return new expense.ExpenseSavePresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private expense.ExpenseCategoryPresenter provideExpenseCategoryPresenter() {
      return new expense.ExpenseCategoryPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private loan.LoanApplicationPresenter provideLoanApplicationPresenter() {
      return loan.LoanApplicationPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private FarmerPresenter provideFarmerPresenter() {
      return new FarmerPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * Called separately by CertificationActivity, NewMapFieldAgentActivity and
     * NewExpenseListActivity. Each screen receives its own TokenPresenter, in a navigator,
     * presenter or helper slot respectively.
     */
    private TokenPresenter provideTokenPresenter() {
      return new TokenPresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.loan2.LoanProviderPresenter provideLoanProviderPresenter() {
      return app.loan2.LoanProviderPresenterFactory.create(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private app.loan2.LoanVerifyPresenter provideLoanVerifyPresenter() {
      return app.loan2.LoanVerifyPresenterFactory.create(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * LoanAgreementActivity takes a fresh instance of this as its submit presenter.
     */
    private app.fieldagent2.DisposablePresenter provideDisposablePresenter() {
      return app.fieldagent2.DisposablePresenterFactory.newDisposablePresenter(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private support.DisposingPresenter provideDisposingPresenter() {
      return support.DisposingPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    private miberia.faq.FaqMibeRiaPresenter provideFaqMibeRiaPresenter() {
      return miberia.faq.FaqMibeRiaPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
    }

    /**
     * Each inject method fills an existing screen's fields through that screen's Injector and
     * returns the same instance, so calls can be chained. It never creates the screen itself.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      // chatPresenterProvider supplies app.chat.ChatPresenter.
      ChatActivityInjector.injectPresenter(instance, chatPresenterProvider.get());
      return instance;
    }

    private ChatHistoryFragment injectChatHistoryFragment2(ChatHistoryFragment instance) {
      // chatRoomListPresenterProvider supplies app.chat2.ChatRoomListPresenter.
      ChatHistoryFragmentInjector.injectPresenter(instance, chatRoomListPresenterProvider.get());
      return instance;
    }

    private CustomPeldavikChatActivity injectCustomPeldavikChatActivity2(
        CustomPeldavikChatActivity instance) {
      // Goes through inject rather than injectPresenter, with the AnalyticsTracker as the value.
      CustomPeldavikChatActivityInjector.inject(instance, sessionManager.get());
      return instance;
    }

    private ContractActivity injectContractActivity2(ContractActivity instance) {
      // cartDetailPresenterProvider supplies app.cartdetail.CartDetailPresenter.
      ContractActivityInjector.injectPresenter(instance, cartDetailPresenterProvider.get());
      return instance;
    }

    private PhoneVerifyActivity injectPhoneVerifyActivity2(PhoneVerifyActivity instance) {
      // phoneVerifyPresenterProvider supplies phoneverify.PhoneVerifyPresenter.
      PhoneVerifyActivityInjector.setPresenter(instance, phoneVerifyPresenterProvider.get());
      return instance;
    }

    private LoadingGpnsrActivity injectLoadingGpnsrActivity2(
        LoadingGpnsrActivity instance) {
      // setRepository receives ProfilePresenter, setSessionManager the appModule repository, and
      // setImageLoader the AnalyticsTracker. When changing these, check the injector's parameter
      // types rather than the setter names.
      LoadingGpnsrActivityInjector.setRepository(instance, profile4PresenterProvider.get());
      LoadingGpnsrActivityInjector.setSessionManager(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      LoadingGpnsrActivityInjector.setImageLoader(instance, sessionManager.get());
      LoadingGpnsrActivityInjector.setAnalytics(instance, provideGpsnrRegistrationPresenter());
      LoadingGpnsrActivityInjector.setPresenter(instance, provideMelveLixPresenter());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity2(NewsDetailActivity instance) {
      com.quatalia.farmerapps.ui.news_detail.NewsDetailInjector.injectPresenter(instance, newsPresenterFactory.get());
      com.quatalia.farmerapps.ui.news_detail.NewsDetailInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PreferenceLanguageActivity injectPreferenceLanguageActivity2(
        PreferenceLanguageActivity instance) {
      // checkoutPresenterProvider supplies app.checkout.CheckoutPresenter to this screen.
      PreferenceLanguageActivityInjector.setPresenter(instance, checkoutPresenterProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      return instance;
    }

    private GreetingActivity injectGreetingActivity2(GreetingActivity instance) {
      GreetingActivityInjector.setTracker(instance, settingsPresenterProvider.get());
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
      // evvaVikPresenterProvider supplies evvavik.EvvaVikPresenter.
      NurseryActivityInjector.setPresenter(instance, evvaVikPresenterProvider.get());
      return instance;
    }

    private ChatNewHomeFragment injectChatNewHomeFragment2(ChatNewHomeFragment instance) {
      // The presenter slot here is filled with the AnalyticsTracker.
      ChatNewHomeFragmentInjector.setPresenter(instance, sessionManager.get());
      return instance;
    }

    private CertificationActivity injectCertificationActivity2(
        CertificationActivity instance) {
      // The navigator slot receives a fresh TokenPresenter; certificationPresenterProvider supplies
      // certification.CertificationPresenter.
      CertificationActivityInjector.setNavigator(instance, provideTokenPresenter());
      CertificationActivityInjector.setPresenter(instance, certificationPresenterProvider.get());
      CertificationActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private BuyItemTransactionFragment injectBuyItemTransactionFragment2(
        BuyItemTransactionFragment instance) {
      BuyItemTransactionFragmentInjector.injectPresenter(instance, provideBuyItemTransactionPresenter());
      BuyItemTransactionFragmentInjector.injectAndroidInjector(instance, sessionManager.get());
      return instance;
    }

    private FragmentRegister5 injectFragmentRegister52(FragmentRegister5 instance) {
      com.quatalia.farmerapps.ui.register.new_register.Register5FieldSetter.injectNavigationHandler(instance, provideUiOtpPresenter());
      com.quatalia.farmerapps.ui.register.new_register.Register5FieldSetter.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private FragmentRequestOtp injectFragmentRequestOtp2(FragmentRequestOtp instance) {
      FragmentRequestOtpInjector.injectPresenter(instance, provideVerificationFarmerVerificationPresenter());
      FragmentRequestOtpInjector.injectAnalytics(instance, sessionManager.get());
      return instance;
    }

    private PreferenceLanguangeNewActivity injectPreferenceLanguangeNewActivity2(
        PreferenceLanguangeNewActivity instance) {
      PreferenceLanguangeNewActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private ListPriceInfoLocalActivity injectListPriceInfoLocalActivity2(
        ListPriceInfoLocalActivity instance) {
      ListPriceInfoLocalActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.providePriceinfo2PriceInfoPresenter());
      ListPriceInfoLocalActivityInjector.injectHelper(instance, sessionManager.get());
      return instance;
    }

    private ListPriceInfoGlobalActivity injectListPriceInfoGlobalActivity2(
        ListPriceInfoGlobalActivity instance) {
      ListPriceInfoGlobalActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.providePricingPriceInfoPresenter());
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
      // fieldAgentPresenterProvider supplies app.fieldagent.FieldAgentPresenter into the service slot,
      // alongside a fresh TokenPresenter in the presenter slot.
      NewMapFieldAgentInjector.injectService(instance, fieldAgentPresenterProvider.get());
      NewMapFieldAgentInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private GpsnrCommunityListActivity injectGpsnrCommunityListActivity2(
        GpsnrCommunityListActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListPresenterInjector.injectPresenter(instance, provideCommunityCommunityPresenter());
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
      LoanAgreementActivityInjector.setAgreementPresenter(instance, provideTransactionHelper());
      // The profile store is the appModule repository itself, passed through Preconditions.d.
      LoanAgreementActivityInjector.setProfileStore(instance,
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      return instance;
    }

    private LoanBankActivity injectLoanBankActivity2(LoanBankActivity instance) {
      LoanBankActivityInjector.injectDocumentUploader(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository()));
      LoanBankActivityInjector.injectBankAccountDeletePresenter(instance, provideBankaccount2BankAccountAddPresenter());
      LoanBankActivityInjector.injectLoanDraftPresenter(instance, provideLoan2LoanSavePresenter());
      LoanBankActivityInjector.injectBankAccountPresenter(instance, provideLocationHelper());
      LoanBankActivityInjector.injectLoanDetailPresenter(instance, sessionManager.get());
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
      NewExpenseListActivityInjector.setAdapter(instance, provideNewExpenseAdapter());
      NewExpenseListActivityInjector.setPresenter(instance, provideExpensePresenter());
      NewExpenseListActivityInjector.setLoader(instance, provideTokenPresenter());
      NewExpenseListActivityInjector.setRepository(instance, sessionManager.get());
      return instance;
    }

    // Builds screen-level presenters and injects them into the activities and fragments.

    /**
     * Each presenter factory below takes only the repository from appModule, and no result is
     * stored in a field, so each call produces its presenter afresh from the factory.
     */
    private CertificatePresenter provideSettingsHelper() {
      return CertificatePresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Nothing is cached, so two callers never share a ChatRoomListPresenter through this
     * component.
     */
    private ChatRoomListPresenter provideSyncHelper() {
      return ChatRoomListPresenterFactory.newInstance(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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
      NewAddExpenseActivityInjector.setPresenter(instance, provideExpensePresenter());
      return instance;
    }

    /**
     * Built from the repository on every call; the screen that receives it owns it.
     */
    private PriceInfoPresenter provideUploadHelper() {
      return PriceInfoPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Uses the constructor directly instead of a factory, so each call always yields a new
     * profile3.ProfilePresenter.
     */
    private profile3.ProfilePresenter createPfHelper() {
      return new profile3.ProfilePresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * The DownloadPresenter is tied to the repository from appModule only; it takes no screen
     * state.
     */
    private DownloadPresenter provideMediaHelper() {
      return DownloadPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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
      return new PaymentPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * The MelveLixPresenter is built from the repository; the method name does not match
     * the type it returns.
     */
    private MelveLixPresenter provideCartHelper() {
      return MelveLixPresenterFactory.newInstance(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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
      return LoanDocumentPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Each call builds a RaldaDexPresenter from the shared repository; nothing is kept
     * between calls.
     */
    private RaldaDexPresenter provideReceiptHelper() {
      return RaldaDexPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Each call builds an MibeRiaPresenter from its factory; the presenter depends on the
     * repository alone.
     */
    private MibeRiaPresenter provideFileHelper() {
      return MibeRiaPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Each call builds a BankAccountPresenter from its factory.
     */
    private BankAccountPresenter provideLocationHelper() {
      return BankAccountPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Fully qualified because a AlsaTecPresenter from app.premium.ui is also imported;
     * this one comes from the alsatec package.
     */
    private alsatec.AlsaTecPresenter provideMapHelper() {
      return alsatec.AlsaTecPresenterFactory.createPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Constructed with new, so each call always yields a separate DisbursementDetailPresenter.
     */
    private DisbursementDetailPresenter createLoanHelper() {
      return new DisbursementDetailPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * The bank account presenter comes from provideBankaccount2BankAccountPresenter(), a new one
     * per injection.
     */
    private ChangeBankAccountActivity injectChangeBankAccountActivity2(ChangeBankAccountActivity instance) {
      ChangeBankAccountActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBankaccount2BankAccountPresenter());
      return instance;
    }

    /**
     * Same tracker source as the register fragment: the outer sessionManager provider, read
     * once per injection.
     */
    private FragmentResetPassword injectFragmentResetPassword2(FragmentResetPassword instance) {
      ResetPasswordInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    /**
     * Each call builds a ContractAgreementPresenter over the shared repository.
     */
    private ContractAgreementPresenter provideDeviceHelper() {
      return ContractAgreementPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * This is the app.premium.ui AlsaTecPresenter, distinct from the alsatec one
     * returned by provideMapHelper().
     */
    private AlsaTecPresenter provideNetworkHelper() {
      return AlsaTecPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Constructed with new, so each call always returns a separate
     * DisbursementHistoryPresenter.
     */
    private DisbursementHistoryPresenter createAuthHelper() {
      return new DisbursementHistoryPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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
      return LoanContractPresenterFactory.create(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
    }

    /**
     * Each call builds a SupplyPresenter from its factory; it shares only the repository with
     * the other presenters.
     */
    private SupplyPresenter provideUserHelper() {
      return SupplyPresenterFactory.createPresenter(Preconditions.checkNotNullFromComponent(appModule.getApiRepository()));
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

    /**
     * The training list under ui.training (the one under ui.training.list is injected above under
     * the same name); overloaded on its type, so the screen calls injectTrainingActivity(this).
     */
    @Override
    public void injectTrainingActivity(com.quatalia.farmerapps.ui.training.TrainingActivity activity) {
      injectTrainingListActivity2(activity);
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
      injectCheckPhoneNumberFragment(fragmentCheckPhoneNumber);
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
      injectSellerDetailServiceFragment(buyItemShopSellerDetailServiceFragment);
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
      injectShopProductFragment(buyItemShopProductFragment);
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
      injectSellerDetailProfileFragment(buyItemShopSellerDetailProfileFragment);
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
      com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivityInjector.injectPresenter(exploreActivity, sessionManager.get());
    }

    /**
   * This is an inner (non-static) class, so every instance is tied to one enclosing component
   * and can read that component's factory fields directly. It cannot be created without an
   * enclosing instance. All ScreenInjector methods are implemented here.
   */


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
    public void injectSigninActivity(SigninActivity activity) {
      injectSigninActivity2(activity);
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
      com.quatalia.farmerapps.ui.forecastnew.ForecastDetailNewActivityInjector.injectNavigator(activity, sessionManager.get());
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

    // Screens without injected members have empty bodies.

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
      injectInputOtpFragment(fragmentInputOtp);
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
      injectConfirmCodeFragment(fragmentConfirmCode);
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

    @Override
    public void injectAlsaTecPointMarsDetailActivity(
        AlsaTecPointMarsDetailActivity alsaTecPointMarsDetailActivity) {
      injectAlsaTecPointMarsDetailActivity2(alsaTecPointMarsDetailActivity);
    }

    /**
     * Empty: the invoice screen has no injected members.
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
      injectDalleMexDetailActivity(myFarmDalleMexDetailActivity);
    }

    @Override
    public void injectFinancialRecordCalendarActivity(
        FinancialRecordCalendarActivity financialRecordCalendarActivity) {
      injectFinancialRecordCalendarActivity2(financialRecordCalendarActivity);
    }

    /**
     * The parameter name is shorter than the type name, which does not affect the interface
     * match, since Java matches overrides on types only.
     */
    @Override
    public void injectTransactionNewExpenseTransactionDetailInvoiceActivity(
        TransactionNewExpenseTransactionDetailInvoiceActivity expenseTransactionDetailInvoiceActivity) {
      injectTransactionNewExpenseTransactionDetailInvoiceActivity2(expenseTransactionDetailInvoiceActivity);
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
      injectShopSellerDetailActivity(buyItemShopSellerDetailActivity);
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

    @Override
    public void injectMenuPpobActivity(MenuPpobActivity menuPpobActivity) {
      injectMenuPpobActivity2(menuPpobActivity);
    }

    @Override
    public void injectConfirmationPaymentMobilePostpaidActivity(ConfirmationPaymentMobilePostpaidActivity confirmationPaymentMobilePostpaidActivity) {
      injectConfirmationPaymentMobilePostpaidActivity2(confirmationPaymentMobilePostpaidActivity);
    }

    @Override
    public void injectPayMobilePostpaidActivity(PayMobilePostpaidActivity payMobilePostpaidActivity) {
      injectPayMobilePostpaidActivity2(payMobilePostpaidActivity);
    }

    @Override
    public void injectStatusMobilePostpaidActivity(StatusMobilePostpaidActivity statusMobilePostpaidActivity) {
      injectStatusMobilePostpaidActivity2(statusMobilePostpaidActivity);
    }

    @Override
    public void injectDetailTransactionPpobActivity(DetailTransactionPpobActivity detailTransactionPpobActivity) {
      injectDetailTransactionPpobActivity2(detailTransactionPpobActivity);
    }

    @Override
    public void injectListTransactionPpobActivity(ListTransactionPpobActivity listTransactionPpobActivity) {
      injectListTransactionPpobActivity2(listTransactionPpobActivity);
    }

    @Override
    public void injectBuyPulsaActivity(BuyPulsaActivity buyPulsaActivity) {
      injectBuyPulsaActivity2(buyPulsaActivity);
    }

    @Override
    public void injectConfirmationPaymentPulsaPaketDataActivity(ConfirmationPaymentPulsaPaketDataActivity confirmationPaymentPulsaPaketDataActivity) {
      injectConfirmationPaymentPulsaPaketDataActivity2(confirmationPaymentPulsaPaketDataActivity);
    }

    @Override
    public void injectInputPhoneNumberActivity(InputPhoneNumberActivity inputPhoneNumberActivity) {
      injectInputPhoneNumberActivity2(inputPhoneNumberActivity);
    }

    @Override
    public void injectStatusBuyPulsaPaketDataActivity(StatusBuyPulsaPaketDataActivity statusBuyPulsaPaketDataActivity) {
      injectStatusBuyPulsaPaketDataActivity2(statusBuyPulsaPaketDataActivity);
    }

    @Override
    public void injectBuyPlnActivity(BuyPlnActivity buyPlnActivity) {
      injectBuyPlnActivity2(buyPlnActivity);
    }

    @Override
    public void injectConfirmationPaymentPlnPostpaidActivity(ConfirmationPaymentPlnPostpaidActivity confirmationPaymentPlnPostpaidActivity) {
      injectConfirmationPaymentPlnPostpaidActivity2(confirmationPaymentPlnPostpaidActivity);
    }

    @Override
    public void injectConfirmationPaymentPlnPrepaidActivity(ConfirmationPaymentPlnPrepaidActivity confirmationPaymentPlnPrepaidActivity) {
      injectConfirmationPaymentPlnPrepaidActivity2(confirmationPaymentPlnPrepaidActivity);
    }

    @Override
    public void injectStatusPlnActivity(StatusPlnActivity statusPlnActivity) {
      injectStatusPlnActivity2(statusPlnActivity);
    }

    @Override
    public void injectConfirmationPaymentBpjsActivity(ConfirmationPaymentBpjsActivity confirmationPaymentBpjsActivity) {
      injectConfirmationPaymentBpjsActivity2(confirmationPaymentBpjsActivity);
    }

    @Override
    public void injectPayBpjsActivity(PayBpjsActivity payBpjsActivity) {
      injectPayBpjsActivity2(payBpjsActivity);
    }

    @Override
    public void injectStatusBpjsActivity(StatusBpjsActivity statusBpjsActivity) {
      injectStatusBpjsActivity2(statusBpjsActivity);
    }

    @Override
    public void injectDataConfirmationFragment(DataConfirmationFragment dataConfirmationFragment) {
      injectDataConfirmationFragment2(dataConfirmationFragment);
    }

    @Override
    public void injectIdSelfDataFragment(IdSelfDataFragment idSelfDataFragment) {
      injectIdSelfDataFragment2(idSelfDataFragment);
    }

    @Override
    public void injectUpgradeMemberActivity(UpgradeMemberActivity upgradeMemberActivity) {
      injectUpgradeMemberActivity2(upgradeMemberActivity);
    }

    @Override
    public void injectMerchantRegistrationActivity(MerchantRegistrationActivity merchantRegistrationActivity) {
      injectMerchantRegistrationActivity2(merchantRegistrationActivity);
    }

    @Override
    public void injectMerchantRegistrationFragment(MerchantRegistrationFragment merchantRegistrationFragment) {
      injectMerchantRegistrationFragment2(merchantRegistrationFragment);
    }

    @Override
    public void injectMerchantRegistrationDataNewFragment(MerchantRegistrationDataNewFragment merchantRegistrationDataNewFragment) {
      injectMerchantRegistrationDataNewFragment2(merchantRegistrationDataNewFragment);
    }

    @Override
    public void injectMerchantRegistrationNewActivity(MerchantRegistrationNewActivity merchantRegistrationNewActivity) {
      injectMerchantRegistrationNewActivity2(merchantRegistrationNewActivity);
    }

    @Override
    public void injectMerchantRegistrationPasswordNewFragment(MerchantRegistrationPasswordNewFragment merchantRegistrationPasswordNewFragment) {
      injectMerchantRegistrationPasswordNewFragment2(merchantRegistrationPasswordNewFragment);
    }

    @Override
    public void injectMemberRegistrationActivity(MemberRegistrationActivity memberRegistrationActivity) {
      injectMemberRegistrationActivity2(memberRegistrationActivity);
    }

    @Override
    public void injectMemberRegistrationFragment(MemberRegistrationFragment memberRegistrationFragment) {
      injectMemberRegistrationFragment2(memberRegistrationFragment);
    }

    @Override
    public void injectMemberRegistrationDataNewFragment(MemberRegistrationDataNewFragment memberRegistrationDataNewFragment) {
      injectMemberRegistrationDataNewFragment2(memberRegistrationDataNewFragment);
    }

    @Override
    public void injectMemberRegistrationNewActivity(MemberRegistrationNewActivity memberRegistrationNewActivity) {
      injectMemberRegistrationNewActivity2(memberRegistrationNewActivity);
    }

    @Override
    public void injectMemberRegistrationPasswordNewFragment(MemberRegistrationPasswordNewFragment memberRegistrationPasswordNewFragment) {
      injectMemberRegistrationPasswordNewFragment2(memberRegistrationPasswordNewFragment);
    }

    @Override
    public void injectMerchantHistoryTransactionActivity(MerchantHistoryTransactionActivity merchantHistoryTransactionActivity) {
      injectMerchantHistoryTransactionActivity2(merchantHistoryTransactionActivity);
    }

    @Override
    public void injectMemberHistoryTransactionActivity(MemberHistoryTransactionActivity memberHistoryTransactionActivity) {
      injectMemberHistoryTransactionActivity2(memberHistoryTransactionActivity);
    }

    @Override
    public void injectAlredexSuccessPageActivity(AlredexSuccessPageActivity alredexSuccessPageActivity) {
      injectAlredexSuccessPageActivity2(alredexSuccessPageActivity);
    }

    @Override
    public void injectMemberAlredexSettingActivity(MemberAlredexSettingActivity memberAlredexSettingActivity) {
      injectMemberAlredexSettingActivity2(memberAlredexSettingActivity);
    }

    @Override
    public void injectMemberMyWalletActivity(MemberMyWalletActivity memberMyWalletActivity) {
      injectMemberMyWalletActivity2(memberMyWalletActivity);
    }

    @Override
    public void injectMerchantAlredexSettingActivity(MerchantAlredexSettingActivity merchantAlredexSettingActivity) {
      injectMerchantAlredexSettingActivity2(merchantAlredexSettingActivity);
    }

    @Override
    public void injectMerchantMyWalletActivity(MerchantMyWalletActivity merchantMyWalletActivity) {
      injectMerchantMyWalletActivity2(merchantMyWalletActivity);
    }

    @Override
    public void injectMerchantTermsAndConditionHcActivity(MerchantTermsAndConditionHcActivity merchantTermsAndConditionHcActivity) {
      injectMerchantTermsAndConditionHcActivity2(merchantTermsAndConditionHcActivity);
    }

    @Override
    public void injectChangePinActivity(ChangePinActivity changePinActivity) {
      injectChangePinActivity2(changePinActivity);
    }

    @Override
    public void injectForgotPinActivity(ForgotPinActivity forgotPinActivity) {
      injectForgotPinActivity2(forgotPinActivity);
    }

    @Override
    public void injectPinActivity(PinActivity pinActivity) {
      injectPinActivity2(pinActivity);
    }

    @Override
    public void injectOtpAlredexActivity(OtpAlredexActivity otpAlredexActivity) {
      injectOtpAlredexActivity2(otpAlredexActivity);
    }

    @Override
    public void injectMemberWithdrawalActivity(MemberWithdrawalActivity memberWithdrawalActivity) {
      injectMemberWithdrawalActivity2(memberWithdrawalActivity);
    }

    @Override
    public void injectMemberWithdrawalAddBankFragment(MemberWithdrawalAddBankFragment memberWithdrawalAddBankFragment) {
      injectMemberWithdrawalAddBankFragment2(memberWithdrawalAddBankFragment);
    }

    @Override
    public void injectMemberWithdrawalDetailBankFragment(MemberWithdrawalDetailBankFragment memberWithdrawalDetailBankFragment) {
      injectMemberWithdrawalDetailBankFragment2(memberWithdrawalDetailBankFragment);
    }

    @Override
    public void injectMemberWithdrawalMoneyDetailFragment(MemberWithdrawalMoneyDetailFragment memberWithdrawalMoneyDetailFragment) {
      injectMemberWithdrawalMoneyDetailFragment2(memberWithdrawalMoneyDetailFragment);
    }

    @Override
    public void injectMemberWithdrawalStatusActivity(MemberWithdrawalStatusActivity memberWithdrawalStatusActivity) {
      injectMemberWithdrawalStatusActivity2(memberWithdrawalStatusActivity);
    }

    @Override
    public void injectMemberWithdrawalUpdateIdentityFragment(MemberWithdrawalUpdateIdentityFragment memberWithdrawalUpdateIdentityFragment) {
      injectMemberWithdrawalUpdateIdentityFragment2(memberWithdrawalUpdateIdentityFragment);
    }

    @Override
    public void injectMerchantWithdrawalActivity(MerchantWithdrawalActivity merchantWithdrawalActivity) {
      injectMerchantWithdrawalActivity2(merchantWithdrawalActivity);
    }

    @Override
    public void injectMerchantWithdrawalAddBankFragment(MerchantWithdrawalAddBankFragment merchantWithdrawalAddBankFragment) {
      injectMerchantWithdrawalAddBankFragment2(merchantWithdrawalAddBankFragment);
    }

    @Override
    public void injectMerchantWithdrawalDetailBankFragment(MerchantWithdrawalDetailBankFragment merchantWithdrawalDetailBankFragment) {
      injectMerchantWithdrawalDetailBankFragment2(merchantWithdrawalDetailBankFragment);
    }

    @Override
    public void injectMerchantWithdrawalMoneyDetailFragment(MerchantWithdrawalMoneyDetailFragment merchantWithdrawalMoneyDetailFragment) {
      injectMerchantWithdrawalMoneyDetailFragment2(merchantWithdrawalMoneyDetailFragment);
    }

    @Override
    public void injectMerchantWithdrawalUpdateIdentityFragment(MerchantWithdrawalUpdateIdentityFragment merchantWithdrawalUpdateIdentityFragment) {
      injectMerchantWithdrawalUpdateIdentityFragment2(merchantWithdrawalUpdateIdentityFragment);
    }

    @Override
    public void injectMerchantChangePasswordAlredexActivity(MerchantChangePasswordAlredexActivity merchantChangePasswordAlredexActivity) {
      injectMerchantChangePasswordAlredexActivity2(merchantChangePasswordAlredexActivity);
    }

    @Override
    public void injectMerchantForgotPasswordAlredexActivity(MerchantForgotPasswordAlredexActivity merchantForgotPasswordAlredexActivity) {
      injectMerchantForgotPasswordAlredexActivity2(merchantForgotPasswordAlredexActivity);
    }

    @Override
    public void injectMerchantLoginAlredexActivity(MerchantLoginAlredexActivity merchantLoginAlredexActivity) {
      injectMerchantLoginAlredexActivity2(merchantLoginAlredexActivity);
    }

    @Override
    public void injectMemberChangePasswordAlredexActivity(MemberChangePasswordAlredexActivity memberChangePasswordAlredexActivity) {
      injectMemberChangePasswordAlredexActivity2(memberChangePasswordAlredexActivity);
    }

    @Override
    public void injectMemberForgotPasswordAlredexActivity(MemberForgotPasswordAlredexActivity memberForgotPasswordAlredexActivity) {
      injectMemberForgotPasswordAlredexActivity2(memberForgotPasswordAlredexActivity);
    }

    @Override
    public void injectMemberLoginAlredexActivity(MemberLoginAlredexActivity memberLoginAlredexActivity) {
      injectMemberLoginAlredexActivity2(memberLoginAlredexActivity);
    }

    @Override
    public void injectLoginWalletFragment(LoginWalletFragment loginWalletFragment) {
      injectLoginWalletFragment2(loginWalletFragment);
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @Override
    public void injectMemberDetailTopupActivity(MemberDetailTopupActivity memberDetailTopupActivity) {
      injectMemberDetailTopupActivity2(memberDetailTopupActivity);
    }

    @Override
    public void injectMemberTopupActivity(MemberTopupActivity memberTopupActivity) {
      injectMemberTopupActivity2(memberTopupActivity);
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
      return Preconditions.checkNotNullFromComponent(appModule.getApiRepository());
    }
  }

  // Supplies the KpRepository exposed by the component dependency.
  private static class GetKpRepositoryProvider implements Provider<KpRepository> {
    private final PaymentComponent appModule;

    GetKpRepositoryProvider(PaymentComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public KpRepository get() {
      return Preconditions.checkNotNullFromComponent(appModule.getKpRepository());
    }
  }

  // Supplies the application context exposed by the component dependency.
  private static class GetContextProvider implements Provider<Context> {
    private final PaymentComponent appModule;

    GetContextProvider(PaymentComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appModule.getContext());
    }
  }
}
