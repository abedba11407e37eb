/*
 * Loads an FAQ list by category and an FAQ detail by category key, and pushes loading, success or
 * error ApiResource states to the view. Each load returns early when no view is attached, shows
 * loading, then subscribes with io work and main-thread delivery. The list and detail requests are
 * held in separate Disposable fields, and detachView disposes both.
 */
package miberia.faq;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class FaqMibeRiaPresenter extends BasePresenter<FaqMibeRiaView> {
    private final ApiRepository apiService;
    /**
     * Holds the detail request started by loadFaqDetail.
     */
    private Disposable disposable;
    /**
     * Holds the list request started by loadFaqList.
     */
    private Disposable listDisposable;

    FaqMibeRiaPresenter(ApiRepository apiService) {this.apiService = apiService;}

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        super.detachView();
    }

    public void loadFaqList(String category) {
        // Without a view the call returns quietly, and no request is made.
        if (this.getView() == null) return;

        getView().showFaqList(ApiResource.loading());
        apiService.getFaqMibeRia(category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FaqMibeRiaModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The list load keeps its own field, so detachView cancels it as well as
                        // the detail request.
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(FaqMibeRiaModel faqMibeRiaModel) {
                        // A null model is skipped, which leaves the view in its loading state.
                        if (faqMibeRiaModel != null) {
                            try {
                                // On success the whole model is passed on; an unsuccessful
                                // response carries the fixed text "Error" rather than a message
                                // from the server.
                                if (faqMibeRiaModel.isSuccess()) {
                                    getView().showFaqList(ApiResource.success(faqMibeRiaModel));
                                } else {
                                    getView().showFaqList(ApiResource.error("Error"));
                                }
                            } catch (Exception e) {
                                // Exceptions thrown while updating the view are only logged, so
                                // the view keeps whatever state it last showed.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same "Error" text as an unsuccessful
                        // response, so the view cannot tell the two cases apart.
                        if (getView() != null) {
                            getView().showFaqList(ApiResource.error("Error"));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadFaqDetail(String categoryKey) {
        if (this.getView() == null) return;

        // Loading is shown before the request starts, so the view can show progress until onNext
        // or onError replaces it.
        getView().showFaqDetail(ApiResource.loading());
        apiService.getFaqMibeRiaDetail(categoryKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FaqMibeRiaDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites any detail subscription stored earlier.
                        disposable = d;
                    }

                    @Override
                    public void onNext(FaqMibeRiaDetailModel faqMibeRiaModel) {
                        if (faqMibeRiaModel != null) {
                            try {
                                if (faqMibeRiaModel.isSuccess()) {
                                    getView().showFaqDetail(ApiResource.success(faqMibeRiaModel));
                                } else {
                                    // An unsuccessful detail response carries an empty message, as
                                    // onError does below.
                                    getView().showFaqDetail(ApiResource.error(
                                            ""
                                    ));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError updates the view only while one is still attached.
                        if (getView() != null) {
                            getView().showFaqDetail(ApiResource.error(
                                    ""
                            ));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
