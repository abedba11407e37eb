/*
 * Drives the policy screen through two independent loads, each posting loading to the view at
 * once, then running its repository call on the io scheduler and delivering the outcome on the
 * main thread. Both subscriptions go into one shared CompositeDisposable that detach clears, so a
 * detached screen gets no late results. Every callback also rechecks getView() before use. The
 * loads do not wait on each other, so a download result can arrive while the detail is still
 * loading.
 */
package app.policydetail;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one insurance policy, and the download link of its schedule, from the insurance API. Each
 * load shows loading, then one success or error.
 */
public class PolicyDetailPresenter extends BasePresenter<PolicyDetailView> {
    private final ApiRepository repository;
    /**
     * clear() rather than dispose() in detach leaves this container usable, so loads started after
     * a later attach are still tracked and cancellable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    PolicyDetailPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // Cancels every in-flight request of both loads before the view is released.
        disposables.clear();
        super.detach();
    }

    public void loadPolicyDetail(String policyId) {
        // With no view there is nothing to show loading on, so no request is started either.
        if (getView() == null) return;
        getView().showPolicyDetail(ApiResource.loading());
        // subscribeOn keeps the network call off the main thread; observeOn brings the callbacks
        // back to it, since they touch the view.
        repository.getPolicyDetail(policyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PolicyDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets detach cancel this request mid-flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PolicyDetailModel model) {
                        if (getView() == null) return;
                        // A null model is reported as an error, so the view never receives a
                        // success without data.
                        if (model != null) {
                            getView().showPolicyDetail(ApiResource.success(model));
                        } else {
                            getView().showPolicyDetail(ApiResource.error(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable itself goes into the error resource, leaving the message
                        // text to the view.
                        if (getView() != null) getView().showPolicyDetail(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as loadPolicyDetail, but for the schedule's download link, reported through
     * showDownloadPolicyDetail and cancelled by the same detach.
     */
    public void downloadPolicyDetail(String policyId) {
        if (getView() == null) return;
        getView().showDownloadPolicyDetail(ApiResource.loading());
        repository.downloadPolicyDetail(policyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadPolicyDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DownloadPolicyDetailModel model) {
                        if (getView() == null) return;
                        if (model != null) {
                            getView().showDownloadPolicyDetail(ApiResource.success(model));
                        } else {
                            getView().showDownloadPolicyDetail(ApiResource.error(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showDownloadPolicyDetail(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
