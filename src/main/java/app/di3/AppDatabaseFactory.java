/*
 * Builds the AppDatabase on each get by first pulling a Context from the injected provider and
 * then passing it to the module, so the database is made with whatever context that provider
 * supplies. No database is kept in this class.
 */
package app.di3;

import android.content.Context;

import com.quatalia.farmerapps.data.local.database.AppDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ui.dialog.PresenterFactory;

public final class AppDatabaseFactory implements PresenterFactory<AppDatabase> {

  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(
      ServiceModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppDatabaseFactory create(ServiceModule module,
      Provider<Context> contextProvider) {

    return new AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(ServiceModule instance, Context context) {


    // A null result from the module throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }

  @Override public AppDatabase get() {

    return provideAppDatabase(module, contextProvider.get());
  }
}
