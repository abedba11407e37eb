/*
 * Loads the training manuals for an organization and topic id through ApiRepository and passes the
 * first response to the attached TrainingManualView, either as a list of manuals or as an error
 * message. One disposable field holds the running subscription: a new load disposes it, and
 * detachView disposes it before detaching the view.
 */
package training4;

import com.quatalia.farmerapps.util.RxUtil;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class TrainingManualPresenter extends BasePresenter<TrainingManualView> {
    private final ApiRepository repository;
    private Disposable disposable;

    TrainingManualPresenter(ApiRepository repository) {
        this.repository = repository;
    }


    @Override
    public void detachView() {
        // Disposing before super.detachView cancels the request while the view is still attached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Each call cancels the earlier subscription and replaces the stored disposable.
     */
    public void loadTrainingManuals(String organization, String id) {
        // There is no checkViewAttached here, so a load may start with no view; every callback
        // checks the view for null instead.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getTrainingListByTopic(organization, id)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TrainingManualBook>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TrainingManualBook> data) {
                        if (getView() != null) {
                            // A response whose isSuccess is false carries its message to
                            // showError8 in place of data.
                            if (data.isSuccess()) {
                                getView().showManuals(data.getData());
                            } else {
                                getView().showError8(data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is printed, and if a view is still attached it is shown as the
                        // default message.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError8(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
