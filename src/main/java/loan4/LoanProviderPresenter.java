/*
 * Loads the loan packages for the user's district and entity and reports them to a
 * LoanProviderView as an ApiResource that moves from loading to success or error. Both ids come
 * from the repository's stored profile label and pass through safeString before the request. Only
 * the first emission is taken, and the subscription's Disposable is kept so detachView can cancel
 * a request still in flight.
 */
package loan4;

import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoanProviderPresenter extends BasePresenter<LoanProviderView> {
  private final ApiRepository loanRepository;
  private Disposable disposable;

  LoanProviderPresenter(ApiRepository loanRepository) {
    this.loanRepository = loanRepository;
  }

  @Override
  public void detachView() {
    // Cancels a pending load before the view is released, so no result is delivered after
    // detaching.
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    super.detachView();
  }

  public void loadLoanProviders() {
    String districtId = LabelValue.safeString(loanRepository.loadProfileLabel().districtId());
    String entityUid = LabelValue.safeString(loanRepository.loadProfileLabel().entityUid());

    // The view receives the loading state immediately, before the request is subscribed.
    getView().showLoanProviders(ApiResource.loading());

    loanRepository.getLoanListPackage(districtId, entityUid)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<LoanBaseResponse<LoanProviderResponse>>() {
          @Override
          public void onComplete() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() != null)
              getView().showLoanProviders(ApiResource.error(e));
          }

          @Override
          public void onNext(LoanBaseResponse<LoanProviderResponse> loanProviderResponseList) {
            if (getView() != null) {
              // A response with isSuccess false still arrives through onNext, and its status
              // description becomes the error state.
              if (loanProviderResponseList.isSuccess())
                getView().showLoanProviders(ApiResource.success(loanProviderResponseList.getData()));
              else
                getView().showLoanProviders(ApiResource.error(loanProviderResponseList.getStatusDescription()));
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }
        });
  }
}
