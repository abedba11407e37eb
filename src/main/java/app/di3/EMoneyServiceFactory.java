/*
 * Returns the module's EMoneyService from get without holding it, so each call goes back through
 * ServiceModule and its context-based creator. A null from the module is rejected with a
 * NullPointerException rather than passed on.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.EMoneyService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class EMoneyServiceFactory implements PresenterFactory<EMoneyService> {

  private final ServiceModule module;

  public EMoneyServiceFactory(
      ServiceModule module ) {

    this.module = module;
  }

  public static EMoneyServiceFactory create(ServiceModule module) {

    return
        new EMoneyServiceFactory(module);
  }

  public static EMoneyService provideEMoneyService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideEMoneyService());
  }

  @Override public EMoneyService get() {

    return provideEMoneyService(module);
  }
}
