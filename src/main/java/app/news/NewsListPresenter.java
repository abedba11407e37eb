/*
 * Supplies a NewsListView with media entries, cache first. loadNews shows the repository's synced
 * media when any is held. Otherwise it fetches the manual list for the current person and partner,
 * replaces the cache with the parsed results and shows them. The request runs on the IO scheduler
 * with callbacks on the main thread, and detachView cancels its disposable. Failures and parse
 * exceptions are routed through handleError.
 */
package app.news;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class NewsListPresenter extends BasePresenter<NewsListView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public NewsListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * An unknown host or timeout gives the network error, an HTTP error status the fixed resource
     * strings, and any other throwable a single-string message from MessageUtil. A detached view
     * gets nothing.
     */
    private void handleError(Throwable e) {
        e.printStackTrace();
        if (getView() != null) {
            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                getView().showNetworkError();
            } else if (e instanceof HttpException) {
                getView().showErrorMessage(R.string.network_error,R.string.something_went_wrong);

            } else {
                getView().showError(MessageUtil.getDefaultErrorMessage(e));
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadNews() {
        checkViewAttached();
        // A non-empty cache skips the network entirely, so once it is filled, later calls show it
        // without a request.
        if(repository.getSyncMedia()!=null && repository.getSyncMedia().size()>0)
        {
            if (getView() != null) {
                getView().showNews(repository.getSyncMedia());
            }
        }
        else {
            String personID = repository.getUser().personExtID();
            String partnerID=repository.getUser().partnerId();
            // Cancels an earlier fetch so only one subscription refills the cache.
            RxUtil.disposeIfNotDisposed(disposable);
            repository
                    .getManual2(personID, partnerID)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(JsonObject object) {
                            try {
                                if (object.has("errors")) {
                                    // When the body has an errors key, the text shown is read from
                                    // its top-level message field.
                                    String errorMessage = object.get("message").getAsString();
                                    getView().showError("Error, " + errorMessage);
                                } else {
                                    // Clearing first means the cache holds exactly this response's
                                    // results. An empty results array still calls showNews, with
                                    // an empty list.
                                    repository.clearSyncMedia();
                                    for (JsonElement item : object.getAsJsonArray("results")) {
                                        Media gardenBo
                                                = Media.Builder.fromJsonManual(item.getAsJsonObject());

                                        repository.addSyncMedia(gardenBo);
                                    }
                                    getView().showNews(repository.getSyncMedia());
                                }
                            } catch (Exception e) {
                                // Malformed entries or a missing results array end here. Entries
                                // added before the failure stay in the cache.
                                handleError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    public void attachView(NewsListView view) {
        super.bindView(view);
    }
}
