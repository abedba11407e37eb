/*
 * Builds a DisposingPresenter from a repository, giving other packages a way past its
 * package-private constructor.
 */
package support;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class DisposingPresenterFactory implements PresenterFactory {
  public static DisposingPresenter newInstance(ApiRepository apiService) {
    return new DisposingPresenter(apiService);
  }
}
