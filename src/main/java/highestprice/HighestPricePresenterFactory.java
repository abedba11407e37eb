/*
 * Public static factory that builds a HighestPricePresenter, whose constructor is package-private.
 */
package highestprice;

import app.data.ApiRepository;

public final class HighestPricePresenterFactory {

  public static HighestPricePresenter newInstance(ApiRepository repository) {
    return new HighestPricePresenter(repository);
  }
}
