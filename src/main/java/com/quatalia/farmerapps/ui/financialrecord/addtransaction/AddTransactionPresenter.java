/*
 * Drives an add-transaction screen by fetching option lists, single records and a transaction
 * number from the repository, and by sending records to save or delete endpoints, reporting each
 * stage back to the bound view. Every public method follows the same path. It first pushes a
 * loading state to one view callback. It then subscribes to one repository stream, with the work
 * on the IO scheduler and delivery on the Android main thread, and keeps only the first response.
 * The view then gets either a success state built from the response, or an error state built from
 * the server message or the thrown exception. All subscriptions share one CompositeDisposable,
 * which unbind clears, so requests still pending at unbind never reach the view. Several methods
 * report through the same view callback, so a callback alone does not tell which request produced
 * a result.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.financialrecord.TransactionNumber;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter bound to a FinancialRecordAddTransactionView through BasePresenter. Each public method
 * calls getView() without a null check to show its loading state, so it must be called while a
 * view is bound; the response callbacks check getView() again before using it.
 */
public class AddTransactionPresenter extends BasePresenter<FinancialRecordAddTransactionView> {

    /**
     * Source of every request stream used below; set once in the constructor and never replaced.
     */
    private final ApiRepository repository;
    /** Every request below adds its subscription here. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The repository is supplied by the caller and stored without a null check; a null value would
     * only surface as a NullPointerException on the first load or submit call, after its loading
     * state has already been shown.
     */
    public AddTransactionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Uses clear() rather than dispose() on the shared container: clear cancels the current
     * requests but keeps the container open, so a presenter that is bound again can start and
     * track fresh requests.
     */
    @Override
    public void unbind() {
        // Base-class unbinding runs first; the tracked requests are cancelled right after it.
        super.unbind();

        // Every subscription is tracked in disposables, so all of them are disposed here.
        disposables.clear();
    }

