/*
 * Wires the application's objects together with Dagger providers, one provider per dependency.
 * Nearly all of them come from the ServiceModule given to the builder, either directly or through
 * a context provider derived from it. initialize creates the providers in dependency order. The
 * getters hand out the API repository, the payment-library repository and the context. A component
 * is obtained through builder(), setModule and build.
 */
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

import javax.inject.Provider;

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

public final class DaggerApplicationComponent implements PaymentComponent {
  /**
   * The module is kept from construction. The providers below are built from the same module in
   * initialize.
   */
  private final ServiceModule appModule;

  /**
   * Provides the PreferencesStore, built from the context provider.
   */
  private Provider<PreferencesStore> gson;

  private Provider<Context> contextProvider;

  /**
   * Provides the FarmCloudDatabaseHelper on which the ExpenseRepository provider is built.
   */
  private Provider<FarmCloudDatabaseHelper> httpClient;

  /**
   * Provides the ExpenseRepository passed to the ApiRepository factory.
   */
  private Provider<ExpenseRepository> retrofit;

  private Provider<WeatherService> weatherService;

  private Provider<FarmCloudService> farmCloudService;

  private Provider<FarmRetailService> farmRetailService;

  private Provider<EWalletService> eWalletService;

  private Provider<EMoneyService> eMoneyService;

  private Provider<CloudService> cloudService;

  private Provider<LoanService> loanService;

  private Provider<MibeRiaService> mibeRiaService;

  private Provider<PaymentService> paymentService;

  private Provider<DummyService> dummyService;

  private Provider<DownloadService> downloadService;

  private Provider<VelbeDorService> velbeDorService;

  private Provider<RetailCentralService> retailCentralService;

  private Provider<OpenWeatherMapService> openWeatherMapService;

  private Provider<FarmRetailCentralService> farmRetailCentralService;

  private Provider<CentralService> centralService;

  private Provider<AppDatabase> appDatabase;

  /**
   * Provides the ApiRepository returned by getApiRepository.
   */
  private Provider<ApiRepository> appService;

  private Provider<RxEventBus> rxEventBus;

  private Provider<KpEmoneyService> kpEmoneyService;

  /**
   * Provides the KpRepository, built on the KpEmoneyService provider.
   */
  private Provider<KpRepository> kpCoreComponent;

  /**
   * Each provider except contextProvider is wrapped in DoubleCheck. DoubleCheck runs the
   * underlying factory on the first get() only and returns that same object on later calls, so
   * each such dependency is a single instance per component.
   */
  private void initialize(final ServiceModule appModuleParam) {
    // contextProvider is assigned inside this call, so this line must run before every line that
    // reads it, such as the database helper and AppDatabase providers.
    this.gson = dagger.internal.DoubleCheck.provider(PreferencesStoreFactory.create(contextProvider = ContextFactory.create(appModuleParam)));
    // httpClient is assigned inline here and passed to the ExpenseRepository factory, so the
    // repository is built on that one memoized helper.
    this.retrofit = dagger.internal.DoubleCheck.provider(ExpenseRepositoryFactory.create(httpClient = dagger.internal.DoubleCheck.provider(DatabaseHelperFactory.create(contextProvider))));
    this.weatherService = dagger.internal.DoubleCheck.provider(WeatherServiceFactory.create(appModuleParam));
    this.farmCloudService = dagger.internal.DoubleCheck.provider(FarmCloudServiceFactory.create(appModuleParam));
    this.farmRetailService = dagger.internal.DoubleCheck.provider(FarmRetailServiceFactory.create(appModuleParam));
    this.eWalletService = dagger.internal.DoubleCheck.provider(EWalletServiceFactory.create(appModuleParam));
    this.eMoneyService = dagger.internal.DoubleCheck.provider(EMoneyServiceFactory.create(appModuleParam));
    this.cloudService = dagger.internal.DoubleCheck.provider(CloudServiceFactory.create(appModuleParam));
    this.loanService = dagger.internal.DoubleCheck.provider(LoanServiceFactory.create(appModuleParam));
    this.mibeRiaService = dagger.internal.DoubleCheck.provider(MibeRiaServiceFactory.create(appModuleParam));
    this.paymentService = dagger.internal.DoubleCheck.provider(PaymentServiceFactory.create(appModuleParam));
    this.dummyService = dagger.internal.DoubleCheck.provider(DummyServiceFactory.create(appModuleParam));
    this.downloadService = dagger.internal.DoubleCheck.provider(DownloadServiceFactory.create(appModuleParam));
    this.velbeDorService = dagger.internal.DoubleCheck.provider(VelbeDorServiceFactory.create(appModuleParam));
    this.retailCentralService = dagger.internal.DoubleCheck.provider(RetailCentralServiceFactory.create(appModuleParam));
    this.openWeatherMapService = dagger.internal.DoubleCheck.provider(OpenWeatherMapServiceFactory.create(appModuleParam));
    this.farmRetailCentralService = dagger.internal.DoubleCheck.provider(FarmRetailCentralServiceFactory.create(appModuleParam));
    this.centralService = dagger.internal.DoubleCheck.provider(CentralServiceFactory.create(appModuleParam));
    this.appDatabase = dagger.internal.DoubleCheck.provider(AppDatabaseFactory.create(appModuleParam, contextProvider));
    // The factories receive provider objects, not values, so every provider passed here must
    // already be assigned. Moving this line above any of those assignments would hand the factory
    // a null field. The ApiRepository itself is built only on the first get().
    this.appService = dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(weatherService, farmCloudService, farmRetailService, eWalletService, eMoneyService, cloudService, loanService, mibeRiaService, paymentService, dummyService, downloadService, velbeDorService, retailCentralService, openWeatherMapService, farmRetailCentralService, centralService, appDatabase, gson, retrofit));
    this.rxEventBus = dagger.internal.DoubleCheck.provider(RxEventBus_Factory.getInstance());
    // kpEmoneyService is assigned inline as the memoized provider on which the KpRepository client
    // factory is built.
    this.kpCoreComponent = dagger.internal.DoubleCheck.provider(KpEmoneyClientFactory.create(kpEmoneyService = dagger.internal.DoubleCheck.provider(KpEmoneyServiceFactory.create(appModuleParam))));
  }

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked the module.
   */
  private DaggerApplicationComponent(ServiceModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same ApiRepository on every call to this component, building it on the first call.
   */
  @Override
  public ApiRepository getApiRepository() {
    return appService.get();
  }

  @Override
  public KpRepository getKpRepository() {
    return kpCoreComponent.get();
  }

  /**
   * The context provider is not memoized, so each call goes to ContextFactory for the value.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  /**
   * Collects the one required ServiceModule before the component can be built.
   */
  public static final class Builder {
    private ServiceModule module;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if setModule was never called. The result is typed as
     * PaymentComponent.
     */
    public PaymentComponent build() {
      Preconditions.checkBuilderRequirement(module, ServiceModule.class);
      return new DaggerApplicationComponent(module);
    }

    /**
     * Rejects a null module with a NullPointerException right away, instead of failing later in
     * build.
     */
    public Builder setModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
