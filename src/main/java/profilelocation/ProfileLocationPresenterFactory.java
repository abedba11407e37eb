/*
 * Creates a ProfileLocationPresenter over the given repository from outside its package-private
 * constructor.
 */
package profilelocation;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ProfileLocationPresenterFactory implements PresenterFactory {
  public static ProfileLocationPresenter newInstance(ApiRepository repository) {
    return new ProfileLocationPresenter(repository);
  }
}
