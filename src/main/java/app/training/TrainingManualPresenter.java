/*
 * Searches the locally stored training manuals for the current farmer by keyword and passes the
 * list to a TrainingManualView. The query runs on the io scheduler and its results arrive on the
 * main thread. The subscription received in onSubscribe is kept, so detach can dispose it before
 * the base class releases the view.
 */
package app.training;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.data.ApiRepository;

public class TrainingManualPresenter extends BasePresenter<TrainingManualView> {

    private final ApiRepository repository;
    private Disposable disposable;

    /**
     * Package-private constructor; code outside app.training builds the presenter through
     * TrainingManualPresenterFactory.
     */
    TrainingManualPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // Disposes the subscription only if it is still active. This runs before super.detach, so
        // no result arrives after the view is released.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        super.detach();
    }

    public void searchManuals(String keyword){
        // The farmer id is read from the repository on each call.
        repository.getTrainingHistoryLocal(repository.getFarmerId(),keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<TrainingManualBook>>() {
                    @Override
                    public void onNext(List<TrainingManualBook> value) {
                        if(getView() != null)
                            getView().showManuals(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each new search overwrites this field, so only the most recent
                        // subscription is disposed on detach.
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() != null)
                            getView().showError6(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
