/*
 * Saves a single expense through the repository's insertExpense after the base class's view check,
 * and exposes the repository to callers through getRepository. It uses ExpenseCategoryView as its
 * view type.
 */
package expense;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class ExpenseSavePresenter extends BasePresenter<ExpenseCategoryView> {

    private final ApiRepository repository;

    private Disposable disposable;

    public ExpenseSavePresenter(ApiRepository repository) {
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
     * No result or error is passed to the view from here.
     */
    public void saveExpense(Expense e) {
        checkViewAttached();
        repository.insertExpense(e);
    }

    public void attachView(ExpenseCategoryView view) {
        super.setView(view);
    }

    public ApiRepository getRepository() {
        return repository;
    }
}
