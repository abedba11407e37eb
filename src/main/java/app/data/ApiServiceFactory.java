package app.data;

import com.quatalia.farmerapps.data.local.database.AppDatabase;
import com.quatalia.farmerapps.data.remote.CentralService;
import com.quatalia.farmerapps.data.remote.CloudService;
import com.quatalia.farmerapps.data.remote.DownloadService;
import com.quatalia.farmerapps.data.remote.DummyService;
import com.quatalia.farmerapps.data.remote.MibeRiaService;
import com.quatalia.farmerapps.data.remote.EMoneyService;
import com.quatalia.farmerapps.data.remote.EWalletService;
import com.quatalia.farmerapps.data.remote.FarmCloudService;
import com.quatalia.farmerapps.data.remote.FarmRetailCentralService;
import com.quatalia.farmerapps.data.remote.FarmRetailService;
import com.quatalia.farmerapps.data.remote.VelbeDorService;
import com.quatalia.farmerapps.data.remote.LoanService;
import com.quatalia.farmerapps.data.remote.OpenWeatherMapService;
import com.quatalia.farmerapps.data.remote.PaymentService;
import com.quatalia.farmerapps.data.remote.RetailCentralService;
import com.quatalia.farmerapps.data.remote.WeatherService;

import ui.dialog.PresenterFactory;

import app.database.ExpenseRepository;
import app.database.PreferencesStore;

/**
 * Builds an ApiRepository from nineteen providers. All four places below list the parameters in
 * the same order as the ApiRepository constructor. Every type is distinct, so a swapped pair fails
 * to compile instead of quietly mixing services.
 */
public final class ApiServiceFactory implements PresenterFactory<ApiRepository> {
    private final PresenterFactory<WeatherService> weatherService;
    private final PresenterFactory<FarmCloudService> farmCloudService;
    private final PresenterFactory<FarmRetailService> farmRetailService;
    private final PresenterFactory<EWalletService> eWalletService;
    private final PresenterFactory<EMoneyService> eMoneyService;
    private final PresenterFactory<CloudService> cloudService;
    private final PresenterFactory<LoanService> loanService;
    private final PresenterFactory<MibeRiaService> mibeRiaService;
    private final PresenterFactory<PaymentService> paymentService;
    private final PresenterFactory<DummyService> dummyService;
    private final PresenterFactory<DownloadService> downloadService;
    private final PresenterFactory<VelbeDorService> velbeDorService;
    private final PresenterFactory<RetailCentralService> retailCentralService;
    private final PresenterFactory<OpenWeatherMapService> openWeatherMapService;
    private final PresenterFactory<FarmRetailCentralService> farmRetailCentralService;
    private final PresenterFactory<CentralService> centralService;
    private final PresenterFactory<AppDatabase> appDatabase;
    private final PresenterFactory<PreferencesStore> sessionManager;
    private final PresenterFactory<ExpenseRepository> userRepository;

    /**
     * Providers are stored without null checks. A null provider only fails later, with a
     * NullPointerException inside get().
     */
    public ApiServiceFactory(
            PresenterFactory<WeatherService> weatherService,
            PresenterFactory<FarmCloudService> farmCloudService,
            PresenterFactory<FarmRetailService> farmRetailService,
            PresenterFactory<EWalletService> eWalletService,
            PresenterFactory<EMoneyService> eMoneyService,
            PresenterFactory<CloudService> cloudService,
            PresenterFactory<LoanService> loanService,
            PresenterFactory<MibeRiaService> mibeRiaService,
            PresenterFactory<PaymentService> paymentService,
            PresenterFactory<DummyService> dummyService,
            PresenterFactory<DownloadService> downloadService,
            PresenterFactory<VelbeDorService> velbeDorService,
            PresenterFactory<RetailCentralService> retailCentralService,
            PresenterFactory<OpenWeatherMapService> openWeatherMapService,
            PresenterFactory<FarmRetailCentralService> farmRetailCentralService,
            PresenterFactory<CentralService> centralService,
            PresenterFactory<AppDatabase> appDatabase,
            PresenterFactory<PreferencesStore> sessionManager,
            PresenterFactory<ExpenseRepository> userRepository) {
        this.weatherService = weatherService;
        this.farmCloudService = farmCloudService;
        this.farmRetailService = farmRetailService;
        this.eWalletService = eWalletService;
        this.eMoneyService = eMoneyService;
        this.cloudService = cloudService;
        this.loanService = loanService;
        this.mibeRiaService = mibeRiaService;
        this.paymentService = paymentService;
        this.dummyService = dummyService;
        this.downloadService = downloadService;
        this.velbeDorService = velbeDorService;
        this.retailCentralService = retailCentralService;
        this.openWeatherMapService = openWeatherMapService;
        this.farmRetailCentralService = farmRetailCentralService;
        this.centralService = centralService;
        this.appDatabase = appDatabase;
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
    }

