/*
 * Fetches a member profile or a merchant profile from KpRepository for a MerchantView. Requests
 * run on the io scheduler and results arrive on the main thread. A response counts as success only
 * when its message is exactly "Success."; otherwise its response code and message go to a failure
 * callback. bindView must be called before either register method, since both return early when no
 * view is present. Only registerMember stores its Disposable, and detachView disposes it after the
 * base detach.
 */
package app.ui.merchant;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MerchantPresenter extends KpBasePresenter<MerchantView> {

    private final KpRepository repository;
    /**
     * Set in registerMember's onSubscribe. detachView disposes whatever it holds at that point.
     */
    private Disposable disposable;

    public MerchantPresenter(KpRepository repository) {
        this.repository = repository;
    }

    public void bindView(MerchantView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Asks the repository for the member profile matching these login details. The result goes to
     * showMember on success or showFailure otherwise.
     */
    public void registerMember(String loginType, String token, String deviceUniqueKey, String gId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMemberProfileById(loginType, token, deviceUniqueKey, gId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MemberModel resp) {
                        if (getView() != null) {
                            // The constant sits on the left, so a null message falls through to
                            // showFailure instead of throwing.
                            if("Success.".equals(resp.getMessage())) {
                                getView().showMember(resp);
                            } else {
                                getView().showFailure(resp.getResponseCode(),resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // A transport error carries no server response code, so the exception
                            // message is passed with code 0.
                            getView().showErrorWithCode(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as registerMember, but for the merchant profile, and a successful result is also
     * saved to the repository.
     */
    public void registerMerchant(String loginType, String token, String deviceUniqueKey, String gId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMerchantProfileById(loginType, token, deviceUniqueKey, gId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MerchantModel resp) {
                        if (getView() != null) {
                            // Here equals is called on the message itself, so a null message
                            // throws inside onNext rather than reaching showMerchantFailure.
                            if(resp.getMessage().equals("Success.")) {
                                // The merchant is handed to repository.setMerchant before the view
                                // is told, so anything the view does next sees the repository
                                // already updated.
                                repository.setMerchant(resp);
                                getView().showMerchant(resp);
                            } else {
                                getView().showMerchantFailure(resp.getResponseCode(),resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showErrorWithCode(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
