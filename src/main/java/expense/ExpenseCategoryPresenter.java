/*
 * Loads expense categories from the repository and shows them, an empty state or an error message
 * on the attached view. loadCategories first requires an attached view through checkViewAttached,
 * then subscribes with work on an io thread and delivery on the main thread. onDestroy runs the
 * base class teardown first and then disposes the stored subscription. attachView hands the view
 * to setView.
 */
package expense;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExpenseCategoryPresenter extends BasePresenter<ExpenseCategoryView> {

    private final ApiRepository repository;

    /**
     * The only subscription kept; it is replaced in onSubscribe and disposed in onDestroy.
     */
    private Disposable disposable;

    public ExpenseCategoryPresenter(ApiRepository repository) {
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
     * Each call disposes the previous subscription before keeping the new one, so onDestroy
     * disposes any request still running.
     */
    public void loadCategories() {
        checkViewAttached();
        repository.getExpenseCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ExpenseCategory>>() {
                    @Override
                    public void onNext(List<ExpenseCategory> r) {
                        if (getView() != null) {
                            // A non-empty list is shown; an empty one switches the view to its
                            // empty state instead of showing nothing.
                            if (r.size()>0) {
                                getView().showCategories(r);
                            } else {
                                getView().showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is turned into display text by
                        // MessageUtil.getDefaultErrorMessage, and it is dropped if the view has
                        // already detached.
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Because the old subscription is disposed as the new one arrives, at most
                        // one category request stays subscribed at a time.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }
                });
    }

    public void attachView(ExpenseCategoryView view) {
        super.setView(view);
    }
}
