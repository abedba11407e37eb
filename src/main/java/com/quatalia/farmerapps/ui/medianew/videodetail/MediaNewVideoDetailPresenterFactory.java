/*
 * Exposes a static entry point that builds MediaNewVideoDetailPresenter, whose constructor is
 * package-private, from a given ApiRepository.
 */
package com.quatalia.farmerapps.ui.medianew.videodetail;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class MediaNewVideoDetailPresenterFactory implements PresenterFactory {
  public static MediaNewVideoDetailPresenter newInstance(ApiRepository repository) {
    return new MediaNewVideoDetailPresenter(repository);
  }
}
