package com.quatalia.farmerapps.injection.component;

import android.content.Context;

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
import com.quatalia.farmerapps.util.RxEventBus;
import com.quatalia.farmerapps.util.RxEventBus_Factory;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;

import dagger.internal.Preconditions;

import dw.a_2;

import app.database.DatabaseHelperFactory;
import app.database.ExpenseRepository;
import app.database.ExpenseRepositoryFactory;
import app.database.FarmCloudDatabaseHelper;
import app.database.PreferencesStore;
import app.database.PreferencesStoreFactory;

import app.data.ApiRepository;
import app.data.ApiServiceFactory;

import app.payment2.PaymentComponent;

import app.di3.AppDatabaseFactory;
import app.di3.CentralServiceFactory;
import app.di3.CloudServiceFactory;
import app.di3.ContextFactory;
import app.di3.DownloadServiceFactory;
import app.di3.DummyServiceFactory;
import app.di3.MibeRiaServiceFactory;
import app.di3.EMoneyServiceFactory;
import app.di3.EWalletServiceFactory;
import app.di3.FarmCloudServiceFactory;
import app.di3.FarmRetailCentralServiceFactory;
import app.di3.FarmRetailServiceFactory;
import app.di3.VelbeDorServiceFactory;
import app.di3.KpEmoneyServiceFactory;
import app.di3.LoanServiceFactory;
import app.di3.OpenWeatherMapServiceFactory;
import app.di3.PaymentServiceFactory;
import app.di3.RetailCentralServiceFactory;
import app.di3.ServiceModule;
import app.di3.WeatherServiceFactory;

import emoney.KpEmoneyClientFactory;

/**
 * Every provider is built once in the constructor, and the repository and payment core are handed
 * out from them. A ServiceModule must be set through the Builder first.
 */
public final class DaggerApplicationComponent implements PaymentComponent {
  private final ServiceModule appModule;

  /**
   * This field holds the PreferencesStore provider. httpClient holds the FarmCloudDatabaseHelper
   * provider, and retrofit holds the ExpenseRepository provider.
   */
  private a_2<PreferencesStore> gson;

  private a_2<Context> contextProvider;

  private a_2<FarmCloudDatabaseHelper> httpClient;

  private a_2<ExpenseRepository> retrofit;

  private a_2<WeatherService> weatherService;

  private a_2<FarmCloudService> farmCloudService;

  private a_2<FarmRetailService> farmRetailService;

  private a_2<EWalletService> eWalletService;

  private a_2<EMoneyService> eMoneyService;

  private a_2<CloudService> cloudService;

  private a_2<LoanService> loanService;

  private a_2<MibeRiaService> mibeRiaService;

  private a_2<PaymentService> paymentService;

  private a_2<DummyService> dummyService;

  private a_2<DownloadService> downloadService;

  private a_2<VelbeDorService> velbeDorService;

  private a_2<RetailCentralService> retailCentralService;

  private a_2<OpenWeatherMapService> openWeatherMapService;

  private a_2<FarmRetailCentralService> farmRetailCentralService;

  private a_2<CentralService> centralService;

  private a_2<AppDatabase> appDatabase;

  private a_2<ApiRepository> appService;

  private a_2<RxEventBus> rxEventBus;

  private a_2<KpEmoneyService> kpEmoneyService;

  private a_2<KpRepository> kpCoreComponent;

  /**
   * Order matters here: each provider must be assigned before a later line passes it on.
   * contextProvider is assigned inside the first call and reused for the database helper and
   * AppDatabase. kpEmoneyService is likewise assigned inside the call that builds kpCoreComponent.
   */
  private void initialize(final ServiceModule appModuleParam) {
    this.gson = cv.a_2.a(PreferencesStoreFactory.create(contextProvider = ContextFactory.create(appModuleParam)));
    this.retrofit = cv.a_2.a(ExpenseRepositoryFactory.create(httpClient = cv.a_2.a(DatabaseHelperFactory.create(contextProvider))));
    this.weatherService = cv.a_2.a(WeatherServiceFactory.create(appModuleParam));
    this.farmCloudService = cv.a_2.a(FarmCloudServiceFactory.create(appModuleParam));
    this.farmRetailService = cv.a_2.a(FarmRetailServiceFactory.create(appModuleParam));
    this.eWalletService = cv.a_2.a(EWalletServiceFactory.create(appModuleParam));
    this.eMoneyService = cv.a_2.a(EMoneyServiceFactory.create(appModuleParam));
    this.cloudService = cv.a_2.a(CloudServiceFactory.create(appModuleParam));
    this.loanService = cv.a_2.a(LoanServiceFactory.create(appModuleParam));
    this.mibeRiaService = cv.a_2.a(MibeRiaServiceFactory.create(appModuleParam));
    this.paymentService = cv.a_2.a(PaymentServiceFactory.create(appModuleParam));
    this.dummyService = cv.a_2.a(DummyServiceFactory.create(appModuleParam));
    this.downloadService = cv.a_2.a(DownloadServiceFactory.create(appModuleParam));
    this.velbeDorService = cv.a_2.a(VelbeDorServiceFactory.create(appModuleParam));
    this.retailCentralService = cv.a_2.a(RetailCentralServiceFactory.create(appModuleParam));
    this.openWeatherMapService = cv.a_2.a(OpenWeatherMapServiceFactory.create(appModuleParam));
    this.farmRetailCentralService = cv.a_2.a(FarmRetailCentralServiceFactory.create(appModuleParam));
    this.centralService = cv.a_2.a(CentralServiceFactory.create(appModuleParam));
    this.appDatabase = cv.a_2.a(AppDatabaseFactory.create(appModuleParam, contextProvider));
    // Arguments are positional and must match the parameter order of ApiServiceFactory.create. The
    // last two are the PreferencesStore and ExpenseRepository providers.
    this.appService = cv.a_2.a(ApiServiceFactory.create(weatherService, farmCloudService, farmRetailService, eWalletService, eMoneyService, cloudService, loanService, mibeRiaService, paymentService, dummyService, downloadService, velbeDorService, retailCentralService, openWeatherMapService, farmRetailCentralService, centralService, appDatabase, gson, retrofit));
    this.rxEventBus = cv.a_2.a(RxEventBus_Factory.getInstance());
    this.kpCoreComponent = cv.a_2.a(KpEmoneyClientFactory.create(kpEmoneyService = cv.a_2.a(KpEmoneyServiceFactory.create(appModuleParam))));
  }

  /**
   * The module is stored and every provider is set up before the instance is returned, so
   * getRepository and getCore work right away.
   */
  private DaggerApplicationComponent(ServiceModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  /**
   * This is the only way to create the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ApiRepository getRepository() {
    return appService.get();
  }

  @Override
  public KpRepository getCore() {
    return kpCoreComponent.get();
  }

  public static final class Builder {
    private ServiceModule module;

    private Builder() {
    }

    /**
     * Throws if setModule was never called, rather than building a component with no module.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(module, ServiceModule.class);
      return new DaggerApplicationComponent(module);
    }

    /**
     * A null module is rejected here, before build is reached.
     */
    public Builder setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
