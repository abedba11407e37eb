/*
 * Sends a password request to the repository and reports its progress to a CentralView as
 * ApiResource values: loading first, then success(true) or an error. The two load methods follow
 * the same path and differ only in the repository call they make and the view method they report
 * to. Each runs the request on the IO scheduler, takes the first response on the Android main
 * thread and then completes.
 */
package app.central;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralRoot;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class CentralPresenter extends BasePresenter<CentralView> {

    private final ApiRepository repository;
    /**
     * Holds the Disposable of the latest subscription from either load method, so a newer call
     * replaces the older handle.
     */
    private Disposable disposable;

    public CentralPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Shows loading at once and passes the given value to changePassword; the outcome arrives
     * later through showCentralResult.
     */
    public void loadCentralData(final String oldPassword) {
        getView().showCentralResult(ApiResource.loading());
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain,
        // observeOn brings callbacks to the main thread where the view can be touched, and take(1)
        // completes after the first response.
        repository.changePassword(oldPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralRoot>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralRoot response) {

                        // The view may be detached by the time the response arrives, so it is
                        // checked before each update.
                        if (getView() != null) {
                             if (response.isSuccess()) {
                                getView().showCentralResult(ApiResource.success(true));

                            } else {
                                // A failure reported by the server comes back as a normal
                                // response, and its message becomes the error shown.
                                getView().showCentralResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Network or parsing failures arrive here instead of onNext and are passed
                        // to the view as the Throwable itself.
                        ex.printStackTrace();
                        if (getView() != null) {
                            getView().showCentralResult(ApiResource.error(ex));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadCentralData, but calls checkOldPassword and reports through showAltResult.
     */
    public void loadAltCentralData(final String oldPassword) {
        getView().showAltResult(ApiResource.loading());
        repository.checkOldPassword(oldPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralRoot>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralRoot response) {

                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showAltResult(ApiResource.success(true));

                            } else {
                                getView().showAltResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                        if (getView() != null) {
                            getView().showAltResult(ApiResource.error(ex));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
