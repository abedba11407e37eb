/*
 * Loads one page of local province prices for a commodity and province. It reports them to
 * PriceInfoView as a loading resource followed by success or error. Each call passes the previous
 * request's handle to RxUtil.disposeIfNotDisposed before subscribing again, and onDestroy disposes
 * the last stored handle.
 */
package app.priceinfo;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PriceInfoPresenter extends BasePresenter<PriceInfoView> {
  private final ApiRepository apiService;
  private Disposable disposable;

  PriceInfoPresenter(ApiRepository serviceForm) {
    apiService = serviceForm;
  }

  @Override
  public void onDestroy() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    super.onDestroy();
  }

  public void loadPriceInfo(int limit, int page, String commodity, String province) {
    // Returns before any request when no view is attached.
    if (getView() == null) return;

    resetState();
    RxUtil.disposeIfNotDisposed(disposable);

    getView().showPriceInfo(ApiResource.loading());

    // Offset comes before limit in this call: limit 20 and page 2 send offset 20 and limit 20,
    // while page 1 sends offset 0.
    apiService.getPriceInfoLocalProvince2(commodity, province, (page - 1) * limit, limit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<PriceInfoNew>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            PriceInfoPresenter.this.disposable = disposable;
          }

          @Override
          public void onNext(ResponseCentral<PriceInfoNew> response) {
            try {
              // Any exception while unpacking the response or updating the view is reported as an
              // error resource instead of reaching onError.
              if (response.isSuccess()) {
                getView().showPriceInfo(ApiResource.success(response.getData()));
              } else {
                getView().showPriceInfo(ApiResource.error(response.getMessage()));
              }
            } catch (Exception exception) {
              getView().showPriceInfo(ApiResource.error(exception));
            }
          }

          @Override
          public void onError(Throwable e) {
            getView().showPriceInfo(ApiResource.error(e));
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

}
