/*
 * Asks the repository whether the item identified by stempId is available, and reports a loading
 * state, then success or error, to the attached view. The request runs on the io scheduler and its
 * callbacks run on the main thread. Only one request handle is kept at a time, and detach cancels
 * it before detaching the view.
 */
package app.miberia;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.dashboardmenu.MibeRiaAvailabilityModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class MibeRiaPresenter extends BasePresenter<MibeRiaView> {
    private Disposable disposable;
    private final ApiRepository repository;

    MibeRiaPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    public void checkAvailability(String stempId) {
        // Without a view there is nothing to show, so no loading state is sent and no request is
        // made.
        if(getView() == null)
            return;

        getView().showAvailability(ApiResource.loading());
        repository.getMibeRiaAvailability(stempId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MibeRiaAvailabilityModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so detach can cancel this request; a newer call cancels the
                        // older request and replaces the handle.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(MibeRiaAvailabilityModel resource) {
                        // Any exception thrown while showing the result is caught and printed
                        // here, so it never reaches onError.
                        try {
                            if (resource != null) {
                                getView().showAvailability(ApiResource.success(resource));
                            } else {
                                // A null resource is reported as an error built from an empty
                                // string rather than as a success.
                                getView().showAvailability(ApiResource.error(""));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Only the message text is passed on, while the other presenters pass
                            // the Throwable itself; a throwable without a message gives null.
                            getView().showAvailability(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
