/*
 * Fetches district-level prices for a province and reports them to PriceInfoDistrictView as a
 * loading resource, followed by a success or error resource. loadDistrictPrices passes the
 * previous request's handle to RxUtil.disposeIfNotDisposed before starting a new request. The
 * single disposable field is what onDestroy disposes.
 */
package app.priceinfo;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PriceInfoDistrictPresenter extends BasePresenter<PriceInfoDistrictView> {
  private final ApiRepository apiService;
  private Disposable disposable;

  PriceInfoDistrictPresenter(ApiRepository serviceForm) {
    apiService = serviceForm;
  }

  @Override
  public void onDestroy() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    super.onDestroy();
  }

  public void loadDistrictPrices(String provinceId) {
    // Without an attached view, nothing is requested and no loading state is shown.
    if (getView() == null) return;

    resetState();
    RxUtil.disposeIfNotDisposed(disposable);

    getView().showDistricts(ApiResource.loading());

    apiService.getPriceInfoDistrict2(provinceId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<PriceInfoNewDistrict>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            // Stored on subscribe, so that both the next load and onDestroy can reach this
            // request.
            PriceInfoDistrictPresenter.this.disposable = disposable;
          }

          @Override
          public void onNext(ResponseCentral<PriceInfoNewDistrict> response) {
            try {
              // A non-success ResponseCentral passes its message to the view; any exception while
              // reading the response or updating the view is turned into an error resource.
              if (response.isSuccess()) {
                getView().showDistricts(ApiResource.success(response.getData()));
              } else {
                getView().showDistricts(ApiResource.error(response.getMessage()));
              }
            } catch (Exception exception) {
              getView().showDistricts(ApiResource.error(exception));
            }
          }

          @Override
          public void onError(Throwable e) {
            getView().showDistricts(ApiResource.error(e));
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

}
