/*
 * Sends a training status update through the repository and reports success or an error message to
 * an UpdateView. The request runs on the IO scheduler, its reply arrives on the main thread, and
 * its subscription is stored in disposable.
 */
package app.update;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class UpdatePresenter extends BasePresenter<UpdateView> {

    private final ApiRepository repository;

    private Disposable disposable;

    /**
     * Package-private, so code outside app.update obtains instances through
     * UpdatePresenterFactory.create.
     */
    UpdatePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call starts a new request and overwrites disposable with its subscription, so only the
     * latest one is held.
     */
    public void submit(String trainingId, String status) {
        repository.updateTrainingStatus(trainingId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral res) {
                        // Replies after detach are dropped; a false isSuccess shows the server's
                        // own message.
                        if (getView() != null) {
                            if (res.isSuccess()) {
                                getView().showSuccess();
                            } else {
                                getView().showError(res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Failures show MessageUtil's default text for the exception rather
                            // than its raw message.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
