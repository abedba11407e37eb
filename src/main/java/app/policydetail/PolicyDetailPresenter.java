package app.policydetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an insurance policy's detail and its documents' download links for the attached view.
 * Both requests are cancelled when the view detaches.
 */
public class PolicyDetailPresenter extends BasePresenter<PolicyDetailView> {
    private final ApiRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    PolicyDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }

    /**
     * Does nothing without an attached view.
     */
    public void loadPolicyDetail(String policyId) {
        if (getView() == null) {
            return;
        }
        getView().showPolicyDetail(ApiResource.loading());
        repository.getPolicyDetail(policyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PolicyDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PolicyDetailModel model) {
                        if (getView() == null) {
                            return;
                        }
                        // A body that parsed to nothing is shown as an error, not as an empty
                        // policy.
                        if (model != null) {
                            getView().showPolicyDetail(ApiResource.success(model));
                        } else {
                            getView().showPolicyDetail(ApiResource.error(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showPolicyDetail(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for the download links of the policy's documents. Does nothing without an attached
     * view.
     */
    public void downloadPolicyDetail(String policyId) {
        if (getView() == null) {
            return;
        }
        getView().showDownloadPolicyDetail(ApiResource.loading());
        repository.downloadPolicyDetail(policyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DownloadPolicyDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DownloadPolicyDetailModel model) {
                        if (getView() == null) {
                            return;
                        }
                        if (model != null) {
                            getView().showDownloadPolicyDetail(ApiResource.success(model));
                        } else {
                            getView().showDownloadPolicyDetail(ApiResource.error(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showDownloadPolicyDetail(ApiResource.error(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