    /**
     * Fetches the non-transaction commodity list and reports it through showSourceIncomes. The
     * view sees loading, then one success state with the response's data or one error state,
     * unless the stream ends without any item.
     */
    public void loadOptions() {
        // Pushed synchronously before subscribing. Results come back through the main-thread
        // scheduler, which delivers them asynchronously, so the loading state always reaches the
        // view before the final state.
        getView().showSourceIncomes(ApiResource.loading());

        // subscribeOn(Schedulers.io()) starts the repository call on an IO thread wherever it sits
        // in the chain, and observeOn moves the callbacks to the main thread so the view can
        // update its widgets. take(1) keeps only the first response: if the source emitted two
        // responses, the second would be dropped and onComplete called right after the first.
        repository
                .getNonTransactionCommodity()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so unbind can cancel the request; the entry stays in the
                        // container after its request finishes, until the next clear.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        // Checked again because the response arrives later and asynchronously,
                        // when getView() may return null; in that case the response is dropped and
                        // no state is delivered.
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            // A response that arrives but reports isSuccess() false goes to the
                            // message-based error state. This is separate from stream failures,
                            // which reach onError and carry the exception itself.
                            if (success) {
                                // The data is passed on as it is, with no check on its content, so
                                // an empty list still counts as a success state.
                                getView().showSourceIncomes(ApiResource.success(response.getData()));
                            } else {
                                getView().showSourceIncomes(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace only goes to standard error; the view still receives the
                        // Throwable wrapped in an error state below.
                        e.printStackTrace();

                        if (getView() != null) {
                            getView()
                                    .showSourceIncomes(ApiResource.error(e));
                        }
                    }

                    // Nothing to do here. With take(1), completion follows the single response
                    // that already set the final state. If the source completes with no item at
                    // all, only this runs and the view is left on the loading state.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction garden list and reports each stage through showGardens, with the
     * same loading, then success or error, sequence as loadOptions.
     */
    public void loadFarmers() {
        getView().showGardens(ApiResource.loading());

        // Same scheduling as loadOptions: the request runs on an IO thread and at most one
        // response is delivered, on the main thread.
        repository
                .getNonTransactionGarden()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered in the shared container so the garden request is also
                        // cancelled by unbind.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        // Skips delivery when no view is bound at the time the response arrives.
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                getView().showGardens(ApiResource.success(response.getData()));
                            } else {
                                // The server's message becomes the error state when the response
                                // reports failure.
                                getView().showGardens(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the stream land here and are handed to showGardens
                        // with the exception rather than a server message.
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showGardens(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction source-expense list and reports it through
     * showUnitsOfMeasurement, the same callback loadUnits uses. If both run, the view keeps
     * whichever state arrives last: for example, loadUnits' loading state can overwrite this
     * method's success.
     */
    public void loadPlots() {
        getView().showUnitsOfMeasurement(ApiResource.loading());

        repository
                .getNonTransactionSourceExpense()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked like every other request so unbind cancels it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // Whichever of this method and loadUnits delivers last decides the
                                // list shown through this callback.
                                getView().showUnitsOfMeasurement(ApiResource.success(response.getData()));
                            } else {
                                getView().showUnitsOfMeasurement(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures are printed and then passed to showUnitsOfMeasurement as
                        // an error state.
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showUnitsOfMeasurement(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction farm source-expense list and reports it through
     * showExpenseTypes, with the same loading, then result, sequence as the other loaders.
     */
    public void loadSeasons() {
        getView().showExpenseTypes(ApiResource.loading());

        repository
                .getNonTransactionSourceExpenseFarm()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        // No view means the response is dropped; nothing is cached for a later
                        // view.
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                getView().showExpenseTypes(ApiResource.success(response.getData()));
                            } else {
                                getView().showExpenseTypes(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // The Throwable itself is wrapped, so the view gets the exception
                            // rather than a text message.
                            getView().showExpenseTypes(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction other source-expense list and reports it through
     * showCommodities.
     */
    public void loadCrops() {
        getView().showCommodities(ApiResource.loading());

        repository
                .getNonTransactionSourceExpenseOther()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        // Guards the asynchronous delivery against a view that is no longer bound.
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                getView().showCommodities(ApiResource.success(response.getData()));
                            } else {
                                getView().showCommodities(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Error path for stream failures, reported through the same
                            // showCommodities callback as success.
                            getView().showCommodities(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction source-income list and reports it through
     * showUnitsOfMeasurement. It shares that callback with loadPlots, so calling both replaces one
     * result with the other.
     */
    public void loadUnits() {
        getView().showUnitsOfMeasurement(ApiResource.loading());

        repository
                .getNonTransactionSourceIncome()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // Overwrites whatever loadPlots last delivered through this
                                // callback, and vice versa.
                                getView().showUnitsOfMeasurement(ApiResource.success(response.getData()));
                            } else {
                                getView().showUnitsOfMeasurement(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showUnitsOfMeasurement(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the non-transaction unit-of-measurement list and reports it through
     * showTransactionItems.
     */
    public void loadCurrencies() {
        getView().showTransactionItems(ApiResource.loading());

        repository
                .getNonTransactionUnitOfMeasurement()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // The list goes to showTransactionItems unchanged; an empty list
                                // is still a success.
                                getView().showTransactionItems(ApiResource.success(response.getData()));
                            } else {
                                getView().showTransactionItems(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showTransactionItems(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one manual financial record with getFinancialManualExpense and reports it through
     * showSavedFinancialRecord. Only the id of the given item is read; its other fields are
     * ignored.
     */
    public void loadRecord(FinancialRecordManual item) {
        getView().showSavedFinancialRecord(ApiResource.loading());

        // item.getId() is evaluated after the loading state has been shown, so a null item throws
        // NullPointerException here and leaves the view on loading.
        repository
                .getFinancialManualExpense(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<FinancialRecordManual>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Uses the single-object response wrapper, so getData() yields one
                    // FinancialRecordManual rather than a list.
                    @Override
                    public void onNext(ResponseCentralObject<FinancialRecordManual> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                getView().showSavedFinancialRecord(ApiResource.success(response.getData()));
                            } else {
                                getView().showSavedFinancialRecord(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // A stream failure replaces the loading state with an error carrying
                            // the exception.
                            getView().showSavedFinancialRecord(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works like loadRecord, but calls getFinancialManualIncome and reports through
     * showFinancialRecordDetail, so the two can run side by side without sharing a view callback.
     */
    public void loadRecordDetail(FinancialRecordManual item) {
        getView().showFinancialRecordDetail(ApiResource.loading());

        repository
                .getFinancialManualIncome(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<FinancialRecordManual>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject<FinancialRecordManual> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // The fetched record object is handed to the view as it is.
                                getView().showFinancialRecordDetail(ApiResource.success(response.getData()));
                            } else {
                                getView().showFinancialRecordDetail(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showFinancialRecordDetail(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a transaction number for the given farmer string, passed to the repository
     * unchanged, and reports it through showTransactionNumber.
     */
    public void loadTransactionNumber(String farmer) {
        getView().showTransactionNumber(ApiResource.loading());

        repository
                .getFinancialTransactionNumber(farmer)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<TransactionNumber>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject<TransactionNumber> response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // The TransactionNumber object from the response is passed to the
                                // view without change.
                                getView().showTransactionNumber(ApiResource.success(response.getData()));
                            } else {
                                getView().showTransactionNumber(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Stream failures reach the view here with the exception.
                            getView().showTransactionNumber(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the whole record to submitFinancialExpense and reports through onSaveResult. Only the
     * response's success flag and message are read; any data it carries is not.
     */
    public void submitRecord(FinancialRecordManual item) {
        getView().onSaveResult(ApiResource.loading());

        repository
                .submitFinancialExpense(item)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Raw ResponseCentral is enough here, since only isSuccess() and getMessage()
                    // are used.
                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // Success becomes ApiResource.success(true), so the view learns
                                // only that the call succeeded, not any data the server returned.
                                getView().onSaveResult(ApiResource.success(true));
                            } else {
                                getView().onSaveResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().onSaveResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the record to submitFinancialIncome and reports through onSaveResult, the same
     * callback as submitRecord, so the view cannot tell the two apart by callback alone.
     */
    public void cancelRecord(FinancialRecordManual item) {
        getView().onSaveResult(ApiResource.loading());

        repository
                .submitFinancialIncome(item)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // Same true-only success state as submitRecord.
                                getView().onSaveResult(ApiResource.success(true));
                            } else {
                                getView().onSaveResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().onSaveResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the record to deleteFinancialExpense and reports each stage through onDeleteResult.
     */
    public void saveRecord(FinancialRecordManual item) {
        getView().onDeleteResult(ApiResource.loading());

        repository
                .deleteFinancialExpense(item)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // The outcome collapses to success(true) or an error; nothing from
                                // the response body reaches the view.
                                getView().onDeleteResult(ApiResource.success(true));
                            } else {
                                getView().onDeleteResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed stream yields an error state carrying the Throwable through
                        // onDeleteResult.
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().onDeleteResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the record to deleteFinancialIncome and reports through onDeleteResult, the callback
     * saveRecord also uses, so the last result to arrive is the one the view shows.
     */
    public void updateRecord(FinancialRecordManual item) {
        getView().onDeleteResult(ApiResource.loading());

        repository
                .deleteFinancialIncome(item)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            boolean success = response.isSuccess();

                            if (success) {
                                // Same success(true) shape as saveRecord, so either request's
                                // success looks identical to the view.
                                getView().onDeleteResult(ApiResource.success(true));
                            } else {
                                getView().onDeleteResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            // Stream failures are printed and then passed on as an error state,
                            // matching the other requests.
                            getView().onDeleteResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
