/*
 * Builds a MediaNewNewsDetailPresenter from an ApiRepository, giving code outside the package a
 * way past its package-private constructor.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class MediaNewNewsDetailPresenter_Factory implements PresenterFactory {
  public static MediaNewNewsDetailPresenter newInstance(ApiRepository dataRepository) {
      return new MediaNewNewsDetailPresenter(dataRepository);
  }

}
