package analytics;

import android.content.Context;

import certificate.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Builds the AnalyticsTracker from the application context, in the form of Dagger's generated
 * factories: create(...) wraps the context provider, get() builds a tracker from it.
 */
public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsTrackerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsTrackerFactory(contextProvider);
  }

  public static AnalyticsTracker newInstance(Context context) {
    return new AnalyticsTracker(context);
  }
}
