/*
 * Turns ServiceModule's MibeRiaService creation into a get call. get forwards to the static
 * provide method, which lets the module build the service from its application context and throws
 * a NullPointerException if null comes back. create is the static equivalent of the constructor.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.MibeRiaService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

/**
 * Supplies MibeRiaService from the module and keeps no instance between calls to get.
 */
public final class MibeRiaServiceFactory implements PresenterFactory<MibeRiaService> {

  private final ServiceModule module;

  public MibeRiaServiceFactory(
      ServiceModule module ) {

    this.module = module;
  }

  public static MibeRiaServiceFactory create(ServiceModule module) {

    return
        new MibeRiaServiceFactory(module);
  }

  public static MibeRiaService provideMibeRiaService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideMibeRiaService());
  }

  @Override public MibeRiaService get() {

    return MibeRiaServiceFactory.provideMibeRiaService(module);
  }
}
