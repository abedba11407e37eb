/*
 * Fetches one month of sales records page by page for MySalesView, reporting each outcome through
 * showSales as an ApiResource. loadFinancialCalendar derives the month's first and last day from
 * the period string, turns page number and size into an offset and queries the repository off the
 * main thread. One stored disposable lets a later load or detachView cancel the previous request.
 */
package com.quatalia.farmerapps.ui.mysales;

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

public class MySalesPresenter extends BasePresenter<MySalesView> {

    private final ApiRepository service;
    /**
     * Handle of the request in flight; replaced in onSubscribe on each load.
     */
    private Disposable disposable;

    MySalesPresenter(ApiRepository service) {
        this.service = service;
    }

    @Override
    public void detachView() {
        // Cancels an unfinished request so its answer never reaches a released view.
        if (disposable!=null && !disposable.isDisposed())
            disposable.dispose();
        super.detachView();
    }

    public void loadFinancialCalendar(String status, String periodDate,int pageSize,int pageNumber) {
        // Cancels the previous page or filter request first, so results cannot arrive out of
        // order.
        RxUtil.disposeIfNotDisposed(disposable);

        BuyItemUtil.getSessionValue();


        Calendar par = Calendar.getInstance();
        try {
            // Parses the same pattern MySalesActivity writes into periodDate; a mismatch drops to
            // the catch.
            Date periodDateP = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", periodDate);
            par.setTime(periodDateP);
        } catch (ParseException e) {
            // keeps the current date when the period cannot be parsed
        }

        par.set(Calendar.DAY_OF_MONTH,1);

        String startDate = DateUtil.formatDate("yyyy-MM-dd", par.getTime());

        // From day 1, one month forward then one day back gives the last day of the month: 31 for
        // a 31-day month, 28 for February outside a leap year.
        par.add(Calendar.MONTH,1);
        par.add(Calendar.DATE,-1);

        String endDate = DateUtil.formatDate("yyyy-MM-dd",
                par.getTime());

        checkViewAttached();
        // Offset is (pageNumber - 1) * pageSize, so page 2 of size 10 starts at record 10. The
        // call is subscribed on io and its results are handled on the main thread.
        service.getMySalesList2(startDate, endDate, status, (pageNumber-1) * pageSize, pageSize).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseCentral<FinancialCalendarListResponse>>() {
                    @Override
                    public void onNext(ResponseCentral<FinancialCalendarListResponse> response) {
                        // Any exception raised while handing the data to the view is caught and
                        // sent back to it as an error resource.
                        try {
                            if (response.isSuccess())
                                getView().showSales(ApiResource.success(response.getData()));
                            else
                                getView().showSales(ApiResource.error(response.getMessage()));
                        } catch (Exception e) {
                            getView().showSales(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported through showSales like a success, as an
                        // error resource.
                        getView().showSales(ApiResource.error(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so that the next load or detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
