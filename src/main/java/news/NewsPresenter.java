/*
 * Sends news requests through ApiRepository on an I/O thread and reports each result to the
 * attached NewsView on the main thread. Every public request method first checks for an attached
 * view, then disposes whatever subscription the single disposable field holds and stores the new
 * one, so starting any request cancels one still running. detachView disposes the last one.
 * loadNews picks between two reply formats by a flag from AppPreferences; the other methods map a
 * JSON reply to a success or error call on the view. Unknown-host and timeout failures become
 * showNoInternet, and any other failure a default message.
 */
package news;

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

import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class NewsPresenter extends BasePresenter<NewsView> {
    private final ApiRepository repository;
    /**
     * Holds only the latest subscription, shared by all request methods; each new request replaces
     * it.
     */
    private Disposable disposable;

    public NewsPresenter(ApiRepository repository) {
        this.repository = repository;
    }


    @Override
    public void detachView() {
        super.detachView();
        // Still null if no request has subscribed yet.
        if (disposable != null)
            disposable.dispose();
    }


    /**
     * page and item_per_page are passed unchanged to requestNews.
     */
    public void loadNews(int page, int item_per_page) {
        // Missing profile or partner_id keys fall back to empty strings, which are sent to the
        // request as they are.
        SharedPreferences sharedPreferences = BoilerplateApplication.instance.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
        String organization = sharedPreferences.getString("profile", "");
        String partner_id = sharedPreferences.getString("partner_id", "");
        // Read once per call, so the branch taken in onNext follows the flag as it was when the
        // request started.
        boolean isDummy = AppPreferences.getDefaultInstance().isNews();
        checkViewAttached();
        // Cancels any request still running from this presenter before onSubscribe stores the new
        // one.
        RxUtil.disposeIfNotDisposed(disposable);

        // subscribeOn puts the request on the I/O scheduler whatever its position in the chain,
        // while observeOn delivers results on the main thread.
        repository.requestNews(organization, partner_id, page, item_per_page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject data) {


                        if (isDummy) {

                            try {

                                // In this format a success key marks a good reply, whose data
                                // object carries a type string and an attributes array of items.
                                if (data.has("success")) {

                                    // The repository's stored media is cleared for any success
                                    // reply, but it is refilled only when the type is news.
                                    repository.clearMediaList();
                                    final ArrayList<Media> mediaList = new ArrayList<>();


                                    final JsonObject mDataJson = data.getAsJsonObject("data");
                                    JsonArray response = mDataJson.getAsJsonArray("attributes");

                                    // Only a data type of news is parsed; with any other type the
                                    // list stays empty.
                                    if ("news".equals(mDataJson.getAsJsonObject().get("type").getAsString())) {


                                        for (JsonElement element : response) {

                                            Media media = Media.Builder.fromJsonArticle(element.getAsJsonObject());
                                            mediaList.add(media);
                                            repository.addMedia(media);

                                        }


                                        getView().showMediaList(mediaList);

                                    }


                                    // Reached for every success reply: when the type is news the
                                    // view receives the filled list twice, and otherwise once with
                                    // an empty list.
                                    getView().showMediaList(mediaList);
                                }

                                else {
                                    // A reply without success must hold error_message; if the key
                                    // is absent, get returns null and the resulting exception is
                                    // caught below and shown as a default message.
                                    String errorMessage = data.get("error_message").getAsString();
                                    final String message = "Error, " + errorMessage;
                                    getView().showError(message);
                                }
                            } catch (Exception ex) {
                                // Catches any parse failure, such as a missing data object or a
                                // type that is not a string, and shows a default message instead.
                                getView().showError(MessageUtil.getDefaultErrorMessage(ex));
                            }

                        } else {




                            try {

                                // In this format the absence of an errors key marks success, and
                                // data is an array of typed items.
                                if (!data.has("errors")) {

                                    // Clears the repository's media list, although this branch
                                    // builds News items and adds nothing back to that list.
                                    repository.clearMediaList();
                                    final ArrayList<News> newsList = new ArrayList<>();


                                    for (JsonElement element : data.getAsJsonArray("data")) {

                                        // Items of any other type are skipped, so a reply with no
                                        // news items shows an empty list.
                                        if ("news".equals(element.getAsJsonObject().get("type").getAsString())) {
                                            News news = News.Builder.fromJson2(element.getAsJsonObject());
                                            newsList.add(news);
                                        }
                                    }

                                    getView().showNewsList(newsList);
                                } else {
                                    // errors is read as a single object with title and detail
                                    // strings; an errors array or a missing field throws and is
                                    // caught below.
                                    JsonObject errors = data.get("errors").getAsJsonObject();
                                    String title = errors.get("title").getAsString();
                                    String detail = errors.get("detail").getAsString();

                                    String message = title + ", " + detail;
                                    getView().showError(message);
                                }
                            } catch (Exception ex) {
                                // Parse failures in this branch are printed and reported to the
                                // view.
                                ex.printStackTrace();
                                getView().showError(MessageUtil.getDefaultErrorMessage(ex));

                            }


                        }






                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have detached before the error arrives, so it is checked
                        // before use.
                        if (getView() != null) {
                            // Unknown host and socket timeout are treated as having no connection;
                            // every other error gets the default message.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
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
     * Fetches one item by data_id and hands its raw data object to the view to render.
     */
    public void loadNewsDetail(String data_id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getNewsDetail2(data_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject data) {

                        try {

                            if (!data.has("errors")) {

                                JsonObject dataJson = data.getAsJsonObject("data");

                                getView().showNewsDetail(dataJson);
                            } else {

                                // Unlike loadNews, title and detail are read from the top level of
                                // the reply, not from inside errors.
                                String detail = data.get("detail").getAsString();
                                String title = data.get("title").getAsString();

                                String message = title + ", " + detail;
                                getView().showError(message);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            getView().showError(MessageUtil.getDefaultErrorMessage(ex));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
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
     * Sends openVideoOrNews2 with the kind news for data_id; the reply body is ignored, so the
     * view hears only about failures.
     */
    public void deleteNews(String data_id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        repository.openVideoOrNews2(data_id, "news")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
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


    public void bookmarkNews(String data_id) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        repository.updateShare2(data_id, "news")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject data) {
                        // Any reply counts as success whatever its content; only a stream error
                        // reports failure.
                        getView().showBookmarkSuccess("Success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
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
     * type is passed through to updateLike2 together with the fixed kind news.
     */
    public void updateNews(String data_id, String type) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        repository.updateLike2(data_id, "news", type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject data) {


                        // A reply without success is a failure showing its error_message; if that
                        // key is missing, the exception is turned into a default message.
                        if (!data.has("success")) {
                            try {
                                String errorMessage = data.get("error_message").getAsString();
                                getView().showError(errorMessage);
                            } catch (Exception ex) {
                                getView().showError(MessageUtil.getDefaultErrorMessage(ex));
                            }
                        } else {
                            getView().showUpdateSuccess("Success");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showNoInternet();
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
     * Binds the view by delegating to attachView; every request method checks for an attached view
     * before it starts.
     */
    public void attach(NewsView view) {
        super.attachView(view);
    }
}
