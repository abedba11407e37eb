/*
 * Loads the agri-input home categories and passes them to AgriInputHomeView as ApiResource states.
 * The view gets loading first, then the whole category list on success, or the server message or
 * thrown error on failure. The request is subscribed on the io scheduler and observed on the main
 * thread, and take(1) limits it to its first response. onDestroy disposes the stored subscription.
 */
package app.solvoto;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.dallemex.AgriInputHomeCategory;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class AgriInputHomePresenter extends BasePresenter<AgriInputHomeView> {

    private final ApiRepository service;
    /**
     * Set in onSubscribe so that onDestroy can stop delivery to a destroyed view.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void fetchHomeCategories() {
        getView().showHomeCategories(ApiResource.loading());
        AppPreferences.getDefaultInstance().getEntityId();

        service.getDalleMexHome2()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<AgriInputHomeCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<AgriInputHomeCategory> agriInputHomeCategoryResponseCentral) {
                        if (getView() != null) {
                            // Unlike the loan presenters, the data goes to the view as one list,
                            // so each call produces a single success state.
                            if (agriInputHomeCategoryResponseCentral.isSuccess()) {
                                getView().showHomeCategories(ApiResource.success(agriInputHomeCategoryResponseCentral.getData()));
                            } else {
                                // A response marked unsuccessful still arrives through onNext, so
                                // its message becomes the error text here. onError handles thrown
                                // errors instead.
                                getView().showHomeCategories(ApiResource.error(agriInputHomeCategoryResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showHomeCategories(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    AgriInputHomePresenter(ApiRepository service) {
        this.service = service;
    }
}
