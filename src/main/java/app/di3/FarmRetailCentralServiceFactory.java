/*
 * Connects get to ServiceModule's FarmRetailCentralService creator and checks the result for null
 * before returning it. No instance is cached, so two gets make two module calls. Whether they
 * return the same object depends on the creator the module uses. create simply wraps the
 * constructor.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.FarmRetailCentralService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class FarmRetailCentralServiceFactory implements PresenterFactory<FarmRetailCentralService> {

  private final ServiceModule module;

  public FarmRetailCentralServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static FarmRetailCentralServiceFactory create(ServiceModule module) {

    return
        new FarmRetailCentralServiceFactory(module);
  }

  public static FarmRetailCentralService provideFarmRetailCentralService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideFarmRetailCentralService());
  }

  @Override public FarmRetailCentralService get() {

    return provideFarmRetailCentralService(module);
  }
}
