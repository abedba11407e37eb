/*
 * Loads one task detail in two chained requests and saves it. First the raw detail is fetched and
 * merged into the passed-in DordaLixDetail. Then confirmDordaLix fetches submit data and shows the
 * final detail. saveDordaLix reports through a separate showSubmitResult channel. All three
 * requests share one disposable field, which onDetach disposes, and all results are delivered on
 * the main thread.
 */
package app.dordalix.ui;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixSubmit;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DordaLixDetailPresenter extends BasePresenter<DordaLixDetailView> {

    private final ApiRepository repository;
    /**
     * Each onSubscribe overwrites this field, so it holds only the most recently started request,
     * and onDetach disposes that one.
     */
    private Disposable disposable;

    public DordaLixDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stays null when no request has been subscribed yet.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Shows loading and fetches the task detail. On success it chains confirmDordaLix, which
     * shows the detail, instead of showing it here.
     */
    public void loadDordaLixDetail(final DordaLixDetail detail) {
        if (getView() == null) {
            return;
        }

        // The farmer and partner IDs come from stored preferences and, together with the detail's
        // ID, identify the task on the server.
        String farmerId = AppPreferences.getDefaultInstance().getFarmerId();
        String partnerId = AppPreferences.getDefaultInstance().getPartnerId();

        // The loading state stays until confirmDordaLix or one of the error paths below replaces
        // it.
        getView().showDordaLixDetail(ApiResource.loading());

        repository.getCoachingTaskDetail(farmerId, partnerId, detail.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (getView() != null) {
                                // Server-side errors arrive here in the response body, not through
                                // onError, and the "detail" text of the errors object becomes the
                                // error message.
                                if (jsonObject.has("errors")) {
                                    JsonObject error = jsonObject.getAsJsonObject("errors");
                                    String detailError = JsonUtil.getStringOrEmpty(error, "detail");
                                    getView().showDordaLixDetail(ApiResource.error(detailError));
                                    return;
                                }

                                // The parsed detail is not shown here. The second request shows
                                // it, so the view stays in loading through both requests.
                                confirmDordaLix(DordaLixDetail.fromJsonObjectList(
                                        detail,
                                        jsonObject
                                ));
                            }
                        } catch (Exception e) {
                            // Parsing failures, such as an unexpected JSON shape, become an error
                            // state instead of escaping the callback.
                            if (getView() != null) {
                                getView().showDordaLixDetail(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showDordaLixDetail(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches submit data for an already loaded detail. Every outcome ends in a success state: the
     * merged detail when the lookup succeeds, or the detail unchanged on failure, exception or
     * transport error, so a failed lookup never hides the detail.
     */
    public void confirmDordaLix(final DordaLixDetail detail) {
        if (getView() == null) {
            return;
        }
        repository.getDordaLixSubmit2(detail.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<DordaLixSubmit>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Replaces the disposable from loadDordaLixDetail, so detaching now
                        // cancels this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<DordaLixSubmit> center) {
                        try {
                            if (getView() != null) {
                                // For example, isSuccess false shows the detail without any submit
                                // data merged in.
                                if (center.isSuccess()) {
                                    getView().showDordaLixDetail(ApiResource.success(DordaLixDetail.fromSubmit(detail, center.getData())));
                                } else {
                                    getView().showDordaLixDetail(ApiResource.success(detail));
                                }
                            }
                        } catch (Exception e) {
                            if (getView() != null) {
                                getView().showDordaLixDetail(ApiResource.success(detail));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showDordaLixDetail(ApiResource.success(detail));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses showSubmitResult rather than showDordaLixDetail, so the saving states never replace the
     * displayed detail.
     */
    public void saveDordaLix(final DordaLixDetail detail) {
        if (getView() == null) {
            return;
        }

        getView().showSubmitResult(ApiResource.loading());

        repository.submitDordaLix(detail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral center) {
                        try {
                            if (getView() != null) {
                                // A rejected save arrives as onNext with isSuccess false, and the
                                // server message becomes the error.
                                if (center.isSuccess()) {
                                    getView().showSubmitResult(ApiResource.success());
                                } else {
                                    getView().showSubmitResult(ApiResource.error(center.getMessage()));
                                }
                            }
                        } catch (Exception e) {
                            if (getView() != null) {
                                getView().showSubmitResult(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transport failures reach onError and are shown as an error
                        // result.
                        if (getView() != null) {
                            getView().showSubmitResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
