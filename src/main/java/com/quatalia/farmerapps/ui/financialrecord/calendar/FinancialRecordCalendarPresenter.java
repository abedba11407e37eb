/*
 * Loads three sets of financial calendar data for a view: the entries for one month, a summary for
 * one date, and a count for one date. Each load method cancels its own earlier request, runs the
 * repository call on the io scheduler and sends the result back on the Android main thread. The
 * view receives each result as an ApiResource success or error. Three Disposable fields are shared
 * by the load methods, their observers' onSubscribe callbacks and detach(), which cancels any
 * request still running before the base detach.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryCountResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FinancialRecordCalendarPresenter extends BasePresenter<FinancialRecordCalendarView> {

    /**
     * Repository behind all three requests, set once by the package-private constructor.
     */
    private final ApiRepository api;
    /**
     * There is one handle per kind of request. A new month list load cancels only the earlier
     * month list load and leaves any summary or count request running.
     */
    private Disposable listDisposable;
    private Disposable summaryDisposable;
    private Disposable countDisposable;

    FinancialRecordCalendarPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detach() {
        // A null field means that load method was never called, so it is skipped. Cancelling here,
        // before super.detach(), keeps late responses from reaching a view that has gone.
        if (this.countDisposable != null && !this.countDisposable.isDisposed()) {
            this.countDisposable.dispose();
        }
        if (this.listDisposable != null && !this.listDisposable.isDisposed()) {
            this.listDisposable.dispose();
        }
        if (this.summaryDisposable != null && !this.summaryDisposable.isDisposed()) {
            this.summaryDisposable.dispose();
        }
        super.detach();
    }

    /**
     * Loads the entries for one month. Unlike the two summary loads, it does not show a loading
     * state first.
     */
    public void loadCalendarList(String type, int year, int month){
        BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Drops the previous month request so a slow older response cannot replace a newer month
        // on screen, for example when moving quickly from March to April.
        RxUtil.disposeIfNotDisposed(this.listDisposable);
        // The repository takes month before year, the reverse of this method's parameter order.
        // subscribeOn puts the request on the io pool wherever it sits in the chain, and observeOn
        // moves every callback to the main thread.
        api.getFinancialCalendarByDate(type, month, year)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<FinancialCalendarListResponse>>(){

                    public void onSubscribe(Disposable disposable) {
                        // Kept so the next call or detach() can cancel this request.
                        listDisposable = disposable;
                    }

                    public void onNext(ResponseCentral<FinancialCalendarListResponse> financialCalendarListGenerator) {
                        // If the view throws while showing success data, the catch reports that
                        // exception through the same view method as an error.
                        try {
                            // A response that arrives but is flagged unsuccessful becomes an error
                            // holding the server message, not the data.
                            if (financialCalendarListGenerator.isSuccess()) {
                                (getView()).showCalendarList(ApiResource.success(financialCalendarListGenerator.getData()));
                            } else {
                                (getView()).showCalendarList(ApiResource.error(financialCalendarListGenerator.getMessage()));
                            }
                        } catch (Exception e) {
                            (getView()).showCalendarList(ApiResource.error(e));
                        }

                    }

                    // Network or parsing failures arrive here instead of onNext, so the view gets
                    // an error state either way.
                    public void onError(Throwable throwable) {
                        (getView()).showCalendarList(ApiResource.error(throwable));
                    }

                    // Nothing happens on completion, because the result was already delivered in
                    // onNext.
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the summary for one date string. The loading state is shown before the attach check
     * and before the request starts.
     */
    public void loadSummary(String date){
        (getView()).showSummary(ApiResource.loading());
        BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Same cancellation rule as the month list, using the summary handle.
        RxUtil.disposeIfNotDisposed(this.summaryDisposable);
        api.getFinancialSummaryByDate(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<FinancialCalendarSummaryResponse>>(){

                    public void onSubscribe(Disposable disposable) {
                        // Kept so the next call or detach() can cancel this request.
                        summaryDisposable = disposable;
                    }

                    // Same success, error and exception handling as the list, but the response
                    // wraps a single summary object.
                    public void onNext(ResponseCentralObject<FinancialCalendarSummaryResponse> financialCalendarSummaryGenerator) {
                        try {
                            if (financialCalendarSummaryGenerator.isSuccess()) {
                                (getView()).showSummary(ApiResource.success(financialCalendarSummaryGenerator.getData()));
                            } else {
                                (getView()).showSummary(ApiResource.error(financialCalendarSummaryGenerator.getMessage()));
                            }
                        } catch (Exception e) {
                            (getView()).showSummary(ApiResource.error(e));
                        }

                    }

                    public void onError(Throwable throwable) {
                        (getView()).showSummary(ApiResource.error(throwable));
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the count for the same kind of date string as the summary. The two requests have
     * separate handles and run independently of each other.
     */
    public void loadSummaryCount(String date){
        (getView()).showSummaryCount(ApiResource.loading());
        BuyItemUtil.getSessionValue();
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(this.countDisposable);
        api.getFinancialSummaryCount(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<FinancialCalendarSummaryCountResponse>>(){

                    public void onSubscribe(Disposable disposable) {
                        // Kept so the next call or detach() can cancel this request.
                        countDisposable = disposable;
                    }

                    public void onNext(ResponseCentral<FinancialCalendarSummaryCountResponse> financialCalendarSummaryCountGenerator) {
                        try {
                            // An unsuccessful flag gives an error holding the server message, and
                            // any exception thrown here becomes an error too.
                            if (financialCalendarSummaryCountGenerator.isSuccess()) {
                                (getView()).showSummaryCount(ApiResource.success(financialCalendarSummaryCountGenerator.getData()));
                            } else {
                                (getView()).showSummaryCount(ApiResource.error(financialCalendarSummaryCountGenerator.getMessage()));
                            }
                        } catch (Exception e) {
                            (getView()).showSummaryCount(ApiResource.error(e));
                        }

                    }

                    public void onError(Throwable throwable) {
                        (getView()).showSummaryCount(ApiResource.error(throwable));
                    }

                    public void onComplete() {
                    }
                });
    }
}
