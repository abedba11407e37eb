/*
 * Loads expenses for a from/to range and routes the result to an ExpenseListView as a list, an
 * empty state or an error message, subscribing on the IO scheduler and observing on the main
 * thread. updateExpense skips the view and hands an expense and a flag straight to the
 * repository's local save. The latest load subscription is disposed in onDestroy.
 */
package expense;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExpenseListPresenter extends BasePresenter<ExpenseListView> {

    private final ApiRepository repository;

    private Disposable disposable;

    public ExpenseListPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * from and to are passed through unchanged to getExpenses, so their format is whatever the
     * repository expects.
     */
    public void loadExpenses(String from, String to) {
        checkViewAttached();
        repository.getExpenses(from, to)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Expense>>() {
                    @Override
                    public void onNext(List<Expense> r) {
                        if (getView() != null) {
                            // Zero results go to showEmptyState, so showExpenses always gets a
                            // non-empty list.
                            if (r.size() > 0) {
                                getView().showExpenses(r);
                            } else {
                                getView().showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // MessageUtil converts the Throwable into the text handed to showError.
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

    public void attachView(ExpenseListView view) {
        super.setView(view);
    }

    /**
     * No view check is made here, so this works with no view attached; the boolean is forwarded as
     * is to saveExpenseLocal.
     */
    public void updateExpense(Expense e, boolean b) {
        repository.saveExpenseLocal(e,b);
    }
}
