package com.quatalia.farmerapps.injection.component;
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

import certificate.AnalyticsTracker;
import dagger.internal.Preconditions;
import dashboard.DashboardPresenter;
import app.data.ApiRepository;
import mivotia.PremiumPresenter;
import partner.PartnerPresenter;
import app.payment2.PaymentComponent;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;
import provider.PresenterFactory;
import training2.TrainingPresenter;
import app.ui.wallet.WalletPresenter;

/**
 * Object graph for the screens injected by the inner class. Every inject method reads from the
 * factory fields, the provide methods and appModule of this object. If a factory field is still
 * null when a screen is injected, its get() call throws NullPointerException.
 */
public final class DaggerConfigPersistentComponent implements PaymentFactory {
    /**
     * The type argument of each factory, not the field name, says what it supplies. For example,
     * sessionManager supplies the AnalyticsTracker, notificationRepository the PartnerPresenter,
     * traderDetailStore the DashboardPresenter and farmerRepository the TrainingPresenter.
     */
    private PresenterFactory<ApiRepository> appContext;
    private PresenterFactory<WalletPresenter> cacheProvider;
    private PresenterFactory<PremiumPresenter> dataFactory;
    /**
     * Nearly every inject method below pulls its tracker from this factory, under setter names as
     * varied as setPresenter, setHelper, injectRouter, injectViewModel and injectInjector. A
     * change to what it supplies reaches almost every screen.
     */
    private PresenterFactory<AnalyticsTracker> sessionManager;
    private PresenterFactory<PartnerPresenter> notificationRepository;
    private PresenterFactory<DashboardPresenter> traderDetailStore;
    private PresenterFactory<TrainingPresenter> farmerRepository;
    /**
     * Final, so it cannot be reassigned after construction. getRepository() is called again on
     * every injection that needs the repository, so the module is asked each time rather than
     * once.
     */
    private final PaymentComponent appModule;

    // Member injection for the app's activities and fragments.
    private final class ActivityComponentImpl implements ScreenInjector {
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
            // setLocationPresenter receives the PartnerPresenter from notificationRepository, not
            // a provide call.
            TraderActivityInjector.setLocationPresenter(instance, DaggerConfigPersistentComponent.this.notificationRepository.get());
            TraderActivityInjector.setAnalytics(instance, DaggerConfigPersistentComponent.this.sessionManager.get());
            return instance;
        }

        private TraderDetailActivity injectTraderDetailActivity2(TraderDetailActivity instance) {
            // The presenter here is the DashboardPresenter from traderDetailStore, unlike the
            // other trader screens, which use provide methods.
            TraderDetailInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.traderDetailStore.get());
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
            // The TrainingPresenter comes from the farmerRepository factory.
            TrainingActivityInjector.injectPresenter(instance, DaggerConfigPersistentComponent.this.farmerRepository.get());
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
    }

}
