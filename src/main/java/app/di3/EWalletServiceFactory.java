/*
 * Forwards get to the static provideEWalletService, which asks ServiceModule for an EWalletService
 * built from the application context and refuses a null result. The factory stores only the
 * module, so nothing persists between calls.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.EWalletService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class EWalletServiceFactory implements PresenterFactory<EWalletService> {

  private final ServiceModule module;

  public EWalletServiceFactory(
      ServiceModule module) {

    this.module = module;
  }

  public static EWalletServiceFactory create(ServiceModule module) {

    return
        new EWalletServiceFactory(module);
  }

  public static EWalletService provideEWalletService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideEWalletService());
  }

  @Override
  public EWalletService get() {
    return EWalletServiceFactory.provideEWalletService(module);
  }
}
