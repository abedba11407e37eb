/*
 * Asks the repository for the member profile of the farmer id it holds. The request runs on the io
 * scheduler and the answer is delivered on the Android main thread. A model whose status is true
 * goes to onMemberLoaded. A model whose status is false goes to showError with its message and its
 * code turned into an int. A stream error goes to showError with code 0.
 */
package home;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the signed-in farmer's e-money member account for a KoltipayHomeView. Answers reach the
 * view only while it is attached.
 */
public class KoltipayHomePresenter extends KpBasePresenter<KoltipayHomeView> {
    private final KpRepository repository;

    public KoltipayHomePresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void loadMember() {
        checkViewAttached();
        // The farmer id is read from the repository each time loadMember runs, not kept in the
        // presenter.
        repository.fetchMemberProfile(repository.getFarmerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel model) {
                        // The view may have detached while the request ran, so a late answer is
                        // dropped rather than sent to a null view.
                        if (getView() == null) {
                            return;
                        }
                        if (model.isStatus()) {
                            getView().onMemberLoaded(model);
                        } else {
                            getView().showError(model.getMessage(), parseCode(model.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Turns the server's code text into a number for showError. For example "401" gives 401, while
     * null or non-numeric text such as "E12" gives 0, the same code onError passes.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
