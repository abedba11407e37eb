/*
 * Fetches the coaching tasks for the farmer and partner IDs held in app preferences, filtered by
 * status and keyword. Each stage reaches the attached view as a loading, success or error
 * resource. The request runs on the io scheduler and its callbacks on the Android main thread. The
 * handle from onSubscribe is kept so detachView can cancel a request still in flight.
 */
package elvanex;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class DordaLixPresenter extends BasePresenter<DordaLixView> {
  private final ApiRepository service;
  /**
   * Holds only the latest request's handle; a second load replaces it, so detachView cancels just
   * that one.
   */
  private Disposable disposable;

  public DordaLixPresenter(ApiRepository service) {
    this.service = service;
  }

  @Override public void detachView() {
    super.detachView();
    // Null until the first load subscribes; disposing stops further callbacks for that request.
    if (disposable != null) disposable.dispose();
  }

  public void loadCoachFarms(String status, String keyword) {
    // With no view there is nowhere to report results, so no request is made.
    if (getView() == null) return;
    String farmerId = AppPreferences.getDefaultInstance().getFarmerId();
    String partnerId = AppPreferences.getDefaultInstance().getPartnerId();

    // Loading is sent first so the view can show progress before any result arrives.
    getView().showCoachFarms(ApiResource.loading());
    // subscribeOn takes effect wherever it sits in the chain, so the network call runs on io even
    // though observeOn, which moves the callbacks to the main thread, comes first.
    service.getCoachingTasks(farmerId, partnerId, status, keyword)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override public void onNext(JsonObject response) {
            try {
              // The view may have detached while the request was pending.
              if (getView() == null) return;

              // The API reports failures in an "errors" object instead of an error status
              if (response.has("errors")) {
                // The message shown is the "detail" field of that errors object.
                getView().showCoachFarms(ApiResource.error(JsonUtil.getStringOrEmpty(response.getAsJsonObject("errors"), "detail")));
              } else {
                getView().showCoachFarms(ApiResource.success(DordaLixDetail.fromJsonObjectList(response)));
              }
            } catch (Exception e) {
              // Parsing the body can throw; the failure reaches the view as an error instead of
              // escaping the observer, after the same view check.
              if (getView() == null) return;
              getView().showCoachFarms(ApiResource.error(e));
            }
          }

          @Override public void onError(Throwable e) {
            if (getView() == null) return;
            getView().showCoachFarms(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }
        });
  }
}
