/*
 * Asks the repository for the top-up instructions of the given member token, passing the language
 * id the repository holds. The request runs on the io scheduler and the answer arrives on the main
 * thread. The model is handed to showInstructions as it comes. Errors are split by type: an HTTP
 * error goes to showMemberError, and any other goes to showError with code 0.
 */
package membertopup;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Loads the member's top-up instructions, in the language of the library's settings, for a
 * MemberTopupView. Answers reach the view only while it is attached.
 */
public class MemberTopupPresenter extends KpBasePresenter<MemberTopupView> {
    private final KpRepository repository;

    public MemberTopupPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void loadTopupInstructions(String memberToken) {
        checkViewAttached();
        // The member token comes from the caller, while the language id is read from the
        // repository each time the method runs.
        repository.fetchMemberTopupInstruction(memberToken, repository.getLanguageId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTopupInstructionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberTopupInstructionModel model) {
                        if (getView() != null) {
                            getView().showInstructions(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // A Retrofit HttpException means the server answered with an error status.
                        // Its message() is the HTTP status message rather than the response body,
                        // so that reason phrase is the text shown.
                        if (e instanceof HttpException) {
                            getView().showMemberError(((HttpException) e).message());
                        } else {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
