/*
 * Drives a loan document screen through two requests: fetching a provider's agreement text and
 * uploading its signature. Each call first shows a loading state, then runs the request on the IO
 * scheduler and delivers one success or error ApiResource to the view on the main thread. Every
 * subscription is collected in the composite, so onDestroy, also reached through detachView, can
 * release them all at once.
 */
package app.loan;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanAgreementResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class LoanDocumentPresenter extends BasePresenter<LoanDocumentView> {

  private final ApiRepository apiService;
  /**
   * Holds whichever request subscribed last; every request is also kept in disposables.
   */
  private Disposable disposable;
  /**
   * clear() disposes every request added here but leaves the composite usable, so requests started
   * after onDestroy can still be added.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onDestroy() {
    // Skips a request that has already finished or been disposed; the clear below covers all the
    // others.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    disposables.clear();

    super.onDestroy();
  }

  /** The screen detaches with detachView at its destroy, so the requests are released there too. */
  @Override
  public void detachView() {
    onDestroy();
  }

  LoanDocumentPresenter(ApiRepository serviceForm) {
    apiService = serviceForm;
  }

  public void loadAgreement(LoanProviderResponse response) {
    // getView() is not null-checked here, so the view must be attached before this is called.
    getView().showAgreement(ApiResource.loading());
    apiService.getLoanAgreement2(response)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentralObject<LoanAgreementResponse>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            // Replaces the disposable of any earlier request; all are kept in disposables for
            // onDestroy.
            LoanDocumentPresenter.this.disposable = disposable;
            disposables.add(disposable);
          }

          @Override
          public void onNext(ResponseCentralObject<LoanAgreementResponse> data) {
            if (getView() != null) {
              if (data.isSuccess()) {
                // On success only the agreement content is passed on; a failed response turns its
                // server message into the error state.
                getView().showAgreement(ApiResource.success(data.getData().getContent()));
              } else {
                getView().showAgreement(ApiResource.error(data.getMessage()));
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              // Transport or parsing failures arrive here instead of in onNext.
              getView().showAgreement(ApiResource.error(e));
            }
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

  public void uploadSignature(LoanProviderResponse response) {
    // The view must be attached here as well, because this call is not null-checked.
    getView().showUploadResult(ApiResource.loading());
    apiService.uploadLoanDocument2(response.getSignatureUrl())
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentralObject<LoanUploadDocumentResponse>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            LoanDocumentPresenter.this.disposable = disposable;
            disposables.add(disposable);
          }

          @Override
          public void onNext(ResponseCentralObject<LoanUploadDocumentResponse> data) {
            if (getView() != null) {
              if (data.isSuccess()) {
                // Writes the returned URL back into the caller's response object, so later uses of
                // that object see the URL the server gave.
                response.setSignatureUrl(data.getData().getUrl());
                getView().showUploadResult(ApiResource.success(data.getData()));
              } else {
                getView().showUploadResult(ApiResource.error(data.getMessage()));
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().showUploadResult(ApiResource.error(e));
            }
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

}
