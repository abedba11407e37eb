/*
 * Builds ApiRepository objects for dependency injection. The factory stores one Provider for each
 * of the nineteen dependencies. get() asks every provider for a value in constructor order and
 * hands the values to newInstance, which calls the ApiRepository constructor. Only the Providers
 * are held, so no value is resolved until get() runs, and each get() call asks every provider
 * again. create is a static alternative to the constructor.
 */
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

import javax.inject.Provider;

import ui.dialog.PresenterFactory;

import app.database.ExpenseRepository;
import app.database.PreferencesStore;

/**
 * Implements PresenterFactory, so code typed against that interface gets an ApiRepository from
 * get().
 */
public final class ApiServiceFactory implements PresenterFactory<ApiRepository> {
    /**
     * Each field is a lazy source for one ApiRepository constructor argument, and the field order
     * matches the argument order used in get().
     */
    private final Provider<WeatherService> weatherService;
    private final Provider<FarmCloudService> farmCloudService;
    private final Provider<FarmRetailService> farmRetailService;
    private final Provider<EWalletService> eWalletService;
    private final Provider<EMoneyService> eMoneyService;
    private final Provider<CloudService> cloudService;
    private final Provider<LoanService> loanService;
    private final Provider<MibeRiaService> mibeRiaService;
    private final Provider<PaymentService> paymentService;
    private final Provider<DummyService> dummyService;
    private final Provider<DownloadService> downloadService;
    private final Provider<VelbeDorService> velbeDorService;
    private final Provider<RetailCentralService> retailCentralService;
    private final Provider<OpenWeatherMapService> openWeatherMapService;
    private final Provider<FarmRetailCentralService> farmRetailCentralService;
    private final Provider<CentralService> centralService;
    /**
     * Supplies the AppDatabase argument, which is passed seventeenth.
     */
    private final Provider<AppDatabase> appDatabase;
    /**
     * Named sessionManager but typed PreferencesStore; it fills the eighteenth slot, the
     * PreferencesStore parameter of ApiRepository.
     */
    private final Provider<PreferencesStore> sessionManager;
    /**
     * Named userRepository but typed ExpenseRepository; it is the last argument passed.
     */
    private final Provider<ExpenseRepository> userRepository;

    /**
     * Only stores the providers. None of their get() methods runs here, so building the factory
     * resolves no dependency.
     */
    public ApiServiceFactory(
            Provider<WeatherService> weatherService,
            Provider<FarmCloudService> farmCloudService,
            Provider<FarmRetailService> farmRetailService,
            Provider<EWalletService> eWalletService,
            Provider<EMoneyService> eMoneyService,
            Provider<CloudService> cloudService,
            Provider<LoanService> loanService,
            Provider<MibeRiaService> mibeRiaService,
            Provider<PaymentService> paymentService,
            Provider<DummyService> dummyService,
            Provider<DownloadService> downloadService,
            Provider<VelbeDorService> velbeDorService,
            Provider<RetailCentralService> retailCentralService,
            Provider<OpenWeatherMapService> openWeatherMapService,
            Provider<FarmRetailCentralService> farmRetailCentralService,
            Provider<CentralService> centralService,
            Provider<AppDatabase> appDatabase,
            Provider<PreferencesStore> sessionManager,
            Provider<ExpenseRepository> userRepository) {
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
     * Same result as the constructor. Every parameter has a distinct Provider type, so passing
     * arguments in the wrong order fails to compile instead of silently mixing services.
     */
    public static ApiServiceFactory create(
            Provider<WeatherService> weatherService,
            Provider<FarmCloudService> farmCloudService,
            Provider<FarmRetailService> farmRetailService,
            Provider<EWalletService> eWalletService,
            Provider<EMoneyService> eMoneyService,
            Provider<CloudService> cloudService,
            Provider<LoanService> loanService,
            Provider<MibeRiaService> mibeRiaService,
            Provider<PaymentService> paymentService,
            Provider<DummyService> dummyService,
            Provider<DownloadService> downloadService,
            Provider<VelbeDorService> velbeDorService,
            Provider<RetailCentralService> retailCentralService,
            Provider<OpenWeatherMapService> openWeatherMapService,
            Provider<FarmRetailCentralService> farmRetailCentralService,
            Provider<CentralService> centralService,
            Provider<AppDatabase> appDatabase,
            Provider<PreferencesStore> sessionManager,
            Provider<ExpenseRepository> userRepository) {
        return new ApiServiceFactory(weatherService, farmCloudService, farmRetailService, eWalletService, eMoneyService, cloudService, loanService, mibeRiaService, paymentService, dummyService, downloadService, velbeDorService, retailCentralService, openWeatherMapService, farmRetailCentralService, centralService, appDatabase, sessionManager, userRepository);
    }

    /**
     * Takes already resolved values instead of providers, so a caller that holds every dependency
     * can build an ApiRepository without a factory instance. The arguments go to the ApiRepository
     * constructor in the same order.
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

    @Override
    public ApiRepository get() {
        // Resolves every provider in field order on each call, then delegates to newInstance. Two
        // calls build two ApiRepository objects, but the objects inside them are whatever each
        // provider returns, possibly the same instances.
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
