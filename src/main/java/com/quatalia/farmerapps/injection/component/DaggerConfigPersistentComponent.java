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
import certificate.AnalyticsTracker;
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
import ui.dialog.PresenterFactory;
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
import ao.AoDetailPresenter;
import app.chat.ChatPresenter;
import config.ConfigStore;
import data.DataStore;
import javax.inject.Provider;
import ecertificate.ECertificatePresenter;
import kiosk.KioskPresenter;
import shared.SharedDependency;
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
import article.ArticlePresenter;
import auth.AuthPresenter;
import app.fieldagent.FieldAgentPresenter;
import main.MainPresenter;
import manual.ManualPresenter;
import message.MessagePresenter;
import mivotia.PremiumPresenter;
import profile.ProfilePresenter;
import app.appreview.AppReviewPresenter;
import video.VideoPresenter;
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
import settings.SettingsPresenter;
import app.news2.NewsPresenter;
import farmer2.FarmerPresenter;
import app.profile4.TokenPresenter;
import manualupdate.UserValidationPresenter;
import account.AccountStore;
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
import bankaccount.BankAccountPresenter;
import bankaccount.BankAccountPresenterFactory;
import barcode.BarcodePresenter;
import cart.CartPresenter;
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
import expense.ExpensePresenter;
import farm.MyFarmPresenter;
import melvelix.MelveLixPresenter;
import melvelix.MelveLixPresenterFactory;
import loanproduct.LoanProductPresenter;
import media.MediaPresenter;
import nursery.NurseryPresenter;
import product.ProductPresenter;
import providers.InstanceProvider;
import registration.RegistrationPresenter;
import sales.SalesPresenter;
import signin.SigninPresenter;
import splash.SplashPresenter;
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
import account.AccountPresenter;
import certification.CertificationPresenter;
import app.gardens.GardenListPresenter;
import notification.NotificationPresenter;
import page.PagePresenter;
import photo.PhotoPresenter;
import app.market.product.ProductSearchPresenter;
import app.refund.RefundPresenter;
import app.subscription.SubscriptionPresenter;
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
   * Final, so every presenter built from appModule.getRepository() by the inner class uses this
   * one module for the life of the component.
   *
   * This is the only final field. It must be assigned exactly once before any constructor
   * returns and can never be replaced, while the factory fields above can be reassigned.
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
   *
   * The type argument of each factory, not the field name, says what it supplies. For example,
   * sessionManager supplies the AnalyticsTracker, partnerPresenterProvider the PartnerPresenter,
   * dashboardPresenterProvider the DashboardPresenter and training2PresenterProvider the TrainingPresenter.
   *
   * The factory type is not limited to presenters: this field is typed to ApiRepository, and
   * sessionManager below to AnalyticsTracker.
   */
  private PresenterFactory<ApiRepository> appContext;

  private PresenterFactory<PaymentRepository> cacheProvider;

  private PresenterFactory<PremiumRepository> dataFactory;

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
   * Component that hands the screens of this app their presenters, analytics trackers, repositories
   * and adapters. The provider fields supply shared values, and appModule supplies the repository.
   * Every screen listed in ActivityComponentImpl is filled from these sources.
   */
  /**
   * The provider fields are not final, so each one must hold a provider before any inject method
   * reads it. If a field is still null, its get() call throws NullPointerException, and any
   * members set earlier in that inject method stay set, so the screen is left partly injected.
   */
  private Provider<ECertificatePresenter> eCertificatePresenterProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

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
  private Provider<AuthPresenter> authPresenterProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  private Provider<PremiumPresenter> premiumPresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Typed for AppReviewPresenter. Only MainActivity uses it, next to its main presenter.
   */
  private Provider<AppReviewPresenter> appReviewPresenterProvider;

  private Provider<FieldAgentPresenter> fieldAgentPresenterProvider;

  /**
   * Typed for ProfilePresenter. MelveLixActivity is its only user here.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  /**
   * Typed for ManualPresenter. Used by KnowledgeManualActivity.
   */
  private Provider<ManualPresenter> manualPresenterProvider;

  /**
   * Typed for VideoPresenter. KnowledgeVideoActivity, YuuPlayerFullscreen and VideoFragment all
   * read from this one field.
   */
  private Provider<VideoPresenter> videoPresenterProvider;

  /**
   * Typed for MessagePresenter. Used by MessageDetailActivity.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Object graph for the screens injected by the inner class. Every inject method reads from the
   * factory fields, the provide methods and appModule of this object. If a factory field is still
   * null when a screen is injected, its get() call throws NullPointerException.
   */
  private provider.PresenterFactory<PartnerPresenter> partnerPresenterProvider;
  private provider.PresenterFactory<DashboardPresenter> dashboardPresenterProvider;
  private provider.PresenterFactory<TrainingPresenter> training2PresenterProvider;

  /**
   * Go by each field's generic type, not its name. For example, evvaVikPresenterProvider hands out
   * EvvaVikPresenter, and sessionManager hands out AnalyticsTracker. Check the type before
   * reusing a field for another screen.
   */
  private app.di.PresenterFactory<evvavik.EvvaVikPresenter> evvaVikPresenterProvider;
  private app.di.PresenterFactory<app.chat2.ChatRoomListPresenter> chatRoomListPresenterProvider;
  private app.di.PresenterFactory<phoneverify.PhoneVerifyPresenter> phoneVerifyPresenterProvider;
  private app.di.PresenterFactory<profile4.ProfilePresenter> profile4PresenterProvider;
  private app.di.PresenterFactory<app.cartdetail.CartDetailPresenter> cartDetailPresenterProvider;
  /**
   * Despite the shared stem, this field and walletPresenterProvider have different type arguments
   * (CheckoutPresenter and WalletPresenter), so they cannot stand in for each other.
   */
  private app.di.PresenterFactory<app.checkout.CheckoutPresenter> checkoutPresenterProvider;
  private app.di.PresenterFactory<NewsPresenter> news2PresenterProvider;
  private app.di.PresenterFactory<SettingsPresenter> settingsPresenterProvider;
  private app.di.PresenterFactory<certification.CertificationPresenter> certificationPresenterProvider;

  /**
   * Holds the providers and the AppModule that every screen injection reads; one instance of this
   * component is shared by all screens injected through it.
   */
  /**
   * Each provider is read with get() when a screen is injected, not when this component is
   * built, so a screen sees whatever the provider yields at that moment.
   */
  private InstanceProvider<training.TrainingPresenter> trainingPresenterProvider;
  private InstanceProvider<LoanProductPresenter> loanProductPresenterProvider;
  private InstanceProvider<ExpensePresenter> expensePresenterProvider;
  private InstanceProvider<CartPresenter> cartPresenterProvider;
  private InstanceProvider<BarcodePresenter> barcodePresenterProvider;
  private InstanceProvider<MediaPresenter> mediaPresenterProvider;
  private InstanceProvider<MyFarmPresenter> myFarmPresenterProvider;
  private InstanceProvider<SalesPresenter> salesPresenterProvider;
  private InstanceProvider<ProductPresenter> productPresenterProvider;
  private InstanceProvider<SigninPresenter> signinPresenterProvider;
  private InstanceProvider<NurseryPresenter> nurseryPresenterProvider;
  private InstanceProvider<RegistrationPresenter> registrationPresenterProvider;
  private InstanceProvider<SplashPresenter> splashPresenterProvider;
  private InstanceProvider<AccountStore> accountStoreProvider;

  /**
   * Screen injection for this component is implemented by ActivityComponentImpl. The class is final,
   * so its factories cannot be swapped by subclassing; different wiring needs another PaymentFactory
   * implementation.
   */
  private provider.PresenterFactory<FarmerLookupPresenter> farmerLookupPresenterProvider;
  private provider.PresenterFactory<IcsPresenter> icsPresenterProvider;

  /**
   * Holds one presenter factory per presenter type at the top level. Screen injection goes through
   * the inner ScreenInjector implementation, which is a non-static inner class and so can reach
   * these fields through the enclosing instance.
   */
  /**
   * The generic argument ties each factory to a single presenter type, so assigning a factory for
   * a different presenter type to one of these fields fails to compile.
   */
  private presenter.PresenterFactory<news.NewsPresenter> newsPresenterFactory;
  private presenter.PresenterFactory<RefundPresenter> refundPresenterFactory;
  private presenter.PresenterFactory<PhotoPresenter> photoPresenterFactory;
  private presenter.PresenterFactory<ProductSearchPresenter> productSearchPresenterFactory;
  private presenter.PresenterFactory<PagePresenter> pagePresenterFactory;
  private presenter.PresenterFactory<GardenListPresenter> gardenListPresenterFactory;
  private presenter.PresenterFactory<SubscriptionPresenter> subscriptionPresenterFactory;
  private presenter.PresenterFactory<TransactionDetailPresenter> transactionDetailPresenterFactory;
  private presenter.PresenterFactory<MelveLixPresenter> melveLixPresenterFactory;
  private presenter.PresenterFactory<AccountPresenter> accountPresenterFactory;
  private presenter.PresenterFactory<NotificationPresenter> notificationPresenterFactory;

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

    /** Injects the members of the screens created within this component. */

    /**
     * Each inject method writes into the instance it is given and returns that same instance. Its
     * calls run top to bottom, which is also the order in which values are fetched from the
     * providers and provide methods. A new NewExpenseAdapter is built on every call, so two
     * fragments injected here never share an adapter.
     */
    private TransactionNewExpenseNonTransactionFragment injectNonTransactionExpenseFragment(
        TransactionNewExpenseNonTransactionFragment instance) {
      TransactionNewExpenseNonTransactionFragmentInjector.injectPresenter(instance,
          provideExpenseNonTransactionPresenter());
      TransactionNewExpenseNonTransactionFragmentInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      TransactionNewExpenseNonTransactionFragmentInjector.injectAdapter(instance, new NewExpenseAdapter());
      return instance;
    }

    private ECertificateActivity injectECertificateActivity2(ECertificateActivity instance) {
      // In this class, eCertificatePresenterProvider is read only here. ECertificateNewActivity
      // takes its presenter from provideECertificateNewPresenter instead, so the two certificate
      // screens draw from different sources.
      ECertificateActivityInjector.injectPresenter(instance, eCertificatePresenterProvider.get());
      ECertificateActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private KioskActivity injectKioskActivity2(KioskActivity instance) {
      // Three presenters plus the tracker. The account presenter comes from the same
      // provideAccountPresenter used by AccountNewFragment and AoStatusActivity, so a change there
      // reaches all three screens.
      KioskActivityInjector.injectAccountPresenter(instance, provideAccountPresenter());
      KioskActivityInjector.injectKioskPresenter(instance, kioskPresenterProvider.get());
      KioskActivityInjector.injectChatPresenter(instance, chatPresenterProvider.get());
      KioskActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private PriceInfoNewLocalDistrictActivity injectPriceInfoDistrictActivity(
        PriceInfoNewLocalDistrictActivity instance) {
      PriceInfoNewLocalDistrictActivityInjector.injectPresenter(instance, providePriceInfoDistrictPresenter());
      PriceInfoNewLocalDistrictActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionDetailActivity injectExpenseTransactionDetailActivity2(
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

    private PriceInfoNewLocalProvinceActivity injectPriceInfoProvinceActivity2(
        PriceInfoNewLocalProvinceActivity instance) {
      PriceInfoNewLocalProvinceActivityInjector.injectPresenter(instance, providePriceInfoProvincePresenter());
      PriceInfoNewLocalProvinceActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionFragment injectExpenseTransactionFragment(
        TransactionNewExpenseTransactionFragment instance) {
      TransactionNewExpenseTransactionFragmentInjector.injectPresenter(instance,
          provideExpenseTransactionPresenter());
      TransactionNewExpenseTransactionFragmentInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      return instance;
    }

    private ECertificateNewActivity injectECertificateNewActivity2(ECertificateNewActivity instance) {
      ECertificateNewActivityInjector.injectPresenter(instance, provideECertificateNewPresenter());
      ECertificateNewActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private KioskDetailProductFragment injectKioskDetailProductFragment2(KioskDetailProductFragment instance) {
      KioskDetailProductFragmentInjector.injectPresenter(instance, provideKioskDetailProductPresenter());
      KioskDetailProductFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private ProductDetailActivity injectProductDetailActivity2(ProductDetailActivity instance) {
      ProductDetailActivityInjector.injectPresenter(instance, provideProductDetailPresenter());
      ProductDetailActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private TransactionNewExpenseTransactionStatusTrackingActivity injectExpenseStatusTrackingActivity2(
        TransactionNewExpenseTransactionStatusTrackingActivity instance) {
      // Here the tracker is fetched before the presenter. The order of these calls is the fetch
      // order, and it differs between methods in this class.
      TransactionNewExpenseTransactionStatusTrackingActivityInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      TransactionNewExpenseTransactionStatusTrackingActivityInjector.injectPresenter(instance,
          provideStatusTrackingPresenter());
      return instance;
    }

    private KioskDetailServiceFragment injectKioskDetailServiceFragment2(KioskDetailServiceFragment instance) {
      KioskDetailServiceFragmentInjector.injectPresenter(instance, provideKioskDetailServicePresenter());
      KioskDetailServiceFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    /**
     * This screen gets a presenter and its own ProductAdapter but no analytics tracker, unlike
     * ProductListActivity.
     */
    private ProductFavoriteActivity injectProductFavoriteActivity2(ProductFavoriteActivity instance) {
      ProductFavoriteActivityInjector.injectPresenter(instance, provideProductFavoritePresenter());
      ProductFavoriteActivityInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    private MibeRiaDisbursementHistoryActivity injectInsuranceDisbursementHistoryActivity(
        MibeRiaDisbursementHistoryActivity instance) {
      MibeRiaDisbursementHistoryActivityInjector.injectPresenter(instance,
          provideDisbursementHistoryPresenter());
      MibeRiaDisbursementHistoryActivityInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      return instance;
    }

    private ProductListActivity injectProductListActivity2(ProductListActivity instance) {
      // provideProductListPresenter also feeds LoanProductListActivity and
      // KioskProductListActivity, so what it returns affects all three list screens.
      ProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      ProductListActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ProductListActivityInjector.injectAdapter(instance, new ProductAdapter());
      return instance;
    }

    /**
     * Home and FAQ presenters come from separate provide methods. This screen takes no analytics
     * tracker.
     */
    private MibeRiaHomeActivity injectMibeRiaHomeActivity2(MibeRiaHomeActivity instance) {
      MibeRiaHomeActivityInjector.injectPresenter(instance, provideMibeRiaHomePresenter());
      MibeRiaHomeActivityInjector.injectFaqPresenter(instance, provideFaqMibeRiaPresenter());
      return instance;
    }

    private LoanProductListActivity injectLoanProductListActivity2(LoanProductListActivity instance) {
      // Shares provideProductListPresenter with the product and kiosk lists but receives a
      // LoanProductAdapter rather than a ProductAdapter.
      LoanProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      LoanProductListActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanProductListActivityInjector.injectAdapter(instance, new LoanProductAdapter());
      return instance;
    }

    private ProfileBankAccountActivity injectProfileBankAccountActivity2(ProfileBankAccountActivity instance) {
      // The list presenter and the add presenter are separate members of the same screen. No
      // analytics tracker is injected.
      ProfileBankAccountActivityInjector.injectBankAccountPresenter(instance, provideBankAccountPresenter());
      ProfileBankAccountActivityInjector.injectBankAccountAddPresenter(instance, provideBankAccountAddPresenter());
      return instance;
    }

    /**
     * Four members are set. The repository is fetched last, after both presenters and the tracker.
     */
    private AccountNewFragment injectAccountNewFragment2(AccountNewFragment instance) {
      AccountNewFragmentInjector.injectAccountPresenter(instance, provideAccountPresenter());
      AccountNewFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AccountNewFragmentInjector.injectPresenter(instance, provideAccountNewPresenter());
      AccountNewFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private KioskProductFragment injectKioskProductFragment2(KioskProductFragment instance) {
      KioskProductFragmentInjector.injectPresenter(instance, provideKioskProductPresenter());
      KioskProductFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanProviderActivity injectLoanProviderActivity2(LoanProviderActivity instance) {
      LoanProviderActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanProviderActivityInjector.injectPresenter(instance, provideLoanProviderPresenter());
      return instance;
    }

    private TransactionNewSalesNonTransactionFragment injectSalesNonTransactionFragment(
        TransactionNewSalesNonTransactionFragment instance) {
      TransactionNewSalesNonTransactionFragmentInjector.injectPresenter(instance,
          provideSalesNonTransactionPresenter());
      TransactionNewSalesNonTransactionFragmentInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      return instance;
    }

    private AgriInputAddActivity injectAgriInputAddActivity2(AgriInputAddActivity instance) {
      AgriInputAddActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AgriInputAddActivityInjector.injectPresenter(instance, provideAgriInputAddPresenter());
      return instance;
    }

    private ExpenseAddActivity injectExpenseAddActivity2(ExpenseAddActivity instance) {
      // Presenter and form presenter only, with no analytics tracker.
      ExpenseAddActivityInjector.injectPresenter(instance, provideExpenseAddPresenter());
      ExpenseAddActivityInjector.injectFormPresenter(instance, provideExpenseFormPresenter());
      return instance;
    }

    private KioskProductListActivity injectKioskProductListActivity2(KioskProductListActivity instance) {
      // Same presenter source as ProductListActivity, with a fresh ProductAdapter per injection.
      KioskProductListActivityInjector.injectPresenter(instance, provideProductListPresenter());
      KioskProductListActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      KioskProductListActivityInjector.injectAdapter(instance, new ProductAdapter());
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
      ProfileCertificationFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private TransactionNewSalesTransactionFragment injectSalesTransactionFragment2(
        TransactionNewSalesTransactionFragment instance) {
      TransactionNewSalesTransactionFragmentInjector.injectPresenter(instance, provideSalesTransactionPresenter());
      TransactionNewSalesTransactionFragmentInjector.injectAnalyticsTracker(instance,
          sessionManager.get());
      return instance;
    }

    private AgriInputHomeActivity injectAgriInputHomeActivity2(AgriInputHomeActivity instance) {
      // The home presenter and the farm presenter come from separate provide methods and are
      // injected after the tracker.
      AgriInputHomeActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AgriInputHomeActivityInjector.injectPresenter(instance, provideAgriInputHomePresenter());
      AgriInputHomeActivityInjector.injectFarmPresenter(instance, provideAgriInputFarmPresenter());
      return instance;
    }

    private ExpenseListActivity injectExpenseListActivity2(ExpenseListActivity instance) {
      ExpenseListActivityInjector.injectPresenter(instance, provideExpenseListPresenter());
      ExpenseListActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ExpenseListActivityInjector.injectAdapter(instance, new ExpenseAdapter());
      return instance;
    }

    private GarsaNiaDetailActivity injectGarsaNiaDetailActivity2(GarsaNiaDetailActivity instance) {
      GarsaNiaDetailActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      GarsaNiaDetailActivityInjector.injectPresenter(instance, provideGarsaNiaDetailPresenter());
      return instance;
    }

    private ProfileDetailActivity injectProfileDetailActivity2(ProfileDetailActivity instance) {
      ProfileDetailActivityInjector.injectPresenter(instance, provideProfileDetailPresenter());
      ProfileDetailActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ProfileDetailActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private UpdatePasswordActivity injectUpdatePasswordActivity2(UpdatePasswordActivity instance) {
      // The password repository comes from its own provider field, not from
      // appModule.getRepository().
      UpdatePasswordActivityInjector.injectPasswordRepository(instance, passwordRepository.get());
      UpdatePasswordActivityInjector.injectPresenter(instance, provideUpdatePasswordPresenter());
      return instance;
    }

    private AoDetailActivity injectAoDetailActivity2(AoDetailActivity instance) {
      // Uses the same aoDetailPresenterProvider as AoStatusActivity but gets its own
      // AoDetailAdapter.
      AoDetailActivityInjector.injectPresenter(instance, aoDetailPresenterProvider.get());
      AoDetailActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AoDetailActivityInjector.injectAdapter(instance, new AoDetailAdapter());
      return instance;
    }

    private GarsaNiaFragment injectGarsaNiaFragment2(GarsaNiaFragment instance) {
      GarsaNiaFragmentInjector.injectPresenter(instance, provideGarsaNiaPresenter());
      GarsaNiaFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      return instance;
    }

    private LoanSummaryActivity injectLoanSummaryActivity2(LoanSummaryActivity instance) {
      // Two presenters, loan summary and loan detail, plus the repository. The tracker is fetched
      // first.
      LoanSummaryActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanSummaryActivityInjector.injectPresenter(instance, provideLoanSummaryPresenter());
      LoanSummaryActivityInjector.injectLoanDetailPresenter(instance, provideLoanDetailPresenter());
      LoanSummaryActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private ProfileFarmerDetailFragment injectProfileFarmerDetailFragment2(ProfileFarmerDetailFragment instance) {
      ProfileFarmerDetailFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      ProfileFarmerDetailFragmentInjector.injectPresenter(instance, provideProfileFarmerDetailPresenter());
      ProfileFarmerDetailFragmentInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private AoStatusActivity injectAoStatusActivity2(AoStatusActivity instance) {
      // Takes the account presenter and the AO detail presenter. The second is shared in source
      // with AoDetailActivity, and the AoAdapter is created fresh here.
      AoStatusActivityInjector.injectAccountPresenter(instance, provideAccountPresenter());
      AoStatusActivityInjector.injectPresenter(instance, aoDetailPresenterProvider.get());
      AoStatusActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      AoStatusActivityInjector.injectAdapter(instance, new AoAdapter());
      return instance;
    }

    private LoanTenorActivity injectLoanTenorActivity2(LoanTenorActivity instance) {
      // No presenter is injected for this screen, only the tracker and the repository.
      LoanTenorActivityInjector.injectAnalyticsTracker(instance, sessionManager.get());
      LoanTenorActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getRepository()));
      return instance;
    }

    private RaldaDexDetailFragment injectRaldaDexDetailFragment2(RaldaDexDetailFragment instance) {
      RaldaDexDetailFragmentInjector.injectAnalyticsTracker(instance, sessionManager.get());
      RaldaDexDetailFragmentInjector.injectPresenter(instance, provideRaldaDexDetailPresenter());
      return instance;
    }

    // Members injection for the screens of the config-persistent scope.
    /**
     * Every inject method fills the fields of a screen that already exists and returns that same
     * object, so a caller can inject and keep using the result in one expression. A screen's
     * injected fields are unset until its method here has run.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // The setter names do not follow the types. The auth presenter goes in as the request
      // handler, the app repository as the session state, and the tracker as the token store.
      com.quatalia.farmerapps.ui.signin.LoginActivityFieldSetter.setRequestHandler(instance, authPresenterProvider.get());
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
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setAuthPresenter(instance, authPresenterProvider.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivityInjector.setPresenter(instance, gpnsrPresenter());
      return instance;
    }

    /**
     * The only screen in the gpnsr group that gets no tracker.
     */
    private ForgetPasswordGpnsrActivity injectForgetPasswordGpnsrActivity2(ForgetPasswordGpnsrActivity instance) {
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setGpnsrPresenter(instance, gpnsrPresenter());
      com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivityFields.setPresenter(instance, forgetPasswordPresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setMainPresenter(instance, mainPresenterProvider.get());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.main.MainActivityInjector.setAppReviewPresenter(instance, appReviewPresenterProvider.get());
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
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setTracker(instance, sessionManager.get());
      com.quatalia.farmerapps.ui.player.YuuPlayerFullscreenInjector.setVideoPresenter(instance, videoPresenterProvider.get());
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
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.setPresenter(instance, profilePresenterProvider.get());
      com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivityInjector.setTracker(instance, sessionManager.get());
      return instance;
    }

    private FieldAgentActivity injectFieldAgentActivity2(FieldAgentActivity instance) {
      // kioskDataPresenter() is also given to MapTraderActivity, which pairs it with a trader
      // presenter.
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectDataLoader(instance, kioskDataPresenter());
      com.quatalia.farmerapps.ui.field_agent.FieldAgentActivityInjector.injectFieldAgentPresenter(instance, fieldAgentPresenterProvider.get());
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

    // Member injection for the app's activities and fragments.
    private VelbeDorProductCartActivity injectVelbeDorProductCartActivity2(VelbeDorProductCartActivity instance) {
      VelbeDorProductCartInjector.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      // The cart screen takes three presenters from three separate provide calls, plus the
      // tracker and the repository.
      VelbeDorProductCartInjector.injectRecommendationPresenter(instance, DaggerConfigPersistentComponent.this.provideVelbeDorRecommendationPresenter());
      VelbeDorProductCartInjector.injectCartPresenter(instance, DaggerConfigPersistentComponent.this.providePremiumCartPresenter());
      VelbeDorProductCartInjector.injectLowestPricePresenter(instance, DaggerConfigPersistentComponent.this.provideLowestPricePresenter());
      // The repository passes through Preconditions.d before it reaches the screen. The same
      // wrapped call appears for BrileLor, TraderNewMap and MyFarmAdd, so keep them in
      // step if the repository source changes.
      VelbeDorProductCartInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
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
      BrileLorNewActivityInjector.setInteractor(instance, DaggerConfigPersistentComponent.this.provideBrileLorPresenter());
      BrileLorNewActivityInjector.setRepository(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BrileLorNewActivityInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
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
      TraderListInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideTraderListPresenter());
      TraderListInjector.injectAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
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
      TraderNewDetailInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideTraderNewDetailPresenter());
      // injectViewModel receives the tracker, not a view model.
      TraderNewDetailInjector.injectViewModel(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    private TraderNewMapActivity injectTraderNewMapActivity2(TraderNewMapActivity instance) {
      // injectHelper receives the map presenter and injectSession the repository. Nothing
      // from sessionManager is injected on this screen.
      TraderNewMapActivityInjector.injectHelper(instance, DaggerConfigPersistentComponent.this.provideTraderMapPresenter());
      TraderNewMapActivityInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      return instance;
    }

    /**
     * Both presenters come from provide methods. Neither the factory fields nor appModule are
     * used for this screen.
     */
    private MyFarmListActivity injectMyFarmListActivity2(MyFarmListActivity instance) {
      MyFarmListInjector.injectSummaryPresenter(instance, DaggerConfigPersistentComponent.this.provideMyLanriNorPresenter());
      MyFarmListInjector.injectDisposingPresenter(instance, DaggerConfigPersistentComponent.this.provideMyFarmDisposingPresenter());
      return instance;
    }

    private MyFarmAddActivity injectMyFarmAddActivity2(MyFarmAddActivity instance) {
      MyFarmInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideMyFarmAddPresenter());
      MyFarmInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      return instance;
    }

    private MyFarmDalleMexListActivity injectDalleMexListActivity(MyFarmDalleMexListActivity instance) {
      MyFarmDalleMexListInjector.setAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      // Two different provide methods fill setPresenter and setSecondPresenter, so the list
      // screen holds two separate presenters.
      MyFarmDalleMexListInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideDalleMexPresenter());
      MyFarmDalleMexListInjector.setSecondPresenter(instance, DaggerConfigPersistentComponent.this.provideDalleMexPresenter2());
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
      BuyItemPaymentInstructionInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemPaymentInstructionPresenter());
      return instance;
    }

    private BuyItemTransactionDetailActivity injectTransactionDetailActivity(BuyItemTransactionDetailActivity instance) {
      BuyItemTransactionDetailActivityInjector.injectAnalyticsTracker(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      BuyItemTransactionDetailActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.provideBuyItemTransactionDetailPresenter());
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
      FragmentInputOtpInjector.setPresenter(instance, DaggerConfigPersistentComponent.this.provideRegistrationCheckPresenter());
      FragmentInputOtpInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
      return instance;
    }

    /** Injects the members of the activities and fragments of this component. */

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
     * supplied by the fieldAgentPresenterProvider field.
     */
    private app.fieldagent2.FieldAgentPresenter provideFieldAgentPresenter() {
      return app.fieldagent2.FieldAgentPresenterFactory.newInstance(
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
    }

    /**
     * This is settings2.SettingsPresenter. The imported settings.SettingsPresenter is the type
     * behind the settingsPresenterProvider field that GreetingActivity uses.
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
          Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getRepository()));
      LoadingGpnsrActivityInjector.setImageLoader(instance, sessionManager.get());
      LoadingGpnsrActivityInjector.setAnalytics(instance, provideGpsnrRegistrationPresenter());
      LoadingGpnsrActivityInjector.setPresenter(instance, provideMelveLixPresenter());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity2(NewsDetailActivity instance) {
      // news2PresenterProvider supplies NewsPresenter; the tracker comes from the shared AnalyticsTracker
      // factory.
      NewsDetailActivityInjector.injectPresenter(instance, news2PresenterProvider.get());
      NewsDetailActivityInjector.injectTracker(instance, sessionManager.get());
      return instance;
    }

    private PreferenceLanguageActivity injectPreferenceLanguageActivity2(
        PreferenceLanguageActivity instance) {
      // checkoutPresenterProvider supplies app.checkout.CheckoutPresenter to this screen.
      PreferenceLanguageActivityInjector.setPresenter(instance, checkoutPresenterProvider.get());
      return instance;
    }

    private GreetingActivity injectGreetingActivity2(GreetingActivity instance) {
      // settingsPresenterProvider supplies settings.SettingsPresenter, not a tracker.
      GreetingActivityInjector.injectPresenter(instance, settingsPresenterProvider.get());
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
      // fieldAgentPresenterProvider supplies app.fieldagent.FieldAgentPresenter into the service slot,
      // alongside a fresh TokenPresenter in the presenter slot.
      NewMapFieldAgentInjector.injectService(instance, fieldAgentPresenterProvider.get());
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

    // Builds screen-level presenters and injects them into the activities and fragments.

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
     * The object passed to injectPresenter is the AccountStore from the outer accountStoreProvider
     * provider, read at the moment of injection.
     */
    private ChangeBankAccountActivity injectChangeBankAccountActivity2(ChangeBankAccountActivity instance) {
      ChangeBankAccountActivityInjector.injectPresenter(instance, accountStoreProvider.get());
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
      injectExploreActivity2(exploreActivity);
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
      injectDalleMexDetailActivity(myFarmDalleMexDetailActivity);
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
