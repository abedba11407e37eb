/*
 * Static factory that lets code outside this package build a FieldAgentPresenter from a
 * repository.
 */
package app.fieldagent2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class FieldAgentPresenterFactory implements PresenterFactory {

    public static FieldAgentPresenter newFieldAgentPresenter(ApiRepository api) {
        return new FieldAgentPresenter(api);
    }
}
