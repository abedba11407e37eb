/*
 * Presenter that passes a BankAccount to the repository's deleteBankAccount2 call and reports the
 * outcome to the attached BankAccountAddView as an ApiResource. The view first gets loading, then
 * success(true) or an error built from the response message or the thrown exception. The request
 * runs on the io scheduler and its result is delivered on the Android main thread. The
 * subscription is kept so onDestroy can dispose it.
 */
package bankaccount2;

import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BankAccountAddPresenter extends BasePresenter<BankAccountAddView> {

    private final ApiRepository repository;
    /**
     * Set in onSubscribe and null until addBankAccount has subscribed, which is why onDestroy
     * checks it before disposing.
     */
    private Disposable disposable;

    public BankAccountAddPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposable != null){
            disposable.dispose();
        }
    }

    public void addBankAccount(BankAccount bankAccount) {
        // Runs before subscribing, so the view shows loading before any result can arrive.
        getView().showAddResult(ApiResource.loading());
        // take(1) keeps only the first response and then ends the stream. subscribeOn puts the
        // repository call on the io scheduler even though it comes after observeOn.
        repository.deleteBankAccount2(bankAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showAddResult(ApiResource.success(true));
                            } else {
                                getView().showAddResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showAddResult(ApiResource.error(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
