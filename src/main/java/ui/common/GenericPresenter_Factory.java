/*
 * Supplies GenericPresenter instances: create wraps a repository provider in a new factory, and
 * get draws a repository from that provider on every call and builds a fresh presenter through the
 * static newInstance.
 */
package ui.common;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class GenericPresenter_Factory implements PresenterFactory {

  private final PresenterFactory<ApiRepository> serviceProvider;

  public GenericPresenter_Factory(PresenterFactory<ApiRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GenericPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static GenericPresenter_Factory create(PresenterFactory<ApiRepository> serviceProvider) {
    return new GenericPresenter_Factory(serviceProvider);
  }

  public static GenericPresenter newInstance(ApiRepository service) {
    return new GenericPresenter(service);
  }
}
