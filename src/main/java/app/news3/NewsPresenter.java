/*
 * Loads a page of news for a view and turns the JSON reply into Media or News items. A preference
 * flag, read when loading starts, picks which of two reply formats to parse. loadNews clears the
 * repository's media list, cancels any earlier request, then subscribes to requestNews on an io
 * thread and gets results on the Android main thread. The latest subscription is kept in one
 * field, so a new load or detachView can cancel it. Parsed items and error messages go to the
 * attached view, and unknown host or timeout failures show the empty state instead of an error.
 */
package app.news3;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

import app.local.AppPreferences;

public class NewsPresenter extends BasePresenter<NewsView> {

    private final ApiRepository dataManager;

    /**
     * Holds the subscription of the most recent loadNews request; onSubscribe replaces it, and the
     * next load or detachView disposes it.
     */
    private Disposable disposable;

    public NewsPresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadNews(int page, int limit) {
        // Profile and partner id come from private shared preferences; missing keys yield the
        // defaults passed in.
        SharedPreferences sharedPreferences = BoilerplateApplication.appContext.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
        String profile = sharedPreferences
                .getString("profile", "");
        String partnerId = sharedPreferences.getString("partner_id", "");

        // Read once and captured as final, so changing the preference while the request runs does
        // not change how this reply is parsed.
        final boolean isNews = AppPreferences.getDefaultInstance().isNews();

        // Checked before the media list is cleared or a request is started.
        checkViewAttached();
        dataManager.clearMediaList();
        // Cancels the previous request so an older page cannot deliver results after this one
        // starts.
        RxUtil.disposeIfNotDisposed(disposable);
        // subscribeOn applies upstream wherever it appears in the chain, so the request runs on an
        // io thread while observeOn moves each callback to the main thread.
        dataManager.requestNews(profile, partnerId, page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (isNews) {
                            try {
                                // In this format a reply without a success key counts as a
                                // failure, and its error_message text is shown.
                                if (!jsonObject.has("success")) {
                                    String errorMessage = jsonObject.get("error_message").getAsString();
                                    getMvpView().showError("Error, " + errorMessage);
                                } else {
                                    dataManager.clearMediaList();
                                    List<Media> mediaList = new ArrayList<>();
                                    final JsonObject data = jsonObject.getAsJsonObject("data");
                                    JsonArray news = data.getAsJsonArray("attributes");
                                    // Items are built only when data.type is news; otherwise
                                    // mediaList stays empty. Each Media goes both into the local
                                    // list for the view and into the repository's list.
                                    if ("news".equals(data.getAsJsonObject().get("type").getAsString())) {
                                        for (final JsonElement item : news) {
                                            final Media media = Media.Builder
                                                    .fromJsonArticle(item.getAsJsonObject());
                                            mediaList.add(media);
                                            dataManager.addMedia(media);
                                        }
                                        getMvpView().showMedia(mediaList);
                                    }

                                    // With limit 0 and an empty attributes array the view gets the
                                    // failed message, and showMedia below still runs with the
                                    // empty list.
                                    if (limit == 0 && news.size() < 1) {
                                        getMvpView().showError("failed");
                                    }

                                    getMvpView().showMedia(mediaList);
                                }
                            } catch (Exception e) {
                                // Any missing key or wrong JSON type above, such as absent data or
                                // attributes, lands here and is shown as the default message for
                                // that exception.
                                getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        } else {
                            try {
                                // The other format reports failure through an errors object, and
                                // its title and detail are joined: title Not found with detail No
                                // items shows Not found, No items.
                                if (jsonObject.has("errors")) {
                                    JsonObject error = jsonObject.get("errors").getAsJsonObject();
                                    String message = error.get("title").getAsString();
                                    String detail = error.get("detail").getAsString();
                                    getMvpView().showError(message + ", " + detail);
                                } else {
                                    dataManager.clearMediaList();
                                    List<News> newsList = new ArrayList<>();

                                    final JsonArray data = jsonObject.getAsJsonArray("data");

                                    // Here data is an array; entries whose type is not news are
                                    // skipped and do not fail the whole reply.
                                    for (final JsonElement item : data) {
                                        if ("news".equals(item.getAsJsonObject().get("type").getAsString())) {
                                            final News news = News.Builder.fromJson2(item.getAsJsonObject());
                                            newsList.add(news);
                                        }
                                    }
                                    getMvpView().showNews(newsList);
                                }
                            } catch (Exception e) {
                                // Parse failures in this format are logged and shown as an error.
                                e.printStackTrace();
                                getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have detached before the error arrives, and then nothing is
                        // shown.
                        if (getMvpView() != null) {
                            // Host lookup and socket timeout failures show the empty state; every
                            // other error shows the default message.
                            if (e instanceof UnknownHostException ||
                                    e instanceof SocketTimeoutException) {

                                getMvpView().showEmpty();
                            } else {
                                getMvpView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to the base attachView; loadNews checks for an attached view, so call this first.
     */
    public void attachNewsView(NewsView mvpView) {
        super.attachView(mvpView);
    }
}
