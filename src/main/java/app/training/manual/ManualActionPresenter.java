/*
 * Sends bookmark and unbookmark requests for a training code and reports each result to an
 * attached ManualActionView. Each request runs on the io scheduler and delivers its reply on the
 * Android main thread. A successful reply triggers onSubmitted or onConfirmed, while an
 * unsuccessful reply or a thrown error becomes a showError message. Each subscription is stored
 * both in the disposable field and in the composite, so detach can cancel whatever is still in
 * flight.
 */
package app.training.manual;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ManualActionPresenter extends BasePresenter<ManualActionView> {

    private final ApiRepository repository;

    /**
     * Shared by submit and confirm; holds whichever of them subscribed last.
     */
    private Disposable disposable;

    /**
     * Collects the subscriptions from both submit and confirm, so detach cancels all of them,
     * including ones the single field no longer points to after a later call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clearing rather than disposing the composite leaves it usable, so requests started after
        // a later attach can still be tracked.
        disposables.clear();
        super.detach();
    }

    ManualActionPresenter(ApiRepository repository){
        this.repository = repository;
    }

    /**
     * Sends the stored farmer id together with the code. Calling submit twice starts two
     * independent requests, and neither one cancels the other.
     */
    public void submit(String code){
        String farmerId = repository.getFarmerId();
        repository.bookmarkTraining(farmerId, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        // When getView returns null, the reply is ignored and nothing is shown.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().onSubmitted();
                            } else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null){
                            // MessageUtil turns the throwable into display text, and the stack
                            // trace is printed to standard error.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike submit, only the code is sent, without the farmer id, and success is reported through
     * onConfirmed.
     */
    public void confirm(String code){
        repository.unbookmarkTraining(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null){
                            if (response.isSuccess()){
                                getView().onConfirmed();
                            }else {
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null){
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
