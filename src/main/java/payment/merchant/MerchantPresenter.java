/*
 * Loads the merchant profile through the repository on an io thread and delivers it to the
 * attached MerchantView on the Android main thread. A response whose message is exactly "Success."
 * is shown as a merchant. Any other message is shown as text, and errors are shown with code 0.
 * The subscription is stored so that detachView can dispose it.
 */
package payment.merchant;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MerchantPresenter extends KpBasePresenter<MerchantView> {

    private final KpRepository repository;
    /**
     * Set in onSubscribe, so it holds only the subscription of the latest loadMerchant call.
     */
    private Disposable disposable;

    public MerchantPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(MerchantView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing after the view detaches stops later onNext or onError calls from reaching the
        // presenter.
        if(disposable != null)disposable.dispose();
    }

    public void loadMerchant(String merchantId) {
        checkViewAttached();
        if(getView() == null)return;
        repository.fetchMerchantProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(MerchantModel merchantModel) {
                        // The view is checked again because it may have detached between the
                        // request and the response arriving on the main thread.
                        if(getView() != null) {
                            if(merchantModel.getMessage().equals("Success.")) {
                                getView().showMerchant(merchantModel);

                            } else {
                                getView().showMessage(merchantModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if(getView() != null) {
                            getView().showErrorWithCode(t.getMessage(), 0);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
