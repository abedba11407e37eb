/*
 * Static factory that builds a new CommunityPresenter around the given repository on each call.
 */
package app.community;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class CommunityPresenterFactory implements PresenterFactory {

    public static CommunityPresenter newInstance(ApiRepository dataManager) {
        return new CommunityPresenter(dataManager);
    }
}
