/*
 * Fetches the current user's profile with the person and partner ids of the repository's stored
 * user, and pulls the location attributes out of it for the view. The view first gets a loading
 * state, then exactly one success or error state per response. As with other loads, the previous
 * subscription in the shared disposable field is disposed before a new request, and detachView
 * disposes it before the base detach. Work is subscribed on the io scheduler and observed on the
 * Android main thread.
 */
package profilelocation;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileLocation;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class ProfileLocationPresenter extends BasePresenter<ProfileLocationView> {
  private final ApiRepository repository;
  /**
   * Subscription of the most recent profile request, replaced in onSubscribe.
   */
  private Disposable disposable;

  @Override
  public void detachView() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.detachView();
  }

  public void loadProfileLocation() {
    if (getView() == null) return;
    getView().showProfileLocation(ApiResource.<ProfileLocation>loading());

    // Both ids are read from the stored user on every call, so a changed user is picked up on the
    // next load.
    String personExtID = repository.getUser().personExtID();
    String partnerId = repository.getUser().partnerId();
    RxUtil.disposeIfNotDisposed(disposable);
    repository.requestProfile(personExtID, partnerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onNext(JsonObject jsonResponse) {
            try {
              // Any response holding a "success" key counts as a failure whatever that key's
              // value, and its "message" is shown after a prefix, so "not found" becomes "Error,
              // not found".
              if (jsonResponse.has("success")) {
                String message = jsonResponse.get("message").getAsString();
                getView().showProfileLocation(ApiResource.<ProfileLocation>error("Error, " + message));
              } else {
                // Every element of "data" must be an object with a string "type"; a missing field
                // throws and the catch below turns it into an error state.
                JsonArray locationArray = jsonResponse.getAsJsonArray("data");
                new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();
                ProfileLocation location = null;
                // the last entry of type "location" wins
                for (JsonElement jsonElement : locationArray) {
                  String type = jsonElement.getAsJsonObject().get("type").getAsString();
                  if ("location".equals(type)) {
                    location = ProfileLocation.fromJson(jsonElement.getAsJsonObject().getAsJsonObject("attributes"));
                  }
                }
                // When no entry has type "location", location stays null and success is still sent
                // with a null value.
                if (getView() != null)
                  getView().showProfileLocation(ApiResource.success(location));
              }
            } catch (Exception e) {
              e.printStackTrace();
              if (getView() != null)
                getView().showProfileLocation(ApiResource.<ProfileLocation>error(e));
            }
          }

          @Override
          public void onError(Throwable e) {
            // The view may have detached while the request ran, so it is checked before use.
            if (getView() != null)
              getView().showProfileLocation(ApiResource.<ProfileLocation>error(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  ProfileLocationPresenter(ApiRepository repository) {
    this.repository = repository;
  }
}
