/*
 * Drives the video-detail screen. Each public method marks one view state as loading, calls one
 * ApiRepository endpoint on the io scheduler, and reports the result to the view on the Android
 * main thread as an ApiResource. Each operation keeps its own Disposable field: starting the
 * operation again hands the previous subscription to RxUtil.disposeIfNotDisposed, and detachView
 * disposes any that are still live. Both detail loaders share setVideoDetailState, while share and
 * like both report through setUpdateState.
 */
package com.quatalia.farmerapps.ui.medianew.videodetail;

import android.content.Context;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MediaNewVideoDetailPresenter extends BasePresenter<MediaNewVideoDetailView> {
    private final ApiRepository repository;
    /**
     * One subscription per operation, set in onSubscribe, so that each operation can be cancelled
     * on its own.
     */
    private Disposable detailDisposable, publicDetailDisposable, openDisposable, shareDisposable, likeDisposable;

    MediaNewVideoDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing before super.detachView stops further onNext and onError calls, which would
        // otherwise call getView() after the view is detached.
        if (detailDisposable != null && !detailDisposable.isDisposed()) detailDisposable.dispose();
        if (publicDetailDisposable != null && !publicDetailDisposable.isDisposed()) publicDetailDisposable.dispose();
        if (openDisposable != null && !openDisposable.isDisposed()) openDisposable.dispose();
        if (shareDisposable != null && !shareDisposable.isDisposed()) shareDisposable.dispose();
        if (likeDisposable != null && !likeDisposable.isDisposed()) likeDisposable.dispose();
        super.detachView();
    }

    /**
     * Loads the detail for a signed-in request; loadPublicVideoDetail is the same flow against
     * getVideoDetailPublic2. context is only used to resolve the fallback error text.
     */
    public void loadVideoDetail(final Context context, String id) {
        checkViewAttached();
        // Cancels any earlier detail request still in flight, so a stale response cannot overwrite
        // the state for the new id.
        RxUtil.disposeIfNotDisposed(detailDisposable);

        getView().setVideoDetailState(ApiResource.loading());
        repository.getVideoDetail2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        // Example: {"success":false,"error_message":"X"} gives error("X"), and
                        // {"success":true,"data":{...}} gives success(MediaNewVideo). A missing
                        // "success" or "error_message" key makes Gson's get return null, and the
                        // resulting exception is caught below.
                        try {
                            boolean success = value.get("success").getAsBoolean();
                            if (!success) {
                                String message = value.get("error_message").getAsString();
                                getView().setVideoDetailState(ApiResource.error(message));
                            } else {
                                JsonObject data = value.getAsJsonObject("data");
                                getView().setVideoDetailState(ApiResource.success(MediaNewVideo.fromJsonObject(data)));
                            }
                        } catch (Exception ex) {
                            // Any parse failure, including one inside
                            // MediaNewVideo.fromJsonObject, is shown with the same generic
                            // video_not_avaible text as a network error.
                            getView().setVideoDetailState(ApiResource.error(context.getResources().getString(R.string.video_not_avaible)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setVideoDetailState(ApiResource.error(context.getResources().getString(R.string.video_not_avaible)));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadPublicVideoDetail(final Context context, String id) {
        checkViewAttached();
        // Uses its own disposable, so a public load does not cancel a pending signed-in load, and
        // the reverse is also true.
        RxUtil.disposeIfNotDisposed(publicDetailDisposable);

        getView().setVideoDetailState(ApiResource.loading());
        repository.getVideoDetailPublic2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        publicDetailDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        try {
                            boolean success = value.get("success").getAsBoolean();
                            if (!success) {
                                String message = value.get("error_message").getAsString();
                                getView().setVideoDetailState(ApiResource.error(message));
                            } else {
                                JsonObject data = value.getAsJsonObject("data");
                                getView().setVideoDetailState(ApiResource.success(MediaNewVideo.fromJsonObject(data)));
                            }
                        } catch (Exception ex) {
                            getView().setVideoDetailState(ApiResource.error(context.getResources().getString(R.string.video_not_avaible)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setVideoDetailState(ApiResource.error(context.getResources().getString(R.string.video_not_avaible)));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports an open of this id with type "video". Any emitted response counts as success(true)
     * because its body is not inspected.
     */
    public void openVideoOrNews(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(openDisposable);

        getView().setOpenVideoState(ApiResource.loading());
        repository.openVideoOrNews2(id, "video")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        openDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        getView().setOpenVideoState(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setOpenVideoState(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records a share. The body is ignored, so any emitted response counts as success.
     */
    public void share(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(shareDisposable);

        getView().setUpdateState(ApiResource.loading());
        repository.updateShare2(id, "video")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        getView().setUpdateState(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setUpdateState(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends action unchanged as the like operation for this video id. Loading goes through
     * showUpdateLoading, but the result goes through the same setUpdateState that share uses.
     */
    public void like(String id, String action) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(likeDisposable);

        getView().showUpdateLoading(ApiResource.loading());
        repository.updateLike2(id, "video", action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        likeDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        getView().setUpdateState(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setUpdateState(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
