/*
 * Assigns the given NewsPresenter directly to VideoDetailActivity's package-visible presenter
 * field.
 */
package com.quatalia.farmerapps.ui.media;

import app.news2.NewsPresenter;

public  final class VideoDetailActivityInjector {
    public static void setPresenter(VideoDetailActivity activity,NewsPresenter presenter){
        activity.presenter = presenter;
    }
}
