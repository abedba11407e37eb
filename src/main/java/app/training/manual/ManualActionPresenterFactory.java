/*
 * Gives code outside this package a ManualActionPresenter, whose constructor is package-private.
 */
package app.training.manual;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ManualActionPresenterFactory implements PresenterFactory {

    public static ManualActionPresenter create(ApiRepository repository){
        return new ManualActionPresenter(repository);
    }
}
