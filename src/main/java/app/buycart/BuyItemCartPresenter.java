/*
 * Fetches the cart's product count for the current session and pushes it to the attached view as a
 * loading, success or error ApiResource. loadCartCount first reports loading, then passes the
 * previous request handle to RxUtil, then subscribes to the repository. The Observer stores its
 * Disposable in the shared field, so detach and the next loadCartCount can reach the request that
 * is still running.
 */
package app.buycart;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartProductCountResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class BuyItemCartPresenter extends BasePresenter<BuyItemCartView> {

  private final ApiRepository repository;
  /**
   * Handle of the most recent count request, set in onSubscribe and replaced on every call to
   * loadCartCount.
   */
  private Disposable disposable;

  BuyItemCartPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detach() {
    // Disposes the request only while it is still active, then lets the base class detach the
    // view.
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    super.detach();
  }

  public void loadCartCount() {
    getView().showCartCount(ApiResource.loading());
    String sessionId = BuyItemUtil.getSessionValue();
    checkViewAttached();
    // The previous handle is passed to RxUtil before a new subscription overwrites the field.
    RxUtil.disposeIfNotDisposed(disposable);
    repository.getFarmRetailCartProductCount(sessionId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new Observer<ResponseCentralObject<BuyItemCartProductCountResponse>>() {
              @Override
              public void onSubscribe(Disposable d) {
                disposable = d;
              }

              @Override
              public void onNext(ResponseCentralObject<BuyItemCartProductCountResponse> response) {
                try {
                  if (response.isSuccess()) {
                    // The count arrives as a string: "12" becomes success(12), while a value such
                    // as "abc" or a null data object throws and is reported through the catch as
                    // an error.
                    int count = Integer.parseInt(response.getData().getTotalProductCart());
                    getView().showCartCount(ApiResource.success(count));
                  } else {
                    // A response that is not successful shows the server's message as the error.
                    getView().showCartCount(ApiResource.error(response.getMessage()));
                  }
                } catch (Exception e) {
                  getView().showCartCount(ApiResource.error(e));
                }
              }

              @Override
              public void onError(Throwable e) {
                // Stream-level failures, such as network errors, arrive here rather than in the
                // try block above.
                getView().showCartCount(ApiResource.error(e));
              }

              @Override
              public void onComplete() {}
            });
  }
}
