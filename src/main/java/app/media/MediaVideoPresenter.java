/*
 * Loads paged video lists for MediaVideoView from two ApiRepository endpoints, getVideo2 in
 * loadVideos and getVideoPublic2 in loadMoreVideos, and both report through showVideos. Each
 * method turns a page number into an offset and keeps its own Disposable, so a new loadVideos does
 * not touch a pending loadMoreVideos, or the reverse. On success the raw JsonObject is handed to
 * MediaNewVideo.fromJson. onDestroy disposes both handles that are still live before calling the
 * base presenter.
 */
package app.media;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class MediaVideoPresenter extends BasePresenter<MediaVideoView> {
  private final ApiRepository apiService;
  private Disposable videosDisposable;
  private Disposable moreVideosDisposable;

  MediaVideoPresenter(ApiRepository serviceForm) {
    apiService = serviceForm;
  }

  @Override
  public void onDestroy() {
    if (videosDisposable != null && !videosDisposable.isDisposed()) {
      videosDisposable.dispose();
    }

    if (moreVideosDisposable != null && !moreVideosDisposable.isDisposed()) {
      moreVideosDisposable.dispose();
    }

    super.onDestroy();
  }

  public void loadVideos(int limit, int page, String keyword) {
    resetState();
    RxUtil.disposeIfNotDisposed(videosDisposable);

    // The offset is (page - 1) * limit, with pages counted from 1: limit 10 and page 3 give offset
    // 20, and page 1 gives 0.
    apiService.getVideo2(limit, (page - 1) * limit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            videosDisposable = disposable;
          }

          @Override
          public void onNext(JsonObject response) {
            try {
              if (response != null) {
                // Only the presence of the success key is tested, not its value; without that key
                // the error_message string is read and prefixed with "Error, ".
                if (!response.has("success")) {
                  String errorMessage = response.get("error_message").getAsString();
                  getView().showVideos(ApiResource.error("Error, " + errorMessage));
                } else {
                  getView().showVideos(ApiResource.success(MediaNewVideo.fromJson(response)));
                }
              } else {
                // A null response yields an error wrapping a RuntimeException with no message.
                getView().showVideos(ApiResource.error(new RuntimeException()));
              }
            } catch (Exception exception) {
              getView().showVideos(ApiResource.error(exception));
            }
          }

          @Override
          public void onError(Throwable e) {
            getView().showVideos(ApiResource.error(e));
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

  public void loadMoreVideos(int limit, int page, String keyword) {
    resetState();
    RxUtil.disposeIfNotDisposed(moreVideosDisposable);

    // Same offset arithmetic and response handling as loadVideos, but against getVideoPublic2 and
    // tracked by moreVideosDisposable.
    apiService.getVideoPublic2(limit, (page - 1) * limit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            moreVideosDisposable = disposable;
          }

          @Override
          public void onNext(JsonObject response) {
            try {
              if (response != null) {
                if (!response.has("success")) {
                  String errorMessage = response.get("error_message").getAsString();
                  getView().showVideos(ApiResource.error("Error, " + errorMessage));
                } else {
                  getView().showVideos(ApiResource.success(MediaNewVideo.fromJson(response)));
                }
              } else {
                getView().showVideos(ApiResource.error(new RuntimeException()));
              }
            } catch (Exception exception) {
              getView().showVideos(ApiResource.error(exception));
            }
          }

          @Override
          public void onError(Throwable e) {
            getView().showVideos(ApiResource.error(e));
          }

          @Override
          public void onComplete() {
            // do nothing
          }
        });
  }

}
