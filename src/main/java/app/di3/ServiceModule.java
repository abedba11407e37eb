/*
 * Builds each remote service and the local database for the app.di3 factories, with one
 * package-private method per type. Every service method except the KpEmoneyService one passes the
 * module's Application, via provideContext, to that type's Creator. The database method instead
 * takes its Context as an argument. The module keeps no built objects, so any reuse comes from the
 * creators or the callers.
 */
package app.di3;

import android.app.Application;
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
import com.quatalia.koltipaylib.core.KpEmoneyService;

public class ServiceModule {
  /**
   * Set once by the constructor and protected, so subclasses can build on the same Application. It
   * is the only state the module holds.
   */
  protected final Application application;

  /**
   * Takes the Application whose context every context-based service here is built with.
   */
  public ServiceModule(Application application) {
    this.application = application;
  }

  /**
   * Returns the Application itself as the Context, so every context-taking creator here receives
   * the application context rather than an activity's.
   */
  Context provideContext() {
    return application;
  }

  EMoneyService provideEMoneyService() {
    return EMoneyService.Creator.createService(provideContext());
  }

  /**
   * The only service creator here that is given no Context.
   */
  KpEmoneyService provideKpEmoneyService() {
    return KpEmoneyService.Creator.create();
  }

  WeatherService provideWeatherService() {
    return WeatherService.Creator.create10(provideContext());
  }

  LoanService provideLoanService() {
    return LoanService.Creator.create(provideContext());
  }

  CloudService provideCloudService() {
    return CloudService.Creator.create2(provideContext());
  }

  EWalletService provideEWalletService() {
    return EWalletService.Creator.createEWalletService(provideContext());
  }

  FarmRetailService provideFarmRetailService() {
    return FarmRetailService.Creator.create4(provideContext());
  }

  CentralService provideCentralService() {
    return CentralService.Creator.createService(provideContext());
  }

  FarmRetailCentralService provideFarmRetailCentralService() {
    return FarmRetailCentralService.Creator.create3(provideContext());
  }

  RetailCentralService provideRetailCentralService() {
    return RetailCentralService.Creator.create9(provideContext());
  }

  FarmCloudService provideFarmCloudService() {
    return FarmCloudService.Creator.createFarmCloudService(provideContext());
  }

  /**
   * Uses the caller's Context rather than provideContext, so the database gets whatever context
   * the caller passes, such as the one AppDatabaseFactory pulls from its provider.
   */
  AppDatabase provideAppDatabase(Context context) {
    return AppDatabase.buildDatabase(context);
  }

  PaymentService providePaymentService() {
    return PaymentService.Creator.create(provideContext());
  }

  DummyService provideDummyService() {
    return DummyService.Creator.createService(provideContext());
  }

  VelbeDorService provideVelbeDorService() {
    return VelbeDorService.Creator.create(provideContext());
  }

  MibeRiaService provideMibeRiaService() {
    return MibeRiaService.Creator.createService(provideContext());
  }

  OpenWeatherMapService provideOpenWeatherMapService() {
    return OpenWeatherMapService.Creator.create(provideContext());
  }

  DownloadService provideDownloadService() {
    return DownloadService.Creator.createService(provideContext());
  }
}
