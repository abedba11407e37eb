/*
 * Exposes the module's Context through get. Because ServiceModule returns its Application, callers
 * receive the application-wide context. A null Application makes get throw a NullPointerException
 * instead of returning null.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Preconditions;
import ui.dialog.PresenterFactory;

public final class ContextFactory implements PresenterFactory<Context> {

  private final ServiceModule module;

  public ContextFactory(
      ServiceModule module ) {

    this.module = module;
  }

  public static ContextFactory create(ServiceModule module) {

    return
        new ContextFactory(module);
  }

  public static Context provideContext(ServiceModule instance) {


    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override public Context get() {

    return provideContext(module);
  }
}
