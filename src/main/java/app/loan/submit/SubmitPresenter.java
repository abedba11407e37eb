/*
 * Marks one notification as read on the server for the signed-in user, sending the user's person
 * and partner identifiers from the repository on the IO scheduler. Only one request is tracked at
 * a time: a new call disposes the previous one, and detachView disposes the last one. The observer
 * ignores the response, completion and errors, so SubmitView is not told the outcome.
 */
package app.loan.submit;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Marks a notification as read for the current user.
 */

public class SubmitPresenter extends BasePresenter<SubmitView> {

    private final ApiRepository loanRepository;

    private Disposable disposable;

    public SubmitPresenter(ApiRepository loanRepository) {
        this.loanRepository = loanRepository;
    }

    @Override
    public void detachView() {
        super.detachView();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void attachView(SubmitView view) {
        super.setView(view);
    }

    public void submit(String notificationId) {
        // The user is looked up twice, once for each identifier, and both lookups happen before
        // the view check runs.
        final String personExtId = loanRepository.getUser().personExtID();
        final String partnerId = loanRepository.getUser().partnerId();
        checkViewAttached();

        // Cancels the previous read request if it is still running, before the new one replaces
        // disposable in onSubscribe.
        RxUtil.disposeIfNotDisposed(disposable);
        loanRepository.readNotificationById(personExtId, partnerId, notificationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
