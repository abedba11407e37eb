/*
 * Fetches the VelbeDor transaction data once and passes it to PremiumTransactionView, or passes an
 * error text built by MessageUtil. The request runs on the io scheduler and is delivered on the
 * main thread. Its subscription is kept so detachView can cancel it.
 */
package app.premium.ui2;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class PremiumTransactionPresenter extends BasePresenter<PremiumTransactionView> {

    private final ApiRepository repository;
    /**
     * Replaced by each loadTransaction call, so detachView cancels only the latest request.
     */
    private Disposable disposable;

    PremiumTransactionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadTransaction(){
        // No loading state is sent first; take(1) passes only the first emission and then
        // completes.
        repository.getVelbeDorTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VelbeDorTransaction>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(VelbeDorTransaction data) {
                        // Drops a response that arrives after the view is gone.
                        if (getView() != null) {
                            getView().showTransaction(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
