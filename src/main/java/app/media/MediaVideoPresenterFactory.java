/*
 * Static create builds a MediaVideoPresenter around the given repository, reaching its
 * package-private constructor.
 */
package app.media;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class MediaVideoPresenterFactory implements PresenterFactory {
  public static MediaVideoPresenter create(ApiRepository repository) {
    return new MediaVideoPresenter((repository));
  }
}
