/*
 * Loads one month of purchase records a page at a time and hands each outcome to MyPurchaseView as
 * an ApiResource. loadFinancialCalendar turns the period string into first-day and last-day bounds
 * plus a record offset. It runs the repository call on the io scheduler and delivers the answer on
 * the main thread. The single disposable field lets a new load, or detachView, cancel the request
 * still in flight.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MyPurchasePresenter extends BasePresenter<MyPurchaseView> {

    private final ApiRepository service;
    /**
     * Subscription of the latest request; set in onSubscribe and cancelled by the next load or by
     * detachView.
     */
    private Disposable disposable;

    MyPurchasePresenter(ApiRepository service) {
        this.service = service;
    }

    @Override
    public void detachView() {
        // Cancels the pending request before the view is released, so no result is delivered to a
        // detached screen.
        if (disposable!=null && !disposable.isDisposed())
            disposable.dispose();
        super.detachView();
    }

    public void loadFinancialCalendar(String status, String periodDate, int pageSize,int pageNumber) {
        // Drops any earlier request, so when the filter or page changes quickly only the newest
        // answer reaches the view.
        RxUtil.disposeIfNotDisposed(disposable);

        BuyItemUtil.getSessionValue();


        Calendar par = Calendar.getInstance();
        try {
            // The pattern must match the one the screen uses to build the period string; any other
            // form ends in the catch below.
            Date periodDateP = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", periodDate);
            par.setTime(periodDateP);
        } catch (ParseException e) {
            // keeps the current date when the period cannot be parsed
        }

        par.set(Calendar.DAY_OF_MONTH,1);

        String startDate = DateUtil.formatDate("yyyy-MM-dd", par.getTime());

        // Starting from day 1, adding a month and stepping back one day lands on the month's last
        // day: a 30-day month gives days 1 to 30, a leap-year February 1 to 29.
        par.add(Calendar.MONTH,1);
        par.add(Calendar.DATE,-1);

        String endDate = DateUtil.formatDate("yyyy-MM-dd",
                par.getTime());

        checkViewAttached();
        // The offset counts the records on earlier pages: page 3 with size 10 skips 20. Work is
        // subscribed on io and observed on the main thread; the position of subscribeOn in the
        // chain does not change that.
        service.getMyPurchaseList2(startDate, endDate, status, (pageNumber-1) * pageSize, pageSize).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseCentral<FinancialCalendarListResponse>>() {
                    @Override
                    public void onNext(ResponseCentral<FinancialCalendarListResponse> response) {
                        // An exception thrown while passing a result to the view is caught and
                        // sent back to the view as an error result.
                        try {
                            if (response.isSuccess())
                                getView().onTransactionsResult(ApiResource.success(response.getData()));
                            else
                                getView().onTransactionsResult(ApiResource.error(response.getMessage()));
                        } catch (Exception e) {
                            getView().onTransactionsResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures reach the screen through the same callback as
                        // successes, wrapped as an error resource.
                        getView().onTransactionsResult(ApiResource.error(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that the next load and detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
