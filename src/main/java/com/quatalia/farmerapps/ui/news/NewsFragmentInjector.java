/*
 * Sets a NewsFragment's package-private presenter field, which onCreateView then attaches to.
 */
package com.quatalia.farmerapps.ui.news;

import app.news3.NewsPresenter;

public final class NewsFragmentInjector {
    public static void injectPresenter(NewsFragment instance,
                                       NewsPresenter presenter) {
        instance.presenter = presenter;
    }
}
