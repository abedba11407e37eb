/*
 * Delivers a FarmRetailService on each get by calling into the ServiceModule, throwing a
 * NullPointerException if the module returns null. The single module field is fixed at
 * construction, so every get on one factory uses the same module.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.FarmRetailService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class FarmRetailServiceFactory implements PresenterFactory<FarmRetailService> {

  private final ServiceModule module;

  public FarmRetailServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static FarmRetailServiceFactory create(ServiceModule module) {

    return
        new FarmRetailServiceFactory(module);
  }

  public static FarmRetailService provideFarmRetailService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideFarmRetailService());
  }

  @Override public FarmRetailService get() {

    return provideFarmRetailService(module);
  }
}
