/*
 * Sends an app review to the repository and reports its progress to the attached view as a loading
 * state, then a success or error state. submitReview marks the view as loading, runs the request
 * on the io scheduler and delivers results on the Android main thread. The subscription handle is
 * kept so that detachView can dispose of it when the view goes away.
 */
package app.appreview;

import com.quatalia.farmerapps.data.model.appreview.AppReviewSubmitModel;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class AppReviewPresenter extends BasePresenter<AppReviewView> {

  private final ApiRepository repository;

  /**
   * Set only by submitReview's onSubscribe, so a second submit overwrites it and detachView
   * disposes only the latest request.
   */
  private Disposable currentDisposable;

  public AppReviewPresenter(ApiRepository repository) {
    this.repository = repository;
  }

  @Override
  public void detachView() {
    super.detachView();
    if (currentDisposable != null) {
      currentDisposable.dispose();
    }
  }

  public void submitReview(final AppReviewSubmitModel submitModel) {
    checkViewAttached();
    getView().renderState(ApiResource.loading());
    repository.submitAppReview(submitModel)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral>() {
          @Override
          public void onSubscribe(Disposable d) {
            currentDisposable = d;
          }

          @Override
          public void onNext(ResponseCentral commonResponse) {
            // The view may have been detached while the request ran, so each callback checks it
            // before rendering.
            if (getView() != null) {
              getView().renderState(ApiResource.success());
            }
          }

          @Override
          public void onError(Throwable e) {
            if (getView() != null) {
              getView().renderState(ApiResource.error(e));
            }
          }

          @Override
          public void onComplete() {
            // Do nothing
          }
        });
  }

  public void attachView(AppReviewView view) {
    super.attach(view);
  }

}