    /**
     * Static factory matching the constructor argument for argument. Changing either one means
     * changing the other in step.
     */
    public static ApiServiceFactory create(
            PresenterFactory<WeatherService> weatherService,
            PresenterFactory<FarmCloudService> farmCloudService,
            PresenterFactory<FarmRetailService> farmRetailService,
            PresenterFactory<EWalletService> eWalletService,
            PresenterFactory<EMoneyService> eMoneyService,
            PresenterFactory<CloudService> cloudService,
            PresenterFactory<LoanService> loanService,
            PresenterFactory<MibeRiaService> mibeRiaService,
            PresenterFactory<PaymentService> paymentService,
            PresenterFactory<DummyService> dummyService,
            PresenterFactory<DownloadService> downloadService,
            PresenterFactory<VelbeDorService> velbeDorService,
            PresenterFactory<RetailCentralService> retailCentralService,
            PresenterFactory<OpenWeatherMapService> openWeatherMapService,
            PresenterFactory<FarmRetailCentralService> farmRetailCentralService,
            PresenterFactory<CentralService> centralService,
            PresenterFactory<AppDatabase> appDatabase,
            PresenterFactory<PreferencesStore> sessionManager,
            PresenterFactory<ExpenseRepository> userRepository) {
        return new ApiServiceFactory(weatherService, farmCloudService, farmRetailService, eWalletService, eMoneyService, cloudService, loanService, mibeRiaService, paymentService, dummyService, downloadService, velbeDorService, retailCentralService, openWeatherMapService, farmRetailCentralService, centralService, appDatabase, sessionManager, userRepository);
    }

    /**
     * Builds a repository directly from already resolved services, bypassing the providers. It
     * does no caching and no validation.
     */
    public static ApiRepository newInstance(
            WeatherService weatherService,
            FarmCloudService farmCloudService,
            FarmRetailService farmRetailService,
            EWalletService eWalletService,
            EMoneyService eMoneyService,
            CloudService cloudService,
            LoanService loanService,
            MibeRiaService mibeRiaService,
            PaymentService paymentService,
            DummyService dummyService,
            DownloadService downloadService,
            VelbeDorService velbeDorService,
            RetailCentralService retailCentralService,
            OpenWeatherMapService openWeatherMapService,
            FarmRetailCentralService farmRetailCentralService,
            CentralService centralService,
            AppDatabase appDatabase,
            PreferencesStore sessionManager,
            ExpenseRepository userRepository) {
        return new ApiRepository(weatherService, farmCloudService, farmRetailService, eWalletService, eMoneyService, cloudService, loanService, mibeRiaService, paymentService, dummyService, downloadService, velbeDorService, retailCentralService, openWeatherMapService, farmRetailCentralService, centralService, appDatabase, sessionManager, userRepository);
    }

    /**
     * Calls every provider on each invocation and returns a new ApiRepository each time, with no
     * instance kept or reused. The provider calls run left to right in the listed order,
     * weatherService first and userRepository last. If one provider throws, the ones after it are
     * not called and no repository is built.
     */
    @Override
    public ApiRepository get() {
        return newInstance(
                weatherService.get(),
                farmCloudService.get(),
                farmRetailService.get(),
                eWalletService.get(),
                eMoneyService.get(),
                cloudService.get(),
                loanService.get(),
                mibeRiaService.get(),
                paymentService.get(),
                dummyService.get(),
                downloadService.get(),
                velbeDorService.get(),
                retailCentralService.get(),
                openWeatherMapService.get(),
                farmRetailCentralService.get(),
                centralService.get(),
                appDatabase.get(),
                sessionManager.get(),
                userRepository.get());
    }
}
