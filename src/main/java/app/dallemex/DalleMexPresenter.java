/*
 * Drives a detail screen through two network calls: loadDetail fetches a record by registration
 * number, and submitDistribution sends a DalleMexDetail back through the repository. Each call
 * reports a loading state, then a success or error state, to the attached view. Both run the
 * request on the io scheduler and deliver only the first response on the main thread. Every
 * subscription is registered so that detach can cancel whatever is still pending. Both methods
 * need an attached view, because each begins by calling getView() without a check.
 */
package app.dallemex;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexDetail;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DalleMexPresenter extends BasePresenter<DalleMexView> {
    /**
     * Handle of the most recently started request, whichever of the two methods started it.
     */
    private Disposable disposable;
    /**
     * Holds every request handle, so detach can dispose all of them and not just the latest one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ApiRepository repository;

    DalleMexPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // clear() disposes every handle added in onSubscribe and empties the container, which
        // stays usable for later requests.
        disposables.clear();
        super.detach();
    }

    public void submitDistribution(DalleMexDetail detail) {
        // The loading state is sent before subscribing, so the view sees it ahead of any result.
        getView().showSubmitResult(ApiResource.loading());
        // take(1) passes on only the first response and then cancels the upstream. subscribeOn
        // moves the request onto the io scheduler wherever it sits in the chain, and observeOn
        // makes the callbacks below run on the main thread.
        repository.deleteSolvoTo(detail)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites any handle left by loadDetail; every handle is also kept in
                        // disposables, so detach cancels all pending requests.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject response) {
                        // A response that arrives after the view is gone is dropped.
                        if (getView() == null)
                            return;

                        // Success is reported as true; otherwise the server's message becomes the
                        // error.
                        if (response.isSuccess()) {
                            getView().showSubmitResult(ApiResource.success(true));
                        } else {

                            getView().showSubmitResult(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are printed and then handed to the view as the Throwable
                        // itself.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSubmitResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadDetail(String registrationNo) {
        getView().showDetail(ApiResource.loading());
        repository.getDalleMexDetail2(registrationNo)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites any handle left by submitDistribution; every handle is also
                        // kept in disposables, so detach cancels all pending requests.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<DalleMexDetail> response) {
                        if (getView() == null)
                            return;

                        // Success needs both the flag and at least one record, so a successful
                        // response with an empty list still reports an error with the response
                        // message. With three records, only the first one is shown.
                        if (response.isSuccess() && response.getData().size() > 0) {
                            getView().showDetail(ApiResource.success(response.getData().get(0)));
                        } else {
                            getView().showDetail(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showDetail(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
