/*
 * Builds a ScreenInjector for the given ActivityHolder.
 */
package app.payment2;

import app.di3.ActivityHolder;

public interface PaymentFactory {
    ScreenInjector create(ActivityHolder holder);
}
