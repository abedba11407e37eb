/*
 * Wraps ServiceModule's DummyService creation behind get, calling the module afresh every time and
 * throwing a NullPointerException if it yields null. create is a static shorthand for the
 * constructor, and the factory holds only the module reference.
 */
package app.di3;

import com.quatalia.farmerapps.data.remote.DummyService;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class DummyServiceFactory implements PresenterFactory<DummyService> {

  private final ServiceModule module;

  public DummyServiceFactory(
      ServiceModule module ) {

    this.module = module;

  }

  public static DummyServiceFactory create(ServiceModule module) {

    return
        new DummyServiceFactory(module);
  }

  public static DummyService provideDummyService(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideDummyService());
  }

  @Override public DummyService get() {

    return provideDummyService(module);
  }
}
