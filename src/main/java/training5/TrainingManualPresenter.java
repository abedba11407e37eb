/*
 * Searches training manuals by keyword through the repository and passes the outcome to the
 * attached view. loadManuals runs the search on an io thread, handles results on the Android main
 * thread, and calls showManuals or showError depending on the response's success flag. The
 * disposable field is shared by loadManuals, the observer's onSubscribe and onDestroy, so
 * destroying the presenter cancels a search that is still running.
 */
package training5;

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
    private Disposable disposable;

    @Override
    public void onDestroy() {
        // Cancels any pending search before the base teardown, so no callback reaches the view
        // afterwards.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    /**
     * A new search disposes an earlier one; disposable keeps only the latest subscription.
     */
    public void loadManuals(String keyword) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        repository.searchTrainings("0", keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TrainingManualBook>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription so the next loadManuals call or onDestroy can
                        // cancel it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TrainingManualBook> response) {
                        // The view may be detached by the time the result arrives, and then the
                        // result is dropped.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showManuals(response.getData());

                            } else {
                                // An unsuccessful response still arrives through onNext, so the
                                // server's own message is shown rather than a generic one.
                                getView().showError(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Network or parsing failures land here and are shown with the default
                            // message MessageUtil builds from the exception.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    TrainingManualPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
