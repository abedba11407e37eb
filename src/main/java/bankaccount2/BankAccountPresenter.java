/*
 * Presenter that loads the bank list and bank-account relations and saves a bank account for a
 * BankAccountView. Each public method first pushes a loading state to the view. It then subscribes
 * to a repository stream on the io scheduler, delivers results on the Android main thread and
 * keeps only the first emission. That emission becomes a success or error ApiResource for the
 * matching view method. Every subscription is added to one CompositeDisposable, which onDestroy
 * clears, so pending requests stop reaching the view once the presenter is destroyed.
 */
package bankaccount2;

import com.quatalia.farmerapps.data.model.bankaccount.Bank;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccountRelation;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BankAccountPresenter extends BasePresenter<BankAccountView> {

    private final ApiRepository repository;
    /**
     * All three requests share this field. Each subscription overwrites it; every subscription is
     * also kept in disposables, which onDestroy clears.
     */
    private Disposable disposable;
    /**
     * Holds every subscription started by the three load and save methods, so a single clear in
     * onDestroy cancels all of them, including earlier ones whose handle in disposable was
     * overwritten.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BankAccountPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription but leaves the container usable. The dispose
        // below hits a subscription already in this set, so calling it again has no further
        // effect.
        disposables.clear();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void loadBanks() {
        // getView() is used without a null check here, so a view must be attached before calling.
        // The loading state is shown synchronously, before any network work starts.
        getView().showBanks(ApiResource.loading());
        repository.getBanks()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<Bank>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        BankAccountPresenter.this.disposable = disposable;
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<Bank> bankResponseCentral) {
                        // The response arrives asynchronously, so the view may have been detached
                        // in the meantime. In that case the result is dropped silently.
                        if (getView() != null) {
                            // A response that arrived but reports failure becomes an error
                            // carrying the server message. A thrown failure goes to onError
                            // instead and carries the Throwable.
                            if (bankResponseCentral.isSuccess()) {
                                getView().showBanks(ApiResource.success(bankResponseCentral.getData()));
                            } else {
                                getView().showBanks(ApiResource.error(bankResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showBanks(ApiResource.error(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void loadRelations() {
        getView().showRelations(ApiResource.loading());
        repository.getBankAccountRelation()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<BankAccountRelation>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        BankAccountPresenter.this.disposable = disposable;
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(ResponseCentral<BankAccountRelation> response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showRelations(ApiResource.success(response.getData()));
                            } else {
                                getView().showRelations(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showRelations(ApiResource.error(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The loading, success and error states go to showSaveResult. On success only the flag true is
     * reported and no response data is passed on.
     */
    public void saveBankAccount(BankAccount bankAccount) {
        getView().showSaveResult(ApiResource.loading());
        repository.saveBankAccount2(bankAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().showSaveResult(ApiResource.success(true));
                            } else {
                                getView().showSaveResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (getView() != null) {
                            getView().showSaveResult(ApiResource.error(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
