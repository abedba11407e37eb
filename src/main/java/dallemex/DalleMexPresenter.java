/*
 * Loads a paged list and a set of product categories from the repository, and passes each result
 * to the attached view as a loading, success or error resource. Each load method shows loading
 * first, then runs the request on the io scheduler and delivers callbacks on the Android main
 * thread. Each load keeps only the first emission. Each subscription is stored in its own field so
 * that detachView can dispose of it.
 */
package dallemex;

import app.data.ApiRepository;
import app.local.AppPreferences;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the seed distribution list and product categories; each load method stores its
 * subscription in its own disposable field.
 */
public class DalleMexPresenter extends BasePresenter<DalleMexView> {

    /**
     * Source of both request observables; set once in the constructor.
     */
    private final ApiRepository repository;
    /**
     * Subscription of loadDalleMexList, assigned in onSubscribe.
     */
    private Disposable disposable;
    private Disposable categoriesDisposable;

    /**
     * The constructor is package-private, so only code in the dallemex package can create this
     * presenter.
     */
    DalleMexPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Each field holds the latest subscription from its load method, and both are disposed before
     * detaching.
     */
    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (categoriesDisposable != null && !categoriesDisposable.isDisposed()) categoriesDisposable.dispose();
        super.detachView();
    }

    /**
     * page and ascending are passed to the repository unchanged. The loading state is shown right
     * away on the calling thread, so a view must be attached when this is called.
     */
    public void loadDalleMexList(String page, String ascending) {
        getView().showDalleMexList(ApiResource.loading());
        AppPreferences.getDefaultInstance().getEntityId();
        // take(1) cancels the upstream after the first response. subscribeOn moves the request off
        // the main thread, while observeOn runs every callback below on the main thread.
        repository.getDalleMexList2(page, ascending)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<DalleMexList> listResponseCentral) {
                        // The view may have been detached while the request ran; in that case the
                        // response is dropped.
                        if (getView() != null) {
                            // Success comes from the response's own isSuccess flag, not from the
                            // transport. A false flag becomes an error resource that carries the
                            // server message.
                            if (listResponseCentral.isSuccess()) {
                                getView().showDalleMexList(ApiResource.success(listResponseCentral.getData()));
                            } else {
                                getView().showDalleMexList(ApiResource.error(listResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures reach the view as an error resource built
                        // from the Throwable itself.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showDalleMexList(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Follows the same flow as loadDalleMexList but takes no parameters and reports through
     * showProductCategories.
     */
    public void loadProductCategories() {
        getView().showProductCategories(ApiResource.loading());
        repository.getDalleMexProductCategory2()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexProductCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept apart from the list subscription, so both loads can run at once and
                        // each can be disposed on detach.
                        categoriesDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<DalleMexProductCategory> productCategories) {
                        if (getView() != null) {
                            if (productCategories.isSuccess()) {
                                getView().showProductCategories(ApiResource.success(productCategories.getData()));
                            } else {
                                getView().showProductCategories(ApiResource.error(productCategories.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showProductCategories(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
