/*
 * Produces an OpenWeatherMapService on each get by delegating to ServiceModule, which builds it
 * from the Application it holds. The returned value passes a non-null check first, so a module
 * returning null surfaces as a NullPointerException at get rather than later.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.OpenWeatherMapService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class OpenWeatherMapServiceFactory implements PresenterFactory<OpenWeatherMapService> {

  private final ServiceModule module;

  public OpenWeatherMapServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static OpenWeatherMapServiceFactory create(ServiceModule module) {

    return
        new OpenWeatherMapServiceFactory(module);
  }

  public static OpenWeatherMapService provideOpenWeatherMapService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideOpenWeatherMapService());
  }

  @Override public OpenWeatherMapService get() {

    return provideOpenWeatherMapService(module);
  }
}
