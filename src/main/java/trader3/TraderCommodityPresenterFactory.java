/*
 * Builds a TraderCommodityPresenter from a repository, reaching its package-private constructor.
 */
package trader3;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TraderCommodityPresenterFactory implements PresenterFactory {
  public static TraderCommodityPresenter newInstance(ApiRepository apiService) {
    return new TraderCommodityPresenter(apiService);
  }
}
