package app.training.manual;

import inject.PresenterFactory;

import app.data.ApiRepository;

public final class ManualActionPresenterFactory implements PresenterFactory {

    public static ManualActionPresenter create(ApiRepository repository){
        return new ManualActionPresenter(repository);
    }
}
