/*
 * Presents the profile screen's remote data: each public method pushes a loading state to the
 * attached ProfileView, starts one ApiRepository request, and then reports either the response
 * data or an error to the matching show method. Every request uses the same pipeline: work is
 * subscribed on the io scheduler, results are delivered on the Android main thread, and only the
 * first emitted response is kept. Each subscription joins the shared CompositeDisposable, and
 * detachView clears it so pending requests stop reporting once the view goes away. A server reply
 * with a failed status and a thrown error both become ApiResource.error, built from the message or
 * from the Throwable.
 */
package profile3;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.profilenew.response.UploadPhotoResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class ProfilePresenter extends BasePresenter<ProfileView> {
  /**
   * Source of every request; each call here subscribes a fresh observable and consumes at most one
   * item from it.
   */
  private final ApiRepository service;
  /** Every request's subscription, cleared by detachView. */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public ProfilePresenter(ApiRepository service) {
    this.service = service;
  }

  /**
   * clear() disposes the current subscriptions but leaves the composite usable, so a later attach
   * can start new requests; dispose() would instead make every later add be disposed at once.
   */
  @Override public void detachView() {
    super.detachView();
    disposables.clear();
  }

  /**
   * Sends loading to the view before subscribing, so the view sees loading first and then at most
   * one success or error. The same shape is repeated by every load method below.
   */
  public void loadAllLocations() {
    getView().showAllLocations(ApiResource.loading());
    // subscribeOn moves the upstream request to io wherever it sits in the chain, while observeOn
    // puts take and the observer on the main thread; take(1) completes and disposes upstream after
    // the first response.
    service.getFarmCloudCountry2()
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
          @Override public void onNext(ResponseCentral<BuyItemLocationResponse> response) {
            // Skips rendering when no view is attached, such as a response that was already
            // delivered to the main thread around detach.
            if (getView() == null) return;

            // A response that arrives but reports failure is shown with the server's message
            // rather than its data.
            if (response.isSuccess()) {
              getView().showAllLocations(ApiResource.success(response.getData()));
            } else {
              getView().showAllLocations(ApiResource.error(response.getMessage()));
            }
          }

          // The Throwable overload of ApiResource.error is used here, unlike the message overload
          // for server-side failures.
          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showAllLocations(ApiResource.error(e));
          }

          // Left empty, so a source that completes without emitting leaves the view in its loading
          // state.
          @Override public void onComplete() {

          }

          // Registering the subscription is what lets detachView cancel a request still in flight.
          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Same flow as loadAllLocations, with name passed unchanged to getFarmCloudSubDistrict2 and
   * results going to showLocationsByName.
   */
  public void loadLocationsByName(String name) {
    getView().showLocationsByName(ApiResource.loading());
    service.getFarmCloudSubDistrict2(name)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
          @Override public void onNext(ResponseCentral<BuyItemLocationResponse> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showLocationsByName(ApiResource.success(response.getData()));
            } else {
              getView().showLocationsByName(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showLocationsByName(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Same flow, with key passed unchanged to getFarmCloudDistrict2 and results going to
   * showLocationsByKey.
   */
  public void loadLocationsByKey(String key) {
    getView().showLocationsByKey(ApiResource.loading());
    service.getFarmCloudDistrict2(key)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
          @Override public void onNext(ResponseCentral<BuyItemLocationResponse> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showLocationsByKey(ApiResource.success(response.getData()));
            } else {
              getView().showLocationsByKey(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showLocationsByKey(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Same flow, with code passed unchanged to getFarmCloudProvince2 and results going to
   * showLocationsByCode.
   */
  public void loadLocationsByCode(String code) {
    getView().showLocationsByCode(ApiResource.loading());
    service.getFarmCloudProvince2(code)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<BuyItemLocationResponse>>() {
          @Override public void onNext(ResponseCentral<BuyItemLocationResponse> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showLocationsByCode(ApiResource.success(response.getData()));
            } else {
              getView().showLocationsByCode(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showLocationsByCode(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Fetches service.getFamilyStatus, a CodeValueLabel response, and routes it to showItemList.
   */
  public void loadItemList() {
    getView().showItemList(ApiResource.loading());
    service.getFamilyStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
          @Override public void onNext(ResponseCentral<CodeValueLabel> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showItemList(ApiResource.success(response.getData()));
            } else {
              getView().showItemList(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showItemList(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Sends the farmer detail to saveProfile; the reply is the raw ResponseCentral type, so success
   * reports the constant true instead of any response body.
   */
  public void updateMelveLix(ProfileFarmerDetail farmerDetail) {
    getView().showProfileUpdate(ApiResource.loading());
    service.saveProfile(farmerDetail)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral>() {
          // With the raw type, only isSuccess and getMessage are read from the reply.
          @Override public void onNext(ResponseCentral response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showProfileUpdate(ApiResource.success(true));
            } else {
              getView().showProfileUpdate(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showProfileUpdate(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Uploads profilePhoto through uploadProfilePhoto; the reply comes wrapped in
   * ResponseCentralObject rather than ResponseCentral, and its UploadPhotoResponse data goes to
   * showUploadPhoto.
   */
  public void uploadPhoto(String profilePhoto) {
    getView().showUploadPhoto(ApiResource.loading());
    service.uploadProfilePhoto(profilePhoto)
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentralObject<UploadPhotoResponse>>() {
          @Override
          public void onNext(ResponseCentralObject<UploadPhotoResponse> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showUploadPhoto(ApiResource.success(response.getData()));
            } else {
              getView().showUploadPhoto(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showUploadPhoto(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  /**
   * Fetches service.getGenders, also a CodeValueLabel response, and routes it to showItemSummaries
   * with the same loading, success and error handling as loadItemList.
   */
  public void loadItemSummaries() {
    getView().showItemSummaries(ApiResource.loading());
    service.getGenders()
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
          @Override public void onNext(ResponseCentral<CodeValueLabel> response) {
            if (getView() == null) return;

            if (response.isSuccess()) {
              getView().showItemSummaries(ApiResource.success(response.getData()));
            } else {
              getView().showItemSummaries(ApiResource.error(response.getMessage()));
            }
          }

          @Override public void onError(Throwable e) {
            e.printStackTrace();
            if (getView() == null) return;
            getView().showItemSummaries(ApiResource.error(e));
          }

          @Override public void onComplete() {

          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }
}
