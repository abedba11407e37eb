/*
 * Declares a single factory method that builds a ScreenInjector from a supplied ActivityModule.
 */
package app.injection;

import app.payment.di.ActivityModule;

public interface ComponentFactory {
    ScreenInjector createComponent(ActivityModule module);
}
