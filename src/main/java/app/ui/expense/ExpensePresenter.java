/*
 * Fetches expense data for an ExpenseView. Each request runs on the RxJava io scheduler, and its
 * result is handed back to the view on the Android main thread. Both load methods share one
 * disposable field. Each call first disposes any request still running, and onSubscribe then
 * stores the new one, so at most one request from this presenter is live and onDetach can cancel
 * it. Every callback checks getView() for null because a response may arrive after the view has
 * gone.
 */
package app.ui.expense;

import app.data.ApiRepository;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class ExpensePresenter extends BasePresenter<ExpenseView> {

    private final ApiRepository repository;
    /**
     * Holds the subscription of the latest request. It is replaced in each onSubscribe and
     * disposed by onDetach or by the next load call.
     */
    private Disposable disposable;

    ExpensePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDetach() {
        // Cancels the pending request before the base class detaches the view, so no callback runs
        // against a view that is being torn down.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDetach();
    }

    /**
     * Sends factor to repository.deleteNewExpense2 and passes the resulting JsonObject unchanged
     * to showExpenses. Failures are turned into a default message through MessageUtil.
     */
    public void loadExpenses(String factor){

        checkViewAttached();

        // Drops any earlier request first, so a slower old response cannot overwrite this one in
        // the view.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.deleteNewExpense2(factor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject postPage) {
                        if(getView() != null)
                            getView().showExpenses(postPage);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(getView() != null)
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Widens two yyyy-MM-dd days into a full-day timestamp range, then requests the expenses in
     * that range. A start day D becomes "D 00:00:00" and an end day E becomes "E 23:59:59".
     */
    public void loadExpensesInRange(String startDate, String endDate){

        checkViewAttached();

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // The parameters are reassigned only after both days parse. If either one fails, the empty
        // catch leaves both strings exactly as passed in, and they are sent unwidened.
        try {
            Date starDate = DateUtil.parseDate("yyyy-MM-dd", startDate);
            start.setTime(starDate);
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);

            Date endD = DateUtil.parseDate("yyyy-MM-dd", endDate);
            end.setTime(endD);
            // The end is pinned to 23:59:59 so the last day is included in full. Milliseconds keep
            // the current time's value, but the output pattern drops them.
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);

            startDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", start.getTime());
            endDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", end.getTime());

        }catch (Exception e){

        }

        RxUtil.disposeIfNotDisposed(disposable);
        // The NewExpense result goes to showNewExpense. Errors take the same path as in
        // loadExpenses.
        repository.getNewExpenses(startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NewExpense>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull NewExpense postPage) {
                        if(getView() != null)
                            getView().showNewExpense(postPage);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if(getView() != null)
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
