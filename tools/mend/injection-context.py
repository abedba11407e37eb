#!/usr/bin/env python3
"""Dependency injection: the application context for the AnalyticsTracker the config-persistent component
hands out: PaymentComponent.getContext(), implemented by DaggerApplicationComponent from its context
provider; analytics.AnalyticsTrackerFactory (Dagger factory form). Also drops LowestPricePresenterFactory's
empty constructor, which nothing calls and which left its repository provider unset.
Idempotent; run from the worktree root."""
import os
J = 'src/main/java/'
def edit(p, f):
    s = open(J + p, encoding='utf-8').read()
    t = f(s)
    if t != s:
        open(J + p, 'w', encoding='utf-8').write(t)
        print('changed', p)

def pc(s):
    if 'getContext()' in s:
        return s
    s = s.replace('package app.payment2;\n\n', 'package app.payment2;\n\nimport android.content.Context;\n\n', 1)
    s = s.replace(' * Exposes the Kp and API repositories to holders of this component.',
                  ' * Exposes the Kp and API repositories, and the application context, to holders of this component.')
    return s.replace('    ApiRepository getApiRepository();\n', '    ApiRepository getApiRepository();\n\n    Context getContext();\n')
edit('app/payment2/PaymentComponent.java', pc)

def dac(s):
    if 'public Context getContext()' in s:
        return s
    return s.replace('''  @Override
  public KpRepository getKpRepository() {
    return kpCoreComponent.get();
  }
''', '''  @Override
  public KpRepository getKpRepository() {
    return kpCoreComponent.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }
''')
edit('com/quatalia/farmerapps/injection/component/DaggerApplicationComponent.java', dac)

edit('app/lowestprice/LowestPricePresenterFactory.java', lambda s: s.replace('''    return create(repositoryProvider.get());
  }

  public LowestPricePresenterFactory() {
  }
''', '''    return create(repositoryProvider.get());
  }
'''))

ATF = '''package analytics;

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
'''
p = J + 'analytics/AnalyticsTrackerFactory.java'
if not os.path.exists(p):
    open(p, 'w', encoding='utf-8').write(ATF)
    print('wrote', p)
