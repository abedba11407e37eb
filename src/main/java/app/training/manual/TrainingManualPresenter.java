/*
 * Loads the farmer's bookmarked training manuals in a given language and hands the resulting
 * TrainingManualBook to the attached TrainingManualView. The request runs on the io scheduler and
 * replies on the Android main thread. An unsuccessful reply or an error is shown through
 * showError5. Only the latest fetch is kept live: its subscription is held in the disposable
 * field, which both the next fetch and detach cancel.
 */
package app.training.manual;

import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrainingManualPresenter extends BasePresenter<TrainingManualView> {

    private final ApiRepository repository;

    /**
     * Holds the subscription of the most recent fetchManual call. It is replaced in onSubscribe
     * each time a new fetch subscribes.
     */
    private Disposable disposable;

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detach();
    }

    TrainingManualPresenter(ApiRepository repository){
        this.repository = repository;
    }

    public void fetchManual(String language){
        String farmerId = repository.getFarmerId();
        // A new fetch cancels the earlier one, so an older reply cannot replace a newer list.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getTrainingBookmarks(farmerId, language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TrainingManualBook>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TrainingManualBook> response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                // Only a successful reply reaches showManuals, and its payload is
                                // passed to the view unchanged.
                                getView().showManuals(response.getData());
                            } else {
                                getView().showError5(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors go to the same showError5 as an unsuccessful reply, so the view
                        // gets only a message and cannot tell a failed request from a rejected
                        // one.
                        if (getView() != null){
                            getView().showError5(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
