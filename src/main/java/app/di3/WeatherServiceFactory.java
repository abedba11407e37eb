/*
 * Returns the module's WeatherService on every get, passing through ServiceModule's context-based
 * creator and rejecting a null result. Only the module reference is kept, so each call repeats the
 * module lookup instead of reusing an earlier service.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.WeatherService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class WeatherServiceFactory implements PresenterFactory<WeatherService> {

  private final ServiceModule module;

  public WeatherServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static WeatherServiceFactory create(ServiceModule module) {

    return
        new WeatherServiceFactory(module);
  }

  public static WeatherService provideWeatherService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService());
  }

  @Override public WeatherService get() {

    return provideWeatherService(module);
  }
}
