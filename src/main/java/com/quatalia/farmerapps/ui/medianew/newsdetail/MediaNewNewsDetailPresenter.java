/*
 * Loads one news item for the detail screen and sends like, read and share requests for it. Each
 * outcome goes to the attached MediaNewNewsDetailView as an ApiResource that moves from loading to
 * success or error. Every request runs on the io scheduler and delivers its callbacks on the main
 * thread. Each request keeps its Disposable in a field, so starting that request again disposes
 * the earlier one. Only the detail load parses the response: like, share and share-to count any
 * emitted response as success, and markAsRead ignores the result.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import android.content.Context;

import app.data.ApiRepository;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MediaNewNewsDetailPresenter extends BasePresenter<MediaNewNewsDetailView> {

    /**
     * Source of all four requests; each returns an observable of the raw JsonObject response,
     * which is handled here.
     */
    private final ApiRepository dataRepository;

    MediaNewNewsDetailPresenter(ApiRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Holds the subscription of the detail load or the share-to request; each of them disposes it
     * before starting its own.
     */
    private Disposable loadDisposable;

    /**
     * Subscription of the latest like request, replaced on each likeNews call.
     */
    private Disposable actionDisposable;

    /**
     * Subscription of the latest markAsRead request.
     */
    private Disposable readDisposable;

    /**
     * Subscription of the latest shareNews request only; shareNewsTo keeps its subscription
     * elsewhere.
     */
    private Disposable shareDisposable;

    @Override
    public void destroy() {
        // Every pending request is disposed before super.destroy(), so none of their callbacks run
        // after the presenter is destroyed.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (actionDisposable != null && !actionDisposable.isDisposed()) {
            actionDisposable.dispose();
        }
        RxUtil.disposeIfNotDisposed(readDisposable);
        RxUtil.disposeIfNotDisposed(shareDisposable);
        super.destroy();
    }

    /**
     * Shows loading, then fetches the news by id and reports either a MediaNewNews or an error
     * message. The context is used only to read the fallback message string.
     */
    public void loadNewsDetail(Context context, String newsId) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(loadDisposable);
        getView().showNewsDetail(ApiResource.loading());
        // observeOn makes the Observer callbacks run on the main thread, where the view is
        // touched. subscribeOn puts the request itself on the io scheduler, whichever of the two
        // calls comes first.
        dataRepository.getNewsDetail2(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that a later loadNewsDetail, a shareNewsTo or destroy can
                        // cancel this request.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A missing key or a wrong type throws here; for example, a body without
                        // "success" makes get return null and getAsBoolean fail. The catch turns
                        // that into the generic not-available message instead of an error in the
                        // stream.
                        try {
                            boolean success = jsonObject.get("success").getAsBoolean();
                            // When "success" is true, the "data" object becomes the model; when it
                            // is false, the server's "error_message" text is passed on as-is.
                            if (success) {
                                JsonObject newsObject = jsonObject.getAsJsonObject("data");
                                MediaNewNews mediaNewNews = MediaNewNews.fromJsonObject(newsObject);
                                getView().showNewsDetail(ApiResource.success(mediaNewNews));
                            } else {
                                String errorMessage = jsonObject.get("error_message").getAsString();
                                getView().showNewsDetail(ApiResource.error(errorMessage));
                            }
                        }catch (Exception e){
                            getView().showNewsDetail(ApiResource.error(context.getResources().getString(R.string.news_not_avaible)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or stream failure shows the same not-available text as a
                        // malformed response, so the view cannot tell the two apart.
                        getView().showNewsDetail(ApiResource.error(context.getResources().getString(R.string.news_not_avaible)));

                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Likes or dislikes the news (likeStatus "like" or "dislike", POST update-like); the view gets
     * loading, then success or the error.
     */
    public void likeNews(String id, String likeStatus) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(actionDisposable);
        getView().showLikeResult(ApiResource.loading());
        // The second argument marks the item type as news; markAsRead and both share methods send
        // the same "news" value.
        dataRepository.updateLike2(id, "news", likeStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        actionDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The body is not inspected, so any emitted response counts as success.
                        // The null check avoids calling into a view that is no longer there when a
                        // late response arrives.
                        if (getView() != null) getView().showLikeResult(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showLikeResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // Marks the news as read (POST update-view). The outcome of this request is not reported back
    // to the view.
    public void markAsRead(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(readDisposable);
        // No loading state is shown for this request. The empty onError drops a failed request
        // silently rather than passing it to RxJava's global error handler.
        dataRepository.openVideoOrNews2(id, "news")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        readDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Records a share of the news and reports it through showShareResult: first loading, then
     * success for any response, or the error.
     */
    public void shareNews(String id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(shareDisposable);
        getView().showShareResult(ApiResource.loading());
        dataRepository.updateShare2(id, "news")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        getView().showShareResult(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showShareResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Records the share (POST update-share) as shareNews does; update-share takes no target, so
     * type is not sent. Any response counts as success, as in shareNews.
     */
    public void shareNewsTo(String id, String type) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(loadDisposable);
        getView().showShareTargetResult(ApiResource.loading());
        dataRepository.updateShare2(id, "news")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Because the subscription is kept in loadDisposable, a later
                        // loadNewsDetail cancels a share-to still in flight, and destroy cancels
                        // it too.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        getView().showShareTargetResult(ApiResource.success(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showShareTargetResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
