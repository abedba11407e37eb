/*
 * Loads the point status for the entity id given by VelbeDorUtil and reports it to a RenriLinView
 * as an ApiResource that goes from loading to success or error. The request runs on the IO
 * scheduler with callbacks on the main thread. One Disposable field holds the subscription so that
 * detachView can cancel it.
 */
package app.renrilin;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.VelbeDorUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class RenriLinPresenter extends BasePresenter<RenriLinView> {

    private final ApiRepository repository;
    private Disposable disposable;

    /**
     * Package-private, so code outside this package gets an instance through
     * RenriLinPresenterFactory.
     */
    RenriLinPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Cancels a pending request before the base class releases the view.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.detachView();
    }

    public void loadPointStatus() {
        // The loading state goes out first so the view can show progress until the reply arrives.
        getMvpView().showPointStatus(ApiResource.loading());
        String entityUid = VelbeDorUtil.getEntityUid();
        // take(1) keeps only the first reply and then completes, so a source that emits more than
        // once updates the view a single time.
        repository.getPremiumPointHistory2(entityUid)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<VelbeDorPointStatusResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<VelbeDorPointStatusResponse> central) {
                        if (getMvpView() != null) {
                            // A reply that arrives but is marked unsuccessful becomes an error
                            // carrying the server's message, while a failed call becomes an error
                            // carrying the exception itself.
                            if (central.isSuccess()) {
                                getMvpView().showPointStatus(ApiResource.success(central.getData()));
                            } else {
                                getMvpView().showPointStatus(ApiResource.error(central.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showPointStatus(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
