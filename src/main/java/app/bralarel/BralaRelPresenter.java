/*
 * Loads paged news for a BralaRelView through two repository calls and turns each JSON reply into
 * a success or error resource for the same showNews callback. Each load first disposes the earlier
 * request of its own kind and stores the new Disposable when the subscription starts. detachView
 * disposes both before releasing the view. Both loads call checkViewAttached first, and their
 * callbacks use getView() without a null check, so the view is expected to stay attached while a
 * request runs.
 */
package app.bralarel;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class BralaRelPresenter extends BasePresenter<BralaRelView> {
    private final ApiRepository repository;
    /**
     * Handle for the current loadNews request; it is replaced in onSubscribe and passed to
     * RxUtil.disposeIfNotDisposed on the next loadNews call.
     */
    private Disposable newsSubscription;
    /**
     * Handle for the current loadNewsPage request, managed the same way by loadNewsPage.
     */
    private Disposable pageSubscription;

    BralaRelPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Both requests are disposed before the view is released, so pending replies are dropped
        // instead of being delivered after detach.
        if (newsSubscription != null && !newsSubscription.isDisposed()) newsSubscription.dispose();
        if (pageSubscription != null && !pageSubscription.isDisposed()) pageSubscription.dispose();
        super.detachView();
    }

    public void loadNews(int limit, int page, String orderBy) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(newsSubscription);
        // Pages are 1-based and the offset is (page - 1) * limit, so limit 10 and page 3 ask for
        // items from offset 20, while page 1 starts at 0.
        repository.getNewsPage(limit, (page - 1) * limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        newsSubscription = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (jsonObject != null) {
                                // A reply with a "success" key is parsed as news. Any other reply
                                // is read for "error_message"; if that key is missing, org.json's
                                // get throws a JSONException, which the catch below shows as an
                                // error.
                                if (jsonObject.has("success")) {
                                    getView().showNews(ApiResource.success(MediaNewNews.fromJson(jsonObject)));
                                } else {
                                    String error = new JSONObject(jsonObject.toString()).get("error_message").toString();
                                    getView().showNews(ApiResource.error(error));
                                }
                            } else {
                                // A null payload still produces an error resource, so the view
                                // gets a result.
                                getView().showNews(ApiResource.error(new RuntimeException()));
                            }
                        } catch (Exception e) {
                            // Parse failures, including a missing error_message, go to the same
                            // showNews callback.
                            getView().showNews(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream and network errors take the same path as bad payloads.
                        getView().showNews(ApiResource.error(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadNewsPage(int limit, int page, String orderBy) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(pageSubscription);
        // Uses the same offset rule as loadNews, but calls getNewsPublic2.
        repository.getNewsPublic2(limit, (page - 1) * limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pageSubscription = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (jsonObject != null) {
                                if (jsonObject.has("success")) {
                                    getView().showNews(ApiResource.success(MediaNewNews.fromJson(jsonObject)));
                                } else {
                                    // Unlike loadNews, this reads the message with Gson and
                                    // prefixes "Error, ". A missing key makes get return null, and
                                    // getAsString then throws a NullPointerException, which the
                                    // catch below handles.
                                    String error = jsonObject.get("error_message").getAsString();
                                    getView().showNews(ApiResource.error("Error, " + error));
                                }
                            } else {
                                getView().showNews(ApiResource.error(new RuntimeException()));
                            }
                        } catch (Exception e) {
                            getView().showNews(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().showNews(ApiResource.error(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
