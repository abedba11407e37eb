/*
 * Static factory that builds a DownloadPresenter around the given repository. It exists because
 * that constructor is package-private.
 */
package app.loan4;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DownloadPresenterFactory implements PresenterFactory {
  public static app.loan4.DownloadPresenter create(ApiRepository service) {
    return new app.loan4.DownloadPresenter(service);
  }
}
