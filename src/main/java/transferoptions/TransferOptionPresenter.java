/*
 * Sends the merchant's e-money token in a check-account request on the io scheduler and reports
 * the answer to the view on the main thread. A found member account goes to showMemberAccount, any
 * other server answer to showMemberNotRegistered with the server's message, and a thrown error to
 * showError with code 0. onSubscribe keeps no Disposable, so a running check is not cancelled when
 * the view leaves; the null checks in onNext and onError stop delivery then.
 */
package transferoptions;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks whether the merchant's e-money token has a member account to transfer to.
 */
public class TransferOptionPresenter extends KpBasePresenter<TransferOptionView> {

    private final KpRepository repository;

    public TransferOptionPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void checkAccountMember(String merchantToken) {
        checkViewAttached();
        // No view attached means no request.
        if (getView() == null) return;

        CheckAccountMemberRequest request = new CheckAccountMemberRequest();
        // The token is the only field the request is given here.
        request.setTokenEmoney(merchantToken);

        repository.checkAccountMember2(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<CheckAccountMemberResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AlredexCommonResponse<CheckAccountMemberResponse> response) {
                        // The view may have detached while the request ran.
                        if (getView() == null) return;
                        // A member account is there only when the call succeeds with data; any
                        // other answer means the phone has no member account yet.
                        if (response.isSuccess() && response.getData() != null) {
                            getView().showMemberAccount(response.getData());
                        } else {
                            getView().showMemberNotRegistered(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // e.getMessage() can be null, as for any Throwable; 0 is a fixed code.
                        if (getView() != null) getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
