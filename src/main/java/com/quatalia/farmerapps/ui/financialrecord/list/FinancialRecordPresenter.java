/*
 * Fetches one month of financial-calendar data and hands each result to the attached list view as
 * a loading, success or error resource. The PDF report download uses a Retrofit call enqueued in
 * the background. The calendar list and the summary use RxJava observables that run on the io
 * scheduler and deliver on the Android main thread. Each Rx load keeps its subscription in a
 * field, so a repeated load disposes the previous one before starting. detachView disposes any
 * subscription still active before the base class releases the view.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import app.data.BaseUrlResolver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinancialRecordPresenter extends BasePresenter<FinancialRecordListView> {

    /**
     * Source of every network request in this presenter; supplied once through the package-private
     * constructor and never replaced.
     */
    private final ApiRepository apiService;

    FinancialRecordPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * calendarListDisposable and summaryDisposable are filled in onSubscribe by their loads and
     * stay null until the first load of each kind.
     */
    private io.reactivex.disposables.Disposable reportDisposable, calendarListDisposable, summaryDisposable;

    @Override
    public void detachView() {
        // Disposing before super.detachView stops a late Rx emission from reaching a view that is
        // being released.
        if (reportDisposable != null && !reportDisposable.isDisposed())
            reportDisposable.dispose();
        if (calendarListDisposable != null && !calendarListDisposable.isDisposed())
            calendarListDisposable.dispose();
        if (summaryDisposable != null && !summaryDisposable.isDisposed())
            summaryDisposable.dispose();
        super.detachView();
    }

    public void downloadReportPdf(String month) {
        // The month is appended as given, so month value M requests
        // "<base>financial-calendar/download-report-pdf?Month=M".
        String url = BaseUrlResolver.resolveBaseUrl()+"financial-calendar/download-report-pdf?"+ "Month="+month;
        // This loading update is not null-checked, so the view must be attached when this method
        // is called.
        getView().showDownloadResult(ApiResource.loading());
        Call<ResponseBody> downloadCertificate = this.apiService.downloadFileAsync(url, apiService.buildDefaultHeaders());
        downloadCertificate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The callback can arrive after the view detaches, hence the null checks. Any
                // non-2xx status maps to a fixed "data not available" string resource, not to the
                // server's body.
                if (response.isSuccessful()) {
                    if (getView() != null) {
                        getView().showDownloadResult(ApiResource.success(response.body()));
                    }
                }
                else {
                    if (getView() != null) getView().showDownloadResult(ApiResource.error(R.string.error_message_data_not_available));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures pass the Throwable itself to the view.
                if (getView() != null) getView().showDownloadResult(ApiResource.error(t));
            }
        });
    }

    public void loadCalendarList(String date, int page, int size){
        BuyItemUtil.getSessionValue();
        checkViewAttached();

        // Cancelling the previous list request keeps an older page's response from arriving after,
        // and overwriting, a newer one.
        RxUtil.disposeIfNotDisposed(calendarListDisposable);
        // The repository takes size before page, the reverse of this method's parameters.
        // subscribeOn runs the request on an io thread, and observeOn delivers the callbacks on
        // the main thread where the view may be touched.
        apiService.getFinancialCalendarByMonth(date, size, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<FinancialCalendarListResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        calendarListDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<FinancialCalendarListResponse> rc) {
                        // A reply flagged unsuccessful passes the server message along. Any
                        // exception thrown while handling the reply, including from the view, is
                        // turned into an error result.
                        try {
                            if (rc.isSuccess()){
                                getView().showFinancialCalendarList(ApiResource.success(rc.getData()));
                            }else{
                                getView().showFinancialCalendarList(ApiResource.error(rc.getMessage()));
                            }
                        }catch (Exception e){
                            getView().showFinancialCalendarList(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors from the observable arrive here instead of
                        // in onNext.
                        getView().showFinancialCalendarList(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    public void loadCalendarSummary(String date){
        // Unlike loadCalendarList, this emits a loading state first, before checkViewAttached.
        getView().showSummaryResult(ApiResource.loading());
        BuyItemUtil.getSessionValue();
        checkViewAttached();

        // A summary still in flight from an earlier date is dropped so only the latest request
        // updates the view.
        RxUtil.disposeIfNotDisposed(summaryDisposable);
        apiService.getFinancialSummaryByMonth(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<FinancialCalendarSummaryResponse>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        summaryDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<FinancialCalendarSummaryResponse> fsr) {
                        try {
                            // Same success and message split as the list, but the reply wraps a
                            // single summary object.
                            if (fsr.isSuccess()){
                                getView().showSummaryResult(ApiResource.success(fsr.getData()));
                            }else{
                                getView().showSummaryResult(ApiResource.error(fsr.getMessage()));
                            }
                        }catch (Exception e) {
                            getView().showSummaryResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                       getView().showSummaryResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
