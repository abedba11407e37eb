/*
 * Loads trainings for the user held by ApiRepository for the current month and shows them from the
 * repository's stored list. loadTrainings builds the request from the user's person and partner
 * ids plus the current year and month. On the main thread it replaces the stored trainings with
 * those in the response, then shows them or an empty state. Parsing failures and stream failures
 * both go through handleError, and the single kept subscription lets a new load or detachView
 * cancel the running one.
 */
package training2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Training;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import retrofit2.HttpException;

public class TrainingPresenter extends BasePresenter<TrainingView> {
    private final ApiRepository apiService;
    private Disposable disposable;

    public TrainingPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * HTTP errors get a fixed pair of string resources, title then content, while other errors
     * show MessageUtil's text. The stack trace is printed either way, and nothing is shown if the
     * view is gone.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (getView() != null) {
            if (throwable instanceof HttpException) {
                getView().showErrorResource(
                        R.string.network_error,
                        R.string.something_went_wrong
                );
            } else {
                getView().showErrorMessage(MessageUtil.getDefaultErrorMessage(throwable));
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // disposable is null until the first load subscribes. Disposing it stops later callbacks
        // from reaching a view that is no longer attached.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadTrainings() {
        String DAOId = apiService.getUser().personExtID();
        String partnerId = apiService.getUser().partnerId();
        // period is the current date formatted as a four-digit year, a dash and a two-digit month.
        String period = DateUtil.formatDate("yyyy-MM", new Date());
        prepareRequest();
        // The previous load's subscription is handed to RxUtil.disposeIfNotDisposed before the new
        // request replaces it in onSubscribe.
        RxUtil.disposeIfNotDisposed(disposable);
        apiService.getTrainingOffline(DAOId, partnerId, period)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        try {
                            if (value.has("errors")) {
                                JsonObject errorMessage = value.getAsJsonObject("errors");
                                String detail = errorMessage.get("detail").getAsString();
                                // An errors detail containing found is treated as having no
                                // trainings, not as a failure.
                                if (detail.contains("found")) {
                                    getView().showEmpty();
                                } else {
                                    getView().showErrorMessage(detail);
                                }
                            } else {
                                // The stored list is cleared before adding, so it holds only this
                                // response. If parsing throws midway, it keeps the entries added
                                // up to that point.
                                apiService.clearTrainings();
                                JsonArray jsonArray = value.getAsJsonArray("data");
                                for (JsonElement jsonElement : jsonArray) {
                                    String type = jsonElement.getAsJsonObject().get("type").getAsString();
                                    // Only elements whose type is training are stored, and other
                                    // types in data are skipped.
                                    if ("training".equals(type)) {
                                        Training training = Training.Builder.fromJson(jsonElement.getAsJsonObject().getAsJsonObject("attributes"));
                                        apiService.addTraining(training);
                                    }
                                }
                                // What is shown is read back from the repository after adding, so
                                // a response with only non-training elements shows the empty
                                // state.
                                if (apiService.getTrainings().size() > 0) {
                                    getView().showTrainings(apiService.getTrainings());
                                } else {
                                    getView().showEmpty();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the JSON, such as a missing key, is
                            // routed to handleError here instead of escaping onNext.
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

    @Override
    public void attachView(TrainingView view) {
        super.attachView(view);
    }


}
