/*
 * Loads a DalleMex summary for a person and partner and reports each stage to a DalleMexView as an
 * ApiResource. loadSummary first pushes a loading state, then requests the summary on the IO
 * scheduler. On the main thread it delivers the success data, the server's error message, or the
 * thrown error. Only the first response is taken, and the subscription is stored so detachView can
 * cancel it.
 */
package app.seeds;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DalleMexPresenter extends BasePresenter<DalleMexView> {

    private final ApiRepository repository;
    private Disposable disposable;

    @Override
    public void detachView() {
        // Cancels a pending request before the base class releases the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadSummary(String person, String partner) {
        getView().showSummary(ApiResource.loading());
        AppPreferences.getDefaultInstance().getEntityId();
        // take(1) ends the stream after its first response, so that response is the only result
        // the view receives.
        repository
                .getSeedDistSumBytagih(person,partner)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<DalleMexSummary>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<DalleMexSummary> response) {
                        if (getView() != null) {
                            // A response that arrives but reports failure becomes an error
                            // resource holding the server's message rather than an exception.
                            if (response.isSuccess()) {
                                getView().showSummary(ApiResource.success(response.getData()));
                            } else {
                                getView().showSummary(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Transport and parsing failures arrive here and are wrapped from the
                            // throwable itself.
                            getView().showSummary(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

     /**
      * Package-private: code outside this package goes through DalleMexPresenterFactory.
      */
     DalleMexPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
