/*
 * Drives a media screen through ApiRepository calls that return raw Gson JsonObjects. The calls
 * fetch a list, fetch one video's details, share, like, and open. Each public method checks the
 * view is attached, hands the previous subscription to RxUtil.disposeIfNotDisposed, and runs the
 * request on the io scheduler. Results come back on the main thread. The methods share one
 * disposable field that is overwritten in every onSubscribe, so only the latest request's
 * subscription is tracked, and cancelRequest disposes that one. Network failures are split into a
 * network error for unknown host or timeout, and a default message for anything else.
 */
package app.news2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;
import app.local.AppPreferences;

/**
 * Class that acts as a Presenter for managing all interaction between Views and Models.
 *
 */

public class NewsPresenter extends BasePresenter<NewsView> {

    /**
     * Shared by all five request methods; it always refers to whichever request subscribed most
     * recently.
     */
    private Disposable disposable;

    /**
     * Runs the base cancellation first, then disposes the latest tracked request, if any.
     */
    @Override
    public void cancelRequest() {
        super.cancelRequest();
        if (disposable != null)
            disposable.dispose();
    }

    private final ApiRepository dataManager;

    public NewsPresenter(final ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Reads profile and partner ids from private shared preferences, defaulting to empty strings.
     * It then requests one page of items and parses the JSON differently depending on the video
     * preference.
     */
    public void fetchMedia(int page, int rpp) {
        checkViewAttached();
        SharedPreferences preferences = BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);

        String idProfile = preferences.getString("profile", "");
        String idPartner = preferences.getString("partner_id", "");
        // Read once before subscribing, so the parsing branch is fixed for this request even if
        // the preference changes before the response arrives.
        boolean isVideo = AppPreferences.getDefaultInstance()
                                        .isVideo();

        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.getVideoList(idProfile, idPartner, page, rpp)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<com.google.gson.JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(com.google.gson.JsonObject response) {
                // Video responses signal failure by lacking a "success" key and carry an
                // "error_message" string. News responses instead carry an "errors" object.
                if (isVideo) {
                    // List Video
                    try {
                        if (!response.has("success")) {
                            String error = response.get("error_message")
                                                   .getAsString();
                            getView().showError("Error, " + error);
                        } else {
                            ArrayList<Media> mediaList = new ArrayList<>();
                            com.google.gson.JsonObject dataObj = response.getAsJsonObject("data");
                            JsonArray userEntities = dataObj.getAsJsonArray("attributes");

                            // The payload is a single "data" object whose "type" decides handling
                            // and whose "attributes" array holds the items. Media are built and
                            // shown only when the type is "video"; any other type shows nothing.
                            String type = dataObj.getAsJsonObject()
                                                 .get("type")
                                                 .getAsString();
                            if ("video".equals(type)) {
                                for (JsonElement userEntitie : userEntities) {
                                    Media media = Media.Builder.fromJsonVideo(userEntitie.getAsJsonObject());
                                    // Every parsed media item is also stored as a draft in the
                                    // repository before the list is shown.
                                    dataManager.addDraftMedia(media);
                                    mediaList.add(media);
                                }

                                getView().showMedia(mediaList);
                            }

                            // "failed" is reported only for an empty attributes array when rpp is
                            // 0. For example, rpp 0 with attributes [] shows "failed", while rpp
                            // 10 with attributes [] shows only an empty media list if the type is
                            // "video".
                            if (rpp == 0 && userEntities.size() < 1) {
                                getView().showError("failed");
                            }
                        }
                    } catch (Exception e) {
                        // Parsing failures, such as a missing key or an unexpected JSON type, are
                        // printed and reported to the view.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }
                } else {
                    // List News
                    try {
                        // The error text is built as title and detail joined by ", ". For example,
                        // title "Bad request" and detail "page invalid" give "Bad request, page
                        // invalid".
                        if (response.has("errors")) {
                            com.google.gson.JsonObject error = response.get("errors")
                                                                       .getAsJsonObject();
                            String title = error.get("title")
                                                .getAsString();
                            String detail = error.get("detail")
                                                 .getAsString();
                            getView().showError(title + ", " + detail);
                        } else {
                            ArrayList<News> newsList = new ArrayList<>();
                            JsonArray userEntities = response.getAsJsonArray("data");
                            // Here "data" is an array and each element carries its own "type".
                            // Only elements typed "video" become News items; others are skipped.
                            for (JsonElement userEntitie : userEntities) {
                                String type = userEntitie.getAsJsonObject()
                                                         .get("type")
                                                         .getAsString();
                                if ("video".equals(type)) {
                                    newsList.add(News.Builder.fromJson2(userEntitie.getAsJsonObject()));
                                }
                            }
                            // Called even when no element matched, so the view can receive an
                            // empty list.
                            getView().showNews(newsList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }
                }
            }

            // This is reached only for stream failures; malformed JSON inside onNext is caught by
            // the try blocks above instead.
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showNetworkError();
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests one video's details by id and passes the raw "data" object to the view without
     * parsing it.
     */
    public void fetchVideoDetail(String id) {
        checkViewAttached();
        SharedPreferences preferences = BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);

        String idProfile = preferences.getString("profile", "");
        String idPartner = preferences.getString("partner_id", "");
        boolean isVideo = AppPreferences.getDefaultInstance()
                                        .isVideo();

        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.getVideoDetail2(id)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<com.google.gson.JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(com.google.gson.JsonObject response) {
                try {
                    // An "errors" object turns into a single message of title, comma and detail.
                    // Any missing key or wrong JSON type falls to the catch and a default message.
                    if (response.has("errors")) {
                        String title, detail;
                        com.google.gson.JsonObject error = response.get("errors")
                                                                   .getAsJsonObject();
                        detail = error.get("detail")
                                      .getAsString();
                        title = error.get("title")
                                     .getAsString();

                        getView().showError(title + ", " + detail);

                    } else {
                        com.google.gson.JsonObject videoDetail = response.getAsJsonObject("data");
                        getView().showDetail(videoDetail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showNetworkError();
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends idMedia with the fixed kind "video" to updateShare2.
     */
    public void submitVideo(String idMedia) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.updateShare2(idMedia, "video")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<com.google.gson.JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(com.google.gson.JsonObject value) {
                // Success is reported for any emitted value; the response body is not inspected.
                getView().showSuccessMessage("Success");
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showNetworkError();
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends idMedia, the kind "video" and likeFlag to updateLike2. The outcome is judged from the
     * "success" key of the reply.
     */
    public void updateVideo(String idMedia, String likeFlag) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.updateLike2(idMedia, "video", likeFlag)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<com.google.gson.JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(com.google.gson.JsonObject value) {
                // A reply without "success" shows its "error_message" text; a reply with it shows
                // "Success".
                if (!value.has("success")) {
                    getView().showError(value.get("error_message")
                                             .getAsString());
                } else {
                    getView().showUpdateSuccess("Success");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showNetworkError();
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes idMedia with the kind "video" to openVideoOrNews2.
     */
    public void deleteVideo(String idMedia) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        dataManager.openVideoOrNews2(idMedia, "video")
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<com.google.gson.JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // The reply is ignored, so the view hears only about failures from this request.
            @Override
            public void onNext(com.google.gson.JsonObject value) {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                        getView().showNetworkError();
                    } else {
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Delegates to the base attach so later checkViewAttached and getView calls see this view.
     */
    public void attachView(NewsView view) {
        super.attach(view);
    }
}
